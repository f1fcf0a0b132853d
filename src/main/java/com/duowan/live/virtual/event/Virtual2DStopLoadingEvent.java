package com.duowan.live.virtual.event;

import com.duowan.auk.NoProguard;

/**
 * 关闭2D形象的loading
 */

public class Virtual2DStopLoadingEvent implements NoProguard {
}
