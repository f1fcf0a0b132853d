/*
 * Bridges the remote dynamic-config service, reached through DynamicConfigManagerImpl, into app
 * settings. initDynamicConfig sets the client id, initializes the service with device and login
 * callbacks, and registers listeners once. updateRequestParams fills in client context parameters
 * and then starts a query. Its results arrive in onParamsConfigResult, which parses the mic layout
 * and video upload settings right away. About 200 ms later it runs applyDynamicConfig, which
 * covers broadcast definitions, frame cache limit, beauty config and monitoring extras, and then
 * posts OnDynamicResultEvent. getIntConfig and getStringConfig are the read accessors other
 * classes use.
 */
package com.dallevex.nimogameassist.manager;

import dimens.SystemPropertyReader;

import android.os.Build;
import android.text.TextUtils;

import com.dallevex.live.utils.collections.ArrayEx;
import com.dallevex.live.utils.number.NumberEx;
import com.dallevex.mobile.experiment.ExperimentManager;
import com.dallevex.mtp.crashreport.CrashReport;
import com.dallevex.mtp.dynamicconfig.api.IDataConfig;
import com.dallevex.mtp.dynamicconfig.api.IDataConfigListener;
import com.dallevex.mtp.dynamicconfig.api.InitCallback;
import com.dallevex.mtp.dynamicconfig.api.InitInfo;
import com.dallevex.mtp.hyns.NS;
import com.dallevex.mtp.hyns.api.NSLongLinkApi;
import com.dallevex.mtp.hyns.api.NSUserInfoApi;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.beauty.config.BeautyRemoteConfig;
import com.dallevex.nimogameassist.common.monitor.module.SeldaZo;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.definition.DefinitionConst.DEFINITION_BIZ;
import com.dallevex.nimogameassist.core.util.GsonUtil;
import com.dallevex.nimogameassist.core.util.NimoAppUtil;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.core.util.LocaleUtil;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.dynamic.event.OnDynamicResultEvent;
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties;
import com.dallevex.nimogameassist.live.galnenex.ShowTimeConfigProperty;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import com.dallevex.nimogameassist.agora.manager.MicLayoutManager;
import com.dallevex.nimogameassist.beauty.face.config.BeautyEffectConfig;
import com.dallevex.nimogameassist.beauty.BeautySettingConfigProvider;
import app.beauty5.BeautyConfigManager;
import app.login.RuntimeSettings;
import config2.DynamicConfigManagerImpl;
import concurrent.TaskExecutor;
import definition.DefinitionManager;
import app.log2.Logger2;

import java.util.Map;

public class SreConfigManager {
    /**
     * Set on the first registerDynamicConfigListener call so that later calls return early instead
     * of adding the listeners a second time.
     */
    private boolean dynamicConfigInited = false;
    private static volatile SreConfigManager instance;
    /**
     * Built once at class load: the system-property prefix, then the channel name, "&" and the SDK
     * level. For channel "gp" on SDK 30 the result ends in "gp&30".
     */
    private static final String userAgent = SystemPropertyReader.getString(App.get(), "SRE_PLATFORM_VERSION", "adr_nimostreamer&1.6.43&") + SystemUtil.getChannelName() + "&" + Build.VERSION.SDK_INT;

    private SreConfigManager() {
    }

    static String getUserAgent() {
        return userAgent;
    }

