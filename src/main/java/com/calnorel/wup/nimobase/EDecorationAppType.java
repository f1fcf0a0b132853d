/*
 * Represents each decoration application type in three linked forms: a plain int wire value, one
 * shared object, and that object's name string. Class initialization builds every object through
 * the private constructor, which stores the int and the name and registers the object in a static
 * array at a fixed slot. The two convert methods walk that array to map an int or a name back to
 * the shared object, and value and toString go the other way. Every lookup depends on the array
 * being completely filled while the class initializes, so the order of the static declarations
 * matters.
 */
package com.calnorel.wup.nimobase;

/**
 * Works as an enumeration built by hand: the class is final and the constructor private, so the
 * objects declared below are the only ones, and convert always hands back one of them; comparing
 * two results with == is therefore enough to test for the same type.
 */
public final class EDecorationAppType {     // 挂饰类型
    /**
     * Each plain int here is a compile-time constant, so the compiler copies its value into every
     * class that reads it; if a number is changed here, callers keep the old number until they are
     * recompiled. These ints are what value() returns and what convert(int) matches.
     */
    public static final int _kDecorationAppTypeCamp = 0;
    /**
     * From 10000 to 25000 the values rise in steps of 1000, and after that new types take
     * consecutive numbers from 25001 upward; because the numbers are sparse they cannot serve as
     * array indices, which is why a separate slot index exists.
     */
    public static final int _kDecorationAppTypeRoomMgr = 10000;
    public static final int _kDecorationAppTypeGlobalRich = 11000;
    public static final int _kDecorationAppTypeAreaRich = 12000;
    public static final int _kDecorationAppTypePKKing = 13000;
    public static final int _kDecorationAppTypePKStar = 14000;
    public static final int _kDecorationAppTypeFirstCharge = 15000;
    public static final int _kDecorationAppTypeFans = 16000;
    public static final int _kDecorationAppTypeLuckyKoiKing = 17000;
    public static final int _kDecorationAppTypeLuckyKoiTop = 18000;
    public static final int _kDecorationAppTypePKGuardian = 19000;
    public static final int _kDecorationAppTypeSuperNewUser = 20000;
    public static final int _kDecorationAppTypeSuperNewAnchor = 21000;
    public static final int _kDecorationAppTypeLuckyGiftWinner = 22000;
    public static final int _kDecorationAppTypeLuckyGiftGod = 23000;
    public static final int _kDecorationAppTypeHalloween = 24000;
    public static final int _kDecorationAppTypeAseanCup = 25000;
    public static final int _kDecorationAppTypeNewYearDaily = 25001;
    public static final int _kDecorationAppType201912RevenueRich = 25002;
    public static final int _kDecorationAppType201912RevenueAnchor = 25003;
    public static final int _kDecorationAppType201911RevenueRich = 25004;
    public static final int _kDecorationAppType201911RevenueAnchor = 25005;
    public static final int _kDecorationAppType202001RevenueRich = 25006;
    public static final int _kDecorationAppType202002RevenueRich = 25007;
    public static final int _kDecorationAppType202003RevenueRich = 25008;
    public static final int _kDecorationAppType202004RevenueRich = 25009;
    public static final int _kDecorationAppType202005RevenueRich = 25010;
    public static final int _kDecorationAppType202006RevenueRich = 25011;
    public static final int _kDecorationAppType202007RevenueRich = 25012;
    public static final int _kDecorationAppType202008RevenueRich = 25013;
    public static final int _kDecorationAppType202009RevenueRich = 25014;
    public static final int _kDecorationAppType202010RevenueRich = 25015;
    public static final int _kDecorationAppTypeSubscribeVIP = 25016;
    public static final int _kDecorationAppTypeRacingCar = 25017;				// 赛车礼物挂饰
    public static final int _kDecorationAppTypeNobleVIP = 25018; 				// 贵族VIP挂饰
    public static final int _kDecorationAppTypeNobleVIPWarm = 25019;            // 尊贵vip关注榜
    public static final int _kDecorationAppTypeYomeRich = 25020; 				// 油盟富豪
    public static final int _kDecorationAppTypeLuckyBox = 25021; 				// 幸运宝箱
    public static final int _kDecorationAppType7DiamondBack = 25022; 			// 嗨赏一夏 连续7周钻石收益大于零
    public static final int _kDecorationAppType300kRecharge = 25023;			// 玩家 嗨赏一夏半年累计充值金额超过30万
    public static final int _kDecorationAppTypeFanFestival = 25024;				// 粉丝专属庆典挂饰
    public static final int _kDecorationAppTypeBigR = 25025;					// 大R挂饰
    public static final int _kDecorationAppType202009IDFamily = 25026;			// 印尼家族
    public static final int _kDecorationAppType202011RevenueRich = 25027;
    public static final int _kDecorationAppType202012GameAnchor = 25028;		// 游戏主播
    public static final int _kDecorationAppType202012YearNationalBR = 25029;	// 巴西国庆
    public static final int _kDecorationAppType202012YearNationalTH = 25030;
    public static final int _kDecorationAppType202012YearNationalVN = 25031;
    public static final int _kDecorationAppType202012YearNationalTR = 25032;
    public static final int _kDecorationAppType202012YearNationalES = 25033;
    public static final int _kDecorationAppType202012YearNationalID = 25034;
    public static final int _kDecorationAppType202012YearNationalME = 25035;
    public static final int _kDecorationAppType202012YearNationalIN = 25036;
    public static final int _kDecorationAppType202012YearNationalOT = 25037;
    public static final int _kDecorationAppTypeTRConsumeActivity = 25038;
    public static final int _kDecorationAppType202012Christmas = 25039;			// 圣诞挂饰
    public static final int _kDecorationAppType202101RevenueRich = 25040;		// 21年1月业绩榜挂饰
    public static final int _kDecorationAppTypePKMVP = 25041;					// PK赛MVP挂饰
    public static final int _kDecorationAppType202102RevenueRich = 25042;		// 21年2月份业绩榜挂饰
    public static final int _kDecorationAppType2021WomenDay = 25043;			// 2021年三八妇女节业绩榜挂饰
    public static final int _kDecorationAppTypeYachtGift = 25044;			    // 游艇礼物挂饰
    public static final int _kDecorationAppTypeNewUserConsume = 25045;		    // 新用户消费挂饰
    public static final int _kDecorationAppType202103RevenueRich = 25046;		// 21年3月业绩榜挂饰
    public static final int _kDecorationAppType202104BigRGiftHigh = 25047;	    // 21年4月 大R专属挂饰
    public static final int _kDecorationAppType202104BigRGiftLow = 25048;	    // 21年4月 大R专属挂饰

