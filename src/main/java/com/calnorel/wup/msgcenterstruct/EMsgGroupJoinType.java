/*
 * Names the three rules for joining a group, codes 0 to 2, as singleton instances that the
 * constructor stores in a static table while the class loads, so convert can turn a code or a
 * constant name back into the shared instance.
 */
package com.calnorel.wup.msgcenterstruct;

/**
   加群操作
*/
  public final class EMsgGroupJoinType
  {
      private String __T = new String();
      private int __value;
      private static EMsgGroupJoinType[] __values = new EMsgGroupJoinType[3];
      public final static int _E_MSGGROUP_JOIN_ALL = 0;
      public final static EMsgGroupJoinType E_MSGGROUP_JOIN_ALL = new EMsgGroupJoinType(0,_E_MSGGROUP_JOIN_ALL,"E_MSGGROUP_JOIN_ALL");
      public final static int _E_MSGGROUP_JOIN_FOLLOW_OWNER = 1;
      public final static EMsgGroupJoinType E_MSGGROUP_JOIN_FOLLOW_OWNER = new EMsgGroupJoinType(1,_E_MSGGROUP_JOIN_FOLLOW_OWNER,"E_MSGGROUP_JOIN_FOLLOW_OWNER");
      public final static int _E_MSGGROUP_JOIN_OWNER_FOLLOW = 2;
      public final static EMsgGroupJoinType E_MSGGROUP_JOIN_OWNER_FOLLOW = new EMsgGroupJoinType(2,_E_MSGGROUP_JOIN_OWNER_FOLLOW,"E_MSGGROUP_JOIN_OWNER_FOLLOW");
    
      /**
       * Returns the first instance whose code matches; codes equal slots here, so convert(1)
       * returns E_MSGGROUP_JOIN_FOLLOW_OWNER and convert(3) returns null.
       */
      public static EMsgGroupJoinType convert(int val)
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
    
      public static EMsgGroupJoinType convert(String val)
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
       * Private so the three constants are the only instances, which makes == comparison of
       * convert results reliable.
       */
      private EMsgGroupJoinType(int index, int val, String s)
      {
          __T = s;
          __value = val;  
          __values[index] = this;
      }
    }
