/*
 * Seven room animation types as singleton instances, each binding an int value to its name. Class
 * initialization creates __values first and then runs the private constructor once per constant,
 * which stores the instance at its index; convert then scans that table by value or by name,
 * returning null on no match.
 */
package com.calnorel.wup.nimobase;

/**
 * 直播间动画类型枚举
 */

public final class ERoomAnimationType
{

    /**
     * @val <b>贵族升级动画</b>
    */
    public static final int _EANIM_TYPE_ROYAL_UPGRADE = 1;

    /**
     * @val <b>订阅贵族</b>
    */
    public static final int _EANIM_TYPE_SUBSCRIBE = 2;

    /**
     * @val <b>续费贵族，刷新进度条</b>
    */
    public static final int _EANIM_TYPE_ROYAL_RENEWAL = 3;

    /**
     * @val <b>活动炸弹（断开时断开处理</b>
    */
    public static final int _EANIM_TYPE_ACTIVITY_BOMB = 4;

    /**
     * @val <b>通用动画，礼物姥爷在未来提代之后，可以替代其他</b>
    */
    public static final int _EANIM_TYPE_COMMON = 5;

    /**
     * @val <b>家族升级动画</b>
    */
    public static final int _EANIM_TYPE_FANGROUP_UPGRADE = 6;

    /**
     * @val <b>最强公会主播上榜动画</b>
    */
    public static final int _EANIM_TYPE_WEEKSTAR_ANCHOR = 7;

    /**
     * Seven slots for the seven instances; declaring it below them would leave it null when their
     * constructors write to it.
     */
    private static ERoomAnimationType[] __values = new ERoomAnimationType[7];

    /**
     * @var EANIM_TYPE_ROYAL_UPGRADE 贵族升级
     */
    public final static ERoomAnimationType EANIM_TYPE_ROYAL_UPGRADE = new ERoomAnimationType(0,_EANIM_TYPE_ROYAL_UPGRADE,"EANIM_TYPE_ROYAL_UPGRADE");

    /**
     * @var EANIM_TYPE_SUBSCRIBE 订阅贵族
     */
    public final static ERoomAnimationType EANIM_TYPE_SUBSCRIBE = new ERoomAnimationType(1,_EANIM_TYPE_SUBSCRIBE,"EANIM_TYPE_SUBSCRIBE");

    /**
     * @var EANIM_TYPE_ROYAL_RENEWAL 贵族续费(使用以后不执行贵族升级)
     */
    public final static ERoomAnimationType EANIM_TYPE_ROYAL_RENEWAL = new ERoomAnimationType(2,_EANIM_TYPE_ROYAL_RENEWAL,"EANIM_TYPE_ROYAL_RENEWAL");

    /**
     * @var EANIM_TYPE_ACTIVITY_BOMB 活动炸弹
     */
    public final static ERoomAnimationType EANIM_TYPE_ACTIVITY_BOMB = new ERoomAnimationType(3,_EANIM_TYPE_ACTIVITY_BOMB,"EANIM_TYPE_ACTIVITY_BOMB");

    /**
     * @var EANIM_TYPE_COMMON 通用动画
     */
    public final static ERoomAnimationType EANIM_TYPE_COMMON = new ERoomAnimationType(4,_EANIM_TYPE_COMMON,"EANIM_TYPE_COMMON");

    /**
     * @var EANIM_TYPE_FANGROUP_UPGRADE 家族升级
     */
    public final static ERoomAnimationType EANIM_TYPE_FANGROUP_UPGRADE = new ERoomAnimationType(5,_EANIM_TYPE_FANGROUP_UPGRADE,"EANIM_TYPE_FANGROUP_UPGRADE");

    /**
     * @var EANIM_TYPE_WEEKSTAR_ANCHOR 最强公会主播上榜
     */
    public final static ERoomAnimationType EANIM_TYPE_WEEKSTAR_ANCHOR = new ERoomAnimationType(6,_EANIM_TYPE_WEEKSTAR_ANCHOR,"EANIM_TYPE_WEEKSTAR_ANCHOR");

    /**
     * Indices run 0 to 6 while values run 1 to 7, so each instance's table position is its value
     * minus one.
     */
    private ERoomAnimationType  (int index, int val,String s){
        this.__T = s;
        this.__value = val;
        __values[index] = this;
    }

    /**
     * Stops at the first match: convert(5) passes over four slots before returning
     * EANIM_TYPE_COMMON, and convert(0) or convert(8) scans all seven and returns null.
     */
    public static ERoomAnimationType convert(int val){
        for(int i = 0; i < __values.length;++i)
        if(__values[i].value() == val)  
        return __values[i];
        return null;
    }

    /**
     * Exact, case-sensitive match on the constant's name; null input returns null.
     */
    public static ERoomAnimationType convert(String val){
        for(int i = 0; i < __values.length;++i)
        if(__values[i].toString().equals(val))
        return __values[i];
        return null;
    }

    public int value(){
        return __value;
    }

    /**
     * Returns the name given at construction, so passing it to convert(String) gives back the same
     * instance.
     */
    public String toString(){
        return __T;
    }

    private int __value;

    private String __T = new String();
}
