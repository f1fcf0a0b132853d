/*
 * A guide overlay that hides itself on the first touch-down while visible and tells a listener
 * which guide state was dismissed. The state is 0 on the first report and 1 after it. The touch is
 * still dispatched normally, so children and the view beneath still receive it.
 */
package com.dallevex.nimogameassist.view.openlive;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

/**
 * 开播操作引导
 */
public class OpenLiveGuideLinearLayout extends RelativeLayout {
    /**
     * Moves to 1 only after a listener has been called, so dismissals made with no listener set
     * leave it at 0.
     */
    private int clickState = 0;
    private IClickListener clickListener;


    public OpenLiveGuideLinearLayout(Context context) {
        super(context);
    }

    public OpenLiveGuideLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public OpenLiveGuideLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a press is checked, and only while the overlay is visible, so one gesture hides it
        // once.
        if (ev != null && ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (getVisibility() == VISIBLE){
                setVisibility(GONE);
                if (clickListener != null) {
                    clickListener.onGuideClick(clickState);
                    clickState = 1;
                }
            }
        }
        // The event continues to normal dispatch after the layout is hidden.
        return super.dispatchTouchEvent(ev);
    }

    public interface IClickListener {
        void onGuideClick(int type);
    }

    public void setiClickListener(IClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
