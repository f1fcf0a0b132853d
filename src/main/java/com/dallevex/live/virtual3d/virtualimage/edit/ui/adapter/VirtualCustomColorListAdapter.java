/*
 * Recycler adapter for a list of color swatches. The static getColorDrawable turns a 0x-prefixed
 * color string into a rounded GradientDrawable with a white border, replacing malformed input with
 * a default string. Each Holder uses that drawable as the icon's background and draws a check
 * image on top when the item is selected. Clicks report the current adapter position to the
 * listener unless it is -1.
 */
package com.dallevex.live.virtual3d.virtualimage.edit.ui.adapter;

import dimens.DensityUtil2;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.dallevex.live.virtual3d.R;
import com.dallevex.live.virtual3d.virtualimage.bean.HuyaVirtualActorColorItemBean;
import com.dallevex.live.virtual3d.virtualimage.edit.ui.adapter.base.BaseRecyclerAdapter;
import com.dallevex.live.virtual3d.virtualimage.edit.ui.adapter.base.ItemViewHolder;
import com.dallevex.live.virtualbase.delegate.VirtualContextDelegate;
import com.dallevex.live.virtualbase.delegate.VirtualLog;

/**
 * 虚拟主播的颜色列表
 */

public class VirtualCustomColorListAdapter extends BaseRecyclerAdapter<HuyaVirtualActorColorItemBean> {

    private static final String TAG = "VirtualCustomColorListA";

    /**
     * Accepts 0xRRGGBB (8 chars) or 0xRRGGBBAA (10 chars); null, empty, unprefixed or other-length
     * input is replaced by the default string. Only prefix and length are checked, so non-hex
     * digits reach Color.parseColor, which throws IllegalArgumentException.
     */
    public static GradientDrawable getColorDrawable(String colorStr) {
        VirtualLog.debug(TAG, " fillColorParam = " + colorStr);
        if (TextUtils.isEmpty(colorStr)) {
            colorStr = "0xff9000ff";
        }
        if (!colorStr.startsWith("0x")) {
            colorStr = "0xff9000ff";
        }

        // 0xrrggbbaa 或 0xrrggbb
        if (colorStr.length() == 8 || colorStr.length() == 10) {

        } else {
            colorStr = "0xff9000ff";
        }

        // Color.parseColor expects alpha first, so the trailing alpha pair moves to the front:
        // 0x11223344 becomes 11223344, then #44112233.
        if (colorStr.length() == 10) { // 0x ff ff ff ff
            colorStr = colorStr.substring(2); // ff ff ff ff
            colorStr = '#' + colorStr.substring(6) + colorStr.substring(0, 6);
        } else if (colorStr.length() == 8) {
            // Six-digit input only swaps the prefix: 0x112233 becomes #112233, which parseColor
            // reads as fully opaque.
            colorStr = colorStr.replace("0x", "#");
        }

        // Sizes are converted from dp with the context from VirtualContextDelegate, since this
        // static method has no view: a 2dp stroke and 15dp corners.
        final int stroke = DensityUtil2.dipToPx(VirtualContextDelegate.getContext(), 2);
        final int cornerRadius = DensityUtil2.dipToPx(VirtualContextDelegate.getContext(), 15);
        int bgColor = Color.parseColor("#ffffff");
        int fillColor = Color.parseColor(colorStr);
        GradientDrawable colorDrawable = new GradientDrawable();
        colorDrawable.setColor(fillColor);
        colorDrawable.setCornerRadius(cornerRadius);
        colorDrawable.setStroke(stroke, bgColor);

        return colorDrawable;
    }



    VirtualAdapterListener mListener;

    @Override
    protected ItemViewHolder getViewHolder(View view, int viewType) {
        return new Holder(view, viewType);
    }

    @Override
    protected int getLayoutResource(int viewType) {
        return R.layout.list_item_virtual_cate_color_3d;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int i = holder.getAdapterPosition();
                // -1 is RecyclerView.NO_POSITION, returned when the holder's position is not
                // known, for example after it has been removed; such clicks are dropped.
                if (mListener != null && i != -1) {
                    mListener.onClickPosition(i);
                }
            }
        });
        super.onBindViewHolder(holder, position);
    }

    public VirtualCustomColorListAdapter setListener(VirtualAdapterListener mListener) {
        this.mListener = mListener;
        return this;
    }

    public VirtualAdapterListener getListener() {
        return mListener;
    }

    private static class Holder extends ItemViewHolder<HuyaVirtualActorColorItemBean, VirtualCustomColorListAdapter> {

        private ImageView mIcon;

        public Holder(View view, int viewType) {
            super(view, viewType);
        }

        @Override
        protected void initView(View view) {
            mIcon = (ImageView) findItemView(itemView, R.id.iv_icon);
        }

        @Override
        protected void setData(HuyaVirtualActorColorItemBean bean, int position) {
            // The swatch is rebuilt on every bind. The selected image is cleared in the other
            // branch, so a recycled row does not keep the check mark.
            mIcon.setBackground(getColorDrawable(bean.getItem().colorRGBA));
            if (bean.isSelect()) {
                mIcon.setImageResource(R.drawable.virtual_image_color_selected);
            } else {
                mIcon.setImageDrawable(null);
            }
        }
    }
}
