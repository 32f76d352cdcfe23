/*
 * Draws a bitmap resource rotated by accelerometer readings. setImage decodes the source and
 * allocates an offscreen bitmap 50 pixels larger each way. Each onAcceleration call turns a shared
 * matrix by the change in angle; while ready and within ±50 degrees, it repaints the offscreen
 * canvas and sets it as the view's image. setImage must run before the first reading, because the
 * pivot reads the offscreen bitmap's width before the ready check.
 */
package com.torravik.custom.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import com.garnevel.util.AccelerometerCallback;

public class MyImageView extends ImageView
        implements AccelerometerCallback
{
    private Context context;
    private Canvas offscreenCanvas;
    private Bitmap offscreenBitmap;
    private Bitmap sourceBitmap;
    private Matrix matrix;
    private Paint paint;

    private float rotation = 0.0f;
    private final int extraWidth = 50;
    private final int extraHeight = 50;

    private float textBaselineOffset;
    private float textWidth;
    private boolean ready = false;

    private final int seedValue = 30198988;

    private String text = "";

    public MyImageView(Context context)
    {
        this(context, null);
    }

    public MyImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.context = context;
        this.matrix = new Matrix();
        this.paint = new Paint();
    }

    @Override
    public void onAcceleration(float x)
    {
        // Locking on this view keeps concurrent readings from interleaving matrix updates with
        // redraws.
        synchronized (this)
        {
            // Map the sensor value to a rotation angle and rotate by the change since the last call
            float stableAngle = x / 6.0f * 90.0f;
            // A reading of 3 gives 45 degrees. If the previous angle was 15, the matrix turns by
            // 30 degrees around the point (offscreen width / 3 + 5, 35).
            this.matrix.postRotate(stableAngle - rotation, this.offscreenBitmap.getWidth() / 3 + 5, 35.0f);
            rotation = stableAngle;

            // An angle outside ±50 degrees, such as 60 from a reading of 4, still turns the matrix
            // and updates rotation, but it skips the redraw.
            if (this.ready && stableAngle >= -50 && stableAngle <= 50)
            {
                this.clearCanvas(this.offscreenCanvas);
                this.offscreenCanvas.setMatrix(this.matrix);
                // The source is drawn 30 pixels in from the top-left of the larger canvas.
                this.offscreenCanvas.drawBitmap(this.sourceBitmap, 30.0f, 30.0f, this.paint);
                this.offscreenCanvas.drawText(this.text, (this.sourceBitmap.getWidth() + extraWidth - this.textWidth) / 2,
                        this.sourceBitmap.getHeight() / 2 + this.textBaselineOffset, this.paint);
                this.setImageBitmap(this.offscreenBitmap);
                this.invalidate();
            }
        }
    }

    public void clearCanvas(Canvas canvas)
    {
        Paint paint = new Paint();
        // CLEAR mode erases every pixel to transparent, so the previous frame does not show under
        // the new rotation.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawPaint(paint);
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
    }

    public void setImage(int bitmapId)
    {
        this.sourceBitmap = BitmapFactory.decodeResource(this.context.getResources(), bitmapId);
        this.offscreenBitmap = Bitmap.createBitmap(this.sourceBitmap.getWidth() + this.extraWidth, this.sourceBitmap.getHeight() + this.extraHeight,
                this.sourceBitmap.getConfig());
        Log.v("link", "bitmap=" + this.sourceBitmap.getWidth());
        this.offscreenCanvas = new Canvas(this.offscreenBitmap);
        this.ready = true;
    }
}
