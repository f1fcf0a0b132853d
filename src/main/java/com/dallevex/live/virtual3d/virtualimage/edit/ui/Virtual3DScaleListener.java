/*
 * Receives gesture callbacks from VirtualTouchFrameLayout and passes each value to
 * VirtualScaleManager. A horizontal offset becomes a rotation that is uploaded and then added, and
 * a scale change is added and uploaded in one call.
 */
package com.dallevex.live.virtual3d.virtualimage.edit.ui;

import com.dallevex.live.virtual3d.virtualimage.edit.ui.view.VirtualTouchFrameLayout;
import com.dallevex.live.virtual3d.virtualimage.modifyimage.VirtualScaleManager;
import com.dallevex.live.virtualbase.delegate.VirtualLog;

public class Virtual3DScaleListener implements VirtualTouchFrameLayout.Listener {

    private static final String TAG = "Virtual3DScaleListener";

    @Override
    public void onOffsetXChange(float rotationOffset) {


        VirtualLog.info(TAG, "onOffsetXChange: offsetX  = " + rotationOffset);
        VirtualScaleManager.uploadRotation(rotationOffset);
        VirtualScaleManager.addRotation(rotationOffset);
    }

    @Override
    public void onScaleChange(float vScale) {

        VirtualLog.info(TAG, "onScaleChange: scale  = " + vScale);
        VirtualScaleManager.addAndUploadScale(vScale);
    }
}
