/*
 * Backs a personal post screen. It loads user data through a view model to update the cached user
 * level. It copies picked images into app cache files exposed through a FileProvider, corrects
 * those images, and later deletes the cache files. init must run first, because every use of
 * personalPostViewModel is null-safe and getUserData does nothing without it. Background work runs
 * on the io scheduler and results arrive on the main thread through the nested callback
 * interfaces.
 */
package com.dallevex.nimo.mine.personal.module

import android.app.Activity
import android.content.ContentResolver
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager
import com.dallevex.nimo.common.widget.picselector.PictureBean
import com.dallevex.nimo.commons.base.presenter.AbsBasePresenter
import com.dallevex.nimo.mine.personal.iInterface.IPersonalPostView
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimo.minebase.utils.FileUtil
import com.dallevex.nimo.common.utils.ImageUtil
import com.dallevex.nimo.utils.CommonViewUtil
import com.dallevex.nimo.utils.LogUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream

class PersonalPostPresenterImpl<T> : AbsBasePresenter<IPersonalPostView>() {
    /**
     * Stays null if init returns early or the lookup fails; getUserData then neither requests data
     * nor invokes its callback.
     */
    var personalPostViewModel: PersonalPostViewModel? = null

    fun init() {
        // The view null check must come first, since the cast right after it dereferences view
        // with !!.
        if (view == null || CommonViewUtil.isInvalidActivity(view!!.parentActivity as Activity)) {
            return
        }
        view!!.parentActivity?.apply {
            // Swallows the failure if the activity is not a FragmentActivity, leaving the view
            // model null.
            runCatching {
                personalPostViewModel =
                    ViewModelProviders.of(this as FragmentActivity).get(PersonalPostViewModel::class.java)
            }
        }
    }


