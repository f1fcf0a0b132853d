/*
 * Hand-rolled enum mapping post feed kinds to integer codes and names; each constant registers
 * itself in a static array during class initialization, and the two convert methods scan that
 * array to turn a code or a name back into the shared instance.
 */
package com.calnorel.wupbean.nimo_buss;

public final class PostFeedType
{
    public static final int _TEXT = 1;
    
    public static final int _PICTURE = 2;
    
    public static final int _VIDEO = 3;
    
    public static final int _POST_VIDEO = 4;
    
    public static final int _REPOST_VIDEO = 5;
    
    public static final int _JUMP_URL = 6;
    
    private String __T = new String();

    private int __value;

    /**
     * Must be declared above the constants: static initializers run in source order, and each
     * constructor writes into this array, so it has to exist first; its length must equal the
     * constant count because convert reads every slot.
     */
    private static PostFeedType[] __values = new PostFeedType[6];

    public static final PostFeedType TEXT    = new PostFeedType(0, _TEXT, "TEXT");
    public static final PostFeedType PICTURE    = new PostFeedType(1, _PICTURE, "PICTURE");
    public static final PostFeedType VIDEO    = new PostFeedType(2, _VIDEO, "VIDEO");
    public static final PostFeedType POST_VIDEO   = new PostFeedType(3, _POST_VIDEO, "POST_VIDEO");
    public static final PostFeedType REPOST_VIDEO   = new PostFeedType(4, _REPOST_VIDEO, "REPOST_VIDEO");
    public static final PostFeedType JUMP_URL   = new PostFeedType(5, _JUMP_URL, "JUMP_URL");

    private PostFeedType(int index, int val, String s)
    {
        __T = s;
        __value = val;
        __values[index] = this;
    }

    public static PostFeedType convert(int val)
    {
        for (int i = 0; i < __values.length; i++)
        {
            if (__values[i].value() == val)
            {
                return __values[i];
            }
        }
        return null; 
    }

    public static PostFeedType convert(String val)
    {
        for (int i = 0; i < __values.length; i++)
        {
            if (__values[i].toString().equals(val))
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
}
