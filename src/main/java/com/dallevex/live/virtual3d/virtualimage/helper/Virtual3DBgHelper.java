/*
 * Maps a background index to a background type key and offers a fixed default key.
 */
package com.dallevex.live.virtual3d.virtualimage.helper;

import com.dallevex.live.virtualbase.constant.VirtualResourceBaseConstant;
import com.dallevex.live.virtualbase.delegate.VirtualLog;

public class Virtual3DBgHelper {
    private static final String TAG = "Virtual3DBgHelper";

    /**
     * This field is mutable, but getDefaultType returns its own literal, so assigning a new value
     * here does not change what that method returns.
     */
    public static String DEFAULT_TYPE = "jw_000";
    public static String getDefaultType(){
        return "jw_000";
    }
    public static String getBgType(int index) {
        VirtualLog.info(TAG,"getBgType index = "+index);
        // Any index outside 0 to 5, including negatives, matches no case and keeps this shared
        // constant; for example, index 7 returns getDef3DBkgKey().
        String type = VirtualResourceBaseConstant.getDef3DBkgKey();
        switch (index) {
            case 0:
                type = "jw_000";
                break;
            case 1:
                type = "hb_000";
                break;
            case 2:
                type = "jc_000";
                break;
            case 3:
                type = "js_000";
                break;
            case 4:
                type = "ss_000";
                break;
            case 5:
                type = "xs_000";
                break;
        }
        return type;
    }
}
