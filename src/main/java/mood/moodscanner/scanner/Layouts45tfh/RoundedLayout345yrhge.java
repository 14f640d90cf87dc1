/*
 * Clips a RelativeLayout and its children to a rectangle with rounded corners. On each draw the
 * whole layout is rendered into an offscreen ARGB bitmap, a cached alpha mask erases the pixels
 * outside the rounded rectangle, and the result is copied to the real canvas.
 */
package mood.moodscanner.scanner.Layouts45tfh;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;

public class RoundedLayout345yrhge extends RelativeLayout {
    private static final float CORNER_RADIUS = 90;
    private float cornerRadius;
    private Bitmap maskBitmap;
    private Paint paint, maskPaint;

    public RoundedLayout345yrhge(Context context) {
        super(context);
        init(context, null, 0);
    }

    public RoundedLayout345yrhge(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);

    }

    public RoundedLayout345yrhge(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }


    private void init(Context context, AttributeSet attrs, int defStyle) {
        // The radius is a fixed 90 dp converted to pixels for the screen density; at density 2.0
        // that gives 180 px.
        cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, CORNER_RADIUS, context.getResources().getDisplayMetrics());
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        // With CLEAR, drawing the mask erases destination pixels wherever the mask's alpha is
        // non-zero.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // A ViewGroup is marked as not drawing by default, which can make the framework skip
        // draw(); turning that off ensures the override runs.
        setWillNotDraw(false);
    }

    private Bitmap createMask(int width, int height) {
        // ALPHA_8 stores only alpha, one byte per pixel, which is all a mask needs.
        Bitmap mask = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8);
        Canvas canvas = new Canvas(mask);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);

        // Filling opaque and then clearing the rounded rect leaves alpha only in the four corner
        // areas outside the curve.
        canvas.drawRect(0, 0, width, height, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawRoundRect(new RectF(0, 0, width, height), cornerRadius, cornerRadius, paint);

        return mask;
    }

    @Override
    public void draw(Canvas canvas) {
        // Allocated anew on every draw at canvas size; a 400 x 300 canvas needs 400 * 300 * 4 =
        // 480,000 bytes each time.
        Bitmap offscreenBitmap =
                Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(),
                        Bitmap.Config.ARGB_8888);
        Canvas offscreenCanvas = new Canvas(offscreenBitmap);

        // Draw children onto offscreen canvas
        super.draw(offscreenCanvas);

        // Create and cache the mask if necessary
        if (maskBitmap == null || maskBitmap.getWidth() != canvas.getWidth()
                || maskBitmap.getHeight() != canvas.getHeight()) {
            // The mask is rebuilt whenever the canvas size changes, and reused while it stays.
            maskBitmap = createMask(canvas.getWidth(), canvas.getHeight());
        }
        // Draw the mask onto the offscreen canvas.
        // This makes everything outside the rounded
        // rect transparent
        offscreenCanvas.drawBitmap(maskBitmap, 0f, 0f, maskPaint);

        // Draw the offscreen bitmap onto the real canvas
        canvas.drawBitmap(offscreenBitmap, 0f, 0f, paint);
    }
}
