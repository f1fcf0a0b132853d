/*
 * RecyclerView adapter for hair-colour choices. Each item is drawn either as a fixed hair icon or
 * as a rounded swatch on its parent frame, with a selection mark on selected swatches. Taps report
 * the current adapter position to the nested Listener and skip holders that have no position. The
 * private getColorDrawable rewrites 0x-prefixed RGBA strings into Android's ARGB form and falls
 * back to transparent.
 */
package com.duowan.live.virtual.fragment;

import com.duowan.live.one.util.DensityUtil2;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.duowan.auk.ArkValue;
import com.duowan.auk.util.L;
import com.duowan.live.common.adapter.BaseRecyclerAdapter;
import com.duowan.live.common.adapter.ItemViewHolder;
import com.duowan.live.virtuallivebus.impl.R;
import com.dallevex.live.virtualbase.bean.haircolor.VirtualImageHairColorItem;

public class VirtualImageHairColorListAdapter extends BaseRecyclerAdapter<VirtualImageHairColorItem> {

    private static final String TAG = "VirtualImageHairColorListAdapter";

    /**
     * Optional, and read at click time, so a listener set after binding still receives clicks.
     */
    Listener mListener;

    public Listener getListener() {
        return mListener;
    }

    public VirtualImageHairColorListAdapter setListener(Listener onClick) {
        mListener = onClick;
        return this;
    }

    @Override
    protected int getLayoutResource(int viewType) {
        return R.layout.list_item_virtual_cate_image_color_3d;
    }

    @Override
    protected ItemViewHolder getViewHolder(View view, int viewType) {
        return new Holder(view, viewType, this);
    }

    private static class Holder extends ItemViewHolder<VirtualImageHairColorItem, VirtualImageHairColorListAdapter> {
        private static final String TAG = "Holder";
        private ImageView mIcon;
        private FrameLayout rliconParent;

        public Holder(View view, int viewType, VirtualImageHairColorListAdapter adapter) {
            super(view, viewType, adapter);
        }

        @Override
        protected void initView(View view) {
            mIcon = (ImageView) findItemView(itemView, R.id.iv_icon);
            rliconParent = (FrameLayout) findItemView(itemView, R.id.rliconParent);
        }

        @Override
        protected void setData(VirtualImageHairColorItem item, int position) {
            // Both branches clear the image first, so a recycled holder does not keep an earlier
            // mark.
            if (item.isSelected()) {
                mIcon.setImageDrawable(null);
                mIcon.setImageResource(R.drawable.virtual_hair_color_select);
            } else {
                mIcon.setImageDrawable(null);
            }
            // Icon items replace any selection mark: the frame background is removed and only the
            // hair icon is shown, whatever isSelected returned.
            if (item.isIcon()) {
                rliconParent.setBackground(null);
                mIcon.setImageDrawable(null);
                mIcon.setImageResource(R.drawable.virtual_image_hair_icon);
            } else {
                // Non-icon items get the colour swatch on the parent frame, so the selection image
                // in mIcon is drawn on top of it.
                rliconParent.setBackground(getColorDrawable(item.colorString));
            }
        }
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {

        // The listener is attached before super.onBindViewHolder, and both the position and
        // mListener are read only when the click happens.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                Listener listener = mListener;
                // NO_POSITION means the holder is being removed or has not been laid out yet; such
                // clicks are dropped.
                if (listener != null && position != RecyclerView.NO_POSITION) {
                    listener.onClick(position);
                }
            }
        });
        super.onBindViewHolder(holder, position);

    }

    public interface Listener {
        void onClick(int index);
    }


    /**
     * 返回颜色drawable
     *
     * @param fillColorParam "0xff000000"
     */
    private static GradientDrawable getColorDrawable(String fillColorParam) {
        L.debug(TAG, " fillColorParam = " + fillColorParam);
        int BKG_BORDER = 2;//边框2dp
        // The corner radius is 15dp here, while the border is 2dp.
        int BTN_CORNER_RADIOUS = 15;//圆角大小 dp
        int BTN_BKG_COLOR = DensityUtil2.dip2px(ArkValue.gContext, BKG_BORDER);
        int BTN_CORNER_RADIOUS_dp = DensityUtil2.dip2px(ArkValue.gContext, BTN_CORNER_RADIOUS);
        int BTN_NOR_BD_COLOR = Color.parseColor("#ffffff");
        // Empty, non-0x or wrong-length input falls back to 0x00000000. That becomes #00000000, a
        // fully transparent fill, and the white border is still drawn.
        if (TextUtils.isEmpty(fillColorParam)) {
            fillColorParam = "0x00000000";
        }
        if (!fillColorParam.startsWith("0x")) {
            fillColorParam = "0x00000000";
        }
        if (fillColorParam.length() != 8&&fillColorParam.length()!=10) {
            fillColorParam = "0x00000000";
        }
        // The string is read as RGBA and rewritten as ARGB. For example, 0xAABBCCDD gives value
        // AABBCCDD; the last pair DD moves to the front, giving #DDAABBCC.
        if(fillColorParam.length()==10){
            String value = fillColorParam.substring(2);
            fillColorParam="#"+value.substring(6)+value.substring(0,6);
        }else if(fillColorParam.length()==8) {
            fillColorParam = fillColorParam.replace("0x", "#");
        }
        int BTN_NOR_BKG_COLOR = Color.parseColor(fillColorParam);
        GradientDrawable shape = new GradientDrawable();

        shape.setColor(BTN_NOR_BKG_COLOR);
        shape.setCornerRadius(BTN_CORNER_RADIOUS_dp);
        shape.setStroke(BTN_BKG_COLOR, BTN_NOR_BD_COLOR);
        return shape;
    }
}
