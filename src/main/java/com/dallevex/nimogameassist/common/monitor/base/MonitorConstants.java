/*
 * Groups four memberless source-retention annotations. As interface members they are implicitly
 * public and static, so callers refer to them as MonitorConstants.NetType and so on.
 */
package com.dallevex.nimogameassist.common.monitor.base;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface MonitorConstants {
    /**
     * 网络类型
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface NetType {
    }


    @Retention(RetentionPolicy.SOURCE)
    @interface ReportSuccessType {
    }


    @Retention(RetentionPolicy.SOURCE)
    @interface PushType {
    }


    @Retention(RetentionPolicy.SOURCE)
    @interface BizType {
    }
}
