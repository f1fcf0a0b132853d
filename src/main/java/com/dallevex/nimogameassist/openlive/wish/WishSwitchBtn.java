/*
 * Two-state switch view inflated from a layout, with one image whose background shows whether it
 * is open and whether it is clickable. A click on the container flips open, posts the new
 * background to the main thread and reports the new value through onSwitched. The posted update
 * also fires onOpened or onClosed, but only while the view is enabled. setEnabled(false) forces
 * the switch closed. setSwitchStatue, setOpen and refreshBackground change state or drawables
 * without any listener callbacks.
 */
package com.dallevex.nimogameassist.openlive.wish;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dallevex.nimo.imnimoimpl.R;

import app.rx.RxUtils;

public class WishSwitchBtn extends FrameLayout {

    private RelativeLayout switchContainer;
    private ImageView switchImage;
    private Drawable openBackground;
    private Drawable closedBackground;
    private Drawable openDisabledBackground;
    private Drawable closedDisabledBackground;
    /**
     * Public and starting true, so callers can read or write it directly; writing it skips any
     * redraw.
     */
    public boolean open = true;
    /**
     * Backs the overridden isClickable and setClickable in place of the View's own clickable flag.
     */
    private boolean clickable = true;
    private ISwitchListener listener;
    /**
     * Passed to every listener callback; nothing in this class changes it from 0.
     */
    private int index = 0;

    public WishSwitchBtn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public WishSwitchBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public WishSwitchBtn(Context context) {
        super(context);
        initView();
    }

    /**
     * The order matters: setEnabled and setClickable call refreshBackground, which needs
     * switchImage and the drawables to be assigned first. setEnabled(true) leaves open at its
     * initial true.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.yk_wish_switch_btn, this);
        switchImage = findViewById(R.id.btn_open);
        switchContainer = findViewById(R.id.open_container);

        openBackground = getResources().getDrawable(R.drawable.wish_open);
        openDisabledBackground = getResources().getDrawable(R.drawable.wish_open_disabled);
        // Both closed fields point to one drawable, so a closed switch looks the same whether or
        // not it is clickable.
        closedBackground = closedDisabledBackground = getResources().getDrawable(R.drawable.wish_closed);
        setEnabled(true);
        setClickable(true);
        setupClickListener();
    }


    /**
     * Clicks are ignored while not clickable. Otherwise the state flips and onSwitched receives
     * the new value, for example false after tapping an open switch.
     */
    private void setupClickListener() {
        switchContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isClickable()) {
                    return;
                }
                updateState(!open);
                if (listener != null) {
                    listener.onSwitched(index,open);
                }
            }
        });

    }

    /**
     * Picks the drawable from clickable alone, unlike refreshBackground, which also checks
     * enabled. It fires onClosed only while the view is enabled.
     */
    private void applyClosedBackground() {
        RxUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if(switchImage == null) {
                    return;
                }
                if (isClickable()) {
                    switchImage.setBackground(closedBackground);
                } else {
                    switchImage.setBackground(closedDisabledBackground);
                }
                if (listener != null && isEnabled()) {
                    listener.onClosed(index);
                }
            }
        });

    }

    /**
     * Mirror of applyClosedBackground for the open state, firing onOpened when enabled.
     */
    private void applyOpenBackground() {
        RxUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if(switchImage == null ) {
                    return;
                }
                if (isClickable()) {
                    switchImage.setBackground(openBackground);
                } else {
                    switchImage.setBackground(openDisabledBackground);
                }
                if (listener != null && isEnabled()) {
                    listener.onOpened(index);
                }
            }
        });
    }

    /**
     * Reached only from the click handler, so only user clicks produce onOpened or onClosed.
     */
    private void updateState(boolean openState) {
        open = openState;
        if (open) {
            applyOpenBackground();
        } else {
            applyClosedBackground();
        }
    }

    /**
     * Redraws synchronously from clickable and enabled together. For example, clickable but
     * disabled and open shows openDisabledBackground.
     */
    private void refreshBackground() {
        if (clickable && isEnabled()) {
            if (open) {
                switchImage.setBackground(openBackground);
            } else {
                switchImage.setBackground(closedBackground);
            }
        }else {
            if (open) {
                switchImage.setBackground(openDisabledBackground);
            } else {
                switchImage.setBackground(closedDisabledBackground);
            }
        }
    }

    @Override
    public boolean isClickable() {
        return clickable;
    }

    /**
     * Ignores null; the new drawable is not applied until the next state change redraws the image.
     */
    public WishSwitchBtn setOpenBackground(Drawable openBackground) {
        if(openBackground != null ) {
            this.openBackground = openBackground;
        }
        return this;
    }

    public WishSwitchBtn setSwitchListener(ISwitchListener switchListener) {
        this.listener = switchListener;
        return this;
    }

    /**
     * Stores the flag without calling the superclass, then redraws.
     */
    @Override
    public void setClickable(boolean clickable) {
        this.clickable = clickable;
        refreshBackground();
    }

    /**
     * Passes the flag to the container and the image. Disabling also forces open to false, so a
     * re-enabled switch starts closed.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        switchContainer.setEnabled(enabled);
        switchImage.setEnabled(enabled);
        if (!enabled) {
            open = false;
        }
        refreshBackground();
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    /**
     * Draws directly on the calling thread with no callbacks; the closed branch uses
     * closedDisabledBackground whatever clickable is.
     */
    public void setSwitchStatue(boolean open) {
        this.open = open;
        if(switchImage == null ) {
            return;
        }
        if (open) {
            if (isClickable()) {
                switchImage.setBackground(openBackground);
            } else {
                switchImage.setBackground(openDisabledBackground);
            }
        } else {
            switchImage.setBackground(closedDisabledBackground);
        }
    }

    /**
     * onSwitched reports user clicks; onOpened and onClosed follow the click-driven background
     * update when the view is enabled.
     */
    public interface ISwitchListener {
        void onClosed(int index);
        void onSwitched(int index,boolean open);
        void onOpened(int index);
    }

}
