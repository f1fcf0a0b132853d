/*
 * Defines a fixed set of 92 named function codes, each pairing an int code with its constant name,
 * and lets callers map between the two. Static initialization first creates the lookup array, then
 * builds each instance, whose constructor stores it into that array at its given index. The two
 * convert methods scan that array in index order, matching either the int code or the name, and
 * return null when nothing matches. The public int constants repeat the same codes as plain
 * compile-time ints, so code can switch on a raw code and then use convert to reach the instance.
 */
package com.calnorel.wup.nimobase;

public final class OMSFunctionID {
   /**
    * Lookup table filled by the constructor during class initialization. It must be declared
    * before the instance constants: static initializers run in textual order, so if this line came
    * later the first constructor call would find the array still null. Its length must equal the
    * number of instances, because both convert methods dereference every slot and an unfilled slot
    * would throw a NullPointerException.
    */
   private static OMSFunctionID[ ] values = new OMSFunctionID[92];
   /**
    * Raw int codes, one per instance below, with the same name plus a leading underscore. Being
    * compile-time constants they can serve as switch case labels, which the instance objects
    * cannot. They are listed in a different order from the instance indices; for example
    * _kAnchorAssistBlack (20025) sits among the codes below 10000 here but takes index 75. Only
    * the instance indices decide lookup order.
    */
   public static final int _kAnchorTabooMax = 10001;
   public static final int _kDiamonBoxLottery = 10002;
   public static final int _kAnchorNoShowLevel = 10003;
   public static final int _kAnchorAllGear = 10004;
   public static final int _kAnchorAward = 10006;
   public static final int _kAnchorEndLiveTutorial = 10007;
   public static final int _kUserLuckyGift = 10008;
   public static final int _kAnchorLottery = 10009;
   public static final int _kAnchorLiveInProhibitedArea = 10010;
   public static final int _kAnchorMessage = 10012;
   public static final int _kAnchorThirdPartyRepushWatermark = 10014;
   public static final int _kUserGoldenBeansGamesCollect = 10017;
   public static final int _kAnchorMultiSytaTo = 10018;
   public static final int _kUserGroupChat = 10019;
   public static final int _kUserGoldenBeansGamesExchange = 10020;
   public static final int _kUserGoldBeanLottery = 10021;
   /**
    * The code 20005 breaks the otherwise rising 100xx run here; its instance keeps the same
    * neighbours, taking index 21 between 10021 at index 20 and 10023 at index 22.
    */
   public static final int _kUserGoldBeanBlackList = 20005;
   public static final int _kUserOfficialStaff = 10023;
   public static final int _kUserEnterpriseWithdrawalLimit = 10024;
   public static final int _kAnchorShareRewardWhiteList = 10026;
   public static final int _kAnchorShareRewardBlackList = 10027;
   public static final int _kUserCurrencyDealer = 10028;
   public static final int _kAnchorPush = 10029;
   public static final int _kAlertBoxDIYResource = 10036;
   public static final int _kLiveMeetingTakeSeatPush = 10041;
   public static final int _kAnchorLiveReplay4App = 10042;
   public static final int _kAnchorLiveRecord = 20001;
   public static final int _kUserLuckyGift2 = 30001;
   public static final int _kAnchorCheckRoom = 1006;
   public static final int _kUserBlockBigRPrivilege = 1008;
   public static final int _kAnchorShow1080PLive = 1010;
   public static final int _kAnchorVirtualIdol = 2001;
   public static final int _kGameRankBlackList = 3010;
   public static final int _kAnchorAssistBlack = 20025;
   public static final int _kAnchorAirRaid = 100852;
   public static final int _kWealthFamilyCreate = 1001000;
   public static final int _kAnchorThirdPartyRepush = 1000702;
   public static final int _kAnchorPickMe = 1000801;
   public static final int _kAnchorPickMeBlack = 1000850;
   public static final int _kSlotMachineWhite = 10030;
   public static final int _kSlotMachineBlack = 20009;
   public static final int _kUserPickMeJackpot = 10035;
   public static final int _kAnchorBigAnchor = 10037;
   public static final int _kSlotMachineDiamonWhite = 10039;
   public static final int _kUserLevelExpNoDayLimit = 10044;
   public static final int _kAnchorThirdPartyRepushDelay = 10045;
   public static final int _kRouletteServer = 10049;
   public static final int _kGoldBeanMall = 10050;
   public static final int _kBoosGame = 10053;
   public static final int _kBoosGameBlack = 20016;
   public static final int _kReplay1080P = 10051;
   public static final int _kFishingGame = 10054;
   public static final int _kWarConflictGame = 10055;
   public static final int _kAlertBoxTextToSpeech = 10056;
   public static final int _kEntrust = 10058;
   public static final int _kAnchorPrivateRoom = 10059;
   public static final int _kSlotMachineAwardGem = 10060;
   public static final int _kHorseRaceWhite = 10061;
   public static final int _kSlotMachineFCoinWhite = 10065;
   public static final int _kBaucuaWhitelist = 10066;
   public static final int _kPaidPotentialList = 10067;
   public static final int _kLudoGameWhiteList = 10068;
   public static final int _kAnchorNewUserServiceWhiteList = 10070;
   public static final int _kGameEncourageWhiteList = 10071;
   public static final int _kSlotMachineTrial = 10072;
   public static final int _kHunttingUser = 10073;
   public static final int _kHunttingAnchor = 10074;
   public static final int _kOfficialDiscordLiveNotification = 10075;
   public static final int _kGameRecommend = 10078;
   public static final int _kLoginProtection = 10079;
   public static final int _kUserHiddenWealthValue = 10085;
   public static final int _kFunnyGameHall = 10088;
   public static final int _kHorseRaceBlack = 20018;
   public static final int _kAnchorRecordBlack = 20020;
   public static final int _kDiamonBoxLotteryBlack = 20024;
   public static final int _kSlotMachineDiamondBlack = 20026;
   public static final int _kAnchorWatchByApp = 1000001;
   public static final int _kAnchorAutoGeneratedVideo = 1000002;
   public static final int _kAnchorOptionalGeneratedVideo = 1000003;
   public static final int _kAnchorAllowClip = 1000004;
   public static final int _kAnchorAppRecommend = 1000005;
   public static final int _kAnchorWebRecommend = 1000006;
   public static final int _kAnchorNeedWaterMark = 1000007;
   public static final int _kRoomTypeWatchByApp = 1000008;
   public static final int _kRoomTypeAutoGeneratedVideo = 1000009;
   public static final int _kRoomTypeOptionalGeneratedVideo = 1000010;
   public static final int _kRoomTypeAllowClip = 1000011;
   public static final int _kRoomTypeAppRecommend = 1000012;
   public static final int _kRoomTypeWebRecommend = 1000013;
   public static final int _kRoomTypeNeedWaterMark = 1000014;
   public static final int _kGameControlToShowForWeb = 1000015;
   public static final int _kGameControlForServer = 1000016;
   /**
    * Each instance passes its array index, its int code and its own field name as a string.
    * Indices run 0 to 91 without gaps or repeats, which fills every slot of the 92-entry array.
    * The string is what toString returns and what convert(String) compares against, so it must
    * stay equal to the name callers look up.
    */
   public static final OMSFunctionID kAnchorCheckRoom = new OMSFunctionID(0,1006,"kAnchorCheckRoom");
   public static final OMSFunctionID kUserBlockBigRPrivilege = new OMSFunctionID(1,1008,"kUserBlockBigRPrivilege");
   public static final OMSFunctionID kAnchorShow1080PLive = new OMSFunctionID(2,1010,"kAnchorShow1080PLive");
   public static final OMSFunctionID kAnchorVirtualIdol = new OMSFunctionID(3,2001,"kAnchorVirtualIdol");
   public static final OMSFunctionID kGameRankBlackList = new OMSFunctionID(4,3010,"kGameRankBlackList");
   public static final OMSFunctionID kAnchorTabooMax = new OMSFunctionID(5,10001,"kAnchorTabooMax");
   public static final OMSFunctionID kDiamonBoxLottery = new OMSFunctionID(6,10002,"kDiamonBoxLottery");
   public static final OMSFunctionID kAnchorNoShowLevel = new OMSFunctionID(7,10003,"kAnchorNoShowLevel");
   public static final OMSFunctionID kAnchorAllGear = new OMSFunctionID(8,10004,"kAnchorAllGear");
   public static final OMSFunctionID kAnchorAward = new OMSFunctionID(9,10006,"kAnchorAward");
   public static final OMSFunctionID kAnchorEndLiveTutorial = new OMSFunctionID(10,10007,"kAnchorEndLiveTutorial");
   public static final OMSFunctionID kUserLuckyGift = new OMSFunctionID(11,10008,"kUserLuckyGift");
   public static final OMSFunctionID kAnchorLottery = new OMSFunctionID(12,10009,"kAnchorLottery");
   public static final OMSFunctionID kAnchorLiveInProhibitedArea = new OMSFunctionID(13,10010,"kAnchorLiveInProhibitedArea");
   public static final OMSFunctionID kAnchorMessage = new OMSFunctionID(14,10012,"kAnchorMessage");
   public static final OMSFunctionID kAnchorThirdPartyRepushWatermark = new OMSFunctionID(15,10014,"kAnchorThirdPartyRepushWatermark");
   public static final OMSFunctionID kUserGoldenBeansGamesCollect = new OMSFunctionID(16,10017,"kUserGoldenBeansGamesCollect");
   public static final OMSFunctionID kAnchorMultiSytaTo = new OMSFunctionID(17,10018,"kAnchorMultiSytaTo");
   public static final OMSFunctionID kUserGroupChat = new OMSFunctionID(18,10019,"kUserGroupChat");
   public static final OMSFunctionID kUserGoldenBeansGamesExchange = new OMSFunctionID(19,10020,"kUserGoldenBeansGamesExchange");
   public static final OMSFunctionID kUserGoldBeanLottery = new OMSFunctionID(20,10021,"kUserGoldBeanLottery");
   public static final OMSFunctionID kUserGoldBeanBlackList = new OMSFunctionID(21,20005,"kUserGoldBeanBlackList");
   public static final OMSFunctionID kUserOfficialStaff = new OMSFunctionID(22,10023,"kUserOfficialStaff");
   public static final OMSFunctionID kUserEnterpriseWithdrawalLimit = new OMSFunctionID(23,10024,"kUserEnterpriseWithdrawalLimit");
   public static final OMSFunctionID kAnchorShareRewardWhiteList = new OMSFunctionID(24,10026,"kAnchorShareRewardWhiteList");
   public static final OMSFunctionID kAnchorShareRewardBlackList = new OMSFunctionID(25,10027,"kAnchorShareRewardBlackList");
   public static final OMSFunctionID kUserCurrencyDealer = new OMSFunctionID(26,10028,"kUserCurrencyDealer");
   public static final OMSFunctionID kAnchorPush = new OMSFunctionID(27,10029,"kAnchorPush");
   public static final OMSFunctionID kAlertBoxDIYResource = new OMSFunctionID(28,10036,"kAlertBoxDIYResource");
   public static final OMSFunctionID kLiveMeetingTakeSeatPush = new OMSFunctionID(29,10041,"kLiveMeetingTakeSeatPush");
   public static final OMSFunctionID kAnchorLiveReplay4App = new OMSFunctionID(30,10042,"kAnchorLiveReplay4App");
   public static final OMSFunctionID kAnchorLiveRecord = new OMSFunctionID(31,20001,"kAnchorLiveRecord");
   public static final OMSFunctionID kUserLuckyGift2 = new OMSFunctionID(32,30001,"kUserLuckyGift2");
   /**
    * Index order is not code order: from here the codes jump to 100852 and 1001000, then fall back
    * to 10030 at index 38, so the scan in convert does not visit codes in increasing order.
    */
   public static final OMSFunctionID kAnchorAirRaid = new OMSFunctionID(33,100852,"kAnchorAirRaid");
   public static final OMSFunctionID kWealthFamilyCreate = new OMSFunctionID(34,1001000,"kWealthFamilyCreate");
   public static final OMSFunctionID kAnchorThirdPartyRepush = new OMSFunctionID(35,1000702,"kAnchorThirdPartyRepush");
   public static final OMSFunctionID kAnchorPickMe = new OMSFunctionID(36,1000801,"kAnchorPickMe");
   public static final OMSFunctionID kAnchorPickMeBlack = new OMSFunctionID(37,1000850,"kAnchorPickMeBlack");
   public static final OMSFunctionID kSlotMachineWhite = new OMSFunctionID(38,10030,"kSlotMachineWhite");
   public static final OMSFunctionID kSlotMachineBlack = new OMSFunctionID(39,20009,"kSlotMachineBlack");
   public static final OMSFunctionID kUserPickMeJackpot = new OMSFunctionID(40,10035,"kUserPickMeJackpot");
   public static final OMSFunctionID kAnchorBigAnchor = new OMSFunctionID(41,10037,"kAnchorBigAnchor");
   public static final OMSFunctionID kSlotMachineDiamonWhite = new OMSFunctionID(42,10039,"kSlotMachineDiamonWhite");
   public static final OMSFunctionID kUserLevelExpNoDayLimit = new OMSFunctionID(43,10044,"kUserLevelExpNoDayLimit");
   public static final OMSFunctionID kAnchorThirdPartyRepushDelay = new OMSFunctionID(44,10045,"kAnchorThirdPartyRepushDelay");
   public static final OMSFunctionID kRouletteServer = new OMSFunctionID(45,10049,"kRouletteServer");
   public static final OMSFunctionID kGoldBeanMall = new OMSFunctionID(46,10050,"kGoldBeanMall");
   public static final OMSFunctionID kBoosGame = new OMSFunctionID(47,10053,"kBoosGame");
   public static final OMSFunctionID kBoosGameBlack = new OMSFunctionID(48,20016,"kBoosGameBlack");
   public static final OMSFunctionID kReplay1080P = new OMSFunctionID(49,10051,"kReplay1080P");
   public static final OMSFunctionID kFishingGame = new OMSFunctionID(50,10054,"kFishingGame");
   public static final OMSFunctionID kWarConflictGame = new OMSFunctionID(51,10055,"kWarConflictGame");
   public static final OMSFunctionID kAlertBoxTextToSpeech = new OMSFunctionID(52,10056,"kAlertBoxTextToSpeech");
   public static final OMSFunctionID kEntrust = new OMSFunctionID(53,10058,"kEntrust");
   public static final OMSFunctionID kAnchorPrivateRoom = new OMSFunctionID(54,10059,"kAnchorPrivateRoom");
   public static final OMSFunctionID kSlotMachineAwardGem = new OMSFunctionID(55,10060,"kSlotMachineAwardGem");
   public static final OMSFunctionID kHorseRaceWhite = new OMSFunctionID(56,10061,"kHorseRaceWhite");
   public static final OMSFunctionID kSlotMachineFCoinWhite = new OMSFunctionID(57,10065,"kSlotMachineFCoinWhite");
   public static final OMSFunctionID kBaucuaWhitelist = new OMSFunctionID(58,10066,"kBaucuaWhitelist");
   public static final OMSFunctionID kPaidPotentialList = new OMSFunctionID(59,10067,"kPaidPotentialList");
   public static final OMSFunctionID kLudoGameWhiteList = new OMSFunctionID(60,10068,"kLudoGameWhiteList");
   public static final OMSFunctionID kAnchorNewUserServiceWhiteList = new OMSFunctionID(61,10070,"kAnchorNewUserServiceWhiteList");
   public static final OMSFunctionID kGameEncourageWhiteList = new OMSFunctionID(62,10071,"kGameEncourageWhiteList");
   public static final OMSFunctionID kSlotMachineTrial = new OMSFunctionID(63,10072,"kSlotMachineTrial");
   public static final OMSFunctionID kHunttingUser = new OMSFunctionID(64,10073,"kHunttingUser");
   public static final OMSFunctionID kHunttingAnchor = new OMSFunctionID(65,10074,"kHunttingAnchor");
   public static final OMSFunctionID kOfficialDiscordLiveNotification = new OMSFunctionID(66,10075,"kOfficialDiscordLiveNotification");
   public static final OMSFunctionID kGameRecommend = new OMSFunctionID(67,10078,"kGameRecommend");
   public static final OMSFunctionID kLoginProtection = new OMSFunctionID(68,10079,"kLoginProtection");
   public static final OMSFunctionID kUserHiddenWealthValue = new OMSFunctionID(69,10085,"kUserHiddenWealthValue");
   public static final OMSFunctionID kFunnyGameHall = new OMSFunctionID(70,10088,"kFunnyGameHall");
   public static final OMSFunctionID kHorseRaceBlack = new OMSFunctionID(71,20018,"kHorseRaceBlack");
   public static final OMSFunctionID kAnchorRecordBlack = new OMSFunctionID(72,20020,"kAnchorRecordBlack");
   public static final OMSFunctionID kDiamonBoxLotteryBlack = new OMSFunctionID(73,20024,"kDiamonBoxLotteryBlack");
   public static final OMSFunctionID kSlotMachineDiamondBlack = new OMSFunctionID(74,20026,"kSlotMachineDiamondBlack");
   public static final OMSFunctionID kAnchorAssistBlack = new OMSFunctionID(75,20025,"kAnchorAssistBlack");
   /**
    * The last sixteen instances take consecutive codes 1000001 to 1000016 at indices 76 to 91, so
    * within this block index equals code minus 999925; for example, 1000008 is at index 83. The
    * rest of the table has no such arithmetic link, which is why convert searches rather than
    * computes an index.
    */
   public static final OMSFunctionID kAnchorWatchByApp = new OMSFunctionID(76,1000001,"kAnchorWatchByApp");
   public static final OMSFunctionID kAnchorAutoGeneratedVideo = new OMSFunctionID(77,1000002,"kAnchorAutoGeneratedVideo");
   public static final OMSFunctionID kAnchorOptionalGeneratedVideo = new OMSFunctionID(78,1000003,"kAnchorOptionalGeneratedVideo");
   public static final OMSFunctionID kAnchorAllowClip = new OMSFunctionID(79,1000004,"kAnchorAllowClip");
   public static final OMSFunctionID kAnchorAppRecommend = new OMSFunctionID(80,1000005,"kAnchorAppRecommend");
   public static final OMSFunctionID kAnchorWebRecommend = new OMSFunctionID(81,1000006,"kAnchorWebRecommend");
   public static final OMSFunctionID kAnchorNeedWaterMark = new OMSFunctionID(82,1000007,"kAnchorNeedWaterMark");
   public static final OMSFunctionID kRoomTypeWatchByApp = new OMSFunctionID(83,1000008,"kRoomTypeWatchByApp");
   public static final OMSFunctionID kRoomTypeAutoGeneratedVideo = new OMSFunctionID(84,1000009,"kRoomTypeAutoGeneratedVideo");
   public static final OMSFunctionID kRoomTypeOptionalGeneratedVideo = new OMSFunctionID(85,1000010,"kRoomTypeOptionalGeneratedVideo");
   public static final OMSFunctionID kRoomTypeAllowClip = new OMSFunctionID(86,1000011,"kRoomTypeAllowClip");
   public static final OMSFunctionID kRoomTypeAppRecommend = new OMSFunctionID(87,1000012,"kRoomTypeAppRecommend");
   public static final OMSFunctionID kRoomTypeWebRecommend = new OMSFunctionID(88,1000013,"kRoomTypeWebRecommend");
   public static final OMSFunctionID kRoomTypeNeedWaterMark = new OMSFunctionID(89,1000014,"kRoomTypeNeedWaterMark");
   public static final OMSFunctionID kGameControlToShowForWeb = new OMSFunctionID(90,1000015,"kGameControlToShowForWeb");
   /**
    * Last entry, at index 91, the final slot of the array. Adding a function means giving it index
    * 92 and growing the array on the values line to 93. An index at or beyond the array length
    * throws ArrayIndexOutOfBoundsException during class initialization, which leaves the whole
    * class unusable.
    */
   public static final OMSFunctionID kGameControlForServer = new OMSFunctionID(91,1000016,"kGameControlForServer");
   /**
    * Constant name returned by toString and matched by convert(String).
    */
   private String name;
   /**
    * Numeric code returned by value() and matched by convert(int).
    */
   private int value;
   // each instance registers itself in the lookup table at its index
   private  OMSFunctionID(int index,int val,String str)
   {
      this.name = new String();
      name = str;
      value = val;
      // A repeated index would overwrite an earlier instance's slot. That instance would then be
      // unreachable through either convert method, and with the array size unchanged another slot
      // would stay empty.
      values[index] = this;
   }
   
