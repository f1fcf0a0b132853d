/*
 * Sticker flavour of the shared search container: it requests material type 2, shows VideoModel
 * results in a four-column grid, and turns a sticker tap into an apply call on a
 * VideoStickerLayout.IVideoSticker listener.
 */
package com.duowan.live.anchor.uploadvideo.search;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

import com.duowan.auk.ArkUtils;
import com.duowan.auk.ArkValue;
import com.duowan.live.anchor.uploadvideo.repository.model.VideoModel;
import com.duowan.live.anchor.uploadvideo.sdk.view.sticker.VeStickerAdapter;
import com.duowan.live.anchor.uploadvideo.sdk.view.sticker.VideoStickerLayout;
import com.duowan.live.anchor.uploadvideo.widget.GridSpacingItemDecoration;
import com.duowan.live.one.util.DensityUtil2;

import java.util.List;

import app.sticker.WindowUtil;
import com.duowan.live.anchor.uploadvideo.assetdownload.VideoAssetUtil;
import app.videoedit.model.ToggleFlag;

public class VideoStickerSearchContainer extends VideoSearchContainer<VeStickerAdapter, VideoModel> {


    @Override
    public void showResults(List<VideoModel> items, boolean isRefresh) {
        // A refresh replaces the grid contents; otherwise the new items are appended.
        if (isRefresh) {
            adapter.setDatas(items);
        } else {
            adapter.addDatas(items);
        }
    }

    private VideoStickerLayout.IVideoSticker stickerListener;

    public VideoStickerSearchContainer(Context context) {
        super(context);
    }

    @Override
    protected void setItemListener() {
        adapter.setStickerClickListener(new VeStickerAdapter.OnClickStickerListener() {
            @Override
            public void onStickerSelected(int position, final VideoModel model, String url) {
                // A ToggleFlag event goes out on the ArkUtils bus on every tap, even when no
                // sticker listener is set.
                ArkUtils.send(new ToggleFlag());
                if (stickerListener != null) {
                    // The listener gets the model's local icon file path from VideoAssetUtil
                    // together with the url the adapter reported.
                    stickerListener.applySticker(VideoAssetUtil.getVideoIconFilePath(model), url);
                }
            }
        });
    }

    @Override
    protected void initRecyclerView() {
        // Margins are cleared before the grid is set up; the column count 4 passed to the spacing
        // decoration must match the layout manager's span count of 4.
        WindowUtil.setViewMargins(recyclerView, 0, 0, 0, 0);
        recyclerView.setLayoutManager(new GridLayoutManager(ArkValue.gContext, 4));
        // 20 dp is converted to pixels once for the gap between cells.
        int spacing = DensityUtil2.dip2px(20.0F);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, spacing, 0));
    }

    @Override
    protected int getDataType() {
        return MATERIAL_STICKER;
    }

    @Override
    protected VeStickerAdapter getAdapter() {
        return new VeStickerAdapter();
    }

    public void setStickerListener(VideoStickerLayout.IVideoSticker stickerListener) {
        this.stickerListener = stickerListener;
    }

    public VideoStickerSearchContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoStickerSearchContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
