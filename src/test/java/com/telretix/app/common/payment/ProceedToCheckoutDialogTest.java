/*
 * Tests two checkout dialogs under Robolectric. The plain dialog shows the amounts it was given
 * and reports checkout or cancel to its listener. The promo-code dialog from the mock-test package
 * loads credits and checks codes over HTTP against the stub server. The promo tests sign in first,
 * build the dialog through promoDialog, and read the shown total after each tap, since every tap
 * recomputes it.
 */
package com.telretix.app.common.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.telretix.app.Await;
import com.telretix.app.R;
import com.telretix.app.TestUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProceedToCheckoutDialogTest {

    /**
     * Fails with an exception if the id is missing from the dialog or names a view that is not a
     * TextView.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void plainDialogShowsAmountsAndChecksOutOrCancels() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> calls = new ArrayList<>();
        ProceedToCheckoutDialog.DialogInterfaceListener listener = new ProceedToCheckoutDialog.DialogInterfaceListener() {
            @Override
            public void onCheckOutClicked() {
                calls.add("checkout");
            }

            @Override
            public void onCancelClicked() {
                calls.add("cancel");
            }
        };
        new ProceedToCheckoutDialog(activity, "Physics notes", "500", "90", "50", "540", listener).showDialog();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Physics notes", text(dialog, R.id.tv_title));
        // The dialog puts the rupee sign before each amount and otherwise shows it as passed, with
        // no rounding and no added decimals.
        assertEquals("₹500", text(dialog, R.id.tv_amount));
        assertEquals("₹90", text(dialog, R.id.tv_tax));
        assertEquals("₹50", text(dialog, R.id.tv_discount));
        assertEquals("₹540", text(dialog, R.id.tv_total));
        dialog.findViewById(R.id.btn_chk_out).performClick();
        assertEquals(List.of("checkout"), calls);
        assertFalse(dialog.isShowing());

        // Null tax and discount still build and show the dialog. The cancel icon reports
        // onCancelClicked and dismisses it.
        new ProceedToCheckoutDialog(activity, "Physics notes", "500", null, null, "500", listener).showDialog();
        Dialog second = ShadowDialog.getLatestDialog();
        second.findViewById(R.id.img_cancel).performClick();
        assertFalse(second.isShowing());
        assertEquals(List.of("checkout", "cancel"), calls);
    }

    /** Checkout of the promo dialog: what it hands on. */
    private static class Checkout implements com.telretix.app.mocktest.util.ProceedToCheckoutDialog.DialogInterfaceListener {
        /**
         * Set by onCheckOutClicked and null until a checkout happens. The promo test clears it
         * between checkouts to prove that a second one really ran.
         */
        String finalAmount;
        boolean promoApplied;

        @Override
        public void onCheckOutClicked(String finalAmount, boolean isPromoApplied, String finalPromocode, String totalAmount) {
            this.finalAmount = finalAmount;
            this.promoApplied = isPromoApplied;
        }

        @Override
        public void onCancelClicked() {
        }
    }

    /**
     * Each call builds its own host activity. The dialog's data comes from an HTTP call, so this
     * waits for the receive layout to appear before returning. Callers must sign in first, so that
     * the server is running and a session is saved.
     */
    private static Dialog promoDialog(String total, Checkout checkout) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new com.telretix.app.mocktest.util.ProceedToCheckoutDialog("ebook", activity, "Algebra e-book", total, null, null, total,
                checkout, 101, "TXN100001").showDialog();
        Dialog dialog = ShadowDialog.getLatestDialog();
        Await.until(() -> dialog.findViewById(R.id.receive_layout).getVisibility() == View.VISIBLE);
        return dialog;
    }

    @Test
    public void promoDialogCreditsPromoCodesAndTotals() throws Exception {
        TestUser.signIn(101);
        Checkout checkout = new Checkout();
        Dialog dialog = promoDialog("500", checkout);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.avaliable_layout).getVisibility());
        // With the loaded data the starting total is 470.0, which is 30 below the 500 passed in.
        assertEquals("₹470.0", text(dialog, R.id.tv_total));

        dialog.findViewById(R.id.available_card_container).performClick();
        assertEquals("₹450.0", text(dialog, R.id.tv_total));

        dialog.findViewById(R.id.card_container).performClick();
        // Tapping the other card puts the total back to 500.0. A rejected code then leaves the
        // total there and reports Not applied.
        assertEquals("₹500.0", text(dialog, R.id.tv_total));
        ((TextView) dialog.findViewById(R.id.et_promo_code)).setText("NOPE");
        dialog.findViewById(R.id.apply).performClick();
        Await.until(() -> "Not applied".equals(text(dialog, R.id.promo_code_status)));

        ((TextView) dialog.findViewById(R.id.et_promo_code)).setText("LEARN20");
        dialog.findViewById(R.id.apply).performClick();
        Await.until(() -> dialog.findViewById(R.id.remove).getVisibility() == View.VISIBLE);
        // An accepted code takes 100 off and switches the amounts to two decimals.
        assertEquals("₹400.00", text(dialog, R.id.tv_total));
        assertEquals("₹100.00", text(dialog, R.id.tv_discount));
        ((TextView) dialog.findViewById(R.id.et_promo_code)).setText("");
        dialog.findViewById(R.id.card_container).performClick();
        assertEquals("₹500.00", text(dialog, R.id.tv_total));
        dialog.findViewById(R.id.btn_chk_out).performClick();
        // The amount handed to the listener is plain text, without the rupee sign or the trailing
        // zeros shown on screen.
        assertEquals("500", checkout.finalAmount);
        checkout.finalAmount = null;

        // Removing the code restores the one-decimal total and shows Apply again, and a second
        // checkout still hands on 500.
        dialog.findViewById(R.id.remove).performClick();
        assertEquals("₹500.0", text(dialog, R.id.tv_total));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.apply).getVisibility());
        dialog.findViewById(R.id.btn_chk_out).performClick();
        assertEquals("500", checkout.finalAmount);
    }

    @Test
    public void checkoutHandsTheFinalAmountTruncatedToTwoPlaces() throws Exception {
        TestUser.signIn(101);
        Checkout checkout = new Checkout();
        Dialog dialog = promoDialog("99.999", checkout);
        dialog.findViewById(R.id.btn_chk_out).performClick();
        // The starting 30 comes off 99.999, leaving 69.999. That result is cut, not rounded, to
        // 69.99; rounding would have given 70.00.
        assertEquals("69.99", checkout.finalAmount);
        assertFalse(checkout.promoApplied);
        assertTrue(!dialog.isShowing());
    }
}
