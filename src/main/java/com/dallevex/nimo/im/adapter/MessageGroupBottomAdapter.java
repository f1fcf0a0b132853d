/*
 * Shows a row of circular avatars for group members from the inherited mDataList, with an official
 * badge, using the same item layout as the add-user bottom list. Each bind loads the member's
 * avatar, or sets the placeholder directly when the URL is empty. The badge shows only when
 * getINimoOfficial() returns 1. Null entries are skipped, and rows have no click handling.
 */
package com.dallevex.nimo.im.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.commons.views.base.BaseRcvAdapter;
import com.dallevex.nimo.im.R;
import com.calnorel.wup.msgcenterstruct.MsgGroupMemberInfo;

import huya.com.image.manager.ImageLoadManager;

/**
 * 群聊名单底部用户头像列表适配器
 */

public class MessageGroupBottomAdapter extends BaseRcvAdapter<MsgGroupMemberInfo, RecyclerView.ViewHolder> {

    private Context mContext;

    public MessageGroupBottomAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getItemCount() {
        // A null mDataList counts as zero rows.
        return mDataList != null ? mDataList.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof UserItemViewHolder) {
            UserItemViewHolder userItemViewHolder = (UserItemViewHolder) holder;

            MsgGroupMemberInfo friendBean = mDataList.get(position);

            if (friendBean != null) {
                // An empty avatar URL sets the placeholder directly. Otherwise the placeholder
                // also shows while loading and on error.
                if (!TextUtils.isEmpty(friendBean.getSAvatar())) {
                    ImageLoadManager.getInstance().with(mContext)
                            .url(friendBean.getSAvatar())
                            .asCircle()
                            .placeHolder(R.drawable.place_holder_avatar_circle)
                            .error(R.drawable.place_holder_avatar_circle)
                            .into(userItemViewHolder.avatar);
                } else {
                    userItemViewHolder.avatar.setImageResource(R.drawable.place_holder_avatar_circle);

                }
                // Any value other than 1 hides the badge with GONE, so it takes no space. Setting
                // visibility on every bind also clears the badge on recycled rows.
                userItemViewHolder.official.setVisibility(friendBean.getINimoOfficial() == 1 ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UserItemViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_message_group_bottom, parent, false));
    }


    static class UserItemViewHolder extends RecyclerView.ViewHolder {
        ImageView avatar;
        ImageView official;

        public UserItemViewHolder(View itemView) {
            super(itemView);

            avatar = itemView.findViewById(R.id.imv_avatar);
            // Both the avatar and the badge view are looked up once per inflated row.
            official = itemView.findViewById(R.id.imv_official);
        }
    }

}
