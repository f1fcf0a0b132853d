/*
 * Builds a live-face report from the current user id and the given detection list, and returns the
 * server's reply as an Observable.
 */
package app.facedetect

import com.dallevex.mtp.hyns.NS
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi
import com.dallevex.nimogameassist.openlive.wup.IFaceDetectTraceApi
import com.dallevex.nimogameassist.openlive.wup.model.facedetect.IFaceDetectModel
import com.calnorel.wup.nagetiveliveservant.LiveFaceData
import com.calnorel.wup.nagetiveliveservant.ReportLiveFaceReq
import com.calnorel.wup.nagetiveliveservant.ReportLiveFaceRsp
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FaceDetectReporter : IFaceDetectModel {

    override fun reportLiveFace(faceDetectList: ArrayList<LiveFaceData>): Observable<ReportLiveFaceRsp> {
        val reportLiveFaceReq = ReportLiveFaceReq().apply {
            tUserId = TAFUserInfoApi.getUserId()
            vFaceReport = faceDetectList
        }
        // The call is subscribed on the IO scheduler and observed on the Android main thread, so
        // subscribers get the response or error on the UI thread.
        return NS.get(IFaceDetectTraceApi::class.java).reportLiveFace(reportLiveFaceReq)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

}
