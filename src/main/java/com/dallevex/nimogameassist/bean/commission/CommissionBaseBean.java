package com.dallevex.nimogameassist.bean.commission;

import java.io.Serializable;

/**
 * Reply envelope of the commission calls that carry a single payload (the sms code and the
 * bank-info submit reply a String).
 */
public class CommissionBaseBean<T> implements Serializable {
    private static final long serialVersionUID = 1L;

    private String code;
    private String message;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
