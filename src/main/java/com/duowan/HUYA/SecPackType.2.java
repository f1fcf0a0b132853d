package com.duowan.HUYA;

/**
 * Packet type identifiers, one int per message kind. Each value here is distinct, so any of them
 * can serve as a case label in a switch, and a repeated label there would not compile. A new
 * constant should take a value not already used below. These are compile-time constants built from
 * literals, so javac copies the numbers into every class that reads them. A changed value reaches
 * those callers only after they are recompiled too.
 */
public final class SecPackType {

   /**
    * This bound is greater than every Subscribe value listed after it (3101 to 3140). Any new
    * constant meant to fall below it has to stay under 3199.
    */
   public static final int _kSecPackTypeSubscribeEnd = 3199;
   public static final int _kSecPackTypeSubscribePresenterNotice = 3101;
   public static final int _kSecPackTypeSubscribeInfoNotice = 3102;
   public static final int _kSecPackTypeSubscribePresenterNoticeTaf = 3103;
   public static final int _kSecPackTypeSubscribeInfoNoticeTaf = 3104;
   /**
    * 3140 falls outside the 3101 to 3104 run but still below the 3199 bound above.
    */
   public static final int _kSecPackTypeSubscribeInform = 3140;
   public static final int _kSecPackTypeMiniMessageNotice = 1401;
   public static final int _kSecPackTypeMessageNotice = 1400;
   public static final int _kSecPackTypeMessageEasterEggNotice = 2001201;
   public static final int _kSecPackTypeMessageEasterEggToastNotice = 2001202;
   public static final int _kSecPackTypeTopNOfGameChangeNotify = 6530;
   public static final int _kSecPackTypeSytaToPresenterMessage = 9000;
   public static final int _kSecPackTypePlayVoiceInteract = 2001001;
   public static final int _kSecPackTypeReplayPresenterInLive = 9010;
   public static final int _kSecPackTypeReplayMessage = 9011;
   /**
    * The Noble values run 1000 to 1004, plus 1006 further down. All of them are below the 1203
    * bound.
    */
   public static final int _kSecPackTypeNobleTips = 1000;
   public static final int _kSecPackTypeNewNobleNotice = 1001;
   public static final int _kSecPackTypeNobleEnterNotice = 1002;
   public static final int _kSecPackTypeNobleSpeak = 1003;
   public static final int _kSecPackTypeNobleSpeakNew = 1004;
   /**
    * This sits above every Noble constant in the class, so a new one has to stay under 1203 to
    * remain below it.
    */
   public static final int _kSecPackTypeNobleEnd = 1203;
   public static final int _kSecPackTypeLuckyUserNotice = 1020103;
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
   public static final int _kSecPackTypeMSytaToSwitchNotify = 1000009;
   public static final int _kSecPackTypeMVideoSytaToStatNotify = 1000031;
   public static final int _kSecPackTypeMVideoSytaToActionNotify = 1000032;
   /**
    * The trailing 2 gives a second name with its own value, 1000033. It does not alias 1000031,
    * and each value needs its own handling.
    */
   public static final int _kSecPackTypeMVideoSytaToStatNotify2 = 1000033;
   public static final int _kSecPackTypeMSytaToStatNotify = 1000012;
   public static final int _kSecPackTypeMVideoSytaToDataNotify = 1000034;
   public static final int _kSecPackTypeLiveSharedNotify = 1000104;
   public static final int _kSecPackTypePresenterPopupNotice = 7602;
   public static final int _kSecPackTypeRankChangeNotice = 7019;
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
   public static final int _kSecPackTypePixelateInfoNotice = 1200001;
   public static final int _kSecPackTypeMessageWithdrawNotice = 1900009;
   public static final int _kSecPackTypeItemUpdateNotify = 6503;
   public static final int _kSecPackTypeFriendRequestChangeNotice = 1900021;
   public static final int _kSecPackTypeFriendChangeNotice = 1900022;
   public static final int _kSecPackTypeLiveInfoChangedNotice = 8004;
   public static final int _kSecPackTypeMuteInfoNotice = 1200000;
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
   public static final int _kSecPackTypeGameReleaseRPSingle = 1800000;
   public static final int _kSecPackTypeGameReleaseRPGroup = 1800001;
   public static final int _kSecPackTypeTopicListNotice = 7050;
   public static final int _kSecPackTypePresenterUpgradeNotice = 7700;
   public static final int _kSecPackTypePresenterLiveIncomeNotice = 1470;
   public static final int _kSecPackTypeMsgPullNotify = 1022000;
   public static final int _kSecPackTypeMsgMarkReadNotify = 1022001;
   public static final int _kSecPackTypeMsgMarkDelNotify = 1022002;
   public static final int _kSecPackTypeMsgMarkUserTopNotify = 1022003;
   public static final int _kSecPackTypeSubtitlesInfoNotice = 1220000;
   public static final int _kSecPackTypeFloatMomentNotice = 1130050;
   public static final int _kSecPackTypeProfileSystemMessage = 1040100;
   public static final int _kSecPackTypePugcListUpdateNotice = 1025800;
   public static final int _kSecPackTypePugcVipRedirectNotice = 1025801;
   public static final int _kSecPackTypeFloatBallNotice = 1130052;
   public static final int _kSecPackTypeRoomMessageWithdrawNotice = 1900006;
   public static final int _kSecPackTypeTeamRechargeNotice = 1190000;
   public static final int _kSecPackTypeTeamRechargeTipsNotice = 1190001;
   public static final int _kSecPackTypeGetFreePropNotice = 7027;
   public static final int _kSecPackTypeStandingsTopThreeNotice = 7025;
   public static final int _kSecPackTypeIntegralTopThreeNotice = 7030;
   public static final int _kSecPackTypeFGWelfareNotice = 1180000;
   public static final int _kSecPackTypeFGUserTaskProgressNotice = 1180001;
   public static final int _kSecPackTypePhonePushNotice = 1025501;
   public static final int _kSecPackTypeExpressionEmoticonNotice = 1420;
   public static final int _kSecPackTypeExpressionEmoticonUpdate = 1421;
   public static final int _kSecPackTypeLivingStreamInfoNotice = 8102;
   public static final int _kSecPackTypeLivingStreamEndNotice = 8103;
   public static final int _kSecPackTypeHonourOfKingsBaseData = 1130000;
   public static final int _kSecPackTypeHonourOfKingsKillAction = 1130001;
   public static final int _kSecPackTypeHonourOfKingsMapOtherData = 1130002;
   public static final int _kSecPackTypeHonourOfKingsStatusNotify = 1130003;
   public static final int _kSecPackTypeHonourOfKingsHeroPositionNotify = 1130004;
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
   /**
    * 1006 skips 1005 and still falls below the 1203 bound above.
    */
   public static final int _kSecPackTypeNewNobleLevelNotice = 1006;


