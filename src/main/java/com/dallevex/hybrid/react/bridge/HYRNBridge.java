/*
 * Manages one React Native bridge: a ReactInstanceManager plus flags and configs recording which
 * base and business bundles it holds. A bridge built with a config starts not ready; tryLoad looks
 * up locally stored bundles for that config and, once business and base scripts both exist, hands
 * the bridge to HYRNBridgeManager to inflate, clears the not-ready flag and fires the inflate
 * listener. Extras set while not ready are kept in fields and pushed to ReactMapManager by
 * onReady. loadScript adds a business bundle on top of a loaded base, and recycle either passes
 * the bridge to a listener or destroys the manager.
 */
package com.dallevex.hybrid.react.bridge;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.react.ReactInstanceManager;
import com.dallevex.hybrid.react.HYReact;
import com.dallevex.hybrid.react.ReactLog;
import com.dallevex.hybrid.react.core.IReactStatisticsReport;
import com.dallevex.hybrid.react.pkg.HYRNAppBundleConfig;
import com.dallevex.hybrid.react.pkg.HYRNBundleManager;
import com.dallevex.hybrid.react.utils.ReactMapManager;
import com.dallevex.hybrid.react.utils.ThreadCenter;

import java.util.List;
import java.util.Map;

/**
 * @Description: 桥
 */
public final class HYRNBridge {

    private static final String TAG = "HYRNBridge";
    /**
     * Assigned from outside this class; onReady, putExtra, putExtExtra, recycle and
     * showDevOptionsDialog check it for null before using it.
     */
    public  ReactInstanceManager manager;

    /**
     * 是不是开发模式下的桥
     */
    private boolean isDevBridge = false;
    /**
     * Together with isLoadBusi, decides in loadScript whether a script is actually loaded into the
     * manager or only recorded as the business config.
     */
    public boolean isLoadBase = false;

    public boolean isLoadBusi = false;

    public int mRefCount = 0;

    public int type = 0;
    /**
     * Timing record: the constructor stamps timeStart, and loadScript stamps the business bundle
     * load start, load end and version.
     */
    public IReactStatisticsReport.ReactReportEntry mReactReportEntry = new IReactStatisticsReport.ReactReportEntry(0);

    public HYRNBridge() {
        mReactReportEntry.timeStart = System.currentTimeMillis();
    }


    public interface OnBridgeRecycledListener {
        void onRecycled(HYRNBridge bridge);
    }


    private OnBridgeRecycledListener mOnBridgeRecycledListener = null;

    public HYRNAppBundleConfig mBaseConfig = null;

    public HYRNAppBundleConfig mBusiConfig = null;


    /**
     * 当前Bridge不可用的标记
     */
    private boolean isNotReady = false;
    /**
     * Pending request used by tryLoad: its moduleName, and its md5 outside publish-platform mode,
     * select which local bundle to inflate with.
     */
    private HYRNAppBundleConfig mDownloadingConfig = null;
    private OnBridgeInflateListener mOnBridgeInflateListener = null;

    /**
     * Extras held here while the bridge is not ready or has no manager; onReady forwards them once
     * a manager exists.
     */
    private Map<String, Object> mExtras = null;
    private Map<String, Object> mExtExtras = null;

    private boolean isPublishPlatform = false;

    /**
     * Builds a placeholder bridge that stays not ready until tryLoad finds the bundles described
     * by config on disk.
     */
    public HYRNBridge(HYRNAppBundleConfig config) {
        this();
        this.isNotReady = true;
        this.mDownloadingConfig = config;
    }

    public HYRNBridge(HYRNAppBundleConfig config, boolean isPublishPlatform) {
        this(config);
        this.isPublishPlatform = isPublishPlatform;
    }

    public boolean isDev() {
        return isDevBridge;
    }

    private boolean isInvalid = false;

    public boolean isInvalid() {
        return isInvalid;
    }

    public boolean isNotReady() {
        return isNotReady;
    }


    public interface OnScriptLoadListener {
        void onSuccess();

        void onFailed();
    }

