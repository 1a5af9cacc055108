/*
 * The backend stand-in's book store: smart books, e-books, reviews, testimonials and FAQs, over the
 * seed data (part of StubServer).
 *
 * Endpoints:
 *   GET smart-books?search=&page=&per_page=&category_id=&user_type=&sort_by=&type=&stock=
 *                                      -> books of a category (all for -1), newest first, paged
 *   GET smart-books/{id}               -> one book with its options, sections, media, author and ratings
 *   GET smart-books/{id}/reviews?per_page=&page=  -> its reviews, newest first, paged
 *   GET smart-books/{id}/testimonials  -> its testimonials
 *   GET smart-books/{id}/similar       -> the other books of its category
 *   GET faqs?type=&educator_id=&per_page=         -> an educator's FAQs of a kind
 *   GET courses/{id}                   -> a course and its content tree (topics, chapters, videos, quizzes, assignments)
 *   GET courses/{id}/reviews?page=&per_page=      -> its reviews, newest first, paged
 *   POST courses/by-type {type, category_id, page} -> course packages of a category: "popular" most enrolled
 *                                         first, "new" newest first; 10 a page
 *   GET forum/saved-posts                 -> the caller's saved forum posts
 *   GET ebook-packages?type=&category_id=&search=&page=&author_id=
 *                                      -> e-books by type (all, free, paid, wishlist, tutor_free, tutor_paid),
 *                                         category, title text and author, newest first, 10 a page with a next-page link
 */
package com.telretix.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;

class Store {

    private final StubServer server;

    Store(StubServer server) {
        this.server = server;
    }

    void register() {
        server.routes.put("GET smart-books", this::books);
        server.routes.put("GET smart-books/{id}", req -> detail(req.getInt("id", -1)));
        server.routes.put("GET smart-books/{id}/reviews", req -> reviews(req, "book_reviews", "book_id"));
        server.routes.put("GET courses/{id}", req -> StubServer.found(server.byId("courses", req.getInt("id", -1))));
        server.routes.put("GET courses/{id}/reviews", req -> reviews(req, "course_reviews", "course_id"));
        server.routes.put("GET smart-books/{id}/testimonials", req -> StubServer.Reply.ok(StubServer.wrap("response",
                server.where("testimonials", t -> t.get("book_id").getAsInt() == req.getInt("id", -1)))));
        server.routes.put("GET smart-books/{id}/similar", this::similar);
        server.routes.put("GET faqs", req -> StubServer.Reply.ok(StubServer.wrap("response", StubServer.page(
                server.where("faqs", f -> f.get("educator_id").getAsInt() == req.getInt("educator_id", -1)
                        && f.get("type").getAsString().equals(req.get("type"))), 1, req.getInt("per_page", 30)))));
        server.routes.put("GET ebook-packages", this::ebooks);
        server.routes.put("POST courses/by-type", this::coursesByType);
        server.routes.put("GET forum/saved-posts", req -> StubServer.signedIn(req, () -> {
            JsonObject saved = server.data.getAsJsonObject("saved_posts");
            return StubServer.Reply.ok(StubServer.wrap("response", saved.has(String.valueOf(req.userId))
                    ? saved.get(String.valueOf(req.userId)) : new JsonArray()));
        }));
    }

    private JsonArray reviewsOf(int bookId) {
        return server.where("book_reviews", r -> r.get("book_id").getAsInt() == bookId);
    }

    private StubServer.Reply reviews(StubServer.Req req, String collection, String ofField) {
        JsonArray out = new JsonArray();
        for (JsonElement element : StubServer.newestFirst(server.where(collection, r -> r.get(ofField).getAsInt() == req.getInt("id", -1)), "created_at")) {
            JsonObject review = element.getAsJsonObject().deepCopy();
            JsonObject user = userData(review.get("user_id").getAsInt());
            review.addProperty("rating", review.get("rating").getAsString());
            review.add("user_data", user);
            review.add("user_info", user.get("user_info"));
            out.add(review);
        }
        return StubServer.Reply.ok(StubServer.wrap("response", StubServer.page(out, req.getInt("page", 1), req.getInt("per_page", 15))));
    }

