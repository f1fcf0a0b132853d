/*
 * Receives one loaded sub-page of T items with its tab id and title, or an error with a key and
 * message.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.pagelist;

import com.duowan.live.anchor.uploadvideo.sdk.view.pagelist.info.PageSubInfo;

public interface IMorePageNsCallback<T> {
    public void onPageLoaded(PageSubInfo<T> pageVoice, String tabid, String title);
    public void onPageError(String key, String msg);
}
