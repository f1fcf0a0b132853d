/*
 * Declares an annotation type with no members; since no retention is given, Java keeps it in class
 * files but not at runtime.
 */
package com.dallevex.nimogameassist.permission.report;

public @interface PermissionReport {
}
