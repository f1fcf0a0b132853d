/*
 * Client platforms written as typed constants, each pairing an int code with its name. The private
 * constructor stores each one in a static table, and the convert methods scan that table to turn a
 * code or name back into the shared instance.
 */
package com.calnorel.wup.nimobase;

public final class EClientType {

	private EClientType(int index,int _value, String _name) {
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
	 * Codes step by 100 and are not slot numbers, so the scan compares codes. For example,
	 * convert(400) returns ClientTypePc from slot 3, while convert(3) or convert(150) returns
	 * null.
	 */
	public static EClientType convert(int value) {
		for (int i = 0; i < values.length; ++i) {
			if (values[i].value() == value) {
				return values[i];
			}
		}
		return null;
	}

	public static EClientType convert(String str) {
		for (int i = 0; i < values.length; ++i) {
			if (values[i].toString().equals(str)) {
				return values[i];
			}
		}
		return null;
	}

	public static final int _ClientTypeIos = 100;	// iOS客户端
	public static final int _ClientTypeAndroid = 200;	// Android客户端
	public static final int _ClientTypeWinPhone = 300;
	public static final int _ClientTypePc = 400;
	public static final int _ClientTypeWeb = 500;	// 来自web端
	
	private String name = new String();
	private int value = 0;
	/**
	 * Sits above the constants so it exists when their constructors write into it, with five slots
	 * for the five constants.
	 */
	private static EClientType[] values = new EClientType[5];

	public static final EClientType ClientTypeIos = new EClientType(0,_ClientTypeIos,"ClientTypeIos");
	public static final EClientType ClientTypeAndroid = new EClientType(1,_ClientTypeAndroid,"ClientTypeAndroid");
	public static final EClientType ClientTypeWinPhone = new EClientType(2,_ClientTypeWinPhone,"ClientTypeWinPhone");
	public static final EClientType ClientTypePc = new EClientType(3,_ClientTypePc,"ClientTypePc");
	public static final EClientType ClientTypeWeb = new EClientType(4,_ClientTypeWeb,"ClientTypeWeb");
}
