/*
 * Requests the notice-permission reward through NoticePermissionModelImpl and publishes the
 * outcome in noticePermissionRewardRsp. A failed request becomes an otherwise empty
 * GetNoticePermissionRewardRsp whose iCode holds the code from ErrorCode.fromThrowable. Observers
 * can therefore tell success from failure through iCode alone.
 */
package com.dallevex.nimo.im.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dallevex.nimo.im.impl.NoticePermissionModelImpl
import com.dallevex.nimo.utils.LogUtil
import com.calnorel.wup.nimobase.GetNoticePermissionRewardRsp

import huya.com.network.api.ErrorCode

class NoticePermissionViewModel :ViewModel(){

    val noticePermissionModel = NoticePermissionModelImpl()

    val noticePermissionRewardRsp = MutableLiveData<GetNoticePermissionRewardRsp>()

    fun getNoticePermissionReward() {
        val noticePermissionReward = noticePermissionModel.getNoticePermissionReward()
        noticePermissionReward.subscribe({
            // Posted before the null check, so a null response reaches observers as null, with
            // nothing logged.
            noticePermissionRewardRsp.value = it
            it?.also {
                LogUtil.i("NoticePermissionViewModel","getNoticePermissionReward code : ${it.iCode}")
            }
        }, {
            LogUtil.e("NoticePermissionViewModel", "error : ${it.message}")
            val code = ErrorCode.fromThrowable(it)
            val errorData = GetNoticePermissionRewardRsp().apply { iCode = code }
            noticePermissionRewardRsp.value = errorData
        })
    }

}
