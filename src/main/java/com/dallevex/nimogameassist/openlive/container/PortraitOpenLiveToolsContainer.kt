/*
 * Runs the bottom tool area of the portrait live-streaming screen: two horizontal tool lists,
 * pop-up tool dialogs, a gift panel fragment, floating activity entrances, a lucky-draw countdown,
 * and toggles for camera, mirror, beauty, stickers and pause. Tool delegates are registered in
 * init; they push item lists into the adapters through OnToolDataListener callbacks, and list
 * clicks go back to the owning delegate through isSupported. Events come in on two channels:
 * Dispatcher packets routed to handlerPacket, and EventBus @Subscribe methods registered in
 * setupListeners. Setup has to happen in order. init runs first, then initViews builds the
 * adapters and the vote controller before it calls setupListeners. onViewDetached releases the
 * controller and unregisters from both buses.
 */
package com.dallevex.nimogameassist.openlive.container

import app.analytics.EventTracker
import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.solnefen.AnchorOffsetHolder
import evdavex.EvdaVex
import com.dallevex.nimo.gift.GiftPanelFragment
import com.dallevex.nimo.gift.api.GiftSdk
import com.dallevex.nimo.gift.bean.PackageBean
import com.dallevex.nimo.gift.giftFragment.GiftTipsLayout
import com.dallevex.nimo.gift.manager.GiftManager
import com.dallevex.nimo.gift.manager.GiftSelected
import com.dallevex.nimo.gift.manager.NewGiftIconHelper
import com.dallevex.nimo.utils.CommonViewUtil
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.agora.interaction.ShowInteraction
import com.dallevex.nimogameassist.audience.link.base.model.AudienceLinkListenerAdapter
import com.dallevex.nimogameassist.audience.link.base.model.inter.IAudienceLinkModel
import com.dallevex.nimogameassist.base.BasePresenter2
import com.dallevex.nimogameassist.bean.EBMessage
import com.dallevex.nimogameassist.core.App
import com.dallevex.nimogameassist.core.util.CommonUtil2
import com.dallevex.nimogameassist.core.util.EventBusUtil
import com.dallevex.nimogameassist.core.util.ResourceUtil
import com.dallevex.nimogameassist.core.util.ToastUtil2
import com.dallevex.nimogameassist.dialog.DialogManager
import com.dallevex.nimogameassist.dialog.FullScreenWebDialog
import com.dallevex.nimogameassist.dialog.LuckeyTurntableSettingDialog
import com.dallevex.nimogameassist.dialog.MyTaskListDialog
import com.dallevex.nimogameassist.dialog.ShowIconDialog
import com.dallevex.nimogameassist.dialog.VoteDialog
import com.dallevex.nimogameassist.dialog.VoteSituationDialog
import com.dallevex.nimogameassist.interaction.LuckdrawInteractive
import com.dallevex.nimogameassist.interaction.LuckdrawState
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs
import com.dallevex.nimogameassist.openlive.base.LiveRoomModelMgr
import com.dallevex.nimogameassist.openlive.delegate.AudioToolsDelegate
import com.dallevex.nimogameassist.openlive.delegate.BaseAdapterToolsDelegate
import com.dallevex.nimogameassist.openlive.delegate.BaseToolsDelegate
import com.dallevex.nimogameassist.openlive.delegate.VisualToolsDelegate
import com.dallevex.nimogameassist.openlive.gfit.ui.LiveGiftPanelDialog
import com.dallevex.nimogameassist.openlive.incomeOperation.FloatingLayoutManager
import com.dallevex.nimogameassist.openlive.jumper.PageSchemeDispatcher
import com.dallevex.nimogameassist.openlive.talnoren.OnToolClickListener
import com.dallevex.nimogameassist.openlive.talnoren.adapter.ShowLiveBottomToolAdapter
import com.dallevex.nimogameassist.openlive.talnoren.dialog.ShowLiveMoreToolDialog
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import com.dallevex.nimogameassist.ui.openlive.view.OpenLiveTextStreamView
import com.dallevex.nimogameassist.utils.AppInfoUtils
import com.dallevex.nimogameassist.utils.messagebus.NiMoMessageBus2
import com.dallevex.nimogameassist.view.incomeOperation.ActivityLayout
import com.dallevex.nimogameassist.view.incomeOperation.CircleScrollEntranceView
import com.dallevex.nimogameassist.view.nimoRecyclerView.CommonItemDecoration
import com.dallevex.nimogameassist.vote.event.VoteDialogShowEvent
import com.dallevex.nimogameassist.websocket.handler.Result
import com.calnorel.wup.giftlist.CustomizeGiftNotice
import com.calnorel.wup.linkmicserverbase.AudienceSytaToUserInfo
import com.calnorel.wup.nimo_buss.ActivityPosition
import com.calnorel.wup.nimobase.BSLotteryStartBoardcast
import com.calnorel.wup.nimobase.GiftItem
import app.dispatch.Dispatcher
import link.state.LinkStatusChecker
import app.push2.OpenLiveApi
import app.push2.ShareHelper
import talnoren.TalnoRenItem
import talnoren.TalnoRenReporter
import app.log2.Logger2
import msgstatus.UnreadMsgStatus
import org.greenrobot.eventbus.ThreadMode
import redpoint.RedPointManager
import roomsettings.LantaRenSettings
import org.greenrobot.eventbus.Subscribe
import app.rx.RxUtils
import talmevia.TalmeViaHelper
import vote.VoteDialogController
import vote.VoteInfo2

