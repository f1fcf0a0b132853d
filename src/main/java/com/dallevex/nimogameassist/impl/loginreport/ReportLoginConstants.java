/*
 * Declares an empty interface that holds no constants or methods.
 */
package com.dallevex.nimogameassist.impl.loginreport;

public interface ReportLoginConstants {
}
