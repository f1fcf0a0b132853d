/*
 * Inflates its info layout into itself and starts parked above the screen. It joins an
 * OpenLiveGesture as a listener, reporting itself as the gesture view and a fixed state of 2.
 */
package com.dallevex.nimogameassist.view.openlive;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.DisplayUtil;
import com.dallevex.nimogameassist.ui.openlive.IGestureDetectorListener;
import com.dallevex.nimogameassist.utils.OpenLiveGesture;

public class ShowExpandView extends RelativeLayout implements IGestureDetectorListener {

    private Context context;
    private OpenLiveGesture gesture;

    public ShowExpandView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        View.inflate(context, R.layout.layout_open_live_show_info_expand, this);
        View v = this.findViewById(R.id.rl_container);
        // Alpha 120 of 255 makes the container background partly see-through.
        v.getBackground().setAlpha(120);
        // Shifted up by the full screen height so it starts out of sight above the screen.
        this.setTranslationY(-DisplayUtil.getFullHeight(App.get()));
    }

    public void setOpenLiveGesture(OpenLiveGesture gesture) {
        this.gesture = gesture;
        // A null gesture is stored but no listener is registered.
        if (null != this.gesture) {
            this.gesture.addGestureListener(this);
        }
    }

    @Override
    public View getGestureView() {
        return this;
    }

    @Override
    public int getGestureState() {
        return 2;
    }

    public ShowExpandView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ShowExpandView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
}
