/*
 * Adapter that shows one color swatch for each HuyaVirtualActorColorItemBean and reports taps on
 * the swatch to a VirtualAdapterListener by position. getView reuses rows through the Holder in
 * the view tag. setData then fills the swatch background from the wrapped item's RGBA string and
 * shows a check mark on the selected entry. Unlike the all-colors adapter, setData tolerates a
 * null bean or a bean without an item.
 */
package com.dallevex.live.virtual3d.virtualimage.edit.ui.adapter.listview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dallevex.live.virtual3d.R;
import com.dallevex.live.virtual3d.virtualimage.bean.HuyaVirtualActorColorItemBean;
import com.dallevex.live.virtual3d.virtualimage.edit.ui.adapter.VirtualAdapterListener;
import com.dallevex.live.virtual3d.virtualimage.edit.ui.util.VirtualDrawableUtil;

import java.util.ArrayList;
import java.util.List;

public class VirtualCustomColorListAdapterList extends BaseAdapter {


    private static final String TAG = "VirtualCustomColorListA";

    protected  List<HuyaVirtualActorColorItemBean> mDataSource = new ArrayList<>();

    VirtualAdapterListener mListener ;

    @Override
    public int getCount() {
        return mDataSource.size();
    }

    @Override
    public Object getItem(int position) {
        // With 4 items, position 4 fails 3 >= 4 and yields null, which setData handles.
        return mDataSource.size() - 1 >= position ? mDataSource.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        HuyaVirtualActorColorItemBean virtualActorColorItemBean = (HuyaVirtualActorColorItemBean) getItem(position);
        Holder holder ;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_virtual_cate_color_3d, parent, false);
            holder = new Holder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        setData(holder, virtualActorColorItemBean);

        // Replaced on each bind so the recycled swatch reports the position it now shows.
        holder.mIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position >= 0) {
                    mListener.onClickPosition(position);
                }
            }
        });

        return convertView;
    }

    public void setData(Holder holder, HuyaVirtualActorColorItemBean item) {
        // Without a holder or icon view there is nothing to paint.
        if (holder == null || holder.mIcon == null) {
            return;
        }

        String colorRGBA = "";
        // The RGBA string comes from the wrapped item; a missing bean or item leaves the empty
        // default.
        if(item != null && item.getItem() != null){
            colorRGBA = item.getItem().getColorRGBA();
        }
        holder.mIcon.setBackground(VirtualDrawableUtil.getColorDrawable(colorRGBA));
        // Clearing the image on other rows removes a check mark left from an earlier binding of
        // this view.
        if(item != null && item.isSelect()){
            holder.mIcon.setImageResource(R.drawable.virtual_image_color_selected);
        }else{
            holder.mIcon.setImageDrawable(null);
        }
    }


    public void setDatas(List<HuyaVirtualActorColorItemBean> list) {
        if (list != null) {
            // Stores the caller's list itself; null is ignored and the old data stays.
            mDataSource = list;
            notifyDataSetChanged();
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("setDatas: size =").append(list.size());

        }
    }

    public static class Holder {
        public ImageView mIcon;
        public Holder(View root) {
            mIcon = root.findViewById(R.id.iv_icon);
        }
    }

    public void setListener(VirtualAdapterListener listener){
        mListener = listener;
    }
}
