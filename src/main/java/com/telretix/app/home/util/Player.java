package com.telretix.app.home.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * The video view of banners and testimonials: a VideoView that fills the space its layout gives
 * it rather than shrinking to the video's own size.
 */
public class Player extends VideoView {

    public Player(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
    }
}
