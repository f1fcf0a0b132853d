/*
 * Adapter for a list of HuyaVirtualActorItemInfoBean entries in which each row is either an item
 * icon or a custom entry. getView inflates or reuses a row, binds it through setData and makes the
 * whole row report its position to the VirtualAdapterListener on tap. For normal items, setData
 * marks selection with a background and loads an icon whose URL VirtualIconMapUtil derives from
 * the item name. For custom entries, it shows the ll_custom block and a fixed face drawable
 * instead.
 */
package com.dallevex.live.virtual3d.virtualimage.edit.ui.adapter.listview;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dallevex.live.virtual3d.R;
import com.dallevex.live.virtual3d.virtualimage.bean.HuyaVirtualActorItemInfoBean;
import com.dallevex.live.virtual3d.virtualimage.edit.ui.adapter.VirtualAdapterListener;
import com.dallevex.live.virtual3d.virtualimage.edit.util.VirtualIconMapUtil;
import com.dallevex.live.virtualbase.delegate.VirtualImageDelegate;

import java.util.ArrayList;
import java.util.List;

public class VirtualCustomCateDetailListAdapterList extends BaseAdapter {


    private static final String TAG = "VirtualCustomCateDetail";

    protected  List<HuyaVirtualActorItemInfoBean> mDataSource = new ArrayList<>();


    VirtualAdapterListener mListener ;

    @Override
    public int getCount() {
        return mDataSource.size();
    }

    @Override
    public Object getItem(int position) {
        // Positions past the end give null instead of an exception; ListView only asks for
        // positions below getCount.
        return mDataSource.size() - 1 >= position ? mDataSource.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        HuyaVirtualActorItemInfoBean alliteminfoitem = (HuyaVirtualActorItemInfoBean) getItem(position);
        Holder holder ;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_virtual_cate_detail_3d, parent, false);
            holder = new Holder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        setData(holder, alliteminfoitem);

        // Replaced on every bind so recycled rows report the position they currently show; only
        // non-negative positions are sent.
        holder.rlListItemVirtual.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position >= 0) {
                    mListener.onClickPosition(position);
                }
            }
        });

        return convertView;
    }

    protected void setData(Holder holder, HuyaVirtualActorItemInfoBean alliteminfoitem) {

        // Both branches set the visibility of ll_custom and mIcon, since a recycled view may have
        // last shown the other kind of row.
        if (!alliteminfoitem.isShowCustom()) {
            holder.ll_custom.setVisibility(View.GONE);
            holder.mIcon.setVisibility(View.VISIBLE);
            final int resId = alliteminfoitem.getResId();
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("VirtualCustomCateDetail  name = ").append(alliteminfoitem.getItemInfo().name);

            // The selected background is cleared on unselected rows for the same recycling reason.
            if (alliteminfoitem.isSelect()) {
                holder.mIcon.setBackgroundResource(R.drawable.bg_virtual_model_selected);
            } else {
                // setBackground exists only from API 16 (Jelly Bean); older devices use the
                // deprecated setBackgroundDrawable with the same effect.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    holder.mIcon.setBackground(null);
                } else {
                    holder.mIcon.setBackgroundDrawable(null);
                }
            }
            // The icon URL is found by item name, and default_photo_circle goes to the loader with
            // it.
            String url = VirtualIconMapUtil.getIconUrlByKey(alliteminfoitem.getItemInfo().name);

            VirtualImageDelegate.displayImageFromPath(holder.mIcon.getContext(), holder.mIcon, url, R.drawable.default_photo_circle);

        } else if (alliteminfoitem.isShowCustom()) {
            holder.ll_custom.setVisibility(View.VISIBLE);
            holder.mIcon.setVisibility(View.GONE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                holder.mIcon.setBackground(null);
            } else {
                holder.mIcon.setBackgroundDrawable(null);
            }
            VirtualImageDelegate.displayImageFromRes(holder.mIcon.getContext(), holder.mIcon, R.drawable.virtual_image_cate_face, R.drawable.default_photo_circle);

        }
    }

    public void setDatas(List<HuyaVirtualActorItemInfoBean> list) {
        if (list != null) {
            // Keeps the caller's list itself; a null list leaves the current data in place.
            mDataSource = list;
            notifyDataSetChanged();
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("setDatas: size =").append(list.size());
        }
    }

    public static class Holder {
        public ImageView mIcon;
        private LinearLayout ll_custom;
        private View rlListItemVirtual;
        public Holder(View root) {
            mIcon = root.findViewById(R.id.iv_icon);
            ll_custom = root.findViewById(R.id.ll_custom);
            rlListItemVirtual = root.findViewById(R.id.rlListItemVirtual);
        }
    }

    public void setListener(VirtualAdapterListener listener){
        mListener = listener;
    }
}
