/*
 * Packet holding a list of TransDownPacketRspContent entries, which stays null until set.
 */
package com.dallevex.nimo.entity.transdown;

import java.io.Serializable;
import java.util.List;

public class TransDownPacketRsp extends BaseTransDownPacketRsp implements Serializable {


    /**
     * Fixed so serialized instances stay readable after compatible class changes, rather than
     * depending on a computed default.
     */
    private static final long serialVersionUID = 3386480315434235837L;



    private List<TransDownPacketRspContent> transDownPacketRspContent;

    public List<TransDownPacketRspContent> getTransDownPacketRspContent() {
        return transDownPacketRspContent;
    }

    public void setTransDownPacketRspContent(List<TransDownPacketRspContent> transDownPacketRspContent) {
        this.transDownPacketRspContent = transDownPacketRspContent;
    }
}
