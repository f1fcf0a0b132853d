/*
 * Toggle built from an inflated layout: a click on switch_rl flips checked, swaps the background
 * between the on and off drawables, and reports to an ISwitchListener. Clicks go through
 * applyChecked, which updates the image and calls onTurnedOn or onTurnedOff through
 * RxUtils.runOnMainThread. The click handler also calls onSwitchChanged directly. setSwitchStatue
 * changes the state and image without any callback.
 */
package com.dallevex.nimogameassist.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dallevex.nimogameassist.anchor.impl.R;

import app.rx.RxUtils;

public class SettingSwitchBtn extends FrameLayout {
    private ImageView switchBgView;
    private RelativeLayout switchLayout;
    private ISwitchListener switchListener;
    /**
     * Passed to every listener callback; nothing in this class changes it from 0.
     */
    private int position = 0;
    /**
     * Public, but writing it directly changes no image and notifies no one.
     */
    public boolean checked = true;
    private Drawable onDrawable, offDrawable;

    public SettingSwitchBtn(Context context) {
        super(context);
        init();
    }

    public SettingSwitchBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SettingSwitchBtn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.br_setting_switch_btn_layout, this);
        switchBgView = (ImageView) findViewById(R.id.switch_bg);
        switchLayout = (RelativeLayout) findViewById(R.id.switch_rl);
        onDrawable = getResources().getDrawable(R.drawable.br_setting_switch_on);
        offDrawable = getResources().getDrawable(R.drawable.br_setting_switch_off);
        bindClick();
    }

    private void bindClick() {
        switchLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state flips before the callback, so onSwitchChanged receives the new value.
                applyChecked(!checked);
                if (switchListener != null) {
                    switchListener.onSwitchChanged(position, checked);
                }
            }
        });
    }

    private void showOff() {
        RxUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // This guard keeps the posted work from failing if the background view is missing.
                if (switchBgView == null) {
                    return;
                }
                switchBgView.setBackground(offDrawable);
                if (switchListener != null) {
                    switchListener.onTurnedOff(position);
                }
            }
        });
    }

    private void showOn() {
        RxUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (switchBgView == null) {
                    return;
                }
                switchBgView.setBackground(onDrawable);
                if (switchListener != null) {
                    switchListener.onTurnedOn(position);
                }
            }
        });
    }

    private void applyChecked(boolean checked) {
        this.checked = checked;
        if (this.checked) {
            showOn();
        } else {
            showOff();
        }
    }

    /**
     * A null drawable is ignored. A new image appears only at the next on-state render, from a
     * click or setSwitchStatue(true).
     */
    public SettingSwitchBtn setOnDrawable(Drawable onDrawable){
        if( onDrawable != null ){
            this.onDrawable = onDrawable;
        }
        return this;
    }

    public SettingSwitchBtn setSwitchListener(ISwitchListener listener) {
        this.switchListener = listener;
        return this;
    }

    /**
     * Unlike a click, this fires no listener method, so restoring a saved state this way triggers
     * no callbacks.
     */
    public void setSwitchStatue(boolean isChecked) {
        this.checked = isChecked;
        if (switchBgView == null) {
            return;
        }
        if (isChecked) {
            switchBgView.setBackground(onDrawable);
        } else {
            switchBgView.setBackground(offDrawable);
        }

    }

    public interface ISwitchListener {
        void onSwitchChanged(int pos, boolean turnedOn);

        void onTurnedOff(int pos);

        void onTurnedOn(int pos);
    }
}
