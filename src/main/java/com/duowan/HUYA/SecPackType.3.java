package com.duowan.HUYA;

/**
 * Fixed set of push message types. Each constant pairs a table slot, a numeric wire code and its
 * own field name as text. The constructor is private, so these constants are the only instances,
 * and both convert methods hand back the same objects.
 */
public final class SecPackType {
    /**
     * Declared before the constants because static initializers run in text order. The table must
     * exist before the first constructor writes into it; moving this line below the constants
     * makes class loading fail with NullPointerException. The length 637 must exceed every index
     * passed in (the highest used here is 636), or class initialization throws
     * ArrayIndexOutOfBoundsException. Both lookups walk the full length, so every slot from 0 to
     * 636 must hold a constant.
     */
    private static SecPackType[] __values = new SecPackType[637];
    /**
     * The first argument is the table slot and the second is the wire code. Slots rise by one per
     * constant. Codes come in groups, such as 1090000 to 1090014 for the MultiPK notices and
     * 1900001 to 1900254 for the room, channel and chat notices.
     */
    public static final SecPackType kSecPackAccompanyFansOrderQueueUpdateNotice = new SecPackType(513, 1060009, "kSecPackAccompanyFansOrderQueueUpdateNotice");
    public static final SecPackType kSecPackAccompanyFansOrderSettingUpdateNotice = new SecPackType(514, 1060010, "kSecPackAccompanyFansOrderSettingUpdateNotice");
    public static final SecPackType kSecPackAccompanyFindMasterListNotice = new SecPackType(515, 1060011, "kSecPackAccompanyFindMasterListNotice");
    public static final SecPackType kSecPackTypeDebugProxyLoginNotice = new SecPackType(516, 1070001, "kSecPackTypeDebugProxyLoginNotice");
    public static final SecPackType kSecPackTypeWebActMessagePush = new SecPackType(517, 1080000, "kSecPackTypeWebActMessagePush");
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
    public static final SecPackType kSecPackMatchInfoChangeNotice = new SecPackType(533, 1093000, "kSecPackMatchInfoChangeNotice");
    public static final SecPackType kSecPackRenderResultNotice = new SecPackType(534, 1095000, "kSecPackRenderResultNotice");
    public static final SecPackType kSecPackARDanceMsgNotice = new SecPackType(535, 1100000, "kSecPackARDanceMsgNotice");
    public static final SecPackType kSecPackARFaceMsgNotice = new SecPackType(536, 1100001, "kSecPackARFaceMsgNotice");
    public static final SecPackType kSecPackVideoBackgroundDetectNotice = new SecPackType(537, 1100002, "kSecPackVideoBackgroundDetectNotice");
    public static final SecPackType kSecPackVideoAiBarrageNotice = new SecPackType(538, 1100003, "kSecPackVideoAiBarrageNotice");
    public static final SecPackType kSecPackVideoAiHighlightsNotice = new SecPackType(539, 1100004, "kSecPackVideoAiHighlightsNotice");
    public static final SecPackType kSecPackVideoAiHighlightsAnchorNotice = new SecPackType(540, 1100005, "kSecPackVideoAiHighlightsAnchorNotice");
    public static final SecPackType kSecPackAIRecogAppletMsgNotice = new SecPackType(541, 1110000, "kSecPackAIRecogAppletMsgNotice");
    public static final SecPackType kSecPackPullDynamicConfigNotice = new SecPackType(542, 1120000, "kSecPackPullDynamicConfigNotice");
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
    public static final SecPackType kSecPackTypeAppNobleResourceUpdateNotice = new SecPackType(560, 1140000, "kSecPackTypeAppNobleResourceUpdateNotice");
    public static final SecPackType kSecPackTypeMatchPlaybackPointUpdateNotice = new SecPackType(561, 1150000, "kSecPackTypeMatchPlaybackPointUpdateNotice");
    public static final SecPackType kSecPackTypeMatchPlaybackPointUpdateNotice2 = new SecPackType(562, 1150001, "kSecPackTypeMatchPlaybackPointUpdateNotice2");
    public static final SecPackType kSecPackTypeCabinetUpdateNotice = new SecPackType(563, 1160000, "kSecPackTypeCabinetUpdateNotice");
    public static final SecPackType kSecPackTypeCabinetDialogGoodsNotice = new SecPackType(564, 1160001, "kSecPackTypeCabinetDialogGoodsNotice");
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
    public static final SecPackType kSecPackTypeJoinSplitScreenNotice = new SecPackType(580, 1500001, "kSecPackTypeJoinSplitScreenNotice");
    public static final SecPackType kSecPackTypeLeaveSplitScreenNotice = new SecPackType(581, 1500002, "kSecPackTypeLeaveSplitScreenNotice");
    public static final SecPackType kSecPackTypeGroupPlayEventNotice = new SecPackType(582, 1500003, "kSecPackTypeGroupPlayEventNotice");
    public static final SecPackType kSecPackTypeBindAccountNotice = new SecPackType(583, 1500004, "kSecPackTypeBindAccountNotice");
    public static final SecPackType kSecPackTypePresenterCrashNotice = new SecPackType(584, 1500005, "kSecPackTypePresenterCrashNotice");
    public static final SecPackType kSecPackTypeAITrackNotice = new SecPackType(585, 1500100, "kSecPackTypeAITrackNotice");
    public static final SecPackType kSecPackTypeSmallGameNotice = new SecPackType(586, 1600000, "kSecPackTypeSmallGameNotice");
    public static final SecPackType kSecPackTypeGiftRelayNotice = new SecPackType(587, 1700000, "kSecPackTypeGiftRelayNotice");
    public static final SecPackType kSecPackTypeGameReleaseRPSingle = new SecPackType(588, 1800000, "kSecPackTypeGameReleaseRPSingle");
    public static final SecPackType kSecPackTypeGameReleaseRPGroup = new SecPackType(589, 1800001, "kSecPackTypeGameReleaseRPGroup");
    public static final SecPackType kSecPackTypeGameReleaseRPMultiSingle = new SecPackType(590, 1800004, "kSecPackTypeGameReleaseRPMultiSingle");
    public static final SecPackType kSecPackTypeGameReleaseGLMAInfoPush = new SecPackType(591, 1800005, "kSecPackTypeGameReleaseGLMAInfoPush");
    public static final SecPackType kSecPackTypeGameReleaseGLMAActPub = new SecPackType(592, 1800006, "kSecPackTypeGameReleaseGLMAActPub");
    public static final SecPackType kSecPackTypeGameReleaseUserSysMsg = new SecPackType(593, 1800007, "kSecPackTypeGameReleaseUserSysMsg");
    public static final SecPackType kSecPackTypeGameReleaseGLMACardNotice = new SecPackType(594, 1800008, "kSecPackTypeGameReleaseGLMACardNotice");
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
     * Codes need not rise with the slot. This one (2000032) comes after 2000041 in slot order, so
     * a lookup cannot rely on sorted codes.
     */
    public static final SecPackType kSecPackTypeShennongLagSolvedNotice = new SecPackType(630, 2000032, "kSecPackTypeShennongLagSolvedNotice");
    public static final SecPackType kSecPackTypePlayVoiceInteract = new SecPackType(631, 2001001, "kSecPackTypePlayVoiceInteract");
    public static final SecPackType kSecPackTypeMessageEasterEggNotice = new SecPackType(632, 2001201, "kSecPackTypeMessageEasterEggNotice");
    public static final SecPackType kSecPackTypeMessageEasterEggToastNotice = new SecPackType(633, 2001202, "kSecPackTypeMessageEasterEggToastNotice");
    public static final SecPackType kSecPackTypeHighlightMarkUpdateNotice = new SecPackType(634, 2100000, "kSecPackTypeHighlightMarkUpdateNotice");
    public static final SecPackType kSecPackTypeCloudProductNotice = new SecPackType(635, 2100005, "kSecPackTypeCloudProductNotice");
    public static final SecPackType kSecPackTypeLiveLeafProcessNotice = new SecPackType(636, 2100010, "kSecPackTypeLiveLeafProcessNotice");

