/*
 * Keeps the current user's mystery state in three LiveData holders and serves it through
 * IMysteryApi. State comes from three sources: a getMystery response, a SolvoToEvent for the
 * logged-in user, or an empty MysterorResult when nobody is logged in. All three pass through
 * updateMysteryResult, which stores the result and derives the mystery flag and switch from it.
 * The init block registers with EventBusManager so that login changes trigger fetchMysteryInfo.
 * confirmExpiring and switchSolvoTo send requests and only log the replies; they never change
 * local state.
 */
package com.dallevex.nimo.mystery

import android.annotation.SuppressLint

import androidx.lifecycle.MutableLiveData

import com.dallevex.mtp.hyns.NS
import com.dallevex.nimo.EventBusManager
import com.dallevex.nimo.base.NiMoAppApi
import com.dallevex.nimo.baseapi.api.BaseFeatureApi
import com.dallevex.nimo.component.rank_api.IMysteryApi
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimo.login.server.event.LoginStateEvent
import com.dallevex.nimo.mystery.MysteryApiImplKt.TAG
import com.dallevex.nimo.utils.LogUtil
import com.calnorel.wup.mysterorservant.ActivateMySterorReq
import com.calnorel.wup.mysterorservant.ConfirmExpiringReq
import com.calnorel.wup.mysterorservant.GetMysterorReq
import com.calnorel.wup.mysterorservant.MysterorResult

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class MysteryApiImpl : BaseFeatureApi(), IMysteryApi {
    init {
        EventBusManager.register(this)
    }
    var observeIsMystery: MutableLiveData<Boolean> = MutableLiveData()
    var observeMysterySwitch: MutableLiveData<Boolean> = MutableLiveData()
    var observeMysteryResult: MutableLiveData<MysterorResult> = MutableLiveData()

    private fun updateIsMystery(isMystery: Boolean) {
        this.observeIsMystery.setValue(isMystery)
        LogUtil.i(TAG,"update isMystery->"+isMystery)
    }

    private fun updateMysteryResult(result: MysterorResult) {
        LogUtil.i(TAG, "updateMysteryResult: result=$result")
        observeMysteryResult.value = result
        // Only iMysteror == 1 counts as mystery; any other value clears the flag.
        updateIsMystery(result.iMysteror == 1)
        // The switch needs both flags set, so iMysteror=1 with iActivated=0 gives false, and a
        // non-mystery user always reads as closed.
        updateSwitchStatus(result.iMysteror == 1 && result.iActivated == 1)
    }

    private fun updateSwitchStatus(isOpen: Boolean) {
        this.observeMysterySwitch.setValue(isOpen)
        LogUtil.i(TAG,"update isMysteryOpen->"+isOpen)
    }

    @SuppressLint("CheckResult")
    fun confirmClickExpiring( ) {
        val req = ConfirmExpiringReq()
        req.tUserId = NiMoAppApi.userId

        val obs = NS.get(MysteryServiceNs::class.java).confirmExpiring(req)

        // There is no observeOn here, so the callbacks may run on an io thread; they only log and
        // touch no LiveData.
        obs.subscribeOn(Schedulers.io()).subscribe({ rsp ->
            if (rsp.iCode != 0) {
                LogUtil.e(TAG,"confirmExpiring error, it=${rsp}")
            } else  {
                LogUtil.i(TAG, "confirmExpiring success.");
            }
        }, { e ->
            LogUtil.e(TAG, "confirmExpiring error, see error below:" , e)
        })
    }

    override fun confirmExpiring( ) {
        confirmClickExpiring()
    }

    override fun fetchMysteryInfo() {
        // A logged-out user gets no server call; pushing an empty result resets every observer
        // instead.
        if (UserMgr.getInstance().isLogged) {
               getMystery(true)
        }else{
            updateMysteryResult(MysterorResult())
        }
    }

    @SuppressLint("CheckResult")
    fun getMystery( iCheckExpiring: Boolean) {
        val req = GetMysterorReq()
        req.tUserId = NiMoAppApi.userId
        // The Boolean is sent as an Int flag, true as 1 and false as 0.
        req.iCheckExpiring = if (iCheckExpiring) 1 else 0

        val obsGiftList = NS.get(MysteryServiceNs::class.java).getMysteryRsp(req)
        // Results are observed on the main thread because updateMysteryResult uses setValue, which
        // LiveData allows only there.
        obsGiftList.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ rsp ->
            when {
                // A nonzero code leaves the previously stored result and flags untouched.
                rsp.iCode != 0 -> {
                    LogUtil.i(TAG, "getMysterorRsp error, code=${rsp.iCode}")
                }
                else -> {
                    updateMysteryResult(rsp.tResult)
                }
            }
        }, { e -> LogUtil.w(TAG, "getMysteryRsp error, see error below: $e") })
    }

    override fun isMystery(): Boolean {
        // This reads the stored result, not observeIsMystery, and a missing result gives false.
        return observeMysteryResult.value?.iMysteror == 1
    }

    override fun isMysteryOpen(): Boolean {
        // Before any result arrives the switch has no value, so this falls back to false.
        return observeMysterySwitch.value?:false
    }

    override fun mysteryAvatarUrl(bordered: Boolean): String? {
        return if (bordered) {
            observeMysteryResult.value?.sBorderedAvatarUrl
        } else {
            observeMysteryResult.value?.sAvatarUrl
        }
    }

    override fun mysteryBackpackIconUrl(): String? {
        return observeMysteryResult.value?.sBadgeIconUrl
    }

    override fun mysteryName(): String? {
        return observeMysteryResult.value?.sName
    }

    override fun observeIsMystery(): MutableLiveData<Boolean> {
        return observeIsMystery
    }

    override fun observeMysteryOpen(): MutableLiveData<Boolean> {
        return observeMysterySwitch
    }

    override fun observeMysteryResult(): MutableLiveData<MysterorResult> {
        return observeMysteryResult
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(solvoToEvent: SolvoToEvent){
        LogUtil.i(TAG, "receive solvoToEvent=$solvoToEvent")
        // Events for other users are ignored, and so is a matching event whose result is null.
        if (solvoToEvent.lUid == UserMgr.getInstance().userUdbId) {
            solvoToEvent.result?.let {
                updateMysteryResult(it)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(loginStateEvent: LoginStateEvent) {
        LogUtil.i(TAG, "loginStateEvent: isLogged=${UserMgr.getInstance().isLogged}")
        // This runs on every login state change, so logging out also resets the state through
        // fetchMysteryInfo.
        fetchMysteryInfo()
    }

    @SuppressLint("CheckResult")
    fun openCloseMystery(open: Boolean) {
        val req = ActivateMySterorReq()
        req.tUserId = NiMoAppApi.userId
        // The server flag is inverted: open=true sends iDeactivate=0, and open=false sends 1.
        req.iDeactivate = if (open) 0 else 1
        val obsGiftList = NS.get(MysteryServiceNs::class.java).activateMystery(req)
        // The local switch is not updated here; it changes only when a new result arrives through
        // getMystery or SolvoToEvent.
        obsGiftList.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ rsp ->
            LogUtil.i(TAG, "activateMystery rsp: code= ${rsp.iCode}")
        }, { e -> LogUtil.w(TAG, "activateMystery error, see error below: $e") })
    }

    override fun switchSolvoTo(open: Boolean) {
        openCloseMystery(open)
    }
}
