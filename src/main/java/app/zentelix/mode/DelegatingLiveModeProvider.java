/*
 * Wraps an optional mode provider. Each mode switch, 2D model update or motion request is first
 * forwarded to that delegate and then broadcast through LiveModeBroadcaster to every registered
 * provider. Along the way it records the latest 2D model name, background, texture list and 3D BK
 * package path in package-private fields. The 3D BK package-path and virtual-background updates go
 * to the delegate only: they are neither broadcast nor recorded.
 */
package app.zentelix.mode;

import com.duowan.live.zentelix.iinterface.ITalmeViaLiveModeProvider;
import com.duowan.live.virtual.data.SellaTia2DConfig;

public class DelegatingLiveModeProvider implements ITalmeViaLiveModeProvider {
    /**
     * These hold the last values seen. The background field is written by 2D switches, 2D
     * background updates and 3D BK switches, so it holds whichever of these came last.
     */
    String modelName;
    String background;
    String[] textures;
    String pkgPath;

    /**
     * May be null. Every method checks it, so a null delegate leaves only the broadcast and the
     * field updates.
     */
    private ITalmeViaLiveModeProvider delegate;

    public DelegatingLiveModeProvider(ITalmeViaLiveModeProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onSwitchToCameraMode() {
        if(delegate != null) {
            delegate.onSwitchToCameraMode();
        }
        LiveModeBroadcaster.notifyCameraMode();
    }

    @Override
    public void onSwitchToVirtual2DMode(String currentModelName, String currentBackground, String[] currentTextures) {
        if(delegate != null) {
            delegate.onSwitchToVirtual2DMode(currentModelName, currentBackground, currentTextures);
        }
        LiveModeBroadcaster.notifyVirtual2DMode(currentModelName, currentBackground, currentTextures);
        // The fields are written only after the delegate and the broadcast return, so an exception
        // from either leaves the previous values in place. The array reference is stored as given,
        // not copied.
        modelName = currentModelName;
        background = currentBackground;
        textures = currentTextures;
    }

    @Override
    public void onSwitchToVirtual3DBKMode(String pkgPath, String background) {
        if(delegate != null) {
            delegate.onSwitchToVirtual3DBKMode(pkgPath, background);
        }
        LiveModeBroadcaster.notifyVirtual3DBKMode(pkgPath, background);
        this.background = background;
        this.pkgPath = pkgPath;
    }

    /**
     * Records nothing, so the stored 2D and 3D BK values survive a switch to plain 3D mode.
     */
    @Override
    public void onSwitchToVirtual3DMode() {
        if(delegate != null) {
            delegate.onSwitchToVirtual3DMode();
        }
        LiveModeBroadcaster.notifyVirtual3DMode();

    }

    @Override
    public void onUpdate2DModelBkg(String background) {
        if(delegate != null) {
            delegate.onUpdate2DModelBkg(background);
        }
        LiveModeBroadcaster.notifyModelBkg(background);
        this.background = background;

    }

    @Override
    public void onUpdate2DModelConfig(SellaTia2DConfig data) {
        if(delegate != null) {
            delegate.onUpdate2DModelConfig(data);
        }
        // The config is broadcast but not recorded, since no field holds it.
        LiveModeBroadcaster.notifyModelConfig(data);
    }

    @Override
    public void onUpdate2DModelName(String name) {
        if(delegate != null) {
            delegate.onUpdate2DModelName(name);
        }
        LiveModeBroadcaster.notifyModelName(name);
        this.modelName = name;
    }

    @Override
    public void onUpdate2DModelTex(String[] texs) {
        if(delegate != null) {
            delegate.onUpdate2DModelTex(texs);
        }
        LiveModeBroadcaster.notifyModelTex(texs);
        textures = texs;
    }

    @Override
    public void playMotion(String motionId) {
        if(delegate != null) {
            delegate.playMotion(motionId);
        }
        LiveModeBroadcaster.notifyPlayMotion(motionId);
    }

    @Override
    public void onUpdate3DBKPkgPath(String path) {
        if(delegate != null) {
            delegate.onUpdate3DBKPkgPath(path);
        }
    }

    @Override
    public void onUpdateVirtualBackground(String path) {
        if(delegate != null) {
            delegate.onUpdateVirtualBackground(path);
        }
    }
}
