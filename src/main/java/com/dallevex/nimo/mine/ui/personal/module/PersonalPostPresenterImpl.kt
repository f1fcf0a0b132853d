/*
 * Prepares the pictures chosen for a personal post. It copies each selected image from its content
 * URI into an app cache file, replaces the picture's URI with a FileProvider URI for that copy,
 * and corrects the image's orientation. Each job runs in an RxJava Observable on the io scheduler
 * and reports back on the main thread through a callback interface. The two picture methods pass
 * their subscriptions to the base presenter's addDisposable. init needs a live view to fetch the
 * view model from the host activity, and deleteFile later clears the copies and camera files from
 * the cache directory by file-name prefix.
 */
package com.dallevex.nimo.mine.ui.personal.module

import android.content.ContentResolver
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProviders
import com.dallevex.nimo.base.NiMoAppApi
import com.dallevex.nimo.common.utils.ImageUtil
import com.dallevex.nimo.common.widget.picselector.PictureBean
import com.dallevex.nimo.commons.base.presenter.AbsBasePresenter
import com.dallevex.nimo.mine.ui.personal.activity.PersonalDynamicPostActivity
import com.dallevex.nimo.mine.ui.personal.iInterface.IPersonalPostView
import com.dallevex.nimo.utils.CommonViewUtil
import com.dallevex.nimo.utils.LogUtil
import common.StorageUtil
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import io.reactivex.android.schedulers.AndroidSchedulers

class PersonalPostPresenterImpl<T> : AbsBasePresenter<IPersonalPostView>() {

    /**
     * Receives the same list that was passed in, with the URI rewritten in place for each picture
     * that was copied.
     */
    interface FileCallBack {
        fun fileCallBack(pictures: ArrayList<PictureBean>)
    }

    /**
     * Called once the correction attempt ends, even when the correction threw, because those
     * errors are swallowed.
     */
    interface ImageCorrectCallBack {
        fun correctCallBack()
    }

    /**
     * Stays null until init succeeds, and stays null if there is no view, the activity is invalid,
     * or the lookup throws.
     */
    var personalPostViewModel: PersonalPostViewModel? = null

    fun init() {
        if (null != view && !CommonViewUtil.isInvalidActivity((view as com.dallevex.nimo.mine.ui.personal.iInterface.IPersonalPostView).parentActivity)) {
            val activity: PersonalDynamicPostActivity? = (view as com.dallevex.nimo.mine.ui.personal.iInterface.IPersonalPostView).parentActivity
            if (null != activity) {
                try {
                    // Scoped to the activity, so other components of the same activity get this
                    // same instance.
                    personalPostViewModel = ViewModelProviders.of(activity).get(PersonalPostViewModel::class.java)
                } catch (e: Throwable) {
                    // failures are ignored
                }
            }
        }
    }

