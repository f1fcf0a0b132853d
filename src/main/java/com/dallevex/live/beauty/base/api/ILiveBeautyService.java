/*
 * Declares a single no-argument hook, initService, for starting the service.
 */
package com.dallevex.live.beauty.base.api;

public interface ILiveBeautyService {
    void initService();
}
