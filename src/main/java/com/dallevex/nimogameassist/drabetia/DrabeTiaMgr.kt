/*
 * Keeps the current live mode (open, lock or pay) in preferences and calls the live server to
 * change mode or to check whether a paid live may stop. Reads go through the PrefHelper keys
 * DrabeTiaState and DrabeTiaPay, and rooms that fail DrabeTiaHelper.isDrabeTiaGame are treated as
 * open. A mode change runs as showChangeLiveTypeDialog, then a confirm click, then
 * requestChangeLive, which saves the new state, stores the fee for pay mode and posts an event. Rx
 * subscriptions are collected in a lazily created CompositeDisposable and deleted from it in
 * doFinally.
 */
package com.dallevex.nimogameassist.drabetia

import android.content.Context
import app.push2.OpenLiveApi
import com.dallevex.nimo.utils.ToastUtil
import com.dallevex.nimogameassist.bean.EBMessage
import com.dallevex.nimogameassist.core.util.EventBusUtil
import com.dallevex.nimogameassist.dialog.DialogManager
import com.dallevex.nimogameassist.drabetia.dialog.OnPayLiveStopListener
import com.dallevex.nimogameassist.drabetia.dialog.PayRoomStopDialog
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import app.log2.Logger2
import app.prefs.PrefHelper

/**
 * 私密直播逻辑类
 */
class DrabeTiaMgr {

    /**
     * In-memory copy written by setLockState and saveLockState; the getters read preferences
     * instead of this field.
     */
    private var lockState = DrabeTiaState.OPEN

    private var disposables: CompositeDisposable? = null

    /**
     * mInstance is taken from SingletonHolder when the companion is first initialised, so every
     * caller shares one manager.
     */
    companion object {
        private val mInstance: DrabeTiaMgr = SingletonHolder.getManager()

        fun getInstance(): DrabeTiaMgr {
            return mInstance
        }
    }

    private object SingletonHolder {
        private val manager = DrabeTiaMgr()

        fun getManager(): DrabeTiaMgr {
            return manager
        }
    }

    /**
     * Compares against the raw enum ordinal, unlike getLockState, which returns the 0/1/3
     * live-type codes.
     */
    fun isLocked(roomId: Long): Boolean {
        val currentState = getLockStateOf(roomId)
        return currentState == DrabeTiaState.LOCK.ordinal
    }

    /**
     * 是否在付费模式
     */
    fun isPayLocked(roomId: Long): Boolean {
        val currentState = getLockStateOf(roomId)
        return currentState == DrabeTiaState.PAY.ordinal
    }

    /**
     * For rooms outside isDrabeTiaGame, only the stored state is reset to OPEN; the in-memory
     * lockState keeps its value.
     */
    fun updateLockState(roomId: Long, liveType: Int) {
        if (!DrabeTiaHelper.isDrabeTiaGame(roomId)) {
            PrefHelper.writeInt("ShowTimeConfigProperty", "DrabeTiaState", DrabeTiaState.OPEN.ordinal)
        } else {
            saveLockState(liveType)
        }
    }

    /**
     * 设置直播状态，非锁房游戏时重置为公开
     */
    fun setLockState(roomId: Long, stateType: DrabeTiaState) {
        lockState = if (!DrabeTiaHelper.isDrabeTiaGame(roomId)) {
            DrabeTiaState.OPEN
        } else {
            stateType
        }
        PrefHelper.writeInt("ShowTimeConfigProperty", "DrabeTiaState", lockState.ordinal)
    }
    /**
     * Converts the stored ordinal back to live-type codes: LOCK becomes 1, PAY becomes 3, and
     * anything else, including a missing value, becomes 0. This lets callers compare the result
     * with liveType arguments.
     */
    fun getLockState(): Int {
        val lockState = PrefHelper.readInt("ShowTimeConfigProperty", "DrabeTiaState",
                DrabeTiaState.OPEN.ordinal)
        return when (lockState) {
            DrabeTiaState.LOCK.ordinal -> 1
            DrabeTiaState.PAY.ordinal -> 3
            else -> 0
        }
    }
    /**
     * Returns the stored ordinal itself rather than a live-type code, and returns OPEN's ordinal
     * for rooms outside isDrabeTiaGame; isLocked and isPayLocked compare this result with
     * ordinals.
     */
    fun getLockStateOf(roomId: Long): Int {
        val lockState = PrefHelper.readInt("ShowTimeConfigProperty", "DrabeTiaState",
                DrabeTiaState.OPEN.ordinal)
        return if (!DrabeTiaHelper.isDrabeTiaGame(roomId)) {
            DrabeTiaState.OPEN.ordinal
        } else {
            lockState
        }
    }

    /**
     * Applies the same room check as getLockStateOf but returns 0/1/3 codes, the form that
     * showForbiddenToast expects.
     */
    fun getEffectiveLockState(roomId: Long): Int {
        return if (!DrabeTiaHelper.isDrabeTiaGame(roomId)) {
            0
        } else {
            getLockState()
        }
    }

    fun getLockPay(): Int {
        return PrefHelper.readInt("ShowTimeConfigProperty", "DrabeTiaPay", 0)
    }

