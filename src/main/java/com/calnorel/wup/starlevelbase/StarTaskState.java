/*
 * Lists four task states as singleton instances with codes 0 to 3 matching their lookup slots,
 * each carrying its constant name. The convert methods map an int code or a name back to the
 * shared instance.
 */
package com.calnorel.wup.starlevelbase;

public final class StarTaskState {
	public final static int _E_STARTASK_STAT_UNOPENED = 0;
	public final static int _E_STARTASK_STAT_UNFINISHED = 1;
	public final static int _E_STARTASK_STAT_AWARDED = 2;
	public final static int _E_STARTASK_STAT_FINISHED = 3;
	private static StarTaskState[] values = new StarTaskState[4];
	public final static StarTaskState E_STARTASK_STAT_UNOPENED = new StarTaskState(0, _E_STARTASK_STAT_UNOPENED, "E_STARTASK_STAT_UNOPENED");
	public final static StarTaskState E_STARTASK_STAT_UNFINISHED = new StarTaskState(1, _E_STARTASK_STAT_UNFINISHED, "E_STARTASK_STAT_UNFINISHED");
	public final static StarTaskState E_STARTASK_STAT_AWARDED = new StarTaskState(2, _E_STARTASK_STAT_AWARDED, "E_STARTASK_STAT_AWARDED");
	public final static StarTaskState E_STARTASK_STAT_FINISHED = new StarTaskState(3, _E_STARTASK_STAT_FINISHED, "E_STARTASK_STAT_FINISHED");
	
	/**
	 * Does a linear scan over four slots: convert(2) returns E_STARTASK_STAT_AWARDED, while a code
	 * outside 0 to 3, such as -1 or 4, returns null, which callers must handle.
	 */
	public static StarTaskState convert(int value)
	 {
	   for (int i = 0; i < values.length; ++i)
	   {
	     if (values[i].value() == value)
	       return values[i];
	   }
	   return null;
	 }
	 
	 public static StarTaskState convert(String name)
	 {
	   for (int i = 0; i < values.length; ++i)
	   {
	     if (values[i].toString().equals(name))
	       return values[i];
	   }
	   return null;
	 }
	 
	 /**
	  * Returns the code given to the constructor. Because only the static fields create instances,
	  * comparing them with == works as well as comparing value().
	  */
	 public int value()
	 {
	   return value;
	 }
	 
	 public String toString()
	 {
	   return name;
	 }
	 
	 private StarTaskState(int index, int value, String name)
	 {
	   this.name = name;
	   this.value = value;
	   values[index] = this;
	 }
	 
	 private String name = new String();
	 private int value;
}
