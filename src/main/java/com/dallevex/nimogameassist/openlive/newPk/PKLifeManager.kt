package com.dallevex.nimogameassist.openlive.newPk

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.dispatch.Dispatcher
import com.dallevex.mtp.logwrapper.KLog
import com.dallevex.nimogameassist.bean.EBMessage
import com.dallevex.nimogameassist.core.util.EventBusUtil
import com.dallevex.nimogameassist.multi_sytato.jce.NotifyAskPK
import com.dallevex.nimogameassist.ui.liveroom.LiveRoomInfoManager
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import com.dallevex.nimogameassist.websocket.handler.IDistribute
import com.dallevex.nimogameassist.websocket.handler.Result
import com.calnorel.wup.pkbase.BrabeZaOver
import com.calnorel.wup.pkbase.BrabeZaShowResultOver
import com.calnorel.wup.pkbase.BrabeZaStart
import com.calnorel.wup.pkbase.NotifyAnswerPK
import com.calnorel.wup.pkbase.NotifyCancelPK
import com.calnorel.wup.pkbase.PKOver
import com.calnorel.wup.pkbase.PKOverCountDown
import com.calnorel.wup.pkbase.PKRankInfo
import com.calnorel.wup.pkbase.PKRidiculeItem
import com.calnorel.wup.pkbase.PKRidiculeNotify
import com.calnorel.wup.pkbase.PKShowResultOver
import com.calnorel.wup.pkbase.PKSourceType
import com.calnorel.wup.pkbase.PKStart
import com.calnorel.wup.pkbase.SyncBrabeZaGifts
import com.calnorel.wup.pkbase.SyncBrabeZaTop3Fans
import com.calnorel.wup.pkbase.SyncPKGifts
import com.calnorel.wup.pkbase.SyncPKTop3Fans
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 秀场PK生命周期：the live room's PK notices (invite, start, over, gifts, top fans, ridicule, team PK) are
 * received here while the room is attached and handed to the registered containers on the main thread.
 * The PK clock is kept here too: after the start is shown the time listeners get the remaining PK time
 * every second, and after the result the remaining penalty time.
 */
object PKLifeManager : IDistribute {

    private const val TAG = "PKLifeManager"

    interface IPKInviteListener {
        fun onPKInviteReceive(notifyAskPK: NotifyAskPK)
        fun onPKInviteCancel(notifyCancelPK: NotifyCancelPK)
        fun onPKInviteResult(notifyAnswerPK: NotifyAnswerPK)
    }

    interface IPKLiftCycleListener {
        /** The PK is about to start; the listener calls prepareCallback once its views are ready. */
        fun onPKStartPrepare(pkStart: PKStart, prepareCallback: IPKStartPrepareCallback)
        fun onPKStartDisplayView()
        fun onPKOverShowResult(pkOver: PKOver)
        fun onPKEnd()
        /** left is the local anchor's side, right the opponent's. */
        fun onPKSyncGifts(leftGiftNum: Int, rightGiftNum: Int)
        fun onPKSyncTopRank(syncPKTop3Fans: SyncPKTop3Fans)
        fun onPKRidicule(item: PKRidiculeItem, isAnchor: Boolean)
    }

    interface IBrabeZaLiftCycleListener {
        fun onBrabeZaStartPrepare(brabeZaStart: BrabeZaStart, prepareCallback: IBrabeZaStartPrepareCallback)
        fun onBrabeZaStartDisplayView()
        fun onBrabeZaOverShowResult(pkOver: BrabeZaOver)
        fun onBrabeZaEnd()
        fun onBrabeZaSyncGifts(leftGiftNum: Int, rightGiftNum: Int)
        fun onBrabeZaSyncTopRank(syncPKTop3Fans: SyncBrabeZaTop3Fans)
    }

    interface IPKTimeListener {
        /** Remaining PK time; progress runs from 1 down to 0. */
        fun onPKTimeCountDown(remainTimeSec: Long, progress: Float)
        fun onPKOverCountDown(remainTimeSec: Int)
        /** Remaining time of the result (penalty) phase; progress runs from 1 down to 0. */
        fun onPKOverPenaltyTimeCountDown(remainTimeSec: Long, progress: Float)
    }

    /**
     * The running PK as the local anchor sees it: whether this anchor sent the invitation (the "from"
     * side), whether it is a rank PK, and whether the anchor's own rank is the top grade (no next stage
     * star: the king skin). Set when a PK or team PK starts, null again when its result phase is over.
     */
    class PKData(val isMeInvitor: Boolean, val isRankMode: Boolean, val isShowKingSkin: Boolean)

    @JvmStatic
    var pkData: PKData? = null
        private set

    private val inviteListeners = CopyOnWriteArrayList<IPKInviteListener>()
    private val lifeCycleListeners = CopyOnWriteArrayList<IPKLiftCycleListener>()
    private val brabeZaListeners = CopyOnWriteArrayList<IBrabeZaLiftCycleListener>()
    private val timeListeners = CopyOnWriteArrayList<IPKTimeListener>()

    private val mainHandler = Handler(Looper.getMainLooper())
    private var attached = false

