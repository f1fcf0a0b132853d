/*
 * Defines a closed set of system message types, each an instance that pairs a numeric code with
 * its own identifier as its name, plus a plain int constant per type that holds the same code. All
 * instances are built during class initialization. Each private constructor call stores its
 * instance at a fixed slot in a shared static table, so that table must exist before the first
 * constant is built. The two static convert methods look a type up by code or by name with a
 * linear scan of that table and return null when nothing matches. value() and toString() read the
 * pair back.
 */
package com.calnorel.wup.msgcenterstruct;

/**
 * The class is final and its constructor is private, so the 164 instances built below are the only
 * ones that can exist. Comparing two references with == is therefore the same as comparing their
 * codes, whether the references come from the constants or from convert.
 */
public final class ESysMsgType {
    /**
     * Holds the identifier passed to the constructor. The constructor always replaces the initial
     * empty string with a literal, so toString never returns that placeholder for a constant.
     */
    private String name = new String();
    /**
     * The code returned by value() and matched by convert(int). It is separate from the slot index
     * the constructor receives, so codes can have gaps while the slots stay dense.
     */
    private int value;

    /**
     * Table of every constant, indexed by the first constructor argument. Static initializers run
     * in textual order, so this line must stay above the constants; otherwise the constructor
     * writes into a null array and class initialization fails with ExceptionInInitializerError.
     * Its length must equal the number of constants. A smaller array throws
     * ArrayIndexOutOfBoundsException while an extra constant is built, and a larger one leaves
     * null slots that both convert loops dereference.
     */
    private static ESysMsgType[] values = new ESysMsgType[164];

    /**
     * Indexes 0 through 163 are each used exactly once below, so every slot is filled and none is
     * written twice. The index only sets the order in which convert scans; it plays no part in
     * value() or toString().
     */
    private ESysMsgType(int index, int value, String str) {
        this.name = str;
        this.value = value;
        // Storing the instance here, before the constructor returns, is what fills the table. If
        // an index were reused, the later instance would replace the earlier one, and the earlier
        // one could no longer be found through convert.
        values[index] = this;
    }

    /**
     * For each constant below, this equals the matching underscore-prefixed int. For example,
     * kGM.value() is 7, the same as _kGM.
     */
    public int value() {
        return this.value;
    }

    /**
     * Returns the name given at construction. For each constant below, that name is spelled
     * exactly like the field identifier, so convert(t.toString()) returns t for every constant t.
     */
    public String toString() {
        return this.name;
    }

    /**
     * Finds the constant whose code equals value by scanning slots in index order and stopping at
     * the first match. The cost grows with the slot of the match, up to 164 comparisons for the
     * last slot or a miss. Codes cannot serve as direct indexes: slot 0 holds code 1, slot 5 holds
     * code 7 and slot 154 holds code 251.
     */
    public static ESysMsgType convert(int value) {
        for (int n = 0; n < values.length; n++) {
            // Example: convert(7) compares codes 1 to 5 at slots 0 to 4 without a match, matches
            // code 7 at slot 5 and returns kGM. If two constants ever shared a code, the lower
            // slot would always win and the other could not be reached by code.
            if (values[n].value() == value) {
                return values[n];
            }
        }
        // Reached for any code that has no constant, for instance 0, negative numbers, 6, 155 and
        // anything above 278. Callers get null here, not an exception, and must check for it.
        return null;
    }

    /**
     * Finds the constant whose name equals str, scanning in slot order like convert(int). Matching
     * uses String.equals, so it is case-sensitive and needs the full identifier: convert("kGM")
     * returns kGM, while "kgm", "GM" or " kGM" return null.
     */
    public static ESysMsgType convert(String str) {
        for (int n = 0; n < values.length; n++) {
            // equals is called on the stored name, not on str. A null argument therefore fails
            // every comparison and yields null rather than throwing a NullPointerException.
            if (values[n].toString().equals(str)) {
                return values[n];
            }
        }
        // Returned for any string that does not exactly match one of the 164 names. A miss always
        // runs through the whole table first, costing 164 comparisons.
        return null;
    }

