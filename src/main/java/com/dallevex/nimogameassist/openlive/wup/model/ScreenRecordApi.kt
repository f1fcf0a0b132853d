/*
 * Sends screen-record actions for the anchor. The four public actions differ only in the opType
 * code they pass to screenRecordAction, which puts the current user and the record id onto one
 * request type. startRecord sends an empty record id. No schedulers are applied, so callers choose
 * the threads.
 */
package com.dallevex.nimogameassist.openlive.wup.model

import com.dallevex.mtp.hyns.NS
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi
import com.dallevex.nimogameassist.openlive.wup.IScreenRecordApi
import com.calnorel.wup.nimo_buss.BaseParam
import com.calnorel.wup.nimobase.AnchorRecordScreenReq
import com.calnorel.wup.nimobase.AnchorRecordScreenRsp
import com.calnorel.wup.nimobase.AnchorRecordSwitchReq
import com.calnorel.wup.nimobase.AnchorRecordSwitchRsp

import io.reactivex.Observable

object ScreenRecordApi {

    fun startRecord(): Observable<AnchorRecordScreenRsp> {
        return screenRecordAction(1, "")
    }

    fun stopRecord(recordId: String): Observable<AnchorRecordScreenRsp> {
        return screenRecordAction(2, recordId)
    }

    fun saveRecord(recordId: String): Observable<AnchorRecordScreenRsp> {
        return screenRecordAction(3, recordId)
    }

    fun delRecord(recordId: String): Observable<AnchorRecordScreenRsp> {
        return screenRecordAction(4, recordId)
    }

    /**
     * The opType codes used here are 1 start, 2 stop, 3 save and 4 delete. The method is public,
     * so any other value is sent unchecked.
     */
    fun screenRecordAction(opType: Int, recordId: String): Observable<AnchorRecordScreenRsp> {
        val request = AnchorRecordScreenReq()
        request.tUser = TAFUserInfoApi.getUserId()
        request.iOpType = opType
        request.sRecordId = recordId
        return NS.get(IScreenRecordApi::class.java).anchorRecordScreen(request)
    }


    fun getAnchorRecordSwitch(): Observable<AnchorRecordSwitchRsp> {
        val request = AnchorRecordSwitchReq()
        // This request carries the user inside a BaseParam, not in a direct user field.
        request.baseParam = BaseParam().apply { userId = TAFUserInfoApi.getUserId() }
        return NS.get(IScreenRecordApi::class.java).getAnchorRecordSwitch(request)
    }
}
