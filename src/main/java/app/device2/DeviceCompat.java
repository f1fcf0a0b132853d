/*
 * Process-wide singleton, created lazily by the holder class on the first getInstance call, that
 * decides whether a device feature may run. isSupported needs the enabled flag set, API level 24
 * (Nougat) or higher, and a Build.MODEL outside the blocklist.
 */
package app.device2;

import android.os.Build;

import com.dallevex.nimogameassist.manager.SreConfigManager;

import java.util.Arrays;
import java.util.HashSet;

public class DeviceCompat {

    private HashSet<String> blockedModels;
    private boolean enabled = false;

    /**
     * The blocklist starts with these fixed model names and can only grow, through
     * addBlockedModels.
     */
    private DeviceCompat() {
        blockedModels = new HashSet<>();
        blockedModels.add("TRT-AL00A");
        blockedModels.add("TRT-AL00");
        blockedModels.add("TRT-TL10A");
        blockedModels.add("SLA-AL00");
        blockedModels.add("DLI-AL10");
        blockedModels.add("TRT-TL10");
        blockedModels.add("DLI-TL20");
        blockedModels.add("SLA-TL10");
        blockedModels.add("SM-C5000");
        blockedModels.add("SM-G5510");
        blockedModels.add("GT-I9500");
        blockedModels.add("SM-G5520");
    }

    public boolean isModelBlocked() {
        return blockedModels.contains(Build.MODEL);
    }

    /**
     * A null feature counts as enabled; otherwise the remote int config must equal 1, and 1 is
     * also the default passed in for that lookup.
     */
    public boolean isFeatureEnabled(String feature) {
        if (feature == null) {
            return true;
        }

        int v = SreConfigManager.getInstance().getIntConfig(feature, 1);
        return v == 1;
    }

    public boolean isNougatOrLater() {
        int v = Build.VERSION.SDK_INT;
        return v >= Build.VERSION_CODES.N;
    }

    public void addBlockedModels(String models) {
        if (models == null || "".equals(models)) {
            return;
        }

        // Names are split on commas without trimming, so "A, B" adds "A" and " B"; repeated names
        // collapse in the set.
        String[] s = models.split(",");
        HashSet<String> hs = new HashSet<>(Arrays.asList(s));
        blockedModels.addAll(hs);
    }

    /**
     * Only 1 turns the flag on; any other value turns it off.
     */
    public void setEnabled(int v) {
        if (v == 1) {
            enabled = true;
        } else {
            enabled = false;
        }
    }


    public boolean isSupported() {
        return enabled && isNougatOrLater() && !isModelBlocked();
    }

    public static DeviceCompat getInstance() {
        return InstanceHolder.instance;
    }

    private static class InstanceHolder {
        private static final DeviceCompat instance = new DeviceCompat();
    }
}
