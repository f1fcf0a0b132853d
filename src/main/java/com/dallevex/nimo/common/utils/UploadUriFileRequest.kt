/*
 * OkHttp request body that streams the bytes behind a content Uri. The length is read from an
 * asset file descriptor when one is available; otherwise it stays at the RequestBody default of
 * -1, meaning unknown. A missing media type falls back to application/octet-stream. writeTo copies
 * the whole input stream into the sink and rethrows any failure as an IOException, the type
 * OkHttp's writeTo signature allows.
 */
package com.dallevex.nimo.common.utils

import android.content.ContentResolver
import android.net.Uri

import com.dallevex.nimo.utils.LogUtil

import okhttp3.MediaType
import okhttp3.RequestBody

import okio.BufferedSink
import okio.Source
import okio.Okio

import java.io.IOException

class UploadUriFileRequest : RequestBody {

    private var contentType: MediaType? = null
    private var contentResolver: ContentResolver? = null
    private var uri: Uri? = null
    /**
     * Set in writeTo from available() after the copy. contentLength uses its own local variable
     * and does not read this field.
     */
    private var size: Long = 0

    constructor(
        contentType: MediaType?,
        contentResolver: ContentResolver?,
        uri: Uri?
    ) : super() {
        this.contentType = contentType
        this.contentResolver = contentResolver
        this.uri = uri
    }

    override fun contentLength(): Long {
        // OkHttp's RequestBody default is -1, so a null Uri or a failed lookup reports an unknown
        // length.
        var size: Long = super.contentLength()
        if (uri == null) {
        } else {
            try {
                // Opens a new descriptor on every call and reports its declared length. A length
                // of 0 is reported as -1 (unknown), and any exception falls back to the default.
                val descriptor = contentResolver?.openAssetFileDescriptor(uri!!, "r")
                size = when {
                    descriptor == null -> {
                        super.contentLength()
                    }
                    descriptor.length == 0L -> {
                        -1
                    }
                    else -> descriptor.length
                }
                descriptor?.close()
                LogUtil.i("UploadUriFileRequest", "UploadUriFileRequest : size : $size")
            } catch (throwable: Throwable) {
                size = super.contentLength()
            }
        }
        return size
    }


    override fun contentType(): MediaType? {
        // Evaluated on each call when no type was given.
        return contentType ?: MediaType.parse("application/octet-stream")
    }

    override fun writeTo(sink: BufferedSink) {
        // A null Uri, or a null stream from the resolver, writes nothing, so the body is empty.
        if (uri == null) {
        } else {
            try {
                val inputStream = contentResolver?.openInputStream(uri!!)
                inputStream?.let {
                    val realSource: Source = Okio.source(it)
                    try {
                        // writeAll reads until the source is exhausted; closing realSource in
                        // finally also closes the underlying stream.
                        sink.writeAll(realSource)
                        size = it.available().toLong()
                    } finally {
                        realSource.close()
                    }
                }

            } catch (throwable: Throwable) {
                LogUtil.i("UploadUriFileRequest", "UploadUriFileRequest : writeTo error")
                throwable.printStackTrace()
                // An IOException passes through unchanged; any other Throwable is wrapped as its
                // cause.
                throw if (throwable is IOException) throwable else IOException(throwable)
            }
        }
    }
}
