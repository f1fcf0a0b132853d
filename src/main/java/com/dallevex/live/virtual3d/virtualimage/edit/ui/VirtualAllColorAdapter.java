/*
 * Shows color swatches in a recycler list, one VirtualAllColorItem per row. Each row's background
 * is a rounded, white-bordered GradientDrawable that getColorDrawable builds from the item's hex
 * string, and a check image is drawn over the selected swatch. getColorDrawable is static, so code
 * outside the adapter can also call it.
 */
package com.dallevex.live.virtual3d.virtualimage.edit.ui;

import dimens.DensityUtil2;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.dallevex.live.virtual3d.R;
import com.dallevex.live.virtual3d.virtualimage.edit.bean.VirtualAllColorItem;
import com.dallevex.live.virtual3d.virtualimage.edit.ui.adapter.VirtualAdapterListener;
import com.dallevex.live.virtual3d.virtualimage.edit.ui.adapter.base.BaseRecyclerAdapter;
import com.dallevex.live.virtual3d.virtualimage.edit.ui.adapter.base.ItemViewHolder;
import com.dallevex.live.virtualbase.delegate.VirtualContextDelegate;
import com.dallevex.live.virtualbase.delegate.VirtualLog;

public class VirtualAllColorAdapter extends BaseRecyclerAdapter<VirtualAllColorItem> {

    private static final String TAG = "VirtualAllColorAdapter";


    VirtualAdapterListener mListener;

    public static GradientDrawable getColorDrawable(String param){

        String fillColorParam = param;
        VirtualLog.debug(TAG, " fillColorParam = " + fillColorParam);

        // Null or empty input, a string without the "0x" prefix, or one whose length is neither 8
        // nor 10 falls back to the default. The default itself then takes the 10-character path
        // below.
        if (TextUtils.isEmpty(fillColorParam)) {
            fillColorParam = "0xff9000ff";
        }

        if (!fillColorParam.startsWith("0x")) {
            fillColorParam = "0xff9000ff";
        }

        String colorParam = fillColorParam;

        if (!(fillColorParam.length() == 8 || fillColorParam.length() == 10)) {
            colorParam = "0xff9000ff";
        }

        // "0xAARRGGBB" becomes "#RRGGBBAA" with the alpha pair moved to the end
        if (colorParam.length() == 10) {
            String tempStr = colorParam.substring(2);
            colorParam = "#" + tempStr.substring(6) + tempStr.substring(0, 6);
        } else if (colorParam.length() == 8) {
            // An 8-character "0x" string is treated as RGB only, so "0x3366cc" becomes "#3366cc".
            colorParam = colorParam.replace("0x", "#");
        }

        // Both sizes are converted from dp with the current context, so they scale with screen
        // density.
        int strokeWidth = DensityUtil2.dpToPx(VirtualContextDelegate.getContext(), 2f); // 边框宽度
        int roundRadius = DensityUtil2.dpToPx(VirtualContextDelegate.getContext(), 20f); // 圆角半径

        int strokeColor = Color.parseColor("#ffffff");//边框颜色
        // Non-hex characters pass the checks above and reach Color.parseColor, which throws
        // IllegalArgumentException.
        int fillColor = Color.parseColor(colorParam);//内部填充颜色

        GradientDrawable gd = new GradientDrawable();//创建drawable
        gd.setColor(fillColor);
        gd.setCornerRadius(roundRadius);
        gd.setStroke(strokeWidth, strokeColor);
        return gd;
    }

    @Override
    protected int getLayoutResource(int viewType) {
        return R.layout.list_item_virtual_cate_color_all_3d;
    }

    @Override
    protected ItemViewHolder getViewHolder(View view, int viewType) {
        return new Holder(view, viewType);
    }

    /**
     * Row holder; setData rebuilds the background drawable on each bind.
     */
    private static class Holder extends ItemViewHolder<VirtualAllColorItem, VirtualAllColorAdapter> {

        private ImageView mIcon;

        public Holder(View itemView, int viewType) {
            super(itemView, viewType);
        }

        @Override
        protected void initView(View itemView) {
        }

        @Override
        protected void setData(VirtualAllColorItem data, int position) {

            mIcon.setBackground(VirtualAllColorAdapter.getColorDrawable(data.getColorRGBA()));

            // The image is cleared for unselected items because a recycled holder would otherwise
            // keep the check mark from its previous row.
            if (data.isSelect()) {
                mIcon.setImageResource(R.drawable.virtual_image_color_selected);
            } else {
                mIcon.setImageDrawable(null);
            }
        }
    }

    public VirtualAllColorAdapter setListener (VirtualAdapterListener listener) {
        this.mListener = listener;
        return this;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }
}
