/*
 * Drives a live-room real-time gift-rank widget: it turns incoming rank data into a display state,
 * keeps the latest data, runs a once-per-second countdown and opens or closes the two rank panels.
 * Data enters through updateFromRsp (a GiftRankBean) or updateFromNotice (a pushed GiftRankChange
 * converted to a bean); both drop data whose udbUserId differs from anchorId, then call
 * updateRank, which asks getNowState for a Type, stores curData and hands the state to the rank
 * container, or for RealTimeReset stops the timer, hides both panels and calls the listener's
 * reset. Both containers are attached through setters and get this helper back, and the panel
 * container receives whatever listener setRealTimeContainer stored before it. Countdown state
 * lives only in countDownDisposable, which isTimeCountRunning reads when choosing between the two
 * countdown states. Most entry points wrap their work in runCatching, so failures are logged or
 * hide the widget rather than propagate.
 */
package com.dallevex.nimo.living_room.ui.widget.realTimeRank

import android.view.View
import com.dallevex.nimo.livingroom.bean.GiftRankBean
import com.dallevex.nimo.livingroom.bean.SimpleAnchorRankBean
import com.dallevex.nimo.utils.LogUtil
import com.calnorel.wup.nimotransdown.GiftRankChange
import com.calnorel.wup.nimotransdown.SimpleAnchorRankInfo
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Nullable constructor ids are normalised through updateId, so null becomes 0 and the public
 * roomId and anchorId getters never return null.
 */
class RealTimeRankHelper(roomId: Long? = 0, anchorId: Long? = 0) {

    companion object {
        const val TAG = "RealTimeRankHelper"
    }

    /**
     * Bar view whose curState decides what click and closePanel do, and whose GONE visibility
     * makes updateFromNotice ignore pushes.
     */
    private var realTimeRankContainer: RealTimeRankContainer? = null
    private var realTimePanelContainer: RealTimePanelContainer? = null
    private var iClickListener: IClickListener? = null
    /**
     * When set, showPanel refuses to open a panel while isRealTimeLayoutShowing returns false;
     * closing a panel is never blocked by it.
     */
    var iShowFlipper: IShowFlipper? = null

    /**
     * Handle of the current countdown subscription, assigned in onSubscribe; non-null and not
     * disposed is what counts as running.
     */
    private var countDownDisposable: Disposable? = null

    private var roomIdOrNull: Long? = 0L
    private var anchorIdOrNull: Long? = 0L
    val roomId get() = roomIdOrNull ?: 0L
    val anchorId get() = anchorIdOrNull ?: 0L

    /**
     * Last bean accepted by updateRank; click, the panels and the updateUiAfter methods reuse it,
     * and every failure path resets it to null.
     */
    private var curData: GiftRankBean? = null

    init {
        updateId(roomId, anchorId)
    }

    /**
     * 倒计时
     * @param time 单位 秒
     */
    fun beginTimeCountRun(time: Long? = 0) {
        // Example: time 125 makes interval emit 0..124, take(125) stops after 125 ticks, and map
        // turns them into 125 down to 1, so the bar shows 02:05 down to 00:01 and never 00:00;
        // onComplete then calls stopBeforeFinishTime.
        LogUtil.i(TAG, "RealTimeRankHelper : beginTimeCountRun time: ${time ?: "null"}")
        // A null or non-positive time returns before stopTimeCount, so a countdown already running
        // keeps going.
        if (time == null || time <= 0) {
            return
        }
        // Disposes any earlier countdown so only one subscription writes to the container.
        stopTimeCount()
        val count: Long = time
        // Initial delay 0 makes the first value appear at once; ticks are produced on the io
        // scheduler and delivered on the main thread.
        Observable.interval(0L, 1, TimeUnit.SECONDS)
                .take(count)
                .map {
                    //0,1,2,3,4,
                    count - it
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Long> {
                    override fun onComplete() {
                        realTimeRankContainer?.stopBeforeFinishTime()
                        // Disposing the handle after completion makes isTimeCountRunning report
                        // false from here on.
                        stopTimeCount()
                    }

                    override fun onSubscribe(disposable: Disposable) {
                        countDownDisposable = disposable
                    }

                    override fun onError(throwable: Throwable) {
                        realTimeRankContainer?.stopBeforeFinishTime()
                        throwable.printStackTrace()
                        stopTimeCount()
                    }

                    override fun onNext(time: Long) {
                        val minStringBuilder = StringBuilder()
                        val secondStringBuffer = StringBuffer()
                        // Minutes are not capped at 59: 6000 seconds gives min 100 and prints
                        // "100:00".
                        var min = (time / 60).toInt()// 分钟
                        var second = (time % 60).toInt()// 秒
                        // Zero-pads each part below 10, so 65 seconds becomes min 1, second 5 and
                        // prints "01:05".
                        if (min < 10) {
                            minStringBuilder.append(0)
                        }
                        if (second < 10) {
                            secondStringBuffer.append(0)
                        }
                        val result = "${minStringBuilder.append(min)}:${secondStringBuffer.append(second)}"
                        realTimeRankContainer?.updateBeforeFinishTime("$result")
                    }
                })
    }

