/*
 * Represents two action constants as singleton instances pairing codes 1 and 2 with their names.
 * The convert methods turn a code or a name back into the instance and return null for anything
 * unmatched.
 */
package com.calnorel.wup.sendpat;

public final class SendPatAction {
	public final static int _kFOLLOW_AND_SEND_HEART = 1;
	public final static int _kSEND_GIFT = 2;
	/**
	 * Sized to exactly two because each constructor fills one slot and both convert methods read
	 * every slot. An extra constant would overflow the array, and a larger size would leave an
	 * unfilled slot that convert dereferences.
	 */
	private static SendPatAction[] values = new SendPatAction[2];
	public final static SendPatAction kFOLLOW_AND_SEND_HEART = new SendPatAction(0, _kFOLLOW_AND_SEND_HEART, "kFOLLOW_AND_SEND_HEART");
	public final static SendPatAction kSEND_GIFT = new SendPatAction(1, _kSEND_GIFT, "kSEND_GIFT");
	
	public static SendPatAction convert(int value)
	 {
	   for (int i = 0; i < values.length; ++i)
	   {
	     if (values[i].value() == value)
	       return values[i];
	   }
	   return null;
	 }
	 
	 public static SendPatAction convert(String name)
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
	 
	 private SendPatAction(int index, int value, String name)
	 {
	   this.name = name;
	   this.value = value;
	   values[index] = this;
	 }
	 
	 private String name = new String();
	 private int value;
}
