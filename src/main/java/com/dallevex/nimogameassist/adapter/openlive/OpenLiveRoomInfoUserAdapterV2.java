/*
 * Shows a row of room user avatars like the first version, but adds a mystery mode and a money
 * label. An AsyncListDiffer holds the current list and sends row changes to this adapter. For each
 * row, a mystery flag comes from the item. On the signed-in user's own row, the flag is forced on
 * when the IMysteryApi feature reports mystery as open. A mystery row hides the avatar frame and
 * shows the mystery badge. Positive money amounts are shown in a short format, styled by rank. A
 * tap works out the flag again and posts it with the UserNameClickEvent.
 */
package com.dallevex.nimogameassist.adapter.openlive;

import dimens.DensityUtil2;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.component.rank_api.IMysteryApi;
import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimo.impl.FeatureManager;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.live.liveroom.LiveRoomEventBusEvent.UserNameClickEvent;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.utils.ImageLoader;
import com.dallevex.nimogameassist.utils.NumberFormatUtils;
import com.calnorel.wup.nimobase.RoomListUserInfo;

import java.util.ArrayList;
import java.util.List;

import app.analytics.EventTracker;

public class OpenLiveRoomInfoUserAdapterV2 extends RecyclerView.Adapter<OpenLiveRoomInfoUserAdapterV2.UserViewHolder> {

    private AsyncListDiffer<RoomListUserInfo> differ;
    private Context context;

    

    public OpenLiveRoomInfoUserAdapterV2(Context context) {
        this.context = context;
        differ = new AsyncListDiffer<>(this, new UserItemCallback());
    }

