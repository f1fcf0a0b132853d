/*
 * Names the four places a session can be shown, normal, official, stranger and VIP entries, as
 * singleton instances with codes 0 to 3. Each private constructor call stores its instance in the
 * static table as the class loads, and convert maps a code or a constant name back to that
 * instance, or null if none matches.
 */
package com.calnorel.wup.msgcenterstruct;

/**
   会话显示的位置
*/
  public final class EMsgSessionDisplayArea
  {
      private String __T = new String();
      private int __value;
      private static EMsgSessionDisplayArea[] __values = new EMsgSessionDisplayArea[4];
      /**
      	正常会话入口
      */
      public final static int _EMsgSessionDisplayAreaNormal = 0;
      public final static EMsgSessionDisplayArea EMsgSessionDisplayAreaNormal = new EMsgSessionDisplayArea(0,_EMsgSessionDisplayAreaNormal,"EMsgSessionDisplayAreaNormal");
      /**
      	官方会话入口
      */
      public final static int _EMsgSessionDisplayAreaOfficial = 1;
      public final static EMsgSessionDisplayArea EMsgSessionDisplayAreaOfficial = new EMsgSessionDisplayArea(1,_EMsgSessionDisplayAreaOfficial,"EMsgSessionDisplayAreaOfficial");
      /**
      	陌生人会话入口
      */
      public final static int _EMsgSessionDisplayAreaStranger = 2;
      public final static EMsgSessionDisplayArea EMsgSessionDisplayAreaStranger = new EMsgSessionDisplayArea(2,_EMsgSessionDisplayAreaStranger,"EMsgSessionDisplayAreaStranger");
      /**
      	VIP会话入口
      */
      public final static int _EMsgSessionDisplayAreaVip = 3;
      public final static EMsgSessionDisplayArea EMsgSessionDisplayAreaVip = new EMsgSessionDisplayArea(3,_EMsgSessionDisplayAreaVip,"EMsgSessionDisplayAreaVip");
    
      public static EMsgSessionDisplayArea convert(int val)
      {
          for(int i = 0; i < __values.length; i++)
          {
              if(__values[i].value() == val)
              {
                  return __values[i];
              }
          }
          return null;
      }
    
      /**
       * Name lookup is exact: "EMsgSessionDisplayAreaVip" returns the VIP instance, while "Vip" or
       * a differently cased name returns null.
       */
      public static EMsgSessionDisplayArea convert(String val)
      {
          for(int i = 0; i < __values.length; i++)
          {
              if(__values[i].toString().equals(val))
              {
                  return __values[i];
              }
          }
          return null;
      }
    
      public int value()
      {
          return __value;
      }
    
      public String toString()
      {
          return __T;
      }
    
      /**
       * Sets the name and code before publishing the instance in the table, so every slot holds a
       * fully built instance by the time class initialization ends.
       */
      private EMsgSessionDisplayArea(int index, int val, String s)
      {
          __T = s;
          __value = val;  
          __values[index] = this;
      }
    }
