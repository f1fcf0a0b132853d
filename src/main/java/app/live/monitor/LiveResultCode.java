/*
 * Fixed result codes for live-stream failures, each pairing a number with a human-readable message
 * and a success flag, for any place that reports an IResultCode.
 */
package app.live.monitor;

import com.dallevex.nimogameassist.common.monitor.base.IResultCode;

public class LiveResultCode implements IResultCode {

    /**
     * Every predefined instance here is marked as a failure. Other codes, including successes, can
     * be built through the public constructor.
     */
    public static final LiveResultCode ERR_81 = new LiveResultCode(81, "编码初始化失败", false);
    public static final LiveResultCode ERR_82 = new LiveResultCode(82, "采集初始化失败", false);
    public static final LiveResultCode ERR_83 = new LiveResultCode(83, "音频编码失败", false);
    public static final LiveResultCode ERR_84 = new LiveResultCode(84, "视频编码失败", false);

    public static final LiveResultCode ERR_90 = new LiveResultCode(90, "打开相机失败", false);
    public static final LiveResultCode ERR_91 = new LiveResultCode(91, "打开相机重试超时", false);

    private int code;
    private String msg;
    private boolean success;

    public LiveResultCode(int code, String msg, boolean success) {
        this.code = code;
        this.msg = msg;
        this.success = success;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public boolean isSuccess() {
        return success;
    }
}
