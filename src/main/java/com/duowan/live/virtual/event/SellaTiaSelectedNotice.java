package com.duowan.live.virtual.event;

/**
 * 形象（或背景）已选中，界面据此刷新选中状态
 */
public class SellaTiaSelectedNotice {
}
