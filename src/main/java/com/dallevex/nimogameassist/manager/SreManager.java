/*
 * Singleton that connects the app to the dynamic config service. It seeds request parameters
 * (region, app type, brand, show and game ids, model, cached device tier), starts the service with
 * the login identity, and registers its listeners once. Each params or experiment result is then
 * pushed into the app's subsystems. getOrUpdateDevicePerformance stores a scored device tier in
 * SharedPreferences, and queryDynamicConfig sends that stored tier, so a score has to be saved
 * before a query can include it. After a params result, a pooled task rebuilds the stream
 * definition lists from pipe-separated key lists, hands the params map to SeldaZo, and then posts
 * OnDynamicResultEvent.
 */
package com.dallevex.nimogameassist.manager;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.TextUtils;

import com.dallevex.mobile.experiment.ExperimentManager;
import com.dallevex.mtp.crashreport.CrashReport;
import com.dallevex.mtp.dynamicconfig.DynamicConfigManager;
import com.dallevex.mtp.dynamicconfig.api.IDataConfigListener;
import com.dallevex.mtp.dynamicconfig.api.IExperimentConfig;
import com.dallevex.mtp.dynamicconfig.api.IParamsConfig;
import com.dallevex.mtp.dynamicconfig.api.InitCallback;
import com.dallevex.mtp.dynamicconfig.api.InitInfo;
import com.dallevex.mtp.hyns.NS;
import com.dallevex.mtp.hyns.api.NSLongLinkApi;
import com.dallevex.mtp.hyns.api.NSUserInfoApi;
import com.dallevex.mtp.logwrapper.KLog;
import com.dallevex.mtp.utils.ResourceUtils;
import app.login.RuntimeSettings;
import com.dallevex.nimogameassist.agora.manager.MicLayoutPosManager;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.bean.response.GetScoreRsp;
import com.dallevex.nimogameassist.common.monitor.module.SeldaZo;
import com.dallevex.nimogameassist.common.pool.RunThreadPool;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.definition.DefinitionManager;
import com.dallevex.nimogameassist.core.sp.SharedPreferenceManager;
import com.dallevex.nimogameassist.core.util.CpuUtil;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.LanguageProperties;
import com.dallevex.nimogameassist.core.util.NimoAppUtil;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.dynamic.event.OnDynamicResultEvent;
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties;
import com.dallevex.nimogameassist.live.galnenex.GalneNexApi;
import com.dallevex.nimogameassist.live.galnenex.ShowTimeConfigProperty;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import java.util.Map;

public class SreManager {
    public static final String TAG = "SreManager";

    //首页引导流程功能开关
    public static final String NIMO_GROWN_ENTRANCE = "NIMO_GROWN_ENTRANCE";
    //增长功能开关
    public static final String GROWN_ENTRANCE = "GROWN_ENTRANCE";
    public static final String PK_FOUR_LEAFED_CLOVER_MODE = "PK_FOUR_LEAFED_CLOVER_MODE";
    //anr 卡顿检测开关
    public static final String ANR_DETECT_SWITCH = "anr_detect_switch";
    public static final String CATCH_EXCEPTION_LIST = "CATCH_EXCEPTION_LIST";
    //设置保留日志天数
    public static final String SRE_STREAMER_SAVE_LOG_TIME = "save_log_time";
    //日志上传开关
    public static final String SRE_STREAMER_LOG_UPLOAD_KEY = "streamer_log_upload";
    //修改连麦画面位置配置
    public static final String SRE_STREAMER_LINK_MIC_RECT_POS_KEY = "streamer_link_mic_rect_pos";
    //赠送礼物队列支持的最大礼物数量
    public static final String SRE_STREAMER_FIFT_BOX_LIST_MAX_NUM_KEY = "streamer_gift_box_list_max_num";
    //打开PC推流
    public static final String SRE_STREAM_GAME_PC_OPEN = "stream_game_pc_open";
    //礼物特效崩溃反馈开关
    public static final String GIFT_EFFECT_ERROR_FEEDBACK_ENABLE = "gift_effect_error_feedback_enable";
    //超级礼物特效崩溃反馈开关
    public static final String GIFT_WORLD_EFFECT_ERROR_FEEDBACK_ENABLE = "gift_world_effect_error_feedback_enable";
    public static final String SRE_SHOW_VOTE_NEW_FEATURE = "show_vote_new_feature";
    //GP内购相关开关
    public static final String SRE_GOOGLE_PAY_OPEN = "google_pay_open";

