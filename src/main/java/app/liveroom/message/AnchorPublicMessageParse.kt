/*
 * Filters and routes incoming live-room messages on the anchor side before the shared
 * PublicMessageParse logic sees them. doMessage first asks shouldDropMessage whether the per-type
 * display switches suppress the message. It then lets handleNotice consume anchor-specific
 * notices, and passes only what is left to super.doMessage. The switches are read by loadConfig
 * during init and again each time LivePublicMessageManager fires the callback registered for
 * config type 3. release must be called to unregister that callback. Every posting path, including
 * tips wrapped as event 102, ends in EventBusManager.post.
 */
package app.liveroom.message

import android.annotation.SuppressLint
import app.analytics.EventTracker
import app.config.switches.SwitchCache
import app.notice.SystemNoticeDispatcher
import com.dallevex.live.utils.collections.MapEx
import com.dallevex.nimo.baseapi.manager.DataReportManager
import com.dallevex.nimo.entity.transdown.MicroNotifyUserRsp
import com.dallevex.nimo.entity.transdown.TransDownAnchorPacketRsp
import com.dallevex.nimo.entity.transdown.TransDownAnchorSubscritionRsp
import com.dallevex.nimo.impl.event.LivingRoomMessageEvent
import com.dallevex.nimo.impl.parse.PublicMessageParse
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimogameassist.bean.response.IsHaveFriendOnlineAndNotLinkRsp
import com.dallevex.nimogameassist.core.App
import com.dallevex.nimogameassist.core.util.SystemUtil
import com.dallevex.nimogameassist.dialog.UserInfoDialog
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import com.dallevex.nimogameassist.ui.liveroom.torlarex.StyledTextMessage
import com.dallevex.nimogameassist.ui.liveroom.torlarex.manager.LiveMessageCallBack
import com.dallevex.nimogameassist.ui.liveroom.torlarex.manager.LivePublicMessageManager
import com.dallevex.nimo.EventBusManager
import com.dallevex.nimogameassist.websocket.bean.LocalSystemNotice
import com.calnorel.wup.itemtallybase.WishPopupNotify
import com.calnorel.wup.nimobase.DOWN_PACKET
import com.calnorel.wup.nimobase.ForbidUserMessageNotice
import com.calnorel.wup.nimobase.LiveSubtitleEvent
import com.calnorel.wup.nimobase.MessageNotice
import com.calnorel.wup.nimobase.NewUserEnterRoomNotice
import com.calnorel.wup.nimobase.NobleFansRecordNotify
import com.calnorel.wup.nimobase.NobleJoinRecommandNotice
import com.calnorel.wup.nimobase.NoticeUserEvent
import com.calnorel.wup.nimobase.PayViewerNotice
import com.calnorel.wup.nimobase.RoomManagerNotice
import com.calnorel.wup.nimobase.SendItemSubBroadcastPacket
import com.calnorel.wup.nimobase.WS_RoomAttendeeChange
import com.calnorel.wup.nimobase.RoomOnlineUsersChgNotice
import com.calnorel.wup.userenterroom.EnterRoomEffectFoldNotice
import com.calnorel.wup.userenterroom.NewUserFlagEnterRoomNotice
import com.calnorel.wup.nimobase.MessageBussInfo
import com.calnorel.wup.nimobase.ThirdMessageNotice
import org.greenrobot.eventbus.EventBus
import log.core.LogManager

class AnchorPublicMessageParse : PublicMessageParse() {
    private val TAG = "AnchorPublicMessageParse"
    private var localShowKey = ""
    /**
     * Display switches default to true until loadConfig reads them from LivePublicMessageManager;
     * shouldDropMessage checks them for every message.
     */
    private var followOpen = true
    private var coinGiftOpen = true
    private var enterRoomOpen = true
    private var giftOpen = true
    /**
     * Kept so that release can remove this same instance from the manager; it is null after
     * release.
     */
    private var liveMessageCallBack: LiveMessageCallBack? = null

    init {
        // The callback is registered before the first load, so any later change of config type 3
        // triggers loadConfig again.
        registerConfigCallback(3)
        loadConfig()
        LogUtil.i(TAG, "AnchorPublicMessageParse init hashCode=${hashCode()}")
    }

    /**
     * The anchor is the logged-in user, so the anchor id is that user's udb id.
     */
    override fun anchorId(): Long {
        return NLoginApi.getUserUdbId()
    }

    /**
     * Order matters: a dropped message never reaches handleNotice, and a notice that handleNotice
     * reports as consumed (true) is never passed to the base parser.
     */
    override fun doMessage(id: Long, message: Any?) {
        //过滤无用消息
        if (shouldDropMessage(message, id)) {
            return
        }
        //主播端特有消息
        if (handleNotice(id, message)) {
            return
        }
        super.doMessage(id, message)
    }

