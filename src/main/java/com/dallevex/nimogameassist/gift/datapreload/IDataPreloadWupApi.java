/*
 * Binds the decoration-info lookup to WupProtocol: calls go to servant nimoui, function
 * getDecorationInfoList, with the request object carrying every parameter and no URL prefix.
 */
package com.dallevex.nimogameassist.gift.datapreload;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.calnorel.wup.nimobase.GetDecorationInfoListReq;
import com.calnorel.wup.nimobase.GetDecorationInfoListRsp;

import io.reactivex.Observable;

@NSApi(value = WupProtocol.class)
public interface IDataPreloadWupApi {

    @WupFunc(servant = "nimoui",value = "getDecorationInfoList")
    Observable<GetDecorationInfoListRsp> getDecorationInfoList(GetDecorationInfoListReq request);

}