class PortraitOpenLiveToolsContainer(rootView: View) : LiveRoomToolsBaseContainer(rootView) {

    /**
     * for gift panel
     * 礼物面板
     */
    private var giftPanel: GiftPanelFragment? = null

    /**
     * Toggled on each camera flip and reported with the click
     */
    private var cameraEnabled = true

    /**
     * 操作活动浮窗
     */
    private var floatingLayout: FloatingLayoutManager? = null
    /**
     * Created in initLuckdraw during initViews; until then the safe calls in handleLotteryStart
     * and showLuckdrawResult skip starting a countdown.
     */
    private var luckdraw: LuckdrawInteractive? = null

    private var rootView: View? = rootView
    /**
     * Tag for the Logger2 calls in requestLuckyCarousel.
     */
    private val logTag = "PortraitOpenLiveToolsContainer"

    /**
     * 主要功能
     */
    private var primaryToolsList: RecyclerView? = null

    /**
     * 次要功能
     */
    private var secondaryToolsList: RecyclerView? = null

    /**
     * 主要功能
     */
    private var primaryAdapter: ShowLiveBottomToolAdapter? = null

    /**
     * 次要功能
     */
    private var secondaryAdapter: ShowLiveBottomToolAdapter? = null

    /**
     * 活动入口
     */
    private var activityEntrance: CircleScrollEntranceView? = null

    /**
     * 礼物面板容器
     */
    private var giftPanelContainer: FrameLayout? = null

    private val timeoutMillis = 3 * 60 * 1000

    /**
     * Each adapter delegate gets a numeric type and the host activity. All delegates are added in
     * init and later walked through delegates for badge, pause and vote red-point updates.
     */
    private val primaryToolsDelegate = BaseAdapterToolsDelegate(11, activity)
    private val secondaryToolsDelegate = BaseAdapterToolsDelegate(12, activity)
    private val interactiveToolsDelegate = BaseAdapterToolsDelegate(7, activity)
    private val moreToolsDelegate = BaseAdapterToolsDelegate(13, activity)
    private val managementToolsDelegate = BaseAdapterToolsDelegate(14, activity)
    /**
     * The sound-effect and beautify delegates are not BaseAdapterToolsDelegate. The badge loops
     * skip them, and only their own dialogs use their items.
     */
    private val soundEffectDelegate = AudioToolsDelegate()
    private val beautifyDelegate = VisualToolsDelegate()

    /**
     * Registering for these two packet types is what routes UnreadMsgStatus and
     * CustomizeGiftNotice to handlerPacket. onViewDetached undoes it with Dispatcher.unregister.
     */
    init {
        Dispatcher.register(UnreadMsgStatus::class.java, this)
        Dispatcher.register(CustomizeGiftNotice::class.java, this)

        // The order of addDelegate sets the order of delegates. findToolItem returns the first
        // match in this order, so a type found in two delegates resolves to the earlier one.
        addDelegate(primaryToolsDelegate)
        addDelegate(secondaryToolsDelegate)
        addDelegate(interactiveToolsDelegate)
        addDelegate(moreToolsDelegate)
        addDelegate(managementToolsDelegate)
        addDelegate(soundEffectDelegate)
        addDelegate(beautifyDelegate)
        // If a delegate reports items before initViews has built primaryAdapter, the safe call
        // drops them, and the list only fills on a later onItemsChanged.
        primaryToolsDelegate.setListener(object : BaseToolsDelegate.OnToolDataListener {
            override fun onItemsChanged(items: Collection<TalnoRenItem>) {
                primaryAdapter?.setData(items)
            }

            override fun onItemClick(item: TalnoRenItem) {
                primaryAdapter?.updateItem(item)
            }
        })
        secondaryToolsDelegate.setListener(object : BaseToolsDelegate.OnToolDataListener {
            override fun onItemsChanged(items: Collection<TalnoRenItem>) {
                secondaryAdapter?.setData(items)
            }

            override fun onItemClick(item: TalnoRenItem) {
                secondaryAdapter?.updateItem(item)
            }
        })
        // The management delegate has no list of its own. Any change to its items only recomputes
        // the "more" red point through openMoreTool.
        managementToolsDelegate.setListener(object : BaseToolsDelegate.OnToolDataListener {
            override fun onItemsChanged(items: Collection<TalnoRenItem>) {
                openMoreTool()
            }

            override fun onItemClick(item: TalnoRenItem) {}
        })
    }

