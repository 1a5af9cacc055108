/*
 * Shows a checkout summary dialog for an ebook, a mock-test package or another subscription, and
 * reports the amount to pay to a listener. The user can pick one of three discount options:
 * available credit, received credit, or a typed promo code. The caller builds the object, may call
 * setNote, then calls showDialog, which inflates the views, wires the clicks and, for ebooks and
 * packages, fetches credit offers. Every selection runs through checkAndSelectThePromoCode, which
 * repaints the cards and totals from selectedState and the promo flags. It also sends the chosen
 * discount to the server under txnId, and the checkout click reads the offer that was selected
 * last.
 */
package com.telretix.app.mocktest.util;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.telretix.app.R;
import com.telretix.app.Teacher.Model.SubscriptionAmount.ApplyCode.ApplyCouponResponse;
import com.telretix.app.Teacher.Model.SubscriptionAmount.CreditData;
import com.telretix.app.Teacher.Model.SubscriptionAmount.Response;
import com.telretix.app.Teacher.Model.SubscriptionAmount.SubscriptionAmountBaseResponse;
import com.telretix.app.home.Hawk.PromoHawkHandler;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.utils.NetworkUtil;

import java.math.RoundingMode;
import java.text.DecimalFormat;

import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.Callback;

public class ProceedToCheckoutDialog extends Dialog {
    private Context context;

    /**
     * The window actually shown. It is created anew by each showDialog call, and every view field
     * below is looked up from it, so any method that touches those views only works after
     * showDialog has run.
     */
    private Dialog dialog;
    private DialogInterfaceListener mListener;
    /**
     * Type picks the caption and the promo API type. It must not be null, since equals is called
     * on it. Wherever a discount is subtracted, total is parsed with Double.parseDouble, so it
     * must hold a plain number such as "500".
     */
    private String title, amount, tax, total, Type, discount;
    private String txt_caption_str = null;
    private boolean isNote;
    private int days, months;
    private TextView mTextViewTotal, tv_coupon_value;
    private TextView note;
    private LinearLayout available_card_container, receiver_card_container, card_container;
    private ImageView receiver_click, promo_code_check, available_click;
    private View avaliable_layout, promo_layout, receive_layout;
    private TextView promo_code_status, coupon, available_status, receiver_status;
    private EditText et_promo_code;
    /**
     * isPromoApplied is the flag handed to the listener at checkout. isPromoApiApplied records
     * that the apply call accepted the typed code, and in the promo state isPromoApplied becomes
     * true only while isPromoApiApplied is true.
     */
    private boolean isPromoApplied;
    private boolean isPromoApiApplied = false;

    private TextView apply;
    private TextView remove;
    private Integer position;
    private int typeId;
    /**
     * The offer whose final amount and token checkout sends; while it is null, checkout sends the
     * plain total with no promo.
     */
    private CreditData selectedSubscriptionPromoResponse;
    /**
     * The last credit-list response; both credit branches of checkAndSelectThePromoCode read their
     * offer from it.
     */
    private Response selectedPromoResponse;
    /**
     * Starts on the promo card, so before any credits load, the first repaint highlights the promo
     * option.
     */
    private selectedCode selectedState = selectedCode.apply_promo;
    /**
     * Sent with every coupon update, so it has to be set before updateCouponDetails is called. The
     * code sets it to "no_promo", "promo_code", "credit" or "app_credit", and it stays null until
     * the first selection.
     */
    private String creditType = null;
    private String txnId = null;

    /**
     * Only stores the arguments, with val becoming Type; no view exists until showDialog.
     */
    public ProceedToCheckoutDialog(String val, Context context, String title, String amount, String tax, String discount, String total, DialogInterfaceListener listener, int typeId, String txnId) {
        super(context);
        this.context = context;
        this.title = title;
        this.amount = amount;
        this.tax = tax;
        this.Type = val;
        this.discount = discount;
        this.mListener = listener;
        this.total = total;
        this.typeId = typeId;
        this.txnId = txnId;
    }

