/*
 * Declares the payment host as a HostUrl field, with an http test-host address attached through
 * @TestEnvironment.
 */
package com.dallevex.nimo.gift.constant;

import huya.com.network.host.HostUrl;
import huya.com.network.host.TestEnvironment;

public class GiftHostUrl extends HostUrl{
    @TestEnvironment(value = "http://pay-test.live.example")
    public static final String payPaymentUrl = "https://pay.live.example";
}
