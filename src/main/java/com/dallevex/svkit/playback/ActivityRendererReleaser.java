/*
 * A Runnable that releases the activity's renderer on whatever thread runs it; mRenderer must be
 * non-null by then.
 */
package com.dallevex.svkit.playback;

import com.dallevex.svkit.basic.aftereffect.BaseVideoActivity;

public class ActivityRendererReleaser implements Runnable {
    public final BaseVideoActivity activity;

    public ActivityRendererReleaser(BaseVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.mRenderer.release();
    }
}
