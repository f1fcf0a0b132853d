package com.dallevex.svkit.strategy.api;

/**
 * 标记播放期间按时钟驱动的音频组件
 */
public interface StrategyTagC extends StrategyTag {
}
