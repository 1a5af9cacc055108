/*
 * Runs the checkout for a smart book order. onCreate fills the summary from four intent bundles
 * and wires two buttons. The promo button asks the view model to check a code; on success it
 * updates the shown amounts and keeps the result in appliedPromo. The pay button sends a
 * confirmation request that carries that promo, and a successful reply stores the order id in
 * payId and opens the Razorpay checkout. Razorpay then reports through onPaymentSuccess or
 * onPaymentError, and onPaymentSuccess sends the gateway payment id against payId, so payId must
 * be set before checkout opens.
 */
package com.telretix.app.smartbook;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.databinding.ActivityPaymentBinding;
import com.telretix.app.home.activity.HomeActivity;
import com.telretix.app.smartbook.alldata.payment.BookPaymentConfirmationResponse;
import com.telretix.app.smartbook.alldata.payment.ConfirmationData;
import com.telretix.app.smartbook.alldata.payment.PaymentId;
import com.telretix.app.smartbook.alldata.promodata.BookPromoData;
import com.telretix.app.smartbook.alldata.promodata.BookPromoResponse;
import com.telretix.app.smartbook.alldata.promodata.RequestPromo;
import com.telretix.app.smartbook.alldata.razorpayconfirm.RazorpayConfirmationResponse;
import com.telretix.app.smartbook.viewmodal.SmartBookViewModal;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;

import java.util.Objects;

import org.json.JSONObject;

/**
 * Registered as the PaymentResultListener, so Razorpay delivers checkout results to the two
 * callbacks at the bottom of this class.
 */
public class PaymentActivity extends AppCompatActivity implements PaymentResultListener {

    private ActivityPaymentBinding binding;
    SmartBookViewModal smartBookViewModal;
    /**
     * Order id from the confirmation reply. It is written before startPayment and read in
     * onPaymentSuccess to tie the gateway payment id to the order. It stays 0 until a confirmation
     * succeeds.
     */
    int payId;
    /** The promo the server accepted last, sent with the payment; null while none is applied. */
    BookPromoData appliedPromo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPaymentBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        // Preloading lets the checkout load its resources early, so opening it after a pay click
        // is quicker.
        Checkout.preload(getApplicationContext());
        smartBookViewModal = new ViewModelProvider(this).get(SmartBookViewModal.class);

        // All four bundles must be present, because each is dereferenced below without a null
        // check. idsBundle and paymentDetailBundle are also read later inside the click listeners.
        Bundle dataBundle = getIntent().getBundleExtra("addressBundle");
        Bundle orderDetailBundle = getIntent().getBundleExtra("orderDetailBundle");
        Bundle paymentDetailBundle = getIntent().getBundleExtra("paymentDetailBundle");
        Bundle idsBundle = getIntent().getBundleExtra("idsBundle");

        binding.productName.setText(orderDetailBundle.getString("productName"));
        binding.productType.setText(orderDetailBundle.getString("productType"));
        binding.planDiscount.setText(orderDetailBundle.getString("planDiscount"));
        binding.planTotalAmount.setText(orderDetailBundle.getString("planTotalAmount"));
        binding.planPerMonth.setText(orderDetailBundle.getString("planPerMonth"));

        binding.deliveryAddress.setText(dataBundle.getString("address"));

        binding.amount.setText(paymentDetailBundle.getString("amount"));
        binding.quantity.setText(paymentDetailBundle.getString("quantity"));
        binding.couponCode.setText(paymentDetailBundle.getString("couponCode"));
        binding.couponDiscount.setText(paymentDetailBundle.getString("couponDiscount"));
        binding.paybleAmount.setText(paymentDetailBundle.getString("payableAmount"));

        binding.backBtn.setOnClickListener(v -> {onBackPressed();});
        // The label reuses the payable amount string as given; for example, a bundle value of "₹
        // 499" gives "Pay ₹ 499".
        binding.payBtn.setText("Pay "+paymentDetailBundle.getString("payableAmount"));