    /**
     * No constant is declared for 25049, so convert(25049) finds no match and returns null.
     */
    public static final int _kDecorationAppTypeRichFamily = 25050;				// 富豪家族——尊贵VIP
    public static final int _kDecorationAppTypeNimoOfficialStaff = 25051;		// NIMO官方员工
    public static final int _kDecorationAppType202104Family = 25052;		    // 21年4月份业绩榜家族
    public static final int _kDecorationAppType202105BigRGift = 25053;		    // 21年5月 大R之选
    public static final int _kDecorationAppType202105Ramadan = 25054;		    // 斋月共创
    public static final int _kDecorationAppType202105HungryCrazy = 25055;       // 疯狂吃货
    public static final int _kDecorationAppType202106BigRGift = 25056;          // 21年6月 大R之选
    public static final int _kDecorationAppType202106RevenueRich = 25057;          // 21年6月 亚运急先锋
    public static final int _kDecorationAppType202107BigRGift = 25058;              // 21年7月 大R之选
    public static final int _kDecorationAppType202107RevenueRich = 25059;           // 21年7月 游戏先锋
    public static final int _kDecorationAppType202108BigRGift = 25060;              // 21年8月 大R之选
    public static final int _kDecorationAppTypeNimoCoinDealer = 25061;              // Nimo币商的挂饰
    public static final int _kDecorationAppType202108RevenueRich = 25062;           // 21年8月 游戏先锋
    public static final int _kDecorationAppType202109BigRGift = 25063;              // 21年9月 大R之选
    public static final int _kDecorationAppType202109RevenueRich = 25064;            // 21年9月 游戏先锋

