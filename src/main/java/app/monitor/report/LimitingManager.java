/*
 * Sets up a dynamic-config client under the key "mtp.limiting.manager", listens for its parameter
 * results, and keeps a copy of those parameters in which every "/" in a key becomes ".". init must
 * run first: it gives the client a UA string, an app id, an optional uid and the device id,
 * registers this object as listener, builds the normalized map from whatever config the client
 * already holds, then asks for fresh config. Each result callback replaces the raw map and
 * rebuilds the normalized one, which getNormalizedParams hands out.
 */
package app.monitor.report;

import config2.DynamicConfigManagerImpl;
import dimens.AppInfo;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.duowan.monitor.core.UserInfoProvider;
import com.duowan.monitor.jce.UserId;
import com.dallevex.mtp.api.MTPApi;
import com.dallevex.mtp.dynamicconfig.api.IDataConfigListener;
import com.dallevex.mtp.dynamicconfig.api.InitCallback;
import com.dallevex.mtp.dynamicconfig.api.InitInfo;
import com.dallevex.mtp.hyns.NS;
import com.dallevex.mtp.hyns.api.NSLongLinkApi;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * 通知监控管理限流初始化，获取限流配置
 */
public class LimitingManager implements IDataConfigListener {

    /**
     * Raw parameters; null until normalizeParams first reads them from the client or a result
     * callback sets them.
     */
    private Map<String, String> paramsConfig;
    /**
     * The same map instance is cleared and refilled on every rebuild, so callers of
     * getNormalizedParams hold a live view that changes with later results.
     */
    private Map<String, String> normalizedParams = new HashMap<>();

    private boolean initialized = false;

    /**
     * Holder idiom: the instance is created on the first getInstance call, and class
     * initialization ensures there is only one.
     */
    private static final class InstanceHolder {
        public static final LimitingManager instance = new LimitingManager();
    }

    private LimitingManager() {
    }

    public static LimitingManager getInstance() {
        return InstanceHolder.instance;
    }

    public void init(final Context context, final com.duowan.monitor.core.UserInfoProvider userInfoProvider, final String version, final String channel) {
        MTPApi.LOGGER.info("LimitingManager", "initDynamicSDK");
        DynamicConfigManagerImpl.getInstance("mtp.limiting.manager").init(new InitCallback() {
            @Override
            public InitInfo getInitInfo() {
                InitInfo initInfo = new InitInfo();
                // Example: version "1.2", empty channel and SDK level 30 give
                // "mtpmonitor_adr&1.2&official&30".
                String ua = String.format("mtpmonitor_adr&%s&%s&%s", version, TextUtils.isEmpty(channel) ? "official" : channel, Build.VERSION.SDK_INT);
                initInfo.setUA(ua); //设置UA
                initInfo.setAppId("YOUR_APP_ID"); //设置appId
                //optional 设置uid
                if (userInfoProvider != null) {
                    UserId userId = userInfoProvider.getUserId();
                    // The uid is set only when a provider returns a non-null id with a nonzero
                    // lUid; otherwise it stays unset.
                    if (userId != null && userId.lUid != 0) {
                        initInfo.setUid(userId.lUid);
                    }
                }
                return initInfo;
            }

            @Override
            public String getDeviceId() {
                return AppInfo.getDeviceId(context);
            }
        });
        //注册监听器
        DynamicConfigManagerImpl.getInstance("mtp.limiting.manager").registerListener(this);
        // Building the normalized map before the request lets callers read values the client
        // already held while the fresh query is pending.
        normalizeParams();
        requestConfig();
    }


    private synchronized Map<String, String> normalizeParams() {
        if (paramsConfig == null) {
            // Read from the client only when no result has arrived yet; later rebuilds reuse
            // paramsConfig.
            paramsConfig = DynamicConfigManagerImpl.getInstance("mtp.limiting.manager").getParamsConfig().getMap();
        }
        normalizedParams.clear();
        for (Map.Entry<String, String> entry : paramsConfig.entrySet()) {
            // Null entries and empty keys are skipped, and "a/b/c" is stored as "a.b.c"; if two
            // raw keys normalize to the same key, the one iterated last wins.
            if (entry != null && !TextUtils.isEmpty(entry.getKey())) {
                if (entry.getKey().contains("/")) {
                    normalizedParams.put(entry.getKey().replaceAll("/", "."), entry.getValue());
                } else {
                    normalizedParams.put(entry.getKey(), entry.getValue());
                }
            }
        }
        return normalizedParams;
    }

    public synchronized Map<String, String> getNormalizedParams() {
        return normalizedParams;
    }

    public void requestConfig() {
        // Returns without querying when the NS long-link API is not available, and nothing here
        // retries later.
        if (!NS.g(NSLongLinkApi.class)) {
            MTPApi.LOGGER.error("LimitingManager", "requestLimitingConfig NS NOT INIT");
            return;
        }

        //设置请求业务自定义字段
        DynamicConfigManagerImpl.getInstance("mtp.limiting.manager").setRequestTag(UUID.randomUUID().toString());
        // A new random tag is set before each query.
        DynamicConfigManagerImpl.getInstance("mtp.limiting.manager").queryDynamicConfig(
                "monitorsdk"
        );
    }

    @Override
    public void onParamsConfigResult(Map<String, String> map, String extra) {
        //设置获取参数结果
        paramsConfig = map;
        // The normalized map is rebuilt from the new result, which fully replaces the previous raw
        // map.
        normalizeParams();
        MTPApi.LOGGER.info("LimitingManager", "onParamsConfigResult");

    }

    @Override
    public void onDynamicConfigRequestError(String errMsg, String errCode) {
    }

    @Override
    public void onExperimentResult(Map<String, String> experiments, String tag) {
    }
}
