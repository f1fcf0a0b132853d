/*
 * Runs on the main thread after ClipLoadTask has built a clip, and routes the clip by the task's
 * source and replace flag. Source 11 adds it as a video sticker. Any other source sets up the
 * canvas for a first clip, then either replaces the clip at the task's path or appends it.
 */
package com.duowan.live.anchor.uploadvideo.activity;

import com.duowan.live.anchor.uploadvideo.data.VideoGlobalConfig;
import com.duowan.live.anchor.uploadvideo.sdk.data.ClipInfo;

import app.sticker.EditorReport;

class ClipReadyRunnable implements Runnable {
    final ClipLoadTask loadTask;
    final ClipInfo clip;

    ClipReadyRunnable(ClipLoadTask t, ClipInfo c) {
        this.loadTask = t;
        this.clip = c;
    }

    @Override
    public void run() {
        // Source 11 always returns early, so canvas setup and the clip list are never touched for
        // it. If the sticker view is null, the clip is dropped and nothing is reported.
        if (loadTask.source == 11) {
            if (loadTask.activity.liveStickerView != null) {
                loadTask.activity.liveStickerView.addVideoSticker(clip);
                EditorReport.reportMaterialId(VideoGlobalConfig.lastCheckTime + "");
            }
            return;
        }
        // Canvas setup runs before a replace as well, although only the append path uses its
        // result.
        boolean firstOne = loadTask.activity.setupCanvasIfFirst(clip);
        if (loadTask.replace) {
            loadTask.activity.replaceClip(loadTask.path, clip);
        } else {
            loadTask.activity.addClipInfo(clip, firstOne);
        }
    }
}
