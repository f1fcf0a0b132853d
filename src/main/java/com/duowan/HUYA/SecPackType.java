/*
 * Gives each kind of pushed packet a numeric type code, in two forms. The int constants are bare
 * numbers that can be compared with a code read off the wire or used as switch labels. Each
 * SecPackType object holds a code and a name, and its constructor stores it into a shared static
 * array at a fixed slot while the class initializes. convert(int) and convert(String) scan that
 * array by code or by name, and value() and toString() read the two fields back. The ints and the
 * object codes are separate literals that agree where both exist, such as 1090000, but no code
 * keeps them in step.
 */
package com.duowan.HUYA;

// Constant packet type identifiers.
/**
 * Packet type identifiers, one int per message kind. Each value here is distinct, so any of them
 * can serve as a case label in a switch, and a repeated label there would not compile. A new
 * constant should take a value not already used below. These are compile-time constants built from
 * literals, so javac copies the numbers into every class that reads them. A changed value reaches
 * those callers only after they are recompiled too.
 *
 * Fixed set of push message types. Each constant pairs a table slot, a numeric wire code and its
 * own field name as text. The constructor is private, so these constants are the only instances,
 * and both convert methods hand back the same objects.
 */
public final class SecPackType {
    /**
     * These int codes stand apart from the SecPackType table further down. Editing one here
     * changes neither what convert returns nor any object's value(), so where an object carries
     * the same number, both literals have to be changed together.
     */
    public static final int _KSecPackTypeRMessageNotify = 1025000;
    public static final int _kSecPackTypeBeginLivePopupNotify = 1023100;
    public static final int _KSecPackTypeTelecomSpeedup = 9012;
    /**
     * 1502 lies between _kSecPackTypeAdsBegin (1500) and _kSecPackTypeAdsEnd (2000), declared
     * further down, as does _kSecPackTypeAdsPush at 1501.
     */
    public static final int _KSecPackTypeAdsChannelPush = 1502;
    /**
     * Codes 6610 to 6615 run without a gap. The neighbours 6609 (_kSecPackTypeTreasureBoxAward)
     * and 6616 and 6617 (the two ItemLottery constants) are already taken, so extending this run
     * upward or downward would collide with them.
     */
    public static final int _KSecPackTypeHongBaoInfoNotify = 6610;
    public static final int _KSecPackTypeHongBaoSubChannelNotify = 6611;
    public static final int _KSecPackTypeHongBaoAllChannelNotify = 6612;
    public static final int _KSecPackTypeHongBaoFecthSubChannelNotify = 6613;
    public static final int _KSecPackTypeHongBaoFetchFinishNotify = 6614;
    public static final int _KSecPackTypeHongBaoTimeCountdownNotify = 6615;
    /**
     * The eight codes 1000001 to 1000008 are consecutive, and 1000009 to 1000012 are held by the
     * MSytaTo constants declared further down.
     */
    public static final int _KSecPackTypeMLiveComment = 1000001;
    public static final int _KSecPackTypeMLiveFavor = 1000002;
    public static final int _KSecPackTypeMLiveLiveInfo = 1000003;
    public static final int _KSecPackTypeMLiveEnterLive = 1000004;
    public static final int _KSecPackTypeMLiveLeaveLive = 1000005;
    public static final int _KSecPackTypeMLivePresentGift = 1000006;
    public static final int _KSecPackTypeMLiveUserInteraction = 1000007;
    public static final int _KSecPackTypeMLiveEndLive = 1000008;
    /**
     * Pairs with _kSecPackTypeSubscribeEnd at 3199. The subscribe codes 3101 to 3104 and 3140 lie
     * between the two bounds, but they are plain numbers, and neither convert method checks a code
     * against a range.
     */
    public static final int _KSecPackTypeSubscribeBegin = 3100;
    public static final int _KSecPackTypeUserLevelUpgradeNotice = 1000106;
    public static final int _KSecPackTypeUserNovieTaskComplete = 1000107;
    public static final int _KSecPackTypeSupportCampInfo = 1025300;
    public static final int _KSecPackTypeUserChangeSupportCamp = 1025301;
    public static final int _KSecPackTypeUserSupportEffect = 1025302;
    /**
     * At 10220251 this is one of the eight-digit codes. Like the 102200xx group further down, it
     * fits easily in an int, whose maximum is 2147483647, so no code in this class needs a long.
     */
    public static final int _kAdvertisementReleaseNotify = 10220251;
    public static final int _kSecPackAdvanceUserEnterNotice = 6202;
    /**
     * 1034002 sits next to _kSecPackMatchEndNotice at 1034001, which is declared later in the
     * list.
     */
    public static final int _kSecPackBattleChangeNotice = 1034002;
    public static final int _kSecPackBannerNotice = 6291;
    public static final int _kSecPackCandyHouseCandyNotify = 6651;
    public static final int _kSecPackCandyHouseAwardNotify = 6652;
    /**
     * 1095000 is also the value of the table object kSecPackRenderResultNotice in slot 534, so
     * convert(_kSecPackRenderResultNotice) returns that object. Likewise 1093000 on the next line
     * matches slot 533.
     */
    public static final int _kSecPackRenderResultNotice = 1095000;
    public static final int _kSecPackMatchInfoChangeNotice = 1093000;
    public static final int _kSecPackAtmosphereEffectNotice = 1030520;
    /**
     * The six codes 6310 to 6315 are declared in the order 6312, 6311, 6313, 6310, 6314, 6315.
     * Each is a literal, so the order changes nothing, but finding the next free number means
     * checking all six.
     */
    public static final int _kSecPackControlPanelChangeNotice = 6312;
    public static final int _kSecPackMountsPKSignUpNotice = 6311;
    public static final int _kSecPackMountsPKPositionChangeNotice = 6313;
    public static final int _kSecPackDIYMountsPKEffectNotice = 6310;
    public static final int _kSecPackMountsPKAttackNotice = 6314;
    public static final int _kSecPackCannonProgressChangeNotice = 6315;
    public static final int _kSecPackInteractiveComInfo = 6645;
    public static final int _kSecPackInteractiveComInfoNewNotic = 6646;
    public static final int _kSecPackActivetyBarrageNotice = 6650;
    /**
     * 1090013 equals the value() of kSecPackMultiPK3R2WGameNotice in slot 531.
     */
    public static final int _kSecPackMultiPK3R2WGameNotice = 1090013;
    /**
     * 1120000 is the code of the slot-542 object, and 1110000 a few lines down is the code of slot
     * 541. Both ints therefore convert back to registered objects.
     */
    public static final int _kSecPackPullDynamicConfigNotice = 1120000;
    public static final int _kSecPackMatchEndNotice = 1034001;
    public static final int _kSecPackARDanceMsgNotice = 1100000;
    public static final int _kSecPackLiveViewLimitChangeNotice = 1035100;
    public static final int _kSecPackAIRecogAppletMsgNotice = 1110000;
    public static final int _kSecPackChampionPresenterEnterChannel = 6260;
    /**
     * Codes 6111 to 6115 are declared here as 6112, 6111, 6113, 6115, 6114, so all five numbers in
     * that run are in use.
     */
    public static final int _kSecPackNearbyNNTEnterNoticePid = 6112;
    public static final int _kSecPackNormalUsrEnterMsg = 6111;
    public static final int _kSecPackFacePidFansEnterMsg = 6113;
    public static final int _kSecPackMultiAudioRoomEnterMsg = 6115;
    public static final int _kSecPackSpecialUserEnterMsg = 6114;
    /**
     * Any code naming this constant must use the exact spelling _kSecPacTypeWJBeginLiveNotice. Its
     * value 1023000 shares the 1023xxx area with 1023100 (_kSecPackTypeBeginLivePopupNotify) and
     * 1023102 (_kSecPackTypePopupWindowNotify).
     */
    public static final int _kSecPacTypeWJBeginLiveNotice = 1023000;
    public static final int _kSecPackEnterPushInfoNotice = 6200;
    public static final int _kSecPackGameAdvertisementNotice = 6201;
    public static final int _kSecPackGeneralGameNotice = 6252;
    public static final int _kSecPackToastNotice = 6293;
    public static final int _kSecPackFansSupportListNotice = 6223;
    public static final int _kSecPackGuardianRankListNotice = 6247;
    public static final int _kSecPackMyGuardianInfoNotice = 6248;
    public static final int _kSecPackTrialFansBadgeScoreChangedNotice = 6246;
    public static final int _kSecPackFansRankListNotice = 6230;
    public static final int _kSecPackPitayaBarListNotice = 6212;
    public static final int _kSecPackFansUsingBadgeInfoNotice = 6231;
    public static final int _kSecPackSetVBadgeInfoNotice = 6236;
    public static final int _kSecPackFansBadgeScoreChangedNotice = 6232;
    public static final int _kSecPackFansInfoNotice = 6233;
    /**
     * 6272 has two neighbours declared further down: 6271
     * (_kSecPackH5ActivityHorizontalInfoChanged) and 6270 (_kSecPackActivityStatusNotice).
     */
    public static final int _kSecPackH5ActivityPanelURL = 6272;
    /**
     * 6320 here and 6307 on the next line belong to two separate runs spread across the list: 6302
     * to 6309, which is fully used, and 6320 to 6322.
     */
    public static final int _kSecPackPKInfoNotice = 6320;
    public static final int _kSecPackPKInviterRsp = 6307;
    public static final int _kSecPackGiftVoteUserInfo = 6421;
    public static final int _kSecPackLotteryEndNotice = 6288;
    public static final int _kSecPackCertifiedUserEnterNotice = 6550;
    public static final int _kSecPackLuckyCatPannel = 6280;
    public static final int _kSecPackLuckyCatStateChanged = 6282;
    public static final int _kSecPackCheckRoomStatusNotice = 6340;
    public static final int _kSecPackCheckRoomInviteStatusNotice = 6341;
    public static final int _kSecPackLotteryData = 6286;
    public static final int _kSecPackLotteryParkTicketNotify = 6432;
    public static final int _kSecPackLotteryPanel = 6285;
    /**
     * These nine lines use 5151, 5152 and every code from 5160 to 5166, declared as 5161, 5164,
     * 5165, 5163, 5162, 5152, 5166, 5151, 5160. The nearby 5170 and 5171 are declared much later.
     */
    public static final int _kPSecPackPrincessUpgradeNotice = 5161;
    public static final int _kPSecPackRicherWeekRank10ChangeNotice = 5164;
    public static final int _kPSecPackGlamourWeekRank10ChangeNotice = 5165;
    public static final int _kPSecPackTop10RicherListNotice = 5163;
    public static final int _kPSecPackTop10PrincessGlamourListNotice = 5162;
    public static final int _kPSecPackTourFieldPresenterNotice = 5152;
    public static final int _kPSecPackTop10RicherEnterNotice = 5166;
    public static final int _kSecPackTourFieldAudienceNotice = 5151;
    public static final int _kPSecPackStampUserListNotice = 5160;
    public static final int _kSecPackOnlineWeekRankNotice = 6292;
    public static final int _kSecPackPKStartNotice = 6302;
    public static final int _kSecPackFaceRankNotice = 6401;
    public static final int _kSecPackPKOpponentMsg = 6308;
    public static final int _kSecPackPKInviteeNotice = 6306;
    public static final int _kSecPackPKLotteryNotice = 6321;
    public static final int _kSecPackPKScreenShotNotice = 6309;
    /**
     * The FaceHitCall codes run from 6404 to 6417 and skip 6407, 6408 and 6413.
     * _kSecPackRedPacketPannelNotice, a seven-digit code, sits in the middle of the run by
     * position only.
     */
    public static final int _kSecPackFaceHitCallPresnterTips = 6404;
    public static final int _kSecPackFaceHitCallUserTips = 6405;
    public static final int _kSecPackFaceHitCallPannel = 6406;
    public static final int _kSecPackFaceHitCallBetaPannelPush = 6409;
    public static final int _kSecPackFaceHitCallBetaPannelChest = 6410;
    public static final int _kSecPackFaceHitCallBetaPannelPresenterTips = 6411;
    public static final int _kSecPackFaceHitCallBetaBannerPush = 6412;
    public static final int _kSecPackRedPacketPannelNotice = 1031012;
    public static final int _kSecPackFaceHitCallGammaPannelPush = 6414;
    public static final int _kSecPackFaceHitCallGammaPannelChest = 6415;
    public static final int _kSecPackFaceHitCallGammaPannelPresenterTips = 6416;
    public static final int _kSecPackFaceHitCallGammaBannerPush = 6417;
    /**
     * The OnTV codes cover 6294 to 6300. This group holds 6295 to 6298, and 6294, 6299 and 6300
     * are declared further down.
     */
    public static final int _kSecPackOnTVPanel = 6295;
    public static final int _kSecPackOnTVData = 6296;
    public static final int _kSecPackOnTVEndNotice = 6297;
    public static final int _kSecPackOnTVBarrageNotice = 6298;
    /**
     * These thirteen ints have twin objects in slots 518 to 530 with the same codes. 1090013 and
     * 1090014, declared elsewhere, match slots 531 and 532. The slots follow the codes, so 1090004
     * maps to slot 522 even though it is declared here after 1090012.
     */
    public static final int _kSecPackMultiPKPanelInfoNotice = 1090000;
    public static final int _kSecPackMultiPKStartInviteNotice = 1090001;
    public static final int _kSecPackMultiPKCancelInviteNotice = 1090002;
    public static final int _kSecPackMultiPKResponseInviteNotice = 1090003;
    public static final int _kSecPackMultiPKMatchResultNotice = 1090012;
    public static final int _kSecPackMultiPKKickMemberNotice = 1090004;
    public static final int _kSecPackMultiPKStartPKRoundNotice = 1090005;
    public static final int _kSecPackMultiPKEndPKRoundNotice = 1090006;
    public static final int _kSecPackMultiPKEndPKNotice = 1090007;
    public static final int _kSecPackMultiPKNextRoundNotice = 1090010;
    public static final int _kSecPackMultiPKMemberQuitNotice = 1090008;
    public static final int _kSecPackMultiPKMemberInfoNotice = 1090009;
    public static final int _kSecPackMultiPKUpdateContextNotice = 1090011;
    public static final int _kSecPackCloudGameEventNotify = 1032001;
    public static final int _kSecPackCloudGameQueueNotice = 1032002;
    public static final int _kSecPackCloudGameTrialNotify = 1032003;
    public static final int _kSecPackCloudGameTimeLimitNotice = 1032004;
    public static final int _kSecPackCloudGameQueueTaskNotice = 1032005;
    public static final int _kSecPackCloudGameDrawNotice = 1032006;
    public static final int _kSecPackGestureDanceGameNotice = 1033702;
    public static final int _kSecPackLotteryAggreData = 6287;
    public static final int _kSecPackLotteryAnnounce = 6289;
    public static final int _kSecPackNewsTickerNotice = 6290;
    /**
     * 1031020 and 1031021 share the 10310xx area with the gift box codes 1031001 to 1031005 and
     * the red packet codes 1031010 to 1031012, all declared elsewhere.
     */
    public static final int _kSecPackTreasureScoreNotice = 1031020;
    public static final int _kSecPackTreasureDurationNotice = 1031021;
    public static final int _kSecPackLotteryDecoResultNotify = 6251;
    public static final int _kSecPackPKRoundStartNotice = 6304;
    public static final int _kSecPackPKRoundEndNotice = 6305;
    /**
     * 6241 to 6243 follow directly on the guest rank codes 6237 to 6240 below. The two order codes
     * 6337 and 6338 sit far away numerically.
     */
    public static final int _kSecPackACWeekMTRankChangeNotice = 6241;
    public static final int _kSecPackACWeekCTRankChangeNotice = 6242;
    public static final int _kSecPackACRoomHourRankChangeNotice = 6243;
    public static final int _kSecPackACBigOrderNotice = 6338;
    public static final int _kSecPackACSmallOrderNotice = 6337;
    public static final int _kSecPackGuestLoveWeekRankListNotice = 6237;
    public static final int _kSecPackGuestDissWeekRankListNotice = 6238;
    public static final int _kSecPackGuestLoveWeekRankChangeBanner = 6239;
    public static final int _kSecPackGuestDissWeekRankChangeBanner = 6240;
    /**
     * The eleven codes 1060001 to 1060011 are consecutive. The last three also belong to table
     * objects in slots 513, 514 and 515, so convert(1060009) yields
     * kSecPackAccompanyFansOrderQueueUpdateNotice.
     */
    public static final int _kSecPackAccompanyRoomDispatchOrderNotice = 1060001;
    public static final int _kSecPackAccompanyOrderInvitationNotice = 1060002;
    public static final int _kSecPackAccompanyOrderStatusNotice = 1060003;
    public static final int _kSecPackAccompanyCustomerDispatchOrderNotice = 1060004;
    public static final int _kSecPackAccompanyCustomerPurchaseInfoNotice = 1060005;
    public static final int _kSecPackAccompanyQuickOrderReactiveNotice = 1060006;
    public static final int _kSecPackAccompanyFindBossListNotice = 1060007;
    public static final int _kSecPackAccompanyMyTabUpdateNotice = 1060008;
    public static final int _kSecPackAccompanyFansOrderQueueUpdateNotice = 1060009;
    public static final int _kSecPackAccompanyFansOrderSettingUpdateNotice = 1060010;
    public static final int _kSecPackAccompanyFindMasterListNotice = 1060011;
    /**
     * 1160001 is declared here before 1160000. In the table, though, 1160000 takes slot 563 and
     * 1160001 slot 564, because the slots run by code and not by the order of this list.
     */
    public static final int _kSecPackTypeCabinetDialogGoodsNotice = 1160001;
    public static final int _kSecPackTypeCabinetUpdateNotice = 1160000;
    public static final int _kSecPackTypeEmojiAuthOpenNotice = 1440;
    public static final int _kSecPackTypeEmojiTrialNotice = 1441;
    public static final int _kSecPackH5ActivityHorizontalInfoChanged = 6271;
    public static final int _kSecPackGiftBarNotice = 6250;
    public static final int _kSecPackSuperFansExtendNotice = 6245;
    public static final int _kSecPackTypeEmoticonNotice = 1422;
    public static final int _kSecPackTypeEmoticonPackageUpdate = 1423;
    public static final int _kSecPackPopupWindowNotice = 1050001;
    public static final int _kConfigurableChatNotice = 43000;
    /**
     * 1030005 to 1030011 run without a gap across this block and
     * _kSecPackRedBookUserExpRecordInfoNotice. 1030001 to 1030004 are taken by constants declared
     * much later.
     */
    public static final int _kSecPackGiftInventSmallPrizeInfoNotice = 1030005;
    public static final int _kSecPackGiftInventSmallPrizeInfoNoticeByUid = 1030006;
    public static final int _kSecPackGiftInventBigPrizeInfoNotice = 1030007;
    public static final int _kSecPackGiftInventBigPrizeInfoNoticeByUid = 1030008;
    public static final int _kSecPackGiftInventBigAwardPoolInfoNotice = 1030009;
    public static final int _kSecPackGiftInventBigAwardPoolCountDownNotice = 1030010;
    public static final int _kSecPackPrizeWheelPanelInfoNotice = 1030500;
    public static final int _kSecPackPrizeWheelUserAwardNotice = 1030501;
    public static final int _kSecPackPrizeWheelUserSendItemNotice = 1030502;
    public static final int _kSecPackRedBookUserExpRecordInfoNotice = 1030011;
    public static final int _kSecPackGiftBoxPrizeNotice = 1031001;
    public static final int _kSecPackGiftBoxPrizeNoticeByUid = 1031002;
    public static final int _kSecPackGiftBoxScoreNotice = 1031003;
    public static final int _kSecPackGiftBoxScoreNoticeV2 = 1031004;
    public static final int _kSecPackGiftBoxBigRecordNotice = 1031005;
    public static final int _kSecPackFaceBoxPrizeNotice = 1037002;
    public static final int _kSecPackFaceBoxPrizeNoticeByUid = 1037003;
    public static final int _kSecPackFaceBoxScoreNotice = 1037001;
    public static final int _kSecPackRedPacketScoreNotice = 1031010;
    public static final int _kSecPackRedPacketUserNotice = 1031011;
    public static final int _kSecPackARFaceMsgNotice = 1100001;
    public static final int _kSecPackActivityStatusNotice = 6270;
    public static final int _kSecPackCommChatRoomNotice = 1036000;
    /**
     * The game PK codes 10101 to 10105 are declared with 10104 before 10103. Each is a literal, so
     * the order has no effect on the values.
     */
    public static final int _kSecPackGamePKInviteeNotice = 10101;
    public static final int _kSecPackGamePKInviterRsp = 10102;
    public static final int _kSecPackGamePKProgressEvent = 10104;
    public static final int _kSecPackGamePKReadyNotice = 10103;
    public static final int _kSecPackGamePKResult = 10105;
    public static final int _kSecPackGiftVotePanel = 6420;
    public static final int _kSecPackLotteryDecoStateNotify = 6253;
    public static final int _kSecPackLotteryVirtualImageResult = 6430;
    public static final int _kSecPackLotteryVirtualImageResultEx = 6431;
    public static final int _kSecPackLuckyCatAwardNotice = 6281;
    public static final int _kSecPackMatchPassChangedNotice = 1030550;
    public static final int _kSecPackMultiPKChaosStartNotice = 1090014;
    public static final int _kSecPackNotifyAct11Task = 6598;
    public static final int _kSecPackNotifyActBXTask = 6599;
    public static final int _kSecPackNotifyGuaKaInfo = 6597;
    public static final int _kSecPackNotifyPKBounsTaskInfo = 6596;
    public static final int _kSecPackObtainDecoNotify = 6590;
    public static final int _kSecPackObtainPetMountsNotice = 6585;
    public static final int _kSecPackOnTVAccompanyModePanel = 6300;
    public static final int _kSecPackOnTVAutoAwardNotice = 6299;
    public static final int _kSecPackOnTVSendItemModePanel = 6294;
    public static final int _kSecPackPKEndNotice = 6303;
    public static final int _kSecPackPKSpeakNotice = 6322;
    public static final int _kSecPackPayLiveRoomNotice = 1033001;
    /**
     * Together with the four PCPushAD codes and the three MGGUS codes further down, these AD codes
     * fill every number from 1025493 to 1025505. The remaining AD codes, 1025561 to 1025563, stand
     * apart.
     */
    public static final int _kSecPackTypeADFreqNotice = 1025505;
    public static final int _kSecPackTypeADPushAISceneNotice = 1025502;
    public static final int _kSecPackTypeADPushIdleNotice = 1025503;
    public static final int _kSecPackTypeADPushPresenterSucceedNotice = 1025563;
    public static final int _kSecPackTypeADPushRTBNotice = 1025500;
    public static final int _kSecPackTypeADRoomAdNotice = 1025504;
    public static final int _kSecPackTypeADRoomDmNotice = 1025561;
    public static final int _kSecPackTypeADRoomSdNotice = 1025562;
    /**
     * 1500100 is also the code of the slot-585 object, and 1240000 on the next line is the code of
     * slot 576.
     */
    public static final int _kSecPackTypeAITrackNotice = 1500100;
    public static final int _kSecPackTypeAITalmeViaMsgNotice = 1240000;
    public static final int _kSecPackTypeActTipsNotice = 1450;
    public static final int _kSecPackTypeActiveGameRspNotice = 7507;
    /**
     * The 10100xx codes here, together with 1010001 (_kSecPackTypeCorpsMsg) further down, use
     * every number from 1010001 to 1010005. The 6540 constant between them only shares their
     * position in the list.
     */
    public static final int _kSecPackTypeActivityCommon = 1010002;
    public static final int _kSecPackTypeActivityMsgNotice = 1010003;
    public static final int _kSecPackTypeActivitySpecialNoticeNotify = 6540;
    public static final int _kSecPackTypeActivityTorMsgNotice = 1010005;
    public static final int _kSecPackTypeActivityUserInfo = 1010004;
    /**
     * 8901 joins 8900, 8902 and 8903, declared elsewhere, to make 8900 to 8903 a full run.
     */
    public static final int _kSecPackTypeAddCdnLineNotice = 8901;
    /**
     * _kSecPackTypeAdsBegin and _kSecPackTypeAdsEnd are plain numbers. Code that treats the codes
     * between 1500 and 2000 as one family has to compare against them itself, since neither
     * convert method looks at ranges.
     */
    public static final int _kSecPackTypeAdsBegin = 1500;
    public static final int _kSecPackTypeAdsEnd = 2000;
    public static final int _kSecPackTypeAdsPush = 1501;
    /**
     * 1140000 is also the value of the slot-560 object, so convert(1140000) returns it.
     */
    public static final int _kSecPackTypeAppNobleResourceUpdateNotice = 1140000;
    public static final int _kSecPackTypeAttendeeCountNotice = 8006;
    public static final int _kSecPackTypeAuditorEnterLiveNotice = 10040;
    public static final int _kSecPackTypeAuditorRoleChangeNotice = 10041;
    public static final int _kSecPackTypeAuditorWarningNotice = 10039;
    /**
     * 7022 and 7023 belong to the run 7019 to 7027, which is fully used by constants spread
     * through this list. 7030 stands just beyond that run.
     */
    public static final int _kSecPackTypeAwardNotice = 7022;
    public static final int _kSecPackTypeBatchGameInfoNotice = 7500;
    public static final int _kSecPackTypeBeatMonstorResultNotice = 7023;
    /**
     * 8000 to 8007 are all in use: 8000 and 8001 here, the stream and live info codes 8002 to 8005
     * elsewhere, and 8006 and 8007 in the count and presenter list constants.
     */
    public static final int _kSecPackTypeBeginLiveNotice = 8000;
    /**
     * 1500004 is the code of slot 583. Slots 580 to 584 hold 1500001 to 1500005, matching the
     * split screen, group play, bind account and presenter crash ints elsewhere in the list.
     */
    public static final int _kSecPackTypeBindAccountNotice = 1500004;
    public static final int _kSecPackTypeBlackWordBc = 10000;
    public static final int _kSecPackTypeBlackWordBcNew = 10001;
    public static final int _kSecPackTypeBlackWordsNotice = 10010;
    /**
     * 1230000 matches slot 575, and 1210000 a little further on matches slot 573, so both can be
     * looked up through convert(int).
     */
    public static final int _kSecPackTypeBodyDriverInfoNotice = 1230000;
    public static final int _kSecPackTypeBoxTaskCleanBroadcast = 1020200;
    public static final int _kSecPackTypeBuyBetNotice = 7505;
    public static final int _kSecPackTypeCaptionInfoNotice = 1210000;
    public static final int _kSecPackTypeChangeLatencyModelNotice = 8903;
    public static final int _kSecPackTypeChangePushStreamNotice = 8902;
    /**
     * 1900002 matches slot 596. The 19xxxxx community codes are spread over this list, but in the
     * table they fill slots 595 to 619 in rising code order.
     */
    public static final int _kSecPackTypeChannelUpdateNotice = 1900002;
    public static final int _kSecPackTypeCharadesRankNotice = 10050;
    /**
     * The ChiJi codes 1021101 to 1021103 are declared as 1021102, 1021103, 1021101.
     */
    public static final int _kSecPackTypeChiJiSelectItemNotice = 1021102;
    public static final int _kSecPackTypeChiJiSettleResultNotice = 1021103;
    public static final int _kSecPackTypeChiJiStartGuessNotice = 1021101;
    public static final int _kSecPackTypeClickLuckBagNotice = 7020;
    public static final int _kSecPackTypeClickPraiseNotice = 7010;
    /**
     * 2100005 is the code of slot 635, which lies between slot 634 (2100000) and slot 636
     * (2100010), the last index the table can hold.
     */
    public static final int _kSecPackTypeCloudProductNotice = 2100005;
    public static final int _kSecPackTypeCommunityLikeNotice = 1900053;
    public static final int _kSecPackTypeContributionPresenterNotify = 6630;
    public static final int _kSecPackTypeContributionRankChangeBanner = 6632;
    public static final int _kSecPackTypeContributionRankNotify = 6631;
    public static final int _kSecPackTypeCorpsMsg = 1010001;
    public static final int _kSecPackTypeCountDownNotice = 7024;
    public static final int _kSecPackTypeCoverHostPushConfig = 10032;
    /**
     * 1900101, 1900103 and 1900104 match slots 609, 611 and 612. Slot 610 between them holds
     * 1900102.
     */
    public static final int _kSecPackTypeCreateChannelNotice = 1900101;
    public static final int _kSecPackTypeDailyPresentNotice = 1020002;
    /**
     * 1070001 matches slot 516. Slot 517 carries 1080000, the next code upward in the table.
     */
    public static final int _kSecPackTypeDebugProxyLoginNotice = 1070001;
    public static final int _kSecPackTypeDeleteChannelNotice = 1900103;
    public static final int _kSecPackTypeDeleteCommentNotice = 1900008;
    public static final int _kSecPackTypeDeletePostNotice = 1900007;
    /**
     * The four codes 1040000 to 1040003 are declared in the order 3, 1, 0, 2 of their last digit.
     * 1040100 further down is a separate code in the same area.
     */
    public static final int _kSecPackTypeDevExtLiveEventMessage = 1040003;
    public static final int _kSecPackTypeDevExtMessageProfile = 1040001;
    public static final int _kSecPackTypeDevExtMessagePush = 1040000;
    public static final int _kSecPackTypeDevExtMessageSystem = 1040002;
    /**
     * The 420xx codes 42005, 42006 and 42008 to 42012 are split between this constant, the LM
     * block and _kSecPackTypeMatchPresenterListNotice. 42007 is not among them.
     */
    public static final int _kSecPackTypeDirectorLMStatusChangeNotice = 42010;
    public static final int _kSecPackTypeDismissRoomNotice = 1900104;
    public static final int _kSecPackTypeDownPlaneNotice = 7603;
    public static final int _kSecPackTypeEndGameNotice = 1020102;
    public static final int _kSecPackTypeEndHistoryGameNotice = 7502;
    public static final int _kSecPackTypeEndLiveNotice = 8001;
    public static final int _kSecPackTypeEndMonstorNotice = 7026;


