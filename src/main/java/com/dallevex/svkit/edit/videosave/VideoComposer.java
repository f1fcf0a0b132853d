/*
 * Re-encodes one source video to outPath. start builds a fresh PlayerContext and a timeline that
 * holds only the source, at the target size when both dimensions are positive and at the default
 * resolution otherwise. It then starts the save with a ComposeCallbackAdapter built from this
 * composer. cancel stops that save through the same context.
 */
package com.dallevex.svkit.edit.videosave;

import android.content.Context;

import androidx.annotation.Keep;

import com.dallevex.svkit.edit.PlayerContext;
import com.dallevex.svkit.edit.SvTimeline;
import com.dallevex.svkit.edit.SvVideoResolution;
import com.dallevex.svkit.encoder.ComposeCallbackAdapter;

import java.lang.ref.WeakReference;

/**
 * 把一个视频按目标尺寸重新编码（压缩）到 outPath：用单独的 PlayerContext 建一条只含该视频的时间线并导出
 */
@Keep
public class VideoComposer {
    public static final int ERROR_NO_TIMELINE = 1011;

    @Keep
    public interface ComposeCallback {
        void onProgress(int progress);

        void onCancel();

        void onFailed(int errorCode, String errorMsg, Throwable throwable);

        void onFinish();
    }

    public final Context context;
    public final String srcPath;
    public final String outPath;
    public int targetWidth;
    public int targetHeight;
    public int fps = SvVideoResolution.DEFAULT_FPS;
    public PlayerContext playerContext;
    /**
     * Held weakly: the caller must keep its own reference to the callback, or it can be collected
     * before results arrive.
     */
    public WeakReference<ComposeCallback> callBack;

    public VideoComposer(Context context, String srcPath, String outPath) {
        this.context = context;
        this.srcPath = srcPath;
        this.outPath = outPath;
    }

    public void setTargetWidth(int targetWidth) {
        this.targetWidth = targetWidth;
    }

    public void setTargetHeight(int targetHeight) {
        this.targetHeight = targetHeight;
    }

    public void setComposeCallback(ComposeCallback callback) {
        this.callBack = callback == null ? null : new WeakReference<>(callback);
    }

    /**
     * 开始合成，结果经 ComposeCallback 回调；没有授权或建不出时间线时回调失败
     */
    public void start() {
        ComposeCallbackAdapter adapter = new ComposeCallbackAdapter(this);
        playerContext = new PlayerContext(context);
        // For example, 720 by 0 is not a valid target, so the default resolution is used.
        SvVideoResolution resolution = targetWidth > 0 && targetHeight > 0
                ? new SvVideoResolution(targetWidth, targetHeight, fps) : new SvVideoResolution();
        SvTimeline timeline = playerContext.createTimeline(resolution);
        if (timeline == null) {
            adapter.onCompileFailed(ERROR_NO_TIMELINE, "create timeline failed", null);
            return;
        }
        timeline.getVideoTrack().append(srcPath);
        playerContext.bindTimeLineToSvPlayerWindow(null, timeline);
        playerContext.saveToFile(outPath, resolution, adapter);
    }

    public void cancel() {
        // Before start there is no context, and cancel does nothing.
        if (playerContext != null) {
            playerContext.stopTimlineSave();
        }
    }
}
