/*
 * Annotation type with no elements, so it keeps the default class-file retention.
 */
package com.dallevex.nimogameassist.udb.udbsystem.report;

public @interface ReportConstants {
}
