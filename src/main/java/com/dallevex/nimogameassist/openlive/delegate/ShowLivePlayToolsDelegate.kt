/*
 * Supplies the live room's play-tool entrances and routes a tap on one to its action. On creation
 * it binds the play ids of fixed activity types to local handlers, then requests the room's play
 * and activity list, turns each entry into an item keyed by play id and merges the red-dot config
 * into those items on an io thread. The finished items go to the base delegate on the main thread.
 * Server entries marked as redirects keep their URL, and those with no local handler and jump 0
 * are also posted to the operation-activities view model. A failed fetch falls back to default
 * items and is retried the next time the items are read.
 */
package com.dallevex.nimogameassist.openlive.delegate

import android.content.Context
import com.dallevex.mtp.logwrapper.KLog
import com.dallevex.nimogameassist.audience.link.base.model.AudienceLinkConfig
import com.dallevex.nimogameassist.bean.EBMessage
import com.dallevex.nimogameassist.core.App
import com.dallevex.nimogameassist.core.util.EventBusUtil
import com.dallevex.nimogameassist.core.util.LanguageProperties
import com.dallevex.nimogameassist.core.util.statistics.StatisticsEvent
import com.dallevex.nimogameassist.dialog.DialogBuild
import com.dallevex.nimogameassist.dialog.GuessingDialog
import com.dallevex.nimogameassist.dialog.LuckeyTurntableSettingDialog
import com.dallevex.nimogameassist.dialog.LuckyTurntableDialog
import com.dallevex.nimogameassist.language.utils.LanguageUtils
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties
import com.dallevex.nimogameassist.live.galnenex.Properties
import com.dallevex.nimogameassist.openlive.AnchorAssistJumper
import com.dallevex.nimogameassist.openlive.OpenLiveApi
import com.dallevex.nimogameassist.openlive.settingboard.TalnoRenDataHelper
import com.dallevex.nimogameassist.openlive.settingboard.ShowTalnoRenItem
import com.dallevex.nimogameassist.openlive.ralnorel.RalnoRelManager
import com.dallevex.nimogameassist.revenue.H5OpenDialogBean
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import com.dallevex.nimogameassist.utils.WebUrlParamUtils
import com.dallevex.nimogameassist.viewmodel.LiveRoomToolsViewModel
import com.dallevex.nimogameassist.viewmodel.OperationActivitiesViewModel
import com.dallevex.nimogameassist.vote.event.VoteDialogShowEvent
import com.calnorel.wup.nimo_buss.ActivityPosition
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Handlers are registered and the first fetch starts in onCreate, so tool items and taps rely on
 * onCreate having run.
 */
