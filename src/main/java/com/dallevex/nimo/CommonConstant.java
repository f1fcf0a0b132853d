/*
 * Shared constants: field names such as "data", "code" and "message", names of preference files
 * together with the keys stored under them, and small int codes for crypto type and page status.
 * Interface fields are implicitly public static final, so the values are compile-time constants
 * that get copied into every class using them.
 */
package com.dallevex.nimo;

public interface CommonConstant {
    String APP_REQUEST = "baseRequest";
    String APP_RESULT = "data";
    String APP_CODE = "code";

    String APP_MSG = "message";

    String APP_REQUIRED_ENCODE = "requireEncode";
    String APP_DEVICE_TYPE = "deviceType";
    String APP_DEVICE_INFO = "deviceInfo";
    String APP_PLATFORM = "requestSource";
    String APP_VERSION_CODE = "versionCode";
    String APP_VERSION = "appVersion";
    String APP_COOKIE_FILE = "app_cookie";
    String APP_COOKIE = "cookie";
    String APP_CHANNEL = "channel";
    /**
     * Holds the same string, "keyType", as KEY_TYPE below.
     */
    String APP_KEY_TYPE = "keyType";
    String APP_IP = "ip";
    String APP_NETWORK_TYPE = "iNetType";
    String APP_MAC = "mac";//mac地址key
    String APP_MID = "mid";


    /**
     * The three crypto types are 0, 1 and 2, with 0 meaning none.
     */
    int CRYPTO_TYPE_NONE = 0;
    int CRYPTO_TYPE_AES_DEFAULT = 1;
    int CRYPTO_TYPE_AES_NEW = 2;

    String UID = "udbUserId";
    String KEY_TYPE = "keyType";
    String UA = "UA";
    String GUID = "guid";
    String COUNTRY_CODE = "countryCode";

    String MODULE_QA = "QA";
    String MODULE_NIMO_COMMISSION = "NIMO_COMMISSION";
    String MODULE_NIMO_TAF = "NIMO_TAF";
    /**
     * NO_NETWORK through SHOW_LOADING are 1 to 4. These reuse the numbers of the CRYPTO_TYPE
     * values, so a bare int does not show which set it came from.
     */
    int NO_NETWORK = 1;
    int NO_RESULT = 2;
    int SERVER_EXCEPTION = 3;
    int SHOW_LOADING = 4;


    String NIMO_SCHEME = "nimotv";

    /**
     * Each constant ending in _FILE or _PREFERENCE_FILE holds a file name, and the KEY constants
     * that follow it are key strings.
     */
    String DEVICE_ID_PREFERENCE_FILE = "deviceId_file_preference";
    String DEVICE_ID_KEY = "device_id";

    String LANGUAGE_PREFERENCE_FILE = "language_file_preference";
    String LANGUAGE_KEY_SYSTEM_COUNTRY = "language_key_system_country";
    String LANGUAGE_KEY_SYSTEM_LANGUAGE = "language_key_system_language";
    String LANGUAGE_KEY_APP_LANGUAGE = "language_key_app_language";
    String LANGUAGE_KEY_APP_LANGUAGE_LCID = "language_key_app_language_lcid";
    /**
     * The LANGUGAE spelling belongs to these four constant names only; their string values are
     * spelled "language".
     */
    String LANGUGAE_KEY_RESOURCE_LANGUAGE_LCID = "language_key_resource_language_lcid";
    String LANGUGAE_KEY_RESOURCE_LANGUAGE_NAME = "language_key_resource_language_name";
    String LANGUGAE_KEY_RESOURCE_LANGUAGE_COUNTRY_CODE = "language_key_resource_language_country_code";
    String LANGUGAE_KEY_LAST_RESOURCE_LANGUAGE_LCID = "language_key_last_resource_language_lcid";

    String ABTESTING_PREFERENCE_FILE = "ab_testing_file_preference";
    String ABTESTING_PREFERENCE_UDB = "ab_testing_udb_preference";

    String SRE_REMOTE_CONFIG = "sre_remote_config_preference";

    //进程间通信数据 sp 存储key，用于进程间通信
    String PREFERENCE_NAME_MULTI_PROCESS_DATA_SOURCE = "preference_name_multi_process_datasource";
    /**
     * These three keys sit under the multi-process preference name above and hold the current
     * anchor id, the current room id and the background flag.
     */
    String PREFERENCE_KEY_MULTI_PROCESS_DATA_SOURCE_CURRENT_ANCHOR_ID = "preference_key_current_anchor_id";
    String PREFERENCE_KEY_MULTI_PROCESS_DATA_SOURCE_CURRENT_ROOM_ID = "preference_key_current_room_id";
    String PREFERENCE_KEY_MULTI_PROCESS_DATA_SOURCE_IS_BACKGROUND = "preference_key_is_background";

    /**
     * Ends with one preference name and two area keys, each a plain string like the rest of the
     * interface.
     */
    String REGION_KEY_LAST_CONTENT_PREFERENCE_NAME = "region_key_last_content_preference_name";
    String AREA_SELECTED_CODE_KEY = "area_selected_code";
    String AREA_SELECTED_LAN_CODE_KEY = "area_selected_lan_code";

}
