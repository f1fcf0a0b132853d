package com.duowan.live.virtual.event;

import com.duowan.auk.NoProguard;

/**
 * 打开3D形象的loading
 */

public class Virtual3DStartLoadingEvent implements NoProguard {
}