    /**
     * Ignores the packet and returns a new plain Any for every input, including null.
     */
    override fun parseMessage(message: DOWN_PACKET?): Any {
        return Any()
    }

    @SuppressLint("LiveAvoidJavaCollection")
    private fun handleNotice(id: Long, message: Any?): Boolean {
        var result = true
         if (message is MessageNotice) { // 弹幕消息过滤提示
            // When bFindSWord is set, only a tip built from a string resource is posted, and the
            // message is consumed instead of being passed on.
            if (message.bFindSWord) {
                val tip : String = App.get().resources.getString(2131823199)
                postTip(StyledTextMessage(tip))
            }
             else {
                val tMessageBussInfo: MessageBussInfo? = message.tMessageBussInfo
                 // A MessageNotice without business info returns false at once, so the base parser
                 // handles it.
                 if(tMessageBussInfo == null) {
                    return false
                }
                 // The flags are tested in this order: iIsPayChat, iIsSendKiss, iIsSendKissRsp,
                 // iIsSendPatRemain. Only the first flag equal to 1 acts, and if none is set the
                 // result is false.
                 if (tMessageBussInfo != null && tMessageBussInfo.iIsPayChat == 1){
                     // 愉快聊天消息直接消费，不再向下分发
                 }
                 else if (tMessageBussInfo?.iIsSendKiss == 1)
                 {
                    // The sender uid is reported for tracking, or an empty string if it is
                    // missing, before the notice is posted as event 110.
                    val params : HashMap<String, String> = HashMap()
                    val str_uid =  message?.tUserInfo?.lUid?.toString()?:""
                    params.put("target_uid",str_uid)
                    EventTracker.reportMapEvent(NLoginApi.getUserUdbId(), "show/target_highvalue_guide", params)

                     postMessageWithCombin(LivingRoomMessageEvent(110, message))

                 }
                 else if (tMessageBussInfo?.iIsSendKissRsp == 1)
                 {
                     // Same forwarding pattern, with event code 111 for the kiss-reply flag and
                     // 112 below for the pat-remain flag.
                     postMessageWithCombin(LivingRoomMessageEvent(111, message))
                 }
                 else if (tMessageBussInfo?.iIsSendPatRemain == 1)
                 {
                     val params : HashMap<String, String> = HashMap()
                     val str_uid =  message?.tUserInfo?.lUid?.toString()?:""
                     params.put("user_uid",str_uid)
                     // recommend_reason comes from the PAT_RECOMMAND_REASON extra; a missing map,
                     // a missing key or a null value each give an empty string.
                     val str_recommond_reason =   if(message?.mExtraData != null && message.mExtraData.containsKey("PAT_RECOMMAND_REASON"))
                        message.mExtraData.get("PAT_RECOMMAND_REASON")?:""
                    else
                         ""
                     params.put("recommend_reason",str_recommond_reason)
                     DataReportManager.getInstance().reportEvent("show/liveroom_pat_tips",params)

                     postMessageWithCombin(LivingRoomMessageEvent(112, message))
                 }
                 else {
                     result = false
                 }

             }


        } else if (message is NoticeUserEvent) {
            var msg = ""
            // Only iType 1 and 2 map to tip strings. Any other type leaves msg empty and posts
            // nothing, but the message still counts as consumed.
            if (message.getIType() == 1) {
                msg = App.get().getString(2131822620)
            } else if (message.getIType() == 2) {
                msg = App.get().getString(2131822619)
            }
            if (msg.isNotEmpty()) {
                postTip(StyledTextMessage(msg))
            }
        } else if (message is WS_RoomAttendeeChange) {
            // Attendee and online-count changes are posted straight to the EventBus, not
            // through postMessage.
            EventBus.getDefault().post(message)
            LogManager.infoTagAt(
                6,
                "MessagePresenter",
                "WS_RoomAttendeeChange =$message"
            )
        } else if (message is RoomOnlineUsersChgNotice) {
            EventBus.getDefault().post(message)
            LogManager.infoTagAt(
                6,
                "MessagePresenter",
                "RoomOnlineUsersChgNotice =$message"
            )
        } else if (message is LocalSystemNotice) {
            //主播可配的系统公告
            val msg = message.message
            // The tip uses the notice's own name and nameColor rather than a string resource.
            val name = message.name
            val nameColor = message.nameColor

            postTip(
                StyledTextMessage(
                    msg,
                    name,
                    nameColor
                )
            )
        } else if (message is MicroNotifyUserRsp) {
            //请求连麦提示
            val msg =
                SystemUtil.formatString(App.get().getString(2131823339), message.getNickName())
            postTip(StyledTextMessage(msg))

        } else if (message is IsHaveFriendOnlineAndNotLinkRsp) {
            //好友在线且可连麦时提示
            if (null != message.getData() && null != message.getData().getResult()) {
                val result = message.getData().getResult()
                val canSytaTo = result.isFriendCanLink()
                if (canSytaTo) {
                    val msg = App.get().getString(2131823340)
                    postTip(StyledTextMessage(msg))
                }
            }
        } else if (message is NewUserFlagEnterRoomNotice) {
            // Reports show/liveroom_richuser_tips when iHunttingUser is 1 and
            // show/liveroom_newuser_tips otherwise. Both events are tagged with the user uid and
            // the room type as category_id, and then event 101 is posted.
            val params = HashMap<String?, String>()
            MapEx.put(params, "user_uid", message.lUID.toString())
            MapEx.put(params, "category_id", GalneNexPrefs.roomType.get().toString())
            if (message.iHunttingUser == 1) {
                EventTracker.reportMapEvent(UserMgr.getInstance().getUserUdbId(), "show/liveroom_richuser_tips", params)
            } else {
                EventTracker.reportMapEvent(UserMgr.getInstance().getUserUdbId(), "show/liveroom_newuser_tips", params)
            }
            postMessageWithCombin(LivingRoomMessageEvent(101, message))
        }
        else if (message is TransDownAnchorSubscritionRsp)
        {
            // The format arguments are passed in order: fan name first, then anchor name.
            var msg : String =  SystemUtil.formatString(App.getString(2131823705), message.getFanName(),message.getAnchorName());
            postTip(StyledTextMessage(msg));
        }
        else if(message is ThirdMessageNotice) {
            // These three notice types are forwarded unchanged inside LivingRoomMessageEvent with
            // codes 104, 105 and 106.
            postMessageWithCombin(LivingRoomMessageEvent(104, message)) }
        else if (message is NobleJoinRecommandNotice) {
            postMessageWithCombin(LivingRoomMessageEvent(105, message))
        }
        else if (message is NobleFansRecordNotify) {
            LogUtil.i(TAG, "anchor msg: $message")
            postMessageWithCombin(LivingRoomMessageEvent(106, message))
        }
        else if (message is LiveSubtitleEvent) {
            // A translation notice is sent only while subtitles are off and iEventType is 1; the
            // subtitle event is consumed in every case.
            val subtitleEnabled = SystemNoticeDispatcher.isSubtitleEnabled()
            if (!subtitleEnabled) {
                if (message.iEventType == 1) {
                    SystemNoticeDispatcher.sendTranslationNotice(message.iLang)
                }
            }
        } else if (message is EnterRoomEffectFoldNotice) {
            LogUtil.i(TAG, "anchor msg: $message")
            // Sets the shared FoldSwitch flag; nothing in this class sets it back to false.
            FoldSwitch.INSTANCE.isEnabled = true
        } else if (message is WishPopupNotify) {
            // Posted as sticky, so a subscriber that registers later still receives the latest
            // popup notify.
            EventBus.getDefault().postSticky(message)
        } else if (message is ForbidUserMessageNotice) {// 用户禁言系统消息
            // result stays false, so after the tracking below the notice still goes on to the base
            // parser.
            result = false
            // Dividing by 60 gives the value the thresholds below compare against. For example,
            // 7200 gives t = 120, which is not under 60, so the streamer branch turns it into 2.
            var t = message.getLTimeS() / 60
            try {
                // An operator uid equal to the logged-in anchor selects the streamer wording and
                // tracking type; any other operator takes the manager path.
                if (message.lOperateUid == NLoginApi.getUserUdbId()) {
                    EventTracker.reportEventWithKey(
                        0,
                        "notalk_conpleted",
                        "",
                        "type",
                        "streamer"
                    )
                    val msg: String
                    if (t < 60) {
                        msg =
                            App.get().getResources().getString(2131823729)
                    } else {
                        t /= 60
                        msg = App.get().getResources()
                            .getString(2131823730)
                    }
                    SystemUtil.formatString(msg, message.getSForbidNick(), t.toString())
                } else {
                    //管理员禁言系统消息
                    EventTracker.reportEventWithKey(
                        0,
                        "notalk_conpleted",
                        "",
                        "type",
                        "manager"
                    )
                    val msg: String
                    // The manager path has three tiers. Under 60, t is kept; below one day (t / 60
                    // / 24 < 1) it becomes hours; otherwise it becomes days. For example, t = 2880
                    // gives 2880 / 60 / 24 = 2.
                    if (t < 60) {
                        msg =
                            App.get().getResources().getString(2131822118)
                    } else {
                        //小于一天
                        if (t / 60 / 24 < 1) {
                            t /= 60
                            msg = App.get().getResources().getString(2131822117)
                        } else {
                            t = t / 60 / 24
                            msg = App.get().getResources().getString(2131821731)
                        }
                    }
                    SystemUtil.formatString(msg, message.getSForbidNick(),message.getSOperateNick(),t.toString())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (message is RoomManagerNotice) { //管理员设置，撤销
            result = false
            // iOperType 1 marks the uid as a room manager and 2 clears that mark in the shared
            // UserInfoDialog cache; other values leave the cache as it is.
            if (message.iOperType == 1) {
                val cache = UserInfoDialog.roomManagerCache
                cache[message.lUid] = true
            } else if (message.iOperType == 2) {
                val cache = UserInfoDialog.roomManagerCache
                cache[message.lUid] = false
            }
        } else {
            result = false
        }

        return result
    }

    @SuppressLint("LiveAvoidJavaCollection")
    private fun shouldDropMessage(message: Any?, id: Long): Boolean {
        if (message is TransDownAnchorPacketRsp) {
            // This packet type is dropped whenever followOpen is off.
            return !followOpen
        } else if (message is SendItemSubBroadcastPacket) {
            //礼物广播过滤
            if (!giftOpen) {
                return true
            }
            //金币礼物且开关关闭时不做后续判断
            if (message.iPayType != 1003 || coinGiftOpen) {
                var level = GalneNexPrefs.liveType.get()
                if (level != null && level == 2 && id == 9002L) {
                    val upgradeEffect = message.mUpgradeEffect
                    if (upgradeEffect != null) {
                        upgradeEffect.get(112)
                        return false
                    }
                }
            } else {
                return true
            }
        } else if (message is NewUserEnterRoomNotice) {
            // Enter-room and pay-viewer notices are dropped when the open_live_views_message
            // switch is on or enterRoomOpen is off.
            if (SwitchCache.getInstance().isEnabled("open_live_views_message") || !enterRoomOpen) {
                return true
            }
        } else if (message is PayViewerNotice) {
            if (SwitchCache.getInstance().isEnabled("open_live_views_message") || !enterRoomOpen) {
                return true
            }
        }
        return false
    }

    private fun postTip(message: StyledTextMessage) {
        // Every tip is wrapped in event code 102 and posted through the combine path.
        postMessageWithCombin(LivingRoomMessageEvent(102, message))
    }

    private fun loadConfig() {
        // Runs at init and from the config callback, and re-reads the user id each time it runs.
        localShowKey = "show_app_local_" + NLoginApi.getUserUdbId()
        // Switch ids 50000, 50001, 50002 and 50005 feed followOpen, coinGiftOpen, enterRoomOpen
        // and giftOpen respectively.
        followOpen = LivePublicMessageManager.getInstance().isMessageOpen(50000)
        coinGiftOpen = LivePublicMessageManager.getInstance()
            .isMessageOpen(50001)
        enterRoomOpen = LivePublicMessageManager.getInstance()
            .isMessageOpen(50002)
        giftOpen = LivePublicMessageManager.getInstance().isMessageOpen(50005)

        LogUtil.i(
            TAG,
            "isFollowOpen=%s,isCoinGiftOpen=%s,isEnterRoomOpen=%s,isGitOpen=%s",
            followOpen,
            coinGiftOpen,
            enterRoomOpen,
            giftOpen
        )
    }

    private fun registerConfigCallback(listeneConfigType: Int) {
        liveMessageCallBack = LiveMessageCallBack(listeneConfigType) { type, extra, isEnable ->
            if (listeneConfigType == type) {
                loadConfig()
                StringBuilder().append("jdoe initConfigCallBack from : ").append(listeneConfigType)
            }
        }
        LivePublicMessageManager.getInstance().addCallBack(liveMessageCallBack)
    }

    fun release() {
        LogUtil.i(TAG, "AnchorPublicMessageParse onRelease hashCode" + hashCode())
        // Calling release a second time does nothing, because the field is already null.
        if (liveMessageCallBack != null) {
            LivePublicMessageManager.getInstance().removeCallBack(liveMessageCallBack)
            liveMessageCallBack = null
        }
    }

    override fun isAnchor(): Boolean {
        return true
    }

    override fun roomId(): Long {
        return GalneNexPrefs.roomId.get()
    }

    override fun roomType(): Int {
        return GalneNexPrefs.roomType.get().toInt()
    }

    override fun checkMessageExist(id: Long): Boolean {
        return true
    }

    /**
     * All three posting variants go straight to EventBusManager.post, with no delay and no
     * combining of their own.
     */
    override fun postMessage(message: Any) {
        EventBusManager.post(message)
    }

    override fun postDelayMessage(message: Any) {
        EventBusManager.post(message)
    }

    override fun postMessageWithCombin(message: Any) {
        EventBusManager.post(message)
    }


}