    /** The average of a book's ratings, to one decimal (0 without ratings). */
    private double average(int bookId) {
        JsonArray reviews = reviewsOf(bookId);
        double sum = 0;
        for (JsonElement r : reviews) {
            sum += r.getAsJsonObject().get("rating").getAsInt();
        }
        return reviews.size() == 0 ? 0 : Math.round(sum / reviews.size() * 10) / 10.0;
    }

    /** A book as the store lists it. */
    JsonObject listed(JsonObject book) {
        JsonObject out = new JsonObject();
        for (String field : new String[]{"id", "title", "image", "inventory", "created_at"}) {
            out.add(field, book.get(field));
        }
        out.add("category", server.byId("categories", book.get("category_id").getAsInt()));
        JsonObject rating = new JsonObject();
        rating.addProperty("aggregate", average(book.get("id").getAsInt()));
        rating.addProperty("total", reviewsOf(book.get("id").getAsInt()).size());
        JsonArray ratings = new JsonArray();
        ratings.add(rating);
        out.add("avg_rating", ratings);
        JsonObject option = book.getAsJsonArray("book_store_option").get(0).getAsJsonObject();
        out.add("payment_amount", option.get("payable_amount"));
        out.add("discount_off", StubServer.wrap("discount", option.get("discount")));
        return out;
    }

    private StubServer.Reply books(StubServer.Req req) {
        int categoryId = req.getInt("category_id", -1);
        String search = req.get("search") == null ? "" : req.get("search").trim().toLowerCase();
        JsonArray matching = server.where("books", b -> (categoryId < 0 || b.get("category_id").getAsInt() == categoryId)
                && b.get("title").getAsString().toLowerCase().contains(search)
                && (!"in_stock".equals(req.get("stock")) || b.get("inventory").getAsInt() > 0));
        JsonArray listed = new JsonArray();
        for (JsonElement book : StubServer.newestFirst(matching, "created_at")) {
            listed.add(listed(book.getAsJsonObject()));
        }
        return StubServer.Reply.ok(StubServer.wrap("response", StubServer.page(listed, req.getInt("page", 1), req.getInt("per_page", 50))));
    }

    private JsonObject userData(int userId) {
        JsonObject user = server.byId("users", userId);
        JsonObject out = new JsonObject();
        out.add("name", user.get("name"));
        out.add("user_info", StubServer.wrap("profile_pic", user.has("profile_pic") ? user.get("profile_pic") : null));
        return out;
    }

    private StubServer.Reply detail(int bookId) {
        JsonObject book = server.byId("books", bookId);
        if (book == null) {
            return StubServer.Reply.message(404, "No such book");
        }
        JsonObject out = book.deepCopy();
        JsonObject listed = listed(book);
        out.add("category", listed.get("category"));
        out.add("avg_rating", listed.get("avg_rating"));
        out.add("user_data", userData(book.get("user_id").getAsInt()));
        JsonArray reviews = reviewsOf(bookId);
        JsonObject counts = new JsonObject();
        counts.addProperty("total_rating_count", reviews.size());
        for (int star = 5; star >= 1; star--) {
            int withStar = 0;
            for (JsonElement r : reviews) {
                withStar += r.getAsJsonObject().get("rating").getAsInt() == star ? 1 : 0;
            }
            counts.addProperty(String.valueOf(star), String.valueOf(reviews.size() == 0 ? 0 : 100.0 * withStar / reviews.size()));
        }
        out.add("rating_count", counts);
        JsonObject enrolled = new JsonObject();
        enrolled.addProperty("book_store_id", bookId);
        enrolled.addProperty("book_count", server.where("orders", o -> o.get("book_id").getAsInt() == bookId).size());
        JsonArray enrolledCount = new JsonArray();
        enrolledCount.add(enrolled);
        out.add("book_enrolled_count", enrolledCount);
        return StubServer.Reply.ok(StubServer.wrap("response", out));
    }

