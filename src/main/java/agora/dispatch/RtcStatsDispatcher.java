/*
 * Broadcasts four kinds of statistics — local video stats, three-value RTC stats, uplink loss rate
 * with RTT, and upload rate — to each registered IRtcStatsListener, forwarding every value
 * unchanged.
 */
package agora.dispatch;

import com.dallevex.nimogameassist.agora.listener.IRtcStatsListener;
import com.dallevex.wrapper.HYInteractiveLiveProxy;

public class RtcStatsDispatcher extends ListenerDispatcher<IRtcStatsListener> implements IRtcStatsListener {

    @Override
    public synchronized void onLocalVideoStats(HYInteractiveLiveProxy.LocalVideoStats stats) {
        for (IRtcStatsListener listener : listeners) {
            listener.onLocalVideoStats(stats);
        }
    }

    @Override
    public void onRtcStats(int first, int second, int third) {
        // The three unnamed ints are forwarded in the same positions they arrive in.
        for (IRtcStatsListener listener : listeners) {
            listener.onRtcStats(first, second, third);
        }
    }

    @Override
    public void onVideoUplinkLossRateAndRtt(int lossRate, int rtt) {
        // lossRate and rtt are passed through unscaled, so their units are whatever the caller
        // supplies.
        for (IRtcStatsListener listener : listeners) {
            listener.onVideoUplinkLossRateAndRtt(lossRate, rtt);
        }
    }

    @Override
    public void onVideoUploadRate(int uploadByte, int totalByte) {
        for (IRtcStatsListener listener : listeners) {
            listener.onVideoUploadRate(uploadByte, totalByte);
        }
    }
}
