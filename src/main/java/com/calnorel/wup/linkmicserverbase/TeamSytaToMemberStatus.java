/*
 * Defines five fixed member-status instances whose values 0 to 4 equal their array slots. Ints or
 * names are mapped back to instances by a linear scan of the shared __values array, and null is
 * returned when nothing matches.
 */
package com.calnorel.wup.linkmicserverbase;

/**
 * 成员状态
 */
public final class TeamSytaToMemberStatus {
	private String __T = new String();

	private int __value;

	/**
	 * Sized to hold exactly the five constants and declared before them so their constructors can
	 * register into it. An unfilled slot would make convert fail when it calls value().
	 */
	private static TeamSytaToMemberStatus[] __values = new TeamSytaToMemberStatus[5];

	public static final int _kTeamWait = 0;

	/**
	 * 等待
	 */
	public static final TeamSytaToMemberStatus kTeamWait = new TeamSytaToMemberStatus(0, _kTeamWait, "kTeamWait");

	public static final int _kTeamJoinSucc = 1;

	/**
	 * 成功加入组队房间，等待
	 */
	public static final TeamSytaToMemberStatus kTeamJoinSucc = new TeamSytaToMemberStatus(1, _kTeamJoinSucc, "kTeamJoinSucc");

	public static final int _kTeamStartReady = 2;

	/**
	 * 主播同意组队，准备开始
	 */
	public static final TeamSytaToMemberStatus kTeamStartReady = new TeamSytaToMemberStatus(2, _kTeamStartReady, "kTeamStartReady");

	public static final int _kTeamStart = 3;

	/**
	 * 开始游戏
	 */
	public static final TeamSytaToMemberStatus kTeamStart = new TeamSytaToMemberStatus(3, _kTeamStart, "kTeamStart");

	public static final int _kTeamContinueWait = 4;

	/**
	 * 继续等待人加入
	 */
	public static final TeamSytaToMemberStatus kTeamContinueWait = new TeamSytaToMemberStatus(4, _kTeamContinueWait, "kTeamContinueWait");

	public int value() {
		return this.__value;
	}

	@Override
	public String toString() {
		return this.__T;
	}

	private TeamSytaToMemberStatus(int index, int value, String strEnum) {
		this.__T = strEnum;
		this.__value = value;
		__values[index] = this;
	}

	public static TeamSytaToMemberStatus convert(int value) {
		for (int i = 0; i < __values.length; i++) {
			if (__values[i].value() == value) {
				return __values[i];
			}
		}
		return null;
	}

	/**
	 * Matching is exact and case-sensitive, and a null or unknown name returns null. For example,
	 * convert("kTeamStart") gives kTeamStart, but convert("kteamstart") gives null.
	 */
	public static TeamSytaToMemberStatus convert(String value) {
		for (int i = 0; i < __values.length; i++) {
			if (__values[i].toString().equals(value)) {
				return __values[i];
			}
		}
		return null;
	}
}
