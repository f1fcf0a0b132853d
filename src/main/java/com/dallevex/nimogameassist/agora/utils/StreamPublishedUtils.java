/*
 * Stateless helpers for stream publishing. One turns a live proxy's SDK kind and stream type into
 * a push protocol code, and another turns that code into a display label. The last treats two
 * publish result reasons as success.
 */
package com.dallevex.nimogameassist.agora.utils;

import com.dallevex.wrapper.HYInteractiveLiveProxy;

public class StreamPublishedUtils {

    /**
     * 获取推流协议 1 udp 2 rtmp 3 软编udp
     */
    public static int getPushType(HYInteractiveLiveProxy proxy) {
        // -1 marks a null proxy, and getPushTypeStr still shows "udp" for it because negatives
        // fall into its first branch.
        int pushStreamType = -1;
        if (proxy == null) {
            return pushStreamType;
        }
        boolean useHysdk = proxy.isHySdkType();
        int streamType = proxy.getStreamType();
        // For example, the Hy SDK with stream type 20 gives 3 and stream type 7 falls to the
        // default 2. Any other SDK gives 3 whatever the stream type.
        if (useHysdk) {
            switch (streamType) {
                case 5:
                case -1:
                    pushStreamType = 1;
                    break;
                case 20:
                    pushStreamType = 3;
                    break;
                default:
                    pushStreamType = 2;
                    break;
            }

        } else {
            pushStreamType = 3;
        }
        return pushStreamType;
    }

    public static String getPushTypeStr(int pushType) {
        // Codes not listed below, such as 0 or 4, keep this default and are shown as "udp".
        String pushTypeStr = "udp";
        if (pushType == 1 || pushType < 0) {
            pushTypeStr = "udp";
        } else if (pushType == 2) {
            pushTypeStr = "rtmp";
        } else if (pushType == 3) {
            pushTypeStr = "SW udp";
        }

        return pushTypeStr;
    }

    public static boolean isStreamPublishedSuccess(int reason) {
        // Only reasons 0 and 19 count as success, and every other value is a failure.
        return reason == 0 || reason == 19;
    }
}
