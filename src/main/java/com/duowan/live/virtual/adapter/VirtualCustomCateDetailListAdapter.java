/*
 * Binds a RecyclerView list of HuyaVirtualActorItemInfoBean entries to one row layout. Each bind
 * installs a click handler that reports the row's current adapter position to the optional
 * VirtualAdapterListener, then hands the row to BaseRecyclerAdapter. The isShowCustom flag chooses
 * one of two faces for a row. One is an item icon, loaded by URL from VirtualIconMapUtil using the
 * item's name and framed when selected; the other is the custom block with a fixed face image.
 */
package com.duowan.live.virtual.adapter;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.duowan.live.common.adapter.BaseRecyclerAdapter;
import com.duowan.live.common.adapter.ItemViewHolder;
import com.duowan.live.virtuallivebus.impl.R;
import com.dallevex.live.utils.image.ImageBind;
import com.dallevex.live.virtual3d.virtualimage.bean.HuyaVirtualActorItemInfoBean;
import com.dallevex.live.virtual3d.virtualimage.edit.util.VirtualIconMapUtil;

public class VirtualCustomCateDetailListAdapter extends BaseRecyclerAdapter<HuyaVirtualActorItemInfoBean> {


    private static final String TAG = "VirtualCustomCateDetail";
    /**
     * Set through the chainable setListener; while null, taps on rows are ignored.
     */
    VirtualAdapterListener mListener;

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected int getLayoutResource(int viewType) {
        return R.layout.list_item_virtual_cate_detail_3d;
    }

    public VirtualAdapterListener getListener() {
        return mListener;
    }

    @Override
    protected ItemViewHolder getViewHolder(View view, int viewType) {
        return new Holder(view, viewType);
    }

    public VirtualCustomCateDetailListAdapter setListener(VirtualAdapterListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
        // The click handler is replaced on every bind and reads getAdapterPosition at tap time, so
        // the reported position follows inserts and removals made after the bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read once into a local so the null check and the call use the same listener
                // reference.
                VirtualAdapterListener listener = mListener;
                if(listener!=null){
                    listener.onClickPosition(holder.getAdapterPosition());
                }
            }
        });
        super.onBindViewHolder(holder, position);
    }

    public static class Holder extends ItemViewHolder<HuyaVirtualActorItemInfoBean, VirtualCustomCateDetailListAdapter> {


        private ImageView mIcon;
        private LinearLayout ll_custom;

        public Holder(View itemView, int viewType) {
            super(itemView, viewType);
        }

        @Override
        protected void initView(View convertView) {
            mIcon = findItemView(itemView, R.id.iv_icon);
            ll_custom = findItemView(itemView, R.id.ll_custom);
        }

        @Override
        protected void setData(final HuyaVirtualActorItemInfoBean bean, int position) {

            if (!bean.isShowCustom()) {
                ll_custom.setVisibility(View.GONE);
                mIcon.setVisibility(View.VISIBLE);

                int resId = bean.getResId();

                // Recycled holders keep their last background, so both branches must set it: the
                // selected frame or none.
                if (bean.isSelect()) {
                    mIcon.setBackgroundResource(R.drawable.virtual_bg_virtual_model_selected);
                } else {
                    // View.setBackground exists only from API 16 (Jelly Bean); older devices use
                    // the deprecated setBackgroundDrawable.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        mIcon.setBackground(null);//为了解决 复用 选择背景问题
                    } else {
                        mIcon.setBackgroundDrawable(null);
                    }
                }
                ImageBind.displayImageFromPath(mIcon.getContext(), mIcon, VirtualIconMapUtil.getIconUrlByKey(bean.getItemInfo().name), R.drawable.default_photo_circle,null);

            } else if (bean.isShowCustom()) {
                // The custom face never shows the selection frame, so the icon background is
                // cleared here too in case this holder last showed a selected item.
                ll_custom.setVisibility(View.VISIBLE);
                mIcon.setVisibility(View.GONE);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    mIcon.setBackground(null);//为了解决 复用 选择背景问题
                } else {
                    mIcon.setBackgroundDrawable(null);
                }

                ImageBind.displayImageFromRes(mIcon.getContext(), mIcon,R.drawable.virtual_image_cate_face, R.drawable.virtual_icon_presenter_avatar_default,null);

            }
        }

    }
}
