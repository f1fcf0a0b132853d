/*
 * Describes group permission settings as six singleton instances: code 0 for E_MSGGROUP_AUTH_ALL
 * and codes 1, 2, 4, 8 and 16 for the NOT_JOIN, NOT_LEAVE, NOT_KICK, NOT_SHARE and NOT_ADD
 * settings. The constructors register each instance in a static table at load time, and convert
 * maps a code or constant name back to its instance, or null when none matches.
 */
package com.calnorel.wup.msgcenterstruct;

/**
   群权限
*/
  public final class EMsgGroupAuthType
  {
      private String __T = new String();
      private int __value;
      private static EMsgGroupAuthType[] __values = new EMsgGroupAuthType[6];
      public final static int _E_MSGGROUP_AUTH_ALL = 0;
      public final static EMsgGroupAuthType E_MSGGROUP_AUTH_ALL = new EMsgGroupAuthType(0,_E_MSGGROUP_AUTH_ALL,"E_MSGGROUP_AUTH_ALL");
      public final static int _E_MSGGROUP_AUTH_NOT_JOIN = 1;
      public final static EMsgGroupAuthType E_MSGGROUP_AUTH_NOT_JOIN = new EMsgGroupAuthType(1,_E_MSGGROUP_AUTH_NOT_JOIN,"E_MSGGROUP_AUTH_NOT_JOIN");
      public final static int _E_MSGGROUP_AUTH_NOT_LEAVE = 2;
      public final static EMsgGroupAuthType E_MSGGROUP_AUTH_NOT_LEAVE = new EMsgGroupAuthType(2,_E_MSGGROUP_AUTH_NOT_LEAVE,"E_MSGGROUP_AUTH_NOT_LEAVE");
      public final static int _E_MSGGROUP_AUTH_NOT_KICK = 4;
      /**
       * From here on the code no longer equals the slot: slot 3 holds code 4, slot 4 code 8, slot
       * 5 code 16.
       */
      public final static EMsgGroupAuthType E_MSGGROUP_AUTH_NOT_KICK = new EMsgGroupAuthType(3,_E_MSGGROUP_AUTH_NOT_KICK,"E_MSGGROUP_AUTH_NOT_KICK");
      public final static int _E_MSGGROUP_AUTH_NOT_SHARE = 8;
      public final static EMsgGroupAuthType E_MSGGROUP_AUTH_NOT_SHARE = new EMsgGroupAuthType(4,_E_MSGGROUP_AUTH_NOT_SHARE,"E_MSGGROUP_AUTH_NOT_SHARE");
      public final static int _E_MSGGROUP_AUTH_NOT_ADD = 16;
      public final static EMsgGroupAuthType E_MSGGROUP_AUTH_NOT_ADD = new EMsgGroupAuthType(5,_E_MSGGROUP_AUTH_NOT_ADD,"E_MSGGROUP_AUTH_NOT_ADD");
    
      /**
       * Matches one code exactly; a value holding several of the power-of-two codes, such as 6
       * from 2 and 4, equals no constant and returns null.
       */
      public static EMsgGroupAuthType convert(int val)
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
    
      public static EMsgGroupAuthType convert(String val)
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
    
      private EMsgGroupAuthType(int index, int val, String s)
      {
          __T = s;
          __value = val;  
          __values[index] = this;
      }
    }
