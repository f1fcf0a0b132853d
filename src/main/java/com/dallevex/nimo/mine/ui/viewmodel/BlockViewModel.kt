/*
 * Exposes user moderation calls to the UI as LiveData: muting, lifting a mute, loading the block
 * list, and blocking or unblocking a user. Each method gets a request from UserPrivilegeModelImpl
 * and hands it to safeSubscribe with a success handler and an error handler. For forbid, block
 * list and unmute, the handlers post the response, or null on error, so observers must treat null
 * as failure. Block status changes post a BlockChangeBean only on code 0; otherwise they show a
 * toast.
 */
package com.dallevex.nimo.mine.ui.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.dallevex.nimo.baseapi.manager.DataReportManager
import com.dallevex.nimo.commons.base.BaseViewModel
import com.dallevex.nimo.mine.ui.personal.bean.BlockChangeBean
import com.dallevex.nimo.personal_repository.R
import com.dallevex.nimo.repository.mine.model.impl.UserPrivilegeModelImpl
import com.dallevex.nimo.utils.ResourceUtils
import com.dallevex.nimo.utils.ToastUtil
import com.calnorel.wup.nimobase.ForbidUserMessageRsp
import com.calnorel.wup.nimobase.LifBanUserMessageRsp
import com.calnorel.wup.userprivilegeteservant.GetUserBlockListRsp
import com.calnorel.wup.userprivilegeteservant.SetUserBlockStatusRsp

class BlockViewModel : BaseViewModel() {

    private var userPrivilegeModel = UserPrivilegeModelImpl()

    var observeUserBlockChangeBean = MutableLiveData<BlockChangeBean>()
    val observeBlockList = MutableLiveData<GetUserBlockListRsp?>()
    val observeForbidRsp = MutableLiveData<ForbidUserMessageRsp?>()
    val observeLifBanUserMessageRsp = MutableLiveData<LifBanUserMessageRsp?>()

    fun forbidMessage(
        roomId: Long,
        streamId: Long,
        muteReason: Long,
        bannedMuteUId: Long
    ) {
        // If the model returns no request, ?.let skips the call, and observeForbidRsp gets no
        // update at all.
        userPrivilegeModel.forbidUserMessage(roomId, streamId, muteReason, bannedMuteUId)?.let { safeSubscribe(
            it, {
                observeForbidRsp.value = it
                if (it?.iCode == 0) {
                    // Only code 0 is reported as a success event, but observers receive the
                    // response whatever its code.
                    DataReportManager.getInstance().reportEvent("live_notalk_success", null)
                }
            }, { e ->
                observeForbidRsp.value = null
            }
        )}
    }

    fun getUserBlockList() {
        safeSubscribe(userPrivilegeModel?.userBlockList, {
            observeBlockList.value = it
        }, {
            observeBlockList.value = null
        })
    }

    fun setUserBlockStatus(uid: Long, udbUserId: Long, iBlockStatus: Int) {
        safeSubscribe(
            userPrivilegeModel?.setUserBlockStatus(uid, udbUserId, iBlockStatus),
            { it: SetUserBlockStatusRsp? ->
                //屏蔽和解屏成功
                if (it?.iCode == 0) {
                    // Observers get the requested user id and status, not values read from the
                    // response.
                    observeUserBlockChangeBean.value = BlockChangeBean(udbUserId, iBlockStatus)
                } else {
                    //9为达到最大上线
                    if (it?.iCode == 9) {
                        ToastUtil.showShort(ResourceUtils.getString(R.string.blocking_numfail))
                    } else {
                        // For any other failure code, the server message is shown, or nothing if
                        // it is null or empty.
                        if (!TextUtils.isEmpty(it?.sMessage)) ToastUtil.showShort(it?.sMessage)
                    }
                }
            }, {
                // Errors only print the stack trace: nothing is posted and no toast appears.
                it?.printStackTrace()
            }
        )
    }

    fun unMute(uid: Long, anchorUid: Long, streamId: Long) {
        userPrivilegeModel?.let {
            it.unMute(uid, anchorUid, streamId)?.let {
                safeSubscribe(
                    it, {
                        observeLifBanUserMessageRsp.value = it
                    }, { e ->
                        observeLifBanUserMessageRsp.value = null
                    }
                )
            }
        }
    }
}
