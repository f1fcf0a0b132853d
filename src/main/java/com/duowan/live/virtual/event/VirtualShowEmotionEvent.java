package com.duowan.live.virtual.event;

/**
 * 显示 2D 形象的表情面板
 */
public class VirtualShowEmotionEvent {
}