    public static final String ANCHOR_LINK_NEW_PROTOOCAL = "ANCHOR_LINK_NEW_PROTOOCAL";
    public static final String SRE_SHOW_LIVE_AUTO_720P_TEST_SPEED_OPEN = "show_live_auto_720p_testspeed_open";
    public static final String SRE_STREAM_SHOW_TESTSPEED_OPEN = "show_720p_testspeed_open";
    public static final String SRE_STREAM_SHOW_PICK_ME_KEY = "show_live_room_pick_me";
    public static final String SRE_STREAM_SHOW_MUSIC_KEY = "show_live_room_music";
    public static final String SRE_STREAM_SHOW_LIVE_ROOM_HEARTBEAT_COUNT_KEY = "show_live_room_heartbeat_count";

    //默认游戏清晰度
    public static final String SRE_DEFAULT_GAME_DEFINITION = "default_game_definition";
    //默认颜值清晰度
    public static final String SRE_DEFAULT_SHOW_DEFINITION = "default_show_definition";
    //是否开启颜值清晰度AB测试
    public static final String SRE_ENABLE_SHOW_DEFINITION_AB_TEST = "EnableShowDefinitionABTest";
    //转播开关
    public static final String SRE_IS_SHOW_TRANSFER_PUSH_BUTTON = "IS_SHOW_TRANSFER_PUSH_BUTTON";

    //人脸检测
    public static final String SRE_LIVE_FACE_DETECT_NEGATIVE_ENABLE = "sre_live_face_detect_negative_enable";
    public static final String SRE_LIVE_FACE_DETECT_NEGATIVE_INTERVAL_MILLIS = "sre_live_face_detect_negative_interval_millis";
    public static final String SRE_LIVE_FACE_DETECT_NEGATIVE_REPORT_INTERVAL_MILLIS = "sre_live_face_detect_negative_report_interval_millis";
    public static final String SRE_LIVE_NETWORK_STATS_GENERAL_TIP_TIME_LIMIT = "sre_live_network_stats_general_tip_time_limit";
    public static final String SRE_LIVE_NETWORK_STATS_BAD_TIP_TIME_LIMIT = "sre_live_network_stats_bad_tip_time_limit";

    public static final String SRE_PICKME_AUTO_CALL = "PICK_AUTO_CALL";

    public static final String VOICE_ROOM_INVITE_TIME_OUT = "VOICE_ROOM_INVITE_TIME_OUT";

    public static final String VOICE_ROOM_HEARTBEAT_INVTERVAL = "VOICE_ROOM_HEARTBEAT_INVTERVAL";

    /**
     * Like the other *_BROADCASTING_KEY entries, the config value for this key is a list of other
     * config keys separated by '|', which initDefinition expands.
     */
    public static final String SRE_LANSPACE_STREAM_SHOW_BROADCASTING_KEY = "streamer_lanspace_show_broadcasting_param";

    public static final String SRE_STREAM_SHOW_BROADCASTING_KEY = "streamer_show_broadcasting_param";
    public static final String SRE_STREAM_SHOW_WHITELIST_KEY = "streamer_show_white_list_param";
    public static final String SRE_STREAM_GAME_BROADCASTING_KEY = "streamer_game_broadcasting_param";
    public static final String SRE_STREAM_GAME_PC_BROADCASTING_KEY = "streamer_game_pc_broadcasting_param";

    public static final String SRE_STREAM_SHOW_BEAUTY_PARAM = "show_live_beauty_touch";
    public static final String SRE_STREAM_SHOW_BEAUTY_REPORT_TIME_KEY = "show_live_beauty_report_time";
    public static final String SRE_SCREEN_RECORD_FUNCTION_ENABLE = "screen_record_funtion_enable";
    public static final String SRE_SCREEN_RECORD_POST_VIDEO_MAX_SIZE_KB = "screen_record_post_video_max_size_kb";//录屏发布动态视频时 最大的文件大小