   public static final int _kSecPackTypeSubscribeEnd = 3199;
   public static final int _kSecPackTypeSubscribePresenterNotice = 3101;
   public static final int _kSecPackTypeSubscribeInfoNotice = 3102;
   public static final int _kSecPackTypeSubscribePresenterNoticeTaf = 3103;
   public static final int _kSecPackTypeSubscribeInfoNoticeTaf = 3104;
   public static final int _kSecPackTypeSubscribeInform = 3140;
   public static final int _kSecPackTypeMiniMessageNotice = 1401;
   public static final int _kSecPackTypeMessageNotice = 1400;
   /**
    * 2001201 and 2001202 match slots 632 and 633, and 2001001 a few lines down matches slot 631,
    * so all three convert back to table objects.
    */
   public static final int _kSecPackTypeMessageEasterEggNotice = 2001201;
   public static final int _kSecPackTypeMessageEasterEggToastNotice = 2001202;
   public static final int _kSecPackTypeTopNOfGameChangeNotify = 6530;
   public static final int _kSecPackTypeSytaToPresenterMessage = 9000;
   public static final int _kSecPackTypePlayVoiceInteract = 2001001;
   public static final int _kSecPackTypeReplayPresenterInLive = 9010;
   public static final int _kSecPackTypeReplayMessage = 9011;
   /**
    * The noble codes 1000 to 1004 are consecutive, 1006 is declared further down, and
    * _kSecPackTypeNobleEnd at 1203 lies well above them. No method here relates these numbers to
    * one another.
    */
   public static final int _kSecPackTypeNobleTips = 1000;
   public static final int _kSecPackTypeNewNobleNotice = 1001;
   public static final int _kSecPackTypeNobleEnterNotice = 1002;
   public static final int _kSecPackTypeNobleSpeak = 1003;
   public static final int _kSecPackTypeNobleSpeakNew = 1004;
   public static final int _kSecPackTypeNobleEnd = 1203;
   public static final int _kSecPackTypeLuckyUserNotice = 1020103;
   /**
    * 2100010 and the 2100000 on the next line are the codes of slots 636 and 634.
    */
   public static final int _kSecPackTypeLiveLeafProcessNotice = 2100010;
   public static final int _kSecPackTypeHighlightMarkUpdateNotice = 2100000;
   public static final int _kSecPackTypeGameInfoNotice = 1020101;
   public static final int _kSecPackTypeInteractiveGameNotice = 1025513;
   public static final int _kSecPackTypeGameStartNotice = 1020104;
   public static final int _kSecPackTypePopUpScoreExchangeNotice = 1410001;
   public static final int _kSecPackTypeNewPresenterDailyTaskPannelNotice = 7750;
   public static final int _kSecPackTypePresenterCrashNotice = 1500005;
   public static final int _kSecPackTypeGuardianNoticeInfoList = 1020000;
   public static final int _kSecPackTypeGuardianPresenterInfoNotice = 1020001;
   public static final int _kSecPackTypeNewChatMessageNotice = 1900003;
   public static final int _kSecPackTypeGroupPlayEventNotice = 1500003;
   public static final int _kSecPackTypeTVStationProgramNotice = 1300000;
   public static final int _kSecPackTypeLiveFavorNotify = 1000101;
   public static final int _kSecPackTypeUDBSafeNotify = 1000105;
   /**
    * The MSytaTo codes form two runs, 1000009 to 1000012 and 1000031 to 1000034, declared
    * interleaved. 1000010 and 1000011 come much further down.
    */
   public static final int _kSecPackTypeMSytaToSwitchNotify = 1000009;
   public static final int _kSecPackTypeMVideoSytaToStatNotify = 1000031;
   public static final int _kSecPackTypeMVideoSytaToActionNotify = 1000032;
   public static final int _kSecPackTypeMVideoSytaToStatNotify2 = 1000033;
   public static final int _kSecPackTypeMSytaToStatNotify = 1000012;
   public static final int _kSecPackTypeMVideoSytaToDataNotify = 1000034;
   public static final int _kSecPackTypeLiveSharedNotify = 1000104;
   public static final int _kSecPackTypePresenterPopupNotice = 7602;
   public static final int _kSecPackTypeRankChangeNotice = 7019;
   /**
    * 1170000, 1900202 and 1900201 match slots 565, 615 and 614, so all three convert back to
    * objects.
    */
   public static final int _kSecPackTypeEventFocusNotice = 1170000;
   public static final int _kSecPackTypeExitMediaChannelNotice = 1900202;
   public static final int _kSecPackTypeJoinMediaChannelNotice = 1900201;
   public static final int _kSecPackTypeNewFriendRequestNotice = 1900004;
   public static final int _kSecPackTypeGiftRelayNotice = 1700000;
   public static final int _kSecPackTypeNewPostNotice = 1900051;
   public static final int _kSecPackTypeNewCommentNotice = 1900052;
   public static final int _kSecPackTypeFastItemNotify = 6511;
   public static final int _kSecPackTypePlanePopupNotice = 7604;
   public static final int _kSecPackTypeStreamSetting = 8002;
   public static final int _kSecPackTypeStatusInnerChangeNotify = 6516;
   public static final int _kSecPackTypeStreamEndNotice = 8003;
   /**
    * 1200001 here and 1200000 a few lines down match slots 572 and 571. The slot order follows the
    * codes, not the order of these lines.
    */
   public static final int _kSecPackTypePixelateInfoNotice = 1200001;
   public static final int _kSecPackTypeMessageWithdrawNotice = 1900009;
   public static final int _kSecPackTypeItemUpdateNotify = 6503;
   public static final int _kSecPackTypeFriendRequestChangeNotice = 1900021;
   public static final int _kSecPackTypeFriendChangeNotice = 1900022;
   public static final int _kSecPackTypeLiveInfoChangedNotice = 8004;
   public static final int _kSecPackTypeMuteInfoNotice = 1200000;
   /**
    * 1130045 and 1130060 match slots 548 and 552. The table run from slot 543 to 556 collects
    * 11300xx and 11301xx codes that are declared in several separate places in this list.
    */
   public static final int _kSecPackTypePushSytaToMatchNotice = 1130045;
   public static final int _kSecPackTypePushDirectorNotice = 1130060;
   public static final int _kSecPackTypeMonsterEntryNotice = 7021;
   public static final int _kSecPackTypeRecptionRankListNotice = 5170;
   public static final int _kSecPackTypeRecptionRankEnterNotice = 5171;
   public static final int _kSecPackTypeEnterLivePushConfig = 10031;
   public static final int _kSecPackTypeGambleMatchNotice = 7550;
   public static final int _kSecPackTypeFirstRechargePackNotice = 1460;
   public static final int _kSecPackTypePushPresenterTaskNotice = 1130072;
   public static final int _kSecPackTypePushFaceDirectorCurrentProgram = 1130070;
   public static final int _kSecPackTypeGuildPosNotice = 10044;
   public static final int _kSecPackTypeTemporaryMessageNotice = 1900005;
   public static final int _kSecPackTypeNewRoomMessageNotice = 1900001;
   public static final int _kSecPackTypePetardPanelInfoNotice = 7017;
   public static final int _kSecPackTypePetardRankInfoNotice = 7018;
   public static final int _kSecPackTypeForceChangeStreamSettingNotice = 8005;
   public static final int _kSecPackTypeGameGetbackBeanFinishNotice = 7513;
   /**
    * 1800000 and 1800001 match slots 588 and 589, just before the five codes 1800004 to 1800008 in
    * slots 590 to 594.
    */
   public static final int _kSecPackTypeGameReleaseRPSingle = 1800000;
   public static final int _kSecPackTypeGameReleaseRPGroup = 1800001;
   public static final int _kSecPackTypeTopicListNotice = 7050;
   public static final int _kSecPackTypePresenterUpgradeNotice = 7700;
   public static final int _kSecPackTypePresenterLiveIncomeNotice = 1470;
   public static final int _kSecPackTypeMsgPullNotify = 1022000;
   public static final int _kSecPackTypeMsgMarkReadNotify = 1022001;
   public static final int _kSecPackTypeMsgMarkDelNotify = 1022002;
   public static final int _kSecPackTypeMsgMarkUserTopNotify = 1022003;
   /**
    * 1220000 matches slot 574. 1130050 and 1130052, declared just after, match slots 549 and 550.
    */
   public static final int _kSecPackTypeSubtitlesInfoNotice = 1220000;
   public static final int _kSecPackTypeFloatMomentNotice = 1130050;
   public static final int _kSecPackTypeProfileSystemMessage = 1040100;
   public static final int _kSecPackTypePugcListUpdateNotice = 1025800;
   public static final int _kSecPackTypePugcVipRedirectNotice = 1025801;
   public static final int _kSecPackTypeFloatBallNotice = 1130052;
   public static final int _kSecPackTypeRoomMessageWithdrawNotice = 1900006;
   /**
    * 1190000 and 1190001 match slots 569 and 570, and 1180000 and 1180001 below match slots 567
    * and 568.
    */
   public static final int _kSecPackTypeTeamRechargeNotice = 1190000;
   public static final int _kSecPackTypeTeamRechargeTipsNotice = 1190001;
   public static final int _kSecPackTypeGetFreePropNotice = 7027;
   public static final int _kSecPackTypeStandingsTopThreeNotice = 7025;
   public static final int _kSecPackTypeIntegralTopThreeNotice = 7030;
   public static final int _kSecPackTypeFGWelfareNotice = 1180000;
   public static final int _kSecPackTypeFGUserTaskProgressNotice = 1180001;
   public static final int _kSecPackTypePhonePushNotice = 1025501;
   /**
    * 1420 and 1421 continue into 1422 and 1423, declared earlier, so 1420 to 1423 are all used.
    */
   public static final int _kSecPackTypeExpressionEmoticonNotice = 1420;
   public static final int _kSecPackTypeExpressionEmoticonUpdate = 1421;
   public static final int _kSecPackTypeLivingStreamInfoNotice = 8102;
   public static final int _kSecPackTypeLivingStreamEndNotice = 8103;
   /**
    * Codes 1130000 to 1130004 match slots 543 to 547 in the same order, so each of these ints can
    * be passed to convert(int) to get its object.
    */
   public static final int _kSecPackTypeHonourOfKingsBaseData = 1130000;
   public static final int _kSecPackTypeHonourOfKingsKillAction = 1130001;
   public static final int _kSecPackTypeHonourOfKingsMapOtherData = 1130002;
   public static final int _kSecPackTypeHonourOfKingsStatusNotify = 1130003;
   public static final int _kSecPackTypeHonourOfKingsHeroPositionNotify = 1130004;
   /**
    * 1130100 and 1130101 match slots 557 and 558. Slot 559 carries 1130102, the next code up.
    */
   public static final int _kSecPackTypeHuyaClientInteractiveMsg = 1130100;
   public static final int _kSecPackTypeHuyaClientP2PMsg = 1130101;
   public static final int _kSecPackTypeGrantLuckBagNotice = 7015;
   public static final int _kSecPackTypeGrantBigLuckBagNotice = 7016;
   public static final int _kSecPackTypeJoinSplitScreenNotice = 1500001;
   public static final int _kSecPackTypeLeaveSplitScreenNotice = 1500002;

