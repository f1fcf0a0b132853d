/*
 * Dispatches taps on a live room's manage-tool panel and keeps the panel's items up to date.
 * onCreate maps tool ids 20001–20011 in eventMap to handler methods, attaches an observer on the
 * view model's paid-potential entrance and then requests entrance config, so each entrance update
 * rebuilds the list. Lists come from TalnoRenDataHelper, built from config flags, the pause flag
 * on the beauty control, newMessageCount and the lock-type room value. Handlers open dialogs, post
 * EventBus messages or report statistics, while doPause and changeLockLiveType swap single items
 * through updateToolItem.
 */
package com.dallevex.nimogameassist.openlive.delegate

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.dallevex.nimo.utils.ToastUtil
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.base.api.NIMOBaseApi
import com.dallevex.nimogameassist.baselink.LinkUiHelper
import com.dallevex.nimogameassist.bean.EBMessage
import com.dallevex.nimogameassist.core.App
import com.dallevex.nimogameassist.core.util.EventBusUtil
import com.dallevex.nimogameassist.core.util.ToastHelper
import com.dallevex.nimogameassist.core.util.statistics.StatisticsEvent
import com.dallevex.nimogameassist.dialog.ChannelModeSettingDialog
import com.dallevex.nimogameassist.dialog.DialogBuild
import com.dallevex.nimogameassist.dialog.EditInputDialog
import com.dallevex.nimogameassist.dialog.LivePrivacySettingDialog
import com.dallevex.nimogameassist.dialog.OpenLiveViewsSettingDialog
import com.dallevex.nimogameassist.live.forbidden.ForbiddenManager
import com.dallevex.nimogameassist.live.galnenex.ConfigGetManager
import com.dallevex.nimogameassist.live.galnenex.Properties
import com.dallevex.nimogameassist.live.galnenex.ShowTimeConfigProperty
import com.dallevex.nimogameassist.drabetia.DrabeTiaHelper
import com.dallevex.nimogameassist.drabetia.dialog.ShowLiveLockTypeDialog
import com.dallevex.nimogameassist.drabetia.viewmodule.DrabeTiaLiveModule
import com.dallevex.nimogameassist.multi_sytato.manager.MultiLinkManager
import com.dallevex.nimogameassist.openlive.gfit.ui.GiftFilerDialog
import com.dallevex.nimogameassist.openlive.settingboard.TalnoRenDataHelper
import com.dallevex.nimogameassist.openlive.settingboard.ShowTalnoRenItem
import com.dallevex.nimogameassist.openlive.brabeza.manager.TeamLinkManager
import com.dallevex.nimogameassist.paidpotential.PotentialRankListDialog
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import com.dallevex.nimogameassist.ui.galnenex.dialog.LiveGameRecommendDialog
import com.dallevex.nimogameassist.viewmodel.LiveRoomToolsViewModel
import com.calnorel.wup.entranceconfigservant.EntranceSetting

/**
 * 前台 功能分发器
 */
