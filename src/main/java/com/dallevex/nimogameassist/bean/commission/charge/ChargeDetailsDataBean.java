package com.dallevex.nimogameassist.bean.commission.charge;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the gem journal query: one page of ChargeDetailsBean rows (the last row's dealTime is
 * the cursor of the next page).
 */
public class ChargeDetailsDataBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String code;
    private DataBean data;
    private String message;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private List<ChargeDetailsBean> journalList;

        public List<ChargeDetailsBean> getJournalList() {
            return journalList;
        }
    }
}
