/*
 * Shows a phone area-code picker list that mixes index heading rows with country rows.
 * getItemViewType picks a view type from each item's isKey flag, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills it from the inherited mDataList. Only country rows
 * get a click listener, which passes the item and its position to the inherited item click
 * listener.
 */
package com.dallevex.nimo.account.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.accountimpl.R;
import com.dallevex.nimo.commons.views.base.BaseRcvAdapter;
import com.dallevex.nimogameassist.core.util.area.AreaCode;
import com.dallevex.nimo.usersystem.util.AreaCodeUtil;

public class AreaCodeAdapter extends BaseRcvAdapter<AreaCode.Data, RecyclerView.ViewHolder> {

    public static class IndexViewHolder extends RecyclerView.ViewHolder {

        public IndexViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class AreaCodeViewHolder extends RecyclerView.ViewHolder {
        ImageView ivFlag;
        TextView tvCountry;
        TextView tvAreaCode;

        public AreaCodeViewHolder(View itemView) {
            super(itemView);
            ivFlag = itemView.findViewById(R.id.iv_flag);
            tvCountry = itemView.findViewById(R.id.tv_country);
            tvAreaCode = itemView.findViewById(R.id.tv_code);
        }
    }

    /**
     * Created on the first onCreateViewHolder call from the parent's context, then reused for
     * every later row.
     */
    LayoutInflater mInflater;

    /**
     * View-type ids: 1 marks an index heading row and 2 marks an area-code row.
     */
    private static final int VIEW_TYPE_KEY = 1;
    private static final int VIEW_TYPE_CODE = 2;

    @Override
    public int getItemViewType(int position) {
        // An item with isKey true is a heading; every other item is a code row.
        return mDataList.get(position).isKey ? VIEW_TYPE_KEY : VIEW_TYPE_CODE;
    }

    @Override
    public int getItemCount() {
        // mDataList is not null-checked here, so it must be set before the RecyclerView asks for a
        // count.
        return mDataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The heading layout's root view is cast straight to TextView, so that layout must be a
        // bare TextView.
        if (holder instanceof IndexViewHolder) {
            ((TextView) holder.itemView).setText(mDataList.get(position).name);
        } else if (holder instanceof AreaCodeViewHolder) {
            AreaCodeViewHolder viewHolder = ((AreaCodeViewHolder) holder);
            viewHolder.tvCountry.setText(mDataList.get(position).name);
            viewHolder.tvAreaCode.setText(mDataList.get(position).code);

            // The flag drawable is chosen from both the dialing code and the country code of the
            // item.
            int resId = AreaCodeUtil.getFlagResId(mDataList.get(position).code,
                    mDataList.get(position).countryCode);
            viewHolder.ivFlag.setImageResource(resId);

            // A new listener is set on every bind; it looks up the item by the position captured
            // at bind time when the click happens.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemClick(v, mDataList.get(position), position);
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mInflater == null) {
            mInflater = LayoutInflater.from(parent.getContext());
        }
        // Any view type other than 1 falls through to the area-code layout.
        if (viewType == VIEW_TYPE_KEY) {
            View view = mInflater.inflate(R.layout.item_choose_area_key, parent, false);
            return new IndexViewHolder(view);
        } else {
            View view = mInflater.inflate(R.layout.item_choose_area, parent, false);
            return new AreaCodeViewHolder(view);
        }
    }
}
