/*
 * Models an enum of invite-list types as a final class with four fixed instances, each pairing a
 * value from 1 to 4 with its name. The private constructor stores every instance in a shared array
 * at its index. The two convert methods scan that array to map an int or a name back to the
 * instance, and return null when nothing matches.
 */
package com.calnorel.wup.linkmicserverbase;

/**
 * 邀请列表类型
 */
public final class TeamSytaToInviteType {
	private String __T = new String();

	private int __value;

	/**
	 * Must be declared before the constants below, because each constructor writes into it and
	 * static fields initialise top to bottom. Its length must equal the number of constants, since
	 * convert calls value() on every slot.
	 */
	private static TeamSytaToInviteType[] __values = new TeamSytaToInviteType[4];

	public static final int _kRecent = 1;

	/**
	 * 最近联系人
	 */
	public static final TeamSytaToInviteType kRecent = new TeamSytaToInviteType(0, _kRecent, "kRecent");

	public static final int _kFriends = 2;

	/**
	 * 好友
	 */
	public static final TeamSytaToInviteType kFriends = new TeamSytaToInviteType(1, _kFriends, "kFriends");

	public static final int _kRecommand = 3;

	/**
	 * 推荐
	 */
	public static final TeamSytaToInviteType kRecommand = new TeamSytaToInviteType(2, _kRecommand, "kRecommand");

	public static final int _kGuild = 4;

	/**
	 * 公会
	 */
	public static final TeamSytaToInviteType kGuild = new TeamSytaToInviteType(3, _kGuild, "kGuild");

	public int value() {
		return this.__value;
	}

	@Override
	public String toString() {
		return this.__T;
	}

	private TeamSytaToInviteType(int index, int value, String strEnum) {
		this.__T = strEnum;
		this.__value = value;
		__values[index] = this;
	}

	/**
	 * Example: convert(3) returns kRecommand from slot 2, and convert(0) returns null.
	 */
	public static TeamSytaToInviteType convert(int value) {
		for (int i = 0; i < __values.length; i++) {
			if (__values[i].value() == value) {
				return __values[i];
			}
		}
		return null;
	}

	public static TeamSytaToInviteType convert(String value) {
		for (int i = 0; i < __values.length; i++) {
			if (__values[i].toString().equals(value)) {
				return __values[i];
			}
		}
		return null;
	}
}
