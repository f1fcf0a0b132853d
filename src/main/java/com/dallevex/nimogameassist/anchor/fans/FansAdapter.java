/*
 * Backs a RecyclerView list of fans, binding each FollowFanInfo to an avatar, a name, a follower
 * count and a follow button styled by the fan's status. Data enters through replaceFans or append,
 * and each bind restyles the button and installs fresh click handlers. Button taps go to the
 * IFansListener. Avatar taps open a user info dialog whose follow and unfollow callbacks write the
 * new status back into the fan and restyle the row. Status 1 shows as not followed and 2 as
 * followed; other values leave the row's previous style and handler in place.
 */
package com.dallevex.nimogameassist.anchor.fans;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimogameassist.anchor.impl.R;
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.DisplayUtil;
import com.dallevex.nimogameassist.utils.GlideImageUtils;
import com.calnorel.wup.nimo_buss.FollowFanInfo;

import java.util.ArrayList;
import java.util.List;

public class FansAdapter extends RecyclerView.Adapter<FansAdapter.FanViewHolder> {

    /**
     * The adapter owns this list; append and replaceFans change it in place and never swap the
     * reference.
     */
    private List<FollowFanInfo> fans = new ArrayList<>();
    private IFansListener listener;
    /**
     * Overwritten on every bind with the fan at that position, so it only means something during
     * onBindViewHolder.
     */
    private FollowFanInfo currentFan;
    Context context;

    public FansAdapter(Context context) {
        this.context = context;
    }

    static class FanViewHolder extends RecyclerView.ViewHolder{
        private ImageView headImage;
        private TextView nameText;
        private TextView countText;
        TextView followText;
        LinearLayout followTextLayout;

        public FanViewHolder(View itemView) {
            super(itemView);
            headImage = itemView.findViewById(R.id.fan_head);
            nameText = itemView.findViewById(R.id.fan_name);
            countText = itemView.findViewById(R.id.fan_follow);
            followText = itemView.findViewById(R.id.fan_follow_text);
            followTextLayout = itemView.findViewById(R.id.fan_follow_text_layout);
        }
    }

