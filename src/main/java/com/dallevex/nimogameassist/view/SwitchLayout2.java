/*
 * Row widget pairing a name label with the platform Switch from an inflated layout. All toggle
 * state lives in the Switch, and the methods here read it, set it, or pass a checked-change
 * listener straight through.
 */
package com.dallevex.nimogameassist.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.dallevex.nimogameassist.R;

public class SwitchLayout2 extends FrameLayout {

    private TextView itemNameView;
    private Switch switchView;
    private String itemName = "";

    public SwitchLayout2(Context context) {
        super(context);
        init();
    }

    public SwitchLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SwitchLayout2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.br_widget_switch2, this);
        itemNameView = findViewById(R.id.tv_item_name);
        switchView = findViewById(R.id.switchBtn);
    }

    public boolean isChecked(){
        return switchView.isChecked();
    }

    public void setItemName(String itemName) {
        if (null == itemNameView) return;
        itemNameView.setText(itemName);
    }

    /**
     * A colour of -1 or a size of 0 or less leaves that property unchanged; the size goes through
     * setTextSize(float), so 14 means 14 sp.
     */
    public void setItemTextStyle(int itemNameSize, int itemNameColor) {
        if (itemNameColor != -1) {
            itemNameView.setTextColor(itemNameColor);
        }

        if (itemNameSize > 0) {
            itemNameView.setTextSize(itemNameSize);
        }
    }

    public Switch getSwitchBtn() {
        return switchView;
    }

    /**
     * The platform Switch calls its checked-change listener when this changes the state, so a
     * listener set earlier also sees programmatic changes.
     */
    public void setChecked(boolean isCheck){
        switchView.setChecked(isCheck);
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        switchView.setOnCheckedChangeListener(listener);
    }

    /**
     * Same effect as setChecked, including the listener call on a change.
     */
    public void setSwitchStatue(boolean isOpen) {
        switchView.setChecked(isOpen);
    }
}
