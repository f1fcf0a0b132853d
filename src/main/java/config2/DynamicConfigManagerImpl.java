/*
 * Keeps named remote-configuration managers that fetch parameter and experiment maps from a config
 * service, cache them as JSON in shared preferences and hand them to registered listeners. A
 * client calls init, which runs setup on the main thread, and then queryDynamicConfig, which sends
 * a request and starts the poll task. Later requests come from poll ticks and from server pushes
 * that pass a version filter and a random delay. Responses are saved and posted to the main
 * thread, where notifyParamsResult and notifyExperimentResult replace the live config objects and
 * fan out to listeners. Typed getters lazily load the cached maps on first use, and a test mode
 * reads params from a local file instead of the network.
 */
package config2;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.common.ConfigManager;
import app.transcript.Transcript;
import com.duowan.taf.jce.JceInputStream;
import com.google.gson.reflect.TypeToken;
import com.dallevex.mtp.api.MTPApi;
import com.dallevex.mtp.dynamicconfig.api.AbsConditionCallback;
import com.dallevex.mtp.dynamicconfig.api.IDataConfig;
import com.dallevex.mtp.dynamicconfig.api.IDataConfigListener;
import com.dallevex.mtp.dynamicconfig.api.IDynamicConfigManager;
import com.dallevex.mtp.dynamicconfig.api.IExperimentConfig;
import com.dallevex.mtp.dynamicconfig.api.IParamsConfig;
import com.dallevex.mtp.dynamicconfig.api.InitCallback;
import com.dallevex.mtp.dynamicconfig.api.InitInfo;
import com.dallevex.mtp.dynamicconfig.protocol.ConfigCenter;
import com.dallevex.mtp.dynamicconfig.protocol.GetConfigReq;
import com.dallevex.mtp.dynamicconfig.protocol.GetConfigRsp;
import com.dallevex.mtp.dynamicconfig.protocol.PullDynamicConfigNotify;
import com.dallevex.mtp.dynamicconfig.utils.CallbackManager;
import com.dallevex.mtp.dynamicconfig.utils.FreqTask;
import com.dallevex.mtp.hyns.NS;
import com.dallevex.mtp.hyns.NSCallback;
import com.dallevex.mtp.hyns.NSException;
import com.dallevex.mtp.hyns.NSResponse;
import com.dallevex.mtp.hyns.api.NSLongLinkApi;
import dimens.AppInfo;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * Serves as both the public config manager and the poll task's callback, since the constructor
 * hands this object to the FreqTask. Both constructors are private, so instances come only from
 * getInstance or getDefault.
 */
