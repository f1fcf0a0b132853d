/*
 * Carries the withdraw reply's code and message as strings; with no setters, both stay null unless
 * a reflective parser fills them.
 */
package com.dallevex.nimogameassist.bean.commission.commission;

import java.io.Serializable;

/**
 * Reply of a commission withdraw apply.
 */
public class CommitCommissionBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
