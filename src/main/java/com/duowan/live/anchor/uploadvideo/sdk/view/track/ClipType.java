/*
 * Marker annotation with no members, kept at runtime.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.track;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ClipType {
}