    /*
     * 开启BannerTest的abtest实验。
     * */
    public static final String AB_OPEN_BANNER_TEST_ENABLE = "OpenBannerTestEnable";
    public static final String AB_SHOW_NEW_DAILY_TASK = "show_new_daily_task";//新每日任务系统开关

    public static final String AB_TAF_SIGNAL_GRAY = "taf_signal_gray_release";  //使用TAF长链灰度实验标识

    /**
     * These three tiers are the only values getOrUpdateDevicePerformance writes under
     * KEY_DEVICE_PERFORMANCE; score levels 1, 2 and 3 map to high, medium and low.
     */
    public static final String DEVICE_PERFORMANCE_HIGH = "high";
    public static final String DEVICE_PERFORMANCE_MEDIUM = "medium";
    public static final String DEVICE_PERFORMANCE_LOW = "low";

    public static final String AB_ENABLE_POST_VIDEO = "enable_post_video";//ABTEST,ON时开启长视频发布,默认ON

    public static final String AB_UPLOAD_POST_VIDEO_BITRATE = "ab_upload_post_video_bitrate";

    public static final String KEY_DEVICE_PERFORMANCE = "key_device_performance";

    /**
     * Preferences file that holds the cached device tier between runs; queryDynamicConfig reads it
     * back from here.
     */
    public static final String SP_FILE_NAME = "SRE_FILE";


    /**
     * volatile so that getInstance's unlocked first check never sees a partly built instance.
     */
    private static volatile SreManager instance;

    /**
     * Set on the first initDynamicListener call so that listeners and experiment seeding happen
     * once per singleton; later calls return early.
     */
    private boolean initDynamicListener = false;

    /**
     * Evaluated when the class loads, so App.get() must already work before SreManager is first
     * touched. The manifest meta value, or the default that already ends in '&', is followed by
     * the channel name, '&' and the SDK level, giving "<meta>&<channel>&<sdk>".
     */
    private static final String SRE_UA = ResourceUtils.getMetaValue(App.get(), "SRE_PLATFORM_VERSION", "adr_nimostreamer&1.6.31&") +
            SystemUtil.getChannelName() + "&" +
            Build.VERSION.SDK_INT;

    private SreManager() {

    }

    /**
     * Double-checked locking: the lock is taken only while instance is still null, and the second
     * check stops two racing threads from both constructing it.
     */
    public static SreManager getInstance() {
        if (instance == null) {
            synchronized(SreManager.class) {
                if (instance == null) {
                    instance = new SreManager();
                }
            }
        }
        return instance;
    }

    /**
     * 获取打分设备性能，首次获取添加到sp中，以后会更新。
     */
    @SuppressLint("CheckResult")
    public void getOrUpdateDevicePerformance() {
        // The scoring request takes its user agent from SreConfigManager, not from SRE_UA, which
        // is used only for the config service init.
        String ua = SreConfigManager.getUserAgent();
        String deviceBrand = Build.MANUFACTURER;
        String deviceModel = Build.MODEL;
        // Brand, model and chip name let the scoring service rate this specific hardware.
        String devicechip = CpuUtil.getCpuName();

        // The returned subscription is not kept, which is why CheckResult is suppressed. Both
        // callbacks run on whatever thread getScore emits on.
        GalneNexApi.getScore(ua, deviceBrand, deviceModel, devicechip).subscribe(getScoreRsp -> {
            // Only code 200 updates the stored tier; any other code is logged and leaves the
            // previous tier in place.
            if (getScoreRsp.getCode() == 200) {
                KLog.info("getScore", "response: " + getScoreRsp.getData());
                GetScoreRsp.DataBean scoreRsp_ = getScoreRsp.getData();
                int level = scoreRsp_.getLevel();
                // A level outside 1–3 matches no case, so nothing is written and an earlier tier,
                // if any, survives.
                switch (level) {
                    case 1:
                        SharedPreferenceManager.WriteStringPreferences(SP_FILE_NAME, KEY_DEVICE_PERFORMANCE, DEVICE_PERFORMANCE_HIGH);
                        break;
                    case 2:
                        SharedPreferenceManager.WriteStringPreferences(SP_FILE_NAME, KEY_DEVICE_PERFORMANCE, DEVICE_PERFORMANCE_MEDIUM);
                        break;
                    case 3:
                        SharedPreferenceManager.WriteStringPreferences(SP_FILE_NAME, KEY_DEVICE_PERFORMANCE, DEVICE_PERFORMANCE_LOW);
                        break;
                }
            }else {
                KLog.warn("getScore", "response code:" + getScoreRsp.getCode());
            }
        }, throwable -> {
            // Failures are only logged; the stored tier is neither cleared nor changed.
            KLog.error("getScore", "getScore error:" + throwable.getMessage());
        });
    }

