package com.duowan.live.virtual.event;

import com.dallevex.live.virtualbase.util.VirtualNoProguard;

/**
 * 虚拟形象模式变化通知
 */
public class TalmeViaTypeChangeEvent implements VirtualNoProguard {
}
