/*
 * Displays a bitmap that can be pinched to zoom and dragged, drawing it itself through a matrix
 * rebuilt in onDraw. onTouchEvent only updates shared state (mode, scale, scaleStep, focus and
 * drag deltas) and calls invalidate. onDraw then picks the fitted, zoomed or dragged drawing by
 * mode. The drawing methods write offsets and sizes back, and the next touch uses them to clamp
 * movement. Scale stays between baseScale, set by the fitted drawing, and four times it; mode
 * starts at 1, and touch handling only sets 2, 3 or 4.
 */
package com.torravik.custom.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class ZoomImageView extends ImageView
{
    private Bitmap bitmap;
    /**
     * Rebuilt from scale and offsets on every draw rather than accumulated.
     */
    private Matrix matrix = new Matrix();

    private int viewWidth;
    private int viewHeight;

    /**
     * Displayed image size from the last draw; used to decide centering and to clamp drags.
     */
    private float scaledWidth;
    private float scaledHeight;

    private float lastTouchX = -1.0F;

    private float lastTouchY = -1.0F;

    /**
     * Screen position of the image's top-left corner from the last draw.
     */
    private float offsetX;
    private float offsetY;

    private float focusX;
    private float focusY;

    private float scale;

    /**
     * Scale of the fitted image; it is the lower zoom limit, and four times it is the upper limit.
     */
    private float baseScale;

    /**
     * Finger distance at the last applied zoom step.
     */
    private double lastSpread;

    /**
     * Ratio of the current finger distance to the last one, applied in drawZoomed.
     */
    private float scaleStep;

    private float translateDX;

    private float translateDY;

    // 1 = fit to view, 2 = zoom in, 3 = zoom out, 4 = drag
    private int mode = 1;

    public ZoomImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * Euclidean distance between pointers 0 and 1; callers use it only while two pointers are
     * down.
     */
    private double pointerSpacing(MotionEvent event)
    {
        float dx = Math.abs(event.getX(0) - event.getX(1));
        float dy = Math.abs(event.getY(0) - event.getY(1));
        return Math.sqrt(dx * dx + dy * dy);
    }

    private void drawZoomed(Canvas canvas)
    {
        float top = 0.0F;
        this.matrix.reset();
        this.matrix.postScale(this.scale, this.scale);
        float width = this.bitmap.getWidth() * this.scale;
        float height = this.bitmap.getHeight() * this.scale;
        float left;
        // The width test uses the size from the previous draw. An image narrower than the view is
        // centered horizontally instead of following the focus.
        if (this.scaledWidth < this.viewWidth)
        {
            left = (this.viewWidth - width) / 2.0F;
        }
        else
        {
            // Keep the focus point in place and the image edges inside the view
            left = this.offsetX * this.scaleStep + this.focusX * (1.0F - this.scaleStep);
            // With offsetX 0, focusX 500 and scaleStep 1.2, left becomes -100, so the image point
            // under x = 500 stays there. A positive result is pinned to 0, and one that would
            // leave a gap on the right is pinned to viewWidth - width.
            if (left > 0.0F)
                left = 0.0F;
            else if (this.viewWidth - left > width)
                left = this.viewWidth - width;
        }
        if (this.scaledHeight < this.viewHeight)
        {
            top = (this.viewHeight - height) / 2.0F;
        }
        else
        {
            // Same focus-keeping formula and clamping as for left, applied to the vertical axis.
            top = this.offsetY * this.scaleStep + this.focusY * (1.0F - this.scaleStep);
            if (top > 0.0F)
                top = 0.0F;
            else if (this.viewHeight - top > height)
                top = this.viewHeight - height;
        }
        this.matrix.postTranslate(left, top);
        // Storing the result makes the next zoom step or drag start from this position.
        this.offsetX = left;
        this.offsetY = top;
        this.scaledWidth = width;
        this.scaledHeight = height;
        canvas.drawBitmap(this.bitmap, this.matrix, null);
    }

    private void drawDragged(Canvas canvas)
    {
        this.matrix.reset();
        // Adds the delta already clamped in onTouchEvent to the stored offsets.
        float left = this.offsetX + this.translateDX;
        float top = this.offsetY + this.translateDY;
        this.matrix.postScale(this.scale, this.scale);
        this.matrix.postTranslate(left, top);
        this.offsetX = left;
        this.offsetY = top;
        canvas.drawBitmap(this.bitmap, this.matrix, null);
    }

    private void updateMidpoint(MotionEvent event)
    {
        float x0 = event.getX(0);
        float y0 = event.getY(0);
        float x1 = event.getX(1);
        float y1 = event.getY(1);
        this.focusX = ((x0 + x1) / 2.0F);
        this.focusY = ((y0 + y1) / 2.0F);
    }

    private void drawFitted(Canvas canvas)
    {
        if (this.bitmap != null)
        {
            this.matrix.reset();
            int width = this.bitmap.getWidth();
            int height = this.bitmap.getHeight();
            if ((width <= this.viewWidth) && (height <= this.viewHeight))
            {
                float left = (this.viewWidth - this.bitmap.getWidth()) / 2.0F;
                float top = (this.viewHeight - this.bitmap.getHeight()) / 2.0F;
                this.matrix.postTranslate(left, top);
                this.offsetX = left;
                this.offsetY = top;
                this.baseScale = 1.0F;
                this.scale = 1.0F;
                this.scaledWidth = width;
                this.scaledHeight = height;
            }
            else
            {
                // The axis that overshoots the view more decides the fit. A 2160x1000 bitmap in a
                // 1080x1920 view overshoots by 1080 and -920, so fitScale is 0.5, the image is
                // 1080x500 and top is (1920 - 500) / 2 = 710.
                if (width - this.viewWidth > height - this.viewHeight)
                {
                    float fitScale = this.viewWidth / (width * 1.0F);
                    this.matrix.postScale(fitScale, fitScale);
                    float top = (this.viewHeight - height * fitScale) / 2.0F;
                    this.matrix.postTranslate(0.0F, top);
                    this.offsetY = top;
                    this.baseScale = fitScale;
                    this.scale = fitScale;
                }
                else
                {
                    float fitScale = this.viewHeight / (height * 1.0F);
                    this.matrix.postScale(fitScale, fitScale);
                    float left = (this.viewWidth - width * fitScale) / 2.0F;
                    this.matrix.postTranslate(left, 0.0F);
                    this.offsetX = left;
                    this.baseScale = fitScale;
                    this.scale = fitScale;
                }
                // These sizes become the starting point for later zoom and drag clamping.
                this.scaledWidth = (width * this.baseScale);
                this.scaledHeight = (height * this.baseScale);
            }
            canvas.drawBitmap(this.bitmap, this.matrix, null);
        }
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        switch (this.mode)
        {
            case 1:
                drawFitted(canvas);
                break;
            case 2:
            case 3:
                drawZoomed(canvas);
                break;
            case 4:
                drawDragged(canvas);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        super.onLayout(changed, left, top, right, bottom);
        // The view size is refreshed only when the bounds change; drawFitted and every clamp read
        // these values.
        if (changed)
        {
            this.viewWidth = getWidth();
            this.viewHeight = getHeight();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        switch (event.getActionMasked())
        {
            // Forgetting the last point makes the next drag start fresh.
            case MotionEvent.ACTION_UP:
                this.lastTouchX = -1.0F;
                this.lastTouchY = -1.0F;
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1)
                {
                    float x = event.getX();
                    float y = event.getY();
                    // -1 in both coordinates marks that there is no previous point, so the first
                    // move of a drag gives a zero delta.
                    if ((this.lastTouchX == -1.0F) && (this.lastTouchY == -1.0F))
                    {
                        this.lastTouchX = x;
                        this.lastTouchY = y;
                    }
                    this.mode = 4;
                    this.translateDX = (x - this.lastTouchX);
                    this.translateDY = (y - this.lastTouchY);
                    // Do not drag the image edges into the view
                    if (this.offsetX + this.translateDX > 0.0F)
                        this.translateDX = 0.0F;
                    else if (this.viewWidth - (this.offsetX + this.translateDX) > this.scaledWidth)
                        this.translateDX = 0.0F;
                    // Same rule on the vertical axis: a delta that would push the top edge below 0
                    // or lift the bottom edge above viewHeight drops to 0 for this move.
                    if (this.offsetY + this.translateDY > 0.0F)
                        this.translateDY = 0.0F;
                    else if (this.viewHeight - (this.offsetY + this.translateDY) > this.scaledHeight)
                        this.translateDY = 0.0F;
                    invalidate();
                    // The last point is updated even when a delta was clamped away, so movement
                    // against a limit is discarded rather than saved up.
                    this.lastTouchX = x;
                    this.lastTouchY = y;
                    break;
                }
                if (event.getPointerCount() == 2)
                {
                    updateMidpoint(event);
                    double spread = pointerSpacing(event);
                    // A growing distance means zoom in (mode 2); anything else, including no
                    // change, means zoom out (mode 3).
                    if (spread > this.lastSpread)
                        this.mode = 2;
                    else
                        this.mode = 3;
                    // Scale stays between the fitted scale and four times it
                    if ((this.mode == 2 && this.scale < 4.0F * this.baseScale) || (this.mode == 3 && this.scale > this.baseScale))
                    {
                        // With baseScale 0.5, scale 1.9 and the distance growing from 200 to 220,
                        // scaleStep is 1.1 and scale becomes 2.09, which is clamped to 2.0. When a
                        // limit blocks the step, lastSpread is not updated, so the ratio keeps
                        // measuring from the last applied spread.
                        this.scaleStep = ((float)(spread / this.lastSpread));
                        this.scale *= this.scaleStep;
                        if (this.scale > 4.0F * this.baseScale)
                            this.scale = (4.0F * this.baseScale);
                        else if (this.scale < this.baseScale)
                            this.scale = this.baseScale;
                        invalidate();
                        this.lastSpread = spread;
                    }
                }
                break;
            // The pinch baseline is taken when the second finger lands,
            // so the first ratio does not divide by a stale or zero spread.
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() == 2)
                    this.lastSpread = pointerSpacing(event);
                break;
            // Clearing the last point stops the remaining finger from
            // jumping the image.
            case MotionEvent.ACTION_POINTER_UP:
                // During POINTER_UP the count still includes the lifting finger, so 2 means one
                // finger remains.
                if (event.getPointerCount() == 2)
                {
                    this.lastTouchX = -1.0F;
                    this.lastTouchY = -1.0F;
                }
                break;
            default:
                break;
        }
        // Consuming every event, including ACTION_DOWN, keeps the rest of the gesture coming to
        // this view.
        return true;
    }

    @Override
    public void setImageBitmap(Bitmap bitmap)
    {
        // Keeps the bitmap for the custom drawing instead of passing it to ImageView. Scale,
        // offsets and mode are left as they are, so a new bitmap is refitted only while mode is
        // still 1.
        this.bitmap = bitmap;
        invalidate();
    }
}
