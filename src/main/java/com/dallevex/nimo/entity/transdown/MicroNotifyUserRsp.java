package com.dallevex.nimo.entity.transdown;

import java.io.Serializable;

/**
 * Room push asking the anchor to link a viewer's mic: the public screen shows it with the viewer's
 * nick name, and in anchor mode the link control marks it as handled.
 */
public class MicroNotifyUserRsp extends BaseTransDownPacketRsp implements Serializable {

    private String nickName;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
