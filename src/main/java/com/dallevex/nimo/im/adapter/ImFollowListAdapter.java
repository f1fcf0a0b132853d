/*
 * Shows followed users, each row with a circular avatar, name and numeric ID, and opens a message
 * session with that user when a row is tapped. Rows live in followList. setItems replaces that
 * list wholesale, and append extends it with entries whose udbUserId is not already present. Each
 * change is followed by the matching RecyclerView notification. The display type given at
 * construction is passed through to the opened session.
 */
package com.dallevex.nimo.im.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.baseapi.manager.DataReportManager;
import com.dallevex.nimo.commons.views.base.AbsViewHolder;
import com.dallevex.nimo.im.R;
import com.dallevex.nimo.router.PageFly;
import com.dallevex.nimo.utils.CommonUtil;
import com.calnorel.wup.nimo_buss.FollowInfo;

import huya.com.image.manager.ImageLoadManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ImFollowListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Created once in the constructor and owned by the adapter. Callers' lists are copied into it
     * with addAll rather than kept.
     */
    private List<FollowInfo> followList;
    private int count;
    /**
     * Passed unchanged to the session screen as "display_type".
     */
    private int displayType;

    public ImFollowListAdapter(Context context, int displayType) {
        this.mContext = context;
        followList = new ArrayList<>();
        this.displayType = displayType;

    }

    public void append(List<FollowInfo> followInfos, int count) {
        // Null or empty input changes nothing, count included.
        if (followInfos == null || followInfos.size() == 0) {
            return;
        }
        this.count = count;
        // drop incoming entries whose user is already in the list
        for (FollowInfo followInfo : followList) {
            // Removal goes through the iterator so the incoming list can be changed while it is
            // walked. This edits the caller's list itself, and entries within one batch are only
            // checked against rows already held, not against each other.
            Iterator<FollowInfo> followListListIteratorInfo = followInfos.iterator();
            while (followListListIteratorInfo.hasNext()) {
                FollowInfo preFollowInfo = followListListIteratorInfo.next();
                if (followInfo.udbUserId == preFollowInfo.udbUserId) {
                    followListListIteratorInfo.remove();
                }
            }
        }

        followList.addAll(followInfos);
        // New rows start where the old list ended. With 10 held and 5 incoming of which 2 repeat,
        // 3 are added and the size becomes 13, so the inserted range starts at 10 with count 3.
        notifyItemRangeInserted(followList.size() - followInfos.size(), followInfos.size());

    }

    @Override
    public int getItemCount() {
        return followList != null ? followList.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FViewHolder) {
            final FViewHolder viewHolder = (FViewHolder) holder;
            final FollowInfo follow = followList.get(position);
            ImageLoadManager.getInstance().with(holder.itemView.getContext())
                    .placeHolder(R.drawable.place_holder_avatar_circle)
                    .url(follow.image)
                    .asCircle()
                    .into(viewHolder.imv_avatar);
            viewHolder.txt_name.setText(follow.name);
            CommonUtil.setTextViewRTL(viewHolder.txt_name);
            // udbUserId is formatted with %d, so it must remain an integer type.
            viewHolder.txt_follow_num.setText(String.format("ID: %d", follow.udbUserId));
            viewHolder.flt_item_root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The session screen receives the display type, the followed user's id as the
                    // session id, message id 0 and "myfollow" as its source. PageFly opens it by
                    // class name.
                    bundle.putInt("display_type", displayType);
                    bundle.putLong("msgSessionLId", follow.udbUserId);
                    bundle.putLong("msgId", 0);
                    bundle.putString("from", "myfollow");
                    PageFly.flyTo(v.getContext(), "com.dallevex.nimo.im.ui.MessageSessionActivity", bundle);
                    // A click event with no extra parameters is reported after navigation is
                    // requested.
                    DataReportManager.getInstance().reportEvent("message_myfollow_click", null);
                }
            });
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.im_follows_item, parent, false);
        return new FViewHolder(view);
    }


    /**
     * Holds the four views of im_follows_item, looked up once per inflated row.
     */
    public static class FViewHolder extends AbsViewHolder {
        LinearLayout flt_item_root;
        ImageView imv_avatar;
        TextView txt_name;
        TextView txt_follow_num;

        public FViewHolder(View itemView) {
            super(itemView);
            flt_item_root = itemView.findViewById(R.id.flt_item_root);
            imv_avatar = itemView.findViewById(R.id.imv_avatar);
            txt_name = itemView.findViewById(R.id.txt_name);
            txt_follow_num = itemView.findViewById(R.id.txt_follow_num);
        }
    }

    /**
     * Replaces all rows with the given list's contents and redraws everything. Unlike append, it
     * does not filter duplicates.
     */
    public void setItems(List<FollowInfo> followList, int total) {
        this.count = total;
        this.followList.clear();
        this.followList.addAll(followList);
        notifyDataSetChanged();
    }
}
