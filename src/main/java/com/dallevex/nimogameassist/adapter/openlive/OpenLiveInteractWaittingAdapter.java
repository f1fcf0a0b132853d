/*
 * Shows users waiting to be accepted, each with avatar, name, optional sex icon, avatar frame,
 * royal badge, and accept and refuse buttons. setMcUserList copies the given list and redraws, and
 * setFull switches a read-only flag that changes the accept button's background and blocks agree
 * callbacks. Refuse taps call the listener's refuse and then log an analytics event. Accept taps
 * call agree only while the adapter is not read-only. Avatar taps post a UserNameClickEvent
 * through EventBusUtil. The refuse and accept handlers check the position against the current list
 * at tap time and print any exception instead of throwing it.
 */
package com.dallevex.nimogameassist.adapter.openlive;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.live.liveroom.LiveRoomEventBusEvent.UserNameClickEvent;
import com.dallevex.nimogameassist.manager.DecorationIconManager;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.utils.ImageLoader;
import com.calnorel.wup.nimobase.McUser;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.analytics.EventTracker;

public class OpenLiveInteractWaittingAdapter extends RecyclerView.Adapter<OpenLiveInteractWaittingAdapter.WaitingViewHolder> {
    private Context context;
    private List<McUser> users = new ArrayList<>();
    private IWaittingUserListener listener;

    /**
     * Overwritten on every bind, so it holds the last row bound, not a chosen user; the click
     * handlers get their user or position as arguments instead.
     */
    private McUser currentUser;

    /**
     * Read both when binding, for the button background, and when the accept button is tapped, to
     * decide whether agree is called.
     */
    private boolean isReadOnly = false;

    public OpenLiveInteractWaittingAdapter(Context context) {
        this.context = context;
    }

    public void setiWaittingUserListener(IWaittingUserListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the waiting users; null shows none.
     */
    public void setMcUserList(List<McUser> mcUsers) {
        // The copy keeps later changes to the caller's list from shifting rows under the adapter;
        // null gives an empty list.
        this.users = mcUsers != null ? new ArrayList<>(mcUsers) : new ArrayList<McUser>();
        notifyDataSetChanged();
    }

    /**
     * When the seats are full the accept buttons turn read-only (see isReadOnly).
     */
    public void setFull(boolean full) {
        // Redraws only when the value actually changes, so repeated calls with the same value do
        // nothing.
        if (this.isReadOnly != full) {
            this.isReadOnly = full;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return users != null ? users.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull WaitingViewHolder holder, int position) {
        currentUser = users.get(position);
        if (currentUser != null) {
            ImageLoader.loadCircleAvatar(currentUser.sImageUrl, holder.avatar, false);
            holder.nameText.setText(currentUser.getSName());

            // The values 1 and 2 each show the icon with their own drawable; any other value hides
            // it, so a recycled holder never keeps an old icon.
            if (currentUser.getISex() == 1) {
                holder.sexIcon.setVisibility(View.VISIBLE);
                holder.sexIcon.setBackground(context.getResources().getDrawable(2131232724));
            } else if (currentUser.getISex() == 2) {
                holder.sexIcon.setVisibility(View.VISIBLE);
                holder.sexIcon.setBackground(context.getResources().getDrawable(2131233404));
            } else {
                holder.sexIcon.setVisibility(View.GONE);
            }

            // An empty or null frame url hides the frame view.
            if (!TextUtils.isEmpty(currentUser.sAvatarBoxUrl)) {
                holder.avatarBox.setVisibility(View.VISIBLE);
                ImageLoader.loadMsgCircleAvatar(currentUser.sAvatarBoxUrl, holder.avatarBox);
            } else {
                // 无头像框
                holder.avatarBox.setVisibility(View.GONE);
            }

            // 大R标识
            if (currentUser.iRoyalLevel > 0) {
                // The key is the fixed prefix and the royal level joined by an underscore; for
                // example, level 3 gives "25018_3". If the manager has no url for that key, the
                // badge is hidden.
                String iconUrl = DecorationIconManager.getInstance().getIconUrl(String.format(Locale.US, "%d_%d", 25018,
                        currentUser.iRoyalLevel));
                if (!TextUtils.isEmpty(iconUrl)) {
                    holder.royalBadge.setVisibility(View.VISIBLE);
                    ImageLoader.loadMsgCircleAvatar(iconUrl, holder.royalBadge);
                } else {
                    holder.royalBadge.setVisibility(View.GONE);
                }
            } else {
                holder.royalBadge.setVisibility(View.GONE);
            }

            // Only the background changes here; the read-only check that blocks agree is made
            // again when the button is tapped.
            if(isReadOnly){
                holder.acceptButton.setBackgroundResource(2131232829);
            }else{
                holder.acceptButton.setBackgroundResource(2131232801);
            }

            bindClickListeners(holder,position, currentUser);
        }

    }

    @NonNull
    @Override
    public WaitingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(2131493429, parent, false);
        return new WaitingViewHolder(itemView);
    }

    /**
     * All three listeners are set again on every bind, replacing those from the holder's previous
     * row.
     */
    private void bindClickListeners(WaitingViewHolder holder, int position, McUser user) {
        holder.refuseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Returns without doing anything when the list has shrunk below the bound
                    // position.
                    if(users == null || position >= users.size()){
                        return;
                    }

                    if (listener != null) {
                        // The refuse button reports through refuse, then logs a refuse click;
                        // with no user info the logged id is 0.
                        listener.refuse(users.get(position), position);
                    }

                    //连麦页面
                    EventTracker.reportNotifyEvent(NLoginApi.getUserInfo() != null?NLoginApi.getUserInfo().udbUserId:0, "live_room_mics_refuse_click", "");
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        holder.acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if(users == null || position >= users.size()){
                        return;
                    }

                    // Because isReadOnly is read at tap time, calling setFull(true) after binding
                    // still blocks agree, even before the redraw reaches this row.
                    if (listener != null && !isReadOnly) {
                        listener.agree(users.get(position), position);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
        holder.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the user captured at bind time. getLUid is passed as both of the first two
                // arguments, followed by the name, false and a source value of 6.
                EventBusUtil.post(new UserNameClickEvent(user.getLUid(),user.getLUid(),user.getSName(),false,6));
            }
        });
    }

    /**
     * Field-to-view mapping; bind code writes to every field, so each id must exist in the
     * inflated layout.
     */
    class WaitingViewHolder extends RecyclerView.ViewHolder {
        private ImageView acceptButton;
        private ImageView refuseButton;
        private ImageView avatar;
        private ImageView avatarBox;
        private TextView nameText;
        private ImageView sexIcon;
        private ImageView royalBadge;

        public WaitingViewHolder(View view) {
            super(view);

            avatar = view.findViewById(R.id.avatar);
            nameText = view.findViewById(R.id.name_text);
            acceptButton = view.findViewById(R.id.accept_btn);
            refuseButton = view.findViewById(R.id.refuse_btn);
            sexIcon = view.findViewById(R.id.icon_sex_text);
            avatarBox = view.findViewById(R.id.img_avatar_border);
            royalBadge = view.findViewById(R.id.img_royal_level);
        }
    }


}
