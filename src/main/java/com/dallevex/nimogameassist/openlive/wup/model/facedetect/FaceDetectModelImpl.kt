/*
 * Reports a batch of face-detection entries for the current user. The call runs on the IO
 * scheduler and emits on the Android main thread, so subscribers may touch views directly.
 */
package com.dallevex.nimogameassist.openlive.wup.model.facedetect

import com.dallevex.mtp.hyns.NS
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi
import com.dallevex.nimogameassist.openlive.wup.IFaceDetectTraceApi
import com.calnorel.wup.nagetiveliveservant.LiveFaceData
import com.calnorel.wup.nagetiveliveservant.ReportLiveFaceReq
import com.calnorel.wup.nagetiveliveservant.ReportLiveFaceRsp

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

class FaceDetectModelImpl : IFaceDetectModel {


    override fun reportLiveFace(list: ArrayList<LiveFaceData?>): Observable<ReportLiveFaceRsp> {
        var req = ReportLiveFaceReq()
        req.tUserId = TAFUserInfoApi.getUserId()
        // The caller's list, whose element type allows nulls, is assigned without filtering.
        req.vFaceReport = list
        return NS.get(IFaceDetectTraceApi::class.java).reportLiveFace(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
