package com.dallevex.nimo.component.music_impl;

import com.dallevex.nimo.component.music_impl.adapter.RecommendMusicListAdapter;
import com.dallevex.nimo.component.music_impl.bean.LocalMusicInfo;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Metadata;

/**
 * Static maps shared process-wide by every caller. LinkedHashMap keeps iteration in insertion
 * order.
 */
@Metadata
public final class RecommendMusicListViewModelKt {
    private static final Map<String, RecommendMusicListAdapter.RecommendViewHolder> attachedViewHolders = new LinkedHashMap();
    /**
     * Package-private with no getter, so only this package reaches it directly.
     */
    static final Map<String, Integer> downloadingMap = new LinkedHashMap();
    private static final Map<String, LocalMusicInfo> downloadedMap = new LinkedHashMap();

    public static final Map<String, RecommendMusicListAdapter.RecommendViewHolder> getAttachedViewHolders() {
        return attachedViewHolders;
    }

    public static final Map<String, LocalMusicInfo> getDownloadedMap() {
        return downloadedMap;
    }
}
