/*
 * Downloads files through OkDownload under a temporary name, then either renames the result to the
 * requested name or unpacks it as a zip archive, reporting the outcome to a DownloadCallback. The
 * public download and downloadZip overloads add a trailing separator to the folder path and funnel
 * into downloadInner. downloadInner validates the input, builds and starts the request, and
 * registers a listener whose finish event leads through handleDownloadSuccess to upZip or
 * renameToResultName. The Progress object carries state between these steps: extra1 holds the
 * requested name, extra2 the unzip mode, and extra3 is read as ReportData when present. Success
 * and failure callbacks run on the main thread.
 */
package com.dallevex.live.okgo

import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log

import com.duowan.auk.ArkValue
import com.duowan.auk.util.L
import com.dallevex.live.common.api.BaseApi
import com.dallevex.live.common.api.download.DownloadApi
import com.dallevex.live.common.api.download.DownloadCallback
import com.dallevex.live.common.api.download.IDownloadTask
import com.dallevex.live.okgo.okserver.OkDownload
import com.dallevex.live.okgo.okserver.download.DownloadListener
import com.dallevex.live.okgo.okserver.task.ReportData
import com.dallevex.live.report.DownloadCode
import com.dallevex.live.report.DownloadReport
import com.dallevex.live.upzip.UpZipUtil
import com.dallevex.live.utils.FileUtils
import com.lzy.okgo.model.Progress

import java.io.File

import com.lzy.okgo.OkGo
import dimens.ThreadUtils2

