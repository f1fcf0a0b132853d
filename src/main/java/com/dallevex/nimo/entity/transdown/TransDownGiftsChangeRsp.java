/*
 * Packet carrying one int gifts value; the field is package-private, so same-package code can also
 * reach it directly.
 */
package com.dallevex.nimo.entity.transdown;

import java.io.Serializable;

public class TransDownGiftsChangeRsp extends BaseTransDownPacketRsp implements Serializable {

    int gifts;

    public int getGifts() {
        return gifts;
    }

    public void setGifts(int gifts) {
        this.gifts = gifts;
    }
}
