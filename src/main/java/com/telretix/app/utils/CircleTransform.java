/*
 * Implements Picasso's Transformation. transform turns the picture Picasso decoded into a new
 * circular bitmap, and key names that output so Picasso caches bordered and plain results apart.
 */
package com.telretix.app.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.squareup.picasso.Transformation;

/**
 * Crops a picture to a circle (the middle square of it), with a thin white ring when asked.
 */
public class CircleTransform implements Transformation {

    private final boolean withBorder;

    public CircleTransform(boolean withBorder) {
        this.withBorder = withBorder;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());
        // Centres the square crop: a 300 by 200 source gives a size of 200 and offsets of 50 and
        // 0.
        Bitmap squared = Bitmap.createBitmap(source, (source.getWidth() - size) / 2, (source.getHeight() - size) / 2, size, size);
        // createBitmap can hand back the source itself when the crop covers the whole picture, so
        // the source is recycled only when it is a distinct bitmap.
        if (squared != source) {
            source.recycle();
        }
        Bitmap circle = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(circle);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(squared, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        float radius = size / 2f;
        canvas.drawCircle(radius, radius, radius, paint);
        if (withBorder) {
            Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
            border.setStyle(Paint.Style.STROKE);
            border.setColor(Color.WHITE);
            border.setStrokeWidth(size / 25f);
            // Pulling the radius in by half the stroke keeps the ring inside the bitmap: a size of
            // 200 gives a stroke of 8 and a radius of 96.
            canvas.drawCircle(radius, radius, radius - border.getStrokeWidth() / 2, border);
        }
        squared.recycle();
        return circle;
    }

    @Override
    public String key() {
        return "circle(" + withBorder + ")";
    }
}
