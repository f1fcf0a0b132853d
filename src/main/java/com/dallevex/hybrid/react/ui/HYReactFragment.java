/*
 * Hosts one React Native page inside a fragment: create() hands in a bridge, and the module is
 * mounted into HYReactRootView once that bridge has an instance manager. onCreateView arms a load
 * timeout and registers for EventBus events. onViewCreated restores saved state and either starts
 * at once or waits for bridge inflation, bundle download or module fetch events, which call
 * tryLoad on the bridge and lead to realStartReactApplication. After start, the instance manager
 * feeds lifecycle observers, activity results and theme events, and the RNDisplay callbacks
 * resize, fade or hide the root view.
 */
package com.dallevex.hybrid.react.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.dallevex.hybrid.react.HYReact;
import com.dallevex.hybrid.react.R;
import com.dallevex.hybrid.react.ReactLog;
import com.dallevex.hybrid.react.bridge.HYRNBridge;
import com.dallevex.hybrid.react.controller.Callback;
import com.dallevex.hybrid.react.controller.ReactPageController;
import com.dallevex.hybrid.react.core.IReactStatisticsReport;
import com.dallevex.hybrid.react.debug.DevInfoFloatingView;
import com.dallevex.hybrid.react.event.BundleDownloadEvent;
import com.dallevex.hybrid.react.event.ContainerGestureEvent;
import com.dallevex.hybrid.react.event.FetchModuleEvent;
import com.dallevex.hybrid.react.gesture.GestureContainer;
import com.dallevex.hybrid.react.lifecycle.BaseLifecycleFragment;
import com.dallevex.hybrid.react.lifecycle.ReactDebugLifecycleObserver;
import com.dallevex.hybrid.react.lifecycle.ReactInstanceManagerLifecycleObserver;
import com.dallevex.hybrid.react.lifecycle.ReactPageControllerLifecycleObserver;
import com.dallevex.hybrid.react.pkg.HYRNAppBundleConfig;
import com.dallevex.hybrid.react.ui.view.HYReactRootView;
import com.dallevex.hybrid.react.utils.ActivityResultHelper;
import com.dallevex.hybrid.react.utils.ReactColorHelper;
import com.dallevex.hybrid.react.utils.ReactHelper;
import com.dallevex.hybrid.react.utils.ReactLaunchHelper;
import com.dallevex.hybrid.react.utils.ReactViewHelper;
import com.dallevex.hybrid.react.utils.ThreadCenter;
import com.dallevex.mtp.api.MTPApi;
import org.joor.Reflect;

import de.greenrobot.event.ThreadMode;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

