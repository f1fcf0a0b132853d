/*
 * Shows third-party login buttons in a RecyclerView, one per PlatformInfo in the inherited
 * mDataList. Each bind matches the entry's type string against seven fixed names to choose an icon
 * and a label. Clicks on the icon go to the inherited item click listener along with the entry and
 * its position. A type outside the seven names leaves the icon and label as inflated or as last
 * bound.
 */
package com.dallevex.nimo.account.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.accountimpl.R;
import com.dallevex.nimo.common.widget.LoginImage;
import com.dallevex.nimo.commons.views.base.BaseRcvAdapter;
import com.dallevex.nimo.entity.common.PlatformInfo;

public class ThirdPlatformAdapter extends BaseRcvAdapter<PlatformInfo,ThirdPlatformAdapter.PlatformViewHolder> {

    @Override
    public int getItemCount() {
        // A null list is shown as an empty list rather than throwing.
        if (mDataList != null){
            return mDataList.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull PlatformViewHolder holder, int position) {
        PlatformInfo data=mDataList.get(position);
        // The holder caches no views, so both views are looked up again on every bind.
        LoginImage btnIcon=holder.itemView.findViewById(R.id.btn_icon_login);
        TextView tvName=holder.itemView.findViewById(R.id.tv_text_login);
        // A null entry gets no icon, label or click listener.
        if (data!=null){

            // The literal is on the left, so a null type matches nothing instead of throwing.
            if ("facebook".equals(data.getType())) {
                btnIcon.setImageResource(R.drawable.bg_facebook);
                tvName.setText("FaceBook");

            } else if ("twitter".equals(data.getType())) {
                btnIcon.setImageResource(R.drawable.bg_twitter);
                tvName.setText("Twitter");
            } else if ("google".equals(data.getType())) {
                btnIcon.setImageResource(R.drawable.bg_google);
                tvName.setText("Google");
            } else if ("line".equals(data.getType())) {
                btnIcon.setImageResource(R.drawable.bg_line);
                tvName.setText("Line");
            } else if ("instagram".equals(data.getType())) {
                btnIcon.setImageResource(R.drawable.bg_instagram);
                tvName.setText("Instagram");
            } else if ("apple".equals(data.getType())) {
                btnIcon.setImageResource(R.drawable.bg_apple);
                tvName.setText("Apple");
            } else if ("huawei".equals(data.getType())) {
                btnIcon.setImageResource(R.drawable.bg_huawei);
                tvName.setText("Huawei");
            }

            // The listener sits on the icon, not the whole row, and reports the icon as the
            // clicked view.
            btnIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null){
                        mItemClickListener.onItemClick(btnIcon, data,position);
                    }
                }
            });
        }


    }

    @NonNull
    @Override
    public PlatformViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View innerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.mine_item_login_platform, parent, false);
        return new PlatformViewHolder(innerView);
    }

    /**
     * Holds only the row view; onBindViewHolder finds its children itself.
     */
    public static class PlatformViewHolder extends RecyclerView.ViewHolder{

        public PlatformViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
