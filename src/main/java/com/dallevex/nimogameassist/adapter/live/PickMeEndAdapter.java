/*
 * Shows the winners of a pick round, one row per PickMeWinner with an avatar, a nickname and the
 * message from the winner's participant record. setWinners copies a non-null list into the
 * adapter's own list and redraws all rows. A null list is ignored and the earlier rows stay.
 */
package com.dallevex.nimogameassist.adapter.live;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimogameassist.utils.ImageLoader;
import com.calnorel.wup.pickmestruct.PickMePartic;
import com.calnorel.wup.pickmestruct.PickMeWinner;

import java.util.ArrayList;
import java.util.List;

public class PickMeEndAdapter extends RecyclerView.Adapter<PickMeEndAdapter.PickMeEndViewHolder> {

    /**
     * The adapter's own list, filled only through setWinners, so later edits to the caller's list
     * do not show.
     */
    private List<PickMeWinner> winners = new ArrayList<>();

    @NonNull
    @Override
    public PickMeEndViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(2131493455, parent, false);
        return new PickMeEndViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull PickMeEndViewHolder holder, int position) {
        // A null winner returns before any view is bound.
        PickMeWinner pickMeWinner = winners.get(position);
        if(pickMeWinner == null){
            return;
        }
        PickMePartic pickMePartic = pickMeWinner.tPickMePartic;
        // The avatar URL and the image view go to ImageLoader's message-avatar loader, which
        // supplies the default image.
        ImageLoader.loadMsgAvatarWithDefault(pickMeWinner.sAvatarUrl,holder.avatarView,false);
        holder.nickNameText.setText(pickMeWinner.sNickName);
        // A missing tPickMePartic or a null message is cleared explicitly so a recycled row does
        // not keep the previous winner's text.
        if(pickMePartic != null && pickMePartic.sMessage != null){
            holder.messageText.setText(pickMePartic.sMessage);
        } else{
            holder.messageText.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return winners != null ? winners.size() : 0;
    }

    class PickMeEndViewHolder extends RecyclerView.ViewHolder{
        private ImageView avatarView;
        private TextView nickNameText;
        private TextView messageText;

        /**
         * Looks up the three child views once per row so that binding does not search the layout
         * again.
         */
        public PickMeEndViewHolder(@NonNull View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(2131299427);
            nickNameText = itemView.findViewById(2131299428);
            messageText = itemView.findViewById(2131299424);
        }
    }

    /**
     * Clearing before addAll replaces the list rather than appending to it.
     */
    public void setWinners(List<PickMeWinner> items) {
        if (items != null) {
            winners.clear();
            winners.addAll(items);
            notifyDataSetChanged();
        }
    }
}
