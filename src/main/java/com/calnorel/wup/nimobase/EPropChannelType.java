/*
 * Five prop channel types as fixed instances with an int value and a name, one of them the
 * negative value -1; the constructor registers each into __values, and convert maps ints or names
 * back by scanning it.
 */
package com.calnorel.wup.nimobase;

/**
 * 动画渠道枚举
 */

public final class EPropChannelType
{

    public static final int _EPROP_CHANNEL_HIDE = -1;

    /**
     * @val <b>全局渠道</b>
    */
    public static final int _EPROP_CHANNEL_ALL = 0;

    /**
     * @val <b>区域渠道</b>
    */
    public static final int _EPROP_CHANNEL_ROOM = 1;

    /**
     * @val <b>游戏渠道</b>
    */
    public static final int _EPROP_CHANNEL_GAME = 2;

    /**
     * @val <b>语言渠道</b>
    */
    public static final int _EPROP_CHANNEL_LANG = 3;

    /**
     * Length five matches the instances; a longer table would leave null slots that convert would
     * dereference.
     */
    private static EPropChannelType[] __values = new EPropChannelType[5];

    public final static EPropChannelType EPROP_CHANNEL_HIDE = new EPropChannelType(0,_EPROP_CHANNEL_HIDE,"EPROP_CHANNEL_HIDE");

    public final static EPropChannelType EPROP_CHANNEL_ALL = new EPropChannelType(1,_EPROP_CHANNEL_ALL,"EPROP_CHANNEL_ALL");

    public final static EPropChannelType EPROP_CHANNEL_ROOM = new EPropChannelType(2,_EPROP_CHANNEL_ROOM,"EPROP_CHANNEL_ROOM");

    public final static EPropChannelType EPROP_CHANNEL_GAME = new EPropChannelType(3,_EPROP_CHANNEL_GAME,"EPROP_CHANNEL_GAME");

    public final static EPropChannelType EPROP_CHANNEL_LANG = new EPropChannelType(4,_EPROP_CHANNEL_LANG,"EPROP_CHANNEL_LANG");

    private EPropChannelType  (int index, int val,String s){
        this.__T = s;
        this.__value = val;
        __values[index] = this;
    }

    /**
     * Index is value plus one here: convert(-1) finds EPROP_CHANNEL_HIDE at index 0, convert(3)
     * finds EPROP_CHANNEL_LANG at index 4, and convert(4) returns null.
     */
    public static EPropChannelType convert(int val){
        for(int i = 0; i < __values.length;++i)
        if(__values[i].value() == val)  
        return __values[i];
        return null;
    }

    /**
     * Null or unknown names return null rather than throwing.
     */
    public static EPropChannelType convert(String val){
        for(int i = 0; i < __values.length;++i)
        if(__values[i].toString().equals(val))
        return __values[i];
        return null;
    }

    public int value(){
        return __value;
    }

    public String toString(){
        return __T;
    }

    private int __value;

    private String __T = new String();
}
