/*
 * Shows hair color swatches, each a rounded rectangle filled with the model's color and outlined
 * in white, with a selection drawable over the selected one. The color comes from an RGB int
 * stored on the model. When that value is negative, the color is rebuilt from the bean's hue,
 * saturation and value and written back to the model. setSelectItem marks the passed instance
 * selected, clears the rest and redraws the whole list.
 */
package com.duowan.live.virtual.dress.ui.adapter;

import dimens.DensityUtil2;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.duowan.auk.ArkValue;
import com.duowan.auk.util.L;
import com.duowan.live.common.adapter.BaseRecyclerAdapter;
import com.duowan.live.common.adapter.ItemViewHolder;
import com.duowan.live.virtual.dress.ui.viewmodel.VirtualDressColorViewModel;
import com.duowan.live.virtuallivebus.impl.R;
import com.dallevex.live.HUYA.dress.data.VirtualIdolMaterialColorGroupInfoLocalBean;
import com.dallevex.live.virtualbase.delegate.VirtualContextDelegate;

import java.util.List;

public class Virtual2DDressHairColorListAdapter extends BaseRecyclerAdapter<VirtualDressColorViewModel> {
    private static final String TAG = "Virtual2DDressHairColor";

    @Override
    protected int getLayoutResource(int type) {
        return R.layout.virtual_dress_color_item;
    }

    @Override
    protected ItemViewHolder<VirtualDressColorViewModel, ?> getViewHolder(View contentView, int viewType) {
        return new Holder(contentView, viewType, this);
    }

    private static class Holder extends ItemViewHolder<VirtualDressColorViewModel, Virtual2DDressHairColorListAdapter> {
        /**
         * Inside Holder this TAG shadows the adapter's TAG, so the debug lines in setData log
         * under this one.
         */
        private static final String TAG = "Holder";

        private ImageView mIcon;
        private FrameLayout rliconParent;

        public Holder(View itemView, int viewType, Virtual2DDressHairColorListAdapter callback) {
            super(itemView, viewType, callback);
        }

        @Override
        protected void initView(View view) {
            mIcon = findItemView(itemView, R.id.iv_icon);
            rliconParent = findItemView(itemView, R.id.rliconParent);
        }

        /**
         * Builds a new drawable on every bind: a fill of the given color, 15 dp corners and a 2 dp
         * white stroke, both sizes converted to pixels against ArkValue.gContext.
         */
        private static GradientDrawable getColorDrawable(int color){
            int strokeWidth = DensityUtil2.dpToPx(ArkValue.gContext, 2.0F);
            int corners = DensityUtil2.dpToPx(ArkValue.gContext, 15.0F);
            int colorWhiteInt = Color.parseColor("#ffffff");
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(color);
            drawable.setCornerRadius(corners);
            drawable.setStroke(strokeWidth,colorWhiteInt);
            return drawable;
        }
        @Override
        protected void setData(VirtualDressColorViewModel data, int position) {
            // Both branches clear the image first so a recycled row never keeps the selection mark
            // of the item it showed before; only a selected model gets the mark back.
            if(data.isSelected()){
                mIcon.setImageDrawable(null);
                mIcon.setImageResource(R.drawable.virtual_hair_color_select);
            }else{
                mIcon.setImageDrawable(null);
            }
            VirtualIdolMaterialColorGroupInfoLocalBean bean = data.getBean();
            // With no bean there is no color to compute, so the method stops after updating the
            // selection mark and leaves the background as it is.
            if(bean == null){
                return;
            }
            // Color.HSVToColor reads hsv[0] as hue in degrees and hsv[1] and hsv[2] as saturation
            // and value in the 0 to 1 range, and returns an ARGB int.
            float[] hsv= new float[]{bean.iHue,bean.iSaturation,bean.iValue};
            int colorRgbInt = data.getColorRgb();
            if (colorRgbInt < 0) {
                colorRgbInt = Color.HSVToColor(hsv);
                if(VirtualContextDelegate.debuggable()){
                    L.debug(TAG,"colorRgbInt="+colorRgbInt);
                    L.debug(TAG,"hsv[0]="+hsv[0]);
                    L.debug(TAG,"hsv[1]="+hsv[1]);
                    L.debug(TAG,"hsv[2]="+hsv[2]);
                }

                data.setColorRgb(colorRgbInt);
            }

            GradientDrawable drawable=  getColorDrawable(colorRgbInt);
            rliconParent.setBackground(drawable);
        }
    }

    /**
     * Compares by reference, not equals, so only the exact instance held in the list becomes
     * selected; passing null or an equal copy clears every row.
     */
    public void setSelectItem(VirtualDressColorViewModel curSelect) {
        List<VirtualDressColorViewModel> dataList = getDataList();
        if (dataList != null) {
            for (int i = 0; i < dataList.size(); i++) {
                if(dataList.get(i)==curSelect){
                    dataList.get(i).setSelected(true);
                }else{
                    dataList.get(i).setSelected(false);
                }
            }
            notifyDataSetChanged();
        }
    }
}
