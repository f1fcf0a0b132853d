/*
 * Constants for the personal page: a dialog source tag, three slash-separated click tracking keys
 * under usr/click, and the int 4 for a category jump.
 */
package com.dallevex.nimo.mine.personal.constdata;

public class PersonalConst {

    //游戏主播
    public static final String ANCHOR_SHOW_DIALOG_FROM_PERSONAL = "from_personal";
    // 礼物墙
    public static final String TRACK_GIFT_MORE_CLICK_USER_CARD = "usr/click/here/gift";
    // 勋章墙
    public static final String TRACK_MEDAL_MORE_CLICK_USER_CARD = "usr/click/here/medal";
    // 勋章活动
    public static final String TRACK_MEDAL_EVENT_CLICK_USER_CARD = "usr/click/checkevent/medal";
    // 跳转分类
    public static final int USER_PAGET_TO_CATEGORIES = 4;
}
