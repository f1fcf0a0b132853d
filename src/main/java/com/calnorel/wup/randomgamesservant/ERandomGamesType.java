/*
 * Defines a one-member set of type constants as a singleton instance with an int code and a name,
 * which convert finds again by code or by name.
 */
package com.calnorel.wup.randomgamesservant;

public final class ERandomGamesType {
	public final static int _kTurntable = 0;
	private static ERandomGamesType[] values = new ERandomGamesType[1];
	public final static ERandomGamesType kTurntable = new ERandomGamesType(0, _kTurntable, "kTurntable");
	
	/**
	 * With only one constant, convert(0) returns kTurntable, and any other code, such as 1,
	 * returns null.
	 */
	public static ERandomGamesType convert(int value)
	 {
	   for (int i = 0; i < values.length; ++i)
	   {
	     if (values[i].value() == value)
	       return values[i];
	   }
	   return null;
	 }
	 
	 public static ERandomGamesType convert(String name)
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
	 
	 private ERandomGamesType(int index, int value, String name)
	 {
	   this.name = name;
	   this.value = value;
	   values[index] = this;
	 }
	 
	 private String name = new String();
	 private int value;
}
