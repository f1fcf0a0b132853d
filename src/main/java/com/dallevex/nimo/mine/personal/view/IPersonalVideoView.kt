/*
 * Callback contract a personal-page host implements so a player can drive mute state, attach or
 * release video views, and report playback state changes.
 */
package com.dallevex.nimo.mine.personal.view

import com.dallevex.nimo.mine.personal.view.player.IPlayerView

interface IPersonalVideoView {
    fun updateMute(isMute: Boolean)
    fun addVideoView(videoView: IPlayerView)
    fun releaseVideoView(from: String, position: Int)
    fun videoResume()
    fun videoPause(isGonePlayer:Boolean)
    fun videoStop()
    fun videoError()
    fun isCompletelyVisible(callback: (Boolean) -> Unit)
}
