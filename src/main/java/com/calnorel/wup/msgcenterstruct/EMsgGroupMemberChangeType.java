/*
 * Lists group membership changes, joining, leaving, being kicked, group initialization and
 * text-only notice, as five singleton instances with codes 1 to 5. The private constructor
 * registers each instance in a static table during class initialization, and convert maps a code
 * or constant name back to it, returning null when none matches.
 */
package com.calnorel.wup.msgcenterstruct;

/**
   成员变化类型
*/
  public final class EMsgGroupMemberChangeType
  {
      private String __T = new String();
      private int __value;
      /**
       * Slots run 0 to 4 while codes run 1 to 5, so a code is never a direct index into this
       * array; lookups go through convert.
       */
      private static EMsgGroupMemberChangeType[] __values = new EMsgGroupMemberChangeType[5];
      /**
      	新成员加入
      */
      public final static int _EMSGGROUP_JOIN = 1;
      public final static EMsgGroupMemberChangeType EMSGGROUP_JOIN = new EMsgGroupMemberChangeType(0,_EMSGGROUP_JOIN,"EMSGGROUP_JOIN");
      /**
      	成员退出
      */
      public final static int _EMSGGROUP_EXIT = 2;
      public final static EMsgGroupMemberChangeType EMSGGROUP_EXIT = new EMsgGroupMemberChangeType(1,_EMSGGROUP_EXIT,"EMSGGROUP_EXIT");
      /**
      	管理踢出
      */
      public final static int _EMSGGROUP_KICK = 3;
      public final static EMsgGroupMemberChangeType EMSGGROUP_KICK = new EMsgGroupMemberChangeType(2,_EMSGGROUP_KICK,"EMSGGROUP_KICK");
      /**
      	群初始化
      */
      public final static int _EMSGGROUP_INIITED = 4;
      public final static EMsgGroupMemberChangeType EMSGGROUP_INIITED = new EMsgGroupMemberChangeType(3,_EMSGGROUP_INIITED,"EMSGGROUP_INIITED");
      /**
      	仅通知文本
      */
      public final static int _EMSGGROUP_TEXT = 5;
      public final static EMsgGroupMemberChangeType EMSGGROUP_TEXT = new EMsgGroupMemberChangeType(4,_EMSGGROUP_TEXT,"EMSGGROUP_TEXT");
    
      /**
       * Code 0 belongs to no constant, so convert(0) returns null; convert(3) returns
       * EMSGGROUP_KICK after checking three slots.
       */
      public static EMsgGroupMemberChangeType convert(int val)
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
    
      public static EMsgGroupMemberChangeType convert(String val)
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
    
      private EMsgGroupMemberChangeType(int index, int val, String s)
      {
          __T = s;
          __value = val;  
          __values[index] = this;
      }
    }
