package com.dallevex.nimo.login.type;

import androidx.annotation.IntDef;

import com.dallevex.nimo.login.thirdlogin.ThirdLoginUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The third-party login platform ids of ThirdLoginUtil.
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({ThirdLoginUtil.GOOGLE, ThirdLoginUtil.FACEBOOK, ThirdLoginUtil.TWITTER, ThirdLoginUtil.INTAGRAM,
        ThirdLoginUtil.LINE, ThirdLoginUtil.HUAWEI, ThirdLoginUtil.VK, ThirdLoginUtil.APPLE, ThirdLoginUtil.YANDEX})
public @interface ThridLoginType {
}
