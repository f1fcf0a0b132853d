/*
 * Fetches and performs the new-user daily check-in through INewUserSignTaskService and publishes
 * the results through two LiveData holders. getNewUserCheckInStatus stores the whole response,
 * copies its flags into NewUserSignInManager and posts a DialogShowData saying whether the popup
 * should appear. doNewUserCheckIn returns an Observable for the caller to subscribe to. On iCode 0
 * it replaces only tNowStatus inside the stored response, so the status fetch must have run first
 * for that update to land. confirmNewUserCheckIn only logs its result.
 */
package com.dallevex.nimo.usersign

import androidx.lifecycle.MutableLiveData
import com.dallevex.mtp.hyns.NS
import com.dallevex.nimo.base.NiMoAppApi
import com.dallevex.nimo.commons.base.BaseViewModel
import com.dallevex.nimo.utils.LogUtil
import com.calnorel.wup.newusercheckinbase.ComfirmNewUserCheckInReq
import com.calnorel.wup.newusercheckinbase.DoNewUserCheckInReq
import com.calnorel.wup.newusercheckinbase.DoNewUserCheckInRsp
import com.calnorel.wup.newusercheckinbase.GetNewUserCheckInStatusReq
import com.calnorel.wup.newusercheckinbase.GetNewUserCheckInStatusRsp
import com.calnorel.wup.newusercheckinbase.NewUserCheckInStatus
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class UserSignDialogViewModel : BaseViewModel() {
    companion object {
        const val TAG = "UserSignDialogViewModel"
    }

    /**
     * Starts with a null value, which observers receive before any status is evaluated.
     */
    private val observeDailyShowDialog: MutableLiveData<DialogShowData?> = MutableLiveData(null)
    /**
     * Holds the last status response, and doNewUserCheckIn updates its tNowStatus in place.
     */
    private val observeGetNewUserCheckInStatusRsp: MutableLiveData<GetNewUserCheckInStatusRsp> = MutableLiveData()

    private fun updateGetNewUserCheckInStatus(newNowStatus : NewUserCheckInStatus?) {
        LogUtil.i(TAG, "updateGetNewUserCheckInStatus: newNowStatus=$newNowStatus")
        // The stored response is changed in place and then re-assigned so that observers are
        // notified. If nothing was stored yet, value is null, newNowStatus is dropped and null is
        // posted again.
        var value = observeGetNewUserCheckInStatusRsp.value //先获取值
        value?.tNowStatus = newNowStatus
        observeGetNewUserCheckInStatusRsp.value = value
    }

    private fun updateGetNewUserCheckInStatusRsp(rsp : GetNewUserCheckInStatusRsp?) {
        observeGetNewUserCheckInStatusRsp.value = rsp
        var value = observeGetNewUserCheckInStatusRsp.value
        // True only when a response exists with iABFLag 1 and iIsNewUser 1. A null response clears
        // the flag and empties livingTipsDesc.
        var showLivingSignTips = value != null
                && value.iABFLag == 1
                && value.iIsNewUser == 1

        NewUserSignInManager.needShowLivingSignTips = showLivingSignTips
        NewUserSignInManager.livingTipsDesc = rsp?.sCheckinNotice ?: ""
    }

    fun confirmNewUserCheckIn(iSourceType: Int) {
        val encryptedReq = ComfirmNewUserCheckInReq()
        encryptedReq.tUser = NiMoAppApi.userId
        encryptedReq.iSourceType = iSourceType
        // The response is only logged, and nothing else here depends on it.
        NS.get(INewUserSignTaskService::class.java).confirmNewUserCheckIn(encryptedReq).safeSubscribe {
            LogUtil.i(TAG, "confirmNewUserCheckIn success. it=$it")
        }
    }

    fun doNewUserCheckIn():Observable<DoNewUserCheckInRsp> {
        val encryptedReq = DoNewUserCheckInReq()
        encryptedReq.tUser = NiMoAppApi.userId
        // The request is sent only once the caller subscribes. observeOn places the map on the
        // main thread, which lets it set the LiveData value directly, and the map passes the
        // response through unchanged.
        return NS.get(INewUserSignTaskService::class.java).doNewUserCheckIn(encryptedReq)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                LogUtil.i(TAG, "doNewUserCheckIn: rsp=$it")
                LogUtil.i(TAG, "doNewUserCheckIn: action=${it.sGuideAction}")
                // A non-zero code leaves the previously stored status untouched.
                if (it.iCode == 0) {
                    updateGetNewUserCheckInStatus(it.tNowStatus)
                }
                it
            }
    }

    /**
     * @param iSourceType 打开签到会话框的来源，1-首页
     *
     * userSignViewModel.observeDailyShowDialog.value 会把最新状态推送到调用方
     */
    fun getNewUserCheckInStatus(iSourceType: Int) {

        LogUtil.i(TAG,"getNewUserCheckInStatus: sourceType=$iSourceType")

        val getNewUserCheckInStatusReq = GetNewUserCheckInStatusReq()
        getNewUserCheckInStatusReq.tUser = NiMoAppApi.userId
        getNewUserCheckInStatusReq.iSourceType = iSourceType
        LogUtil.i(TAG,"tuser=${getNewUserCheckInStatusReq.tUser}")

        val rspObservable =
            NS.get(INewUserSignTaskService::class.java).getNewUserCheckInStatus(getNewUserCheckInStatusReq)
        rspObservable.safeSubscribe {
            // A null response still clears the stored response and the tips flag here, but it
            // skips the block below, so no DialogShowData is posted.
            updateGetNewUserCheckInStatusRsp(it)
            //签到统一处理
            it?.let {//非null
                LogUtil.i(TAG,"updateGetNewUserCheckInStatusRsp: rsp=$it")

                NewUserSignInManager.isBuyUser = it.iBuyUser == 1
                NewUserSignInManager.isAbUser = it.iABFLag == 1
                // Falls back to 0 when the response has no tNowStatus.
                NewUserSignInManager.days = it.tNowStatus?.iNowDay?:0

                // Source types 1 and 3 both count as home, and the doc comment marks 1 as the home
                // page.
                var fromHome = iSourceType == 1 || iSourceType == 3
                // All five conditions must hold. For example, a new user from source 1 whose entry
                // for today has iCheckInStatus 0 gets true, while a response with no entry for
                // today gets false from todayUnChecked.
                var needShowDialog = it.iCode == 0
                        && it.iShowPopups == 1
                        && it.iIsNewUser == 1
                        && fromHome
                        && it.todayUnChecked()

                // Runs for every non-null response, whatever the dialog decision.
                UserTaskHelper.INSTANCE.setSmoothItemToFirst(true)

                LogUtil.i(
                    TAG,
                    "iCode=%s, iShowPopups=%s, iIsNewUser=%s, fromHome=%s, todayUnChecked=%s",
                    it.iCode,
                    it.iShowPopups,
                    it.iIsNewUser,
                    fromHome,
                    it.todayUnChecked()
                )

                // Both branches post a value, so observers get the source type with an explicit
                // show or hide flag each time.
                if (needShowDialog) {//需要展示dialog
                    LogUtil.i(TAG,"shown dialog.")
                    observeDailyShowDialog.value = DialogShowData(iSourceType, true)
                } else {//不需要展示dialog
                    LogUtil.i(TAG,"do not show dialog.")
                    observeDailyShowDialog.value = DialogShowData(iSourceType, false)
                }
            }
        }
    }

    /**
     * Returns the mutable holder itself, so callers can also write to it.
     */
    fun getObserveDailyShowDialog(): MutableLiveData<DialogShowData?> {
        return observeDailyShowDialog
    }

    fun getObserveGetNewUserCheckInStatusRsp(): MutableLiveData<GetNewUserCheckInStatusRsp> {
        return observeGetNewUserCheckInStatusRsp
    }

}
