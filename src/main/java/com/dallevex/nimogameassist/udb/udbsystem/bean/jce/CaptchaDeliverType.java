/*
 * An enum-like type with two constants, SMS with value 0 and CALL with value 1, that can be looked
 * up by integer value or by name. Each private constructor call stores the new instance in
 * __values at its index, and both convert methods scan that array linearly.
 */
package com.dallevex.nimogameassist.udb.udbsystem.bean.jce;

public final class CaptchaDeliverType {
    /**
     * Declared before the static block, so the array exists when the constructors store into it.
     * Its length of 2 matches the two constants created.
     */
    private static CaptchaDeliverType[] __values = new CaptchaDeliverType[2];
    public static final CaptchaDeliverType CALL;
    public static final int _CALL = 1;
    public static final int _SMS = 0;
    public static final CaptchaDeliverType SMS;
    private String __T;
    private int __value;

    static {
        CaptchaDeliverType captchaDeliverType = new CaptchaDeliverType(0, 0, "SMS");
        SMS = captchaDeliverType;
        CaptchaDeliverType captchaDeliverType2 = new CaptchaDeliverType(1, 1, "CALL");
        CALL = captchaDeliverType2;
    }

    private CaptchaDeliverType(int index, int value, String name) {
        this.__T = new String();
        this.__T = name;
        this.__value = value;
        CaptchaDeliverType[] captchaDeliverTypeArr = __values;
        captchaDeliverTypeArr[index] = this;
    }

    /**
     * Returns the constant with a matching value; for example, convert(1) gives CALL, while any
     * other number, such as 2, runs past the end and yields null.
     */
    public static CaptchaDeliverType convert(int value) {
        int index = 0;
        while (true) {
            CaptchaDeliverType[] captchaDeliverTypeArr = __values;
            if (index >= captchaDeliverTypeArr.length) {
                return null;
            }
            if (captchaDeliverTypeArr[index].value() == value) {
                return __values[index];
            }
            index++;
        }
    }

    /**
     * Compares case-sensitively against the name given at construction. So convert("SMS") gives
     * SMS, but convert("sms") or convert(null) gives null.
     */
    public static CaptchaDeliverType convert(String name) {
        int i = 0;
        while (true) {
            CaptchaDeliverType[] captchaDeliverTypeArr = __values;
            if (i >= captchaDeliverTypeArr.length) {
                return null;
            }
            if (captchaDeliverTypeArr[i].toString().equals(name)) {
                return __values[i];
            }
            i++;
        }
    }

    public String toString() {
        return this.__T;
    }

    public int value() {
        return this.__value;
    }
}
