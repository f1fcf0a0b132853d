/*
 * Named int constants for ExitLiveRoomEvent's from code, so callers need not repeat 1, 2 and 3.
 */
package com.dallevex.nimo.event;

import kotlin.Metadata;

@Metadata
public final class ExitLiveRoomEventKt {
    /**
     * 返回首页
     */
    public static final int BACK_TO_HOME = 1;
    /**
     * 返回搜索页
     */
    public static final int BACK_TO_SEARCH = 2;
    /**
     * 返回个人主页
     */
    public static final int BACK_TO_PERSONAL = 3;
}
