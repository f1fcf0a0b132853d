/*
 * Holds the 3D-with-background capture bus along with the package and background paths it plays.
 * Switching to this mode stops any earlier bus, creates a new one, hands it to
 * VirtualBusManagerSession and sends it a config built from both paths. Later background, package
 * and motion updates reach the bus only while one exists, and switching to camera or plain 3D mode
 * drops the bus and paths.
 */
package app.virtual;

import com.duowan.live.livemodule.bus.manager.VirtualBusManagerSession;

import com.duowan.live.livemodule.capture.virtual3dbk.Virtual3DBKCaptureBus;
import com.duowan.live.livemodule.capture.virtual3dbk.Virtual3DBKConfig;

public class Virtual3DBkModeConsumer extends LiveModeConsumer {
    public String modelPkgPath;
    public String bgKey;


    /**
     * The config most recently sent to the bus.
     */
    private Virtual3DBKConfig pendingTask;
    private Virtual3DBKCaptureBus player;

    /**
     * Built from the current fields, so callers set the paths first.
     */
    private Virtual3DBKConfig createTaskConfig() {
        Virtual3DBKConfig sellaTiaConfig = new Virtual3DBKConfig();
        sellaTiaConfig.setBkgPath(bgKey);
        sellaTiaConfig.setModelPath(modelPkgPath);
        return sellaTiaConfig;
    }

    public void reset() {
        this.modelPkgPath = null;
        this.bgKey = null;
        this.player = null;
        this.pendingTask = null;
    }

    @Override
    public void onSwitchToCameraMode() {
        super.onSwitchToCameraMode();
        reset();
    }

    @Override
    public void onSwitchToVirtual3DBKMode(String pkg3DPath, String bkgKey) {
        super.onSwitchToVirtual3DBKMode(pkg3DPath, bkgKey);
        // The old bus is stopped before being replaced so that two buses never run at once.
        if (this.player != null) {
            this.player.stop();
            this.player = null;
        }
        this.player = player = new Virtual3DBKCaptureBus();
        VirtualBusManagerSession.onSwitchToVirtual3DBKMode(this.player);

        this.modelPkgPath = pkg3DPath;
        this.bgKey = bkgKey;
        this.pendingTask = pendingTask = createTaskConfig();

        this.player.updateConfig(pendingTask);
    }

    @Override
    public void onSwitchToVirtual3DMode() {
        super.onSwitchToVirtual3DMode();
        reset();
    }

    @Override
    public void onUpdate2DModelBkg(String bkgKey) {
        super.onUpdate2DModelBkg(bkgKey);
        // The background arrives through the 2D background callback and is stored only while a bus
        // exists, whereas onUpdate3DBKPkgPath stores its path even with no bus.
        if (null != player) {
            this.bgKey = bkgKey;
            this.pendingTask = pendingTask = createTaskConfig();
            // Background changes are tagged with update type 2, package changes with type 1.
            pendingTask.setTypeUpdate(2);
            player.updateConfig(pendingTask);
        }
    }

    @Override
    public void onUpdate3DBKPkgPath(String pkg3DPath) {
        super.onUpdate3DBKPkgPath(pkg3DPath);
        this.modelPkgPath = pkg3DPath;
        if (null != player) {
            this.pendingTask = pendingTask = createTaskConfig();
            pendingTask.setTypeUpdate(1);
            player.updateConfig(pendingTask);
        }
    }

    @Override
    public void playMotion(String motionKey) {
        super.playMotion(motionKey);
        if (null != player) {
            // Motion keys go to the bus's playEmotion; without a bus they are dropped.
            player.playEmotion(motionKey);
        }
    }
}
