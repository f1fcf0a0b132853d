/*
 * Declares one Wup remote call, getStarTask on the "xyzui" servant, exposed as getDailyTaskInfo;
 * the request is marked as the body and the response arrives through an Observable.
 */
package com.dallevex.nimogameassist.openlive.dailytask.newfeat;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.calnorel.wup.starlevelbase.GetStarTaskReq;
import com.calnorel.wup.starlevelbase.GetStarTaskRsp;

import io.reactivex.Observable;

import retrofit2.http.Body;

@NSApi(WupProtocol.class)
public interface IDailyTaskNewApi {

    @WupFunc(servant = "xyzui", value = "getStarTask")
    Observable<GetStarTaskRsp> getDailyTaskInfo(@Body GetStarTaskReq req);

}
