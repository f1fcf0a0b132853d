/*
 * Packet wrapping a list of TransDownGuessResult. The constructor, getter and setter pass the list
 * reference through without copying, so changes the caller makes to the list show up here.
 */
package com.dallevex.nimo.entity.transdown;

import java.io.Serializable;
import java.util.List;

public class TransDownGuessResultPacketRsp extends BaseTransDownPacketRsp implements Serializable {



    private List<TransDownGuessResult> resultList;

    public TransDownGuessResultPacketRsp(List<TransDownGuessResult> resultList) {
        this.resultList = resultList;
    }

    public List<TransDownGuessResult> getResultList() {
        return resultList;
    }

    public void setResultList(List<TransDownGuessResult> resultList) {
        this.resultList = resultList;
    }


}