    /**
     * Must be called before showDialog, which reads isNote while building. For example, 12 days
     * and 6 months produce a note ending "(6 months + 12 days)", and it replaces the normal
     * message.
     */
    public void setNote(int current_days, int upgrade_months) {
        this.isNote = true;
        this.days = current_days;
        this.months = upgrade_months;
    }

    public void showDialog() {

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back and outside taps do not close it; only the checkout button or the cancel image
        // dismiss it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.lo_proceed_chk_out);
        TextView btnCheckout = dialog.findViewById(R.id.btn_chk_out);
        TextView txtCaption = dialog.findViewById(R.id.tv_caption);
        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        TextView txtMessage = dialog.findViewById(R.id.txt_message);
        ImageView imgCancel = dialog.findViewById(R.id.img_cancel);
        TextView tvAmount = dialog.findViewById(R.id.tv_amount);
        TextView tvTax = dialog.findViewById(R.id.tv_tax);
        TextView tax_text = dialog.findViewById(R.id.tax);
        mTextViewTotal = dialog.findViewById(R.id.tv_total);
        tv_coupon_value = dialog.findViewById(R.id.tv_discount);
        coupon = dialog.findViewById(R.id.discount);

        avaliable_layout = dialog.findViewById(R.id.avaliable_layout);
        promo_layout = dialog.findViewById(R.id.promo_layout);
        receive_layout = dialog.findViewById(R.id.receive_layout);
        available_status = dialog.findViewById(R.id.available_status);
        receiver_status = dialog.findViewById(R.id.receiver_status);
        available_click = dialog.findViewById(R.id.available_click);
        available_card_container = dialog.findViewById(R.id.available_card_container);
        receiver_card_container = dialog.findViewById(R.id.receiver_card_container);
        card_container = dialog.findViewById(R.id.card_container);
        receiver_click = dialog.findViewById(R.id.receiver_click);
        promo_code_check = dialog.findViewById(R.id.promo_code_check);
        apply = dialog.findViewById(R.id.apply);
        remove = dialog.findViewById(R.id.remove);
        et_promo_code = dialog.findViewById(R.id.et_promo_code);
        promo_code_status = dialog.findViewById(R.id.promo_code_status);

        // Clears any typed code and its status and puts back the apply button. creditType is set
        // to "no_promo" so that, if the repaint throws before reaching its credit branch
        // assignment, the value stays no_promo; otherwise the branch overwrites it with "credit".
        available_card_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedState = selectedCode.availabe_credit;
                creditType = "no_promo";
                et_promo_code.setText("");
                promo_code_status.setText("");
                apply.setVisibility(View.VISIBLE);
                remove.setVisibility(View.GONE);
                checkAndSelectThePromoCode();

            }
        });

        // Only switches the state; the repaint selects the received credit, or throws and stops
        // early if no credits have loaded.
        receiver_card_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedState = selectedCode.receiver_credit;
                checkAndSelectThePromoCode();
            }
        });

        // Selecting the promo card repaints with the promo flags, which decides whether a discount
        // is still shown.
        card_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedState = selectedCode.apply_promo;
                checkAndSelectThePromoCode();
            }
        });

        note = dialog.findViewById(R.id.note);

        if (isNote) {
            note.setVisibility(View.VISIBLE);
            txtMessage.setVisibility(View.GONE);
            note.setText("No of days remaining in current plan = " + days + " days\nValidity in upgraded plan is =  " + months + " months\nyour effective end date will be (" + months + " months + " + days + " days)");
        } else {
            note.setVisibility(View.GONE);
            txtMessage.setVisibility(View.VISIBLE);
        }
        tax_text.setText("tax");
        // Any Type other than "ebook" or "package" gets the subscription caption and, further
        // down, no discount options.
        if (Type.equals("ebook")) {
            txtCaption.setText("Ebook Package");
        } else if (Type.equals("package")) {
            txtCaption.setText("Mock Test Package");
        } else {
            txtCaption.setText("Subscription Package");
        }

        // A null field leaves the layout's default text in place. Tax and discount rows are hidden
        // entirely when null.
        if (title != null) {
            tvTitle.setText(" : " + title);

        }
        if (amount != null) {
            tvAmount.setText(" : " + context.getString(R.string.rupee_symbol) + amount);

        }
        if (tax != null) {
            tvTax.setVisibility(View.VISIBLE);
            dialog.findViewById(R.id.tax).setVisibility(View.VISIBLE);
            tvTax.setText(" : " + context.getString(R.string.rupee_symbol) + tax);


        } else {
            tvTax.setVisibility(View.GONE);
            dialog.findViewById(R.id.tax).setVisibility(View.GONE);
        }

        if (discount != null) {
            tv_coupon_value.setVisibility(View.VISIBLE);
            dialog.findViewById(R.id.discount).setVisibility(View.VISIBLE);
            tv_coupon_value.setText(" : " + context.getString(R.string.rupee_symbol) + discount);


        } else {
            tv_coupon_value.setVisibility(View.GONE);
            dialog.findViewById(R.id.discount).setVisibility(View.GONE);
        }

        if (total != null) {
            mTextViewTotal.setText(" : " + context.getString(R.string.rupee_symbol) + total);

        }

        // With an offer selected, the final amount is formatted with two decimals and truncated,
        // so 449.999 becomes "449.99" and 100 becomes "100.00". The offer's token goes along as
        // the promo code. The last argument is the displayed total text, including its currency
        // sign.
        btnCheckout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedSubscriptionPromoResponse != null) {
                    DecimalFormat df = new DecimalFormat("0.00");
                    df.setRoundingMode(RoundingMode.DOWN);
                    mListener.onCheckOutClicked(df.format(selectedSubscriptionPromoResponse.getFinalAmount()), isPromoApplied, selectedSubscriptionPromoResponse.getDicountToken(), mTextViewTotal.getText().toString());
                } else {
                    mListener.onCheckOutClicked(total, false, null, mTextViewTotal.getText().toString());
                }

                dialog.dismiss();
            }
        });
        imgCancel.setOnClickListener(view -> dialog.dismiss());


        // A creditType of "no_promo" or "promo_code" runs the apply call; after a credit card is
        // selected it is "credit" or "app_credit", so the toast appears until the promo card is
        // tapped again.
        apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (creditType.equalsIgnoreCase("no_promo")) {
                    ApplyPromoApi();
                } else if (creditType.equalsIgnoreCase("promo_code")) {
                    ApplyPromoApi();
                } else {
                    Toast.makeText(context, "Please select promo code", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Both flags are cleared before the repaint so that, in the promo state, it takes the
        // no-discount branch. The server is then told "remove" with the undiscounted total.
        remove.setOnClickListener(v -> {
            // Reset logic
            isPromoApplied = false;
            isPromoApiApplied = false;
            promo_code_status.setVisibility(View.GONE);
            et_promo_code.setText("");
            remove.setVisibility(View.GONE);
            apply.setVisibility(View.VISIBLE);
            tv_coupon_value.setText("");

            checkAndSelectThePromoCode();

            updateCouponDetails("remove", total, null, null);
        });

        // Only ebooks and packages fetch credit offers. For other types the three option rows are
        // hidden and no offer is ever selected, so checkout sends the plain total.
        if (Type.equals("package")) {
            callPromoApi(typeId, String.valueOf(total));
        } else if (Type.equals("ebook")) {
            callPromoApi(typeId, String.valueOf(total));
        } else {
            hidePromoView();
        }

        dialog.show();
        // The width is set after show, so the dialog spans the screen width and wraps its height.
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    private void hidePromoView() {
        avaliable_layout.setVisibility(View.GONE);
        promo_layout.setVisibility(View.GONE);
        receive_layout.setVisibility(View.GONE);
    }


    public interface DialogInterfaceListener {
        void onCheckOutClicked(@Nullable String finalAmount, @Nullable boolean isPromoApplied, @Nullable String finalPromocode, String totalAmount);

        void onCancelClicked();

    }


    /**
     * Maps Type to the API type: "ebook" stays "ebook", "package" becomes "mocktest", and anything
     * else is sent as an empty string. The identifier argument comes from isPromoCodeAvailable,
     * which also pre-fills the code field. If no call is built or the network is down, nothing is
     * requested and the option rows keep their inflated visibility.
     */
    private void callPromoApi(int id, String total) {
        String type = "";
        if (Type.equals("ebook")) {
            type = "ebook";
        } else if (Type.equals("package")) {
            type = "mocktest";
        }
        resetAllData();

        Call<SubscriptionAmountBaseResponse> getAmountDataList = CommunicationManager.getInstance().getAmountDataList(String.valueOf(id), total, type, isPromoCodeAvailable(id));

        // Check if the network is available
        if (getAmountDataList != null && NetworkUtil.checkNetworkStatus(context)) {
            getAmountDataList.enqueue(new Callback<SubscriptionAmountBaseResponse>() {
                @Override
                public void onResponse(Call<SubscriptionAmountBaseResponse> call, retrofit2.Response<SubscriptionAmountBaseResponse> response) {
                    // On success the body is used directly, and its credit data drives the
                    // selection. An error status or a transport failure falls back to the promo
                    // card, so the user can still type a code.
                    if (response.isSuccessful()) {
                        // Assign data to UI using the response body
                        assignDataToUI(response.body().getResponse());
                    } else {
                        // Handle unsuccessful response
                        promo_layout.setVisibility(View.VISIBLE);
                        selectedState = selectedCode.apply_promo;
                        checkAndSelectThePromoCode();
                    }
                }

                @Override
                public void onFailure(Call<SubscriptionAmountBaseResponse> call, Throwable t) {
                    promo_layout.setVisibility(View.VISIBLE);
                    selectedState = selectedCode.apply_promo;
                    checkAndSelectThePromoCode();
                }
            });
        }
    }


    /**
     * Fire-and-forget: both callbacks are empty, so the UI never waits for or reacts to this sync.
     * The current txnId and creditType are sent with it, so callers set creditType first.
     */
    private void updateCouponDetails(String action, String total, @Nullable String couponValue, @Nullable String couponCode) {
        // Create a Retrofit call to update coupon details
        Call<Object> apply = CommunicationManager.getInstance().updateCouponDetails(this.txnId, total, action, couponValue, couponCode, this.creditType);

        // Check if the API call is not null and network is available
        if (apply != null && NetworkUtil.checkNetworkStatus(context)) {
            apply.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, retrofit2.Response<Object> response) {
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                }
            });
        }
    }


    /**
     * Sends the original total and whatever is in the code field. The code field may already hold
     * a stored code placed there by isPromoCodeAvailable.
     */
    private void ApplyPromoApi() {
        String type = "";
        if (Type.equals("ebook")) {
            type = "ebook";
        } else if (Type.equals("package")) {
            type = "mocktest";
        }

        Call<ApplyCouponResponse> appliedPromoCode = CommunicationManager.getInstance().getCourseApplyPromoCode(total, et_promo_code.getText().toString(), type);

        // Check if the network is available
        if (appliedPromoCode != null && NetworkUtil.checkNetworkStatus(context)) {
            appliedPromoCode.enqueue(new Callback<ApplyCouponResponse>() {
                @Override
                public void onResponse(Call<ApplyCouponResponse> call, retrofit2.Response<ApplyCouponResponse> response) {
                    // Only a successful reply with a promo body changes anything. The server is
                    // updated first, with action "apply" and amounts formatted as "##.00", so
                    // 450.5 becomes "450.50" and 0.5 becomes ".50". The UI is updated after that.
                    if (response.isSuccessful()) {
                        if (response.body().getPromoCodeResponse() != null) {
                            DecimalFormat decimalFormat = new DecimalFormat("##.00");
                            updateCouponDetails("apply", decimalFormat.format(response.body().getPromoCodeResponse().getFinalAmount()), decimalFormat.format(response.body().getPromoCodeResponse().getDicountMaxAmount()), response.body().getPromoCodeResponse().getDicountToken());
                            assignApplyPromoCodeToUI(response.body().getPromoCodeResponse());
                        }
                    } else {
                        // An error status and a network failure both leave the current selection
                        // untouched and only show "Not applied".
                        promo_code_status.setVisibility(View.VISIBLE);
                        promo_code_status.setText("Not applied");
                    }
                }

                @Override
                public void onFailure(Call<ApplyCouponResponse> call, Throwable t) {
                    promo_code_status.setVisibility(View.VISIBLE);
                    promo_code_status.setText("Not applied");
                }
            });
        }
    }


    /**
     * Swaps apply for remove and shows the status as the discount followed by the server message.
     * It stores the offer and sets both promo flags, then repaints through
     * checkAndSelectThePromoCode. In the promo state, that repaint replaces the total set here
     * with total minus the discount, to two decimals, and sets creditType to "promo_code".
     */
    private void assignApplyPromoCodeToUI(CreditData responseBody) {
        promo_code_status.setVisibility(View.VISIBLE);
        remove.setVisibility(View.VISIBLE);
        apply.setVisibility(View.GONE);


        promo_code_status.setText("\u20B9" + responseBody.getDicountMaxAmount() + "-" + responseBody.getMessage());
        selectedSubscriptionPromoResponse = responseBody;
        changeAmountInUI(responseBody);
        tv_coupon_value.setVisibility(View.VISIBLE);
        coupon.setVisibility(View.VISIBLE);
        tv_coupon_value.setText("\u20B9" + responseBody.getDicountMaxAmount());
        mTextViewTotal.setText("\u20B9" + responseBody.getFinalAmount());
        isPromoApiApplied = true;
        isPromoApplied = true;
        checkAndSelectThePromoCode();
    }

    /**
     * Stores the response for later repaints and shows each credit row that is present. When both
     * credits exist, the received-credit block runs second, so the selection ends on received
     * credit. For a total of "500" and a discount of 50.0, the total reads "₹450.0", because the
     * double is appended as is. The promo row is always shown, and the closing repaint also syncs
     * the chosen credit with the server.
     */
    private void assignDataToUI(Response responseBody) {
        selectedPromoResponse = responseBody;
        if (responseBody.getCreditData() != null) {
            selectedState = selectedCode.availabe_credit;
            selectedSubscriptionPromoResponse = responseBody.getCreditData();
            changeAmountInUI(responseBody.getCreditData());
            coupon.setVisibility(View.VISIBLE);
            tv_coupon_value.setVisibility(View.VISIBLE);
            tv_coupon_value.setText("\u20B9" + responseBody.getCreditData().getDicountMaxAmount());
            mTextViewTotal.setText("\u20B9" + (Double.parseDouble(total) - responseBody.getCreditData().getDicountMaxAmount()));
            avaliable_layout.setVisibility(View.VISIBLE);
            available_status.setText("\u20B9" + responseBody.getCreditData().getDicountMaxAmount() + "-" + responseBody.getCreditData().getMessage());
        }
        if (responseBody.getReceiverCredit() != null) {
            selectedState = selectedCode.receiver_credit;
            selectedSubscriptionPromoResponse = responseBody.getReceiverCredit();
            changeAmountInUI(responseBody.getReceiverCredit());
            tv_coupon_value.setVisibility(View.VISIBLE);
            tv_coupon_value.setText("\u20B9" + responseBody.getReceiverCredit().getDicountMaxAmount());
            mTextViewTotal.setText("\u20B9" + (Double.parseDouble(total) - responseBody.getReceiverCredit().getDicountMaxAmount()));
            receive_layout.setVisibility(View.VISIBLE);
            receiver_status.setText("\u20B9" + responseBody.getReceiverCredit().getDicountMaxAmount() + "-" + responseBody.getReceiverCredit().getMessage());
        }
        promo_layout.setVisibility(View.VISIBLE);
        checkAndSelectThePromoCode();
    }

    /**
     * Looks up a stored code for this course id. The identifier is returned, and the code is
     * written into the field, only when both the code and its identifier are non-empty; otherwise
     * the request carries null.
     */
    private String isPromoCodeAvailable(int courseId) {

        String code = PromoHawkHandler.getPromoCodeData(String.valueOf(courseId));
        String identifier = null;
        if (code != null && !code.isEmpty()) {
            if (PromoHawkHandler.getPromoCodeIdentifierData(code) != null && !PromoHawkHandler.getPromoCodeIdentifierData(code).isEmpty()) {
                identifier = PromoHawkHandler.getPromoCodeIdentifierData(code);
                et_promo_code.setText(code);
            }
        }

        return identifier;
    }

    /**
     * Central repaint. Each branch marks one card with a green border and a tick, and clears the
     * other two. Any exception, such as a credit branch running before credits have loaded or a
     * non-numeric total, is swallowed, so the repaint stops at that step with no message.
     */
    private void checkAndSelectThePromoCode() {
        try {
            // Selecting available credit drops any accepted promo, so a later return to the promo
            // card shows no discount until the code is applied again.
            if (selectedState == selectedCode.availabe_credit) {
                isPromoApiApplied = false;
                isPromoApplied = false;
                selectedSubscriptionPromoResponse = selectedPromoResponse.getCreditData();
                changeAmountInUI(selectedSubscriptionPromoResponse);
                coupon.setVisibility(View.VISIBLE);
                tv_coupon_value.setVisibility(View.VISIBLE);
                tv_coupon_value.setText("\u20B9" + selectedSubscriptionPromoResponse.getDicountMaxAmount());
                // Shown as total minus the discount, for example "500" minus 50.0 giving "₹450.0",
                // while the server is sent the credit's own final amount below.
                mTextViewTotal.setText("\u20B9" + (Double.parseDouble(total) - selectedSubscriptionPromoResponse.getDicountMaxAmount()));
                Glide.with(context).load(R.drawable.ic_select_tick).into(available_click);
                available_card_container.setBackground(context.getResources().getDrawable(R.drawable.boarder_green));
                receiver_card_container.setBackground(context.getResources().getDrawable(R.color.white));
                card_container.setBackground(context.getResources().getDrawable(R.color.white));

                Glide.with(context).load(R.drawable.ic_select).into(receiver_click);
                Glide.with(context).load(R.drawable.ic_select).into(promo_code_check);

                isPromoApplied = false;
                creditType = "credit";
                DecimalFormat decimalFormat = new DecimalFormat("##.00");
                // The server is told this credit is applied, with its final amount, discount and
                // token, after creditType is set to "credit".
                updateCouponDetails("apply", decimalFormat.format(selectedPromoResponse.getCreditData().getFinalAmount()), decimalFormat.format(selectedPromoResponse.getCreditData().getDicountMaxAmount()), selectedPromoResponse.getCreditData().getDicountToken());

            } else if (selectedState == selectedCode.receiver_credit) {
                // Unlike the available-credit branch, isPromoApiApplied is left as it is, so
                // returning to the promo card can restore an accepted promo.
                selectedSubscriptionPromoResponse = selectedPromoResponse.getReceiverCredit();
                changeAmountInUI(selectedSubscriptionPromoResponse);
                coupon.setVisibility(View.VISIBLE);
                tv_coupon_value.setVisibility(View.VISIBLE);
                tv_coupon_value.setText("\u20B9" + selectedSubscriptionPromoResponse.getDicountMaxAmount());
                mTextViewTotal.setText("\u20B9" + (Double.parseDouble(total) - selectedSubscriptionPromoResponse.getDicountMaxAmount()));
                Glide.with(context).load(R.drawable.ic_select_tick).into(receiver_click);
                receiver_card_container.setBackground(context.getResources().getDrawable(R.drawable.boarder_green));
                card_container.setBackground(context.getResources().getDrawable(R.color.white));
                available_card_container.setBackground(context.getResources().getDrawable(R.color.white));

                Glide.with(context).load(R.drawable.ic_select).into(available_click);
                Glide.with(context).load(R.drawable.ic_select).into(promo_code_check);

                isPromoApplied = false;
                creditType = "app_credit";

                DecimalFormat decimalFormat = new DecimalFormat("##.00");

                // Same sync as the available credit, but with the received credit's values and
                // creditType "app_credit".
                updateCouponDetails("apply", decimalFormat.format(selectedPromoResponse.getReceiverCredit().getFinalAmount()), decimalFormat.format(selectedPromoResponse.getReceiverCredit().getDicountMaxAmount()), selectedPromoResponse.getReceiverCredit().getDicountToken());

            } else {
                Glide.with(context).load(R.drawable.ic_select_tick).into(promo_code_check);
                card_container.setBackground(context.getResources().getDrawable(R.drawable.boarder_green));
                available_card_container.setBackground(context.getResources().getDrawable(R.color.white));
                receiver_card_container.setBackground(context.getResources().getDrawable(R.color.white));

                Glide.with(context).load(R.drawable.ic_select).into(receiver_click);
                Glide.with(context).load(R.drawable.ic_select).into(available_click);

                // Only a promo that the apply call accepted keeps a discount here. If the code
                // field has since been emptied, the undiscounted total is shown and checkout
                // sends it without the promo.
                if (isPromoApiApplied) {
                    isPromoApplied = true;
                    if (selectedSubscriptionPromoResponse != null) {
                        if (et_promo_code.getText().toString().length() == 0) {
                            selectedSubscriptionPromoResponse = null;
                            DecimalFormat decimalFormat = new DecimalFormat("##.00");
                            tv_coupon_value.setText("");
                            tv_coupon_value.setVisibility(View.GONE);
                            mTextViewTotal.setText("\u20B9" + decimalFormat.format(Double.parseDouble(total)));
                            coupon.setVisibility(View.GONE);
                        } else {
                            DecimalFormat decimalFormat = new DecimalFormat("##.00");
                            coupon.setVisibility(View.VISIBLE);
                            tv_coupon_value.setVisibility(View.VISIBLE);
                            tv_coupon_value.setText("\u20B9" + decimalFormat.format(selectedSubscriptionPromoResponse.getDicountMaxAmount()));
                            // With the code still in the field, the total is shown to two
                            // decimals, for example 500 minus 49.5 giving "₹450.50".
                            mTextViewTotal.setText("\u20B9" + decimalFormat.format((Double.parseDouble(total) - selectedSubscriptionPromoResponse.getDicountMaxAmount())));
                        }
                    }
                    creditType = "promo_code";
                } else {
                    // With no accepted promo, the offer is cleared, so checkout sends the plain
                    // total, shown for "500" as "₹500.0".
                    isPromoApplied = false;
                    selectedSubscriptionPromoResponse = null;
                    coupon.setVisibility(View.GONE);
                    tv_coupon_value.setVisibility(View.GONE);
                    mTextViewTotal.setText("\u20B9" + (Double.parseDouble(total)));
                    creditType = "no_promo";
                }
            }
        } catch (Exception e) {
        }
    }

    private void changeAmountInUI(CreditData creditData) {
    }

    private void resetAllData() {
    }

    /**
     * One value per option card; selectedState holds which card the repaint highlights.
     */
    private enum selectedCode {
        receiver_credit,
        availabe_credit,
        apply_promo,
    }

}
