/*
 * Keeps the process-wide state of a 3D PK session: whether one is running, whether this side
 * started it, and the gateway assignment response. All callers share one lazily created instance,
 * and clearStatus resets the three values together.
 */
package com.duowan.live.virtual.pk;

import com.duowan.HUYA.AssignCloudGameGatewayRsp;
import com.duowan.auk.util.L;

public class Virtual3DPKStatusManager {

    private boolean is3DPKStarter;
    private static final String TAG ="Virtual3DPKStatusManage";

    private boolean is3DPK;
    private AssignCloudGameGatewayRsp gatewayRsp;

    /**
     * Holder class: the instance is created the first time getInstance touches Inner, and class
     * initialisation makes that happen once.
     */
    private static class Inner {
        public static Virtual3DPKStatusManager one = new Virtual3DPKStatusManager();
    }

    public static Virtual3DPKStatusManager getInstance() {
        return Inner.one;
    }

    /**
     * Returns to the state of a fresh instance: both flags false and no gateway response.
     */
    public void clearStatus() {
        is3DPKStarter = false;
        is3DPK = false;
        gatewayRsp = null;
    }

    public AssignCloudGameGatewayRsp getGatewayRsp() {
        return gatewayRsp;
    }

    public boolean isIs3DPK() {
        return is3DPK;
    }

    public boolean isIs3DPKStarter() {
        return is3DPKStarter;
    }

    public void setGatewayRsp(AssignCloudGameGatewayRsp gatewayRsp) {
        this.gatewayRsp = gatewayRsp;
    }

    public void setIs3DPK(boolean is3DPK) {
        this.is3DPK = is3DPK;
    }

    public void setIs3DPKStarter(boolean is3DPKStarter) {
        this.is3DPKStarter = is3DPKStarter;
        L.info(TAG, "virtual3DPk--VirtualImageModul--setIs3DPKStarter  is3DPKStarter="+is3DPKStarter);
    }
}
