/*
 * Shows voice-change presets in a RecyclerView and marks the row whose Changes value equals
 * selectedChanges. Selection is kept as a value rather than a position, so it follows the preset
 * if the list order changes. Changes.None starts selected, and rows carrying it also show a
 * separate none icon. setSelectedChanges redraws every row.
 */
package com.duowan.live.anchor.uploadvideo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.duowan.live.anchor.uploadvideo.base.SimpleRecyclerAdapter;
import com.duowan.live.anchor.uploadvideo.sdk.data.VoiceChangeOptions;
import com.duowan.live.anchor.videoedit.impl.R;
import com.dallevex.svkit.basic.entity.Changes;

public class ChangeSoundAdapter extends SimpleRecyclerAdapter<SimpleRecyclerAdapter.SimpleRecyclerViewHolder, VoiceChangeOptions.VoiceChangeItem> {

    private Changes selectedChanges = Changes.None;

    @Override
    public SimpleRecyclerViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ChangeSoundHolder(inflater.inflate(R.layout.item_change_sound, parent, false));
    }

    public VoiceChangeOptions.VoiceChangeItem getSelectedChange() {

        // Linear scan that returns the first item with matching Changes, or null when no item in
        // datas carries the selected value.
        for (VoiceChangeOptions.VoiceChangeItem item : datas) {
            if (selectedChanges == item.getChanges()) {
                return item;
            }
        }

        return null;
    }

    public VoiceChangeOptions.VoiceChangeItem getChangeAt(int pos) {
        // Positions outside 0..getItemCount()-1 return null instead of throwing.
        if(pos< 0 || pos >= getItemCount()) {
            return null;
        }
        return datas.get(pos);
    }

    private static class ChangeSoundHolder extends SimpleRecyclerViewHolder {

        public ImageView noneIcon;
        public ImageView selectIcon;
        public TextView text;
        public ImageView image;

        public ChangeSoundHolder(View itemView) {
            super(itemView);
            image = findView(R.id.iv_change_sound);
            noneIcon = findView(R.id.iv_change_sound_none);
            text = findView(R.id.tv_change_sound);
            selectIcon = findView(R.id.iv_change_sound_select);
        }

    }

    @Override
    public void bindViewHolder(SimpleRecyclerViewHolder holder, int position, VoiceChangeOptions.VoiceChangeItem data) {
        // The cast holds because createViewHolder always returns a ChangeSoundHolder.
        ChangeSoundHolder soundHolder = (ChangeSoundHolder) holder;

        // Null data returns early, leaving the recycled row showing whatever it showed before.
        if (data == null) {
            return;
        }

        Changes changes = data.getChanges();
        soundHolder.noneIcon.setVisibility(changes == Changes.None ? View.VISIBLE : View.INVISIBLE);
        // Both icons get a visibility in every bind, so a recycled row never keeps a stale none
        // icon or check mark.
        soundHolder.selectIcon.setVisibility(changes == selectedChanges ? View.VISIBLE : View.INVISIBLE);
        //更新文字
        soundHolder.text.setText(data.getName());
        soundHolder.image.setImageResource(data.getIconRes());
    }

    public void setSelectedChanges(Changes changes) {
        this.selectedChanges = changes;
        // Every row is rebound because the position of the previously selected row is not tracked.
        notifyDataSetChanged();
    }
}
