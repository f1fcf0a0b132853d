/*
 * Builds fake live-room notices of many kinds and replays them on a timer, either to one
 * registered listener or onto the event bus. Companion-object factories each fill one payload with
 * constant or random test values. Each factory wraps its payload in a LivingRoomMessageEvent under
 * a numeric type code. The loop methods call those factories in a fixed order and pass each result
 * to notifyCallback, which blocks the caller for a second and then posts the listener call to the
 * main looper. Gift banners go through postMessage to EventBusManager instead. The loops stop on
 * the shared countMsg or isDebug, and mockChatMsg sets the listener, resets countMsg and turns on
 * isDebug before it starts mockAudienceShowMsg.
 */
package com.dallevex.nimo.impl.util

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.SpannableStringBuilder
import com.dallevex.nimo.EventBusManager
import com.dallevex.nimo.api.ITorlaRexApi
import com.dallevex.nimo.entity.transdown.TransDownAnchorPacketRsp
import com.dallevex.nimo.entity.transdown.TransDownGuessRecordPacketRsp
import com.dallevex.nimo.entity.transdown.TransDownGuessTopPacketRsp
import com.dallevex.nimo.entity.transdown.TransDownRankUpRsp
import com.dallevex.nimo.entity.transdown.TransDownResRankUpRsp
import com.dallevex.nimo.gift.api.info.PublicGiftBannerEvent
import com.dallevex.nimo.gifteffect.event.SystemNoticeChatEvent
import com.dallevex.nimo.impl.FeatureManager
import com.dallevex.nimo.impl.event.LivingRoomMessageEvent
import com.dallevex.nimo.impl.notice.AbsNotice
import com.dallevex.nimo.impl.notice.ChatForbidBean
import com.dallevex.nimo.impl.notice.ChatGiftBean
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimo.login.server.bean.UserInfo
import com.calnorel.wup.chatbot.ChatBotMessageNotice
import com.calnorel.wup.itemtallybase.ItemTallyInfoNotify
import com.calnorel.wup.nimo_buss.LiveRoomView
import com.calnorel.wup.nimobase.AnchorLevelUp
import com.calnorel.wup.nimobase.BGWinnerNotice
import com.calnorel.wup.nimobase.BSLotteryEndBoardcast
import com.calnorel.wup.nimobase.BulletFormat
import com.calnorel.wup.nimobase.FansLevelUpNotice
import com.calnorel.wup.nimobase.FavorLiveNotice
import com.calnorel.wup.nimobase.GiftItem
import com.calnorel.wup.nimobase.GiftResource
import com.calnorel.wup.nimobase.MessageBussInfo
import com.calnorel.wup.nimobase.MessageNotice
import com.calnorel.wup.nimobase.NewUserEnterRoomNotice
import com.calnorel.wup.nimobase.NobleFansRecord
import com.calnorel.wup.nimobase.NobleFansRecordNotify
import com.calnorel.wup.nimobase.NobleJoinRecommandNotice
import com.calnorel.wup.nimobase.PayViewerNotice
import com.calnorel.wup.nimobase.RichText
import com.calnorel.wup.nimobase.RoomManagerNotice
import com.calnorel.wup.nimobase.SendItemSubBroadcastPacket
import com.calnorel.wup.nimobase.SenderInfo
import com.calnorel.wup.nimobase.ShareRoomNotice
import com.calnorel.wup.nimobase.StreamerEffect
import com.calnorel.wup.nimobase.ThirdMessageNotice
import com.calnorel.wup.nimobase.UidNickName
import com.calnorel.wup.nimobase.WinnerData
import com.calnorel.wup.nimotransdown.GiftWallGiftUnlockTorlaRexNoticeRsp
import com.calnorel.wup.paychat.PayChatRichTextNotice
import com.calnorel.wup.userenterroom.NewUserFlagEnterRoomNotice
import com.calnorel.wup.vindicatewallservant.ConfessionMessageNotice
import dimens.ThreadUtils2 as ThreadUtils
import java.util.Random

/**
 * 模拟直播间公屏消息，用于调试公屏展示
 */
class RoomNoticeDataMockUtil private constructor() {

    /**
     * Receives each mocked update on the main thread. Within this class every call carries exactly
     * one non-null argument: either a notice for a single message, or an empty list sent at the
     * end of a loop round.
     */
    interface MockChatMsgListener {
        fun onUpdateView(data: MutableList<*>?, noticeDataInfo: AbsNotice<*>?)
    }

    /**
     * Loop flag for mockGiftMsg, mockFollowAndEnterRoomMsg and mockPickMeMsg, which keep running
     * while it is true. Inside this class only mockChatMsg writes it, setting it to true.
     */
    var isDebug = false
    /**
     * Single receiver for notifyCallback. It is read only when the posted runnable runs, so
     * replacing it mid-loop redirects notices that are already queued, and a null value drops them
     * without error.
     */
    private var listener: MockChatMsgListener? = null
    /**
     * Round counter that mockAllMsg, mockNobleMsg and mockAudienceShowMsg all use as their stop
     * condition. Because they share it, one counter limits every loop started on this instance,
     * and mockChatMsg resets it to 0 under the instance lock.
     */
    @Volatile
    private var countMsg = 0
    /**
     * Bound to the main looper, so listener callbacks and event-bus posts reach the UI thread
     * whichever thread produced the notice.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    /**
     * Running combo value for gift banners, changed only inside the synchronized
     * mockGiftNoticeEvent. It starts at 1, so the first banner carries 2.
     */
    @Volatile
    private var comboScore = 1

