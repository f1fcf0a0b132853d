/*
 * Checks the image behind a content Uri against a size limit in kilobytes and, when it is larger,
 * re-encodes it as JPEG at falling quality and writes the bytes back to the same Uri. Both public
 * entry points default the limit to 5120 KB and lead into getJpgWithOutObserver, which returns one
 * of the ICompressionCallBack status codes. compressionJpg wraps that call in an Observable that
 * works on the io scheduler and delivers on the main thread, while compressionJpgWithOutObserver
 * runs it on the caller's thread. Sizes are measured by reading the whole stream through
 * readLength, so each size check reopens the Uri.
 */
package com.dallevex.nimo.mine.personal.utils

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.ParcelFileDescriptor

import com.dallevex.nimo.utils.LogUtil

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.OutputStream

class CompressionUploadImgUtils {

    /**
     * Status codes returned by the compression methods; callback takes one of them together with
     * the Uri and the limit.
     */
    interface ICompressionCallBack {
        fun callback(status: Int, uri: Uri?, maxKb: Long?)

        companion object {
            const val SUCCESS           = 1
            const val TOO_LARGE         = 2
            const val NOT_JPG           = 3
            const val NOT_BITMAP        = 4
            const val PARAMS_ERROR      = 5
            const val BITMAP_ERROR      = 6
            const val CONTEXT_NULL_ERROR= 7
            const val UNKNOWN           = 8
        }
    }

    /**
     * @param maxKb : kb
     */
    fun compressionJpg(contentResolver: ContentResolver?, uri : Uri?, maxKb : Long?): Observable<Int>? {
        // Returns null instead of an Observable when the resolver or the Uri is null, or when
        // building it throws; nothing is read until the Observable is subscribed to.
        return runCatching {
            if (contentResolver != null && uri != null) {
                // A null limit falls back to 5*1024, that is 5120 KB.
                return@runCatching getObserver(contentResolver, uri, maxKb?:5*1024)
            }else{
                return@runCatching null
            }

        }.getOrNull()

    }

    fun compressionJpgWithOutObserver(contentResolver: ContentResolver?, uri : Uri?, maxKb : Long?): Int {
        // Runs on the calling thread, so the file is read and rewritten there; null arguments and
        // any exception that escapes the helper both come back as PARAMS_ERROR.
        return runCatching {
            if (contentResolver != null && uri != null) {
                return@runCatching getJpgWithOutObserver(contentResolver, uri, maxKb?:5*1024)
            }else{
                return@runCatching ICompressionCallBack.PARAMS_ERROR
            }

        }.getOrNull()?:ICompressionCallBack.PARAMS_ERROR
    }

