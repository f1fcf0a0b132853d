/*
 * Interface with one getNobleInfo call on the "nimoui" servant, which sends a GetNobleInfoReq body
 * and returns an RxJava Observable of GetNobleInfoRsp.
 */
package com.dallevex.nimo.repository.mine.api;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.mtp.hyns.wup.WupServant;
import com.calnorel.wup.noble.GetNobleInfoReq;
import com.calnorel.wup.noble.GetNobleInfoRsp;

import io.reactivex.Observable;

import retrofit2.http.Body;

@NSApi(WupProtocol.class)
@WupServant(value = "nimoui")
public interface RoyalNsService {

    @WupFunc(value = "getNobleInfo")
    Observable<GetNobleInfoRsp> getNobleInfo(@Body
    GetNobleInfoReq param);
}