   public static final int _kSecPackTypePushUserLevelTaskCompleteNotice = 1130055;
   public static final int _kSecPackTypePresenterHighlightMomentCompleteNotice = 1030002;
   public static final int _kSecPackTypeRevenueHourRankNotice = 1030003;
   public static final int _kSecPackTypeRevenueDayRankNotice = 1030004;
   public static final int _kSecPackTypeNewNobleLevelNotice = 1006;


   /**
    * Together with the batch, active, buy bet, end history and getback bean constants declared
    * elsewhere, this block fills every code from 7500 to 7513.
    */
   public static final int _kSecPackTypeSuspendGameRspNotice = 7508;
   public static final int _kSecPackTypePresenterEndBreakGameNotice = 7506;
   public static final int _kSecPackTypeResumeGameRspNotice = 7509;
   public static final int _kSecPackTypeGameInfoChangeNotice = 7501;
   public static final int _kSecPackTypePresenterEndGameRspNotice = 7510;
   public static final int _kSecPackTypeGameSettlementNotice = 7503;
   public static final int _kSecPackTypePresenterEndGameNotice = 7504;
   public static final int _kSecPackTypeGameResettlementNotice = 7511;
   public static final int _kSecPackTypeGameResettlementFinishNotice = 7512;
   public static final int _kSecPackTypeSubscriberBeginLivePopup = 1024000;