    /**
     * 主动查询客户端当前动态配置
     */
    public void queryDynamicConfig() {
        //查询前上传参数
        DynamicConfigManager.getInstance().setRequestParam("client_country", LanguageProperties.region.get());
        // client_type is sent as the string "1" inside the Nimo app and "2" otherwise.
        DynamicConfigManager.getInstance().setRequestParam("client_type", NimoAppUtil.getInstance().isNimoApp() ? 1 + "" : 2 + "");
        ShowTimeConfigProperty.ConfigModel configModel = ShowTimeConfigProperty.getInstance().getConfigModel();
        // Brand is lowercased so the server sees one spelling per manufacturer.
        DynamicConfigManager.getInstance().setRequestParam("client_brand", Build.BRAND.toLowerCase());
        // client_show_id falls back to "0" when there is no config model or it has no live config,
        // so the parameter is always sent.
        if (null != configModel && configModel.getLiveConfig() != null) {
            DynamicConfigManager.getInstance().setRequestParam("client_show_id", configModel.getLiveConfig().getGameId()+"");
        }else {
            DynamicConfigManager.getInstance().setRequestParam("client_show_id", 0+"");
        }
        // client_game_id likewise falls back to "0" when no channel label has been saved.
        LiveConfigProperties.LabelData labelData = LiveConfigProperties.getLastChannelLabelData();
        if (null != labelData) {
            DynamicConfigManager.getInstance().setRequestParam("client_game_id", labelData.getGameId()+"");
        }else {
            DynamicConfigManager.getInstance().setRequestParam("client_game_id", 0+"");
        }

        DynamicConfigManager.getInstance().setRequestParam("client_phone_mode",Build.MODEL);
        // device_performance is added only when getOrUpdateDevicePerformance has stored a tier;
        // before the first successful score the parameter is left out.
        String deviceCase = SharedPreferenceManager.ReadStringPreferences(SP_FILE_NAME, KEY_DEVICE_PERFORMANCE, "");
        if (!TextUtils.isEmpty(deviceCase)) {
            DynamicConfigManager.getInstance().setRequestParam("device_performance", deviceCase);
        }

        // Sent only after every parameter above is set. Results come back through the listener
        // registered in initDynamicListener, not as a return value.
        DynamicConfigManager.getInstance().queryDynamicConfig();
    }

    /**
     * 获取系统配置String
     */
    public String getString(String key) {
        // Absent keys yield the empty-string default, so callers such as initDefinition test
        // length rather than only null.
        return DynamicConfigManager.getInstance().getString(key, "");
    }

    /**
     * 获取系统配置int
     */
    public int getInteger(String key, int defaultValue) {
        // Thin pass-through; the caller's default is returned when the key is missing.
        return DynamicConfigManager.getInstance().getInt(key, defaultValue);
    }

