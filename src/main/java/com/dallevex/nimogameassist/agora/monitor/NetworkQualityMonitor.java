/*
 * Tracks the local user's receive and transmit network quality as show_network_quality, with
 * isTimingReport true. Both values sit on the single entry keyed by the template's udbId and are
 * sent as the rx_quality and tx_quality dimensions.
 */
package com.dallevex.nimogameassist.agora.monitor;

import com.dallevex.nimogameassist.agora.model.LocalUserInfoParam;
import com.dallevex.nimogameassist.agora.monitor.param.NetworkQualityParam;

public class NetworkQualityMonitor extends BaseShowMonitor<NetworkQualityParam,Integer>{

    public static final String COLLECTOR_NAME = "networkQuality";

    private static final String NAME = "show_network_quality";

    public NetworkQualityMonitor(LocalUserInfoParam localUserInfoParam) {
        super(new NetworkQualityParam(),localUserInfoParam);
    }

    @Override
    public boolean isTimingReport() {
        return true;
    }

    @Override
    protected String getCollectorName() {
        return COLLECTOR_NAME;
    }

    @Override
    protected String getName() {
        return NAME;
    }

    /**
     * Does nothing when no entry exists because cloning failed; otherwise each call overwrites
     * both values until report() discards the entry.
     */
    public void setQuality(int rxQuality , int txQuality){
        NetworkQualityParam networkQualityParam = getShowParam();
        if(networkQualityParam != null){
            networkQualityParam.setRxQuality(rxQuality);
            networkQualityParam.setTxQuality(txQuality);
        }
    }

    @Override
    protected void additionalDimensionParam(NetworkQualityParam networkQualityParam) {
        addDimensionParams("rx_quality" , String.valueOf(networkQualityParam.getRxQuality()));
        addDimensionParams("tx_quality" , String.valueOf(networkQualityParam.getTxQuality()));
    }
}