    /**
     * Each type is declared as a pair: an instance built from (slot index, code, name) and an int
     * constant holding the same code. Nothing in the class checks that the int equals the
     * instance's value(), so the two must be kept in step by hand. Adding a type means using the
     * next free slot index, 164, and enlarging the values array to match.
     */
    public static final ESysMsgType kChangePswd = new ESysMsgType(0, 1, "kChangePswd");
    /**
     * A static final int set from a literal is a compile-time constant, so it can be a case label
     * in a switch over a raw code, which the instance cannot. Java also inlines such constants
     * into the classes that use them, so changing a number here only reaches those classes once
     * they are recompiled.
     */
    public static final int _kChangePswd = 1;

    public static final ESysMsgType kBindPhone = new ESysMsgType(1, 2, "kBindPhone");
    public static final int _kBindPhone = 2;

    public static final ESysMsgType kPlatForbid = new ESysMsgType(2, 3, "kPlatForbid");
    public static final int _kPlatForbid = 3;

    public static final ESysMsgType kRoomForbid = new ESysMsgType(3, 4, "kRoomForbid");
    public static final int _kRoomForbid = 4;

    public static final ESysMsgType kLiveForbid = new ESysMsgType(4, 5, "kLiveForbid");
    public static final int _kLiveForbid = 5;

    /**
     * Code 6 has no constant. Slot 4 holds code 5 and this slot 5 jumps to 7, so convert(6)
     * returns null. From here through slot 152, every code is its slot index plus 2.
     */
    public static final ESysMsgType kGM = new ESysMsgType(5, 7, "kGM");
    public static final int _kGM = 7;

    public static final ESysMsgType kGoldGrant = new ESysMsgType(6, 8, "kGoldGrant");
    public static final int _kGoldGrant = 8;

    public static final ESysMsgType kGoldDeduct = new ESysMsgType(7, 9, "kGoldDeduct");
    public static final int _kGoldDeduct = 9;

    public static final ESysMsgType kDiamondGrant = new ESysMsgType(8, 10, "kDiamondGrant");
    public static final int _kDiamondGrant = 10;

    public static final ESysMsgType kDiamondDeduct = new ESysMsgType(9, 11, "kDiamondDeduct");
    public static final int _kDiamondDeduct = 11;

    public static final ESysMsgType kGemGrant = new ESysMsgType(10, 12, "kGemGrant");
    public static final int _kGemGrant = 12;

    public static final ESysMsgType kGemDeduct = new ESysMsgType(11, 13, "kGemDeduct");
    public static final int _kGemDeduct = 13;

    public static final ESysMsgType kCommissionChg = new ESysMsgType(12, 14, "kCommissionChg");
    public static final int _kCommissionChg = 14;

    public static final ESysMsgType kResetName = new ESysMsgType(13, 15, "kResetName");
    public static final int _kResetName = 15;

    public static final ESysMsgType kResetIcon = new ESysMsgType(14, 16, "kResetIcon");
    public static final int _kResetIcon = 16;

    public static final ESysMsgType kResetLiveNotice = new ESysMsgType(15, 17, "kResetLiveNotice");
    public static final int _kResetLiveNotice = 17;

    public static final ESysMsgType kResetRoomName = new ESysMsgType(16, 18, "kResetRoomName");
    public static final int _kResetRoomName = 18;

    public static final ESysMsgType kGemToCommission = new ESysMsgType(17, 19, "kGemToCommission");
    public static final int _kGemToCommission = 19;

    public static final ESysMsgType kCoAnchorCommissionChg = new ESysMsgType(18, 20, "kCoAnchorCommissionChg");
    public static final int _kCoAnchorCommissionChg = 20;

    public static final ESysMsgType kCoCommissionChg = new ESysMsgType(19, 21, "kCoCommissionChg");
    public static final int _kCoCommissionChg = 21;

    public static final ESysMsgType kDota2Award = new ESysMsgType(20, 22, "kDota2Award");
    public static final int _kDota2Award = 22;

    public static final ESysMsgType kAddRoomAdmin = new ESysMsgType(21, 23, "kAddRoomAdmin");
    public static final int _kAddRoomAdmin = 23;

    public static final ESysMsgType kRemoveRoomAdmin = new ESysMsgType(22, 24, "kRemoveRoomAdmin");
    public static final int _kRemoveRoomAdmin = 24;