    /**
     * 初始化动态配置服务
     */
    public void init() {
        // The Android id is set as client_mid before init so it is part of the service's requests
        // from the start.
        DynamicConfigManager.getInstance().setRequestParam("client_mid", SystemUtil.getAndroidId(App.get()));
        DynamicConfigManager.getInstance().init(new InitCallback() {
            @Override
            public InitInfo getInitInfo() {
                long luid = NLoginApi.getUdbId();
                String token = NLoginApi.getBizToken();
                String sguid = NIMOBaseApi.getNimoStreamerApi().getSGUID();
                NLog.info(TAG, "initDynamicConfig:luid: " + luid + ",sguid:" + sguid + "SRE_UA:" + SRE_UA);
                InitInfo initInfo = new InitInfo();
                initInfo.setAppId("nimo");
                initInfo.setGuid(sguid);
                initInfo.setUA(SRE_UA);
                initInfo.setUid(luid);
                initInfo.setToken(token);
                return initInfo;
            }

            @Override
            public String getDeviceId() {
                return SystemUtil.getDeviceId(App.get());
            }
        });
        // Registers the listeners right after init; getInstance() is this same singleton, and the
        // flag makes repeat init calls harmless.
        getInstance().initDynamicListener();
    }

    /**
     * 初始化动态配置监听
     */
    public void initDynamicListener() {

        if (initDynamicListener) {
            return;
        }

        initDynamicListener = true;

        // Seeds ExperimentManager and the crash report with any experiment map the service already
        // holds, before the first onExperimentResult arrives.
        IExperimentConfig experimentConfig = DynamicConfigManager.getInstance().getExperimentConfig();
        if (experimentConfig != null) {
            Map<String, String> experimentMap = experimentConfig.getMap();
            ExperimentManager.getInstance().setExperimentMap(experimentMap);
            CrashReport.setExperiment(ExperimentManager.getInstance().getExperimentMap());
        }

        DynamicConfigManager.getInstance().registerListener(new IDataConfigListener() {
            @Override
            public void onParamsConfigResult(Map<String, String> result, String ipDesc) {
                //每次配置结果返回，都需要更新一次live monitor配置，来控制心跳等上报逻辑
                if (result != null) {
                    // The mic layout is updated at once on the callback thread, while the
                    // definition rebuild below is deferred.
                    if (result.containsKey(SreManager.SRE_STREAMER_LINK_MIC_RECT_POS_KEY)) {
                        String micPos = result.get(SreManager.SRE_STREAMER_LINK_MIC_RECT_POS_KEY);
                        MicLayoutPosManager.getInstance().initMicPosRects(micPos);
                    }
                    // The rebuild and event run 200 ms later on RunThreadPool. The event is posted
                    // after initConfigData so subscribers see the rebuilt definitions and SeldaZo
                    // extras.
                    RunThreadPool.executorDelayed(new Runnable() {
                        @Override
                        public void run() {
                            SreManager.this.initConfigData();
                            EventBusUtil.post(new OnDynamicResultEvent());
                        }
                    }, 200);
                    //视频小站长视频相关
                    boolean isPostVideoEnable = DynamicConfigManager.getInstance().getBoolean(AB_ENABLE_POST_VIDEO, true);
                    // Bitrate defaults to 2 * 1024 * 1024 = 2097152 when the key is absent;
                    // post-video stays enabled by default.
                    int uploadBit = DynamicConfigManager.getInstance().getInt(AB_UPLOAD_POST_VIDEO_BITRATE, 2 * 1024 * 1024);
                    RuntimeSettings.getInstance().setEnabled(isPostVideoEnable);
                    RuntimeSettings.getInstance().setLevel(uploadBit);
                }
                //更新直播间选择清晰度的默认值
                LiveConfigProperties.gameDefaultDefinition.set(DynamicConfigManager.getInstance().getInt(SRE_DEFAULT_GAME_DEFINITION, 2));
                // Both default definitions fall back to 2 and are set whether or not result is
                // null, unlike the block above.
                LiveConfigProperties.showDefaultDefinition.set(DynamicConfigManager.getInstance().getInt(SRE_DEFAULT_SHOW_DEFINITION, 2));

                // Runs even when result is null, passing the raw map, possibly null, to the
                // user-info service.
                NS.get(NSUserInfoApi.class).updateDynamicConfig(result);
                KLog.info(TAG, "DynamicConfigManager onParamsConfigResult");

            }

            @Override
            public void onExperimentResult(Map<String, String> result, String ipDesc) {
                // Each experiment result replaces ExperimentManager's map and is then forwarded to
                // the long-link service.
                ExperimentManager.getInstance().setExperimentMap(result);

                //将更新一次将实验结果同步更新到NS中
                NS.get(NSLongLinkApi.class).updateExperimentConfig(result);
            }

            @Override
            public void onDynamicConfigRequestError(String error, String srereigon) {

            }
        });

        // On any experiment key change, the crash report receives the whole current experiment
        // map, not just the changed key.
        ExperimentManager.getInstance().addExperimentChangeListener(new ExperimentManager.ExperimentChange() {
            @Override
            public void onExperimentChange(String key) {
                CrashReport.setExperiment(ExperimentManager.getInstance().getExperimentMap());
            }
        });
    }

