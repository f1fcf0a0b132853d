/*
 * A fixed set of award kinds, written as typed constants in the style of an enum, each pairing an
 * int code with its name. The private constructor stores every instance in the static values table
 * at the slot it is given. The two convert methods scan that table to map a code or a name back to
 * the shared instance. No other instances can be created, so callers can compare them by identity.
 */
package com.calnorel.wup.nimobase;

public final class EBoxAwardType {

	/**
	 * Only the static initializers below call this. Here index is always the code minus one, so
	 * BGDiamond with code 2 lands in slot 1. If two constants shared an index, convert could reach
	 * only the later one.
	 */
	private EBoxAwardType(int index,int _value, String _name) {
		name = _name;
		value = _value;
		values[index] = this;
	}

	public int value() {
		return value;
	}

	public String toString() {
		return name;
	}

	/**
	 * Linear scan in slot order over all 32 entries, returning the first instance whose code
	 * matches. A code with no constant, such as 0 or 33, gives null. Every slot must be filled,
	 * since an empty slot would throw on value().
	 */
	public static EBoxAwardType convert(int value) {
		for (int i = 0; i < values.length; ++i) {
			if (values[i].value() == value) {
				return values[i];
			}
		}
		return null;
	}

	/**
	 * Matches the exact, case-sensitive constant name, so "BGFCoin" gives BGFCoin. Any other
	 * string, including null, falls through to null.
	 */
	public static EBoxAwardType convert(String str) {
		for (int i = 0; i < values.length; ++i) {
			if (values[i].toString().equals(str)) {
				return values[i];
			}
		}
		return null;
	}

	/**
	 * Raw int codes, numbered 1 to 32 without gaps and usable in switch statements. Each is paired
	 * with the instance of the same name minus the leading underscore.
	 */
	public static final int _BGGoldCoin = 1;
	public static final int _BGDiamond = 2;	// 钻石
	public static final int _BGCdKey = 3;	// 兑换code枚举
	public static final int _BGGift = 4;	// 赠送礼物
	public static final int _BGDecoration = 5;
	public static final int _BGAvatarDecoration = 6;	// 头像挂件使用
	public static final int _BGGEM = 7;
	public static final int _BGPIECE = 8;
	public static final int _BGBONUS = 9;	// 奖金
	public static final int _BGLuckyAward = 10;
	public static final int _BGActLotteryTimes = 11;	// 活动抽奖次数
	public static final int _BGCoupon = 12;	// 抵用券
	public static final int _BGStarshineScore = 13;
	public static final int _BGEnterRoomEffect = 14;	// 入场特效使用
	public static final int _BGLuckyClover = 15;	// 四叶草使用
	public static final int _BGExperience = 16;	// 经验值使用
	public static final int _BGEmoticon = 17;	// 表情使用
	public static final int _BGSpeakSkin = 18;	// 发言皮肤使用
	public static final int _BGGoldbean = 19;	// 金豆使用
	public static final int _BGLevelUpdateTips = 20;	// 升级祝贺框使用
	public static final int _BGApproacheNotice = 21;	// 进场通告颜色框
	public static final int _BGCreateFamily = 22;	// 创建家族券
	public static final int _BGMedalLimitNum = 23;
	public static final int _BGCustomAvatar= 24;	// 自定义头像
	public static final int _BGBuyGift= 25;
	public static final int _BGBuyCurrency= 26;
	public static final int _BGBuyRDiamond= 27;
	public static final int _BGProps= 28;
	public static final int _BGRDiamond= 29;
	public static final int _BGFCoin= 30;	// f币
	public static final int _BGChatBubble= 31;	// 聊天气泡
	public static final int _BGUserInfoCardBackground= 32;	// 名片框
	
	/**
	 * Per-instance defaults, which the constructor replaces before any instance is published.
	 */
	private String name = new String();
	private int value = 0;
	/**
	 * This must be declared above the constants, because static initializers run in textual order
	 * and the table has to exist before the first constructor writes into it. Its length must
	 * equal the number of constants, so adding a constant needs both a larger array and the next
	 * free index.
	 */
	private static EBoxAwardType[] values = new EBoxAwardType[32];