    public static final int _kDecorationAppTypeUserLevel = 25065;                   // 普通等级挂饰
    public static final int _kDecorationAppTypeSVipLevel = 25066;                   // 贵族等级挂饰
    public static final int _kDecorationAppTypeRoomLevel = 25067;                   // 房间等级挂饰
    /**
     * The numbers 25068 through 25072 have no constant between the room level value and this one,
     * so convert returns null for any of them.
     */
    public static final int _kDecorationAppTypeGuardian = 25073;                    // 守护的挂饰

    /**
     * 35065 lies far outside the consecutive 25xxx run; convert finds it like any other value
     * because it compares exact ints and assumes no range.
     */
    public static final int _kDecorationAppTypeNimoWeekStar = 35065;                    // 周星挂饰

    /**
     * Declared ahead of the smaller 2000xx values and registered in slot 85 before them, so
     * neither the constants nor the slots are in numeric order; a lookup that stopped at the first
     * larger value would miss later entries, and the scan in convert never relies on ordering.
     */
    public static final int _kDecorationAppTypeGuildRank = 512345;                  // 公会等级
    /**
     * 200000 to 200004 form a consecutive block that ends up in slots 86 to 90, the last five
     * slots of the array.
     */
    public static final int _kDecorationAppTypeMiddleEastTeam = 200000;             // 中东-官方优秀主播挂饰
    public static final int _kDecorationAppTypePaidPotential = 200001;              // 印尼-付费潜力用户挂饰
    public static final int _kDecorationAppTypeNewUserFlag = 200002;                // 新用户旗子
    public static final int _kDecorationAppTypeNewUserFlag4LantaRen = 200003;      // 语音房新用户旗子
    public static final int _kDecorationAppTypeHunttingUserFlag = 200004;           // 猎人挂饰

    // must be initialized before the instances below register themselves
    private static EDecorationAppType[] values = new EDecorationAppType[91];

