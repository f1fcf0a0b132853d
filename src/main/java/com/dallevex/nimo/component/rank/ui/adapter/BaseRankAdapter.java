/*
 * Abstract RecyclerView adapter for ranking lists of RankBean.Data.Rank. It stores one optional
 * item click listener and leaves loading the data and reporting the user's own position to
 * concrete adapters.
 */
package com.dallevex.nimo.component.rank.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.component.rank.repository.bean.RankBean;

import java.util.List;

/**
 * 排行榜基类
 */

public abstract class BaseRankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // 榜单点击事件
    public interface OnItemViewClickListener{
        void onItemViewClick(RankBean.Data.Rank data, int position);

    }

    /**
     * This field stays null until setOnItemViewClickListener is called, and it is package-visible
     * so that adapters in this package can call it.
     */
    OnItemViewClickListener mOnItemViewClickListener;
    public void setOnItemViewClickListener(OnItemViewClickListener listener) {
        mOnItemViewClickListener = listener;
    }

    public  abstract void setData(List<RankBean.Data.Rank> list) ;

    public abstract int getMyPosition();
}
