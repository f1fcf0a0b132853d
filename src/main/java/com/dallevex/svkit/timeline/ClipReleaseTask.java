/*
 * Wraps the clip's releaseInner call in a Runnable so the release runs on whatever thread executes
 * it; the track is only stored alongside.
 */
package com.dallevex.svkit.timeline;

import com.dallevex.svkit.edit.SvVideoClip;
import com.dallevex.svkit.edit.SvVideoTrack;

public class ClipReleaseTask implements Runnable {

    public final SvVideoClip clip;
    public final SvVideoTrack track;

    public ClipReleaseTask(SvVideoTrack track, SvVideoClip clip) {
        this.track = track;
        this.clip = clip;
    }

    @Override
    public void run() {
        clip.releaseInner();
    }
}
