/*
 * Declares the three remote calls for room sensitive words; each sends one request object as the
 * body and emits the matching response through an RxJava Observable. The class annotations select
 * the WupProtocol and the "nimoui" servant, each WupFunc names the remote function, and
 * SensitiveWordModel obtains an instance through NS.get.
 */
package com.dallevex.nimo.component.anchorcenter_impl.repository.api;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.mtp.hyns.wup.WupServant;
import com.calnorel.wup.nimobase.AddSensitiveWordReq;
import com.calnorel.wup.nimobase.AddSensitiveWordRsp;
import com.calnorel.wup.nimobase.GetSensitiveWordListReq;
import com.calnorel.wup.nimobase.GetSensitiveWordListRsp;
import com.calnorel.wup.nimobase.RemoveSensitiveWordReq;
import com.calnorel.wup.nimobase.RemoveSensitiveWordRsp;

import io.reactivex.Observable;

import retrofit2.http.Body;

@NSApi(WupProtocol.class)
@WupServant("nimoui")
public interface SensitiveWordServiceNs {

    @WupFunc("addRoomSensitiveWord")
    Observable<AddSensitiveWordRsp> addRoomSensitiveWord(@Body AddSensitiveWordReq req);

    @WupFunc("removeRoomSensitiveWord")
    Observable<RemoveSensitiveWordRsp> removeRoomSensitiveWord(@Body RemoveSensitiveWordReq req);

    @WupFunc("getRoomSensitiveWordList")
    Observable<GetSensitiveWordListRsp> getRoomSensitiveWordList(@Body GetSensitiveWordListReq req);

}
