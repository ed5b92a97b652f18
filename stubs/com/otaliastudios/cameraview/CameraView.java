// Stand-in for CameraView: a camera is a device, and the served 2.7.x lacks the called start()/stop().
// A plain dark view that keeps whether the camera is open.
package com.otaliastudios.cameraview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CameraView extends FrameLayout {
    private boolean opened;

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.DKGRAY);
    }

    public void start() {
        opened = true;
    }

    public void stop() {
        opened = false;
    }

    public boolean isOpened() {
        return opened;
    }
}
