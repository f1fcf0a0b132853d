/*
 * Maps numeric scheme ids to live-room actions and runs them on request. initMapByBusinessType
 * reads the business type preference, picks a game or show adapter, clears the map and lets the
 * adapter fill it, so dispatch and containsScheme find nothing until it has run. Ids are the
 * String hashCode of a scheme URL, computed by schemeHash. checkGameWhiteList later drops
 * game-room entries whose features the current luck draw state disables. Most actions either post
 * an event-bus message or open a dialog on the top activity of ActivityStack, and those that need
 * an activity do nothing when none is on top.
 */
package com.dallevex.nimogameassist.openlive.jumper

import android.Manifest
import android.os.Build
import app.activitystack.ActivityStack
import app.analytics.EventTracker
import app.solnefen.AnchorOffsetHolder
import app.log2.Logger2
import app.permission3.PermissionChecker2
import app.push2.ShareHelper
import app.ralnorel.RalnoRelManager
import webevent.BottomWebEvent
import com.dallevex.nimo.component.music_impl.manager.SoundEffectManager
import com.dallevex.nimo.utils.ToastUtil
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.base.api.NIMOBaseApi
import com.dallevex.nimogameassist.bean.EBMessage
import com.dallevex.nimogameassist.core.App
import com.dallevex.nimogameassist.core.config.BaseConstant
import com.dallevex.nimogameassist.core.util.EventBusUtil
import com.dallevex.nimogameassist.dialog.BaseDialog
import com.dallevex.nimogameassist.dialog.ChannelModeSettingDialog
import com.dallevex.nimogameassist.dialog.DialogBuilder
import com.dallevex.nimogameassist.dialog.GuessingDialog
import com.dallevex.nimogameassist.dialog.LivePrivacySettingDialog
import com.dallevex.nimogameassist.dialog.OpenLiveViewsSettingDialog
import com.dallevex.nimogameassist.interaction.LuckdrawState
import com.dallevex.nimogameassist.live.forbidden.ForbiddenManager
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs
import com.dallevex.nimogameassist.drabetia.dialog.DrabeTiaInviteDialog
import com.dallevex.nimogameassist.drabetia.dialog.ShowLiveLockTypeDialog
import com.dallevex.nimogameassist.multi_sytato.manager.SytaToGuard
import com.dallevex.nimogameassist.multi_sytato.manager.MultiLinkManager
import com.dallevex.nimogameassist.openlive.gfit.ui.GiftFilerDialog
import com.dallevex.nimogameassist.openlive.brabeza.manager.TeamLinkManager
import com.dallevex.nimogameassist.paidpotential.PotentialRankListDialog
import com.dallevex.nimogameassist.screenrecorder.event.ScreenRecordClickEvent
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import com.dallevex.nimogameassist.ui.liveroom.AirRaidChoiceActivity
import com.dallevex.nimogameassist.ui.galnenex.dialog.LiveGameRecommendDialog
import com.dallevex.nimogameassist.utils.AppInfoUtils
import com.dallevex.nimogameassist.utils.NimoUrlBuilder
import com.dallevex.nimogameassist.vote.event.VoteDialogShowEvent

object PageSchemeDispatcher {

    /**
     * Null until initMapByBusinessType runs. removeScheme checks that it is a GameSchemeAdapter
     * before touching the map.
     */
    private var schemeAdapter : ISchemeAdapter? = null

    /**
     * Cleared on every init, so setLuckdrawState must be called after initMapByBusinessType or
     * checkGameWhiteList does nothing.
     */
    private var luckdrawState : LuckdrawState? = null

    /**
     * Keys are scheme hashes and values are the actions that the adapter registers. LinkedHashMap
     * keeps registration order, and the dispatch, contains and remove methods all share this one
     * map.
     */
    private val actionMap : MutableMap<Int, () -> Unit> = LinkedHashMap()

    fun initMapByBusinessType(){
        // A value of 1 is treated as a game room here and everywhere else in this object. Any
        // other value selects ShowSchemeAdapter.
        val businessType = GalneNexPrefs.businessType.get()
        Logger2.debug("PageSchemeDispatcher","PageSchemeDispatcher initMapByBusinessType businessType: $businessType")

        schemeAdapter = if (businessType==1){
             GameSchemeAdapter()
        }else{
             ShowSchemeAdapter()
        }

        // Both are reset so that entries or whitelist state from a previous business type cannot
        // outlive a switch. The adapter then repopulates the empty map.
        luckdrawState = null
        actionMap.clear()
        schemeAdapter?.registerSchemes(actionMap)
    }

