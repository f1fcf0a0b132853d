/*
 * Mutable holder for the source and output paths that HYVideoEditEditor copies when it is
 * constructed.
 */
package com.duowan.hyvideosdk.videoeditor

class HYVideoEditEditorSetting {
    var sourceFilePath: String? = null
    var outputFilePath: String? = null

}
