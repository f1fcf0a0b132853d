/*
 * Declares one WUP call, reportLiveFace on the "nimoui" servant, which sends a ReportLiveFaceReq
 * and returns a ReportLiveFaceRsp as an RxJava Observable.
 */
package com.dallevex.nimogameassist.openlive.wup;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.calnorel.wup.nagetiveliveservant.ReportLiveFaceReq;
import com.calnorel.wup.nagetiveliveservant.ReportLiveFaceRsp;

import io.reactivex.Observable;

@NSApi(WupProtocol.class)
public interface IFaceDetectTraceApi {

    @WupFunc(servant = "nimoui", value = "reportLiveFace")
    Observable<ReportLiveFaceRsp> reportLiveFace(ReportLiveFaceReq req);
}