   /**
    * These five codes are declared as 1800006, 1800005, 1800004, 1800008, 1800007. In the table
    * they fill slots 590 to 594 in rising code order.
    */
   public static final int _kSecPackTypeGameReleaseGLMAActPub = 1800006;
   public static final int _kSecPackTypeGameReleaseGLMAInfoPush = 1800005;
   public static final int _kSecPackTypeGameReleaseRPMultiSingle = 1800004;
   public static final int _kSecPackTypeGameReleaseGLMACardNotice = 1800008;
   public static final int _kSecPackTypeGameReleaseUserSysMsg = 1800007;
   public static final int _kSecPackTypeShowScreenSkinNotify = 6640;
   public static final int _kSecPackTypeHideScreenSkinNotify = 6641;
   public static final int _kSecPackTypeShowPrePictureNotify = 6642;
   public static final int _kSecPackTypeHidePrePictureNotify = 6643;
   /**
    * Another pair of bare bounds, 6500 and 7000. The item codes from 6501 upward are ordinary
    * constants, and no method checks them against these two.
    */
   public static final int _kSecPackTypeItemConsumBegin = 6500;
   public static final int _kSecPackTypeItemConsumEnd = 7000;
   /**
    * 7600 to 7605 are all used: 7605 here, 7600 and 7601 just below, and 7602 to 7604 earlier in
    * the list.
    */
   public static final int _kSecPackTypePlayPlaneRankChangeNotice = 7605;
   public static final int _kSecPackTypeLiveRoomLargeConsumptionEffectNotice = 6541;
   public static final int _kSecPackTypePanelInfoNotice = 7600;
   public static final int _kSecPackTypeRankInfoNotice = 7601;
   public static final int _kSecPackTypePushMRVoteNotice = 1130075;


