/*
 * Binds gesture groups as rows, each showing the group's gesture image and a horizontal strip of
 * magic items driven by its own MagicAdapter. Clicks in a strip are sorted by the item's download
 * progress and routed back through this adapter to one MagicItemSelectedListener. Items not yet
 * downloaded start a download, and downloaded ones are passed on for selection. With no listener
 * set, clicks are dropped.
 */
package com.dallevex.live.gesturemagic.view.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.duowan.live.common.adapter.BaseRecyclerAdapter;
import com.duowan.live.common.adapter.ItemViewHolder;
import com.dallevex.live.gesturemagic.bean.GestureGroup;
import com.dallevex.live.gesturemagic.bean.MagicItem;
import com.dallevex.live.pgesture.style.GestureStyleFactory;
import com.dallevex.live.sub.gesturemagic.R;
import com.dallevex.live.utils.image.ImageBind;

import app.magic.MagicManager;

public class GestureAdapter extends BaseRecyclerAdapter<GestureGroup> {

    /**
     * Single receiver for both download and selection requests; while null, downloadMagic and
     * magicItemClick return without doing anything.
     */
    private MagicItemSelectedListener listener;

    public void downloadMagic(MagicItem magicItem) {
        if (listener == null) {
            return;
        }
        listener.startDownloadMagic(magicItem);
    }


    @Override
    protected int getLayoutResource(int viewType) {
        // The layout follows the global magic category at inflation time, so both layouts must
        // contain the rv_magic and iv_gesture ids that initView looks up.
        if (MagicManager.getInstance().isMagicsCategory()){
            return R.layout.item_gesture_magics;
        }
        return R.layout.hyzs_item_gesture;
    }

    @Override
    protected ItemViewHolder getViewHolder(View view, int viewType) {
        return new GestureViewHolder(view, viewType, this);
    }

    public static class GestureViewHolder extends ItemViewHolder<GestureGroup, GestureAdapter> {

        private RecyclerView rvMagic;
        private ImageView ivGesture;
        private MagicAdapter adapter;

        GestureViewHolder(View itemView, int viewType, GestureAdapter callback) {
            super(itemView, viewType, callback);
        }

        public MagicAdapter getAdapter() {
            return adapter;
        }

        @Override
        protected void initView(View itemView) {
            rvMagic = (RecyclerView) findItemView(R.id.rv_magic);
            // Each strip scrolls horizontally, left to right.
            rvMagic.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
            ivGesture = (ImageView) findItemView(R.id.iv_gesture);
        }

        @Override
        protected void setData(GestureGroup data, int position) {
            // A fresh MagicAdapter is made on every bind, so getAdapter returns the one from the
            // latest bind and null before the first bind.
            adapter = new MagicAdapter();
            adapter.setOnItemClick(new BaseRecyclerAdapter.OnItemClick<MagicItem>() {
                @Override
                public void onItemClick(MagicItem data, int position) {
                    if (getCallback() == null) {
                        return;
                    }
                    // Progress 0 means not downloaded, 1 to 99 downloading, and 100 or more
                    // downloaded; taps during a download are ignored. Example: a tap at 0 requests
                    // the download, then progress is set to 1 so the row shows the progress ring
                    // at once and a second tap lands in the ignored range. A negative value goes
                    // to the select branch.
                    if (data.getProgress() <= 0 || data.getProgress() >= 100) {//已下载/没下载的
                        if (data.getProgress() == 0) {//没下载时：开始下载
                            getCallback().downloadMagic(data);
                            data.setProgress(1);
                            adapter.notifyDataSetChanged();
                        } else {
                            getCallback().magicItemClick(data);
                        }
                    }
                }
            });
            rvMagic.setAdapter(adapter);
            ((DefaultItemAnimator) rvMagic.getItemAnimator()).setSupportsChangeAnimations(false);
            adapter.setDatas(data.getMagicBeans());

            // The gesture image uses the style bean's default icon as the third argument when a
            // style bean exists, otherwise a default drawable chosen by the magic category.
            if (GestureStyleFactory.Companion.getInstance().getGestureStyleBean() != null){
                ImageBind.displayImage(ivGesture, data.getGesturemagicUrl(),GestureStyleFactory.Companion.getInstance().getGestureStyleBean().getGestureIcDefault());
            } else {
                ImageBind.displayImage(ivGesture, data.getGesturemagicUrl(),  MagicManager.getInstance().isMagicsCategory() ? R.drawable.magics_default_avatar : R.drawable.hyzs_lbk_default_avatar);
            }
        }
    }


    public interface MagicItemSelectedListener {

        void onMagicItemSelected(MagicItem magicItem);

        void startDownloadMagic(MagicItem magicItem);

    }

    /**
     * Reached from the holder for items whose progress is neither 0 nor within 1 to 99.
     */
    public void magicItemClick(MagicItem data) {
        if (listener == null) {
            return;
        }
        listener.onMagicItemSelected(data);
    }

    public void setListener(MagicItemSelectedListener listener) {
        this.listener = listener;
    }
}
