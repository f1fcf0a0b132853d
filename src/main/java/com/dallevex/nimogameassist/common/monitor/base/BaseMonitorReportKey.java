/*
 * Memberless annotation with source retention, so the compiler discards it.
 */
package com.dallevex.nimogameassist.common.monitor.base;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface BaseMonitorReportKey {
}
