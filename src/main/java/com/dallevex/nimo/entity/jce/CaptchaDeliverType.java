/*
 * Hand-written enum pattern with two constants, SMS with code 0 and CALL with code 1, each
 * registered by its constructor in valuesArray. convert(int) looks a constant up by code and
 * convert(String) by its exact, case-sensitive name; both return null when nothing matches, so
 * convert(2) or convert("sms") yields null.
 */
package com.dallevex.nimo.entity.jce;

/**
 * 0: SMS 1: CALL
 */

public final class CaptchaDeliverType {

    public static final int _SMS = 0;
    public static final int _CALL = 1;

    public static CaptchaDeliverType convert(int value) {
        for (int i = 0; i < valuesArray.length; i ++) {
            if (valuesArray[i].value() == value) {
                return valuesArray[i];
            }
        }
        return null;
    }

    /**
     * Its initializer runs before SMS and CALL are built because static fields initialize in
     * source order.
     */
    private static CaptchaDeliverType[] valuesArray = new CaptchaDeliverType[2];

    public static final CaptchaDeliverType SMS = new CaptchaDeliverType(0, _SMS,
            "SMS");

    public static final CaptchaDeliverType CALL = new CaptchaDeliverType(1,
            _CALL, "CALL");

    public int value() {
        return this.code;
    }

    @Override
    public String toString() {
        return this.name;
    }

    private String name = new String();

    private int code = 0;

    private CaptchaDeliverType(int index, int code, String name) {
        this.name = name;
        this.code = code;

        CaptchaDeliverType[] deliverTypes = valuesArray;
        deliverTypes[index] = this;
    }

    public static CaptchaDeliverType convert(String name) {
        for (int i = 0; i < valuesArray.length; i++) {
            if (valuesArray[i].toString().equals(name)) {
                { return valuesArray[i]; }
            }
        }
        return null;
    }

}