    /**
     * Shows the gift panel, creating the fragment on first use and refreshing its package data on
     * later calls. A positive type selects a tab and wins over everything else. Otherwise a
     * positive giftId is selected. If neither is set, a pending new gift is used, and then the
     * last selected gift. Example: (0, 3) opens tab 3. (0, 0) with a pending new gift 5 clears the
     * pending gift and selects gift 5.
     */
    private fun showGiftPanel(giftId: Int, type: Int) {
        if (null == giftPanel) {
            val room = GalneNexPrefs.roomId.get()
            giftPanel = GiftPanelFragment.newInstance(room, 2, false)
            giftPanel?.setGiftListener(object : GiftPanelFragment.GiftListener {
                override fun dismiss() {
                    // The fragment is hidden, not removed, so the next showGiftPanel takes the
                    // isHidden branch and reuses it. Clickable is turned off so the container
                    // stops taking clicks while the panel is hidden.
                    if (null != giftPanel && giftPanel!!.isAdded) {
                        giftPanelContainer?.isClickable = false
                        giftPanel?.onDismiss()
                        (context as FragmentActivity).supportFragmentManager.beginTransaction().hide(giftPanel!!).commitAllowingStateLoss()
                    }
                }

                override fun onRecordClick(type: GiftTipsLayout.ActionType) {
                    // RECORD_FANS opens LiveGiftPanelDialog at index 0; every other action type
                    // opens index 1.
                    val index = if (type == GiftTipsLayout.ActionType.RECORD_FANS) 0 else 1
                    DialogManager.create<Any>(context).setDialogClass(LiveGiftPanelDialog::class.java, index).show()
                }

                override fun onGiveClick(item: GiftItem, effectId: String, count: Int, giftId: Int, recipientIds: HashSet<Long>, extParam: Map<String, String>) {}

                override fun onPackageGiveClick(packageGiftInfosViewsBean: PackageBean.DataBean.PackageGiftInfosViewsBean, recipientIds: HashSet<Long>, extParam: Map<String, String>) {}
            })
        } else {
            // On reuse, only the package contents are refreshed before the panel is shown again.
            giftPanel!!.refreshPackage()
        }

        // If the context is not a FragmentActivity, the fragment may be created but is never added
        // or shown.
        if (context is FragmentActivity) {
            giftPanelContainer?.isClickable = true
            // A hidden fragment is shown again. A fragment not yet added is added to
            // gift_panel_container under the tag "GiftPanelFragment". A fragment that is added and
            // visible gets no transaction.
            if (giftPanel!!.isHidden) {
                (context as FragmentActivity).supportFragmentManager.beginTransaction().show(giftPanel!!).commitAllowingStateLoss()
            } else if (!giftPanel!!.isAdded) {
                (context as FragmentActivity).supportFragmentManager.beginTransaction().add(R.id.gift_panel_container, giftPanel!!, "GiftPanelFragment").commitAllowingStateLoss()
            }

            // The pending new gift is read once here. The branches below either consume it or
            // leave it for a later call.
            val newGiftBean = NewGiftIconHelper.getInstance().currentNewGift
            when {
                type > 0 -> {
                    giftPanel?.setTabType(type)
                }
                giftId > 0 -> {
                    giftPanel?.setGiftId(giftId)

                    // The pending new gift is cleared only when the requested giftId matches it. A
                    // request for another gift leaves it pending.
                    if (newGiftBean != null && giftId == newGiftBean.iGiftId) {
                        NewGiftIconHelper.getInstance().currentNewGift = null
                    }
                }
                null != newGiftBean -> {
                    NewGiftIconHelper.getInstance().currentNewGift = null
                    giftPanel?.setGiftId(newGiftBean.iGiftId)
                }
                // Last fallback: the gift most recently selected, if GiftSelected still holds one.
                GiftSelected.getInstance().selectedGift.f() != null -> {
                    giftPanel?.setGiftId(GiftSelected.getInstance().selectedGift.f().iGiftId)
                }
            }

            // Called on every path that reaches this block, whether or not a tab or gift was
            // chosen above.
            giftPanel?.show(false)
        }
    }

