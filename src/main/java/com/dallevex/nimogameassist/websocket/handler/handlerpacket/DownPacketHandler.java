/*
 * Turns incoming DOWN_PACKET pushes into typed messages. The constructor registers a JceStruct
 * class for each numeric uri, or registers a uri as raw with no class. dispatchPacket first hands
 * a clone of the whole packet to listeners under the fixed key 301, which is the same key
 * collectMessageClasses maps to DOWN_PACKET. It then passes the packet and its iUri to handleData.
 * commonHandler decodes a packet's sMsg bytes into a new instance of the class it is given and
 * sends the result out under the same uri. Because registration happens in the constructor, every
 * instance has its full uri mapping before dispatchPacket can be called on it.
 */
package com.dallevex.nimogameassist.websocket.handler.handlerpacket;

import androidx.annotation.Keep;

import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceStruct;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.websocket.handler.annotation.AnalysisPacket;
import com.calnorel.wup.airraidbase.AirRaidEvent;
import com.calnorel.wup.anchorassistbase.AnchorAssistStrategy;
import com.calnorel.wup.anchorassistservant.PickMeStrategyNotice;
import com.calnorel.wup.charmvalueservant.CharmValueRsq;
import com.calnorel.wup.chatbot.ChatBotMessageNotice;
import com.calnorel.wup.fortunegiftstruct.FortuneGiftStreamerEffectPacket;
import com.calnorel.wup.giftlist.CustomizeGiftNotice;
import com.calnorel.wup.giftluckybagservant.GiftLuckyBagStatusUpdateNotice;
import com.calnorel.wup.giftluckybagservant.GiftLuckyBagWinnerNotice;
import com.calnorel.wup.guardianbase.GuardianListChangeNotice;
import com.calnorel.wup.itemtallybase.ItemTallyInfoNotify;
import com.calnorel.wup.itemtallybase.ItemTallyMessage;
import com.calnorel.wup.itemtallybase.WishPopupNotify;
import com.calnorel.wup.linkmicserverbase.AudienceSytaToAskUpNotice;
import com.calnorel.wup.linkmicserverbase.SytaToVirtualPropChangeNotify;
import com.calnorel.wup.linkmicserverbase.TeamSytaToAnswerNotice;
import com.calnorel.wup.linkmicserverbase.TeamSytaToAskNotice;
import com.calnorel.wup.linkmicserverbase.TeamSytaToChangeNotice;
import com.calnorel.wup.linkmicserverbase.TeamSytaToDisbandNotice;
import com.calnorel.wup.linkmicserverbase.TeamSytaToInviteNotice;
import com.calnorel.wup.linkmicserverbase.TeamSytaToInviteResultNotice;
import com.calnorel.wup.linkmicserverbase.TeamSytaToLeaderMatchNotice;
import com.calnorel.wup.linkmicserverbase.TeamSytaToQuitNotice;
import com.calnorel.wup.linkmicserverbase.TeamSytaToSeatNotice;
import com.calnorel.wup.liveRecmdPVStatServant.LiveRecmdPVStat;
import com.calnorel.wup.livemeetingserverbase.MeetingInfo;
import com.calnorel.wup.livemeetingserverbase.MeetingInviteResponse;
import com.calnorel.wup.liverecmdpvstatbase.LiveRecmdPVStatEnd;
import com.calnorel.wup.msgcenterstruct.MsgMarkReadNotify;
import com.calnorel.wup.msgcenterstruct.MsgSession;
import com.calnorel.wup.mysterorservant.MysterorStatusNotice;
import com.calnorel.wup.nimo_buss.GuessRadioBrocastMsg;
import com.calnorel.wup.nimo_buss.GuessStatusBrocastMsg;
import com.calnorel.wup.nimobase.AnchorLevelUp;
import com.calnorel.wup.nimobase.BGBoardcastData;
import com.calnorel.wup.nimobase.BSLotteryEndBoardcast;
import com.calnorel.wup.nimobase.BSLotteryPopularityBoardcast;
import com.calnorel.wup.nimobase.BSLotteryResultNotice;
import com.calnorel.wup.nimobase.BSLotteryStartBoardcast;
import com.calnorel.wup.nimobase.BSLotteryWinnerNotice;
import com.calnorel.wup.nimobase.BasketballGameInfo;
import com.calnorel.wup.nimobase.DOWN_PACKET;
import com.calnorel.wup.nimobase.FavorLiveNotice;
import com.calnorel.wup.nimobase.ForbidUserMessageNotice;
import com.calnorel.wup.nimobase.ForceUserLogoutNotice;
import com.calnorel.wup.nimobase.GuildRecommendMsgToAnchor;
import com.calnorel.wup.nimobase.LiveEndNotice;
import com.calnorel.wup.nimobase.LiveSubtitleEvent;
import com.calnorel.wup.nimobase.MessageNotice;
import com.calnorel.wup.nimobase.NewRoomAnimationNotice;
import com.calnorel.wup.nimobase.NewUserEnterRoomNotice;
import com.calnorel.wup.nimobase.NoRankUserEnterRoomNotice;
import com.calnorel.wup.nimobase.NobleFansRecordNotify;
import com.calnorel.wup.nimobase.NobleJoinRecommandNotice;
import com.calnorel.wup.nimobase.NoticeMcReqTimeout;
import com.calnorel.wup.nimobase.NoticeMcResponse;
import com.calnorel.wup.nimobase.NoticePresenterBeInvite;
import com.calnorel.wup.nimobase.NoticePresenterCancelInvite;
import com.calnorel.wup.nimobase.NoticePresenterInviteResult;
import com.calnorel.wup.nimobase.NoticePresenterLinkChange;
import com.calnorel.wup.nimobase.NoticeRoomConfigChange;
import com.calnorel.wup.nimobase.NoticeUserEvent;
import com.calnorel.wup.nimobase.PayViewerNotice;
import com.calnorel.wup.nimobase.RoomAnimationNotice;
import com.calnorel.wup.nimobase.RoomManagerNotice;
import com.calnorel.wup.nimobase.RoomMsgBannerNotice;
import com.calnorel.wup.nimobase.RoomOnlineUsersChgNotice;
import com.calnorel.wup.nimobase.SendGiftEffectBroadcastPacket;
import com.calnorel.wup.nimobase.SendItemSubBroadcastPacket;
import com.calnorel.wup.nimobase.ShareRoomNotice;
import com.calnorel.wup.nimobase.SystemChatMessageNotice;
import com.calnorel.wup.nimobase.SystemMessageNotice;
import com.calnorel.wup.nimobase.ThirdMessageNotice;
import com.calnorel.wup.nimobase.ThirdPartyPickMeInvite;
import com.calnorel.wup.nimobase.UserRoomBackgroundInfoChangeNotify;
import com.calnorel.wup.nimobase.VipBarListRsp;
import com.calnorel.wup.nimobase.LantaRenBanNotice;
import com.calnorel.wup.nimobase.VoteBroadData;
import com.calnorel.wup.nimobase.WS_JServerPacket;
import com.calnorel.wup.nimobase.WS_NoticeBan;
import com.calnorel.wup.nimobase.WS_NoticeBeKick;
import com.calnorel.wup.nimobase.WS_RoomAttendeeChange;
import com.calnorel.wup.nimorank.CurrentLiveRankRsp;
import com.calnorel.wup.nimotransdown.ActivityCommonPanelNotice;
import com.calnorel.wup.nimotransdown.GiftRankChange;
import com.calnorel.wup.nimotransdown.GiftWallGiftUnlockPopupNoticeRsp;
import com.calnorel.wup.nimotransdown.GiftWallGiftUnlockTorlaRexNoticeRsp;
import com.calnorel.wup.paychat.PayChatRichTextNotice;
import com.calnorel.wup.pickmestruct.PickMeEndBroadcast;
import com.calnorel.wup.pickmestruct.PickMeStartBroadcast;
import com.calnorel.wup.pkbase.NotifyAnswerPK;
import com.calnorel.wup.pkbase.NotifyCancelPK;
import com.calnorel.wup.pkbase.NotifyPKSituation;
import com.calnorel.wup.pkbase.PKEraseLoseEffectNotify;
import com.calnorel.wup.pkbase.PKOver;
import com.calnorel.wup.pkbase.PKOverCountDown;
import com.calnorel.wup.pkbase.PKRidiculeNotify;
import com.calnorel.wup.pkbase.PKShowResultOver;
import com.calnorel.wup.pkbase.PKStart;
import com.calnorel.wup.pkbase.PKTips;
import com.calnorel.wup.pkbase.SyncPKGifts;
import com.calnorel.wup.pkbase.SyncPKTop3Fans;
import com.calnorel.wup.pkbase.SyncBrabeZaGifts;
import com.calnorel.wup.pkbase.SyncBrabeZaTop3Fans;
import com.calnorel.wup.pkbase.BrabeZaOver;
import com.calnorel.wup.pkbase.BrabeZaShowResultOver;
import com.calnorel.wup.pkbase.BrabeZaStart;
import com.calnorel.wup.sendheartbase.SendHeartAnchorStatusNotify;
import com.calnorel.wup.showlevelservant.GetShowLevelPanelRsp;
import com.calnorel.wup.showlevelservant.ShowLevelStarlightNotice;
import com.calnorel.wup.showlevelservant.ShowLevelUpNotice;
import com.calnorel.wup.starlevelbase.SeniorStarTaskChgNotice;
import com.calnorel.wup.starlevelbase.StarLevelTaskChgNotice;
import com.calnorel.wup.starlevelbase.StarLevelUpNotice;
import com.calnorel.wup.sundryserverbase.DiceGameRsp;
import com.calnorel.wup.sundryserverbase.FingerGuessingGameRsp;
import com.calnorel.wup.turntableservant.TurntableExitBroadcast;
import com.calnorel.wup.useremoticon.LantaRenEmojiNotice;
import com.calnorel.wup.userenterroom.EnterRoomEffectFoldNotice;
import com.calnorel.wup.userenterroom.NewUserFlagEnterRoomNotice;
import com.calnorel.wup.vindicatewallservant.ConfessionMessageNotice;
import com.calnorel.wup.wealthseatservant.RalnoRelUpdateNotify;
import com.calnorel.wup.weekrank.RobGiftPanelRsp;
import com.calnorel.wup.weekrank.WeekGiftNotice;

