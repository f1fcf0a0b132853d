/*
 * Handles virtual-image pk sub events. Only exiting the room, stopping the cloud game and a
 * cloud-game start failure have any effect: each clears the cached camera type. The failure path
 * also reports a failed live attribute and sends a reconnect-clear event to the virtual image
 * module. The other callbacks do nothing.
 */
package virtual;

import com.duowan.live.virtual.pk.VirtualTagManager;
import com.dallevex.live.virtual3d.bean.HUYA.HuyaVirtualActorPacket;
import com.dallevex.live.virtual3d.virtualimage.cache.VirtualCameraCacheManager;
import com.dallevex.live.virtual3d.virtualimage.event.VirtualReConnectClearEvent;
import com.dallevex.live.virtual3d.virtualimage.helper.VirtualImageModule;
import com.dallevex.live.virtual3d.virtualimage.pksub.IPkSubDelegate;

public class VirtualPkSubDelegateImpl implements IPkSubDelegate
{
    @Override
    public void sendInitDataToUE4()
    {

    }

    @Override
    public void exitLiveRoom()
    {
        VirtualCameraCacheManager.clearCameraType();
    }


    @Override
    public void registerNeedProto()
    {

    }
    @Override
    public void handleServerData(HuyaVirtualActorPacket packet)
    {

    }

    @Override
    public void stopCloudGame()
    {
        VirtualCameraCacheManager.clearCameraType();
    }

    @Override
    public void sendStartCloudGameErrorArk()
    {
        VirtualCameraCacheManager.clearCameraType();
        VirtualTagManager.getInstance().sendLiveAttributeSFailed();
        // A new event object is built for each failure before it is passed to the websocket-clear
        // handler.
        VirtualImageModule.getInstance().onWebSocketClear(new VirtualReConnectClearEvent());
    }

    @Override
    public void sendStartCloudGameSuccessArk()
    {

    }
}