    /**
     * Starts the local countdown only when the response exists, iErrCode is 0, tData is non-null
     * and lCountDown is positive. For example, lCountDown 0 or a non-zero error code leaves
     * luckdraw untouched.
     */
    private fun showLuckdrawResult(state: LuckdrawState) {
        state.queryLotteryEventFrontRsp?.let {
            if (it.iErrCode == 0) {
                val data = it.tData
                if (data != null) {
                    if (data.lCountDown > 0) {
                        luckdraw?.start(data.lCountDown)
                    }
                }
            }
        }
        run {
            val builder = StringBuilder()
            builder.append("jdoe ")
            builder.append("OpenLiveToolsContainer")
            builder.append(" isWeekBlackWhite : ")
            builder.append(state.isWeekBlackWhite)
        }
    }


    /**
     * isNotFirst true goes straight to the full-screen web dialog. Otherwise the click is reported
     * and the settings dialog opens; its onStarted callback then opens the same web dialog.
     */
    private fun showLuckyTurntableDialog(isNotFirst: Boolean) {
        if (isNotFirst) {
            DialogManager.create<Any>(context).setDialogClass(FullScreenWebDialog::class.java).show()
        } else {
            EventTracker.reportImmediateEvent(NLoginApi.getUserUdbId(), "usr/click/Luckyturntable_set", "")
            DialogManager.create<Any>(context).setDialogClass(LuckeyTurntableSettingDialog::class.java, object : LuckeyTurntableSettingDialog.LuckyTurntableSettingListener {
                override fun onStarted() {
                    DialogManager.create<Any>(context).setDialogClass(FullScreenWebDialog::class.java).show()
                }
            }).show()
        }
    }

    /**
     * Receives the packets registered in init. Any other payload falls through the empty else
     * branch.
     */
    override fun handlerPacket(subcmd: Long, data: Any?, result: Result?) {
        when (data) {
            is BSLotteryStartBoardcast -> {
                handleLotteryStart(data)
            }
            is UnreadMsgStatus -> {
                notifyToolsUpdated(data)
            }
            is CustomizeGiftNotice -> {
                // A notice with iFromSource 2 reloads gift data first. Every notice, whatever its
                // source, is then re-posted to EventBus.
                if (data.iFromSource == 2) {
                    GiftManager.instance.requestGiftData()
                }
                EventBusUtil.post(data)
            }
            else -> {
            }
        }
    }

    /**
     * A null message does nothing. normalNum becomes the message badge on each
     * BaseAdapterToolsDelegate.
     */
    private fun notifyToolsUpdated(message: UnreadMsgStatus?) {
        message?.let {
            delegates.forEach { delegate ->
                if (delegate is BaseAdapterToolsDelegate) {
                    delegate.updateMessageBadge(message.normalNum)
                }
            }
        }
    }

    /**
     * Asks for the turntable status of the current room and picks the dialog from it. iState 1, 2
     * or 3 counts as already set up and opens the web dialog. A missing entry or any other state
     * opens the settings dialog. A non-zero iErrCode or a thrown error is only logged, and no
     * dialog opens.
     */
    fun requestLuckyCarousel() {
        val roomId = GalneNexPrefs.roomId.get()

        OpenLiveApi.getTurntableStatusInfo(roomId).subscribe({
            if (it.iErrCode != 0) {
                Logger2.warn(logTag, "getBatchRoomTurntableStatusInfo response failed code:%s msg:%s", it.iErrCode, it.sErrMsg)
                return@subscribe
            }

            // The map lookup reads the room id again, so it uses the value at response time, not
            // the one the request was sent with.
            val status = it.mTurntableStatusInfo.get(GalneNexPrefs.roomId.get())
            Logger2.info(logTag, "getBatchRoomTurntableStatusInfo success info:%s", status)
            showLuckyTurntableDialog(status != null && (status.iState == 1 || status.iState == 2 || status.iState == 3))
        }, { throwable ->
            Logger2.error(logTag, "getBatchRoomTurntableStatusInfo request failed  msg:%s", throwable.message)
        }
        ).also {
            // The subscription is handed to addDisposable so it is tracked with this container.
            addDisposable(it)
        }
    }

    /**
     * The sequence is lazy, so it stops at the first delegate that returns an item. Delegates that
     * are not BaseToolsDelegate map to null and are passed over.
     */
    private fun findToolItem(type: Int): TalnoRenItem? {
        return delegates.asSequence().map {
            (it as? BaseToolsDelegate)?.getItem(type)
        }.find { it != null }
    }

    /**
     * Needs activityEntrance, so it runs after initViews has looked that view up.
     */
    private fun initFloatingLayout() {
        floatingLayout = FloatingLayoutManager(activityEntrance)
    }

    private fun initLuckdraw() {
        luckdraw = LuckdrawInteractive(LuckdrawListenerImpl(), null)
    }

    /**
     * Created in initViews just before setupListeners, so the safe call in setupListeners finds it
     * and attaches the vote listener.
     */
    private var voteDialogController: VoteDialogController? = null