    /**
     * Routes a tap by the bar's curState: level and user-in-room, and any other state such as
     * RealTimeReset, go to onPanelClickToH5 with curData, while tips, countdown and top-five
     * toggle their panel.
     */
    fun click() {
        kotlin.runCatching<Unit> {
            val type = realTimeRankContainer?.curState ?: return
            if (type is Type.RealTimeLevel || type == Type.RealTimeUserInRoom) {
                iClickListener?.onPanelClickToH5(type, curData)
            } else if (type is Type.RealTimeCountDownTips || type == Type.RealTimeCountDown || type == Type.RealTimeTop5) {
                val isCountDown = type is Type.RealTimeCountDown || type is Type.RealTimeCountDownTips
                // Tips and countdown share the countdown panel; top-five uses its own panel.
                val offlinePanelType = if (isCountDown) Type.RealTimeCountDownPanel else Type.RealTimeTop5Panel
                val isPanelShowing = isPanelShowing(offlinePanelType)
                showPanel(offlinePanelType, !isPanelShowing, false)
                // Only the countdown and top-five bars get the arrow updated, using the showing
                // flag read before the toggle; tips toggles the panel without touching an arrow.
                if (type is Type.RealTimeCountDown || type is Type.RealTimeTop5) {//倒计时 点击箭头处理
                    realTimeRankContainer?.updateDownIcon(isPanelShowing, "click")
                }
            } else {
                iClickListener?.onPanelClickToH5(type, curData)
            }
        }
    }

    /**
     * Hides the panel that click would toggle for the current state, and only when it is showing,
     * then flips the arrow as if it had been open.
     */
    fun closePanel() {
        kotlin.runCatching {
            val curState = realTimeRankContainer?.curState ?: return
            if (curState is Type.RealTimeCountDownTips || curState == Type.RealTimeCountDown || curState == Type.RealTimeTop5) {
                val isCountDown = curState is Type.RealTimeCountDown || curState is Type.RealTimeCountDownTips
                val offlinePanelType = if (isCountDown) Type.RealTimeCountDownPanel else Type.RealTimeTop5Panel

                if (isPanelShowing(offlinePanelType)) {
                    showPanel(offlinePanelType, false, false)

                    if (curState is Type.RealTimeCountDown || curState is Type.RealTimeTop5) {//倒计时 点击箭头处理
                        realTimeRankContainer?.updateDownIcon(true, "auto close")
                    }
                }
            }
        }
    }

    /**
     * Buffer reused on every getRankStartPadding call.
     */
    private val locationInScreen = IntArray(2)
    /**
     * Returns the bar's on-screen x position as a float, or 0 when no container is attached or the
     * lookup throws.
     */
    fun getRankStartPadding(): Float {
        return runCatching {
            realTimeRankContainer?.let {
                it.getLocationOnScreen(locationInScreen)
                locationInScreen[0].toFloat()
            } ?: 0f
        }.getOrDefault(0f)
    }

    /**
     * Null type, a missing panel container or an exception all yield false.
     */
    fun isPanelShowing(type: Type?): Boolean {
        if (type == null) {
            return false
        }
        return runCatching {
            val isShow = realTimePanelContainer?.isShowing(type) ?: false
            LogUtil.d(TAG, "RealTimeRankHelper : isPanelShowing type: ${type.type}, isShow: $isShow")
            isShow
        }.getOrDefault(false)
    }