    /**
     * Once a request is made, the callback fires on the main thread after both success and error,
     * so callers can always continue.
     */
    fun getUserData(uid: Long, roomId: Long, callback: (() -> Unit)?) {
        val disposable = personalPostViewModel?.getUserData(uid, roomId)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                {
                    if (it != null){
                        runCatching {
                            // The level changes only when tClickedInfo is present and some
                            // privilege entry has iType 7; the break makes the first such entry
                            // win.
                            if (it.tClickedInfo != null){
                                if (it.vPrivilegeInfo != null) {
                                    for (privilegeInfo in it.vPrivilegeInfo) {
                                        if (privilegeInfo.iType == 7) {
                                            // lValue is narrowed with toInt, so a value outside
                                            // the Int range wraps instead of failing.
                                            UserMgr.getInstance().userInfo?.userLevel =
                                                privilegeInfo.lValue.toInt()
                                            break
                                        }
                                    }
                                }
                            }
                        }
                    }
                    callback?.invoke()
                }
                , {
                    it.printStackTrace()
                    callback?.invoke()
                }
            )
        addDisposable(disposable)
    }

    /**
     * Rewrites each picture's picUri in place to a FileProvider URI for a private cache copy, then
     * hands the same list to the callback. Entries with a null URI, or whose stream cannot be
     * opened, keep their original URI.
     */
    fun picUriToLocalUri(contentResolver: ContentResolver?, picturesList: ArrayList<PictureBean>, callback: FileCallBack?) {
        val observable = Observable.create<ArrayList<PictureBean>> {
            // An exception on any picture ends the loop, but the list is still emitted, so earlier
            // entries are converted and later ones are not.
            runCatching {
                for (picBean in picturesList) {
                    if (picBean?.picUri == null) {
                        continue
                    }
                    val content = contentResolver?.openInputStream(picBean.picUri) ?: continue
                    // The file is named after the current millisecond; see createImageFile.
                    val destinationFile = createImageFile()
                    BufferedOutputStream(FileOutputStream(destinationFile)).use { out ->
                    content.use { _ ->
                        val buf = ByteArray(8192)
                        val bis = BufferedInputStream(content)
                        // Copies in 8192-byte chunks until read reports end of stream with -1.
                        while (true) {
                            val len = bis.read(buf)
                            if (len == -1) {
                                break
                            }
                            out.write(buf, 0, len)
                        }
                        out.flush()
                        out.close()
                    }
                    }
                    // The authority is the application package name plus ".fileProvider" and must
                    // match the authority the FileProvider is registered under, or getUriForFile
                    // throws and the loop stops.
                    picBean.picUri = FileProvider.getUriForFile(
                        ComponentFeatureManager.getContext(),
                        ComponentFeatureManager.getApplication().packageName + ".fileProvider", destinationFile
                    )
                    // From API 24 the correction reads through the content URI; older versions use
                    // the plain file path.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // SDK>=24
                        ImageUtil.correctImage(ComponentFeatureManager.getContext(), picBean.picUri)
                    } else {
                        ImageUtil.correctImage(ComponentFeatureManager.getContext(), destinationFile.absolutePath)
                    }

                }
            }
            // Only onNext is sent, so the subscriber receives exactly one list.
            it.onNext(picturesList)
        }
        val disposable = observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    callback?.fileCallBack(it)
                }
                , {
                    it.printStackTrace()
                }
            )
        addDisposable(disposable)
    }

    fun picUriCorrectImage(contentResolver: ContentResolver?, uri: Uri?, file: File?,
                           imageCorrectCallback: ImageCorrectCallBack?) {
        // With a null resolver nothing runs and the callback is never called.
        if (contentResolver == null) {
            return
        }
        // Always emits true, even when uri is null or correction throws, so the callback signals
        // completion rather than success.
        val observable = Observable.create<Boolean> {
            uri?.apply {
                runCatching {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // SDK>=24
                        ImageUtil.correctImage(ComponentFeatureManager.getApplicationContext(), this)
                    } else {
                        file?.apply {
                            ImageUtil.correctImage(ComponentFeatureManager.getApplicationContext(), this.absolutePath)
                        }
                    }

                }
            }
            it.onNext(true)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val disposable = observable
            .subscribe(
                {
                    imageCorrectCallback?.correctCallBack()
                }
                , {
                    it.printStackTrace()
                }
            )
        addDisposable(disposable)
    }

    interface ImageCorrectCallBack {
        fun correctCallBack()
    }

    interface FileCallBack {
        fun fileCallBack(picturesList: ArrayList<PictureBean>)
    }
    /**
     * Builds a path such as FILE_NAME + "1700000000000" + "_" + ".jpg" in the cache directory
     * without creating the file, and registers it for deletion when the JVM exits.
     */
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp = System.currentTimeMillis()
        val imageFileName = FILE_NAME + timeStamp.toString() + "_"
        val fileDir = FileUtil.getCacheDir()
        val image = File(fileDir, "$imageFileName.jpg")
        image.deleteOnExit()
        return image
    }

    /**
     * Clears this screen's cached images. Because FILE_NAME itself begins with CAMERA_FILE_NAME,
     * the second prefix test alone matches both kinds of file.
     */
    fun deleteFile(){
        val observable = Observable.create<Boolean> {
            var result = true
            val cacheDir = FileUtil.getCacheDir()
            cacheDir?.apply {
                runCatching {
                    // delete picture
                    if (isDirectory) {
                        val fList = listFiles()
                        if (fList != null) {
                            for (file in fList) {
                                if (file.name != null) {
                                    val fileName = file.name
                                    // Subdirectories are skipped even when their names match.
                                    if (!file.isDirectory && (fileName.startsWith(FILE_NAME) || fileName.startsWith(CAMERA_FILE_NAME))) {
                                        LogUtil.i(TAG, "PersonalPostPresenterImpl : deleteFile name: " + fileName)
                                        file.delete()
                                    }
                                }
                            }
                        }
                    }
                }.onFailure {
                    // result turns false only when listing or deleting throws; a delete that
                    // simply returns false is not counted.
                    result = false
                    it.printStackTrace()
                }

            }
            it.onNext(result)
        }
        val disposable = observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                }
                , {
                    it.printStackTrace()
                }
            )
    }

    companion object {

        const val TAG = "PersonalPostPresenterImpl"

        /**
         * Prefix for album copies made by createImageFile.
         */
        const val FILE_NAME = "PERSONAL_POST_JPEG_FROM_ALBUM_"
        /**
         * Prefix also matched by deleteFile, so files created under it elsewhere are cleaned up as
         * well.
         */
        const val CAMERA_FILE_NAME  = "PERSONAL_POST_JPEG_"
    }

}
