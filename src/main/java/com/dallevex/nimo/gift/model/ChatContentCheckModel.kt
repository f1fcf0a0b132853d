/*
 * Wraps two remote calls, a chat content audit and a CP gift record lookup, each resolved through
 * NS.get with its service interface on every call.
 */
package com.dallevex.nimo.gift.model

import com.dallevex.mtp.hyns.NS
import com.dallevex.mtp.hyns.NSResponse
import com.dallevex.nimo.gift.api.CPGiftRecordService
import com.dallevex.nimo.gift.api.ChatContentCheckService
import com.calnorel.wup.giftreportbase.GetCPGiftRecordReq
import com.calnorel.wup.giftreportbase.GetCPGiftRecordRsp
import com.calnorel.wup.messageaudit.ChatContentAuditReq
import com.calnorel.wup.messageaudit.ChatContentAuditRsp
import io.reactivex.Observable

class ChatContentCheckModel {
    fun chatContentAudit(req: ChatContentAuditReq): Observable<ChatContentAuditRsp> {
        return NS.get(ChatContentCheckService::class.java).chatContentAudit(req)
    }

    /**
     * Unlike chatContentAudit, this result is wrapped in NSResponse; neither method sets
     * schedulers, so callers choose the threads.
     */
    fun getCPGiftRecord(req: GetCPGiftRecordReq): Observable<NSResponse<GetCPGiftRecordRsp>> {
        return NS.get(CPGiftRecordService::class.java).getCPGiftRecord(req)
    }
}