    /**
     * Reads the handle inside runCatching and returns false if that throws.
     */
    fun isTimeCountRunning(): Boolean {
        var isRunning = false
        runCatching {
            if (countDownDisposable != null && countDownDisposable?.isDisposed == false) {
                isRunning = true
            }
        }
        val isRunningCopy = isRunning
        LogUtil.i(TAG, "RealTimeRankHelper : isTimeCountRunning ${isRunningCopy}")
        return isRunningCopy
    }

    /**
     * Releases both containers and stops the countdown, but keeps the references and curData.
     */
    fun livingShowInfoFragmentDestroy() {
        runCatching {
            realTimeRankContainer?.livingShowInfoFragmentDestroy()
            realTimePanelContainer?.livingShowInfoFragmentDestroy()
            stopTimeCount()
            LogUtil.i(TAG, "RealTimeRankHelper : livingShowInfoFragmentDestroy")
        }.onFailure {
            it.printStackTrace()
        }
    }

    /**
     * The container gets this helper back; the listener is stored for click, reset and the panel
     * container.
     */
    fun setRealTimeContainer(container: RealTimeRankContainer?, listener: IClickListener?) {
        realTimeRankContainer = container
        realTimeRankContainer?.setRealTimeHelper(this)
        iClickListener = listener
    }

    fun setRealTimePanelContainer(realTimePanelContainer: RealTimePanelContainer?) {
        this.realTimePanelContainer = realTimePanelContainer
        // Passes iClickListener as currently set, so calling this before setRealTimeContainer
        // hands the panel a null listener.
        this.realTimePanelContainer?.setRealTimeHelper(this, iClickListener)
    }

    /**
     * Panel types drive both the panel container and the bar; any other type only calls
     * showDefault(false, type), whatever isShow is.
     */
    fun showPanel(type: Type?, isShow: Boolean, isByNewUi: Boolean) {
        if (isShow && iShowFlipper != null) {
            if (iShowFlipper?.isRealTimeLayoutShowing() == false) {
                LogUtil.i(TAG, "panel close, showPanel return.")
                return
            }
        }
        kotlin.runCatching {
            if (type != null) {
                if (type is Type.RealTimeCountDownPanel || type is Type.RealTimeTop5Panel) {//排行榜面板
                    // Inner runCatching lets showDefault still run when the panel container
                    // throws.
                    runCatching {
                        realTimePanelContainer?.show(isShow, type, curData, isByNewUi)
                    }
                    realTimeRankContainer?.showDefault(isShow, type)
                } else {
                    realTimeRankContainer?.showDefault(false, type)
                }
            }
        }
    }

    fun stopTimeCount() {
        resetTimer()
    }

    /**
     * Builds a sample bean for the given type with the current anchorId and roomId, so
     * updateFromRsp accepts it. For types without a branch, setDataFromDown is never called and
     * the bean keeps its defaults.
     */
    fun test(type: Type): GiftRankBean {
        val bean = GiftRankBean()
        val giftRankChange = GiftRankChange()

        giftRankChange.udbUserId = anchorId
        giftRankChange.roomId = roomId
        when (type) {
            is Type.RealTimeLevel, Type.RealTimeUserInRoom -> {
                giftRankChange.rank = 1
                giftRankChange.distance = 0
                giftRankChange.beforeCountdown = 0
                giftRankChange.afterCountdown = 0
                giftRankChange.countdownStartTime = 0
                giftRankChange.countdownEndTime = 0
                giftRankChange.anchorRankList = null
                giftRankChange.rankStatus = 1

                bean.setDataFromDown(giftRankChange)
            }
            is Type.RealTimeCountDown -> {
                giftRankChange.rank = Random(10).nextInt()
                giftRankChange.distance = (System.currentTimeMillis() / 1000).toInt()
                giftRankChange.beforeCountdown = 1
                giftRankChange.afterCountdown = 0
                // Values are milliseconds: a window that opened 120000 ms ago and closes 180000 ms
                // from now.
                giftRankChange.countdownStartTime = System.currentTimeMillis() - 2 * 60 * 1000
                giftRankChange.countdownEndTime = System.currentTimeMillis() + 3 * 60 * 1000
                giftRankChange.anchorRankList = null
                giftRankChange.rankStatus = 1

                bean.setDataFromDown(giftRankChange)
            }
            is Type.RealTimeTop5 -> {

                giftRankChange.rank = 0
                giftRankChange.distance = 0
                giftRankChange.beforeCountdown = 0
                giftRankChange.afterCountdown = 1
                giftRankChange.countdownStartTime = System.currentTimeMillis() - 2 * 60 * 1000
                giftRankChange.countdownEndTime = System.currentTimeMillis() + 3 * 60 * 1000

                val list = arrayListOf<SimpleAnchorRankInfo>()
                var anchor = SimpleAnchorRankInfo().apply {
                    this.userId = 16713831
                    this.udbUserId = 1639517726499
                    this.nickName = "TestAnchor"
                    this.avatarUrl = "https://avatar.example/test_anchor_avatar.png"
                    this.score = 7.0
                    this.rank = 2
                    this.countryCode = "TH"
                    this.liveStatus = 0
                    this.stringPackage = ""
                }

                var anchor1 = SimpleAnchorRankInfo().apply {
                    this.userId = 16713831
                    this.udbUserId = 1639517726499
                    this.nickName = "TestAnchor"
                    this.avatarUrl = "https://avatar.example/test_anchor_avatar.png"
                    this.score = 7.0
                    this.rank = 5
                    this.countryCode = "TH"
                    this.liveStatus = 0
                    this.stringPackage = ""
                }

                list.add(anchor)
                list.add(anchor1)

                giftRankChange.anchorRankList = list
                giftRankChange.rankStatus = 0

                bean.setDataFromDown(giftRankChange)
            }
            else -> {}
        }
        return bean
    }

