/*
 * Shows a single-choice list of setting modes, each row with the mode name and a check icon that
 * is visible when isSelect is true. Tapping a row marks every item with the same modeName as
 * selected and all others as unselected. The adapter then rebinds all rows and notifies the
 * ISettingItemListener with the tapped item and its position.
 */
package com.dallevex.nimogameassist.multi_sytato.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.base.R;
import com.dallevex.nimogameassist.multi_sytato.bean.SettingData;

import java.util.ArrayList;

public class MultiLinkSettingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private ArrayList<SettingData> items = new ArrayList<>();
    private Context context = null;
    public MultiLinkSettingAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null argument simply leaves the list empty.
     */
    public void setItems(ArrayList<SettingData> items) {
        this.items.clear();
        if(items != null){
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SettingData data = items.get(position);
        SettingViewHolder settingViewHolder = (SettingViewHolder) holder;
        settingViewHolder.titleText.setText(data.modeName);
        // INVISIBLE, unlike GONE, keeps the icon's layout space, so the title does not shift when
        // the selection changes.
        settingViewHolder.checkIcon.setVisibility(data.isSelect ? View.VISIBLE : View.INVISIBLE);
        settingViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Selection flags are updated before the callback, so the listener already sees
                // the new isSelect values.
                selectItem(data, position);
                if(itemClickListener != null){
                    itemClickListener.onItemClick(data, position);
                }
            }
        });
    }

    private void selectItem(SettingData data, int position) {
        // Items are matched by modeName, so two items sharing a name are both selected. Every
        // item's modeName must be non-null, because equals is called on it.
        for (SettingData settingData : items) {
            if(settingData.modeName.equals(data.modeName)){
                settingData.isSelect = true;
            }else{
                settingData.isSelect = false;
            }
        }
        // Every row is rebound, because the previously selected row may be elsewhere in the list
        // and must hide its check icon.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SettingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.multilink_setting_item, parent, false));
    }

    private class SettingViewHolder extends RecyclerView.ViewHolder{

        private TextView titleText;
        private ImageView checkIcon;
        public SettingViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_content);
            checkIcon = itemView.findViewById(R.id.check_icon);
        }
    }

    private ISettingItemListener itemClickListener;
    public void setItemClickListener(ISettingItemListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }
    public interface ISettingItemListener {
        void onItemClick(SettingData data, int position);
    }
}
