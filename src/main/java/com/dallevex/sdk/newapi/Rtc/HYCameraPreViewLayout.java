package com.dallevex.sdk.newapi.Rtc;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The view the publisher's camera preview is drawn into.
 */
public class HYCameraPreViewLayout extends FrameLayout {

    public HYCameraPreViewLayout(Context context) {
        super(context);
    }

    public HYCameraPreViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
