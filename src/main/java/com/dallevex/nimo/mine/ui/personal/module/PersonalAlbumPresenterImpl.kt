/*
 * Presenter for a user's background-wall photo album: it takes an activity-scoped view model in
 * init, then runs RxJava chains on the io scheduler and delivers each result on the main thread
 * into one of the view model's LiveData fields (deleteData, topData, albumMutableData,
 * uploadData). Uploading a picture is a staged pipeline: compressionJpg compresses the content
 * uri, and only result 1 calls uploadImgToServer, which gets an S3 presigned key, uploads the uri
 * to it and sends the returned url to the server. Subscriptions are handed to addDisposable so the
 * base presenter holds them. init must run first, because the request methods reach the network
 * only through the view model.
 */
package com.dallevex.nimo.mine.ui.personal.module

import android.content.ContentResolver
import android.content.ContentValues
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import android.widget.Toast
import androidx.lifecycle.ViewModelProviders
import com.dallevex.nimo.common.utils.CompressionUploadImgUtils
import com.dallevex.nimo.commons.base.presenter.AbsBasePresenter
import com.dallevex.nimo.mine.ui.personal.bean.BackGroundWallAlbumData
import com.dallevex.nimo.mine.ui.personal.iInterface.IPersonalAlbumView
import com.dallevex.nimo.personal_impl.R
import com.dallevex.nimo.repository.account.bean.S3AlbumBean
import com.dallevex.nimo.repository.mine.request.S3PreSignedRequest
import com.dallevex.nimo.utils.CommonViewUtil
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimo.utils.ResourceUtils
import com.dallevex.nimo.utils.ToastUtil
import com.calnorel.wup.nimo_buss.BackGroundWallAlbumRsp
import com.calnorel.wup.nimo_buss.BatchUpdateBackGroundWallAlbumRsp
import com.calnorel.wup.nimo_buss.DeleteBackGroundWallPhotoRsp
import com.calnorel.wup.nimo_buss.UpdateBackGroundWallAlbumInfo
import huya.com.network.api.ErrorCode
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File

/**
 * Keeps no result state itself; outcomes are published through the view model instead of being
 * returned to callers.
 */
class PersonalAlbumPresenterImpl<T> : AbsBasePresenter<IPersonalAlbumView>() {

    companion object {
        const val TAG = "PersonalAlbumPresenterImpl"
    }

    /**
     * Stays null until init succeeds, so before that the request methods build no request and
     * publish nothing.
     */
    var personalAlbumViewModel: PersonalAlbumViewModel? = null

    fun init() {
        // ViewModelProviders.of(activity) scopes the view model to the activity, so anything else
        // in that activity asking for the same class gets this instance.
        if (view != null
            && !CommonViewUtil.isInvalidActivity(view.activity)
        ) {
            personalAlbumViewModel =
                ViewModelProviders.of(view.activity).get(
                    PersonalAlbumViewModel::class.java
                )
        }
    }

    private fun getS3AlbumKey(s3PreSignedRequest: S3PreSignedRequest): Observable<S3AlbumBean>? {
        // The unchecked cast only asserts the element type. A null result, returned when there is
        // no view model, becomes an RxJava error if it is returned from a flatMap mapper, and that
        // error reaches the error branch of uploadImgToServer.
        @Suppress("UNCHECKED_CAST")
        return personalAlbumViewModel?.getS3Key(s3PreSignedRequest) as Observable<S3AlbumBean>?
    }

    private fun uploadAlbumToS3Uri(
        resolver: ContentResolver?,
        url: String?,
        objectKey: String?,
        uri: Uri?
    ): Observable<String>? {
        // Emits a String that uploadImgToServer passes on as the photo url for the server update.
        @Suppress("UNCHECKED_CAST")
        return personalAlbumViewModel?.uploadAlbumToS3Uri(resolver, url, objectKey, uri) as Observable<String>?
    }

    private fun uploadAlbumToS3(
        url: String?, objectKey: String?, path: String?
    ): Observable<String>? {
        // Same as the uri variant, but the data comes from a file path.
        @Suppress("UNCHECKED_CAST")
        return personalAlbumViewModel?.uploadAlbumToS3(url, objectKey, path) as Observable<String>?
    }

    private fun uploadAlbumToServer(photoUrls: String?): Observable<BatchUpdateBackGroundWallAlbumRsp>? {
        // Wraps the one url in a one-element list, so uploading "u" sends [info(photoUrls = "u")].
        val updateBackGroundWallAlbumInfo = UpdateBackGroundWallAlbumInfo()
        updateBackGroundWallAlbumInfo.photoUrls = photoUrls
        val updateBackGroundWallAlbumInfoList = listOf(updateBackGroundWallAlbumInfo)
        return personalAlbumViewModel?.updateBackGroundWallAlbum(
            updateBackGroundWallAlbumInfoList
        )
    }