    /**
     * Each instance passes its slot index first; slots run 0 to 90 in declaration order with no
     * gaps. If the array declaration sat below these lines, the field would still be null when
     * each constructor runs, and class initialization would fail with a NullPointerException.
     */
    public static final EDecorationAppType kDecorationAppTypeCamp = new EDecorationAppType(0, _kDecorationAppTypeCamp, "kDecorationAppTypeCamp");
    /**
     * Slot index and wire value differ: this object sits in slot 1 but value() returns 10000. No
     * method exposes the slot number, which is used only to place the object in the lookup array.
     */
    public static final EDecorationAppType kDecorationAppTypeRoomMgr = new EDecorationAppType(1, _kDecorationAppTypeRoomMgr, "kDecorationAppTypeRoomMgr");
    public static final EDecorationAppType kDecorationAppTypeGlobalRich = new EDecorationAppType(2, _kDecorationAppTypeGlobalRich, "kDecorationAppTypeGlobalRich");
    public static final EDecorationAppType kDecorationAppTypeAreaRich = new EDecorationAppType(3, _kDecorationAppTypeAreaRich, "kDecorationAppTypeAreaRich");
    public static final EDecorationAppType kDecorationAppTypePKKing = new EDecorationAppType(4, _kDecorationAppTypePKKing, "kDecorationAppTypePKKing");
    public static final EDecorationAppType kDecorationAppTypePKStar = new EDecorationAppType(5, _kDecorationAppTypePKStar, "kDecorationAppTypePKStar");
    public static final EDecorationAppType kDecorationAppTypeFirstCharge = new EDecorationAppType(6, _kDecorationAppTypeFirstCharge, "kDecorationAppTypeFirstCharge");
    public static final EDecorationAppType kDecorationAppTypeFans = new EDecorationAppType(7, _kDecorationAppTypeFans, "kDecorationAppTypeFans");
    public static final EDecorationAppType kDecorationAppTypeLuckyKoiKing = new EDecorationAppType(8, _kDecorationAppTypeLuckyKoiKing, "kDecorationAppTypeLuckyKoiKing");
    public static final EDecorationAppType kDecorationAppTypeLuckyKoiTop = new EDecorationAppType(9, _kDecorationAppTypeLuckyKoiTop, "kDecorationAppTypeLuckyKoiTop");
    public static final EDecorationAppType kDecorationAppTypePKGuardian = new EDecorationAppType(10, _kDecorationAppTypePKGuardian, "kDecorationAppTypePKGuardian");
    public static final EDecorationAppType kDecorationAppTypeSuperNewUser = new EDecorationAppType(11, _kDecorationAppTypeSuperNewUser, "kDecorationAppTypeSuperNewUser");
    public static final EDecorationAppType kDecorationAppTypeSuperNewAnchor = new EDecorationAppType(12, _kDecorationAppTypeSuperNewAnchor, "kDecorationAppTypeSuperNewAnchor");
    public static final EDecorationAppType kDecorationAppTypeLuckyGiftWinner = new EDecorationAppType(13, _kDecorationAppTypeLuckyGiftWinner, "kDecorationAppTypeLuckyGiftWinner");
    public static final EDecorationAppType kDecorationAppTypeLuckyGiftGod = new EDecorationAppType(14, _kDecorationAppTypeLuckyGiftGod, "kDecorationAppTypeLuckyGiftGod");
    public static final EDecorationAppType kDecorationAppTypeHalloween = new EDecorationAppType(15, _kDecorationAppTypeHalloween, "kDecorationAppTypeHalloween");
    public static final EDecorationAppType kDecorationAppTypeAseanCup = new EDecorationAppType(16, _kDecorationAppTypeAseanCup, "kDecorationAppTypeAseanCup");
    public static final EDecorationAppType kDecorationAppTypeNewYearDaily = new EDecorationAppType(17, _kDecorationAppTypeNewYearDaily, "kDecorationAppTypeNewYearDaily");
    public static final EDecorationAppType kDecorationAppType201912RevenueRich = new EDecorationAppType(18, _kDecorationAppType201912RevenueRich, "kDecorationAppType201912RevenueRich");
    public static final EDecorationAppType kDecorationAppType201912RevenueAnchor = new EDecorationAppType(19, _kDecorationAppType201912RevenueAnchor, "kDecorationAppType201912RevenueAnchor");
    public static final EDecorationAppType kDecorationAppType201911RevenueRich = new EDecorationAppType(20, _kDecorationAppType201911RevenueRich, "kDecorationAppType201911RevenueRich");
    public static final EDecorationAppType kDecorationAppType201911RevenueAnchor = new EDecorationAppType(21, _kDecorationAppType201911RevenueAnchor, "kDecorationAppType201911RevenueAnchor");
    public static final EDecorationAppType kDecorationAppType202001RevenueRich = new EDecorationAppType(22, _kDecorationAppType202001RevenueRich, "kDecorationAppType202001RevenueRich");
    public static final EDecorationAppType kDecorationAppType202002RevenueRich = new EDecorationAppType(23, _kDecorationAppType202002RevenueRich, "kDecorationAppType202002RevenueRich");
    public static final EDecorationAppType kDecorationAppType202003RevenueRich = new EDecorationAppType(24, _kDecorationAppType202003RevenueRich, "kDecorationAppType202003RevenueRich");
    public static final EDecorationAppType kDecorationAppType202004RevenueRich = new EDecorationAppType(25, _kDecorationAppType202004RevenueRich, "kDecorationAppType202004RevenueRich");
    public static final EDecorationAppType kDecorationAppType202005RevenueRich = new EDecorationAppType(26, _kDecorationAppType202005RevenueRich, "kDecorationAppType202005RevenueRich");
    public static final EDecorationAppType kDecorationAppType202006RevenueRich = new EDecorationAppType(27, _kDecorationAppType202006RevenueRich, "kDecorationAppType202006RevenueRich");
    public static final EDecorationAppType kDecorationAppType202007RevenueRich = new EDecorationAppType(28, _kDecorationAppType202007RevenueRich, "kDecorationAppType202007RevenueRich");
    public static final EDecorationAppType kDecorationAppType202008RevenueRich = new EDecorationAppType(29, _kDecorationAppType202008RevenueRich, "kDecorationAppType202008RevenueRich");
    public static final EDecorationAppType kDecorationAppType202009RevenueRich = new EDecorationAppType(30, _kDecorationAppType202009RevenueRich, "kDecorationAppType202009RevenueRich");
    public static final EDecorationAppType kDecorationAppType202010RevenueRich = new EDecorationAppType(31, _kDecorationAppType202010RevenueRich, "kDecorationAppType202010RevenueRich");
    public static final EDecorationAppType kDecorationAppTypeSubscribeVIP = new EDecorationAppType(32, _kDecorationAppTypeSubscribeVIP, "kDecorationAppTypeSubscribeVIP");
    public static final EDecorationAppType kDecorationAppTypeRacingCar = new EDecorationAppType(33, _kDecorationAppTypeRacingCar, "kDecorationAppTypeRacingCar");
    public static final EDecorationAppType kDecorationAppTypeNobleVIP = new EDecorationAppType(34, _kDecorationAppTypeNobleVIP, "kDecorationAppTypeNobleVIP");
    public static final EDecorationAppType kDecorationAppTypeNobleVIPWarm = new EDecorationAppType(35, _kDecorationAppTypeNobleVIPWarm, "kDecorationAppTypeNobleVIPWarm");
    public static final EDecorationAppType kDecorationAppTypeYomeRich = new EDecorationAppType(36, _kDecorationAppTypeYomeRich, "kDecorationAppTypeYomeRich");
    public static final EDecorationAppType kDecorationAppTypeLuckyBox = new EDecorationAppType(37, _kDecorationAppTypeLuckyBox, "kDecorationAppTypeLuckyBox");
    public static final EDecorationAppType kDecorationAppType7DiamondBack = new EDecorationAppType(38, _kDecorationAppType7DiamondBack, "kDecorationAppType7DiamondBack");
    public static final EDecorationAppType kDecorationAppType300kRecharge = new EDecorationAppType(39, _kDecorationAppType300kRecharge, "kDecorationAppType300kRecharge");
    public static final EDecorationAppType kDecorationAppTypeFanFestival = new EDecorationAppType(40, _kDecorationAppTypeFanFestival, "kDecorationAppTypeFanFestival");
    public static final EDecorationAppType kDecorationAppTypeBigR = new EDecorationAppType(41, _kDecorationAppTypeBigR, "kDecorationAppTypeBigR");
    public static final EDecorationAppType kDecorationAppType202009IDFamily = new EDecorationAppType(42, _kDecorationAppType202009IDFamily, "kDecorationAppType202009IDFamily");
    public static final EDecorationAppType kDecorationAppType202011RevenueRich = new EDecorationAppType(43, _kDecorationAppType202011RevenueRich, "kDecorationAppType202011RevenueRich");
    public static final EDecorationAppType kDecorationAppType202012GameAnchor = new EDecorationAppType(44, _kDecorationAppType202012GameAnchor, "kDecorationAppType202012GameAnchor");
    public static final EDecorationAppType kDecorationAppType202012YearNationalBR = new EDecorationAppType(45, _kDecorationAppType202012YearNationalBR, "kDecorationAppType202012YearNationalBR");
    public static final EDecorationAppType kDecorationAppType202012YearNationalTH = new EDecorationAppType(46, _kDecorationAppType202012YearNationalTH, "kDecorationAppType202012YearNationalTH");
    public static final EDecorationAppType kDecorationAppType202012YearNationalVN = new EDecorationAppType(47, _kDecorationAppType202012YearNationalVN, "kDecorationAppType202012YearNationalVN");
    public static final EDecorationAppType kDecorationAppType202012YearNationalTR = new EDecorationAppType(48, _kDecorationAppType202012YearNationalTR, "kDecorationAppType202012YearNationalTR");
    public static final EDecorationAppType kDecorationAppType202012YearNationalES = new EDecorationAppType(49, _kDecorationAppType202012YearNationalES, "kDecorationAppType202012YearNationalES");
    public static final EDecorationAppType kDecorationAppType202012YearNationalID = new EDecorationAppType(50, _kDecorationAppType202012YearNationalID, "kDecorationAppType202012YearNationalID");
    public static final EDecorationAppType kDecorationAppType202012YearNationalME = new EDecorationAppType(51, _kDecorationAppType202012YearNationalME, "kDecorationAppType202012YearNationalME");
    public static final EDecorationAppType kDecorationAppType202012YearNationalIN = new EDecorationAppType(52, _kDecorationAppType202012YearNationalIN, "kDecorationAppType202012YearNationalIN");
    public static final EDecorationAppType kDecorationAppType202012YearNationalOT = new EDecorationAppType(53, _kDecorationAppType202012YearNationalOT, "kDecorationAppType202012YearNationalOT");
    public static final EDecorationAppType kDecorationAppTypeTRConsumeActivity = new EDecorationAppType(54, _kDecorationAppTypeTRConsumeActivity, "kDecorationAppTypeTRConsumeActivity");
    public static final EDecorationAppType kDecorationAppType202012Christmas = new EDecorationAppType(55, _kDecorationAppType202012Christmas, "kDecorationAppType202012Christmas");
    public static final EDecorationAppType kDecorationAppType202101RevenueRich = new EDecorationAppType(56, _kDecorationAppType202101RevenueRich, "kDecorationAppType202101RevenueRich");
    public static final EDecorationAppType kDecorationAppTypePKMVP = new EDecorationAppType(57, _kDecorationAppTypePKMVP, "kDecorationAppTypePKMVP");
    public static final EDecorationAppType kDecorationAppType202102RevenueRich = new EDecorationAppType(58, _kDecorationAppType202102RevenueRich, "kDecorationAppType202102RevenueRich");
    public static final EDecorationAppType kDecorationAppType2021WomenDay = new EDecorationAppType(59, _kDecorationAppType2021WomenDay, "kDecorationAppType2021WomenDay");
    public static final EDecorationAppType kDecorationAppTypeYachtGift = new EDecorationAppType(60, _kDecorationAppTypeYachtGift, "kDecorationAppTypeYachtGift");
    public static final EDecorationAppType kDecorationAppTypeNewUserConsume = new EDecorationAppType(61, _kDecorationAppTypeNewUserConsume, "kDecorationAppTypeNewUserConsume");
    public static final EDecorationAppType kDecorationAppType202103RevenueRich = new EDecorationAppType(62, _kDecorationAppType202103RevenueRich, "kDecorationAppType202103RevenueRich");
    public static final EDecorationAppType kDecorationAppType202104BigRGiftHigh = new EDecorationAppType(63, _kDecorationAppType202104BigRGiftHigh, "kDecorationAppType202104BigRGiftHigh");
    public static final EDecorationAppType kDecorationAppType202104BigRGiftLow = new EDecorationAppType(64, _kDecorationAppType202104BigRGiftLow, "kDecorationAppType202104BigRGiftLow");
    /**
     * Slot 65 follows slot 64 directly even though the wire values jump from 25048 to 25050: slots
     * stay contiguous while values may skip.
     */
    public static final EDecorationAppType kDecorationAppTypeRichFamily = new EDecorationAppType(65, _kDecorationAppTypeRichFamily, "kDecorationAppTypeRichFamily");
    public static final EDecorationAppType kDecorationAppTypeNimoOfficialStaff = new EDecorationAppType(66, _kDecorationAppTypeNimoOfficialStaff, "kDecorationAppTypeNimoOfficialStaff");
    public static final EDecorationAppType kDecorationAppType202104Family = new EDecorationAppType(67, _kDecorationAppType202104Family, "kDecorationAppType202104Family");
    public static final EDecorationAppType kDecorationAppType202105BigRGift = new EDecorationAppType(68, _kDecorationAppType202105BigRGift, "kDecorationAppType202105BigRGift");
    public static final EDecorationAppType kDecorationAppType202105Ramadan = new EDecorationAppType(69, _kDecorationAppType202105Ramadan, "kDecorationAppType202105Ramadan");
    public static final EDecorationAppType kDecorationAppType202105HungryCrazy = new EDecorationAppType(70, _kDecorationAppType202105HungryCrazy, "kDecorationAppType202105HungryCrazy");
    public static final EDecorationAppType kDecorationAppType202106BigRGift = new EDecorationAppType(71, _kDecorationAppType202106BigRGift, "kDecorationAppType202106BigRGift");
    public static final EDecorationAppType kDecorationAppType202106RevenueRich = new EDecorationAppType(72, _kDecorationAppType202106RevenueRich, "kDecorationAppType202106RevenueRich");
    public static final EDecorationAppType kDecorationAppType202107BigRGift = new EDecorationAppType(73, _kDecorationAppType202107BigRGift, "kDecorationAppType202107BigRGift");
    public static final EDecorationAppType kDecorationAppType202107RevenueRich = new EDecorationAppType(74, _kDecorationAppType202107RevenueRich, "kDecorationAppType202107RevenueRich");
    public static final EDecorationAppType kDecorationAppType202108BigRGift = new EDecorationAppType(75, _kDecorationAppType202108BigRGift, "kDecorationAppType202108BigRGift");
    public static final EDecorationAppType kDecorationAppTypeNimoCoinDealer = new EDecorationAppType(76, _kDecorationAppTypeNimoCoinDealer, "kDecorationAppTypeNimoCoinDealer");
    public static final EDecorationAppType kDecorationAppType202108RevenueRich = new EDecorationAppType(77, _kDecorationAppType202108RevenueRich, "kDecorationAppType202108RevenueRich");
    public static final EDecorationAppType kDecorationAppType202109BigRGift = new EDecorationAppType(78, _kDecorationAppType202109BigRGift, "kDecorationAppType202109BigRGift");
    public static final EDecorationAppType kDecorationAppType202109RevenueRich = new EDecorationAppType(79, _kDecorationAppType202109RevenueRich, "kDecorationAppType202109RevenueRich");
    /**
     * Slots 80 to 83 take values 25065, 25066, 25067 and 25073, so a gap in the values again
     * leaves no gap in the slots.
     */
    public static final EDecorationAppType kDecorationAppTypeUserLevel = new EDecorationAppType(80, _kDecorationAppTypeUserLevel, "kDecorationAppTypeUserLevel");
    public static final EDecorationAppType kDecorationAppTypeSVipLevel = new EDecorationAppType(81, _kDecorationAppTypeSVipLevel, "kDecorationAppTypeSVipLevel");
    public static final EDecorationAppType kDecorationAppTypeRoomLevel = new EDecorationAppType(82, _kDecorationAppTypeRoomLevel, "kDecorationAppTypeRoomLevel");
    public static final EDecorationAppType kDecorationAppTypeGuardian = new EDecorationAppType(83, _kDecorationAppTypeGuardian, "kDecorationAppTypeGuardian");
    public static final EDecorationAppType kDecorationAppTypeNimoWeekStar = new EDecorationAppType(84, _kDecorationAppTypeNimoWeekStar, "kDecorationAppTypeNimoWeekStar");
    public static final EDecorationAppType kDecorationAppTypeGuildRank = new EDecorationAppType(85, _kDecorationAppTypeGuildRank, "kDecorationAppTypeGuildRank");
    public static final EDecorationAppType kDecorationAppTypeMiddleEastTeam = new EDecorationAppType(86, _kDecorationAppTypeMiddleEastTeam, "kDecorationAppTypeMiddleEastTeam");
    public static final EDecorationAppType kDecorationAppTypePaidPotential = new EDecorationAppType(87, _kDecorationAppTypePaidPotential, "kDecorationAppTypePaidPotential");
    public static final EDecorationAppType kDecorationAppTypeNewUserFlag = new EDecorationAppType(88, _kDecorationAppTypeNewUserFlag, "kDecorationAppTypeNewUserFlag");
    public static final EDecorationAppType kDecorationAppTypeNewUserFlag4LantaRen = new EDecorationAppType(89, _kDecorationAppTypeNewUserFlag4LantaRen, "kDecorationAppTypeNewUserFlag4LantaRen");
    /**
     * Slot 90 is the last index of the 91-element array; adding a type needs an int constant, an
     * instance with the next slot, and an array length raised by one. A slot past the length
     * throws ArrayIndexOutOfBoundsException during class initialization, and a slot left empty
     * would make convert fail on a null entry.
     */
    public static final EDecorationAppType kDecorationAppTypeHunttingUserFlag = new EDecorationAppType(90, _kDecorationAppTypeHunttingUserFlag, "kDecorationAppTypeHunttingUserFlag");

