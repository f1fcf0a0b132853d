package com.dallevex.nimo.im.bean;

/**
 * Body of the private-message push switch query: the platform whose switch is read.
 */
public class GetImNotifiSwitchReq {

    public int platform;
}