    private fun getJpgWithOutObserver(contentResolver: ContentResolver?, uri : Uri?, maxKb : Long): Int {
        if (contentResolver == null || uri == null) {
            LogUtil.i("CompressionUploadImgUtils", "CompressionUploadImgUtils : getObserver status : ${ICompressionCallBack.CONTEXT_NULL_ERROR}")
            return ICompressionCallBack.CONTEXT_NULL_ERROR
        }

        // status holds the latest outcome and is what gets returned after the finally block when
        // no earlier return fires.
        var status = ICompressionCallBack.PARAMS_ERROR
        var inputStream : InputStream? = null
        var descriptor: ParcelFileDescriptor? = null
        var fOut: OutputStream? = null
        try {
            // A Uri that yields no stream ends with NOT_JPG before any size is measured.
            inputStream = contentResolver.openInputStream(uri)?: return ICompressionCallBack.NOT_JPG
            // Integer division floors the size: 5,121,000 bytes gives 5000 KB, which passes a 5120
            // KB limit without any rewrite.
            val fileSize = readLength(contentResolver, uri) / 1024
            val options = BitmapFactory.Options()
            // With inJustDecodeBounds only the dimensions are filled in and no pixels are
            // allocated; input that isn't an image leaves them non-positive, giving NOT_BITMAP
            // below.
            options.inJustDecodeBounds = true
            options.inSampleSize = 1
            BitmapFactory.decodeStream(inputStream, null, options)
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                LogUtil.i("CompressionUploadImgUtils", "CompressionUploadImgUtils : compressionJpg not jpg")
                status =  ICompressionCallBack.NOT_BITMAP
                return status
            }
            // Already within the limit: the file is left untouched and reported as SUCCESS.
            if (fileSize <= maxKb) {
                status =  ICompressionCallBack.SUCCESS
                LogUtil.i("CompressionUploadImgUtils", "CompressionUploadImgUtils compressionJpg small")
                inputStream.close()
                return  status
            }
            options.inJustDecodeBounds = false
            // The full decode reads through a file descriptor on the same Uri, since the bounds
            // pass has already read from inputStream; it decodes the whole image at full
            // resolution.
            descriptor = contentResolver.openFileDescriptor(uri, "rw")
            val image: Bitmap? = BitmapFactory.decodeFileDescriptor(descriptor?.fileDescriptor)
            inputStream.close()
            descriptor?.close()
            LogUtil.i("CompressionUploadImgUtils", "CompressionUploadImgUtils compressionJpg in length : $fileSize, maxKb : $maxKb")
            // A null or recycled bitmap ends with BITMAP_ERROR and nothing is written.
            if (image != null && !image.isRecycled) {
                val stream = ByteArrayOutputStream()
                // Lower the JPEG quality step by step until the written file fits into maxKb
                for (i in 1..4) {
                    // The buffer is cleared each round so only the current encoding is written
                    // out.
                    stream.reset()
                    // Each attempt opens a new output stream on the Uri and writes that round's
                    // encoding to it.
                    fOut = contentResolver.openOutputStream(uri)
                    // Quality drops by 20 per round: 80, 60, 40, then 20; there is no pass at 100.
                    val fd = 100 - i * 20
                    image.compress(Bitmap.CompressFormat.JPEG, fd, stream)
                    fOut?.write(stream.toByteArray())
                    fOut?.flush()
                    fOut?.close()
                    inputStream?.close()
                    // The size is measured by reading the Uri back, not from the buffer length.
                    val currentLength = readLength(contentResolver, uri) / 1024
                    if (currentLength <= maxKb) {
                        LogUtil.i("CompressionUploadImgUtils", "CompressionUploadImgUtils compressionJpg end : $currentLength, maxKb : $maxKb, compressFormat: $fd")
                        status =  ICompressionCallBack.SUCCESS
                        inputStream?.close()
                        stream.close()
                        return  status
                    }
                    LogUtil.i("CompressionUploadImgUtils", "CompressionUploadImgUtils compressionJpg too large end : $currentLength, maxKb : $maxKb, compressFormat: $fd")
                    // If all four qualities stay above maxKb the loop ends with TOO_LARGE after
                    // the quality-20 encoding has been written.
                    status =  ICompressionCallBack.TOO_LARGE
                }
                stream.close()
                inputStream?.close()
            } else {
                status = ICompressionCallBack.BITMAP_ERROR
                LogUtil.i("CompressionUploadImgUtils", "CompressionUploadImgUtils compressionJpg bitmap error")
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            status = ICompressionCallBack.UNKNOWN
            LogUtil.i("CompressionUploadImgUtils", "CompressionUploadImgUtils compressionJpg error")
        } finally {
            // Each close is wrapped separately so a failing close neither skips the others nor
            // replaces the returned status.
            runCatching { inputStream?.close() }
            runCatching { descriptor?.close() }
            runCatching { fOut?.close() }
        }
        return status
    }

    /**
     * Counts bytes by reading the stream to its end in 8 KB chunks; a Uri that can't be opened
     * reports 0, which passes any non-negative limit.
     */
    private fun readLength(contentResolver: ContentResolver, uri: Uri): Long {
        val stream = contentResolver.openInputStream(uri) ?: return 0L
        return stream.use {
            val buffer = ByteArray(8192)
            var total = 0L
            while (true) {
                val read = it.read(buffer)
                if (read < 0) break
                total += read
            }
            total
        }
    }

    private fun getObserver(contentResolver: ContentResolver?,  uri : Uri?, maxKb : Long): Observable<Int> {
        // The work is deferred, so each subscription repeats the whole check and compression.
        val observable = Observable.create<Int> { it ->
            it.onNext(if (uri != null) {
                getJpgWithOutObserver(contentResolver, uri, maxKb)
            } else {
                LogUtil.i("CompressionUploadImgUtils", "CompressionUploadImgUtils : getObserver status : ${ICompressionCallBack.CONTEXT_NULL_ERROR}")
                ICompressionCallBack.CONTEXT_NULL_ERROR
            })
            it.onComplete()
        }

        // subscribeOn moves the file work to an io thread; observeOn delivers the status on the
        // Android main thread.
        return observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