    companion object {
        @Volatile
        private var mInstance: RoomNoticeDataMockUtil? = null
        /**
         * Cached logged-in user, overwritten by every getInstance and getUdbUserId call. It
         * becomes null whenever UserMgr hands back null.
         */
        private var mUserInfo: UserInfo? = UserInfo()
        private const val TEST_UDB_ID = 1799512129087L
        private const val TEST_ROOM_ID = 2828555497L
        private const val TEST_NICKNAME = "长昵称-测试员testuser@mail.example,666,测试员"
        private const val TEST_STRING = "testuser@mail.example,666,测试员，模拟公屏信息,80098653vcsasdfghjklcvbnm.testuser@mail.example,666,测试员，模拟公屏信息"
        /**
         * Scratch length shared by several factories, each of which writes it just before using it
         * as a prefix length into TEST_STRING and as a name suffix. The largest value drawn is 29
         * (in mockEnterRoomNoticeEvent), so TEST_STRING must stay at least 29 characters long or
         * substring throws.
         */
        private var randomInt: Int = 2

        /**
         * Returns the shared instance, creating it once under the class lock. The second null
         * check stops two threads that both saw null from each building an instance. Every call,
         * including those that find the instance ready, also refreshes mUserInfo from UserMgr.
         */
        @JvmStatic
        fun getInstance(): RoomNoticeDataMockUtil {
            if (null == mInstance) {
                synchronized(RoomNoticeDataMockUtil::class.java) {
                    if (null == mInstance) {
                        mInstance = RoomNoticeDataMockUtil()
                    }
                }
            }

            mUserInfo = UserMgr.getInstance().getUserInfo()
            return mInstance!!
        }

        /**
         * Builds a room summary whose names and theme end in the index. viewerNum is 9999 + index
         * × 10, so index 3 gives 10029. The id and anchorId are the same constants for every
         * index.
         */
        fun getLiveRoomView(index: Int): LiveRoomView {
            val liveRoomView = LiveRoomView()
            liveRoomView.id = 6173062192L
            liveRoomView.anchorId = 2399511787339L
            liveRoomView.roomTypeName = "王者荣耀屠宰场$index"
            liveRoomView.anchorName = "测试员666-$index"
            liveRoomView.viewerNum = (9999 + index * 10).toLong()
            liveRoomView.roomTheme = "测试员在线养猪，求围观啦66666$index"
            return liveRoomView
        }

        /**
         * Constant room id used only by userEnterRoomNotice. The other factories use TEST_ROOM_ID
         * or the roomId of the ITorlaRexApi feature.
         */
        private fun roomId(): Long {
            return 123456L
        }

        /**
         * Refreshes the cached user, then returns its udbUserId. It falls back to TEST_UDB_ID when
         * there is no user or the id is null, so the rank-up mocks always get a non-null id.
         */
        private fun getUdbUserId(): Long {
            mUserInfo = UserMgr.getInstance().getUserInfo()
            return if (null != mUserInfo) {
                mUserInfo?.udbUserId ?: TEST_UDB_ID
            } else {
                TEST_UDB_ID
            }
        }

        /**
         * Returns a new mock user with a fixed id, nickname and avatar on every call. Callers that
         * need several fields call it repeatedly and get matching values each time.
         */
        private fun mockUserId(): com.calnorel.wup.nimobase.UserInfo {
            return com.calnorel.wup.nimobase.UserInfo().apply {
                lUserId = TEST_UDB_ID
                sNickName = "午休测试用户的超长昵称示例"
                sAvatarUrl = "https://avatar.example/1799512129087/202308221692672061726_1799512129087_avatar.png"
            }
        }

        /**
         * 模拟消息体
         * */
        @JvmStatic
        fun mockMessageNotice(): MessageNotice {
            // Builds a chat message. randomInt is drawn from 10..19, the content is "test:" plus
            // that many leading characters of TEST_STRING, and the nickname ends in the same
            // number. For example, 14 gives a 14-character prefix and "testuser14". The sender uid
            // is the anchorId from the ITorlaRexApi feature, and VIP status is a coin flip.
            val chatMsg = MessageNotice()
            randomInt = Random().nextInt(10) + 10
            val content: String = TEST_STRING.substring(0, randomInt)
            chatMsg.setSContent("test:$content")
            val senderInfo = SenderInfo()
            senderInfo.sNickName = "testuser$randomInt"

            senderInfo.lUid = FeatureManager.getFeature(ITorlaRexApi::class.java).anchorId

            chatMsg.setTUserInfo(senderInfo)
            // Empty format and business-info objects are attached here so that callers can set
            // fields on them. mockInterGiftChatMessageNoticeEvent writes
            // tMessageBussInfo.iIsInterGift directly and relies on this object being present.
            chatMsg.tBulletFormat = BulletFormat()
            chatMsg.bIsVIP = Random().nextBoolean()
            chatMsg.tMessageBussInfo = MessageBussInfo()
            return chatMsg
        }

        /**
         * 模拟发送者信息
         * */
        fun mockUserInfo(): SenderInfo {
            // Sender built from the fixed mock user and marked with iIsNewUser 1. The chat-bot and
            // favor-live mocks both use it.
            val senderInfo = SenderInfo()
            senderInfo.sNickName = mockUserId().sNickName
            senderInfo.lUid = mockUserId().lUserId
            senderInfo.iIsNewUser = 1
            return senderInfo
        }

        /**
         * Lottery-end broadcast with a single winner taken from the mock user and award type 1000,
         * under type 12. mockRoomWinningNoticeEvent uses the same code with a different award
         * setup.
         */
        fun bSLotteryEndBoardcast(): LivingRoomMessageEvent<BSLotteryEndBoardcast> {
            val botMessageNotice = BSLotteryEndBoardcast()
            val winners = ArrayList<WinnerData>()
            val winner = WinnerData()
            winner.sAvatarUrl = mockUserId().sAvatarUrl
            winner.sNickName = mockUserId().sNickName
            winner.lUid = mockUserId().lUserId
            winners.add(winner)

            botMessageNotice.vWinners = winners
            botMessageNotice.iAwardType = 1000
            return LivingRoomMessageEvent(12, botMessageNotice);
        }
        // 聊天信息
        private fun mockChatMessageNoticeEvent(): AbsNotice<*> {
            // Plain chat message under type code 2. The sensitive, noble, pick-me and inter-gift
            // variants reuse mockMessageNotice and this code, changing one or two flags.
            val chatMsg = mockMessageNotice();
            return LivingRoomMessageEvent(2, chatMsg);
        }

        // 含敏感词的聊天信息
        private fun mockSensitiveMessageNoticeEvent(): AbsNotice<*> {
            // Differs from mockChatMessageNoticeEvent only in bFindSWord being true.
            val chatMsg = mockMessageNotice()
            chatMsg.bFindSWord = true
            return LivingRoomMessageEvent(2, chatMsg)
        }

        /**
         * Enter-room notice for the room reported by the ITorlaRexApi feature. Here randomInt
         * comes from 10..29, a wider range than the chat mock. The nickname that is returned is
         * "tu" + id + randomInt leading characters of TEST_STRING. With the default id -1 and
         * randomInt 15, the nick is "tu-1" followed by 15 characters, and lUserId is 10015.
         */
        @JvmStatic
        fun mockEnterRoomNoticeEvent(id: Int = -1): AbsNotice<*> {
            val newComerJoinInfo = NewUserEnterRoomNotice()
            newComerJoinInfo.lRoomId = FeatureManager.getFeature(ITorlaRexApi::class.java).roomId
            newComerJoinInfo.iRank = 5
            val rand = Random().nextInt(100_000) + 10_000
            randomInt = Random().nextInt(20) + 10
            newComerJoinInfo.sNick = "测试员" + rand
            val content: String = TEST_STRING.substring(0, randomInt)
            newComerJoinInfo.sNick = "tu$id" + content
            newComerJoinInfo.lUserId = (10000 + randomInt).toLong()
            return LivingRoomMessageEvent(16, newComerJoinInfo)
        }

        /**
         * Forbid notice under type code 8, built from ChatForbidBean with 172800 (3600 × 48) as
         * its first argument and fixed names.
         */
        private fun mockForbidNoticeEvent(): AbsNotice<*> {
            val forbidInfo = ChatForbidBean(3600L * 48, "tester-forbid", "operator-tu", true)
            return LivingRoomMessageEvent(8, forbidInfo);
        }

        /**
         * Winning broadcast under type 12 with award type 2, a fixed amount and a custom
         * description, but no winner list.
         */
        private fun mockRoomWinningNoticeEvent(): AbsNotice<*> {
            val winningInfo = BSLotteryEndBoardcast()
            winningInfo.setIAwardType(2)
            winningInfo.setLAwardAmount(666111L)
            winningInfo.setSCustomAwardDesc("CustomAwardDesc:6666")
            return LivingRoomMessageEvent(12, winningInfo);
        }

        /**
         * Room-manager notice for TEST_ROOM_ID with iOperType 1, under type 13.
         * mockRoomGreetingNoticeEvent builds the same payload.
         */
        private fun mockRoomManagerNoticeEvent(): AbsNotice<*> {
            val managerNotice = RoomManagerNotice()
            managerNotice.iOperType = 1
            managerNotice.lRoomId = TEST_ROOM_ID
            managerNotice.sUserName = TEST_NICKNAME
            return LivingRoomMessageEvent(13, managerNotice);
        }

        /**
         * Level-up notice from level 20 to level 30 with a fixed experience value, under type code
         * 20.
         */
        private fun mockAnchorLevelUpNoticeEvent(): AbsNotice<*> {
            val levelUpInfo = AnchorLevelUp()
            levelUpInfo.iCurrentExp = 34565
            levelUpInfo.iFromLevel = 20
            levelUpInfo.iToLevel = 30
            levelUpInfo.lUid = TEST_ROOM_ID
            return LivingRoomMessageEvent(20, levelUpInfo);
        }

        /**
         * Share notice under type code 32 with share type 2 and a combo of 4 under combo id "123".
         */
        private fun mockShareRoomNoticeEvent(): AbsNotice<*> {
            val shareRoomInfo = ShareRoomNotice()
            shareRoomInfo.lRoomId = TEST_ROOM_ID
            shareRoomInfo.sNickName = TEST_NICKNAME
            shareRoomInfo.iShareType = 2
            shareRoomInfo.lComboNum = 4
            shareRoomInfo.sComboId = "123"
            return LivingRoomMessageEvent(32, shareRoomInfo);
        }

        /**
         * Chat message carrying the given iRoyalLevel. mockNobleMsg calls it with levels 1 through
         * 5.
         */
        private fun mockNobleChatMessageNoticeEvent(iRoyalLevel: Int): AbsNotice<*> {
            val chatMsg = mockMessageNotice()
            chatMsg.iRoyalLevel = iRoyalLevel
            return LivingRoomMessageEvent(2, chatMsg);
        }

        /**
         * Third-party message from platform 1, under type code 104.
         */
        private fun mockThirdMessageNoticeNoticeEvent(): AbsNotice<*> {
            val noticeInfo = ThirdMessageNotice()
            noticeInfo.lRoomId = TEST_ROOM_ID
            noticeInfo.sNickName = TEST_NICKNAME
            noticeInfo.iPlatform = 1
            noticeInfo.sContent = "第三方消息"
            return LivingRoomMessageEvent(104, noticeInfo);
        }

        /**
         * Winner notice under type code 21 with award type 1 and award number 34565. The getter
         * and sender names are fixed strings.
         */
        private fun mockTelvaRelWinnerNoticeEvent(): AbsNotice<*> {
            val winInfo = BGWinnerNotice()
            winInfo.iAwardNum = 34565
            winInfo.iAwardType = 1
            winInfo.lRoomId = TEST_ROOM_ID
            winInfo.sGeterName = "长昵称-测试员testuser@mail.example,666,测试员"
            winInfo.sSenderName = "sender tester"
            winInfo.sAwardNameLang = "award name long"
            return LivingRoomMessageEvent(21, winInfo);
        }

        /**
         * Fans level-up notice for TEST_NICKNAME at level 2, under type code 24.
         */
        private fun mockFansLevelUpNoticeEvent(): AbsNotice<*> {
            val fansLevelUpNotice = FansLevelUpNotice()
            fansLevelUpNotice.lRoomId = TEST_ROOM_ID
            fansLevelUpNotice.iFansLevel = 2
            fansLevelUpNotice.setSUserNick(TEST_NICKNAME)
            return LivingRoomMessageEvent(24, fansLevelUpNotice)
        }

        /**
         * Follow notice. When id % 10 == 0, fanId is the logged-in user's udb id, so ids 0, 10 and
         * 20 use the user; otherwise fanId is the anchorId. The default -1 gives -1 % 10 == -1 in
         * Kotlin, so it takes the anchor branch. fanName is "fan" + id (or randomInt when id is
         * -1) + randomInt leading characters of TEST_STRING, so id 7 with randomInt 12 gives
         * "fan7" followed by 12 characters.
         */
        @JvmStatic
        fun mockFollowNoticeEvent(id: Int = -1): AbsNotice<*> {
            val acntSubcriptionInfo = TransDownAnchorPacketRsp()
            val rand = Random().nextInt(100_000) + 10_000
            randomInt = Random().nextInt(10) + 10
            acntSubcriptionInfo.anchorName = "测试员$rand"
            acntSubcriptionInfo.fanId =
                if (id % 10 == 0) {
                    UserMgr.getInstance().getUserUdbId();
                } else {
                    FeatureManager.getFeature(ITorlaRexApi::class.java).anchorId
                }
            val content: String = TEST_STRING.substring(0, randomInt)
            acntSubcriptionInfo.fanName = "fan${if (id == -1) randomInt else id}" + content
            return LivingRoomMessageEvent(7, acntSubcriptionInfo);
        }

        // 主播订阅通知
        private fun mockAnchorSubscriptionNoticeEvent(): AbsNotice<*> {
            // Same payload class and type code 7 as the follow mock, but with a fixed fan id, name
            // and avatar instead of random values.
            val subscriptionInfo = TransDownAnchorPacketRsp()
            subscriptionInfo.fanName = TEST_NICKNAME
            subscriptionInfo.fanId = TEST_UDB_ID
            subscriptionInfo.anchorName = "主播昵称"
            subscriptionInfo.fansAvatarUrl = mockUserId().sAvatarUrl
            return LivingRoomMessageEvent(7, subscriptionInfo)
        }

        /**
         * Noble-join recommendation for the mock user, under type code 105.
         */
        private fun mockNobleJoinRecommandNoticeNoticeEvent(): AbsNotice<*> {
            val noticeInfo = NobleJoinRecommandNotice()
            noticeInfo.sAvatarUrl = mockUserId().sAvatarUrl
            noticeInfo.sNickName = mockUserId().sNickName
            noticeInfo.lUid = mockUserId().lUserId
            return LivingRoomMessageEvent(105, noticeInfo);
        }

        /**
         * Noble fan record for the mock user, with op record, op type and type all set to 2, under
         * type code 106.
         */
        private fun mockNobleFansRecordNotifyNoticeNoticeEvent(): AbsNotice<*> {
            val noticeInfo = NobleFansRecordNotify()
            noticeInfo.lRoomId = TEST_ROOM_ID
            val record = NobleFansRecord().apply {
                lUid = mockUserId().lUserId
                sNickName = mockUserId().sNickName
                sAvatarUrl = mockUserId().sAvatarUrl
                iOpRecord = 2
                iOpType = 2
                iType = 2
            }
            noticeInfo.tRecord = record
            return LivingRoomMessageEvent(106, noticeInfo);
        }

        /**
         * Guess record with a fixed bet item and bet number 6688, under type code 22.
         */
        private fun mockGuessRecordNoticeEvent(): AbsNotice<*> {
            val guessInfo = TransDownGuessRecordPacketRsp()
            guessInfo.betItem = "bet item"
            guessInfo.betNum = 6688
            guessInfo.roomId = TEST_ROOM_ID
            guessInfo.userNickName = TEST_NICKNAME
            return LivingRoomMessageEvent(22, guessInfo);
        }

        private fun mockRoomGreetingNoticeEvent(): AbsNotice<*> {
            val managerNotice = RoomManagerNotice()
            managerNotice.iOperType = 1
            managerNotice.lRoomId = TEST_ROOM_ID
            managerNotice.sUserName = TEST_NICKNAME
            return LivingRoomMessageEvent(13, managerNotice);
        }

        /**
         * Rank-up notice for the id from getUdbUserId, with 3 as the last constructor argument,
         * under type code 11. The guest variant below differs only in setting type to 1.
         */
        private fun mockRankUpNoticeEvent(): AbsNotice<*> {
            val rankUpInfo = TransDownRankUpRsp(getUdbUserId(), "tester-forbid", 3)
            return LivingRoomMessageEvent(11, rankUpInfo)
        }

        private fun mockRankUpGuestNoticeEvent(): AbsNotice<*> {
            val rankUpInfo = TransDownRankUpRsp(getUdbUserId(), "tester-forbid", 3)
            rankUpInfo.type = 1
            return LivingRoomMessageEvent(11, rankUpInfo)
        }

        /**
         * Guess-top notice with a fixed gain of 367986, under type code 23.
         */
        private fun mockQuizWinnerNoticeEvent(): AbsNotice<*> {
            val guessTopInfo = TransDownGuessTopPacketRsp()
            guessTopInfo.betItem = "bet winner item"
            guessTopInfo.roomId = TEST_ROOM_ID
            guessTopInfo.gain = 367986
            guessTopInfo.userNickName = TEST_NICKNAME
            return LivingRoomMessageEvent(23, guessTopInfo);
        }

        /**
         * Gift notice of 5 items from the anchorId sender. iIsShow is 1 only when id % 10 == 0, so
         * the default -1 gives 0. iComboScore is random in 0..9 for a negative id and id + 10
         * otherwise, so id 5 gives 15. The packet is wrapped in ChatGiftBean with "castle" and
         * 30.5f before it takes type code 3.
         */
        @JvmStatic
        fun mockSendGiftNoticeEvent(id: Int = -1): AbsNotice<*> {
            val giftInfo = SendItemSubBroadcastPacket()
            giftInfo.sSenderNick = "TU-gift"
            giftInfo.setIItemCount(5)
            giftInfo.setIColorEffectType(1)
            giftInfo.setIPayType(2)
            giftInfo.setLSenderUid(FeatureManager.getFeature(ITorlaRexApi::class.java).anchorId)
            giftInfo.iIsFold = 1
            giftInfo.iIsShow = if (id % 10 == 0) 1 else 0
            giftInfo.iComboScore = if (id < 0) Random().nextInt(10) else id + 10
            val chatGiftBean = ChatGiftBean(giftInfo, "castle", 30.5f)
            return LivingRoomMessageEvent(3, chatGiftBean);
        }

        /**
         * Chat-bot message from the mock new-user sender, under type code 36.
         */
        fun mockChatBotMessageNotice(): LivingRoomMessageEvent<ChatBotMessageNotice> {
            val botMessageNotice = ChatBotMessageNotice()
            botMessageNotice.lRoomId = TEST_ROOM_ID
            botMessageNotice.sMessage = "机器人消息"
            botMessageNotice.tUserInfo = mockUserInfo()
            return LivingRoomMessageEvent(36, botMessageNotice);
        }

        /**
         * Rank-up resource notice at rank 20 with a level-56 fan card attached, under type code
         * 25.
         */
        private fun mockAnchorResRankUpNoticeEvent(): AbsNotice<*> {

            val anchorTabInsertMarkPacketRsp = TransDownResRankUpRsp()
            anchorTabInsertMarkPacketRsp.roomId = TEST_ROOM_ID
            anchorTabInsertMarkPacketRsp.rank = 20
            anchorTabInsertMarkPacketRsp.nickName = TEST_NICKNAME
            val fancard = TransDownResRankUpRsp.FanCardBean()
            fancard.badgeName = "TestUser"
            fancard.level = 56
            anchorTabInsertMarkPacketRsp.fanCard = fancard
            return LivingRoomMessageEvent(25, anchorTabInsertMarkPacketRsp);
        }

        /**
         * Confession notice for 100 gifts whose text is a rich-text map with a single entry keyed
         * "1028", under type code 50.
         */
        fun mockConfessionMessageNotice(): LivingRoomMessageEvent<ConfessionMessageNotice> {
            val confessionMessageNotice = ConfessionMessageNotice().apply {
                iGiftNum = 100
                sGiftIcon = "https://avatar.example/1659511662252/202004061586162056075_1659511662252_avatar.png"
                val richText = RichText().apply {
                    mContent = linkedMapOf("1028" to "这是一个mock出来的表白消息")
                }
                tMessage = richText
            }
            return LivingRoomMessageEvent(50, confessionMessageNotice)
        }

        /**
         * Pay-viewer notice that uses the mock user object itself rather than a SenderInfo, under
         * type code 53.
         */
        fun mockPayViewerNoticeEvent(): LivingRoomMessageEvent<PayViewerNotice> {
            val notice = PayViewerNotice()
            notice.tUserInfo = mockUserId()
            return LivingRoomMessageEvent(53, notice)
        }

        /**
         * Favor-live notice from the mock sender, under type code 15.
         */
        fun mockFavorLiveNotice(): LivingRoomMessageEvent<FavorLiveNotice> {
            return LivingRoomMessageEvent(15, FavorLiveNotice().apply {
                tUserInfo = mockUserInfo()
            })
        }

        /**
         * bIsPickMe is random, but iExtraStyle is always 2, so both values of bIsPickMe come with
         * extra style 2.
         */
        private fun mockPickMeChatMessageNoticeEvent(): AbsNotice<*> {
            val chatMsg = mockMessageNotice()
            chatMsg.bIsPickMe = Random().nextBoolean()
            //模拟pickme图片样式
            chatMsg.iExtraStyle = 2
            return LivingRoomMessageEvent(2, chatMsg)
        }

        /**
         * Replaces the random content with fixed text and sets iIsInterGift on the business info
         * that mockMessageNotice attached.
         */
        private fun mockInterGiftChatMessageNoticeEvent(): AbsNotice<*> {
            val chatMsg = mockMessageNotice()
            chatMsg.sContent = "这是一条假的互动消息"
            chatMsg.tMessageBussInfo.iIsInterGift = 1
            return LivingRoomMessageEvent(2, chatMsg);
        }

        /**
         * Tally notice whose audience message is a single-entry rich text keyed "1028", under type
         * code 40.
         */
        fun mockWishMessageNotice(): LivingRoomMessageEvent<ItemTallyInfoNotify> {
            val itemTallyInfoNotify = ItemTallyInfoNotify()
            itemTallyInfoNotify.tAudienceSystemMessage = RichText().apply {
                mContent = linkedMapOf("1028" to "这是一个mock出来的心愿消息")
            }
            return LivingRoomMessageEvent(40, itemTallyInfoNotify)
        }

        /**
         * System message with only the content set and no sender, under type code 1.
         */
        private fun mockSystemNoticeEvent(): AbsNotice<*> {
            val sysNotice = MessageNotice()
            sysNotice.sContent = "模拟系统信息,测试员，666666666666098u09234hdfasbdgfbajsdkgasdgagf"
            return LivingRoomMessageEvent(1, sysNotice);
        }

        /**
         * Enter-room notice for the mock user in roomId(). flagEnter selects type code 56,
         * otherwise 16, which is the code mockEnterRoomNoticeEvent also uses. mockAudienceShowMsg
         * calls it with true and rank 1.
         */
        fun userEnterRoomNotice(
            flagEnter: Boolean,
            iRank: Int
        ): LivingRoomMessageEvent<NewUserEnterRoomNotice> {
            val bean: NewUserEnterRoomNotice = NewUserEnterRoomNotice().apply {
                lUserId = mockUserId().lUserId
                lRoomId = roomId()
                this.iRank = iRank
                sTraceSource = "来源"
            }
            return LivingRoomMessageEvent(
                if (flagEnter) 56 else 16,
                bean
            )
        }

        /**
         * New-user flag notice from the mock user to the current anchor, with iHunttingUser 1, one
         * @-mention of TEST_NICKNAME and content keyed "1033", under type code 101.
         */
        private fun mockAnchorNewUserFlagEnterRoomNoticeEvent(): AbsNotice<*> {
            val newUserFlagEnterRoomNotice = NewUserFlagEnterRoomNotice()
            newUserFlagEnterRoomNotice.sAvatarUrl = mockUserId().sAvatarUrl
            newUserFlagEnterRoomNotice.lUID = TEST_UDB_ID
            newUserFlagEnterRoomNotice.lAnchorUID = FeatureManager.getFeature(ITorlaRexApi::class.java).anchorId
            newUserFlagEnterRoomNotice.iHunttingUser = 1

            val uidNickNames = arrayListOf<UidNickName>()
            uidNickNames.add(UidNickName(TEST_UDB_ID, TEST_NICKNAME))
            newUserFlagEnterRoomNotice.vAtSomeone = uidNickNames
            val linkedHashMap = LinkedHashMap<String, String>()
            linkedHashMap["1033"] = "挖了对象测试文案"
            newUserFlagEnterRoomNotice.mContent = linkedHashMap
            return LivingRoomMessageEvent(101, newUserFlagEnterRoomNotice)
        }

        /**
         * Gift-wall unlock notice with a jump URL and a single-entry message map keyed "1033",
         * under type code 54.
         */
        fun mockGiftWallGiftUnlockNoticeEvent(): LivingRoomMessageEvent<GiftWallGiftUnlockTorlaRexNoticeRsp> {
            val notice = GiftWallGiftUnlockTorlaRexNoticeRsp()
            notice.jumpUrl = "https://m.example/mkt/act/giftwall"
            val linkedHashMap = LinkedHashMap<String, String>()
            linkedHashMap["1033"] = "礼物名"
            notice.msgMap = linkedHashMap
            return LivingRoomMessageEvent(54, notice)
        }

        /**
         * System chat event under type code 43 that carries a SpannableStringBuilder as ready-made
         * text, plus jump type 1 and a jump URL.
         */
        private fun mockSystemChatNoticeEvent(): AbsNotice<*> {
            val test = SpannableStringBuilder("测试SystemChatNotice富文本")
            val event = SystemNoticeChatEvent()
            event.roomId = TEST_ROOM_ID
            event.spannableString = test
            event.messageSource = 0
            event.jumpType = 1
            event.jumpUrl = "https://www.baidu.com/"
            return LivingRoomMessageEvent(43, event)
        }

        // 支付聊天富文本通知
        fun mockPayChatMessageNotice(): LivingRoomMessageEvent<PayChatRichTextNotice> {
            // Pay-chat notice left with default fields, under type code 44.
            return LivingRoomMessageEvent(44, PayChatRichTextNotice())
        }

        /**
         * Ordinary mock chat message sent under type code 41 instead of 2.
         */
        private fun mockGiftGameChatMessageNoticeEvent(): AbsNotice<*> {
            val chatMsg = mockMessageNotice()
            return LivingRoomMessageEvent(41, chatMsg)
        }
    }

