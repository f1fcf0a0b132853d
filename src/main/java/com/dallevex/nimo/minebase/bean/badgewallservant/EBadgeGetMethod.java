/*
 * Enum-style set of three ways a badge is obtained, with values 1 to 3. It is built and looked up
 * the same way: a fixed array of instances that register themselves when constructed.
 */
package com.dallevex.nimo.minebase.bean.badgewallservant;

public final class EBadgeGetMethod
{
    private String __T = new String();
    private int __value = 0;
    /**
     * Declared ahead of the instances so the array exists when their constructors fill slots 0 to
     * 2. Its length must match the instance count because convert walks every slot.
     */
    private static EBadgeGetMethod[] __values = new EBadgeGetMethod[3];
    public final static int _EBadgeGetMethod_Act = 1;	//活动
    public final static EBadgeGetMethod EBadgeGetMethod_Act=new EBadgeGetMethod(0,_EBadgeGetMethod_Act,"EBadgeGetMethod_Act");
    public final static int _EBadgeGetMethod_Op = 2;  //Op运营
    public final static EBadgeGetMethod EBadgeGetMethod_Op = new EBadgeGetMethod(1,_EBadgeGetMethod_Op,"EBadgeGetMethod_Op");
    public final static int _EBadgeGetMethod_Task = 3; //任务
    public final static EBadgeGetMethod EBadgeGetMethod_Task = new EBadgeGetMethod(2,_EBadgeGetMethod_Task,"EBadgeGetMethod_Task");

    public static EBadgeGetMethod convert(int value)
    {
        for(int i=0; i < __values.length; ++i)
        {
            if(__values[i].value() == value)
                return __values[i];
        }
        return null;
    }

    /**
     * Matches the exact name string. For example, "EBadgeGetMethod_Op" gives the instance with
     * value 2, and an unknown or null name returns null.
     */
    public static EBadgeGetMethod convert(String name)
    {
        for(int i=0; i < __values.length; ++i)
        {
            if(__values[i].toString().equals(name))
                return __values[i];
        }
        return null;
    }

    private EBadgeGetMethod(int index, int value, String name)
    {
        __T = name;
        __value = value;
        __values[index] = this;
    }

    public String toString()
    {
        return __T;
    }

    public int value()
    {
        return __value;
    }
};
