/*
 * Music flavour of the shared search container: it asks the presenter for material type 4, lists
 * results as MusicInfo rows in a vertical list, and forwards row taps to a
 * VideoMusicLayout.IVideoMusic listener. The base class calls initRecyclerView, getAdapter and
 * setItemListener while inflating, so the adapter exists before any result reaches showResults.
 */
package com.duowan.live.anchor.uploadvideo.search;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.duowan.live.anchor.uploadvideo.sdk.data.MusicInfo;
import com.duowan.live.anchor.uploadvideo.sdk.view.music.MusicListAdapter;
import com.duowan.live.anchor.uploadvideo.sdk.view.music.VideoMusicLayout;

import java.util.ArrayList;
import java.util.List;

public class VideoMusicSearchContainer extends VideoSearchContainer<MusicListAdapter, MusicInfo> {

    @Override
    public void showResults(List<MusicInfo> items, boolean isRefresh) {
        // A refresh replaces the whole list; later pages are appended to what is already shown.
        if (isRefresh) {
            adapter.setDatas(items);
        } else {
            adapter.addDatas(items);
        }
    }

    private VideoMusicLayout.IVideoMusic musicListener;

    public VideoMusicSearchContainer(Context context) {
        super(context);
    }

    @Override
    protected void setItemListener() {
        adapter.setItemListener(new MusicListAdapter.OnMusicItemListener() {
            @Override
            public void onItemClick(MusicInfo musicInfo) {
                if (musicListener != null) {
                    musicListener.onSelect(musicInfo);
                }
            }

            @Override
            public void onUseClick(int position, MusicInfo musicInfo) {
                // Pressing use drops the adapter's current selection before passing the item on as
                // onItemClick, while a plain row tap maps to onSelect.
                adapter.clearSelection();
                if (musicListener != null) {
                    musicListener.onItemClick(musicInfo);
                }
            }
        });
    }

    @Override
    protected void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    protected int getDataType() {
        // Value 4 is the code the presenter's conversion turns into MusicInfo.
        return MATERIAL_MUSIC;
    }

    @Override
    protected MusicListAdapter getAdapter() {
        return new MusicListAdapter(true);
    }

    /**
     * Hides the result views and empties the adapter, leaving the loading and no-data views as
     * they are.
     */
    public void clearSearchResults() {
        setResultsVisible(false);
        adapter.setDatas(new ArrayList<>());
    }

    public void setIMusicListener(VideoMusicLayout.IVideoMusic musicListener) {
        this.musicListener = musicListener;
    }

    public VideoMusicSearchContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoMusicSearchContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
