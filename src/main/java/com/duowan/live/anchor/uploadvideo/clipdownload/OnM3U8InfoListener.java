/*
 * Marker interface extending BaseListener that declares no methods of its own.
 */
package com.duowan.live.anchor.uploadvideo.clipdownload;

public interface OnM3U8InfoListener  extends BaseListener{
}
