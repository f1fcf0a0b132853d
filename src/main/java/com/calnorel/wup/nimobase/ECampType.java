/*
 * Three camp sides written as typed constants that pair an int code with a name. The private
 * constructor records each one in the static table, which convert scans by code or by exact name.
 * A lookup with no match returns null, so convert(3) gives null.
 */
package com.calnorel.wup.nimobase;

public final class ECampType {

	private ECampType(int index,int _value, String _name) {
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

	public static ECampType convert(int value) {
		for (int i = 0; i < values.length; ++i) {
			if (values[i].value() == value) {
				return values[i];
			}
		}
		return null;
	}

	public static ECampType convert(String str) {
		for (int i = 0; i < values.length; ++i) {
			if (values[i].toString().equals(str)) {
				return values[i];
			}
		}
		return null;
	}

	public static final int _kCampTypeNeutral = 0;	// 中立
	public static final int _kCampTypeBlue = 1;	// 蓝
	public static final int _kCampTypeRed = 2;	// 红
	
	private String name = new String();
	private int value = 0;
	/**
	 * Must come before the constants so their constructors have a table to write into. Slot and
	 * code coincide here, running from 0 to 2.
	 */
	private static ECampType[] values = new ECampType[3];

	public static final ECampType kCampTypeNeutral = new ECampType(0,_kCampTypeNeutral,"kCampTypeNeutral");
	public static final ECampType kCampTypeBlue = new ECampType(1,_kCampTypeBlue,"kCampTypeBlue");
	public static final ECampType kCampTypeRed = new ECampType(2,_kCampTypeRed,"kCampTypeRed");
}
