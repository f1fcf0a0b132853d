/*
 * Keeps a process-wide list of weakly held mode providers and fans each mode switch, 2D model
 * update or motion request out to them. Every method synchronizes on the class, so registration,
 * removal and notification never interleave on the shared list. Each notifier walks the list in
 * registration order, skips entries whose provider has been collected, and calls the matching
 * callback. When the list is empty, a notifier returns at once.
 */
package app.zentelix.mode;

import com.duowan.live.zentelix.iinterface.ITalmeViaLiveModeProvider;
import com.duowan.live.virtual.data.SellaTia2DConfig;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LiveModeBroadcaster {
    /**
     * Weak references mean this list does not keep providers alive. A caller must hold its own
     * strong reference, or the provider is collected and from then on silently skipped.
     */
    private static List<WeakReference<ITalmeViaLiveModeProvider>> providers = new ArrayList<>();

    public static synchronized void registerProvider(ITalmeViaLiveModeProvider provider) {
        // Created before the duplicate scan and simply dropped if the provider is already present.
        WeakReference<ITalmeViaLiveModeProvider> reference = new WeakReference<>(provider);
        if(providers != null && !providers.isEmpty()) {
            for(WeakReference<ITalmeViaLiveModeProvider> existingReference : providers) {
                if(existingReference == null) continue;
                ITalmeViaLiveModeProvider ref = existingReference.get();
                if(ref == null) continue;
                // Duplicates are found by identity, not equals(). The same instance registered
                // twice is notified once, while two equal but distinct instances are both kept.
                if(ref == provider) return;
            }
        }
        // Registering null adds a reference whose get() returns null, which every loop here then
        // skips.
        providers.add(reference);
    }

    public static synchronized void notifyCameraMode() {
        if(providers.isEmpty()) return;
        // A collected provider's reference stays in the list and is passed over here rather than
        // removed.
        for(WeakReference<ITalmeViaLiveModeProvider> reference : providers) {
            if(reference == null) continue;
            ITalmeViaLiveModeProvider provider = reference.get();
            if(provider == null) continue;
            provider.onSwitchToCameraMode();
        }
    }

    public static synchronized void notifyVirtual2DMode(String currentModelName, String currentBackground, String[] currentTextures) {
        if(providers.isEmpty()) return;
        for(WeakReference<ITalmeViaLiveModeProvider> reference : providers) {
            if(reference == null) continue;
            ITalmeViaLiveModeProvider provider = reference.get();
            if(provider == null) continue;
            provider.onSwitchToVirtual2DMode(currentModelName, currentBackground, currentTextures);
        }
    }

    public static synchronized void notifyVirtual3DBKMode(String pkgPath, String background) {
        if(providers.isEmpty()) return;
        for(WeakReference<ITalmeViaLiveModeProvider> reference : providers) {
            if(reference == null) continue;
            ITalmeViaLiveModeProvider provider = reference.get();
            if(provider == null) continue;
            provider.onSwitchToVirtual3DBKMode(pkgPath, background);
        }
    }

    public static synchronized void notifyVirtual3DMode() {
        if(providers.isEmpty()) return;
        for(WeakReference<ITalmeViaLiveModeProvider> reference : providers) {
            if(reference == null) continue;
            ITalmeViaLiveModeProvider provider = reference.get();
            if(provider == null) continue;
            provider.onSwitchToVirtual3DMode();
        }
    }

    public static synchronized void notifyModelBkg(String background) {
        if(providers.isEmpty()) return;
        for(WeakReference<ITalmeViaLiveModeProvider> reference : providers) {
            if(reference == null) continue;
            ITalmeViaLiveModeProvider provider = reference.get();
            if(provider == null) continue;
            provider.onUpdate2DModelBkg(background);
        }
    }

    public static synchronized void notifyModelConfig(SellaTia2DConfig config) {
        if(providers.isEmpty()) return;
        for(WeakReference<ITalmeViaLiveModeProvider> reference : providers) {
            if(reference == null) continue;
            ITalmeViaLiveModeProvider provider = reference.get();
            if(provider == null) continue;
            provider.onUpdate2DModelConfig(config);
        }
    }

    public static synchronized void notifyModelName(String name) {
        if(providers.isEmpty()) return;
        for(WeakReference<ITalmeViaLiveModeProvider> reference : providers) {
            if(reference == null) continue;
            ITalmeViaLiveModeProvider provider = reference.get();
            if(provider == null) continue;
            provider.onUpdate2DModelName(name);
        }
    }

    public static synchronized void notifyModelTex(String[] texs) {
        if(providers.isEmpty()) return;
        for(WeakReference<ITalmeViaLiveModeProvider> reference : providers) {
            if(reference == null) continue;
            ITalmeViaLiveModeProvider provider = reference.get();
            if(provider == null) continue;
            provider.onUpdate2DModelTex(texs);
        }
    }

    public static synchronized void notifyPlayMotion(String motionId) {
        if(providers.isEmpty()) return;
        for(WeakReference<ITalmeViaLiveModeProvider> reference : providers) {
            if(reference == null) continue;
            ITalmeViaLiveModeProvider provider = reference.get();
            if(provider == null) continue;
            provider.playMotion(motionId);
        }
    }

    /**
     * Removes by identity. A provider that was never registered, or has already been collected,
     * leaves the list unchanged.
     */
    public static synchronized void unregisterProvider(ITalmeViaLiveModeProvider provider) {
        if(providers.isEmpty()) return;
        Iterator<WeakReference<ITalmeViaLiveModeProvider>> it = providers.iterator();
        while(it.hasNext()) {
            WeakReference<ITalmeViaLiveModeProvider> reference = it.next();
            if(reference == null) continue;
            ITalmeViaLiveModeProvider ref = reference.get();
            if(ref == null) continue;
            // Removal goes through the iterator so the list can shrink mid-walk without a
            // ConcurrentModificationException. The loop keeps going afterwards, so every matching
            // entry is removed.
            if(ref == provider) it.remove();
        }
    }
}
