/*
 * Empty interface type that declares no constants or methods.
 */
package com.duowan.live.anchor.uploadvideo.base;

import kotlin.Metadata;

@Metadata
public interface UIFlag {
}
