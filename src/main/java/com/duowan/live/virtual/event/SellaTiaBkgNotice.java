package com.duowan.live.virtual.event;

/**
 * Live2D 直播间背景切换使用事件
 */
public class SellaTiaBkgNotice {
}
