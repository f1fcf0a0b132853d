/*
 * Declares the remote calls that list, add and remove a room's sensitive words. Each call takes a
 * request struct and returns an RxJava Observable of the matching response. The NSApi and WupFunc
 * annotations bind every method to the "nimoui" servant and a function name, since the interface
 * itself has no method bodies.
 */
package com.dallevex.nimogameassist.live.forbidden.wup;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.calnorel.wup.nimobase.AddSensitiveWordReq;
import com.calnorel.wup.nimobase.AddSensitiveWordRsp;
import com.calnorel.wup.nimobase.GetSensitiveWordListReq;
import com.calnorel.wup.nimobase.GetSensitiveWordListRsp;
import com.calnorel.wup.nimobase.RemoveSensitiveWordReq;
import com.calnorel.wup.nimobase.RemoveSensitiveWordRsp;

import io.reactivex.Observable;

@NSApi(WupProtocol.class)
public interface IForbiddenWupApi {
    @WupFunc(servant = "nimoui", value = "removeRoomSensitiveWord")
    public Observable<RemoveSensitiveWordRsp> removeRoomSensitiveWord(RemoveSensitiveWordReq request);

    @WupFunc(servant = "nimoui", value = "addRoomSensitiveWord")
    public Observable<AddSensitiveWordRsp> addRoomSensitiveWord(AddSensitiveWordReq request);

    @WupFunc(servant = "nimoui", value = "getRoomSensitiveWordList")
    public Observable<GetSensitiveWordListRsp> getRoomSensitiveWordList(GetSensitiveWordListReq request);
}