    /**
     * Starts at 0, so the first screenShot call always passes the 5-second guard.
     */
    private var lastScreenShotTime: Long = 0

    fun containsScheme(schemeId: Int): Boolean {
        // Only key presence is tested, so an id counts as known exactly when the adapter
        // registered it and it has not been removed since.
        return actionMap.keys.contains(schemeId)
    }

    /**
     * Returns false for an unregistered id without running anything, so the caller can handle the
     * scheme some other way. A true result means the id was found and its action was invoked.
     */
    fun dispatch(schemeId: Int): Boolean {
        if (containsScheme(schemeId)) {
            actionMap[schemeId]?.invoke()
            return true
        }

        return false
    }

    /**
     * The same URL text always yields the same id. Two different URLs can share a hash, and the
     * later registration then replaces the earlier one.
     */
    fun schemeHash(url : String) : Int{
        return url.hashCode()
    }

    fun removeScheme(url: String) {
        // Removal happens only in a game room whose map came from the game adapter. In a show room
        // this is a no-op, so the whitelist never strips show-room actions.
        if(GalneNexPrefs.businessType.get()==1 && schemeAdapter is GameSchemeAdapter){
            actionMap.remove(schemeHash(url))
        }
    }

    fun setLuckdrawState( state : LuckdrawState?){
        luckdrawState = state
    }

    /**
     * In a game room, drops the schemes whose features are not enabled in the current
     * luck draw state and reports the removed scheme hashes to the callback.
     */
    fun checkGameWhiteList(from: String, callback: ((Set<Int>) -> Unit)?) {
        Logger2.info("LiveRoomActivity remove checkGameWhiteList from: $from")
        // A precondition: setLuckdrawState must have supplied a state and the room must be a game
        // room. Otherwise nothing is removed and the callback is not called.
        if (luckdrawState != null && GalneNexPrefs.businessType.get() == 1) {
            // Filled in check order: pickMe, vote, guess, luckDraw. Each hash is added whether or
            // not the map actually held that entry, because removeScheme reports nothing back.
            val removed = LinkedHashSet<Int>()
            if (!luckdrawState!!.isPickMe()) {
                Logger2.info("LiveRoomActivity remove isPickMe from PageSchemeDispatcher")
                removed.add(schemeHash("nimotv://huya.calnorel.com/pickMe"))
                removeScheme("nimotv://huya.calnorel.com/pickMe")
            }
            if (!luckdrawState!!.isVoteAuth()) {
                Logger2.info("LiveRoomActivity remove isVoteAuth from PageSchemeDispatcher")
                removed.add(schemeHash("nimotv://huya.calnorel.com/vote"))
                removeScheme("nimotv://huya.calnorel.com/vote")
            }
            if (!luckdrawState!!.isGuessing()) {
                Logger2.info("LiveRoomActivity remove isGuessing from PageSchemeDispatcher")
                removed.add(schemeHash("nimotv://huya.calnorel.com/guess"))
                removeScheme("nimotv://huya.calnorel.com/guess")
            }
            if (!luckdrawState!!.isLuckDraw()) {
                Logger2.info("LiveRoomActivity remove luckDraw from PageSchemeDispatcher")
                removed.add(schemeHash("nimotv://huya.calnorel.com/luckDraw"))
                removeScheme("nimotv://huya.calnorel.com/luckDraw")
            }
            // The callback runs only when something was removed. For example, if only guessing and
            // luck draw are disabled, it receives a set of two hashes, guess then luckDraw.
            if (removed.size > 0 && callback != null) {
                callback.invoke(removed)
            }
        }
    }

    fun showMessageCenter() {
        val top = ActivityStack.getInstance().top()
        if (top != null) NIMOBaseApi.getNimoStreamerApi().getStreamerProxy().jumpToMessageCenter(top)
    }

    fun showRoomTools() {
        val top = ActivityStack.getInstance().top()
        if (top != null) ShareHelper.shareRoom(top)
    }

