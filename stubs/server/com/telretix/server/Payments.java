/*
 * The backend stand-in's addresses, purchases and discounts (part of StubServer). Amounts come from
 * its own price data, never from the app. A Razorpay payment id confirms a payment; nothing is
 * charged here.
 *
 * Endpoints (all for the logged-in caller):
 *   GET    user/addresses               -> the caller's addresses
 *   POST   user/addresses               -> saves an address (every field required)
 *   PUT    user/addresses/{id}          -> changes one of the caller's addresses
 *   DELETE user/addresses/{id}          -> deletes one of the caller's addresses
 *   POST   smart-books/promo            -> what a promo code takes off a book option
 *   POST   smart-books/payments         -> a pending payment record for a book option and the caller's address
 *   POST   smart-books/payments/{id}/razorpay  -> a Razorpay payment id pays the record and makes the order
 *   GET    smart-books/orders?page=&per_page=  -> the caller's orders, newest first (total: number of pages)
 *   POST   course-payments              -> records a course payment request, pending, at the package's price
 *   POST   course-payments/confirm      -> keeps the status sent for a course checkout by its txnid ("success" pays it)
 *   POST   course-payments/razorpay     -> a checkout for a course package, priced from the seed
 *   POST   course-payments/{id}/razorpay -> a Razorpay payment id pays a course checkout
 *   GET    credits?id=&total=&type=     -> the caller's app credit and receiver credit against a total
 *   POST   promo-codes/apply            -> a promo code's discount on a total, for a kind of purchase
 *   POST   checkouts/coupon             -> records the discount chosen for a checkout
 */
package com.telretix.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDateTime;

class Payments {

    private final StubServer server;

    Payments(StubServer server) {
        this.server = server;
    }

    private void route(String key, StubServer.Route route) {
        server.routes.put(key, req -> StubServer.signedIn(req, () -> route.handle(req)));
    }

    void register() {
        route("GET user/addresses", req -> answer("success", server.where("addresses", a -> a.get("user_id").getAsInt() == req.userId)));
        route("POST user/addresses", req -> saveAddress(req, null));
        route("PUT user/addresses/{id}", req -> saveAddress(req, ownAddress(req, req.getInt("id", -1))));
        route("DELETE user/addresses/{id}", this::deleteAddress);
        route("POST smart-books/promo", this::bookPromo);
        route("POST smart-books/payments", this::createPayment);
        route("POST smart-books/payments/{id}/razorpay", this::confirmPayment);
        route("GET smart-books/orders", this::orders);
        route("POST course-payments", this::requestCoursePayment);
        route("POST course-payments/confirm", this::confirmCourseCheckout);
        route("POST course-payments/razorpay", this::courseCheckout);
        route("POST course-payments/{id}/razorpay", this::payCourseCheckout);
        route("GET credits", this::credits);
        route("POST promo-codes/apply", this::applyPromo);
        route("POST checkouts/coupon", req -> {
            JsonObject coupon = new JsonObject();
            for (String field : new String[]{"total", "action", "coupon_value", "coupon_code", "credit_type"}) {
                coupon.addProperty(field, req.get(field));
            }
            server.data.getAsJsonObject("checkout_coupons").add(String.valueOf(req.get("txnid")), coupon);
            return StubServer.Reply.ok(status("success", "Coupon " + req.get("action")));
        });
    }

    private static JsonObject status(String status, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("status", status);
        body.addProperty("msg", message);
        return body;
    }

    private static StubServer.Reply answer(String status, JsonElement response) {
        JsonObject body = new JsonObject();
        body.addProperty("status", status);
        body.add("response", response);
        return StubServer.Reply.ok(body);
    }

    /** A refusal in the form the app's screens read: {status: error, response: {msg}}. */
    private static StubServer.Reply refused(int code, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("status", "error");
        body.add("response", StubServer.wrap("msg", new JsonPrimitive(message)));
        body.addProperty("msg", message);
        return new StubServer.Reply(code, body);
    }

    private int nextId(String collection) {
        int id = 1;
        for (JsonElement item : server.data.getAsJsonArray(collection)) {
            id = Math.max(id, item.getAsJsonObject().get("id").getAsInt() + 1);
        }
        return id;
    }

    // ---- addresses ----

    private JsonObject ownAddress(StubServer.Req req, int id) {
        JsonObject address = server.byId("addresses", id);
        return address != null && address.get("user_id").getAsInt() == req.userId ? address : null;
    }