import handler.BaseHandler;

import java.util.Map;

/**
 * Typed on DOWN_PACKET, so the annotated handlers receive the outer packet and decode its payload
 * themselves.
 */
public class DownPacketHandler extends BaseHandler<DOWN_PACKET> {

    /**
     * Log tag shared by every NLog call in this class.
     */
    private static final String TAG = "DownPacketHandler";

    @AnalysisPacket(uri = -999)
    @Keep
    public void defaultHandler(long uri, Class msgClass, DOWN_PACKET msg) {
        new StringBuilder().append("---------------------------------defaultHandler: uri=").append(uri);
    }

    /**
     * Decodes one packet payload into an instance of msgClass and dispatches it under the given
     * uri. For example, if uri 9735 reaches here with PKStart.class, a PKStart is read from
     * msg.sMsg and distributed on main with uri 9735.
     */
    @AnalysisPacket(uri = -998)
    @Keep
    public void commonHandler(long uri, Class msgClass, DOWN_PACKET msg) {
        // msgClass must be non-null because this check runs before the try. A class that is not a
        // JceStruct has no readFrom, so it is logged and the packet is dropped.
        if (!JceStruct.class.isAssignableFrom(msgClass)) {
            NLog.info(TAG, "---------------------------------onPushMessage: class handler is not derived from JceStruct");
            return;
        }

        try {
            // Needs an accessible no-argument constructor. Each call builds a fresh object, so two
            // packets with the same uri never share a decoded instance.
            JceStruct msgObject = (JceStruct) msgClass.newInstance();
            // sMsg is the encoded inner message carried by the outer packet, and the stream reads
            // it from its start.
            JceInputStream inputStream = new JceInputStream(msg.sMsg);
            // Fills the new object's fields from the bytes. A truncated or mismatched payload
            // throws here, before anything is dispatched.
            msgObject.readFrom(inputStream);

            // chat and gift messages take a separate dispatch path
            if (msgObject instanceof MessageNotice || msgObject instanceof SendItemSubBroadcastPacket) {
                // The uri is passed along, so listeners can still tell apart uris that share a
                // class, such as 8000 and 1400 (both MessageNotice) or 9000 and 9002 (both
                // SendItemSubBroadcastPacket).
                sendMessage(uri, msgObject);
            } else {
                // Every other decoded type goes through distributeMessageOnMain, keyed by the
                // packet's own uri.
                distributeMessageOnMain(uri, msgObject);
            }
        }catch (Exception e) {
            // Covers instantiation, access and decode failures, and also exceptions thrown by
            // either dispatch call. The uri and message are logged and the packet is not retried.
            NLog.info(TAG, "commonHandler uri:" + uri +"  error:"+e.getMessage());
        }
    }