    fun recordVideo() {
        EventBusUtil.post(ScreenRecordClickEvent())
        val map= HashMap<String, String>().apply {
            // The udbid field falls back to 0 when there is no logged-in user. The same fallback
            // is computed again for the uid used to report the event.
            put("udbid", "${if (NLoginApi.getUserInfo() != null) NLoginApi.getUserInfo().udbUserId else 0}")
            put("category_id","${GalneNexPrefs.roomType.get()}")
        }
        val uid = if (NLoginApi.getUserInfo() != null) NLoginApi.getUserInfo().udbUserId else 0
        EventTracker.reportMapEvent(uid.toLong(),"click/record_video_entrance",map)
    }

    fun showForbiddenPanel() {
        val top = ActivityStack.getInstance().top()
        if (top != null) ForbiddenManager.getInstance().showForbiddenDialog(top)
    }

    fun screenShot() {
        // ignore clicks within 5 seconds of the previous screenshot
        if ((System.currentTimeMillis() - lastScreenShotTime) / 1000 < 5) {
            "devuser screenShotBtn : " + (System.currentTimeMillis() - lastScreenShotTime) / 1000
            return

        }
        // The check above uses integer seconds. A gap of 4999 ms gives 4 and the click is ignored,
        // while 5000 ms gives 5 and it proceeds. The timestamp is set before the permission
        // checks, so a click that only triggers a permission request still starts a new 5-second
        // window.
        lastScreenShotTime = System.currentTimeMillis()
        // Apps targeting Android 13 need READ_MEDIA_IMAGES, and Android M or later needs
        // READ_EXTERNAL_STORAGE. Below M there is no runtime check. A missing permission posts a
        // permission request instead of the screenshot event.
        if (AppInfoUtils.isTargetingAndroid13(App.get())) {
            if(!PermissionChecker2.hasPermission(App.get(), Manifest.permission.READ_MEDIA_IMAGES)){
                EventBusUtil.post(EBMessage.GetPerssion())

                return
            }
        }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!PermissionChecker2.hasPermission(App.get(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
                EventBusUtil.post(EBMessage.GetPerssion())
                return
            }
        }
        EventBusUtil.post(EBMessage.ShowScreenShot())
    }

    fun showAirRaidChoice() {
        val top = ActivityStack.getInstance().top()
        if (top != null) AirRaidChoiceActivity.start(top)
    }

    fun showFlip() {
        EventBusUtil.post(EBMessage.ShowFlipEvent())
    }

    fun showBeauty() {
        EventBusUtil.post(EBMessage.ShowBeautyEvent())
    }

    fun showBeautifyPanel() {
        EventBusUtil.post(EBMessage.ShowBeautifyPanelEvent())
    }

    fun showChatInput() {
        // Game rooms and show rooms listen for different events, so the same scheme opens
        // different chat inputs.
        val isGameRoom = GalneNexPrefs.businessType.get() == 1
        if (isGameRoom) {
            EventBusUtil.post(EBMessage.ChatGameEvent())
        } else {
            EventBusUtil.post(EBMessage.ShowChatInputDialog())
        }
    }

    fun showRoomSetting() {
        val isGameRoom = GalneNexPrefs.businessType.get() == 1
        if (isGameRoom) {
            EventBusUtil.post(EBMessage.GameRoomSettingEvent())
        } else {
            // Only show rooms open the settings dialog and report the click. Game rooms just post
            // an event for their own settings screen to handle.
            val top = ActivityStack.getInstance().top()
            if (top != null) {
                DialogBuilder.create<Any>(top)
                    .setDialogClass(OpenLiveViewsSettingDialog::class.java)
                    .show()

                val uid = if (NLoginApi.getUserInfo() != null) NLoginApi.getUserInfo().udbUserId else 0

                EventTracker.reportNotifyEvent(uid.toLong(),
                    "live_room_mes_setting_click",
                    ""
                )
            }

        }
    }

     fun showPickMe() {
        // The branches are swapped compared with the other room-type checks. Show rooms call
        // ShareHelper directly, and only game rooms post PickMeEvent.
        var gameRoom = GalneNexPrefs.businessType.get()
        if (gameRoom != 1) {
           ShareHelper.showPickMe()
        }else{
          EventBusUtil.post(EBMessage.PickMeEvent())
       }
    }

    fun showSticker() {
        val isGameRoom = GalneNexPrefs.businessType.get() == 1
        if (isGameRoom) {
            EventBusUtil.post(EBMessage.StickyEvent())
        } else {
            EventBusUtil.post(EBMessage.ShowStickerEvent())
        }
    }