   public static final int _kSecPackTypeSuspendGameRspNotice = 7508;
   public static final int _kSecPackTypePresenterEndBreakGameNotice = 7506;
   public static final int _kSecPackTypeResumeGameRspNotice = 7509;
   public static final int _kSecPackTypeGameInfoChangeNotice = 7501;
   public static final int _kSecPackTypePresenterEndGameRspNotice = 7510;
   public static final int _kSecPackTypeGameSettlementNotice = 7503;
   public static final int _kSecPackTypePresenterEndGameNotice = 7504;
   public static final int _kSecPackTypeGameResettlementNotice = 7511;
   public static final int _kSecPackTypeGameResettlementFinishNotice = 7512;
   /**
    * Despite its name, 1024000 is nowhere near the 3101 to 3199 Subscribe values.
    */
   public static final int _kSecPackTypeSubscriberBeginLivePopup = 1024000;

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
    * The span runs from 6500 to 7000. Every Item-prefixed constant here (6501 to 6617) falls
    * inside it, and so do 6511 to 6516, 6530, 6541, 6600 to 6617 and 6640 to 6643. The shown code
    * does not say whether either bound is inclusive, so a new value at 6500 or 7000 sits on an
    * edge.
    */
   public static final int _kSecPackTypeItemConsumBegin = 6500;
   /**
    * 7000 is itself a bound. The Gamble, Petard, LuckBag and Rank values (7012 and up) sit just
    * past it, outside the span.
    */
   public static final int _kSecPackTypeItemConsumEnd = 7000;
   public static final int _kSecPackTypePlayPlaneRankChangeNotice = 7605;
   public static final int _kSecPackTypeLiveRoomLargeConsumptionEffectNotice = 6541;
   public static final int _kSecPackTypePanelInfoNotice = 7600;
   public static final int _kSecPackTypeRankInfoNotice = 7601;
   public static final int _kSecPackTypePushMRVoteNotice = 1130075;


