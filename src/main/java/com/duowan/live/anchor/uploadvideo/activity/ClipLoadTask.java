/*
 * Builds a ClipInfo for a media path and trim range, then checks it. If building fails, or a clip
 * that is not an image has a duration below 100, it shows the minimum-length toast. Otherwise it
 * posts a ClipReadyRunnable to the main thread, which reads this task's fields to decide where the
 * clip goes.
 */
package com.duowan.live.anchor.uploadvideo.activity;

import dimens.ThreadUtils2;

import com.duowan.auk.ui.widget.ArkToast;
import com.duowan.live.anchor.uploadvideo.sdk.data.ClipInfo;
import com.duowan.live.anchor.videoedit.impl.R;
import com.dallevex.svkit.basic.utils.BitmapUtils;

import app.sticker.ClipTimelineUtil;

class ClipLoadTask implements Runnable {
    final VideoEditActivity activity;
    final boolean replace;
    final String path;
    final int type;
    final long trimIn;
    final long trimOut;
    final String name;
    final String extra;
    final int source;

    ClipLoadTask(VideoEditActivity activity, String path, int type, long trimIn, long trimOut, String name, String extra, int source, boolean replace) {
        this.activity = activity;
        this.path = path;
        this.type = type;
        this.trimIn = trimIn;
        this.trimOut = trimOut;
        this.name = name;
        this.extra = extra;
        this.source = source;
        this.replace = replace;
    }

    @Override
    public void run() {
        ClipInfo clip = ClipTimelineUtil.buildClipInfo(path, type, trimIn, trimOut, name, extra, null);
        // Image files skip the length check, so a still picture with a short or zero duration
        // still passes. For example, a video of duration 99 is rejected and one of 100 is
        // accepted.
        if (clip == null || (!BitmapUtils.isImageFile(path) && clip.getDuration() < 100L)) {
            ArkToast.show(R.string.ve_video_min_limit);
        } else {
            ThreadUtils2.runOnMainThread(new ClipReadyRunnable(this, clip));
        }
    }
}
