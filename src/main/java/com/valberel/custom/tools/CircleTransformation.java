/*
 * Picasso transformation that crops the centre square of an image and redraws it with corners
 * rounded by the given radius. The corners are fully circular once the radius reaches half the
 * square's side.
 */
package com.valberel.custom.tools;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

public class CircleTransformation implements Transformation {

    private int radius;

    public CircleTransformation(int radius) {
        this.radius = radius;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        // The shorter side sets the square, and the offsets centre it: for a 300x200 source, size
        // is 200, x is 50 and y is 0.
        int size = Math.min(source.getWidth(), source.getHeight());

        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;

        Bitmap squaredBitmap = Bitmap.createBitmap(source, x, y, size, size);
        // createBitmap can return the source itself when the crop covers it whole, so the source
        // is recycled only when a new bitmap was made.
        if (squaredBitmap != source) {
            source.recycle();
        }

        Bitmap bitmap = Bitmap.createBitmap(size, size, source.getConfig());

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        // CLAMP tiling never repeats the image, because the shader bitmap is exactly the size of
        // the drawn rectangle.
        BitmapShader shader = new BitmapShader(squaredBitmap,
                Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);
        RectF dstRectF = new RectF(0, 0, size, size);
        canvas.drawRoundRect(dstRectF,radius,radius,paint);

        squaredBitmap.recycle();
        return bitmap;
    }

    @Override
    public String key() {
        // The same key is returned whatever the radius.
        return "circle";
    }
}