    /**
     * Adds rows at the end. If the list was empty before or data is empty, it does a full refresh;
     * for example, 20 existing rows plus 10 new ones give notifyItemRangeInserted(20, 10).
     */
    public void append(@NonNull List<FollowFanInfo> data) {
        int startIndex = fans.size();
        int endCount = data.size();
        fans.addAll(data);
        if (startIndex > 0 && endCount > 0) {
            notifyItemRangeInserted(startIndex, endCount);
        } else {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return fans.size();
    }

    @Override
    public void onBindViewHolder(@NonNull FanViewHolder holder, int position) {
        // A null fan entry returns early, so the recycled row keeps its previous content.
        currentFan = fans.get(position);
        if(holder == null || currentFan == null){
            return;
        }
        GlideImageUtils.loadCircleAvatar(fans.get(position).getFanImage(),holder.headImage,false);
        holder.nameText.setText(fans.get(position).getFanName());
        // The count is followed by a space and the localized followers label.
        holder.countText.setText(fans.get(position).getFanCount() + " " + context.getResources().getText(R.string.br_my_followers_number));

        // Styles the button for the fan's status and sets its click handler; bindActionClick below
        // installs a handler for the same status.
        bindFollowState(holder.followTextLayout,holder.followText,currentFan);
        bindActionClick(currentFan.status , holder.followTextLayout, holder.followText, currentFan);
        bindItemClick(holder,position,currentFan);
    }

    @NonNull
    @Override
    public FanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.br_fans_item_layout_new,parent,false);
        return new FanViewHolder(rootView);
    }

    public void replaceFans(@NonNull List<FollowFanInfo> data) {
        fans.clear();
        append(data);
    }

    public void setListener(IFansListener listener) {
        this.listener = listener;
    }

    /**
     * Called from the dialog callbacks. When the button is missing or not visible, the fan's
     * status is left unchanged; otherwise the new status is stored and the button is restyled.
     */
    public void updateFollowStatus(LinearLayout followTextLayout,TextView followText, FollowFanInfo fanInfo, int followStatus) {

        if (followText == null || followText.getVisibility() != View.VISIBLE) {
            return;
        }

        fanInfo.status = followStatus;
        bindFollowState(followTextLayout,followText, fanInfo);
    }

    /**
     * Status 1 shows the add label with an icon, 5 dp padding and a solid color; status 2 shows
     * only an icon on a drawable background.
     */
    private void bindFollowState(LinearLayout followTextLayout,TextView followText, FollowFanInfo fan) {
        if (fan.status == 1) { //未关注
            setUnfollowedStyle(followTextLayout,followText);
        } else if (fan.status == 2) { //已关注
            setFollowedStyle(followTextLayout,followText);
        }
        bindActionClick(fan.status,followTextLayout, followText, fan);
    }

    private void bindItemClick(FanViewHolder holder, int position,FollowFanInfo fan) {

        holder.headImage.setOnClickListener((v) -> {
            // The fan's id fills both id arguments of the dialog parameters.
            TAFUserInfoApi.DialogUserInfoParam param = new TAFUserInfoApi.DialogUserInfoParam(
                    fan.fanId,
                    fan.getFanName(),
                    fan.getFanImage(),
                    0,
                    fan.fanId,
                    false,
                    4,
                    null);

            TAFUserInfoApi.showUserInfoDialog(
                    context,
                    4,
                    param, new TAFUserInfoApi.IUserInfoClickListener() {

                @Override
                public void followSuccess(int status) {
                    updateFollowStatus(holder.followTextLayout,holder.followText, fan, status);
                }

                @Override
                public void unFollowSuccess(int status) {
                    updateFollowStatus(holder.followTextLayout,holder.followText, fan, status);
                }
            });
        });
    }

    /**
     * For status 1 or 2, the new listener replaces any earlier one, so a tap on a recycled row
     * acts on this fan; other values set nothing and the earlier handler stays.
     */
    private void bindActionClick(int status, LinearLayout followTextLayout,TextView followText, FollowFanInfo fan ){
        if (status == 1) { //未关注
            followText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dispatchFollowClick(followTextLayout,followText, fan);
                }
            });
        }else if(status == 2){
            followText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dispatchUnfollowClick(followTextLayout,followText, fan);
                }
            });
        }
    }

    private void setUnfollowedStyle(LinearLayout followTextLayout,TextView followText) {
        followText.setText(context.getResources().getString((R.string.br_tab_fun_text)));
        followText.setCompoundDrawablesWithIntrinsicBounds(
                context.getResources().getDrawable(R.drawable.br_friendship_add), null, null, null);
        // Converts 5 dp of gap between the icon and the label to pixels using the App context.
        followText.setCompoundDrawablePadding(DisplayUtil.dpToPx(App.get(), 5.0F));
        followTextLayout.setBackgroundColor(context.getResources().getColor(R.color.br_6f00ed));
    }

    private void setFollowedStyle(LinearLayout followTextLayout,TextView followText) {
        // The followed state shows only the icon, so the text is cleared and the padding is zero.
        followText.setText("");
        followText.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable
                (R.drawable.br_friendship_friend_white), null, null, null);
        followText.setCompoundDrawablePadding(DisplayUtil.dpToPx(App.get(), 0.0F));
        followTextLayout.setBackground(context.getResources().getDrawable(R.drawable.br_two_btn_msg_dialog_cancle_bg));
    }

    /**
     * Taps are dropped until setListener has supplied a listener.
     */
    private void dispatchFollowClick(LinearLayout followTextLayout,TextView followText, FollowFanInfo userInfo) {
        if (listener != null) {
            listener.onFollowClick(followTextLayout,followText, userInfo);
        }
    }

    private void dispatchUnfollowClick(LinearLayout followTextLayout,TextView followText, FollowFanInfo userInfo) {
        if (listener != null) {
            listener.onUnfollowClick(followTextLayout,followText, userInfo);
        }
    }

    /**
     * Receives button taps together with the row's layout, text view and fan, which match the
     * parameters of updateFollowStatus.
     */
    public interface IFansListener {
        void onFollowClick(LinearLayout followTextLayout,TextView followText, FollowFanInfo userInfo);

        void onUnfollowClick(LinearLayout followTextLayout, TextView followText,FollowFanInfo userInfo);
    }
}
