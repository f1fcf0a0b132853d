/*
 * Sends an automatic feedback entry when a live session ends, described by user, room, game,
 * network, device and live duration. Any exception while gathering the values or sending is caught
 * and dropped, so the caller never sees a failure.
 */
package com.dallevex.nimogameassist.utils.feedback;

import android.os.Build;

import feedback3.FeedbackManagerImpl;
import com.dallevex.mtp.utils.NetworkUtils;
import com.dallevex.nimogameassist.live.galnenex.Properties;
import com.dallevex.nimogameassist.live.galnenex.ShowTimeConfigProperty;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import java.util.Locale;

public class FeedbackHelper {

    private FeedbackHelper(){}

    public static void feedbackEndLive(long liveTime){
        try {
            String networkType = NetworkUtils.getNetWorkType();
            String deviceBrandModel = String.format("%s_%s", Build.BRAND, Build.MODEL);
            long uId = NLoginApi.getUdbId();
            long roomId = Properties.roomId.get();
            long cId = ShowTimeConfigProperty.getInstance().getConfigModel().getLiveConfig().getGameId();
            // Locale.US keeps the %d numbers in ASCII digits whatever the device locale, e.g.
            // "uid:12, roomId:34, gameId:5, <network>|Brand_Model, liveTime:600".
            String description = String.format(Locale.US,
                    "uid:%d, roomId:%d, gameId:%d, %s|%s, liveTime:%d",
                    uId, roomId, cId, networkType, deviceBrandModel, liveTime);
            FeedbackManagerImpl.getDefault().sendFeedback("自动反馈", description, "log", null, null);
        }catch (Exception e){
            
        }
    }

}