   /**
    * The treasure codes 6600 to 6609 are all used and run straight into 6610, where the HongBao
    * codes begin.
    */
   public static final int _kSecPackTypeTreasureLotteryResultNotice = 6600;
   public static final int _kSecPackTypeTreasureNotice = 6601;
   public static final int _kSecPackTypeTreasureResultBroadcast = 6602;
   public static final int _kSecPackTypeTreasureStatNotice = 6603;
   public static final int _kSecPackTypeTreasureSendNotice = 6604;
   public static final int _kSecPackTypeTreasureLotteryResultBroadCast = 6605;
   public static final int _kSecPackTypeTreasureBoxPanel = 6606;
   public static final int _kSecPackTypeTreasureBoxBigAwardNotice = 6607;
   public static final int _kSecPackTypeLoveLotteryNotify = 6608;
   public static final int _kSecPackTypeTreasureBoxAward = 6609;


   public static final int _kSecPackTypeInterveneCountRsp = 44000;
   public static final int _kSecPackTypeQQVipListNotify = 6512;


   /**
    * With _kSecPackTypeLiveMeetingSyncNotice and _kSecPackTypeRoomBackgroundChangeEvent, this
    * block fills every code from 1025601 to 1025607.
    */
   public static final int _kSecPackTypeMakeFriendsHatNotice = 1025602;
   public static final int _kSecPackTypeMakeFriendsAuthNotice = 1025603;
   public static final int _kSecPackTypeMakeFriendsPKInfoNotice = 1025604;
   public static final int _kSecPackTypeMFGuardChangeEventNotice = 1025606;
   public static final int _kSecPackTypeLiveRoomTransferNotice = 1025605;
   public static final int _kSecPackTypeRePushCdnNotice = 8900;
   public static final int _kSecPackTypePresenterVideoClipComplateNotice = 1030001;
   public static final int _kSecPackTypeLiveMeetingSyncNotice = 1025601;

   public static final int _kSecPackTypeMaiXuChangeNotice = 8010;
   public static final int _kSecPackTypeRoomAuditConfNotice = 10042;
   /**
    * 7707 and 7708 share the 77xx area with 7700, 7709, 7710, 7720, 7721 and 7750, which are
    * declared elsewhere.
    */
   public static final int _kSecPackTypePresenterLevelInfoNotice = 7707;
   public static final int _kSecPackTypePresenterLevelNotice = 7708;

   public static final int _kSecPackTypeFacePKRankMatchReviewNotice = 7760;
   public static final int _kSecPackTypeFacePKRankMatchChangeNotice = 7761;
   public static final int _kSecPackTypeFaceWeekStarWeekChanged = 6101;

   public static final int _kSecPackTypeFansVideoSharedNotify = 1000108;
   public static final int _kSecPackTypeFansNotesBoxOpenNotice = 7770;

