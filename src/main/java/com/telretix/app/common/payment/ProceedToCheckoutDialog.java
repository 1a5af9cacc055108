/*
 * Shows a checkout summary with title, amount, tax, discount and total, and reports the user's
 * choice through DialogInterfaceListener. The constructor only stores the values. showDialog
 * builds, fills and shows a separate Dialog held in dialog, and each button calls the listener and
 * then dismisses that Dialog.
 */
package com.telretix.app.common.payment;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telretix.app.R;

public class ProceedToCheckoutDialog extends Dialog {

    private Context context;
    /**
     * Must be non-null before a button is tapped, since both click handlers call it without a
     * check.
     */
    private DialogInterfaceListener mListener;
    private Integer position;
    private Dialog dialog;
    private String txt_caption_str = null;
    private String title;
    private String amount;
    private String tax, discount, total;

    public interface DialogInterfaceListener {
        void onCheckOutClicked();

        void onCancelClicked();
    }

    /**
     * Shows nothing by itself; call showDialog afterwards.
     */
    public ProceedToCheckoutDialog(Context _context, String _title, String _amount, String _tax, String _discount, String _total, DialogInterfaceListener _listener) {
        super(_context);
        context = _context;
        title = _title;
        amount = _amount;
        tax = _tax;
        discount = _discount;
        mListener = _listener;
        total = _total;
    }

    public void showDialog() {
        dialog = new Dialog(context);
        // Must come before setContentView, because Android rejects window feature requests once
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside taps do nothing, so only the two buttons close it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.lo_proceed_chk_out);
        TextView btnCheckOut = dialog.findViewById(R.id.btn_chk_out);
        TextView tv_title = dialog.findViewById(R.id.tv_title);
        ImageView imgCancel = dialog.findViewById(R.id.img_cancel);
        TextView tv_amount = dialog.findViewById(R.id.tv_amount);
        TextView tv_tax = dialog.findViewById(R.id.tv_tax);
        TextView tv_discount = dialog.findViewById(R.id.tv_discount);
        TextView tv_total = dialog.findViewById(R.id.tv_total);

        if (title != null)
            tv_title.setText(title);
        // A null value leaves the layout's own text. Otherwise the rupee_symbol string is
        // prefixed, so amount "499" shows as that symbol followed by 499.
        if (amount != null)
            tv_amount.setText(context.getString(R.string.rupee_symbol) + amount);
        if (tax != null)
            tv_tax.setText(context.getString(R.string.rupee_symbol) + tax);
        if (discount != null)
            tv_discount.setText(context.getString(R.string.rupee_symbol) + discount);
        if (total != null)
            tv_total.setText(context.getString(R.string.rupee_symbol) + total);

        btnCheckOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onCheckOutClicked();
                dialog.dismiss();
            }
        });

        imgCancel.setOnClickListener(view -> {
            mListener.onCancelClicked();
            dialog.dismiss();
        });
        dialog.show();
        // Applied after show, so the window spans the screen width and its height wraps the
        // content.
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    }
}
