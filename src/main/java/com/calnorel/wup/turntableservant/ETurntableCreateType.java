/*
 * Holds five creation-type constants as singleton instances whose codes 0 to 4 equal their lookup
 * slots. The convert methods map a code or a name back to an instance and yield null when no
 * constant matches.
 */
package com.calnorel.wup.turntableservant;

public final class ETurntableCreateType {
	public final static int _ETCNormal = 0;
	public final static int _ETCWeb = 1;
	public final static int _ETCApp = 2;
	public final static int _ETCBack = 3;
	public final static int _ETCTAF = 4;
	/**
	 * Length five matches the five constants below. Each constructor writes its own slot and both
	 * convert methods read every slot, so the array size and the constant count must change
	 * together.
	 */
	private static ETurntableCreateType[] values = new ETurntableCreateType[5];
	public final static ETurntableCreateType ETCNormal = new ETurntableCreateType(0, _ETCNormal, "ETCNormal");
	public final static ETurntableCreateType ETCWeb = new ETurntableCreateType(1, _ETCWeb, "ETCWeb");
	public final static ETurntableCreateType ETCApp = new ETurntableCreateType(2, _ETCApp, "ETCApp");
	public final static ETurntableCreateType ETCBack = new ETurntableCreateType(3, _ETCBack, "ETCBack");
	public final static ETurntableCreateType ETCTAF = new ETurntableCreateType(4, _ETCTAF, "ETCTAF");
	
	public static ETurntableCreateType convert(int value)
	 {
	   for (int i = 0; i < values.length; ++i)
	   {
	     if (values[i].value() == value)
	       return values[i];
	   }
	   return null;
	 }
	 
	 /**
	  * For example, convert("ETCApp") returns ETCApp after checking slots 0 to 2.
	  */
	 public static ETurntableCreateType convert(String name)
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
	 
	 private ETurntableCreateType(int index, int value, String name)
	 {
	   this.name = name;
	   this.value = value;
	   values[index] = this;
	 }
	 
	 private String name = new String();
	 private int value;
}
