/*
 * Marks int values as PK skin styles; kept only in source, not at runtime.
 */
package com.dallevex.nimogameassist.openlive.newPk.model.inter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PKSkinStyle {
}
