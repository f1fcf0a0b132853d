package com.dallevex.nimo.repository.common.bean;

/**
 * The common answer of the HTTP services: a code (200 on success), a message and the data.
 */
public class CommonResponseBean<T> {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
