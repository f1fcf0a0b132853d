/*
 * Binds one interface method to a WupProtocol function on the "nimoui" servant, and callers get
 * the reply as an RxJava Observable.
 */
package com.dallevex.nimo.gift.api;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.mtp.hyns.wup.WupServant;
import com.calnorel.wup.messageaudit.ChatContentAuditReq;
import com.calnorel.wup.messageaudit.ChatContentAuditRsp;

import io.reactivex.Observable;

import kotlin.Metadata;

/**
 * 聊天内容审核上报
 */
@NSApi(WupProtocol.class)
@WupServant("nimoui")
@Metadata
public interface ChatContentCheckService {

    @WupFunc("chatContentAudit")
    Observable<ChatContentAuditRsp> chatContentAudit(ChatContentAuditReq chatContentAuditReq);

}