    public static final ESysMsgType kLotteryGoldDeduct = new ESysMsgType(23, 25, "kLotteryGoldDeduct");
    public static final int _kLotteryGoldDeduct = 25;

    public static final ESysMsgType kLotteryDiamondDeduct = new ESysMsgType(24, 26, "kLotteryDiamondDeduct");
    public static final int _kLotteryDiamondDeduct = 26;

    public static final ESysMsgType kLotteryGift = new ESysMsgType(25, 27, "kLotteryGift");
    public static final int _kLotteryGift = 27;

    public static final ESysMsgType kLotteryDiamondRest = new ESysMsgType(26, 28, "kLotteryDiamondRest");
    public static final int _kLotteryDiamondRest = 28;

    public static final ESysMsgType kLotteryGainGold = new ESysMsgType(27, 29, "kLotteryGainGold");
    public static final int _kLotteryGainGold = 29;

    public static final ESysMsgType kLotteryGainDiamond = new ESysMsgType(28, 30, "kLotteryGainDiamond");
    public static final int _kLotteryGainDiamond = 30;

    public static final ESysMsgType kLotteryGainGift = new ESysMsgType(29, 31, "kLotteryGainGift");
    public static final int _kLotteryGainGift = 31;

    public static final ESysMsgType kQuizSuccess = new ESysMsgType(30, 32, "kQuizSuccess");
    public static final int _kQuizSuccess = 32;

    public static final ESysMsgType kQuizFail = new ESysMsgType(31, 33, "kQuizFail");
    public static final int _kQuizFail = 33;

    public static final ESysMsgType kCDKEY = new ESysMsgType(32, 34, "kCDKEY");
    public static final int _kCDKEY = 34;

    public static final ESysMsgType kPhoneCard = new ESysMsgType(33, 35, "kPhoneCard");
    public static final int _kPhoneCard = 35;

    public static final ESysMsgType kGoogleCard = new ESysMsgType(34, 36, "kGoogleCard");
    public static final int _kGoogleCard = 36;

    public static final ESysMsgType kAppStoreCard = new ESysMsgType(35, 37, "kAppStoreCard");
    public static final int _kAppStoreCard = 37;

    public static final ESysMsgType kLotteryCard = new ESysMsgType(36, 38, "kLotteryCard");
    public static final int _kLotteryCard = 38;

    public static final ESysMsgType kLotteryEntity = new ESysMsgType(37, 39, "kLotteryEntity");
    public static final int _kLotteryEntity = 39;

    public static final ESysMsgType kInvitePrize = new ESysMsgType(38, 40, "kInvitePrize");
    public static final int _kInvitePrize = 40;

    public static final ESysMsgType kFriendActive1 = new ESysMsgType(39, 41, "kFriendActive1");
    public static final int _kFriendActive1 = 41;

    public static final ESysMsgType kFriendActive2 = new ESysMsgType(40, 42, "kFriendActive2");
    public static final int _kFriendActive2 = 42;

    public static final ESysMsgType kBeUserPrize = new ESysMsgType(41, 43, "kBeUserPrize");
    public static final int _kBeUserPrize = 43;

    public static final ESysMsgType kSupportPrize = new ESysMsgType(42, 44, "kSupportPrize");
    public static final int _kSupportPrize = 44;

    public static final ESysMsgType kFinishActive = new ESysMsgType(43, 45, "kFinishActive");
    public static final int _kFinishActive = 45;

    public static final ESysMsgType kSuperLottery = new ESysMsgType(44, 46, "kSuperLottery");
    public static final int _kSuperLottery = 46;

    public static final ESysMsgType kBoxCDKey = new ESysMsgType(45, 47, "kBoxCDKey");
    public static final int _kBoxCDKey = 47;

    public static final ESysMsgType kPoint2Diamond = new ESysMsgType(46, 48, "kPoint2Diamond");
    public static final int _kPoint2Diamond = 48;

    public static final ESysMsgType kPoint2Charge = new ESysMsgType(47, 49, "kPoint2Charge");
    public static final int _kPoint2Charge = 49;

    public static final ESysMsgType kAwardCDKEY = new ESysMsgType(48, 50, "kAwardCDKEY");
    public static final int _kAwardCDKEY = 50;

