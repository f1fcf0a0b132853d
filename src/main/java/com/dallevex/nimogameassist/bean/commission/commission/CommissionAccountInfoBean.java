package com.dallevex.nimogameassist.bean.commission.commission;

import java.io.Serializable;

/**
 * Reply of the commission real-name info query (the bound account, as CommissionData holds it).
 */
public class CommissionAccountInfoBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String code;
    private String message;
    private CommissionData data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public CommissionData getData() {
        return data;
    }
}
