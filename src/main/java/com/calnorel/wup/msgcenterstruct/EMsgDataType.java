/*
 * Lists the payload kinds a message can carry, such as plain, picture, rich text, group notice,
 * several share variants and card, as ten singleton instances with codes 0 to 9. The constructor
 * places each instance in the static table at the slot equal to its code as the class initializes.
 * The convert methods turn a code read from elsewhere, or a constant's name, back into the shared
 * instance and return null for anything unknown.
 */
package com.calnorel.wup.msgcenterstruct;

/**
   消息数据类型
*/
  public final class EMsgDataType
  {
      private String __T = new String();
      private int __value;
      /**
       * Declared ahead of the constants because static initializers run in source order; if it
       * came after them, the first constructor would store into a null array and class
       * initialization would fail.
       */
      private static EMsgDataType[] __values = new EMsgDataType[10];
      /**
      	普通消息
      */
      public final static int _EMSGDATATYPE_COMM = 0;
      public final static EMsgDataType EMSGDATATYPE_COMM = new EMsgDataType(0,_EMSGDATATYPE_COMM,"EMSGDATATYPE_COMM");
      /**
      	图片消息
      */
      public final static int _EMSGDATATYPE_PICTURE = 1;
      public final static EMsgDataType EMSGDATATYPE_PICTURE = new EMsgDataType(1,_EMSGDATATYPE_PICTURE,"EMSGDATATYPE_PICTURE");
      /**
      	富文本消息
      */
      public final static int _EMSGDATATYPE_RICHTEXT = 2;
      public final static EMsgDataType EMSGDATATYPE_RICHTEXT = new EMsgDataType(2,_EMSGDATATYPE_RICHTEXT,"EMSGDATATYPE_RICHTEXT");
      /**
      	群公告消息
      */
      public final static int _EMSGDATATYPE_GROUPNOTICE = 3;
      public final static EMsgDataType EMSGDATATYPE_GROUPNOTICE = new EMsgDataType(3,_EMSGDATATYPE_GROUPNOTICE,"EMSGDATATYPE_GROUPNOTICE");
      /**
      	消息体含notice消息
      */
      public final static int _EMSGDATATYPE_NOTICE = 4;
      public final static EMsgDataType EMSGDATATYPE_NOTICE = new EMsgDataType(4,_EMSGDATATYPE_NOTICE,"EMSGDATATYPE_NOTICE");
      /**
      	消息体含分享消息
      */
      public final static int _EMSGDATATYPE_SHARE = 5;
      public final static EMsgDataType EMSGDATATYPE_SHARE = new EMsgDataType(5,_EMSGDATATYPE_SHARE,"EMSGDATATYPE_SHARE");
      /**
      	直播间类型分享
      */
      public final static int _EMSGDATATYPE_SHARE_LIVE = 6;
      public final static EMsgDataType EMSGDATATYPE_SHARE_LIVE = new EMsgDataType(6,_EMSGDATATYPE_SHARE_LIVE,"EMSGDATATYPE_SHARE_LIVE");
      /**
      	视频点播类型分享
      */
      public final static int _EMSGDATATYPE_SHARE_VIDEO = 7;
      public final static EMsgDataType EMSGDATATYPE_SHARE_VIDEO = new EMsgDataType(7,_EMSGDATATYPE_SHARE_VIDEO,"EMSGDATATYPE_SHARE_VIDEO");
      /**
      	动态贴类型分享
      */
      public final static int _EMSGDATATYPE_SHARE_POST = 8;
      public final static EMsgDataType EMSGDATATYPE_SHARE_POST = new EMsgDataType(8,_EMSGDATATYPE_SHARE_POST,"EMSGDATATYPE_SHARE_POST");
      /**
      	卡片类型，扩展类型
      */
      public final static int _EMSGDATATYPE_CARD = 9;
      public final static EMsgDataType EMSGDATATYPE_CARD = new EMsgDataType(9,_EMSGDATATYPE_CARD,"EMSGDATATYPE_CARD");
    
      /**
       * Example: convert(6) checks slots 0 through 6 and returns EMSGDATATYPE_SHARE_LIVE;
       * convert(10) checks all ten slots and returns null.
       */
      public static EMsgDataType convert(int val)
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
    
      public static EMsgDataType convert(String val)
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
    
      /**
       * The code stored by the constructor; together with convert(int) it round-trips, so
       * convert(t.value()) returns t for every constant here.
       */
      public int value()
      {
          return __value;
      }
    
      public String toString()
      {
          return __T;
      }
    
      private EMsgDataType(int index, int val, String s)
      {
          __T = s;
          __value = val;  
          __values[index] = this;
      }
    }
