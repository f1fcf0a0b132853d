/*
 * Declares the getUserTitle remote call on servant xyzui under the WUP protocol. It sends a
 * GetUserTitleReq body and returns the reply as an Observable.
 */
package com.dallevex.nimogameassist.viewmodel.usertitle;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.mtp.hyns.wup.WupServant;
import com.calnorel.wup.nimobase.GetUserTitleReq;
import com.calnorel.wup.nimobase.GetUserTitleRsp;

import io.reactivex.Observable;

import retrofit2.http.Body;

@NSApi(WupProtocol.class)
@WupServant("xyzui")
public interface UserTitleServiceApi {
    @WupFunc("getUserTitle")
    Observable<GetUserTitleRsp> getUserTitle(@Body GetUserTitleReq request);
}
