/*
 * Collects request codes for starting activities for a result, grouped per module as int constants
 * inside annotation types that serve only as namespaces.
 */
package com.dallevex.nimo.common.base;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ActivityRequestCode {

    /**
     * 登录模块RequestCode
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Login {
        /**
         * These values must stay distinct from each other and from the share code, because a
         * result handler tells replies apart by this number.
         */
        int REQUEST_CODE_CHOOSE_AREA = 3001;
        int REQUEST_CODE_NEXT = 3002;
        int REQUEST_CHECK_PHONE = 3005;
        int REQUEST_PHONE_SINGIN = 3006;
        int REQUEST_PHONE_REGISTER = 3007;
        int REQUEST_WELCOME = 3008;
    }

    /**
     * 分享模块RequestCode
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Share {
        int REQUEST_CODE_SHARE = 9001;
    }
}
