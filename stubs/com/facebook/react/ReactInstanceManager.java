// Stand-in for com.facebook.react.ReactInstanceManager (React Native, not rebuilt here; there is no
// JavaScript engine). It does the native side: creating the context makes every package's native
// modules and registers them with it, the bundle loader is asked for its scripts (which are recorded,
// not run), host lifecycle events reach the context's listeners, and the fork's "dynamic" values are
// kept in a map.
package com.facebook.react;

import android.app.Activity;
import android.app.Application;
import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.facebook.react.bridge.JSBundleLoader;
import com.facebook.react.bridge.JSBundleLoaderDelegate;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.NativeModuleCallExceptionHandler;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextAccess;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.common.LifecycleState;
import com.facebook.react.devsupport.interfaces.DevSupportManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Context creation runs on the main thread here, while React Native builds the context on a
 * background thread; the listeners are called right after, on that same main thread.
 */
public class ReactInstanceManager implements JSBundleLoaderDelegate {
    private static final String TAG = "ReactInstanceManager";

    /** Told when the context is ready. */
    public interface ReactInstanceEventListener {
        void onReactContextInitialized(ReactContext context);
    }

    private final Application application;
    private final List<ReactPackage> packages;
    private final JSBundleLoader bundleLoader;
    private final String bundleAssetName;
    private final String jsMainModulePath;
    private final boolean useDeveloperSupport;
    private final NativeModuleCallExceptionHandler exceptionHandler;
    private final List<String> loadedScripts = new CopyOnWriteArrayList<>();
    private final List<ReactInstanceEventListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, Object> dynamic = new ConcurrentHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile ReactApplicationContext currentContext;
    private volatile boolean startedCreatingContext;
    private volatile LifecycleState lifecycleState;
    private String sourceUrl;

