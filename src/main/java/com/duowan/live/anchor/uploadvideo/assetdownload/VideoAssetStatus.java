/*
 * Declares an empty interface type with no constants or methods.
 */
package com.duowan.live.anchor.uploadvideo.assetdownload;

public interface VideoAssetStatus {
}
