/*
 * Shows a group's members followed by optional add and delete tiles, with the total number of rows
 * capped at a fixed limit. getItemCount and getItemViewType both work from the same state: the
 * owner flag and the add/delete permissions that setGroupAuth sets. Action tiles always take the
 * last positions, so member rows map straight onto list indexes. Tapping a member asks the IM
 * event hook to show a user card. The add tile opens the add-member screen with request code 2020,
 * and the delete tile opens the remove-member screen with request code 2019.
 */
package com.dallevex.nimo.im.adapter;

import android.app.Activity;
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
import com.dallevex.nimo.im.api.IImEvent;
import com.dallevex.nimo.im.api.info.ImUserCardInfo;
import com.dallevex.nimo.im.manager.ImManager;
import com.dallevex.nimo.im.ui.MessageGroupAddUserActivity;
import com.dallevex.nimo.im.ui.MessageGroupMemberRemoveActivity;
import com.calnorel.wup.msgcenterstruct.MsgGroupMemberInfo;

import huya.com.image.manager.ImageLoadManager;

import java.util.ArrayList;

public class MessageGroupInfoAdapter extends BaseRcvAdapter<MsgGroupMemberInfo, RecyclerView.ViewHolder> {


    /**
     * View types for onCreateViewHolder; ITEM_TYPE_USER is the fallback for every position that is
     * not an action tile.
     */
    public static final int ITEM_TYPE_ADD = 1;
    public static final int ITEM_TYPE_DELETE = 2;
    public static final int ITEM_TYPE_USER = 0;

    // 群成员增删权限标志位
    private int mGroupAuthType;


    /**
     * Upper bound on all rows, action tiles included, so a large group loses member rows rather
     * than its action tiles.
     */
    private int mItemCountLimit;

    /** 是否群主 */
    private boolean mIsGroupOwner;

    /** 是否允许群成员增删 */
    private boolean mCanAdd = true;
    /**
     * Deleting starts disallowed and adding starts allowed, but neither tile shows until
     * setGroupAuth marks the user as owner.
     */
    private boolean mCanDelete = false;

    /**
     * Not used for display here; it is handed unchanged to the add and remove screens.
     */
    private int displayType;

    private Context mContext;
    private long mSessionId;

    public MessageGroupInfoAdapter(Context context, long sessionId, int itemCountLimit, int displayType) {
        mContext = context;
        mSessionId = sessionId;
        this.mItemCountLimit = itemCountLimit;
        this.displayType = displayType;
    }

    /**
     * The add tile needs both ownership and the add permission.
     */
    private boolean isShowAddButton() {
        return mIsGroupOwner && mCanAdd;
    }

    /**
     * A group with one member or none never gets a delete tile.
     */
    private boolean isShowDeleteButton() {
        return mIsGroupOwner && mCanDelete && mDataList.size() > 1;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        if (isShowAddButton()) {
            count++;
        }
        if (isShowDeleteButton()) {
            count++;
        }
        return Math.min(mItemCountLimit, mDataList.size() + count);
    }

    @Override
    public int getItemViewType(int position) {
        // Action tiles sit at the tail: the last slot is delete if shown, otherwise add. The
        // second-to-last slot is add only when both tiles show. With count 10 and both tiles,
        // position 9 is delete, 8 is add and 0 to 7 are users.
        int count = getItemCount();
        if (position == count - 1) {
            if (isShowDeleteButton()) {
                return ITEM_TYPE_DELETE;
            } else if (isShowAddButton()) {
                return ITEM_TYPE_ADD;
            }
        }
        if (position == count - 2) {
            if (isShowDeleteButton() && isShowAddButton()) {
                return ITEM_TYPE_ADD;
            }
        }
        return ITEM_TYPE_USER;
    }