    /**
     * Does nothing when the activity is no longer valid. Otherwise it posts the entry's floatingId
     * on the "msg_click_operation_activity" channel.
     */
    private fun handleActivityClick(position: ActivityPosition) {
        if (CommonViewUtil.isInvalidActivity(context as Activity)) {
            return
        }
        NiMoMessageBus2.getInstance().getObservable("msg_click_operation_activity", Int::class.java).postValue(position.floatingId)
    }


    private fun initLiveState() {
        roomToolsViewModel.requestRoomActivityList()
        roomToolsViewModel.requestEntranceConfig(100)
    }

    /**
     * The language is passed twice, in two separate parameters, together with game type, country
     * code and room id.
     */
    private fun requestOperationActivities() {
        val roomId = GalneNexPrefs.roomId.get()
        val gameType = GalneNexPrefs.roomType.get()
        val lang = AppInfoUtils.getLanguage()
        val countryCode = NLoginApi.getCountryCode()

        activitiesViewModel.requestOperationActivities(gameType, countryCode, lang, lang, roomId)
    }

    /**
     * Sets the red point for the "more" scheme when either the more-tools delegate or the
     * management delegate has a matching item, then dispatches a click on that scheme to the
     * secondary delegate. Example: more has none and management has one, so the red point is on.
     */
    private fun openMoreTool() {
        val pos = PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/moreTool")
        val hasMore = moreToolsDelegate.hasMatchingItem()
        RedPointManager.setRedPoint(pos, 1000, hasMore || managementToolsDelegate.hasMatchingItem())
        secondaryToolsDelegate.dispatchItemClick(pos)
    }


    /**
     * Bound to the activity's lifecycle. Null states are ignored, and the rest are handed to the
     * main thread.
     */
    private fun observeLuckdrawState() {
        roomToolsViewModel.getLuckdrawStateLiveData().observe(activity, androidx.lifecycle.Observer {
            it?.let {
                handleLuckdrawState(it)
            }
        })
    }

    /**
     * Every update forwards giftActivity to GiftSdk. The floating entrance is shown only when
     * normalActivityList has at least one entry, and each valid entry is bound to a floating view.
     */
    private fun observeOperationActivities() {
        activitiesViewModel.activityPositionView.observe(activity, androidx.lifecycle.Observer {
            if (it != null) {
                GiftSdk.onActivityPositionUpdated(it.giftActivity)
                StringBuilder().append("onChanged() called with: operationActivitiesBean = [").append(it).append(']')

                if (it.normalActivityList != null && it.normalActivityList.size > 0) {

                    activityEntrance!!.visibility = View.VISIBLE

                    for (i in 0 until it.normalActivityList.size) {
                        val operationsActivity = it.normalActivityList[i]

                        // Entries with a null or non-positive id are skipped but still use up
                        // their index, so tags follow list position: the entry at i = 2 gets tag
                        // 32 even if the entry at i = 1 was skipped.
                        if ((operationsActivity?.id ?: 0L) > 0) {
                            // floating ids of activities start at 30
                            val tag = i + 30
                            val layout = floatingLayout!!.getFloatingView(tag) as ActivityLayout
                            // The tag is stored on the entry, and handleActivityClick later posts
                            // it as the clicked floatingId.
                            operationsActivity.floatingId = tag
                            layout.bindPosition(operationsActivity, false) { _, position ->
                                handleActivityClick(position as ActivityPosition)
                                TalnoRenReporter.reportCategoryClick("activity")
                            }
                            // An entry with no remaining countdown gets empty countdown text.
                            if (operationsActivity.countDown <= 0) {
                                layout.setCountdownText("")
                            }
                            floatingLayout?.showFloatingLayout(tag)
                        }
                    }
                }
            }
        })
    }

    /**
     * LiveData may deliver off the main thread, so the result is shown on the main thread.
     */
    private fun handleLuckdrawState(it: LuckdrawState) {
        RxUtils.runOnMainThread { showLuckdrawResult(it) }
    }

    /**
     * A broadcast with zero or negative duration does not start the countdown.
     */
    private fun handleLotteryStart(data: BSLotteryStartBoardcast) {
        if (data.lDuration > 0) {
            luckdraw?.start(data.lDuration)
        }
    }

