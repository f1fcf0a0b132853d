/*
 * Runs a 90-second timeout on the main thread that, when it fires, calls VirtualImageNetHelper's
 * checkTimeOut. Calling checkTimeOut restarts the countdown, and clearMsg cancels it.
 */
package com.dallevex.live.virtual3d.virtualimage.helper;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dallevex.live.virtualbase.delegate.VirtualLog;

public class VirtualTimeOutHelper {
    private static final int MSG_TIME_OUT = 101;

    /**
     * Created lazily on the first checkTimeOut; clearMsg does nothing before that.
     */
    Handler handler;

    public static VirtualTimeOutHelper getInstance() {
        return Inner.one;
    }

    public void checkTimeOut() {
        VirtualLog.info("VirtualTimeOutHelper", "checkTimeOut...");
        // 检测超时，90s
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    if (msg.what == MSG_TIME_OUT) {
                        VirtualImageNetHelper.getInstance().checkTimeOut();
                    }
                }
            };
        }
        // Removing the pending message first makes each call restart the 90-second window instead
        // of queuing several timeouts.
        handler.removeMessages(MSG_TIME_OUT);
        handler.sendEmptyMessageDelayed(MSG_TIME_OUT, 90 * 1000L);
    }


    public void clearMsg() {
        VirtualLog.info("VirtualTimeOutHelper", "clearMsg...");
        if (handler != null) {
            handler.removeMessages(MSG_TIME_OUT);
            // Also drops any other callbacks or messages on this handler, not just the timeout.
            handler.removeCallbacksAndMessages(null);
        }

    }


    /**
     * Holder class: the instance is created when Inner is first loaded, which happens on the first
     * getInstance call.
     */
    private static class Inner {
        public static VirtualTimeOutHelper one = new VirtualTimeOutHelper();
    }
}
