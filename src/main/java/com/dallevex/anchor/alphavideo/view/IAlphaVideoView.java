/*
 * Playback view contract shared by the SurfaceView and TextureView variants; getView returns the
 * widget for adding to a layout, and the other methods drive the player behind it.
 */
package com.dallevex.anchor.alphavideo.view;

import android.view.View;

import com.dallevex.anchor.alphavideo.cover.CoverData;
import com.dallevex.anchor.alphavideo.cover.IVideoCover;
import com.dallevex.anchor.alphavideo.player.PlayerListener;

public interface IAlphaVideoView {

    void addCover(int tag, IVideoCover cover);

    View getView();

    void removeCover(int tag);

    void setLoopCount(int count);

    void startPlay(String file);

    void stopPlay();

    void updateCover(int tag, CoverData coverData);

    void setPlayerListener(PlayerListener listener);
}
