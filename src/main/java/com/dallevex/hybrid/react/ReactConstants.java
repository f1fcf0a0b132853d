/*
 * Holds shared constants for hosting React Native screens. These cover the query-parameter names
 * read from routing Uris, the intent extra names passed to the host activity, numeric status and
 * error codes, bundle load and download kinds, and view event names. Every field is implicitly
 * public static final because it sits in an interface, whether or not the modifiers are written.
 */
package com.dallevex.hybrid.react;

/**
 * RN Constants
 *
 */
public interface ReactConstants {

    /**
     * 0-主应用，1-拓展
     */
    public static final int TYPE_HUYA = 0;
    public static final int TYPE_EXTENSION = 1;

    /**
     * HYReactRouter uses this name when a dev Uri carries neither rnmodule nor rnentry.
     */
    String DEFAULT_MODULE_NAME = "kiwi-react-native";


    /**
     * Passed as the open type to IntentUtils.createCrossPlatformActivityIntent whenever the router
     * builds a host-activity intent.
     */
    String OPEN_TYPE_REACT_NATIVE = "react-native";

    /** Engine 版本 **/
    public static final int[] ENGINE_SDK_VERSION = new int[] {2, 0, 0};

    /**
     * HYReactRouter reads this parameter through ReactUriHelper, while isReactModuleDisable uses
     * the same literal directly.
     */
    public static final String KEY_RN_MODULE = "rnmodule";
    public static final String KEY_RN_MD5 = "rnmd5";
    public static final String KEY_RN_URL = "rnurl";
    public static final String KEY_RN_BASE_MD5 = "rnbasemd5";
    public static final String KEY_RN_BASE_URL = "rnbaseurl";
    public static final String KEY_RN_BASE_ASSETS = "rnbaseassets";
    public static final String KEY_RN_BUSI_SDK = "rnbusi";
    public static final String KEY_RN_VERSION = "rnversion";
    /**
     * When both rnmodule and rnentry are present, isReactModuleDisable checks only the entry.
     */
    public static final String KEY_RN_ENTRY = "rnentry";
    public static final String KEY_RN_NEED_NET = "rnneednet";
    public static final String KEY_RN_USE_BUNDLE = "rnusebundle";
    public static final String KEY_RN_USE_SANDBOX = "rnuseSandbox";
    public static final String KEY_RN_PRELOAD = "rnpreload";
    /**
     * openUri copies this Uri value into the EXTRA_TITLE intent extra.
     */
    public static final String KEY_RN_TITLE = "rntitle";
    public static final String KEY_RN_FORCE = "rnforce";
    /** 拓展字段 **/
    public static final String KEY_RN_EXT = "rnext";


    String ERROR_CODE_TOAST_NOT_READY = "9008";


    /**
     * CODE_SUCCESS and CODE_FALSE share the value 0, so a bare 0 cannot tell them apart.
     */
    int CODE_SUCCESS = 0;

    int CODE_TRUE = 1;
    int CODE_FALSE = 0;

    /**
     * The numeric error codes are distinct from the string codes such as ERROR_CODE_UNKNOWN; an
     * equal-looking value of the other type does not match.
     */
    int ERR_CODE_NOT_FOUND = 404;
    int ERR_CODE_TIMEOUT = 992;

    /** 拦截被禁用的模块 **/
    int ERR_CODE_DISABLE = 991;
    /** error bridge null */
    int ERR_CODE_BRIDGE_IS_NULL = 993;
    /**
     * 获取bundle 失败
     **/
    int ERR_CODE_FETCH_FAILED = 994;


    /** 下载校验 未知异常 **/
    int ERR_CODE_DOWNLOAD_UNKNOWN = 890;
    /** 下载校验失败 **/
    int ERR_CODE_DOWNLOAD_CHECK_FAILED = 891;
    /**
     * 下载拷贝失败
     **/
    int ERR_CODE_DOWNLOAD_COPY_FAILED = 892;

    /**
     * bundle 加载成功
     **/
    int BUNDLE_DOWNLOAD_SUCCESS = 1;
    /**
     * bundle 加载失败
     **/
    int BUNDLE_DOWNLOAD_FAILED = 0;
    /**
     * bundle type : 拉取到内置地址加载
     */
    int BUNDLE_LOAD_TYPE_LOCAL = 0;
    /**
     * bundle type : 最新包地址加载
     */
    int BUNDLE_LOAD_TYPE_LATEST = 1;
    /** bundle type : 自动更新下载加载 **/
    int BUNDLE_LOAD_TYPE_DOWNLOAD = 2;
    /** bundle type : 拉取云端地址加载 **/
    int BUNDLE_LOAD_TYPE_FETCH = 3;
    /**
     * 业务下载 Bundle
     **/
    int BUNDLE_DOWNLOAD_BUSI = 0;
    /**
     * 底层下载 Bundle
     **/
    int BUNDLE_DOWNLOAD_BASE = 1;


    // Constant for fragment properties
    String ROUTER_PARAMS = "routerParams";

    // rn urls protocol parameters
    String KEY_IS_EXTENSION = "isExtApp";
    /**
     * These names, down to the interceptor keys, are protocol parameters that HYReactRouter does
     * not read itself.
     */
    String KEY_HOST_LEVEL = "hostLevel";

    String KEY_NETWORK_HOST_WL = "networkHostWl";
    String KEY_MEDIA_HOST_WL = "mediaHostWl";
    String KEY_IMAGE_HOST_WL = "imageHostWl";

    String KEY_NETWORK_INTERCEPTOR = "networkInterceptor";
    String KEY_FILE_CACHE_INTERCEPTOR = "cacheInterceptor";
    String KEY_MEDIA_INTERCEPTOR = "mediaInterceptor";
    String KEY_IMAGE_INTERCEPTOR = "imageInterceptor";
    String KEY_SECURITY_INTERCEPTOR = "securityInterceptor";

    /**
     * Intent 参数
     */
    String EXTRA_TITLE = "title";
    /**
     * The router always writes EXTRA_HIDE_BAR, EXTRA_BAR_TRANSLUCENT and EXTRA_HIDE_SHARE as
     * booleans, with false when absent, but writes EXTRA_BACKGROUND_COLOR only when the Uri gives
     * a non-empty value.
     */
    String EXTRA_HIDE_BAR = "hideBar";
    String EXTRA_BAR_TRANSLUCENT = "barTranslucent";
    String EXTRA_BACKGROUND_COLOR = "backgroundColor";
    String EXTRA_HIDE_SHARE = "hideShareButton";

    /**
     * These error codes are strings rather than ints, unlike the ERR_CODE_ values above.
     */
    String ERROR_CODE_UNKNOWN = "1";
    String ERROR_CODE_HAS_SUBSCRIBED = "9004";
    String ERROR_CODE_API_AUTHORITY_UNABLE = "9015";
    String ERROR_CODE_OPEN_VIDEO_FAILED = "9016";


    String EVENT_VIEW_WILL_APPEAR = "viewWillAppear";
    String EVENT_VIEW_DID_APPEAR = "viewDidAppear";
    String EVENT_VIEW_WILL_DISAPPEAR = "viewWillDisappear";
    String EVENT_VIEW_DID_DISAPPEAR = "viewDidDisappear";

}
