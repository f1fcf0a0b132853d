/*
 * Packet pairing a user name with an anchor name. The user's name is stored in userName but read
 * and written through getFanName and setFanName, so code using the accessors sees it as fanName.
 */
package com.dallevex.nimo.entity.transdown;

import java.io.Serializable;

public class TransDownAnchorSubscritionRsp extends BaseTransDownPacketRsp implements Serializable {

    private String userName;
    private String anchorName ;

    public TransDownAnchorSubscritionRsp() {  }

    public String getAnchorName() {
        return anchorName;
    }

    public String getFanName() {
        return userName;
    }

    public void setAnchorName(String anchorName) {
        this.anchorName = anchorName;
    }

    public void setFanName(String userName) {
        this.userName = userName;
    }

    public TransDownAnchorSubscritionRsp(String userName, String anchorName) {
        this.userName = userName;
        this.anchorName = anchorName;
    }
}
