/*
 * Shows live scene modes as rows with a text label and an icon, and marks the mode whose key
 * equals the selected mode's key. The selection is kept twice: as the item (selectedMode) and as
 * the TextView currently styled as selected (selectedView). A tap restyles the old label to normal
 * and the tapped label to selected, records the item and calls the listener, all without a redraw.
 * During binding, updateSelection restores the selected or normal style, because holders are
 * recycled.
 */
package com.dallevex.nimogameassist.adapter.openlive;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.beauty.BaseBeautySettingConfig;

import java.util.List;

/**
 * 直播场景模式
 */

public class OpenLiveModeAdapter extends RecyclerView.Adapter<OpenLiveModeAdapter.OpenLiveModeViewHolder> {
    /**
     * Stored by reference from setModeList, so the caller's list is what the rows read; null shows
     * no rows.
     */
    private List<BaseBeautySettingConfig.BeautyEffectItem> modes;
    private Context context;
    private IOnItemClickListener listener;

    private BaseBeautySettingConfig.BeautyEffectItem selectedMode;
    /**
     * The label most recently styled as selected, during binding or a tap; the next tap sets it
     * back to normal before styling the new one.
     */
    private TextView selectedView;

    private boolean selectedFlag;

    public OpenLiveModeAdapter(Context context, BaseBeautySettingConfig.BeautyEffectItem selectedMode,
                               IOnItemClickListener listener) {
        this.context = context;
        this.selectedMode = selectedMode;
        this.listener = listener;
    }

    public void setModeList(List<BaseBeautySettingConfig.BeautyEffectItem> modes) {
        this.modes = modes;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public OpenLiveModeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(2131493401, parent, false);
        return new OpenLiveModeViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return modes != null ? modes.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull OpenLiveModeViewHolder holder, int position) {
        updateSelection(holder, position);

        holder.nameText.setText(modes.get(position).key);
        // The item's type is used directly as a drawable resource id for the icon.
        holder.iconView.setImageResource(modes.get(position).type);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the label is restyled here, so only two views change on a tap.
                if (selectedView != null) {
                    setNormalStyle(selectedView);
                }
                selectedView = holder.nameText;
                setSelectedStyle(selectedView);

                // Stored so that later rebinding through updateSelection keeps the tapped mode
                // highlighted.
                selectedMode = modes.get(position);

                if (listener != null) {
                    listener.onItemClick(v, position, modes.get(position));
                }

            }
        });
    }

    /**
     * 更新选择模式下的 Item
     */
    private void updateSelection(OpenLiveModeViewHolder holder, int position) {
        // Matches by key, not by identity: a separately built item with the same key as
        // selectedMode counts as selected. When nothing matches, the row is set to normal so a
        // recycled holder loses any old highlight.
        if (selectedMode != null && modes.get(position).key.equals(selectedMode.key)) {
            selectedFlag = false;
            setSelectedStyle(holder.nameText);
            selectedView = holder.nameText;
        } else {
            setNormalStyle(holder.nameText);
        }
    }

    private void setSelectedStyle(TextView view) {
        view.setBackgroundColor(context.getResources().getColor(R.color.br_6f00ed));
        view.setTextColor(Color.WHITE);
    }

    private void setNormalStyle(TextView view) {
        view.setBackgroundColor(context.getResources().getColor(com.dallevex.nimo.im.R.color.white));
        view.setTextColor(Color.BLACK);
    }

    public class OpenLiveModeViewHolder extends RecyclerView.ViewHolder {
        private TextView nameText;
        private ImageView iconView;

        public OpenLiveModeViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.mode_text);
            iconView = itemView.findViewById(R.id.icon);
        }
    }


    /**
     * Receives the tapped view, its bound position and the mode item, after the selection styles
     * have been switched.
     */
    public interface IOnItemClickListener {
        void onItemClick(View view, int position, BaseBeautySettingConfig.BeautyEffectItem item);
    }
}
