/*
 * Shows a ranking of anchors in a RecyclerView, each row with a rank number, nickname, score,
 * avatar and live-status overlays. Rows come from an AsyncListDiffer's current list, compared with
 * UserItemCallback. The rank picks the text color and badge background from two parallel tables
 * indexed by rank, and a live anchor gets the top1 badge in every rank range. Tapping the avatar
 * opens a user card through the UserCardApi feature, and tapping elsewhere on the row posts an
 * HourRankToggleEvent.
 */
package com.dallevex.nimogameassist.adapter.openlive;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.card_api.UserCardApi;
import com.dallevex.nimo.card_api.UserCardBuilder;
import com.dallevex.nimo.common.widget.AvatarView;
import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimo.impl.FeatureManager;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.ResourceUtils;
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.openlive.base.BaseOpenLiveFragmentNew;
import com.dallevex.nimogameassist.ui.userinfo.UserCardLayout;
import com.dallevex.nimogameassist.view.nimoRecyclerView.NiMoAnimationView;
import com.calnorel.wup.nimorank.SimpleAnchorRankInfo;

public class OpenLiveTop5Adapter extends RecyclerView.Adapter<OpenLiveTop5Adapter.Top5ViewHolder> {

    /**
     * Source of the rows; the differ dispatches insert, remove and change notifications to this
     * adapter when it applies a new list.
     */
    private AsyncListDiffer<SimpleAnchorRankInfo> differ;
    private Context context;

    /**
     * Indexed directly by rank: entries 1 to 3 color ranks 1 to 3, and entry 0 is never read
     * because rank 0 fails the range check in onBindViewHolder.
     */
    private final static int[] rankTextColors = {
            R.color.br_100e3a,
            R.color.br_ff5a00,
            R.color.br_ff1500,
            R.color.br_cd1ae2
    };

    /**
     * Uses the same indexing as rankTextColors, so both tables must keep the same length; index 0
     * is never read here either.
     */
    private final static int[] rankBackgrounds = {
            R.drawable.ic_openlive_rank_normal,
            R.drawable.ic_openlive_rank_top1,
            R.drawable.ic_openlive_rank_top2,
            R.drawable.ic_openlive_rank_top3
    };

    public OpenLiveTop5Adapter(Context context) {
        this.context = context;
        differ = new AsyncListDiffer<>(this, new UserItemCallback());
    }

