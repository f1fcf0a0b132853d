package com.dallevex.svkit.strategy.api;

/** Marker interface. */
public interface StrategyTrait {
}
