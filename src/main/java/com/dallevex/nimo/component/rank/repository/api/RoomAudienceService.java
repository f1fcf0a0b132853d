/*
 * Declares a single Wup protocol call that fetches a show room's audience list. It sends a
 * GetRoomAudienceListReq and emits the GetRoomAudienceListRsp through an RxJava Observable, with
 * the servant taken from the interface annotation.
 */
package com.dallevex.nimo.component.rank.repository.api;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.mtp.hyns.wup.WupServant;
import com.calnorel.wup.nimobase.GetRoomAudienceListReq;
import com.calnorel.wup.nimobase.GetRoomAudienceListRsp;

import io.reactivex.Observable;

import kotlin.Metadata;

import retrofit2.http.Body;

@Metadata
@NSApi(WupProtocol.class)
@WupServant("nimoui")
public interface RoomAudienceService {
    @WupFunc("GetShowRoomAudienceList")
    Observable<GetRoomAudienceListRsp> getShowRoomAudienceList(@Body GetRoomAudienceListReq getRoomAudienceListReq);
}