    /**
     * Each force value has the form "definition|version", for example "3|5". If 5 is greater than
     * the stored version, the definition 3 and version 5 are saved; a later run with the same
     * config changes nothing. Values that do not split into exactly two parts are ignored, and 2
     * and 0 are passed as fallbacks for unparseable parts.
     */
    private void applyForceDefinitions() {
        String prettyValue = getStringConfig("show_definition_force");
        if (!TextUtils.isEmpty(prettyValue)) {
            String[] split = prettyValue.split("\\|");
            if (split.length == 2) {
                int prettyDefault = NumberEx.parseInt(ArrayEx.get(split, 0, "2"), 2);
                int prettyVersion = NumberEx.parseInt(ArrayEx.get(split, 1, "0"), 0);
                if (prettyVersion > LiveConfigProperties.getShowForceDefinitionVersion()) {
                    LiveConfigProperties.setShowDefinition(prettyDefault);
                    LiveConfigProperties.setShowForceDefinitionVersion(prettyVersion);
                }
            }
        }

        String gameValue = getStringConfig("game_definition_force");
        if (!TextUtils.isEmpty(gameValue)) {
            String[] split = gameValue.split("\\|");
            if (split.length == 2) {
                int gameDefault = NumberEx.parseInt(ArrayEx.get(split, 0, "2"), 2);
                int gameVersion = NumberEx.parseInt(ArrayEx.get(split, 1, "0"), 0);
                if (gameVersion > LiveConfigProperties.getGameForceDefinitionVersion()) {
                    LiveConfigProperties.setGameDefinition(gameDefault);
                    LiveConfigProperties.setGameForceDefinitionVersion(gameVersion);
                }
            }
        }

        // Unlike the forced values, these defaults are written on every call, and 2 is used when a
        // key is absent.
        int gameDefaultDefinition = getIntConfig("default_game_definition", 2);
        int showDefaultDefinition = getIntConfig("default_show_definition", 2);
        LiveConfigProperties.gameDefaultDefinition.set(gameDefaultDefinition);
        LiveConfigProperties.showDefaultDefinition.set(showDefaultDefinition);
    }

    public static SreConfigManager getInstance() {
        if (instance == null) {
            synchronized (SreConfigManager.class) {
                if (instance == null) {
                    instance = new SreConfigManager();
                }
            }
        }
        return instance;
    }

    /**
     * The config value, 2 when absent, is passed to setFaceCount.
     */
    private void applyAiFrameCacheLimit() {
        int frameCacheSize = getIntConfig("ai_frame_detect_cache_limit_size", 2);
        BeautyConfigManager.getInstance().setFaceCount(frameCacheSize);
    }

    /**
     * An empty config skips this step. Any exception from JSON parsing or from a null result is
     * logged, and the remaining beauty setup is skipped.
     */
    private void initAiBeautyConfig() {
        String remoteConfig = getStringConfig("sre_beauty_remote_config_for_fps");
        if (!TextUtils.isEmpty(remoteConfig)) {
            try {
                BeautyRemoteConfig remoteApi2Data = GsonUtil.fromJson(remoteConfig, BeautyRemoteConfig.class);
                Logger2.debug("SreManager", "initAIEffectConfig beautyRemoteConfig: " + remoteApi2Data);
                BeautyConfigManager.getInstance().setRemoteConfig(remoteApi2Data);
                // Effects are disabled and the settings refreshed only when the disable list has
                // entries.
                if (remoteApi2Data.beautyDisableList != null && remoteApi2Data.beautyDisableList.size() > 0) {
                    BeautyEffectConfig.INSTANCE.disableEffects(remoteApi2Data.beautyDisableList);
                    BeautySettingConfigProvider.createConfig().refreshEffects();
                }
            } catch (Exception e) {
                Logger2.error("SreManager", "initAIEffectConfig: " + e.getMessage());
            }
        }
    }

    /**
     * Forced and default definitions are applied first. Then, for the game, show, landscape show
     * and PC game kinds in turn, existing definitions are cleared and rebuilt. Each top-level
     * value is a "|"-separated list of other config keys: "a|b" reads config "a" and config "b"
     * and parses each one. Clearing comes first so that a removed or empty key leaves no stale
     * definitions.
     */
    private void applyBroadcastParams() {
        applyForceDefinitions();
        DefinitionManager.getInstance().clearGameDefinitions();
        String gameDefParams = getStringConfig("streamer_game_broadcasting_param");
        if (gameDefParams != null && gameDefParams.length() > 0) {
            String[] params = gameDefParams.split("\\|");
            if (params.length > 0) {
                for (String param : params) {
                    String definition = getStringConfig(param);
                    DefinitionManager.getInstance().parseGameDefinitions(definition);
                }
            }
        }
        DefinitionManager.getInstance().clearShowDefinitions();
        String showDefParams = getStringConfig("streamer_show_broadcasting_param");
        if (showDefParams != null && showDefParams.length() > 0) {
            String[] params = showDefParams.split("\\|");
            if (params.length > 0) {
                for (String param : params) {
                    String definition = getStringConfig(param);
                    DefinitionManager.getInstance().parseShowDefinitions(definition);
                }
            }
        }
        DefinitionManager.getInstance().clearLanspaceShowDefinitions();
        String lanspaceShowDefParams = getStringConfig("streamer_lanspace_show_broadcasting_param");
        if (lanspaceShowDefParams != null && lanspaceShowDefParams.length() > 0) {
            String[] params = lanspaceShowDefParams.split("\\|");
            if (params.length > 0) {
                for (String param : params) {
                    String definition = getStringConfig(param);
                    DefinitionManager.getInstance().parseLanspaceShowDefinitions(definition);
                }
            }
        }

        DefinitionManager.getInstance().clearDefinitions(DEFINITION_BIZ.DEFINITION_GAME_PC);
        String gamePcParam = getStringConfig("streamer_game_pc_broadcasting_param");
        if (gamePcParam != null && gamePcParam.length() > 0) {
            String[] params = gamePcParam.split("\\|");
            if (params.length > 0) {
                for (String param : params) {
                    String definition = getStringConfig(param);
                    DefinitionManager.getInstance().parseGamePcDefinitions(definition);
                }
            }
        }
    }

