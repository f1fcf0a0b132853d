/*
 * Holds one list of DemandReasonItemBean entries, exposed through a getter and setter.
 */
package com.dallevex.nimo.repository.living_room.bean;

import java.io.Serializable;
import java.util.List;

/**
 * RV 原因 bean
 */
public class DemandReasonBean implements Serializable {


    /**
     * A fixed serialVersionUID keeps serialized instances readable for as long as this value stays
     * unchanged.
     */
    private static final long serialVersionUID = -5311107206308964022L;

    private List<DemandReasonItemBean> reportReasonList;

    /**
     * 获取 原因数据
     */
    public List<DemandReasonItemBean> getReportReasonList() {
        return reportReasonList;
    }

    public void setReportReasonList(List<DemandReasonItemBean> reportReasonList) {
        this.reportReasonList = reportReasonList;
    }
}
