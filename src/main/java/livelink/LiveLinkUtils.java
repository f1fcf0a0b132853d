/*
 * Stateless helpers mapping a live proxy and stream type codes to link types and protocol names.
 */
package livelink;

import com.dallevex.wrapper.HYInteractiveLiveProxy;

public class LiveLinkUtils {
    /**
     * Null gives -1; a proxy whose isHySdkType() is false gives 3; otherwise stream type 5 or -1
     * gives 1, 20 gives 3, and any other gives 2.
     */
    public static int getLinkType(HYInteractiveLiveProxy proxyInstance) {
        if (proxyInstance == null) return -1;
        int ret;
        if (proxyInstance.isHySdkType()) {
            switch (proxyInstance.getStreamType()) {
                case 5:
                case -1:
                    ret = 1;
                    break;
                case 20:
                    ret = 3;
                    break;
                default:
                    ret = 2;
            }
        }
        else {
            ret = 3;
        }
        return ret;
    }

    public static boolean isLocalType(int streamType) {
        return streamType == 0 || streamType == 19;
    }

    public static String getProtocolName(int streamType) {
        // 2 maps to rtmp, 3 to SW udp, and every other value to udp.
        return streamType == 2 ? "rtmp" : streamType == 3 ? "SW udp" : "udp";
    }

}
