/*
 * Enumerates the actions a message-center session can trigger, from no action through jumps to
 * live, on-demand, clip or scheme targets, closing the session and quick actions, as twelve
 * singleton instances. Each constant's code equals its table slot, 0 through 11, and the private
 * constructor stores the instance in that slot as the class initializes. convert maps a received
 * code or constant name back to the shared instance, so callers can compare results with ==.
 */
package com.calnorel.wup.msgcenterstruct;

/**
   会话对应操作行为类型
*/
  public final class EActionType
  {
      private String __T = new String();
      private int __value;
      /**
       * Sized for exactly the twelve constants; adding a constant means enlarging this array and
       * giving the new one an unused slot, since a repeated slot replaces the earlier instance and
       * convert would no longer find it.
       */
      private static EActionType[] __values = new EActionType[12];
      /**
      	无行为
      */
      public final static int _ENoAct = 0;
      public final static EActionType ENoAct = new EActionType(0,_ENoAct,"ENoAct");
      /**
      	Banner跳转
      */
      public final static int _EJump = 1;
      public final static EActionType EJump = new EActionType(1,_EJump,"EJump");
      /**
      	对接入服客服行为
      */
      public final static int _ECustomer = 2;
      public final static EActionType ECustomer = new EActionType(2,_ECustomer,"ECustomer");
      /**
      	跳转直播，行为
      */
      public final static int _EJumpLive = 3;
      public final static EActionType EJumpLive = new EActionType(3,_EJumpLive,"EJumpLive");
      /**
      	跳转点播，行为
      */
      public final static int _EJumpVideo = 4;
      public final static EActionType EJumpVideo = new EActionType(4,_EJumpVideo,"EJumpVideo");
      /**
      	跳转短视频，行为
      */
      public final static int _EJumpClip = 5;
      public final static EActionType EJumpClip = new EActionType(5,_EJumpClip,"EJumpClip");
      /**
      	跳转其它类型，行为
      */
      public final static int _EJumpScheme = 6;
      public final static EActionType EJumpScheme = new EActionType(6,_EJumpScheme,"EJumpScheme");
      /**
      	关闭会话，行为
      */
      public final static int _EDone = 7;
      public final static EActionType EDone = new EActionType(7,_EDone,"EDone");
      /**
      	上传通讯录，行为
      */
      public final static int _EGroupUp = 8;
      public final static EActionType EGroupUp = new EActionType(8,_EGroupUp,"EGroupUp");
      /**
      	快捷行为 --直接显示所有选项
      */
      public final static int _EQuickAction = 9;
      public final static EActionType EQuickAction = new EActionType(9,_EQuickAction,"EQuickAction");
      /**
      	个人中心触发
      */
      public final static int _EJumpMyBag = 10;
      public final static EActionType EJumpMyBag = new EActionType(10,_EJumpMyBag,"EJumpMyBag");
      /**
      	跳转直播准备
      */
      public final static int _EJumpLiveStart = 11;
      public final static EActionType EJumpLiveStart = new EActionType(11,_EJumpLiveStart,"EJumpLiveStart");
    
      public static EActionType convert(int val)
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
       * Compares against the constant names exactly and case-sensitively, so "EJump" matches but
       * "ejump" returns null; a null val also yields null because equals(null) is false.
       */
      public static EActionType convert(String val)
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
       * index picks the table slot and val is the code returned by value(); here they are equal,
       * but the lookup relies only on val.
       */
      private EActionType(int index, int val, String s)
      {
          __T = s;
          __value = val;  
          __values[index] = this;
      }
    }
