/*
 * Names the two message formats, text and card, as singleton instances carrying codes 0 and 1,
 * registered in a static table as the class loads so convert can map a code or name back to them.
 */
package com.calnorel.wup.msgcenterstruct;

/**
   消息格式类型
*/
  public final class EMsgCommFormatType
  {
      private String __T = new String();
      private int __value;
      /**
       * Both slots are filled by the constructors before any convert call can run, because a
       * static method call first waits for class initialization to finish.
       */
      private static EMsgCommFormatType[] __values = new EMsgCommFormatType[2];
      /**
      	文本型
      */
      public final static int _EFORMATTYPE_TEXT = 0;
      public final static EMsgCommFormatType EFORMATTYPE_TEXT = new EMsgCommFormatType(0,_EFORMATTYPE_TEXT,"EFORMATTYPE_TEXT");
      /**
      	卡片类型
      */
      public final static int _EFORMATTYPE_CARD = 1;
      public final static EMsgCommFormatType EFORMATTYPE_CARD = new EMsgCommFormatType(1,_EFORMATTYPE_CARD,"EFORMATTYPE_CARD");
    
      /**
       * Linear search over the two slots; any code other than 0 or 1 returns null, so callers must
       * handle a null result.
       */
      public static EMsgCommFormatType convert(int val)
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
    
      public static EMsgCommFormatType convert(String val)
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
    
      private EMsgCommFormatType(int index, int val, String s)
      {
          __T = s;
          __value = val;  
          __values[index] = this;
      }
    }
