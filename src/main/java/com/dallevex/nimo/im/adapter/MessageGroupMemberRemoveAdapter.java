/*
 * Lists group members so the user can mark some for removal, with a selection indicator on each
 * row. Selection is kept by member uid in a map, not by position, so recycled rows show the right
 * state when rebound. Each tap flips that member's state, updates the indicator at once, stores
 * the new value and passes it to the optional listener. The adapter never acts on the selection
 * itself; the listener's owner decides what to do with the toggles.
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
import com.calnorel.wup.msgcenterstruct.MsgGroupMemberInfo;

import huya.com.image.manager.ImageLoadManager;

import java.util.HashMap;

public class MessageGroupMemberRemoveAdapter extends BaseRcvAdapter<MsgGroupMemberInfo, RecyclerView.ViewHolder> {

    private Context mContext;

    /**
     * Maps uid to selected state. A missing key means "never tapped" and is treated as unselected.
     * Entries are only flipped, never removed, so deselected members stay in the map as false.
     */
    private HashMap<Long, Boolean> mSelectedMap = new HashMap<>();

    private OnItemSelectedListener mItemSelectedListener;

    public MessageGroupMemberRemoveAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getItemCount() {
        // Guards against a null list so an adapter with no data yet reports zero rows.
        return mDataList != null ? mDataList.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof UserItemViewHolder) {
            final UserItemViewHolder itemViewHolder = (UserItemViewHolder) holder;
            final MsgGroupMemberInfo userInfo = mDataList.get(position);
            if (userInfo != null) {
                itemViewHolder.nickName.setText(userInfo.getSNickName());
                // Shows the numeric uid, for example "ID: 12345", to tell apart members who share
                // a nickname.
                itemViewHolder.tvId.setText(String.format("ID: %d", userInfo.getLUid()));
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
                Boolean b = mSelectedMap.get(userInfo.getLUid());
                // Checking for null before unboxing avoids a NullPointerException for members not
                // yet in the map.
                itemViewHolder.imvSelected.setSelected(b != null && b);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Boolean isSelected = mSelectedMap.get(userInfo.getLUid());
                        // null becomes true and true becomes false, so the first tap on any member
                        // selects it.
                        isSelected = isSelected == null || !isSelected;
                        itemViewHolder.imvSelected.setSelected(isSelected);
                        // Storing the new value keeps a later rebind of this or a recycled row in
                        // step with the indicator just set.
                        mSelectedMap.put(userInfo.getLUid(), isSelected);
                        if (mItemSelectedListener != null) {
                            mItemSelectedListener.onItemSelected(userInfo, isSelected);
                        }
                    }
                });
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row is a member row, so viewType is ignored.
        return new UserItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_message_group_member_remove, parent, false));
    }

    /**
     * Called once per tap with the state after the flip; it reports single changes, not the whole
     * set of selected members.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(MsgGroupMemberInfo memberInfo, boolean isSelected);
    }

    public void setItemSelectedListener(OnItemSelectedListener listener) {
        this.mItemSelectedListener = listener;
    }

    static class UserItemViewHolder extends RecyclerView.ViewHolder {
        ImageView imvSelected;
        ImageView avatar;
        TextView nickName;
        TextView tvId;
        ImageView official;

        public UserItemViewHolder(View itemView) {
            super(itemView);
            imvSelected = itemView.findViewById(R.id.imv_selected);
            avatar = itemView.findViewById(R.id.imv_avatar);
            official = itemView.findViewById(R.id.imv_official);
            nickName = itemView.findViewById(R.id.tv_nick_name);
            tvId = itemView.findViewById(R.id.tv_id);
        }
    }
}
