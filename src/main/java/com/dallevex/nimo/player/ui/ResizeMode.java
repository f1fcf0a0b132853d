/*
 * Source-retained annotation with no members, so it is discarded after compilation.
 */
package com.dallevex.nimo.player.ui;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.Metadata;

@Metadata
@Retention(RetentionPolicy.SOURCE)
public @interface ResizeMode {
}