    fun showSoundEffectPanel() {
        EventBusUtil.post(EBMessage.ShowSoundEffectPanelEvent())
    }

    fun showSoundEffect2() {
        SoundEffectManager.getInstance().showSoundEffect()
    }

    fun showInteractBet() {
        val top = ActivityStack.getInstance().top()
        if (top != null) {
            DialogBuilder.create<Any>(top).setDialogClass(GuessingDialog::class.java).show()
            // The click is reported only when the dialog could actually be opened on a top
            // activity.
            EventTracker.reportNotifyEvent(NLoginApi.getUserUdbId(), "interactbet_click", "")
        }
    }

     fun startDiceGame() = EventBusUtil.post(EBMessage.StartDiceGame())

     fun startFingerGuessGame() = EventBusUtil.post(EBMessage.StartFingerGuessGame())

    fun showPotentialRankList() {
        // Silently does nothing when no activity is on top.
        ActivityStack.getInstance().top()?.let { activity ->
            DialogBuilder.create<Any>(activity)
                .setDialogClass(PotentialRankListDialog::class.java)
                .show()
        }
    }

    fun showChannelModeSetting() {
        val finalTop = ActivityStack.getInstance().top()
        if (finalTop != null) {
            // The dialog receives the value of roomId as its argument.
            DialogBuilder.create<Any>(finalTop).setDialogClass(
                ChannelModeSettingDialog::class.java,
                GalneNexPrefs.roomId.get()
            )
                .show()
        }
    }

    fun showMirror() {
        EventBusUtil.post(EBMessage.ShowMirrorEvent())
    }

     fun showVoteDialog() {
        EventBusUtil.post(VoteDialogShowEvent())
    }

    fun showLuckDraw() {
        EventBusUtil.post(EBMessage.LuckDrawEvent())
    }

    fun showPrivacySettingDialog() {
        val top = ActivityStack.getInstance().top()
        if (top != null) {
            DialogBuilder.create<Any>(top).setDialogClass(LivePrivacySettingDialog::class.java)
                .show()
        }
    }

     fun showSuperSeatPanel() {
        val top = ActivityStack.getInstance().top()
        if (top != null) ShareHelper.openSytatoManager(top)
    }

    fun showGiftFilterDialog() {
        val top = ActivityStack.getInstance().top()
        if (top != null) {
            GiftFilerDialog().showFromContext(top)
        }
    }

     fun showSuperSeatSet() {
        // Looks up the tally for type 4 and passes that same type, along with whether the tally
        // has started, to the wish click event before reporting the click.
        val tallyInfo =
            RalnoRelManager.getInstance().getTallyInfo(4)
        EventBusUtil.post(EBMessage.WishClickEvent(
            4,
            tallyInfo.isStart
        ))
        EventTracker.reportEvent(NLoginApi.getUserUdbId(), "usr/click/superseat_set","")
    }

    fun showMicrophone() {
        EventBusUtil.post(EBMessage.MicrophoneEvent())
    }

     fun showLuckyCarousel() {
        EventBusUtil.post(EBMessage.ShowLuckyCarouselEvent())
    }

    fun showWishSettingDialog() {
        EventBusUtil.post(EBMessage.ShowWishSettingDialog())
    }

    fun showYellowCart() {
        // Appends pageEntry=1 with an ampersand, not a question mark, and posts the result as a
        // common H5 dialog event.
        EventBusUtil.post(EBMessage.CommonH5DialogEvent(BaseConstant.YELLOW_CART_URL + "&pageEntry=1"))
    }

    fun showClarity() {
        EventBusUtil.post(EBMessage.LiveClarityEvent())
    }

    fun showLotteryDetail() {
        val url: String = BaseConstant.LOTTERY_DETAIL_START_PAGE_URL

        // Opens the lottery start page as a bottom web dialog, tagged with source "1".
        val event = BottomWebEvent()
        event.setShowDialog(true)
        event.setUrl(url)
        event.setFrom("1")
        EventBusUtil.post(event)
    }

    fun showLiveEventPage() {
        // Unlike showLotteryDetail, this sets no source. The URL is built per user from the udb
        // id.
        val event = BottomWebEvent()
        event.setUrl(
            NimoUrlBuilder.buildWeekStarStartUrl(NLoginApi.getUserUdbId(), true)
        )
        event.setShowDialog(true)
        EventBusUtil.post(event)
    }

