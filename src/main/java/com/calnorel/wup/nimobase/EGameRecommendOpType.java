/*
 * Defines two operation constants, each holding an int code and a name, with lookups from the code
 * or the name back to the single shared instance.
 */
package com.calnorel.wup.nimobase;

public final class EGameRecommendOpType
 {
    private String __T = new String();
    private int __value;
    private static EGameRecommendOpType[] __values = new EGameRecommendOpType[2];
    public static final int _GameRecommendOpType_Clear = 0;
    public static final EGameRecommendOpType GameRecommendOpType_Clear = new EGameRecommendOpType(0,_GameRecommendOpType_Clear,"GameRecommendOpType_Clear");
    public static final int _GameRecommendOpType_Set = 1;
    public static final EGameRecommendOpType GameRecommendOpType_Set = new EGameRecommendOpType(1,_GameRecommendOpType_Set,"GameRecommendOpType_Set");

    /**
     * Here slot index and code coincide (0 and 1), so convert(1) returns GameRecommendOpType_Set
     * on the second step. Any other int, such as 2 or -1, returns null.
     */
    public static EGameRecommendOpType convert(int value)
    {
        for (int i = 0; i < __values.length; i++)
        {
            if (__values[i].value() == value)
            {
                return __values[i];
            }
        }
        return null;
    }

    /**
     * Matching uses String.equals, so it is case-sensitive, and a null argument matches nothing
     * and yields null.
     */
    public static EGameRecommendOpType convert(String str)
    {
        for (int i = 0; i < __values.length; i++)
        {
            if (__values[i].toString().equals(str))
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

    private EGameRecommendOpType(int index, int value ,String str)
    {
        __T = str;
        __value = value;
        __values[index] = this;
    }
}
