/*
 * Single-method contract that returns a GetPresenterResourceRsp directly rather than through a
 * callback.
 */
package com.dallevex.live.gesturemagic.api;

import com.duowan.HUYA.GetPresenterResourceRsp;

import kotlin.Metadata;

@Metadata
public interface IGestureApi {
    GetPresenterResourceRsp requestGestureData();
}
