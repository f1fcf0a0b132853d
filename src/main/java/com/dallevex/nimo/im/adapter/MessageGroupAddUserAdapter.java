/*
 * Lists followed users as selectable rows for adding to a group chat, each showing avatar, name,
 * ID and a selected indicator. Selection lives in mSelectedMap keyed by udbUserId, not by row
 * position. A recycled row therefore shows the right state when rebound, and a user keeps their
 * state if rows move. Tapping a row flips that user's entry, updates the indicator at once and
 * reports the new state to the optional listener.
 */
package com.dallevex.nimo.im.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.commons.views.base.BaseRcvAdapter;
import com.dallevex.nimo.im.R;
import com.calnorel.wup.nimo_buss.FollowInfo;

import huya.com.image.manager.ImageLoadManager;

import java.util.HashMap;

/**
 * 群聊添加用户列表适配器
 */

public class MessageGroupAddUserAdapter extends BaseRcvAdapter<FollowInfo, RecyclerView.ViewHolder> {

    private OnItemSelectedListener mItemSelectedListener;
    private Context mContext;
    /**
     * A missing key counts as not selected. Deselected users stay in the map with the value false.
     */
    private HashMap<Long, Boolean> mSelectedMap = new HashMap<>();

    public MessageGroupAddUserAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getItemCount() {
        return mDataList != null ? mDataList.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof UserItemViewHolder) {
            UserItemViewHolder userItemViewHolder = (UserItemViewHolder) holder;

            final FollowInfo friendBean = mDataList.get(position);

            // A null entry leaves the row's views as they were.
            if (friendBean != null) {
                userItemViewHolder.nickName.setText(friendBean.name);
                userItemViewHolder.tvId.setText(String.format("ID: %d", friendBean.udbUserId));
                // An empty image URL sets the placeholder directly instead of starting a load.
                // Otherwise the same drawable shows while loading and on error.
                if (!TextUtils.isEmpty(friendBean.image)) {
                    ImageLoadManager.getInstance().with(mContext)
                            .url(friendBean.image)
                            .asCircle()
                            .placeHolder(R.drawable.place_holder_avatar_circle)
                            .error(R.drawable.place_holder_avatar_circle)
                            .into(userItemViewHolder.avatar);
                } else {
                    userItemViewHolder.avatar.setImageResource(R.drawable.place_holder_avatar_circle);
                }

                // The state is read back from the map on every bind, which clears or sets a
                // recycled row's indicator.
                Boolean selected = mSelectedMap.get(friendBean.udbUserId);
                userItemViewHolder.imvSelected.setSelected(selected != null && selected);

                final UserItemViewHolder holder1 = userItemViewHolder;
                // The listener is replaced on every bind and captures this row's user, so a reused
                // view toggles the user it currently shows.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Boolean selected = mSelectedMap.get(friendBean.udbUserId);
                        // A missing or false entry becomes true, and true becomes false.
                        selected = !(selected != null && selected);

                        mSelectedMap.put(friendBean.udbUserId, selected);
                        holder1.imvSelected.setSelected(selected);
                        // The listener is optional; the map and the indicator change whether or
                        // not one is set.
                        if (mItemSelectedListener != null) {
                            mItemSelectedListener.onItemSelected(friendBean, selected);
                        }
                    }
                });
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UserItemViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_message_group_add_user, parent, false));
    }

    public void setItemSelectedListener(OnItemSelectedListener listener) {
        this.mItemSelectedListener = listener;
    }

    static class UserItemViewHolder extends RecyclerView.ViewHolder {
        ImageView imvSelected;
        ImageView avatar;
        TextView nickName;
        TextView tvId;

        public UserItemViewHolder(View itemView) {
            super(itemView);

            imvSelected = itemView.findViewById(R.id.imv_selected);
            avatar = itemView.findViewById(R.id.imv_avatar);
            nickName = itemView.findViewById(R.id.tv_nick_name);
            tvId = itemView.findViewById(R.id.tv_id);
        }
    }

    /**
     * Called after each tap with the user and its new state, which is true when that user is now
     * selected.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(FollowInfo followInfo, boolean isSelected);
    }
}
