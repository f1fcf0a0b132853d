/*
 * Sends one automatic feedback entry whose text joins the user id, room id, game id, network type,
 * brand_model and live time, e.g. "uid:1, roomId:2, gameId:3, <network>|<brand>_<model>,
 * liveTime:60".
 */
package app.feedback;

import android.os.Build;

import com.dallevex.mtp.utils.NetworkUtils;
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs;
import com.dallevex.nimogameassist.live.galnenex.ShowTimeConfigProperty;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import feedback3.FeedbackManagerImpl;

import java.util.Locale;

/**
 * Automatic feedback reporter.
 */
public class FeedbackReporter {

    /**
     * Report the feedback automatically.
     *
     * @param liveTime The live time.
     */
    public static void reportAutoFeedback(long liveTime) {
        // Any exception from a lookup or from the send is swallowed, so a failure just means no
        // feedback goes out.
        try {
            String baseConfig = NetworkUtils.getNetWorkType();
            String model = String.format("%s_%s", Build.BRAND, Build.MODEL);
            long uid = NLoginApi.getUserUdbId();
            long roomId = GalneNexPrefs.roomId.get();
            long gameId = ShowTimeConfigProperty.getInstance().getConfigModel().getLiveConfig().getGameId();
            // Locale.US keeps the numbers in ASCII digits whatever the device locale is.
            String log = String.format(Locale.US, "uid:%d, roomId:%d, gameId:%d, %s|%s, liveTime:%d", uid, roomId, gameId, baseConfig, model, liveTime);
            FeedbackManagerImpl.getDefault().sendFeedback("自动反馈", log, "log", null, null);
        } catch (Exception e) {
            // ignored.
        }
    }
}