    /**
     * Definitions are rebuilt before the monitor gets the params map. If no params config is
     * available, SeldaZo is not updated.
     */
    public void initConfigData() {
        this.initDefinition();
        IParamsConfig configManager = DynamicConfigManager.getInstance().getParamsConfig();
        if (configManager != null) {
            // SeldaZo receives the complete params map, not only monitor-related keys.
            SeldaZo.getInstance().setExtras(configManager.getMap());
        }
    }

    /**
     * 初始化流清晰度配置参数
     */
    private void initDefinition() {

        //游戏推流清晰度
        DefinitionManager.getInstance().clearGameDefinitionType();
        // The game list is cleared first, so each rebuild reflects only the current config. The
        // value lists keys joined by '|', and each key's own value is added as one definition
        // type; for example "a|b" adds getString("a") and getString("b"), and a missing key adds
        // "".
        String gameKey = this.getString(SreManager.SRE_STREAM_GAME_BROADCASTING_KEY);

        if(gameKey != null && gameKey.length() > 0) {
            // split takes a regex, so the pipe is escaped; an unescaped "|" would match the empty
            // string and split between every character.
            String[] gameKeys = gameKey.split("\\|");
            if(gameKeys != null && gameKeys.length > 0) {
                for(String key : gameKeys) {
                    DefinitionManager.getInstance().putGameDefinitionType(this.getString(key));
                }
            }
        }

        //颜值清晰度
        DefinitionManager.getInstance().clearShowDefinitionType();
        // Same clear-then-expand steps for show (portrait) definitions, driven by
        // SRE_STREAM_SHOW_BROADCASTING_KEY.
        String showKey = this.getString(SreManager.SRE_STREAM_SHOW_BROADCASTING_KEY);

        if(showKey != null && showKey.length() > 0) {
            String[] showKeys = showKey.split("\\|");
            if(showKeys != null && showKeys.length > 0) {
                for(String key : showKeys) {
                    DefinitionManager.getInstance().putShowDefinitionType(this.getString(key));
                }
            }
        }


        //横版清晰度
        DefinitionManager.getInstance().clearLanspaceShowDefinitionType();
        // Same steps again for the landscape show list, read from
        // SRE_LANSPACE_STREAM_SHOW_BROADCASTING_KEY.
        String lanscapeStreamKey = this.getString(SreManager.SRE_LANSPACE_STREAM_SHOW_BROADCASTING_KEY);

        if(lanscapeStreamKey != null && lanscapeStreamKey.length() > 0) {
            String[] lanscapeKeys = lanscapeStreamKey.split("\\|");
            if(lanscapeKeys != null && lanscapeKeys.length > 0) {
                for(String key : lanscapeKeys) {
                    DefinitionManager.getInstance().putLanspaceShowDefinitionType(this.getString(key));
                }
            }
        }

        //推PC清晰度
        DefinitionManager.getInstance().clearGamePcDefinitionType();
        // Last list, for PC game streaming; when the key is empty the list stays cleared after the
        // clear call above.
        String gamePcKey = this.getString(SreManager.SRE_STREAM_GAME_PC_BROADCASTING_KEY);
        if(gamePcKey != null && gamePcKey.length() > 0) {
            String[] gamePcKeys = gamePcKey.split("\\|");
            if(gamePcKeys != null && gamePcKeys.length > 0) {
                for(String key : gamePcKeys) {
                    DefinitionManager.getInstance().putGamePcDefinitionType(this.getString(key));
                }
            }
        }
    }
}
