/*
 * Result descriptor for a cast or push attempt that pairs a numeric code, a user-facing message
 * and a success flag. Callers use the shared constants instead of building new instances. The
 * fields have no setters, so each constant keeps the values it was built with.
 */
package app.cast.result;

import com.dallevex.nimogameassist.common.monitor.base.IResultCode;

public class CastResultCode implements IResultCode {
    private int code;
    private String msg;
    private boolean success;

    public CastResultCode(int code, String msg, boolean success) {
        this.code = code;
        this.msg = msg;
        this.success = success;
    }

    public int getCode() {
        return this.code;
    }

    public String getMsg() {
        return this.msg;
    }

    public boolean isSuccess() {
        return this.success;
    }

    /**
     * SUCCESS is the only constant whose flag is true, so callers should test isSuccess rather
     * than compare codes. The failure codes are 300 for the network case, 150 to 155 for
     * parameter, initialisation and push-stage failures, and 200 as the fallback.
     */
    public static final CastResultCode SUCCESS = new CastResultCode(45, "投屏成功", true);
    public static final CastResultCode NOT_SAME_NETWORK = new CastResultCode(300, "投屏失败(非同一局域网)", false);
    public static final CastResultCode INVALID_PARAMS = new CastResultCode(150, "开播参数无效，请稍候重试", false);
    public static final CastResultCode INIT_FAILED = new CastResultCode(151, "初始化失败,请重新开播", false);
    public static final CastResultCode PUSH_TIMEOUT_CONNECT = new CastResultCode(152, "推流连接超时,请检查网络", false);
    public static final CastResultCode PUSH_CONNECT_FAILED = new CastResultCode(153, "推流连接失败,请检查网络", false);
    public static final CastResultCode PUSH_FAILED = new CastResultCode(154, "推流失败,请检查网络", false);
    public static final CastResultCode PUSH_TIMEOUT = new CastResultCode(155, "推流超时,请检查网络", false);
    public static final CastResultCode UNKNOWN = new CastResultCode(200, "未知错误", false);
}
