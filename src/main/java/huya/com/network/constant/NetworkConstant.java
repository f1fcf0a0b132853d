/*
 * Shared string keys and integer codes for the networking layer, declared as an annotation type so
 * every member is an implicitly public static final constant.
 */
package huya.com.network.constant;

public @interface NetworkConstant {

    String APP_COOKIE_FILE = "app_cookie";
    /**
     * BaseRequest.toString writes these same parameter names as string literals, so a renamed key
     * here must be renamed there too.
     */
    String APP_NETWORK_TYPE = "iNetType";
    String APP_VERSION_CODE = "versionCode";
    String APP_DEVICE_INFO = "deviceInfo";
    String APP_DEVICE_TYPE = "deviceType";
    String APP_IP = "ip";
    String APP_COOKIE = "cookie";
    String APP_MAC = "mac";
    String APP_CHANNEL = "channel";
    String APP_MSG = "message";
    String APP_CODE = "code";
    String APP_VERSION = "appVersion";
    String APP_REQUEST = "baseRequest";
    String APP_KEY_TYPE = "keyType";
    String APP_PLATFORM = "requestSource";
    String APP_REQUIRED_ENCODE = "requireEncode";

    /**
     * GsonOriginConvertFactory compares ModuleParam names against these, and only QA and
     * NIMO_COMMISSION receive its converters.
     */
    public static final String MODULE_QA = "QA";

    /**
     * nimo 佣金
     */
    public static final String MODULE_NIMO_COMMISSION = "NIMO_COMMISSION";

    public static final String MODULE_NIMO_TAF = "NIMO_TAF";


    String APP_RESULT = "data";

    String UID = "udbUserId";

    String UA = "UA";

    String GUID = "guid";

    String COUNTRY_CODE = "countryCode";

    String APP_MID = "mid";

    @interface DeviceType {
        int ANDROID_AUDICENCE = 1;

        int IOS_AUDICENCE = 2;

        int ANDROID_STREAMER = 3;

        int IOS_STREAMER = 4;
    }

    /**
     * GsonRequestBodyConverter encrypts only for codes 1 and 2, and sends 0 when no encoding is
     * required.
     */
    int CRYPTO_TYPE_NONE = 0;

    int CRYPTO_TYPE_AES_DEFAULT = 1;

    int CRYPTO_TYPE_AES_NEW = 2;
}
