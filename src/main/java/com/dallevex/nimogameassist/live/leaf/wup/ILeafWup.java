/*
 * Declares three WUP calls to the mediauisea servant: one starts a processing job, one sends a
 * media-processing heartbeat and one stops a job. Each takes one nimobase request object and
 * returns an RxJava Observable of the reply.
 */
package com.dallevex.nimogameassist.live.leaf.wup;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.calnorel.wup.nimobase.MediaProcHeartbeatReq;
import com.calnorel.wup.nimobase.StartProcessJobV2Req;
import com.calnorel.wup.nimobase.StartProcessJobV2Rsp;
import com.calnorel.wup.nimobase.StopProcessJobReq;
import com.calnorel.wup.nimobase.StopProcessJobRsp;

import io.reactivex.Observable;

@NSApi(WupProtocol.class)
public interface ILeafWup {
    @WupFunc(servant = "mediauisea", value = "startProcessJobV2")
    Observable<StartProcessJobV2Rsp> startProcessJobV2(StartProcessJobV2Req message);

    /**
     * The heartbeat reply is typed as Observable<Object>, so callers get no typed response fields
     * from it.
     */
    @WupFunc(servant = "mediauisea", value = "mediaProcHeartbeat")
    Observable<Object> mediaProcHeartbeat(MediaProcHeartbeatReq message);

    @WupFunc(servant = "mediauisea", value = "stopProcessJob")
    Observable<StopProcessJobRsp> stopProcessJob(StopProcessJobReq message);
}
