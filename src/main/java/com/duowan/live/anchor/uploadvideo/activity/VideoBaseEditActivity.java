/*
 * Adds editor state on top of VideoBaseActivity: a player context and a timeline that subclasses
 * fill. releaseTimeline frees the timeline through TimelineUtil. onCreate repeats the base context
 * check after super.onCreate.
 */
package com.duowan.live.anchor.uploadvideo.activity;

import android.os.Bundle;

import com.duowan.auk.ArkValue;
import com.duowan.auk.util.L;
import com.dallevex.svkit.edit.PlayerContext;
import com.dallevex.svkit.edit.SvTimeline;

import app.media.util.TimelineUtil;

public abstract class VideoBaseEditActivity extends VideoBaseActivity {

    protected PlayerContext playerContext;
    protected SvTimeline svTimeline;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (ArkValue.gContext == null) {
            L.error("base api need init");
            finish();
            return;
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    protected void releaseTimeline() {
        // The field is nulled after release, so a second call passes null instead of the timeline
        // already released.
        TimelineUtil.releaseTimeline(svTimeline);
        svTimeline = null;
    }
}