    private ReactInstanceManager(Builder builder) {
        application = builder.application;
        packages = Collections.unmodifiableList(new ArrayList<>(builder.packages));
        bundleLoader = builder.bundleLoader;
        bundleAssetName = builder.bundleAssetName;
        jsMainModulePath = builder.jsMainModulePath;
        useDeveloperSupport = builder.useDeveloperSupport;
        exceptionHandler = builder.exceptionHandler;
        lifecycleState = builder.initialLifecycleState;
        for (ReactPackage reactPackage : packages) {
            if (reactPackage instanceof ReactInstanceManagerPackage) {
                ((ReactInstanceManagerPackage) reactPackage).setReactInstanceManager(this);
            }
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    public List<ReactPackage> getPackages() {
        return packages;
    }

    public boolean hasStartedCreatingInitialContext() {
        return startedCreatingContext;
    }

    /** Makes the context and its native modules on the main thread, then tells the listeners. */
    public void createReactContextInBackground() {
        // React Native fails an assertion on a second call, but this stub returns quietly;
        // destroy() clears the flag, so a later call builds a new context.
        if (startedCreatingContext) {
            return;
        }
        startedCreatingContext = true;
        mainHandler.post(this::createContext);
    }

    private void createContext() {
        ReactApplicationContext context = new ReactApplicationContext(application);
        try {
            for (ReactPackage reactPackage : packages) {
                for (NativeModule module : reactPackage.createNativeModules(context)) {
                    ReactContextAccess.addNativeModule(context, module);
                    module.initialize();
                }
            }
            if (bundleLoader != null) {
                sourceUrl = bundleLoader.loadScript(this);
            } else if (bundleAssetName != null) {
                loadScriptFromAssets(application.getAssets(), "assets://" + bundleAssetName, false);
                sourceUrl = bundleAssetName;
            }
        } catch (RuntimeException e) {
            if (exceptionHandler == null) {
                throw e;
            }
            exceptionHandler.handleException(e);
        }
        currentContext = context;
        for (ReactInstanceEventListener listener : listeners) {
            listener.onReactContextInitialized(context);
        }
    }

    public ReactContext getCurrentReactContext() {
        return currentContext;
    }

    public void addReactInstanceEventListener(ReactInstanceEventListener listener) {
        listeners.add(listener);
    }

    public void removeReactInstanceEventListener(ReactInstanceEventListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void loadScriptFromAssets(AssetManager assetManager, String assetURL, boolean loadSynchronously) {
        loadedScripts.add(assetURL);
        Log.d(TAG, "no JavaScript engine: script not run " + assetURL);
    }

    @Override
    public void loadScriptFromFile(String fileName, String sourceURL, boolean loadSynchronously) {
        loadedScripts.add(fileName);
        Log.d(TAG, "no JavaScript engine: script not run " + fileName);
    }

    /** Records the script, then calls onLoaded on the main thread. */
    public void loadScriptFromAssets(AssetManager assetManager, String assetURL, Runnable onLoaded) {
        loadScriptFromAssets(assetManager, assetURL, false);
        if (onLoaded != null) {
            mainHandler.post(onLoaded);
        }
    }

    /** Records the script, then calls onLoaded on the main thread. */
    public void loadScriptFromFile(String fileName, String sourceURL, Runnable onLoaded) {
        loadScriptFromFile(fileName, sourceURL, false);
        if (onLoaded != null) {
            mainHandler.post(onLoaded);
        }
    }

    public List<String> getLoadedScripts() {
        return Collections.unmodifiableList(loadedScripts);
    }

    public void onHostResume(Activity activity) {
        lifecycleState = LifecycleState.RESUMED;
        ReactApplicationContext context = currentContext;
        if (context != null) {
            context.onHostResume(activity);
        }
    }

    public void onHostPause() {
        lifecycleState = LifecycleState.BEFORE_RESUME;
        ReactApplicationContext context = currentContext;
        if (context != null) {
            context.onHostPause();
        }
    }

    public void onHostPause(Activity activity) {
        onHostPause();
    }

    public void onHostDestroy() {
        lifecycleState = LifecycleState.BEFORE_CREATE;
        ReactApplicationContext context = currentContext;
        if (context != null) {
            context.onHostDestroy();
        }
    }

    public void onHostDestroy(Activity activity) {
        onHostDestroy();
    }

    /** Passes an activity result to the context's activity event listeners. */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, android.content.Intent data) {
        ReactApplicationContext context = currentContext;
        if (context != null) {
            context.onActivityResult(activity, requestCode, resultCode, data);
        }
    }

    public LifecycleState getLifecycleState() {
        return lifecycleState;
    }

    public void destroy() {
        ReactApplicationContext context = currentContext;
        currentContext = null;
        startedCreatingContext = false;
        if (context != null) {
            context.destroy();
        }
    }

    public DevSupportManager getDevSupportManager() {
        return () -> sourceUrl != null ? sourceUrl : jsMainModulePath;
    }

    /**
     * React Native shows the developer menu when developer support is on; this stub only logs.
     */
    public void showDevOptionsDialog() {
        Log.d(TAG, "developer tools are not available (developer support " + useDeveloperSupport + ")");
    }

    public Object getDynamic(String key) {
        return key == null ? null : dynamic.get(key);
    }

    public void setDynamic(String key, Object value) {
        if (key == null) {
            return;
        }
        if (value == null) {
            dynamic.remove(key);
        } else {
            dynamic.put(key, value);
        }
    }

    public void clearDynamic() {
        dynamic.clear();
    }

    public static class Builder {
        private final List<ReactPackage> packages = new ArrayList<>();
        private Application application;
        private JSBundleLoader bundleLoader;
        private String bundleAssetName;
        private String jsMainModulePath;
        private boolean useDeveloperSupport;
        private NativeModuleCallExceptionHandler exceptionHandler;
        /**
         * React Native's builder has no default here and fails build() when the state is unset;
         * this stub starts at BEFORE_CREATE.
         */
        private LifecycleState initialLifecycleState = LifecycleState.BEFORE_CREATE;

        public Builder setApplication(Application application) {
            this.application = application;
            return this;
        }

        public Builder addPackage(ReactPackage reactPackage) {
            packages.add(reactPackage);
            return this;
        }

        public Builder addPackages(List<ReactPackage> reactPackages) {
            packages.addAll(reactPackages);
            return this;
        }

        public Builder setJSBundleLoader(JSBundleLoader loader) {
            bundleLoader = loader;
            return this;
        }

        public Builder setBundleAssetName(String name) {
            bundleAssetName = name;
            return this;
        }

        public Builder setJSMainModulePath(String path) {
            jsMainModulePath = path;
            return this;
        }

        public Builder setUseDeveloperSupport(boolean use) {
            useDeveloperSupport = use;
            return this;
        }

        public Builder setNativeModuleCallExceptionHandler(NativeModuleCallExceptionHandler handler) {
            exceptionHandler = handler;
            return this;
        }

        public Builder setInitialLifecycleState(LifecycleState state) {
            initialLifecycleState = state;
            return this;
        }

        public ReactInstanceManager build() {
            // Only the application is checked; React Native also requires a bundle asset or loader
            // when developer support is off.
            if (application == null) {
                throw new IllegalStateException("Application property has not been set with this builder");
            }
            return new ReactInstanceManager(this);
        }
    }
}
