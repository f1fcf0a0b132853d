/*
 * Two prize kinds, normal and double, written as typed constants that each pair an int code with
 * its name. The constructor fills the static table, and the convert methods look a code or name up
 * in it, returning null when nothing matches.
 */
package com.calnorel.wup.nimobase;

public final class EBoxTaskPrizeType {

	private EBoxTaskPrizeType(int index,int _value, String _name) {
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

	public static EBoxTaskPrizeType convert(int value) {
		for (int i = 0; i < values.length; ++i) {
			if (values[i].value() == value) {
				return values[i];
			}
		}
		return null;
	}

	public static EBoxTaskPrizeType convert(String str) {
		for (int i = 0; i < values.length; ++i) {
			if (values[i].toString().equals(str)) {
				return values[i];
			}
		}
		return null;
	}

	public static final int _EBoxTask_Prize_Normal = 0;	// 普通
	public static final int _EBoxTask_Prize_Double = 1;	// 双倍
	
	private String name = new String();
	private int value = 0;
	/**
	 * Declared before the constants so the table exists when their constructors store into it. Its
	 * length of 2 matches the two constants, whose slot equals their code.
	 */
	private static EBoxTaskPrizeType[] values = new EBoxTaskPrizeType[2];

	public static final EBoxTaskPrizeType EBoxTask_Prize_Normal = new EBoxTaskPrizeType(0,_EBoxTask_Prize_Normal,"EBoxTask_Prize_Normal");
	public static final EBoxTaskPrizeType EBoxTask_Prize_Double = new EBoxTaskPrizeType(1,_EBoxTask_Prize_Double,"EBoxTask_Prize_Double");
}
