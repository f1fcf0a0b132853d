/*
 * Shows a list of gifts, each row with its name, coin cost and icon, and highlights the row whose
 * gift id equals the stored selected id. setGifts copies the given gifts into the adapter's own
 * list and redraws. A row tap stores that gift's id as the selection, paints the row, passes the
 * gift to the registered IClickListener and then redraws every row, so only the new choice keeps
 * the highlight. The selected id starts from the constructor argument, so a gift chosen earlier is
 * highlighted on the first bind.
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
import com.dallevex.nimogameassist.utils.ImageLoader;
import com.calnorel.wup.nimobase.GiftItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择礼物的 适配器
 */
public class LuckGiftAdapter extends RecyclerView.Adapter<LuckGiftAdapter.ViewHolder> {

    /**
     * Owned by the adapter; setGifts clears and refills it instead of replacing it, so later adds
     * or removes on the caller's list do not change the rows.
     */
    private List<GiftItem> gifts = new ArrayList<>();
    private Context context;
    private IClickListener listener;

    /**
     * Compared with each row's iGiftId during binding; if no gift has this id, no row is
     * highlighted.
     */
    private int selectedGiftId;

    public LuckGiftAdapter(Context context, int giftId) {
        this.context = context;
        this.selectedGiftId = giftId;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(2131493364, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return gifts != null ? gifts.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GiftItem giftItem = gifts.get(position);
        if (giftItem != null) {
            holder.nameText.setText(giftItem.sGiftName);
            // Appending "" turns the int into a String, so setText shows the number instead of
            // treating it as a string resource id.
            holder.costText.setText(giftItem.iCostCoin + "");

            if (giftItem.getTGiftResource() != null) {
                ImageLoader.loadWithPlaceholder(giftItem.getTGiftResource().getSIcon(), holder.icon, R.drawable.br_ic_gift_message);
            }

            // 选中态
            if (selectedGiftId == giftItem.iGiftId) {
                // Both branches set the background because holders are recycled; a holder last
                // bound to the selected gift would otherwise keep its highlight.
                setSelectedBackground(holder.root, true);
            } else {
                setSelectedBackground(holder.root, false);
            }

            bindItemClick(holder, position);
        }
    }

    /**
     * The listener is replaced on each bind. The id is stored before the redraw so the rebinding
     * pass already sees the new selection.
     */
    private void bindItemClick(ViewHolder holder, int position) {
        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedGiftId = gifts.get(position).iGiftId;
                setSelectedBackground(holder.root, true);

                if (listener != null) {
                    listener.onGiftSelected(gifts.get(position));
                }

                // The previously selected row is not touched directly, so this full redraw is what
                // clears its highlight.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * A null root is ignored. Selected rows get a drawable background; unselected rows get a
     * transparent color.
     */
    private void setSelectedBackground(ViewGroup root, boolean isSelected) {
        if (root != null) {
            if (isSelected) {
                root.setBackground(context.getResources().getDrawable(2131233251));
            } else {
                root.setBackgroundColor(context.getResources().getColor(R.color.br_transparent));
            }
        }
    }

    /**
     * Null leaves the current gifts in place, while an empty list clears them.
     */
    public void setGifts(List<GiftItem> gifts) {
        if (gifts == null) {
            return;
        }
        this.gifts.clear();
        this.gifts.addAll(gifts);

        notifyDataSetChanged();
    }

    public void setClickListener(IClickListener listener) {
        this.listener = listener;
    }


    /**
     * Called after the new selection is stored and painted, but before the full redraw.
     */
    public interface IClickListener {
        void onGiftSelected(GiftItem giftItem);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView nameText;
        private TextView costText;
        private ImageView icon;
        private RelativeLayout root;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.root);
            icon = itemView.findViewById(R.id.icon);
            nameText = itemView.findViewById(R.id.text1);
            costText = itemView.findViewById(R.id.text2);
        }
    }
}
