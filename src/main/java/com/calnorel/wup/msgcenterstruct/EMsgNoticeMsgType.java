/*
 * Defines the single downlink notice type, AutoSend with code 1, as a singleton instance
 * registered in a one-slot static table, with convert mapping code or name back to it.
 */
package com.calnorel.wup.msgcenterstruct;

/**
   下行通知消息类型
*/
  public final class EMsgNoticeMsgType
  {
      private String __T = new String();
      private int __value;
      /**
       * One slot, matching the single constant; a new constant needs a larger array.
       */
      private static EMsgNoticeMsgType[] __values = new EMsgNoticeMsgType[1];
      /**
      	自动发送
      */
      public final static int _AutoSend = 1;
      public final static EMsgNoticeMsgType AutoSend = new EMsgNoticeMsgType(0,_AutoSend,"AutoSend");
    
      /**
       * With one entry, only 1 maps to AutoSend; every other code, 0 included, returns null.
       */
      public static EMsgNoticeMsgType convert(int val)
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
    
      public static EMsgNoticeMsgType convert(String val)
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
    
      private EMsgNoticeMsgType(int index, int val, String s)
      {
          __T = s;
          __value = val;  
          __values[index] = this;
      }
    }
