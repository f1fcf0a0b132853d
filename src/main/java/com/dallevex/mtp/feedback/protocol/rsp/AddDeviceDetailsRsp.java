package com.dallevex.mtp.feedback.protocol.rsp;

/**
 * The feedback server's answer to added device details.
 */
public class AddDeviceDetailsRsp {

    private boolean addSucceed;
    private String description;

    public boolean isAddSucceed() {
        return addSucceed;
    }

    public String getDescription() {
        return description;
    }
}
