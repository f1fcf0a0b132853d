/*
 * Holds a fixed list of 3D camera presets, built once when the class loads, and hands it out
 * through getVirtualCameraList. Both presets share the type and screen values and differ only in
 * camera id and description.
 */
package com.dallevex.live.virtualnet.data;

import com.dallevex.live.virtualbase.bean.VirtualCameraBeanSdk;

import com.dallevex.live.virtualbase.constant.VirtualDataConstant;
import java.util.ArrayList;
import java.util.List;

public class VirtualDataCameraHelper {

    /**
     * Filled only by the static block below. getVirtualCameraList returns this list itself, so any
     * change a caller makes is seen by every later caller.
     */
    private static List<VirtualCameraBeanSdk> virtualCameraBeanSdkList = new ArrayList<>();

    static {
        VirtualCameraBeanSdk virtualCameraBeanSdkScreen0Camera0 = new VirtualCameraBeanSdk();
        virtualCameraBeanSdkScreen0Camera0.setType(VirtualDataConstant.TYPE_3D_CAMERA);
        virtualCameraBeanSdkScreen0Camera0.setTypeCamera("0");
        virtualCameraBeanSdkScreen0Camera0.setTypeScreen("1");
        virtualCameraBeanSdkScreen0Camera0.setDescription("横屏全身");
        virtualCameraBeanSdkList.add(virtualCameraBeanSdkScreen0Camera0);

        VirtualCameraBeanSdk virtualCameraBeanSdkScreen0Camera1 = new VirtualCameraBeanSdk();
        virtualCameraBeanSdkScreen0Camera1.setType(VirtualDataConstant.TYPE_3D_CAMERA);
        virtualCameraBeanSdkScreen0Camera1.setTypeCamera("1");
        virtualCameraBeanSdkScreen0Camera1.setTypeScreen("1");
        virtualCameraBeanSdkScreen0Camera1.setDescription("横屏近身");
        virtualCameraBeanSdkList.add(virtualCameraBeanSdkScreen0Camera1);


    }


    public static List<VirtualCameraBeanSdk> getVirtualCameraList() {
        return virtualCameraBeanSdkList;
    }



}
