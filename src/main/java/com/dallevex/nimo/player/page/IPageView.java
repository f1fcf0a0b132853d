/*
 * Declares the contract for a page view that binds string data, shows or hides its player,
 * controls playback, switches mode and tracks selection.
 */
package com.dallevex.nimo.player.page;

import kotlin.Metadata;

@Metadata
public interface IPageView {
    boolean hasBindData();

    void setPlayerVisibility(boolean visible);

    void bindData(String data);

    void unBindData();

    void startPlay();

    void pausePlay();

    void resumePlay();

    void stopPlay();

    void setMode(int mode);

    void selected();

    void unSelected();

    long getLivingAnchorId();
}
