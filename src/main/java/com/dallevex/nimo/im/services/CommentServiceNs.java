/*
 * Declares the addVideoComment call on servant nimojavaui through WupProtocol. It sends a
 * NimoAddCommentReq body and emits the NimoAddCommentRsp, the same type ICommentModel.addComment
 * returns.
 */
package com.dallevex.nimo.im.services;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.mtp.hyns.wup.WupServant;
import com.calnorel.wup.nimo_buss.NimoAddCommentReq;
import com.calnorel.wup.nimo_buss.NimoAddCommentRsp;

import io.reactivex.Observable;

import retrofit2.http.Body;

@NSApi(WupProtocol.class)
@WupServant("nimojavaui")
public interface CommentServiceNs {
    @WupFunc("addVideoComment")
    Observable<NimoAddCommentRsp> addComment(@Body NimoAddCommentReq nimoAddCommentReq);
}
