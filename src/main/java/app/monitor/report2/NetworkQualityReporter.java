/*
 * Holds the latest receive and transmit network quality for the local user and reports it on each
 * periodic flush.
 */
package app.monitor.report2;

import com.dallevex.nimogameassist.agora.model.ChannelStats;
import com.dallevex.nimogameassist.agora.monitor.param.NetworkQualityParam;

public class NetworkQualityReporter extends BaseShowReporter<NetworkQualityParam, Integer> {
    public NetworkQualityReporter(ChannelStats stats) {
        super(new NetworkQualityParam(), stats);
    }

    public void setQuality(int rxQuality, int txQuality) {
        // getParam uses the template's own udb id. After a flush clears the cache this returns a
        // fresh clone, and a null result from a failed clone makes the call a no-op.
        NetworkQualityParam networkQualityParam = getParam();
        if (networkQualityParam != null) {
            networkQualityParam.setRxQuality(rxQuality);
            networkQualityParam.setTxQuality(txQuality);
        }

    }

    @Override
    protected String getEventName() {
        return "networkQuality";
    }

    @Override
    protected String getReportKey() {
        return "show_network_quality";
    }

    @Override
    public boolean isPeriodic() {
        return true;
    }
}