    /**
     * Same samples as test but returns the raw GiftRankChange for updateFromNotice; ranks differ
     * and the top-five case has rankStatus 1 instead of 0.
     */
    fun testNotice(type: Type): GiftRankChange {
        val giftRankChange = GiftRankChange()

        giftRankChange.udbUserId = anchorId
        giftRankChange.roomId = roomId
        when (type) {
            is Type.RealTimeLevel, Type.RealTimeUserInRoom -> {
                giftRankChange.rank = 1
                giftRankChange.distance = 0
                giftRankChange.beforeCountdown = 0
                giftRankChange.afterCountdown = 0
                giftRankChange.countdownStartTime = 0
                giftRankChange.countdownEndTime = 0
                giftRankChange.anchorRankList = null
                giftRankChange.rankStatus = 1
            }
            is Type.RealTimeCountDown -> {
                giftRankChange.rank = 100
                giftRankChange.distance = 100
                giftRankChange.beforeCountdown = 1
                giftRankChange.afterCountdown = 0
                giftRankChange.countdownStartTime = System.currentTimeMillis() - 2 * 60 * 1000
                giftRankChange.countdownEndTime = System.currentTimeMillis() + 3 * 60 * 1000
                giftRankChange.anchorRankList = null
                giftRankChange.rankStatus = 1
            }
            is Type.RealTimeTop5 -> {

                giftRankChange.rank = 2
                giftRankChange.distance = 0
                giftRankChange.beforeCountdown = 0
                giftRankChange.afterCountdown = 1
                giftRankChange.countdownStartTime = System.currentTimeMillis() - 2 * 60 * 1000
                giftRankChange.countdownEndTime = System.currentTimeMillis() + 3 * 60 * 1000

                val list = arrayListOf<SimpleAnchorRankInfo>()
                var anchor = SimpleAnchorRankInfo().apply {
                    this.userId = 16713831
                    this.udbUserId = 1639517726499
                    this.nickName = "TestAnchor"
                    this.avatarUrl = "https://avatar.example/test_anchor_avatar.png"
                    this.score = 7.0
                    this.rank = 2
                    this.countryCode = "TH"
                    this.liveStatus = 1
                    this.stringPackage = ""
                }

                var anchor1 = SimpleAnchorRankInfo().apply {
                    this.userId = 16713831
                    this.udbUserId = 1639517726499
                    this.nickName = "TestAnchor"
                    this.avatarUrl = "https://avatar.example/test_anchor_avatar.png"
                    this.score = 7.0
                    this.rank = 5
                    this.countryCode = "TH"
                    this.liveStatus = 0
                    this.stringPackage = ""
                }

                list.add(anchor)
                list.add(anchor1)

                giftRankChange.anchorRankList = list
                giftRankChange.rankStatus = 1
            }
            else -> {}
        }
        return giftRankChange
    }