    public static final ESysMsgType kAwardPhoneCard = new ESysMsgType(49, 51, "kAwardPhoneCard");
    public static final int _kAwardPhoneCard = 51;

    public static final ESysMsgType kAwardGoogleCard = new ESysMsgType(50, 52, "kAwardGoogleCard");
    public static final int _kAwardGoogleCard = 52;

    public static final ESysMsgType kAwardAppStoreCard = new ESysMsgType(51, 53, "kAwardAppStoreCard");
    public static final int _kAwardAppStoreCard = 53;

    public static final ESysMsgType kAwardEntiry = new ESysMsgType(52, 54, "kAwardEntiry");
    public static final int _kAwardEntiry = 54;

    public static final ESysMsgType kPenalty1 = new ESysMsgType(53, 55, "kPenalty1");
    public static final int _kPenalty1 = 55;

    public static final ESysMsgType kPenalty2 = new ESysMsgType(54, 56, "kPenalty2");
    public static final int _kPenalty2 = 56;

    public static final ESysMsgType kPenalty3 = new ESysMsgType(55, 57, "kPenalty3");
    public static final int _kPenalty3 = 57;

    public static final ESysMsgType kCharge = new ESysMsgType(56, 58, "kCharge");
    public static final int _kCharge = 58;

    public static final ESysMsgType kCommissionChgFinish = new ESysMsgType(57, 59, "kCommissionChgFinish");
    public static final int _kCommissionChgFinish = 59;

    public static final ESysMsgType kBindPayoneer = new ESysMsgType(58, 60, "kBindPayoneer");
    public static final int _kBindPayoneer = 60;

    public static final ESysMsgType kWithdrawReq1 = new ESysMsgType(59, 61, "kWithdrawReq1");
    public static final int _kWithdrawReq1 = 61;

    public static final ESysMsgType kWithdrawReq2 = new ESysMsgType(60, 62, "kWithdrawReq2");
    public static final int _kWithdrawReq2 = 62;

    public static final ESysMsgType kBrokenLive = new ESysMsgType(61, 63, "kBrokenLive");
    public static final int _kBrokenLive = 63;

    public static final ESysMsgType kAnchorInvite1 = new ESysMsgType(62, 64, "kAnchorInvite1");
    public static final int _kAnchorInvite1 = 64;

    public static final ESysMsgType kAnchorInvite2 = new ESysMsgType(63, 65, "kAnchorInvite2");
    public static final int _kAnchorInvite2 = 65;

    public static final ESysMsgType kAnchorActive = new ESysMsgType(64, 66, "kAnchorActive");
    public static final int _kAnchorActive = 66;

    public static final ESysMsgType kUnbindPayoneer = new ESysMsgType(65, 67, "kUnbindPayoneer");
    public static final int _kUnbindPayoneer = 67;

    public static final ESysMsgType kJoinInvitation = new ESysMsgType(66, 68, "kJoinInvitation");
    public static final int _kJoinInvitation = 68;

    public static final ESysMsgType kRefundDeduct = new ESysMsgType(67, 69, "kRefundDeduct");
    public static final int _kRefundDeduct = 69;

    public static final ESysMsgType kFirstChargeReward = new ESysMsgType(68, 70, "kFirstChargeReward");
    public static final int _kFirstChargeReward = 70;

    public static final ESysMsgType kAnchorLevelUp = new ESysMsgType(69, 71, "kAnchorLevelUp");
    public static final int _kAnchorLevelUp = 71;

    public static final ESysMsgType kResetFansBadge = new ESysMsgType(70, 72, "kResetFansBadge");
    public static final int _kResetFansBadge = 72;

    public static final ESysMsgType kFirstBeFan = new ESysMsgType(71, 73, "kFirstBeFan");
    public static final int _kFirstBeFan = 73;

    public static final ESysMsgType kTelvaRelCdKye = new ESysMsgType(72, 74, "kTelvaRelCdKye");
    public static final int _kTelvaRelCdKye = 74;

    public static final ESysMsgType kLiveLangChg = new ESysMsgType(73, 75, "kLiveLangChg");
    public static final int _kLiveLangChg = 75;

    public static final ESysMsgType kRoomTypeChg = new ESysMsgType(74, 76, "kRoomTypeChg");
    public static final int _kRoomTypeChg = 76;