   /**
    * 1900252 matches slot 617. 1900251, 1900253 and 1900254 further down match slots 616, 618 and
    * 619.
    */
   public static final int _kSecPackTypeExitRoomNotice = 1900252;
   public static final int _kSecPackTypeGHManagerChangeNotice = 10043;
   public static final int _kSecPackTypeGambleResultNoticePacket = 7012;
   /**
    * The ten codes 10220051 to 10220060 are declared in name order, not code order.
    */
   public static final int _kSecPackTypeHYUDBKickBan = 10220052;
   public static final int _kSecPackTypeHYUDBKickLogoff = 10220056;
   public static final int _kSecPackTypeHYUDBKickPasswordChange = 10220053;
   public static final int _kSecPackTypeHYUDBNewDeviceLogin = 10220057;
   public static final int _kSecPackTypeHYUDBNotify = 10220051;
   public static final int _kSecPackTypeHYUDBSafetyVerification = 10220054;
   public static final int _kSecPackTypeHYUDBSecureRiskInfo = 10220055;
   public static final int _kSecPackTypeHYUDBSongIdentifyResult = 10220058;
   public static final int _kSecPackTypeHYUDBTtsNotify = 10220060;
   public static final int _kSecPackTypeHYUDBUnTrustNotify = 10220059;
   public static final int _kSecPackTypeItemActivitySubNotify = 6508;
   public static final int _kSecPackTypeItemConsumSubNotify = 6501;
   public static final int _kSecPackTypeItemConsumTopNotify = 6502;
   public static final int _kSecPackTypeItemGameTopNotify = 6507;
   public static final int _kSecPackTypeItemLotteryGameNotify = 6617;
   public static final int _kSecPackTypeItemLotterySubNotify = 6616;
   public static final int _kSecPackTypeItemOtherSubNotify = 6514;
   public static final int _kSecPackTypeItemPresenterNotify = 6504;
   public static final int _kSecPackTypeItemReloadNotify = 6505;
   public static final int _kSecPackTypeItemScreenNotify = 6506;
   public static final int _kSecPackTypeItemStatusChangeNotify = 6515;
   public static final int _kSecPackTypeItemTallyNotify = 6510;
   public static final int _kSecPackTypeJoinRoomNotice = 1900251;
   /**
    * The LM codes are declared as 42005, 42006, 42012, 42009 and 42008.
    */
   public static final int _kSecPackTypeLMInviteReq = 42005;
   public static final int _kSecPackTypeLMInviteResp = 42006;
   public static final int _kSecPackTypeLMPresenterListNotice = 42012;
   public static final int _kSecPackTypeLMRemovePresenterReq = 42009;
   public static final int _kSecPackTypeLMStatusChangeNotice = 42008;
   public static final int _kSecPackTypeMGGUSChannelNotice = 1025498;
   public static final int _kSecPackTypeMGGUSUpRequestListNotice = 1025499;
   public static final int _kSecPackTypeMGGUStatusNotice = 1025497;
   public static final int _kSecPackTypeMSytaToSeatStatNotify = 1000010;
   public static final int _kSecPackTypeMSytaToStatNotifyOld = 1000011;
   public static final int _kSecPackTypeMatchMatchRecLiveInfo = 1029001;
   /**
    * 1150000 and 1150001 match slots 561 and 562. 1170001 and 1400100 a few lines down match slots
    * 566 and 578.
    */
   public static final int _kSecPackTypeMatchPlaybackPointUpdateNotice = 1150000;
   public static final int _kSecPackTypeMatchPlaybackPointUpdateNotice2 = 1150001;
   public static final int _kSecPackTypeMatchPresenterListNotice = 42011;
   public static final int _kSecPackTypeMatchPushLiveProfile = 1029000;
   public static final int _kSecPackTypeMatchRoomNotice = 1170001;
   public static final int _kSecPackTypeMediaRecSysNotice = 1400100;
   /**
    * The motorcade codes match slots 620 to 629, and 2000032 takes slot 630. In the table, 2000041
    * in slot 629 comes before 2000032 in slot 630. convert does not depend on that order, because
    * it checks every slot.
    */
   public static final int _kSecPackTypeMotorcadeActivityNotice = 2000041;
   public static final int _kSecPackTypeMotorcadeGatherBeginMemberNotice = 2000004;
   public static final int _kSecPackTypeMotorcadeGatherBeginNotice = 2000001;
   public static final int _kSecPackTypeMotorcadeGatherEndNotice = 2000002;
   public static final int _kSecPackTypeMotorcadeGatherResponseNotice = 2000003;
   public static final int _kSecPackTypeMotorcadeItemSendNotice = 2000031;
   public static final int _kSecPackTypeMotorcadePKInviteNotice = 2000022;
   public static final int _kSecPackTypeMotorcadePKNotice = 2000023;
   public static final int _kSecPackTypeMotorcadeRaiseFlagNotice = 2000021;
   public static final int _kSecPackTypeMotorcadeRechargeFinishNotice = 2000011;
   /**
    * 1025401 to 1025405 are all used, declared in the order 2, 3, 5, 1, 4 of their last digit.
    */
   public static final int _kSecPackTypeMultiAudioKickNotice = 1025402;
   public static final int _kSecPackTypeMultiAudioRoomChatNotice = 1025403;
   public static final int _kSecPackTypeMultiAudioRoomMessageTransmit = 1025405;
   public static final int _kSecPackTypeMultiAudioRoomSyncNotice = 1025401;
   public static final int _kSecPackTypeMultiAudioSystemNotice = 1025404;
   public static final int _kSecPackTypePCPushADNotice = 1025495;
   public static final int _kSecPackTypePCPushADNoticeADR = 1025494;
   public static final int _kSecPackTypePCPushADNoticeIOS = 1025496;
   public static final int _kSecPackTypePCPushADNoticeWeb = 1025493;
   public static final int _kSecPackTypePopupWindowNotify = 1023102;
   public static final int _kSecPackTypePresenterLevelUpgradeNotice = 7709;
   public static final int _kSecPackTypePresenterListChangeNotice = 8007;
   public static final int _kSecPackTypePresenterTaskChangeNotice = 7710;
   public static final int _kSecPackTypePresenterTaskCreateNotice = 7720;
   public static final int _kSecPackTypePresenterTaskFinishNotice = 7721;
   public static final int _kSecPackTypePushSessionInvitationNotice = 1130080;
   public static final int _kSecPackTypeQQVipEnterNotify = 6513;
   public static final int _kSecPackTypeRoomBackgroundChangeEvent = 1025607;
   public static final int _kSecPackTypeRoomMemberInfoChangeNotice = 1900254;
   public static final int _kSecPackTypeRoomMemberRoleChangeNotice = 1900253;
   public static final int _kSecPackTypeShennongLagSolvedNotice = 2000032;
   public static final int _kSecPackTypeSmallGameNotice = 1600000;
   public static final int _kSecPackTypeTMCupPushTeamInfo = 1029002;
   /**
    * The Texas codes run from 1021003 to 1021019, skip 1021010, and are declared in name order.
    */
   public static final int _kSecPackTypeTexasActionNotice = 1021005;
   public static final int _kSecPackTypeTexasActionResp = 1021003;
   public static final int _kSecPackTypeTexasCardInfoNotice = 1021004;
   public static final int _kSecPackTypeTexasCountdownBroadcast = 1021018;
   public static final int _kSecPackTypeTexasDealCardsNotice = 1021008;
   public static final int _kSecPackTypeTexasDelPlayerBroadcast = 1021011;
   public static final int _kSecPackTypeTexasGameOverNotify = 1021009;
   public static final int _kSecPackTypeTexasGameResultNotify = 1021006;
   public static final int _kSecPackTypeTexasJoinGameBroadcast = 1021015;
   public static final int _kSecPackTypeTexasLiveInfoBroadcast = 1021013;
   public static final int _kSecPackTypeTexasNewGameBroadcast = 1021012;
   public static final int _kSecPackTypeTexasPlayerLeaveBroadcast = 1021014;
   public static final int _kSecPackTypeTexasPlayerStatusBroadcast = 1021016;
   public static final int _kSecPackTypeTexasRechargeBankrollBroadcast = 1021019;
   public static final int _kSecPackTypeTexasRoundOverNotice = 1021007;
   public static final int _kSecPackTypeTexasSpeakerBanBroadcast = 1021017;
   public static final int _kSecPackTypeTransmitMsg = 10020;
   public static final int _kSecPackTypeTransmitMsgByUid = 10021;

