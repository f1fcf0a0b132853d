/*
 * Adapter for a list of HuyaVirtualActorMaterialItemBean categories, each row an icon with an
 * indicator marking the selected one. getView inflates or reuses a row, binds it with setData and
 * makes the row report taps by position to the VirtualAdapterListener. setData picks a different
 * icon for the selected state by appending "_selected" to the item's name before
 * VirtualIconMapUtil maps that key to a URL.
 */
package com.dallevex.live.virtual3d.virtualimage.edit.ui.adapter.listview;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dallevex.live.virtual3d.R;
import com.dallevex.live.virtual3d.virtualimage.bean.HuyaVirtualActorMaterialItemBean;
import com.dallevex.live.virtual3d.virtualimage.edit.ui.adapter.VirtualAdapterListener;
import com.dallevex.live.virtual3d.virtualimage.edit.util.VirtualIconMapUtil;
import com.dallevex.live.virtualbase.delegate.VirtualContextDelegate;
import com.dallevex.live.virtualbase.delegate.VirtualImageDelegate;
import com.dallevex.live.virtualbase.delegate.VirtualLog;

import java.util.ArrayList;
import java.util.List;

public class VirtualCustomCateListAdapterList extends BaseAdapter {


    private final static String TAG = "VirtualCustomCateListAd";

    protected List<HuyaVirtualActorMaterialItemBean> mDataSource = new ArrayList<>();


    VirtualAdapterListener mListener;

    @Override
    public int getCount() {
        return mDataSource.size();
    }

    @Override
    public Object getItem(int position) {
        // Positions past the end give null, and setData then leaves that row at its defaults.
        return mDataSource.size() - 1 >= position ? mDataSource.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions and so are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        HuyaVirtualActorMaterialItemBean alliteminfoitem = (HuyaVirtualActorMaterialItemBean) getItem(position);
        Holder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_virtual_cate_list_3d, parent, false);
            holder = new Holder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        setData(holder, alliteminfoitem);

        // Set anew on each bind so a recycled row reports its current position; negative positions
        // are never sent.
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

    protected void setData(Holder holder, HuyaVirtualActorMaterialItemBean huyaVirtualActorMaterialItemBean) {

        // Resetting the icon and indicator first means a recycled row shows defaults even when
        // setData returns early below.
        holder.mIcon.setImageResource(R.drawable.default_photo_circle);
        holder.imgVirtualIndica.setVisibility(View.INVISIBLE);

        // Without a bean, an item and a non-empty name the row keeps the default icon and no
        // indicator, because the icon key is built from the name.
        if(huyaVirtualActorMaterialItemBean == null){
            return;
        }
        if(huyaVirtualActorMaterialItemBean.getItem() == null){
            return;
        }
        if(TextUtils.isEmpty(huyaVirtualActorMaterialItemBean.getItem().name)){
            return;
        }

        boolean isSelect = huyaVirtualActorMaterialItemBean.isSelect();
        String name = huyaVirtualActorMaterialItemBean.getItem().name;
        // Example: a selected item named "cap" gives the key "cap_selected", while an unselected
        // one keeps "cap".
        String url = name;
        if(isSelect){
            url += "_selected";
        }

        // The key and item type are logged only in debuggable builds, so the string is not built
        // otherwise.
        if (VirtualContextDelegate.debuggable()){
            VirtualLog.debug(TAG , "VirtualCustomCateListAd  name = " + url+"  type = "+huyaVirtualActorMaterialItemBean.getItem().type);
        }

        url = VirtualIconMapUtil.getIconUrlByKey(url);

        VirtualImageDelegate.displayImageFromPath(holder.mIcon.getContext(), holder.mIcon, url, R.drawable.default_photo_circle);

        // INVISIBLE rather than GONE keeps the indicator's space, so the row layout does not shift
        // when selection changes.
        holder.imgVirtualIndica.setVisibility(isSelect ? View.VISIBLE : View.INVISIBLE);

    }


    public void setDatas(List<HuyaVirtualActorMaterialItemBean> list) {
        if (list != null) {
            // Keeps the caller's list itself; a null list is ignored.
            mDataSource = list;
            notifyDataSetChanged();
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("setDatas: size =").append(list.size());
        }
    }

    public static class Holder {
        public ImageView mIcon;
        private View rlListItemVirtual;
        private ImageView imgVirtualIndica;

        /**
         * Looks up the three row views once per inflated row; getView then reuses them through the
         * view tag.
         */
        public Holder(View root) {
            mIcon = root.findViewById(R.id.iv_icon);
            imgVirtualIndica = root.findViewById(R.id.imgVirtualIndica);
            rlListItemVirtual = root.findViewById(R.id.rlListItemVirtual);
        }
    }

    public void setListener(VirtualAdapterListener listener) {
        mListener = listener;
    }
}