    public int getIntConfig(String key, int defaultValue) {
        return DynamicConfigManagerImpl.getDefault().getInt(key, defaultValue);
    }

    /**
     * Missing keys come back as "", which is why callers check isEmpty or length before splitting.
     */
    public String getStringConfig(String key) {
        return DynamicConfigManagerImpl.getDefault().getString(key, "");
    }

    /**
     * client_mid is set before init. The InitInfo callback reads login id, token and SGUID at the
     * moment the library asks for them, so it reflects the login state at that time.
     */
    public void initDynamicConfig() {
        DynamicConfigManagerImpl.getDefault().setRequestParam("client_mid", SystemUtil.getAndroidId(App.get()));
        DynamicConfigManagerImpl.getDefault().init(new InitCallback() {
            @Override
            public String getDeviceId() {
                return SystemUtil.getDeviceId(App.get());
            }

            @Override
            public InitInfo getInitInfo() {
                long luid = NLoginApi.getUserUdbId();
                String token = NLoginApi.getToken2();
                String sguid = NIMOBaseApi.getNimoStreamerApi().getSGUID();
                NLog.info("SreManager", "initDynamicConfig:luid: " + luid + ",sguid:" + sguid + "SRE_UA:" + SreConfigManager.getUserAgent());
                InitInfo initInfo = new InitInfo();
                initInfo.setAppId("nimo");
                initInfo.setGuid(sguid);
                initInfo.setUA(SreConfigManager.getUserAgent());
                initInfo.setUid(luid);
                initInfo.setToken(token);
                return initInfo;
            }
        });
        // Listener registration follows init, and its once-only guard keeps repeated init calls
        // from stacking listeners.
        SreConfigManager.getInstance().registerDynamicConfigListener();
    }

    /**
     * Order is definitions, then frame cache limit, then beauty config. The params map is
     * forwarded to SeldaZo only when a params config exists.
     */
    public void applyDynamicConfig() {
        applyBroadcastParams();
        applyAiFrameCacheLimit();
        initAiBeautyConfig();

        IDataConfig dataConfig = DynamicConfigManagerImpl.getDefault().getParamsConfig();
        if (dataConfig != null) {
            SeldaZo.getInstance().setExtras(dataConfig.getMap());
        }
    }

