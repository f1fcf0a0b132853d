/*
 * Empty interface in the caption view package, declaring no constants and no methods.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.caption;

public interface VideoCaptionViewConst {
}