public final  class HYReactFragment extends BaseLifecycleFragment implements
        ReactPageController.IController {

    private static final String TAG = "HYReactFragment";

    /**
     * Bundle keys written by save() and read back by restore(); they must stay identical on both
     * sides.
     */
    private static final String KEY_SAVE_MODULE_NAME = "hy_react_fragment_module_name";
    private static final String KEY_SAVE_BRIDGE_ID = "hy_react_fragment_bridge_id";
    private static final String KEY_SAVE_ROUTER_PARAMS = "hy_react_fragment_router_params";
    private static final String KEY_SAVE_ORIGIN_MODULE_NAME = "hy_react_fragment_origin_module_name";
    private static final String KEY_SAVE_ORIGIN_ENTRY_NAME = "hy_react_fragment_origin_entry_name";

    /**
     * Holds bridges across a state save, since a bridge object cannot go into a Bundle. save()
     * puts an entry under mTargetBridgeId, and restore() or onResume() removes it. Being static
     * and in-memory, it is empty after the process is recreated, and restore then ends with a null
     * bridge.
     */
    private static final Map<String, HYRNBridge> SAVED_BRIDGE_MAP = Collections.synchronizedMap(new HashMap<String, HYRNBridge>());
    /**
     * Load timeout in milliseconds: 30000 in debuggable builds, 10000 otherwise.
     */
    private static final int DELAY_WAITING_DOWNLOAD = MTPApi.ENVVAR.isDebuggable() ? 30 * 1000 : 10 * 1000;


    private HYReactRootView mReactRootView;
    private HYRNBridge mBridge;
    private String mModuleName;
    private String mOriginModuleName;
    private String mOriginEntryName;
    private ReactInstanceManager mReactInstanceManager;
    private ReactInstanceManagerLifecycleObserver mLifecycleObserver;
    private ReactPageControllerLifecycleObserver mPageControllerLifecycleObserver;
    private ReactDebugLifecycleObserver mDebugLifecycleObserver;
    private IControllerDelegate mControllerDelegate;
    private Bundle mRouterParams;
    /**
     * Key into SAVED_BRIDGE_MAP. It is a fresh random UUID per instance and is replaced by the
     * saved id in restore(), so a recreated fragment finds the bridge its predecessor stored.
     */
    private String mTargetBridgeId = UUID.randomUUID().toString();
    private boolean mIsInterceptTouchEvent = false;
    private GestureContainer mRootContainer;
    /**
     * Main-thread handler shared by the load timeout and LoadingErrorTask.
     * removeCallbacksAndMessages(null) on it cancels both at once.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    private OnReactLoadListener mOnReactLoadListener;

    /**
     * Drops this instance's entry from the bridge cache, so a fragment that saved state but
     * resumed without being recreated does not keep its bridge in the static map.
     */
    private synchronized void clearBridgeCache() {
        if (mTargetBridgeId != null) {
            SAVED_BRIDGE_MAP.remove(mTargetBridgeId);
        }
    }

    /**
     * The bridge must be non-null, as its report entry is written before anything else. Here
     * vcCreate records creation time for the statistics report, and the names and router params
     * are kept for onViewCreated and save().
     */
    public static HYReactFragment create(HYRNBridge bridge, String moduleName, String entryName, @Nullable Bundle routerParams) {
        ReactLog.debug(TAG, "create with bridge %s", bridge);
        bridge.mReactReportEntry.vcCreate = System.currentTimeMillis();
        HYReactFragment fragment = new HYReactFragment();
        fragment.mBridge = bridge;
        fragment.mOriginModuleName = moduleName;
        fragment.mOriginEntryName = entryName;
        // 如果有entryName则优先用entryName
        fragment.mModuleName = TextUtils.isEmpty(entryName) ? moduleName : entryName;
        fragment.mRouterParams = routerParams;
        return fragment;
    }


    /**
     * The empty overlay layout is always added at MATCH_PARENT (-1) size. The floating info view
     * is attached only in debuggable builds for a non-dev bridge, and its text is produced lazily
     * by the Getter from the bridge's current report entry.
     */
    private void createDevInfo(@NonNull FrameLayout container) {
        FrameLayout devInfoLayout = new FrameLayout(container.getContext());
        if (MTPApi.ENVVAR.isDebuggable() && mBridge != null && !mBridge.isDev()) {
            DevInfoFloatingView.create(devInfoLayout, new DevInfoFloatingView.Getter() {
                @Override
                public String getInfo() {
                    return mBridge != null ? getStaticsInfo(mBridge.mReactReportEntry) : "NULL";
                }
            });
        }
        container.addView(devInfoLayout, new FrameLayout.LayoutParams(-1, -1));
    }



    /**
     * Emits a named event to JS through RCTDeviceEventEmitter. Before realStartReactApplication
     * sets the manager, or while it has no current context, the event is logged and dropped rather
     * than queued.
     */
    private void dispatchEvent(String eventName, Object eventData) {
        ReactContext context = mReactInstanceManager != null ? mReactInstanceManager.getCurrentReactContext() : null;
        if (context == null) {
            ReactLog.error(TAG, "context is null");
            return;
        }
        DeviceEventManagerModule.RCTDeviceEventEmitter emitter = context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class);
        if (emitter == null) {
            ReactLog.error(TAG, "emitter is null");
            return;
        }
        emitter.emit(eventName, eventData);
    }


    /**
     * Scale values are fractions of the parent size, clamped to [0,1] by setLayout. For example, a
     * 1080x1920 parent with scaleX 0.25 and scaleWidth 0.5 gives x offset 270 and width 540.
     * Position is applied through setX/setY translation while size goes through layout params. The
     * promise, if any, is rejected when there is no root view and resolved otherwise.
     */
    private void doRealSetLayout(int parentWidth, int parentHeight, double scaleX, double scaleY, double scaleWidth, double scaleHeight, Promise promise) {
        if (mReactRootView == null) {
            if (promise != null) {
                promise.reject("-1", "RootView is null");
            }
            return;
        }
        ReactLog.info(TAG, "doRealSetLayout size=[%s,%s] scale=[%s,%s]", parentWidth, parentHeight, scaleWidth, scaleHeight);
        float viewOffsetX = (float) (scaleX * parentWidth);
        float viewOffsetY = (float) (scaleY * parentHeight);
        int measuredWidth = (int) (parentWidth * scaleWidth);
        int measuredHeight = (int) (parentHeight * scaleHeight);
        ViewGroup.LayoutParams params = mReactRootView.getLayoutParams();
        // A view without layout params yet gets new FrameLayout params carrying the computed size.
        if (params == null) {
            params = new FrameLayout.LayoutParams(measuredWidth, measuredHeight);
        } else {
            params.width = measuredWidth;
            params.height = measuredHeight;
        }
        mReactRootView.setX(viewOffsetX);
        mReactRootView.setY(viewOffsetY);
        mReactRootView.setLayoutParams(params);
        if (promise != null) {
            promise.resolve(null);
        }
    }

    /**
     * The fragment's toString() serves as its page id. The same value is passed to JS in initial
     * properties and to ReactPageControllerLifecycleObserver, so the two refer to the same page.
     */
    @Override
    public String getIdentifier() {
        return this.toString();
    }

    /**
     * Starts from the launch options for the bridge's type, using type 0 when there is no bridge,
     * and adds this page's identifier and router params before they reach startReactApplication.
     */
    public Bundle getInitialProperties() {
        Bundle initialProperties = ReactLaunchHelper.getLaunchOptions(mBridge != null ? mBridge.type : 0);
        initialProperties.putString("identifier", getIdentifier());
        initialProperties.putBundle("routerParams", getRouterParams());
        ReactLog.debug(TAG, "getInitialProperties %s", initialProperties);
        return initialProperties;
    }

    /**
     * Builds one "name:value" line per non-static declared field of the report entry, reading each
     * value reflectively with jOOR. Any reflection failure yields the literal "NULL" instead of a
     * partial dump.
     */
    private static String getStaticsInfo(IReactStatisticsReport.ReactReportEntry entry) {
        try {
            StringBuilder info = new StringBuilder();
            Field[] fields = entry.getClass().getDeclaredFields();
            for (Field field : fields) {
                if (Modifier.isStatic(field.getModifiers())) continue;
                String name = field.getName();
                info.append(name).append(":").append((Object) Reflect.on(entry).get(name)).append("\n");
            }

            return info.toString();
        } catch (Exception e) {
            ReactLog.error("ReactReport", "%s", e);
            return "NULL";
        }
    }


    public Bundle getRouterParams() {
        return mRouterParams;
    }

    /**
     * True until realStartReactApplication assigns the instance manager.
     */
    private boolean isBridgeDisabled() {
        return mReactInstanceManager == null;
    }


    /**
     * A delegate set through setControllerDelegate gets the first chance. Only when it returns
     * false, or none is set, does ReactPageController.invokeCallback handle the argument against
     * this fragment.
     */
    @Override
    public void invoke(ReactPageController.Argument argument) {
        boolean done = false;
        if (mControllerDelegate != null) {
            done = mControllerDelegate.process(argument);
            if (done) {
                ReactLog.debug(TAG, "process by outer");
            }
        }
        if (!done
                && ReactPageController.invokeCallback(this, argument)) {
            ReactLog.debug(TAG, "default process in fragment");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the React instance. Before start the manager passed is still null.
        ActivityResultHelper.onActivityResult(mReactInstanceManager, null, requestCode, resultCode, data);
    }


    /**
     * Reloads only for a matching origin module, or for a base bundle when the names differ.
     * Because the name check returns on an empty config name, config is non-null past it. A
     * successful download then triggers bridge.tryLoad(), which can lead to
     * realStartReactApplication through the inflate listener.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onBundleDownload(BundleDownloadEvent event) {
        ReactLog.debug(TAG, "[onBundleDownload] event=%s", event);
        String moduleName = null;
        HYRNAppBundleConfig config = event.config;
        if (config != null) {
            moduleName = config.moduleName;
        }
        if (TextUtils.isEmpty(mOriginModuleName) || TextUtils.isEmpty(moduleName)) {
            ReactLog.debug(TAG, "[onBundleDownload]current module name is %s", mOriginModuleName);
            return;
        }

        if (!mOriginModuleName.equals(moduleName)
                && (config != null && !config.isBaseBundle())) {
            ReactLog.debug(TAG, "[onBundleDownload]not base or current module %s", mOriginModuleName);
            return;
        }
        if (event.success && mBridge != null) {
            ReactLog.info(TAG, "[onBundleDownload]try load with bridge=%s", mBridge);
            mBridge.tryLoad();
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (isBridgeDisabled()) {
            return;
        }
        // Any night-mode value other than UI_MODE_NIGHT_NO, including undefined, is reported as
        // "dark".
        int currentNightMode = newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        WritableMap eventData = Arguments.createMap();
        eventData.putString("currentTheme", currentNightMode == Configuration.UI_MODE_NIGHT_NO ? "light" : "dark");
        dispatchEvent("kHYRNThemeChangeNoti", eventData);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootContainer = (GestureContainer) inflater.inflate(R.layout.fragment_hy_react, container, false);
        // Registration happens here, before onViewCreated, so this fragment already receives the
        // FetchModuleEvent that onViewCreated may post. onDestroyView unregisters it.
        EventBus.getDefault().register(this);
        // Load timeout. realStartReactApplication(), a failed module fetch or bridge inflation and
        // onDestroyView() all cancel it by clearing mHandler.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mBridge != null) {
                    mBridge.mReactReportEntry.errorCode = 992;
                    HYReact.getReactStatisticsReport().report(mBridge.mReactReportEntry);
                }
                ReactLog.debug(TAG, "wait download timeout");
                if (mOnReactLoadListener != null) {
                    mOnReactLoadListener.onLoadError("wait timeout");
                }
            }
        }, DELAY_WAITING_DOWNLOAD);
        // Failures while setting up the debug overlay or notifying onLoadStart are logged only,
        // and the container view is still returned.
        try {
            if (mBridge != null) {
                mBridge.mReactReportEntry.rootViewCreate = System.currentTimeMillis();
            }
            createDevInfo(mRootContainer);
            if (mOnReactLoadListener != null) {
                ReactLog.info(TAG, "onLoadStart");
                mOnReactLoadListener.onLoadStart();
            }
        } catch (Exception e) {
            ReactLog.error(TAG, "create HYReactRootView failed", e);
        }

        return mRootContainer;
    }


    /**
     * Undoes what onCreateView and realStartReactApplication set up: event subscriptions, page
     * controller and activity result registration, any pending timeout or error task, the mounted
     * React app, and the three lifecycle observers.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        ReactPageController.get().unregister(this);
        ActivityResultHelper.unregister(mReactInstanceManager, this);
        mHandler.removeCallbacksAndMessages(null);
        if (mReactRootView != null) {
            mReactRootView.unmountReactApplication();
        }
        if (mPageControllerLifecycleObserver != null) {
            getLifecycle().removeObserver(mPageControllerLifecycleObserver);
        }
        if (mLifecycleObserver != null) {
            getLifecycle().removeObserver(mLifecycleObserver);
        }
        if (mDebugLifecycleObserver != null) {
            getLifecycle().removeObserver(mDebugLifecycleObserver);
        }
    }


    /**
     * Events are matched by comparing bridgeId with the instance manager's toString(), so only the
     * page whose manager posted the event changes its touch interception. Before start, the
     * identifier is null and every event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onDisable(ContainerGestureEvent event) {
        String identifier = mReactInstanceManager == null ? null : mReactInstanceManager.toString();
        if (mRootContainer != null && identifier != null && identifier.equals(event.bridgeId)) {
            mRootContainer.setDisallowInterceptTouchEvent(event.disable);
        }
    }

    /**
     * A failed fetch for this module cancels the timeout and posts LoadingErrorTask with code 994
     * to the handler. A successful one asks the bridge to try loading again.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onFetchModule(FetchModuleEvent event) {
        ReactLog.debug(TAG, "[onFetchModule]event=%s", event);
        if (TextUtils.isEmpty(mOriginModuleName) || TextUtils.isEmpty(event.moduleName)
                || !mOriginModuleName.equals(event.moduleName)) {
            ReactLog.debug(TAG, "[onFetchModule]current module name is %s", mOriginModuleName);
            return;
        }
        if (!event.success) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler.post(new LoadingErrorTask(994));
        } else {
            ReactLog.info(TAG, "[onFetchModule]try load with bridge=%s", mBridge);
            if (mBridge != null) {
                mBridge.tryLoad();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        clearBridgeCache();
    }

    /**
     * Bridge state is written through save() so it can be restored on recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        save(outState);
    }

    /**
     * restore() runs before the root view lookup so the branches below see the restored bridge and
     * names. The branch order decides the start path: with a manager present the app starts now; a
     * bridge that is not ready and not invalid waits for inflation; an invalid bridge reports
     * failure through the fetch-module path; anything else, including a null bridge after a failed
     * restore, is reported with code 993.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        restore(savedInstanceState);
        mReactRootView = view.findViewById(R.id.hy_react_root_view);
        mReactRootView.setOnReactLoadListener(mOnReactLoadListener);
        // Applies an interception flag set through setInterceptTouchEvent before the view existed.
        if (mIsInterceptTouchEvent && view instanceof GestureContainer) {
            ((GestureContainer) view).setDisallowInterceptTouchEvent(true);
        }
        setReactBackgroundColor(mRouterParams);
        if(mBridge != null && mBridge.manager != null){
            realStartReactApplication();
        } else if(mBridge != null && mBridge.isNotReady() && !mBridge.isInvalid()){
            mBridge.setOnBridgeInflateListener(new HYRNBridge.OnBridgeInflateListener() {
                @Override
                public void onError() {
                    mHandler.removeCallbacksAndMessages(null);
                    if (mOnReactLoadListener != null) {
                        mOnReactLoadListener.onLoadError("inflate bridge failed");
                    }
                }
                @Override
                public void onSuccess() {
                    mBridge.onReady();
                    // The view may already be destroyed when inflation finishes, so starting is
                    // skipped then.
                    if (getView() == null) {
                        return;
                    }
                    realStartReactApplication();
                }
            });
            mBridge.tryLoad();
        }else if(mBridge != null && mBridge.isInvalid()){
            // This fragment is already registered, so onFetchModule can receive this failure and
            // post LoadingErrorTask if the module name matches.
            EventBus.getDefault().post(new FetchModuleEvent(false, mOriginModuleName, mOriginEntryName));
        }else {
            HYReact.getReactStatisticsReport().report(new IReactStatisticsReport.ReactReportEntry(993));
            ReactLog.error(TAG, "mBridge is null");
            if (mOnReactLoadListener != null) {
                ReactLog.info(TAG, "onLoadError");
                mOnReactLoadListener.onLoadError("bridge is null");
            }
        }
    }

    /**
     * Needs mBridge.manager to be non-null and the root view to be found. It cancels the load
     * timeout first so the timeout cannot report an error for a page that has started. Every
     * registration and observer added here is removed again in onDestroyView.
     */
    private void realStartReactApplication() {
        ReactLog.debug(TAG, "realStartReactApplication");
        mHandler.removeCallbacksAndMessages(null);
        mReactInstanceManager = mBridge.manager;
        // mModuleName is the entry name when one was given, otherwise the module name.
        mReactRootView.startReactApplication(mBridge, mModuleName, getInitialProperties());
        ReactPageController.get().register(HYReactFragment.this);
        ActivityResultHelper.register(mReactInstanceManager, HYReactFragment.this);
        mLifecycleObserver = new ReactInstanceManagerLifecycleObserver(getActivity(), mReactInstanceManager);
        getLifecycle().addObserver(mLifecycleObserver);

        mPageControllerLifecycleObserver = new ReactPageControllerLifecycleObserver(mReactInstanceManager, getIdentifier());
        getLifecycle().addObserver(mPageControllerLifecycleObserver);

        mDebugLifecycleObserver = new ReactDebugLifecycleObserver(mReactInstanceManager);
        getLifecycle().addObserver(mDebugLifecycleObserver);
    }

    /**
     * Does nothing on a first launch. Otherwise it overwrites the values set by create() with the
     * saved ones and takes the bridge out of the static map, so a second restore with the same id
     * finds no bridge.
     */
    private synchronized void restore(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState == null) return;
        ReactLog.debug(TAG, "restore %s", savedInstanceState);
        ReactLog.debug(TAG, "read bridge cache %s", SAVED_BRIDGE_MAP);
        mModuleName = savedInstanceState.getString(KEY_SAVE_MODULE_NAME);
        mOriginModuleName = savedInstanceState.getString(KEY_SAVE_ORIGIN_MODULE_NAME);
        mOriginEntryName = savedInstanceState.getString(KEY_SAVE_ORIGIN_ENTRY_NAME);
        mRouterParams = savedInstanceState.getBundle(KEY_SAVE_ROUTER_PARAMS);
        mTargetBridgeId = savedInstanceState.getString(KEY_SAVE_BRIDGE_ID);
        mBridge = SAVED_BRIDGE_MAP.remove(mTargetBridgeId);
        if (mOriginModuleName == null || mModuleName == null || mBridge == null) {
            ReactLog.error(TAG, "restore state failed,module=%s,bridge=%s", mOriginModuleName, mBridge);
        }
    }


    /**
     * Alpha falls back to 1.0 when absent and is clamped to [0,1]. For example, 1.5 becomes 1 and
     * -0.2 becomes 0. The view change runs on the main thread, and the promise settles there.
     */
    @Callback(func = "setAlpha", module = "RNDisplay")
    public void setAlpha(ReadableMap param, final Promise promise) {
        double defaultAlpha = 1.0f;
        double alpha = ReactHelper.safelyParseDouble(param, "alpha", defaultAlpha);
        if (alpha < 0) {
            alpha = 0;
        }
        if (alpha > 1) {
            alpha = 1;
        }
        final double rAlpha = alpha;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mReactRootView != null) {
                    mReactRootView.setAlpha(Double.valueOf(rAlpha).floatValue());
                    if (promise != null) {
                        promise.resolve(null);
                    }
                } else {
                    if (promise != null) {
                        promise.reject("-1", "RootView is null");
                    }
                }
            }
        });
    }

    /**
     * A delegate returning true from process stops the default callback handling in invoke().
     */
    public void setControllerDelegate(IControllerDelegate delegate) {
        mControllerDelegate = delegate;
    }

    /**
     * The flag is stored for onViewCreated in case the view does not exist yet, and applied
     * immediately when it does.
     */
    public void setInterceptTouchEvent(boolean interceptTouchEvent) {
        mIsInterceptTouchEvent = interceptTouchEvent;
        if (getView() instanceof GestureContainer) {
            ((GestureContainer) getView()).setDisallowInterceptTouchEvent(mIsInterceptTouchEvent);
        }
    }

    /**
     * Each value falls back to a full-size layout at the origin when missing, and is clamped to
     * [0,1]. The container is measured first because its width and height may still be zero before
     * layout; doRealSetLayout runs once measureView calls back.
     */
    @Callback(func = "setLayout", module = "RNDisplay")
    public void setLayout(ReadableMap param, final Promise promise) {
        double defaultX = 0f;
        double defaultY = 0f;
        double defaultWidth = 1f;
        double defaultHeight = 1.0f;

        double x = ReactHelper.safelyParseDouble(param, "x", defaultX);
        double y = ReactHelper.safelyParseDouble(param, "y", defaultY);
        double w = ReactHelper.safelyParseDouble(param, "width", defaultWidth);
        double h = ReactHelper.safelyParseDouble(param, "height", defaultHeight);
        final double rX = formatNumber(x, 0, 1.0f);
        final double rY = formatNumber(y, 0, 1.0f);
        final double rWidth = formatNumber(w, 0, 1.0f);
        final double rHeight = formatNumber(h, 0, 1.0f);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mRootContainer != null) {
                    ReactViewHelper.measureView(mRootContainer, new Runnable() {
                        @Override
                        public void run() {
                            int w = mRootContainer.getWidth();
                            int h = mRootContainer.getHeight();
                            doRealSetLayout(w, h, rX, rY, rWidth, rHeight, promise);
                        }
                    });
                } else {
                    if (promise != null) {
                        promise.reject("-1", "RootContainer is null");
                    }
                }
            }
        });
    }


    /**
     * Safe to call before the view exists: onViewCreated passes the stored listener to the root
     * view later.
     */
    public void setOnReactLoadListener(OnReactLoadListener listener) {
        mOnReactLoadListener = listener;
        if (mReactRootView != null) {
            mReactRootView.setOnReactLoadListener(mOnReactLoadListener);
        }
    }


    /**
     * Colors the fragment's root container, not the React root view. A missing or unparseable
     * "backgroundColor" becomes transparent, and nothing happens before the view exists or without
     * router params.
     */
    private void setReactBackgroundColor(Bundle params) {
        View rootView = getView();
        if (rootView == null || params == null) {
            return;
        }
        String bgColor = params.getString("backgroundColor");
        int color = ReactColorHelper.safelyParseColor(bgColor, Color.TRANSPARENT);
        rootView.setBackgroundColor(color);
    }

    @Callback(func = "setVisible", module = "RNDisplay")
    public void setVisible(ReadableMap param, final Promise promise) {
        boolean defaultValue = true;
        boolean visible = ReactHelper.safelyParseBoolean(param, "visible", defaultValue);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mReactRootView != null) {
                    // GONE rather than INVISIBLE, so a hidden root view also gives up its layout
                    // space.
                    mReactRootView.setVisibility(visible ? View.VISIBLE : View.GONE);
                    if (promise != null) {
                        promise.resolve(null);
                    }
                } else {
                    if (promise != null) {
                        promise.reject("-1", "RootView is null");
                    }
                }
            }
        });
    }



    @Callback(func = "shareTo", module = "RNShare")
    public void shareTo(ReadableMap param, Promise promise) {

    }

    /**
     * A dev bridge shows its developer menu. Any other bridge shows a dialog with the statistics
     * dump from getStaticsInfo.
     */
    public void showMoreOptions() {
        if (mBridge != null) {
            if (mBridge.isDev()) {
                mBridge.showDevOptionsDialog();
            } else {
                new AlertDialog.Builder(getActivity()).setTitle("当前页面信息")
                        .setMessage(getStaticsInfo(mBridge.mReactReportEntry)).show();
            }
        }
    }

    /**
     * Clamps input into [min,max]. For example, with bounds 0 and 1, 1.2 returns 1 and 0.4 returns
     * 0.4.
     */
    private static double formatNumber(double input, double min, double max) {
        if (input < min) {
            input = min;
        }
        if (input > max) {
            input = max;
        }
        return input;
    }

    /**
     * Runs the task synchronously when already on the main looper, otherwise posts it, so callers
     * may come from any thread.
     */
    public final void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            ThreadCenter.mainHandler().post(runnable);
        } else {
            runnable.run();
        }
    }

    /**
     * Strings and router params go into the Bundle. The bridge goes into SAVED_BRIDGE_MAP under
     * the current id, and only that id is saved, for restore() to look the bridge up again.
     */
    private synchronized void save(Bundle savedInstanceState) {
        savedInstanceState.putString(KEY_SAVE_MODULE_NAME, mModuleName);
        savedInstanceState.putString(KEY_SAVE_ORIGIN_MODULE_NAME, mOriginModuleName);
        savedInstanceState.putString(KEY_SAVE_ORIGIN_ENTRY_NAME, mOriginEntryName);
        savedInstanceState.putBundle(KEY_SAVE_ROUTER_PARAMS, mRouterParams);
        SAVED_BRIDGE_MAP.put(mTargetBridgeId, mBridge);
        savedInstanceState.putString(KEY_SAVE_BRIDGE_ID, mTargetBridgeId);
        ReactLog.debug(TAG, "save %s", savedInstanceState);
        ReactLog.debug(TAG, "save bridge cache %s", SAVED_BRIDGE_MAP);
    }


    public interface IControllerDelegate {

        boolean process(ReactPageController.Argument argument);


    }


    /**
     * Reports a load failure with a given code: it stamps the code on the bridge's report entry,
     * submits the report, and tells the listener "error:" followed by the code, such as
     * "error:994".
     */
    private final class LoadingErrorTask implements Runnable {

        int errorCode;

        LoadingErrorTask(int errorCode) {
            this.errorCode = errorCode;
        }

        @Override
        public void run() {
            if (mBridge != null) {
                mBridge.mReactReportEntry.errorCode = errorCode;
                HYReact.getReactStatisticsReport().report(mBridge.mReactReportEntry);
            }
            ReactLog.info(TAG, "loading with error %d", errorCode);
            if (mOnReactLoadListener != null) {
                mOnReactLoadListener.onLoadError("error:" + errorCode);
            }
        }
    }

}
