/*
 * Shows auto-link options as rows with a name and a check icon, one of which is checked. The
 * checked row is tracked in two ways: selectedPosition decides how rows bind, and selectedIcon and
 * selectedText point at the views currently drawn as checked, so a tap can move the check between
 * two rows without rebinding the list. setSelectedPosition sets the choice from outside and
 * refreshes every row. A tap reports the chosen UserAutoLinkData to IAutoLinkSettingListener.
 */
package com.dallevex.nimogameassist.adapter.openlive;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.bean.openlive.UserAutoLinkData;

import java.util.ArrayList;
import java.util.List;

public class UserAutoLinkSettingAdapter extends RecyclerView.Adapter<UserAutoLinkSettingAdapter.AutoLinkViewHolder> {

    private List<UserAutoLinkData> items = new ArrayList<>();
    private Context context;
    /**
     * Until setSelectedPosition is called or a row is tapped, only a row at index 100 would bind
     * as checked.
     */
    private int selectedPosition = 100;
    /**
     * Together with selectedText, these are the views of the row last drawn as checked; both are
     * recorded when the selected position binds and when a row is tapped.
     */
    private ImageView selectedIcon;
    private TextView selectedText;
    private IAutoLinkSettingListener listener;

    public UserAutoLinkSettingAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public AutoLinkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_openlive_autolinksetting, parent, false);
        return new AutoLinkViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AutoLinkViewHolder holder, int position) {

        // Both branches set the name; the selected branch also records its views as the currently
        // checked pair.
        if (selectedPosition == position) {
            holder.nameText.setText(items.get(position).getName());
            selectItem(holder.nameText, holder.checkIcon);
            selectedIcon = holder.checkIcon;
            selectedText = holder.nameText;
        }
        else {
            holder.nameText.setText(items.get(position).getName());
            deselectItem(holder.nameText, holder.checkIcon);
        }

        bindClickListener(holder, position);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    class AutoLinkViewHolder extends RecyclerView.ViewHolder {

        private ImageView checkIcon;
        private TextView nameText;
        private RelativeLayout container;

        public AutoLinkViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.rl_autolinksetting_container);
            checkIcon = itemView.findViewById(R.id.iv_itemautolinksetting_check);
            nameText = itemView.findViewById(R.id.tv_itemautolinksetting_name);
        }
    }

    /**
     * Replaces the contents in place and redraws every row; selectedPosition is left unchanged, so
     * it now points into the new list.
     */
    public void setItems(List<UserAutoLinkData> items) {

        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * A full refresh lets the row at the new position bind as checked and every other row bind
     * unchecked.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    private void selectItem(TextView nameText, ImageView checkIcon) {
        checkIcon.setVisibility(View.VISIBLE);
        nameText.setTextColor(context.getResources().getColor(R.color.br_color_default_purple));
    }

    private void deselectItem(TextView nameText, ImageView checkIcon) {
        checkIcon.setVisibility(View.GONE);
        nameText.setTextColor(context.getResources().getColor(R.color.br_5a5a5a));
    }

    public void setListener(IAutoLinkSettingListener listener) {
        this.listener = listener;
    }

    private void bindClickListener(final AutoLinkViewHolder holder, final int position) {
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selectedPosition follows the tapped row, so the next full rebind keeps it
                // checked.
                selectedPosition = position;
                // Unchecks the views recorded as checked before checking the tapped row; no notify
                // call follows, so only these two rows change on screen.
                if (selectedText != null || selectedIcon != null) {
                    deselectItem(selectedText, selectedIcon);
                }
                selectItem(holder.nameText, holder.checkIcon);

                selectedIcon = holder.checkIcon;
                selectedText = holder.nameText;

                if (listener != null) {
                    // The reported item is read at the position captured when the row was bound.
                    listener.onAutoLinkSelected(items.get(position));
                }
            }
        });
    }

    public interface IAutoLinkSettingListener {

        void onAutoLinkSelected(UserAutoLinkData userAutoLinkData);
    }
}
