/*
 * Updates and loads the voice room's announcement, and reports each result to a view that may be
 * null. updateAnnouncement builds a GalneNexReq from the signed-in user's id, the configured room
 * id and the text, then sends it through GalneNexRequests. On success it passes the caller's text
 * back to showAnnouncement, and on error it passes the error to showError. fetchAnnouncement loads
 * room info, caches it in GalneNexPrefs, and hands the announcement or null to the view. Each
 * subscription goes to addDisposable, and the lifecycle overrides are empty.
 */
package com.dallevex.nimogameassist.voice_room.presenter

import android.content.Intent
import android.text.TextUtils
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.base.BasePresenter2
import com.dallevex.nimogameassist.bean.request.GalneNexReq
import com.dallevex.nimogameassist.core.App
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties
import com.dallevex.nimogameassist.live.galnenex.GalneNexRequests
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import app.log2.Logger2

class LantaRenInfoPresenter(val view: ILantaRenInfoIView?) : BasePresenter2() {

    interface ILantaRenInfoIView {
        fun showAnnouncement(announcement: String?)

        fun showError(error: Throwable)
    }

    override fun loadData() {

    }

    override fun unload() {

    }

    fun updateAnnouncement(announcement: String) {
        val req = GalneNexReq().apply {
            // Only the room id parse is wrapped in try/catch, so a user id that toLong cannot
            // parse throws before any request is sent.
            anchorId = NLoginApi.getUserInfo().udbUserId.toLong()
            try {
                roomId = LiveConfigProperties.getRoomId().toLong()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // An empty text is replaced by the hint in the request only; the success callback
            // still shows the caller's original announcement.
            anchorAnnouncement = if (TextUtils.isEmpty(announcement)) App.getString(R.string.room_annoucement_hint) else announcement
        }

        val subscription = GalneNexRequests
                .updateAnchorAnnouncement(req)
                .subscribe({
                    view?.showAnnouncement(announcement)
                    Logger2.i("RoomAnnouncementEditDialog", "#ORIN updateAnchorAnnouncement response code：${it.code} msg:${it.message}")
                }, {
                    view?.showError(it)
                    Logger2.i("RoomAnnouncementEditDialog", "#ORIN updateAnchorAnnouncement request failed, msg:${it.message}")
                })
        addDisposable(subscription)
    }

    fun fetchAnnouncement() {
        val subscription = GalneNexRequests
                .getRoomInfo()
                .subscribe({
                    Logger2.i("RoomAnnouncementEditDialog", "#ORIN liveRoomInfo response code：${it.code} msg:${it.message}")
                    val roomInfoData = it.data
                    val roomId = roomInfoData?.id
                    // Only a positive room id means the room info is valid
                    if (null != roomId && roomId > 0) {
                        // The whole response is cached, not just its data, before the view is
                        // updated.
                        GalneNexPrefs.roomInfo.set(it)
                        view?.showAnnouncement(it.data.anchorAnnouncement)
                    } else {
                        // Missing data, a missing id, or an id of 0 or below all reach the view as
                        // null.
                        view?.showAnnouncement(null)
                    }

                }, {
                    // Failures are only logged here; unlike updateAnnouncement, the view is not
                    // told about the error.
                    Logger2.i("RoomAnnouncementEditDialog", "#ORIN liveRoomInfo request failed, msg:${it.message}")

                })
        addDisposable(subscription)

    }

    override fun onAttached() {

    }

    override fun onDetached() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }
}
