/*
 * Empty marker annotation with no elements, retained only at source level.
 */
package com.dallevex.nimogameassist.openlive.wish;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.Metadata;

@Retention(RetentionPolicy.SOURCE)
@Metadata
public @interface WishState {
}
