/*
 * Feeds a ViewPager with one VideoMusicLayout per music tab, built from the PageTabInfo list.
 * instantiateItem fills each layout with its page's list, id and title. It registers the adapter
 * as the layout's IVideoMusic callback and caches the layout by position, so getLayout can reach
 * pages already built. onSelect and onItemClick from every page are relayed to the single listener
 * given to setMusicListener, so one callback sees events from all tabs.
 */
package com.duowan.live.anchor.uploadvideo.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.duowan.live.anchor.uploadvideo.sdk.data.MusicInfo;
import com.duowan.live.anchor.uploadvideo.sdk.view.music.VideoMusicLayout;
import com.duowan.live.anchor.uploadvideo.sdk.view.music.VideoMusicLayout.IVideoMusic;
import com.duowan.live.anchor.uploadvideo.sdk.view.pagelist.info.PageTabInfo;
import com.dallevex.live.utils.collections.MapEx;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoMusicAdapter extends PagerAdapter implements VideoMusicLayout.IVideoMusic {
    private List<PageTabInfo<MusicInfo>> pages = new ArrayList<>();
    private IVideoMusic musicListener;

    /**
     * Position-to-layout cache filled by instantiateItem; entries stay after destroyItem detaches
     * a view and are dropped only by clearLayouts.
     */
    private Map<Integer, VideoMusicLayout> layouts = new HashMap<>();

    public VideoMusicAdapter() {
    }

    @Override
    public void onSelect(MusicInfo musicInfo) {
        // Events that arrive before setMusicListener has been called are dropped.
        if (musicListener != null) {
            musicListener.onSelect(musicInfo);
        }
    }

    @Override
    public void onItemClick(MusicInfo musicInfo) {
        if (musicListener != null) {
            musicListener.onItemClick(musicInfo);
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    /**
     * Returns null when the index has no cached layout, for example a tab the pager has not
     * instantiated yet.
     */
    public VideoMusicLayout getLayout(int index) {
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

    public void setMusicListener(IVideoMusic listener) {
        this.musicListener = listener;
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

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        VideoMusicLayout layout = new VideoMusicLayout(container.getContext());
        PageTabInfo<MusicInfo> pageInfo = pages.get(position);
        layout.setData(pageInfo.getList(), pageInfo.getId(), pageInfo.getTitle());
        layout.setupAdapter();
        layout.setIVideoMusic(this);
        container.addView(layout);
        // A later instantiation of the same position replaces the cached layout for that position.
        MapEx.put(layouts, position, layout);
        return layout;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the layout itself as the page key, so an identity comparison is
        // enough to match view and key.
        return view == object;
    }

}