    fun showAnchorTask() {
        EventBusUtil.post(EBMessage.AnchorTaskEvent())
    }

    fun showGrowth() {
        EventBusUtil.post(EBMessage.GrowthEvent())
    }

    fun showLiveMoreToolDialog() {
        EventBusUtil.post(EBMessage.ShowLiveMoreToolDialogEvent())
    }

    fun showLivePlayToolDialog() {
        EventBusUtil.post(EBMessage.ShowLivePlayToolDialogEvent())
    }

    fun showTalnoRenPanel() {
        ShareHelper.showBgmAndRequestPermission();
    }

    fun showLivePlayOrPause() {
        EventBusUtil.post(EBMessage.ShowLivePlayOrPauseEvent())
    }

    fun showCustomEvent() {
        // Posts a holder with both offsets set to 0 as the event itself, rather than a message
        // from EBMessage.
        EventBusUtil.post(AnchorOffsetHolder(0,0))
    }

    fun showGameVideoClip() {
        EventBusUtil.post(EBMessage.GameVideoClipEvent())
    }

    fun showGameRecommend() {
        val finalTop = ActivityStack.getInstance().top()
        if (finalTop != null) {
            LiveGameRecommendDialog.newInstance(true).showFromContext(finalTop)
            // The stage and style values are fixed strings sent with every report from this entry.
            val params: MutableMap<String, String> = HashMap()
            params["udbid"] = NLoginApi.getUserUdbId().toString()
            params["stage"] = "2"
            params["style"] = "2"
            EventTracker.reportMapEvent(NLoginApi.getUserUdbId(), "click/setting_game_entrance", params)
        }
    }

    fun showConnectionLive() {
        val finalTop = ActivityStack.getInstance().top()
        if (finalTop != null) {
            // Tries to start the link first, then reports the click. The report is sent even if
            // tryStartLink does not actually start a link.
            SytaToGuard.tryStartLink(finalTop)
            EventTracker.reportNotifyEvent(
                NLoginApi.getUserUdbId(),
                "usr/click/connection/showlive",
                ""
            )
        }
    }

    fun showCameraControl() {
        EventBusUtil.post(EBMessage.CameraControlEvent())
    }

    fun showEffect() {
        EventBusUtil.post(EBMessage.ShowEffectEvent())
    }

    fun showRePush() {
        EventBusUtil.post(EBMessage.RePushEvent())
    }

    fun showTurntableSelect() {
        EventBusUtil.post(EBMessage.ShowTurntableSelectEvent())
    }

    /**
     * Forwards the lock type and cost chosen in ShowLiveLockTypeDialog as a change-request event.
     * A new instance is passed to each dialog that showLockTypeDialog opens.
     */
    class LiveLockTypeListener : ShowLiveLockTypeDialog.OnLiveLockTypeListener {
        override fun onTypeSelected(lockType: Int, cost: Int) {
            EventBusUtil.post(EBMessage.LockLiveTypeChangeRequestEvent(lockType, cost))
        }
    }

    /**
     * 显示锁房邀请弹框
     */
    fun showDrabeTiaInviteDialog() {
        // The dialog is built and then shown in a separate step, rather than through
        // DialogBuilder.show as the other methods do.
        val top = ActivityStack.getInstance().top()
        if (null != top) {
            val inviteDialog: BaseDialog<*> =
                DialogBuilder.create<Any>(top).setDialogClass(DrabeTiaInviteDialog::class.java)
                    .build()
            inviteDialog.show()
        }
    }

    /**
     * 用户选择锁房类型弹框
     */
    fun showLockTypeDialog() {
        // Changing the lock type is refused while a multi-link session or a team link is active. A
        // toast is shown and no dialog opens.
        if (MultiLinkManager.getInstance().isInLinkSession() ||
            TeamLinkManager.isLinking
        ) {
            ToastUtil.showShort(R.string.multi_linking_hint_forbid)
            return
        }
        val top = ActivityStack.getInstance().top()
        if (null != top) {
            DialogBuilder.create<Any>(top)
                .setDialogClass(
                    ShowLiveLockTypeDialog::class.java,
                    LiveLockTypeListener()
                )
                .show()
        }
    }

}
