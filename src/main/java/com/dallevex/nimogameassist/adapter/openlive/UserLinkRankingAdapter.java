/*
 * Binds a ranked list of PK fans into rows, one row per list entry, each showing a rank badge, the
 * fan's nickname, gift count and round avatar; tapping the avatar opens LinkUserInfoDialog for
 * that fan. setPkFanDataList swaps the list and refreshes all rows. onBindViewHolder then reads
 * each entry and its user, styles the rank cell by position and hands the entry to
 * bindClickListener. currentFan and currentUser are shared scratch fields rewritten by every bind,
 * so only the bind that set them may rely on them.
 */
package com.dallevex.nimogameassist.adapter.openlive;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.im.R;
import com.dallevex.nimogameassist.dialog.DialogBuilder;
import com.dallevex.nimogameassist.dialog.LinkUserInfoDialog;
import com.dallevex.nimogameassist.utils.GlideImageUtils;
import com.calnorel.wup.nimobase.PresenterInfo;
import com.calnorel.wup.pkbase.PKFanData;
import com.calnorel.wup.pkbase.PKUserDisplay;

import java.util.ArrayList;
import java.util.List;

public class UserLinkRankingAdapter extends RecyclerView.Adapter<UserLinkRankingAdapter.UserLinkRankingViewHolder> {
    private Context context;
    /**
     * Holds the caller's list object itself, not a copy; setPkFanDataList keeps it non-null.
     */
    private List<PKFanData> fans = new ArrayList<>();
    /**
     * Scratch value for the bind in progress; the next bind overwrites it, so the click listener
     * is given the entry as a parameter instead of reading this field.
     */
    private PKFanData currentFan;
    private PKUserDisplay currentUser;

    public UserLinkRankingAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the shown fans (UserLinkRankDialog hands the PK fan list here); null shows none.
     */
    public void setPkFanDataList(List<PKFanData> fanList) {
        // Mapping null to an empty list keeps getItemCount and fans.get from ever seeing null.
        this.fans = fanList != null ? fanList : new ArrayList<PKFanData>();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull UserLinkRankingViewHolder viewHolder, int position) {
        // A null entry, fan or user clears the row's views and returns, so a recycled holder does
        // not keep what an earlier row bound into it.
        currentFan = fans.get(position);
        if (currentFan == null || currentFan.getFan() == null) {
            clearHolder(viewHolder);
            return;
        }

        currentUser = fans.get(position).getFan().getUser();
        if (currentUser == null) {
            clearHolder(viewHolder);
            return;
        }

        // Position 0 gets a gradient row and the first badge image, and positions 1 and 2 get a
        // white row with their badge images; each of these clears the text so a number left by a
        // recycled row does not sit on the badge.
        if (position == 0) {
            viewHolder.rankLayout.setBackground(context.getResources().getDrawable(R.drawable.shape_gradient_ffa1a1));
            viewHolder.rankText.setBackgroundResource(R.mipmap.icon_rank_number_1);
            viewHolder.rankText.setText("");
        } else if (position == 1) {
            viewHolder.rankLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
            viewHolder.rankText.setBackgroundResource(R.mipmap.icon_rank_number_2);
            viewHolder.rankText.setText("");
        } else if (position == 2) {
            viewHolder.rankLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
            viewHolder.rankText.setBackgroundResource(R.mipmap.icon_rank_number_3);
            viewHolder.rankText.setText("");
        } else {
            // From the fourth row on, the badge becomes plain text on white, replacing any badge
            // image a recycled top-three row left behind.
            viewHolder.rankLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
            viewHolder.rankText.setBackgroundColor(context.getResources().getColor(R.color.white));
            String number = "";
            // Positions 3 to 8 are padded to two digits, e.g. position 3 shows "04"; position 9
            // shows "10" unpadded.
            if (position < 9) {
                number = "0" + (position + 1);
            } else {
                number = String.valueOf(position + 1);
            }
            viewHolder.rankText.setText(number);
        }
        viewHolder.nameText.setText(currentUser.getSNickName());
        // Concatenating with an empty string turns the count into text, so the CharSequence
        // overload of setText is used rather than the one that takes a resource id.
        viewHolder.giftText.setText("" + currentFan.getIGift());
        GlideImageUtils.loadCircleAvatar(currentUser.getSAvatarUrl(), viewHolder.avatar, false);
        bindClickListener(viewHolder, position, currentFan);
    }

    /**
     * Resets every view that onBindViewHolder writes and drops the avatar listener, so an empty
     * row cannot open the dialog for whichever fan the holder showed before.
     */
    private void clearHolder(UserLinkRankingViewHolder viewHolder) {
        viewHolder.rankLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
        viewHolder.rankText.setBackgroundColor(context.getResources().getColor(R.color.white));
        viewHolder.rankText.setText("");
        viewHolder.nameText.setText("");
        viewHolder.giftText.setText("");
        viewHolder.avatar.setImageDrawable(null);
        viewHolder.avatar.setOnClickListener(null);
    }

    /**
     * The listener reads sex, uid, avatar URL and nickname from the captured entry when tapped,
     * not when bound, builds a PresenterInfo from them and shows LinkUserInfoDialog through
     * DialogBuilder.
     */
    private void bindClickListener(UserLinkRankingViewHolder viewHolder, int position, PKFanData pkFans) {
        viewHolder.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PresenterInfo presenterInfo = new PresenterInfo();
                presenterInfo.setISex(pkFans.getFan().getUser().getISex());
                presenterInfo.setLPresenterId(pkFans.getFan().getLUid());
                presenterInfo.setSImageUrl(pkFans.getFan().getUser().getSAvatarUrl());
                presenterInfo.setSName(pkFans.getFan().getUser().getSNickName());
                DialogBuilder.create(context).setDialogClass(LinkUserInfoDialog.class, presenterInfo).show();
            }
        });


    }

    @Override
    public int getItemCount() {
        return fans != null ? fans.size() : 0;
    }

    @NonNull
    @Override
    public UserLinkRankingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the row's layout params be resolved against it.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_user_link_ranking, parent, false);

        return new UserLinkRankingViewHolder(itemView);
    }

    /**
     * Looks up the five row views once per holder so each bind only sets values.
     */
    public class UserLinkRankingViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rankLayout;
        private TextView rankText;
        private ImageView avatar;
        private TextView nameText;
        private TextView giftText;

        public UserLinkRankingViewHolder(View itemView) {
            super(itemView);
            rankLayout = itemView.findViewById(R.id.rl_rank_layout);
            rankText = itemView.findViewById(R.id.tv_rank_number);
            avatar = itemView.findViewById(R.id.iv_fan_avatar);
            nameText = itemView.findViewById(R.id.tv_fan_name);
            giftText = itemView.findViewById(R.id.tv_fan_gift);
        }
    }

}
