package com.duowan.live.virtual.event;

/**
 * 点击选择 3D 形象
 */
public class VirtualClickSelectModelEvent {
}
