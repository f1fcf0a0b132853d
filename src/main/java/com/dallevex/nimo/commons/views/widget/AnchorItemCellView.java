/*
 * Builds a settings-style row from the anchor_item_cell layout: an optional left icon, a left text
 * view that can show a notification mark, and a right text. Each constructor calls init, which
 * inflates the layout, looks up the three views, reads the cell attributes from XML with fallback
 * colors and applies them. Setters afterwards update both the cached field and the view, and
 * getRightText falls back to whatever the view displays.
 */
package com.dallevex.nimo.commons.views.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.dallevex.nimo.component.commons.views.R;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.ResourceUtils;

/**
 * 功能：
 * 其中参数
 * cellLeftText为左侧显示的文字
 * cellRightText为右侧显示的文字
 * cellLeftTextColor为左侧文字颜色,默认为common_text_color_grey
 * cellRightTextColor为右侧文字颜色,默认为common_color_56000000
 * cellLeftDrawable 左侧显示图片icon
 */
public class AnchorItemCellView extends LinearLayout{

    private ImageView leftImageView;
    private NotificationTextView leftTextView;
    private TextView rightTextView;

    private String leftText;
    private int leftTextColor;
    private int leftDrawableId;
    private String rightText;
    private int rightTextColor;

    public AnchorItemCellView(Context context) {
        super(context);
        init(context, null);
    }

    public AnchorItemCellView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AnchorItemCellView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attributeSet) {
        //加载布局
        inflate(context, R.layout.anchor_item_cell, this);
        //初始化View
        leftTextView = (NotificationTextView) findViewById(R.id.tv_left_text);
        leftImageView = findViewById(R.id.iv_drawable_left);
        rightTextView = findViewById(R.id.tv_right_text);

        //获取属性值
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.AnchorItemCellView);
        leftText = typedArray.getString(R.styleable.AnchorItemCellView_cellLeftText);
        leftTextColor = typedArray.getColor(R.styleable.AnchorItemCellView_cellLeftTextColor, getContext().getResources().getColor(R.color.common_text_color_grey));
        // -1 marks a missing cellLeftDrawable; in that case the icon view is hidden below.
        leftDrawableId = typedArray.getResourceId(R.styleable.AnchorItemCellView_cellLeftDrawable, -1);
        rightText = typedArray.getString(R.styleable.AnchorItemCellView_cellRightText);
        rightTextColor = typedArray.getColor(R.styleable.AnchorItemCellView_cellRightTextColor, getContext().getResources().getColor(R.color.common_color_56000000));
        // Every needed value has been copied out by now, so the array can be recycled here.
        typedArray.recycle();

        if (leftDrawableId != -1) {
            leftImageView.setImageResource(leftDrawableId);
        }else{
            leftImageView.setVisibility(GONE);
        }
        // When a text attribute is absent, neither text nor color is applied, so each color
        // attribute only takes effect together with its text.
        if (leftText != null) {
            leftTextView.setTextColor(leftTextColor);
            leftTextView.setText(leftText);
        }
        if (rightText != null) {
            rightTextView.setTextColor(rightTextColor);
            rightTextView.setText(rightText);
        }
    }

    /**设置左侧图片icon
     * @param resId
     */
    public void setLeftDrawable(@DrawableRes int resId){
        // Zero or negative ids hide the icon; a positive id also makes it visible again after an
        // earlier hide.
        if (resId > 0) {
            leftImageView.setVisibility(VISIBLE);
            leftImageView.setImageResource(resId);
        }else{
            leftImageView.setVisibility(GONE);
        }
    }

    /**
     * 设置左侧文字
     * @param leftText
     */
    public void setLeftText(String leftText) {
        this.leftText = leftText;
        leftTextView.setText(leftText);
    }

    /**
     * 设置左侧文字颜色
     * @param textColorRes
     */
    public void setLeftTextColor(@ColorRes int textColorRes) {
        // The argument is a color resource id resolved through ResourceUtils, so after this call
        // the field holds a resource id, while init stored a resolved color value.
        int leftTextColor = textColorRes;
        this.leftTextColor = leftTextColor;
        leftTextView.setTextColor(ResourceUtils.getColor(leftTextColor));
    }

    public void setHasNotification(boolean show){
        // Delegates to NotificationTextView to show or hide its notification mark.
        leftTextView.setHasNotification(show);
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;

        rightTextView.setText(rightText);
    }

    public void setRightTextColor(@ColorRes int textColorRes) {
        int rightTextColor = textColorRes;
        this.rightTextColor = rightTextColor;
        rightTextView.setTextColor(ResourceUtils.getColor(rightTextColor));
    }

    public String getRightText() {
        // If no right text came from XML or setRightText, returns the text currently shown by the
        // view.
        return CommonUtil.isEmpty(rightText) ? rightTextView.getText().toString() : rightText;
    }

    public void setRTLDirection()
    {
        // Only the left text is switched to right-to-left; the right text is left as it is.
        CommonUtil.setTextViewRTL(leftTextView);
    }

}