    /** PK id whose start has been displayed, so several prepare callbacks show it once. */
    private var displayedPkId = 0L
    /** For a team PK: true when the local anchor is on the "to" side. */
    private var brabeZaToAnchor = false

    private var countDownTask: Runnable? = null

    private val ridiculeListener = object : PKRidiculeLooper.IRidiculePollListener {
        override fun onRidiculePolled(item: PKRidiculeItem, isAnchor: Boolean) {
            lifeCycleListeners.forEach { it.onPKRidicule(item, isAnchor) }
        }
    }

    //region listeners
    fun addPKInviteListener(listener: IPKInviteListener) {
        if (!inviteListeners.contains(listener)) inviteListeners.add(listener)
    }

    fun removePKInviteListener(listener: IPKInviteListener) {
        inviteListeners.remove(listener)
    }

    fun addPKLiftCycleListener(listener: IPKLiftCycleListener) {
        if (!lifeCycleListeners.contains(listener)) lifeCycleListeners.add(listener)
    }

    fun removePKLiftCycleEventListener(listener: IPKLiftCycleListener) {
        lifeCycleListeners.remove(listener)
    }

    fun addBrabeZaLiftCycleListener(listener: IBrabeZaLiftCycleListener) {
        if (!brabeZaListeners.contains(listener)) brabeZaListeners.add(listener)
    }

    fun removeBrabeZaLiftCycleEventListener(listener: IBrabeZaLiftCycleListener) {
        brabeZaListeners.remove(listener)
    }

    fun addPKTimeListener(listener: IPKTimeListener) {
        if (!timeListeners.contains(listener)) timeListeners.add(listener)
    }

    fun removePKTimeListener(listener: IPKTimeListener) {
        timeListeners.remove(listener)
    }
    //endregion

    /**
     * Starts receiving the PK notices for the live room of this activity.
     */
    fun attach(activity: FragmentActivity) {
        if (attached) return
        attached = true
        KLog.info(TAG, "attach $activity")
        Dispatcher.register(NotifyAskPK::class.java, this)
        Dispatcher.register(NotifyCancelPK::class.java, this)
        Dispatcher.register(NotifyAnswerPK::class.java, this)
        Dispatcher.register(PKStart::class.java, this)
        Dispatcher.register(PKOverCountDown::class.java, this)
        Dispatcher.register(PKOver::class.java, this)
        Dispatcher.register(PKShowResultOver::class.java, this)
        Dispatcher.register(SyncPKGifts::class.java, this)
        Dispatcher.register(SyncPKTop3Fans::class.java, this)
        Dispatcher.register(PKRidiculeNotify::class.java, this)
        Dispatcher.register(BrabeZaStart::class.java, this)
        Dispatcher.register(BrabeZaOver::class.java, this)
        Dispatcher.register(BrabeZaShowResultOver::class.java, this)
        Dispatcher.register(SyncBrabeZaGifts::class.java, this)
        Dispatcher.register(SyncBrabeZaTop3Fans::class.java, this)
        PKRidiculeLooper.addPollListener(ridiculeListener)
    }

    /**
     * Stops receiving notices and the PK clock when the live room closes.
     */
    fun release() {
        KLog.info(TAG, "release")
        attached = false
        Dispatcher.unregister(this)
        PKRidiculeLooper.removePollListener(ridiculeListener)
        PKRidiculeLooper.clearQueues()
        stopCountDown()
        displayedPkId = 0L
        brabeZaToAnchor = false
        setPkData(null)
    }

    /**
     * The room's PK button: asks for the PK panel with EBMessage.ShowPKDialog, the event the link guide,
     * the link jumper and the team invite dialog post for it.
     */
    fun showPkEntry(activity: FragmentActivity) {
        KLog.info(TAG, "showPkEntry $activity")
        EventBusUtil.post(EBMessage.ShowPKDialog())
    }

    override fun priority(flag: String?): Int {
        return 0
    }

    override fun handlerPacket(uri: Long, obj: Any?, result: Result?) {
        val notice = obj ?: return
        mainHandler.post { dispatch(notice) }
    }