    public static final ESysMsgType kDelFansFace = new ESysMsgType(75, 77, "kDelFansFace");
    public static final int _kDelFansFace = 77;

    public static final ESysMsgType kAnchorLevelUpWithPrivilege = new ESysMsgType(76, 78, "kAnchorLevelUpWithPrivilege");
    public static final int _kAnchorLevelUpWithPrivilege = 78;

    public static final ESysMsgType kFansCohesionReduce = new ESysMsgType(77, 79, "kFansCohesionReduce");
    public static final int _kFansCohesionReduce = 79;

    public static final ESysMsgType kFansCohesionTo0 = new ESysMsgType(78, 80, "kFansCohesionTo0");
    public static final int _kFansCohesionTo0 = 80;

    public static final ESysMsgType kVideoApproved = new ESysMsgType(79, 81, "kVideoApproved");
    public static final int _kVideoApproved = 81;

    public static final ESysMsgType kVideoAuditFailed = new ESysMsgType(80, 82, "kVideoAuditFailed");
    public static final int _kVideoAuditFailed = 82;

    public static final ESysMsgType kFansCohesionReduceDesc = new ESysMsgType(81, 83, "kFansCohesionReduceDesc");
    public static final int _kFansCohesionReduceDesc = 83;

    public static final ESysMsgType kVideoFeedback1 = new ESysMsgType(82, 84, "kVideoFeedback1");
    public static final int _kVideoFeedback1 = 84;

    public static final ESysMsgType kVideoFeedback2 = new ESysMsgType(83, 85, "kVideoFeedback2");
    public static final int _kVideoFeedback2 = 85;

    public static final ESysMsgType kBRRank = new ESysMsgType(84, 86, "kBRRank");
    public static final int _kBRRank = 86;

    public static final ESysMsgType kResourceRank = new ESysMsgType(85, 87, "kResourceRank");
    public static final int _kResourceRank = 87;

    public static final ESysMsgType kResourceConfComplete = new ESysMsgType(86, 88, "kResourceConfComplete");
    public static final int _kResourceConfComplete = 88;

    public static final ESysMsgType kReportBan = new ESysMsgType(87, 89, "kReportBan");
    public static final int _kReportBan = 89;

    public static final ESysMsgType kGoldCharge = new ESysMsgType(88, 90, "kGoldCharge");
    public static final int _kGoldCharge = 90;

    public static final ESysMsgType kOperationGemToCommission = new ESysMsgType(89, 91, "kOperationGemToCommission");
    public static final int _kOperationGemToCommission = 91;

    public static final ESysMsgType kCommissionExchangeRatioUp = new ESysMsgType(90, 92, "kCommissionExchangeRatioUp");
    public static final int _kCommissionExchangeRatioUp = 92;

    public static final ESysMsgType kGuildSign = new ESysMsgType(91, 93, "kGuildSign");
    public static final int _kGuildSign = 93;

    public static final ESysMsgType kGuildCancel = new ESysMsgType(92, 94, "kGuildCancel");
    public static final int _kGuildCancel = 94;

    public static final ESysMsgType kRoomLifBan = new ESysMsgType(93, 95, "kRoomLifBan");
    public static final int _kRoomLifBan = 95;

    public static final ESysMsgType kGuildRenewal = new ESysMsgType(94, 96, "kGuildRenewal");
    public static final int _kGuildRenewal = 96;

    public static final ESysMsgType kHungUpPunish = new ESysMsgType(95, 97, "kHungUpPunish");
    public static final int _kHungUpPunish = 97;

    public static final ESysMsgType kQuizGetFansLevel = new ESysMsgType(96, 98, "kQuizGetFansLevel");
    public static final int _kQuizGetFansLevel = 98;

    public static final ESysMsgType kQuizFansLevelUp = new ESysMsgType(97, 99, "kQuizFansLevelUp");
    public static final int _kQuizFansLevelUp = 99;

    public static final ESysMsgType kQuizFansCohesionUp = new ESysMsgType(98, 100, "kQuizFansCohesionUp");
    public static final int _kQuizFansCohesionUp = 100;

    public static final ESysMsgType kLotteryGainGameId = new ESysMsgType(99, 101, "kLotteryGainGameId");
    public static final int _kLotteryGainGameId = 101;

