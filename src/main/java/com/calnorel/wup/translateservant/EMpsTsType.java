/*
 * Defines two constants, EMPSTT_PTS with code 0 and EMPSTT_SEI_DTS with code 1, as singleton
 * instances. The convert methods find them again by code or by name and return null when neither
 * matches.
 */
package com.calnorel.wup.translateservant;

public final class EMpsTsType {
	public final static int _EMPSTT_PTS = 0;
	public final static int _EMPSTT_SEI_DTS = 1;
	private static EMpsTsType[] values = new EMpsTsType[2];
	public final static EMpsTsType EMPSTT_PTS = new EMpsTsType(0, _EMPSTT_PTS, "EMPSTT_PTS");
	public final static EMpsTsType EMPSTT_SEI_DTS = new EMpsTsType(1, _EMPSTT_SEI_DTS, "EMPSTT_SEI_DTS");
	
	public static EMpsTsType convert(int value)
	 {
	   for (int i = 0; i < values.length; ++i)
	   {
	     if (values[i].value() == value)
	       return values[i];
	   }
	   return null;
	 }
	 
	 public static EMpsTsType convert(String name)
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
	 
	 /**
	  * Returns the constant name exactly as convert(String) expects it, so convert(x.toString())
	  * yields x for every constant here.
	  */
	 public String toString()
	 {
	   return name;
	 }
	 
	 private EMpsTsType(int index, int value, String name)
	 {
	   this.name = name;
	   this.value = value;
	   values[index] = this;
	 }
	 
	 private String name = new String();
	 private int value;
}
