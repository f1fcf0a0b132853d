/*
 * Custom toggle built from an inflated layout: a background image plus separate on and off icons
 * inside a clickable container. A tap flips isOpen through switchTo, which hands the matching
 * apply step to RxUtils.runOnMainThread. That step swaps the background drawable, shows one icon
 * and hides the other, then reports onTurnedOn or onTurnedOff, while the click handler itself
 * reports onToggle. setSwitchStatue paints the same two states directly without any callback. The
 * setters return this so configuration can be chained before the first switchTo or refreshStatus.
 */
package com.dallevex.nimogameassist.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.beauty.utils.LogUtils;

import app.rx.RxUtils;

public class SwitchBtn extends FrameLayout {

    private ImageView bgImage;
    private ImageView iconOn;
    private ImageView iconOff;
    private RelativeLayout switchContainer;
    private int switchId = 0;

    private Drawable onDrawable;
    private Drawable offDrawable;

    /**
     * Starts true, so calling refreshStatus without setDefaultStatus applies the on state.
     */
    private boolean isOpen = true;

    /**
     * Passed as isFirst to the on/off callbacks; it stays true until the first apply step runs,
     * and setDefaultStatus resets it so the next applied state again reports isFirst true.
     */
    private boolean firstChange = true;

    private ISwitchListener listener;

    public SwitchBtn(Context context) {
        super(context);
        init();
    }

    public SwitchBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SwitchBtn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Adds the layout's views as children of this frame; a lookup returns null when an id is
        // absent, which the null guards on bgImage and the icons cover.
        inflate(getContext(), R.layout.br_widget_swich_btn, this);
        bgImage = findViewById(R.id.swich_iv_bg);
        iconOff = findViewById(R.id.swich_iv_turn_off);
        iconOn = findViewById(R.id.swich_iv_turn_on);
        switchContainer = findViewById(R.id.switch_br_container);
        onDrawable = getResources().getDrawable(R.drawable.br_circle_image_true);
        offDrawable = getResources().getDrawable(R.drawable.br_circle_image_false);
        bindClick();
    }

    private void bindClick() {
        switchContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isOpen already holds the new value when onToggle runs, so a tap from on passes
                // false.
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
                if (null == bgImage || iconOff == null || iconOn == null) return;
                bgImage.setBackground(offDrawable);
                iconOn.setVisibility(View.GONE);
                iconOff.setVisibility(View.VISIBLE);
                if (listener != null) {
                    // With firstChange true, for example right after setDefaultStatus(false)
                    // followed by refreshStatus, the listener receives isFirst true; later applies
                    // pass false until setDefaultStatus is called again.
                    listener.onTurnedOff(switchId, firstChange);
                }
                if (firstChange) {
                    firstChange = false;
                }
            }
        });

    }

    private void applyOnStatus() {
        RxUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (null == bgImage || iconOff == null || iconOn == null) return;
                bgImage.setBackground(onDrawable);
                iconOn.setVisibility(View.VISIBLE);
                iconOff.setVisibility(View.GONE);
                if (listener != null) {
                    listener.onTurnedOn(switchId, firstChange);
                }
                if (firstChange) {
                    firstChange = false;
                }
            }
        });

    }

    /**
     * Reapplies the stored state through switchTo, so it repaints and fires onTurnedOn or
     * onTurnedOff but not onToggle; this is the step that makes a value from setDefaultStatus
     * visible.
     */
    public void refreshStatus() {
        switchTo(isOpen);
    }

    /**
     * A null drawable is ignored, and the new drawable shows only at the next switchTo or
     * setSwitchStatue.
     */
    public SwitchBtn setOffDrawable(Drawable offDrawable) {
        if (null != offDrawable) {
            this.offDrawable = offDrawable;
        }
        return this;
    }

    public SwitchBtn setOnDrawable(Drawable onDrawable) {
        if (null != onDrawable) {
            this.onDrawable = onDrawable;
        }
        return this;
    }

    public SwitchBtn setDefaultStatus(boolean defaultStatus) {
        // Only stores the state; nothing is painted or reported until refreshStatus or switchTo.
        this.isOpen = defaultStatus;
        this.firstChange = true;
        LogUtils.d("jsmith setDefaultStatus isOpen : " + defaultStatus);
        return this;
    }

    public SwitchBtn setOffIcon(@DrawableRes int resId) {
        // -1 replaces the icon's background with a transparent colour; any image set earlier is
        // left in place.
        if (resId == -1) {
            iconOff.setBackground(new ColorDrawable(Color.TRANSPARENT));
        } else {
            iconOff.setImageResource(resId);
        }
        return this;
    }

    public SwitchBtn setOnIcon(@DrawableRes int resId) {
        if (resId == -1) {
            iconOn.setBackground(new ColorDrawable(Color.TRANSPARENT));
        } else {
            iconOn.setImageResource(resId);
        }
        return this;
    }

    public SwitchBtn setSwitchId(int switchId) {
        this.switchId = switchId;
        return this;
    }

    /**
     * Paints the state synchronously on the calling thread, makes no listener calls and leaves
     * firstChange untouched.
     */
    public void setSwitchStatue(boolean isOpen) {
        this.isOpen = isOpen;
        if (null == bgImage || iconOff == null || iconOn == null) return;
        if (isOpen) {
            bgImage.setBackground(onDrawable);
            iconOn.setVisibility(View.VISIBLE);
            iconOff.setVisibility(View.GONE);
        } else {
            bgImage.setBackground(offDrawable);
            iconOn.setVisibility(View.GONE);
            iconOff.setVisibility(View.VISIBLE);
        }
    }

    public SwitchBtn setSwitchListener(ISwitchListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Entry point for programmatic changes; unlike a tap, it does not call onToggle.
     */
    public void switchTo(boolean open) {
        this.isOpen = open;
        if (isOpen) {
            applyOnStatus();
        } else {
            applyOffStatus();
        }
    }

    /**
     * onToggle reports taps only, while onTurnedOn and onTurnedOff report every applied state,
     * with isFirst marking the first one after construction or setDefaultStatus.
     */
    public interface ISwitchListener {
        void onToggle(int switchId, boolean currentStatus);

        void onTurnedOff(int switchId, boolean isFirst);

        void onTurnedOn(int switchId, boolean isFirst);

    }
}
