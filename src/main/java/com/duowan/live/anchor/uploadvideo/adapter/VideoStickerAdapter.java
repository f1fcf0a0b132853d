/*
 * Feeds a ViewPager with one VideoStickerLayout per sticker or mosaic tab, built from the
 * PageTabInfo list given through setPages. instantiateItem fills each layout with its page's
 * models, id and title. It wires the adapter in as both the layout's mosaic callback and its
 * sticker callback, then caches the layout by position so getLayout can reach built pages.
 * applyMosaic and applySticker calls from any page are relayed to the two listeners set from
 * outside, so one pair of listeners serves every tab.
 */
package com.duowan.live.anchor.uploadvideo.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.duowan.auk.util.L;
import com.duowan.live.anchor.uploadvideo.repository.model.VideoModel;
import com.duowan.live.anchor.uploadvideo.sdk.view.pagelist.info.PageTabInfo;
import com.duowan.live.anchor.uploadvideo.sdk.view.sticker.VideoStickerLayout;
import com.duowan.live.anchor.uploadvideo.sdk.view.sticker.VideoStickerLayout.IMosaicSticker;
import com.duowan.live.anchor.uploadvideo.sdk.view.sticker.VideoStickerLayout.IVideoSticker;
import com.dallevex.live.utils.collections.MapEx;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 视频贴纸、马赛克的Adapter
 */
public class VideoStickerAdapter extends PagerAdapter
    implements VideoStickerLayout.IVideoSticker, VideoStickerLayout.IMosaicSticker {
    private List<PageTabInfo<VideoModel>> pages = new ArrayList<>();
    private IVideoSticker videoStickerListener;
    private IMosaicSticker mosaicStickerListener;

    /**
     * Position-to-layout cache; entries stay after destroyItem removes a view and are dropped only
     * by clearLayouts.
     */
    private Map<Integer, VideoStickerLayout> layouts = new HashMap<>();

    public VideoStickerAdapter() {
    }

    @Override
    public void applyMosaic(String imagePath, String mosaicPath) {
        // Logged on every call, even when no mosaic listener is set and the request is dropped.
        L.info( "addMosaic imagePath=" + imagePath + ",mosaicPath=" + mosaicPath);
        if (mosaicStickerListener != null) {
            mosaicStickerListener.applyMosaic(imagePath, mosaicPath);
        }
    }

    @Override
    public void applySticker(String path, String downloadUrl) {
        // Unlike the mosaic path, a missing sticker listener is reported as an error instead of
        // passing silently.
        if (videoStickerListener != null) {
            videoStickerListener.applySticker(path, downloadUrl);
        } else {
            L.error("VideoStickerAdapter", "addAnimateSticker iVideoSticker is null!");
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    /**
     * Returns null when no layout is cached for the index, for example a tab that has not been
     * instantiated.
     */
    public VideoStickerLayout getLayout(int index) {
        if (MapEx.containsKey(layouts, index, false)) {
            return MapEx.get(layouts, index, null);
        }
        return null;
    }

    public void clearLayouts() {
        if (layouts != null) {
            MapEx.clear(layouts);
        }
    }

    public void setMosaicStickerListener(IMosaicSticker listener) {
        mosaicStickerListener = listener;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return pages.get(position).getTitle();
    }

    public void setVideoStickerListener(IVideoSticker listener) {
        this.videoStickerListener = listener;
    }

    /**
     * Keeps the caller's list itself, so later changes to it show up in getCount and
     * instantiateItem. This method does not call notifyDataSetChanged, which ViewPager requires
     * whenever the page count changes.
     */
    public void setPages(List<PageTabInfo<VideoModel>> pages) {
        this.pages = pages;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        VideoStickerLayout layout = new VideoStickerLayout(container.getContext());
        PageTabInfo<VideoModel> pageInfo = pages.get(position);
        layout.setData(pageInfo.getList(), pageInfo.getId(), pageInfo.getTitle());
        // The mosaic callback is attached before setupAdapter and the sticker callback after it;
        // both point back at this adapter, which forwards the calls.
        layout.setIMosaicSticker(this);
        layout.setupAdapter();
        layout.setIVideoSticker(this);
        container.addView(layout);
        MapEx.put(layouts, position, layout);
        return layout;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page key returned by instantiateItem is the layout itself, so identity comparison
        // matches them.
        return view == object;
    }

}
