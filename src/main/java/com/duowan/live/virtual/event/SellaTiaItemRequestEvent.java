/*
 * Carries only the category id, in a public, mutable field.
 */
package com.duowan.live.virtual.event;

/**
 * 按品类 id 请求形象列表
 */
public class SellaTiaItemRequestEvent {
    public int gameId;

    public SellaTiaItemRequestEvent(int gameId) {
        this.gameId = gameId;
    }
}