    @Override
    @NonNull
    public Top5ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_openlive_top5, parent, false);
        return new Top5ViewHolder(view);
    }

    /**
     * Opens the shared user card for userId in the current room, attaching a UserCardLayout as the
     * card's extended view and as its callback.
     */
    private void showUserCard(long userId) {
        TAFUserInfoApi.DialogUserInfoParam dialogUserInfoParam = new TAFUserInfoApi.DialogUserInfoParam(userId, 0L, "", false, null);
        // Without a context neither the custom layout nor a fragment manager can be obtained, so
        // nothing is shown.
        if (context == null){
            return;
        }

        UserCardApi userCardApi = FeatureManager.getFeature(UserCardApi.class);
        // If the feature is not registered, the tap does nothing.
        if (userCardApi != null){
            UserCardLayout customLayout = new UserCardLayout(context, 4, dialogUserInfoParam);
            String roomId = LiveConfigProperties.getRoomId();
            // -1 stands in when the configured room id is empty; a non-empty id is parsed with
            // Long.valueOf, so it must be numeric.
            long roomIdLong = -1;
            if (!TextUtils.isEmpty(roomId)){
                roomIdLong = Long.valueOf(roomId);
            }
            // The cast requires the adapter to have been built with a FragmentActivity as its
            // context, because the card is shown through that activity's support fragment manager.
            userCardApi.showUserCard(((FragmentActivity)context).getSupportFragmentManager(), new UserCardBuilder(userId, roomIdLong).setAnchorId(NLoginApi.l()).setCallback2UserCard(customLayout.getCallback2UserCard()).setExtendView(customLayout));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull Top5ViewHolder holder, int position) {

        // With no list to read from, the holder is left untouched.
        if (differ == null || differ.getCurrentList() == null) {
            return;
        }

        SimpleAnchorRankInfo rankInfo = differ.getCurrentList().get(position);
        if (rankInfo == null) {
            return;
        }
        
        holder.rankText.setText(Long.toString(rankInfo.rank));
        // liveStatus 1 shows all three live overlays together; any other value hides all three.
        if (rankInfo.liveStatus == 1){
            holder.liveStatusLayer.setVisibility(View.VISIBLE);
            holder.liveAnimation.setVisibility(View.VISIBLE);
            holder.liveIndicator.setVisibility(View.VISIBLE);
        }
        else{
            holder.liveStatusLayer.setVisibility(View.GONE);
            holder.liveAnimation.setVisibility(View.GONE);
            holder.liveIndicator.setVisibility(View.GONE);
        }
        
        // Ranks outside 1 to 3 land here: rank 0 or rank 4 gets the default text color, and its
        // badge is shown only while the anchor is live, using the top1 drawable.
        if (rankInfo.rank < 1 || rankInfo.rank >= rankTextColors.length) {
            if (rankInfo.liveStatus == 1){
                holder.rankBackground.setVisibility(View.VISIBLE);
                holder.rankBackground.setBackground(ResourceUtils.getDrawable(holder.rankText.getContext(), R.drawable.ic_openlive_rank_top1));
            }
            else{
                holder.rankBackground.setVisibility(View.GONE);
            }
            holder.rankText.setTextColor(holder.rankText.getContext().getResources().getColor(R.color.br_100e3a));
        }
        else {
            // Example: rank 2, not live, gets rankTextColors[2] and rankBackgrounds[2]; the same
            // rank while live keeps its color but takes the top1 badge.
            holder.rankText.setTextColor(holder.rankText.getContext().getResources().getColor(rankTextColors[(int )rankInfo.rank]));
            holder.rankBackground.setVisibility(View.VISIBLE);
            if (rankInfo.liveStatus == 1){
                holder.rankBackground.setBackground(ResourceUtils.getDrawable(holder.rankText.getContext(), R.drawable.ic_openlive_rank_top1));
            }
            else if (rankInfo.rank < rankBackgrounds.length){
                holder.rankBackground.setBackground(ResourceUtils.getDrawable(holder.rankText.getContext(),rankBackgrounds[(int )rankInfo.rank]));
            }
        }

        holder.nickNameText.setText(rankInfo.nickName);
        // The score is narrowed to int before it is printed.
        holder.scoreText.setText(Integer.toString((int)rankInfo.score));
        // An empty URL skips setAvatar.
        if (!CommonUtil.isEmpty(rankInfo.avatarUrl)) {
            holder.avatar.setAvatar(rankInfo.avatarUrl, null);
        }
        // A new listener is attached on every bind and captures this row's rankInfo, so the card
        // opens for the user bound to the row most recently.
        holder.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUserCard(rankInfo.udbUserId);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap anywhere else on the row posts an HourRankToggleEvent through
                // EventBusUtil.post.
                BaseOpenLiveFragmentNew.HourRankToggleEvent event = new BaseOpenLiveFragmentNew.HourRankToggleEvent();
                EventBusUtil.post(event);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the differ's current list, so it matches whatever list the differ last
        // applied.
        return differ.getCurrentList() != null ? differ.getCurrentList().size() : 0;
    }


    class Top5ViewHolder extends RecyclerView.ViewHolder {

        private TextView rankText;
        private TextView nickNameText;
        private TextView scoreText;
        AvatarView avatar;
        FrameLayout liveStatusLayer;
        NiMoAnimationView liveAnimation;
        FrameLayout liveIndicator;
        FrameLayout rankBackground;

        public Top5ViewHolder(View itemView) {
            super(itemView);
            rankText = itemView.findViewById(R.id.tv_itemtop5_rank);
            nickNameText = itemView.findViewById(R.id.tv_itemtop5_nickname);
            scoreText = itemView.findViewById(R.id.tv_itemtop5_coins);
            avatar = itemView.findViewById(R.id.iv_itemtop5_avatar);
            liveStatusLayer = itemView.findViewById(R.id.fl_itemtop5_live_status_layer);
            liveAnimation = itemView.findViewById(R.id.nav_itemtop5_live_animation);
            liveIndicator = itemView.findViewById(R.id.fl_openlive_top5_indicator_layer);
            rankBackground = itemView.findViewById(R.id.fl_openlive_top5_rank_layer);
        }
    }

    /**
     * Tells the differ how to match rows between an old and a new list.
     */
    public static class UserItemCallback extends DiffUtil.ItemCallback<SimpleAnchorRankInfo> {

        @Override
        public boolean areItemsTheSame(@NonNull SimpleAnchorRankInfo oldItem, @NonNull SimpleAnchorRankInfo newItem) {
            // Identity check: only the same object counts as the same item, so a new list of equal
            // but freshly created objects is diffed as removals plus insertions.
            return oldItem == newItem;
        }

        @Override
        public boolean areContentsTheSame(@NonNull SimpleAnchorRankInfo oldItem, @NonNull SimpleAnchorRankInfo newItem) {
            // Contents are compared with equals, which decides whether a matched item's row is
            // rebound.
            return oldItem.equals(newItem);
        }
    }
}
