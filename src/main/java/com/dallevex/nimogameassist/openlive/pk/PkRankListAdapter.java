/*
 * Adapter for one side's top three PK supporters; one instance serves each list, and fromSide
 * tells which. setData keeps at most three entries. Entries with a null fan get a placeholder row
 * with a side-specific image, and the others get a row with nickname, grouped gift count, avatar,
 * PK-type level icon and a tap listener. The selected-fan mark shows only on the side that leads
 * in the view model's gift sums, and only on the row whose uid matches the stored fan.
 * setSelectedFan does not notify, so the owner must call it before the data change that rebinds
 * the rows.
 */
package com.dallevex.nimogameassist.openlive.pk;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.im.R;
import com.dallevex.nimogameassist.ui.liveroom.LiveRoomInfoManager;
import com.dallevex.nimogameassist.utils.GlideImageUtils;
import com.calnorel.wup.pkbase.PKFanData;
import com.calnorel.wup.pkbase.PKUserBase;
import com.calnorel.wup.pkbase.PKUserDisplay;

import java.text.NumberFormat;
import java.util.ArrayList;

public class PkRankListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids returned by getItemViewType and checked again in onCreateViewHolder.
     */
    private int emptyViewType = 0; // 托底
    private int normalViewType = 1; // 正常
    /**
     * setData copies entries into this list instead of keeping the caller's list.
     */
    private ArrayList<PKFanData> fanList = new ArrayList<>();
    private Context context;
    /**
     * True for the from list; it chooses the placeholder image and the leading side on which the
     * mark can appear.
     */
    private boolean fromSide;
    /**
     * Read on every bind of a normal row for both gift sums, so it must be non-null by then.
     */
    private PkRankViewModel viewModel;
    /**
     * Matched against rows by lUid, not by identity; null means no row is marked.
     */
    private PKFanData selectedFan;
    PkRankListAdapter.OnItemViewClickListener itemViewClickListener;

    public PkRankListAdapter(Context context, boolean fromSide, PkRankViewModel viewModel) {
        this.context = context;
        this.fromSide = fromSide;
        this.viewModel = viewModel;
    }

    /**
     * Empties the rows and notifies; the dialog then calls setData, which notifies again.
     */
    public void clear(){
        if (fanList != null){
            fanList.clear();
            notifyDataSetChanged();
        }
    }

    public void setSelectedFan(PKFanData fan) {
        selectedFan = fan;
    }

    public void setItemViewClickListener(PkRankListAdapter.OnItemViewClickListener itemViewClickListener) {
        this.itemViewClickListener = itemViewClickListener;
    }

    @Override
    public int getItemCount() {
        return fanList != null ? fanList.size() : 0;
    }

    /**
     * A row is a placeholder exactly when its fan is null, as in the three blank PKFanData the
     * dialog sends for an empty side.
     */
    @Override
    public int getItemViewType(int position) {
        PKFanData fanData = fanList.get(position);
        if (fanData.fan == null)
            return emptyViewType;
        else
            return normalViewType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The branch follows the holder's class, which onCreateViewHolder picked from the view
        // type.
        if (viewHolder instanceof  EmptyViewHolder) {
            EmptyViewHolder emptyViewHolder = (EmptyViewHolder) viewHolder; // 托底
            emptyViewHolder.emptyImage.setImageResource(fromSide ? 2131232897 : 2131232896);
        } else if (viewHolder instanceof NormalViewHolder) {
            PKFanData fanData = fanList.get(position);
            PKUserBase fan = fanData.fan;
            PKUserDisplay userDisplay = fan.user;
            NormalViewHolder normalViewHolder = (NormalViewHolder) viewHolder;

            // Worked case: with from 500 and to 300, the from list marks the row whose uid equals
            // the selected fan's, while the to list takes the final else branch and hides the
            // mark. On a tie, neither list shows the mark.
            if (viewModel.mPkFromGiftCount > viewModel.mPkToGiftCount && fromSide) { // 我们领先
                // 如果该粉丝是goodfan
                if (selectedFan != null && selectedFan.fan.lUid == fan.lUid) {
                    normalViewHolder.selectedIcon.setImageResource(2131232915);
                    normalViewHolder.selectedIcon.setVisibility(View.VISIBLE);
                } else {
                    // Clearing the bitmap and hiding the view resets a recycled holder that showed
                    // the mark before.
                    normalViewHolder.selectedIcon.setImageBitmap(null);
                    normalViewHolder.selectedIcon.setVisibility(View.GONE);
                }
            } else if (viewModel.mPkFromGiftCount < viewModel.mPkToGiftCount && !fromSide) { // 对方领先

                // 如果该粉丝是goodfan
                if (selectedFan != null && selectedFan.fan.lUid == fan.lUid) {
                    normalViewHolder.selectedIcon.setImageResource(2131232915);
                    normalViewHolder.selectedIcon.setVisibility(View.VISIBLE);
                } else {
                    normalViewHolder.selectedIcon.setImageBitmap(null);
                    normalViewHolder.selectedIcon.setVisibility(View.GONE);
                }

            } else {
                normalViewHolder.selectedIcon.setImageBitmap(null);
                normalViewHolder.selectedIcon.setVisibility(View.GONE);
            }


            normalViewHolder.nameView.setText(userDisplay.sNickName);
            // Uses the default locale's integer format; for example, 12345 shows as 12,345 in an
            // English locale.
            normalViewHolder.giftView.setText(NumberFormat.getIntegerInstance().format(fanData.iGift));
            if (!TextUtils.isEmpty(userDisplay.sAvatarUrl)) {
                GlideImageUtils.loadIfNotEmpty(userDisplay.sAvatarUrl, normalViewHolder.avatarView);
            } else {
                // No URL: the default avatar replaces the recycled row's image and any load still
                // pending for it.
                GlideImageUtils.loadCircleAvatar(userDisplay.sAvatarUrl, normalViewHolder.avatarView, false);
            }


            // A new listener is set on each bind and captures this row's data and position; with
            // no listener set, a tap does nothing.
            normalViewHolder.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemViewClickListener != null)
                        itemViewClickListener.onItemViewClick(fanData, position);
                }
            });

            // Same PK-type rule as the dialog header; any other type leaves the recycled icon
            // unchanged.
            if (LiveRoomInfoManager.getInstance().getPkType() == 0){
                normalViewHolder.levelIcon.setImageResource(2131232031);
            }else if (LiveRoomInfoManager.getInstance().getPkType() == 1){
                normalViewHolder.levelIcon.setImageResource(2131232912);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        // Any type other than emptyViewType gets a normal row.
        if (type == emptyViewType) {
            View rootView = LayoutInflater.from(viewGroup.getContext()).inflate(2131493468, null);
            return new EmptyViewHolder(rootView);  // 托底
        } else{
            View rootView = LayoutInflater.from(viewGroup.getContext()).inflate(2131493471, null);
            return new NormalViewHolder(rootView);
        }
    }

    /**
     * Keeps only indices 0 to 2, so a list of five gives three rows and null gives none; the
     * entries are shared with the caller, not copied.
     */
    public void setData(ArrayList<PKFanData> list) {
        fanList.clear();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (i < 3)
                    fanList.add(list.get(i));
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Placeholder row; bind sets only its image.
     */
    public static class EmptyViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rootLayout;
        ImageView emptyImage;
        TextView emptyText;

        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.flt_root);
            emptyImage = itemView.findViewById(R.id.iv_empty_rank);
            emptyText = itemView.findViewById(R.id.tv_empty_text);
        }
    }



    /**
     * Holds the views that onBindViewHolder fills for a real fan.
     */
    public static class NormalViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rootLayout;
        ImageView avatarView;
        TextView nameView;
        TextView giftView;
        RelativeLayout badgeLayout;
        ImageView selectedIcon;
        ImageView levelIcon;

        public NormalViewHolder( @NonNull View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.flt_root);
            avatarView = itemView.findViewById(R.id.iv_header);
            nameView = itemView.findViewById(R.id.tv_name);
            giftView = itemView.findViewById(R.id.tv_supp_number);
            badgeLayout = itemView.findViewById(R.id.pk_person_badge);
            selectedIcon = itemView.findViewById(R.id.selected_icon);
            levelIcon=itemView.findViewById(R.id.top_fan_level);
        }
    }

    /**
     * BasePKRankListDialog sets one listener per list to post a user-name click event.
     */
    public interface OnItemViewClickListener {
        void onItemViewClick(PKFanData fanData, int position);
    }
}
