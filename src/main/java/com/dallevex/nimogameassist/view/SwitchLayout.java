/*
 * Row widget pairing a name label with a SwitchBtn, both taken from an inflated layout. It mostly
 * forwards configuration to the inner button, filtering resource ids first, and exposes the button
 * through getSwitchBtn for calls it does not wrap. The label can be set directly with setItemName,
 * or staged with withItemName and later pushed with updateItemName.
 */
package com.dallevex.nimogameassist.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.dallevex.nimogameassist.R;

import app.rx.RxUtils;

public class SwitchLayout extends FrameLayout {

    private TextView itemNameView;
    private SwitchBtn switchBtn;
    private LinearLayout container;
    private String itemName = "";

    public SwitchLayout(Context context) {
        super(context);
        init();
    }

    public SwitchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SwitchLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.br_widget_switch, this);
        container = findViewById(R.id.l_switch_container);
        itemNameView = findViewById(R.id.tv_item_name);
        switchBtn = findViewById(R.id.switchBtn);
    }

    /**
     * Shows the name stored by withItemName, so call that first; if nothing was stored, the label
     * is set to the empty string.
     */
    public void updateItemName() {
        RxUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (null == itemNameView) return;
                itemNameView.setText(itemName);
            }
        });
    }

    public SwitchLayout withItemName(String itemName) {
        // Null or empty input keeps the previous name.
        if (!TextUtils.isEmpty(itemName)) {
            this.itemName = itemName;
        }
        return this;
    }

    public SwitchBtn getSwitchBtn() {
        return switchBtn;
    }

    public void setISwitchListener(SwitchBtn.ISwitchListener listener) {
        switchBtn.setSwitchListener(listener);
    }

    public void setItemName(String itemName) {
        if (null == itemNameView) return;
        itemNameView.setText(itemName);
    }

    public void setSwitchBtnFalseBg(int resId) {
        // Only positive ids are used, so 0 or -1 leaves the current off background.
        if (resId > 0) {
            switchBtn.setOffDrawable(getResources().getDrawable(resId));
        }
    }

    public void setSwitchBtnOffIcon(@DrawableRes int resId) {
        // Any non-zero id passes, so -1 reaches SwitchBtn.setOffIcon, which sets the icon
        // background to transparent.
        if (resId != 0) {
            switchBtn.setOffIcon(resId);
        }
    }

    public void setSwitchBtnOnIcon(@DrawableRes int resId) {
        if (resId != 0) {
            switchBtn.setOnIcon(resId);
        }
    }

    public void setSwitchBtnTrueBg(int resId) {
        if (resId > 0) {
            switchBtn.setOnDrawable(getResources().getDrawable(resId));
        }
    }

    public void setSwitchStatue(boolean isOpen) {
        // Paints immediately with no listener calls, as SwitchBtn.setSwitchStatue does.
        switchBtn.setSwitchStatue(isOpen);
    }
}
