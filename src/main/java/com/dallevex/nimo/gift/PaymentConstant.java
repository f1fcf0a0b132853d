/*
 * Payment business identifiers as string codes for diamond, coin and chips.
 */
package com.dallevex.nimo.gift;

/**
 * 支付业务ID标识
 */
public class PaymentConstant {
    public static final String BUSINESS_ID_DIAMOND = "1002";
    public static final String BUSINESS_ID_COIN    = "1003";
    public static final String BUSINESS_ID_CHIPS    = "3008";
}