    /**
     * These ten entries alternate a Lack name and a plain name, two consecutive codes per level.
     * They run from 102 and 103 at level 1 to 110 and 111 at level 5, still following the slot
     * plus 2 rule.
     */
    public static final ESysMsgType kLiveTimeLv1Lack = new ESysMsgType(100, 102, "kLiveTimeLv1Lack");
    public static final int _kLiveTimeLv1Lack = 102;

    public static final ESysMsgType kLiveTimeLv1 = new ESysMsgType(101, 103, "kLiveTimeLv1");
    public static final int _kLiveTimeLv1 = 103;

    public static final ESysMsgType kLiveTimeLv2Lack = new ESysMsgType(102, 104, "kLiveTimeLv2Lack");
    public static final int _kLiveTimeLv2Lack = 104;

    public static final ESysMsgType kLiveTimeLv2 = new ESysMsgType(103, 105, "kLiveTimeLv2");
    public static final int _kLiveTimeLv2 = 105;

    public static final ESysMsgType kLiveTimeLv3Lack = new ESysMsgType(104, 106, "kLiveTimeLv3Lack");
    public static final int _kLiveTimeLv3Lack = 106;

    public static final ESysMsgType kLiveTimeLv3 = new ESysMsgType(105, 107, "kLiveTimeLv3");
    public static final int _kLiveTimeLv3 = 107;

    public static final ESysMsgType kLiveTimeLv4Lack = new ESysMsgType(106, 108, "kLiveTimeLv4Lack");
    public static final int _kLiveTimeLv4Lack = 108;

    public static final ESysMsgType kLiveTimeLv4 = new ESysMsgType(107, 109, "kLiveTimeLv4");
    public static final int _kLiveTimeLv4 = 109;

    public static final ESysMsgType kLiveTimeLv5Lack = new ESysMsgType(108, 110, "kLiveTimeLv5Lack");
    public static final int _kLiveTimeLv5Lack = 110;

    public static final ESysMsgType kLiveTimeLv5 = new ESysMsgType(109, 111, "kLiveTimeLv5");
    public static final int _kLiveTimeLv5 = 111;

    public static final ESysMsgType kAttendeeLv1 = new ESysMsgType(110, 112, "kAttendeeLv1");
    public static final int _kAttendeeLv1 = 112;

    public static final ESysMsgType kAttendeeLv2 = new ESysMsgType(111, 113, "kAttendeeLv2");
    public static final int _kAttendeeLv2 = 113;

    public static final ESysMsgType kFansCardExpire = new ESysMsgType(112, 114, "kFansCardExpire");
    public static final int _kFansCardExpire = 114;

    public static final ESysMsgType kSubPaySuccess = new ESysMsgType(113, 115, "kSubPaySuccess");
    public static final int _kSubPaySuccess = 115;

    public static final ESysMsgType kAutoSubSuccess = new ESysMsgType(114, 116, "kAutoSubSuccess");
    public static final int _kAutoSubSuccess = 116;

    public static final ESysMsgType kSubRefundSuccess = new ESysMsgType(115, 117, "kSubRefundSuccess");
    public static final int _kSubRefundSuccess = 117;

    public static final ESysMsgType kResetCover = new ESysMsgType(116, 118, "kResetCover");
    public static final int _kResetCover = 118;

    public static final ESysMsgType kGemProfitChg = new ESysMsgType(117, 119, "kGemProfitChg");
    public static final int _kGemProfitChg = 119;

    public static final ESysMsgType kPaidSubService = new ESysMsgType(118, 120, "kPaidSubService");
    public static final int _kPaidSubService = 120;

    public static final ESysMsgType kVipUp = new ESysMsgType(119, 121, "kVipUp");
    public static final int _kVipUp = 121;

    public static final ESysMsgType kVipCancel = new ESysMsgType(120, 122, "kVipCancel");
    public static final int _kVipCancel = 122;

    public static final ESysMsgType kPickMeGainDiamond = new ESysMsgType(121, 123, "kPickMeGainDiamond");
    public static final int _kPickMeGainDiamond = 123;

