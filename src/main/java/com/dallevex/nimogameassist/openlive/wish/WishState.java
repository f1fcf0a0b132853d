package com.dallevex.nimogameassist.openlive.wish;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.h_2;

/**
 * SOURCE retention drops this annotation at compile time, so reflection never sees it.
 */
@Retention(RetentionPolicy.SOURCE)
@h_2
public @interface WishState {
}
