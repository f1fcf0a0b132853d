/*
 * Relative layout that exposes a frame container and two description text views through getters;
 * it has only a protected no-argument constructor.
 */
package com.dallevex.nimogameassist.view.guide;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class GuideView extends RelativeLayout implements IOnGuidePageListener {
    private FrameLayout parentView;

    private TextView desText;

    private TextView des2Text;

    protected GuideView() {
        super(null);
    }

    public FrameLayout getParentView() {
        return parentView;
    }

    public TextView getDesText() {
        return desText;
    }

    public TextView getDes2Text() {
        return des2Text;
    }

}
