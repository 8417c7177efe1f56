/*
 * A static helper, whatever its name says: it paints a bitmap through a scaled shader into a new
 * bitmap, clipped to a rounded rectangle, and leaves everything outside that rectangle
 * transparent.
 */
package com.seldetix.calender.utlis;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

/**
 * Makes round-cornered copies of bitmaps.
 */
public class RoundRectImageView {
    /**
     * Returns a new outWidth x outHeight bitmap of the source scaled in, drawn through a
     * BitmapShader with corners rounded by radius and inset by boarder.
     */
    public static Bitmap getRoundBitmapByShader(Bitmap bitmap, int outWidth, int outHeight, int radius, int boarder) {
        if (bitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        // Each axis is scaled on its own to fill the output, so aspect ratio is not kept: a
        // 200x100 source drawn into 100x100 is scaled by 0.5 and 1.
        matrix.setScale(outWidth * 1f / bitmap.getWidth(), outHeight * 1f / bitmap.getHeight());
        // CLAMP repeats the edge pixels if the shape reaches past the scaled image.
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(matrix);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);
        Bitmap desBitmap = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(desBitmap);
        // The rectangle is inset by boarder on every side, so a boarder of 4 on a 100x100 output
        // draws 92x92 and leaves a transparent ring 4px wide.
        canvas.drawRoundRect(new RectF(boarder, boarder, outWidth - boarder, outHeight - boarder), radius, radius, paint);
        return desBitmap;
    }
}
