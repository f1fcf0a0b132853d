/*
 * A RecyclerView adapter for synthetic voice types that shows each type's displayName and marks at
 * most one row with a select icon. Selection is tracked by position only, with -1 meaning none.
 * setSelectedPosition rebinds every row to move the icon.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.music;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.duowan.live.anchor.uploadvideo.base.SimpleRecyclerAdapter;
import com.duowan.live.anchor.uploadvideo.sdk.data.VoiceTypes;
import com.duowan.live.anchor.videoedit.impl.R;

public class SyntheticVoiceTypeAdapter extends SimpleRecyclerAdapter<SimpleRecyclerAdapter.SimpleRecyclerViewHolder, VoiceTypes.VoiceType> {
    private int selectedPosition = -1;

    @Override
    public SimpleRecyclerViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new TypeViewHolder(inflater.inflate(R.layout.item_synthetic_voice_type, parent, false));
    }

    @Override
    public void bindViewHolder(SimpleRecyclerViewHolder holder, int position, VoiceTypes.VoiceType data) {
        TypeViewHolder typeViewHolder = (TypeViewHolder) holder;
        if (data == null) {
            return;
        }
        // INVISIBLE rather than GONE keeps the icon's space, so rows do not shift when the
        // selection moves.
        typeViewHolder.selectIcon.setVisibility(position == selectedPosition ? View.VISIBLE : View.INVISIBLE);
        typeViewHolder.titleView.setText(data.displayName);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // notifyDataSetChanged rebinds all rows, so both the old and the new selected row update.
        // Because selection is by position, it does not follow an item when the list changes.
        notifyDataSetChanged();
    }

    private static class TypeViewHolder extends SimpleRecyclerViewHolder {

        public TextView titleView;
        public ImageView selectIcon;

        public TypeViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) findView(R.id.tv_change_sound);
            selectIcon = (ImageView) findView(R.id.iv_change_sound_select);
        }
    }
}
