/*
 * Builds the header and info objects sent with UDB login requests, plus the UniPacket that wraps a
 * call. RequestHeader, CommRequestHeader, ProtoInfo and DeviceInfo are each built on the first
 * request and kept in static fields. Every caller therefore shares one instance, and later changes
 * to login info, app version or screen size are not picked up. ProtoInfo differs in part: its
 * language code and country are rewritten on every call. That language code comes from
 * getPushToServerLanguage, which maps a language string to a numeric code.
 */
package com.dallevex.nimogameassist.core.http.udb.utils;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.duowan.jce.wup.UniPacket;
import com.dallevex.nimo.utils.ResourceUtils;
import com.dallevex.nimo.utils.VersionUtil;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.beauty.utils.LogUtils;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.udb.jce.CommRequestHeader;
import com.dallevex.nimogameassist.core.udb.jce.DeviceInfo;
import com.dallevex.nimogameassist.core.udb.jce.ProtoInfo;
import com.dallevex.nimogameassist.core.udb.jce.RequestHeader;
import com.dallevex.nimo.utils.Md5Util;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import java.util.Locale;

public class UdbUtil {
    /**
     * Lazy caches; each stays null until its create method first runs.
     */
    private static RequestHeader requestHeader;

    private static CommRequestHeader commRequestHeader;

    private static ProtoInfo protoInfo;

    private static DeviceInfo deviceInfo;

    public static UniPacket createUniPacket(String servantName, String funcName) {
        UniPacket packet = new UniPacket();
        // Version 3 of the packet format is selected before the servant and function names are
        // set.
        packet.useVersion3();
        packet.setServantName(servantName);
        packet.setFuncName(funcName);
        return packet;
    }

    public static RequestHeader createRequestHeader() {
        // Built once: the app id and version come from the UDB login info at first call, and uri
        // and context are fixed to 0 and "1".
        if (requestHeader == null) {
            requestHeader = new RequestHeader();
            requestHeader.uri = 0;
            requestHeader.appId = NLoginApi.getUDBLoginInfo().mAppId;
            requestHeader.version = NLoginApi.getUDBLoginInfo().mVersion;
            requestHeader.context = "1";
        }
        return requestHeader;
    }


    public static CommRequestHeader createCommRequestHeader() {
        if (commRequestHeader == null) {
            commRequestHeader = new CommRequestHeader();
            commRequestHeader.appid = NLoginApi.getUDBLoginInfo().mAppId;
            commRequestHeader.appVer = VersionUtil.getLocalName(App.get());
            commRequestHeader.context = "1";
            // The signature is the MD5 of "appId_appVer_appKey"; e.g. app id 7, version 1.2.0 and
            // key k sign the string "7_1.2.0_k".
            commRequestHeader.appSign = Md5Util.MD5(NLoginApi.getUDBLoginInfo().mAppId + "_" + commRequestHeader.appVer + "_"
                    + NLoginApi.getUDBLoginInfo().mAppKey);
        }
        return commRequestHeader;
    }

    public static ProtoInfo createProtoInfo() {
        if (protoInfo == null) {
            protoInfo = new ProtoInfo();
            Application application = App.get();
            protoInfo.appVer = VersionUtil.getLocalName(application);
            protoInfo.sdkVer = "1.0";
            protoInfo.clientIp = "1";
            protoInfo.channel = ResourceUtils.getMetaValue(application, "channel");
            // Uses the same appId_appVer_appKey MD5 signature as the common header.
            protoInfo.appSign = Md5Util.MD5(NLoginApi.getUDBLoginInfo().mAppId + "_" + protoInfo.appVer + "_" + NLoginApi.getUDBLoginInfo().mAppKey);
        }

        // These two fields are refreshed on every call, outside the null check, so a language or
        // region change reaches the next request even though the rest is cached. Because the same
        // instance is returned each time, earlier holders also see the new values.
        protoInfo.lcid = getPushToServerLanguage();
        protoInfo.countryCode = NIMOBaseApi.getNimoStreamerApi().getRegion();
        LogUtils.d("udbdev protoInfo.lcid : " + protoInfo.lcid);

        return protoInfo;
    }

