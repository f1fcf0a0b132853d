/*
 * Defines the three kinds of chat history entry as fixed singleton instances, each pairing an
 * integer code with its constant name. Constructors register every instance in a shared static
 * table during class initialization, and convert looks codes or names up in it.
 */
package com.calnorel.wup.messagehis;

/**
   聊天纪录类型
*/
  public final class EMessageHisType
  {
      private String __T = new String();
      private int __value;
      private static EMessageHisType[] __values = new EMessageHisType[3];
      /**
      	文本聊天（无特效）
      */
      public final static int _kMSG_TYPE_CHAT = 1;
      public final static EMessageHisType kMSG_TYPE_CHAT = new EMessageHisType(0,_kMSG_TYPE_CHAT,"kMSG_TYPE_CHAT");
      /**
      	礼物
      */
      public final static int _kMSG_TYPE_GIFT = 2;
      public final static EMessageHisType kMSG_TYPE_GIFT = new EMessageHisType(1,_kMSG_TYPE_GIFT,"kMSG_TYPE_GIFT");
      /**
      	特效消息
      */
      public final static int _kMSG_TYPE_PAYCHAT = 3;
      public final static EMessageHisType kMSG_TYPE_PAYCHAT = new EMessageHisType(2,_kMSG_TYPE_PAYCHAT,"kMSG_TYPE_PAYCHAT");
    
      /**
       * Scans the table in slot order and returns the first instance whose code equals val, so
       * convert(2) gives kMSG_TYPE_GIFT and convert(0) gives null.
       */
      public static EMessageHisType convert(int val)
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
    
      public static EMessageHisType convert(String val)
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
       * Runs only from the static initializers above, so the set of instances is fixed once the
       * class loads.
       */
      private EMessageHisType(int index, int val, String s)
      {
          __T = s;
          __value = val;  
          __values[index] = this;
      }
    }
