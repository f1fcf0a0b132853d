/*
 * Models two activity-type constants as singleton instances with codes 1 and 2 and their names.
 * The convert methods look one up by code or by name and return null when nothing matches.
 */
package com.calnorel.wup.turntableservant;

public final class ETurntableActivityType {
	public final static int _ETurntable = 1;
	public final static int _EHappyShake = 2;
	private static ETurntableActivityType[] values = new ETurntableActivityType[2];
	public final static ETurntableActivityType ETurntable = new ETurntableActivityType(0, _ETurntable, "ETurntable");
	public final static ETurntableActivityType EHappyShake = new ETurntableActivityType(1, _EHappyShake, "EHappyShake");
	
	/**
	 * Codes start at 1, so convert(0) returns null even though slot 0 holds ETurntable, while
	 * convert(1) returns ETurntable.
	 */
	public static ETurntableActivityType convert(int value)
	 {
	   for (int i = 0; i < values.length; ++i)
	   {
	     if (values[i].value() == value)
	       return values[i];
	   }
	   return null;
	 }
	 
	 public static ETurntableActivityType convert(String name)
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
	  * Runs once per constant during class initialisation, in declaration order.
	  */
	 private ETurntableActivityType(int index, int value, String name)
	 {
	   this.name = name;
	   this.value = value;
	   values[index] = this;
	 }
	 
	 private String name = new String();
	 private int value;
}
