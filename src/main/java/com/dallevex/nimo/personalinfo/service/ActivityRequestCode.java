/*
 * Groups int request codes as constants inside annotation types, so screens can tell results apart
 * in onActivityResult.
 */
package com.dallevex.nimo.personalinfo.service;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @Description :  资料页面： 此处请求码是为了 Activity#onActivityResult(int, int, Intent) 区分结果
 */
public @interface ActivityRequestCode {

    /**
     * 跳转第三方详情页
     */
    int REQUEST_CODE_TO_THIRD_ACCOUNT_DETAIL = 2016;

    /**
     * With SOURCE retention this annotation is dropped after compilation, but its constants stay
     * usable as compile-time values.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Login {
        int REQUEST_CODE_NEXT = 100;
        int CHOOSE_AREA_REQUEST_CODE = 1;//跳转选择地区页面
    }
}
