/*
 * Listens for a fixed set of room notice and response classes and hands every packet it receives
 * to one AnchorPublicMessageParse instance. The constructor registers the presenter with
 * Dispatcher, so packets can arrive as soon as an instance exists. handlerPacket is the single
 * entry point: it logs the uri and forwards the uri and message unchanged, without looking at the
 * class. onRelease must be called when the presenter is done; it stops delivery and releases the
 * parser.
 */
package app.liveroom.message

import app.dispatch.Dispatcher
import com.dallevex.nimo.entity.transdown.MicroNotifyUserRsp
import com.dallevex.nimo.entity.transdown.TransDownAnchorPacketRsp
import com.dallevex.nimo.entity.transdown.TransDownAnchorSubscritionRsp
import com.dallevex.nimo.entity.transdown.TransDownRankChangeRsp
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimogameassist.bean.response.IsHaveFriendOnlineAndNotLinkRsp
import com.dallevex.nimogameassist.websocket.bean.LocalSystemNotice
import com.dallevex.nimogameassist.websocket.handler.IDistribute
import com.dallevex.nimogameassist.websocket.handler.Result
import com.calnorel.wup.chatbot.ChatBotMessageNotice
import com.calnorel.wup.itemtallybase.ItemTallyInfoNotify
import com.calnorel.wup.itemtallybase.WishPopupNotify
import com.calnorel.wup.nimobase.AnchorLevelUp
import com.calnorel.wup.nimobase.BSLotteryEndBoardcast
import com.calnorel.wup.nimobase.FavorLiveNotice
import com.calnorel.wup.nimobase.ForbidUserMessageNotice
import com.calnorel.wup.nimobase.LiveSubtitleEvent
import com.calnorel.wup.nimobase.MessageNotice
import com.calnorel.wup.nimobase.NewUserEnterRoomNotice
import com.calnorel.wup.nimobase.NobleFansRecordNotify
import com.calnorel.wup.nimobase.NobleJoinRecommandNotice
import com.calnorel.wup.nimobase.NoticeUserEvent
import com.calnorel.wup.nimobase.PayViewerNotice
import com.calnorel.wup.nimobase.RoomManagerNotice
import com.calnorel.wup.nimobase.RoomOnlineUsersChgNotice
import com.calnorel.wup.nimobase.SendItemSubBroadcastPacket
import com.calnorel.wup.nimobase.ShareRoomNotice
import com.calnorel.wup.nimobase.SystemChatMessageNotice
import com.calnorel.wup.nimobase.SystemMessageNotice
import com.calnorel.wup.nimobase.ThirdMessageNotice
import com.calnorel.wup.nimobase.LantaRenBanNotice
import com.calnorel.wup.nimobase.WS_RoomAttendeeChange
import com.calnorel.wup.nimotransdown.GiftWallGiftUnlockTorlaRexNoticeRsp
import com.calnorel.wup.paychat.PayChatRichTextNotice
import com.calnorel.wup.userenterroom.EnterRoomEffectFoldNotice
import com.calnorel.wup.userenterroom.NewUserFlagEnterRoomNotice
import com.calnorel.wup.vindicatewallservant.ConfessionMessageNotice

/**
 * Implements IDistribute so that Dispatcher can ask for a priority and push packets through
 * handlerPacket.
 */
class PublicShowPresenter : IDistribute {
    /**
     * Despite its name, this holds the AnchorPublicMessageParse that does the per-uri work. It is
     * created with the presenter and released in onRelease, so a new presenter is needed after
     * release.
     */
    private val dispatcher = AnchorPublicMessageParse()