    /**
     * Set from the constructor's third argument, which for every instance spells the instance
     * field's own name, for example kDecorationAppTypeCamp; toString returns it and
     * convert(String) compares against it.
     */
    private String name = new String();
    /**
     * The wire value; checking all 91 constants, no two share a number, so convert(int) can match
     * at most one slot.
     */
    private int intValue;

    /**
     * Runs once per instance during class initialization, in declaration order: it stores the name
     * and the wire value, then registers the object at slot i.
     */
    private EDecorationAppType(int i, int n, String s) {
        name = s;
        intValue = n;
        // Registration is the only way convert can reach this object. Slot indexes must be unique,
        // because a second instance given the same i would replace the first in the array and
        // leave it unreachable through convert.
        values[i] = this;
    }

    /**
     * Returns the wire value, not the slot: kDecorationAppTypeRichFamily returns 25050 although it
     * is stored in slot 65.
     */
    public int value() {
        return intValue;
    }

    /**
     * Linear search through all slots in slot order, comparing each stored wire value with n and
     * returning the first match; for n = 25050 the loop passes slots 0 to 64 and returns the slot
     * 65 object. The cost grows with the number of types.
     */
    public static EDecorationAppType convert(int n) {
        for (int i = 0; i < values.length; ++i) {
            // Reads values[i] without a null check, which is why every slot up to the array length
            // must be filled before any lookup runs.
            if (values[i].value() == n)
                return values[i];
        }
        // Reached when no slot holds n, for example 25049 or any negative number; the caller gets
        // null rather than an exception and has to handle it.
        return null;
    }

    /**
     * Matches by name with an exact, case-sensitive String.equals: "kDecorationAppTypeFans"
     * returns the slot 7 object, while "_kDecorationAppTypeFans", the name of the int field,
     * returns null. A null argument also gives null, since equals(null) is false.
     */
    public static EDecorationAppType convert(String s) {
        for (int i = 0; i < values.length; ++i) {
            if (values[i].toString().equals(s))
                return values[i];
        }
        return null;
    }

    /**
     * Returns the stored name, so convert(x.toString()) gives back x for each of the 91 types; the
     * names are all distinct, so this round trip never lands on a different entry.
     */
    public String toString() {
        return name;
    }
}
