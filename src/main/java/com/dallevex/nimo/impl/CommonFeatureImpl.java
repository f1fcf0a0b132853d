/*
 * Implements the common feature API. It holds share and H5 jump handlers that other code sets and
 * reads back, and passes data-report listener registration to the `DataReportManager` singleton.
 * `FeatureManager` maps `CommonFeatureApi` to this class.
 */
package com.dallevex.nimo.impl;

import com.dallevex.nimo.baseapi.api.BaseFeatureApi;
import com.dallevex.nimo.baseapi.api.feature.CommonFeatureApi;
import com.dallevex.nimo.baseapi.data.DataReportListener;
import com.dallevex.nimo.baseapi.listener.IJumpH5;
import com.dallevex.nimo.baseapi.log.ILog;
import com.dallevex.nimo.baseapi.manager.DataReportManager;
import com.dallevex.nimo.baseapi.share.IJumpShare;

public class CommonFeatureImpl extends BaseFeatureApi implements CommonFeatureApi {
    private ILog iLog;
    private IJumpShare iJumpShare;
    private IJumpH5 iJumpH5;

    /**
     * Package-private, yet `FeatureManager`, in the same package, can still create it reflectively
     * through its no-argument constructor.
     */
    CommonFeatureImpl() {
    }

    @Override
    public IJumpShare getJumpShare() {
        // Null until `setJumpShare` is called; callers must handle the unset case.
        return iJumpShare;
    }

    @Override
    public IJumpH5 getJumpH5() {
        // Null until `setJumpH5` is called.
        return iJumpH5;
    }

    @Override
    public void setJumpShare(IJumpShare iJumpShare) {
        this.iJumpShare = iJumpShare;
    }

    @Override
    public void setJumpH5(IJumpH5 iJumpH5) {
        this.iJumpH5 = iJumpH5;
    }

    @Override
    public void addDataReportListener(DataReportListener listener) {
        DataReportManager.getInstance().addDataReportListener(listener);
    }

    @Override
    public void removeDataReportListener(DataReportListener listener) {
        DataReportManager.getInstance().removeDataReportListener(listener);
    }

}
