/*
 * Routes server packets for cloud mixing and turns the start-mixture response into a success flag
 * plus output stream for VirtualImageNetHelper.
 */
package com.dallevex.live.virtual3d.virtualimage.helper.cloudmix;

import android.text.TextUtils;

import com.dallevex.live.virtual3d.bean.HUYA.HuyaVirtualActorPacket;
import com.dallevex.live.virtual3d.bean.HUYA.cloudmix.EVACloudMixturePacketType;
import com.dallevex.live.virtual3d.bean.HUYA.cloudmix.VACloudMixtureStartRsp;
import com.dallevex.live.virtual3d.virtualimage.helper.VirtualImageNetHelper;
import com.dallevex.live.virtual3d.virtualimage.helper.VirtualParseHelper;

public class VirtualCloudMixHelper {

    public static void handleServerData(HuyaVirtualActorPacket packet) {
        if (packet == null) return;
        // Only start-mixture responses are handled; other packet types are ignored.
        if (packet.type == EVACloudMixturePacketType._EVACloudMixturePacket_StartMixtureRsp) {
            Object bean = VirtualParseHelper.parseJceResponse(packet.data, VACloudMixtureStartRsp.class);
            // The instanceof check also skips a null or wrongly typed parse result.
            if (bean instanceof VACloudMixtureStartRsp) {
                onVACloudMixtureStartRsp((VACloudMixtureStartRsp) bean);
            }
        }
    }

    public static void onVACloudMixtureStartRsp(VACloudMixtureStartRsp rsp) {
        if (rsp == null) return;
        int result = -1; // 默认-1
        int rsp_iRet = rsp.iRet;
        String sOutputStream = rsp.sOutputStream;

        // Success needs both iRet 0 and a non-empty output stream; iRet 0 with an empty stream
        // still reports failure.
        if (TextUtils.isEmpty(sOutputStream)) { // 如果sOutputStream为空，视为失败
            rsp_iRet = -1;
        }
        if (rsp_iRet == 0) {
            result = 0;
        }
        // The stream string is passed on even on failure, where it may be empty or null.
        VirtualImageNetHelper.getInstance().onVACloudMixtureStartRsp(result == 0, sOutputStream);
    }
}