    @NonNull
    @Override
    public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(2131493425, parent, false);
        return new UserViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull UserViewHolder holder, int position) {
        if (differ != null && differ.getCurrentList() != null) {
            RoomListUserInfo info = differ.getCurrentList().get(position);
            if (info == null) {
                return;
            }

            // Starts from the server value. For example, an item with iMysteror 0 belonging to the
            // signed-in user still becomes 1 when the feature's mystery mode is open.
            int imysteror=info.iMysteror;
            if (info.lUserId==UserMgr.getInstance().getUserUdbId()){
                // When the feature is not available, the item's own value is kept.
                IMysteryApi feature = FeatureManager.getFeature(IMysteryApi.class);
                if (feature != null) {
                    if (feature.isMysteryOpen()) {
                        imysteror=1;
                    }
                }
            }

            if(holder.avatar != null){
                ImageLoader.loadMsgAvatarWithDefault(info.sAvatarUrl, holder.avatar, false);
                // Only the value 1 counts as mystery; any other value shows the frame view and
                // hides the badge.
                if (imysteror == 1) {
                    holder.avatarBox.setVisibility(View.GONE);
                    holder.mysteryBadge.setVisibility(View.VISIBLE);
                } else {
                    holder.avatarBox.setVisibility(View.VISIBLE);
                    holder.mysteryBadge.setVisibility(View.GONE);
                }
            }

            int dynamicHead;
            // 头像
            if (!TextUtils.isEmpty(info.sDynamicAvatarBoxUrl)) {
                // Without this guard, a frame url would show the frame again on a mystery row. The
                // avatar is 28dp in both branches, so the frame does not change its size.
                if (imysteror != 1) {
                    holder.avatarBox.setVisibility(View.VISIBLE);
                    ImageLoader.loadPlain(info.sDynamicAvatarBoxUrl, holder.avatarBox);
                }
                dynamicHead = DensityUtil2.dp2px(holder.avatar.getContext(), 28);
            } else {
                holder.avatarBox.setVisibility(View.GONE);
                dynamicHead = DensityUtil2.dp2px(holder.avatar.getContext(), 28);
            }

            // Width and height are set on every bind, so a recycled holder does not keep a size
            // from an earlier layout.
            ViewGroup.LayoutParams params = holder.avatar.getLayoutParams();
            params.width = dynamicHead;
            params.height = dynamicHead;
            holder.avatar.setLayoutParams(params);

            bindClickListener(holder, position);

            // Zero or a negative amount hides the label, so a recycled holder does not show a
            // stale amount.
            if (info.iMoney > 0 ) {
                holder.moneyText.setText(NumberFormatUtils.formatShortCount(info.iMoney));
                holder.moneyText.setVisibility(View.VISIBLE);
                // Ranks 1, 2 and 3 each get their own text color and background; any other rank,
                // including 0, gets the default pair.
                switch (info.iRank) {
                    case 1:
                        holder.moneyText.setTextColor(holder.moneyText.getContext().getResources().getColor(2131099876));
                        holder.moneyText.setBackgroundResource(2131232834);
                        break;
                    case 2:
                        holder.moneyText.setTextColor(holder.moneyText.getContext().getResources().getColor(2131099825));
                        holder.moneyText.setBackgroundResource(2131232835);
                        break;
                    case 3:
                        holder.moneyText.setTextColor(holder.moneyText.getContext().getResources().getColor(2131099871));
                        holder.moneyText.setBackgroundResource(2131232837);
                        break;
                    default:
                        holder.moneyText.setTextColor(holder.moneyText.getContext().getResources().getColor(2131100009));
                        holder.moneyText.setBackgroundResource(2131232838);
                        break;

                }
            } else {
                holder.moneyText.setVisibility(View.GONE);
            }

        }
    }

    private void bindClickListener(UserViewHolder holder, int position) {
        holder.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The position is read at click time; the differ may have moved rows since.
                    int currentPosition = holder.getAdapterPosition();
                    if(currentPosition == RecyclerView.NO_POSITION || currentPosition >= getItemCount()){
                        return;
                    }

                    RoomListUserInfo info = differ.getCurrentList().get(currentPosition);
                    // Worked out by the same rule used when binding, so the event agrees with what
                    // the row shows for the signed-in user.
                    boolean mystery = info.iMysteror == 1;
                    if (info.lUserId == UserMgr.getInstance().getUserUdbId()) {
                        IMysteryApi feature = FeatureManager.getFeature(IMysteryApi.class);
                        if (feature != null && feature.isMysteryOpen()) {
                            mystery = true;
                        }
                    }
                    UserNameClickEvent event = new UserNameClickEvent(info.getLUserId(), info.getLUidLocal(), info
                            .getSNickName(), false, 1, mystery);
                    EventBusUtil.post(event);

                    //顶部头像
                    EventTracker.reportNotifyEvent(NLoginApi.getUserInfo() != null?NLoginApi.getUserInfo().udbUserId:0, "live_room_top_ava_click", "");
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList() != null ? differ.getCurrentList().size() : 0;
    }

    class UserViewHolder extends RecyclerView.ViewHolder {
        private ImageView avatar;
        private ImageView avatarBox;
        private TextView moneyText;
        private ImageView mysteryBadge;

        public UserViewHolder(View view) {
            super(view);
            avatar = view.findViewById(R.id.avatar);
            avatarBox = view.findViewById(R.id.avatar_border_img);
            moneyText = view.findViewById(R.id.tv_money);
            mysteryBadge=view.findViewById(R.id.img_mystery_face);
        }
    }


    /**
     * Null keeps the current rows. The copy gives the differ a new list instance; a resubmitted
     * instance that it already holds would be ignored.
     */
    public void submitList(List<RoomListUserInfo> list) {
        if (list == null) {
            return;
        }
        try {
            ArrayList<RoomListUserInfo> infoCopyList = new ArrayList<>(list);
            differ.submitList(infoCopyList);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Items match only by reference, so a new object for the same user is treated as a removal
     * plus an insertion, not a content change.
     */
    public static class UserItemCallback extends DiffUtil.ItemCallback<RoomListUserInfo> {

        @Override
        public boolean areItemsTheSame(@NonNull RoomListUserInfo oldItem, @NonNull RoomListUserInfo newItem) {
            return oldItem == newItem;
        }

        @Override
        public boolean areContentsTheSame(@NonNull RoomListUserInfo oldItem, @NonNull RoomListUserInfo newItem) {
            return oldItem.equals(newItem);
        }
    }
}
