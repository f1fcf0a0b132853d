package com.dallevex.nimogameassist.openlive.jumper

import android.annotation.SuppressLint

/**
 * Registers the scheme handlers for the live room. Each entry maps an Int key built from a full
 * scheme string to a handler that takes no arguments.
 */
class ShowSchemeAdapter : ISchemeAdapter {

    /**
     * Writes into the caller's map and clears nothing, so entries already in it stay unless a key
     * here matches theirs. In that case this method's handler replaces the old one.
     */
    @SuppressLint("LiveAvoidJavaCollection")
    override fun initMapData(eventMap: MutableMap<Int, () -> Unit>) {
        // Each assignment overwrites any earlier value under the same Int. If two scheme strings
        // ever give the same key, only the later line's handler stays reachable.
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/beautify")] = PageSchemeDispatcher::beautyEvent
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/effect")] = PageSchemeDispatcher::effectEvent
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/turn")] = PageSchemeDispatcher::flipEvent
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/share")] = PageSchemeDispatcher::shareEvent
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/pk")] = PageSchemeDispatcher::pkEvent
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/play")] = PageSchemeDispatcher::playToolEvent
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/soundEffect")] = PageSchemeDispatcher::soundEffectPanelEvent
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/soundEffectVibe")] = PageSchemeDispatcher::soundEffectVibeEvent
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/gift")] = PageSchemeDispatcher::giftPanelEvent
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/music")] = PageSchemeDispatcher::musicEvent
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/videoRecord")] = PageSchemeDispatcher::screenRecordEvent
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/screenshot")] = PageSchemeDispatcher::shotEvent
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/mirror")] = PageSchemeDispatcher::mirrorEvent
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/airborne")] = PageSchemeDispatcher::airRaidEvent

        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/chat")] = PageSchemeDispatcher::chatEvent
        // A handler's type is () -> Unit, so it receives nothing from the scheme, such as query
        // parameters, through this map.
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/pauseLivestream")] = PageSchemeDispatcher::playOrPauseEvent
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/sensitive")] = PageSchemeDispatcher::sensitiveEvent
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/channelMode")] = PageSchemeDispatcher::channelModeEvent
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/message")] = PageSchemeDispatcher::messageEvent
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/privacySetting")] = PageSchemeDispatcher::privacySettingEvent

        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/interactiveSettings")] = PageSchemeDispatcher::roomSettingEvent
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/giftSelect")] = PageSchemeDispatcher::onGiftFilterClick
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/liveType")] = PageSchemeDispatcher::privateGalneNexEvent

        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/paidList")] = PageSchemeDispatcher::paidPotentialRankEvent
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/sticker")] = PageSchemeDispatcher::stickerEvent
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/wish")] = PageSchemeDispatcher::wishEvent
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/richSeat")] = PageSchemeDispatcher::richSeatEvent
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/luckyCarousel")] = PageSchemeDispatcher::luckyCarouselEvent
        // The scheme text is passed exactly as spelled here, so its spelling is left as it stands.
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/interactiveCarusel")] = PageSchemeDispatcher::interactCarrouselEvent
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/dice")] = PageSchemeDispatcher::diceEvent
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/mora")] = PageSchemeDispatcher::moraEvent
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/guess")] = PageSchemeDispatcher::betEvent

        //live_event
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/pickMe")] = PageSchemeDispatcher::pickMeEvent
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/weekStar")] = PageSchemeDispatcher::weekStarEvent
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/vote")] = PageSchemeDispatcher::voteEvent

        // Game Recommend
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/game_push")] = PageSchemeDispatcher::gameRecommendEvent

        //和观众连麦
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/audienceSytaTo")] = PageSchemeDispatcher::audienceSytaToEvent

        //美颜美妆
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/beautifyAndMakeup")] = PageSchemeDispatcher::beautifyAndMakeupEvent

        //私密直播间邀请观众
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/privateRoomInvite")] = PageSchemeDispatcher::privateRoomInvite

        //直播间任务
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/anchorTask")] = PageSchemeDispatcher::anchorTaskEvent

        //更多功能弹窗
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/moreTool")] = PageSchemeDispatcher::moreToolEvent
        // This path is all lower case, unlike most neighbours. It is passed to schemeHash exactly
        // as written.
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/luckybag")] = PageSchemeDispatcher::luckyBagEvent
        //小黄车
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/yellow_cart")] = PageSchemeDispatcher::yellowCartEvent
    }

}
