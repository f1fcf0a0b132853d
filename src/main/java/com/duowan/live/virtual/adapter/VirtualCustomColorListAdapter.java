/*
 * Shows color swatches for a list of HuyaVirtualActorColorItemBean entries. Each row's background
 * is a rounded, white-bordered GradientDrawable that getColorDrawable builds from the item's
 * colorRGBA string. A check image is laid over it when the item is selected. Taps report the
 * current adapter position to the optional listener, skipping holders that have no position.
 */
package com.duowan.live.virtual.adapter;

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
import com.duowan.live.virtuallivebus.impl.R;
import com.dallevex.live.virtual3d.virtualimage.bean.HuyaVirtualActorColorItemBean;

public class VirtualCustomColorListAdapter extends BaseRecyclerAdapter<HuyaVirtualActorColorItemBean> {


    private static final String TAG = "VirtualCustomColorListA";
    VirtualAdapterListener mListener;

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected int getLayoutResource(int viewType) {
        return R.layout.list_item_virtual_cate_color_3d;
    }

    public VirtualAdapterListener getListener() {
        return mListener;
    }

    @Override
    protected ItemViewHolder getViewHolder(View view, int viewType) {
        return new Holder(view, viewType);
    }

    public VirtualCustomColorListAdapter setListener(VirtualAdapterListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int positionFinal = holder.getAdapterPosition();
                VirtualAdapterListener listener = mListener;
                // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) for a holder that is
                // being removed or not yet laid out; such taps are dropped.
                if (listener != null && positionFinal!=-1) {
                    listener.onClickPosition(positionFinal);
                }
            }
        });
        super.onBindViewHolder(holder, position);
    }

    private static class Holder extends ItemViewHolder<HuyaVirtualActorColorItemBean, VirtualCustomColorListAdapter> {


        private ImageView mIcon;

        public Holder(View itemView, int viewType) {
            super(itemView, viewType);
        }

        @Override
        protected void initView(View convertView) {
            mIcon = findItemView(itemView, R.id.iv_icon);
        }

        @Override
        protected void setData(final HuyaVirtualActorColorItemBean bean, int position) {
            // getItem() is used without a null check, so every bean bound here must carry an item.
            String fillColorParam = bean.getItem().colorRGBA;

            GradientDrawable myDrawable = getColorDrawable(fillColorParam);
            mIcon.setBackground(myDrawable);

            // The swatch stays as the background; the foreground image marks selection and is
            // cleared otherwise so a reused holder loses an old check.
            if (bean.isSelect()) {
                mIcon.setImageResource(R.drawable.virtual_image_color_selected);
            } else {
                mIcon.setImageDrawable(null);
            }
        }
    }

    /**
     * 通过色值生成背景色
     */
    public static GradientDrawable getColorDrawable(String fillColorParam) {
        //色值为 0xRRGGBBAA 时需转换为 Android 使用的 #AARRGGBB
        final String defaultValue = "0xff9000ff";
        String sub;

        L.debug(TAG, " fillColorParam = " + fillColorParam);
        // Empty input, a missing lowercase "0x" prefix, or a length other than 8 or 10 all fall
        // back to the default; "0X12345678" is rejected because startsWith is case-sensitive.
        if (TextUtils.isEmpty(fillColorParam)) {
            fillColorParam = defaultValue;
        }

        if (!fillColorParam.startsWith("0x")) {
            fillColorParam = defaultValue;
        }

        if(fillColorParam.length() != 8 && fillColorParam.length() != 10){
            fillColorParam = defaultValue;
        }

        // Ten characters means 0xRRGGBBAA: "0x11223344" drops the prefix to "11223344", and the
        // last two digits move to the front, giving "#44112233".
        if(fillColorParam.length() == 10){
            sub = fillColorParam.substring(2);
            fillColorParam = "#" + sub.substring(6) + sub.substring(0, 6);

        }else if (fillColorParam.length() == 8){
            // Eight characters means 0xRRGGBB with no alpha, so "0x112233" becomes "#112233",
            // which parseColor treats as fully opaque.
            fillColorParam = fillColorParam.replace("0x", "#");
        }

        // Border width 2dp and corner radius 15dp are converted to pixels with the application
        // context from ArkValue.
        int border_width = DensityUtil2.dp2px(ArkValue.gContext, 2.0F);
        int corner_radius = DensityUtil2.dp2px(ArkValue.gContext, 15.0F);
        int border_color = Color.parseColor("#ffffff");
        // Color.parseColor throws IllegalArgumentException when the digits are not hex, since only
        // the prefix and length are checked above.
        int fill_color = Color.parseColor(fillColorParam);

        GradientDrawable myDrawable = new GradientDrawable();
        myDrawable.setColor(fill_color);//内部填充背景颜色
        myDrawable.setCornerRadius(corner_radius);//设置弧度
        myDrawable.setStroke(border_width,border_color);//设置边框的颜色，border_width  边框的粗细
        return myDrawable;
    }
}