class ShowLivePlayToolsDelegate(val context: Context,
                                val roomToolsViewModel: LiveRoomToolsViewModel,
                                val opActivitiesViewModel: OperationActivitiesViewModel)
    : BaseToolsDelegate() {

    companion object {
        const val TAG = "ShowLivePlayToolsDelegate"
    }

    /**
     * Written from the io thread by the fetch chain and read by getToolItems. True means the last
     * delivered list came from the defaults.
     */
    private var requestFailed = false
    /**
     * Maps play id to the entrance item from the last successful fetch, and handleEvent reads it
     * for redirect URLs. Every access locks on the map itself because the io thread replaces its
     * contents.
     */
    private val mEntranceMap = mutableMapOf<Int, ShowTalnoRenItem>()

    override fun onCreate() {
        super.onCreate()
        // Each fixed type resolves through the same getPlayIdByType the fetch uses for typed
        // server entries. A server entry of that type therefore counts as locally handled and
        // never goes to the H5 list.
        eventMap.put(TalnoRenDataHelper.getPlayIdByType("game1000"), ::pkEvent)
        eventMap.put(TalnoRenDataHelper.getPlayIdByType("game1001"), ::wishEvent)
        eventMap.put(TalnoRenDataHelper.getPlayIdByType("game1002"), ::richSeatEvent)
        eventMap.put(TalnoRenDataHelper.getPlayIdByType("game1003"), ::luckyCarouselEvent)
        eventMap.put(TalnoRenDataHelper.getPlayIdByType("game1004"), ::interactCarrouselEvent)
        eventMap.put(TalnoRenDataHelper.getPlayIdByType("game1005"), ::diceEvent)
        // 猜拳 模式
        eventMap.put(TalnoRenDataHelper.getPlayIdByType("game1006"), ::moraEvent)
        // 竞猜
        eventMap.put(TalnoRenDataHelper.getPlayIdByType("game1007"), ::betEvent)
        // pick
        eventMap.put(TalnoRenDataHelper.getPlayIdByType("game1008"), ::pickMeEvent)
        // 周星
        eventMap.put(TalnoRenDataHelper.getPlayIdByType("game1009"), ::weekStarEvent)
        // 投票
        eventMap.put(TalnoRenDataHelper.getPlayIdByType("game1010"), ::voteEvent)
        // This call must come after the registrations because the fetch checks eventMap to decide
        // which redirect entries lack a local handler.
        fetchPlayToolsData()
    }


    /**
     * The conversion and the blocking red-dot request both run on the io scheduler, and one map of
     * items is then delivered to the main thread.
     */
    private fun fetchPlayToolsData() {
        val disposable = OpenLiveApi.playAndActivityList(
            LanguageUtils.getAppLanguageId(App.get()),
            Properties.roomType.get().toLong(),
            Properties.roomId.get().toLong(),
            LanguageProperties.region.get(),
            NLoginApi.getCountryCode(),
            LiveConfigProperties.getRoomLcidData().lcid.toInt()
        )
                .observeOn(Schedulers.io())
                .map {
                    KLog.debug(TAG, "getToolEntranceSettings response: $it")
                    val playActivitys = it.playList
                    // A response with no play list returns null here, which skips the entrance
                    // swap and leaves requestFailed unchanged.
                    if (playActivitys == null) {
                        return@map null
                    }
                    val h5ItemList = mutableListOf<ActivityPosition>()
                    // Built fresh on every fetch and swapped in whole, so ids from an earlier
                    // response cannot stay clickable in handleEvent.
                    val entranceMap = mutableMapOf<Int, ShowTalnoRenItem>()
                    // Sorting by activityPosition sets the display order. mutableMapOf keeps
                    // insertion order, so values reach setToolItems in that order.
                    if (playActivitys.size > 1) {
                        playActivitys.sortBy { it.activityPosition }
                    }
                    for (playActivity in playActivitys) {
                        // The server id is the play id unless activityType is set. For example, an
                        // entry with id 37 and type game1005 takes the dice handler's id, not 37.
                        var playId = playActivity.id.toInt()
                        if (playActivity.activityType.isNotBlank()) {
                            playId = TalnoRenDataHelper.getPlayIdByType(playActivity.activityType)
                        }

                        val item = ShowTalnoRenItem(
                            playActivity.title, playId, redPointType = 0,
                            icoUrl = playActivity.picture, jump = playActivity.jump
                        )

                        //如果是app的活动就且service端没有提供本地实现，则使用h5处理
                        if (playActivity.redirect == 1) {
                            // Only redirect entries carry a URL, and handleEvent opens it when no
                            // registered handler consumes the tap.
                            item.redirectUrl = playActivity.redirectUrl

                            // Redirect entries whose play id has a local handler stay out of the
                            // H5 list. The rest are passed on as their original ActivityPosition.
                            if (!eventMap.containsKey(playId)) {
                                h5ItemList.add(playActivity)
                            }
                        }
                        // The red-dot config step further down can still overwrite these remind
                        // settings.
                        if (playActivity.remindType == 1) {
                            item.redPointType = 1
                            item.redPointPolicy = playActivity.remindStrategy
                        }
                        // If two entries resolve to the same play id, the later item replaces the
                        // earlier one but keeps the first one's place in the order.
                        entranceMap[playId] = item
                    }
                    handleH5Item(h5ItemList)
                    // The map is cleared and refilled under the lock so handleEvent never sees it
                    // half-built.
                    synchronized(mEntranceMap) {
                        mEntranceMap.clear()
                        mEntranceMap.putAll(entranceMap)
                    }
                    requestFailed = false
                    return@map entranceMap

                }
                .onErrorReturn {
                    // Only the returned map falls back to defaults. mEntranceMap keeps what the
                    // last successful fetch stored, so its redirect taps still work.
                    requestFailed = true
                    KLog.warn(TAG, "getToolEntranceSettings error:${it.message}, return default value")
                    val map = mutableMapOf<Int, ShowTalnoRenItem>()
                    TalnoRenDataHelper.getPlayToolItems().forEach {
                        map[it.id] = it
                    }
                    map
                }
                .map {
                    //处理红点信息
                    try {
                        // This waits on the io thread for the red-dot request, so items reach the
                        // main thread only after that request ends.
                        val response = OpenLiveApi.getRedDotConfig().blockingSingle()
                        KLog.debug(TAG, "getRedDotConfig response: $response")
                        // Red-dot entries match play ids by iRedId, and unmatched ids are ignored.
                        // A non-zero iCode or a thrown error leaves the items as the list step set
                        // them.
                        if (response.iCode == 0) {
                            response.vRedDotCfg.forEach { redDotConfigItem ->
                                it?.get(redDotConfigItem.iRedId)?.let { toolItem ->
                                    toolItem.redPointPolicy = redDotConfigItem.iDisappaerPolicy
                                    toolItem.redPointType = redDotConfigItem.iRedType
                                }
                            }
                        }
                    } catch (e: Exception) {
                        KLog.debug(TAG, "getRedDotConfig failed error: ${e.message}")
                    }
                    return@map it
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    KLog.debug(TAG,"getToolEntranceSettings get items: ${it?.size}")
                    // The value is null when the response had no play list, and that null is
                    // passed straight to setToolItems.
                    setToolItems(it?.values)
                    // This is posted after every delivery, including one with null items.
                    EventBusUtil.post(EBMessage.MoreBtnRedPointEvent())
                }, {
                    KLog.error(TAG, "getToolEntranceSettings error: ${it.message}")
                })
        addSubscription(disposable)
    }


    /**
     * Only entries with jump 0 are published. An empty result posts nothing, so the view model
     * keeps its previous list. postValue is used because this runs on the io thread.
     */
    private fun handleH5Item(h5ItemList: List<ActivityPosition>) {
        h5ItemList.filter { it.jump == 0 }
                .run {
                    if (isNotEmpty()) {
                        opActivitiesViewModel.toolsActivities.postValue(this)
                    }
                }
    }

    /**
     * The base delegate gets the tap first. Only when it is unconsumed is the entrance map
     * checked, and an entry with a non-blank redirectUrl then opens as a shown H5 dialog through
     * the event bus.
     */
    override fun handleEvent(id: Int): Boolean {
        var consume = super.handleEvent(id)
        if (!consume) {
            // The lock covers only the lookup, and the item is used after the lock is released.
            synchronized(mEntranceMap) { mEntranceMap[id] }?.let {
                if (it.redirectUrl?.isNotBlank() == true) {
                    val dialogBean = H5OpenDialogBean()
                    dialogBean.url = it.redirectUrl
                    dialogBean.show = true
                    EventBusUtil.post(dialogBean)
                    consume = true
                }
            }
        }
        return consume
    }

    /**
     * After a failed fetch this starts a new one and installs the defaults meanwhile. The list
     * returned now is therefore the defaults, and the fetched items arrive later through
     * setToolItems.
     */
    override fun getToolItems(): List<ShowTalnoRenItem> {
        if (requestFailed) {
            fetchPlayToolsData()
            setToolItems(TalnoRenDataHelper.getPlayToolItems())
        }
        return super.getToolItems()
    }


    fun pkEvent() {
        AnchorAssistJumper.openPKPanel(context)
    }

    private fun isAudienceLink(): Boolean {
        return AudienceLinkConfig.sLinkMode != 1
    }

    fun wishEvent() {

        EventBusUtil.post(EBMessage.ShowWishSettingDialog())
    }

    /**
     * The same tally key 4 goes to the manager and to the click event, together with that item's
     * isStart flag.
     */
    fun richSeatEvent() {
        val itemTallyInfo = RalnoRelManager.getInstance().getItemTallyInfo(4)
        EventBusUtil.post(EBMessage.WishClickEvent(4, itemTallyInfo.isStart))
        StatisticsEvent.reportNormalEventNew(
            NLoginApi.getUdbId(), "usr/click/superseat_set", ""
        )

    }

    /**
     * This queries the turntable status for this room alone. A non-zero error code or a failed
     * request is logged and no dialog is shown.
     */
    fun luckyCarouselEvent() {
        val bossId = longArrayOf(Properties.roomId.get().toLong())
        addSubscription(OpenLiveApi.getBatchRoomTurntableStatusInfo(bossId)
                .subscribe({
                    if (it.iErrCode != 0) {
                        KLog.warn(
                            TAG,
                            "getBatchRoomTurntableStatusInfo response failed code:%s msg:%s",
                            it.iErrCode,
                            it.sErrMsg
                        )
                        return@subscribe
                    }
                    // The status map is keyed by room id, and a room missing from it counts as not
                    // running.
                    val info = it.mTurntableStatusInfo[Properties.roomId.get()]
                    KLog.debug(TAG, "getBatchRoomTurntableStatusInfo success info:%s", info)
                    // States 1, 2 and 3 count as running. Any other state opens the settings
                    // dialog instead.
                    val hasRunning =
                        info != null && (info.iState == 1 || info.iState == 2 || info.iState == 3)
                    showLuckyTurntableDialog(hasRunning)
                }, {
                    KLog.error(
                        TAG,
                        "getBatchRoomTurntableStatusInfo request failed  msg:%s",
                        it.message
                    )
                }))

    }

    /**
     * A running turntable opens its dialog directly. Otherwise the click is reported and the
     * settings dialog opens, and its listener opens the turntable dialog when onTurntableShow
     * fires.
     */
    private fun showLuckyTurntableDialog(isTurntableRunning: Boolean) {
        if (isTurntableRunning) {
            DialogBuild.from<Any>(context)
                .setDialogClazz(LuckyTurntableDialog::class.java).buildAndShow()
        } else {
            StatisticsEvent.reportNormalEventNew(
                NLoginApi.getUdbId(),
                "usr/click/Luckyturntable_set",
                ""
            )
            DialogBuild.from<Any>(context).setDialogClazz(
                LuckeyTurntableSettingDialog::class.java,
                object : LuckeyTurntableSettingDialog.LuckyTurntableSettingListener {
                    override fun onTurntableShow() {
                        DialogBuild.from<Any>(context)
                            .setDialogClazz(LuckyTurntableDialog::class.java).buildAndShow()
                    }
                }
            ).buildAndShow()
        }
    }


    fun interactCarrouselEvent() {
        EventBusUtil.post(EBMessage.ShowTurntableSelectEvent())
    }

    fun diceEvent() {
        EventBusUtil.post(EBMessage.StartDiceGame())
    }

    fun moraEvent() {
        EventBusUtil.post(EBMessage.StartFingerGuessGame())
    }

    /**
     * The dialog is shown before the click is reported, and this uses reportNormalEvent rather
     * than the reportNormalEventNew used elsewhere.
     */
    internal fun betEvent() {
        DialogBuild.from<Any>(context).setDialogClazz(GuessingDialog::class.java).buildAndShow()
        StatisticsEvent.reportNormalEvent(
            NLoginApi.getUdbId(),
            "interactbet_click", ""
        )
    }

    internal fun pickMeEvent() {

        AnchorAssistJumper.openPickMePanel()
    }

    internal fun weekStarEvent() {
        // The week-star page opens the same way handleEvent opens redirect URLs, by posting a
        // shown H5OpenDialogBean.
        val dialogBean = H5OpenDialogBean()
        dialogBean.url =
            WebUrlParamUtils.getWeekStarStartUrl(NLoginApi.getUdbId(), true)
        dialogBean.show = true
        EventBusUtil.post(dialogBean)
    }


    internal fun voteEvent() {
        EventBusUtil.post(VoteDialogShowEvent())
    }
}
