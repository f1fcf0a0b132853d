/*
 * Binds getEmoticonByType to WupProtocol on servant nimoui; the request object carries every
 * parameter, and the reply arrives as an Observable.
 */
package com.dallevex.nimogameassist.httpapi.wup;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.calnorel.wup.useremoticon.GetEmoticonByTypeReq;
import com.calnorel.wup.useremoticon.GetEmoticonByTypeRsp;

import io.reactivex.Observable;

@NSApi(value = WupProtocol.class)
public interface EmoticonWupService {

    @WupFunc(servant = "nimoui",value = "getEmoticonByType")
    Observable<GetEmoticonByTypeRsp> getEmoticonByType(GetEmoticonByTypeReq request);

}