	/**
	 * Slot and code differ by one here, and lookups go by code, so convert(1) returns this
	 * constant from slot 0.
	 */
	public static final EBoxAwardType BGGoldCoin = new EBoxAwardType(0,_BGGoldCoin,"BGGoldCoin");
	public static final EBoxAwardType BGDiamond = new EBoxAwardType(1,_BGDiamond,"BGDiamond");
	public static final EBoxAwardType BGCdKey = new EBoxAwardType(2,_BGCdKey,"BGCdKey");
	public static final EBoxAwardType BGGift = new EBoxAwardType(3,_BGGift,"BGGift");
	public static final EBoxAwardType BGDecoration = new EBoxAwardType(4,_BGDecoration,"BGDecoration");
	public static final EBoxAwardType BGAvatarDecoration = new EBoxAwardType(5,_BGAvatarDecoration,"BGAvatarDecoration");
	public static final EBoxAwardType BGGEM = new EBoxAwardType(6,_BGGEM,"BGGEM");
	public static final EBoxAwardType BGPIECE = new EBoxAwardType(7,_BGPIECE,"BGPIECE");
	public static final EBoxAwardType BGBONUS = new EBoxAwardType(8,_BGBONUS,"BGBONUS");
	public static final EBoxAwardType BGLuckyAward = new EBoxAwardType(9,_BGLuckyAward,"BGLuckyAward");
	public static final EBoxAwardType BGActLotteryTimes = new EBoxAwardType(10,_BGActLotteryTimes,"BGActLotteryTimes");
	public static final EBoxAwardType BGCoupon = new EBoxAwardType(11,_BGCoupon,"BGCoupon");
	public static final EBoxAwardType BGStarshineScore = new EBoxAwardType(12,_BGStarshineScore,"BGStarshineScore");
	public static final EBoxAwardType BGEnterRoomEffect = new EBoxAwardType(13,_BGEnterRoomEffect,"BGEnterRoomEffect");
	public static final EBoxAwardType BGLuckyClover = new EBoxAwardType(14,_BGLuckyClover,"BGLuckyClover");
	public static final EBoxAwardType BGExperience = new EBoxAwardType(15,_BGExperience,"BGExperience");
	public static final EBoxAwardType BGEmoticon = new EBoxAwardType(16,_BGEmoticon,"BGEmoticon");
	public static final EBoxAwardType BGSpeakSkin = new EBoxAwardType(17,_BGSpeakSkin,"BGSpeakSkin");
	public static final EBoxAwardType BGGoldbean = new EBoxAwardType(18,_BGGoldbean,"BGGoldbean");
	public static final EBoxAwardType BGLevelUpdateTips = new EBoxAwardType(19,_BGLevelUpdateTips,"BGLevelUpdateTips");
	public static final EBoxAwardType BGApproacheNotice = new EBoxAwardType(20,_BGApproacheNotice,"BGApproacheNotice");
	public static final EBoxAwardType BGCreateFamily = new EBoxAwardType(21,_BGCreateFamily,"BGCreateFamily");
	public static final EBoxAwardType BGMedalLimitNum = new EBoxAwardType(22,_BGMedalLimitNum,"BGMedalLimitNum");
	public static final EBoxAwardType BGCustomAvatar = new EBoxAwardType(23,_BGCustomAvatar,"BGCustomAvatar");
	public static final EBoxAwardType BGBuyGift = new EBoxAwardType(24,_BGBuyGift,"BGBuyGift");
	public static final EBoxAwardType BGBuyCurrency = new EBoxAwardType(25,_BGBuyCurrency,"BGBuyCurrency");
	public static final EBoxAwardType BGBuyRDiamond = new EBoxAwardType(26,_BGBuyRDiamond,"BGBuyRDiamond");
	public static final EBoxAwardType BGProps = new EBoxAwardType(27,_BGProps,"BGProps");
	public static final EBoxAwardType BGRDiamond = new EBoxAwardType(28,_BGRDiamond,"BGRDiamond");
	public static final EBoxAwardType BGFCoin = new EBoxAwardType(29,_BGFCoin,"BGFCoin");
	public static final EBoxAwardType BGChatBubble = new EBoxAwardType(30,_BGChatBubble,"BGChatBubble");
	public static final EBoxAwardType BGUserInfoCardBackground = new EBoxAwardType(31,_BGUserInfoCardBackground,"BGUserInfoCardBackground");
}
