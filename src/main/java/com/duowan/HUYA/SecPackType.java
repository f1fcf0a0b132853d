package com.duowan.HUYA;

// Constant packet type identifiers.
public final class SecPackType {
    /**
     * Each value is a compile-time constant, so Java copies it into every class that reads it.
     * Changing a number here has no effect on already-compiled callers until they are rebuilt. As
     * listed, no two constants share a value, and a switch with two equal case labels would not
     * compile.
     */
    public static final int _KSecPackTypeRMessageNotify = 1025000;
    /**
     * Declaration order follows no numeric order, so look a type up by name, not by its position
     * in this list.
     */
    public static final int _kSecPackTypeBeginLivePopupNotify = 1023100;
    public static final int _KSecPackTypeTelecomSpeedup = 9012;
    public static final int _KSecPackTypeAdsChannelPush = 1502;
    /**
     * The HongBao run is consecutive from 6610 to 6615, so the next free value in it is 6616.
     */
    public static final int _KSecPackTypeHongBaoInfoNotify = 6610;
    public static final int _KSecPackTypeHongBaoSubChannelNotify = 6611;
    public static final int _KSecPackTypeHongBaoAllChannelNotify = 6612;
    public static final int _KSecPackTypeHongBaoFecthSubChannelNotify = 6613;
    public static final int _KSecPackTypeHongBaoFetchFinishNotify = 6614;
    public static final int _KSecPackTypeHongBaoTimeCountdownNotify = 6615;
    /**
     * These eight run consecutively from 1000001 to 1000008. The two user constants below sit
     * apart at 1000106 and 1000107.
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
     * 3100 is the only Subscribe value here and has no matching End constant, unlike the Ads pair
     * further down.
     */
    public static final int _KSecPackTypeSubscribeBegin = 3100;
    public static final int _KSecPackTypeUserLevelUpgradeNotice = 1000106;
    public static final int _KSecPackTypeUserNovieTaskComplete = 1000107;
    public static final int _KSecPackTypeSupportCampInfo = 1025300;
    public static final int _KSecPackTypeUserChangeSupportCamp = 1025301;
    public static final int _KSecPackTypeUserSupportEffect = 1025302;
    /**
     * 10220251 is the only eight-digit value. Every value here fits an int, whose maximum is
     * 2147483647.
     */
    public static final int _kAdvertisementReleaseNotify = 10220251;
    public static final int _kSecPackAdvanceUserEnterNotice = 6202;
    public static final int _kSecPackBattleChangeNotice = 1034002;
    public static final int _kSecPackBannerNotice = 6291;
    public static final int _kSecPackCandyHouseCandyNotify = 6651;
    public static final int _kSecPackCandyHouseAwardNotify = 6652;
    public static final int _kSecPackRenderResultNotice = 1095000;
    public static final int _kSecPackMatchInfoChangeNotice = 1093000;
    public static final int _kSecPackAtmosphereEffectNotice = 1030520;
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
     * 1090013 belongs to the MultiPK run declared further down, which covers 1090000 to 1090014.
     */
    public static final int _kSecPackMultiPK3R2WGameNotice = 1090013;
    public static final int _kSecPackPullDynamicConfigNotice = 1120000;
    public static final int _kSecPackMatchEndNotice = 1034001;
    public static final int _kSecPackARDanceMsgNotice = 1100000;
    public static final int _kSecPackLiveViewLimitChangeNotice = 1035100;
    public static final int _kSecPackAIRecogAppletMsgNotice = 1110000;
    public static final int _kSecPackChampionPresenterEnterChannel = 6260;
    public static final int _kSecPackNearbyNNTEnterNoticePid = 6112;
    public static final int _kSecPackNormalUsrEnterMsg = 6111;
    public static final int _kSecPackFacePidFansEnterMsg = 6113;
    public static final int _kSecPackMultiAudioRoomEnterMsg = 6115;
    public static final int _kSecPackSpecialUserEnterMsg = 6114;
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
    public static final int _kSecPackH5ActivityPanelURL = 6272;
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
     * The _kPSecPack names cover 5152 to 5166, but 5151 in the same run carries the _kSecPack
     * prefix. The prefix therefore does not mark the range.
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
     * FaceHitCall uses 6404 to 6406, Beta 6409 to 6412 and Gamma 6414 to 6417, leaving 6413 unused
     * here. The red packet panel constant declared among them has the value 1031012.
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
     * The OnTV group spans 6294 to 6300. 6294, 6299 and 6300 are declared further down.
     */
    public static final int _kSecPackOnTVPanel = 6295;
    public static final int _kSecPackOnTVData = 6296;
    public static final int _kSecPackOnTVEndNotice = 6297;
    public static final int _kSecPackOnTVBarrageNotice = 6298;
    /**
     * The MultiPK values fill 1090000 to 1090014 with none skipped, though declaration order
     * differs: 1090012 comes before 1090004, and 1090010 before 1090008. The next free value is
     * 1090015.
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
    /**
     * CloudGame runs consecutively from 1032001 to 1032006.
     */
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
    public static final int _kSecPackTreasureScoreNotice = 1031020;
    public static final int _kSecPackTreasureDurationNotice = 1031021;
    public static final int _kSecPackLotteryDecoResultNotify = 6251;
    public static final int _kSecPackPKRoundStartNotice = 6304;
    public static final int _kSecPackPKRoundEndNotice = 6305;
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
     * Accompany runs in order from 1060001 to 1060011, so the next free value is 1060012.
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
     * The dialog value 1160001 is declared before the update value 1160000.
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
     * GiftInvent runs from 1030005 to 1030010, and the RedBook constant below continues the
     * sequence at 1030011.
     */
    public static final int _kSecPackGiftInventSmallPrizeInfoNotice = 1030005;
    public static final int _kSecPackGiftInventSmallPrizeInfoNoticeByUid = 1030006;
    public static final int _kSecPackGiftInventBigPrizeInfoNotice = 1030007;
    public static final int _kSecPackGiftInventBigPrizeInfoNoticeByUid = 1030008;
    public static final int _kSecPackGiftInventBigAwardPoolInfoNotice = 1030009;
    public static final int _kSecPackGiftInventBigAwardPoolCountDownNotice = 1030010;
    /**
     * The prize wheel uses 1030500 to 1030502. The atmosphere value 1030520 and match pass value
     * 1030550 share the same 10305xx block.
     */
    public static final int _kSecPackPrizeWheelPanelInfoNotice = 1030500;
    public static final int _kSecPackPrizeWheelUserAwardNotice = 1030501;
    public static final int _kSecPackPrizeWheelUserSendItemNotice = 1030502;
    public static final int _kSecPackRedBookUserExpRecordInfoNotice = 1030011;
    /**
     * GiftBox uses 1031001 to 1031005. Red packet uses 1031010 to 1031012 and treasure uses
     * 1031020 to 1031021, all in the 1031xxx block.
     */
    public static final int _kSecPackGiftBoxPrizeNotice = 1031001;
    public static final int _kSecPackGiftBoxPrizeNoticeByUid = 1031002;
    public static final int _kSecPackGiftBoxScoreNotice = 1031003;
    public static final int _kSecPackGiftBoxScoreNoticeV2 = 1031004;
    public static final int _kSecPackGiftBoxBigRecordNotice = 1031005;
    /**
     * The FaceBox score value 1037001 is declared after the prize values 1037002 and 1037003.
     */
    public static final int _kSecPackFaceBoxPrizeNotice = 1037002;
    public static final int _kSecPackFaceBoxPrizeNoticeByUid = 1037003;
    public static final int _kSecPackFaceBoxScoreNotice = 1037001;
    public static final int _kSecPackRedPacketScoreNotice = 1031010;
    public static final int _kSecPackRedPacketUserNotice = 1031011;
    public static final int _kSecPackARFaceMsgNotice = 1100001;
    public static final int _kSecPackActivityStatusNotice = 6270;
    public static final int _kSecPackCommChatRoomNotice = 1036000;
    /**
     * The GamePK values run from 10101 to 10105, with the ready value 10103 declared after the
     * progress value 10104.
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
     * The AD values use 1025500 and 1025502 to 1025505, then 1025561 to 1025563. 1025501 and
     * 1025506 to 1025560 are unused in this class.
     */
    public static final int _kSecPackTypeADFreqNotice = 1025505;
    public static final int _kSecPackTypeADPushAISceneNotice = 1025502;
    public static final int _kSecPackTypeADPushIdleNotice = 1025503;
    public static final int _kSecPackTypeADPushPresenterSucceedNotice = 1025563;
    public static final int _kSecPackTypeADPushRTBNotice = 1025500;
    public static final int _kSecPackTypeADRoomAdNotice = 1025504;
    public static final int _kSecPackTypeADRoomDmNotice = 1025561;
    public static final int _kSecPackTypeADRoomSdNotice = 1025562;
    public static final int _kSecPackTypeAITrackNotice = 1500100;
    public static final int _kSecPackTypeAITalmeViaMsgNotice = 1240000;
    public static final int _kSecPackTypeActTipsNotice = 1450;
    public static final int _kSecPackTypeActiveGameRspNotice = 7507;
    public static final int _kSecPackTypeActivityCommon = 1010002;
    public static final int _kSecPackTypeActivityMsgNotice = 1010003;
    public static final int _kSecPackTypeActivitySpecialNoticeNotify = 6540;
    public static final int _kSecPackTypeActivityTorMsgNotice = 1010005;
    public static final int _kSecPackTypeActivityUserInfo = 1010004;
    public static final int _kSecPackTypeAddCdnLineNotice = 8901;
    /**
     * AdsBegin 1500 and AdsEnd 2000 bound a block, and AdsPush 1501 and AdsChannelPush 1502 lie
     * between them. BindAccount 1500004 and AITrack 1500100 share the leading digits but are far
     * above 2000, so a range check against these two bounds excludes them. The emoji and tips
     * values, 1422 to 1450, lie just below 1500.
     */
    public static final int _kSecPackTypeAdsBegin = 1500;
    public static final int _kSecPackTypeAdsEnd = 2000;
    public static final int _kSecPackTypeAdsPush = 1501;
    public static final int _kSecPackTypeAppNobleResourceUpdateNotice = 1140000;
    public static final int _kSecPackTypeAttendeeCountNotice = 8006;
    public static final int _kSecPackTypeAuditorEnterLiveNotice = 10040;
    public static final int _kSecPackTypeAuditorRoleChangeNotice = 10041;
    public static final int _kSecPackTypeAuditorWarningNotice = 10039;
    public static final int _kSecPackTypeAwardNotice = 7022;
    public static final int _kSecPackTypeBatchGameInfoNotice = 7500;
    public static final int _kSecPackTypeBeatMonstorResultNotice = 7023;
    public static final int _kSecPackTypeBeginLiveNotice = 8000;
    public static final int _kSecPackTypeBindAccountNotice = 1500004;
    /**
     * The black word values are 10000, 10001 and 10010, not a consecutive run.
     */
    public static final int _kSecPackTypeBlackWordBc = 10000;
    public static final int _kSecPackTypeBlackWordBcNew = 10001;
    public static final int _kSecPackTypeBlackWordsNotice = 10010;
    public static final int _kSecPackTypeBodyDriverInfoNotice = 1230000;
    public static final int _kSecPackTypeBoxTaskCleanBroadcast = 1020200;
    public static final int _kSecPackTypeBuyBetNotice = 7505;
    public static final int _kSecPackTypeCaptionInfoNotice = 1210000;
    public static final int _kSecPackTypeChangeLatencyModelNotice = 8903;
    public static final int _kSecPackTypeChangePushStreamNotice = 8902;
    /**
     * Channel and community values fall between 1900002 and 1900104. Create, delete and dismiss
     * take 1900101, 1900103 and 1900104, leaving 1900102 unused here.
     */
    public static final int _kSecPackTypeChannelUpdateNotice = 1900002;
    public static final int _kSecPackTypeCharadesRankNotice = 10050;
    public static final int _kSecPackTypeChiJiSelectItemNotice = 1021102;
    public static final int _kSecPackTypeChiJiSettleResultNotice = 1021103;
    public static final int _kSecPackTypeChiJiStartGuessNotice = 1021101;
    public static final int _kSecPackTypeClickLuckBagNotice = 7020;
    public static final int _kSecPackTypeClickPraiseNotice = 7010;
    public static final int _kSecPackTypeCloudProductNotice = 2100005;
    public static final int _kSecPackTypeCommunityLikeNotice = 1900053;
    public static final int _kSecPackTypeContributionPresenterNotify = 6630;
    public static final int _kSecPackTypeContributionRankChangeBanner = 6632;
    public static final int _kSecPackTypeContributionRankNotify = 6631;
    public static final int _kSecPackTypeCorpsMsg = 1010001;
    public static final int _kSecPackTypeCountDownNotice = 7024;
    public static final int _kSecPackTypeCoverHostPushConfig = 10032;
    public static final int _kSecPackTypeCreateChannelNotice = 1900101;
    public static final int _kSecPackTypeDailyPresentNotice = 1020002;
    public static final int _kSecPackTypeDebugProxyLoginNotice = 1070001;
    public static final int _kSecPackTypeDeleteChannelNotice = 1900103;
    public static final int _kSecPackTypeDeleteCommentNotice = 1900008;
    public static final int _kSecPackTypeDeletePostNotice = 1900007;
    /**
     * DevExt fills 1040000 to 1040003, though the four are declared in the order 3, 1, 0, 2.
     */
    public static final int _kSecPackTypeDevExtLiveEventMessage = 1040003;
    public static final int _kSecPackTypeDevExtMessageProfile = 1040001;
    public static final int _kSecPackTypeDevExtMessagePush = 1040000;
    public static final int _kSecPackTypeDevExtMessageSystem = 1040002;
    public static final int _kSecPackTypeDirectorLMStatusChangeNotice = 42010;
    public static final int _kSecPackTypeDismissRoomNotice = 1900104;
    public static final int _kSecPackTypeDownPlaneNotice = 7603;
    public static final int _kSecPackTypeEndGameNotice = 1020102;
    public static final int _kSecPackTypeEndHistoryGameNotice = 7502;
    public static final int _kSecPackTypeEndLiveNotice = 8001;
    public static final int _kSecPackTypeEndMonstorNotice = 7026;
}
