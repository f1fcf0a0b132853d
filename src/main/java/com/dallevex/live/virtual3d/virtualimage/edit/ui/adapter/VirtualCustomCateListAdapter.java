/*
 * Recycler adapter for the category list of material item beans. Binding attaches a click handler
 * that reports the row's position to the VirtualAdapterListener, then hands the row to the base
 * class. The Holder looks up the icon and indicator views once in initView. setData resets them to
 * defaults; then, for an item with a name, it loads that name's icon, or its _selected variant,
 * and shows the indicator when the item is selected.
 */
package com.dallevex.live.virtual3d.virtualimage.edit.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.dallevex.live.virtual3d.R;
import com.dallevex.live.virtual3d.virtualimage.bean.HuyaVirtualActorMaterialItemBean;
import com.dallevex.live.virtual3d.virtualimage.edit.ui.adapter.base.BaseRecyclerAdapter;
import com.dallevex.live.virtual3d.virtualimage.edit.ui.adapter.base.ItemViewHolder;
import com.dallevex.live.virtual3d.virtualimage.edit.util.VirtualIconMapUtil;
import com.dallevex.live.virtualbase.delegate.VirtualContextDelegate;
import com.dallevex.live.virtualbase.delegate.VirtualImageDelegate;
import com.dallevex.live.virtualbase.delegate.VirtualLog;

/**
 * 虚拟主播的分类列表
 */

public class VirtualCustomCateListAdapter extends BaseRecyclerAdapter<HuyaVirtualActorMaterialItemBean> {

    private static final String TAG = "VirtualCustomCateListAd";
    VirtualAdapterListener mListener;

    @Override
    protected ItemViewHolder getViewHolder(View view, int viewType) {
        return new Holder(view, viewType);
    }

    @Override
    protected int getLayoutResource(int viewType) {
        return R.layout.list_item_virtual_cate_list_3d;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
        // A new click listener replaces the old one on every bind. It reads getAdapterPosition at
        // click time, so the reported position follows inserts and removals made after binding.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onClickPosition(holder.getAdapterPosition());
                }
            }
        });
        super.onBindViewHolder(holder, position);
    }

    public VirtualCustomCateListAdapter setListener(VirtualAdapterListener mListener) {
        this.mListener = mListener;
        return this;
    }

    public VirtualAdapterListener getListener() {
        return mListener;
    }

    public static class Holder extends ItemViewHolder<HuyaVirtualActorMaterialItemBean, VirtualCustomCateListAdapter> {

        private ImageView mIcon;
        private ImageView imgVirtualIndica;

        public Holder(View view, int viewType) {
            super(view, viewType);
        }

        @Override
        protected void initView(View view) {
            mIcon = (ImageView) findItemView(itemView, R.id.iv_icon);
            imgVirtualIndica = (ImageView) findItemView(itemView, R.id.imgVirtualIndica);
        }

        @Override
        protected void setData(HuyaVirtualActorMaterialItemBean bean, int position) {
            // Holders are recycled, so the default icon and hidden indicator are restored first;
            // otherwise a row without a name would keep the previous row's image and mark.
            mIcon.setImageResource(R.drawable.default_photo_circle);
            imgVirtualIndica.setVisibility(View.INVISIBLE);
            // When the bean, its item or its name is missing, the row keeps the default icon and
            // no indicator.
            if(null != bean && null != bean.getItem() && !TextUtils.isEmpty(bean.getItem().name)){
                boolean isSelected = bean.isSelect();
                String resId = bean.getItem().name;
                // The selected state uses its own icon key; for example, name hair becomes
                // hair_selected before it is mapped to a URL.
                if (isSelected) {
                    resId = bean.getItem().name + "_selected";
                }
                // Logging runs only in debuggable builds.
                if (VirtualContextDelegate.debuggable()) {
                    VirtualLog.debug(TAG, "VirtualCustomCateListAd  name = " + resId
                                    + "  type = " + bean.getItem().type
                    );
                }
                VirtualImageDelegate.displayImageFromPath(mIcon.getContext(), mIcon,
                        VirtualIconMapUtil.getIconUrlByKey(resId), R.drawable.default_photo_circle);
    
                // INVISIBLE rather than GONE keeps the indicator's space, so rows do not shift
                // when selection changes.
                imgVirtualIndica.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
            }
        }
    }
}
