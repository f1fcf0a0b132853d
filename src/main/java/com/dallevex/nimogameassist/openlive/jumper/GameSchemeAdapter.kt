/*
 * Maps a fixed set of URI strings to no-argument actions on PageSchemeDispatcher.
 * GameSchemeAdapter, an ISchemeAdapter, receives a map owned by the caller in registerSchemes and
 * puts one entry per URI, keyed by PageSchemeDispatcher.schemeHash of the full URI. Nothing is
 * shown at registration time; each action runs only when whoever holds the map invokes the entry
 * for a matching hash.
 */
package com.dallevex.nimogameassist.openlive.jumper

import android.annotation.SuppressLint

/**
 * Holds no state, so every registerSchemes call puts the same keys again and simply replaces their
 * earlier values.
 */
class GameSchemeAdapter:ISchemeAdapter {
    @SuppressLint("LiveAvoidJavaCollection")
    override fun registerSchemes(eventMap: MutableMap<Int, () -> Unit>) {
        // The key is the Int from schemeHash, not the string itself, so a lookup must hash the
        // incoming URI the same way; two URIs with equal hashes would share one slot and the later
        // put would win.
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/share")] = PageSchemeDispatcher::showRoomTools
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/microphone")] = PageSchemeDispatcher::showMicrophone
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/play")] = PageSchemeDispatcher::showLivePlayToolDialog
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/airborne")] = PageSchemeDispatcher::showAirRaidChoice
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/chat")] = PageSchemeDispatcher::showChatInput
        // Registered as a lambda that calls showLivePlayOrPause with no arguments, unlike the
        // function references around it; invoking the entry has the same effect of running that
        // call.
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/pauseLivestream")] = {
            PageSchemeDispatcher.showLivePlayOrPause()
        }
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/sensitive")] = PageSchemeDispatcher::showForbiddenPanel
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/channelMode")] = PageSchemeDispatcher::showChannelModeSetting
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/message")] = PageSchemeDispatcher::showMessageCenter
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/interactiveSettings")] = PageSchemeDispatcher::showRoomSetting
        //旋转木马 选择列表
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/luckyCarousel")] = PageSchemeDispatcher::showLuckyCarousel
        //直接跳旋转木马互动
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/interactiveCarusel")] = PageSchemeDispatcher::showTurntableSelect
        
        // Put order matters only for equal keys: a later put to an existing key silently replaces
        // its action.
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/guess")] = PageSchemeDispatcher::showInteractBet
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/pickMe")] = PageSchemeDispatcher::showPickMe
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/vote")] = PageSchemeDispatcher::showVoteDialog
        
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/cameraControl")] = PageSchemeDispatcher::showCameraControl
        //视频精彩剪辑
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/gameVideoClip")] = PageSchemeDispatcher::showGameVideoClip
        
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/growth")] = PageSchemeDispatcher::showGrowth
        
        //重推按钮的跳转页面
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/repush")] = PageSchemeDispatcher::showRePush
        
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/live_clarity")] = PageSchemeDispatcher::showClarity
        
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/sticker")] = PageSchemeDispatcher::showSticker
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/luckDraw")] = PageSchemeDispatcher::showLuckDraw
        
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/anchorTask")] = PageSchemeDispatcher::showAnchorTask
        
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/yellow_cart")] = PageSchemeDispatcher::showYellowCart
        
        // Any new URI added below follows the same pattern: hash the exact full string and map it
        // to a no-argument action.
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/moreTool")] = PageSchemeDispatcher::showLiveMoreToolDialog
    }
}
