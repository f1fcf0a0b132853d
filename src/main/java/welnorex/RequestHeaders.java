package welnorex;

import dimens.AppInfo;
import dimens.SystemPropertyReader;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.duowan.jce.wup.UniPacket;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.beauty.utils.LogUtils;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.udb.jce.CommRequestHeader;
import com.dallevex.nimogameassist.core.udb.jce.DeviceInfo;
import com.dallevex.nimogameassist.core.udb.jce.ProtoInfo;
import com.dallevex.nimogameassist.core.udb.jce.RequestHeader;
import com.dallevex.nimogameassist.core.util.Md5Util2;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import java.util.Locale;

public class RequestHeaders {
    private static RequestHeader requestHeader;
    private static CommRequestHeader commRequestHeader;
    private static ProtoInfo protoInfo;
    private static DeviceInfo deviceInfo;


    public static RequestHeader getRequestHeader() {
        if (null == requestHeader) {
            requestHeader = new RequestHeader();
            requestHeader.uri = 0;
            requestHeader.appId = NLoginApi.getUdbLoginInfo().mAppId;
            requestHeader.version = NLoginApi.getUdbLoginInfo().mVersion;
            requestHeader.context = "1";
        }
        return requestHeader;
    }

    public static ProtoInfo getProtoInfo() {
        if (null == protoInfo) {
            protoInfo = new ProtoInfo();
            Application context = App.get();
            protoInfo.appVer = AppInfo.getVersionName(context);
            protoInfo.sdkVer = "1.0";
            protoInfo.clientIp = "1";
            protoInfo.channel = SystemPropertyReader.getProperty(context, "channel");
            protoInfo.appSign = Md5Util2.md5(NLoginApi.getUdbLoginInfo().mAppId + "_" + protoInfo.appVer + "_" + NLoginApi.getUdbLoginInfo().mAppKey);
        }
        protoInfo.lcid = getLanguageCode();
        protoInfo.countryCode = NIMOBaseApi.getNimoStreamerApi().getRegion();
        LogUtils.d("jdoe protoInfo.lcid : " + protoInfo.lcid);
        return protoInfo;
    }

    public static DeviceInfo getDeviceInfo() {
        if (null == deviceInfo) {
            deviceInfo = new DeviceInfo();
            deviceInfo.deviceId = NIMOBaseApi.getNimoStreamerApi().getDeviceId(App.get());
            deviceInfo.deviceName = android.os.Build.MODEL;
            deviceInfo.systemInfo = "android";
            deviceInfo.systemVer = android.os.Build.VERSION.RELEASE;
            WindowManager wm = (WindowManager) App.get().getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            deviceInfo.heightPixels = dm.heightPixels + "";
            deviceInfo.widthPixels = dm.widthPixels + "";
        }
        return deviceInfo;
    }

    public static CommRequestHeader getCommRequestHeader() {
        if (null == commRequestHeader) {
            commRequestHeader = new CommRequestHeader();
            commRequestHeader.appid = NLoginApi.getUdbLoginInfo().mAppId;
            commRequestHeader.appVer = AppInfo.getVersionName(App.get());
            commRequestHeader.context = "1";
            commRequestHeader.appSign = Md5Util2.md5(NLoginApi.getUdbLoginInfo().mAppId + "_" + commRequestHeader.appVer + "_" + NLoginApi.getUdbLoginInfo().mAppKey);
        }
        return commRequestHeader;
    }

    public static UniPacket createUniPacket(String iServiceName, String tFuncName) {
        UniPacket packet = new UniPacket();
        packet.useVersion3();
        packet.setServantName(iServiceName);
        packet.setFuncName(tFuncName);
        return packet;
    }

    public static String getLanguageCode() {
        String lan = NIMOBaseApi.getNimoStreamerApi().getSystemLanguage(App.get());
        String localeFromSp = NIMOBaseApi.getNimoStreamerApi().getLocaleFromSp();
        if (!lan.equalsIgnoreCase(localeFromSp)) {
            lan = localeFromSp;
        }
        if (TextUtils.isEmpty(lan)) {
            return "1033";
        } else if (lan.equalsIgnoreCase(Locale.CHINA.getLanguage()) || lan.equalsIgnoreCase(Locale.CHINESE.getLanguage())) {
            return "1028";
        } else if (lan.equalsIgnoreCase(Locale.ENGLISH.getLanguage())) {
            return "1033";
        } else if (lan.equalsIgnoreCase("in")) { //印尼语
            return "1057";
        } else if (lan.equalsIgnoreCase("vi") || lan.equalsIgnoreCase("vie")) {
            return "1066";
        } else if (lan.equalsIgnoreCase("fil") || lan.equalsIgnoreCase("tl")) {
            return "1124";
        } else if (lan.equalsIgnoreCase("th") || lan.equalsIgnoreCase("tha")) {
            return "1054";
        } else if (lan.equalsIgnoreCase("ms") || lan.equalsIgnoreCase("may") || lan.equalsIgnoreCase("msa")) {
            return "1086";
        } else if (lan.equalsIgnoreCase("pt")) {
            return "1046";
        } else if (lan.equalsIgnoreCase("es")) {
            return "1034";
        } else if (lan.equalsIgnoreCase("ar")) {
            return "1025";
        } else if (lan.equalsIgnoreCase("hi")) {
            return "1081";
        } else if (lan.equalsIgnoreCase("tr")) {
            return "1055";
        } else if (lan.equalsIgnoreCase("ja")) {
            return "1041";
        } else if (lan.equalsIgnoreCase("ru")) {
            return "1049";
        } else if (lan.equalsIgnoreCase("my")) {
            return "1109";
        } else {
            return "1033";
        }
    }
}
