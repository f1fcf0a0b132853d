/*
 * Lets one provider take part in mode changes while relaying each event to the providers
 * registered with TalmeViaLiveModeProviderManager. It keeps the latest 2D model name, background
 * key, texture array and 3D package path it has seen, in package-private fields. Each callback
 * runs the wrapped provider first and the manager broadcast second, so the wrapped provider always
 * sees an event before registered listeners do. Camera, plain 3D, virtual background, motion and
 * config events only forward and change no field.
 */
package com.duowan.live.zentelix.iinterface;

import com.duowan.live.virtual.data.SellaTia2DConfig;

/**
 * Forwards each mode event to the wrapped provider, if there is one, then broadcasts it through
 * TalmeViaLiveModeProviderManager. Do not register a wrapper with that manager: its methods
 * call back into the manager and would recurse without end.
 */
public class ITalmeViaLiveModeProviderWrapper implements ITalmeViaLiveModeProvider{
    /**
     * May be null; every method checks it before delegating, so a wrapper with no impl only
     * broadcasts and records state.
     */
    private ITalmeViaLiveModeProvider impl;

    /**
     * Set by onSwitchToVirtual2DMode and onUpdate2DModelName.
     */
    String mModelNameEng;
    /**
     * Set by the 2D switch and by background updates, and also by onSwitchToVirtual3DBKMode, which
     * stores its model argument here.
     */
    String mBkgKey;
    /**
     * Holds the same array reference the caller passed, not a copy.
     */
    String[] mVirtualTextureArray;
    /**
     * Set by onSwitchToVirtual3DBKMode from its bkg3d argument and by onUpdate3DBKPkgPath.
     */
    String pkg3DPath;

    public ITalmeViaLiveModeProviderWrapper(ITalmeViaLiveModeProvider impl) {
        this.impl = impl;
    }

    @Override
    public void onSwitchToCameraMode() {
        if (impl != null) {
            impl.onSwitchToCameraMode();
        }
        TalmeViaLiveModeProviderManager.onSwitchToCameraMode();
    }

    @Override
    public void onSwitchToVirtual2DMode(String modelNameEng, String bkgKey, String[] vt) {
        if (impl != null) {
            impl.onSwitchToVirtual2DMode(modelNameEng, bkgKey, vt);
        }

        TalmeViaLiveModeProviderManager.onSwitchToVirtual2DMode(modelNameEng, bkgKey, vt);

        // Fields are written only after the wrapped provider and the broadcast have run, so during
        // those calls they still hold the previous values.
        mModelNameEng = modelNameEng;
        mBkgKey = bkgKey;
        mVirtualTextureArray = vt;
    }

    @Override
    public void onSwitchToVirtual3DBKMode(String bkg3d, String model) {
        if (impl != null) {
            impl.onSwitchToVirtual3DBKMode(bkg3d, model);
        }
        TalmeViaLiveModeProviderManager.onSwitchToVirtual3DBKMode(bkg3d, model);
        // Both fields change together here, after the broadcast, just as in the 2D switch.
        this.mBkgKey = model;
        this.pkg3DPath = bkg3d;
    }

    @Override
    public void onUpdate2DModelBkg(String bkgKey) {
        if (impl != null) {
            impl.onUpdate2DModelBkg(bkgKey);
        }
        TalmeViaLiveModeProviderManager.onUpdate2DModelBkg(bkgKey);
        this.mBkgKey = bkgKey;
    }

    @Override
    public void onUpdate2DModelName(String modelNameEng) {
        if (impl != null) {
            impl.onUpdate2DModelName(modelNameEng);
        }
        TalmeViaLiveModeProviderManager.onUpdate2DModelName(modelNameEng);

        this.mModelNameEng = modelNameEng;
    }

    @Override
    public void onUpdate3DBKPkgPath(String path) {
        if (impl != null) {
            impl.onUpdate3DBKPkgPath(path);
        }
        // Unlike the other updates, the path is stored before the broadcast, so manager listeners
        // run after this field already holds the new path.
        this.pkg3DPath = path;
        TalmeViaLiveModeProviderManager.onUpdate3DBKPkgPath(path);
    }


    @Override
    public void onUpdate2DModelTex(String[] vt) {
        if (impl != null) {
            impl.onUpdate2DModelTex(vt);
        }

        TalmeViaLiveModeProviderManager.onUpdate2DModelTex(vt);

        this.mVirtualTextureArray= vt;
    }

    @Override
    public void onSwitchToVirtual3DMode() {
        if (impl != null) {
            impl.onSwitchToVirtual3DMode();
        }

        TalmeViaLiveModeProviderManager.onSwitchToVirtual3DMode();
    }

    @Override
    public void onUpdateVirtualBackground(String path) {
        if (impl != null) {
            impl.onUpdateVirtualBackground(path);
        }

        TalmeViaLiveModeProviderManager.onUpdateVirtualBackground(path);
    }

    @Override
    public void playMotion(String path) {
        if (impl != null) {
            impl.playMotion(path);
        }

        TalmeViaLiveModeProviderManager.playMotion(path);
    }

    @Override
    public void onUpdate2DModelConfig(SellaTia2DConfig config) {
        if (impl != null) {
            impl.onUpdate2DModelConfig(config);
        }

        TalmeViaLiveModeProviderManager.onUpdate2DModelConfig(config);
    }
}