    /**
     * Registration runs inside the constructor on the instance under construction. Some classes,
     * such as PayViewerNotice and LantaRenBanNotice, appear twice in the list below. Adding a
     * class here only routes it to handlerPacket; the parser still has to recognise its uri.
     */
    init {
        LogUtil.i(TAG, "ShowPublicPresenter init: $this")
        Dispatcher.register(NoticeUserEvent::class.java, this)
        Dispatcher.register(WS_RoomAttendeeChange::class.java, this)
        Dispatcher.register(RoomOnlineUsersChgNotice::class.java, this)
        Dispatcher.register(LocalSystemNotice::class.java, this)
        Dispatcher.register(TransDownRankChangeRsp::class.java, this)
        Dispatcher.register(MicroNotifyUserRsp::class.java, this)
        Dispatcher.register(IsHaveFriendOnlineAndNotLinkRsp::class.java, this)
        Dispatcher.register(NewUserFlagEnterRoomNotice::class.java, this)
        Dispatcher.register(TransDownAnchorSubscritionRsp::class.java, this)
        Dispatcher.register(ThirdMessageNotice::class.java, this)
        Dispatcher.register(LantaRenBanNotice::class.java, this)

        Dispatcher.register(NobleJoinRecommandNotice::class.java, this)
        Dispatcher.register(NobleFansRecordNotify::class.java, this)
        Dispatcher.register(PayViewerNotice::class.java, this)
        Dispatcher.register(LiveSubtitleEvent::class.java, this)
        Dispatcher.register(EnterRoomEffectFoldNotice::class.java, this)
        Dispatcher.register(WishPopupNotify::class.java, this)

        Dispatcher.register(MessageNotice::class.java, this)
        Dispatcher.register(PayChatRichTextNotice::class.java, this)
        Dispatcher.register(SendItemSubBroadcastPacket::class.java, this)
        Dispatcher.register(ForbidUserMessageNotice::class.java, this)
        Dispatcher.register(BSLotteryEndBoardcast::class.java, this)
        Dispatcher.register(RoomManagerNotice::class.java, this)
        Dispatcher.register(NewUserEnterRoomNotice::class.java, this)
        Dispatcher.register(AnchorLevelUp::class.java, this)
        Dispatcher.register(ShareRoomNotice::class.java, this)
        Dispatcher.register(ChatBotMessageNotice::class.java, this)
        Dispatcher.register(SystemMessageNotice::class.java, this)
        Dispatcher.register(ItemTallyInfoNotify::class.java, this)
        Dispatcher.register(ConfessionMessageNotice::class.java, this)
        Dispatcher.register(PayViewerNotice::class.java, this)
        Dispatcher.register(GiftWallGiftUnlockTorlaRexNoticeRsp::class.java, this)
        Dispatcher.register(SystemChatMessageNotice::class.java, this)
        Dispatcher.register(TransDownAnchorPacketRsp::class.java, this)
        Dispatcher.register(FavorLiveNotice::class.java, this)
        Dispatcher.register(LantaRenBanNotice::class.java, this)
    }

    /**
     * Unregistering comes before releasing the parser, so the dispatcher stops routing to this
     * presenter before the parser it forwards to is torn down.
     */
    fun onRelease() {
        LogUtil.i(TAG, "ShowPublicPresenter onRelease: $this")
        Dispatcher.unregister(this)
        dispatcher.release()
    }

    /**
     * Returns the same priority of 0 for every type string, so this presenter asks for no ordering
     * for any registered class.
     */
    override fun priority(type: String): Int {
        return 0
    }

    /**
     * Only uri and message are passed on; result is not read. The message may be null and is
     * forwarded as is, so the parser must handle a null body for any uri.
     */
    override fun handlerPacket(uri: Long, message: Any?, result: Result?) {
        // This line logs under a literal tag rather than TAG, so these entries will not show when
        // filtering by TAG.
        LogUtil.i("devuser", "收到公屏服务端协议 uri=$uri")
        dispatcher.doMessage(uri, message)
    }

    /**
     * TAG labels the init and release logs, which include the instance's toString so separate
     * presenters can be told apart.
     */
    companion object {
        private const val TAG = "ShowPublicPresenter"
    }
}
