/*
 * Recycler adapter for a list of actor item beans, built on BaseRecyclerAdapter's hooks:
 * getLayoutResource supplies one row layout for every view type, and getViewHolder wraps each row
 * in a Holder. Each row shows either the item's own icon, highlighted when selected, or a custom
 * entry with a fixed face image. The listener is stored and exposed through setListener and
 * getListener. onBindViewHolder here only delegates to the base class.
 */
package com.dallevex.live.virtual3d.virtualimage.edit.ui.adapter;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dallevex.live.virtual3d.R;
import com.dallevex.live.virtual3d.virtualimage.bean.HuyaVirtualActorItemInfoBean;
import com.dallevex.live.virtual3d.virtualimage.edit.ui.adapter.base.BaseRecyclerAdapter;
import com.dallevex.live.virtual3d.virtualimage.edit.ui.adapter.base.ItemViewHolder;
import com.dallevex.live.virtual3d.virtualimage.edit.util.VirtualIconMapUtil;
import com.dallevex.live.virtualbase.delegate.VirtualImageDelegate;

/**
 * 虚拟主播的分类,以及分类下的哪一列
 */
public class VirtualCustomCateDetailListAdapter extends BaseRecyclerAdapter<HuyaVirtualActorItemInfoBean> {

    private static final String TAG = "VirtualCustomCateDetail";
    VirtualAdapterListener mListener;

    @Override
    protected ItemViewHolder getViewHolder(View view, int viewType) {
        return new VirtualCustomCateDetailListAdapter.Holder(view, viewType);
    }

    @Override
    protected int getLayoutResource(int viewType) {
        return R.layout.list_item_virtual_cate_detail_3d;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
    }

    /**
     * Returns this so the listener can be set while the adapter is being built.
     */
    public VirtualCustomCateDetailListAdapter setListener(VirtualAdapterListener mListener) {
        this.mListener = mListener;
        return this;
    }

    public VirtualAdapterListener getListener() {
        return this.mListener;
    }

    public static class Holder extends ItemViewHolder<HuyaVirtualActorItemInfoBean, VirtualCustomCateDetailListAdapter> {

        private ImageView mIcon;
        private LinearLayout ll_custom;

        public Holder(View itemView, int viewType) {
            super(itemView, viewType);
        }

        @Override
        protected void initView(View itemView) {

        }

        @Override
        protected void setData(HuyaVirtualActorItemInfoBean bean, int position) {
            // Regular item: the custom layout is hidden and the icon is keyed by the item's name.
            // The selected background is set or cleared on each bind, so recycled rows do not keep
            // a stale highlight.
            if (!bean.isShowCustom()) {
                ll_custom.setVisibility(View.GONE);
                mIcon.setVisibility(View.VISIBLE);
                bean.getResId();
                if (bean.isSelect()) {
                    mIcon.setBackgroundResource(R.drawable.bg_virtual_model_selected);
                } else {
                    // setBackground needs API 16; older versions use setBackgroundDrawable.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        mIcon.setBackground(null);
                    } else {
                        mIcon.setBackgroundDrawable(null);
                    }
                }
                // default_photo_circle is passed as the fallback image.
                VirtualImageDelegate.displayImageFromPath(mIcon.getContext(), mIcon,
                        VirtualIconMapUtil.getIconUrlByKey(bean.getItemInfo().name), R.drawable.default_photo_circle);
            } else if (bean.isShowCustom()) {
                ll_custom.setVisibility(View.VISIBLE);
                mIcon.setVisibility(View.GONE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    mIcon.setBackground(null);
                } else {
                    mIcon.setBackgroundDrawable(null);
                }
                VirtualImageDelegate.displayImageFromRes(mIcon.getContext(), mIcon, R.drawable.virtual_image_cate_face,
                        R.drawable.default_photo_circle);
            }
        }
    }
}
