/*
 * Contract for a Surface-bound video player: init binds it to a Surface, startPlay and stopPlay
 * control playback of a file, covers are added, updated and removed by int key, and release ends
 * it.
 */
package com.dallevex.anchor.alphavideo.player;

import android.view.Surface;

import com.dallevex.anchor.alphavideo.cover.CoverData;
import com.dallevex.anchor.alphavideo.cover.IVideoCover;

public interface IAlphaVideoPlayer {

    void init(Surface surface); // 初始化视频播放器

    void release(); // 释放视频播放器

    void setPlayerListener(PlayerListener playerListener); // 设置视频播放器的播放状态监听器

    void startPlay(String file, VideoCallback callback); // 开始播放视频

    void setLoopCount(int loopCount); // 设置视频的播放次数

    void stopPlay(); // 停止播放视频

    void addCover(int key, IVideoCover videoCover); // 添加自定义的播放效果

    void removeCover(int key); // 删除自定义的播放效果。

    void updateCover(int key, CoverData coverData); // 更新自定义的播放效果。

    void updateSize(int width, int height); // 更新屏幕的大小
}
