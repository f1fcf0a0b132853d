package com.dallevex.nimo.login.server.bean;

import com.dallevex.nimo.login.server.BaseAccountRequest;

import java.util.Map;

/**
 * Body of the age check before registering; the common account fields are all it sends.
 */
public class CheckForPersonLegalRequest extends BaseAccountRequest {

    @Override
    protected void setParams(Map<String, Object> params) {
    }
}
