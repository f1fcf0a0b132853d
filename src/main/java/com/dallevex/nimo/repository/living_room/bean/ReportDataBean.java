/*
 * Pairs a lang string with a list of ReportReasonBean entries. The class is Serializable and
 * exposes both fields through plain getters and setters.
 */
package com.dallevex.nimo.repository.living_room.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 举报原因bean
 */
public class ReportDataBean implements Serializable {


    /**
     * A fixed serialVersionUID keeps previously serialized instances compatible for as long as
     * this value stays unchanged.
     */
    private static final long serialVersionUID = -5322207206308964021L;
    private String lang;

    private List<ReportReasonBean> reportReason;

    public String getLang() {
        return lang;
    }

    public List<ReportReasonBean> getReportReason() {
        return reportReason;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setReportReason(List<ReportReasonBean> reportReason) {
        this.reportReason = reportReason;
    }
}
