/*
 * Enumerates seven room banner kinds with codes 0 to 6, each equal to its array slot. Each
 * constructor stores its instance in the static values array. The convert overloads look up an
 * instance by code or by its exact name, and return null on a miss.
 */
package com.calnorel.wup.nimobase;

final public class ERoomMsgBannerType {
    public static final int _kROOM_BANNER_COMMON = 0;
    public static final int _kROOM_BANNER_ROYAL_UPGRADE = 1;
    public static final int _kROOM_BANNER_ROYAL_RENEWAL = 2;
    public static final int _kROOM_BANNER_WITH_AVATAR = 3;
    public static final int _kROOM_BANNER_WEEK_STAR = 4;
    public static final int _kROOM_BANNER_INTERACTIVE = 5;
    public static final int _kROOM_BANNER_WORLD = 6;

    /**
     * Sized to the seven constants below and filled by their constructors during class
     * initialization, so it must stay declared above them.
     */
    private static ERoomMsgBannerType[] values = new ERoomMsgBannerType[7];
    public static final ERoomMsgBannerType kROOM_BANNER_COMMON = new ERoomMsgBannerType(0,_kROOM_BANNER_COMMON, "kROOM_BANNER_COMMON");
    public static final ERoomMsgBannerType kROOM_BANNER_ROYAL_UPGRADE = new ERoomMsgBannerType(1,_kROOM_BANNER_ROYAL_UPGRADE, "kROOM_BANNER_ROYAL_UPGRADE");
    public static final ERoomMsgBannerType kROOM_BANNER_ROYAL_RENEWAL = new ERoomMsgBannerType(2,_kROOM_BANNER_ROYAL_RENEWAL, "kROOM_BANNER_ROYAL_RENEWAL");
    public static final ERoomMsgBannerType kROOM_BANNER_WITH_AVATAR = new ERoomMsgBannerType(3,_kROOM_BANNER_WITH_AVATAR, "kROOM_BANNER_WITH_AVATAR");
    public static final ERoomMsgBannerType kROOM_BANNER_WEEK_STAR = new ERoomMsgBannerType(4,_kROOM_BANNER_WEEK_STAR, "kROOM_BANNER_WEEK_STAR");
    public static final ERoomMsgBannerType kROOM_BANNER_INTERACTIVE = new ERoomMsgBannerType(5,_kROOM_BANNER_INTERACTIVE, "kROOM_BANNER_INTERACTIVE");
    public static final ERoomMsgBannerType kROOM_BANNER_WORLD = new ERoomMsgBannerType(6,_kROOM_BANNER_WORLD, "kROOM_BANNER_WORLD");
    private String name = new String();
    private int    value;

    private ERoomMsgBannerType(int index,final int value, final String name) {
        this.name = name;
        this.value = value;
        this.values[index] = this;
    }

    /**
     * Scans the slots in order and returns the first instance whose code matches: convert(4)
     * returns kROOM_BANNER_WEEK_STAR, and convert(7) returns null.
     */
    public static ERoomMsgBannerType convert(int value){
        for(int i = 0; i < values.length; i++){
            if(values[i].value() == value)
                return values[i];
        }
        return null;
    }

    /**
     * The match is exact and case-sensitive on the stored name. A null argument matches nothing,
     * because equals(null) is false, so it yields null.
     */
    public static ERoomMsgBannerType convert(String name){
        for(int i = 0; i < values.length; i++){
            if(values[i].toString().equals(name))
                return values[i];
        }
        return null;
    }

    public int    value() {
        return this.value;
    }

    public String toString(){
        return this.name;
    }
}
