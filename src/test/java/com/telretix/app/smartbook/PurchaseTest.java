/*
 * Takes a smart-book purchase from address selection through payment to order history under
 * Robolectric, starting from the intent that buyIntent builds with the three bundles
 * AddressActivity reads. The main test adds, edits and removes an address through the form dialog,
 * continues with the remaining address, and applies a promo code. It then starts the Razorpay
 * checkout, feeds the error and success callbacks by hand, and checks that the order shows up in
 * history. Each list step waits on both the adapter count and the attached children, because the
 * backend answers asynchronously and the changed list is laid out afterwards. A second test checks
 * that order history loads in pages.
 */
package com.telretix.app.smartbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.telretix.app.Await;
import com.telretix.app.R;
import com.telretix.app.TestUser;
import com.telretix.app.home.activity.HomeActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class PurchaseTest {

    /** The intent a book's Buy makes for its first option (Algebra Smart Book, 6 months, Rs 499). */
    private static Intent buyIntent() {
        // Amounts are display strings with the rupee sign, as the screens show them; the ids go in
        // a separate bundle as integers.
        Bundle order = new Bundle();
        order.putString("productName", "Algebra Smart Book");
        order.putString("productType", "Smart Book");
        order.putString("planTotalAmount", "₹ 499");
        Bundle payment = new Bundle();
        payment.putString("quantity", "1");
        payment.putString("amount", "₹ 499");
        payment.putString("payableAmount", "₹ 499");
        Bundle ids = new Bundle();
        ids.putInt("bookStoreId", 1);
        ids.putInt("bookStoreOptionId", 11);
        return new Intent().putExtra("orderDetailBundle", order).putExtra("paymentDetailBundle", payment).putExtra("idsBundle", ids);
    }

    private static void idle() {
        // Runs the tasks queued on the main looper, here the work posted after the removal is
        // confirmed.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The form fields are TextInputLayouts, so the text goes into each one's inner EditText.
     */
    private static void fill(View form, int id, String text) {
        ((TextInputLayout) form.findViewById(id)).getEditText().setText(text);
    }

    /**
     * Requires the same count in the adapter and in the attached children, so rows are bound
     * before the caller reads them. It returns the list so callers can refresh their reference
     * after each change.
     */
    private static RecyclerView addresses(AddressActivity activity, int count) {
        RecyclerView list = activity.findViewById(R.id.addressLayout);
        Await.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count && list.getChildCount() == count);
        return list;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void addressesArePickedAndTheBookIsPaidAndOrdered() throws Exception {
        TestUser.signInWithCategories(101);
        AddressActivity activity = Robolectric.buildActivity(AddressActivity.class, buyIntent()).setup().get();
        RecyclerView list = addresses(activity, 1);

        // The user starts with one saved address. The new one is first filled in without a
        // pincode, so saving shows an error on that field and adds nothing.
        activity.findViewById(R.id.addAddressBtn).performClick();
        View form = ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.topLayout);
        fill(form, R.id.mAddressType, "Office");
        fill(form, R.id.mName, "Asha Verma");
        fill(form, R.id.mStreet, "4 MG Road");
        fill(form, R.id.mCity, "Pune");
        fill(form, R.id.mState, "Maharashtra");
        // The save button is looked up from the dialog's root view because it is not inside
        // topLayout.
        form.getRootView().findViewById(R.id.mSaveBtn).performClick();
        assertEquals("Please enter Pincode", ((TextInputLayout) form.findViewById(R.id.mPincode)).getError().toString());
        fill(form, R.id.mPincode, "411002");
        form.getRootView().findViewById(R.id.mSaveBtn).performClick();
        list = addresses(activity, 2);
        assertEquals("Address added", ShadowToast.getTextOfLatestToast());

        // The added address is the second row. The new city must appear in that row once the list
        // reloads, so the wait fetches the row again through findViewById instead of using the old
        // reference.
        list.getChildAt(1).findViewById(R.id.addEdit).performClick();
        View edit = ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.topLayout);
        fill(edit, R.id.mCity, "Mumbai");
        edit.getRootView().findViewById(R.id.mSaveBtn).performClick();
        Await.until(() -> "Address updated".equals(ShadowToast.getTextOfLatestToast()));
        list = addresses(activity, 2);
        Await.until(() -> text(activity.<RecyclerView>findViewById(R.id.addressLayout).getChildAt(1), R.id.addCity).equals("Mumbai"));

        // Remove asks for confirmation, and the positive button deletes the row, leaving only the
        // first address.
        activity.<RecyclerView>findViewById(R.id.addressLayout).getChildAt(1).findViewById(R.id.addRemove).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        list = addresses(activity, 1);

        // Selecting the remaining row and continuing passes it to payment in addressBundle, as
        // name, type and street separated by bars.
        list.getChildAt(0).findViewById(R.id.addressLayout).performClick();
        activity.findViewById(R.id.continueBtn).performClick();
        Intent toPayment = shadowOf(activity).getNextStartedActivity();
        assertTrue(toPayment.getBundleExtra("addressBundle").getString("address").startsWith("Asha Verma | Home | 12 Lake Road"));

        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, toPayment).setup().get();
        assertEquals("Algebra Smart Book", text(payment.getWindow().getDecorView(), R.id.productName));
        ((TextView) payment.findViewById(R.id.promoInput)).setText("BOOK10");
        payment.findViewById(R.id.promoApplyBtn).performClick();
        Await.until(() -> "Promo code applied".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("BOOK10", text(payment.getWindow().getDecorView(), R.id.couponCode));
        assertEquals("₹ 450", text(payment.getWindow().getDecorView(), R.id.paybleAmount));
        assertEquals("Pay ₹ 450", text(payment.getWindow().getDecorView(), R.id.payBtn));

        payment.findViewById(R.id.payBtn).performClick();
        Await.until(() -> shadowOf(payment).peekNextStartedActivity() != null);
        Intent checkout = shadowOf(payment).getNextStartedActivity();
        assertEquals("com.razorpay.CheckoutActivity", checkout.getComponent().getClassName());
        // The checkout amount is given in paise: ₹ 450 × 100 = 45000.
        assertEquals("45000", new JSONObject(checkout.getStringExtra("OPTIONS")).getString("amount"));

        // The Razorpay callbacks are called directly. An error only shows a toast, and a later
        // success still goes on to the confirmation dialog.
        payment.onPaymentError(2, "cancelled");
        assertEquals("Payment Failed", ShadowToast.getTextOfLatestToast());

        payment.onPaymentSuccess("pay_TEST123");
        Await.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.goToHome) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.goToHome).performClick();
        Intent home = shadowOf(payment).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The intent home is started with must carry FLAG_ACTIVITY_CLEAR_TOP.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        // The paid order must now be the single row in order history, at the discounted amount and
        // with status Placed.
        OrderHistoryActivity orders = Robolectric.buildActivity(OrderHistoryActivity.class).setup().get();
        RecyclerView rows = orders.findViewById(R.id.bookOrderHisRV);
        Await.until(() -> rows.getChildCount() == 1);
        assertEquals("Algebra Smart Book", text(rows.getChildAt(0), R.id.orderTitle));
        assertEquals("₹ 450", text(rows.getChildAt(0), R.id.orderAmount));
        assertEquals("Placed", text(rows.getChildAt(0), R.id.orderStatus));
    }

    @Test
    public void orderHistoryPagesFifteenAtATime() throws Exception {
        // User 102 has 18 orders. The first page holds 15, and scrolling far down loads the other
        // 3.
        TestUser.signInWithCategories(102);
        OrderHistoryActivity orders = Robolectric.buildActivity(OrderHistoryActivity.class).setup().get();
        RecyclerView rows = orders.findViewById(R.id.bookOrderHisRV);
        Await.until(() -> rows.getAdapter().getItemCount() == 15);
        rows.scrollBy(0, 100000);
        Await.until(() -> rows.getAdapter().getItemCount() == 18);
    }
}
