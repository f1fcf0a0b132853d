/*
 * Binds each ExtItem into a grid cell: its icon with a placeholder, its name, and a stroke ring
 * with darker title text when HYLExtStore reports that ext as running. A tap logs a report and
 * passes the item to the ItemListener, which MyExtListContainer sets.
 */
package com.dallevex.anchor.miniapp.extlist;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallevex.anchor.miniapp.R;
import com.dallevex.anchor.miniapp.data.ExtItem;
import com.dallevex.anchor.miniapp.proxy.HYLMiniAppProxy;
import com.dallevex.anchor.miniapp.utils.HYLExtStore;
import com.dallevex.anchor.miniapp.view.widget.CircleImageView;

/**
 * 全部应用列表适配器
 */
public class MyExtListAdapter extends SimpleRecyclerAdapter<SimpleRecyclerAdapter.SimpleRecyclerViewHolder, ExtItem> {

    private ItemListener listener;

    @Override
    public SimpleRecyclerViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new MyExtItemHolder(inflater.inflate(R.layout.hyl_ext_list_item, parent, false));
    }

    public void setListener(ItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(SimpleRecyclerViewHolder holder, int position, final ExtItem data) {
        final MyExtItemHolder hodler = (MyExtItemHolder) holder;
        // A null item returns early, so a recycled holder keeps the icon, title and click listener
        // from its previous item.
        if (data == null) {
            return;
        }
        //应用图标
        HYLMiniAppProxy.getImage().displayImage(hodler.mIvExtIcon, data.extIcon, R.drawable.hyl_no_cover);
        //应用名称
        hodler.mTvTitle.setText(data.extName);
        //应用描边
        if (HYLExtStore.getInstance().getAllRunningExt(data.extUuid) != null) {
            // Running state is read at bind time only, so the ring changes when the adapter is
            // notified again, as the container does after an open.
            hodler.mIvStroke.setVisibility(View.VISIBLE);
            hodler.mTvTitle.setTextColor(Color.parseColor("#222222"));
        } else {
            hodler.mIvStroke.setVisibility(View.INVISIBLE);
            hodler.mTvTitle.setTextColor(Color.parseColor("#666666"));
        }
        // The base class sets its own click listener before calling this method, so this one
        // replaces any set through setOnItemClickListener.
        hodler.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String enText = String.format("click/hyext/%s/%d/icon/appanchor", data.extUuid, data.extVersionType);
                String cnText = String.format("点击/虎牙小程序/%s/%d/图标/appanchor", data.extUuid, data.extVersionType);
                HYLMiniAppProxy.getReport().report(enText, cnText, null);

                // The report is sent even when no listener is set.
                if (listener != null) {
                    listener.onItemClick(data);
                }
            }
        });
    }

    /**
     * Looks up the three child views once, when the holder is created, so binds do no view
     * lookups.
     */
    private static class MyExtItemHolder extends SimpleRecyclerAdapter.SimpleRecyclerViewHolder {

        private final CircleImageView mIvExtIcon;
        private final TextView mTvTitle;
        private final ImageView mIvStroke;

        public MyExtItemHolder(View itemView) {
            super(itemView);
            mIvExtIcon = findView(R.id.iv_ext_icon);
            mTvTitle = findView(R.id.tv_title);
            mIvStroke = findView(R.id.iv_hyext_stroke);
        }
    }

    interface ItemListener {
        void onItemClick(ExtItem extItem);
    }

}
