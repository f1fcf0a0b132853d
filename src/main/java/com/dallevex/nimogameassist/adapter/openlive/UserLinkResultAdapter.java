/*
 * Binds the fan list of a finished PK into result rows: medals and tinted containers for the first
 * three positions, a success or fail status icon chosen from the live room's PK type, and each
 * fan's nickname, avatar and gift count. setFans copies a new list in and refreshes, while
 * setWinner only sets a flag. Tapping an avatar opens LinkUserInfoDialog and reports an analytics
 * event; its action comes from that flag and its key from the row position, both read at tap time.
 * currentFan, currentFanBase and currentUser are scratch fields overwritten on every bind.
 */
package com.dallevex.nimogameassist.adapter.openlive;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.EventTracker;

import com.dallevex.nimo.im.R;
import com.dallevex.nimogameassist.dialog.DialogBuilder;
import com.dallevex.nimogameassist.dialog.LinkUserInfoDialog;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.liveroom.LiveRoomInfoManager;
import com.dallevex.nimogameassist.utils.GlideImageUtils;
import com.calnorel.wup.nimobase.PresenterInfo;
import com.calnorel.wup.pkbase.PKFanData;
import com.calnorel.wup.pkbase.PKUserBase;
import com.calnorel.wup.pkbase.PKUserDisplay;

import java.util.ArrayList;
import java.util.List;

public class UserLinkResultAdapter extends RecyclerView.Adapter<UserLinkResultAdapter.LinkResultViewHolder> {
    /**
     * Owned by the adapter: setFans copies entries into it rather than keeping the caller's list.
     */
    private List<PKFanData> fans = new ArrayList<>();
    private Context context;
    private PKFanData currentFan;
    private PKUserBase currentFanBase;
    private PKUserDisplay currentUser;
    /**
     * Read only inside the click listener, so a setWinner call takes effect on the next tap
     * without rebinding.
     */
    private boolean isWinner = false;

