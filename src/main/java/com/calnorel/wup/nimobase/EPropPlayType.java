/*
 * Catalogs twenty prop play types as singleton instances, each binding an int value to its name so
 * the value can travel as an int and be read back as an instance. Static initialization runs top
 * to bottom: __values is created, then each constant's private constructor stores itself at its
 * index. The two convert overloads then scan that table, one by value and one by name, and return
 * null when nothing matches.
 */
package com.calnorel.wup.nimobase;

/**
 * 动画玩法枚举
 */

public final class EPropPlayType
{

    public static final int _EPROP_PLAY_NONE = 1;

    public static final int _EPROP_PLAY_BOX = 2;

    public static final int _EPROP_PLAY_LUCKY = 3;

    public static final int _EPROP_PLAY_CHIP = 4;

    public static final int _EPROP_PLAY_ROYAL = 5;

    public static final int _EPROP_PLAY_FORTUNE = 6;

    public static final int _EPROP_PLAY_STICKER = 7;

    public static final int _EPROP_PLAY_HUDONGBOX = 8;

    public static final int _EPROP_PLAY_WEEEKSTAR = 9;

    /**
     * @val <b>家族礼物</b>
    */
    public static final int _EPROP_PLAY_FAMILY = 10;

    /**
     * @val <b>超级宝箱</b>
    */
    public static final int _EPROP_PLAY_SUPER_TREASURE = 11;

    /**
     * @val <b>nimo哇啦</b>
    */
    public static final int _EPROP_PLAY_VOICE = 12;

    /**
     * @val <b>活动礼物</b>
    */
    public static final int _EPROP_PLAY_ACTIVITY = 13;

    /**
     * @val <b>爱心礼物</b>
    */
    public static final int _EPROP_PLAY_LOVE = 14;

    /**
     * @val <b>海星盲盒</b>
    */
    public static final int _EPROP_PLAY_LUCKYBAG = 15;

    /**
     * @val <b>盲盒</b>
    */
    public static final int _EPROP_PLAY_BLINDBOX = 16;

    /**
     * @val <b>守护</b>
    */
    public static final int _EPROP_PLAY_GUARDIAN = 17;

    /**
     * @val <b>贵族升级</b>
    */
    public static final int _EPROP_PLAY_UPGRADE = 18;

    /**
     * @val <b>不确定特效</b>
    */
    public static final int _EPROP_PLAY_RAMDOM_EFFECT = 19;

    /**
     * @val <b>svip 定制礼物特效</b>
    */
    public static final int _EPROP_PLAY_SVIP = 20;

    /**
     * Holds the twenty instances in declaration order; its length must stay equal to the instance
     * count, because convert reads every slot and would throw on an empty one.
     */
    private static EPropPlayType[] __values = new EPropPlayType[20];

    /**
     * Indices run 0 to 19 and values 1 to 20, so each value is its index plus one.
     */
    public final static EPropPlayType EPROP_PLAY_NONE = new EPropPlayType(0,_EPROP_PLAY_NONE,"EPROP_PLAY_NONE");

    public final static EPropPlayType EPROP_PLAY_BOX = new EPropPlayType(1,_EPROP_PLAY_BOX,"EPROP_PLAY_BOX");

    /**
     * @var EPROP_PLAY_LUCKY 幸运礼物
     */
    public final static EPropPlayType EPROP_PLAY_LUCKY = new EPropPlayType(2,_EPROP_PLAY_LUCKY,"EPROP_PLAY_LUCKY");

    /**
     * @var EPROP_PLAY_CHIP 碎片礼物
     */
    public final static EPropPlayType EPROP_PLAY_CHIP = new EPropPlayType(3,_EPROP_PLAY_CHIP,"EPROP_PLAY_CHIP");

    /**
     * @var EPROP_PLAY_ROYAL 贵族礼物
     */
    public final static EPropPlayType EPROP_PLAY_ROYAL = new EPropPlayType(4,_EPROP_PLAY_ROYAL,"EPROP_PLAY_ROYAL");

    /**
     * @var EPROP_PLAY_FORTUNE  风车
     */
    public final static EPropPlayType EPROP_PLAY_FORTUNE = new EPropPlayType(5,_EPROP_PLAY_FORTUNE,"EPROP_PLAY_FORTUNE");

    /**
     * @var EPROP_PLAY_STICKER  邮戳礼物
     */
    public final static EPropPlayType EPROP_PLAY_STICKER = new EPropPlayType(6,_EPROP_PLAY_STICKER,"EPROP_PLAY_STICKER");

    /**
     * @var EPROP_PLAY_HUDONGBOX 应援箱子
     */
    public final static EPropPlayType EPROP_PLAY_HUDONGBOX = new EPropPlayType(7,_EPROP_PLAY_HUDONGBOX,"EPROP_PLAY_HUDONGBOX");

