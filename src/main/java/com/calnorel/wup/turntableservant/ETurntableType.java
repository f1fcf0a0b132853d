/*
 * Defines two turntable-type constants as singleton instances with codes 1 and 2 and their names.
 * The convert methods resolve them from a code or a name and return null on no match.
 */
package com.calnorel.wup.turntableservant;

public final class ETurntableType {
	public final static int _ETNormal = 1;
	public final static int _ETHappyShake = 2;
	private static ETurntableType[] values = new ETurntableType[2];
	public final static ETurntableType ETNormal = new ETurntableType(0, _ETNormal, "ETNormal");
	public final static ETurntableType ETHappyShake = new ETurntableType(1, _ETHappyShake, "ETHappyShake");
	
	public static ETurntableType convert(int value)
	 {
	   for (int i = 0; i < values.length; ++i)
	   {
	     if (values[i].value() == value)
	       return values[i];
	   }
	   return null;
	 }
	 
	 /**
	  * Matches the string exactly: convert("ETHappyShake") returns ETHappyShake, while a
	  * differently cased name or null matches nothing and returns null.
	  */
	 public static ETurntableType convert(String name)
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
	 
	 private ETurntableType(int index, int value, String name)
	 {
	   this.name = name;
	   this.value = value;
	   values[index] = this;
	 }
	 
	 private String name = new String();
	 private int value;
}
