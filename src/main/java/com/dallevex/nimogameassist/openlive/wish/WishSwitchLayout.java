/*
 * Composite row that inflates a name label, an icon and a WishSwitchBtn from a layout. It passes
 * clickable and enabled changes down to all three children. It forwards the listener, the open
 * drawable and the switch state to the inner button. The text setters do nothing while the label
 * is missing.
 */
package com.dallevex.nimogameassist.openlive.wish;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dallevex.nimo.imnimoimpl.R;

public class WishSwitchLayout extends ConstraintLayout {
    private String itemName = "";
    private TextView textView;
    private ImageView imageView;
    private WishSwitchBtn switchBtn;


    public WishSwitchLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public WishSwitchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public WishSwitchLayout(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.yk_wish_switch_layout, this);
        textView = findViewById(R.id.tv_item_name);
        imageView = findViewById(R.id.iv_item_icon);
        switchBtn = findViewById(R.id.wish_switch_btn);
    }

    public ImageView getImageView() {
        return imageView;
    }

    public WishSwitchBtn getSwitchBtn() {
        return switchBtn;
    }

    public TextView getTextView() {
        return textView;
    }

    /**
     * The button's own setClickable also redraws its background to match.
     */
    @Override
    public void setClickable(boolean clickable) {
        super.setClickable(clickable);
        textView.setClickable(clickable);
        imageView.setClickable(clickable);
        switchBtn.setClickable(clickable);
    }

    /**
     * Disabling here also forces the inner switch closed, through WishSwitchBtn.setEnabled.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        textView.setEnabled(enabled);
        imageView.setEnabled(enabled);
        switchBtn.setEnabled(enabled);
    }

    public void setISwitchListener(WishSwitchBtn.ISwitchListener switchListener) {
        this.switchBtn.setSwitchListener(switchListener);
    }

    public void setItemName(String itemName) {
        if (this.textView == null) {
            return;
        }
        this.textView.setText(itemName);
    }

    /**
     * Skips ids of 0 or below. The button shows the new drawable only after its next state change.
     */
    public void setSwitchBtnTrueBg(int resId){
        if (resId > 0) {
            Drawable drawable = getResources().getDrawable(resId);
            this.switchBtn.setOpenBackground(drawable);
        }
    }

    /**
     * Sets the switch state and its image with no listener callbacks.
     */
    public void setSwitchStatue(boolean open){
        this.switchBtn.setSwitchStatue(open);
    }

    public void setTextColor(@ColorInt int color){
        if (this.textView != null) {
            this.textView.setTextColor(color);
        }
    }

    public void setTextSize(float size){
        if (this.textView != null) {
            this.textView.setTextSize(size);
        }
    }

    /**
     * Keeps the current typeface family and applies only the style flags given.
     */
    public void setTextStyle(int style) {
        if (this.textView != null) {
            this.textView.setTypeface(this.textView.getTypeface(), style);
        }
    }
}
