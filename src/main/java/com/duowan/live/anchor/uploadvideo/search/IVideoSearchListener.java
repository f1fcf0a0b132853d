/*
 * Callback told when the user cancels a video material search.
 */
package com.duowan.live.anchor.uploadvideo.search;

public interface IVideoSearchListener {
    void onSearchCancel();
}
