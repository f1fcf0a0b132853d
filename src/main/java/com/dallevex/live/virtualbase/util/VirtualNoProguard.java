package com.dallevex.live.virtualbase.util;

/**
 * 方便混淆类匹配
 *
 */
public interface VirtualNoProguard {
}
