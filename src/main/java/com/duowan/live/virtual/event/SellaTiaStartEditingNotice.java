package com.duowan.live.virtual.event;

/**
 * 开始编辑形象
 */
public class SellaTiaStartEditingNotice {
}
