/*
 * Lists the winners of a pick-me round with avatar, nickname and participant message. When an
 * award is given, every row also shows the same reward: its gift icon and count. updateData swaps
 * in a new winner list and award together and redraws. onBindViewHolder reads the winner by
 * position and looks up the award gift's icon through GiftListManager.
 */
package com.dallevex.nimogameassist.adapter.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.gift.list.GiftListManager;
import com.dallevex.nimo.base.R;
import com.dallevex.nimogameassist.utils.ImageLoader;
import com.calnorel.wup.nimobase.GiftItem;
import com.calnorel.wup.pickmestruct.PMEncourageAward;
import com.calnorel.wup.pickmestruct.PickMePartic;
import com.calnorel.wup.pickmestruct.PickMeWinner;

import java.util.ArrayList;
import java.util.List;

public class PickMeRewardAdapter extends RecyclerView.Adapter<PickMeRewardAdapter.PickMeViewHolder> {


    /**
     * One award covers the whole list and is replaced together with the winners; null hides the
     * reward area on every row.
     */
    private PMEncourageAward award;
    /**
     * Taken from the parent each time a holder is created.
     */
    private Context context;

    private List<PickMeWinner> winners = new ArrayList<>();

    @Override
    public void onBindViewHolder(@NonNull PickMeViewHolder holder, int position) {

        // A null winner returns before any view is set.
        final PickMeWinner winner = winners.get(position);
        if (winner == null) {
            return;
        }

        final PickMePartic partic = winner.tPickMePartic;

        ImageLoader.loadCircleAvatar(winner.sAvatarUrl, holder.avatarView, false);
        holder.nickView.setText(winner.sNickName);

        // A missing participant or a null message is cleared, so the row shows no text.
        if (partic != null && partic.sMessage != null) {
            holder.messageView.setText(partic.sMessage);
        } else {
            holder.messageView.setText("");
        }

        // The reward views are only shown when an award exists, and the same award is shown for
        // every winner.
        if (award != null) {

            holder.rewardContainer.setVisibility(View.VISIBLE);

            GiftItem gift = GiftListManager.getInstance().getGiftItem(award.getIGiftId());
            // A missing gift or resource leaves an empty URL for the loader.
            String avatorUrl = "";
            if (gift != null && gift.getTGiftResource() != null) {
                avatorUrl = gift.getTGiftResource().sIcon;
            }

            ImageLoader.loadDefaultAvatar(avatorUrl, holder.rewardIconView);

            // For example, an iGiftNum of 3 shows "x3".
            holder.rewardCountView.setText("x" + award.iGiftNum);

        } else {
            holder.rewardContainer.setVisibility(View.GONE);
        }


    }

    @NonNull
    @Override
    public PickMeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_pickme_reward_user, parent, false);
        return new PickMeViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The list is never reassigned, so the zero branch is not reached.
        return winners != null ? winners.size() : 0;
    }

    /**
     * A null winner list is ignored entirely, leaving the old winners and old award in place. Only
     * a non-null list also replaces the award, and the new award may be null.
     */
    public void updateData(List<PickMeWinner> winners, PMEncourageAward award) {
        if (winners != null) {
            this.winners.clear();
            this.winners.addAll(winners);
            this.award = award;
            notifyDataSetChanged();
        }

    }

    /**
     * Static, so it keeps no reference to the adapter and only caches the row's view lookups.
     */
    static class PickMeViewHolder extends RecyclerView.ViewHolder {

        private ImageView avatarView;
        private TextView nickView;
        private TextView messageView;

        private View rewardContainer;
        private ImageView rewardIconView;
        private TextView rewardCountView;

        public PickMeViewHolder(@NonNull View itemView) {
            super(itemView);
            this.avatarView = itemView.findViewById(R.id.pickme_reward_avatar);
            this.nickView = itemView.findViewById(R.id.pickme_reward_nick);
            this.messageView = itemView.findViewById(R.id.pickme_reward_message);

            this.rewardContainer = itemView.findViewById(R.id.pickme_list_reward);
            this.rewardIconView = itemView.findViewById(R.id.pickme_reward_gift_icon);
            this.rewardCountView = itemView.findViewById(R.id.pickme_reward_gift_count);

        }
    }

}
