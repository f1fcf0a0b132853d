/*
 * Carries one game-result animation request: the live mode, the centre point and the animation
 * assets.
 */
package com.dallevex.nimogameassist.game.bean;

import android.graphics.Point;

import com.dallevex.nimogameassist.voice_room.bean.ShowGameAnimInfo;

public class GameResultEvent {

    /**
     * Holds an ILiveModeConst value, which GameContainerView uses to size the animation.
     */
    @ILiveModeConst
    public int liveMode;

    public Point centerPoint;

    public ShowGameAnimInfo showGameAnimInfo;
}