    /**
     * After a 1000 ms delay, sends 28 notices per round (mockFansLevelUpNoticeEvent twice)
     * followed by the empty end-of-round list, until countMsg reaches 1000. Each notifyCallback
     * blocks for a second, so a round takes about 29 s plus the 3000–3999 ms pause.
     */
    private fun mockAllMsg() {
        ThreadUtils.postDelayed(Runnable {
            while (countMsg < 1000) {
                // dataList stays empty and is sent once per round as the end-of-round marker.
                val dataList: MutableList<Any> = mutableListOf()
                notifyCallback(null, mockChatMessageNoticeEvent())
                notifyCallback(null, mockSendGiftNoticeEvent())
                notifyCallback(null, mockForbidNoticeEvent())
                notifyCallback(null, mockRoomWinningNoticeEvent())
                notifyCallback(null, mockRoomManagerNoticeEvent())
                notifyCallback(null, mockEnterRoomNoticeEvent())
                notifyCallback(null, mockAnchorLevelUpNoticeEvent())
                notifyCallback(null, mockShareRoomNoticeEvent())
                notifyCallback(null, mockChatBotMessageNotice())
                notifyCallback(null, mockSystemChatNoticeEvent())
                notifyCallback(null, mockPayViewerNoticeEvent())
                notifyCallback(null, mockGiftWallGiftUnlockNoticeEvent())
                notifyCallback(null, mockFavorLiveNotice())

                notifyCallback(null, mockFollowNoticeEvent())
                notifyCallback(null, mockSystemNoticeEvent())
                notifyCallback(null, mockAnchorNewUserFlagEnterRoomNoticeEvent())
                notifyCallback(null, mockAnchorSubscriptionNoticeEvent())
                notifyCallback(null, mockThirdMessageNoticeNoticeEvent())
                notifyCallback(null, mockNobleJoinRecommandNoticeNoticeEvent())
                notifyCallback(null, mockNobleFansRecordNotifyNoticeNoticeEvent())
                notifyCallback(null, mockFansLevelUpNoticeEvent())
                notifyCallback(null, mockTelvaRelWinnerNoticeEvent())
                notifyCallback(null, mockRankUpNoticeEvent())
                notifyCallback(null, mockRoomGreetingNoticeEvent())
                notifyCallback(null, mockGuessRecordNoticeEvent())
                notifyCallback(null, mockQuizWinnerNoticeEvent())
                notifyCallback(null, mockFansLevelUpNoticeEvent())
                notifyCallback(null, mockAnchorResRankUpNoticeEvent())

                notifyCallback(dataList, null)
                sleep(3000)
                countMsg++
            }
        }, 1000)
    }

