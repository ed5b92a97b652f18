/*
 * Draws an attitude indicator. Each frame paints a gradient background, then rotates by the roll
 * angle and draws two boxes with pointer triangles that show the pitch and roll values, plus a
 * ladder of short lines shifted by the pitch. That picture is clipped to an inset oval by
 * compositing it over a mask with SRC_IN, and a circle bitmap is drawn on top. onSizeChanged must
 * run before the first draw, since it sets the sizes, scales the bitmaps and builds the triangle
 * paths that drawing reads. setAttitude stores new angles and requests a redraw.
 */
package com.la.satellitedirector.dish.pointer.easyset.helpers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.la.satellitedirector.dish.pointer.easyset.R;

public class AttitudeDGAIndicator extends View {
    /**
     * At this pitch in degrees the ladder moves by one full view height; see pitchOffset in
     * getSrc.
     */
    private static final float TOTAL_VISIBLE_PITCH_DEGREES = 90;
    private static final int SKY_COLOR = Color.parseColor("#36B4DD"), WHITE_COLOR = Color.parseColor("#ffffff");
    private int mWidth = 0;
    private int mHeight = 0;
    private float mPitch = 0;
    private float mRoll = 0;
    Path pathTriangleOne;
    Path pathTriangleTwo;
    private int mInset;
    private int rectangleHalfWidth;
    private Bitmap mSrcBitmap;
    private Bitmap mDstBitmap;
    private Canvas mSrcCanvas;
    private final PorterDuffXfermode mXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    private final Paint mBitmapPaint = new Paint();
    private final Paint mPitchLadderPaint, mCirclePaint, mTextPaint, mSmallTextPaint;

    public AttitudeDGAIndicator(Context context) {
        this(context, null);
    }