    /**
     * Registration fixes which class decodes each uri, while the uri itself is carried separately.
     * Several uris therefore map to one class, for example 9600, 9601 and 9602 all to
     * VoteBroadData, and 1701 and 1702 to MsgSession.
     */
    public DownPacketHandler() {
        registerMessageClass(8000, MessageNotice.class);
        registerMessageClass(1400, MessageNotice.class);
        registerMessageClass(8003, WS_RoomAttendeeChange.class);
        registerMessageClass(9000, SendItemSubBroadcastPacket.class);
        registerMessageClass(8100, WS_NoticeBan.class);
        registerMessageClass(8101, WS_NoticeBeKick.class);
        registerMessageClass(1401, WS_JServerPacket.class);
        registerMessageClass(1500, ForbidUserMessageNotice.class);
        registerMessageClass(1700, MsgMarkReadNotify.class);
        registerMessageClass(1702, MsgSession.class);
        registerMessageClass(1701, MsgSession.class);
        registerMessageClass(1806, BSLotteryStartBoardcast.class);
        registerMessageClass(1807, BSLotteryPopularityBoardcast.class);
        registerMessageClass(1808, BSLotteryEndBoardcast.class);
        registerMessageClass(1803, BSLotteryResultNotice.class);
        registerMessageClass(1809, BSLotteryWinnerNotice.class);
        registerMessageClass(1511, RoomManagerNotice.class);
        registerMessageClass(9600, VoteBroadData.class);
        registerMessageClass(9601, VoteBroadData.class);
        registerMessageClass(9602, VoteBroadData.class);
        registerMessageClass(2003, NoticeMcResponse.class);
        registerMessageClass(2004, NoticeMcReqTimeout.class);
        registerMessageClass(2008, NoticeUserEvent.class);
        registerMessageClass(2005, NoticeRoomConfigChange.class);
        registerMessageClass(2009, RoomOnlineUsersChgNotice.class);
        registerMessageClass(10400, PickMeStartBroadcast.class);
        registerMessageClass(10401, PickMeEndBroadcast.class);
        registerMessageClass(10405, PickMeStrategyNotice.class);
        registerMessageClass(1402, FavorLiveNotice.class);
        registerMessageClass(2011, NoticePresenterBeInvite.class);
        registerMessageClass(2012, NoticePresenterInviteResult.class);
        registerMessageClass(2013, NoticePresenterLinkChange.class);
        registerMessageClass(9732, NotifyAnswerPK.class);
        registerMessageClass(9733, SyncPKGifts.class);
        registerMessageClass(9734, SyncPKTop3Fans.class);
        registerMessageClass(9738, PKShowResultOver.class);
        registerMessageClass(9736, PKOverCountDown.class);
        registerMessageClass(1458, MysterorStatusNotice.class);//开启神秘人标签状态通知
        registerMessageClass(12901, GiftLuckyBagStatusUpdateNotice.class);//幸运礼物开奖广播
        registerMessageClass(12902, GiftLuckyBagWinnerNotice.class);//直播间发送中奖名单
        registerMessageClass(9754, SyncBrabeZaGifts.class);
        registerMessageClass(9755, SyncBrabeZaTop3Fans.class);
        registerMessageClass(9751, BrabeZaOver.class);
        registerMessageClass(9753, BrabeZaShowResultOver.class);
        // 9756 shares PKOverCountDown with 9736, while the other 975x uris use the BrabeZa
        // classes.
        registerMessageClass(9756, PKOverCountDown.class);
        registerMessageClass(9737, PKOver.class);
        registerMessageClass(9735, PKStart.class);
        registerMessageClass(9750, BrabeZaStart.class);

        try {
            // Looked up by name at runtime. If the class is absent, ClassNotFoundException is
            // rethrown unchecked, so the constructor fails and no handler is created at all.
            registerMessageClass(9731, Class.forName("com.dallevex.nimogameassist.multi_sytato.jce" + ".NotifyAskPK"));
        }catch (ClassNotFoundException e){
            throw new RuntimeException(e);
        }

        registerMessageClass(9739, NotifyCancelPK.class);
        registerMessageClass(2014, NoticePresenterCancelInvite.class);
        registerMessageClass(9740, NotifyPKSituation.class);
        // 9000 was already mapped to SendItemSubBroadcastPacket above. This maps it to the same
        // class, so the mapping ends up the same whichever registration takes effect.
        registerMessageClass(9000, SendItemSubBroadcastPacket.class);
        registerMessageClass(10703, FortuneGiftStreamerEffectPacket.class);//天降幸运礼物
        // 9002 decodes with the same class as 9000, so commonHandler also routes it through
        // sendMessage.
        registerMessageClass(9002, SendItemSubBroadcastPacket.class);
        registerMessageClass(9701, AnchorLevelUp.class);
        registerMessageClass(9702, AnchorLevelUp.class);  //主播升级广播
        registerMessageClass(1527, NewUserFlagEnterRoomNotice.class);
        registerMessageClass(10300, ForceUserLogoutNotice.class);
        registerMessageClass(1518, NoRankUserEnterRoomNotice.class);
        registerMessageClass(1523, NoRankUserEnterRoomNotice.class);
        registerMessageClass(1407, RoomAnimationNotice.class);
        registerMessageClass(1408, NewRoomAnimationNotice.class);
        registerMessageClass(1403, RoomMsgBannerNotice.class);
        registerMessageClass(9001, SendGiftEffectBroadcastPacket.class);
        registerMessageClass(1410, VipBarListRsp.class);
        registerMessageClass(1411, ThirdMessageNotice.class);
        registerMessageClass(8007, LiveEndNotice.class);
        registerMessageClass(2100, MeetingInfo.class);
        registerMessageClass(2102, MeetingInviteResponse.class);
        registerMessageClass(10600, ItemTallyMessage.class);
        registerMessageClass(2300, DiceGameRsp.class);
        registerMessageClass(2301, FingerGuessingGameRsp.class);
        registerMessageClass(10502, ThirdPartyPickMeInvite.class);
        // 10502 and 10503 share ThirdPartyPickMeInvite, and the uri passed to dispatch is what
        // tells them apart.
        registerMessageClass(10503, ThirdPartyPickMeInvite.class);
        registerMessageClass(2302, BasketballGameInfo.class);
        registerMessageClass(1404, ShareRoomNotice.class);
        // 1408 was already mapped to NewRoomAnimationNotice above, and this repeats the same
        // pairing.
        registerMessageClass(1408, NewRoomAnimationNotice.class);
        registerMessageClass(1516, NewUserEnterRoomNotice.class);
        registerMessageClass(1531, NewUserEnterRoomNotice.class);
        registerMessageClass(8011, LiveRecmdPVStat.class);
        registerMessageClass(8012, LiveRecmdPVStatEnd.class);
        registerMessageClass(8103, PayViewerNotice.class);
        registerMessageClass(40028, GuessRadioBrocastMsg.class);
        registerMessageClass(40029, GuessStatusBrocastMsg.class);
        registerMessageClass(1519, LantaRenBanNotice.class);
        // 10601 uses ItemTallyMessage like 10600, and 10604 further down uses it too.
        registerMessageClass(10601, ItemTallyMessage.class);
        registerMessageClass(2305, AirRaidEvent.class);
        registerMessageClass(1405, SystemMessageNotice.class);
        registerMessageClass(1418, SystemChatMessageNotice.class);
        registerMessageClass(1428, PayChatRichTextNotice.class);
        registerMessageClass(2104, CharmValueRsq.class);
        registerMessageClass(11502, TurntableExitBroadcast.class);
        registerMessageClass(1420, LantaRenEmojiNotice.class);
        registerMessageClass(11700, RalnoRelUpdateNotify.class);
        // 1425 shares SystemChatMessageNotice with 1418.
        registerMessageClass(1425, SystemChatMessageNotice.class);
        registerMessageClass(9743, PKTips.class);

        registerMessageClass(1521, NobleJoinRecommandNotice.class);
        registerMessageClass(9900, BGBoardcastData.class);
        registerMessageClass(2203, AudienceSytaToAskUpNotice.class);
        registerMessageClass(20018, WeekGiftNotice.class);
        registerMessageClass(20019, RobGiftPanelRsp.class);
        registerMessageClass(12500, ConfessionMessageNotice.class);
        registerMessageClass(1429, NobleFansRecordNotify.class);
        registerMessageClass(1536, SendHeartAnchorStatusNotify.class);
        registerMessageClass(1539, UserRoomBackgroundInfoChangeNotify.class);
        registerMessageClass(20039, ShowLevelUpNotice.class);
        registerMessageClass(9005, CustomizeGiftNotice.class);
        registerMessageClass(20038, GetShowLevelPanelRsp.class);
        registerMessageClass(20040, ShowLevelStarlightNotice.class);

        //注册只需要解析 data 协议
        registerRawUri(40010);
        // These uris are registered with no class, so there is no JceStruct type here for
        // commonHandler to instantiate for them.
        registerRawUri(40015);
        registerRawUri(40016);
        registerRawUri(40017);
        registerRawUri(40018);
        registerRawUri(40019);
        registerRawUri(40020);
        // This second raw group covers 20002 through 20010 but has no entry for 20004.
        registerRawUri(20002);
        registerRawUri(20003);
        registerRawUri(20005);
        registerRawUri(20006);
        registerRawUri(20007);
        registerRawUri(20008);
        registerRawUri(20009);
        registerRawUri(20010);

        // Registration of typed uris resumes after the raw ones. The order between the groups does
        // not change any mapping, because each uri in this block appears only once.
        registerMessageClass(1417, ChatBotMessageNotice.class);
        registerMessageClass(40026, GuildRecommendMsgToAnchor.class);
        registerMessageClass(1423, StarLevelUpNotice.class);
        registerMessageClass(1454, StarLevelTaskChgNotice.class);
        registerMessageClass(1424, SeniorStarTaskChgNotice.class);
        registerMessageClass(20015, GiftRankChange.class);
        // 10602 and 10603 share ItemTallyInfoNotify, while the neighbouring 10604 maps to
        // ItemTallyMessage instead.
        registerMessageClass(10602, ItemTallyInfoNotify.class);
        registerMessageClass(10603, ItemTallyInfoNotify.class);
        registerMessageClass(10604, ItemTallyMessage.class);
        registerMessageClass(9745, PKRidiculeNotify.class);
        registerMessageClass(9746, PKEraseLoseEffectNotify.class);
        registerMessageClass(9704, AnchorAssistStrategy.class);
        registerMessageClass(1453, LiveSubtitleEvent.class);
        registerMessageClass(20027, GiftWallGiftUnlockTorlaRexNoticeRsp.class);
        registerMessageClass(20028, GiftWallGiftUnlockPopupNoticeRsp.class);
        registerMessageClass(1529, GuardianListChangeNotice.class);
        registerMessageClass(1534, EnterRoomEffectFoldNotice.class);
        registerMessageClass(2208, SytaToVirtualPropChangeNotify.class);
        // 2250 through 2258 map one-to-one, in order, to the nine team notice classes.
        registerMessageClass(2250, TeamSytaToAskNotice.class);
        registerMessageClass(2251, TeamSytaToAnswerNotice.class);
        registerMessageClass(2252, TeamSytaToLeaderMatchNotice.class);
        registerMessageClass(2253, TeamSytaToInviteNotice.class);
        registerMessageClass(2254, TeamSytaToInviteResultNotice.class);
        registerMessageClass(2255, TeamSytaToSeatNotice.class);
        registerMessageClass(2256, TeamSytaToQuitNotice.class);
        registerMessageClass(2257, TeamSytaToDisbandNotice.class);
        registerMessageClass(2258, TeamSytaToChangeNotice.class);
        registerMessageClass(10605, WishPopupNotify.class);
        // The last registrations. Like all the others, they are complete before the constructor
        // returns.
        registerMessageClass(20016, CurrentLiveRankRsp.class);
        registerMessageClass(20033, ActivityCommonPanelNotice.class);
    }

