/*
 * Declares three remote calls on the same servant. Each call is bound by its WupFunc annotation to
 * a function name from LinkServiceSessionWupConstants. Every call takes one JCE request struct and
 * returns an RxJava Observable of the matching response struct. The interface itself is tagged
 * with NSApi and WupProtocol.
 */
package com.dallevex.link.common.session.wup;

import com.dallevex.link.common.session.jce.SytaToInviteUserBatchReq;
import com.dallevex.link.common.session.jce.SytaToInviteUserBatchRsp;
import com.dallevex.link.common.session.jce.SytaToSessionActionReq;
import com.dallevex.link.common.session.jce.SytaToSessionActionRsp;
import com.dallevex.link.common.session.jce.UpdateSytaToClientDataReq;
import com.dallevex.link.common.session.jce.UpdateSytaToClientDataRsp;
import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;

import io.reactivex.Observable;

@NSApi(WupProtocol.class)
public interface ILinkServiceSessionWup {

    @WupFunc(servant = LinkServiceSessionWupConstants.ServiceName.NIMO_UI, value = LinkServiceSessionWupConstants.FuncName.LINE_MIC_SESSION_ACTION)
    Observable<SytaToSessionActionRsp> sessionAction(SytaToSessionActionReq req);

    @WupFunc(servant = LinkServiceSessionWupConstants.ServiceName.NIMO_UI, value = LinkServiceSessionWupConstants.FuncName.LINE_MIC_INVITE_USER_BATCH)
    Observable<SytaToInviteUserBatchRsp> inviteUserBatch(SytaToInviteUserBatchReq req);

    /**
     * Sends an UpdateSytaToClientDataReq and emits an UpdateSytaToClientDataRsp with its message
     * and session id fields.
     */
    @WupFunc(servant = LinkServiceSessionWupConstants.ServiceName.NIMO_UI, value = LinkServiceSessionWupConstants.FuncName.UPDATE_LINE_MIC_CLIENT_DATA)
    Observable<UpdateSytaToClientDataRsp> updateSytaToClientData(UpdateSytaToClientDataReq req);
}
