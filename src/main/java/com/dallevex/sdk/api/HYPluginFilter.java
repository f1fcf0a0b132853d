package com.dallevex.sdk.api;

/**
 * A filter the app plugs into the players' video path.
 */
public interface HYPluginFilter {
}