    fun deleteBackGroundWallPhoto(photoUrl: String?) {
        // A null url does nothing. The url is sent as a single-element list.
        photoUrl?.let {
            val deleteBackGroundWallPhotoDisposable =
                personalAlbumViewModel?.deleteBackGroundWallPhoto(
                    listOf(it)
                )
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe({ rsp: DeleteBackGroundWallPhotoRsp? ->
                        personalAlbumViewModel?.deleteData?.value = rsp
                        LogUtil.d(TAG, "PersonalAlbumActivity deleteBackGroundWallPhoto end result : $rsp")
                    }, { throwable: Throwable ->
                        val code = ErrorCode.fromThrowable(throwable)
                        // Publishing null on failure lets observers of deleteData tell an error
                        // apart from a response.
                        personalAlbumViewModel?.deleteData?.value = null
                        throwable.printStackTrace()
                        LogUtil.d(TAG, "PersonalAlbumActivity deleteBackGroundWallPhoto error code : $code")
                    })
            addDisposable(deleteBackGroundWallPhotoDisposable)
        }
    }

    fun topBackGroundWallPhoto(photoUrl: String?) {
        // Follows the delete pattern; the success payload here is a plain String written to
        // topData.
        photoUrl?.let {
            val topBackGroundWallPhotoDisposable =
                personalAlbumViewModel?.topBackGroundWallPhoto(it)
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe({ rsp: String ->
                        personalAlbumViewModel?.topData?.value = rsp
                        LogUtil.d(TAG, "PersonalAlbumActivity topBackGroundWallPhoto end result : $rsp")
                    }, { throwable: Throwable ->
                        val code = ErrorCode.fromThrowable(throwable)
                        personalAlbumViewModel?.topData?.value = null
                        throwable.printStackTrace()
                        LogUtil.d(TAG, "PersonalAlbumActivity topBackGroundWallPhoto error code : $code")
                    })
            topBackGroundWallPhotoDisposable?.let {
                addDisposable(topBackGroundWallPhotoDisposable)
            }
        }
    }

    /**
     * index is passed back unchanged in BackGroundWallAlbumData next to the response, and a null
     * targetUuid is requested as 0. For example, (2, null) asks for uuid 0 and posts (2, rsp), or
     * (2, null) on error.
     */
    fun getBackGroundWallAlbum(index: Int = 0, targetUuid: Long?) {
        val backGroundWallAlbumDisposable = personalAlbumViewModel?.backGroundWallAlbum(
            targetUuid ?: 0
        )
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({ rsp: BackGroundWallAlbumRsp? ->
                personalAlbumViewModel?.albumMutableData?.value =
                    BackGroundWallAlbumData(index, rsp)
                LogUtil.d(TAG, "PersonalAlbumActivity getBackGroundWallAlbum end result : $rsp")
            }, { throwable: Throwable ->
                val code = ErrorCode.fromThrowable(throwable)
                // The error path still posts the index, with a null response, so observers get one
                // value for either outcome.
                personalAlbumViewModel?.albumMutableData?.value =
                    BackGroundWallAlbumData(index, null)
                throwable.printStackTrace()
                LogUtil.d(TAG, "PersonalAlbumActivity getBackGroundWallAlbum error code : $code")
            })
        backGroundWallAlbumDisposable?.let {
            addDisposable(backGroundWallAlbumDisposable)
        }
    }

    fun uploadImgToServer(resolver: ContentResolver?, uri: Uri?) {
        val request = S3PreSignedRequest()
        uri?.let {
            request.setObjectKey("jpg")
            // Loading is shown only when uri is non-null, and both subscribe branches hide it.
            view?.showLoadingView()
            // Each stage starts only after the previous one emits: presigned key, then the S3
            // upload of the uri under that key, then the server update with the uploaded url.
            // Because subscribeOn is applied after the flatMaps, all three stages are subscribed
            // on io.
            val backGroundWallAlbumDisposable = getS3AlbumKey(request)
                ?.flatMap { result: S3AlbumBean ->
                    LogUtil.i(TAG, "PersonalAlbumActivity uploadImgToServer result: $result")
                    return@flatMap uploadAlbumToS3Uri(
                        resolver,
                        result.data?.url,
                        result.data?.objectKet,
                        uri
                    )
                }
                ?.flatMap { url: String ->
                    LogUtil.i(TAG, "PersonalAlbumActivity uploadImgToServer end url: $url")
                    return@flatMap uploadAlbumToServer(url)
                }
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({ rsp: BatchUpdateBackGroundWallAlbumRsp? ->
                    view?.hideLoadingView()
                    // uploadData is set before the toast. The server's message is shown only when
                    // the response and its message are both non-empty.
                    personalAlbumViewModel?.uploadData?.value = rsp
                    if (null != rsp
                        && !TextUtils.isEmpty(rsp.message)
                    )
                        ToastUtil.showLong(rsp.message)
                    LogUtil.i(TAG, "PersonalAlbumActivity uploadImgToServer end result : $rsp")
                }, { throwable: Throwable ->
                    view?.hideLoadingView()
                    val code = ErrorCode.fromThrowable(throwable)
                    // null in uploadData marks a failed upload for its observers.
                    personalAlbumViewModel?.uploadData?.value = null
                    LogUtil.i(TAG, "PersonalAlbumActivity uploadImgToServer end error code: $code")
                    throwable.printStackTrace()
                })
            backGroundWallAlbumDisposable?.let {
                addDisposable(backGroundWallAlbumDisposable)
            }
        }
    }

