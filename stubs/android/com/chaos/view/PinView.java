/*
 * Stand-in for PinView (com.chaos.view), which no registry serves: an EditText drawn as a row of
 * boxes, one character a box, that takes at most as many characters as it has boxes.
 */
package com.chaos.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class PinView extends AppCompatEditText {

    /**
     * The stub always draws 4 boxes of fixed size, spacing and colour and ignores layout
     * attributes for them, unlike PinView, which reads its box count (4 by default) and styling
     * from the layout.
     */
    private static final int ITEM_COUNT = 4;
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public PinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(ITEM_COUNT)});
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setCursorVisible(false);
        setBackground(null);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(2 * density);
        boxPaint.setColor(0xFF757575);
    }

    public int getItemCount() {
        return ITEM_COUNT;
    }

    private float itemSize() {
        return 48 * density;
    }

    private float itemSpacing() {
        return 8 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (ITEM_COUNT * itemSize() + (ITEM_COUNT - 1) * itemSpacing());
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize((int) itemSize(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CharSequence text = getText() == null ? "" : getText();
        Paint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        float size = itemSize();
        for (int i = 0; i < ITEM_COUNT; i++) {
            float left = i * (size + itemSpacing());
            canvas.drawRect(left, 0, left + size, size, boxPaint);
            if (i < text.length()) {
                float baseline = size / 2 - (textPaint.descent() + textPaint.ascent()) / 2;
                canvas.drawText(text, i, i + 1, left + size / 2, baseline, textPaint);
            }
        }
    }
}
