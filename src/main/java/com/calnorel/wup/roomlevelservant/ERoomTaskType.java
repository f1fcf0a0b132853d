/*
 * Holds three task-type constants as singleton instances whose int codes run from 1 to 3, while
 * their slots in the lookup array run from 0 to 2. The convert methods resolve a code or a name to
 * one of them.
 */
package com.calnorel.wup.roomlevelservant;

public final class ERoomTaskType {
	public final static int _E_TASK_TAKE_SEAT = 1;
	public final static int _E_TASK_DIAMOND_GIFT = 2;
	public final static int _E_TASK_GOLD_COIN_GIFT = 3;
	private static ERoomTaskType[] values = new ERoomTaskType[3];
	public final static ERoomTaskType E_TASK_TAKE_SEAT = new ERoomTaskType(0, _E_TASK_TAKE_SEAT, "E_TASK_TAKE_SEAT");
	public final static ERoomTaskType E_TASK_DIAMOND_GIFT = new ERoomTaskType(1, _E_TASK_DIAMOND_GIFT, "E_TASK_DIAMOND_GIFT");
	public final static ERoomTaskType E_TASK_GOLD_COIN_GIFT = new ERoomTaskType(2, _E_TASK_GOLD_COIN_GIFT, "E_TASK_GOLD_COIN_GIFT");
	
	/**
	 * Matches on the stored code, not the array slot: convert(2) skips slot 0 (code 1) and returns
	 * E_TASK_DIAMOND_GIFT from slot 1, while convert(0) finds nothing and returns null.
	 */
	public static ERoomTaskType convert(int value)
	 {
	   for (int i = 0; i < values.length; ++i)
	   {
	     if (values[i].value() == value)
	       return values[i];
	   }
	   return null;
	 }
	 
	 public static ERoomTaskType convert(String name)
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
	 
	 private ERoomTaskType(int index, int value, String name)
	 {
	   this.name = name;
	   this.value = value;
	   values[index] = this;
	 }
	 
	 private String name = new String();
	 private int value;
}
