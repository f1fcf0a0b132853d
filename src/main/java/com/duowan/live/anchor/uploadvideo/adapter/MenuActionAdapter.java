/*
 * Lists edit actions in a RecyclerView using the item_edit_action layout, each row showing an icon
 * and a title resolved from resource ids on the EditMenuItem. Titles come from the global ArkValue
 * context, and rows carry no highlight state.
 */
package com.duowan.live.anchor.uploadvideo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.duowan.auk.ArkValue;
import com.duowan.live.anchor.uploadvideo.base.SimpleRecyclerAdapter;
import com.duowan.live.anchor.uploadvideo.sdk.data.EditMenuItem;
import com.dallevex.live.videoedit.core.R;

public class MenuActionAdapter extends SimpleRecyclerAdapter<SimpleRecyclerAdapter.SimpleRecyclerViewHolder, EditMenuItem> {

    private int selectedIndex = 0;

    @Override
    public SimpleRecyclerViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new MenuActionHolder(inflater.inflate(R.layout.item_edit_action, parent, false));
    }

    private static class MenuActionHolder extends SimpleRecyclerViewHolder {

        public ImageView icon;
        public TextView text;

        public MenuActionHolder(View itemView) {
            super(itemView);
            icon = findView(R.id.iv_edit_action);
            text = findView(R.id.tv_edit_action);
        }

    }

    @Override
    public void bindViewHolder(SimpleRecyclerViewHolder holder, int position, EditMenuItem data) {
        // The cast holds because createViewHolder always returns a MenuActionHolder.
        MenuActionHolder menuHolder = (MenuActionHolder) holder;

        // Null items return early and leave the recycled row as it was.
        if (data == null) {
            return;
        }

        //更新文字
        menuHolder.text.setText(ArkValue.gContext.getString(data.getTitleRes()));
        // Icon and title are both set on every bind, so a recycled row shows nothing from its
        // previous item.
        menuHolder.icon.setImageResource(data.getIconRes());
    }

}
