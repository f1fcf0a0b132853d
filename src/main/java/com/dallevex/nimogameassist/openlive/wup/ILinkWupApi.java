/*
 * Declares the WUP calls for the link-mic flow as an NSApi interface using WupProtocol. Each
 * method is bound by WupFunc to the "nimoui" servant and a function name, takes one request object
 * and returns an RxJava Observable of the response. Invite, answer, push-info, cancel and success
 * report are separate calls with no ordering enforced here.
 */
package com.dallevex.nimogameassist.openlive.wup;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.calnorel.wup.linkmicserverbase.CancelPresenterLinkReq;
import com.calnorel.wup.linkmicserverbase.CancelPresenterLinkRsp;
import com.calnorel.wup.nimobase.AnswerInviteReq;
import com.calnorel.wup.nimobase.AnswerInviteRsp;
import com.calnorel.wup.nimobase.GetPresenterLinkPushInfoReq;
import com.calnorel.wup.nimobase.GetPresenterLinkPushInfoRsp;
import com.calnorel.wup.nimobase.InvitePresenterReq;
import com.calnorel.wup.nimobase.InvitePresenterRsp;

import io.reactivex.Observable;
import com.calnorel.wup.nimobase.ReportPresenterLinkSuccess;
import com.dallevex.nimogameassist.bean.response.TafNoReturnRsp;

/**
 * 连麦相关wup接口管理类
 */
@NSApi(WupProtocol.class)
public interface ILinkWupApi {

    @WupFunc(servant = "nimoui",value = "answerInvite")
    Observable<AnswerInviteRsp> answerInvite(AnswerInviteReq req);

    @WupFunc(servant = "nimoui",value = "getPresenterLinkPushInfo")
    Observable<GetPresenterLinkPushInfoRsp> getPresenterLinkPushInfo(GetPresenterLinkPushInfoReq req);

    @WupFunc(servant = "nimoui", value = "invitePresenter")
    Observable<InvitePresenterRsp> invitePresenter(InvitePresenterReq req);

    /**
     * The request and response types come from the linkmicserverbase package, while the other
     * calls here use nimobase types.
     */
    @WupFunc(servant = "nimoui", value = "cancelPresenterLink")
    Observable<CancelPresenterLinkRsp> cancelPresenterLink(CancelPresenterLinkReq req);

    /**
     * The response is the app's TafNoReturnRsp rather than a generated type. The request type
     * ReportPresenterLinkSuccess has no Req suffix.
     */
    @WupFunc(servant = "nimoui", value = "reportPresenterLinkSuccess")
    Observable<TafNoReturnRsp> reportPresenterLinkSuccess(ReportPresenterLinkSuccess req);
}
