/*
 * An icon-and-label tile. The chained setters store the type, icon key, label and config. initView
 * then builds a 50dp frame holding the icon with a selection overlay above it, and a 12dp label
 * below. Its null checks mean the children are built only on the first call, and the icon key must
 * be set beforehand because the icon loads then. setViewSelectStatus and setViewNormalStatus
 * switch the label colour and either put a drawable on the overlay or clear it.
 */
package com.duowan.live.virtual.fragment;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.duowan.live.virtuallivebus.impl.R;
import com.dallevex.live.utils.DensityUtil;
import com.dallevex.live.utils.image.ImageBind;
import com.dallevex.live.virtual3d.virtualimage.edit.bean.VirtualUpdateItem;
import com.dallevex.live.virtual3d.virtualimage.edit.util.VirtualIconMapUtil;

public class VirtualItemUpdateView extends LinearLayout {
    private int type;
    private ImageView mImageView;
    private ImageView mImageViewSelect;
    private TextView mTextView;

    private String resUrlNormal;
    private String resUrlSelect;
    private String text;

    private VirtualUpdateItem config;

    public VirtualItemUpdateView(Context context) {
        super(context);
    }

    public VirtualItemUpdateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VirtualItemUpdateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public VirtualUpdateItem getConfig() {
        return config;
    }

    public void initView() {

        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);

        // One 50dp params object is shared by the frame and both images, so they are all the same
        // square size.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                DensityUtil.dip2px(getContext(), 50),
                DensityUtil.dip2px(getContext(), 50)
        );

        FrameLayout frameLayout = new FrameLayout(getContext());
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );

        textParams.topMargin = DensityUtil.dip2px(getContext(), 8);

        // The overlay is added to the frame after the icon, so the FrameLayout draws it on top.
        if (mImageViewSelect == null) {
            mImageViewSelect = new ImageView(getContext());
        }

        // Frame, icon and overlay are added only on the first call; a second initView adds
        // nothing.
        if (mImageView == null) {
            mImageView = new ImageView(getContext());
            // The stored key is mapped to a URL through VirtualIconMapUtil, and the circle
            // placeholder shows until the image loads.
            ImageBind.displayImageFromPath(mImageView.getContext(), mImageView, VirtualIconMapUtil.getIconUrlByKey(resUrlNormal), R.drawable.default_photo_circle, null);
            frameLayout.addView(mImageView, layoutParams);
            frameLayout.addView(mImageViewSelect, layoutParams);
            addView(frameLayout, layoutParams);
        }

        if (mTextView == null) {
            mTextView = new TextView(getContext());
            mTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            mTextView.setText(text);
            mTextView.setGravity(Gravity.CENTER);
            addView(mTextView, textParams);
        }
    }

    public int getType() {
        return type;
    }

    public VirtualItemUpdateView setType(int type) {
        this.type = type;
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

    /**
     * The stored text is shown at once if the label exists, otherwise when initView creates it.
     */
    public VirtualItemUpdateView setText(String text) {

        this.text = text;
        if (mTextView != null) {
            mTextView.setText(text);
        }

        return this;
    }

    public VirtualItemUpdateView setConfig(VirtualUpdateItem config) {
        this.config = config;
        return this;
    }

    /**
     * Has no effect before initView, since the label and icon are still null. It reloads the
     * normal icon and puts the selection drawable on the overlay.
     */
    public void setViewSelectStatus() {

        if (mTextView != null) {
            mTextView.setTextColor(getContext().getResources().getColor(R.color.virtual_update_text_select));
        }
        if (mImageView != null) {
            ImageBind.displayImageFromPath(mImageView.getContext(), mImageView, VirtualIconMapUtil.getIconUrlByKey(resUrlNormal), R.drawable.default_photo_circle, null);

            mImageViewSelect.setImageResource(R.drawable.virtual_image_update_select);
        }


    }

    /**
     * Clears both the overlay's image and its background. setBackground is used from API 16, with
     * the older call below that.
     */
    private void clearIconBg() {
        if (mImageViewSelect == null) {
            return;
        }
        mImageViewSelect.setImageResource(android.R.color.transparent);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            mImageViewSelect.setBackground(null);
        } else {
            mImageViewSelect.setBackgroundDrawable(null);
        }
    }

    /**
     * Mirrors setViewSelectStatus: normal label colour, the normal icon reloaded, and the overlay
     * emptied.
     */
    public void setViewNormalStatus() {
        if (mTextView != null) {
            mTextView.setTextColor(getContext().getResources().getColor(R.color.virtual_update_text_normal));
        }

        if (mImageView != null) {
            ImageBind.displayImageFromPath(mImageView.getContext(), mImageView, VirtualIconMapUtil.getIconUrlByKey(resUrlNormal), R.drawable.default_photo_circle, null);
            clearIconBg();
        }

    }
}
