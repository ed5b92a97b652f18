/*
 * Shows the image set on this view, turned about its centre by a heading in degrees.
 * updateDirection stores the angle and requests a redraw, and onDraw redraws the image rotated.
 */
package com.la.satellitedirector.dish.pointer.easyset.helpers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CompassDGView extends AppCompatImageView {

    private float mDirection = 0;
    private Drawable compass = null;

    public CompassDGView(Context context) {
        super(context);
    }

    public CompassDGView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CompassDGView(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas){
        // Replaces the image view's own drawing. The drawable is stretched to the full view bounds
        // every frame regardless of scale type, so an image must be set before the first draw.
        compass = this.getDrawable();
        compass.setBounds(0, 0, getWidth(), getHeight());
        canvas.save();
        // Positive angles turn clockwise on an Android canvas.
        canvas.rotate(mDirection, getWidth()/2, getHeight()/2);
        compass.draw(canvas);
        canvas.restore();
    }

    public void updateDirection(float direction){
        this.mDirection = direction;
        invalidate();
    }

}
