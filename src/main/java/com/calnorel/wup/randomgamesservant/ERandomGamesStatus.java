/*
 * Models a closed set of four status constants as singleton instances, each pairing an int code
 * with its constant name. The two convert methods map a code or a name back to the shared
 * instance, or return null if none matches.
 */
package com.calnorel.wup.randomgamesservant;

public final class ERandomGamesStatus {
	public final static int _kDisabled = 0;
	public final static int _kUnedited = 1;
	public final static int _kEditCompleted = 2;
	public final static int _kAvailable = 3;
	/**
	 * Must be declared before the constants, because static initializers run in text order and
	 * each constructor stores itself into this array. Moved below them, the array would still be
	 * null when the first constructor runs, and class loading would fail.
	 */
	private static ERandomGamesStatus[] values = new ERandomGamesStatus[4];
	public final static ERandomGamesStatus kDisabled = new ERandomGamesStatus(0, _kDisabled, "kDisabled");
	public final static ERandomGamesStatus kUnedited = new ERandomGamesStatus(1, _kUnedited, "kUnedited");
	public final static ERandomGamesStatus kEditCompleted = new ERandomGamesStatus(2, _kEditCompleted, "kEditCompleted");
	public final static ERandomGamesStatus kAvailable = new ERandomGamesStatus(3, _kAvailable, "kAvailable");
	
	public static ERandomGamesStatus convert(int value)
	 {
	   for (int i = 0; i < values.length; ++i)
	   {
	     if (values[i].value() == value)
	       return values[i];
	   }
	   return null;
	 }
	 
	 public static ERandomGamesStatus convert(String name)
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
	 
	 private ERandomGamesStatus(int index, int value, String name)
	 {
	   this.name = name;
	   this.value = value;
	   values[index] = this;
	 }
	 
	 private String name = new String();
	 private int value;
}
