/*
 * Shows a list of link candidates, one row per MultiLinkUserInfo, with styling by source type, an
 * avatar, an optional grade icon, the nickname, the room ID, a gender icon and a join button. The
 * join button's clickability and background depend on three things: the adapter's click-enable
 * flag, the MultiLinkManager singleton's current link state, and that manager's set of invited
 * uids. setUserList replaces the whole list, and setClickEnable flips the flag and rebinds every
 * row. A tap on a row's button re-styles that row and then hands its MultiLinkUserInfo to the
 * registered OnItemClickListener.
 */
package com.dallevex.nimogameassist.multi_sytato.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.link.bean.UserInfo;
import com.dallevex.nimo.base.R;
import com.dallevex.nimogameassist.multi_sytato.bean.MultiLinkUserInfo;
import com.dallevex.nimogameassist.multi_sytato.manager.LinkState;
import com.dallevex.nimogameassist.multi_sytato.manager.MultiLinkManager;
import com.dallevex.nimogameassist.utils.ImageLoader;
import com.calnorel.wup.pkbase.PKRankInfo;

import java.util.ArrayList;
import java.util.List;

public class LinkUserListAdapter extends RecyclerView.Adapter<LinkUserListAdapter.LinkUserViewHolder> {

    /**
     * Holds the adapter's own copy of the entries; setUserList copies element references into it,
     * so later changes to the caller's list are not seen until setUserList runs again.
     */
    private final List<MultiLinkUserInfo> mData = new ArrayList<>();

    /**
     * When false, the join button gets no click listener, and its style is decided only by whether
     * the uid is in the manager's invited set.
     */
    private boolean isClickEnable = true;
    /**
     * Holds the position of the last tapped row. It is reset to -1, meaning no row, each time
     * clicking is enabled again.
     */
    private int mLocation = -1;

    private boolean isMultiLink;

    private OnItemClickListener mOnItemClickListener;

    /**
     * Used to resolve the gender drawables in bindGenderIcon.
     */
    private Context mContext;

    public LinkUserListAdapter(Context context, boolean isDirect) {
        this.mContext = context;
        this.isMultiLink = isDirect;
    }

