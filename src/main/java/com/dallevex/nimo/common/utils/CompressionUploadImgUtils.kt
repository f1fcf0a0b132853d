/*
 * Checks that a content Uri holds a decodable image and measures its size in whole KB. If the size
 * is over a limit, the image is re-encoded as JPEG in place, at falling quality, until it fits. An
 * integer status code from ICompressionCallBack reports the outcome. compressionJpg wraps the work
 * in an Observable that runs on the IO scheduler and delivers on the main thread.
 * compressionJpgWithOutObserver runs it synchronously on the caller's thread. Both default a null
 * maxKb to 5 * 1024 = 5120 KB. readLength measures size by reading the whole stream.
 */
package com.dallevex.nimo.common.utils

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.ParcelFileDescriptor

import com.dallevex.nimo.utils.LogUtil

import io.reactivex.Observable

import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.OutputStream

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class CompressionUploadImgUtils {

    /**
     * The companion constants are the status values returned by both entry points; the callback
     * method is never invoked by this class.
     */
    interface ICompressionCallBack {

        companion object {
            const val SUCCESS = 1 //成功
            const val TOO_LARGE = 2 //大于限制
            const val NOT_JPG = 3 //不是jpg格式
            const val NOT_BITMAP = 4 //不是bitmap格式
            const val PARAMS_ERROR = 5 //参数错误
            const val BITMAP_ERROR = 6 //bitmap 错误
            const val CONTEXT_NULL_ERROR = 7 //上下文为空
            const val UNKNOWN = 8 //未知
        }

        fun callback(status: Int, uri: Uri?, maxKb: Long?)
    }

    private fun getJpgWithOutObserver(
        contentResolver: ContentResolver?,
        uri: Uri?,
        maxKb: Long
    ): Int {
        // Both public entry points already filter nulls, so this branch is reached only through a
        // direct call.
        if (contentResolver == null || uri == null) {
            LogUtil.i(
                "CompressionUploadImgUtils",
                "CompressionUploadImgUtils : getObserver status : ${ICompressionCallBack.CONTEXT_NULL_ERROR}"
            )
            return ICompressionCallBack.CONTEXT_NULL_ERROR
        }

        // An exception sets UNKNOWN; the streams and the descriptor are closed in finally.
        var status = ICompressionCallBack.PARAMS_ERROR
        var inputStream: InputStream? = null
        var descriptor: ParcelFileDescriptor? = null
        var outStream: OutputStream? = null
        try {
            inputStream = contentResolver.openInputStream(uri)
            // A null stream from the resolver is reported as NOT_JPG, before any decoding.
            if (inputStream == null) {
                status = ICompressionCallBack.NOT_JPG
                return status
            }
            // The size is taken from the full byte count in whole KB using integer division. For example,
            // 1,500 bytes gives 1 KB and 5,300,000 bytes gives 5175 KB. This value is compared
            // with maxKb below.
            val length = readLength(contentResolver, uri) / 1024
            val options = BitmapFactory.Options()
            // With inJustDecodeBounds, only the header is read and no pixels are allocated.
            // Non-positive outWidth or outHeight means the content could not be decoded, giving
            // NOT_BITMAP. This read consumes inputStream, which is why the full decode below uses
            // a separate file descriptor.
            options.inJustDecodeBounds = true
            options.inSampleSize = 1
            BitmapFactory.decodeStream(inputStream, null, options)
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                LogUtil.i(
                    "CompressionUploadImgUtils",
                    "CompressionUploadImgUtils : compressionJpg not jpg"
                )
                status = ICompressionCallBack.NOT_BITMAP
                return status
            }
            // With the default limit, a 4000 KB image returns SUCCESS here and the file is not
            // rewritten.
            if (length <= maxKb) {
                //未超过限制之前路径
                LogUtil.i(
                    "CompressionUploadImgUtils",
                    "CompressionUploadImgUtils compressionJpg small"
                )
                inputStream.close()
                status = ICompressionCallBack.SUCCESS
                return status
            }
            options.inJustDecodeBounds = false
            // Opened "rw" and closed right after the full decode. A null bitmap leads to
            // BITMAP_ERROR.
            descriptor = contentResolver.openFileDescriptor(uri, "rw")
            val bitmap = BitmapFactory.decodeFileDescriptor(descriptor?.fileDescriptor)
            inputStream.close()
            descriptor?.close()

            LogUtil.i(
                "CompressionUploadImgUtils",
                "CompressionUploadImgUtils compressionJpg in length : " + length + ", " +
                        "maxKb : " + maxKb
            )
            //压缩
            if (bitmap != null && !bitmap.isRecycled) {

                val baos = ByteArrayOutputStream()
                // Quality is 100 - index * 20, giving 80, 60, 40 and 20. Each pass opens a new
                // output stream on the same Uri and overwrites its content. Resetting baos keeps
                // each write to that pass's encoding only.
                for (index in 1..4 step 1) {
                    outStream = contentResolver.openOutputStream(uri)
                    val compressFormat = 100 - index * 20
                    bitmap.compress(
                        Bitmap.CompressFormat.JPEG,
                        compressFormat,
                        baos
                    )
                    outStream?.write(baos.toByteArray())
                    baos.reset()
                    outStream?.flush()
                    outStream?.close()
                    inputStream?.close()

                    // Re-measures the file just written and stops at the first quality that fits.
                    // With maxKb 5120, sizes of 6000 KB at 80 and 4800 KB at 60 end with SUCCESS
                    // after two passes. If all four passes are too big, status stays TOO_LARGE and
                    // the file holds the quality-20 version.
                    val currentLength = readLength(contentResolver, uri) / 1024
                    if (currentLength <= maxKb) {
                        status = ICompressionCallBack.SUCCESS
                        LogUtil.i(
                            "CompressionUploadImgUtils",
                            "CompressionUploadImgUtils compressionJpg end : " + currentLength + ", " +
                                    "maxKb : " + maxKb + ", compressFormat: " + compressFormat
                        )
                        break
                    } else {
                        status = ICompressionCallBack.TOO_LARGE
                        LogUtil.i(
                            "CompressionUploadImgUtils",
                            "CompressionUploadImgUtils compressionJpg too large end : " + currentLength + ", " +
                                    "maxKb : " + maxKb + ", compressFormat: " + compressFormat
                        )
                    }
                }
                inputStream?.close()
                baos.close()
            } else {
                status = ICompressionCallBack.BITMAP_ERROR
                LogUtil.i(
                    "CompressionUploadImgUtils",
                    "CompressionUploadImgUtils compressionJpg bitmap error"
                )
                return status
            }
        } catch (throwable: Throwable) {
            // Catching Throwable turns errors as well as exceptions into UNKNOWN.
            throwable.printStackTrace()
            status = ICompressionCallBack.UNKNOWN
            LogUtil.i(
                "CompressionUploadImgUtils",
                "CompressionUploadImgUtils compressionJpg error"
            )
        } finally {
            // runCatching keeps a failing close from replacing the status already chosen.
            runCatching { inputStream?.close() }
            runCatching { descriptor?.close() }
            runCatching { outStream?.close() }
        }

        return status
    }

    /**
     * Counts bytes by reading the stream to its end in 8192-byte chunks. A null stream counts as 0
     * bytes. A read failure propagates to the caller's catch.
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

    /**
     * A cold Observable: nothing runs until it is subscribed. Each subscription emits exactly one
     * status and then completes.
     */
    private fun getObserver(
        contentResolver: ContentResolver,
        uri: Uri?,
        maxKb: Long
    ): Observable<Int> {
        val observable = Observable.create<Int> {
            // A null Uri emits CONTEXT_NULL_ERROR without touching the file.
            if (uri == null) {
                it.onNext(ICompressionCallBack.CONTEXT_NULL_ERROR)
                it.onComplete()
                LogUtil.i(
                    "CompressionUploadImgUtils",
                    "CompressionUploadImgUtils : getObserver status : ${ICompressionCallBack.CONTEXT_NULL_ERROR}"
                )
                return@create
            }
            it.onNext(getJpgWithOutObserver(contentResolver, uri, maxKb))
            it.onComplete()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        return observable
    }

    /**
     * Returns null instead of an Observable when the resolver or Uri is null.
     */
    fun compressionJpg(
        contentResolver: ContentResolver?,
        uri: Uri?,
        maxKb: Long?
    ): Observable<Int>? {
        if (contentResolver == null || uri == null) {
        } else {
            try {
                return getObserver(contentResolver, uri, maxKb ?: 5 * 1024L)
            } catch (throwable: Throwable) {
            }
        }
        return null
    }

    /**
     * Blocks the calling thread for the full decode and rewrite. Null inputs give PARAMS_ERROR.
     */
    fun compressionJpgWithOutObserver(
        contentResolver: ContentResolver?,
        uri: Uri?,
        maxKb: Long?
    ): Int {
        if (contentResolver == null || uri == null) {
        } else {
            try {
                return getJpgWithOutObserver(contentResolver, uri, maxKb ?: 5 * 1024L)
            } catch (throwable: Throwable) {
            }
        }
        return ICompressionCallBack.PARAMS_ERROR
    }


}
