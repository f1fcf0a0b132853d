/*
 * Exposes block actions to the UI through LiveData. It calls UserPrivilegeModelImpl, subscribes
 * through BaseViewModel's safeSubscribe, and publishes the results. Fetching the list posts either
 * the response or, on error, null, so observers must treat null as failure. Changing a status
 * posts a BlockChangeBean only on success and otherwise may show a toast.
 */
package com.dallevex.nimo.mine.personal.module

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager
import com.dallevex.nimo.commons.base.BaseViewModel
import com.dallevex.nimo.mine.personal.R
import com.dallevex.nimo.mine.personal.bean.BlockChangeBean
import com.dallevex.nimo.mine.personal.model.UserPrivilegeModelImpl
import com.dallevex.nimo.utils.ResourceUtils
import com.dallevex.nimo.utils.ToastUtil
import com.calnorel.wupbean.userprivilegeteservant.GetUserBlockListRsp
import com.calnorel.wupbean.userprivilegeteservant.SetUserBlockStatusRsp

class BlockViewModel : BaseViewModel() {
    private var userPrivilegeModel = UserPrivilegeModelImpl()

    /**
     * Receives the uid and requested status after a successful change, so observers can update a
     * single entry without fetching the list again.
     */
    var observeUserBlockChangeBean = MutableLiveData<BlockChangeBean>()
    val observeBlockList = MutableLiveData<GetUserBlockListRsp>()


    fun getUserBlockList() {
        this.safeSubscribe(userPrivilegeModel.getUserBlockList(), { rsp ->
            observeBlockList.value = rsp
        }
            , { e ->
                observeBlockList.value = null
            })
    }


    fun setUserBlockStatus(udbUserId: Long, iBlockStatus: Int) {
        this.safeSubscribe(userPrivilegeModel.setUserBlockStatus(udbUserId, iBlockStatus)
            , { rsp: SetUserBlockStatusRsp? ->
                if (rsp != null && rsp.iCode == 0) {
                    // iCode 0 counts as success; the bean echoes the arguments passed in, not data
                    // from the response.
                    observeUserBlockChangeBean.value = BlockChangeBean(udbUserId, iBlockStatus)
                } else if (rsp != null && rsp.iCode == 9) {
                    // Code 9 shows a fixed localized string instead of the server's text.
                    ToastUtil.showShort(
                        ResourceUtils.getString(
                            ComponentFeatureManager.getContext(), R.string.blocking_numfail
                        )
                    )
                } else {
                    // Any other code, or a null response, shows the server's sMessage only when it
                    // is non-empty; otherwise nothing is shown.
                    if (!TextUtils.isEmpty(rsp?.sMessage)) {
                        ToastUtil.showShort(rsp?.sMessage)
                    }
                }
            }
            , { e: Throwable? -> })
    }
}