    private StubServer.Reply similar(StubServer.Req req) {
        JsonObject book = server.byId("books", req.getInt("id", -1));
        if (book == null) {
            return StubServer.Reply.message(404, "No such book");
        }
        JsonArray out = new JsonArray();
        for (JsonElement other : server.where("books", b -> b.get("category_id").equals(book.get("category_id"))
                && !b.get("id").equals(book.get("id")))) {
            out.add(listed(other.getAsJsonObject()));
        }
        return StubServer.Reply.ok(StubServer.wrap("response", StubServer.wrap("data", out)));
    }

    private StubServer.Reply ebooks(StubServer.Req req) {
        String type = req.get("type") == null ? "all" : req.get("type");
        int categoryId = req.getInt("category_id", -1);
        int authorId = req.getInt("author_id", 0);
        String search = req.get("search") == null ? "" : req.get("search").trim().toLowerCase();
        if (type.equals("wishlist") && req.userId == null) {
            return StubServer.Reply.message(401, "Log in first");
        }
        JsonArray wishlist = type.equals("wishlist") && server.data.getAsJsonObject("wishlist").has(String.valueOf(req.userId))
                ? server.data.getAsJsonObject("wishlist").getAsJsonArray(String.valueOf(req.userId)) : new JsonArray();
        JsonArray matching = server.where("ebooks", e -> {
            boolean free = e.get("price").getAsInt() == 0;
            boolean typeMatches;
            switch (type) {
                case "free":
                case "tutor_free":
                    typeMatches = free;
                    break;
                case "paid":
                case "tutor_paid":
                    typeMatches = !free;
                    break;
                case "wishlist":
                    typeMatches = wishlist.contains(e.get("id"));
                    break;
                default:
                    typeMatches = true;
            }
            return typeMatches
                    && (categoryId < 0 || e.get("category_id").getAsInt() == categoryId)
                    && (authorId == 0 || e.get("author_id").getAsInt() == authorId)
                    && (!type.startsWith("tutor_") || e.get("author_id").getAsInt() == authorId)
                    && e.get("title").getAsString().toLowerCase().contains(search);
        });
        int page = req.getInt("page", 1);
        JsonObject list = StubServer.page(StubServer.newestFirst(matching, "created_at"), page, 10);
        if (page * 10 < matching.size()) {
            StringBuilder next = new StringBuilder("http://localhost:" + server.port() + "/ebook-packages?page=" + (page + 1) + "&type=" + type);
            if (categoryId >= 0) next.append("&category_id=").append(categoryId);
            if (authorId != 0) next.append("&author_id=").append(authorId);
            if (!search.isEmpty()) next.append("&search=").append(java.net.URLEncoder.encode(search, java.nio.charset.StandardCharsets.UTF_8));
            list.addProperty("next_page_url", next.toString());
        }
        return StubServer.Reply.ok(StubServer.wrap("ebook_package_list", list));
    }

    private StubServer.Reply coursesByType(StubServer.Req req) {
        String type = req.get("type");
        if (!"popular".equals(type) && !"new".equals(type)) {
            return StubServer.Reply.message(422, "Unknown course type");
        }
        int categoryId = req.getInt("category_id", -1);
        JsonArray courses = server.where("course_packages", c -> categoryId < 0 || c.get("category_id").getAsInt() == categoryId);
        JsonArray ordered = "new".equals(type) ? StubServer.newestFirst(courses, "created_at")
                : StubServer.sorted(courses, Comparator.comparingInt((JsonElement c) -> c.getAsJsonObject().get("enrolled").getAsInt()).reversed());
        return StubServer.Reply.ok(StubServer.wrap("response", StubServer.page(ordered, Math.max(1, req.getInt("page", 1)), 10)));
    }
}
