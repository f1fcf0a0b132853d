/*
 * Shows the gifts of a picker panel in a RecyclerView, each row with the gift's icon, name and a
 * price in diamonds or coins. setGifts replaces the adapter's list and redraws it. Each holder
 * keeps the gift it last bound, and a tap on the row hands that gift to the OnCheckGiftListener
 * registered from GiftChooisePanelDialog.
 */
package com.dallevex.nimogameassist.adapter.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.base.R;
import com.dallevex.nimogameassist.dialog.GiftChooisePanelDialog;
import com.dallevex.nimogameassist.utils.ImageLoader;
import com.calnorel.wup.nimobase.GiftItem;

import java.util.ArrayList;
import java.util.List;

public class GiftChooisePanelAdapter extends RecyclerView.Adapter {

    /**
     * Created once and never reassigned, so the null check in getItemCount never takes its zero
     * branch.
     */
    private List<GiftItem> gifts = new ArrayList<>();
    private GiftChooisePanelDialog.OnCheckGiftListener checkListener;

    public void setGifts(List<GiftItem> gifts) {
        this.gifts.clear();
        this.gifts.addAll(gifts);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return gifts != null ? gifts.size() : 0;
    }

    /**
     * The listener is read at click time, so it can be registered after rows are bound.
     */
    public void setCheckListener(GiftChooisePanelDialog.OnCheckGiftListener checkListener) {
        this.checkListener = checkListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof GiftItemViewHolder) {
            GiftItemViewHolder viewHolder = (GiftItemViewHolder) holder;
            viewHolder.bind(gifts.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gift_choise_panel, parent, false);
        return new GiftItemViewHolder(view);
    }


    class GiftItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView iconView;
        private TextView nameView;
        private ImageView currencyIconView;
        private TextView priceView;

        /**
         * Holds the gift from the last bind, so a recycled row reports the gift it currently
         * shows.
         */
        private GiftItem gift;

        public GiftItemViewHolder(@NonNull View itemView) {
            super(itemView);
            this.iconView = itemView.findViewById(R.id.gift_item_choisess_gift_icon);
            this.nameView = itemView.findViewById(R.id.gift_item_choisess_gift_name);
            this.currencyIconView = itemView.findViewById(R.id.gift_item_choisess_diamond);
            this.priceView = itemView.findViewById(R.id.gift_item_choisess_diamond_price);

            // The method reference routes clicks anywhere on the row to this holder's onClick.
            itemView.setOnClickListener(this::onClick);
        }

        public void bind(GiftItem gift) {
            this.gift = gift;
            // Starts empty, so an empty URL goes to the loader when the gift or its resource is
            // missing.
            String giftIcon = "";
            if (gift != null && gift.getTGiftResource() != null) {
                giftIcon = gift.getTGiftResource().sIcon;
            }
            ImageLoader.loadDefaultAvatar(giftIcon, iconView);
            // A null name shows empty text.
            if (gift.sGiftName != null) {
                nameView.setText(gift.sGiftName);
            } else {
                nameView.setText("");
            }

            // Diamond price comes first: any positive diamond cost shows the diamond icon and that
            // amount. Otherwise the coin icon and the coin cost are shown; for example, a diamond
            // cost of 0 and a coin cost of 50 shows the coin icon with "50".
            if (gift.iCostDiamond > 0) {

                currencyIconView.setImageResource(R.drawable.ic_gift_diamond_small);
                priceView.setText(String.valueOf(gift.iCostDiamond));

            } else {

                currencyIconView.setImageResource(R.drawable.ic_gift_coin);
                priceView.setText(String.valueOf(gift.iCostCoin));

            }

        }

        @Override
        public void onClick(View v) {
            // When no listener is set, taps are ignored.
            if (checkListener != null) {
                checkListener.onGiftChecked(gift);
            }

        }
    }
}
