/*
 * Decides whether data may be uploaded: only when the websocket is connected and the virtual
 * session has started.
 */
package com.dallevex.live.virtual3d.virtualimage.helper;

import com.dallevex.live.virtual3d.virtualimage.TalmeViaStatusManager;
import com.dallevex.live.virtual3d.virtualimage.module3d.VirtualWebsocketModule;

/**
 * 网络控制模块
 * 限制上传数据时机
 */
public class VirtualNetControl {
    private static final String TAG = "VirtualImageModule";

    // 判断是否需要上传数据
    public static boolean shouldUploadData() {
        // 判断net连接，session是否开启
        if (!VirtualWebsocketModule.isHasConnected()) {
            return false;
        } else if (!TalmeViaStatusManager.getInstance().isStartSessionVirtual()) {
            return false;
        }
        return true;
    }

}
