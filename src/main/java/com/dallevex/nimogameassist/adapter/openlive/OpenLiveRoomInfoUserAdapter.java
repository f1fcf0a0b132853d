/*
 * Shows a row of room user avatars backed by an AsyncListDiffer, which computes the changes
 * between each submitted list and the current one and applies them to this adapter. Binding loads
 * the avatar image. When a dynamic frame url is present, it shows the frame and shrinks the avatar
 * to 20dp; otherwise it hides the frame and sizes the avatar to 32dp. Tapping an avatar finds the
 * holder's current position, posts a UserNameClickEvent for that user and reports a top-avatar
 * click to analytics.
 */
package com.dallevex.nimogameassist.adapter.openlive;

import dimens.DensityUtil2;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.live.liveroom.LiveRoomEventBusEvent.UserNameClickEvent;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.utils.ImageLoader;
import com.calnorel.wup.nimobase.RoomListUserInfo;

import java.util.ArrayList;
import java.util.List;

import app.analytics.EventTracker;

public class OpenLiveRoomInfoUserAdapter extends RecyclerView.Adapter<OpenLiveRoomInfoUserAdapter.UserViewHolder> {

    /**
     * Holds the current list; item count, binding and clicks all read through getCurrentList
     * rather than a field of this class.
     */
    private AsyncListDiffer<RoomListUserInfo> differ;
    private Context context;


    public OpenLiveRoomInfoUserAdapter(Context context) {
        this.context = context;
        // The differ is given this adapter, so it sends its insert, remove and change
        // notifications straight here.
        differ = new AsyncListDiffer<>(this, new UserItemCallback());
    }

    @NonNull
    @Override
    public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(2131493424, parent, false);
        return new UserViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull UserViewHolder holder, int position) {
        if (differ != null && differ.getCurrentList() != null) {
            RoomListUserInfo info = differ.getCurrentList().get(position);
            if (info == null) {
                return;
            }
            ImageLoader.loadMsgAvatarWithDefault(info.getSAvatarUrl(), holder.avatar, false);

            // The avatar side is smaller when a frame is shown (20dp against 32dp), presumably so
            // the frame can surround it.
            int dynamicHead = 0;
            // 头像
            if (!TextUtils.isEmpty(info.sDynamicAvatarBoxUrl)) {
                holder.avatarBox.setVisibility(View.VISIBLE);
                ImageLoader.loadPlain(info.sDynamicAvatarBoxUrl, holder.avatarBox);
                dynamicHead = DensityUtil2.dp2px(holder.avatar.getContext(), 20);
            } else {
                holder.avatarBox.setVisibility(View.GONE);
                dynamicHead = DensityUtil2.dp2px(holder.avatar.getContext(), 32);
            }

            // Both width and height are set on every bind, since a recycled holder may still carry
            // the other size; setLayoutParams asks the view to be measured again.
            ViewGroup.LayoutParams params = holder.avatar.getLayoutParams();
            params.width = dynamicHead;
            params.height = dynamicHead;
            holder.avatar.setLayoutParams(params);

            bindClickListener(holder, position);
        }
    }

    private void bindClickListener(UserViewHolder holder, int position) {
        holder.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The position is read at click time and the differ may have applied a
                    // shorter list since.
                    int currentPosition = holder.getAdapterPosition();
                    if(currentPosition == RecyclerView.NO_POSITION || currentPosition >= getItemCount()){
                        return;
                    }

                    RoomListUserInfo info = differ.getCurrentList().get(currentPosition);
                    // Uses the item the tapped holder currently shows.
                    UserNameClickEvent event = new UserNameClickEvent(info.getLUserId(), info.getLUidLocal(), info
                            .getSNickName(), false, 1);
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
        // Returns 0 only if the differ reports no list.
        return differ.getCurrentList() != null ? differ.getCurrentList().size() : 0;
    }

    class UserViewHolder extends RecyclerView.ViewHolder {
        private ImageView avatar;
        private ImageView avatarBox;

        public UserViewHolder(View view) {
            super(view);
            avatar = view.findViewById(R.id.avatar);
            avatarBox = view.findViewById(R.id.avatar_border_img);
        }
    }


    /**
     * Null is ignored and keeps the current rows. The copy matters because AsyncListDiffer ignores
     * a submit of the very list instance it already holds, so resubmitting a changed list without
     * copying it would not update the rows.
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
     * Rows match only when they are the same object. A new object for the same user counts as one
     * removal and one insertion, and the contents check then compares an instance with itself.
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
