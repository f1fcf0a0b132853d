/*
 * Renders each SettingItem in the settings grid as a LiveRoomToolsButtonLayout, using groupIndex
 * as the image and checked as the badge. It keeps the caller's list by reference instead of
 * copying it, so the dialog's adds and re-sorts appear after notifyDataSetChanged. Inflated rows
 * are recycled through a ViewHolder stored in the view's tag.
 */
package com.dallevex.nimogameassist.openlive.settingboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.view.LiveRoomToolsButtonLayout;

import settingitem.SettingItem;

import java.util.List;

class SettingBoardAdapter extends BaseAdapter {

    private Context context;
    private List<SettingItem> items;

    public SettingBoardAdapter(Context context, List<SettingItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public SettingItem getItem(int position) {
        return items.get(position);
    }


    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an item's id changes when the list is re-sorted.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Each row is inflated once with no parent, and its button lookup is cached in the
            // holder for reuse.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_setting_board, null);
            holder = new ViewHolder();
            holder.button = convertView.findViewById(R.id.setting_board_btn);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SettingItem item = items.get(position);
        holder.button.setImage(item.groupIndex);
        // The badge is set both ways because a recycled row may still show the previous item's
        // badge.
        if (item.checked) {
            holder.button.showBadge();
        } else {
            holder.button.hideBadge();
        }

        return convertView;
    }

    class ViewHolder {
        LiveRoomToolsButtonLayout button;
    }
}
