/*
 * Sends a camera and screen type change to the connected virtual-live session. The static
 * setCameraType builds a camera-switch bean and logs it as JSON with Gson. It then asks the modify
 * helper singleton for a runnable that applies the change, and hands that runnable on instead of
 * running it.
 */
package com.dallevex.live.virtual3d.virtualimage.land;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.dallevex.live.virtual3d.bean.HUYA.HuyaVirtualCameraSwitch;
import com.dallevex.live.virtual3d.virtualimage.VirtualImageManager;
import com.dallevex.live.virtual3d.virtualimage.helper.VirtualImageNetHelper;
import com.dallevex.live.virtual3d.virtualimage.helper.VirtualNetControl;
import com.dallevex.live.virtual3d.virtualimage.modifyimage.VirtualImageModifyHelper;
import com.dallevex.live.virtual3d.virtualimage.modifyimage.VirtualRunnableManager;
import com.dallevex.live.virtualbase.delegate.VirtualLog;

public class VirtualBusinessManager {

    private static final String TAG = "VirtualBusinessManager";

    /**
     * Returns true only when both strings are non-empty, data upload is allowed and a virtual-live
     * connection exists. Otherwise nothing is built or sent and it returns false.
     */
    static public boolean setCameraType(String cameraType, String screenType) {

        if (!TextUtils.isEmpty(cameraType) && !TextUtils.isEmpty(screenType) && VirtualNetControl.shouldUploadData() && VirtualImageManager.hasConnectVirtualLiving()) {
            HuyaVirtualCameraSwitch hvcs = new HuyaVirtualCameraSwitch();
            hvcs.setCameraType(cameraType);
            // Client type is always sent as "0", whatever the caller passes.
            hvcs.setClientType("0");
            hvcs.setScreenType(screenType);

            Gson gson = new Gson();
            VirtualLog.info(TAG, "setCameraType json=" + gson.toJson(hvcs));

            // The runnable is only created here; it runs after it is posted to the net helper or
            // queued in the runnable manager.
            Runnable cameraTypeChangeRunnable = VirtualImageModifyHelper.getInstance().getCameraTypeChangeRunnable(hvcs);
            if (VirtualImageManager.hasConnectVirtualLiving()) {
                VirtualImageNetHelper.getInstance().post(cameraTypeChangeRunnable);
            } else {
                VirtualRunnableManager.getInstance().addRunnable(cameraTypeChangeRunnable);
            }
            return true;
        }
        return false;
    }


}