public class DynamicConfigManagerImpl implements IDynamicConfigManager,
        FreqTask.Callback {

    /**
     * Holds the listeners that registerListener and unregisterListener change on the main thread;
     * each notify method walks it with forEach.
     */
    private CallbackManager<IDataConfigListener> listenerManager;
    // APP平台/版本/渠道/一些上传接入方的想要上传的值
    private Map<String, String> requestParams;

    /**
     * Passed to listeners with every result. Each request callback copies it when created, so a
     * later setRequestTag does not relabel a request already in flight.
     */
    private String requestTag;
    /**
     * Set by init before setup is posted; requestConfig reads the device id and user info from it
     * and sends the request without them when it is null.
     */
    private InitCallback initCallback;
    // 是否开启轮询
    private boolean pollEnabled;
    // 正常轮询间隔
    private long pollInterval = 10 * 60 * 1000;
    /**
     * When set, it can skip a poll tick in onTick and suppress listener notification for a new
     * params or experiment map. It is volatile, so a callback set on one thread is seen by the
     * others without a post.
     */
    private volatile AbsConditionCallback conditionCallback;
    // 网络状态监听
    private NetBroadcastReceiver connectivityReceiver;
    // 实验配置
    private volatile IExperimentConfig experimentConfig;
    /**
     * Guards the lazy first load in getExperimentConfig so that only one thread builds the
     * fallback config.
     */
    private Object experimentLock;
    /**
     * Opened lazily by ensureExperimentPrefs; holds the cached experiment JSON and the last config
     * md5.
     */
    SharedPreferences experimentPrefs;
    // 动态配置(参数配置)
    private volatile IParamsConfig paramsConfig;
    /**
     * Guards the lazy first load of paramsConfig in getParamsConfig.
     */
    private Object paramsLock;
    /**
     * Opened lazily by ensureParamsPrefs; holds the cached params JSON and the md5 that
     * requestConfig sends back to the server.
     */
    SharedPreferences paramsPrefs;

    /**
     * Used instead of paramsConfig whenever testMode is on. Only loadTestParamsConfigFromLocal and
     * the empty fallback in getParamsConfig set it, so network results never replace it.
     */
    private volatile IParamsConfig testParamsConfig;
    private Object testParamsLock;

    /**
     * Repeating task whose ticks call onTick; queryDynamicConfig and setPollEnable restart it with
     * the current pollInterval.
     */
    private FreqTask pollTask;


    /**
     * Set only at the end of performInit on the main thread; volatile, so queryDynamicConfig on
     * other threads sees the update.
     */
    private volatile boolean initialized;
    /**
     * When set, listener callbacks run on this executor; when null they run inline on the thread
     * doing the notify, which is normally the main thread.
     */
    Executor listenerExecutor;
    private Handler mainHandler;

    /**
     * Label attached to the monitor report for the next response; each queryDynamicConfig call
     * resets it, to "unknown" or to the caller's value.
     */
    String source = "unknown";

    /**
     * Decided once at construction from whether a local params file exists for this instance name.
     * In test mode, network params and request errors are not delivered to listeners.
     */
    boolean testMode;

    /**
     * Used only to pick the random delay before a refresh triggered by a push.
     */
    private final Random random = new Random(System.nanoTime());


    /**
     * Named instances other than "default", created once per name by getInstance and never
     * removed.
     */
    private static Map<String, IDynamicConfigManager> instances = new ConcurrentHashMap<String, IDynamicConfigManager>();

    /**
     * Keys the manager fills in itself. The two-argument setRequestParam refuses them, and only
     * the three-argument form with overwrite true can replace them.
     */
    private static final HashSet<String> reservedKeys = new HashSet<String>();

    static {
        reservedKeys.add("platform");
        reservedKeys.add("android_version");
        reservedKeys.add("android_product");
        reservedKeys.add("android_brand");
        reservedKeys.add("android_manu");
        reservedKeys.add("android_model");
        reservedKeys.add("android_release");
        reservedKeys.add("android_app_version");
        reservedKeys.add("android_hotfix_ver");
        reservedKeys.add("deviceId");
    }

    /**
     * Passed to ConfigManager to build the prefs file names and to check for or read the test
     * params file; it is null for the default singleton.
     */
    private String instanceName;


    /**
     * Only sets up locks, the request map and the poll task; receivers, listeners and params are
     * handled later by performInit. requestParams is wrapped as a synchronized map because
     * setRequestParam writes it on the main thread while requestConfig may copy it from whichever
     * thread triggers a request.
     */
    private DynamicConfigManagerImpl(String instanceName) {
        this.instanceName = instanceName;
        listenerManager = new CallbackManager<>();
        pollTask = new FreqTask(pollInterval, this);
        mainHandler = new Handler(Looper.getMainLooper());
        // This is a static setter, so every new instance sets the task handler again to a
        // main-looper handler.
        FreqTask.setMainHandler(mainHandler);
        pollEnabled = true;
        initialized = false;
        experimentLock = new Object();
        paramsLock = new Object();
        testParamsLock = new Object();
        requestParams = Collections.synchronizedMap(new HashMap<String, String>());
        requestTag = "DynamicConfigManager";
        testMode = ConfigManager.hasParamsFile(instanceName);
    }


    private DynamicConfigManagerImpl() {
        this(null);
    }

    /**
     * Holder idiom: the default instance is created on first access to this class, with null as
     * its instance name.
     */
    private static class SingletonHolder {
        private static final IDynamicConfigManager instance = new DynamicConfigManagerImpl();
    }


    public static IDynamicConfigManager getDefault() {
        return getInstance("default");
    }

    /**
     * A null name or any casing of "default" gives the singleton. Other names are created lazily
     * under a lock with a second containsKey check, so two threads asking for the same new name
     * both get one shared instance. Those names are case-sensitive, so "Live" and "live" are
     * separate instances.
     */
    public static IDynamicConfigManager getInstance(String name) {
        if (name == null) name = "default";

        if ("default".equalsIgnoreCase(name)) {
            return SingletonHolder.instance;
        }
        if (!instances.containsKey(name)) {
            synchronized (instances) {
                if (!instances.containsKey(name)) {
                    instances.put(name, new DynamicConfigManagerImpl(name));
                }
            }
        }
        return instances.get(name);
    }

    /**
     * Runs on the main thread via init. It returns at once if already initialized, so a repeated
     * init only replaces the stored callback. It throws when the callback or the application
     * context is missing. Otherwise it fills the reserved platform and build keys, registers the
     * connectivity receiver and the push listener, and sets initialized only after all of that has
     * succeeded.
     */
    private void performInit(final InitCallback initCallback) {
        if (initialized) {
            return;
        }

        if (initCallback == null) {
            throw new RuntimeException("params cannot be null");
        }

        if (MTPApi.CONTEXT.getApplicationContext() == null) {
            throw new RuntimeException("context is null,should call MTPApi.setContextApi() firstly");
        }

        Context context = getAppContext();
        // Any reserved key overwritten before this runs is reset here.
        requestParams.put("platform", "adr");
        requestParams.put("android_version", "" + Build.VERSION.SDK_INT);
        requestParams.put("android_product", Build.PRODUCT);
        requestParams.put("android_brand", Build.BRAND);
        requestParams.put("android_manu", Build.MANUFACTURER);
        requestParams.put("android_model", Build.MODEL);
        requestParams.put("android_release", Build.VERSION.RELEASE);
        requestParams.put("android_app_version", "" + ConfigManager.getVersionCode(context));
        requestParams.put("android_hotfix_ver", "1");
        registerConnectivityReceiver(context);
        registerPushListener();
        MTPApi.LOGGER.info("DynamicConfigManager", "initialize success");
        initialized = true;
    }


    /**
     * Reads the cached experiment JSON and, if it parses, posts notifyExperimentResult, which
     * builds experimentConfig. Returns true once the notify is posted and false on missing prefs,
     * an empty cache or bad JSON. Called off the main thread, the post runs later, so
     * experimentConfig is still null on return and getExperimentConfig falls back to an empty
     * config until the posted run replaces it.
     */
    private boolean loadExperimentConfigFromLocal() {
        if (!ensureExperimentPrefs()) {
            MTPApi.LOGGER.error("DynamicConfigManager", "[loadExperimentConfigFromLocal] error, mExpPrefs is null");
            MTPApi.DEBUGGER.crashIfDebug("[loadExperimentConfigFromLocal] error, mExpPrefs is null");
            return false;
        }

        // An empty default means nothing has been cached yet; onResponse writes the same key.
        final String experiments = experimentPrefs.getString("6f8aafb4c3c622cfaf8eb1fc4b416af4", "");
        if (!TextUtils.isEmpty(experiments)) {
            try {
                final Map<String, String> configs = (Map<String, String>) ConfigManager.fromJson(experiments, new TypeToken<Map<String, String>>() {
                }.getType());
                this.postToMainThread(new Runnable() {
                    @Override
                    public void run() {
                        notifyExperimentResult(configs, requestTag);
                    }
                });
                MTPApi.LOGGER.info("DynamicConfigManager", "[loadExperimentConfigFromLocal] success");
                return true;
            } catch (Exception e) {
                MTPApi.LOGGER.error("DynamicConfigManager", "[loadExperimentConfigFromLocal] error, %s", e);
                MTPApi.DEBUGGER.crashIfDebug("[loadExperimentConfigFromLocal] error, %s", e);
            }
        }
        return false;
    }

    /**
     * Works like the experiment loader but for params. The posted run is skipped in test mode,
     * because getParamsConfig then reads testParamsConfig and never reads paramsConfig.
     */
    private boolean loadParamsConfigFromLocal() {
        if (!ensureParamsPrefs()) {
            MTPApi.LOGGER.error("DynamicConfigManager", "[loadParamsConfigFromLocal] error, mParamsPrefs is null");
            MTPApi.DEBUGGER.crashIfDebug("[loadParamsConfigFromLocal] error, mParamsPrefs is null");
            return false;
        }

        final String configs = paramsPrefs.getString("d4ff1ee32df4cbcc3e57b31e0ea2f2c5", "");
        if (!TextUtils.isEmpty(configs)) {
            try {
                final Map<String, String> params = (Map<String, String>) ConfigManager.fromJson(configs, new TypeToken<Map<String, String>>() {
                }.getType());
                this.postToMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (testMode) {
                            return;
                        }

                        notifyParamsResult(params, requestTag);
                    }
                });
                MTPApi.LOGGER.info("DynamicConfigManager", "[loadParamsConfigFromLocal] success");
                return true;
            } catch (Exception e) {
                MTPApi.LOGGER.error("DynamicConfigManager", "[loadParamsConfigFromLocal] error, %s", e);
                MTPApi.DEBUGGER.crashIfDebug("[loadParamsConfigFromLocal] error, %s", e);
            }
        }
        return false;
    }

    /**
     * Test-mode loader. The instance's params file wins over the cached prefs JSON, and when the
     * file is empty the cached JSON is written out through writeParams. The parsed map is stored
     * in testParamsConfig directly, so it is set before return on any thread, and it is also
     * posted to listeners.
     */
    private boolean loadTestParamsConfigFromLocal() {
        Context context = ConfigManager.getApplication();
        // Opens the prefs by name instead of through ensureParamsPrefs, so paramsPrefs is left
        // unset here.
        final SharedPreferences preferences = context.getSharedPreferences(ConfigManager.join("paramsprefs", instanceName), Context.MODE_PRIVATE);
        String configs = preferences.getString("d4ff1ee32df4cbcc3e57b31e0ea2f2c5", "");
        String params = ConfigManager.readParams(instanceName);

        // Example: with an empty file and cached JSON for a map with one entry, that JSON is
        // written out and then parsed; with a non-empty file, the file text is parsed and the
        // cache is ignored.
        if (TextUtils.isEmpty(params)) {
            ConfigManager.writeParams(configs);
        } else {
            configs = params;
        }

        if (!TextUtils.isEmpty(configs)) {
            try {
                final Map<String, String> map = (Map<String, String>) ConfigManager.fromJson(configs, new TypeToken<Map<String, String>>() {
                }.getType());
                testParamsConfig = new ParamsConfig(map, null);
                this.postToMainThread(new Runnable() {
                    @Override
                    public void run() {
                        notifyParamsResult(map, requestTag);
                    }
                });
                MTPApi.LOGGER.info("DynamicConfigManager", "[loadTestParamsConfigFromLocal] success");
                return true;
            } catch (Exception e) {
                MTPApi.LOGGER.error("DynamicConfigManager", "[loadTestParamsConfigFromLocal] error, %s", e);
                MTPApi.DEBUGGER.crashIfDebug("[loadTestParamsConfigFromLocal] error, %s", e);
            }
        }
        return false;
    }


    /**
     * Listens for connectivity-change broadcasts through the application context.
     */
    private void registerConnectivityReceiver(Context context) {
        connectivityReceiver = new NetBroadcastReceiver();
        final IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(connectivityReceiver, filter);
    }

    /**
     * Link-state changes are only logged. Only messages with the matching URI are decoded from
     * their payload bytes with a JCE stream into a PullDynamicConfigNotify, which is passed to
     * onPushNotify.
     */
    private void registerPushListener() {
        NS.get(NSLongLinkApi.class).addPushListener(new NSLongLinkApi.PushListener() {
            @Override
            public void onLinkStateChange(int newState) {
                MTPApi.LOGGER.info("DynamicConfigManager", "onLinkStateChange status=" + newState);
            }

            @Override
            public void onPush(NSLongLinkApi.HySignalMessage message) {
                if (message.getIUri() == 1120000) {
                    PullDynamicConfigNotify notify = new PullDynamicConfigNotify();
                    notify.readFrom(new JceInputStream(message.getSMsg()));
                    onPushNotify(notify);
                }
            }
        });
    }


    /**
     * Builds and sends one config request. A non-empty device id from the callback replaces the
     * deviceId param. When it is empty, an existing deviceId is kept, or an empty one is stored,
     * so the key is always present. User fields are copied from InitInfo when it exists, and a new
     * ConfigRequestCallback handles the reply.
     */
    private void requestConfig() {
        String guid = null;
        if (initCallback != null) {
            guid = initCallback.getDeviceId();
        }
        if (TextUtils.isEmpty(guid)) {
            if (TextUtils.isEmpty(requestParams.get("deviceId"))) {
                requestParams.put("deviceId", "");
                MTPApi.LOGGER.warn("DynamicConfigManager", "dynamicconfig request no params key=" + "deviceId");
            }
        } else {
            requestParams.put("deviceId", guid);
        }
        GetConfigReq getConfigReq = new GetConfigReq();

        if (initCallback != null) {
            InitInfo info = initCallback.getInitInfo();
            if (info != null) {
                getConfigReq.sAppId = info.getAppId();
                getConfigReq.iTokenType = info.getTokenType();
                getConfigReq.lUid = info.getUid();
                getConfigReq.sGuid = info.getGuid();
                getConfigReq.sToken = info.getToken();
                getConfigReq.sUA = info.getUA();
            } else {
                MTPApi.LOGGER.warn("DynamicConfigManager", "dynamicconfig request no params userinfo");
            }
        } else {
            MTPApi.LOGGER.warn("DynamicConfigManager", "dynamicconfig request no params userinfo");
        }
        // The request gets a copy of the requestParams map, so params posted by setRequestParam
        // show up in later requests.
        synchronized (this.requestParams) {
            getConfigReq.setMpVariable(new HashMap<String, String>(this.requestParams));
        }
        // 请求缓存md5
        if (ensureParamsPrefs() && ensureExperimentPrefs()) {
            // Only the params md5 is sent, and only when both prefs hold one. onResponse treats a
            // reply with both maps empty as a cache hit and leaves both local caches as they are.
            String md5paramsConfig = paramsPrefs.getString("key_pref_local_dynamic_config_md5", "");
            String md5experimentConfig = experimentPrefs.getString("key_pref_local_dynamic_config_md5", "");
            MTPApi.LOGGER.info("DynamicConfigManager", "check mpConfig  md5Config cache: " + md5paramsConfig);
            MTPApi.LOGGER.info("DynamicConfigManager", "check mpExperiment  md5Config cache: " + md5experimentConfig);
            if (!TextUtils.isEmpty(md5paramsConfig) && !TextUtils.isEmpty(md5experimentConfig)) {
                getConfigReq.setSConfMd5(md5paramsConfig);
                MTPApi.LOGGER.info("DynamicConfigManager", "set md5Config cache");
            } else {
                MTPApi.LOGGER.info("DynamicConfigManager", "md5Config cache not right");
            }
        } else {
            MTPApi.LOGGER.info("DynamicConfigManager", "checkParamsPrefs  checkExpPrefs NOT RIGHT");
        }
        MTPApi.LOGGER.debug("DynamicConfigManager", "req: " + getConfigReq);
        // The call is queued asynchronously, so this method returns before any response arrives.
        NS.get(ConfigCenter.class)
                .getConfig(getConfigReq)
                .enqueue(new ConfigRequestCallback(this));

    }

    /**
     * Decides whether a pushed refresh applies to this app, then schedules queryDynamicConfig
     * after a random delay. A version in the skip list is dropped by an exact string match on the
     * version name. Each bound is parsed only when present, and the local version is parsed only
     * if at least one bound exists.
     */
    public void onPushNotify(PullDynamicConfigNotify pullDynamicConfigNotify) {
        Context context = getAppContext();
        String version = ConfigManager.getVersionName(context);
        Version localVersion;
        Version minVersion;
        Version maxVersion;

        MTPApi.LOGGER.info("DynamicConfigManager", "receive push" +
                " localVerStr=" + version +
                ";maxVersion=" + pullDynamicConfigNotify.sMaxVersion +
                ";minVersion=" + pullDynamicConfigNotify.sMinVersion +
                ";" +
                "skipVersions = " + (pullDynamicConfigNotify.vVersionSkip == null ? "" : pullDynamicConfigNotify.vVersionSkip.toString()) +
                ";maxDelay=" + pullDynamicConfigNotify.iMaxDelay);
        if (pullDynamicConfigNotify.vVersionSkip != null && pullDynamicConfigNotify.vVersionSkip.contains(version)) {
            // 当前版本被跳过
            return;
        }
        minVersion = TextUtils.isEmpty(pullDynamicConfigNotify.sMinVersion) ? null : ConfigManager.parseVersion(pullDynamicConfigNotify.sMinVersion.trim());
        maxVersion = TextUtils.isEmpty(pullDynamicConfigNotify.sMaxVersion) ? null : ConfigManager.parseVersion(pullDynamicConfigNotify.sMaxVersion.trim());
        localVersion = (minVersion == null && maxVersion == null) ? null : ConfigManager.parseVersion(version);

        // The push is ignored when the parsed minimum is greater than the local version or the
        // parsed maximum is less than it. With both bounds empty, localVersion stays null and both
        // checks are skipped.
        if (localVersion != null && minVersion != null && minVersion.greaterThan(localVersion)) {
            // 当前版本低于最小版本，不在生效范围内
            return;
        } else if (localVersion != null && maxVersion != null && maxVersion.lessThan(localVersion)) {
            // 当前版本高于最大版本，不在生效范围内
            return;
        }


        final int maxDelay = pullDynamicConfigNotify.iMaxDelay;
        // Example: an iMaxDelay of 30000 gives a delay from 0 to 29999 ms, while 1000 or less,
        // including zero or a negative value, gives 0 to 1999 ms. This also keeps nextInt from
        // ever getting a bound that is not positive.
        long delay = maxDelay > 1000 ? random.nextInt(maxDelay) : random.nextInt(2000);

        MTPApi.LOGGER.info("DynamicConfigManager", "receive push queryDynamicConfig delay=" + delay);
        // The refresh runs on the main thread and sets source to the push label, so its report is
        // tagged as push-driven.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                MTPApi.LOGGER.info("DynamicConfigManager", "receive push queryDynamicConfig");
                queryDynamicConfig("dynamicsdk push");
            }
        }, delay);

    }

    /**
     * Poll callback. A condition callback can skip a single tick without stopping the task;
     * otherwise a request is sent with source left as it was.
     */
    @Override
    public void onTick(String tag, int time) {
        if (conditionCallback != null && !conditionCallback.canProcessNetworkQuery()) {
            MTPApi.LOGGER.info("DynamicConfigManager", "curernt poll do work is optimized");
            return;
        } else {
            MTPApi.LOGGER.info("DynamicConfigManager", "do work success");
            requestConfig();
        }
    }


    /**
     * Reads from whichever params config getParamsConfig picks, test or network. The default is
     * passed through to that config's own lookup.
     */
    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        IDataConfig config = this.getParamsConfig();
        if (config == null) {
            return defaultValue;
        }
        return config.getBooleanValue(key, defaultValue);
    }

    /**
     * Double-checked lazy load: the volatile field is read once without the lock and again under
     * experimentLock. If the cache yields nothing yet, an empty config is stored so callers never
     * get null, and a cached map posted from a background thread replaces it later on the main
     * thread.
     */
    @Override
    public IExperimentConfig getExperimentConfig() {
        IExperimentConfig ret = experimentConfig;
        if (ret == null) {
            synchronized (experimentLock) {
                ret = experimentConfig;
                if (ret == null) {
                    loadExperimentConfigFromLocal();
                    ret = experimentConfig;
                    // 防止用户端进行空判断
                    if (ret == null) {
                        ret = experimentConfig = new ExperimentConfig(new HashMap<String, String>(), experimentPrefs);
                    }
                }
            }
        }

        return ret;
    }

    @Override
    public float getFloat(String key, float defaultValue) {
        IDataConfig config = this.getParamsConfig();
        if (config == null) {
            return defaultValue;
        }
        return config.getFloatValue(key, defaultValue);
    }

    /**
     * Same lookup path as getBoolean.
     */
    @Override
    public int getInt(String key, int defaultValue) {
        IDataConfig config = this.getParamsConfig();
        if (config == null) {
            return defaultValue;
        }
        return config.getIntValue(key, defaultValue);
    }

    @Override
    public long getLong(String key, long defaultValue) {
        IDataConfig config = this.getParamsConfig();
        if (config == null) {
            return defaultValue;
        }
        return config.getLongValue(key, defaultValue);
    }

    /**
     * Picks the test or network config by testMode, each with the same double-checked lazy load
     * and empty fallback. In test mode the config is complete on return. In network mode, a first
     * call off the main thread can return the empty fallback, because the cached map arrives
     * through a post.
     */
    @Override
    public IParamsConfig getParamsConfig() {
        if (testMode) {
            IParamsConfig ret = testParamsConfig;
            if (ret == null) {
                synchronized (testParamsLock) {
                    ret = testParamsConfig;
                    if (ret == null) {
                        loadTestParamsConfigFromLocal();
                        ret = testParamsConfig;
                        // 防止用户端进行空判断
                        if (ret == null) {
                            ret = testParamsConfig = new ParamsConfig(new HashMap<String, String>(), null);
                        }
                    }
                }
            }
            return ret;
        } else {
            IParamsConfig ret = paramsConfig;
            if (ret == null) {
                synchronized (paramsLock) {
                    ret = paramsConfig;
                    if (ret == null) {
                        loadParamsConfigFromLocal();
                        ret = paramsConfig;
                        // 防止用户端进行空判断
                        if (ret == null) {
                            ret = paramsConfig = new ParamsConfig(new HashMap<String, String>(), paramsPrefs);
                        }
                    }
                }
            }
            return ret;
        }

    }

    @Override
    public String getRequestParam(String key) {
        return requestParams.get(key);
    }

    @Override
    public String getRequestTag() {
        return requestTag;
    }

    @Override
    public String getSource() {
        return source;
    }

    @Override
    public String getString(String key, String defaultValue) {
        IDataConfig config = getParamsConfig();
        if (config == null) {
            return defaultValue;
        }
        return config.get(key, defaultValue);
    }

    /**
     * Stores the callback immediately, so requestConfig can use it even before the posted
     * performInit runs.
     */
    @Override
    public void init(final InitCallback initCallback) {
        this.initCallback = initCallback;

        postToMainThread(new Runnable() {
            @Override
            public void run() {
                performInit(initCallback);
            }
        });
    }

    @Override
    public boolean isPollEnable() {
        return pollEnabled;
    }

    /**
     * Resets source to "unknown", sends a request and, when polling is on, restarts the poll task
     * with pollInterval passed for both intervals.
     */
    @Override
    public void queryDynamicConfig() {
        if (!initialized) {
            MTPApi.LOGGER.error("DynamicConfigManager", "queryDynamicConfig fail no init");
        }
        setSource("unknown");
        requestConfig();
        MTPApi.LOGGER.info("DynamicConfigManager", "queryDynamicConfig");
        MTPApi.LOGGER.info("DynamicConfigManager", "queryDynamicConfig exec isPollEnable=" + pollEnabled);
        if (pollEnabled) {
            pollTask.setIntervals(pollInterval, pollInterval).start();
        }
    }

    /**
     * Same as the no-argument form, but it records the caller's source for the report on the
     * response.
     */
    @Override
    public void queryDynamicConfig(String source) {
        if (!initialized) {
            MTPApi.LOGGER.error("DynamicConfigManager", "queryDynamicConfig fail no init");
        }
        MTPApi.LOGGER.info("DynamicConfigManager", "queryDynamicConfig source");
        setSource(source);
        requestConfig();
        MTPApi.LOGGER.info("DynamicConfigManager", "queryDynamicConfig exec isPollEnable=" + pollEnabled);
        if (pollEnabled) {
            pollTask.setIntervals(pollInterval, pollInterval).start();
        }
    }

    /**
     * Posted to the main thread, so a listener added from another thread is only present once the
     * post runs, and it can miss a notify already queued ahead of it.
     */
    @Override
    public void registerListener(final IDataConfigListener listener) {
        postToMainThread(new Runnable() {
            @Override
            public void run() {
                listenerManager.add(listener);
            }
        });
    }

    /**
     * Sends one monitor record per response. use_cache is 1.0 for a cache hit and -1.0 when new
     * data came back, and the record is tagged with source, SDK and app versions, package name and
     * platform.
     */
    @Override
    public void report(String source, boolean isCache) {
        final Transcript transcript = new Transcript();
        transcript.title = "mtp.dynamicconfig.query.source";
        if (isCache) {
            transcript.entries.add(new Transcript.TimedText("use_cache", 1.0));
        } else {
            transcript.entries.add(new Transcript.TimedText("use_cache", -1.0));
        }

        transcript.tags.add(new Transcript.LabelPair("source", source));
        transcript.tags.add(new Transcript.LabelPair("sdkversion", "1.2.515"));
        transcript.tags.add(new Transcript.LabelPair("appversion", AppInfo.getAppVersion(getAppContext())));
        transcript.tags.add(new Transcript.LabelPair("pkgname", getAppContext().getPackageName()));
        transcript.tags.add(new Transcript.LabelPair("platform", "adr"));
        MTPApi.MONITOR.request(transcript);
    }

    /**
     * This sets a static flag on ConfigManager, so it affects every instance.
     */
    @Override
    public void setCloseNetWorkMonitor(boolean isClose) {
        ConfigManager.debugMode = isClose;
    }

    /**
     * Takes effect from the next tick or notify; no post is needed because the field is volatile.
     */
    @Override
    public void setConditionCalblack(AbsConditionCallback callback) {
        conditionCallback = callback;
    }

    @Override
    public void setListenerExecutor(Executor executor) {
        listenerExecutor = executor;
    }

    /**
     * Runs on the main thread. Turning polling on from off starts the task with 0 as its first
     * interval, and turning it off stops the task. Setting the state it already has only rewrites
     * the flag.
     */
    @Override
    public void setPollEnable(final boolean enable) {
        postToMainThread(new Runnable() {
            @Override
            public void run() {
                MTPApi.LOGGER.info("DynamicConfigManager", "setPollEnable isPollEnable=" + pollEnabled + ";enable=" + enable);
                if (enable && !pollEnabled) {
                    pollTask.setIntervals(0, pollInterval).start();
                    MTPApi.LOGGER.info("DynamicConfigManager", "setPollEnable mFreqTask start interval=" + pollInterval);
                } else if (!enable && pollEnabled) {
                    pollTask.stop();
                    MTPApi.LOGGER.info("DynamicConfigManager", "setPollEnable mFreqTask stop");
                }
                pollEnabled = enable;
            }
        });
    }

    /**
     * Accepts 60000 to 3600000 ms inclusive; for example, 30000 returns false and changes nothing.
     * The new value reaches the task only when queryDynamicConfig or setPollEnable next calls
     * setIntervals.
     */
    @Override
    public boolean setPollInterval(long ms) {
        if (ms > 60 * 60 * 1000l || ms < 60 * 1000l) {
            MTPApi.LOGGER.warn("DynamicConfigManager", "setPollInterval fail interval=" + pollInterval + ";ms=" + ms);
            return false;
        }
        pollInterval = ms;
        MTPApi.LOGGER.info("DynamicConfigManager", "setPollInterval sucess interval" + pollInterval);
        return true;
    }

    /**
     * Empty keys or values are dropped silently, and reserved keys are refused with a warning. The
     * value enters the map only when the post runs, so a request sent earlier lacks it.
     */
    @Override
    public void setRequestParam(final String key, final String value) {
        postToMainThread(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                    if (reservedKeys.contains(key)) {
                        MTPApi.LOGGER.warn("DynamicConfigManager", "setRequestParam key=" + key + " has been existed and aborted");
                    } else {
                        requestParams.put(key, value);
                    }
                }
            }
        });
    }

    /**
     * With overwrite true, any key is replaced, including reserved ones; with false it behaves
     * like the two-argument form. An overwritten deviceId is replaced again on the next request
     * whenever the init callback supplies a device id.
     */
    @Override
    public void setRequestParam(final String key, final String value, final boolean overwrite) {
        postToMainThread(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                    if (overwrite) {
                        requestParams.put(key, value);
                    } else if (reservedKeys.contains(key)) {
                        MTPApi.LOGGER.warn("DynamicConfigManager", "setRequestParam key=" + key + " has been existed and aborted");
                    } else {
                        requestParams.put(key, value);
                    }
                }
            }
        });
    }

    /**
     * An empty tag is ignored and the previous one is kept.
     */
    @Override
    public void setRequestTag(String tag) {
        if (!TextUtils.isEmpty(tag)) {
            requestTag = tag;
        }
    }

    @Override
    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Posted to the main thread like registerListener, so a notify queued before it can still
     * reach the listener.
     */
    @Override
    public void unregisterListener(final IDataConfigListener listener) {
        this.postToMainThread(new Runnable() {
            @Override
            public void run() {
                listenerManager.remove(listener);
            }
        });
    }


    /**
     * One per request; it keeps the manager and the tag that was current when the request was
     * sent. Saving happens in onResponse, and every listener call is posted to the main thread.
     */
    class ConfigRequestCallback implements NSCallback<GetConfigRsp> {

        String requestTag;
        final DynamicConfigManagerImpl manager;

        ConfigRequestCallback(DynamicConfigManagerImpl manager) {

            this.manager = manager;
            requestTag = manager.requestTag;
        }

        @Override
        public void onCancelled() {
            MTPApi.LOGGER.info("DynamicConfigManager", "dynamicconfig request cancel");
        }

        @Override
        public void onError(NSException exception) {
            MTPApi.LOGGER.error("DynamicConfigManager", "dynamicconfig request error " + exception.toString());
            this.manager.postToMainThread(new RequestFailureRunnable(this, exception));
        }

        @Override
        public void onResponse(NSResponse<GetConfigRsp> response) {
            // A reply with both maps present and empty counts as a cache hit: nothing is stored or
            // notified, and the report records a cache use. Otherwise each non-null map is saved
            // as JSON, with the new md5 if one came back, and then posted for delivery. The same
            // md5 goes to both prefs, which matches requestConfig's check that both hold one.
            MTPApi.LOGGER.debug("DynamicConfigManager", "dynamicconfig request success: " + response.getData().toString());
            // 如果命中缓存
            if (response.getData().mpConfig != null && response.getData().mpConfig.size() <= 0
                    && response.getData().mpExperiment != null && response.getData().mpExperiment.size() <= 0) {
                MTPApi.LOGGER.info("DynamicConfigManager", "request with md5Config cache, no data return");
                manager.report(manager.source, true);
                return;
            }
            if (response.getData().mpConfig != null) {
                MTPApi.LOGGER.debug("DynamicConfigManager", "dynamicconfig request success mpConfig,  %s", response.getData().mpConfig.toString());
                MTPApi.LOGGER.info("DynamicConfigManager", "request mpConfig success ");
                if (manager.ensureParamsPrefs()) {
                    final String data = ConfigManager.toJson(response.getData().mpConfig);
                    SharedPreferences.Editor editor = manager.paramsPrefs.edit();
                    editor.putString("d4ff1ee32df4cbcc3e57b31e0ea2f2c5", data);
                    if (!TextUtils.isEmpty(response.getData().sConfMd5)) {
                        // 写入缓存md5
                        editor.putString("key_pref_local_dynamic_config_md5", response.getData().sConfMd5);
                    }
                    editor.apply();
                }
                // The prefs edit is applied before the post, so a restart after this point loads
                // the new map from the cache.
                manager.postToMainThread(new ParamsResultRunnable(this, response));
            }
            if (response.getData().mpExperiment != null) {

                MTPApi.LOGGER.debug("DynamicConfigManager", "dynamicconfig request success mpExperiment, %s", response.getData().mpExperiment.toString());
                MTPApi.LOGGER.info("DynamicConfigManager", "request mpExperiment success ");
                if (manager.ensureExperimentPrefs()) {
                    SharedPreferences.Editor editor = manager.experimentPrefs.edit();
                    editor.putString("6f8aafb4c3c622cfaf8eb1fc4b416af4", ConfigManager.toJson(response.getData().mpExperiment));
                    if (!TextUtils.isEmpty(response.getData().sConfMd5)) {
                        // 写入缓存md5
                        editor.putString("key_pref_local_dynamic_config_md5", response.getData().sConfMd5);
                    }
                    editor.apply();
                }
                manager.postToMainThread(new ExperimentResultRunnable(this, response));
            }

            manager.report(manager.source, false);
        }

        /**
         * Skips delivery in test mode, so listeners only see the test file's params; the prefs
         * were already updated by onResponse.
         */
        class ParamsResultRunnable implements Runnable {
            final ConfigRequestCallback callback;

            NSResponse<GetConfigRsp> response;

            ParamsResultRunnable(ConfigRequestCallback callback, NSResponse<GetConfigRsp> response) {
                this.callback = callback;
                this.response = response;
            }

            @Override
            public void run() {
                if (callback.manager.testMode) {
                    return;
                }

                callback.manager.notifyParamsResult(response.getData().mpConfig, callback.requestTag);
            }
        }

        /**
         * Delivers the experiment map with the tag captured at request time. There is no test-mode
         * check, so experiments are delivered in test mode too.
         */
        class ExperimentResultRunnable implements Runnable {
            final ConfigRequestCallback callback;

            NSResponse<GetConfigRsp> response;

            ExperimentResultRunnable(ConfigRequestCallback callback, NSResponse<GetConfigRsp> response) {
                this.callback = callback;
                this.response = response;
            }

            @Override
            public void run() {
                this.callback.manager.notifyExperimentResult(
                        response.getData().mpExperiment,
                        this.callback.requestTag);
            }
        }

        /**
         * Drops the error in test mode; otherwise it passes the exception message and the
         * request's tag to listeners.
         */
        class RequestFailureRunnable implements Runnable {
            final ConfigRequestCallback callback;

            NSException exception;

            RequestFailureRunnable(ConfigRequestCallback callback, NSException exception) {
                this.callback = callback;
                this.exception = exception;
            }

            @Override
            public void run() {
                if (this.callback.manager.testMode) {
                    return;
                }
                callback.manager.notifyRequestError(exception.getMessage(), this.callback.requestTag);
            }
        }
    }

    /**
     * Delivers one request error to each listener, on the executor if one is set at delivery time
     * and inline otherwise.
     */
    class RequestErrorNotifier implements CallbackManager.TraversalCallback<IDataConfigListener> {

        final DynamicConfigManagerImpl manager;
        final String message;
        final String tag;

        RequestErrorNotifier(DynamicConfigManagerImpl manager, String message, String tag) {
            this.manager = manager;
            this.message = message;
            this.tag = tag;
        }


        @Override
        public void onElement(final IDataConfigListener listener) {
            if (manager.listenerExecutor != null) {
                manager.listenerExecutor.execute(new RequestErrorRunnable(this, listener));
            } else {
                listener.onDynamicConfigRequestError(message, tag);
            }
        }

        class RequestErrorRunnable implements Runnable {
            final RequestErrorNotifier notifier;
            final IDataConfigListener listener;

            RequestErrorRunnable(RequestErrorNotifier notifier, IDataConfigListener listener) {
                this.notifier = notifier;
                this.listener = listener;
            }

            @Override
            public void run() {
                this.listener.onDynamicConfigRequestError(notifier.message, notifier.tag);
            }
        }
    }


    final void notifyRequestError(final String message, final String tag) {
        listenerManager.forEach(new RequestErrorNotifier(this, message, tag));
    }


    /**
     * Does nothing for a null map. The new config is installed before the condition check, so the
     * getters see it even when the condition callback suppresses notification. Every listener gets
     * an unmodifiable view of the same map.
     */
    final void notifyExperimentResult(final Map<String, String> experiments, final String tag) {
        if (experiments == null) {
            return;
        }
        ensureExperimentPrefs();
        experimentConfig = new ExperimentConfig(experiments, experimentPrefs);
        if (conditionCallback != null && !conditionCallback.needNotifyExperimentResult(experiments)) {
            return;
        }
        listenerManager.forEach(new CallbackManager.TraversalCallback<IDataConfigListener>() {
            @Override
            public void onElement(final IDataConfigListener listener) {
                if (listenerExecutor != null) {
                    listenerExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            listener.onExperimentResult(Collections.unmodifiableMap(experiments), tag);
                        }
                    });
                } else {
                    listener.onExperimentResult(Collections.unmodifiableMap(experiments), tag);
                }
            }
        });
    }

    /**
     * Follows the same rules as notifyExperimentResult. In test mode this still updates
     * paramsConfig, but getParamsConfig then reads testParamsConfig instead.
     */
    final void notifyParamsResult(final Map<String, String> configs, final String tag) {
        if (configs == null) {
            return;
        }

        ensureParamsPrefs();
        paramsConfig = new ParamsConfig(configs, paramsPrefs);
        if (conditionCallback != null && !conditionCallback.needNotifyDynamicResult(configs)) {
            return;
        }
        listenerManager.forEach(new CallbackManager.TraversalCallback<IDataConfigListener>() {
            @Override
            public void onElement(final IDataConfigListener listener) {
                if (listenerExecutor != null) {
                    listenerExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            listener.onParamsConfigResult(Collections.unmodifiableMap(configs), tag);
                        }
                    });
                } else {
                    listener.onParamsConfigResult(Collections.unmodifiableMap(configs), tag);
                }
            }
        });
    }


    /**
     * Opens the experiment prefs if they are not open yet.
     *
     * @return whether the prefs are available
     */
    final boolean ensureExperimentPrefs() {
        // Returns false while the application context is missing, so callers skip reading or
        // writing the cache rather than failing.
        Context context = getAppContext();
        if (context != null && experimentPrefs == null) {
            experimentPrefs = context.getSharedPreferences(ConfigManager.join("expprefs", instanceName), Context.MODE_PRIVATE);
        }

        if (experimentPrefs == null) {
            MTPApi.LOGGER.error("DynamicConfigManager", "mExpPrefs init fail,mExpPrefs is null");
            return false;
        }
        return true;
    }


    /**
     * Opens the params prefs if they are not open yet.
     *
     * @return whether the prefs are available
     */
    final boolean ensureParamsPrefs() {
        // Opens the params prefs under a name built from "paramsprefs" and the instance name; it
        // returns false while no context is set.
        Context context = getAppContext();
        if (context != null && paramsPrefs == null) {
            paramsPrefs = context.getSharedPreferences(ConfigManager.join("paramsprefs", instanceName), Context.MODE_PRIVATE);
        }

        if (paramsPrefs == null) {
            MTPApi.LOGGER.error("DynamicConfigManager", "mParamsPrefs init fail,mParamsPrefs is null");
            return false;
        }
        return true;
    }


    /**
     * Calls crashIfDebug when no context is set and still returns null, so callers must cope with
     * null.
     */
    private Context getAppContext() {
        Context context = MTPApi.CONTEXT.getApplicationContext();

        if (context == null) {
            MTPApi.DEBUGGER.crashIfDebug("should call MTPApi.setContextApi() firstly");
        }

        return context;
    }


    /**
     * Runs the task inline on the main thread and posts it otherwise, so callers on the main
     * thread see the effect before this returns.
     */
    final void postToMainThread(Runnable runnable) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(runnable);
        } else {
            runnable.run();
        }
    }


}
