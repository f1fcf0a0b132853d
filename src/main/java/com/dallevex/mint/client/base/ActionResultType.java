package com.dallevex.mint.client.base;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 对外回调接口结果类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ActionResultType {
}
