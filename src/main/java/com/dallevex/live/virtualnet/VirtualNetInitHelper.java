/*
 * Installs process-wide error hooks for the wup networking layer by assigning the static callback
 * fields on HaWupFunction and WupHelper. Each call replaces the hooks that were set before, so it
 * affects every request made afterwards. Both hooks report details only when a signal config
 * switch is on and the failing function name passes the configured name check.
 */
package com.dallevex.live.virtualnet;

import com.duowan.networkmars.wup.HaWupFunction;
import com.duowan.networkmars.wup.WupHelper;
import com.dallevex.live.virtualbase.delegate.VirtualLog;

import app.config.SignalConfig;

import java.util.Locale;

public class VirtualNetInitHelper {

    public static void wupInit() {
        HaWupFunction.mCb = new HaWupFunction.OnCallback() {

            @Override
            public void onDecodeError(String sServantName, String sFuncName, byte[] rsp) {

                // Runs only when the upload switch is on and the configured function-name setting
                // contains this function name; the length falls back to 0 for a null payload, and
                // the timestamp, servant, function, length and hex dump are logged together.
                if (SignalConfig.uploadWupDecodePacketError.get() && SignalConfig.uploadWupDecodePacketErrorFunName.get().contains(sFuncName)) {
                    int rspLen = (null == rsp ? 0 : rsp.length);
                    String hex = WupHelper.bytesToHex(rsp);

                    String msg = String.format(Locale.CHINA, "decodePacket error time:%s ServantName:%s, FuncName:%s, rsp len %d hex:%s end", WupHelper.formatTime(System.currentTimeMillis()), sServantName, sFuncName, rspLen, hex);
                    Exception e = new Exception(msg);

                    VirtualLog.error("HaWupFunction", msg);
                }
            }

            @Override
            public void onRespError(Throwable e) {
                VirtualLog.error("HaWupFunction onRespError", e.getMessage());
            }
        };

        WupHelper.mCallback = new WupHelper.OnCallback() {
            @Override
            public Exception onParseJceError(Exception e, String sFuncName, byte[] data) {
                Exception exception = null;
                if (SignalConfig.uploadWupDecodePacketError.get() && SignalConfig.uploadWupDecodePacketErrorFunName.get().contains(sFuncName)) {
                    int dataLen = (null == data ? 0 : data.length);
                    String hex = WupHelper.bytesToHex(data);

                    String msg = String.format(Locale.CHINA, "parseJce error time:%s, data len %d hex:%s end", WupHelper.formatTime(System.currentTimeMillis()), dataLen, hex);
                    exception = new Exception(msg, e);
                }

                return exception;
            }
        };


    }
}