    public static final ESysMsgType kPickMeGainCustom = new ESysMsgType(122, 124, "kPickMeGainCustom");
    public static final int _kPickMeGainCustom = 124;

    public static final ESysMsgType kPickMeReturnDiamond = new ESysMsgType(123, 125, "kPickMeReturnDiamond");
    public static final int _kPickMeReturnDiamond = 125;

    public static final ESysMsgType kPickMeWinningInfo = new ESysMsgType(124, 126, "kPickMeWinningInfo");
    public static final int _kPickMeWinningInfo = 126;

    public static final ESysMsgType kPickMeFansTicket = new ESysMsgType(125, 127, "kPickMeFansTicket");
    public static final int _kPickMeFansTicket = 127;

    public static final ESysMsgType kPickMeSubPrivilege = new ESysMsgType(126, 128, "kPickMeSubPrivilege");
    public static final int _kPickMeSubPrivilege = 128;

    public static final ESysMsgType kCancelRoyal = new ESysMsgType(127, 129, "kCancelRoyal");
    public static final int _kCancelRoyal = 129;

    public static final ESysMsgType kPickMeGainCDKEY = new ESysMsgType(128, 130, "kPickMeGainCDKEY");
    public static final int _kPickMeGainCDKEY = 130;

    public static final ESysMsgType kRoyalDiamondExpire = new ESysMsgType(129, 131, "kRoyalDiamondExpire");
    public static final int _kRoyalDiamondExpire = 131;

    public static final ESysMsgType kSubscribeNewFans = new ESysMsgType(130, 132, "kSubscribeNewFans");
    public static final int _kSubscribeNewFans = 132;

    public static final ESysMsgType kSubscribeOldFans = new ESysMsgType(131, 133, "kSubscribeOldFans");
    public static final int _kSubscribeOldFans = 133;

    public static final ESysMsgType kFansIconApproved = new ESysMsgType(132, 134, "kFansIconApproved");
    public static final int _kFansIconApproved = 134;

    public static final ESysMsgType kFansIconAuditFailed = new ESysMsgType(133, 135, "kFansIconAuditFailed");
    public static final int _kFansIconAuditFailed = 135;

    public static final ESysMsgType kKnightTryOutExpire = new ESysMsgType(134, 136, "kKnightTryOutExpire");
    public static final int _kKnightTryOutExpire = 136;

    public static final ESysMsgType kRechargeAwardUserList = new ESysMsgType(135, 137, "kRechargeAwardUserList");
    public static final int _kRechargeAwardUserList = 137;

    public static final ESysMsgType kRechargeAwardUserFans = new ESysMsgType(136, 138, "kRechargeAwardUserFans");
    public static final int _kRechargeAwardUserFans = 138;

    public static final ESysMsgType kDonateLinkReset = new ESysMsgType(137, 139, "kDonateLinkReset");
    public static final int _kDonateLinkReset = 139;

    public static final ESysMsgType kOneDiamondRechargeSucc = new ESysMsgType(138, 140, "kOneDiamondRechargeSucc");
    public static final int _kOneDiamondRechargeSucc = 140;

    public static final ESysMsgType kOneDiamondAnchorReply = new ESysMsgType(139, 141, "kOneDiamondAnchorReply");
    public static final int _kOneDiamondAnchorReply = 141;

    public static final ESysMsgType kOneDiamondMessage = new ESysMsgType(140, 142, "kOneDiamondMessage");
    public static final int _kOneDiamondMessage = 142;

    public static final ESysMsgType kPushAnchorExposeAd = new ESysMsgType(141, 143, "kPushAnchorExposeAd");
    public static final int _kPushAnchorExposeAd = 143;

    public static final ESysMsgType kGoldBeanRechargeSucc = new ESysMsgType(142, 144, "kGoldBeanRechargeSucc");
    public static final int _kGoldBeanRechargeSucc = 144;

    public static final ESysMsgType kRoomGuildLead = new ESysMsgType(143, 145, "kRoomGuildLead");
    public static final int _kRoomGuildLead = 145;

    public static final ESysMsgType kPayoneerAcountInactive = new ESysMsgType(144, 146, "kPayoneerAcountInactive");
    public static final int _kPayoneerAcountInactive = 146;

    public static final ESysMsgType kBussWithdraw = new ESysMsgType(145, 147, "kBussWithdraw");
    public static final int _kBussWithdraw = 147;