    /**
     * Sends noble chat messages for levels 1 to 5, each followed by a 3000–3999 ms pause and a
     * countMsg increment, then a manager notice and a plain chat. Starting from 0, countMsg is 5
     * after one pass, so the check against 2 ends the loop after a single pass unless mockChatMsg
     * resets the counter meanwhile.
     */
    private fun mockNobleMsg() {
        ThreadUtils.postDelayed(Runnable {
            while (countMsg < 2) {
                val dataList: MutableList<Any> = mutableListOf()
                for (noblelLevel in 1..5) {
                    notifyCallback(null, mockNobleChatMessageNoticeEvent(noblelLevel))
                    sleep(3000)
                    countMsg++
                }
                notifyCallback(null, mockRoomManagerNoticeEvent())
                notifyCallback(null, mockChatMessageNoticeEvent())
            }
        }, 1000)
    }

    /**
     * Starts after 2000 ms and, while isDebug holds, posts two gift banners per cycle. The pauses
     * are 1000–1999 ms and 2000–2999 ms, so one cycle lasts 3000–4998 ms.
     */
    private fun mockGiftMsg() {
        ThreadUtils.postDelayed(Runnable {
            while (isDebug) {
                mockGiftNoticeEvent()
                sleep(1000)
                mockGiftNoticeEvent()
                sleep(2000)
            }
        }, 2000)
    }