    /**
     * Declared before the constants because static initializers run in text order. The table must
     * exist before the first constructor writes into it; moving this line below the constants
     * makes class loading fail with NullPointerException. The length 637 must exceed every index
     * passed in (the highest used here is 636), or class initialization throws
     * ArrayIndexOutOfBoundsException. Both lookups walk the full length and skip empty slots.
     */
    private static SecPackType[] __values = new SecPackType[637];
    /**
     * Each object takes a slot, a code and a name. The name is the field name without the leading
     * underscore the matching int constant has. So
     * convert("kSecPackAccompanyFansOrderQueueUpdateNotice") finds this object, while the
     * underscored spelling does not match it.
     */
    public static final SecPackType kSecPackAccompanyFansOrderQueueUpdateNotice = new SecPackType(513, 1060009, "kSecPackAccompanyFansOrderQueueUpdateNotice");
    public static final SecPackType kSecPackAccompanyFansOrderSettingUpdateNotice = new SecPackType(514, 1060010, "kSecPackAccompanyFansOrderSettingUpdateNotice");
    public static final SecPackType kSecPackAccompanyFindMasterListNotice = new SecPackType(515, 1060011, "kSecPackAccompanyFindMasterListNotice");
    /**
     * Slots count up one by one from 513. The constructor writes into __values without checking,
     * so reusing a slot would let the later object replace the earlier one in lookups, while the
     * earlier object's field still pointed to it.
     */
    public static final SecPackType kSecPackTypeDebugProxyLoginNotice = new SecPackType(516, 1070001, "kSecPackTypeDebugProxyLoginNotice");
    /**
     * The slot-517 object carries 1080000, so convert(1080000) returns it after checking slots 0
     * through 517.
     */
    public static final SecPackType kSecPackTypeWebActMessagePush = new SecPackType(517, 1080000, "kSecPackTypeWebActMessagePush");
    /**
     * Slots 518 to 532 hold 1090000 to 1090014 in rising order. convert(1090004) stops at slot
     * 522, kSecPackMultiPKKickMemberNotice.
     */
    public static final SecPackType kSecPackMultiPKPanelInfoNotice = new SecPackType(518, 1090000, "kSecPackMultiPKPanelInfoNotice");
    public static final SecPackType kSecPackMultiPKStartInviteNotice = new SecPackType(519, 1090001, "kSecPackMultiPKStartInviteNotice");
    public static final SecPackType kSecPackMultiPKCancelInviteNotice = new SecPackType(520, 1090002, "kSecPackMultiPKCancelInviteNotice");
    public static final SecPackType kSecPackMultiPKResponseInviteNotice = new SecPackType(521, 1090003, "kSecPackMultiPKResponseInviteNotice");
    public static final SecPackType kSecPackMultiPKKickMemberNotice = new SecPackType(522, 1090004, "kSecPackMultiPKKickMemberNotice");
    public static final SecPackType kSecPackMultiPKStartPKRoundNotice = new SecPackType(523, 1090005, "kSecPackMultiPKStartPKRoundNotice");
    public static final SecPackType kSecPackMultiPKEndPKRoundNotice = new SecPackType(524, 1090006, "kSecPackMultiPKEndPKRoundNotice");
    public static final SecPackType kSecPackMultiPKEndPKNotice = new SecPackType(525, 1090007, "kSecPackMultiPKEndPKNotice");
    public static final SecPackType kSecPackMultiPKMemberQuitNotice = new SecPackType(526, 1090008, "kSecPackMultiPKMemberQuitNotice");
    public static final SecPackType kSecPackMultiPKMemberInfoNotice = new SecPackType(527, 1090009, "kSecPackMultiPKMemberInfoNotice");
    public static final SecPackType kSecPackMultiPKNextRoundNotice = new SecPackType(528, 1090010, "kSecPackMultiPKNextRoundNotice");
    public static final SecPackType kSecPackMultiPKUpdateContextNotice = new SecPackType(529, 1090011, "kSecPackMultiPKUpdateContextNotice");
    public static final SecPackType kSecPackMultiPKMatchResultNotice = new SecPackType(530, 1090012, "kSecPackMultiPKMatchResultNotice");
    public static final SecPackType kSecPackMultiPK3R2WGameNotice = new SecPackType(531, 1090013, "kSecPackMultiPK3R2WGameNotice");
    public static final SecPackType kSecPackMultiPKChaosStartNotice = new SecPackType(532, 1090014, "kSecPackMultiPKChaosStartNotice");
    /**
     * 1093000 and 1095000 skip past the 1090xxx run, yet the slot numbers stay consecutive: the
     * slot is a position, not derived from the code.
     */
    public static final SecPackType kSecPackMatchInfoChangeNotice = new SecPackType(533, 1093000, "kSecPackMatchInfoChangeNotice");
    public static final SecPackType kSecPackRenderResultNotice = new SecPackType(534, 1095000, "kSecPackRenderResultNotice");
    public static final SecPackType kSecPackARDanceMsgNotice = new SecPackType(535, 1100000, "kSecPackARDanceMsgNotice");
    public static final SecPackType kSecPackARFaceMsgNotice = new SecPackType(536, 1100001, "kSecPackARFaceMsgNotice");
    /**
     * Slots 535 to 540 hold the six consecutive codes 1100000 to 1100005.
     */
    public static final SecPackType kSecPackVideoBackgroundDetectNotice = new SecPackType(537, 1100002, "kSecPackVideoBackgroundDetectNotice");
    public static final SecPackType kSecPackVideoAiBarrageNotice = new SecPackType(538, 1100003, "kSecPackVideoAiBarrageNotice");
    public static final SecPackType kSecPackVideoAiHighlightsNotice = new SecPackType(539, 1100004, "kSecPackVideoAiHighlightsNotice");
    public static final SecPackType kSecPackVideoAiHighlightsAnchorNotice = new SecPackType(540, 1100005, "kSecPackVideoAiHighlightsAnchorNotice");
    public static final SecPackType kSecPackAIRecogAppletMsgNotice = new SecPackType(541, 1110000, "kSecPackAIRecogAppletMsgNotice");
    public static final SecPackType kSecPackPullDynamicConfigNotice = new SecPackType(542, 1120000, "kSecPackPullDynamicConfigNotice");
    /**
     * Slots 543 to 556 hold codes from 1130000 to 1130080 in rising order. Each has an int
     * constant with the same number earlier in the class, though those ints are scattered across
     * the list.
     */
    public static final SecPackType kSecPackTypeHonourOfKingsBaseData = new SecPackType(543, 1130000, "kSecPackTypeHonourOfKingsBaseData");
    public static final SecPackType kSecPackTypeHonourOfKingsKillAction = new SecPackType(544, 1130001, "kSecPackTypeHonourOfKingsKillAction");
    public static final SecPackType kSecPackTypeHonourOfKingsMapOtherData = new SecPackType(545, 1130002, "kSecPackTypeHonourOfKingsMapOtherData");
    public static final SecPackType kSecPackTypeHonourOfKingsStatusNotify = new SecPackType(546, 1130003, "kSecPackTypeHonourOfKingsStatusNotify");
    public static final SecPackType kSecPackTypeHonourOfKingsHeroPositionNotify = new SecPackType(547, 1130004, "kSecPackTypeHonourOfKingsHeroPositionNotify");
    public static final SecPackType kSecPackTypePushSytaToMatchNotice = new SecPackType(548, 1130045, "kSecPackTypePushSytaToMatchNotice");
    public static final SecPackType kSecPackTypeFloatMomentNotice = new SecPackType(549, 1130050, "kSecPackTypeFloatMomentNotice");
    public static final SecPackType kSecPackTypeFloatBallNotice = new SecPackType(550, 1130052, "kSecPackTypeFloatBallNotice");
    public static final SecPackType kSecPackTypePushUserLevelTaskCompleteNotice = new SecPackType(551, 1130055, "kSecPackTypePushUserLevelTaskCompleteNotice");
    public static final SecPackType kSecPackTypePushDirectorNotice = new SecPackType(552, 1130060, "kSecPackTypePushDirectorNotice");
    public static final SecPackType kSecPackTypePushFaceDirectorCurrentProgram = new SecPackType(553, 1130070, "kSecPackTypePushFaceDirectorCurrentProgram");
    public static final SecPackType kSecPackTypePushPresenterTaskNotice = new SecPackType(554, 1130072, "kSecPackTypePushPresenterTaskNotice");
    public static final SecPackType kSecPackTypePushMRVoteNotice = new SecPackType(555, 1130075, "kSecPackTypePushMRVoteNotice");
    public static final SecPackType kSecPackTypePushSessionInvitationNotice = new SecPackType(556, 1130080, "kSecPackTypePushSessionInvitationNotice");
    public static final SecPackType kSecPackTypeHuyaClientInteractiveMsg = new SecPackType(557, 1130100, "kSecPackTypeHuyaClientInteractiveMsg");
    public static final SecPackType kSecPackTypeHuyaClientP2PMsg = new SecPackType(558, 1130101, "kSecPackTypeHuyaClientP2PMsg");
    public static final SecPackType kSecPackTypeVoiceModelUpdateNotice = new SecPackType(559, 1130102, "kSecPackTypeVoiceModelUpdateNotice");
    /**
     * 1140000 has the int twin _kSecPackTypeAppNobleResourceUpdateNotice, so a switch on the int
     * and a convert on this object see the same number.
     */
    public static final SecPackType kSecPackTypeAppNobleResourceUpdateNotice = new SecPackType(560, 1140000, "kSecPackTypeAppNobleResourceUpdateNotice");
    public static final SecPackType kSecPackTypeMatchPlaybackPointUpdateNotice = new SecPackType(561, 1150000, "kSecPackTypeMatchPlaybackPointUpdateNotice");
    public static final SecPackType kSecPackTypeMatchPlaybackPointUpdateNotice2 = new SecPackType(562, 1150001, "kSecPackTypeMatchPlaybackPointUpdateNotice2");
    public static final SecPackType kSecPackTypeCabinetUpdateNotice = new SecPackType(563, 1160000, "kSecPackTypeCabinetUpdateNotice");
    public static final SecPackType kSecPackTypeCabinetDialogGoodsNotice = new SecPackType(564, 1160001, "kSecPackTypeCabinetDialogGoodsNotice");
    /**
     * The stored name is a string literal that repeats the field name, and convert(String)
     * compares against that string. Renaming a field leaves the stored string as it was, so the
     * lookup key would no longer match the field name.
     */
    public static final SecPackType kSecPackTypeEventFocusNotice = new SecPackType(565, 1170000, "kSecPackTypeEventFocusNotice");
    public static final SecPackType kSecPackTypeMatchRoomNotice = new SecPackType(566, 1170001, "kSecPackTypeMatchRoomNotice");
    public static final SecPackType kSecPackTypeFGWelfareNotice = new SecPackType(567, 1180000, "kSecPackTypeFGWelfareNotice");
    public static final SecPackType kSecPackTypeFGUserTaskProgressNotice = new SecPackType(568, 1180001, "kSecPackTypeFGUserTaskProgressNotice");
    public static final SecPackType kSecPackTypeTeamRechargeNotice = new SecPackType(569, 1190000, "kSecPackTypeTeamRechargeNotice");
    public static final SecPackType kSecPackTypeTeamRechargeTipsNotice = new SecPackType(570, 1190001, "kSecPackTypeTeamRechargeTipsNotice");
    public static final SecPackType kSecPackTypeMuteInfoNotice = new SecPackType(571, 1200000, "kSecPackTypeMuteInfoNotice");
    public static final SecPackType kSecPackTypePixelateInfoNotice = new SecPackType(572, 1200001, "kSecPackTypePixelateInfoNotice");
    public static final SecPackType kSecPackTypeCaptionInfoNotice = new SecPackType(573, 1210000, "kSecPackTypeCaptionInfoNotice");
    public static final SecPackType kSecPackTypeSubtitlesInfoNotice = new SecPackType(574, 1220000, "kSecPackTypeSubtitlesInfoNotice");
    public static final SecPackType kSecPackTypeBodyDriverInfoNotice = new SecPackType(575, 1230000, "kSecPackTypeBodyDriverInfoNotice");
    public static final SecPackType kSecPackTypeAITalmeViaMsgNotice = new SecPackType(576, 1240000, "kSecPackTypeAITalmeViaMsgNotice");
    public static final SecPackType kSecPackTypeTVStationProgramNotice = new SecPackType(577, 1300000, "kSecPackTypeTVStationProgramNotice");
    public static final SecPackType kSecPackTypeMediaRecSysNotice = new SecPackType(578, 1400100, "kSecPackTypeMediaRecSysNotice");
    public static final SecPackType kSecPackTypePopUpScoreExchangeNotice = new SecPackType(579, 1410001, "kSecPackTypePopUpScoreExchangeNotice");
    /**
     * Slots 580 to 585 hold the 1500xxx codes, ending with 1500100 in slot 585.
     */
    public static final SecPackType kSecPackTypeJoinSplitScreenNotice = new SecPackType(580, 1500001, "kSecPackTypeJoinSplitScreenNotice");
    public static final SecPackType kSecPackTypeLeaveSplitScreenNotice = new SecPackType(581, 1500002, "kSecPackTypeLeaveSplitScreenNotice");
    public static final SecPackType kSecPackTypeGroupPlayEventNotice = new SecPackType(582, 1500003, "kSecPackTypeGroupPlayEventNotice");
    public static final SecPackType kSecPackTypeBindAccountNotice = new SecPackType(583, 1500004, "kSecPackTypeBindAccountNotice");
    public static final SecPackType kSecPackTypePresenterCrashNotice = new SecPackType(584, 1500005, "kSecPackTypePresenterCrashNotice");
    public static final SecPackType kSecPackTypeAITrackNotice = new SecPackType(585, 1500100, "kSecPackTypeAITrackNotice");
    public static final SecPackType kSecPackTypeSmallGameNotice = new SecPackType(586, 1600000, "kSecPackTypeSmallGameNotice");
    public static final SecPackType kSecPackTypeGiftRelayNotice = new SecPackType(587, 1700000, "kSecPackTypeGiftRelayNotice");
    /**
     * Slots 588 to 594 hold 1800000 and 1800001, then 1800004 to 1800008. No slot in this run
     * carries 1800002 or 1800003.
     */
    public static final SecPackType kSecPackTypeGameReleaseRPSingle = new SecPackType(588, 1800000, "kSecPackTypeGameReleaseRPSingle");
    public static final SecPackType kSecPackTypeGameReleaseRPGroup = new SecPackType(589, 1800001, "kSecPackTypeGameReleaseRPGroup");
    public static final SecPackType kSecPackTypeGameReleaseRPMultiSingle = new SecPackType(590, 1800004, "kSecPackTypeGameReleaseRPMultiSingle");
    public static final SecPackType kSecPackTypeGameReleaseGLMAInfoPush = new SecPackType(591, 1800005, "kSecPackTypeGameReleaseGLMAInfoPush");
    public static final SecPackType kSecPackTypeGameReleaseGLMAActPub = new SecPackType(592, 1800006, "kSecPackTypeGameReleaseGLMAActPub");
    public static final SecPackType kSecPackTypeGameReleaseUserSysMsg = new SecPackType(593, 1800007, "kSecPackTypeGameReleaseUserSysMsg");
    public static final SecPackType kSecPackTypeGameReleaseGLMACardNotice = new SecPackType(594, 1800008, "kSecPackTypeGameReleaseGLMACardNotice");
    /**
     * Slots 595 to 619 hold the 19xxxxx codes in rising order. Since each lookup starts at slot 0,
     * convert for any of them checks at least 596 slots, e.g. convert(1900001) matches at index
     * 595.
     */
    public static final SecPackType kSecPackTypeNewRoomMessageNotice = new SecPackType(595, 1900001, "kSecPackTypeNewRoomMessageNotice");
    public static final SecPackType kSecPackTypeChannelUpdateNotice = new SecPackType(596, 1900002, "kSecPackTypeChannelUpdateNotice");
    public static final SecPackType kSecPackTypeNewChatMessageNotice = new SecPackType(597, 1900003, "kSecPackTypeNewChatMessageNotice");
    public static final SecPackType kSecPackTypeNewFriendRequestNotice = new SecPackType(598, 1900004, "kSecPackTypeNewFriendRequestNotice");
    public static final SecPackType kSecPackTypeTemporaryMessageNotice = new SecPackType(599, 1900005, "kSecPackTypeTemporaryMessageNotice");
    public static final SecPackType kSecPackTypeRoomMessageWithdrawNotice = new SecPackType(600, 1900006, "kSecPackTypeRoomMessageWithdrawNotice");
    public static final SecPackType kSecPackTypeDeletePostNotice = new SecPackType(601, 1900007, "kSecPackTypeDeletePostNotice");
    public static final SecPackType kSecPackTypeDeleteCommentNotice = new SecPackType(602, 1900008, "kSecPackTypeDeleteCommentNotice");
    public static final SecPackType kSecPackTypeMessageWithdrawNotice = new SecPackType(603, 1900009, "kSecPackTypeMessageWithdrawNotice");
    public static final SecPackType kSecPackTypeFriendRequestChangeNotice = new SecPackType(604, 1900021, "kSecPackTypeFriendRequestChangeNotice");
    public static final SecPackType kSecPackTypeFriendChangeNotice = new SecPackType(605, 1900022, "kSecPackTypeFriendChangeNotice");
    public static final SecPackType kSecPackTypeNewPostNotice = new SecPackType(606, 1900051, "kSecPackTypeNewPostNotice");
    public static final SecPackType kSecPackTypeNewCommentNotice = new SecPackType(607, 1900052, "kSecPackTypeNewCommentNotice");
    public static final SecPackType kSecPackTypeCommunityLikeNotice = new SecPackType(608, 1900053, "kSecPackTypeCommunityLikeNotice");
    /**
     * Slots 609 to 613 hold the five consecutive codes 1900101 to 1900105.
     */
    public static final SecPackType kSecPackTypeCreateChannelNotice = new SecPackType(609, 1900101, "kSecPackTypeCreateChannelNotice");
    public static final SecPackType kSecPackTypeUpdateChannelNotice = new SecPackType(610, 1900102, "kSecPackTypeUpdateChannelNotice");
    public static final SecPackType kSecPackTypeDeleteChannelNotice = new SecPackType(611, 1900103, "kSecPackTypeDeleteChannelNotice");
    public static final SecPackType kSecPackTypeDismissRoomNotice = new SecPackType(612, 1900104, "kSecPackTypeDismissRoomNotice");
    public static final SecPackType kSecPackTypeUpdateRoomNotice = new SecPackType(613, 1900105, "kSecPackTypeUpdateRoomNotice");
    public static final SecPackType kSecPackTypeJoinMediaChannelNotice = new SecPackType(614, 1900201, "kSecPackTypeJoinMediaChannelNotice");
    public static final SecPackType kSecPackTypeExitMediaChannelNotice = new SecPackType(615, 1900202, "kSecPackTypeExitMediaChannelNotice");
    public static final SecPackType kSecPackTypeJoinRoomNotice = new SecPackType(616, 1900251, "kSecPackTypeJoinRoomNotice");
    public static final SecPackType kSecPackTypeExitRoomNotice = new SecPackType(617, 1900252, "kSecPackTypeExitRoomNotice");
    public static final SecPackType kSecPackTypeRoomMemberRoleChangeNotice = new SecPackType(618, 1900253, "kSecPackTypeRoomMemberRoleChangeNotice");
    public static final SecPackType kSecPackTypeRoomMemberInfoChangeNotice = new SecPackType(619, 1900254, "kSecPackTypeRoomMemberInfoChangeNotice");
    public static final SecPackType kSecPackTypeMotorcadeGatherBeginNotice = new SecPackType(620, 2000001, "kSecPackTypeMotorcadeGatherBeginNotice");
    public static final SecPackType kSecPackTypeMotorcadeGatherEndNotice = new SecPackType(621, 2000002, "kSecPackTypeMotorcadeGatherEndNotice");
    public static final SecPackType kSecPackTypeMotorcadeGatherResponseNotice = new SecPackType(622, 2000003, "kSecPackTypeMotorcadeGatherResponseNotice");
    public static final SecPackType kSecPackTypeMotorcadeGatherBeginMemberNotice = new SecPackType(623, 2000004, "kSecPackTypeMotorcadeGatherBeginMemberNotice");
    public static final SecPackType kSecPackTypeMotorcadeRechargeFinishNotice = new SecPackType(624, 2000011, "kSecPackTypeMotorcadeRechargeFinishNotice");
    public static final SecPackType kSecPackTypeMotorcadeRaiseFlagNotice = new SecPackType(625, 2000021, "kSecPackTypeMotorcadeRaiseFlagNotice");
    public static final SecPackType kSecPackTypeMotorcadePKInviteNotice = new SecPackType(626, 2000022, "kSecPackTypeMotorcadePKInviteNotice");
    public static final SecPackType kSecPackTypeMotorcadePKNotice = new SecPackType(627, 2000023, "kSecPackTypeMotorcadePKNotice");
    public static final SecPackType kSecPackTypeMotorcadeItemSendNotice = new SecPackType(628, 2000031, "kSecPackTypeMotorcadeItemSendNotice");
    public static final SecPackType kSecPackTypeMotorcadeActivityNotice = new SecPackType(629, 2000041, "kSecPackTypeMotorcadeActivityNotice");
    /**
     * Slot 630 holds a lower code than slot 629, 2000032 against 2000041. Both are still found,
     * because convert never stops early on seeing a code larger than the one it is looking for.
     */
    public static final SecPackType kSecPackTypeShennongLagSolvedNotice = new SecPackType(630, 2000032, "kSecPackTypeShennongLagSolvedNotice");
    public static final SecPackType kSecPackTypePlayVoiceInteract = new SecPackType(631, 2001001, "kSecPackTypePlayVoiceInteract");
    public static final SecPackType kSecPackTypeMessageEasterEggNotice = new SecPackType(632, 2001201, "kSecPackTypeMessageEasterEggNotice");
    public static final SecPackType kSecPackTypeMessageEasterEggToastNotice = new SecPackType(633, 2001202, "kSecPackTypeMessageEasterEggToastNotice");
    public static final SecPackType kSecPackTypeHighlightMarkUpdateNotice = new SecPackType(634, 2100000, "kSecPackTypeHighlightMarkUpdateNotice");
    public static final SecPackType kSecPackTypeCloudProductNotice = new SecPackType(635, 2100005, "kSecPackTypeCloudProductNotice");
    /**
     * Slot 636 is the last index a 637-element array allows. A further object would need slot 637,
     * which lies outside __values.
     */
    public static final SecPackType kSecPackTypeLiveLeafProcessNotice = new SecPackType(636, 2100010, "kSecPackTypeLiveLeafProcessNotice");