    private fun dispatch(notice: Any) {
        KLog.info(TAG, "notice ${notice.javaClass.simpleName}")
        when (notice) {
            is NotifyAskPK -> inviteListeners.forEach { it.onPKInviteReceive(notice) }
            is NotifyCancelPK -> inviteListeners.forEach { it.onPKInviteCancel(notice) }
            is NotifyAnswerPK -> inviteListeners.forEach { it.onPKInviteResult(notice) }
            is PKStart -> onPKStart(notice)
            is PKOverCountDown -> timeListeners.forEach { it.onPKOverCountDown(notice.iSeconds) }
            is PKOver -> {
                lifeCycleListeners.forEach { it.onPKOverShowResult(notice) }
                startCountDown(notice.iShowResultSeconds.toLong(), true)
            }
            is PKShowResultOver -> {
                stopCountDown()
                displayedPkId = 0L
                setPkData(null)
                PKRidiculeLooper.clearQueues()
                lifeCycleListeners.forEach { it.onPKEnd() }
            }
            is SyncPKGifts -> {
                val myUid = NLoginApi.getUserUdbId()
                var left = 0
                var right = 0
                notice.vGifts?.forEach { if (it.lUid == myUid) left += it.iGift else right += it.iGift }
                lifeCycleListeners.forEach { it.onPKSyncGifts(left, right) }
            }
            is SyncPKTop3Fans -> lifeCycleListeners.forEach { it.onPKSyncTopRank(notice) }
            is PKRidiculeNotify -> PKRidiculeLooper.handleNotify(notice)
            is BrabeZaStart -> onBrabeZaStart(notice)
            is BrabeZaOver -> {
                brabeZaListeners.forEach { it.onBrabeZaOverShowResult(notice) }
                startCountDown(notice.iShowResultRestSeconds.toLong(), true)
            }
            is BrabeZaShowResultOver -> {
                stopCountDown()
                displayedPkId = 0L
                setPkData(null)
                brabeZaListeners.forEach { it.onBrabeZaEnd() }
            }
            is SyncBrabeZaGifts -> {
                val left = if (brabeZaToAnchor) notice.iToTeamGift else notice.iFromTeamGift
                val right = if (brabeZaToAnchor) notice.iFromTeamGift else notice.iToTeamGift
                brabeZaListeners.forEach { it.onBrabeZaSyncGifts(left, right) }
            }
            is SyncBrabeZaTop3Fans -> brabeZaListeners.forEach { it.onBrabeZaSyncTopRank(notice) }
        }
    }

    private fun onPKStart(pkStart: PKStart) {
        val pkId = pkStart.lPKID
        val duration = pkStart.pk?.iDuration?.toLong() ?: 0L
        val isMeInvitor = pkStart.pk?.lFrom == NLoginApi.getUserUdbId()
        LiveRoomInfoManager.getInstance().setPkType(pkStart.pk?.iPKMode ?: 0)
        setPkData(PKData(isMeInvitor, pkStart.pk?.iPKSourceType == PKSourceType._kRankPK,
            isKingGrade(if (isMeInvitor) pkStart.tFromRank else pkStart.tToRank)))
        val callback = object : IPKStartPrepareCallback {
            override fun onPKStartPrepare() {
                if (displayedPkId == pkId) return
                displayedPkId = pkId
                lifeCycleListeners.forEach { it.onPKStartDisplayView() }
                startCountDown(duration, false)
            }
        }
        lifeCycleListeners.forEach { it.onPKStartPrepare(pkStart, callback) }
    }

    private fun onBrabeZaStart(brabeZaStart: BrabeZaStart) {
        val pkId = brabeZaStart.lPKID
        brabeZaToAnchor = brabeZaStart.iToAnchor == 1
        LiveRoomInfoManager.getInstance().setPkType(brabeZaStart.pk?.iPKMode ?: 0)
        val duration = brabeZaStart.pk?.iDuration?.toLong() ?: 0L
        setPkData(PKData(!brabeZaToAnchor, brabeZaStart.pk?.iPKSourceType == PKSourceType._kRankPK,
            isKingGrade(if (brabeZaToAnchor) brabeZaStart.tToRank else brabeZaStart.tFromRank)))
        val callback = object : IBrabeZaStartPrepareCallback {
            override fun onBrabeZaStartPrepare() {
                if (displayedPkId == pkId) return
                displayedPkId = pkId
                brabeZaListeners.forEach { it.onBrabeZaStartDisplayView() }
                startCountDown(duration, false)
            }
        }
        brabeZaListeners.forEach { it.onBrabeZaStartPrepare(brabeZaStart, callback) }
    }

    /** The top grade has no next stage to earn stars for (as PKBarBottomInfoView picks its king skin). */
    private fun isKingGrade(myRank: PKRankInfo?): Boolean {
        return myRank != null && myRank.iNextStageStar == 0
    }

    /** Also keeps LiveRoomInfoManager's PK state (read by the PK bar and the result dialogs) in step. */
    private fun setPkData(data: PKData?) {
        pkData = data
        LiveRoomInfoManager.getInstance().getPkState().isInvitor = data?.isMeInvitor ?: false
    }

    /**
     * Ticks every second from totalSec down to 0: the PK time, or with penalty the result phase.
     */
    private fun startCountDown(totalSec: Long, penalty: Boolean) {
        stopCountDown()
        if (totalSec <= 0) return
        val endAt = System.currentTimeMillis() + totalSec * 1000
        val task = object : Runnable {
            override fun run() {
                val remain = Math.max(0L, (endAt - System.currentTimeMillis() + 500) / 1000)
                val progress = remain.toFloat() / totalSec
                if (penalty) {
                    timeListeners.forEach { it.onPKOverPenaltyTimeCountDown(remain, progress) }
                } else {
                    timeListeners.forEach { it.onPKTimeCountDown(remain, progress) }
                }
                if (remain > 0 && countDownTask === this) {
                    mainHandler.postDelayed(this, 1000)
                }
            }
        }
        countDownTask = task
        task.run()
    }

    private fun stopCountDown() {
        countDownTask?.let { mainHandler.removeCallbacks(it) }
        countDownTask = null
    }
}
