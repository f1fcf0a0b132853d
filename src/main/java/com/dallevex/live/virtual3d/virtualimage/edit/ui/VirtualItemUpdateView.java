/*
 * A vertical tab item that stacks a 50dp icon, a same-sized selection overlay on top of it, and a
 * 12dp label below. Callers configure it through chainable setters, call initView to build the
 * children, then switch between setViewNormalStatus and setViewSelectStatus. Both states load the
 * icon from the URL that VirtualIconMapUtil maps from resUrlNormal. Selection is shown only by the
 * overlay image, which the normal state clears. The status methods check each child for null, so
 * before initView they do nothing.
 */
package com.dallevex.live.virtual3d.virtualimage.edit.ui;

import dimens.DensityUtil2;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallevex.live.virtual3d.R;
import com.dallevex.live.virtual3d.virtualimage.edit.bean.VirtualUpdateItem;
import com.dallevex.live.virtual3d.virtualimage.edit.util.VirtualIconMapUtil;
import com.dallevex.live.virtualbase.delegate.VirtualImageDelegate;

/**
 * 这是一个自定义UI 虚拟形象底部tab 布局
 */
public class VirtualItemUpdateView extends LinearLayout {

    private int type; // type 用于确定item的类型
    private ImageView mImageView;
    private ImageView mImageViewSelect;
    private TextView mTextView;
    private VirtualUpdateItem config;

    private String resUrlNormal;
    private String resUrlSelect;
    private String text;

    public VirtualItemUpdateView(Context context) {
        super(context);
    }

    public VirtualItemUpdateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VirtualItemUpdateView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public int getType() {
        return type;
    }

    /**
     * Each setter returns this so calls can be chained before initView.
     */
    public VirtualItemUpdateView setType(int type) {
        this.type = type;
        return this;
    }

    public VirtualUpdateItem getConfig() {
        return config;
    }

    public VirtualItemUpdateView setConfig(VirtualUpdateItem config) {
        this.config = config;
        return this;
    }

    public VirtualItemUpdateView setResUrlNormal(String resUrlNormal) {
        this.resUrlNormal = resUrlNormal;
        return this;
    }

    public VirtualItemUpdateView setResUrlSelect(String resUrlSelect) {
        this.resUrlSelect = resUrlSelect;
        return this;
    }

    public VirtualItemUpdateView setText(String text) {
        this.text = text;
        if (null != mTextView) {
            mTextView.setText(text);
        }
        return this;
    }

    /**
     * Builds the children only once: the null checks make later calls add nothing, though each
     * call still creates an unattached FrameLayout and new layout params.
     */
    public void initView() {//创建item视图

        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);

        //设置按钮原图位置的布局参数
        LinearLayout.LayoutParams imgLp = new LayoutParams(DensityUtil2.dipToPx(getContext(), 50), DensityUtil2.dipToPx(getContext(), 50));
        //图片与选中图层的容器
        FrameLayout mFrameLayout = new FrameLayout(getContext());
        //设置文本占位置的布局参数
        LinearLayout.LayoutParams txtLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        txtLp.topMargin = DensityUtil2.dipToPx(getContext(), 8);

        // The overlay is created before the icon branch so it exists when it is stacked into the
        // frame; it stays non-null afterwards, which setViewSelectStatus relies on.
        if (mImageViewSelect == null) {
            mImageViewSelect = new ImageView(getContext());
        }

        if (mImageView == null) {
            mImageView = new ImageView(getContext());
            // The first icon load reads resUrlNormal, so setResUrlNormal has to run before
            // initView; default_photo_circle is passed as the fallback image.
            VirtualImageDelegate.displayImageFromPath(mImageView.getContext(), mImageView,
                    VirtualIconMapUtil.getIconUrlByKey(resUrlNormal), R.drawable.default_photo_circle);
            mFrameLayout.addView(mImageView, imgLp);
            //添加选中图层
            mFrameLayout.addView(mImageViewSelect, imgLp);
            addView(mFrameLayout, imgLp);
        }

        if (mTextView == null) {
            //文本
            mTextView = new TextView(getContext());
            mTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            mTextView.setGravity(Gravity.CENTER);
            addView(mTextView, txtLp);
        }
    }

    public void setViewNormalStatus() {
        if (null != mTextView) {
            mTextView.setTextColor(getContext().getResources().getColor(R.color.virtual_update_text_normal));
        }

        if (null != mImageView) {
            VirtualImageDelegate.displayImageFromPath(mImageView.getContext(), mImageView,
                    VirtualIconMapUtil.getIconUrlByKey(resUrlNormal), R.drawable.default_photo_circle);
            clearIconBg();
        }
    }

    public void setViewSelectStatus() {

        if (null != mTextView) {
            mTextView.setTextColor(getContext().getResources().getColor(R.color.virtual_update_text_select));
        }

        // The selected state reloads the same normal icon key and marks selection by drawing
        // virtual_image_update_select into the overlay.
        if (null != mImageView) {
            VirtualImageDelegate.displayImageFromPath(mImageView.getContext(), mImageView,
                    VirtualIconMapUtil.getIconUrlByKey(resUrlNormal), R.drawable.default_photo_circle);
            mImageViewSelect.setImageResource(R.drawable.virtual_image_update_select);
        }
    }

    private void clearIconBg() {
        if (null == mImageViewSelect) {
            return;
        }
        // A transparent image plus a null background empties the overlay, so the icon underneath
        // shows unmarked.
        mImageViewSelect.setImageResource(android.R.color.transparent);
        // setBackground exists from API 16; older versions need the deprecated
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            mImageViewSelect.setBackground(null);
        } else {
            mImageViewSelect.setBackgroundDrawable(null);
        }
    }
}
