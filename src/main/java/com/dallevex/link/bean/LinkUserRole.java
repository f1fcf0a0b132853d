/*
 * An empty annotation type, kept only in source code.
 */
package com.dallevex.link.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LinkUserRole {
}
