/*
 * Source-retained marker annotation with no elements; nothing of it survives compilation.
 */
package com.dallevex.nimogameassist.audience.link.base.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AudienceLinkMode {
}
