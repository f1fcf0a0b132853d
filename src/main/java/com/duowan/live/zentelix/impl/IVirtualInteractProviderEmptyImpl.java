/*
 * No-op implementation of IVirtualInteractProvider. Each void method has an empty body, and the
 * two boolean queries return false. Callers therefore always see no interaction in progress and
 * virtual 3D as unavailable, and any data, messages, server packets or PK requests sent here have
 * no effect.
 */
package com.duowan.live.zentelix.impl;

import com.duowan.live.zentelix.iinterface.IVirtualInteractProvider;
import com.dallevex.live.virtual3d.bean.HUYA.HuyaVirtualActorPacket;

public class IVirtualInteractProviderEmptyImpl implements IVirtualInteractProvider {

    @Override
    public boolean isInteracting() {
        // Fixed at false because startInteract records nothing.
        return false;
    }

    @Override
    public void startInteract() {
    }

    @Override
    public void stopInteract() {
    }

    @Override
    public void setInteractEnabled(boolean enabled) {
    }

    @Override
    public void sendInteractData(int dataType, byte[] data) {
    }

    @Override
    public void resetInteract() {
    }
    
    @Override
    public boolean canOpenVirtual3D() {
        // Always false, so callers relying on this check will not open virtual 3D through this
        // provider.
        return false;
    }
    
    @Override
    public void sendMsgToUE4(int msgType, byte[] message) {
    }
    
    @Override
    public void sendInitDataToUE4() {
    }
    
    @Override
    public void sendVisiableEvent(boolean isVisiable) {
    }
    
    @Override
    public void unRegisterVirtualPkHandler() {
    }
    
    
    @Override
    public void handleServerData(HuyaVirtualActorPacket huyaVirtualActorPacket) {
    }
    
    @Override
    public void stopPKMode() {
    }
    
    @Override
    public void registerMultiPkManager() {
    }
    
    @Override
    public void clearMultiPkManager() {
    }
    
    @Override
    public void openPkPanel() {
    }
    
    @Override
    public void sendStartCloudGameSuccessArk() {
    }
    
}
