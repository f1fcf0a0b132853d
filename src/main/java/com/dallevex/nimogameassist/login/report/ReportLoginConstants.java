/*
 * Interface with no members, so it declares no constants.
 */
package com.dallevex.nimogameassist.login.report;

public interface ReportLoginConstants {
}
