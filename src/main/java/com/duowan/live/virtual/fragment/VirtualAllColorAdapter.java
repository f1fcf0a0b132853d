/*
 * RecyclerView adapter that draws each VirtualAllColorItem as a rounded colour swatch with a white
 * border and puts a selection image on the selected item. Clicks are reported by adapter position
 * to an optional VirtualAdapterListener. The swatch drawable comes from the public static
 * getColorDrawable, which turns an 0x-prefixed RGBA string into an Android colour and can be
 * called from outside the adapter.
 */
package com.duowan.live.virtual.fragment;

import com.duowan.live.one.util.DensityUtil2;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.duowan.auk.ArkValue;
import com.duowan.auk.util.L;
import com.duowan.live.common.adapter.BaseRecyclerAdapter;
import com.duowan.live.common.adapter.ItemViewHolder;
import com.duowan.live.virtual.adapter.VirtualAdapterListener;
import com.duowan.live.virtuallivebus.impl.R;
import com.dallevex.live.virtual3d.virtualimage.edit.bean.VirtualAllColorItem;

public class VirtualAllColorAdapter extends BaseRecyclerAdapter<VirtualAllColorItem> {

    private static final String TAG = "VirtualAllColorAdapter";

    /**
     * Optional; clicks are ignored while it is null.
     */
    VirtualAdapterListener mListener;

    /**
     * Returns this, so the listener can be set inside a chained construction.
     */
    public VirtualAllColorAdapter setListener(VirtualAdapterListener onClick) {
        mListener = onClick;
        return this;
    }

    @Override
    protected int getLayoutResource(int viewType) {
        return R.layout.list_item_virtual_cate_color_all_3d;
    }

    @Override
    protected ItemViewHolder getViewHolder(View view, int viewType) {
        return new Holder(view,viewType);
    }

    private static class Holder extends ItemViewHolder<VirtualAllColorItem, VirtualAllColorAdapter> {

        private ImageView mIcon;

        public Holder(View view, int viewType) {
            super(view, viewType);
        }

        @Override
        protected void initView(View view) {
            // The swatch view is looked up once per holder and reused by every later setData call.
            mIcon = (ImageView) findItemView(itemView, R.id.iv_icon);
        }

        @Override
        protected void setData(VirtualAllColorItem item, int position) {
            //设置颜色
            mIcon.setBackground(getColorDrawable(item.getColorRGBA()));
            // The else branch clears the image so that a recycled holder does not keep the
            // selection mark from an earlier bind.
            if (item.isSelect())
                mIcon.setImageResource(R.drawable.virtual_image_color_selected);
            else
                mIcon.setImageDrawable(null);
        }
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // A fresh listener is attached on every bind, and getAdapterPosition is read at click
        // time, so the reported index follows later moves rather than the position at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null)
                    mListener.onClickPosition(holder.getAdapterPosition());
            }
        });
    }


    /**
     * 返回颜色drawable
     *
     * @param fillColorParam "0xff000000"
     */
    public static GradientDrawable getColorDrawable(String fillColorParam) {
        L.debug(TAG, " fillColorParam = " + fillColorParam);
        int BKG_BORDER = 2;//边框2dp
        int BTN_CORNER_RADIOUS = 20;//圆角大小 dp
        // The border width and the corner radius are given in dp and converted to pixels with the
        // app-wide context.
        int BTN_BKG_COLOR = DensityUtil2.dip2px(ArkValue.gContext, BKG_BORDER);
        int BTN_CORNER_RADIOUS_dp = DensityUtil2.dip2px(ArkValue.gContext, BTN_CORNER_RADIOUS);
        // White border colour for every swatch.
        int BTN_NOR_BD_COLOR = Color.parseColor("#ffffff");
        // Empty, non-"0x" or wrong-length input falls back to 0xff9000ff; that fallback is then
        // reordered like any 10-char value, giving #ffff9000.
        if (TextUtils.isEmpty(fillColorParam)) {
            fillColorParam = "0xff9000ff";
        }
        if (!fillColorParam.startsWith("0x")) {
            fillColorParam = "0xff9000ff";
        }
        if (fillColorParam.length() != 8&&fillColorParam.length()!=10) {
            fillColorParam = "0xff9000ff";
        }
        // A 10-char value is 0x plus RRGGBBAA and is rotated into Android's #AARRGGBB. For
        // example, 0x11223344 gives value 11223344; the last pair 44 moves to the front, giving
        // #44112233.
        if(fillColorParam.length()==10){
            String value = fillColorParam.substring(2);
            fillColorParam="#"+value.substring(6)+value.substring(0,6);
        }else if(fillColorParam.length()==8) {
            // An 8-char value 0xRRGGBB becomes #RRGGBB, which Color.parseColor reads as fully
            // opaque.
            fillColorParam = fillColorParam.replace("0x", "#");
        }
        // Color.parseColor throws IllegalArgumentException if the remaining chars are not hex
        // digits, and this method does not catch it.
        int BTN_NOR_BKG_COLOR = Color.parseColor(fillColorParam);
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(BTN_NOR_BKG_COLOR);
        shape.setCornerRadius(BTN_CORNER_RADIOUS_dp);
        shape.setStroke(BTN_BKG_COLOR, BTN_NOR_BD_COLOR);
        return shape;
    }
}
