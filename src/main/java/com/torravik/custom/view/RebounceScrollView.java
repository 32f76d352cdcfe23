/*
 * Lets the scroll view's first child be pulled past the top or bottom scroll edge and spring back
 * on release. onTouchEvent forwards each event to handleTouch when a child exists. Move events at
 * an edge record the child's original bounds once and shift its layout by half the finger
 * movement. An up event lays the child back at those bounds with a 200 ms animation. The
 * originalRect field doubles as the flag for whether the child is displaced.
 */
package com.torravik.custom.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

public class RebounceScrollView extends ScrollView
{
    private float lastY;
    private View contentView;
    private Rect originalRect = new Rect();
    private boolean isPulling = false;

    public RebounceScrollView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void restorePosition()
    {
        // The child is laid out at its original bounds right away while the animation plays.
        // Emptying originalRect afterwards makes isOffset false until the next edge pull.
        TranslateAnimation animation = new TranslateAnimation(0.0F, 0.0F, this.contentView.getTop(), this.originalRect.top);
        animation.setDuration(200L);
        this.contentView.startAnimation(animation);
        this.contentView.layout(this.originalRect.left, this.originalRect.top, this.originalRect.right, this.originalRect.bottom);
        this.originalRect.setEmpty();
    }

    public void handleTouch(MotionEvent event)
    {
        switch (event.getAction())
        {
            // The child springs back only if it was moved.
            case MotionEvent.ACTION_UP:
                if (isOffset())
                {
                    restorePosition();
                }
                this.isPulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
            {
                float previousY = this.lastY;
                float y = event.getY();
                // Dragging the finger down 40 pixels gives -40, which moves the child down 20
                // pixels below.
                int deltaY = (int)(previousY - y);
                // The first move event only records the position
                if (!this.isPulling)
                    deltaY = 0;
                this.lastY = y;
                if (isAtScrollEdge())
                {
                    // The bounds are recorded only on the first edge move of a pull, so later
                    // moves keep the undisplaced position to return to.
                    if (this.originalRect.isEmpty())
                        this.originalRect.set(this.contentView.getLeft(), this.contentView.getTop(), this.contentView.getRight(), this.contentView.getBottom());
                    Log.e("jj", "\ufffd\ufffd\ufffd\u03a3\ufffd" + this.contentView.getLeft() + "," + this.contentView.getTop() + "," + this.contentView.getRight() + "," + this.contentView.getBottom());
                    this.contentView.layout(this.contentView.getLeft(), this.contentView.getTop() - deltaY / 2, this.contentView.getRight(), this.contentView.getBottom() - deltaY / 2);
                }
                this.isPulling = true;
                break;
            }
            default:
                break;
        }
    }

    public boolean isOffset()
    {
        return !this.originalRect.isEmpty();
    }

    public boolean isAtScrollEdge()
    {
        // A 1500-pixel child in a 1000-pixel view gives 500, so scroll positions 0 and 500 count
        // as edges.
        int maxScrollY = this.contentView.getMeasuredHeight() - getHeight();
        int scrollY = getScrollY();
        return (scrollY == 0) || (scrollY == maxScrollY);
    }

    @Override
    protected void onFinishInflate()
    {
        if (getChildCount() > 0)
            this.contentView = getChildAt(0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        if (this.contentView != null)
            handleTouch(event);
        // The event still goes to ScrollView afterwards, so normal scrolling continues alongside
        // the pull.
        return super.onTouchEvent(event);
    }
}
