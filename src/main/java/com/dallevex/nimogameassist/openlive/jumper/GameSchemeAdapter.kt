package com.dallevex.nimogameassist.openlive.jumper

import android.annotation.SuppressLint

/**
 * Adds one handler per URI to the caller's map. It never removes entries, so entries already in
 * the map under other keys stay, and an entry under the same key is replaced.
 */
class GameSchemeAdapter:ISchemeAdapter {
    @SuppressLint("LiveAvoidJavaCollection")
    override fun initMapData(eventMap: MutableMap<Int, () -> Unit>) {
        // Keys are the Int that schemeHash returns, not the URI text. If two URIs give the same
        // Int, only the handler set later in this method stays.
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/share")] = PageSchemeDispatcher::shareEvent
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/microphone")] = PageSchemeDispatcher::microphone
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/play")] = PageSchemeDispatcher::playToolEvent
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/airborne")] = PageSchemeDispatcher::airRaidEvent
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/chat")] = PageSchemeDispatcher::chatEvent
        // A lambda rather than a function reference; playOrPauseEvent is called with no arguments
        // each time the entry runs.
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/pauseLivestream")] = {
            PageSchemeDispatcher.playOrPauseEvent()
        }
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/sensitive")] = PageSchemeDispatcher::sensitiveEvent
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/channelMode")] = PageSchemeDispatcher::channelModeEvent
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/message")] = PageSchemeDispatcher::messageEvent
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/interactiveSettings")] = PageSchemeDispatcher::roomSettingEvent
        //旋转木马 选择列表
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/luckyCarousel")] = PageSchemeDispatcher::luckyCarouselEvent
        //直接跳旋转木马互动
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/interactiveCarusel")] = PageSchemeDispatcher::interactCarrouselEvent
        
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/guess")] = PageSchemeDispatcher::betEvent
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/pickMe")] = PageSchemeDispatcher::pickMeEvent
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/vote")] = PageSchemeDispatcher::voteEvent
        
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/cameraControl")] = PageSchemeDispatcher::cameraControl
        //视频精彩剪辑
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/gameVideoClip")] = PageSchemeDispatcher::gameVideoClip
        
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/growth")] = PageSchemeDispatcher::growth
        
        //重推按钮的跳转页面
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/repush")] = PageSchemeDispatcher::rePushEvent
        
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/live_clarity")] = PageSchemeDispatcher::liveClarity
        
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/sticker")] = PageSchemeDispatcher::stickerEvent
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/luckDraw")] = PageSchemeDispatcher::luckDrawEvent
        
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/anchorTask")] = PageSchemeDispatcher::anchorTaskEvent
        
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/yellow_cart")] = PageSchemeDispatcher::yellowCartEvent
        
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/moreTool")] = PageSchemeDispatcher::moreToolEvent
    }
}