    fun updateFromNotice(giftRankChange: GiftRankChange?) {
        // A null change has a null udbUserId, which never equals the non-null anchorId, so null
        // input returns here.
        if (giftRankChange?.udbUserId != anchorId) {
            LogUtil.i(TAG, "RealTimeRankHelper updateFromNotice : diff room")
            return
        }
        // Only logged; the reset itself is detected later by getNowState.
        if (giftRankChange?.finishAfterCountdown == 1) {
            LogUtil.i(TAG, "RealTimeRankHelper updateFromNotice : reset")
        }

        // A push only updates a bar that is already visible; when no container is attached this
        // check is false and processing continues.
        if (realTimeRankContainer?.visibility == View.GONE) {
            LogUtil.i(TAG, "RealTimeRankHelper updateFromNotice : has not init")
            return
        }

        kotlin.runCatching {
            if (giftRankChange != null) {
                realTimeRankContainer?.visibility = View.VISIBLE
                val giftRankBean = GiftRankBean()
                giftRankBean.setDataFromDown(giftRankChange)
                // isCountDownReady true makes a beforeCountdown push show RealTimeCountDown even
                // with no timer running.
                updateRank(false, giftRankBean, "updateFromNotice", true, true)
            }
        }.onFailure {
            it.printStackTrace()
            realTimeRankContainer?.visibility = View.GONE
            curData = null
            LogUtil.i(TAG, "RealTimeRankHelper updateFromNotice : null")
        }
    }

    /**
     * updateRank always gets true for isInRoom here, so a bean with neither countdown flag maps to
     * RealTimeUserInRoom and never to reset; the isInRoom argument only appears in the failure
     * log.
     */
    fun updateFromRsp(isInRoom: Boolean, giftRankChange: GiftRankBean?) {
        if (giftRankChange?.udbUserId != anchorId) {
            LogUtil.i(TAG, "RealTimeRankHelper updateFromRsp : diff room anchorId: $anchorId, giftRankChange: ${giftRankChange?.udbUserId ?: "null"}")
            return
        }

        kotlin.runCatching {
            if (giftRankChange != null) {
                // Unlike a push, a response can reveal a GONE bar.
                if (realTimeRankContainer?.visibility == View.GONE) {
                    realTimeRankContainer?.visibility = View.VISIBLE
                }
                updateRank(true, giftRankChange, "updateFromRsp", false, false)
            }
        }.onFailure {
            realTimeRankContainer?.visibility = View.GONE
            LogUtil.i(TAG, "RealTimeRankHelper : updateFromRsp isInRoom: $isInRoom, giftRankChange is null")
            curData = null
            it.printStackTrace()
        }
    }

    /**
     * Null ids are stored as 0.
     */
    fun updateId(roomId: Long? = 0, anchorId: Long? = 0) {
        roomIdOrNull = roomId ?: 0
        anchorIdOrNull = anchorId ?: 0
    }

    /**
     * Only the countdown panel is refreshed with curData; other types are ignored.
     */
    fun updatePanelData(type: Type?) {
        type?.run {
            runCatching {
                if (type is Type.RealTimeCountDownPanel) {
                    realTimePanelContainer?.updateData(type, curData)
                }
            }
        }
    }

    /**
     * Re-evaluates curData with isCountDownReady true, so a beforeCountdown bean moves from tips
     * to countdown; returns quietly when curData is null and swallows errors.
     */
    fun updateUiAfterBeforeFinishTips() {
        try {
            updateRank(false, curData ?: return, "updateUiAfterBeforeFinishTips", true, false)
        } catch (e: Throwable) {
        }

    }

    /**
     * Re-evaluates with isCountDownReady false, so a beforeCountdown bean shows tips unless the
     * timer is running; the log label reuses updateFromNotice.
     */
    fun updateUiAfterMoment() {
        try {
            updateRank(false, curData ?: return, "updateFromNotice", false, false)
        } catch (e: Throwable) {
        }
    }

