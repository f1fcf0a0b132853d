/*
 * Holds the fan-group key rank response: status, message, key type and result page.
 */
package com.dallevex.nimo.component.rank.repository.bean;

import java.io.Serializable;

public class FanGroupKeyRankRsp implements Serializable {
    public int code;
    public String message;
    public int keyType;
    public FanGroupKeyRankResult data;

}
