/*
 * Shows a list of users who can be invited, each row with an avatar, an optional grade icon, a
 * nickname, a gender icon, a win count and an invite button. The button reads "inviting" when
 * inviteStatus is 1 and "invite" otherwise, and it is enabled only while inviting is allowed and
 * the status is 0. updateInviteStatus changes one user's status and triggers a partial rebind with
 * the "Invited" payload, which refreshes only the button. setInviteEnabled rebinds every row. Taps
 * pass through a debounced listener and reach IItemClickListener only for items whose status is
 * not 1.
 */
package com.dallevex.nimogameassist.multi_sytato.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.base.R;
import com.dallevex.nimogameassist.core.util.ResourceUtil;
import com.dallevex.nimogameassist.multi_sytato.bean.MultiLinkUserInfo;
import com.dallevex.nimogameassist.utils.ImageLoader;
import com.calnorel.wup.pkbase.PKRankInfo;

import java.util.ArrayList;
import java.util.List;

import app.multilink.DebouncedClickListener;

public class MultiLinkInviteListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Holds the adapter's own list; setItems copies references into it.
     */
    private ArrayList<MultiLinkUserInfo> items = new ArrayList<>();
    private Context context = null;
    public MultiLinkInviteListAdapter(Context context) {
       this.context = context;
    }

    public void setItems(ArrayList<MultiLinkUserInfo> items) {
        this.items.clear();
        // A null argument simply leaves the list empty.
        if(items != null){
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        InviteViewHolder inviteViewHolder = (InviteViewHolder)holder;
        // With no payload this falls back to the full bind. Otherwise only the first payload is
        // checked: "Invited" refreshes the button text, enabled state and color and leaves the
        // other views alone, and any other payload changes nothing.
        if(payloads.isEmpty()){
            onBindViewHolder(holder, position);
        }else{
            if(payloads.get(0).equals("Invited")){
                MultiLinkUserInfo info = items.get(position);
                inviteViewHolder.inviteButton.setText(info.inviteStatus == 1 ?
                        context.getResources().getText(R.string.multilink_inviting) : context.getResources().getText(R.string.multilink_invite));

                // Example: inviteStatus 2 with inviting allowed gives the "invite" text, but the
                // button is disabled and grey, since only status 0 enables it.
                if(inviteEnabled && info.inviteStatus == 0){
                    inviteViewHolder.inviteButton.setEnabled(true);
                    inviteViewHolder.inviteButton.setTextColor(ResourceUtil.getColor(context, R.color.text_color_blue));
                }else {
                    inviteViewHolder.inviteButton.setEnabled(false);
                    inviteViewHolder.inviteButton.setTextColor(ResourceUtil.getColor(context, R.color.text_color_7_87878E));
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new InviteViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.multilink_inv_rv_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MultiLinkUserInfo info = items.get(position);
        InviteViewHolder viewHolder = (InviteViewHolder)holder;
        // info.userInfo is dereferenced without a null check throughout this method.
        ImageLoader.loadDefaultAvatar(info.userInfo.getAvatar(), viewHolder.avatarImage);
        PKRankInfo pkRankInfo = info.pkRankInfo;
        if (pkRankInfo != null && pkRankInfo.iStatus == 1){
            ImageLoader.loadImage(pkRankInfo.sGradeIcon,viewHolder.gradeIcon);
            viewHolder.gradeIcon.setVisibility(View.VISIBLE);
        }else {
            viewHolder.gradeIcon.setVisibility(View.GONE);
        }
        viewHolder.inviteButton.setText(info.inviteStatus == 1 ?
                this.context.getResources().getText(R.string.multilink_inviting) : this.context.getResources().getText(R.string.multilink_invite));
        if(inviteEnabled && info.inviteStatus == 0){
            viewHolder.inviteButton.setEnabled(true);
            viewHolder.inviteButton.setTextColor(ResourceUtil.getColor(this.context, R.color.text_color_blue));
        }else {
            viewHolder.inviteButton.setEnabled(false);
            viewHolder.inviteButton.setTextColor(ResourceUtil.getColor(this.context, R.color.text_color_7_87878E));
        }
        viewHolder.nicknameText.setText(info.userInfo.getNickName());
        if(info.userInfo.getGender() == 1){
            viewHolder.sexIcon.setImageResource(R.mipmap.sytato_icon_male);
        }else if(info.userInfo.getGender() == 2){
            viewHolder.sexIcon.setImageResource(R.mipmap.iv_female);
        }else {
            // Resource 0 clears the image, so a recycled row drops the previous user's gender
            // icon.
            viewHolder.sexIcon.setImageResource(0);
        }
        // The pk_win format string is filled with pkWinsNum.
        viewHolder.winsText.setText(String.format(ResourceUtil.getString(viewHolder.winsText.getContext(), R.string.pk_win), info.pkWinsNum));
        // A fresh debounced listener is attached on every bind, so it always refers to this bind's
        // item and position.
        viewHolder.inviteButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onDebouncedClick(View view) {
                dispatchInviteClick(info, position);
            }
        });
    }

    private void dispatchInviteClick(MultiLinkUserInfo info, int position){
        // Taps on an item already in status 1 are dropped. Other statuses reach the listener, if
        // one is set, together with the bind-time position.
        if(info.inviteStatus != 1) {
            if (itemClickListener != null)
                itemClickListener.onItemClick(info, position);
        }
    }

    private class InviteViewHolder extends RecyclerView.ViewHolder{

        private ImageView avatarImage;
        private ImageView gradeIcon;
        private ImageView sexIcon;
        private TextView nicknameText;
        private TextView winsText;
        private TextView inviteButton;
        public InviteViewHolder(View itemView) {
            super(itemView);
            avatarImage = itemView.findViewById(R.id.iv_avatar);
            gradeIcon = itemView.findViewById(R.id.iv_grade);
            sexIcon = itemView.findViewById(com.dallevex.nimo.imnimoimpl.R.id.iv_sex);
            nicknameText = itemView.findViewById(R.id.tv_nick_name);
            inviteButton = itemView.findViewById(R.id.invite_btn);
            winsText = itemView.findViewById(R.id.tv_wins);
        }
    }

    private IItemClickListener itemClickListener;
    public void setItemClickListener(IItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }
    public interface IItemClickListener {
        void onItemClick(MultiLinkUserInfo userInfo, int position);
    }

    /**
     * Starts true, so invite buttons for status-0 items are enabled until the flag is turned off.
     */
    private boolean inviteEnabled = true;
    public void setInviteEnabled(boolean enabled){
        // Only an actual change rebinds the list, so repeated calls with the same value cost
        // nothing.
        if(inviteEnabled != enabled){
            this.inviteEnabled = enabled;
            notifyDataSetChanged();
        }
    }

    /**
     * Scans the list in order and updates only the first item whose uid matches. It then requests
     * a partial rebind with the "Invited" payload that the payload-aware bind looks for, and
     * returns true. It returns false when no item matches.
     */
    public boolean updateInviteStatus(long uid, int inviteStatus){
        for (int i = 0; i < items.size(); i++) {
            MultiLinkUserInfo info = items.get(i);
            if(info.userInfo.getUid() == uid){
                info.inviteStatus = inviteStatus;
                notifyItemChanged(i, "Invited");
                return true;
            }
        }
        return false;
    }
}