    /**
     * Checks in fixed order: afterCountdown, beforeCountdown, isInRoom, finishAfterCountdown, then
     * level. Example: a bean with both afterCountdown 1 and beforeCountdown 1 yields RealTimeTop5,
     * and finishAfterCountdown 1 yields reset only when isInRoom is false.
     */
    private fun getNowState(isInRoom: Boolean, giftRankChange: GiftRankBean?, isCountDownReady: Boolean = false): Type {
        kotlin.runCatching {
            giftRankChange?.run {
                // This return leaves getNowState itself; only a null bean or an exception falls
                // through to RealTimeLevel.
                return when {
                    afterCountdown == 1 -> Type.RealTimeTop5
                    beforeCountdown == 1 -> {
                        if (isTimeCountRunning()) {
                            Type.RealTimeCountDown
                        } else {
                            if (!isCountDownReady) {
                                Type.RealTimeCountDownTips
                            } else {
                                Type.RealTimeCountDown
                            }
                        }
                    }
                    isInRoom -> Type.RealTimeUserInRoom
                    finishAfterCountdown == 1 -> Type.RealTimeReset //reset
                    else -> Type.RealTimeLevel
                }
            }
        }.onFailure {
            it.printStackTrace()
        }
        return Type.RealTimeLevel
    }

    /**
     * Dispose is skipped when there is no handle or it is already disposed.
     */
    private fun resetTimer() {
        runCatching {
            if (countDownDisposable != null && countDownDisposable?.isDisposed == false) {
                countDownDisposable?.dispose()
            }
        }
    }

    private fun showRank(state: Type, current: GiftRankBean?, isNotice: Boolean) {
        realTimeRankContainer?.showRank(state, current, isNotice)
    }

    /**
     * The state is computed before curData is replaced, and curData is updated for reset too.
     */
    private fun updateRank(isInRoom: Boolean, giftRankChange: GiftRankBean?, from: String, isCountDownReady: Boolean = false, isNotice: Boolean) {
        kotlin.runCatching {
            if (giftRankChange != null) {
                val state = getNowState(isInRoom, giftRankChange, isCountDownReady)
                curData = giftRankChange

                // Reset does not call showRank; it stops the countdown, hides both panels and
                // passes the bean to the listener.
                if (state != Type.RealTimeReset) {
                    LogUtil.i(TAG, "RealTimeRankHelper update Rank from: $from, : state: ${state.type},rank: ${giftRankChange.rank}, rankStatus: ${giftRankChange.rankStatus}， distance: ${giftRankChange.distance}")
                    showRank(state, giftRankChange, isNotice)
                } else {
                    LogUtil.i(TAG, "RealTimeRankHelper updateFromNotice : state: reset")
                    stopTimeCount()
                    showPanel(Type.RealTimeTop5Panel, false, false)
                    showPanel(Type.RealTimeCountDownPanel, false, false)
                    iClickListener?.reset(giftRankChange)
                }
            }
        }.onFailure {
            it.printStackTrace()
            realTimeRankContainer?.visibility = View.GONE
            curData = null
            LogUtil.i(TAG, "RealTimeRankHelper updateFromNotice : null, from: $from")
        }
    }

    /**
     * Each state is a singleton object, so is and == give the same result; the type string is used
     * only in logs.
     */
    sealed class Type(val type: String) {
        object RealTimeLevel : Type("RealTimeLevel")
        object RealTimeUserInRoom : Type("RealTimeUserInRoom")
        object RealTimeCountDownTips : Type("RealTimeCountDownTips")
        object RealTimeCountDown : Type("RealTimeCountDown")
        object RealTimeTop5 : Type("RealTimeTop5")
        object RealTimeCountDownPanel : Type("RealTimeCountDownPanel")
        object RealTimeTop5Panel : Type("RealTimeTop5Panel")
        object RealTimeReset : Type("RealTimeReset")
    }

    /**
     * onPanelClickToH5 and reset are called from this helper; the listener is also passed to the
     * panel container.
     */
    interface IClickListener {
        fun onPanelClickToLivingRoom(type: Type, data: SimpleAnchorRankBean?)
        fun onPanelClickToUserCard(type: Type, data: SimpleAnchorRankBean?)
        fun onPanelClickToH5(type: Type, data: GiftRankBean?)
        fun reset(data: GiftRankBean)
    }

    /**
     * Queried only when showPanel is asked to open a panel.
     */
    interface IShowFlipper {
        fun isRealTimeLayoutShowing(): Boolean
    }
}
