/*
 * Declares getCommExpression on servant xyzui through WupProtocol. It sends a GetCommExpressionReq
 * and emits a GetCommExpressionRsp as an RxJava Observable, with both types taken from the
 * paidpotentiallist package.
 */
package com.dallevex.nimo.im.services;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.mtp.hyns.wup.WupServant;
import com.calnorel.wup.paidpotentiallist.GetCommExpressionReq;
import com.calnorel.wup.paidpotentiallist.GetCommExpressionRsp;

import io.reactivex.Observable;

@NSApi(WupProtocol.class)
@WupServant("xyzui")
public interface PaidPotentialServiceNs {
    @WupFunc("getCommExpression")
    Observable<GetCommExpressionRsp> getCommExpression(GetCommExpressionReq getCommExpressionReq);
}