    /**
     * Only the dialog's confirm path triggers requestChangeLive; tickets is passed on as the
     * entrance fee.
     */
    fun showChangeLiveTypeDialog(context: Context, changeToType: Int, tickets: Int, liveChangeDialogType: DrabeTiaHelper.LiveChangeConfirmDialogType,
                                 onLiveTypeChangeListener: OnLiveTypeChangeListener?) {
        DrabeTiaHelper.showChangeConfirmDialog(context, changeToType, liveChangeDialogType) { _, _ ->
            requestChangeLive(changeToType, tickets, onLiveTypeChangeListener)
        }

    }
    /**
     * Asks the server whether a paid live can stop. Code 0 calls onCancel, and 221 opens
     * PayRoomStopDialog with the remaining cooldown. Other codes toast sErrMsg and call onError,
     * and a stream error also calls onError.
     */
    fun checkStopPayLive(context: Context, onPayLiveStopListener: OnPayLiveStopListener?, fromLeaveRoom: Boolean) {
        val observable = OpenLiveApi.checkStopLive()
        var pending: Disposable? = null
        // pending is assigned only after subscribe returns, so doFinally can find it for
        // asynchronous streams. A stream that finishes synchronously leaves pending null, but the
        // disposable is then already disposed and addDisposable skips it. delete removes the
        // disposable without disposing it.
        val disposable = observable.doFinally { pending?.let { disposables?.delete(it) } }.subscribe({ rsp ->
            Logger2.D("DrabeTiaMgr", "checkStopPayLive code " + rsp.iCode)
            when (rsp.iCode.toInt()) {
                0 -> {
                    //没有付费直播
                    onPayLiveStopListener?.onCancel()
                }
                221 -> {
                    //付费直播在关闭时间间隔内，需弹窗提示
                    showPayLiveStopDialog(context, rsp.lLeftCDTime, onPayLiveStopListener, fromLeaveRoom)
                    Logger2.D("DrabeTiaMgr", "checkStopPayLive _kMRC_CAN_NOT_STOP_PAY_LIVE " + rsp.lLeftCDTime)
                }
                else -> {
                    ToastUtil.showShort(rsp.sErrMsg)
                    onPayLiveStopListener?.onError()
                }
            }
        }) { throwable ->
            Logger2.D("DrabeTiaMgr", "checkStopPayLive false " + throwable.message)
            onPayLiveStopListener?.onError()
        }
        pending = disposable
        addDisposable(disposable)
    }

    private fun showPayLiveStopDialog(context: Context, lLeftCDTime: Long, liveStopListener: OnPayLiveStopListener?,
                                      isLeaveRoom: Boolean) {
        DialogManager.create<Any>(context).setDialogClass(PayRoomStopDialog::class.java, liveStopListener, lLeftCDTime,
                isLeaveRoom).show()
    }

    /**
     * Uses the same mapping (1 to LOCK, 3 to PAY, otherwise OPEN) that getLockState reverses.
     */
    private fun saveLockState(liveType: Int) {
        lockState = when (liveType) {
            1 -> DrabeTiaState.LOCK
            3 -> DrabeTiaState.PAY
            else -> DrabeTiaState.OPEN
        }
        PrefHelper.writeInt("ShowTimeConfigProperty", "DrabeTiaState", lockState.ordinal)
    }

    fun setLockPay(tickets: Int) {
        PrefHelper.writeInt("ShowTimeConfigProperty", "DrabeTiaPay", tickets)
    }

    /**
     * On code 0 the state is saved, and for pay mode the fee too, before the listener and the
     * event bus are told, so handlers that read getLockState or getLockPay see the new values.
     * Code 220 shows a fixed message. Stream errors are only logged, and the listener is not
     * called.
     */
    private fun requestChangeLive(liveType: Int, entranceFee: Int, onLiveTypeChangeListener: OnLiveTypeChangeListener?) {
        Logger2.D("DrabeTiaMgr", "requestChangeLive liveType $liveType, entranceFee " + entranceFee)
        val mObservable = OpenLiveApi.changeLiveType(liveType, entranceFee)
        var pending: Disposable? = null
        val disposable = mObservable.doFinally { pending?.let { disposables?.delete(it) } }.subscribe({ changeLiveTypeRsp ->
            Logger2.D("DrabeTiaMgr", "changeLivePrivate code " + changeLiveTypeRsp.iCode)
            when (changeLiveTypeRsp.iCode.toInt()) {
                0 -> {
                    getInstance().saveLockState(liveType)
                    if (liveType == 3) {
                        getInstance().setLockPay(entranceFee)
                    }

                    onLiveTypeChangeListener?.onLiveTypeChanged(changeLiveTypeRsp)
                    EventBusUtil.post(EBMessage.LockLiveTypeChangeEvent(liveType, changeLiveTypeRsp.sPrivateKey, entranceFee))
                }
                220 -> {
                    //付费房不允许变更直播类型
                    ToastUtil.showShort("付费房不允许变更直播类型")
                }
                else -> {
                    ToastUtil.showShort(changeLiveTypeRsp.sErrMsg)
                }
            }
        }) { throwable -> Logger2.D("DrabeTiaMgr", "changeLivePrivate false " + throwable.message) }

        pending = disposable
        addDisposable(disposable)
    }

    /**
     * Skips disposables that have already finished, so the composite does not hold them.
     */
    private fun addDisposable(disposable: Disposable) {
        if (disposable.isDisposed) {
            return
        }
        if (disposables == null) {
            disposables = CompositeDisposable()
        }
        disposables?.add(disposable)
    }
}