    /**
     * Holds the name that toString() returns and convert(String) compares. The field initializer
     * runs before the constructor body, so the constructor's assignment of name replaces the
     * object created here.
     */
    private String __T = new String();
    /**
     * The wire code that value() returns and convert(int) matches against.
     */
    private int __value;

    // Registers the constant in the shared table at the given slot.
    private SecPackType(int index, int value, String name) {
        // name is not checked. A null name would make toString() return null, and convert(String)
        // would then throw NullPointerException when it calls equals on that slot.
        this.__T = name;
        this.__value = value;
        // Each object registers itself as a side effect of its own static field initializer. A
        // negative index, or one of 637 or more, throws during class initialization, and the class
        // then fails to load.
        __values[index] = this;
    }

    /**
     * Linear scan over all 637 slots that returns the first constant whose wire code equals value.
     * If two constants shared a code, the one in the lower slot would win. Empty slots are skipped.
     */
    public static SecPackType convert(int value) {
        // Checks up to 637 slots per call. A code in slot 636, such as 2100010, costs the full
        // scan, and so does a code no object holds.
        for (int i = 0; i < __values.length; i++) {
            // The null test skips unfilled slots; without it, value() would be called on null and
            // throw.
            if (__values[i] != null && __values[i].value() == value) {
                return __values[i];
            }
        }
        // Returns null for any code that no registered object carries, so callers must test the
        // result before calling value() or toString() on it.
        return null;
    }

    /**
     * Looks an object up by its stored name using String.equals, which is case-sensitive.
     * "kSecPackTypeExitRoomNotice" returns the slot-617 object, while the same name in lower case
     * matches nothing. A null argument never matches, since equals(null) is false, so the method
     * returns null.
     */
    public static SecPackType convert(String value) {
        // Same full scan as convert(int). If two objects shared a name, the one in the lower slot
        // would be returned.
        for (int i = 0; i < __values.length; i++) {
            if (__values[i] != null && __values[i].toString().equals(value)) {
                return __values[i];
            }
        }
        // Reached only when no stored name equals the argument.
        return null;
    }

    /**
     * Returns the code passed to the constructor. For kSecPackTypeExitRoomNotice that is 1900252,
     * the same number as _kSecPackTypeExitRoomNotice.
     */
    public int value() {
        return this.__value;
    }

    /**
     * Returns the stored name, not a generated description, and convert(String) relies on it.
     * Changing what this returns changes which strings that lookup accepts.
     */
    public String toString() {
        return this.__T;
    }
}