    /**
     * Builds one random gift banner and posts it to the event bus through the main handler. It is
     * synchronized on the instance, the same monitor as mockAudienceShowMsg's counter update, so
     * concurrent callers each get a distinct comboScore. Random ranges are: gift id 1000..1009,
     * senderUid anchorId + 11..1010, displayTime 2 or 3, and streamer level 0 with one-half
     * chance, otherwise 1 or 2.
     */
    @Synchronized
    private fun mockGiftNoticeEvent(): PublicGiftBannerEvent {
        val senderInfo = UserMgr.getInstance().getUserInfo()
        val anchorId = FeatureManager.getFeature(ITorlaRexApi::class.java).anchorId
        val random = Random()
        val bannerEvent = PublicGiftBannerEvent()
        val gift = GiftItem()
        gift.iGiftId = 1000 + random.nextInt(10)
        val giftResource = GiftResource()
        giftResource.sIcon = testAvatarUrl
        gift.tGiftResource = giftResource
        giftResource.sDynamicResource =
            "https://static.example/test/gift/BBE01C44BB5E04A0DC3A63D81AF7C9BB_app_like_gif.zip" //伴生动效解析

        // Gift and sender names end in rand (10000..109999) followed by randomInt (10..19) leading
        // characters of TEST_STRING.
        val rand = Random().nextInt(100_000) + 10_000
        randomInt = Random().nextInt(10) + 10
        val content: String = TEST_STRING.substring(0, randomInt)
        gift.sGiftName = "gift $rand$content"
        bannerEvent.propsItem = gift

        bannerEvent.senderName = "TU-$rand$content"
        bannerEvent.count = 66
        bannerEvent.senderUid = anchorId + random.nextInt(1000) + 11
        // Uses the logged-in user's avatar when UserMgr returns a user, and testAvatarUrl
        // otherwise.
        bannerEvent.senderAvatar =
            if (null != senderInfo) {
                senderInfo.avatarUrl
            } else
                testAvatarUrl
        bannerEvent.bannerBackground = testImageUrl
        comboScore += 1
        bannerEvent.comboScore = comboScore
        bannerEvent.displayTime = 2 + random.nextInt(2)
        val streamerEffectMap = HashMap<Int, StreamerEffect>()
        val streamerEffect = StreamerEffect()
        streamerEffect.iLevel = if (random.nextBoolean()) 0 else random.nextInt(2) + 1
        // The effect map holds a single entry, under key 1.
        streamerEffectMap[1] = streamerEffect
        bannerEvent.streamerEffectMap = streamerEffectMap
        bannerEvent.count = 66
        postMessage(bannerEvent)
        return bannerEvent
    }

