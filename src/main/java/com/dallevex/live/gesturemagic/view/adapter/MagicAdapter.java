/*
 * Shows one gesture group's magic items as icons with a download-state overlay and a selection
 * frame. Each bind derives the overlay from the item's progress and the frame's visibility from
 * its selected flag. Owning code therefore updates a row by changing those fields and notifying
 * the adapter. The layout, frame drawable and fallback images depend on the global magic category
 * and on whether a gesture style bean exists.
 */
package com.dallevex.live.gesturemagic.view.adapter;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.duowan.live.common.adapter.BaseRecyclerAdapter;
import com.duowan.live.common.adapter.ItemViewHolder;
import com.duowan.live.common.widget.CircleProgressView;
import com.duowan.live.one.util.DensityUtil2;
import com.dallevex.live.gesture.style.GestureStyleBean;
import com.dallevex.live.gesturemagic.bean.MagicItem;
import com.dallevex.live.pgesture.style.GestureStyleFactory;
import com.dallevex.live.sub.gesturemagic.R;
import com.dallevex.live.utils.image.ImageBind;

import app.magic.MagicManager;

public class MagicAdapter extends BaseRecyclerAdapter<MagicItem> {

    /**
     * Read once, when the class is first loaded. initView and setData ask the factory again each
     * time instead.
     */
    private static GestureStyleBean gestureStyleBean =  GestureStyleFactory.Companion.getInstance().getGestureStyleBean();
    @Override
    protected int getLayoutResource(int viewType) {
        // Chosen per inflation from the global category; both layouts must contain every id looked
        // up in initView.
        if (MagicManager.getInstance().isMagicsCategory()){
            return R.layout.magics_item_magic;
        }
        return R.layout.hyzs_item_magic;
    }

    @Override
    protected ItemViewHolder getViewHolder(View view, int viewType) {
        return new MagicViewHolder(view, viewType, this);
    }

    public static class MagicViewHolder extends ItemViewHolder<MagicItem, MagicAdapter> {

        ConstraintLayout constraintLayout;
        ImageView ivMagic;
        ImageView ivSelect;
        ImageView ivDownload;
        CircleProgressView cpv;

        MagicViewHolder(View itemView, int viewType, MagicAdapter callback) {
            super(itemView, viewType, callback);
        }

        @Override
        protected void initView(View itemView) {
            constraintLayout = (ConstraintLayout) findItemView(R.id.con_layout);
            ivMagic = (ImageView) findItemView(R.id.iv_magic);
            ivSelect = (ImageView) findItemView(R.id.iv_select);
            ivDownload = (ImageView) findItemView(R.id.iv_download_icon);
            cpv = (CircleProgressView) findItemView(R.id.cpv_downloading_progress);
            // The frame drawable is fixed once per holder: a prebuilt selector when a style bean
            // exists, otherwise the item frame stroked 2dp wide in the colour from getMagicCode.
            // Recycled holders keep the frame chosen when they were created.
            if (GestureStyleFactory.Companion.getInstance().getGestureStyleBean() != null){
                Drawable drawable =  ContextCompat.getDrawable(itemView.getContext(),R.drawable.hyzs_magic_selector_6c47ff);
                ivSelect.setBackground(drawable);
            } else {
                // The cast requires hyzs_magic_item_frame to load as a GradientDrawable; any other
                // drawable type throws ClassCastException here.
                GradientDrawable drawable = (GradientDrawable) ContextCompat.getDrawable(itemView.getContext(), R.drawable.hyzs_magic_item_frame);
                drawable.setStroke(DensityUtil2.dip2px(2.0F),MagicManager.getInstance().getMagicCode());
                ivSelect.setBackground(drawable);
            }
        }

        @Override
        protected void setData(MagicItem data, int position) {
            // Both overlays are hidden first because holders are recycled and may still show the
            // previous item's state.
            cpv.setVisibility(View.GONE);
            ivDownload.setVisibility(View.GONE);
            // Progress 1 to 99 shows the ring with that percent, 0 shows the download icon, and
            // 100 or more, or a negative value, shows neither. Example: progress 42 gives a
            // visible ring at 42 and a hidden download icon.
            if (data.getProgress() > 0 && data.getProgress() < 100) {
                cpv.setVisibility(View.VISIBLE);
                cpv.setPercent(data.getProgress());
            } else if (data.getProgress() == 0) {
                ivDownload.setVisibility(View.VISIBLE);
            }
            ivSelect.setSelected(data.isSelected());
            // INVISIBLE rather than GONE keeps the frame's space in the layout, so selecting an
            // item does not shift the icon.
            ivSelect.setVisibility(data.isSelected()? View.VISIBLE: View.INVISIBLE);
            if (GestureStyleFactory.Companion.getInstance().getGestureStyleBean() != null){
                ImageBind.displayImage(ivMagic, data.getIconUrl(),GestureStyleFactory.Companion.getInstance().getGestureStyleBean().getGestureIcDefault());
            } else {
                ImageBind.displayImage(ivMagic, data.getIconUrl(),MagicManager.getInstance().isMagicsCategory()? R.drawable.magics_default_avatar:R.drawable.hyzs_lbk_default_avatar);
            }
        }
    }


}
