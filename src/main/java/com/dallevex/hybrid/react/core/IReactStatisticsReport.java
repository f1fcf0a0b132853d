/*
 * Declares the sink for React page statistics and the three payloads it accepts: download results,
 * page load timings and metric samples. Each payload is a holder of public fields whose toMap
 * copies every field into a HashMap, keyed by the field's name. A field added without a matching
 * put is never reported. ReactReportEntry also stamps each instance with an app version string
 * built once when the class loads, and can take its module name and extension flag from the page
 * URL.
 */
package com.dallevex.hybrid.react.core;

import android.net.Uri;
import android.text.TextUtils;

import com.dallevex.hybrid.react.proguard.NotProguard;
import com.dallevex.mtp.api.EnvVarApiDelegate;
import com.dallevex.mtp.api.MTPApi;

import java.util.HashMap;
import java.util.Map;

public interface IReactStatisticsReport {
    /**
     * The overload is chosen at compile time from the static type of the entry passed.
     */
    void report(ReactMonitorEntry monitor);
    void report(ReactReportEntry entry);
    void report(DownloadReportEntry download);

    class DownloadReportEntry implements NotProguard {
        public String url;
        public int success;
        public String moduleName;
        public long cost;
        public int errorCode;

        public DownloadReportEntry(String url, int success, String moduleName, long cost, int errorCode) {
            this.url = url;
            this.success = success;
            this.moduleName = moduleName;
            this.cost = cost;
            this.errorCode = errorCode;
        }

        public Map<String, Object> toMap() {
            Map<String, Object> params = new HashMap<>();
            params.put("url", url);
            params.put("success", success);
            params.put("moduleName", moduleName);
            params.put("cost", cost);
            params.put("errorCode", errorCode);
            return params;
        }
    }

    class ReactReportEntry  implements NotProguard {
        public long timeStart;
        public String moduleName;
        public long bridgeCreate;
        public long baseBundleLoad;
        public long baseBundleLoadEnd;
        public long busiBundleLoad;
        public long busiBundleLoadEnd;
        public long vcCreate;
        public long rootViewCreate;
        public long viewAppear;
        public int bundleLoadType;
        public String baseBundleVersion;
        public String busiBundleVersion;
        public String appVersion;
        public String url;
        public int baseBundlePreload;
        public int busiBundlePreload;
        public int isExt;
        /**
         * Starts at 0, and nothing in this class sets it otherwise.
         */
        public int success = 0;
        public int errorCode;

        /**
         * Shared by every ReactReportEntry; the static block computes it once from the
         * environment's version name and hotfix code.
         */
        private static final String APP_VERSION;

        static{
            EnvVarApiDelegate env = MTPApi.ENVVAR;
            String versionName = env.getVersionName();
            // drop any suffix after '-' in the version name
            if(!TextUtils.isEmpty(versionName)){
                int dashIndex = versionName.indexOf('-');
                if(dashIndex != -1){
                    versionName = versionName.substring(0, dashIndex);
                }
            } else {
                versionName = "0.0.0";
            }
            // For a version name of 5.2.1-beta and hotfix code 3 this yields 5.2.1.3. An empty or
            // null name yields 0.0.0.3.
            APP_VERSION = String.format("%s.%s", versionName, env.getHotFixVersionCode());
        }

        /**
         * setUrl runs before moduleName is assigned, so the argument replaces any rnmodule value
         * read from the URL. For a url carrying rnmodule=home and a moduleName of cart, the entry
         * reports cart.
         */
        public ReactReportEntry(String url, String moduleName, int error) {
            this.appVersion = APP_VERSION;
            setUrl(url);
            this.moduleName = moduleName;
            this.errorCode = error;
        }

        /**
         * Leaves url, moduleName and all timings at their defaults, and isExt stays 0 until setUrl
         * is called.
         */
        public ReactReportEntry(int error) {
            this.appVersion = APP_VERSION;
            errorCode = error;
        }

        /**
         * For a non-empty url, a non-empty rnmodule query parameter replaces moduleName, and isExt
         * becomes 1 when the url text contains rnext=1 anywhere, else 0. A null or empty url is
         * stored, and both fields keep their values.
         */
        public void setUrl(String url){
            this.url = url;
            if(!TextUtils.isEmpty(url)){
                String moduleName = Uri.parse(url).getQueryParameter("rnmodule");
                if(!TextUtils.isEmpty(moduleName)){
                    this.moduleName = moduleName;
                }

                isExt = url.contains("rnext=1") ? 1 : 0;
            }
        }

        public Map<String, Object> toMap() {
            Map<String, Object> params = new HashMap<>();
            params.put("timeStart", timeStart);
            params.put("moduleName", moduleName);
            params.put("bridgeCreate", bridgeCreate);
            params.put("baseBundleLoad", baseBundleLoad);
            params.put("baseBundleLoadEnd", baseBundleLoadEnd);
            params.put("busiBundleLoad", busiBundleLoad);
            params.put("busiBundleLoadEnd", busiBundleLoadEnd);
            params.put("vcCreate", vcCreate);
            params.put("rootViewCreate", rootViewCreate);
            params.put("viewAppear", viewAppear);
            params.put("bundleLoadType", bundleLoadType);
            params.put("baseBundleVersion", baseBundleVersion);
            params.put("busiBundleVersion", busiBundleVersion);
            params.put("appVersion", appVersion);
            params.put("url", url);
            params.put("baseBundlePreload", baseBundlePreload);
            params.put("busiBundlePreload", busiBundlePreload);
            params.put("isExt", isExt);
            params.put("success", success);
            params.put("errorCode", errorCode);
            return params;
        }
    }

    class ReactMonitorEntry implements NotProguard {
        public double value;
        public String module;
        public String metricName;
        public int success;
        public int code;
        public String type;

        public ReactMonitorEntry(double value, String module, String metricName, int success, int code, String type) {
            this.value = value;
            this.module = module;
            this.metricName = metricName;
            this.success = success;
            this.code = code;
            this.type = type;
        }

        public Map<String, Object> toMap() {
            Map<String, Object> params = new HashMap<>();
            params.put("value", value);
            params.put("module", module);
            params.put("metricName", metricName);
            params.put("success", success);
            params.put("code", code);
            params.put("type", type);
            return params;
        }
    }
}
