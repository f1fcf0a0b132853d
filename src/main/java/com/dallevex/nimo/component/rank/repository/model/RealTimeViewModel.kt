/*
 * Holds the in-room live contribution rank and the show-level panel for the current anchor, and
 * works out from both which pages the rank area should rotate through. The rank comes from
 * RealTimeModelImpl, and the panel comes either from a direct request or from event bus pushes.
 * Every update to either one recomputes needRankFlip. The view model registers with the event bus
 * when it is created and unregisters when it is cleared.
 */
package com.dallevex.nimo.component.rank.repository.model

import androidx.lifecycle.MutableLiveData
import com.dallevex.mtp.hyns.NS
import com.dallevex.nimo.EventBusManager
import com.dallevex.nimo.IBusinessCardService
import com.dallevex.nimo.base.NiMoAppApi
import com.dallevex.nimo.commons.base.BaseViewModel
import com.dallevex.nimo.component.rank.repository.model.impl.RealTimeModelImpl
import com.dallevex.nimo.impl.FeatureManager
import com.dallevex.nimo.live_api.ILiveApi
import com.dallevex.nimo.livingroom.bean.GiftRankBean
import com.dallevex.nimo.utils.LogUtil
import com.calnorel.wup.showlevelservant.GetShowLevelPanelReq
import com.calnorel.wup.showlevelservant.GetShowLevelPanelRsp
import huya.com.network.api.ErrorCode
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread as mainScheduler
import io.reactivex.schedulers.Schedulers.io as ioScheduler

/**
 * 房内实时贡献榜
 */
class RealTimeViewModel : BaseViewModel() {

    val giftRankRsp = MutableLiveData<GiftRankBean>()

    val showLevelPanelRsp = MutableLiveData<GetShowLevelPanelRsp>()
    /**
     * The first flag means a live rank is present and the second means the level panel should be
     * shown; both start off until data arrives.
     */
    val needRankFlip = MutableLiveData<ShowPage>(ShowPage(false, false))

    var realTimeModelImpl: RealTimeModelImpl? = RealTimeModelImpl()


    init {
        EventBusManager.register(this)
    }

    override fun onCleared() {
        super.onCleared()
        EventBusManager.unregister(this)
    }

    /**
     * 根据实时榜和等级面板数据更新需要轮播显示的页面
     */
    fun updateRankFlip() {
        needRankFlip.value = ShowPage(
            giftRankRsp.value != null,
            showLevelPanelRsp.value?.showLevel() ?: false
        )
    }

    /**
     * 房内实时贡献榜接口
     */
    fun giftRankMessage(udbUserId: Long) {
        LogUtil.i(TAG, "giftRealTimeRankMessage udbUserId: $udbUserId")

        // When realTimeModelImpl is null, nothing is requested and no disposable is added.
        val disposable = realTimeModelImpl?.giftRealTimeRankMessage(udbUserId)?.subscribe( {
            with(GiftRankBean()) {
                setDataFromRsp(it)
                updateRankMessage(this)
            }
        }, {
            it.printStackTrace()
            val code=  ErrorCode.fromThrowable(it)
            LogUtil.i(TAG, "RealTimeViewModel : giftRealTimeRankMessage error udbUserId: $udbUserId, code: $code")
            // On failure the rank is cleared, so the recomputed flip drops the rank page.
            giftRankRsp.value = null
            updateRankFlip()
        })
        disposable?.apply { runCatching { addDisposable(this) } }
    }

    fun updateRankMessage(giftRankBean: GiftRankBean) {
        giftRankRsp.value = giftRankBean
        updateRankFlip()
    }

    /**
     * 只接收当前主播的等级面板下发
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetShowLevelPanelRsp(event: GetShowLevelPanelRsp) {
        LogUtil.d(TAG, "onGetShowLevelPanelRsp: event$event")
        event.showLevelActPanel?.let {
            // Pushes for another anchor, and pushes with no panel, are dropped.
            if(it.curAnchorId == (FeatureManager.getFeature(ILiveApi::class.java) as ILiveApi).getAnchorId()){
                showLevelPanelRsp.value = event
            }
        }
    }

    fun reqShowLevelPanel(anchorId: Long, gameId: Long) {
        val getShowLevelPanelReq = GetShowLevelPanelReq()
        getShowLevelPanelReq.userId = NiMoAppApi.userId
        getShowLevelPanelReq.anchorId = anchorId
        // gameId is narrowed to Int, so values outside the Int range wrap around.
        getShowLevelPanelReq.gameId = gameId.toInt()

        NS.get(IBusinessCardService::class.java).getShowLevelPanel(getShowLevelPanelReq).subscribeOn(
            ioScheduler()
        ).observeOn(mainScheduler())
            .safeSubscribe {
                // A null response keeps the previous panel, but the flip is recomputed either way.
                it?.let { showLevelPanelRsp.value = it }
                updateRankFlip()
            }
    }

    companion object {
        const val TAG = "RealTimeViewModel"

    }
}

/**
 * Returns true when the panel should be shown: a nonzero code gives false, a missing panel gives
 * true, and panel types 0 and 1 give false. For example, code 0 with panel type 2 gives true.
 */
fun GetShowLevelPanelRsp.showLevel(): Boolean {
    if (this.code != 0) return false
    return this.showLevelActPanel?.let {
        it.panelType != 1 && it.panelType != 0
    } ?: true
}
