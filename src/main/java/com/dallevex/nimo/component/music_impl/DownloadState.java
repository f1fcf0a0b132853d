/*
 * Annotation kept only in source and absent from class files at run time.
 */
package com.dallevex.nimo.component.music_impl;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.Metadata;

@Retention(RetentionPolicy.SOURCE)
@Metadata
public @interface DownloadState {
}
