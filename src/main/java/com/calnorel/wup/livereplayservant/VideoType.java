/*
 * Maps each live-stream bitrate level, from original down to very low, to an integer code and a
 * name, using five singleton instances in the style of an enum. Each private constructor call
 * stores its instance in the static table, and the convert methods scan that table to turn a code
 * or name back into the shared instance, returning null when nothing matches.
 */
package com.calnorel.wup.livereplayservant;

/**
   直播流码率类型
*/
  public final class VideoType
  {
      private String __T = new String();
      private int __value;
      /**
       * Must be declared before the constants, since static initializers run in source order and
       * the constructors write into it; its length must match the constant count so every slot is
       * filled when convert reads it.
       */
      private static VideoType[] __values = new VideoType[5];
      /**
      	原始码率
      */
      public final static int _ORIGINALTYPE = 1;
      public final static VideoType ORIGINALTYPE = new VideoType(0,_ORIGINALTYPE,"ORIGINALTYPE");
      /**
      	高码率
      */
      public final static int _HIGHBITRATETYPE = 2;
      public final static VideoType HIGHBITRATETYPE = new VideoType(1,_HIGHBITRATETYPE,"HIGHBITRATETYPE");
      /**
      	中码率
      */
      public final static int _MIDBITRATETYPE = 3;
      public final static VideoType MIDBITRATETYPE = new VideoType(2,_MIDBITRATETYPE,"MIDBITRATETYPE");
      /**
      	低码率
      */
      public final static int _LOWBITRATETYPE = 4;
      public final static VideoType LOWBITRATETYPE = new VideoType(3,_LOWBITRATETYPE,"LOWBITRATETYPE");
      /**
      	极低码率
      */
      public final static int _VERYLOWBITRATETYPE = 5;
      public final static VideoType VERYLOWBITRATETYPE = new VideoType(4,_VERYLOWBITRATETYPE,"VERYLOWBITRATETYPE");
    
      public static VideoType convert(int val)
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
    
      public static VideoType convert(String val)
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
    
      private VideoType(int index, int val, String s)
      {
          __T = s;
          __value = val;  
          __values[index] = this;
      }
    }
