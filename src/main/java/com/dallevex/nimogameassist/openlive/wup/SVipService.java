/*
 * Declares one call, getSVipInfo, which sends a GetSVipInfoReq and returns a GetSVipInfoRsp as an
 * RxJava Observable; the servant is set once for the interface.
 */
package com.dallevex.nimogameassist.openlive.wup;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.mtp.hyns.wup.WupServant;
import com.calnorel.wup.svipservant.GetSVipInfoReq;
import com.calnorel.wup.svipservant.GetSVipInfoRsp;

import io.reactivex.Observable;

import retrofit2.http.Body;

@NSApi(WupProtocol.class)
@WupServant("nimoui")
public interface SVipService {

    @WupFunc("getSVipInfo")
    Observable<GetSVipInfoRsp> getSVipInfo(@Body GetSVipInfoReq req);

}
