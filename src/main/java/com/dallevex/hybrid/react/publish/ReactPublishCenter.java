/*
 * Downloads React Native bundles ahead of use when dynamic config arrives. onDynamicConfigReceived
 * runs preDownload, which walks the module fetcher's entries and passes the value of each key
 * starting with "rn." to realDownload. realDownload builds a bundle config from that value and
 * downloads only when no complete local copy exists.
 */
package com.dallevex.hybrid.react.publish;

import android.net.Uri;
import android.text.TextUtils;

import com.dallevex.hybrid.react.HYReact;
import com.dallevex.hybrid.react.ReactLog;
import com.dallevex.hybrid.react.pkg.HYRNAppBundleConfig;
import com.dallevex.hybrid.react.pkg.HYRNBundleManager;

import java.util.Map;
import java.util.Set;

public class ReactPublishCenter {

    private static final String TAG = "ReactPublishCenter";

    public static ReactPublishCenter get() {
        return ReactPublishCenter.Holder.INSTANCE;
    }

    /**
     * 预加载，所有包名以rn.开头的都走先下载逻辑
     */
    private synchronized void preDownload() {
        Set<Map.Entry<String, String>> iteratorSet = HYReact.getReactModuleFetcher().getIteratorSet();
        if (iteratorSet != null) {
            for (Map.Entry<String, String> next : iteratorSet) {
                String key = next.getKey();
                if (TextUtils.isEmpty(key)) continue;
                // 前缀必须以rn.开头
                if (key.startsWith("rn.")) {
                    String url = next.getValue();
                    realDownload(url);
                }
            }
        } else {
            ReactLog.info(TAG, "config is empty");
        }
    }

    /**
     * Both methods lock the single instance, so overlapping config callbacks run in turn; the call
     * from preDownload re-enters the lock it already holds.
     */
    private synchronized void realDownload(String url) {

        if (TextUtils.isEmpty(url)) {
            ReactLog.info(TAG, "url is empty");
            return;
        }

        // The prefix makes Uri.parse treat the whole value as a query, e.g. "a=1&b=2" becomes
        // "?a=1&b=2" with query "a=1&b=2".
        url = "?" +url;

        Uri uri = Uri.parse(url);
        HYRNAppBundleConfig config = HYRNAppBundleConfig.createWithUri(uri);
        HYRNAppBundleConfig localBundleConfig = HYRNBundleManager.getInstance().findLocalConfigWith(config);

        // Download is skipped only when a matching local config exists and all its JS bundles are
        // present.
        if (localBundleConfig != null && localBundleConfig.isAllJsBundleExists()){
            ReactLog.debug(TAG,"dont need download %s", url);
        } else {
            ReactLog.debug(TAG,"start download %s", url);
            HYRNBundleManager.getInstance().downloadBundleWithConfig(config);
        }
    }

    // =================================外部接口=====================================
    public void onDynamicConfigReceived() {
        preDownload();
    }


    // ============================= 单例 =====================================

    private static final class Holder {
        /**
         * Loaded on the first get(), so the instance is created lazily and only once.
         */
        private static final ReactPublishCenter INSTANCE = new ReactPublishCenter();
    }

    private ReactPublishCenter() {

    }

}