   /**
    * Maps an int code back to its instance by linear search over all entries, returning the first
    * entry in index order whose code equals val, or null when none does. For example,
    * convert(10030) returns kSlotMachineWhite, found at index 38, while convert(99999) checks all
    * 92 entries and returns null, so callers must handle a null result.
    */
   public static  OMSFunctionID convert( int val)
   {
      // Iterates the full table length, so each slot must hold an instance by the time this runs;
      // class initialization has finished filling them before any caller outside the class can get
      // here.
      for (int i = 0; i < values.length; i++)
      {
         if (values[i].value() == val)
         {
            return values[i];
         }
      }
      return null;
   }
   
   /**
    * Maps a name back to its instance by comparing against the strings given to the constructor,
    * which match the field names without the leading underscore. The comparison uses
    * String.equals, so it is case-sensitive: "kAnchorPush" finds index 27, while "kanchorpush"
    * returns null.
    */
   public static  OMSFunctionID convert(String str)
   {
      for (int i = 0; i < values.length; i++)
      {
         // Calling equals on the stored name rather than on str means a null argument does not
         // throw. Instead, equals(null) is false for every entry and the method returns null.
         if (values[i].toString().equals(str))
         {
            return values[i];
         }
      }
      return null;
   }
   
   /**
    * Returns the int code, the same number as the matching underscore-prefixed constant; for
    * example, 10029 for kAnchorPush.
    */
   public int value()
   {
      return value;
   }
   
   /**
    * Returns the constant name rather than a generated object description, and convert(String)
    * relies on this output for its matching. Changing what this returns changes which strings that
    * lookup accepts.
    */
   public String toString()
   {
      return name;
   }
}
