package huya.com.network;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.duowan.jce.wup.UniPacket;
import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.utils.CommonViewUtil;
import com.dallevex.nimo.utils.Md5Util;
import com.dallevex.nimo.utils.ResourceUtils;
import com.dallevex.nimo.utils.VersionUtil;
import com.calnorel.wup.udbgateway.CommRequestHeader;
import com.calnorel.wup.udbgateway.DeviceInfo;
import com.calnorel.wup.udbgateway.ProtoInfo;
import com.calnorel.wup.udbgateway.RequestHeader;

import huya.com.network.manager.NetworkCoreManager;

/**
 * Holds the request header, common request header, protocol info and device info for gateway
 * calls, all built once in the constructor from the Builder's app id, app key and UDB version plus
 * application and device state. The app sign is an MD5 of app id, local version name and app key,
 * and it is shared by the common header and the protocol info. Language id and location code are
 * copied from the network info at construction, so later changes there are not seen by an existing
 * instance. NiMoAppApi.application must be set before build() is called.
 */
public final class TafConfig {

    public static final String YY_THIRD_LOGIN_BIZ_APP_ID = "20000";

    /**
     * Set only through Builder.userId, which checks the runtime class name; stays null if that
     * setter is never called.
     */
    private Object userId; //业务线对应的UserId对象
    private final RequestHeader requestHeader;
    private final CommRequestHeader commRequestHeader;
    private final ProtoInfo protoInfo;

    private final DeviceInfo deviceInfo;

    private CommRequestHeader createCommRequestHeader(String appId, String appSign) {
        CommRequestHeader commRequestHeader = new CommRequestHeader();
        commRequestHeader.appid = appId;
        commRequestHeader.appVer = VersionUtil.getLocalName(NiMoAppApi.application);
        commRequestHeader.context = "1";
        commRequestHeader.appSign = appSign;
        return commRequestHeader;
    }

    private DeviceInfo createDeviceInfo() {
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.deviceId = CommonViewUtil.getDeviceId(NiMoAppApi.application);
        deviceInfo.deviceName = Build.MODEL;
        deviceInfo.systemInfo = "android";
        deviceInfo.systemVer = Build.VERSION.RELEASE;
        // Size comes from the default display's metrics and is stored as decimal strings, e.g. a
        // width of 1080 becomes "1080".
        WindowManager wm = (WindowManager) NiMoAppApi.application.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        deviceInfo.heightPixels = dm.heightPixels + "";
        deviceInfo.widthPixels = dm.widthPixels + "";
        return deviceInfo;
    }

    private ProtoInfo createProtoInfo(String appSign) {
        ProtoInfo protoInfo = new ProtoInfo();
        Application application = NiMoAppApi.application;
        protoInfo.appVer = VersionUtil.getLocalName(application);
        protoInfo.clientIp = "1";
        protoInfo.channel = ResourceUtils.getMetaValue(application, "channel");
        protoInfo.appSign = appSign;
        // Snapshot taken when the config is built.
        protoInfo.lcid =NetworkCoreManager.getInstance().getNetworkInfo().getLanguageId();
        protoInfo.countryCode =NetworkCoreManager.getInstance().getNetworkInfo().getLocationCode();
        return protoInfo;
    }

    private RequestHeader createRequestHeader(String appId, String udbVersion) {
        RequestHeader requestHeader = new RequestHeader();
        requestHeader.uri = 0;
        requestHeader.appId = appId;
        requestHeader.version = udbVersion;
        requestHeader.context = "1";
        return requestHeader;
    }

    /**
     * 创建UNI Packet，并设置了一些常用的参数
     */
    public static UniPacket createUniPacket(String servantName,String funcName){
        // Static and independent of any TafConfig; it only selects version-3 encoding and sets
        // servant and function names, and the caller adds the payload.
        UniPacket packet = new UniPacket();
        packet.useVersion3();
        packet.setServantName(servantName);
        packet.setFuncName(funcName);
        return packet;
    }

    /**
     * For app id A, local version name V and app key K the sign is MD5("A_V_K"); with the
     * Builder's empty defaults an unset key gives MD5("A_V_").
     */
    private String generateAppSign(String appId, String appKey) {
        String s = appId
                + "_"
                + VersionUtil.getLocalName(NiMoAppApi.application)
                + "_"
                + appKey;
        return Md5Util.MD5(s);

    }

    public CommRequestHeader getCommRequestHeader() {
        return commRequestHeader;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public ProtoInfo getProtoInfo() {
        return protoInfo;
    }

    public RequestHeader getRequestHeader() {
        return requestHeader;
    }

    public Object getUserId() {
        return userId;
    }

    /**
     * appSign is computed before the two structs that embed it; device info is read last and
     * queries the window service.
     */
    private TafConfig(String appId, String appKey, String udbVersion, Object userId) {
        this.userId = userId;
        this.requestHeader = this.createRequestHeader(appId, udbVersion);
        //appSign
        String appSign = this.generateAppSign(appId, appKey);
        this.commRequestHeader = this.createCommRequestHeader(appId, appSign);
        this.protoInfo = this.createProtoInfo(appSign);
        this.deviceInfo = this.createDeviceInfo();
    }

    public static class Builder {

        /**
         * Compared by exact class name, so a subclass instance is rejected too.
         */
        private static final String USER_CLASS = "com.calnorel.wup.nimobase.UserId";
        private Object userId;
        /**
         * Empty-string defaults let build() run without any setter being called.
         */
        private String appId = "";
        private String appKey = "";
        private String udbVersion = "";


        public Builder appId(@NonNull String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appKey(@NonNull String appKey) {
            this.appKey = appKey;
            return this;
        }

        public TafConfig build() {
            // Each call creates a new instance and re-reads app version, device data and network
            // info.
            return new TafConfig(this.appId, this.appKey, this.udbVersion, this.userId);
        }

        public Builder udbVersion(@NonNull String udbVersion) {
            this.udbVersion = udbVersion;
            return this;
        }

        public Builder userId(@NonNull Object userId) {
            // @NonNull is only an annotation; a null argument fails here with a
            // NullPointerException from getClass().
            if (!USER_CLASS.equals(userId.getClass().getName())) {
                throw new IllegalArgumentException("the useId must be instance of class: "+USER_CLASS);
            }
            this.userId = userId;
            return this;
        }

    }

}
