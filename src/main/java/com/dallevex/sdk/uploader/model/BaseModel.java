package com.dallevex.sdk.uploader.model;

/**
 * Fields every upload API answer carries: success is 1 when the call worked, else errCode and
 * errMsg tell why; requestId names the request for reports.
 */
public class BaseModel {

    public int success;

    public int errCode;

    public String errMsg;

    public String requestId;
}
