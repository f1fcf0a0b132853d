package com.duowan.live.zentelix.iinterface;

import com.dallevex.live.virtual3d.bean.HUYA.HuyaVirtualActorPacket;

/**
 * Interaction contract; sendInteractData tags each raw payload with an int dataType. The virtual
 * 3D side also goes through it: whether 3D can open, messages to the UE4 engine, server packets,
 * the PK mode and its panel.
 */
public interface IVirtualInteractProvider {

    boolean isInteracting();

    void startInteract();

    void stopInteract();

    void setInteractEnabled(boolean enabled);

    void sendInteractData(int dataType, byte[] data);

    void resetInteract();

    boolean canOpenVirtual3D();

    void sendMsgToUE4(int msgType, byte[] message);

    void sendInitDataToUE4();

    void sendVisiableEvent(boolean isVisiable);

    void unRegisterVirtualPkHandler();

    void handleServerData(HuyaVirtualActorPacket huyaVirtualActorPacket);

    void stopPKMode();

    void registerMultiPkManager();

    void clearMultiPkManager();

    void openPkPanel();

    void sendStartCloudGameSuccessArk();
}
