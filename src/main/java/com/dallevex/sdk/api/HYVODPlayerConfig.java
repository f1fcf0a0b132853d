package com.dallevex.sdk.api;

import com.dallevex.sdk.newapi.HYPlayer.HYVodStreamConfig;

/**
 * The VOD player's settings under the first API's name: the same settings as HYVodStreamConfig.
 */
public class HYVODPlayerConfig extends HYVodStreamConfig {
}
