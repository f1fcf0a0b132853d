/*
 * Pages caption animation lists in a ViewPager, one VideoCaptionLayout per PageTabInfo, and keeps
 * each created page in a map keyed by position so a selection can be pushed to every page built so
 * far. instantiateItem builds and registers a page and forwards its picks to the outer
 * CaptionAnimListener. applyAnimState and updateAnimations then mark or clear selections across
 * that map, treating loop tabs apart from enter and exit tabs. destroyItem removes the view from
 * the container but leaves its entry in the map.
 */
package com.duowan.live.anchor.uploadvideo.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.duowan.live.anchor.uploadvideo.repository.model.VideoModel;
import com.duowan.live.anchor.uploadvideo.sdk.data.CaptionInfo;
import com.duowan.live.anchor.uploadvideo.sdk.view.caption.VideoCaptionLayout;
import com.duowan.live.anchor.uploadvideo.sdk.view.caption.VideoCaptionPageAdapter;
import com.duowan.live.anchor.uploadvideo.sdk.view.pagelist.info.PageTabInfo;
import com.dallevex.live.utils.collections.MapEx;
import com.dallevex.svkit.edit.SvTimelineEnhanceCaption;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.media.util.CaptionAnimationUtils;

/**
 * 字幕页（入场、出场、循环）
 */
public class VideoCaptionAnimAdapter extends PagerAdapter {

    /**
     * Starts empty; setPageInfos swaps the list reference without calling notifyDataSetChanged, so
     * callers must notify the pager themselves.
     */
    private List<PageTabInfo<VideoModel>> pageInfos;
    private VideoCaptionPageAdapter.CaptionAnimListener animListener;
    /**
     * Pages by position, filled in instantiateItem and walked by updateAnimations and
     * applyAnimState.
     */
    private Map<Integer, VideoCaptionLayout> layouts;

    public VideoCaptionAnimAdapter() {
        pageInfos = new ArrayList<>();
        layouts = new HashMap<>();
    }

    @Override
    public int getCount() {
        return pageInfos.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Each page object is the view itself, since instantiateItem returns the layout it adds.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Uses List.get, so a position outside pageInfos throws.
        return pageInfos.get(position).getTitle();
    }

    /**
     * With isAnchor true only loop tabs are cleared; otherwise only enter and exit tabs are
     * cleared, and the other tabs keep their selection.
     */
    public void updateAnimations(boolean isAnchor) {
        for (VideoCaptionLayout value : layouts.values()) {
            if (isAnchor) {
                if (value.isLoopTab()) {
                    value.clearSelection();
                }
            } else {
                if (value.isEnterTab() || value.isExitTab()) {
                    value.clearSelection();
                }
            }
        }
    }

    public void applyAnimState(SvTimelineEnhanceCaption caption, CaptionInfo captionInfo) {

        // A missing caption or info clears the selection on every page.
        if (caption == null || captionInfo == null) {
            for (VideoCaptionLayout value : layouts.values()) {
                value.clearSelection();
            }
            return;
        }

        // 有入场动画
        if (CaptionAnimationUtils.hasInAnimation(caption)) {

            // Checks run in the order in, out, loop, so a caption with both in and out animations
            // is shown only by its in-animation path: non-loop tabs receive that path and loop
            // tabs are cleared.
            for (VideoCaptionLayout value : layouts.values()) {
                if (value.isLoopTab()) {
                    value.clearSelection();
                } else {
                    value.setSelectedState(caption.getAnimationIn().getFilePath());
                }
            }

        } else if (CaptionAnimationUtils.hasOutAnimation(caption)) {
            // Reached only without an in animation; enter and exit tabs both receive the
            // out-animation path.
            for (VideoCaptionLayout value : layouts.values()) {
                if (value.isLoopTab()) {
                    value.clearSelection();
                } else {
                    value.setSelectedState(caption.getAnimationOut().getFilePath());
                }
            }

        } else if (CaptionAnimationUtils.hasLoopAnimation(caption)) {
            // The loop case is the reverse: enter and exit tabs are cleared and the remaining tabs
            // receive the loop path.
            for (VideoCaptionLayout value : layouts.values()) {
                if (value.isEnterTab() || value.isExitTab()) {
                    value.clearSelection();
                } else {
                    value.setSelectedState(caption.getAnimationLoop().getFilePath());
                }
            }
        } else {
            // A caption with no animation clears every page.
            for (VideoCaptionLayout value : layouts.values()) {
                value.clearSelection();
            }
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        VideoCaptionLayout captionLayout = new VideoCaptionLayout(container.getContext());
        PageTabInfo<VideoModel> pageInfo = pageInfos.get(position);
        // The page is filled from its PageTabInfo list, id and title before the listener and
        // adapter are set up.
        captionLayout.setData(pageInfo.getList(), pageInfo.getId(), pageInfo.getTitle());
        captionLayout.setMcaptionAnimListener(new VideoCaptionPageAdapter.CaptionAnimListener() {
            @Override
            public void onAnimSelected(int id, String path) {
                // animListener is read at pick time, so a listener set after the page was built
                // still receives events.
                if (animListener != null) animListener.onAnimSelected(id, path);
            }
        });
        captionLayout.setupAdapter();
        container.addView(captionLayout);
        // Registers the page under its position so the selection methods reach it.
        MapEx.put(layouts, position, captionLayout);
        return captionLayout;
    }

    public void setCaptionAnimListener(VideoCaptionPageAdapter.CaptionAnimListener animListener) {
        this.animListener = animListener;
    }

    public Map<Integer, VideoCaptionLayout> getLayouts() {
        // Returns the live map, so changes made by the caller affect which pages the selection
        // methods update.
        return layouts;
    }

    public void setPageInfos(List<PageTabInfo<VideoModel>> pageInfos) {
        this.pageInfos = pageInfos;
    }
}
