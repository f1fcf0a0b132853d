/*
 * Hand-rolled enum of post sources, pairing each integer code with its name; constructors fill a
 * static lookup array that convert scans by code or by name, returning the single shared instance
 * or null.
 */
package com.calnorel.wupbean.nimo_buss;

/**
 * 发表来源
 */
public final class PostSourceEnum
{
    //用户手动信息流编辑
    public static final int _USER_EDIT = 1;
    
    //转发自己的视频
    public static final int _REPOST_OWN_VIDEO = 2;
    
    //转发别人的视频
    public static final int _REPOST_SOMEONE_ELSE_VIDEO = 3;
    
    //同步转码完的用户上传视频
    public static final int _SYNC_UPLOAD_VIDEO = 4;
    
    //同步剪辑出来的视频
    public static final int _SYNC_CLIP_VIDEO = 5;
    
    //同步爬虫的视频
    public static final int _SYNC_CRAWLER_VIDEO = 6;
    
    private String __T = new String();

    private int __value;

    /**
     * Declared before the constants so it exists when their constructors store into it; slot index
     * is separate from the code, so USER_EDIT sits in slot 0 with code 1.
     */
    private static PostSourceEnum[] __values = new PostSourceEnum[6];

    public static final PostSourceEnum USER_EDIT = new PostSourceEnum(0, _USER_EDIT, "USER_EDIT");
    public static final PostSourceEnum REPOST_OWN_VIDEO = new PostSourceEnum(1, _REPOST_OWN_VIDEO, "REPOST_OWN_VIDEO");
    public static final PostSourceEnum REPOST_SOMEONE_ELSE_VIDEO = new PostSourceEnum(2, _REPOST_SOMEONE_ELSE_VIDEO, "REPOST_SOMEONE_ELSE_VIDEO");
    public static final PostSourceEnum SYNC_UPLOAD_VIDEO   = new PostSourceEnum(3, _SYNC_UPLOAD_VIDEO, "SYNC_UPLOAD_VIDEO");
    public static final PostSourceEnum SYNC_CLIP_VIDEO   = new PostSourceEnum(4, _SYNC_CLIP_VIDEO, "SYNC_CLIP_VIDEO");
    public static final PostSourceEnum SYNC_CRAWLER_VIDEO   = new PostSourceEnum(5, _SYNC_CRAWLER_VIDEO, "SYNC_CRAWLER_VIDEO");

    private PostSourceEnum(int index, int val, String s)
    {
        __T = s;
        __value = val;
        __values[index] = this;
    }

    /**
     * Linear scan over all six slots; for example convert(4) matches slot 3 and returns
     * SYNC_UPLOAD_VIDEO, while 0 or 7 falls through to null.
     */
    public static PostSourceEnum convert(int val)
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

    /**
     * Matching is exact and case-sensitive on the constant name; a null argument matches nothing
     * and yields null.
     */
    public static PostSourceEnum convert(String val)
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
