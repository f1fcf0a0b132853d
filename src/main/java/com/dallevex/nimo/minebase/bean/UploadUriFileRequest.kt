/*
 * An OkHttp request body that streams the data behind a content Uri through a ContentResolver.
 * contentLength reads the size from an asset file descriptor. When the uri, resolver or descriptor
 * is missing, or an error occurs, it falls back to the base value of -1, meaning unknown. writeTo
 * copies the whole input stream into the sink.
 */
package com.dallevex.nimo.minebase.bean

import android.content.ContentResolver
import android.net.Uri

import com.dallevex.nimo.utils.LogUtil

import okhttp3.MediaType
import okhttp3.RequestBody

import okio.BufferedSink
import okio.Okio

import java.io.IOException

class UploadUriFileRequest(
    private var contentType: MediaType?,
    private var contentResolver: ContentResolver?,
    private var uri: Uri?
) : RequestBody() {
    private var size: Long = 0
    override fun contentLength(): Long {
          // Opens its own descriptor and closes it before returning, so writeTo reads from a fresh
          // stream.
          uri?.let {
            try {
                var descriptor = contentResolver?.openAssetFileDescriptor(it, "r")
                // If the declared length is 0, -1 is returned so the length is treated as unknown.
                val length = if (descriptor != null && descriptor.length == 0L) -1L else descriptor?.length ?: super.contentLength()
                descriptor?.close()
                LogUtil.i("UploadUriFileRequest", "UploadUriFileRequest : size : $length")
                return length
            }catch (t: Throwable){
            }
        }
        // Reached when uri is null or the descriptor lookup threw, since that exception is
        // silently swallowed.
        return super.contentLength()
    }

    override fun contentType(): MediaType? {
        // Falls back to a generic binary type when none was supplied.
        return contentType ?: MediaType.parse("application/octet-stream")
    }

    override fun writeTo(sink: BufferedSink) {
        uri?.let {
            try {
                // If the resolver or stream is null, nothing is written and the body is sent empty
                // without error.
                var inputStream = contentResolver?.openInputStream(it)
                if (inputStream != null) {
                    val source = Okio.source(inputStream)
                    try {
                        sink.writeAll(source)
                        size = inputStream.available().toLong()
                    } finally {
                        // Closing the Okio source also closes the wrapped input stream.
                        source.close()
                    }
                }
            } catch (error: Throwable) {
                LogUtil.i("UploadUriFileRequest", "UploadUriFileRequest : writeTo error")
                error.printStackTrace()
                // Non-IO throwables are wrapped so the failure surfaces through the IOException
                // that writeTo is allowed to throw.
                throw if (error is IOException) error else IOException(error)
            }
        }

    }
}