class ShowLiveRoomManageToolsDelegate(
    root: View, val viewModel: LiveRoomToolsViewModel
    , val drabeTiaLiveModule: DrabeTiaLiveModule
) : BaseToolsDelegate() {
    /**
     * The root view's context must be a FragmentActivity, or this cast throws during construction;
     * it serves as lifecycle owner and dialog host.
     */
    private val mActivity: FragmentActivity = root.context as FragmentActivity
    /**
     * Passed into every rebuilt item list; within this class it is only set back to -1, by
     * messageEvent.
     */
    var newMessageCount = -1

    /**
     * lateinit: chatEvent reads it, so it must be assigned before the chat tool is tapped or the
     * access throws.
     */
    lateinit var mKeyboardChangeListener: EditInputDialog.KeyboardChangeListener
    val root: View

    init {
        this.root = root
    }

    override fun onCreate() {
        super.onCreate()
        //按工具项编号分发点击事件
        eventMap[20011] =
            this::gameRecommendEvent
        eventMap[20001] = this::chatEvent
        eventMap[20002] = this::playOrPauseEvent
        eventMap[20003] =
            this::sensitiveEvent
        eventMap[20004] =
            this::channelModeEvent
        eventMap[20005] =
            this::roomSettingEvent
        eventMap[20006] =
            this::messageEvent
        eventMap[20007] =
            this::privacySettingEvent
        eventMap[20008] =
            this::onGiftFilterClick
        eventMap[20009] =
            this::privateGalneNexEvent
        eventMap[20010] =
            this::paidPotentialRankEvent
        // The observer is attached before the config request, so an entrance value that arrives
        // for that request reaches the observer.
        addListener()
        //获取入口配置
        fetchManageToolsData()
    }

    private fun addListener() {
        // A null source attaches no observer; the list is then built only lazily by getToolItems,
        // without a paid-potential item.
        val entrancePaidPotential = viewModel.getEntrancePaidPotential()
        entrancePaidPotential?.let {
            // Tied to the activity's lifecycle; every emission rebuilds and replaces the whole
            // item list.
            it.observe(mActivity) { iconLabel: EntranceSetting? ->
                var paidPotentialItem: ShowTalnoRenItem? = null
                // A null setting leaves the item null, so the rebuilt list has no paid-potential
                // entry; otherwise the item uses id 20010, which maps to paidPotentialRankEvent,
                // with no local icon (-1) and the setting's icon URL.
                iconLabel?.let {
                    paidPotentialItem = ShowTalnoRenItem(
                        it.sName,
                        20010, -1,
                        it.sIconUrl, 1, 2
                    )
                }
                val list =
                    getRoomManageToolItems(paidPotentialItem)
                setToolItems(list)
            }
        }
    }

    /**
     * 请求入口配置
     */
    private fun fetchManageToolsData() {
        this.viewModel.getEntranceConfig(
            100
        )
    }

    private fun getRoomManageToolItems(potentialIconLabel: ShowTalnoRenItem?): List<ShowTalnoRenItem> {
        val haveShowGameRecommend =
            ConfigGetManager.getInstance()
                .haveShowGameRecommend()
        val configModel =
            ShowTimeConfigProperty.getInstance().configModel
        val gameId = configModel.labelData.gameId
        // DrabeTia counts as open only when the config flag is on and the current label's game id
        // is supported.
        val isOpenDrabeTia =
            ConfigGetManager.getInstance().isDrabeTiaOpened && DrabeTiaHelper.isSupportDrabeTia(gameId)
        // A missing beauty control is treated as not paused.
        val isPause = viewModel.getBeautyControl()?.isPrivate ?: false
        return TalnoRenDataHelper.getRoomManageToolItems(
            haveShowGameRecommend,
            isPause,
            newMessageCount,
            isOpenDrabeTia,
            drabeTiaLiveModule.getLiveTypeRoom().value,
            potentialIconLabel
        )
    }


    /**
     * Builds the list on first access when it is empty, with no paid-potential item; a later
     * observer callback replaces it.
     */
    override fun getToolItems(): List<ShowTalnoRenItem> =
        if (mToolItems.size == 0) {
            setToolItems(getRoomManageToolItems(null))
            super.toolItems
        } else super.toolItems

    /**
     * 房间类型变更显示
     *
     * @param liveType
     */
    fun changeLockLiveType(liveType: Int) {
        // Does nothing unless a room-type item (20009) is already in the list.
        if (hasToolItem(20009)) {
            val roomItem: ShowTalnoRenItem
            // liveType 3 gives the paid label and icon, 1 the private one, and any other value,
            // such as 0 or 2, falls to public.
            when (liveType) {
                3 -> {
                    val items = App.getString(R.string.br_roomtype_paid_room)
                    roomItem = ShowTalnoRenItem(
                        items, 20009, R.drawable.br_icon_tool_pay_live
                    )

                }
                1 -> {
                    val string = App.getString(R.string.br_roomtype_private_room)
                    roomItem = ShowTalnoRenItem(
                        string, 20009, R.drawable.br_icon_tool_private_live
                    )

                }
                else -> {
                    val string = App.getString(R.string.br_roomtype_public_room)
                    roomItem = ShowTalnoRenItem(
                        string, 20009, R.drawable.br_icon_tool_open_live
                    )

                }
            }
            // The new item keeps id 20009, the same id checked above.
            updateToolItem(roomItem)
        }
    }


    fun chatEvent() {
        //打开聊天输入框
        DialogBuild.from<Any>(mActivity)
            .setData(EditInputDialog.EditInputDialogParam(1))
            .setDialogClazz(EditInputDialog::class.java, true, mKeyboardChangeListener)
            .buildAndShow()
        // Reports the tap under the current udb id.
        StatisticsEvent.reportNormalEvent(NLoginApi.getUdbId(), "live_room_textarea_click", "")
    }

    fun playOrPauseEvent() {
        // Pausing is refused while in a team link, an anchor PK link or an audience link, and a
        // toast explains why instead.
        if (LinkUiHelper.isTeamLink() || LinkUiHelper.isAnchorPKLink() || LinkUiHelper.isAudienceLink()
        ) {
            ToastHelper.showShort(
                App.getResources()
                    .getString(R.string.br_multiplayer_connection_unavailable)
            )
        } else {
            doPause()
        }
    }

    private fun doPause() {
        // Returns without toggling when the beauty control, the SDK helper or its RTC engine is
        // missing.
        if (viewModel.getBeautyControl() == null || viewModel.getSdkHelper() == null
            || viewModel.getSdkHelper()!!.getmRtcEngine() == null) {
            return
        }
        // Toggles the flag, e.g. false to true means paused: audio is muted, ShowPauseEvent(true)
        // is posted and item 20002 switches to the start label and begin icon, so the next tap
        // resumes.
        viewModel.getBeautyControl()!!.isPrivate = !viewModel.getBeautyControl()!!.isPrivate
        val isPause: Boolean = viewModel.getBeautyControl()!!.isPrivate
        viewModel.getSdkHelper()!!.muteAudio(isPause)
        EventBusUtil.post(EBMessage.ShowPauseEvent(isPause))
        val playPauseStr = App.getString(if (isPause) R.string.br_room_management_start else R.string.br_room_management_pause)
        val playPauseIcon: Int = if (isPause) R.drawable.br_icon_tool_begin else R.drawable.br_icon_tool_pause
        updateToolItem(
            ShowTalnoRenItem(
                playPauseStr,
                20002,
                playPauseIcon
            )
        )
    }

    /**
     * The dialog is hosted by this delegate's activity.
     */
    fun sensitiveEvent() {
        //弹出敏感词弹窗
        ForbiddenManager.getInstance().showForbiddenDialog(mActivity)
    }

    fun channelModeEvent() {
        //频道模式
        DialogBuild.from<Any>(mActivity)
            .setDialogClazz(ChannelModeSettingDialog::class.java, Properties.roomId.get()).buildAndShow()
    }

    fun roomSettingEvent() {
        //房间设置
        DialogBuild.from<Any>(mActivity).setDialogClazz(OpenLiveViewsSettingDialog::class.java)
            .buildAndShow()
        // Falls back to id 0 when no user info is available.
        StatisticsEvent.reportNormalEvent(
            NLoginApi.getUserInfo()?.udbUserId ?: 0L,
            "live_room_mes_setting_click", ""
        )
    }

    fun messageEvent() {
        //跳转消息
        NIMOBaseApi.getNimoStreamerApi().getStreamerProxy().jumpToMessageCenter(mActivity)
        // Reset after jumping so the next rebuilt list no longer uses the old count.
        newMessageCount = -1
    }

    fun onGiftFilterClick() {
        //礼物过滤设置
        GiftFilerDialog().show(mActivity)
    }

    fun privacySettingEvent() {
        //隐私设置
        DialogBuild.from<Any>(mActivity).setDialogClazz(LivePrivacySettingDialog::class.java)
            .buildAndShow()
    }

    fun privateGalneNexEvent() {
        //房间类型
        if (MultiLinkManager.getInstance().isInLinkSession() || TeamLinkManager.isLinking) {
            ToastUtil.showShort(R.string.br_roomtype_paid_pk_limit)
            return
        }
        DialogBuild.from<Any>(mActivity)
            .setDialogClazz(
                ShowLiveLockTypeDialog::class.java,
                object : ShowLiveLockTypeDialog.OnLiveLockTypeListener {
                    // The chosen type and price are not applied here; they are posted as a
                    // LockLiveTypeChangeRequestEvent for a subscriber to handle, and
                    // changeLockLiveType is what refreshes the icon.
                    override fun onLiveType(liveType: Int, payPrice: Int) {
                        EventBusUtil.post(
                            EBMessage.LockLiveTypeChangeRequestEvent(
                                liveType, payPrice
                            )
                        )
                    }
                })
            .buildAndShow()
    }

    fun paidPotentialRankEvent() {
        // Opens the rank list for the paid-potential item (20010), which appears only when the
        // entrance setting is present.
        DialogBuild.from<Any>(mActivity).setDialogClazz(PotentialRankListDialog::class.java).buildAndShow()
    }

    fun gameRecommendEvent() {
        // Opened with getInstance(true), then reported as a setting-entrance click.
        LiveGameRecommendDialog.getInstance(true).show(mActivity)
        val liveLogMsg: MutableMap<String, String> = HashMap<String, String>()
        // The udb id is stringified for the property map, next to fixed stage and style values.
        liveLogMsg["udbid"] = NLoginApi.getUdbId().toString()
        liveLogMsg["stage"] = "2"
        liveLogMsg["style"] = "2"
        StatisticsEvent.reportPropEventNew(
            NLoginApi.getUdbId(),
            "click/setting_game_entrance", liveLogMsg
        )
    }
}
