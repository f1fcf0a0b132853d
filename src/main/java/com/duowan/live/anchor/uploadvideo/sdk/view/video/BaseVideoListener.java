package com.duowan.live.anchor.uploadvideo.sdk.view.video;

import com.duowan.live.anchor.uploadvideo.sdk.view.track.TrackData;

/**
 * Times here are int milliseconds, while the player fragments pass long positions.
 */
public interface BaseVideoListener {

    /**
     * 初始化完成后的回调
     */
    void onStart();
    /**
     * 速度发生变化时的动作
     *
     * @param speed         变化后的倍速
     * @param shouldRefresh 是否需要刷新界面
     */
    void onSpeedChanged(double speed, boolean shouldRefresh);

    /**
     * 点击视频轨道的时候刷新时间轴的动作
     */
    void onPositionSelected(int pos);

    /**
     * 视频片段拖动或放大缩小移动时候的动作
     *
     * @param timeMillis 移动后更新时间
     * @param dragging   是否正在拖动中
     */
    void onTrackClipChanged(TrackData item, int timeMillis, boolean dragging);

    /**
     * 轨道点击
     */
    void onTrackSelected(TrackData item);

    /**
     * 点击暂停/播放的回调
     */
    void onPlayStateChanged(boolean playing, boolean needApply);

    /**
     * Carries the new visibility state, not a toggle.
     */
    void onVisibilityChanged(boolean visible);

    void onFinish();
}