    /**
     * 解决图片翻转 宽高互换问题
     */
    fun picUriCorrectImage(resolver: ContentResolver?, uri: Uri?, file: File?, back: ImageCorrectCallBack?) {
        // With a null resolver the method returns and the callback is never invoked.
        if (null == resolver) {
            return
        }
        // Always emits true once and never calls onComplete, so the callback fires exactly once
        // per call.
        val observable = Observable.create<Boolean> { subscriber ->
            if (null != uri) {
                try {
                    // From API 24 (N) correction works on the URI; below that it needs the file
                    // path, so a null file means nothing is corrected.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        ImageUtil.correctImage(NiMoAppApi.application, uri)
                    } else {
                        if (null != file) {
                            ImageUtil.correctImage(NiMoAppApi.application, file.absolutePath)
                        }
                    }
                } catch (e: Throwable) {
                    // failures are ignored
                }
            }
            subscriber.onNext(true)
        }?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())

        this@PersonalPostPresenterImpl.addDisposable(observable?.subscribe({ _ ->
            back?.correctCallBack()
        }, { error ->
            error?.printStackTrace()
        }))
    }

    /**
     * 根据系统给出的URI查询查询图片
     */
    fun picUriToLocalUri(resolver: ContentResolver?, picturesList: ArrayList<PictureBean>, back: FileCallBack?) {
        // Mutates the PictureBean items in place and emits the same list object, not a copy.
        var observable = Observable.create<ArrayList<PictureBean>> { subscriber ->
            try {
                picturesList.forEach { pictureBean ->
                    if (null != pictureBean && null != pictureBean.picUri) {
                        val uri = pictureBean.picUri
                        val file = createImageFile()
                        // Opened before the resolver check, so a null resolver leaves the stream
                        // null and the picture keeps its original URI.
                        val inputStream = resolver?.openInputStream(uri!!)
                        if (null != resolver && null != inputStream) {
                            inputStream.use {
                                val outputStream = BufferedOutputStream(FileOutputStream(file))
                                outputStream.use { _ ->
                                val bis = BufferedInputStream(it)
                                // Reads up to 8 KB per pass and writes only the bytes actually
                                // read; a read of -1 marks the end of the stream.
                                var length = -1
                                val bufSize = 1024 * 8
                                val buf = ByteArray(bufSize)
                                do {
                                    length = bis.read(buf)
                                    if (length == -1) break
                                    outputStream.write(buf, 0, length)
                                } while (true)
                                outputStream.flush()
                                outputStream.close()
                                }
                            }
                        }
                        /*
                         * FileProvider
                         */
                        if (null != file && null != inputStream) {
                            // The picture's URI is replaced with a content URI for the local copy.
                            // The authority must equal packageName + ".fileProvider" as declared
                            // for the FileProvider. This happens only when the source stream could
                            // be opened.
                            pictureBean.picUri = FileProvider.getUriForFile(NiMoAppApi.application, NiMoAppApi.application.packageName + ".fileProvider", file)
                            // Corrects the new local copy, not the source image, so the original
                            // picked file is never modified.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                ImageUtil.correctImage(NiMoAppApi.application, pictureBean.picUri)
                            } else {
                                ImageUtil.correctImage(NiMoAppApi.application, file.absolutePath)
                            }
                        }
                    }
                }
            } catch (e: Throwable) {
                // failures are ignored
            }
            // Also reached after an exception, in which case the failing picture and every picture
            // after it keep their original URIs.
            subscriber.onNext(picturesList)
        }?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())

        val disposable = observable?.subscribe({ file ->
            var picList = file
            back?.fileCallBack(picList)
        }, { error ->
            error?.printStackTrace()
        })

        this@PersonalPostPresenterImpl.addDisposable(disposable)
    }

    /**
     * 创建File
     */
    private fun createImageFile(): File {
        // For example, a time of 1700000000000 gives
        // PERSONAL_POST_JPEG_FROM_ALBUM_1700000000000_.jpg in the cache directory.
        val timeStamp = System.currentTimeMillis()
        val imageFileName = FILE_NAME + timeStamp + "_"
        val image = File(StorageUtil.getCacheDir(), "$imageFileName.jpg")
        // This only schedules deletion for normal JVM exit; deleteFile removes these files
        // explicitly by their prefix.
        image.deleteOnExit()
        return image
    }


    /**
     * 删除临时File
     */
    fun deleteFile() {
        // Emits false only if listing or deleting throws; a delete call that returns false is not
        // reported.
        var observable = Observable.create<Boolean> { subscriber ->
            var isDelete = true
            var file = StorageUtil.getCacheDir()
            if (null != file) {
                try {
                    if (file.isDirectory) {
                        var array = file.listFiles()
                        array?.forEach {
                            var name = it.name ?: ""
                            if (it.isDirectory) {
                                // Skips subdirectories, so only plain files directly in the cache
                                // directory are checked.
                                return@forEach
                            }
                            // FILE_NAME itself begins with CAMERA_FILE_NAME, so the second check
                            // alone would already match both kinds of file.
                            if (name.startsWith(FILE_NAME) || name.startsWith(CAMERA_FILE_NAME)) {
                                LogUtil.i(TAG, "PersonalPostPresenterImpl : deleteFile name: $name")
                                it.delete()
                            }
                        }
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                    isDelete = false
                }
            }
            subscriber.onNext(isDelete)
        }?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())

        observable?.subscribe({

        }, { error ->
            error?.printStackTrace()
        })
    }


    /**
     * deleteFile matches cached files against these prefixes, so renaming one leaves files with
     * the old name behind.
     */
    companion object {
        const val CAMERA_FILE_NAME = "PERSONAL_POST_JPEG_"
        const val FILE_NAME = "PERSONAL_POST_JPEG_FROM_ALBUM_"
        const val TAG = "PersonalPostPresenterImpl"
    }
}
