/*
 * Answers the public-screen feature's queries for the streamer side and turns its UI requests into
 * event-bus posts. Room id and type are read from GalneNexPrefs, the anchor name and id from the
 * logged-in user in UserMgr, and full-screen state from the ILiveApi feature. Dialog and H5
 * requests are wrapped in event objects and posted through EventBusUtil for subscribers to handle.
 * showWebPage is the only method here that starts an activity directly. Several checks return
 * fixed values, for example isStreamerApp true and isManager false.
 */
package com.dallevex.nimogameassist.impl

import android.content.Context
import androidx.annotation.Keep
import app.solnefen.AnchorOffsetHolder
import app.analytics.EventTracker
import webevent.BottomWebEvent
import com.dallevex.nimo.api.ITorlaRexApi
import com.dallevex.nimo.baseapi.api.BaseFeatureApi
import com.dallevex.nimo.impl.FeatureManager
import com.dallevex.nimo.live_api.ILiveApi
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimogameassist.bean.EBMessage
import com.dallevex.nimogameassist.core.util.EventBusUtil
import com.dallevex.nimogameassist.live.liveroom.LiveRoomEventBusEvent.UserNameClickEvent
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import com.dallevex.nimogameassist.ui.web.MyWebViewActivity
import com.calnorel.wup.itemtallybase.ItemTallyInfoNotify
import com.calnorel.wup.nimobase.MessageNotice
import com.calnorel.wup.nimobase.UidNickName

@Keep
class AnchorPublicApiScreenImpl : BaseFeatureApi(), ITorlaRexApi {
    override fun isManager(): Boolean {
        return false
    }

    override fun getRoomType(): Long {
        return GalneNexPrefs.roomType.get()
    }


    override fun getAnchorName(): String? {
        return UserMgr.getInstance().userInfo?.nickName
    }

    override fun openH5(isOpen: Boolean, jumpUrl: String, type: String?) {
        // The flag becomes a string type on the event: true gives "1" and false gives "2". setShow
        // is true in both cases, so only this type value tells the two apart.
        val result = if (isOpen) "1" else "2"
        val taskPortalUrlEvent = BottomWebEvent()
        taskPortalUrlEvent.setShow(true)
        taskPortalUrlEvent.setUrl(jumpUrl)
        taskPortalUrlEvent.setType(result)
        EventBusUtil.post(taskPortalUrlEvent)
    }

    override fun showAt(isOpen: Boolean) {

    }

    override fun isFull(): Boolean {
        // Reads roomFullScreen from the ILiveApi implementation that FeatureManager returns, so
        // this answer follows that feature's rule instead of keeping its own.
        return FeatureManager.getFeature(ILiveApi::class.java).roomFullScreen
    }

    override fun isFollow(): Boolean {
        return false
    }

    override fun roomBeanNotNull(): Boolean {
        return true
    }

    override fun getRoomId(): Long {
        return GalneNexPrefs.roomId.get()
    }

    override fun isStreamerApp(): Boolean {
        return true
    }

    override fun getAnchorId(): Long {
        // Falls back to 0 when no user info is loaded, so callers get 0 rather than null for a
        // missing id.
        return UserMgr.getInstance().userInfo?.udbUserId ?: 0
    }

    override fun isAudienceNoLinkMode(): Boolean = false

    override fun openUserInfoDialog(isAnchor: Boolean, uid: Long, isManager: Boolean) {
        // The same uid fills both of the first two constructor arguments. isAnchor is not passed
        // on, while the fixed 5 and isManager travel with the event.
        val userNameClickEvent =
            UserNameClickEvent(uid, uid, "", false, 5, isManager)
        EventBusUtil.post(userNameClickEvent)
    }

    override fun showGiftWallH5Dialog(context: Context, jumpUrl: String) {
        // Posts the dialog request first and then reports the click under the current user's id.
        // The context argument is not read.
        val event = EBMessage.ShowGiftWallH5Dialog(jumpUrl)
        EventBusUtil.post(event)
        //送礼墙
        EventTracker.reportMapEvent(
            NLoginApi.getUserUdbId(),
            "click/public_gift_wall_info", null
        )
    }

    override fun showAtDialog(uid: Long, nickName: String?) {
        // Wraps the target user in a UidNickName so the posted event carries both the id and the
        // nickname.
        val listUidNickName = UidNickName()
        listUidNickName.lUid = uid
        listUidNickName.sNickName = nickName
        val event = EBMessage.LivePublicAtEvent(listUidNickName)
        EventBusUtil.post(event)
    }

    override fun showWishDialog(context: Context?, itemTallyRecord: ItemTallyInfoNotify) {
        // Only the dialog request is posted, and the given context and itemTallyRecord are not
        // read.
        val wishDialogEvent = EBMessage.ShowWishSettingDialog()
        EventBusUtil.post(wishDialogEvent)
    }

    override fun reportSayHi(index: MessageNotice?) {

    }

    override fun showWebPage(context: Context, url: String) {
        MyWebViewActivity.start(context, url)
    }

    override fun saveLastMeSendMsg(msg: MessageNotice) {

    }

    override fun shareComboClick(index: Boolean, count: Int) {

    }

    override fun showGiftDialog(count: Int) {
        // count becomes the first argument and the second is fixed at 0. For example, count 3
        // posts AnchorOffsetHolder(3, 0).
        val offsetHolderEvent = AnchorOffsetHolder(count, 0)
        EventBusUtil.post(offsetHolderEvent)
    }

}
