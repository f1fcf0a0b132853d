/*
 * Holder that binds nothing and, through isOnItemClick, attaches no click listener to itemView.
 */
package com.duowan.live.common.adapter;

import android.view.View;

/**
 * 不绑定数据、不响应条目点击的简单 holder
 */
public class SimpleViewHolder extends ItemViewHolder {

    public SimpleViewHolder(View itemView, int viewType, BaseRecyclerAdapter adapter) {
        // The adapter becomes the weakly held view callback.
        super(itemView, viewType, adapter);
    }

    @Override
    protected void initView(View containerView) {
    }

    @Override
    protected void setData(Object data, int position) {
    }

    @Override
    protected boolean isOnItemClick() {
        return false;
    }
}
