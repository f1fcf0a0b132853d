/*
 * Receives the tabs of T items loaded for a key, or a signal that fetching failed; StickerListView
 * implements it for sticker tabs.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.pagelist;

import com.duowan.live.anchor.uploadvideo.sdk.view.pagelist.info.PageTabInfo;

import java.util.ArrayList;

public interface IPageNsCallback<T>{
    public void onPageLoaded(ArrayList<PageTabInfo<T>> lists , String key);
    public void onFetchError();
}