    /**
     * Caches the child view lookups once per inflated row, so binding a recycled holder does not
     * repeat findViewById.
     */
    static class LinkUserViewHolder extends RecyclerView.ViewHolder{
        private RelativeLayout rlParent;
        private ImageView ivAvatar;
        private ImageView iv_grade;
        private TextView tvNickname;
        private ImageView ivSex;
        private TextView tvContent;
        private TextView tvSourceType;
        private TextView tvRoomId;
        public LinkUserViewHolder(View v){
            super(v);
            rlParent = v.findViewById(R.id.sytato_item_parent);
            ivAvatar = v.findViewById(R.id.sytato_item_avatar);
            iv_grade = v.findViewById(R.id.iv_grade);
            tvNickname = v.findViewById(R.id.sytato_item_nickname);
            ivSex = v.findViewById(R.id.sytato_item_sex);
            tvContent = v.findViewById(R.id.sytato_item_join_btn);
            tvSourceType = v.findViewById(R.id.sytato_item_source_type);
            tvRoomId = v.findViewById(R.id.sytato_item_roomid);
        }
    }
    
    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull LinkUserViewHolder linkUserViewHolder, int position) {
        final MultiLinkUserInfo info = mData.get(position);
        // A null entry or a null userInfo returns before anything is bound, so the holder keeps
        // whatever it last displayed.
        if (info == null){
            return;
        }
        final UserInfo userInfo = info.userInfo;
        if (userInfo == null){
            return;
        }

        // Every helper below sets both branches of each view it touches, because holders are
        // recycled between rows.
        bindSourceType(linkUserViewHolder, userInfo);
        bindUserDetails(linkUserViewHolder,info);
        bindGenderIcon(linkUserViewHolder, info.userInfo);
        bindJoinButton(linkUserViewHolder, position);
    }

    private void bindSourceType(@NonNull LinkUserViewHolder linkUserViewHolder, UserInfo userInfo) {
        // Source type 1 gets the highlighted backgrounds and the source label, and the room ID is
        // hidden. Any other value clears both backgrounds and shows the room ID instead.
        if (userInfo.getISourceType() == 1){
            linkUserViewHolder.rlParent.setBackgroundResource(R.drawable.sytato_user_normal_online_bg);
            linkUserViewHolder.ivAvatar.setBackgroundResource(R.drawable.sytato_user_normal_online_avatar_bg);
            linkUserViewHolder.tvSourceType.setVisibility(View.VISIBLE);
            linkUserViewHolder.tvRoomId.setVisibility(View.GONE);
        } else{
            linkUserViewHolder.rlParent.setBackground(null);
            linkUserViewHolder.ivAvatar.setBackground(null);
            linkUserViewHolder.tvSourceType.setVisibility(View.GONE);
            linkUserViewHolder.tvRoomId.setVisibility(View.VISIBLE);
        }
    }

    private void bindUserDetails(@NonNull LinkUserViewHolder viewHolder, MultiLinkUserInfo info) {
        UserInfo userInfo = info.userInfo;
        PKRankInfo pkRankInfo = info.pkRankInfo;
        // The grade icon is shown only when rank info exists and its iStatus is 1; a missing rank
        // or any other status hides it.
        if (pkRankInfo != null && pkRankInfo.iStatus == 1){
            ImageLoader.loadImage(pkRankInfo.sGradeIcon,viewHolder.iv_grade);
            viewHolder.iv_grade.setVisibility(View.VISIBLE);
        }else {
            viewHolder.iv_grade.setVisibility(View.GONE);
        }
        // A null nickname is shown as empty text rather than the literal "null".
        viewHolder.tvNickname.setText(userInfo.getNickName()==null? "":userInfo.getNickName());
        viewHolder.tvRoomId.setText("ID: " + userInfo.getRoomID());
        ImageLoader.loadMsgAvatarWithDefault(userInfo.getAvatar(), viewHolder.ivAvatar, false);
        // Example: clicking enabled and link state not one of the three directional PK states
        // gives a clickable "join" style. Example: clicking enabled, state
        // DIRECTIONAL_LINK_PK_INVITING, and the uid already invited gives the non-clickable
        // "joined" style. If the uid is not in the invited set, the button stays clickable even
        // during those states or while clicking is disabled.
        if(isClickEnable && (MultiLinkManager.getInstance().getLinkState() != LinkState.DIRECTIONAL_LINK_PK_SUCCESS &&
                MultiLinkManager.getInstance().getLinkState() != LinkState.DIRECTIONAL_LINK_PK_LINKING &&
                MultiLinkManager.getInstance().getLinkState() != LinkState.DIRECTIONAL_LINK_PK_INVITING)){
                viewHolder.tvContent.setClickable(true);
                viewHolder.tvContent.setBackgroundResource(R.drawable.shape_multilink_user_join_earn);
            }else {
            if (MultiLinkManager.getInstance().getInvitedUids().contains(userInfo.getUid())) {
                viewHolder.tvContent.setClickable(false);
                viewHolder.tvContent.setBackgroundResource(R.drawable.shape_multilink_user_join_ed);
            }else{
                viewHolder.tvContent.setClickable(true);
                viewHolder.tvContent.setBackgroundResource(R.drawable.shape_multilink_user_join_earn);
            }
        }
    }

    private void bindJoinButton(@NonNull LinkUserViewHolder viewHolder, int position) {
        // The listener is cleared when clicking is disabled, so a recycled holder does not keep an
        // earlier row's handler.
        if (isClickEnable) {
            viewHolder.tvContent.setText(R.string.sytato_join);
            viewHolder.tvContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a listener the tap does nothing. With one, the code records the
                    // position, reads the item at the position captured at bind time, and rebinds
                    // its details so the button reflects the manager's current state. Only then is
                    // the listener told.
                    if (mOnItemClickListener != null) {
                        mLocation = position;
                        final MultiLinkUserInfo info = mData.get(position);
                        bindUserDetails(viewHolder, info);
                        mOnItemClickListener.onItemClick(info);
                    }
                }
            });
        } else {
            viewHolder.tvContent.setOnClickListener(null);
        }
    }

    private void bindGenderIcon(@NonNull LinkUserViewHolder viewHolder, UserInfo userInfo) {
        // Gender 1 gets the male icon and 2 the female icon; every other value gets the unknown
        // icon.
        viewHolder.ivSex.setVisibility(View.VISIBLE);
        if (userInfo.getGender() == 1) {
            viewHolder.ivSex.setBackground(mContext.getResources().getDrawable(R.mipmap.sytato_icon_male));
        } else if (userInfo.getGender() == 2) {
            viewHolder.ivSex.setBackground(mContext.getResources().getDrawable(R.mipmap.iv_female));
        } else {
            viewHolder.ivSex.setBackground(mContext.getResources().getDrawable(R.mipmap.sytato_icon_unknown));
        }
    }

    @NonNull
    @Override
    public LinkUserViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because RecyclerView adds the row view to its parent itself.
        View view = inflater.inflate(R.layout.item_sytato_mode_user_list, viewGroup, false);
        LinkUserViewHolder viewHolder = new LinkUserViewHolder(view);

        return viewHolder;
    }

    /**
     * 设置是否可以点击
     *
     * @param clickEnable True：可点击    False：不可点击
     */
    public void setClickEnable(boolean clickEnable) {
        // Enabling clears the remembered tap position, while disabling keeps it. All rows are
        // rebound because both the button style and the listener depend on this flag.
        isClickEnable = clickEnable;
        if (clickEnable) {
            mLocation = -1;
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setUserList(List<MultiLinkUserInfo> userInfoList) {
        // userInfoList must not be null, because addAll throws NullPointerException on a null
        // collection.
        mData.clear();
        mData.addAll(userInfoList);
        notifyDataSetChanged();
    }


    /**
     * Receives the entry whose join button was tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(MultiLinkUserInfo userInfo);
    }
}
