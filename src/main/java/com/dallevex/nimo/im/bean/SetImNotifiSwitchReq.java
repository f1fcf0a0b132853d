package com.dallevex.nimo.im.bean;

/**
 * Body of the private-message push switch change: the platform and the new status (1 on, 0 off).
 */
public class SetImNotifiSwitchReq {

    public int platform;
    public int status;
}
