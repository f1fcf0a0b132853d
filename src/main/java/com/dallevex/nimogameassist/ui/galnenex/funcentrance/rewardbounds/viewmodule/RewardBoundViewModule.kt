/*
 * Fetches the anchor's reward info and passes it both to registered reward views and to a live
 * data holder. Views register through addView, and fetchRewardBonusData does nothing until one
 * exists or while a request is already running. On success, each view still alive gets
 * bindRewardBounds and the response is stored for getBounsInfo. On failure, each live view hides
 * its reward panel. clearBounsInfo resets the stored value to null.
 */
package com.dallevex.nimogameassist.ui.galnenex.funcentrance.rewardbounds.viewmodule

import app.push2.OpenLiveApi
import com.dallevex.nimogameassist.ui.galnenex.funcentrance.rewardbounds.RewardBoundsView
import com.dallevex.nimogameassist.viewmodel.base.BaseLiveData
import com.dallevex.nimogameassist.viewmodel.base.BaseViewModel
import com.dallevex.nimogameassist.viewmodel.base.PublicMutableLiveData
import com.calnorel.wup.nimo_buss.AnchorBounsInfoRsp
import java.lang.ref.WeakReference
import app.log2.Logger2

/**
 * 拉取主播奖励信息，并分发给已注册的视图
 */
class RewardBoundViewModule : BaseViewModel(){

    companion object {
        private const val TAG="RewardBoundViewModule"
    }

    /**
     * Weak references, so the view model does not keep views alive; cleared entries stay in the
     * list and are skipped because get() returns null.
     */
    private var views: MutableList<WeakReference<RewardBoundsView>> = arrayListOf()

    private val bounsInfoLiveData: BaseLiveData<AnchorBounsInfoRsp?> = PublicMutableLiveData<AnchorBounsInfoRsp?>(this)
    /**
     * Stops overlapping requests: set before the call and reset in both the success and the error
     * callback.
     */
    private var fetching = false

    fun addView(view: RewardBoundsView){
        views.add(WeakReference(view))
    }

    fun getBounsInfo() = bounsInfoLiveData.getValue()

    fun clearBounsInfo(){
        bounsInfoLiveData.setValue(null)
    }

    override fun onCleared() {
        super.onCleared()
        views.clear()
    }

    fun fetchRewardBonusData(){
        // With no registered view there is no one to show the result, so no request is made.
        if (views.size == 0) return
        if (fetching) return
        fetching = true

        val rsp = OpenLiveApi.getAnchorBounsInfo(true)
        addDisposable(
                rsp.subscribe({
                    fetching = false

                    Logger2.info(TAG, "getAnchorBounsInfo success info:%s", it)
                    views.forEach { reference ->
                        reference.get()?.bindRewardBounds(it)
                    }
                    // Set after the views are bound, so getBounsInfo returns the latest successful
                    // response.
                    bounsInfoLiveData.setValue(it)
                },{
                    Logger2.warn(TAG, "getAnchorBounsInfo request failed  msg:%s", it.message)
                    fetching = false
                    views.forEach {
                        it.get()?.hideRewardPanel()
                    }
                })
        )
    }
}