    /**
     * Links audience-link state to the tool badges. Link mode 1 resets the badge to 0. Each
     * applicant-list update sets the badge to the list size, so 3 applicants show 3. It then wires
     * the vote listener, starts the LiveData observers and registers for EventBus.
     */
    private fun setupListeners() {
        (LiveRoomModelMgr.getInstance().getModel(IAudienceLinkModel::class.java) as IAudienceLinkModel).addAudienceLinkListener(object : AudienceLinkListenerAdapter() {
            override fun onLinkModeChanged(mode: Int) {
                if (mode == 1) {
                    delegates.forEach { delegate ->
                        if (delegate is BaseAdapterToolsDelegate) {
                            delegate.updateAudienceLinkBadge(0)
                        }
                    }
                }
            }

            override fun onApplyUserListUpdated(userList: List<AudienceSytaToUserInfo>) {
                delegates.forEach { delegate ->
                    if (delegate is BaseAdapterToolsDelegate) {
                        delegate.updateAudienceLinkBadge(userList.size)
                    }
                }
            }
        })
        voteDialogController?.setListener(object : VoteDialog.IVoteDialogListener {

            override fun onSave(voteCacheData: VoteInfo2) {

            }

            override fun onVoteStarted(voteSituationDialog: VoteSituationDialog) {
            }

            override fun onCancel() {
                // Only a cancel while VoteDialogController reports state 2 puts a vote red point
                // on the adapter delegates.
                if (VoteDialogController.getVoteState() == 2) {
                    delegates.forEach { delegate ->
                        if (delegate is BaseAdapterToolsDelegate) {
                            delegate.showVoteRedPoint()
                        }
                    }
                }
            }
        })

        observeLuckdrawState()
        observeOperationActivities()
        // registerIfAbsent avoids registering twice if setupListeners runs again. onViewDetached
        // undoes it with unregisterIfPresent.
        EventBusUtil.registerIfAbsent(this)
    }

    override fun getLayoutRes(): Int {
        return R.id.portrait_tools_root
    }

