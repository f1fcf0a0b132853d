/*
 * Empty class with no fields or methods; it holds no state.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.caption;

public class VeStyleAdapter {
}
