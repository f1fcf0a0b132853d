/*
 * Declares an empty annotation type with no elements.
 */
package com.dallevex.nimogameassist.im.report;

public @interface IMReportConstant {

}
