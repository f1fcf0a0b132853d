package com.duowan.live.virtual.event;

/**
 * 形象列表已拉取
 */
public class SellaTiaFetchedNotice {
}
