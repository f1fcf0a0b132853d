/*
 * Forwards touch gestures from VirtualTouchFrameLayout to VirtualScaleManager, logging each value
 * first: horizontal drag offsets become rotation updates and pinch values become scale updates.
 */
package com.duowan.live.virtual.fragment;

import com.duowan.auk.util.L;
import com.duowan.live.virtual.view.VirtualTouchFrameLayout;
import com.dallevex.live.virtual3d.virtualimage.modifyimage.VirtualScaleManager;

/**
 * 3d相关的监听
 */
public class Virtual3DScaleListener implements VirtualTouchFrameLayout.Listener {

    private static final String TAG = "Virtual3DScaleListener";

    @Override
    public void onOffsetXChange(float offsetX) {
        L.info(TAG, "onOffsetXChange: offsetX  = " + offsetX);
        //上传旋转数值
        VirtualScaleManager.uploadRotation(offsetX);
        // The same offset is uploaded first and then added to the local rotation.
        VirtualScaleManager.addRotation(offsetX);
    }

    @Override
    public void onScaleChange(float scale) {
        L.info(TAG, "onScaleChange: scale  = " + scale);
        VirtualScaleManager.addAndUploadScale(scale);
    }
}
