package com.dallevex.nimo.im.services;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.mtp.hyns.wup.WupServant;
import com.calnorel.wup.paidpotentiallist.GetCommExpressionReq;
import com.calnorel.wup.paidpotentiallist.GetCommExpressionRsp;

import io.reactivex.l;

@NSApi(WupProtocol.class)
@WupServant("xyzui")
public interface PaidPotentialServiceNs {
    @WupFunc("getCommExpression")
    l<GetCommExpressionRsp> getCommExpression(GetCommExpressionReq getCommExpressionReq);
}