    public void loadScript(@NonNull HYRNAppBundleConfig bundle, @Nullable OnScriptLoadListener listener) {

        if (TextUtils.isEmpty(bundle.filePath)) {
            ReactLog.error(TAG, "loadScript failed cause filePath is empty");
            if (listener != null) {
                listener.onFailed();
            }
            return;
        }

        if (bundle.isBaseBundle()) {
            ReactLog.error(TAG, "loadScript failed cause config is base");
            if (listener != null) {
                listener.onFailed();
            }
            return;
        }

        // Reached when base is missing or business is already loaded. Example: isLoadBase=false
        // and mBusiConfig=null, so the bundle is only stored and onSuccess fires with nothing
        // loaded; with isLoadBusi=true and mBusiConfig already set, onFailed fires instead.
        if (!isLoadBase || isLoadBusi) {
            if (mBusiConfig == null) {
                mBusiConfig = bundle;
                ReactLog.error(TAG, "loadScript success cause bridge busi is null");
                if (listener != null) {
                    listener.onSuccess();
                }
            } else {
                ReactLog.error(TAG, "loadScript failed cause isLoadBase=%b,isLoadBusi=%b", isLoadBase, isLoadBusi);
                if (listener != null) {
                    listener.onFailed();
                }
            }
            return;
        }

        // Passed to the manager as the completion callback, so the end time and onSuccess follow
        // the real script load rather than this method's return.
        Runnable realListener = new Runnable() {
            @Override
            public void run() {
                ReactLog.info(TAG, "loadScript Success");
                mReactReportEntry.busiBundleLoadEnd = System.currentTimeMillis();
                if (listener != null) {
                    listener.onSuccess();
                }
            }
        };
        try {
            mReactReportEntry.busiBundleLoad = System.currentTimeMillis();
            if (bundle.isFromAssets()) {
                ReactLog.info(TAG, "load script from assets: %s", bundle.filePath);
                manager.loadScriptFromAssets(HYReact.getApplication().getAssets(),bundle.filePath, realListener);
            } else {
                ReactLog.info(TAG, "load script from sandbox: %s", bundle.filePath);
                // The file path is given both as the source URL and as the file to read.
                manager.loadScriptFromFile(bundle.filePath, bundle.filePath, realListener);
            }
            // Set straight after the load call, before realListener runs; if the call throws,
            // mBusiConfig and isLoadBusi keep their old values and onFailed fires.
            mReactReportEntry.busiBundleVersion = bundle.version;
            mBusiConfig = bundle;
            isLoadBusi = true;
        } catch (Exception e) {
            ReactLog.error(TAG, "loadScript failed %s", e);
            if (listener != null) {
                listener.onFailed();
            }
        }

    }

    public void markDev() {
        isDevBridge = true;
    }

    public void markInvalid() {
        this.isInvalid = true;
    }

    /**
     * Pushes cached extras to ReactMapManager only when a manager exists and mExtras is set;
     * mExtExtras alone is not forwarded.
     */
    public void onReady() {
        if (manager != null && mExtras != null) {
            ReactMapManager.get().putExtra(manager, mExtras);
            ReactMapManager.get().putExtExtra(manager, mExtExtras);
        }
    }

    public interface OnBridgeInflateListener {
        void onSuccess();

        void onError();
    }

    public void putExtExtra(@Nullable Map<String, Object> extExtra) {
        // A later call overwrites any earlier cached map instead of merging with it.
        if (isNotReady || manager == null) {
            this.mExtExtras = extExtra;
        } else {
            ReactMapManager.get().putExtExtra(manager, extExtra);
        }
    }

    public void putExtra(@Nullable Map<String, Object> extra) {
        if (isNotReady || manager == null) {
            this.mExtras = extra;
        } else {
            ReactMapManager.get().putExtra(manager, extra);
        }
    }


