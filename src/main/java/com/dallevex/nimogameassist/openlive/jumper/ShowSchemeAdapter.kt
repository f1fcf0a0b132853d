/*
 * Fills a map supplied by the caller. Each key is the integer hash of a deep-link URI, and each
 * value is a no-argument action on PageSchemeDispatcher, so a dispatcher can later look up an
 * incoming link by its hash and run the matching action. registerSchemes only writes entries and
 * calls none of the actions. It changes the given map in place and returns nothing. Every key
 * comes from PageSchemeDispatcher.schemeHash, so a lookup must hash the incoming URI the same way
 * for an entry to match.
 */
package com.dallevex.nimogameassist.openlive.jumper

import android.annotation.SuppressLint

/**
 * Holds no state of its own. Every call writes the same keys, so running it twice on one map
 * leaves the same set of keys as running it once.
 */
class ShowSchemeAdapter : ISchemeAdapter {

    /**
     * The lint suppression applies only to this method, not to the rest of the class.
     */
    @SuppressLint("LiveAvoidJavaCollection")
    override fun registerSchemes(eventMap: MutableMap<Int, () -> Unit>) {
        // Each function reference is stored as () -> Unit, so its target must be callable with no
        // arguments. Map assignment replaces any earlier value for the same key: if a later line
        // produces the same hash as an earlier one, only the later action stays in the map.
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/beautify")] = PageSchemeDispatcher::showBeauty
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/effect")] = PageSchemeDispatcher::showEffect
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/turn")] = PageSchemeDispatcher::showFlip
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/share")] = PageSchemeDispatcher::showRoomTools
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/pk")] = PageSchemeDispatcher::showConnectionLive
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/play")] = PageSchemeDispatcher::showLivePlayToolDialog
        // This entry and the next one map to different actions only while schemeHash gives their
        // two strings different values.
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/soundEffect")] = PageSchemeDispatcher::showSoundEffectPanel
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/soundEffectVibe")] = PageSchemeDispatcher::showSoundEffect2
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/gift")] = PageSchemeDispatcher::showCustomEvent
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/music")] = PageSchemeDispatcher::showTalnoRenPanel
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/videoRecord")] = PageSchemeDispatcher::recordVideo
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/screenshot")] = PageSchemeDispatcher::screenShot
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/mirror")] = PageSchemeDispatcher::showMirror
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/airborne")] = PageSchemeDispatcher::showAirRaidChoice

        // Entries are independent of one another. Blank-line grouping and the order of lines
        // change nothing unless two keys are equal.
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/chat")] = PageSchemeDispatcher::showChatInput
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/pauseLivestream")] = PageSchemeDispatcher::showLivePlayOrPause
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/sensitive")] = PageSchemeDispatcher::showForbiddenPanel
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/channelMode")] = PageSchemeDispatcher::showChannelModeSetting
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/message")] = PageSchemeDispatcher::showMessageCenter
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/privacySetting")] = PageSchemeDispatcher::showPrivacySettingDialog

        // Adding a scheme needs only one more assignment in this method. The target must exist on
        // PageSchemeDispatcher with a compatible no-argument signature, or the reference will not
        // compile.
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/interactiveSettings")] = PageSchemeDispatcher::showRoomSetting
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/giftSelect")] = PageSchemeDispatcher::showGiftFilterDialog
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/liveType")] = PageSchemeDispatcher::showLockTypeDialog

        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/paidList")] = PageSchemeDispatcher::showPotentialRankList
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/sticker")] = PageSchemeDispatcher::showSticker
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/wish")] = PageSchemeDispatcher::showWishSettingDialog
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/richSeat")] = PageSchemeDispatcher::showSuperSeatSet
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/luckyCarousel")] = PageSchemeDispatcher::showLuckyCarousel
        // The key is built from this exact string, so an incoming link reaches this action only if
        // its URI hashes to the same value.
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/interactiveCarusel")] = PageSchemeDispatcher::showTurntableSelect
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/dice")] = PageSchemeDispatcher::startDiceGame
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/mora")] = PageSchemeDispatcher::startFingerGuessGame
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/guess")] = PageSchemeDispatcher::showInteractBet

        //live_event
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/pickMe")] = PageSchemeDispatcher::showPickMe
        // Several paths may point at actions of the same kind, but each key still holds exactly
        // one reference.
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/weekStar")] = PageSchemeDispatcher::showLiveEventPage
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/vote")] = PageSchemeDispatcher::showVoteDialog

        // Game Recommend
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/game_push")] = PageSchemeDispatcher::showGameRecommend

        //和观众连麦
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/audienceSytaTo")] = PageSchemeDispatcher::showSuperSeatPanel

        //美颜美妆
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/beautifyAndMakeup")] = PageSchemeDispatcher::showBeautifyPanel

        //私密直播间邀请观众
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/privateRoomInvite")] = PageSchemeDispatcher::showDrabeTiaInviteDialog

        //直播间任务
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/anchorTask")] = PageSchemeDispatcher::showAnchorTask

        //更多功能弹窗
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/moreTool")] = PageSchemeDispatcher::showLiveMoreToolDialog
        // Placement at the end of the method gives this entry no priority. Lookup is by exact key
        // alone.
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/luckybag")] = PageSchemeDispatcher::showLotteryDetail
        //小黄车
        eventMap[PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/yellow_cart")] = PageSchemeDispatcher::showYellowCart
    }

}
