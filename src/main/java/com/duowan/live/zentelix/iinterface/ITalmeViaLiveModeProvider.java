package com.duowan.live.zentelix.iinterface;

import com.duowan.live.virtual.data.SellaTia2DConfig;

public interface ITalmeViaLiveModeProvider {

    /**
     * Mode switch callbacks: 3D, 3D with two model paths, 2D with a model name and texture names,
     * or back to camera.
     */
    void onSwitchToVirtual3DMode();
    void onSwitchToVirtual3DBKMode(String sellaTiaPath, String alphaModelPath);
    void onSwitchToVirtual2DMode(String modelName, String texKind, String[] texNames);
    void onSwitchToCameraMode();

    /**
     * 2D model updates come either as a whole config or piecewise: name, textures or background
     * file.
     */
    void onUpdate2DModelConfig(SellaTia2DConfig config);

    void onUpdate2DModelName(String modelName);

    void onUpdate2DModelTex(String[] texNames);

    void onUpdate2DModelBkg(String bkgFilePath);

    void playMotion(String motion);

    /**
     * The 3D background package or the virtual background file changed; a provider that doesn't
     * show them may leave these as they are.
     */
    default void onUpdate3DBKPkgPath(String path) {
    }

    default void onUpdateVirtualBackground(String path) {
    }
}
