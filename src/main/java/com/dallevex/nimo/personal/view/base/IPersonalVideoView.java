/*
 * Declares the video control surface a personal-page view exposes. It attaches a player view,
 * releases it for an entry and position, and reacts to mute, pause, resume, stop and error.
 */
package com.dallevex.nimo.personal.view.base;

import com.dallevex.nimo.common.service.player.IPlayerView;

import kotlin.jvm.functions.Function1;

import kotlin.Metadata;
import kotlin.Unit;

@Metadata
public interface IPersonalVideoView {
    void addVideoView(IPlayerView playerView);

    /**
     * Reports visibility through a callback rather than a return value, so an implementation may
     * answer after this call returns.
     */
    void isCompletelyVisible(Function1<? super Boolean, Unit> callback);

    void releaseVideoView(String dynamicId, int position);

    void updateMute(boolean mute);

    void videoError();

    void videoPause(boolean isManual);

    void videoResume();

    void videoStop();
}
