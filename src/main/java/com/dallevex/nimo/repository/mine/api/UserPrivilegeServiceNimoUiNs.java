/*
 * Interface on the "nimoui" servant with two message calls. lifBanUserMessage and
 * forbidUserMessage each take their own request type and return an RxJava Observable of the
 * matching response type. Neither call depends on the other.
 */
package com.dallevex.nimo.repository.mine.api;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.mtp.hyns.wup.WupServant;
import com.calnorel.wup.nimobase.ForbidUserMessageReq;
import com.calnorel.wup.nimobase.ForbidUserMessageRsp;
import com.calnorel.wup.nimobase.LifBanUserMessageReq;
import com.calnorel.wup.nimobase.LifBanUserMessageRsp;

import io.reactivex.Observable;

import retrofit2.http.Body;

@NSApi(WupProtocol.class)
@WupServant(value = "nimoui")
public interface UserPrivilegeServiceNimoUiNs {

    @WupFunc(value = "lifBanUserMessage")
    Observable<LifBanUserMessageRsp> lifBanUserMessage(@Body
    LifBanUserMessageReq lifBanUserMessageReq);

    @WupFunc(value = "forbidUserMessage")
    Observable<ForbidUserMessageRsp> forbidUserMessage(@Body
    ForbidUserMessageReq forbidUserMessageReq);
}
