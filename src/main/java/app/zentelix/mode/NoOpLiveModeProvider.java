/*
 * Implements every mode-provider callback as an empty method. An instance accepts each mode
 * switch, model update and motion request and does nothing with it.
 */
package app.zentelix.mode;

import com.duowan.live.zentelix.iinterface.ITalmeViaLiveModeProvider;
import com.duowan.live.virtual.data.SellaTia2DConfig;

public class NoOpLiveModeProvider implements ITalmeViaLiveModeProvider {
    @Override
    public void onSwitchToCameraMode() {

    }

    @Override
    public void onSwitchToVirtual2DMode(String currentModelName, String currentBackground, String[] currentTextures) {

    }

    @Override
    public void onSwitchToVirtual3DBKMode(String pkgPath, String background) {

    }

    @Override
    public void onSwitchToVirtual3DMode() {

    }

    @Override
    public void onUpdate2DModelBkg(String background) {

    }

    @Override
    public void onUpdate2DModelConfig(SellaTia2DConfig data) {

    }

    @Override
    public void onUpdate2DModelName(String name) {

    }

    @Override
    public void onUpdate2DModelTex(String[] texs) {

    }

    public void onUpdate3DBKPkgPath(String pkgPath) {

    }

    public void onUpdateVirtualBackground(String path) {

    }

    @Override
    public void playMotion(String motionId) {

    }
}
