/*
 * Represents the message flag, none or notify, as two singleton instances with codes 0 and 1 kept
 * in a static table that convert searches by code or name.
 */
package com.calnorel.wup.msgcenterstruct;

/**
   消息标签类型
*/
  public final class EMsgFlagType
  {
      private String __T = new String();
      private int __value;
      private static EMsgFlagType[] __values = new EMsgFlagType[2];
      /**
      	无
      */
      public final static int _EMSGFLAGTYPE_NONE = 0;
      public final static EMsgFlagType EMSGFLAGTYPE_NONE = new EMsgFlagType(0,_EMSGFLAGTYPE_NONE,"EMSGFLAGTYPE_NONE");
      /**
      	通知类型
      */
      public final static int _EMSGFLAGTYPE_NOTIFY = 1;
      public final static EMsgFlagType EMSGFLAGTYPE_NOTIFY = new EMsgFlagType(1,_EMSGFLAGTYPE_NOTIFY,"EMSGFLAGTYPE_NOTIFY");
    
      public static EMsgFlagType convert(int val)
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
       * Returns the instance whose toString equals val, so for any constant t,
       * convert(t.toString()) gives t back; unknown or null names give null.
       */
      public static EMsgFlagType convert(String val)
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
       * Called twice, once per constant, while the class loads; each call fills its own slot of
       * the two-entry table.
       */
      private EMsgFlagType(int index, int val, String s)
      {
          __T = s;
          __value = val;  
          __values[index] = this;
      }
    }
