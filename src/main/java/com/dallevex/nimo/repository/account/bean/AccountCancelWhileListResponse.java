package com.dallevex.nimo.repository.account.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The countries where account cancellation follows the GDPR rules: code 200 with the country
 * codes in data.whiteList.
 */
public class AccountCancelWhileListResponse implements Serializable {

    public int code;
    public String message;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private List<String> whiteList;

        public List<String> getWhiteList() {
            return whiteList;
        }
    }
}
