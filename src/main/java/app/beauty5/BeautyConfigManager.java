/*
 * Process-wide holder of beauty settings. One lazily created instance answers feature queries from
 * a remotely supplied BeautyRemoteConfig once one has been set, and from a built-in default until
 * then. The face count is kept apart from either config and changes only through its setter.
 */
package app.beauty5;

import com.dallevex.nimogameassist.beauty.config.BeautyRemoteConfig;

import java.util.ArrayList;
import java.util.List;

public class BeautyConfigManager {
    /**
     * The nested holder class delays building the instance until getInstance first touches it, and
     * class initialisation makes that happen once.
     */
    private static final class InstanceHolder {
        static final BeautyConfigManager instance = new BeautyConfigManager();
    }

    public static BeautyConfigManager getInstance() {
        return InstanceHolder.instance;
    }

    private BeautyRemoteConfig overrideConfig;
    @SuppressWarnings("FieldCanBeLocal")
    private BeautyRemoteConfig defaultConfig = new BeautyRemoteConfig(1, 0, 1, 1, 1, 1, new ArrayList<String>());
    private int faceCount = 2;



    private BeautyConfigManager() {

    }

    public List<String> getBeautyDisableList() {
        return getConfig().beautyDisableList;
    }

    public int getFaceCount() {
        return faceCount;
    }

    public boolean isExtraFaceDefect() {
        return getConfig().extraFaceDefect == 1;
    }

    public boolean isFilter() {
        return getConfig().filter == 1;
    }

    public boolean isGestureEffect() {
        return getConfig().gestureEffect == 1;
    }

    public boolean isMakeUp() {
        return getConfig().makeUp == 1;
    }

    public boolean isUseAsyncDetect() {
        return getConfig().useAsyncDetect == 1;
    }

    public void setRemoteConfig(BeautyRemoteConfig overrideConfig) {
        this.overrideConfig = overrideConfig;
    }

    /**
     * Passing null to setRemoteConfig reverts to the default; the is* getters treat a field as on
     * only when it equals exactly 1.
     */
    private BeautyRemoteConfig getConfig() {
        return overrideConfig != null ? overrideConfig : defaultConfig;
    }

    public void setFaceCount(int faceCount) {
        this.faceCount = faceCount;
    }
}
