/*
 * Immutable event recording where leaving the live room leads; its from code uses the same values
 * 1–3 as the ExitLiveRoomEventKt constants.
 */
package com.dallevex.nimo.event;

import kotlin.Metadata;

@Metadata
public final class ExitLiveRoomEvent {
    /**
     * 1=返回首页、2=返回搜索页、3=返回个人主页
     */
    private final int from;

    public final int getFrom() {
        return from;
    }

    public ExitLiveRoomEvent(int from) {
        super();
        this.from = from;
    }
}