    /**
     * Publishes DOWN_PACKET under key 301. dispatchPacket uses the same number when it distributes
     * the whole packet, so the two must stay equal.
     */
    @Override
    public void collectMessageClasses(Map<Integer, Class> classDict) {
        classDict.put(301, DOWN_PACKET.class);
    }

    /**
     * Entry point for one received packet. Whole-packet listeners are served first, then the
     * packet goes down the per-uri path.
     */
    public void dispatchPacket(DOWN_PACKET packet) {
        // Starts as the original, so if cloning fails the packet is still distributed rather than
        // dropped.
        DOWN_PACKET copiedPacket = packet;
        try {
            // The cast assumes clone returns a DOWN_PACKET. Any failure, including a
            // ClassCastException, is caught below.
            copiedPacket = (DOWN_PACKET)packet.clone();
        }catch (Throwable e){
        }
        // Listeners on 301 get the whole packet, including its uri and undecoded sMsg, before
        // handleData runs.
        distributeMessageOnMain(301, copiedPacket);

        // The uri is read from the original packet, which also goes to handleData. The 301
        // listeners hold copiedPacket, which is the same object only when cloning failed.
        long uri = packet.iUri;
        NLog.info(TAG, "------DownPacketHandler -commonHandler: uri=" + uri);
        // Passes the uri and the original packet to BaseHandler's handleData, which carries the
        // packet into the uri-based handling registered in the constructor.
        handleData(uri, packet);
    }
}
