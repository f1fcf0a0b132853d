/*
 * Abstract base giving each packet subclass a TransType label, reachable through the public field
 * or its accessors.
 */
package com.dallevex.nimo.entity.transdown;

public abstract class BaseTransDownPacketRsp {


    public String TransType;
    /**
     * 返回的消息类型
     */
    public String getTransType() {
        return TransType;
    }

    public void setTransType(String type) {
        TransType = type;
    }



}
