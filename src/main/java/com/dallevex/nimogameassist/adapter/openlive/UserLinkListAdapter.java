/*
 * Lists users who can be invited to link. Each row shows an avatar, nickname, friend tag, sex
 * icon, anchor or moderator badge and an invite button. Rows are filled through replaceAll or
 * append, which choose between a ranged insert and a full refresh. onBindViewHolder splits each
 * row's binding across bindUserInfo, bindSex, bindAnchorType and bindInviteClick, and a tap on
 * invite hands that row's UserLinkBean to IOnInviteClick.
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
import com.dallevex.nimogameassist.bean.openlive.UserLinkBean;
import com.dallevex.nimogameassist.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class UserLinkListAdapter extends RecyclerView.Adapter<UserLinkListAdapter.LinkViewHolder> {

    /**
     * Only ever cleared and added to; null entries are kept and bound as blank rows.
     */
    private List<UserLinkBean> links = new ArrayList<>();
    private Context context;
    private IOnInviteClick inviteListener;

    public UserLinkListAdapter(Context context) {
        this.context = context;
    }

    @Override
    @NonNull
    public LinkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_openlive_userlink, parent, false);
        return new LinkViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LinkViewHolder holder, int position) {

        UserLinkBean linkBean = links.get(position);
        // A null entry clears the recycled row and its invite listener.
        if (linkBean == null) {
            holder.nickName.setText("");
            holder.avatar.setImageDrawable(null);
            holder.friendTag.setVisibility(View.GONE);
            holder.sexIcon.setVisibility(View.GONE);
            holder.anchorBadge.setVisibility(View.GONE);
            holder.inviteButton.setOnClickListener(null);
            return;
        }

        // Each helper sets every view it touches in all of its branches, so values from a recycled
        // row do not carry over.
        bindUserInfo(holder, position, linkBean);
        bindSex(holder, position, linkBean);
        bindAnchorType(holder, position, linkBean);
        bindInviteClick(holder, position);
    }

    @Override
    public int getItemCount() {
        return links.size();
    }

    class LinkViewHolder extends RecyclerView.ViewHolder {

        private ImageView avatar;
        private LinearLayout friendTag;
        private TextView nickName;
        private ImageView sexIcon;
        private TextView inviteButton;
        private ImageView anchorBadge;

        public LinkViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_itemopenlive_userlink_avatar);
            friendTag = itemView.findViewById(R.id.ll_itemopenlive_userlink_friendtag);
            nickName = itemView.findViewById(R.id.tv_itemopenlive_userlink_nickname);
            sexIcon = itemView.findViewById(R.id.iv_itemopenlive_userlink_sex);
            inviteButton = itemView.findViewById(R.id.tv_itemopenlive_userlink_invite);
            anchorBadge = itemView.findViewById(R.id.iv_openlive_userlink_anchor_badge);
        }
    }

    /**
     * The position is captured at bind time, and both the bean and inviteListener are read only
     * when the button is tapped.
     */
    private void bindInviteClick(LinkViewHolder holder, final int position) {

        holder.inviteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (inviteListener != null) {
                    inviteListener.onInvite(links.get(position));
                }
            }
        });
    }

    private void bindAnchorType(LinkViewHolder holder, int position, UserLinkBean linkBean) {

        // Anchor type 1 shows the anchor badge, 2 shows the moderator badge, and any other value
        // hides the badge.
        if (linkBean.getAnchorType() == 1) {
            holder.anchorBadge.setVisibility(View.VISIBLE);
            holder.anchorBadge.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_openlive_anchor));
        }
        else if (linkBean.getAnchorType() == 2) {
            holder.anchorBadge.setVisibility(View.VISIBLE);
            holder.anchorBadge.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_openlive_mod));
        }
        else {
            holder.anchorBadge.setVisibility(View.GONE);
        }
    }

    private void bindUserInfo(LinkViewHolder holder, int position, UserLinkBean linkBean) {

        // Concatenating with "" turns the value into a String before setText.
        holder.nickName.setText("" + linkBean.getNickName());
        ImageLoader.loadMsgAvatarWithDefault(linkBean.getAvatarUrl(), holder.avatar, false);
        if (linkBean.isFriend()) {
            holder.friendTag.setVisibility(View.VISIBLE);
        }
        else {
            holder.friendTag.setVisibility(View.GONE);
        }
    }

    private void bindSex(LinkViewHolder holder, int position, UserLinkBean linkBean) {

        // Sex code 1 shows the male icon, 2 shows the female icon, and any other value hides it;
        // the icon is set as the view's background.
        if (linkBean.getSex() == 1) {
            holder.sexIcon.setVisibility(View.VISIBLE);
            holder.sexIcon.setBackground(context.getResources().getDrawable(R.drawable.ic_openlive_male));
        }
        else if (linkBean.getSex() == 2) {
            holder.sexIcon.setVisibility(View.VISIBLE);
            holder.sexIcon.setBackground(context.getResources().getDrawable(R.drawable.ic_openlive_female));
        }
        else {
            holder.sexIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Clearing first makes append start at position 0, which takes its full-refresh branch.
     */
    public void replaceAll(List<UserLinkBean> links) {
        this.links.clear();
        append(links);
    }

    public void append(List<UserLinkBean> links) {
        // Example: with 15 rows shown, appending 5 gives notifyItemRangeInserted(15, 5); a first
        // fill (start 0) or an empty page falls back to notifyDataSetChanged.
        int startPos = this.links.size();
        int count = links.size();
        this.links.addAll(links);
        if (startPos > 0 && count > 0) {
            notifyItemRangeInserted(startPos, count);
        }
        else {
            notifyDataSetChanged();
        }
    }

    /**
     * The listener is read on each tap, so it can be set before or after the rows are bound.
     */
    public void setInviteListener(IOnInviteClick inviteListener) {
        this.inviteListener = inviteListener;
    }

    public interface IOnInviteClick {
        void onInvite(UserLinkBean user);
    }
}
