/*
 * Interface for one call on the "nimojavaui" servant. It takes a plain BaseParam and returns an
 * RxJava Observable of CancelAccountWhiteListRsp.
 */
package com.dallevex.nimo.repository.mine.api;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.mtp.hyns.wup.WupServant;
import com.calnorel.wup.nimo_buss.BaseParam;
import com.calnorel.wup.nimo_buss.CancelAccountWhiteListRsp;

import io.reactivex.Observable;

import retrofit2.http.Body;

@NSApi(WupProtocol.class)
@WupServant(value = "nimojavaui")
public interface CancelAccountService {
    @WupFunc(value = "cancelAccountWhiteList")
    Observable<CancelAccountWhiteListRsp> getCancelAccountCountryWhiteList(@Body
    BaseParam param);
}
