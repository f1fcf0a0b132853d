/*
 * Wraps the anchor screen-recording service so that start, resume, pause and stop each become one
 * request carrying the current user, an operation code and a record id. No scheduler is set on the
 * returned Observable, so the caller decides where it runs and where results arrive.
 */
package app.livestream

import com.dallevex.mtp.hyns.NS
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi
import com.dallevex.nimogameassist.openlive.wup.IScreenRecordApi
import com.calnorel.wup.nimobase.AnchorRecordScreenReq
import com.calnorel.wup.nimobase.AnchorRecordScreenRsp
import io.reactivex.Observable

object ScreenRecordRepo {

    /**
     * Start sends code 1 with an empty record id, since no recording id exists yet.
     */
    fun startRecording(): Observable<AnchorRecordScreenRsp> =
        operateRecord(1, "")

    fun resumeRecording(recordId: String): Observable<AnchorRecordScreenRsp> =
        operateRecord(2, recordId)

    fun pauseRecording(recordId: String): Observable<AnchorRecordScreenRsp> =
        operateRecord(3, recordId)

    fun stopRecording(recordId: String): Observable<AnchorRecordScreenRsp> =
        operateRecord(4, recordId)

    /**
     * Codes 1 to 4 map to start, resume, pause and stop; any other value is passed through
     * unchecked.
     */
    fun operateRecord(iOpType: Int, recordId: String): Observable<AnchorRecordScreenRsp> {
        val req = AnchorRecordScreenReq().apply {
            tUser = TAFUserInfoApi.getUserId()
            this.iOpType = iOpType
            this.sRecordId = recordId
        }
        return NS.get(IScreenRecordApi::class.java).anchorRecordScreen(req)
    }
}
