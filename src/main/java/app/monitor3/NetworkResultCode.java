/*
 * Result codes attached to stream-break reports. The two constants differ only in code and
 * message, 11 for a break and 10 for none, and both mark success as true.
 */
package app.monitor3;

import com.dallevex.nimogameassist.common.monitor.base.IResultCode;

public class NetworkResultCode implements IResultCode {
    static final NetworkResultCode BROKEN_STREAM = new NetworkResultCode(11, "发生断流", true);
    static final NetworkResultCode NORMAL_STREAM = new NetworkResultCode(10, "未发生断流", true);

    private int code;
    private String msg;
    private boolean success;

    public NetworkResultCode(int code, String msg, boolean success) {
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