    /**
     * Background image for the banners built by mockGiftNoticeEvent.
     */
    private val testImageUrl: String =
        "https://static.example/test/effect/5C2CB25777C3933E6FCF90353219949E_02b7551b9250219da84e84f3f8fefda5.png"

    /**
     * Gift icon for mock banners, and the fallback avatar when there is no logged-in user.
     */
    private val testAvatarUrl: String =
        "https://avatar.example/1659511662252/202004061586162056075_1659511662252_avatar.png"

    /**
     * Starts after 1500 ms and, while isDebug holds, sends an enter-room notice about every
     * 3000–3999 ms: 1000 ms inside notifyCallback plus a 2000–2999 ms pause.
     */
    private fun mockFollowAndEnterRoomMsg() {
        ThreadUtils.postDelayed(Runnable {
            while (isDebug) {
                notifyCallback(null, mockEnterRoomNoticeEvent())
                sleep(2000)
            }
        }, 1500)
    }

    /**
     * Same timing as mockFollowAndEnterRoomMsg, but sends pick-me chat messages.
     */
    private fun mockPickMeMsg() {
        ThreadUtils.postDelayed(Runnable {
            while (isDebug) {
                notifyCallback(null, mockPickMeChatMessageNoticeEvent())
                sleep(2000)
            }
        }, 1500)
    }


