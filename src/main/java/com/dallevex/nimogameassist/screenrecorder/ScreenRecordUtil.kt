/*
 * Gathers screen-recording helpers: a logger adapter for Logger2, a configurable upload size
 * limit, and copying a recorded video into the shared video collection. saveVideoToSystemAlbum
 * does its file work on the io scheduler and reports the result as a toast on the main thread.
 * When both the device and the app target Android 10 or later, the bytes go into a new MediaStore
 * entry. Otherwise the file is copied into the public Movies folder, registered and sent to the
 * media scanner.
 */
package com.dallevex.nimogameassist.screenrecorder

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.dallevex.nimo.screenrecorder.ILog
import com.dallevex.nimo.utils.ToastUtil
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.core.util.FileUtil2
import com.dallevex.nimogameassist.manager.SreConfigManager
import io.reactivex.Observable
import app.log2.Logger2
import java.io.File
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object ScreenRecordUtil {

    fun createLogger(): ILog {
        return ScreenRecordLogger()
    }

    fun getMaxPostVideoSize(): Int {
        // Reads the limit from SreConfigManager, passing 209715200 as the default to getIntConfig.
        return SreConfigManager.getInstance()
            .getIntConfig(
                "screen_record_post_video_max_size_kb",
                209715200
            )
    }

    /**
     * Builds the MediaStore row for a video. The three date columns share one time value, and SIZE
     * is the file's current length, so the file should already hold its final content.
     */
    private fun createVideoContentValues(file: File, time: Long): ContentValues {
        return ContentValues().apply {
            put(MediaStore.Video.Media.TITLE, file.name)
            put(MediaStore.Video.Media.DISPLAY_NAME, file.name)
            put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
            put(MediaStore.Video.Media.DATE_TAKEN, time)
            put(MediaStore.Video.Media.DATE_MODIFIED, time)
            put(MediaStore.Video.Media.DATE_ADDED, time)

            // The data column is only written below Android 14
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                put(MediaStore.Video.Media.DATA, file.absolutePath)
            }

            put(MediaStore.Video.Media.SIZE, file.length())
        }
    }

    fun saveVideoToSystemAlbum(videoFile: String, context: Context) {
        // Observable.just only starts the chain. Any exception thrown inside map, such as a failed
        // copy, goes to the error handler.
        Observable.just(true)
            .map {
                val file = File(videoFile)
                // Both the device and the app's targetSdkVersion must be at least Q to use the
                // stream path. An app that targets a lower level uses the file copy path even on
                // newer devices.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && context.applicationInfo.targetSdkVersion >= Build.VERSION_CODES.Q) {
                    val resolver = context.contentResolver
                    val videoDetails = createVideoContentValues(file, System.currentTimeMillis())

                    val videoContentUri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videoDetails)

                    // A null Uri ends map with an error and shows the failure toast. A
                    // null output stream fails on !! and shows the failure toast.
                    if (videoContentUri == null) {
                        throw IllegalStateException("MediaStore insert returned null")
                    }

                    // Write data into the new video entry.
                    val os = context.contentResolver.openOutputStream(videoContentUri)!!
                    FileUtil2.copyFileToStream(file, os)

                } else {
                    // The name carries the current time in milliseconds, for example
                    // screenRecord-1000.mp4 at time 1000, so repeated saves get separate files.
                    val destFile = File(
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES),
                        "screenRecord-${System.currentTimeMillis()}.mp4"
                    )
                    FileUtil2.copyFile(file, destFile)
                    val resolver = context.contentResolver
                    val videoDetails = createVideoContentValues(destFile, System.currentTimeMillis())

                    val videoContentUri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videoDetails)

                    // Here a null Uri only skips the scan broadcast. map still completes normally,
                    // so the success toast is shown.
                    if (videoContentUri == null) {
                        return@map
                    }

                    context.sendBroadcast(
                        Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            videoContentUri
                        )
                    )
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { ToastUtil.showShort(R.string.common_save_succ) },
                { ToastUtil.showShort("save failed") }
            )

    }

    /**
     * Adapts ILog to Logger2. The vararg overloads pass args to the format variants as one array.
     */
    private class ScreenRecordLogger : ILog {

        override fun v(tag: String?, msg: String?) {
            Logger2.verbose(tag, msg)
        }

        override fun d(tag: String?, msg: String?) {
            Logger2.debug(tag, msg)
        }

        override fun i(tag: String?, msg: String?) {
            Logger2.info(tag, msg)
        }

        override fun w(tag: String?, msg: String?) {
            Logger2.warn(tag, msg)
        }

        override fun e(tag: String?, msg: String?) {
            Logger2.error(tag, msg)
        }

        override fun d(tag: String?, msg: String?, vararg args: Any?) {
            Logger2.debugFormat(tag, msg, args)
        }

        override fun i(tag: String?, msg: String?, vararg args: Any?) {
            Logger2.infoFormat(tag, msg, args)
        }

        override fun w(tag: String?, msg: String?, vararg args: Any?) {
            Logger2.warnFormat(tag, msg, args)
        }

        override fun e(tag: String?, msg: String?, vararg args: Any?) {
            Logger2.errorFormat(tag, msg, args)
        }

        /**
         * This is not an override, so it can only be reached through a ScreenRecordLogger
         * reference.
         */
        fun v(tag: String?, msg: String?, vararg args: Any?) {
            Logger2.verboseFormat(tag, msg, args)
        }

    }

}
