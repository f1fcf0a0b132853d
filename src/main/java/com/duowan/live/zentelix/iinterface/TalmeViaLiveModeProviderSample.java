package com.duowan.live.zentelix.iinterface;

import com.duowan.live.virtual.data.SellaTia2DConfig;

/**
 * Empty implementation of every ITalmeViaLiveModeProvider callback. Unlike the wrapper, it does
 * not forward anything to the manager. Extend it and override only what a listener handles.
 */
public class TalmeViaLiveModeProviderSample implements ITalmeViaLiveModeProvider {
    @Override
    public void onSwitchToCameraMode() {
    }

    @Override
    public void onSwitchToVirtual2DMode(String modelNameEng, String bkgKey, String[] vt) {

    }

    @Override
    public void onUpdate2DModelName(String modelNameEng) {
    }

    @Override
    public void onUpdate2DModelBkg(String bkgKey) {
    }

    @Override
    public void onUpdate2DModelConfig(SellaTia2DConfig config) {

    }

    @Override
    public void onUpdate2DModelTex(String[] vt) {

    }

    @Override
    public void onSwitchToVirtual3DMode() {

    }

    @Override
    public void onUpdateVirtualBackground(String path) {

    }

    @Override
    public void playMotion(String motionPkgPath) {

    }

    @Override
    public void onSwitchToVirtual3DBKMode(String bkg3d, String model) {

    }

    @Override
    public void onUpdate3DBKPkgPath(String path) {

    }
}