class OkGoDownloader : DownloadApi {
    /**
     * Runs the success callback on the main thread, directly if already there and otherwise posted
     * through ThreadUtils2; it is skipped when progress.status is 3.
     */
    private fun callbackSuccess(progress: Progress, callback: DownloadCallback?) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            if (callback != null && progress.status != 3) {
                callback.onSuccess(progress.url, progress.folder, progress.extra1 as String)
            }
        } else {
            ThreadUtils2.runOnUiThread(Runnable {
                if (callback != null && progress.status != 3) {
                    callback.onSuccess(progress.url, progress.folder, progress.extra1 as String)
                }
            })
        }
    }

    /**
     * Moves the failure handling onto the main thread, so both the report and the callback happen
     * there.
     */
    private fun callbackFail(progress: Progress, callback: DownloadCallback?, throwable: Throwable, statusCode: DownloadCode) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            callbackFailImpl(progress, callback, throwable, statusCode)
        } else {
            ThreadUtils2.runOnUiThread(Runnable {
                callbackFailImpl(progress, callback, throwable, statusCode)
            })
        }
    }

    private fun callbackFailImpl(progress: Progress, callback: DownloadCallback?, e: Throwable, code: DownloadCode) {
        // Falls back to an empty ReportData when extra3 is missing or of another type, so the
        // failure is still reported.
        val data = progress.extra3 as? ReportData ?: ReportData()
        val url = progress.url
        DownloadReport.reportDownloadFail(data, code, url, progress.priority, progress.totalSize, e)
        callback?.onFailed(progress.url, progress.folder, progress.extra1 as String,e)
    }

    /**
     * Builds a throwaway Progress only to carry url, folder, name and function into callbackFail;
     * returns false after reporting, and the caller then returns a null task.
     */
    private fun checkUrlAndPath(url: String, parentPath: String, fileName: String, func: String,
                                callback: DownloadCallback?): Boolean {
        val progress = Progress()
        progress.url = url
        progress.extra3 = ReportData().also { it.function = func }
        progress.folder = parentPath
        progress.extra1 = fileName
        if (TextUtils.isEmpty(url)) {
            // An empty url is replaced with the literal "null" before reporting.
            progress.url = "null"
            callbackFail(progress, callback, IllegalStateException("url is empty"), DownloadCode.Code.DOWNLOAD_FAIL)
            return false
        }

        if (TextUtils.isEmpty(parentPath) || TextUtils.isEmpty(fileName)) {
            callbackFail(progress, callback, IllegalStateException("path is wrong"), DownloadCode.Code.DOWNLOAD_FAIL)
            return false
        }
        return true
    }

    private fun downloadInner(tag: String, url: String, parentPath: String, fileName: String,
                              priority: Int, isZip: Boolean, unzipMode: Int,
                              func: String, callback: DownloadCallback): IDownloadTask? {
        L.info(TAG, "download() called with: tag = $tag, url = $url, parentPath = $parentPath, fileName = $fileName, priority = $priority, isZip = $isZip, func = $func")
        if (!checkUrlAndPath(url, parentPath, fileName, func, callback)) {
            return null
        }
        // The download lands under a temporary name, for example fileName "a" with isZip gives
        // "a.zip.temp", "a.zip" stays "a.zip.temp", and a plain download of "a" gives "a.temp".
        val finalFileName = (if (isZip && !fileName.endsWith(EXTENSION_ZIP)) fileName + EXTENSION_ZIP else fileName) + EXTENSION_TEMP
        OkDownload.request(tag, OkGo.get<File>(url))
                .priority(priority)
                .folder(parentPath)
                .fileName(finalFileName)
                .extra1(fileName)
                .extra2(unzipMode)
                .function(func)
                .save()
                .register(object : DownloadListener(tag) {
                    override fun onStart(progress: Progress) {}
                    override fun onProgress(progress: Progress) {
                        if (callback != null && progress.status != 3) {
                            // The fraction is scaled and truncated, so 0.456 is reported as 45.
                            callback.onProgress(progress.url, progress.folder, progress.extra1 as String,
                                    (progress.fraction * 100).toInt(), progress.currentSize, progress.totalSize)
                        }
                    }

                    override fun onError(progress: Progress) {
                        callbackFail(progress, callback, progress.exception, DownloadCode.Code.DOWNLOAD_FAIL)
                    }

                    override fun onFinish(file: File, progress: Progress) {
                        handleDownloadSuccess(parentPath, file, progress, isZip, callback)
                    }

                    override fun onRemove(progress: Progress) {}
                })
                .start()
        // The returned handle only carries the tag, which stopDownload uses to look the task up
        // again.
        return OkGoDownloadTask(tag)
    }

    /**
     * Yields 0 when extra3 is not ReportData, which keeps the unzip on the asynchronous path
     * whenever a thread API exists.
     */
    private fun getPriority(progress: Progress)
            = if (progress.extra3 is ReportData) progress.priority else 0

    private fun handleDownloadSuccess(parentPath: String, file: File, progress: Progress,
                                      isZip: Boolean, callback: DownloadCallback?) {
        // Success is reported as soon as the transfer finishes, before any rename or unzip, so a
        // later unzip failure produces a second, failing report.
        val data = progress.extra3 as? ReportData ?: ReportData()
        DownloadReport.reportDownloadSuccess(data, progress.url, progress.priority, progress.totalSize)
        if (isZip) {
            val priority = getPriority(progress)
            //解压默认异步执行，优先级较高（>= 400）或没有线程接口时同步执行
            val threadAPI = BaseApi.getThreadAPI()
            if (threadAPI != null && priority < 400) {
                threadAPI.executorAsync(Runnable {
                    upZip(parentPath, file, progress, callback)
                })
            } else {
                upZip(parentPath, file, progress, callback)
            }
        } else if (renameToResultName(progress.fileName, progress.extra1 as String, progress.folder, progress, callback)) {
            //重命名到结果文件
            callbackSuccess(progress, callback)
        }
    }

    /**
     * Deletes whatever already sits at the result path, then renames the temp file over it; both a
     * thrown error and a false result from renameTo are reported with the UP_ZIP_FAIL code and
     * return false.
     */
    private fun renameToResultName(tempName: String, resultName: String, parentPath: String, progress: Progress,
                                   callback: DownloadCallback?): Boolean {
        val tempPath = File(parentPath, tempName)
        val resultPath = File(parentPath, resultName)
        FileUtils.removeDirOrFile(resultPath)
        val renamed = try {
            tempPath.renameTo(resultPath)
        } catch (throwable: Throwable) {
            callbackFail(progress, callback, throwable, DownloadCode.Code.UP_ZIP_FAIL)
            return false
        }
        if (!renamed) {
            callbackFail(progress, callback, IllegalStateException("renameTo failed, tempPath = ${tempPath.absolutePath}, resultPath = ${resultPath.absolutePath}"),
                    DownloadCode.Code.UP_ZIP_FAIL)
            return false
        }
        return true
    }

    /**
     * Unpacks the downloaded archive according to the mode in extra2 and measures the elapsed time
     * for the unzip report.
     */
    private fun upZip(parentPath: String, file: File, progress: Progress, callback: DownloadCallback?) {
        val time = SystemClock.elapsedRealtime()
        var result = false
        try {
            val unzipMode = progress.extra2 as Int
            when (unzipMode) {
                1 -> {
                    // For mode 1, "a.zip.temp" becomes "a.temp". The archive is unpacked into the
                    // folder parent/a.temp, which is then renamed to the requested name "a".
                    val fileName: String = file.name.replace(EXTENSION_ZIP, "")
                    UpZipUtil.unZipFolderByZipFile(parentPath, file.absolutePath, File(file.parent, fileName).absolutePath, null, unzipMode)
                    result = renameToResultName(fileName, progress.extra1 as String, progress.folder, progress, callback)
                }
                2 -> {
                    // Mode 2 unpacks straight into the download folder with no rename.
                    UpZipUtil.unZipFolderByZipFile(parentPath, file.absolutePath, File(file.parent).absolutePath, null, unzipMode)
                    result = true
                }
                3 -> {
                    // Mode 3 also unpacks into the download folder but passes the requested name
                    // through to UpZipUtil.
                    UpZipUtil.unZipFolderByZipFile(parentPath, file.absolutePath, File(file.parent).absolutePath,
                            progress.extra1 as String, unzipMode)
                    result = true
                }
            }
            // Any mode other than 1 to 3 leaves result false, so neither the success report nor
            // the callback fires. The archive is still deleted in finally.
            if (result) {
                val data = progress.extra3 as? ReportData ?: ReportData()
                val costMs = SystemClock.elapsedRealtime() - time
                DownloadReport.reportUnzipSuccess(data, progress.url, progress.priority, progress.totalSize, costMs, unzipMode)
                //解压成功回调
                callbackSuccess(progress, callback)
            }
        } catch (throwable: Throwable) {
            L.info(TAG,"onFinish: unZipFolder: " + Log.getStackTraceString(throwable))
            // A cast failure on extra1 or extra2 also lands here and is reported as UP_ZIP_FAIL.
            callbackFail(progress, callback, throwable, DownloadCode.Code.UP_ZIP_FAIL)
        } finally {
            //删除临时文件
            L.info(TAG, "upZip: ${file.delete()}")
        }
    }

    /**
     * Opens a statistics window for func now and closes it after delayMillis on the main handler.
     */
    override fun trafficStatisticsPeriod(func: String, delayMillis: Long) {
        startTrafficStatistics(func)
        ArkValue.gMainHandler.postDelayed({ endTrafficStatistics(func) }, delayMillis)
    }

    override fun download(url: String, parentPath: String, fileName: String, func: String,
                          callback: DownloadCallback): IDownloadTask? {
        // Delegates with DEFAULT_PRIORITY of 200, below the 400 threshold that forces a
        // synchronous unzip.
        return download(url, parentPath, fileName, DEFAULT_PRIORITY, func, callback)
    }

    override fun download(url: String, parentPath: String, fileName: String, priority: Int, func: String,
                          callback: DownloadCallback): IDownloadTask? {
        //unzipMode : 1
        val path = if (!parentPath.endsWith(File.separator)) parentPath + File.separator else parentPath
        // The tag is the normalized folder plus the name, for example "/a/b" and "c" give
        // "/a/b/c". A plain download always uses unzip mode 1, which handleDownloadSuccess never
        // reads because isZip is false.
        return downloadInner(path + fileName, url, path, fileName, priority, false, 1, func, callback)
    }

    override fun downloadZip(url: String, parentPath: String, fileName: String, func: String,
                             callback: DownloadCallback): IDownloadTask? {
        return downloadZip(url, parentPath, fileName, DEFAULT_PRIORITY, func, callback)
    }

    override fun downloadZip(url: String, parentPath: String, fileName: String, priority: Int,
                             unzipMode: Int, func: String, callback: DownloadCallback): IDownloadTask?{
        val path = if (!parentPath.endsWith(File.separator)) parentPath + File.separator else parentPath
        // Zip downloads share the same tag scheme as plain downloads, so the same folder and name
        // map to the same tag.
        return downloadInner(path + fileName, url, path, fileName, priority, true, unzipMode, func, callback)
    }

    override fun downloadZip(url: String, parentPath: String, fileName: String, priority: Int, func: String,
                             callback: DownloadCallback): IDownloadTask? {
        // Defaults to unzip mode 1, which unpacks into a temporary folder and renames it to the
        // requested name.
        return downloadZip(url, parentPath, fileName, priority, 1, func, callback)
    }

    override fun stopDownload(downloadTask: IDownloadTask) {
        if (downloadTask is OkGoDownloadTask) {
            // Handles created elsewhere are only logged. A tag that OkDownload no longer knows
            // results in nothing being removed.
            OkDownload.getInstance().getTask(downloadTask.tag)?.remove()
        } else {
            L.error(TAG, "stopDownload: downloadTask is not OkGoDownloadTask")
        }
    }

    override fun startTrafficStatistics(func: String) {
        DownloadReport.startTrafficStatistics(func)
    }

    override fun endTrafficStatistics(func: String) {
        DownloadReport.endTrafficStatistics(func)
    }

    companion object {
        internal const val EXTENSION_TEMP = ".temp"
        private const val EXTENSION_ZIP = ".zip"
        private const val TAG = "OkGoDownloader"
        /**
         * Default priority used by the overloads that take none.
         */
        private const val DEFAULT_PRIORITY = 200
    }
}
