/*
 * Memberless annotation, kept in class files by default but not visible at runtime.
 */
package com.dallevex.nimogameassist.commission.sp;

public @interface CommissionSPKey {
}
