/*
 * Service that gives the anchor SDK a binder implementing the share AIDL interface.
 */
package com.dallevex.nimogameassist.api.service.local;

import android.os.IBinder;

import com.dallevex.nimogameassist.aidl.IShareApi;
import com.dallevex.nimogameassist.api.base.service.BaseAIDLService;
import com.dallevex.nimogameassist.bean.response.LiveVideoInfo;

/**
 * @description： 给主播端sdk使用的service
 */
public class AnchorSdkLocalService extends BaseAIDLService {

    /**
     * A new stub is built on each getBinder call, and it holds no state of its own.
     */
    @Override
    protected IBinder getBinder() {
        return new IShareApi.Stub() {
            @Override
            public void showVideoShareDialog(String title, String sharePic, String shareJumpUrl, LiveVideoInfo liveVideoInfo) {
            }
        };
    }
}
