/*
 * Defines three mode instances whose values 0, 2 and 3 differ from their array slots 0, 1 and 2.
 * Ints or names are converted back to instances by scanning the shared array, and null is returned
 * when nothing matches.
 */
package com.calnorel.wup.linkmicserverbase;

public final class TeamSytaToMode {
	private String __T = new String();

	private int __value;

	private static TeamSytaToMode[] __values = new TeamSytaToMode[3];

	public static final int _kNoSession = 0;

	// 无
	public static final TeamSytaToMode kNoSession = new TeamSytaToMode(0, _kNoSession, "kNoSession");

	public static final int _k2V2 = 2;

	public static final TeamSytaToMode k2V2 = new TeamSytaToMode(1, _k2V2, "k2V2");

	public static final int _k3V3 = 3;

	public static final TeamSytaToMode k3V3 = new TeamSytaToMode(2, _k3V3, "k3V3");

	public int value() {
		return this.__value;
	}

	@Override
	public String toString() {
		return this.__T;
	}

	private TeamSytaToMode(int index, int value, String strEnum) {
		this.__T = strEnum;
		this.__value = value;
		__values[index] = this;
	}

	/**
	 * Looks up by value, not by slot: convert(2) returns k2V2 from slot 1, while convert(1)
	 * returns null because no instance has value 1.
	 */
	public static TeamSytaToMode convert(int value) {
		for (int i = 0; i < __values.length; i++) {
			if (__values[i].value() == value) {
				return __values[i];
			}
		}
		return null;
	}

	public static TeamSytaToMode convert(String value) {
		for (int i = 0; i < __values.length; i++) {
			if (__values[i].toString().equals(value)) {
				return __values[i];
			}
		}
		return null;
	}
}
