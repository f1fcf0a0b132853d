/*
 * ListView-style adapter that shows a color swatch for each VirtualAllColorItem and reports taps
 * on the swatch to a VirtualAdapterListener by position. getView reuses recycled rows through a
 * Holder kept in the view tag. setData then paints the swatch from the item's RGBA string and
 * overlays a check mark on the selected item. setDatas replaces the list and refreshes, and
 * setListener must be called before the first tap.
 */
package com.dallevex.live.virtual3d.virtualimage.edit.ui.adapter.listview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dallevex.live.virtual3d.R;
import com.dallevex.live.virtual3d.virtualimage.edit.bean.VirtualAllColorItem;
import com.dallevex.live.virtual3d.virtualimage.edit.ui.adapter.VirtualAdapterListener;
import com.dallevex.live.virtual3d.virtualimage.edit.ui.util.VirtualDrawableUtil;

import java.util.ArrayList;
import java.util.List;

public class VirtualAllColorAdapterList extends BaseAdapter {


    private static final String TAG = "VirtualAllColorAdapterL";

    protected  List<VirtualAllColorItem> mDataSource = new ArrayList<>();

    VirtualAdapterListener mListener ;

    @Override
    public int getCount() {
        return mDataSource.size();
    }

    @Override
    public Object getItem(int position) {
        // Positions past the end give null rather than throwing: with 3 items, position 3 fails 2
        // >= 3.
        return mDataSource.size() - 1 >= position ? mDataSource.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change whenever the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        VirtualAllColorItem alliteminfoitem = (VirtualAllColorItem) getItem(position);
        Holder holder ;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_virtual_cate_color_all_3d, parent, false);
            holder = new Holder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        setData(holder, alliteminfoitem);

        // A fresh listener is set on every bind so a recycled view reports the position it now
        // shows, not the one it was created for.
        holder.mIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onClickPosition(position);
            }
        });

        return convertView;
    }

    public void setData(Holder holder, VirtualAllColorItem alliteminfoitem) {
        if (holder == null || holder.mIcon == null) {
            return;
        }

        String colorRGBA = "";
        if(alliteminfoitem != null){
            colorRGBA = alliteminfoitem.getColorRGBA();
        }
        holder.mIcon.setBackground(VirtualDrawableUtil.getColorDrawable(colorRGBA));
        // Clearing the image on unselected rows removes a check mark left by the row this view
        // showed last.
        if(alliteminfoitem.isSelect()){
            holder.mIcon.setImageResource(R.drawable.virtual_image_color_selected);
        }else{
            holder.mIcon.setImageDrawable(null);
        }
    }


    public void setDatas(List<VirtualAllColorItem> list) {
        if (list != null) {
            // Keeps the caller's list itself; a null list is ignored and the old data stays.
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
