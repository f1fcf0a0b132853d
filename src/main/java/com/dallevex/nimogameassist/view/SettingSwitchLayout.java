/*
 * Compound settings row that inflates a label and a SettingSwitchBtn. It fills the label from the
 * SettingItem item_text attribute and forwards listener, state and on-image calls to the button.
 */
package com.dallevex.nimogameassist.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dallevex.nimogameassist.anchor.impl.R;

public class SettingSwitchLayout extends ConstraintLayout {
    private TextView label;
    private SettingSwitchBtn switchBtn;
    private String itemText = "";

    public SettingSwitchLayout(Context context) {
        super(context);
        // Instances built in code pass null, so the label keeps the layout's text until
        // setItemName is called.
        init(null);
    }

    public SettingSwitchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public SettingSwitchLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.br_setting_switch_layout, this);
        label = (TextView) findViewById(R.id.switch_text);
        switchBtn = (SettingSwitchBtn) findViewById(R.id.switch_btn);

        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.SettingItem);
            itemText = a.getString(R.styleable.SettingItem_item_text);
            label.setText(itemText);
            // The TypedArray must be recycled after reading, as the framework requires.
            a.recycle();
        }
    }

    public SettingSwitchBtn getSwitchBtn() {
        return switchBtn;
    }
    public void setISwitchListener(SettingSwitchBtn.ISwitchListener l){
        switchBtn.setSwitchListener(l);
    }

    public void setItemName(String name){
        if( label == null ){
            return;
        }
        label.setText(name);
    }

    public void setSwitchBtnTrueBg(int resId){
        // Ids of 0 or less are ignored, since 0 is never a valid resource id. The image shows only
        // when the button next renders its on state.
        if( resId > 0 ){
            switchBtn.setOnDrawable(getResources().getDrawable(resId));
        }
    }

    public void setSwitchStatue(boolean isChecked){
        switchBtn.setSwitchStatue(isChecked);
    }
}