    public boolean isGroupOwner() {
        return mIsGroupOwner;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof UserItemViewHolder) {
            // Indexing mDataList by position works because user rows always come before the action
            // tiles.
            final MsgGroupMemberInfo userInfo = mDataList.get(position);
            if (userInfo != null) {
                UserItemViewHolder itemViewHolder = (UserItemViewHolder) holder;
                itemViewHolder.nickName.setText(userInfo.getSNickName());
                if (!TextUtils.isEmpty(userInfo.getSAvatar())) {
                    ImageLoadManager.getInstance().with(mContext)
                            .url(userInfo.getSAvatar())
                            .asCircle()
                            .placeHolder(R.drawable.place_holder_avatar_circle)
                            .error(R.drawable.place_holder_avatar_circle)
                            .into(itemViewHolder.avatar);
                } else {
                    itemViewHolder.avatar.setImageResource(R.drawable.place_holder_avatar_circle);
                }
                itemViewHolder.official.setVisibility(userInfo.getINimoOfficial() == 1 ? View.VISIBLE : View.GONE);
                // The listener captures the member bound at this moment, and each rebind replaces
                // it, so recycled rows open the right card.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        IImEvent imEvent = ImManager.getInstance().getIImEvent();
                        if (imEvent != null) {
                            imEvent.showUserCardDialog(new ImUserCardInfo(mContext, userInfo.getLUid(), "im"));
                        }
                    }
                });
            }
        } else if (holder instanceof AddItemViewHolder) {
            AddItemViewHolder addItemViewHolder = (AddItemViewHolder) holder;
            addItemViewHolder.operation.setImageResource(R.drawable.ic_message_group_add);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // mContext must be an Activity, or this cast throws ClassCastException; the
                    // result comes back to that Activity under code 2020.
                    MessageGroupAddUserActivity.launchForResult((Activity) mContext, mSessionId, (ArrayList) mDataList, displayType, 2020);
                }
            });
        } else if (holder instanceof DeleteItemViewHolder) {
            DeleteItemViewHolder deleteItemViewHolder = (DeleteItemViewHolder) holder;
            deleteItemViewHolder.operation.setImageResource(R.drawable.ic_message_group_delete);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same Activity requirement as the add tile; results return under request code
                    // 2019.
                    MessageGroupMemberRemoveActivity.launchForResult((Activity) mContext, mSessionId, (ArrayList) mDataList, displayType, 2019);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All three types inflate the same layout; the action holders only put an icon into its
        // avatar image.
        if (viewType == ITEM_TYPE_ADD) {
            return new AddItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_message_group_info, parent, false));
        }
        if (viewType == ITEM_TYPE_DELETE) {
            return new DeleteItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_message_group_info, parent, false));
        }
        return new UserItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_message_group_info, parent, false));
    }

    /**
     * Must be called for action tiles to appear, since ownership defaults to false.
     */
    public void setGroupAuth(boolean isGroupOwner, int mGroupAuthType) {
        mIsGroupOwner = isGroupOwner;
        this.mGroupAuthType = mGroupAuthType;
        // 对应标志位被置上时禁止增删成员
        mCanAdd = (this.mGroupAuthType & 0x10) != 16;
        mCanDelete = (this.mGroupAuthType & 4) != 4;
        // A full refresh is needed because the item count and the view type of the tail positions
        // can both change.
        notifyDataSetChanged();
    }

    /**
     * Holds the avatar, nickname and official badge views for a member row.
     */
    static class UserItemViewHolder extends RecyclerView.ViewHolder {
        ImageView avatar;
        TextView nickName;
        ImageView official;

        public UserItemViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.imv_avatar);
            official = itemView.findViewById(R.id.imv_official);
            nickName = itemView.findViewById(R.id.tv_nick_name);
        }
    }

    /**
     * Reuses the layout's avatar ImageView for the add icon; binding leaves the layout's text
     * views unset.
     */
    static class AddItemViewHolder extends RecyclerView.ViewHolder {
        ImageView operation;

        public AddItemViewHolder(View itemView) {
            super(itemView);
            operation = itemView.findViewById(R.id.imv_avatar);
        }
    }

    /**
     * Same layout reuse as the add tile, holding the delete icon.
     */
    static class DeleteItemViewHolder extends RecyclerView.ViewHolder {
        ImageView operation;

        public DeleteItemViewHolder(View itemView) {
            super(itemView);
            operation = itemView.findViewById(R.id.imv_avatar);
        }
    }
}