    public static final ESysMsgType kBussRedGemDeliver = new ESysMsgType(146, 148, "kBussRedGemDeliver");
    public static final int _kBussRedGemDeliver = 148;

    public static final ESysMsgType kBussGainFlowToGuild = new ESysMsgType(147, 149, "kBussGainFlowToGuild");
    public static final int _kBussGainFlowToGuild = 149;

    public static final ESysMsgType kBussAnchorGainFlowIn = new ESysMsgType(148, 150, "kBussAnchorGainFlowIn");
    public static final int _kBussAnchorGainFlowIn = 150;

    public static final ESysMsgType kBussGiftGainLevelPrize = new ESysMsgType(149, 151, "kBussGiftGainLevelPrize");
    public static final int _kBussGiftGainLevelPrize = 151;

    public static final ESysMsgType kBussGuildRedGemPrize = new ESysMsgType(150, 152, "kBussGuildRedGemPrize");
    public static final int _kBussGuildRedGemPrize = 152;

    public static final ESysMsgType kBussWithdrawRollBack = new ESysMsgType(151, 153, "kBussWithdrawRollBack");
    public static final int _kBussWithdrawRollBack = 153;

    /**
     * Last entry of the run where the code is the slot plus 2: slot 152, code 154. Codes 155
     * through 176 are unassigned, and convert returns null for them.
     */
    public static final ESysMsgType kBussGoldGuessSuccess = new ESysMsgType(152, 154, "kBussGoldGuessSuccess");
    public static final int _kBussGoldGuessSuccess = 154;

    /**
     * From this slot on, codes no longer follow the slot index and must be read from each line.
     * Slot 153 takes 177, and slots 154 to 163 take 251, 252, 253, 254, 265, 272, 274, 275, 276
     * and 278. This leaves 178 to 250, 255 to 264, 266 to 271, 273 and 277 unassigned.
     */
    public static final ESysMsgType kCommentOnVideo = new ESysMsgType(153, 177, "kCommentOnVideo");
    public static final int _kCommentOnVideo = 177;

    /**
     * This starts a run of four consecutive codes, 251 to 254, in slots 154 to 157. It follows a
     * jump of 74 from the previous code.
     */
    public static final ESysMsgType kCommentOnPost = new ESysMsgType(154, 251, "kCommentOnPost");
    public static final int _kCommentOnPost = 251;

    public static final ESysMsgType kLikeOnPost = new ESysMsgType(155, 252, "kLikeOnPost");
    public static final int _kLikeOnPost = 252;

    public static final ESysMsgType kLikeOnVideo = new ESysMsgType(156, 253, "kLikeOnVideo");
    public static final int _kLikeOnVideo = 253;

    public static final ESysMsgType kLikeVideoComment = new ESysMsgType(157, 254, "kLikeVideoComment");
    public static final int _kLikeVideoComment = 254;

    public static final ESysMsgType kCommentOnComment = new ESysMsgType(158, 265, "kCommentOnComment");
    public static final int _kCommentOnComment = 265;

    public static final ESysMsgType kAtOnPost = new ESysMsgType(159, 272, "kAtOnPost");
    public static final int _kAtOnPost = 272;

    /**
     * Codes 274, 275 and 276 sit in consecutive slots 160 to 162. Code 273, between the previous
     * entry and this one, has no constant.
     */
    public static final ESysMsgType kNewFollow = new ESysMsgType(160, 274, "kNewFollow");
    public static final int _kNewFollow = 274;

    public static final ESysMsgType kNewFollowBack = new ESysMsgType(161, 275, "kNewFollowBack");
    public static final int _kNewFollowBack = 275;

    public static final ESysMsgType kLikePostComment = new ESysMsgType(162, 276, "kLikePostComment");
    public static final int _kLikePostComment = 276;

    /**
     * Slot 163 is the last of the 164 slots in the values array, so this line completes the table.
     * Because convert scans slots in order, this is also the final comparison made before either
     * method returns null on a miss.
     */
    public static final ESysMsgType kCommentOnPostComment = new ESysMsgType(163, 278, "kCommentOnPostComment");
    public static final int _kCommentOnPostComment = 278;

}