        binding.promoApplyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming drops spaces around the typed code, but an empty field is still sent as
                // an empty code.
                String promo = binding.promoInput.getText().toString().trim();
                RequestPromo model = new RequestPromo();
                model.setPromocode(promo);
                // Promo checking always asks for quantity 1, while the payment request below uses
                // the quantity from paymentDetailBundle.
                model.setType("smart_book");
                model.setQuantity(1);
                model.setBookStoreId(idsBundle.getInt("bookStoreId"));
                model.setBookStoreOptionId(idsBundle.getInt("bookStoreOptionId"));
                // The observer is bound to this activity's lifecycle, so a reply that arrives
                // after the screen is destroyed is not delivered.
                smartBookViewModal.getSmartBookPromo(model).observe(PaymentActivity.this, new Observer<BookPromoResponse>() {
                    @Override
                    public void onChanged(BookPromoResponse bookPromoResponse) {
                        if (bookPromoResponse == null) {
                            Toast.makeText(PaymentActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The server message is shown for any non-null reply. The displayed fields
                        // and appliedPromo change only when the status is "success", so a rejected
                        // code leaves any earlier promo in place.
                        Toast.makeText(PaymentActivity.this, bookPromoResponse.getResponse().getMsg(), Toast.LENGTH_SHORT).show();
                        if (Objects.equals(bookPromoResponse.getStatus(), "success")) {
                            binding.couponCode.setText(bookPromoResponse.getResponse().getCouponCode());
                            binding.couponDiscount.setText("- ₹ " + bookPromoResponse.getResponse().getDiscount());
                            binding.paybleAmount.setText("₹ " + bookPromoResponse.getResponse().getPayableAmount());
                            // The label is rebuilt from the text just set; for example, a payable
                            // amount of 450 gives "₹ 450" and then "Pay ₹ 450".
                            binding.payBtn.setText("Pay " + binding.paybleAmount.getText());
                            appliedPromo = bookPromoResponse.getResponse();
                        }
                    }
                });
            }
        });

        binding.payBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is closed either in the failure branch below or in startPayment just
                // before checkout opens.
                PathshalaApplication.getInstance().showProgressDialog(PaymentActivity.this);
                ConfirmationData model = new ConfirmationData();
                model.setBillingAddressId(idsBundle.getInt("addressId"));
                model.setBookStoreId(idsBundle.getInt("bookStoreId"));
                model.setBookStoreOptionId(idsBundle.getInt("bookStoreOptionId"));
                // Without an accepted promo, the request carries discount 0 and a null code.
                model.setDiscountAmount(appliedPromo == null ? 0 : appliedPromo.getDiscount());
                model.setDiscountCode(appliedPromo == null ? null : appliedPromo.getCouponCode());
                model.setDiscountType("mannual");
                // The quantity string must hold a plain integer; otherwise Integer.valueOf throws
                // NumberFormatException inside this click handler.
                model.setQuantity(Integer.valueOf(paymentDetailBundle.getString("quantity")));
                model.setShippingAddressId(idsBundle.getInt("addressId"));
                model.setSubscribeType("subscribe");
                smartBookViewModal.getBookPaymentConfirmation(model).observe(PaymentActivity.this, new Observer<BookPaymentConfirmationResponse>() {
                    @Override
                    public void onChanged(BookPaymentConfirmationResponse bookPaymentConfirmationResponse) {
                        // Only a "success" status yields an order id. Any other status shows the
                        // server's message and leaves payId unchanged.
                        if (Objects.equals(bookPaymentConfirmationResponse.getStatus(),"success")) {
                            payId = bookPaymentConfirmationResponse.getResponse().getId();
                            startPayment(bookPaymentConfirmationResponse);
                        } else {
                            PathshalaApplication.getInstance().dismissProgressDialog();
                            Toast.makeText(PaymentActivity.this,
                                    bookPaymentConfirmationResponse.getResponse().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });

            }
        });
    }

    private void startPayment(BookPaymentConfirmationResponse bookPaymentConfirmationResponse) {

        // A new Checkout is made for each payment. Its result comes back through this activity's
        // PaymentResultListener methods.
        final Checkout co = new Checkout();

        co.setKeyID("YOUR_RAZORPAY_KEY_ID");

        try {
            JSONObject object = new JSONObject();
            // The checkout options come from the gateway block of the confirmation reply: its
            // title names the payment, and its logo file name is appended to a fixed image path.
            object.put("name", bookPaymentConfirmationResponse.getResponse().getPaymentGateway().getTitle());
            object.put("description", "");
            object.put("image", "https://storage.example/prod/images/book_store/images/"+bookPaymentConfirmationResponse.getResponse().getPaymentGateway().getLogo());
            // The total is cut to a whole number before scaling; for example, 499.75 becomes 499
            // and is sent as "49900".
            object.put("currency", "INR");
            // amount is sent in the smallest currency unit (paise)
            object.put("amount", String.valueOf(bookPaymentConfirmationResponse.getResponse().getTotalAmount().intValue()*100));

            // The progress dialog is closed only after every option has been put, just before
            // checkout takes over the screen.
            PathshalaApplication.getInstance().dismissProgressDialog();
            co.open(this, object);

        } catch (Exception e) {
            // Any exception while building the options or opening checkout ends here as a toast
            // with its message.
            Toast.makeText(this, "Error in payment: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }

    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentId) {
        // Razorpay calls this after a completed payment. The server is then told the gateway
        // payment id, keyed by the payId saved from the confirmation.
        PathshalaApplication.getInstance().showProgressDialog(PaymentActivity.this);
        PaymentId model = new PaymentId();
        model.setRazorpay_payment_id(razorpayPaymentId);

        smartBookViewModal.sendRazorpayConfirmation(payId, model).observe(PaymentActivity.this, new Observer<RazorpayConfirmationResponse>() {
            @Override
            public void onChanged(RazorpayConfirmationResponse razorpayConfirmationResponse) {
                Log.e("smartbook",razorpayConfirmationResponse.getStatus());

                // Success is decided by the status inside the response body; the top-level status
                // is only logged above.
                if (Objects.equals(razorpayConfirmationResponse.getResponse().getStatus(),"success")){
                    Toast.makeText(PaymentActivity.this, "Payment success",
                            Toast.LENGTH_SHORT).show();
                    PathshalaApplication.getInstance().dismissProgressDialog();
                    AlertDialog.Builder builder = new AlertDialog.Builder(PaymentActivity.this);

                    View dialogData = LayoutInflater.from(PaymentActivity.this).inflate(R.layout.payment_success_layout,null);
                    builder.setView(dialogData);
                    // The dialog is not cancelable, so the goToHome button is the only way out of
                    // it.
                    builder.setCancelable(false);
                    AlertDialog alertDialog = builder.create();

                    Button button = dialogData.findViewById(R.id.goToHome);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(PaymentActivity.this, HomeActivity.class);
                            // If a HomeActivity is already in the task, CLEAR_TOP finishes every
                            // activity above it, this payment screen included.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                    | Intent.FLAG_ACTIVITY_NEW_TASK);

                            startActivity(intent);
                        }
                    });
                    alertDialog.show();
                }
                else{
                    Toast.makeText(PaymentActivity.this, "Something went wrong ! Please contact us",
                            Toast.LENGTH_SHORT).show();
                    PathshalaApplication.getInstance().dismissProgressDialog();
                }

            }
        });
    }

    @Override
    public void onPaymentError(int i, String s) {
        // Only a toast is shown; the error code and description passed in are not used.
        Toast.makeText(PaymentActivity.this, "Payment Failed",
                Toast.LENGTH_SHORT).show();

    }
}
