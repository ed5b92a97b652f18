/*
 * A frame layout that hands every touch event reaching it to an optional listener, then dispatches
 * the event to its children as usual.
 */
package com.la.satellitedirector.dish.pointer.easyset.helpers;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class MapWrapperDGLayout extends FrameLayout {

    private OnDragListener mOnDragListener;

    public MapWrapperDGLayout(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The listener only observes. Nothing it does changes dispatch, so the map still receives
        // the drags.
        if (mOnDragListener != null) {
            mOnDragListener.onDrag(event);
        }
        return super.dispatchTouchEvent(event);
    }

    public void setOnDragListener(OnDragListener listener) {
        mOnDragListener = listener;
    }

    public interface OnDragListener {
        void onDrag(MotionEvent motionEvent);
    }
}