    /**
     * When maxKb is null, the limit passed is 5 * 1024 = 5120. No schedulers are set on this
     * chain, so its threads are whatever the utility's Observable uses.
     */
    fun compressionJpg(resolver: ContentResolver?, uri: Uri?, maxKb: Long?) {
        val compressionUploadImgUtils = CompressionUploadImgUtils()
        // runCatching on the resolver swallows exceptions thrown while building or subscribing. A
        // null resolver skips everything, including the log line below.
        resolver?.runCatching {
            compressionUploadImgUtils.compressionJpg(
                resolver, uri, maxKb ?: 5 * 1024
            )?.subscribe({ s ->
                if (!CommonViewUtil.isInvalidActivity(view?.activity)) {
                    // result code 1 means the compression succeeded
                    when (s) {
                        1 -> {
                            LogUtil.i("PersonalAlbumActivity", "PersonalAlbumActivity : compressionJpg success")
                            uploadImgToServer(resolver, uri)
                        }
                        else -> {
                            LogUtil.i("PersonalAlbumActivity", "PersonalAlbumActivity : compressionJpg error code : $s")
                            // Any code other than 1 is reported to the user with the file-limit
                            // message.
                            ToastUtil.show(
                                ResourceUtils.getString(R.string.user_profile_toast_filelimit),
                                Toast.LENGTH_SHORT
                            )
                        }
                    }
                    // Runs after both branches, so the picture is copied into MediaStore whether
                    // or not compression succeeded.
                    uri?.let {
                        insertFileToMediaStore(resolver, uri)
                    }
                }
            }, {
                it.printStackTrace()
            })?.let {
                addDisposable(it)
            }
            LogUtil.i("PersonalAlbumActivity", "PersonalAlbumActivity : compressionJpg maxKb : $maxKb, }")
        }
    }

    fun insertFileToMediaStore(contentResolver: ContentResolver?, uri: Uri) {
        // Emits a single 0 after the copy attempt, whatever its outcome, and the subscriber
        // ignores it. Failures inside runCatching are only printed.
        val disposable = Observable.create<Int> {
            contentResolver?.apply {
                kotlin.runCatching {
                    val contentValues = ContentValues()
                    // The new row is named after the uri's last path segment and always marked as
                    // JPEG.
                    contentValues.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, uri.lastPathSegment)
                    contentValues.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg")
                    val url = contentResolver.insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        contentValues
                    )
                    // insert can return null; then no row exists and nothing is copied.
                    if (url != null) {
                        val fos = BufferedOutputStream(contentResolver.openOutputStream(url, "w"))
                        // use closes the output even when openInputStream returns null, which
                        // leaves the new row without content.
                        fos.use { _ ->
                        contentResolver.openInputStream(uri)?.use {
                            val bis = BufferedInputStream(it)
                            val by = ByteArray(1024 * 8)
                            var len = 0
                            // read returns the count filled or -1 at the end. Only len bytes are
                            // written, so a 10000-byte source goes out as 8192 and then 1808.
                            while (bis.read(by).also { i -> len = i } != -1) {
                                fos.write(by, 0, len)
                            }
                            fos.flush()
                        }
                        }
                    }
                }.onFailure { e -> e.printStackTrace() }
            }
            it.onNext(0)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
            }, {
                it.printStackTrace()
            })
        disposable?.let {
            addDisposable(disposable)
        }
    }

    /**
     * Reads the DATA column of the first row and wraps it in a File. Returns null when the
     * resolver is null, the cursor is null or empty, or any exception occurs, including
     * getColumnIndexOrThrow finding no DATA column.
     */
    private fun queryFileFromContentUri(contentResolver: ContentResolver?, uri: Uri): File? {
        try {
            val filePathColumns = arrayOf(MediaStore.MediaColumns.DATA)
            val cursor = contentResolver?.query(uri, filePathColumns, null, null, null)
            if (cursor != null) cursor.use {
                if (cursor.moveToFirst()) {
                    val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
                    val picturePath = cursor.getString(columnIndex)
                    cursor.close()
                    LogUtil.i(TAG, "queryFileFromContentUri :" + uri.path)
                    return File(picturePath)
                }
            }
        } catch (e: Exception) {
            LogUtil.i(TAG, "queryFileFromContentUri fail")
            e.printStackTrace()
        }
        return null
    }

}
