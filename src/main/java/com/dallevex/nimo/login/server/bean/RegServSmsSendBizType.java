/*
 * Defines the seven SMS verification-code business types as int codes, plus one shared instance
 * per code, in an enum-like pattern. Each private constructor call stores its instance in the
 * static values array at its index, so that after class initialization values[i] holds the type
 * whose code is i. Both convert methods search that array.
 */
package com.dallevex.nimo.login.server.bean;

/**
 * 短信验证码业务类型
 *
 */
public final class RegServSmsSendBizType {

    /**
     * 注册
     */
    public static final int _REGISTER = 0;

    public static final int _CHANGE_PASSWORD = 1;

    /**
     * 重置密码
     */
    public static final int _FIND_PASSWORD = 2;

    /**
     * 绑定登录手机号
     */
    public static final int _BIND_LOGIN_MOBILE = 3;

    /**
     * 解绑登录手机号
     */
    public static final int _UNBIND_LOGIN_MOBILE = 4;

    /**
     * 变更绑定手机号
     */
    public static final int _CHANGE_BIND_LOGIN_MOBILE = 5;

    public static final int _RMBAN_BIND_LOGIN_MOBILE = 6;

    // Must be initialized before the instances below, whose constructors register into it.
    private static RegServSmsSendBizType[] values = new RegServSmsSendBizType[7];

    /**
     * Index and value are both the code, so slot i holds code i. Each name string equals its field
     * name, and convert(String) matches on that string.
     */
    public static final RegServSmsSendBizType REGISTER = new RegServSmsSendBizType(_REGISTER,
            _REGISTER, "REGISTER");

    public static final RegServSmsSendBizType CHANGE_PASSWORD = new RegServSmsSendBizType(_CHANGE_PASSWORD,
            _CHANGE_PASSWORD, "CHANGE_PASSWORD");

    public static final RegServSmsSendBizType FIND_PASSWORD = new RegServSmsSendBizType(_FIND_PASSWORD,
            _FIND_PASSWORD, "FIND_PASSWORD");

    public static final RegServSmsSendBizType BIND_LOGIN_MOBILE = new RegServSmsSendBizType(_BIND_LOGIN_MOBILE,
            _BIND_LOGIN_MOBILE, "BIND_LOGIN_MOBILE");

    public static final RegServSmsSendBizType UNBIND_LOGIN_MOBILE = new RegServSmsSendBizType(_UNBIND_LOGIN_MOBILE,
            _UNBIND_LOGIN_MOBILE, "UNBIND_LOGIN_MOBILE");

    public static final RegServSmsSendBizType CHANGE_BIND_LOGIN_MOBILE = new RegServSmsSendBizType(_CHANGE_BIND_LOGIN_MOBILE,
            _CHANGE_BIND_LOGIN_MOBILE, "CHANGE_BIND_LOGIN_MOBILE");

    public static final RegServSmsSendBizType RMBAN_BIND_LOGIN_MOBILE = new RegServSmsSendBizType(_RMBAN_BIND_LOGIN_MOBILE,
            _RMBAN_BIND_LOGIN_MOBILE, "RMBAN_BIND_LOGIN_MOBILE");


    public int value() {
        return this.value;
    }

    /**
     * Linear scan of values. For example, convert(3) returns BIND_LOGIN_MOBILE, while a code
     * outside 0..6, such as 7 or -1, returns null.
     */
    public static RegServSmsSendBizType convert(int value) {
        for (int i = 0; i < values.length; ++i) {
            if (values[i].value() == value) {
                return values[i];
            }
        }
        return null;
    }

    /**
     * The match is exact and case-sensitive: "REGISTER" matches, but "register" returns null. A
     * null name also returns null.
     */
    public static RegServSmsSendBizType convert(String name) {
        for (int i = 0; i < values.length; ++i) {
            if (values[i].toString().equals(name)) {
                return values[i];
            }
        }
        return null;
    }

    public String toString() {
        return this.name;
    }

    /**
     * index must lie within the array length, which is currently 7. Every slot must be filled,
     * because convert dereferences each slot without a null check.
     */
    private RegServSmsSendBizType(int index, int value, String name) {
        this.name = name;
        this.value = value;
        values[index] = this;
    }

    private String name = new String();
    private int value;
}
