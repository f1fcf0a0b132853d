/*
 * Declares one WUP call, "roomActivityListTidy" on the "xyzui" servant, that fetches a room's
 * operation activities. It sends a RoomActivityListReq and emits an NSResponse wrapping
 * RoomActivityPositionView through an RxJava Observable.
 */
package com.dallevex.nimogameassist.api;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.NSResponse;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.mtp.hyns.wup.WupServant;
import com.calnorel.wup.nimo_buss.RoomActivityListReq;
import com.calnorel.wup.nimo_buss.RoomActivityPositionView;

import io.reactivex.Observable;

import kotlin.Metadata;

import retrofit2.http.Body;

@Metadata
@NSApi(WupProtocol.class)
@WupServant("xyzui")
public interface OperationActivitiesServiceNS {

    /**
     * 获取运营活动
     * @param req 入参
     * @return 返回
     */
    @WupFunc("roomActivityListTidy")
    Observable<NSResponse<RoomActivityPositionView>> getOperationActivities(@Body RoomActivityListReq req);
}