    /**
     * Runs EventBusManager.post on the main thread, whichever thread built the event.
     */
    private fun postMessage(any: Any) {
        mHandler.post {
            EventBusManager.post(any);
        }
    }

    /**
     * Blocks the calling thread for time plus a random 0..999 ms and returns the total, so
     * sleep(3000) sleeps 3000–3999 ms. SystemClock.sleep keeps sleeping through interrupts instead
     * of throwing.
     */
    private fun sleep(time: Int): Int {
        val sleepTime = time + Random().nextInt(1000)
        SystemClock.sleep(sleepTime.toLong())
        return sleepTime
    }

    /**
     * After a 1000 ms delay, sends 37 notices in a fixed order, then the empty end-of-round list,
     * then pauses 3000–3999 ms, repeating until countMsg reaches 1000. notifyCallback blocks for a
     * second per call, so one round takes roughly 41–42 s. The counter increment is under the
     * instance lock that mockChatMsg's reset and mockGiftNoticeEvent also hold.
     */
    fun mockAudienceShowMsg() {
        ThreadUtils.postDelayed(Runnable {
            while (countMsg < 1000) {
                val dataList: MutableList<Any> = mutableListOf()
                notifyCallback(null, mockChatMessageNoticeEvent())
                notifyCallback(null, mockSendGiftNoticeEvent())
                notifyCallback(null, mockFollowNoticeEvent())
                notifyCallback(null, mockSystemNoticeEvent())
                notifyCallback(null, mockChatBotMessageNotice())
                notifyCallback(null, mockForbidNoticeEvent())
                notifyCallback(null, mockRoomWinningNoticeEvent())
                notifyCallback(null, mockRoomManagerNoticeEvent())
                notifyCallback(null, mockSensitiveMessageNoticeEvent())
                notifyCallback(null, mockEnterRoomNoticeEvent())
                notifyCallback(null, userEnterRoomNotice(true, 1))
                notifyCallback(null, mockAnchorLevelUpNoticeEvent())
                notifyCallback(null, mockPickMeChatMessageNoticeEvent())
                notifyCallback(null, mockShareRoomNoticeEvent())
                notifyCallback(null, mockSystemChatNoticeEvent())

                notifyCallback(null, mockWishMessageNotice())
                notifyCallback(null, mockPayChatMessageNotice())
                notifyCallback(null, mockConfessionMessageNotice())
                notifyCallback(null, mockPayViewerNoticeEvent())
                notifyCallback(null, mockGiftWallGiftUnlockNoticeEvent())
                notifyCallback(null, mockFavorLiveNotice())

                notifyCallback(null, mockAnchorNewUserFlagEnterRoomNoticeEvent())
                notifyCallback(null, mockAnchorSubscriptionNoticeEvent())
                notifyCallback(null, mockThirdMessageNoticeNoticeEvent())
                notifyCallback(null, mockNobleJoinRecommandNoticeNoticeEvent())
                notifyCallback(null, mockNobleFansRecordNotifyNoticeNoticeEvent())
                notifyCallback(null, mockFansLevelUpNoticeEvent())
                notifyCallback(null, mockGiftGameChatMessageNoticeEvent())
                notifyCallback(null, mockInterGiftChatMessageNoticeEvent())
                notifyCallback(null, mockRankUpNoticeEvent())
                notifyCallback(null, mockRankUpGuestNoticeEvent())
                notifyCallback(null, mockFansLevelUpNoticeEvent())
                notifyCallback(null, mockRoomGreetingNoticeEvent())
                notifyCallback(null, mockGuessRecordNoticeEvent())
                notifyCallback(null, mockQuizWinnerNoticeEvent())
                notifyCallback(null, mockAnchorResRankUpNoticeEvent())
                notifyCallback(null, mockTelvaRelWinnerNoticeEvent())
                notifyCallback(dataList, null)
                sleep(3000)
                synchronized(this) { countMsg++ }
            }
        }, 1000)
    }

    /**
     * Stores the listener, resets countMsg so that a new run gets the full 1000 rounds, enables
     * isDebug and starts the audience loop. Calling it again while a loop is still running starts
     * a second loop that shares the same counter and listener.
     */
    fun mockChatMsg(listener: MockChatMsgListener) {
        this.listener = listener
        synchronized(this) { countMsg = 0 }
        isDebug = true
        mockAudienceShowMsg()
    }

    /**
     * Sleeps the calling thread for 1000 ms before posting, which spaces notices a second apart.
     * Called on the main thread, it would stall that thread for the full second.
     */
    public fun notifyCallback(data: MutableList<*>?, noticeDataInfo: AbsNotice<*>?) {
        Thread.sleep(1000)

        // The listener is read inside the posted runnable on the main thread, after the delay, not
        // at the time of the call.
        mHandler.post {
            listener?.onUpdateView(data, noticeDataInfo)
        }
    }
}