    /**
     * This empty-string initializer runs before the constructor body, and the constructor always
     * replaces it with the name argument.
     */
    private String __T = new String();
    private int __value;

    // Registers the constant in the shared table at the given slot.
    private SecPackType(int index, int value, String name) {
        this.__T = name;
        this.__value = value;
        // Each slot must be unique. A later constant that reuses an index silently overwrites the
        // earlier one in the table, and neither convert method can find the overwritten constant
        // after that.
        __values[index] = this;
    }

    /**
     * Linear scan over all 637 slots that returns the first constant whose wire code equals value.
     * If two constants shared a code, the one in the lower slot would win. A null slot throws
     * NullPointerException before any later slot is checked.
     */
    public static SecPackType convert(int value) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].value() == value) {
                return __values[i];
            }
        }
        // An unknown code returns null rather than throwing, so callers must handle null.
        return null;
    }

    /**
     * Matches the constant name exactly and case-sensitively against toString(). For example,
     * "kSecPackTypeCloudProductNotice" returns the constant with code 2100005. A null argument
     * returns null, because equals(null) is false for every name.
     */
    public static SecPackType convert(String value) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].toString().equals(value)) {
                return __values[i];
            }
        }
        return null;
    }

    /**
     * Returns the wire code, not the table slot. For example, kSecPackTypeLiveLeafProcessNotice
     * gives 2100010, not 636.
     */
    public int value() {
        return this.__value;
    }

    /**
     * Returns the name given at construction, which is the key convert(String) matches. Changing
     * the name string changes which text convert(String) accepts for this constant.
     */
    public String toString() {
        return this.__T;
    }
}
