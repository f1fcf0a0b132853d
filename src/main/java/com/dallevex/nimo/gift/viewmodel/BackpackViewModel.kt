/*
 * Loads the user's backpack props and applies operations to them, publishing results through two
 * LiveData fields for the UI to observe. getPropList fetches the list from MyBackpackModelImpl and
 * also asks the mystery feature to refresh its info. operateVirtualProps sends one prop's
 * operation, except the mystery prop, which goes to IMysteryApi. Subscriptions share one
 * CompositeDisposable disposed in onCleared.
 */
package com.dallevex.nimo.gift.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dallevex.nimo.component.rank_api.IMysteryApi
import com.dallevex.nimo.gift.model.MyBackpackModelImpl
import com.dallevex.nimo.impl.FeatureManager
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimo.utils.ToastUtil
import com.calnorel.wup.virtualprops.GetVirtualPropsListRsp
import com.calnorel.wup.virtualprops.OperateVirtualPropsRsp
import com.calnorel.wup.virtualprops.VirtualPropsInfo
import io.reactivex.disposables.CompositeDisposable

class BackpackViewModel: ViewModel() {

    private val compositeDisposable = CompositeDisposable()
    val propsListLiveData = MutableLiveData<GetVirtualPropsListRsp>()
    val propsOperateLiveData = MutableLiveData<OperateProps>()

    companion object {
        val TAG = "BackpackViewModel"
    }

    /**
     * Pairs the requested operation and prop with the server response, which starts empty and is
     * replaced on success before the object is posted.
     */
    class OperateProps(var operate: Int, var propsWrap: VirtualPropsInfo) {
        var result = OperateVirtualPropsRsp()
    }

    @SuppressLint("CheckResult")
    fun getPropList() {
        val observable = MyBackpackModelImpl.instance.getVirtualPropsList()
        observable.subscribe({
            LogUtil.d("BackpackFragment", "我的背包数据:${it?.vVirtualProps}")
            propsListLiveData.value = it
        }, { throwable ->
            LogUtil.e(TAG, throwable.message)
            val rsp = GetVirtualPropsListRsp()
            // On failure observers still get an update: a fresh response with iCode set to -1.
            rsp.iCode = -1
            propsListLiveData.value = rsp
        }).let {
            compositeDisposable.add(it)
        }
        val api = FeatureManager.getFeature(IMysteryApi::class.java)
        api.fetchMysteryInfo()
    }

    override fun onCleared() {
        super.onCleared()
        // dispose, unlike clear, also disposes anything added later at once.
        compositeDisposable.dispose()
    }

    @SuppressLint("CheckResult")
    fun operateVirtualProps(operate: Int, propsWrap: VirtualPropsInfo){
        // The mystery prop is switched through the mystery feature instead of the backpack service
        if (propsWrap.sID == "mystery_prop_sid") {
            // operate 1 switches on, any other value off; no backpack request is sent and
            // propsOperateLiveData is not updated.
            operateMysteryProps(operate == 1)
            return
        }
        val param = OperateProps(operate, propsWrap)
        LogUtil.d(TAG, "operateVirtualProps:$param")
        val observable = MyBackpackModelImpl.instance.
            operateVirtualProps(param.operate, propsWrap.sid)
        observable.subscribe({
            LogUtil.d(TAG, "operateVirtualProps 请求成功")
            param.result = it!!
            propsOperateLiveData.value = param
        }, {
            // Errors only show a toast; propsOperateLiveData keeps its previous value.
            ToastUtil.showMedium(it.message.toString())
        }).let {
            compositeDisposable.add(it)
        }
    }

    private fun operateMysteryProps(on: Boolean){
        FeatureManager.getFeature(IMysteryApi::class.java).run {
            switchSolvoTo(on)
        }
    }
}