    public void recycle() {
        // A registered recycle listener takes over fully, so the manager is not destroyed here.
        if (mOnBridgeRecycledListener != null) {
            mOnBridgeRecycledListener.onRecycled(this);
            return;
        }
        if (manager != null) {
            // Destroy runs on the main thread 500 ms later, then clearDynamic is called on the
            // destroyed manager.
            ThreadCenter.mainHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ReactLog.info(TAG, "destroy bridge");
                    manager.destroy();
                    manager.clearDynamic();
                }
            }, 500L);

        }
    }

    public void setOnBridgeInflateListener(OnBridgeInflateListener listener) {
        this.mOnBridgeInflateListener = listener;
    }

    public void setOnBridgeRecycledListener(OnBridgeRecycledListener onBridgeRecycledListener) {
        this.mOnBridgeRecycledListener = onBridgeRecycledListener;
    }

    public void showDevOptionsDialog() {
        if (manager != null) {
            manager.showDevOptionsDialog();
        }
    }

    public void tryLoad() {
        ReactLog.debug(TAG, "tryLoad");
        // Does nothing once the bridge is ready, so repeated calls after success are harmless.
        if (!isNotReady || mDownloadingConfig == null) {
            ReactLog.debug(TAG, "this bridge has ready or config is invalid");
            return;
        }
        HYRNAppBundleConfig downloadConfig = null;

        if (isPublishPlatform) {
            //通过moduleName去查找本地已存在的版本
            if (mDownloadingConfig.moduleName == null) {
                ReactLog.error(TAG, "this bridge has ready or config moduleName is null");
                return;
            }
            // Stored configs for the module are tried in list order, and the first whose local
            // copy has every JS bundle on disk is used.
            List<HYRNAppBundleConfig> configs = HYRNBundleManager.getInstance().storedAppConfigWithModule(mDownloadingConfig.moduleName, true, true);
            if (configs != null && configs.size() > 0) {
                for (HYRNAppBundleConfig appBundleConfig : configs) {
                    HYRNAppBundleConfig local = HYRNBundleManager.getInstance().findLocalConfigWith(appBundleConfig);
                    if (local != null && local.isAllJsBundleExists()) {
                        downloadConfig = local;
                        break;
                    }
                }
            }
        } else {
            //通过hash去查找与当前任务匹配的版本
            if (mDownloadingConfig.moduleName == null || mDownloadingConfig.md5 == null) {
                ReactLog.debug(TAG, "this bridge has no waiting download config");
                return;
            }
            // Looks up the local base and business configs matching the pending request; the
            // business one is linked to its base so the readiness check below can see it.
            HYRNAppBundleConfig.FullConfig config = HYRNBundleManager.getInstance().localConfigWith(mDownloadingConfig);
            if (mDownloadingConfig.isBaseBundle) {
                ReactLog.error(TAG, "mDownloadingConfig can not be base!!!");
                downloadConfig = null;
            } else {
                if (config.base != null && config.busi != null) {
                    if (config.base.isJsBundleExists() && config.busi.isJsBundleExists()) {
                        config.busi.baseBundle = config.base;
                        downloadConfig = config.busi;
                    }
                }
            }
            //校验一下配置的模块是否匹配
            if (!HYRNAppBundleConfig.isConfigModuleMatch(mDownloadingConfig, downloadConfig)) {
                downloadConfig = null;
            }
        }
        // Inflation needs both the business script and its linked base script on disk; otherwise
        // the bridge stays not ready for a later tryLoad.
        if (isNotReady && downloadConfig != null && downloadConfig.isJsBundleExists() && downloadConfig.baseBundle != null && downloadConfig.baseBundle.isJsBundleExists()) {
            // Cached ext extras travel with the inflate call; mExtras is left for onReady.
            HYRNBridgeManager.getInstance().inflateBridgeWithConfig(this, downloadConfig,mExtExtras);
            ReactLog.debug(TAG, "tryLoad success config=%s", downloadConfig);
            isNotReady = false;
            if (mOnBridgeInflateListener != null) {
                mOnBridgeInflateListener.onSuccess();
                // Cleared after firing so the inflate listener is notified at most once.
                mOnBridgeInflateListener = null;
            }
        } else {
            ReactLog.debug(TAG, "tryLoad failed %b,config=%s",isNotReady, downloadConfig);
        }
    }
}
