/*
 * Binds a RecyclerView list of HuyaVirtualActorMaterialItemBean entries, each row showing an icon
 * looked up by item name in VirtualIconMapUtil plus a selection indicator. Selection appends
 * "_selected" to the lookup key and makes the indicator visible. Taps report the row's adapter
 * position to the optional listener.
 */
package com.duowan.live.virtual.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.duowan.live.common.adapter.BaseRecyclerAdapter;
import com.duowan.live.common.adapter.ItemViewHolder;
import com.duowan.live.virtuallivebus.impl.R;
import com.dallevex.live.utils.image.ImageBind;
import com.dallevex.live.virtual3d.virtualimage.bean.HuyaVirtualActorMaterialItemBean;
import com.dallevex.live.virtual3d.virtualimage.edit.util.VirtualIconMapUtil;

public class VirtualCustomCateListAdapter extends BaseRecyclerAdapter<HuyaVirtualActorMaterialItemBean> {


    private static final String TAG = "VirtualCustomCateListAd";
    VirtualAdapterListener mListener;

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected int getLayoutResource(int viewType) {
        return R.layout.list_item_virtual_cate_list_3d;
    }

    public VirtualAdapterListener getListener() {
        return mListener;
    }

    @Override
    protected ItemViewHolder getViewHolder(View view, int viewType) {
        return new Holder(view, viewType);
    }

    public VirtualCustomCateListAdapter setListener(VirtualAdapterListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
        // Rebound on each bind; the position is read when the row is tapped, not captured here.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VirtualAdapterListener listener = mListener;
                if(listener!=null){
                    listener.onClickPosition(holder.getAdapterPosition());
                }
            }
        });
        super.onBindViewHolder(holder, position);
    }

    public static class Holder extends ItemViewHolder<HuyaVirtualActorMaterialItemBean, VirtualCustomCateListAdapter> {


        private ImageView mIcon;
        private ImageView imgVirtualIndica;

        public Holder(View itemView, int viewType) {
            super(itemView, viewType);
        }

        @Override
        protected void initView(View convertView) {
            mIcon = findItemView(itemView, R.id.iv_icon);
            imgVirtualIndica = findItemView(itemView, R.id.imgVirtualIndica);
        }

        @Override
        protected void setData(final HuyaVirtualActorMaterialItemBean bean, int position) {

            // Rows whose bean, item or item name is missing are left unbound, so a recycled view
            // keeps whatever icon and indicator it showed before.
            if (bean==null || bean.getItem()==null||TextUtils.isEmpty(bean.getItem().name)){
                return;
            }

            boolean isSelect=bean.isSelect();
            String selectedName=bean.getItem().name;
            // For a selected item named "hat" the key becomes "hat_selected"; when unselected the
            // lookup uses "hat".
            if (isSelect){
                selectedName=bean.getItem().name+"_selected";
            }

            ImageBind.displayImageFromPath(mIcon.getContext(), mIcon, VirtualIconMapUtil.getIconUrlByKey(selectedName), R.drawable.default_photo_circle,null);

            // INVISIBLE rather than GONE keeps the indicator's space, so selecting a row does not
            // shift its layout.
            imgVirtualIndica.setVisibility(isSelect ? View.VISIBLE : View.INVISIBLE);


        }

    }
}
