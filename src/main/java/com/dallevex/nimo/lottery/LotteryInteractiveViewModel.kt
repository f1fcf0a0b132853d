/*
 * Tracks the lucky bag lottery state of one room and publishes it as a LotteryUiStatus through
 * observeUiStatus. fetchRunningLottery pulls the first state, and its raw response also goes to
 * observeGetGiftLuckyBagRsp. After that, pushed GiftLuckyBagStatusUpdateNotice events arrive from
 * the event bus on the main thread and move the state on. The instance registers with the bus when
 * it is created, and it must be cleared to unregister and to drop any pending Complete-to-Finish
 * switch held on mainHandler.
 */
package com.dallevex.nimo.lottery

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.dallevex.mtp.hyns.NS
import com.dallevex.nimo.EventBusManager
import com.dallevex.nimo.base.NiMoAppApi
import com.dallevex.nimo.commons.base.BaseViewModel
import com.dallevex.nimo.lotterybag.LotteryUiStatus
import com.dallevex.nimo.lotterybag.LotteryUiStatus.Complete
import com.dallevex.nimo.lotterybag.LotteryUiStatus.Finish
import com.dallevex.nimo.lotterybag.LotteryUiStatus.NoActivity
import com.dallevex.nimo.lotterybag.LotteryUiStatus.Running
import com.dallevex.nimo.utils.LogUtil
import com.calnorel.wup.giftluckybagservant.GetGiftLuckyBagReq
import com.calnorel.wup.giftluckybagservant.GetGiftLuckyBagRsp
import com.calnorel.wup.giftluckybagservant.GiftLuckyBagStatusUpdateNotice
import io.reactivex.android.schedulers.AndroidSchedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import io.reactivex.schedulers.Schedulers

class LotteryInteractiveViewModel : BaseViewModel() {
    companion object {
        const val TAG = "LotteryInteractiveViewModel"
    }

    var observeUiStatus: MutableLiveData<LotteryUiStatus> = MutableLiveData()

    var observeGetGiftLuckyBagRsp: MutableLiveData<GetGiftLuckyBagRsp> = MutableLiveData()

    private var mainHandler: Handler = Handler(Looper.getMainLooper())

    init {
        EventBusManager.register(this)
    }

    private fun updateStatus(uiStatus: LotteryUiStatus) {
        LogUtil.i(TAG, "updateStatus: uiStatus=$uiStatus")
        observeUiStatus.value = uiStatus
    }

    /**
     * 拉取房间是否有正在进行的抽奖活动
     *
     * @param lRoomId 房间id
     */
    fun fetchRunningLottery(lRoomId: Long) {
        val getGiftLuckyBagReq = GetGiftLuckyBagReq()
        getGiftLuckyBagReq.tUserId = NiMoAppApi.userId
        getGiftLuckyBagReq.lRoomId = lRoomId
        // The call runs on the io scheduler and its result is delivered on the main thread, which
        // setting LiveData.value requires.
        val getGiftLuckyBagObservable = NS.get(LotteryInteractiveServiceNs::class.java).getGiftLuckyBag(getGiftLuckyBagReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        // Example: iCode 0 with iCountDownSec 30 gives Running(30, sBagId, false), and
        // iCountDownSec 0 gives Finish(sBagId). A nonzero iCode or a missing tBagLottery gives
        // NoActivity. The false flag here differs from the true passed when a start notice is
        // pushed.
        safeSubscribe(getGiftLuckyBagObservable, onNext = { rsp ->
            observeGetGiftLuckyBagRsp.value = rsp
            LogUtil.i(TAG, "getGiftLuckyBag: rsp=(code=${rsp.iCode}, iCountDownSec=${rsp.tBagLottery?.iCountDownSec})")
            if (rsp.iCode == 0 && rsp.tBagLottery != null) {
                // code=0, 且iCountDownSec>0, 进行中
                // code=0, 但iCountDownSec<=0, 已结束
                val iCountDownSec = rsp.tBagLottery.iCountDownSec
                val sBagId = rsp.tBagLottery.sBagId
                if (iCountDownSec > 0) {
                    updateStatus(Running(iCountDownSec, sBagId, false))
                } else {
                    updateStatus(Finish(sBagId))
                }
            } else {
                // 异常就显示没活动
                updateStatus(NoActivity())
            }
        })
    }

    override fun onCleared() {
        super.onCleared()
        EventBusManager.unregister(this)
        // Passing null removes every pending callback, so a scheduled switch to Finish never fires
        // after the ViewModel is cleared.
        mainHandler.removeCallbacksAndMessages(null)
    }

    /**
     * 推送活动状态变化
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGiftLuckyBagStatusUpdateNotice(event: GiftLuckyBagStatusUpdateNotice) {
        LogUtil.d(TAG, "onGiftLuckyBagStatusUpdateNotice: event=$event")
        // 非开始通知需要比对bagId
        val isNeedToCompareBagId = !(event.iNoticeType == 1)
        if (isNeedToCompareBagId) {
            // Before any status has been set there is no current bag, so -1 is compared instead.
            val curBagId = observeUiStatus.value?.bagId ?: -1
            // curBagId和event.sBagId不一样, 直接返回
            if (curBagId != event.sBagId) {
                LogUtil.e(TAG, "bagId diff[curBagId=$curBagId, eventBagId=${event.sBagId}], return!")
                return
            }
        }
        when(event.iNoticeType) {
            1 -> {
                updateStatus(Running(event.iCountDown, event.sBagId, true))
            }
            3 -> {
                updateStatus(Complete(event.sBagId))
                // The check inside the delayed block keeps a status set within that second, such
                // as a new Running from a start notice, from being overwritten by Finish.
                mainHandler.postDelayed({
                    if (observeUiStatus.value is Complete) {
                        // 1s后若仍为完成状态, 切换为结束
                        updateStatus(Finish(event.sBagId))
                    }
                }, 1 * 1000)
            }
            // Types 2 and 4 both clear the activity. Any other unknown type leaves the status
            // unchanged.
            2 -> {
                updateStatus(NoActivity())
            }
            4 -> {
                updateStatus(NoActivity())
            }
            else -> {
                // 啥都不干
            }
        }
    }

}
