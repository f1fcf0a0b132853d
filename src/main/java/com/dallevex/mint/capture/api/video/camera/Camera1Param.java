/*
 * Holds a Camera1 camera's scene-mode and white-balance settings next to the inherited CameraParam
 * values; toString prints the parent's text first, then each current value and its list of
 * choices.
 */
package com.dallevex.mint.capture.api.video.camera;

import java.util.List;

/**
 * CameraParam of a Camera1 camera, with its scene modes and white balances.
 */
public class Camera1Param extends CameraParam {
    public String currentSceneMode;
    public List<String> sceneModeList;
    public String currentWhiteBalance;
    public List<String> whiteBalanceList;

    @Override
    public String toString() {
        return "Camera1Param{" + super.toString() + ", currentSceneMode=" + currentSceneMode
                + ", sceneModeList=" + sceneModeList + ", currentWhiteBalance=" + currentWhiteBalance
                + ", whiteBalanceList=" + whiteBalanceList + '}';
    }
}
