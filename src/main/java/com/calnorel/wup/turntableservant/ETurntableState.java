/*
 * Enumerates eight turntable states as singleton instances, with codes 0 to 7 in the same order as
 * their lookup slots and each named after its constant. The convert methods map an int code or a
 * name back to the shared instance and return null for anything else.
 */
package com.calnorel.wup.turntableservant;

public final class ETurntableState {
	public final static int _ETNotBegin = 0;
	public final static int _ETWaitClump = 1;
	public final static int _ETOnGoing = 2;
	public final static int _ETFinished = 3;
	public final static int _ETEixt = 4;
	public final static int _ETTimeOutEixt = 5;
	public final static int _ETEndLiveExit = 6;
	public final static int _ETNotEnoughMoneyExit = 7;
	/**
	 * Declared ahead of the eight constants because static fields initialise in text order and
	 * each constructor stores itself here. Placed after them, the array would still be null when
	 * the first constructor runs.
	 */
	private static ETurntableState[] values = new ETurntableState[8];
	public final static ETurntableState ETNotBegin = new ETurntableState(0, _ETNotBegin, "ETNotBegin");
	public final static ETurntableState ETWaitClump = new ETurntableState(1, _ETWaitClump, "ETWaitClump");
	public final static ETurntableState ETOnGoing = new ETurntableState(2, _ETOnGoing, "ETOnGoing");
	public final static ETurntableState ETFinished = new ETurntableState(3, _ETFinished, "ETFinished");
	public final static ETurntableState ETEixt = new ETurntableState(4, _ETEixt, "ETEixt");
	public final static ETurntableState ETTimeOutEixt = new ETurntableState(5, _ETTimeOutEixt, "ETTimeOutEixt");
	public final static ETurntableState ETEndLiveExit = new ETurntableState(6, _ETEndLiveExit, "ETEndLiveExit");
	public final static ETurntableState ETNotEnoughMoneyExit = new ETurntableState(7, _ETNotEnoughMoneyExit, "ETNotEnoughMoneyExit");
	
	/**
	 * For example, convert(5) scans slots 0 to 5 and returns ETTimeOutEixt, while convert(8) scans
	 * all eight slots and returns null.
	 */
	public static ETurntableState convert(int value)
	 {
	   for (int i = 0; i < values.length; ++i)
	   {
	     if (values[i].value() == value)
	       return values[i];
	   }
	   return null;
	 }
	 
	 public static ETurntableState convert(String name)
	 {
	   for (int i = 0; i < values.length; ++i)
	   {
	     if (values[i].toString().equals(name))
	       return values[i];
	   }
	   return null;
	 }
	 
	 public int value()
	 {
	   return value;
	 }
	 
	 public String toString()
	 {
	   return name;
	 }
	 
	 private ETurntableState(int index, int value, String name)
	 {
	   this.name = name;
	   this.value = value;
	   values[index] = this;
	 }
	 
	 private String name = new String();
	 private int value;
}
