/*
 * Operations a delegate supplies: reporting cloud-game start results, handling server packets,
 * registering protos, sending init data to UE4, and leaving the room or stopping the cloud game.
 */
package com.dallevex.live.virtual3d.virtualimage.pksub;

import com.dallevex.live.virtual3d.bean.HUYA.HuyaVirtualActorPacket;

public interface IPkSubDelegate {
    void sendStartCloudGameSuccessArk();

    void sendStartCloudGameErrorArk();

    void handleServerData(HuyaVirtualActorPacket packet);

    void registerNeedProto();

    void sendInitDataToUE4();

     void exitLiveRoom();
     void stopCloudGame();
}
