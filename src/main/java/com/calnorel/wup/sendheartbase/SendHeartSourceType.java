/*
 * Gives three source-type constants as singleton instances, each holding an int code from 1 to 3
 * and its constant name, and resolves a code or a name back to the instance through convert.
 */
package com.calnorel.wup.sendheartbase;

public final class SendHeartSourceType {
	public final static int _kNewUser = 1;
	public final static int _kWatchLive = 2;
	public final static int _kSendMessage = 3;
	private static SendHeartSourceType[] values = new SendHeartSourceType[3];
	public final static SendHeartSourceType kNewUser = new SendHeartSourceType(0, _kNewUser, "kNewUser");
	public final static SendHeartSourceType kWatchLive = new SendHeartSourceType(1, _kWatchLive, "kWatchLive");
	public final static SendHeartSourceType kSendMessage = new SendHeartSourceType(2, _kSendMessage, "kSendMessage");
	
	public static SendHeartSourceType convert(int value)
	 {
	   for (int i = 0; i < values.length; ++i)
	   {
	     if (values[i].value() == value)
	       return values[i];
	   }
	   return null;
	 }
	 
	 /**
	  * The comparison is exact and case-sensitive, so convert("kWatchLive") returns kWatchLive,
	  * but "kwatchlive" or null returns null.
	  */
	 public static SendHeartSourceType convert(String name)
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
	 
	 /**
	  * Registers each instance in values at the given slot, so the slot index, not the code,
	  * decides the scan order.
	  */
	 private SendHeartSourceType(int index, int value, String name)
	 {
	   this.name = name;
	   this.value = value;
	   values[index] = this;
	 }
	 
	 private String name = new String();
	 private int value;
}
