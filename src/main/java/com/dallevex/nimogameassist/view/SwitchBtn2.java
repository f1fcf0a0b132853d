/*
 * Simpler toggle with one image whose background switches between an open and a closed drawable
 * loaded in init. A tap on the container flips isOpen through the private switchTo, which runs the
 * matching apply step through RxUtils.runOnMainThread to set the drawable and call onTurnedOn or
 * onTurnedOff. The click handler then calls onToggle with the new state. setSwitchStatue is the
 * only public way to set the state, and it paints directly without callbacks. Unlike SwitchBtn,
 * the callbacks here carry no first-change flag.
 */
package com.dallevex.nimogameassist.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dallevex.nimogameassist.R;

import app.rx.RxUtils;

public class SwitchBtn2 extends FrameLayout {

    private ImageView iconImage;
    private RelativeLayout switchContainer;
    private int switchId = 0;

    private Drawable onDrawable;
    private Drawable offDrawable;

    /**
     * Starts true, but init paints nothing; the image shows the layout's own look until a tap or
     * setSwitchStatue.
     */
    private boolean isOpen = true;

    private ISwitchListener listener;

    public SwitchBtn2(Context context) {
        super(context);
        init();
    }

    public SwitchBtn2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SwitchBtn2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.br_widget_swich_btn2, this);
        iconImage = findViewById(R.id.swich_iv_bg);
        switchContainer = findViewById(R.id.switch_br_container);
        onDrawable = getResources().getDrawable(R.drawable.br_switch_open);
        offDrawable = getResources().getDrawable(R.drawable.br_switch_close);
        bindClick();
    }

    private void bindClick() {
        switchContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After switchTo, isOpen holds the new value, so onToggle receives it, for example
                // false when turning off.
                switchTo(!isOpen);
                if (listener != null) {
                    listener.onToggle(switchId, isOpen);
                }
            }
        });
    }

    private void applyOffStatus() {
        RxUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (null == iconImage) return;

                iconImage.setBackground(offDrawable);
                if (listener != null) {
                    listener.onTurnedOff(switchId);
                }
            }
        });

    }

    private void applyOnStatus() {
        RxUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (null == iconImage) return;

                iconImage.setBackground(onDrawable);
                if (listener != null) {
                    listener.onTurnedOn(switchId);
                }
            }
        });

    }

    private void switchTo(boolean open) {
        this.isOpen = open;
        if (isOpen) {
            applyOnStatus();
        } else {
            applyOffStatus();
        }
    }

    /**
     * Runs on the caller's thread and skips all listener calls, so restoring a saved state does
     * not come back as a toggle.
     */
    public void setSwitchStatue(boolean isOpen) {
        this.isOpen = isOpen;
        if (null == iconImage) return;
        if (isOpen) {
            iconImage.setBackground(onDrawable);
        } else {
            iconImage.setBackground(offDrawable);
        }
    }

    public interface ISwitchListener {
        void onToggle(int switchId, boolean currentStatus);

        void onTurnedOff(int switchId);

        void onTurnedOn(int switchId);

    }
}
