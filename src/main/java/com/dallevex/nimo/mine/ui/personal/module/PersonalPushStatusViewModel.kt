/*
 * Sends three independent push-notification requests for a streamer and publishes each result
 * through its own LiveData for the UI to observe. Each method builds a request from the shared
 * NiMoAppApi.baseParam, gets the service from NS, runs the call on the io scheduler and delivers
 * on the main thread, so setting value happens on the main thread as LiveData requires. A failed
 * call posts null, so observers must treat null as an error, not as data. All subscriptions share
 * one CompositeDisposable that onCleared disposes, which cancels pending calls, and any call made
 * after that is disposed as soon as it is added.
 */
package com.dallevex.nimo.mine.ui.personal.module

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dallevex.mtp.hyns.NS
import com.dallevex.nimo.base.NiMoAppApi
import com.dallevex.nimo.repository.living_room.api.PushNoticeService
import com.dallevex.nimo.repository.living_room.api.PushNoticeXyzService
import com.calnorel.wup.nimo_buss.AnchorPushSwitchStatusParam
import com.calnorel.wup.nimo_buss.AnchorPushSwitchStatusView
import com.calnorel.wup.nimo_buss.CloseAllPushSwitchParam
import com.calnorel.wup.nimo_buss.OnOrOffParam
import com.calnorel.wup.nimo_buss.SwitchStatusView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PersonalPushStatusViewModel : ViewModel() {

    /**
     * Latest switch status from queryLiveOnNoticeStatus, or null after a failed query.
     */
    private val queryNoticeStatus: MutableLiveData<AnchorPushSwitchStatusView> = MutableLiveData()

    private val closeAllExcludeCurStreamer: MutableLiveData<AnchorPushSwitchStatusView> = MutableLiveData()

    /**
     * Holds the isOpen value that was requested, not a value read from the server, so success
     * gives true or false and failure gives null.
     */
    private val operateNoticeStatus: MutableLiveData<Boolean> = MutableLiveData()

    private val composeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * These getters return the mutable LiveData itself, so callers can also write to it.
     */
    fun getCloseAllExcludeCurStreamer(): MutableLiveData<AnchorPushSwitchStatusView> = closeAllExcludeCurStreamer

    fun getOperateNoticeStatus(): MutableLiveData<Boolean> = operateNoticeStatus

    fun getQueryNoticeStatus(): MutableLiveData<AnchorPushSwitchStatusView> = queryNoticeStatus

    override fun onCleared() {
        super.onCleared()
        if (!composeDisposable.isDisposed) composeDisposable.dispose()
    }

    fun closeAllLiveOnNoticeExcludeStreamer(streamerId:Long) {
        val param = CloseAllPushSwitchParam()
        // The exception list holds only the given streamerId.
        val streamerIds:ArrayList<Long> = ArrayList()
        streamerIds.add(streamerId)
        param.exceptStreamerId = streamerIds
        param.baseParam = NiMoAppApi.baseParam
        // Only this request also carries the device id.
        param.deviceId = NiMoAppApi.androidId
        composeDisposable.add(NS.getService(PushNoticeXyzService::class.java).closeAllPushSwitchButOneStreamer(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    closeAllExcludeCurStreamer.value = it
                }, {
                    closeAllExcludeCurStreamer.value = null
                }))
    }

    fun queryLiveOnNoticeStatus(streamerId:Long) {
        val param = AnchorPushSwitchStatusParam()
        param.streamerId = streamerId
        param.baseParam = NiMoAppApi.baseParam
        composeDisposable.add(NS.getService(PushNoticeXyzService::class.java).getAnchorPushSwitchStatus(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    queryNoticeStatus.value = it
                }, {
                    queryNoticeStatus.value = null
                }))
    }
    
    fun openLiveOnNotice(anchorId:Long, isOpen:Boolean) {
        val param = OnOrOffParam()
        param.anchorId = anchorId
        param.baseParam = NiMoAppApi.baseParam
        // Open sends 1 and close sends -1.
        param.status = if (isOpen) 1 else -1
        param.type = 1004
        composeDisposable.add(NS.getService(PushNoticeService::class.java).setNotificationOnOrOff(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // For example, openLiveOnNotice(id, false) posts false on success and null on
                    // failure, so observers can tell a completed close from an error.
                    operateNoticeStatus.value = isOpen
                }, {
                    operateNoticeStatus.value = null
                }))
    }
}