    override fun initViews(view: View?) {
        super.initViews(view)
        view?.let {
            // Looks up the two tool lists, the activity entrance and the gift panel container. The
            // container is set to right-to-left with CommonUtil2.
            primaryToolsList = it.findViewById(R.id.primary_tools)
            secondaryToolsList = it.findViewById(R.id.secondary_tools)
            activityEntrance = it.findViewById(R.id.entrance_view)
            giftPanelContainer = it.findViewById<FrameLayout>(R.id.gift_panel_container).also { container ->
                CommonUtil2.setRtlDirection(container, true)
            }
        }
        primaryToolsList?.let {
            // Both lists scroll horizontally. Each gets a CommonItemDecoration whose second
            // argument is the br_dp10 dimension.
            it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.HORIZONTAL, false)
            primaryAdapter = ShowLiveBottomToolAdapter(object : ShowLiveBottomToolAdapter.OnToolClickListener {
                override fun onToolClick(showTalnoRenItem: TalnoRenItem) {
                    // The click is handed to the owning delegate through isSupported, and the
                    // category is reported with the item's reportId.
                    primaryToolsDelegate.isSupported(showTalnoRenItem.itemId)
                    TalnoRenReporter.reportCategoryClick(showTalnoRenItem.reportId)
                }
            })
            it.addItemDecoration(CommonItemDecoration(0, ResourceUtil.getDimen(App.get(), com.dallevex.nimo.imnimoimpl.R.dimen.br_dp10), 0, 0))
            it.adapter = primaryAdapter
        }
        secondaryToolsList?.let {
            it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.HORIZONTAL, false)
            secondaryAdapter = ShowLiveBottomToolAdapter(object : ShowLiveBottomToolAdapter.OnToolClickListener {
                override fun onToolClick(showTalnoRenItem: TalnoRenItem) {
                    secondaryToolsDelegate.isSupported(showTalnoRenItem.itemId)
                    TalnoRenReporter.reportCategoryClick(showTalnoRenItem.reportId)
                }
            })
            it.addItemDecoration(CommonItemDecoration(0, ResourceUtil.getDimen(App.get(), com.dallevex.nimo.imnimoimpl.R.dimen.br_dp10), 0, 0))
            it.adapter = secondaryAdapter
        }
        // These steps must stay in this order. The vote controller must exist before
        // setupListeners, and the lists and entrance must be found before the floating layout and
        // the requests.
        voteDialogController = VoteDialogController(activity)
        setupListeners()
        initLuckdraw()
        initFloatingLayout()
        initLiveState()
        requestOperationActivities()
    }

    /**
     * No presenter is created for this container.
     */
    override fun createPresenter(): BasePresenter2? {
        return null
    }

    /**
     * Releases the vote controller and unregisters from both Dispatcher and EventBus, ending the
     * packet and event handling set up earlier.
     */
    override fun onViewDetached() {
        super.onViewDetached()
        voteDialogController?.release()
        Dispatcher.unregister(this)
        EventBusUtil.unregisterIfPresent(this)
    }

    /**
     * Opens the task list dialog with false as its argument and reports the click immediately.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: EBMessage.LuckDrawEvent) {
        DialogManager.create<Any>(activity).setDialogClass(MyTaskListDialog::class.java, false).show()
        EventTracker.reportImmediateEvent(NLoginApi.getUserUdbId(), "usr/click/task_list/stream_game", "")
    }

    /**
     * Only recomputes the "more" red point; no dialog is opened.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventNotifyMoreRedPoint(event: EBMessage.MoreBtnRedPointEvent?) {
        openMoreTool()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventOpenGiftPanel(event: AnchorOffsetHolder) {
        showGiftPanel(0, event.offsetY)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventShowLiveMoreTool(moreToolDialogEvent: EBMessage.ShowLiveMoreToolDialogEvent) {
        // mutableMapOf keeps insertion order, so the dialog lists streaming tools first and room
        // management second.
        val items = mutableMapOf<String, Collection<TalnoRenItem>?>().apply {
            put(ResourceUtil.getString(context, R.string.br_livestreaming_tools), moreToolsDelegate.getItems())
            put(ResourceUtil.getString(context, R.string.br_room_management), managementToolsDelegate.getItems())
        }
        ShowLiveMoreToolDialog(items, object : OnToolClickListener {
            override fun onToolClick(showTalnoRenItem: TalnoRenItem) {
                // A click goes to the more-tools delegate first. Only when it returns false is the
                // management delegate tried.
                if (!moreToolsDelegate.isSupported(showTalnoRenItem.itemId)) {
                    managementToolsDelegate.isSupported(showTalnoRenItem.itemId)
                }
                TalnoRenReporter.reportCategoryClick("more", showTalnoRenItem.reportId)
            }
        }).showFromContext(context)
    }

    /**
     * Opens the interactive-center items in ShowLiveMoreToolDialog, with true as the third
     * argument.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventShowLivePlayTool(playToolDialogEvent: EBMessage.ShowLivePlayToolDialogEvent) {
        val items = mutableMapOf<String, Collection<TalnoRenItem>?>().apply {
            put(ResourceUtil.getString(context, R.string.br_interactive_center), interactiveToolsDelegate.getItems())
        }
        ShowLiveMoreToolDialog(items, object : OnToolClickListener {
            override fun onToolClick(showTalnoRenItem: TalnoRenItem) {
                interactiveToolsDelegate.isSupported(showTalnoRenItem.itemId)
                // The sub-item is reported together with its parent tool item, found by the play
                // scheme hash. If no delegate holds that parent, nothing is reported.
                findToolItem(PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/play"))?.let { parent ->
                    TalnoRenReporter.reportCategoryClick(parent.reportId, showTalnoRenItem.reportId)
                }
            }
        }, true).showFromContext(context)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: EBMessage.ShowSoundEffectPanelEvent) {
        val items = mutableMapOf<String, Collection<TalnoRenItem>?>().apply {
            put(ResourceUtil.getString(context, R.string.br_lantaren_sound_effect), soundEffectDelegate.getItems())
        }
        ShowLiveMoreToolDialog(items, object : OnToolClickListener {
            override fun onToolClick(showTalnoRenItem: TalnoRenItem) {
                soundEffectDelegate.isSupported(showTalnoRenItem.itemId)
                // Same pattern as the play dialog. The parent item is looked up by the
                // sound-effect scheme hash, and nothing is reported when it is missing.
                findToolItem(PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/soundEffect"))?.let { parent ->
                    TalnoRenReporter.reportCategoryClick(parent.reportId, showTalnoRenItem.reportId)
                }
            }
        }).showFromContext(context)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: EBMessage.ShowBeautifyPanelEvent) {
        val items = mutableMapOf<String, Collection<TalnoRenItem>?>().apply {
            put(ResourceUtil.getString(context, R.string.br_liveroom_note5), beautifyDelegate.getItems())
        }
        ShowLiveMoreToolDialog(items, object : OnToolClickListener {
            override fun onToolClick(showTalnoRenItem: TalnoRenItem) {
                beautifyDelegate.isSupported(showTalnoRenItem.itemId)
                // Reports under the parent found by the beautify-and-makeup scheme hash, if any
                // delegate holds it.
                findToolItem(PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/beautifyAndMakeup"))?.let { parent ->
                    TalnoRenReporter.reportCategoryClick(parent.reportId, showTalnoRenItem.reportId)
                }
            }
        }).showFromContext(context)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: VoteDialogShowEvent) {
        // Each VoteDialogShowEvent triggers a fresh vote data request through the controller.
        voteDialogController?.requestVoteData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: EBMessage.ShowBeautyEvent) {
        // The beauty dialog opens only when a beauty control exists. The click is reported either
        // way, with user id 0 when no user info is available.
        if (roomToolsViewModel.getBeautyControl() != null) {
            DialogManager.create<Any>(context).setDialogClass(EvdaVex::class.java, roomToolsViewModel.getBeautyControl()).show()
        }
        EventTracker.reportNotifyEvent(NLoginApi.getUserInfo2()?.udbUserId ?: 0L, "live_room_beauty_click", "")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: EBMessage.ShowEffectEvent) {
        ShareHelper.showEffectGestureDialog(activity, 2, roomToolsViewModel.getBeautyControl())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: EBMessage.ShowStickerEvent) {
        val helper = roomToolsViewModel.getSdkHelper()
        // In ANCHOR interaction mode only a toast is shown. Otherwise the icon dialog opens and
        // the click is reported.
        if (helper?.interactionMode == ShowInteraction.InteractionMode.ANCHOR) {
            ToastUtil2.showShortResource(2131822370)
        } else {
            DialogManager.create<Any>(context).setDialogClass(ShowIconDialog::class.java, ShowIconDialog.SwitchTextStreamCallback { model, file ->
                val only = OpenLiveTextStreamView.ExtStreamParam()
                only.model = model
                only.iconFile = file
                only.selected = true
                Dispatcher.getInstance().dispatchOnMain(100L, only)
            }).show()
            EventTracker.reportNotifyEvent(NLoginApi.getUserInfo2()?.udbUserId ?: 0L, "usr/click/more-sticker/liveshow", "")
        }
    }

    /**
     * 视频镜像
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: EBMessage.ShowMirrorEvent) {
        // Flips the stored mirror setting. The toast text is picked from the old state, then the
        // new state is saved and the resulting mirror type is applied to the video effect if a
        // beauty control exists.
        val newState: Boolean
        val tips: String = if (LantaRenSettings.isMirrorOpened()) {
            newState = false
            ResourceUtil.getString(context, 2131822330)
        } else {
            newState = true
            ResourceUtil.getString(context, 2131822334)
        }
        ToastUtil2.showShortText(tips)
        LantaRenSettings.setMirrorOpened(newState)
        val beautyControl = roomToolsViewModel.getBeautyControl()
        beautyControl?.videoEffect?.updateMirror(LantaRenSettings.getMirrorType())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: EBMessage.ShowFlipEvent) {
        // Nothing happens without a beauty control. While TalmeViaHelper reports open, the camera
        // is not switched and the flag is not toggled, but the click is still reported.
        if (roomToolsViewModel.getBeautyControl() != null) {
            if (!TalmeViaHelper.checkTalmeViaOpen()) {
                roomToolsViewModel.getBeautyControl()!!.switchCamera()
                // Starting from true, one successful switch reports "false" and the next reports
                // "true".
                cameraEnabled = !cameraEnabled
            }
            EventTracker.reportEventWithKey(NLoginApi.getUserInfo2()?.udbUserId
                    ?: 0L, "live_room_cam_click", "", "result", "" + cameraEnabled)

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: EBMessage.ShowLuckyCarouselEvent) {
        requestLuckyCarousel()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: EBMessage.ShowLivePlayOrPauseEvent) {
        val linkStatusChecker = LinkStatusChecker.INSTANCE
        // Any active team link, PK link or audience link blocks the pause toggle and shows a toast
        // instead.
        if (linkStatusChecker.isTeamLinkActive() || linkStatusChecker.isPkLinking() || linkStatusChecker.isAudienceLinking()) {
            val toast = App.getResources().getString(2131822557)
            ToastUtil2.showShortText(toast)
            return
        }

        val beauty = beautyControl
        val helper = roomToolsViewModel.getSdkHelper()
        // Needs the beautyControl property, the SDK helper and its proxy all non-null. The skin
        // setting is inverted, then isBeautyOn is read back, and that value mutes the audio, goes
        // into the posted pause event and sets the pause state on the adapter delegates.
        if (beauty != null && helper != null && helper.proxy != null) {
            beauty.setSkinEnabled(!beauty.isBeautyOn)
            val isBeautyOn = beauty.isBeautyOn
            helper.muteAudio(isBeautyOn)
            EventBusUtil.post(EBMessage.ShowPauseEvent(isBeautyOn))
            delegates.forEach { delegate ->
                if (delegate is BaseAdapterToolsDelegate) {
                    delegate.updatePauseLivestream(isBeautyOn)
                }
            }
        }
    }



    /**
     * Listener given to LuckdrawInteractive in initLuckdraw. Of its three callbacks, only onStop3
     * acts: it shows a toast when the countdown stops by timeout.
     */
    class LuckdrawListenerImpl : LuckdrawInteractive.LuckdrawListener {

        override fun onTick(seconds: Long) {

        }

        override fun onStop3(cancelByTimeout: Boolean) {
            if (cancelByTimeout) {
                ToastUtil2.showShortResource(2131821183)
            }
        }

        override fun onStart2() {}
    }
}