    private StubServer.Reply saveAddress(StubServer.Req req, JsonObject existing) {
        if (existing == null && req.get("id") != null) {
            return refused(404, "No such address");
        }
        JsonObject address = existing != null ? existing : new JsonObject();
        for (String field : new String[]{"label", "given_name", "street", "city", "state", "postal_code"}) {
            String value = req.get(field);
            if (value == null || value.trim().isEmpty()) {
                return refused(422, "Please enter " + field.replace('_', ' '));
            }
            address.addProperty(field, value.trim());
        }
        if (existing == null) {
            address.addProperty("id", nextId("addresses"));
            address.addProperty("user_id", req.userId);
            server.data.getAsJsonArray("addresses").add(address);
        }
        return answer("success", StubServer.wrap("msg", new JsonPrimitive(existing == null ? "Address added" : "Address updated")));
    }

    private StubServer.Reply deleteAddress(StubServer.Req req) {
        JsonObject address = ownAddress(req, req.getInt("id", -1));
        if (address == null) {
            return refused(404, "No such address");
        }
        server.data.getAsJsonArray("addresses").remove(address);
        return answer("success", StubServer.wrap("msg", new JsonPrimitive("Address deleted")));
    }

    // ---- book purchases ----

    private JsonObject option(StubServer.Req req) {
        JsonObject book = server.byId("books", req.getInt("book_store_id", -1));
        if (book == null) {
            return null;
        }
        for (JsonElement option : book.getAsJsonArray("book_store_option")) {
            if (option.getAsJsonObject().get("id").getAsInt() == req.getInt("book_store_option_id", -1)) {
                return option.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject promo(String code, String type) {
        for (JsonElement promo : server.data.getAsJsonArray("promo_codes")) {
            JsonObject p = promo.getAsJsonObject();
            if (code != null && p.get("code").getAsString().equalsIgnoreCase(code.trim())
                    && p.getAsJsonArray("types").contains(new JsonPrimitive(type))) {
                return p;
            }
        }
        return null;
    }

    /** A promo's discount on a total: its percent, at most its maximum. */
    private static double discount(JsonObject promo, double total) {
        return Math.min(Math.floor(total * promo.get("percent").getAsInt()) / 100.0, promo.get("max_discount").getAsDouble());
    }

    private StubServer.Reply bookPromo(StubServer.Req req) {
        JsonObject option = option(req);
        if (option == null) {
            return refused(404, "No such book option");
        }
        JsonObject promo = promo(req.get("promocode"), "smart_book");
        if (promo == null) {
            return refused(404, "Invalid promo code");
        }
        int total = option.get("payable_amount").getAsInt() * Math.max(1, req.getInt("quantity", 1));
        int off = (int) discount(promo, total);
        JsonObject result = new JsonObject();
        result.addProperty("msg", "Promo code applied");
        result.addProperty("coupon_code", promo.get("code").getAsString());
        result.addProperty("discount", off);
        result.addProperty("payable_amount", total - off);
        return answer("success", result);
    }

    private StubServer.Reply createPayment(StubServer.Req req) {
        JsonObject book = server.byId("books", req.getInt("book_store_id", -1));
        JsonObject option = option(req);
        if (book == null || option == null) {
            return refused(404, "No such book option");
        }
        if (ownAddress(req, req.getInt("shipping_address_id", -1)) == null || ownAddress(req, req.getInt("billing_address_id", -1)) == null) {
            return refused(422, "Choose one of your addresses");
        }
        int quantity = Math.max(1, req.getInt("quantity", 1));
        if (book.get("inventory").getAsInt() < quantity) {
            return refused(409, "Out of stock");
        }
        int total = option.get("payable_amount").getAsInt() * quantity;
        JsonObject promo = promo(req.get("discount_code"), "smart_book");
        int off = promo == null ? 0 : (int) discount(promo, total);
        JsonObject payment = new JsonObject();
        payment.addProperty("id", nextId("payments"));
        payment.addProperty("user_id", req.userId);
        payment.add("book_id", book.get("id"));
        payment.add("option_id", option.get("id"));
        payment.addProperty("address_id", req.getInt("shipping_address_id", -1));
        payment.addProperty("quantity", quantity);
        payment.addProperty("discount", off);
        payment.addProperty("amount", total - off);
        payment.addProperty("status", "pending");
        server.data.getAsJsonArray("payments").add(payment);

        JsonObject gateway = new JsonObject();
        gateway.addProperty("title", "Razorpay");
        gateway.addProperty("logo", "razorpay.png");
        JsonObject result = new JsonObject();
        result.add("id", payment.get("id"));
        result.addProperty("msg", "Payment created");
        result.addProperty("total_amount", total - off);
        result.add("payment_gateway", gateway);
        return answer("success", result);
    }

    private StubServer.Reply confirmPayment(StubServer.Req req) {
        JsonObject payment = server.byId("payments", req.getInt("id", -1));
        if (payment == null || payment.get("user_id").getAsInt() != req.userId) {
            return refused(404, "No such payment");
        }
        String razorpayId = req.get("razorpay_payment_id");
        if (razorpayId == null || !razorpayId.startsWith("pay_")) {
            return refused(422, "Not a Razorpay payment id");
        }
        if (!payment.get("status").getAsString().equals("pending")) {
            return refused(409, "Payment already confirmed");
        }
        payment.addProperty("status", "paid");
        payment.addProperty("razorpay_payment_id", razorpayId);
        JsonObject book = server.byId("books", payment.get("book_id").getAsInt());
        book.addProperty("inventory", book.get("inventory").getAsInt() - payment.get("quantity").getAsInt());
        JsonObject order = new JsonObject();
        order.addProperty("id", nextId("orders"));
        order.add("user_id", payment.get("user_id"));
        order.add("book_id", payment.get("book_id"));
        order.add("option_id", payment.get("option_id"));
        order.add("payment_id", payment.get("id"));
        order.add("amount", payment.get("amount"));
        order.add("discount", payment.get("discount"));
        order.addProperty("created_at", LocalDateTime.now().withNano(0).toString());
        server.data.getAsJsonArray("orders").add(order);
        JsonObject result = new JsonObject();
        result.addProperty("status", "success");
        result.addProperty("msg", "Order placed");
        return answer("success", result);
    }

    private StubServer.Reply orders(StubServer.Req req) {
        JsonArray mine = new JsonArray();
        Store store = new Store(server);
        for (JsonElement element : StubServer.newestFirst(server.where("orders", o -> o.get("user_id").getAsInt() == req.userId), "created_at")) {
            JsonObject order = element.getAsJsonObject();
            JsonObject book = server.byId("books", order.get("book_id").getAsInt());
            JsonObject option = null;
            for (JsonElement o : book.getAsJsonArray("book_store_option")) {
                if (o.getAsJsonObject().get("id").equals(order.get("option_id"))) {
                    option = o.getAsJsonObject();
                }
            }
            JsonObject row = new JsonObject();
            row.add("book_store", store.listed(book));
            row.add("book_store_option", option);
            row.addProperty("validity", LocalDateTime.parse(order.get("created_at").getAsString())
                    .plusMonths(option.get("month_validity").getAsInt()).toLocalDate().toString());
            row.add("amount", order.get("amount"));
            row.add("discount", order.get("discount"));
            row.addProperty("status", "Paid");
            row.add("orders", StubServer.wrap("status", new JsonPrimitive("Placed")));
            mine.add(row);
        }
        int perPage = req.getInt("per_page", 15);
        JsonObject page = StubServer.page(mine, req.getInt("page", 1), perPage);
        page.addProperty("total", Math.max(1, (mine.size() + perPage - 1) / perPage));
        JsonObject body = new JsonObject();
        body.addProperty("code", 200);
        body.add("response", page);
        return StubServer.Reply.ok(body);
    }

    // ---- course purchases ----

    private JsonObject coursePackage(StubServer.Req req) {
        return server.byId("course_packages", req.getInt("package_id", -1));
    }

    private JsonObject checkoutBy(StubServer.Req req, String byField) {
        for (JsonElement checkout : server.data.getAsJsonArray("course_checkouts")) {
            JsonObject c = checkout.getAsJsonObject();
            if (c.get("user_id").getAsInt() == req.userId && c.get(byField).getAsString().equals(req.get(byField))) {
                return c;
            }
        }
        return null;
    }

    private StubServer.Reply requestCoursePayment(StubServer.Req req) {
        JsonObject course = coursePackage(req);
        if (course == null) {
            return refused(404, "No such package");
        }
        JsonObject payment = new JsonObject();
        payment.addProperty("id", nextId("course_payments"));
        payment.addProperty("user_id", req.userId);
        payment.add("package_id", course.get("id"));
        payment.add("amount", course.get("price"));
        payment.addProperty("promo_code", req.get("promo_code"));
        payment.addProperty("status", "pending");
        server.data.getAsJsonArray("course_payments").add(payment);
        return StubServer.Reply.ok(status("success", "Payment requested"));
    }

    private StubServer.Reply confirmCourseCheckout(StubServer.Req req) {
        JsonObject checkout = checkoutBy(req, "txnid");
        if (checkout == null) {
            return refused(404, "No such checkout");
        }
        if (checkout.get("status").getAsString().equals("paid")) {
            return refused(409, "Payment already confirmed");
        }
        checkout.addProperty("payment_status", req.get("status"));
        if ("success".equals(req.get("status"))) {
            checkout.addProperty("status", "paid");
        }
        return StubServer.Reply.ok(status("success", "Payment status saved"));
    }

    private StubServer.Reply courseCheckout(StubServer.Req req) {
        JsonObject course = coursePackage(req);
        if (course == null) {
            return refused(404, "No such package");
        }
        JsonObject promo = promo(req.get("promo_code"), "mocktest");
        double price = course.get("price").getAsDouble();
        double off = promo == null ? 0 : discount(promo, price);
        JsonObject checkout = new JsonObject();
        int id = nextId("course_checkouts");
        checkout.addProperty("id", id);
        checkout.addProperty("user_id", req.userId);
        checkout.addProperty("txnid", "TXN" + (100000 + id));
        checkout.addProperty("price", String.valueOf(price));
        checkout.addProperty("discount", String.valueOf(off));
        checkout.addProperty("total", String.valueOf(price - off));
        checkout.addProperty("status", "pending");
        server.data.getAsJsonArray("course_checkouts").add(checkout);
        JsonObject gateway = new JsonObject();
        gateway.addProperty("id", 1);
        gateway.addProperty("title", "Razorpay");
        gateway.addProperty("logo", "razorpay.png");
        JsonObject response = new JsonObject();
        response.addProperty("msg", "Checkout created for " + course.get("title").getAsString());
        response.add("payment_gateway", gateway);
        response.add("payment_checkout", checkout);
        return StubServer.Reply.ok(StubServer.wrap("response", response));
    }

    private StubServer.Reply payCourseCheckout(StubServer.Req req) {
        JsonObject checkout = server.byId("course_checkouts", req.getInt("id", -1));
        String razorpayId = req.get("razorpay_payment_id");
        if (checkout == null || checkout.get("user_id").getAsInt() != req.userId) {
            return refused(404, "No such checkout");
        }
        if (razorpayId == null || !razorpayId.startsWith("pay_")) {
            return refused(422, "Not a Razorpay payment id");
        }
        checkout.addProperty("status", "paid");
        JsonObject result = new JsonObject();
        result.addProperty("status", "success");
        result.addProperty("msg", "Course unlocked");
        return answer("success", result);
    }

    // ---- credits and promo codes ----

    private static JsonObject credit(double available, double total, String token, String message) {
        double off = Math.min(available, total);
        JsonObject credit = new JsonObject();
        credit.addProperty("final_amount", total - off);
        credit.addProperty("discount_max_amount", off);
        credit.addProperty("discount_token", token);
        credit.addProperty("message", message);
        return credit;
    }

    private StubServer.Reply credits(StubServer.Req req) {
        double total;
        try {
            total = Double.parseDouble(req.get("total"));
        } catch (RuntimeException e) {
            return refused(422, "A total is required");
        }
        JsonObject mine = server.data.getAsJsonObject("credits").getAsJsonObject(String.valueOf(req.userId));
        JsonObject response = new JsonObject();
        if (mine != null && mine.get("credit").getAsDouble() > 0) {
            response.add("credit_data", credit(mine.get("credit").getAsDouble(), total, "CR-" + req.userId + "-" + req.get("id"), "App credit"));
        }
        if (mine != null && mine.get("receiver_credit").getAsDouble() > 0) {
            response.add("receiver_credit", credit(mine.get("receiver_credit").getAsDouble(), total, "RC-" + req.userId + "-" + req.get("id"), "Referral credit"));
        }
        return StubServer.Reply.ok(StubServer.wrap("response", response));
    }

    private StubServer.Reply applyPromo(StubServer.Req req) {
        JsonObject promo = promo(req.get("code"), req.get("type"));
        double total;
        try {
            total = Double.parseDouble(req.get("total"));
        } catch (RuntimeException e) {
            return refused(422, "A total is required");
        }
        if (promo == null) {
            return refused(404, "Invalid promo code");
        }
        double off = discount(promo, total);
        JsonObject result = new JsonObject();
        result.addProperty("final_amount", total - off);
        result.addProperty("discount_max_amount", off);
        result.addProperty("discount_token", "PR-" + promo.get("code").getAsString() + "-" + req.userId);
        result.addProperty("message", promo.get("code").getAsString() + " applied");
        return StubServer.Reply.ok(StubServer.wrap("response", result));
    }
}
