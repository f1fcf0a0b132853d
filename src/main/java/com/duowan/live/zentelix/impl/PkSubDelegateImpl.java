/*
 * Implements IPkSubDelegate so that only stopping the cloud game, leaving the live room and a
 * cloud-game start error do any work. Each of these clears the cached camera type through
 * VirtualCameraCacheManager. The error path also reports a failed live attribute and sends a new
 * VirtualReConnectClearEvent to VirtualImageModule's web socket clear handler.
 */
package com.duowan.live.zentelix.impl;

import com.duowan.live.virtual.pk.VirtualTagManager;
import com.dallevex.live.virtual3d.bean.HUYA.HuyaVirtualActorPacket;
import com.dallevex.live.virtual3d.virtualimage.cache.VirtualCameraCacheManager;
import com.dallevex.live.virtual3d.virtualimage.event.VirtualReConnectClearEvent;
import com.dallevex.live.virtual3d.virtualimage.helper.VirtualImageModule;
import com.dallevex.live.virtual3d.virtualimage.pksub.IPkSubDelegate;

public class PkSubDelegateImpl implements IPkSubDelegate {
    
    /**
     * Empty: a successful cloud-game start needs no cleanup here, unlike the error case.
     */
    @Override
    public void sendStartCloudGameSuccessArk() {
        
    }
    
    @Override
    public void handleServerData(HuyaVirtualActorPacket huyaVirtualActorPacket) {
    }
    
    @Override
    public void sendStartCloudGameErrorArk() {
        // Clears the camera type first, as the stop and exit paths do, then performs the
        // error-only reporting and socket clearing.
        VirtualCameraCacheManager.clearCameraType();
        VirtualTagManager.getInstance().sendLiveAttributeSFailed();
        VirtualImageModule.getInstance().onWebSocketClear(new VirtualReConnectClearEvent());

    }
    
    @Override
    public void sendInitDataToUE4() {
        
    }
    
    @Override
    public void registerNeedProto() {

    }
    
    @Override
    public void stopCloudGame() {
        VirtualCameraCacheManager.clearCameraType();
    }

    @Override
    public void exitLiveRoom() {
        VirtualCameraCacheManager.clearCameraType();
    }

}
