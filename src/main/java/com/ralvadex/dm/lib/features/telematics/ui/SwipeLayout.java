package com.ralvadex.dm.lib.features.telematics.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A history row whose front can be slid aside to show the actions behind it; close() slides it
 * back. The front (the last child) follows a horizontal drag to the left by up to the width of the
 * actions (the first child) and settles open or closed; a tap on the front of an open row closes
 * it, and a tap on a closed row reaches the front as before.
 */
public class SwipeLayout extends FrameLayout {

    private final int touchSlop;
    private float downX;
    private float downY;
    private float startTranslation;
    private boolean dragging;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (getChildCount() < 2) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                start(event);
                // an open row takes a tap on its front, to close it
                return isOpen() && event.getX() < getWidth() + front().getTranslationX();
            case MotionEvent.ACTION_MOVE:
                return startDrag(event);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getChildCount() < 2) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                start(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging || startDrag(event)) {
                    float x = startTranslation + event.getX() - downX;
                    front().setTranslationX(Math.max(-openWidth(), Math.min(0f, x)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean open = dragging && front().getTranslationX() < -openWidth() / 2f;
                dragging = false;
                slideTo(open ? -openWidth() : 0f);
                return true;
            default:
                return true;
        }
    }

    public void close() {
        if (getChildCount() > 0) {
            slideTo(0f);
        }
    }

    private void start(MotionEvent event) {
        downX = event.getX();
        downY = event.getY();
        startTranslation = front().getTranslationX();
        dragging = false;
        front().animate().cancel();
    }

    /** A move further sideways than up or down, past the touch slop, starts the drag. */
    private boolean startDrag(MotionEvent event) {
        float dx = Math.abs(event.getX() - downX);
        if (dx > touchSlop && dx > Math.abs(event.getY() - downY)) {
            dragging = true;
            // the list keeps its own scrolling for this gesture
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return dragging;
    }

    private void slideTo(float translation) {
        front().animate().translationX(translation).start();
    }

    private boolean isOpen() {
        return front().getTranslationX() < 0f;
    }

    private View front() {
        return getChildAt(getChildCount() - 1);
    }

    private float openWidth() {
        return getChildAt(0).getWidth();
    }
}