   /**
    * The Treasure and lottery values 6600 to 6609 form a gap-free run inside the 6500 to 7000
    * span. Adding another there means taking 6610 or higher.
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


   /**
    * 44000 lies well above the 42005 to 42012 LM block. The two are not adjacent.
    */
   public static final int _kSecPackTypeInterveneCountRsp = 44000;
   /**
    * 6512 lies inside the 6500 to 7000 span, next to 6513 further down.
    */
   public static final int _kSecPackTypeQQVipListNotify = 6512;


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
   public static final int _kSecPackTypePresenterLevelInfoNotice = 7707;
   public static final int _kSecPackTypePresenterLevelNotice = 7708;

   public static final int _kSecPackTypeFacePKRankMatchReviewNotice = 7760;
   public static final int _kSecPackTypeFacePKRankMatchChangeNotice = 7761;
   /**
    * 6101 falls below the 6500 to 7000 span even though nearby constants fall inside it.
    */
   public static final int _kSecPackTypeFaceWeekStarWeekChanged = 6101;

   public static final int _kSecPackTypeFansVideoSharedNotify = 1000108;
   public static final int _kSecPackTypeFansNotesBoxOpenNotice = 7770;

   public static final int _kSecPackTypeExitRoomNotice = 1900252;
   public static final int _kSecPackTypeGHManagerChangeNotice = 10043;
   public static final int _kSecPackTypeGambleResultNoticePacket = 7012;
   /**
    * These eight-digit values (10220051 to 10220060) are the largest here and still well within
    * int range. They form one unbroken run, with each new value in that run following the last.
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
   /**
    * 6616 and 6617 fall after the Treasure run (6600 to 6609), still inside the 6500 to 7000 span.
    */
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
    * The LM and Match presenter-list values share 42005 to 42012. 42007 and 42010 are left free.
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
   /**
    * This has its own value, 1000011, apart from 1000012 above. The Old suffix does not make them
    * interchangeable.
    */
   public static final int _kSecPackTypeMSytaToStatNotifyOld = 1000011;
   public static final int _kSecPackTypeMatchMatchRecLiveInfo = 1029001;
   public static final int _kSecPackTypeMatchPlaybackPointUpdateNotice = 1150000;
   public static final int _kSecPackTypeMatchPlaybackPointUpdateNotice2 = 1150001;
   public static final int _kSecPackTypeMatchPresenterListNotice = 42011;
   public static final int _kSecPackTypeMatchPushLiveProfile = 1029000;
   public static final int _kSecPackTypeMatchRoomNotice = 1170001;
   public static final int _kSecPackTypeMediaRecSysNotice = 1400100;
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
   public static final int _kSecPackTypeMultiAudioKickNotice = 1025402;
   public static final int _kSecPackTypeMultiAudioRoomChatNotice = 1025403;
   public static final int _kSecPackTypeMultiAudioRoomMessageTransmit = 1025405;
   public static final int _kSecPackTypeMultiAudioRoomSyncNotice = 1025401;
   public static final int _kSecPackTypeMultiAudioSystemNotice = 1025404;
   /**
    * The four PCPushAD variants each take their own value, 1025493 to 1025496. They cannot be
    * matched by the unsuffixed one.
    */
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
    * The Texas values cover 1021003 to 1021019, leaving out only 1021010. Their order in the file
    * does not follow their numbers.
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
   /**
    * 10021 comes right after 10020, so these two adjacent values are told apart only by number.
    */
   public static final int _kSecPackTypeTransmitMsg = 10020;
   public static final int _kSecPackTypeTransmitMsgByUid = 10021;

}