    public UserLinkResultAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return fans != null ? fans.size() : 0;
    }

    @NonNull
    @Override
    public LinkResultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_link_result, parent, false);
        return new LinkResultViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull LinkResultViewHolder viewHolder, int position) {
        // A null entry or fan clears the row, so a recycled holder does not keep an earlier fan.
        currentFan = fans.get(position);
        if (currentFan == null) {
            // Resource id 0 clears both the image and the background, so a null entry does not
            // keep a recycled row's medal.
            viewHolder.rankIcon.setImageResource(0);
            viewHolder.container.setBackgroundResource(0);
            clearUser(viewHolder);
            return;
        }

        currentFanBase = currentFan.getFan();
        if (currentFanBase == null) {
            viewHolder.rankIcon.setImageResource(0);
            viewHolder.container.setBackgroundResource(0);
            clearUser(viewHolder);
            return;
        }

        if (position == 0) {
            viewHolder.rankIcon.setImageResource(R.mipmap.icon_mip_result_1);
            viewHolder.container.setBackgroundResource(R.mipmap.icon_mip_result_container_color_1);
        } else if (position == 1) {
            viewHolder.rankIcon.setImageResource(R.mipmap.icon_mip_result_2);
            viewHolder.container.setBackgroundResource(R.mipmap.icon_mip_result_container_color_2);
        } else if (position == 2) {
            viewHolder.rankIcon.setImageResource(R.mipmap.icon_mip_result_3);
            viewHolder.container.setBackgroundResource(R.mipmap.icon_mip_result_container_color_3);
        }else{
            // Rows past the third clear medal and background for the same recycled-row reason.
            viewHolder.rankIcon.setImageResource(0);
            viewHolder.container.setBackgroundResource(0);
        }
        // PK type 0 shows the success icon and 1 the fail icon; any other value leaves the icon as
        // it was. The type is fetched from the shared LiveRoomInfoManager instance on each bind,
        // so rows bound at different times can differ if it changes in between.
        if(LiveRoomInfoManager.getInstance().getPkType()==0){
            viewHolder.statusIcon.setImageResource(R.mipmap.icon_link_status_success);
        }else if(LiveRoomInfoManager.getInstance().getPkType()==1){
            viewHolder.statusIcon.setImageResource(R.mipmap.icon_link_status_fail);
        }

        // Rank and status visuals are already applied above, so a row without a user still shows
        // them. Its name, avatar, gift and listener are cleared.
        currentUser = currentFanBase.getUser();
        if (currentUser == null) {
            clearUser(viewHolder);
            return;
        }
        viewHolder.nameText.setText(currentUser.getSNickName());
        GlideImageUtils.loadCircleAvatar(currentUser.sAvatarUrl, viewHolder.avatar, false);
        // The empty-string prefix makes the count a CharSequence so setText does not treat it as a
        // resource id.
        viewHolder.giftText.setText("" + currentFan.getIGift());
        bindClickListener(viewHolder, position, currentFan);
    }

    /**
     * Clears only the fan-specific views and the avatar listener; rank icon, container and status
     * icon are left to the caller.
     */
    private void clearUser(LinkResultViewHolder viewHolder) {
        viewHolder.nameText.setText("");
        viewHolder.giftText.setText("");
        viewHolder.avatar.setImageDrawable(null);
        viewHolder.avatar.setOnClickListener(null);
    }

    /**
     * The currentFan parameter shadows the field of the same name, so the listener keeps this
     * row's entry even after later binds rewrite the field.
     */
    private void bindClickListener(LinkResultViewHolder viewHolder, int position, PKFanData currentFan) {
        viewHolder.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PresenterInfo presenterInfo = new PresenterInfo();
                presenterInfo.setISex(currentFan.getFan().getUser().getISex());
                presenterInfo.setLPresenterId(currentFan.getFan().getLUid());
                presenterInfo.setSImageUrl(currentFan.getFan().getUser().getSAvatarUrl());
                presenterInfo.setSName(currentFan.getFan().getUser().getSNickName());
                DialogBuilder.create(context).setDialogClass(LinkUserInfoDialog.class, presenterInfo).show();
                // The reporting user's id comes from the login API at tap time.
                long from_udb_id = NLoginApi.getUserUdbId();
                String action = "";
                // Example: after setWinner(true) the action is pk_winner_popup_click; otherwise it
                // is pk_failer_popup_click.
                if (isWinner) {
                    action = "pk_winner_popup_click";
                } else {
                    action = "pk_failer_popup_click";
                }
                String key = "";
                // Position 0 maps to top1users and 1 to top2users. Every other position, including
                // rows past the third, maps to top3users.
                if (position == 0) {
                    key = "top1users";
                } else if (position == 1) {
                    key = "top2users";
                } else {
                    key = "top3users";
                }
                EventTracker.reportEventWithKey(from_udb_id, action, "", "button", key);
            }
        });
    }

    /**
     * Empties the owned list before copying, so the new list fully replaces the old one; pkFans
     * must not be null, as ArrayList.addAll throws on null.
     */
    public void setFans(List<PKFanData> pkFans) {
        fans.clear();
        fans.addAll(pkFans);
        notifyDataSetChanged();
    }

    /**
     * Caches the six row views, looked up once per holder.
     */
    class LinkResultViewHolder extends RecyclerView.ViewHolder {
        private ImageView rankIcon;
        private ImageView avatar;
        private TextView nameText;
        private TextView giftText;
        private FrameLayout container;
        private ImageView statusIcon;

        public LinkResultViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.fl_rank_container);
            rankIcon = itemView.findViewById(R.id.iv_rank_icon);
            avatar = itemView.findViewById(R.id.iv_fan_avatar);
            nameText = itemView.findViewById(R.id.tv_fan_nickname);
            giftText = itemView.findViewById(R.id.tv_fan_gift_number);
            statusIcon = itemView.findViewById(R.id.iv_link_status);

        }
    }

    /**
     * Does not refresh the rows; the flag only changes the action reported by later avatar taps.
     */
    public void setWinner(boolean status) {
        this.isWinner = status;
    }
}
