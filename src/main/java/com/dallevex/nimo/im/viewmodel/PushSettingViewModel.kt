/*
 * Backs a push-notification settings screen: it loads the current switch states and sends on/off
 * changes, posting the outcomes to two LiveData fields. Each request comes from PushSettingModel
 * as an Rx stream, and its subscription is added to compositeDisposable, which onCleared disposes
 * so pending callbacks stop once the ViewModel is cleared. A failed load posts null, so observers
 * of switchStatusViewListData must accept null. Every toggle that subscribes ends with a
 * PushSwitchUpdateStatus that echoes the request and carries isSuccess.
 */
package com.dallevex.nimo.im.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager
import com.dallevex.nimo.im.model.PushSettingModel
import com.dallevex.nimo.utils.CommonUtil
import com.dallevex.nimo.utils.LogUtil
import com.calnorel.wup.nimo_buss.OnOrOffParam
import com.calnorel.wup.nimo_buss.SwitchStatusView
import huya.com.network.manager.NetworkCoreManager
import io.reactivex.disposables.CompositeDisposable

class PushSettingViewModel : ViewModel() {

    val compositeDisposable =  CompositeDisposable()

    private val mPushSettingModel by lazy {
        PushSettingModel()
    }
    val switchStatusViewListData = MutableLiveData<SwitchStatusView>()

    val switchUpdateStatusListData = MutableLiveData<PushSwitchUpdateStatus>()

    fun getSwitchStatus(){
        // Callbacks assign LiveData.value directly, which LiveData allows only on the main thread,
        // so the stream must deliver there.
        mPushSettingModel.getSwitchStatus().subscribe({
            LogUtil.d("dq-push-m","--getSwitchStatus ok,%s",it)
            switchStatusViewListData.value = it
        },{
            LogUtil.d("dq-push-m","--getSwitchStatus-throwable:%s",it)
            switchStatusViewListData.value = null
        })?.let {
            compositeDisposable.add(it)
        }
    }


    override fun onCleared() {
        super.onCleared()
        if (!compositeDisposable.isDisposed) {
            compositeDisposable.dispose()
        }
    }

    fun setNotificationSwitch(toChecked: Boolean = false, type: Int = 0, anchorId: Long = 0L) {
        val onOrOffParam = OnOrOffParam().apply {
            // Only a positive anchorId is copied; 0 (the default) or a negative id leaves the
            // param's own value.
            if (anchorId > 0L) {
                this.anchorId = anchorId
            }
            this.baseParam = NetworkCoreManager.getInstance().baseParam
            // true maps to STATUS_OPEN (1) and false to STATUS_CLOSE (-1), never 0.
            this.status = if (toChecked) {
                STATUS_OPEN
            } else {
                STATUS_CLOSE
            }
            this.type = type
            setDeviceId(CommonUtil.getAndroidId(ComponentFeatureManager.getApplicationContext()))
        }
        LogUtil.d(
            TAG,
            "--setNotificationSwitch-toChecked=%s-pushSwitchType=%s",
            toChecked,
            type
        )
        // The request values are echoed because one LiveData serves every toggle; anchorId is
        // copied even when it is 0.
        val pushSwitchUpdateStatus = PushSwitchUpdateStatus().apply {
            this.anchorId = anchorId
            this.toChecked = toChecked
            this.type = type
        }
        // With the safe call, a null stream means no subscription and no status is posted.
        mPushSettingModel.setNotificationOnOrOff(onOrOffParam)?.subscribe({
            LogUtil.d(TAG, "setNotificationOnOrOff ok")
            pushSwitchUpdateStatus.isSuccess = true
            switchUpdateStatusListData.value = pushSwitchUpdateStatus
        }, {
            LogUtil.d(TAG, "--onOrOff-error=%s", it)
            pushSwitchUpdateStatus.isSuccess = false
            switchUpdateStatusListData.value = pushSwitchUpdateStatus
        })?.let {
            compositeDisposable.add(it)
        }
    }

    open class PushSwitchUpdateStatus {
        var isSuccess = false
        var toChecked = false
        var type = 0
        var anchorId: Long = 0
    }

    companion object {
        const val STATUS_CLOSE = -1
        const val STATUS_OPEN = 1

        const val TAG = "PushSettingViewModel"
    }
}
