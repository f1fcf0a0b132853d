/*
 * Marker annotation with source retention, so it is absent at runtime and invisible to reflection.
 */
package com.dallevex.mint.filter.beauty.smartassistant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LuaParamName {
}
