/*
 * Shows a system message string from mSysMsgHandler.getSysStr in one bold, shadowed TextView. For
 * type 1 rows that are not at adapter position 0, the top margin is removed. The layout's original
 * margin is saved on the first removal and restored when the recycled holder is later bound to any
 * other row.
 */
package com.dallevex.nimo.impl.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.component.torlarex_impl.R;
import com.dallevex.nimo.impl.event.LivingRoomMessageEvent;
import com.dallevex.nimo.utils.ResourceUtils;

public class LivingRoomShowSystemMsgViewHolder extends BaseLivingRoomViewHolder {
    private TextView mTvInfo;
    private int mDefaultTopMargin;
    /**
     * True while the margin is zeroed; mDefaultTopMargin then holds the layout's original value.
     */
    private boolean mTopMarginCleared;

    public LivingRoomShowSystemMsgViewHolder(Context context, View root, int roomType) {
        super(context, root, roomType);
        mTvInfo = root.findViewById(R.id.tv_info);
        setTextViewShadow(mTvInfo);
    }

    @Override
    public void bindData(LivingRoomMessageEvent data) {
        if (data == null){
            return;
        }
        mTvInfo.getPaint().setFakeBoldText(true);
        // Example: a type 1 message at position 3 gets margin 0; rebinding the same holder to
        // position 0 or to another type restores the saved margin.
        if (data.messageType == 1 && getAdapterPosition() > 0) {
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) mTvInfo.getLayoutParams();
            if (!mTopMarginCleared) {
                // Saved only on the first removal; saving again later would record the
                // already-zeroed 0.
                mDefaultTopMargin = lp.topMargin;
                mTopMarginCleared = true;
            }
            lp.topMargin = 0;
        } else if (mTopMarginCleared) {
            ((RecyclerView.LayoutParams) mTvInfo.getLayoutParams()).topMargin = mDefaultTopMargin;
            mTopMarginCleared = false;
        }

        mTvInfo.setText(mSysMsgHandler.getSysStr(data));
    }

    @Override
    public void setContentTextColor(int textColor) {
        if (mTvInfo != null) {
            mTvInfo.setTextColor(ResourceUtils.getColor(mContext, textColor));
        }
    }
}
