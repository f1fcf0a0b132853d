/*
 * Plain holder for the context, target size, source path and output path that HYVideoEditComposer
 * checks and copies in its constructor.
 */
package com.duowan.hyvideosdk.compose

import android.content.Context

public class HYVideoEditComposeSetting {
    public var context: Context? = null
    public var targetWidth: Int = 0
    public var targetHeight: Int = 0
    public var sourPath: String? = null
    public var outPath: String? = null
}
