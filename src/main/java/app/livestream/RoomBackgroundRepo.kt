/*
 * Builds a room-background request for one anchor, stamped with the current user's id, and returns
 * the service call as an Observable that runs off the main thread and reports back on it.
 */
package app.livestream

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import com.dallevex.mtp.hyns.NS
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi
import com.dallevex.nimogameassist.openlive.wup.IRoomBgApi
import com.calnorel.wup.nimobase.GetRoomBackgroundReq
import com.calnorel.wup.nimobase.GetRoomBackgroundRsp
import io.reactivex.Observable

/**
 * Repository for fetching room background
 */
object RoomBackgroundRepo {

    /**
     * Fetch room background for the given [lAnchorUID].
     */
    fun fetchRoomBackground(lAnchorUID: Long): Observable<GetRoomBackgroundRsp> {
        val req = GetRoomBackgroundReq().apply {
            tUser = TAFUserInfoApi.getUserId()
            this.lAnchorUID = lAnchorUID
        }

        // subscribeOn sends the request to the io pool wherever the caller subscribes, and
        // observeOn delivers the response and any error on the Android main thread, so subscribers
        // may touch views.
        return NS.get(IRoomBgApi::class.java)
            .getRoomBackground(req)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
