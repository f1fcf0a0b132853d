/*
 * Singleton live-mode provider that owns one consumer per virtual mode: 2D, 3D with background,
 * and 3D. All three are registered with LiveModeBroadcaster when the instance is constructed. Of
 * its own callbacks, only onSwitchToCameraMode forwards to VirtualBusManagerSession; the others
 * only log, and onUpdate2DModelConfig does nothing. getVirtual2DConsumer exposes the 2D consumer
 * to other code.
 */
package app.virtual;

import androidx.annotation.NonNull;

import com.duowan.live.livemodule.bus.manager.VirtualBusManagerSession;
import app.json2.JsonUtils;
import app.zentelix.mode.LiveModeBroadcaster;
import app.zentelix.mode.NoOpLiveModeProvider;

import com.duowan.auk.util.L;
import com.duowan.live.virtual.data.SellaTia2DConfig;

public class TalmeViaMode extends NoOpLiveModeProvider {
    Virtual2DModeConsumer virtual2DConsumer = new Virtual2DModeConsumer();
    Virtual3DBkModeConsumer virtual3DBkConsumer = new Virtual3DBkModeConsumer();
    Virtual3DModeConsumer virtual3DConsumer = new Virtual3DModeConsumer();

    /**
     * Initialization-on-demand holder: the JVM creates the instance once, the first time
     * getInstance touches this class, under class-initialization locking.
     */
    private static class SingletonHolder {
        private static TalmeViaMode instance = new TalmeViaMode();
    }

    public static TalmeViaMode getInstance() {
        return TalmeViaMode.SingletonHolder.instance;
    }

    @NonNull
    public Virtual2DModeConsumer getVirtual2DConsumer() {
        return (this.virtual2DConsumer);
    }

    /**
     * Field initializers run before this body, so the three consumers exist when they are
     * registered; each construction registers its own three.
     */
    public TalmeViaMode() {
        this.initConsumers();
    }

    public void initConsumers() {
        LiveModeBroadcaster.registerProvider(virtual2DConsumer);
        LiveModeBroadcaster.registerProvider(virtual3DBkConsumer);
        LiveModeBroadcaster.registerProvider(virtual3DConsumer);
    }

    @Override
    public void onSwitchToCameraMode() {
        L.info("TalmeViaMode", "onSwitchToCameraMode");
        VirtualBusManagerSession.onSwitchToCameraMode();
    }

    @Override
    public void onSwitchToVirtual2DMode(String modelNameEng, String bkgKey, String[] virtualTextureArray) {
        // JsonUtils turns the texture array into readable text for the log.
        L.info("TalmeViaMode", "onSwitchToVirtual2DMode modelNameEng=%s bkgKey=%s - virtualTextureArray=%s", modelNameEng, bkgKey, JsonUtils.toJson(virtualTextureArray));
    }

    @Override
    public void onUpdate2DModelName(String modelNameEng) {
        L.info("TalmeViaMode", "onUpdate2DModelName modelNameEng=%s", modelNameEng);
    }

    @Override
    public void onUpdate2DModelBkg(String bkgKey) {
        L.info("TalmeViaMode", "onUpdate2DModelBkg bkgKey=%s", bkgKey);
    }

    @Override
    public void onUpdate2DModelTex(String[] virtualTextureArray) {
        L.info("TalmeViaMode", "onUpdate2DModelTex  virtualTextureArray=%s", JsonUtils.toJson(virtualTextureArray));
    }

    @Override
    public void onUpdate2DModelConfig(SellaTia2DConfig sellaTiaConfig) {

    }

    @Override
    public void playMotion(String motionKey) {
        L.info("TalmeViaMode", "playMotion motionKey=%s", motionKey);
    }

    @Override
    public void onSwitchToVirtual3DBKMode(String pkg3DPath, String bkgKey) {
        L.info("TalmeViaMode", "onSwitchToVirtual3DBKMode bkbkb pkg3DPath=%s bkgKey=%s", pkg3DPath, bkgKey);
    }

    @Override
    public void onUpdate3DBKPkgPath(String pkg3DPath) {
        L.info("TalmeViaMode", "onUpdate3DBKPkgPath pkg3DPath=%s", pkg3DPath);
    }

    @Override
    public void onSwitchToVirtual3DMode() {
        L.info("TalmeViaMode", "onSwitchToVirtual3DMode");
    }
}
