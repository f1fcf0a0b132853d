package com.dallevex.nimo.repository.mine.bean;

/**
 * The anchor's bound third-party accounts: code 200 with the list in data.accountDetail.
 */
public class AnchorThirdAccountListResponse {

    public int code;
    public String message;
    public AnchorThirdAccountListDataBean data;
}
