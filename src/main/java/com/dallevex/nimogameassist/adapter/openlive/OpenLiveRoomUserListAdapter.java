/*
 * Feeds a RecyclerView with room users, one row per user showing a round avatar, a nickname and a
 * sex icon. Data arrives in pages. setUserInfoList replaces the whole list with a copy and redraws
 * everything, while append adds a later page at the end and announces only the new range. Each
 * bound row hooks its root layout to IUserListClickListener, which receives the tapped user and
 * its position.
 */
package com.dallevex.nimogameassist.adapter.openlive;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.utils.ImageLoader;
import com.calnorel.wup.nimobase.RoomListUserInfo;

import java.util.ArrayList;
import java.util.List;

public class OpenLiveRoomUserListAdapter extends RecyclerView.Adapter<OpenLiveRoomUserListAdapter.OpenLiveRoomUserListViewHolder> {

    /**
     * Null until the first setUserInfoList or append call; getItemCount treats that state as zero
     * rows.
     */
    private List<RoomListUserInfo> userList;
    private Context context;
    /**
     * Holds whichever user was bound last; onBindViewHolder overwrites it for every row it binds.
     */
    private RoomListUserInfo currentUser;
    private IUserListClickListener clickListener;

    public OpenLiveRoomUserListAdapter(Context context, IUserListClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
    }

    /**
     * The first page: replaces the list.
     */
    public void setUserInfoList(List<RoomListUserInfo> users) {
        // Copies the given list, so later changes to the caller's list do not reach the adapter; a
        // null argument yields an empty list.
        this.userList = users != null ? new ArrayList<>(users) : new ArrayList<RoomListUserInfo>();
        notifyDataSetChanged();
    }

    /**
     * A further page: added after the shown users.
     */
    public void append(List<RoomListUserInfo> users) {
        // With nothing to add, no notification is sent and the shown rows stay as they are.
        if (users == null || users.isEmpty()) {
            return;
        }
        if (this.userList == null) {
            this.userList = new ArrayList<>();
        }
        // The inserted range starts at the old end: with 20 rows shown and 10 arriving, positions
        // 20 to 29 are announced as inserted.
        int start = this.userList.size();
        this.userList.addAll(users);
        notifyItemRangeInserted(start, users.size());
    }

    @NonNull
    @Override
    public OpenLiveRoomUserListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_openlive_room_userlist, parent, false);
        return new OpenLiveRoomUserListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OpenLiveRoomUserListViewHolder holder, int position) {
        // A null entry leaves the recycled row as it was last bound and attaches no new click
        // handler to it.
        currentUser = userList.get(position);
        if (currentUser != null) {

            ImageLoader.loadCircleAvatar(currentUser.getSAvatarUrl(), holder.avatar, false);
            holder.nickName.setText(currentUser.getSNickName());
            // Sex code 1 shows the male icon, 2 shows the female icon, and any other value hides
            // the icon.
            if (currentUser.getISex() == 1) {
                holder.sexIcon.setVisibility(View.VISIBLE);
                holder.sexIcon.setBackground(context.getResources().getDrawable(R.drawable.ic_openlive_male));
            } else if (currentUser.getISex() == 2) {
                holder.sexIcon.setVisibility(View.VISIBLE);
                holder.sexIcon.setBackground(context.getResources().getDrawable(R.drawable.ic_openlive_female));
            } else {
                holder.sexIcon.setVisibility(View.GONE);
            }
            bindClickListener(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        return userList != null ? userList.size() : 0;
    }

    public class OpenLiveRoomUserListViewHolder extends RecyclerView.ViewHolder {

        private ImageView avatar;
        private TextView nickName;
        private ImageView sexIcon;
        private LinearLayout root;

        public OpenLiveRoomUserListViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_itemopenenliverommmmuserlist_avatar);
            nickName = itemView.findViewById(R.id.tv_itemopenenliverommmmuserlist_nickname);
            sexIcon = itemView.findViewById(R.id.iv_itemopenenliverommmmuserlist_sex);
            root = itemView.findViewById(R.id.ll_itemopenlive_room_userlist);
        }
    }

    /**
     * The position is captured at bind time, and the user is read from userList at that index only
     * when the row is tapped, so the listener gets whatever the list holds there at click time.
     */
    private void bindClickListener(OpenLiveRoomUserListViewHolder holder, final int position) {
        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onUserClick(userList.get(position), position);
                }
            }
        });
    }

    /**
     * Implemented by the screen that hosts the list, to react to a tapped user.
     */
    public interface IUserListClickListener {

        void onUserClick(RoomListUserInfo roomListUserInfo, int position);
    }
}
