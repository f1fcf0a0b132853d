/*
 * Stops the 3D virtual scene by delegating directly to the virtual session bus helper.
 */
package com.duowan.live.virtual.manager;

import com.duowan.live.virtual.util.session.VirtualSessionBusUtils;

public class StopCloudGameManager {

    /**
     * 停止3D虚拟场景
     */
    public static void stopCloudGame() {
        VirtualSessionBusUtils.stopVirtual3D();
    }

}
