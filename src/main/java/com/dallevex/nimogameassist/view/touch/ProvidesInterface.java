/*
 * Memberless marker annotation kept at runtime; applied to QS and its nested interface.
 */
package com.dallevex.nimogameassist.view.touch;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ProvidesInterface {}