    public final static EPropPlayType EPROP_PLAY_WEEEKSTAR = new EPropPlayType(8,_EPROP_PLAY_WEEEKSTAR,"EPROP_PLAY_WEEEKSTAR");

    /**
     * @var EPROP_PLAY_FAMILY 家族
     */
    public final static EPropPlayType EPROP_PLAY_FAMILY = new EPropPlayType(9,_EPROP_PLAY_FAMILY,"EPROP_PLAY_FAMILY");

    /**
     * @var EPROP_PLAY_SUPER_TREASURE 超级宝箱
     */
    public final static EPropPlayType EPROP_PLAY_SUPER_TREASURE = new EPropPlayType(10,_EPROP_PLAY_SUPER_TREASURE,"EPROP_PLAY_SUPER_TREASURE");

    /**
     * @var EPROP_PLAY_VOICE nimo 哇啦
     */
    public final static EPropPlayType EPROP_PLAY_VOICE = new EPropPlayType(11,_EPROP_PLAY_VOICE,"EPROP_PLAY_VOICE");

    /**
     * @var EPROP_PLAY_ACTIVITY 活动礼物
     */
    public final static EPropPlayType EPROP_PLAY_ACTIVITY = new EPropPlayType(12,_EPROP_PLAY_ACTIVITY,"EPROP_PLAY_ACTIVITY");

    /**
     * @var EPROP_PLAY_LOVE 爱心礼物
     */
    public final static EPropPlayType EPROP_PLAY_LOVE = new EPropPlayType(13,_EPROP_PLAY_LOVE,"EPROP_PLAY_LOVE");

    /**
     * @var EPROP_PLAY_LUCKYBAG 海星盲盒
     */
    public final static EPropPlayType EPROP_PLAY_LUCKYBAG = new EPropPlayType(14,_EPROP_PLAY_LUCKYBAG,"EPROP_PLAY_LUCKYBAG");

    /**
     * @var EPROP_PLAY_BLINDBOX 盲盒
     */
    public final static EPropPlayType EPROP_PLAY_BLINDBOX = new EPropPlayType(15,_EPROP_PLAY_BLINDBOX,"EPROP_PLAY_BLINDBOX");

    /**
     * @var EPROP_PLAY_GUARDIAN 守护
     */
    public final static EPropPlayType EPROP_PLAY_GUARDIAN = new EPropPlayType(16,_EPROP_PLAY_GUARDIAN,"EPROP_PLAY_GUARDIAN");

    /**
     * @var EPROP_PLAY_UPGRADE 贵族升级
     */
    public final static EPropPlayType EPROP_PLAY_UPGRADE = new EPropPlayType(17,_EPROP_PLAY_UPGRADE,"EPROP_PLAY_UPGRADE");

    /**
     * @var EPROP_PLAY_RAMDOM_EFFECT 不确定特效
     */
    public final static EPropPlayType EPROP_PLAY_RAMDOM_EFFECT = new EPropPlayType(18,_EPROP_PLAY_RAMDOM_EFFECT,"EPROP_PLAY_RAMDOM_EFFECT");

    /**
     * @var EPROP_PLAY_SVIP svip 定制礼物
     */
    public final static EPropPlayType EPROP_PLAY_SVIP = new EPropPlayType(19,_EPROP_PLAY_SVIP,"EPROP_PLAY_SVIP");

    /**
     * Called only from the static field initializers; each call writes one slot, so a new constant
     * needs the next unused index and a table grown to match.
     */
    private EPropPlayType  (int index, int val,String s){
        this.__T = s;
        this.__value = val;
        __values[index] = this;
    }

    /**
     * Compares each slot's value in order and returns on the first hit: convert(9) checks indices
     * 0 through 8 and returns EPROP_PLAY_WEEEKSTAR, while convert(0) or convert(21) runs through
     * all twenty and returns null.
     */
    public static EPropPlayType convert(int val){
        for(int i = 0; i < __values.length;++i)
        if(__values[i].value() == val)  
        return __values[i];
        return null;
    }

    /**
     * Case-sensitive equality against each name; since every name string matches its field name,
     * convert(x.toString()) returns x for any constant, and null input returns null.
     */
    public static EPropPlayType convert(String val){
        for(int i = 0; i < __values.length;++i)
        if(__values[i].toString().equals(val))
        return __values[i];
        return null;
    }

    /**
     * The int exchanged with other code, not the table index.
     */
    public int value(){
        return __value;
    }

    /**
     * Returns the name given at construction, which convert(String) looks up.
     */
    public String toString(){
        return __T;
    }

    /**
     * Set once in the constructor and not changed afterwards by the code shown.
     */
    private int __value;

    /**
     * Its initial empty string is replaced in the constructor before any instance is visible.
     */
    private String __T = new String();
}
