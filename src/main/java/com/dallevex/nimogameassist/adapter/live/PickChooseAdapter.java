/*
 * Shows a list of PickJsDataItem rows, each with its text, an optional front icon and a badge area
 * holding a "new" tag plus remaining-count and day-count texts. updateItems copies the caller's
 * items into the adapter's own list, stores the selected id and redraws every row. Each bound row
 * gets a click listener that records the item's id as selectedId and forwards the position and
 * item to the IPickItemListener set through setPickItemListener.
 */
package com.dallevex.nimogameassist.adapter.live;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.dialog.PickChooseDialog;
import com.dallevex.nimogameassist.live.pick.PickJsDataItem;
import com.dallevex.nimogameassist.utils.ImageLoader;
import com.dallevex.nimogameassist.utils.TimeUtils2;

import java.util.ArrayList;
import java.util.List;

public class PickChooseAdapter extends RecyclerView.Adapter<PickChooseAdapter.PickChooseViewHolder> {

    /**
     * The adapter's own list. updateItems only clears and refills it, so getItemCount always
     * reflects the last list that was notified, not later edits to the caller's list.
     */
    private List<PickJsDataItem> items = new ArrayList<>();
    private PickChooseDialog.IPickItemListener pickListener;
    /**
     * Holds the chosen item's id, replaced by the constructor, by updateItems and by each row
     * click.
     */
    private String selectedId = "";

    public PickChooseAdapter(String selectedId){
        this.selectedId = selectedId;
    }

    @NonNull
    @Override
    public PickChooseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; attaching here would
        // add it to the parent twice.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(2131493452, parent, false);
        return new PickChooseViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull PickChooseViewHolder holder, int position) {
        if(items != null){
            // A null entry returns before any view or click listener is bound.
            PickJsDataItem item = items.get(position);
            if(item == null){
                return;
            }
            holder.contentText.setText(item.getContent());
            // The icon is shown only for a non-empty URL; the same default avatar serves as both
            // the loading placeholder and the error image.
            if(!TextUtils.isEmpty(item.getFrontIcon())){
                holder.iconView.setVisibility(View.VISIBLE);
                ImageLoader.loadWithErrorPlaceholder(item.getFrontIcon(), holder.iconView, R.drawable.br_default_avatar, R.drawable.br_default_avatar);
            } else{
                holder.iconView.setVisibility(View.GONE);
            }

            // The badge area appears when any one of the three values is set. For example, isNew
            // true with remain 0 and expiration 0 shows the badge with only the new tag.
            if(item.isNew() || item.getRemain() != 0 || item.getExpiration() != 0){
                holder.badgeLayout.setVisibility(View.VISIBLE);
                if(item.isNew()){
                    holder.newTagView.setVisibility(View.VISIBLE);
                } else{
                    holder.newTagView.setVisibility(View.GONE);
                }
                // Remain, divider and expiration are shown or hidden together. For example, remain
                // 3 with expiration 0 still shows the expiration text.
                if(item.getRemain() == 0 && item.getExpiration() == 0){
                    holder.remainText.setVisibility(View.GONE);
                    holder.dividerView.setVisibility(View.GONE);
                    holder.expirationText.setVisibility(View.GONE);
                } else{
                    holder.remainText.setVisibility(View.VISIBLE);
                    holder.dividerView.setVisibility(View.VISIBLE);
                    holder.expirationText.setVisibility(View.VISIBLE);

                    // The count is turned into a string with + "" before it fills the format
                    // resource.
                    holder.remainText.setText(String.format(holder.itemView.getResources().getString(2131822789), item.getRemain() + ""));
                    // The L suffix makes the multiplication long arithmetic before the value is
                    // passed to daysSince.
                    int day = TimeUtils2.daysSince(item.getExpiration() * 1000L);
                    // A negative day count is clamped, so -2 is shown as 0.
                    day = Math.max(day, 0);
                    holder.expirationText.setText(String.format(holder.itemView.getResources().getString(2131822800), day + ""));
                }
            } else{
                holder.badgeLayout.setVisibility(View.GONE);
            }
            // The listener is set again on every bind, so a recycled row reports the item it now
            // shows.
            bindItemClick(holder, position, item);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up each child view once per row. The ids come from the R classes of several modules.
     */
    class PickChooseViewHolder extends RecyclerView.ViewHolder{
        private LinearLayout badgeLayout;
        private LinearLayout itemLayout;
        private TextView contentText;
        private ImageView iconView;
        private ImageView newTagView;
        private TextView remainText;
        private View dividerView;
        private TextView expirationText;

        public PickChooseViewHolder(@NonNull View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(com.dallevex.nimo.personal_impl.R.id.item_layout);
            badgeLayout = itemView.findViewById(R.id.badge_layout);
            contentText = itemView.findViewById(com.dallevex.nimo.base.R.id.content_text);
            iconView = itemView.findViewById(R.id.icon_view);
            newTagView = itemView.findViewById(R.id.new_tag_view);
            remainText = itemView.findViewById(R.id.remain_text);
            dividerView = itemView.findViewById(com.dallevex.nimo.im.R.id.v_divider);
            expirationText = itemView.findViewById(R.id.expiration_text);
        }
    }

    /**
     * A null list leaves the rows unchanged and skips the redraw, but selectedId is still
     * replaced.
     */
    public void updateItems(List<PickJsDataItem> items, String selectedId) {
        this.selectedId = selectedId;
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }
    public void setPickItemListener(PickChooseDialog.IPickItemListener pickItemListener) {
        this.pickListener = pickItemListener;
    }

    /**
     * The click first records the item's id, then passes the position and item captured at this
     * bind. With no listener set, only selectedId changes.
     */
    private void bindItemClick(PickChooseViewHolder holder, int position, PickJsDataItem item){
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedId = item.getId();
                if (pickListener != null) {
                    pickListener.onItemSelected(position, item);
                }
            }
        });
    }
}