    public AttitudeDGAIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBitmapPaint.setFilterBitmap(false);
        mPitchLadderPaint = new Paint();
        mPitchLadderPaint.setAntiAlias(true);
        mPitchLadderPaint.setColor(WHITE_COLOR);
        mPitchLadderPaint.setStrokeWidth(3);
        mCirclePaint = new Paint();
        mCirclePaint.setAntiAlias(true);
        mCirclePaint.setTextSize(28);
        mCirclePaint.setColor(WHITE_COLOR);
        mCirclePaint.setStrokeWidth(5);
        mCirclePaint.setStyle(Paint.Style.STROKE);
        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setTextSize(34);
        mTextPaint.setColor(WHITE_COLOR);
        mSmallTextPaint = new Paint();
        mSmallTextPaint.setAntiAlias(true);
        mSmallTextPaint.setStyle(Paint.Style.FILL);
        mSmallTextPaint.setTextSize(26);
        mSmallTextPaint.setColor(WHITE_COLOR);
        // Decoded at resource size here and scaled to the view size in onSizeChanged.
        circleBitmap = BitmapFactory.decodeResource( context.getResources(), R.drawable.circle_2);
        gradientBitmap = BitmapFactory.decodeResource( context.getResources(), R.drawable.red_gradiant);
    }

    /**
     * Angles are in degrees. Roll rotates the boxes, text and ladder about the centre, and pitch
     * shifts only the ladder.
     */
    public void setAttitude(float pitch, float roll) {
        mPitch = pitch;
        mRoll = roll;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        mHeight = h;
        // Inset of the oval mask, for example 100 px on each side for a view 700 px wide.
        mInset = w / 7;
        rectangleHalfWidth = w / 12;

        // Both bitmaps are scaled to the full view size, so onDraw can draw them at the origin
        // without scaling them again.
        circleBitmap = Bitmap.createScaledBitmap(circleBitmap, w, h, true);
        gradientBitmap = Bitmap.createScaledBitmap(gradientBitmap, mWidth, mHeight, true);
        // The frame and the oval mask are made again at the new size on the next draw.
        mSrcBitmap = null;
        mDstBitmap = null;




        pathTriangleOne = new Path();
        // The flat side of the left triangle lies on the left edge of the left box, at x = w/3.5 -
        // w/12. The triangle points 30 px further left and spans 74 px around the vertical centre.
        pathTriangleOne.moveTo((mWidth/3.5f)-rectangleHalfWidth, (mHeight/2)-37);
        pathTriangleOne.lineTo((mWidth/3.5f)-rectangleHalfWidth -30, (mHeight/2) );
        pathTriangleOne.lineTo((mWidth/3.5f)-rectangleHalfWidth, (mHeight/2)+37);
        pathTriangleOne.close();


         pathTriangleTwo = new Path();
        // Mirror of the first triangle, on the right edge of the right box centred at w/3.5*2.5
        // (about 0.71 of the width), pointing 30 px to the right.
        pathTriangleTwo.moveTo((mWidth/3.5f)*2.5f+rectangleHalfWidth, (mHeight/2)-37);
        pathTriangleTwo.lineTo((mWidth/3.5f)*2.5f+rectangleHalfWidth+30, (mHeight/2) );
        pathTriangleTwo.lineTo((mWidth/3.5f)*2.5f+rectangleHalfWidth, (mHeight/2)+37);
        pathTriangleTwo.close();
    }

    Bitmap circleBitmap;
    Bitmap gradientBitmap;

    private Bitmap getSrc() {
        // Created on the first draw after a size change. Later frames redraw into the same bitmap
        // and canvas.
        if (mSrcBitmap == null) {
            mSrcBitmap = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);
            mSrcCanvas = new Canvas(mSrcBitmap);
        }
        final Canvas canvas = mSrcCanvas;

        final float cx = mWidth / 2;
        final float cy = mHeight / 2;
        // With a view height of 900, a pitch of 10 gives an offset of 10 / 90 * 900 = 100 px.
        final float pitchOffset = mPitch / TOTAL_VISIBLE_PITCH_DEGREES * mHeight;
        // Painted before the rotation, so the background does not turn with the roll.
        canvas.drawBitmap(gradientBitmap, 0, 0, null);
        canvas.save();
        canvas.rotate(mRoll, cx, cy);  //Roll rotation

        // The boxes, triangles and text are drawn after the rotation but before the translation,
        // so they tilt with roll but do not move with pitch.
        canvas.drawRect((float) (mWidth / 3.5 - rectangleHalfWidth), mHeight/2-40, (float) (mWidth / 3.5 + rectangleHalfWidth), mHeight/2+40, mCirclePaint);
        canvas.drawRect((float) (mWidth / 3.5*2.5 - rectangleHalfWidth), mHeight/2-40,  (float) (mWidth / 3.5*2.5 + rectangleHalfWidth), mHeight/2+40, mCirclePaint);

        canvas.drawPath(pathTriangleOne,  mCirclePaint );
        canvas.drawPath(pathTriangleTwo,  mCirclePaint );

        // Each value is centred on its box by subtracting half its measured width. The number sits
        // on the vertical centre as its baseline, and its label sits 25 px lower.
        canvas.drawText(String.format("%.1f", mPitch), mWidth/3.5f - mTextPaint.measureText(String.format("%.1f", mPitch))/2, mHeight/2,  mTextPaint);
        canvas.drawText("pitch", mWidth/3.5f - mSmallTextPaint.measureText("pitch")/2, mHeight/2+25,  mSmallTextPaint);
        canvas.drawText(String.format("%.1f", mRoll), mWidth/3.5f*2.5f - mTextPaint.measureText(String.format("%.1f", mRoll))/2, mHeight/2,  mTextPaint);
        canvas.drawText("roll", mWidth/3.5f*2.5f - mSmallTextPaint.measureText("roll")/2, mHeight/2+25,  mSmallTextPaint);



        canvas.translate(0, pitchOffset); // Pitch translation
        // Integer division, so a height of 600 gives a spacing of 50.
        final float smallSpacing = mHeight / 12;

        // Pitch ladder lines
        for (int i = 1; i <= 36; i++) {
            // With h = 600 the lines run from y = 1150 down to 2h - 36 * 50 = -600. They therefore
            // still fill the view when the pitch offset moves them by up to one height.
            final float y = (float) (mHeight * 2.0 - i * smallSpacing);
            final float w = mWidth / 8;
            canvas.drawLine(cx - w / 2, y, cx + w / 2, y, mPitchLadderPaint);
        }
        // Undoes both the rotation and the translation, so the next frame starts from an
        // untransformed canvas.
        canvas.restore();

        return mSrcBitmap;
    }

    private Bitmap getDst() {
        // The oval mask is built once per size. It is inset by w/7 on every side, the vertical inset
        // included.
        if (mDstBitmap == null) {
            mDstBitmap = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);
            final Canvas canvas = new Canvas(mDstBitmap);

            canvas.drawColor(Color.TRANSPARENT); // Clear background to Transparent.

            final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // SRC_IN uses only the alpha of this colour, so the red never shows.
            paint.setColor(0xffff0000);
            canvas.drawOval(new RectF(mInset, mInset, mWidth - mInset, mHeight - mInset), paint);
        }
        return mDstBitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // SRC_IN keeps the source only where the oval of the destination was drawn.

        final Bitmap src = getSrc();
        final Bitmap dst = getDst();

        // The offscreen layer makes SRC_IN combine only with the mask and not with whatever is
        // already drawn beneath the view.
        int sc = canvas.saveLayer(0, 0, mWidth, mHeight, null, Canvas.ALL_SAVE_FLAG);

        canvas.drawBitmap(dst, 0, 0, mBitmapPaint);

        mBitmapPaint.setXfermode(mXfermode);
        canvas.drawBitmap(src, 0, 0, mBitmapPaint);
        // The paint is reused every frame. If SRC_IN stayed set, the next frame's mask would be
        // drawn into an empty layer and produce nothing.
        mBitmapPaint.setXfermode(null);

        // Drawn with normal blending on top of the clipped picture, so the mask does not cut the
        // circle.
        canvas.drawBitmap(circleBitmap, 0, 0, null);
        canvas.restoreToCount(sc);
    }
}
