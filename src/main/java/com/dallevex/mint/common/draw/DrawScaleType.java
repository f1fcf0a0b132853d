/*
 * A marker annotation with no members, kept only in source and absent at runtime.
 */
package com.dallevex.mint.common.draw;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface DrawScaleType {
}
