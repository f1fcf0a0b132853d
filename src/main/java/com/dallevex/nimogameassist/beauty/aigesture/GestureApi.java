/*
 * Acts as a service holding one gesture resource response, handed in through setResourceRsp and
 * returned unchanged by both getResourceRsp and requestGestureData, which give null until a value
 * is set; its create and stop hooks do nothing.
 */
package com.dallevex.nimogameassist.beauty.aigesture;

import androidx.annotation.Nullable;

import com.duowan.HUYA.GetPresenterResourceRsp;
import com.dallevex.live.gesturemagic.api.IGestureApi;
import com.dallevex.live.service.AbsService;

public class GestureApi extends AbsService implements IGestureApi {
    private static final String TAG = "GalreNia_GestureApi";
    private GetPresenterResourceRsp resourceRsp;


    public GetPresenterResourceRsp getResourceRsp() {
        return resourceRsp;
    }

    @Override
    public void onCreate() {

    }

    @Nullable
    @Override
    public GetPresenterResourceRsp requestGestureData() {
        return resourceRsp;
    }

    @Override
    public void onStop() {

    }

    public void setResourceRsp(GetPresenterResourceRsp resourceRsp) {
        this.resourceRsp = resourceRsp;
    }
}