    /**
     * On the first call the experiment map is seeded from any config already loaded, so crash
     * reports carry experiment info before a new result arrives.
     */
    public void registerDynamicConfigListener() {
        if (dynamicConfigInited) {
            return;
        }
        dynamicConfigInited = true;
        IDataConfig experimentConfig = DynamicConfigManagerImpl.getDefault().getExperimentConfig();
        if (experimentConfig != null) {
            Map<String, String> experimentMap = experimentConfig.getMap();
            ExperimentManager.getInstance().setExperimentMap(experimentMap);
            CrashReport.setExperimentInfo(ExperimentManager.getInstance().getExperimentInfo());
        }
        DynamicConfigManagerImpl.getDefault().registerListener(new IDataConfigListener() {
            @Override
            public void onExperimentResult(Map<String, String> experiments, String tag) {
                // Experiment results also update the long-link experiment table through NS.
                ExperimentManager.getInstance().setExperimentMap(experiments);
                // 更新长链实验参数表
                NS.get(NSLongLinkApi.class).updateExperimentConfig(experiments);
            }

            @Override
            public void onParamsConfigResult(Map<String, String> configs, String tag) {
                if (configs != null) {
                    // The mic layout is parsed immediately on the callback. Applying the rest of
                    // the config is deferred.
                    if (configs.containsKey("streamer_link_mic_rect_pos")) {
                        MicLayoutManager.getInstance().parseLayoutJson(configs.get("streamer_link_mic_rect_pos"));
                    }
                    // After the 200 ms delay, applyDynamicConfig runs before the event is posted,
                    // so event handlers read values that have already been applied.
                    TaskExecutor.scheduleDelayed(new Runnable() {
                        @Override
                        public void run() {
                            applyDynamicConfig();
                            EventBusUtil.post(new OnDynamicResultEvent());
                        }
                    }, 200L);
                    // 视频上传开关与码率
                    boolean enablePostVideo = DynamicConfigManagerImpl.getDefault().getBoolean("enable_post_video", true);
                    // Both values are read from the config manager, not from the callback map. The
                    // default 2097152 equals 2 × 1024 × 1024.
                    int videoBitrate = DynamicConfigManagerImpl.getDefault().getInt("ab_upload_post_video_bitrate", 2097152);
                    RuntimeSettings.getInstance().setEnabled(enablePostVideo);
                    RuntimeSettings.getInstance().setLevel(videoBitrate);
                }
                // Configs are forwarded even when the map is null, because this call is outside
                // the null check.
                NS.get(NSUserInfoApi.class).updateDynamicConfig(configs);
                Logger2.debug("SreManager", "DynamicConfigManager onParamsConfigResult");
            }

            // Request errors are ignored, and the previously loaded config stays in effect.
            @Override
            public void onDynamicConfigRequestError(String message, String tag) {

            }
        });
        // Crash report experiment info is refreshed whenever the experiment set changes.
        ExperimentManager.getInstance().addExperimentChangeListener(new ExperimentManager.ExperimentChange() {
            @Override
            public void onExperimentChange(String gray) {
                CrashReport.setExperimentInfo(ExperimentManager.getInstance().getExperimentInfo());
            }
        });
    }

    /**
     * Sets every request parameter before calling queryDynamicConfig, so the query carries them.
     * client_type is "1" when the app is Nimo and "2" otherwise. client_show_id and client_game_id
     * fall back to "0" when there is no live config or no label data. device_performance is set
     * only when it is non-empty.
     */
    public void updateRequestParams() {
        DynamicConfigManagerImpl.getDefault().setRequestParam("client_country", LocaleUtil.RegionHelper.getRegion());
        DynamicConfigManagerImpl.getDefault().setRequestParam("client_type", NimoAppUtil.getInstance().isNimoApp() ? "1" : "2");

        ShowTimeConfigProperty.ConfigModel configModel = ShowTimeConfigProperty.getInstance().getConfigModel();
        DynamicConfigManagerImpl.getDefault().setRequestParam("client_brand", Build.BRAND.toLowerCase());
        if (configModel != null && configModel.getLiveConfig() != null) {
            DynamicConfigManagerImpl.getDefault().setRequestParam("client_show_id", String.valueOf(configModel.getLiveConfig().getGameId()));
        } else {
            DynamicConfigManagerImpl.getDefault().setRequestParam("client_show_id", String.valueOf(0));
        }

        LiveConfigProperties.LabelData labelData = LiveConfigProperties.getLastChannelLabelData();
        if (labelData != null) {
            DynamicConfigManagerImpl.getDefault().setRequestParam("client_game_id", String.valueOf(labelData.getGameId()));
        } else {
            DynamicConfigManagerImpl.getDefault().setRequestParam("client_game_id", String.valueOf(0));
        }
        DynamicConfigManagerImpl.getDefault().setRequestParam("client_phone_mode", Build.MODEL);

        String performance = DeviceScoreManager.INSTANCE.getDevicePerformance();
        if (!TextUtils.isEmpty(performance)) {
            DynamicConfigManagerImpl.getDefault().setRequestParam("device_performance", performance);
        }
        DynamicConfigManagerImpl.getDefault().queryDynamicConfig();
    }
}