    public static DeviceInfo createDeviceInfo() {
        if (deviceInfo == null) {
            deviceInfo = new DeviceInfo();
            deviceInfo.deviceId = NIMOBaseApi.getNimoStreamerApi().getDeviceId(App.get());
            deviceInfo.deviceName = Build.MODEL;
            deviceInfo.systemInfo = "android";
            deviceInfo.systemVer = Build.VERSION.RELEASE;

            // Screen size is read once from the default display and stored as decimal strings,
            // e.g. a width of 1080 becomes "1080".
            WindowManager wm = (WindowManager) App.get().getSystemService(Context.WINDOW_SERVICE);

            DisplayMetrics outMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(outMetrics);
            deviceInfo.heightPixels = outMetrics.heightPixels + "";
            deviceInfo.widthPixels = outMetrics.widthPixels + "";
        }

        return deviceInfo;
    }

    /**
     * 获取当前登录服务器的语言 如果当前语言不存在登录服务器 默认设置为英文
     */
    public static String getPushToServerLanguage() {
        String language = NIMOBaseApi.getNimoStreamerApi().getSystemLanguage(App.get());
        String local = NIMOBaseApi.getNimoStreamerApi().getLocaleFromSp();
        // The stored locale wins. The system language is kept only when it equals the stored one
        // ignoring case, so the result is in effect the stored value. If that value is null,
        // equalsIgnoreCase returns false and language becomes null.
        if (!language.equalsIgnoreCase(local)) {
            language = local;
        }

        // Null or empty input falls back to "1033", the same code given to English and to unlisted
        // languages.
        if (TextUtils.isEmpty(language)) {
            LogUtils.d("udbdev UdbUtil language 1: " + language);
            return "1033";
        } else {
            // Comparisons ignore case, and several branches accept both two- and three-letter
            // forms, e.g. "th" and "tha" both give "1054". Locale.CHINA and Locale.CHINESE both
            // report "zh", so that tag maps to "1028".
            if (language.equalsIgnoreCase(Locale.CHINA.getLanguage()) || language.equalsIgnoreCase(Locale.CHINESE.getLanguage())) {
                LogUtils.d("udbdev UdbUtil language 2: " + language);
                return "1028";
            } else if (language.equalsIgnoreCase(Locale.ENGLISH.getLanguage())) {
                LogUtils.d("udbdev UdbUtil language 3: " + language);
                return "1033";
            } else if (language.equalsIgnoreCase("in")) {
                LogUtils.d("udbdev UdbUtil language 4: " + language);
                return "1057";
            } else if (language.equalsIgnoreCase("vi") || language.equalsIgnoreCase("vie")) {
                LogUtils.d("udbdev UdbUtil language 5: " + language);
                return "1066";
            } else if (language.equalsIgnoreCase("fil") || language.equalsIgnoreCase("tl")) {
                LogUtils.d("udbdev UdbUtil language 6: " + language);
                return "1124";
            } else if (language.equalsIgnoreCase("th") || language.equalsIgnoreCase("tha")) {
                LogUtils.d("udbdev UdbUtil language 7: " + language);
                return "1054";
            } else if (language.equalsIgnoreCase("ms") || language.equalsIgnoreCase("may") || language.equalsIgnoreCase("msa")) {
                LogUtils.d("udbdev UdbUtil language 8: " + language);
                return "1086";
            } else if (language.equalsIgnoreCase("pt")) {
                LogUtils.d("udbdev UdbUtil language 9: " + language);
                return "1046";
            } else if (language.equalsIgnoreCase("es")) {
                LogUtils.d("udbdev UdbUtil language 10: " + language);
                return "1034";
            } else if (language.equalsIgnoreCase("ar")) {
                LogUtils.d("udbdev UdbUtil language 11: " + language);
                return "1025";
            } else if (language.equalsIgnoreCase("hi")) {
                LogUtils.d("udbdev UdbUtil language 12: " + language);
                return "1081";
            } else if (language.equalsIgnoreCase("tr")) {
                LogUtils.d("udbdev UdbUtil language 13: " + language);
                return "1055";
            } else if (language.equalsIgnoreCase("ja")) {
                LogUtils.d("udbdev UdbUtil language 14: " + language);
                return "1041";
            } else if (language.equalsIgnoreCase("ru")) {
                return "1049";
            } else {
                // Any language not listed above, e.g. "de", is logged and gets "1033".
                LogUtils.d("udbdev UdbUtil language 15: " + language);
                return "1033";
            }
        }
    }
}
