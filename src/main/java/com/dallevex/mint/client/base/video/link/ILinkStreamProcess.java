/*
 * Declares the contract for a link-stream processor. Callers start a stream with a URL, size,
 * bitrate, mute flags, an extension map and a QuateBexConfig. They can then update the URL, mute,
 * pause, stop or release it. Video passes through processFrame and drawOverlay with FullFrameRect
 * drawers, and encoded frames, audio data and string commands go in through the push methods.
 */
package com.dallevex.mint.client.base.video.link;

import android.graphics.Rect;
import android.graphics.RectF;

import com.dallevex.mint.quatebex.api.QuateBexConfig;
import com.dallevex.mint.common.gles.FullFrameRect;
import com.dallevex.mint.filter.api.beatuty.BkLuaCallback;

import java.util.Map;

import com.dallevex.mint.common.data.FrameData;
import com.dallevex.mint.common.draw.DrawData;

/**
 * 连麦流处理模块
 */
public interface ILinkStreamProcess {

    /**
     * Supplies a BkLuaCallback to the implementation; the contract sets no rule on null or on when
     * it must be called relative to startStream.
     */
    void setBeautyCallback(BkLuaCallback callback);

    /**
     * 开始推流
     */
    void startStream(String url, int width, int height, int bitrate, boolean muteVideo, boolean muteMic, Map<String, Object> extMap,QuateBexConfig quateBexConfig);


    /**
     * 更新推流地址
     *
     * @param url     推流url
     * @param width   宽
     * @param height  高
     */
    void updateStreamUrl(String url, int width, int height);

    /**
     * 释放
     */
    void release();

    /**
     * 结束流
     */
    void stop();

    /**
     * 静音
     *
     * @param mute
     * @param muteMic
     */
    void setMuted(boolean mute, boolean muteMic);

    /**
     * 暂停
     *
     * @param paused
     */
    void setPaused(boolean paused);


    /**
     * 对视频图像帧的处理
     *
     * @param drawer
     * @param inDors
     * @return
     */
    boolean processFrame(FullFrameRect drawer, FullFrameRect outDrawer, FrameData inDors, DrawData out);


    /**
     * Unlike processFrame, it returns nothing and takes a raw texture id plus rectangles in two
     * forms, a Rect and RectFs; the contract does not say who owns textId.
     */
    void drawOverlay(FullFrameRect drawer, int textId, FrameData frame, Rect sr, RectF ndcSr, RectF tmpRect);

    /**
     * 是否在某种的连麦状态中
     *
     * @return
     */
    boolean isLinking();

    /**
     * 是否已启动，运行中
     *
     * @return
     */
    boolean isRunning();

    /**
     * 配置AI透传到连麦
     */
    void setQuateBexConfig(QuateBexConfig quateBexConfig);

    /**
     * 编码帧
     */
    void pushEncodedFrame(long pts, int width, int height, int rotate, int[] textures, int[] size, byte[] data, String format);

    /**
     * PCM数据
     */
    void pushAudioData(long pts, int channel, int sampleRate, int bitDepth, int type, int bufferSize, String format);

    /**
     * 命令
     */
    boolean pushCommand(String action, String info);
}
