/*
 * Handles the personal background-wall album screen by compressing a picked image file off the
 * main thread and by uploading, fetching, deleting and topping album photos. An upload runs as one
 * Rx chain: it requests a pre-signed S3 key, uploads the file to S3, and then registers the
 * resulting URL with the server. Every network call goes through the PersonalAlbumViewModel that
 * init() obtains, so init() must run after the view is attached; until then those calls build no
 * Observable and subscribe to nothing. Results are written on the main thread into the ViewModel's
 * LiveData fields, with null on failure, and each subscription is handed to addDisposable.
 */
package com.dallevex.nimo.mine.personal.module

import android.app.Activity
import android.content.ContentResolver
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.dallevex.nimo.commons.base.presenter.AbsBasePresenter
import com.dallevex.nimo.mine.personal.bean.AlbumFile
import com.dallevex.nimo.repository.account.bean.S3AlbumBean
import com.dallevex.nimo.mine.personal.bean.S3PreSignedRequest
import com.dallevex.nimo.mine.personal.iInterface.IPersonalAlbumUploadCallback
import com.dallevex.nimo.mine.personal.iInterface.IPersonalAlbumView
import com.dallevex.nimo.minebase.bean.BackGroundWallAlbumData
import com.dallevex.nimo.minebase.bean.BatchUpdateBackGroundWallAlbumRsp
import com.dallevex.nimo.minebase.bean.UpdateBackGroundWallAlbumInfo
import com.dallevex.nimo.utils.CommonViewUtil
import com.dallevex.nimo.utils.LogUtil
import huya.com.network.api.ErrorCode
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream

class PersonalAlbumPresenterImpl <T> : AbsBasePresenter<IPersonalAlbumView>() {
    /**
     * Stays null until init() succeeds; every use goes through a safe call, so a null ViewModel
     * leaves requests unsent and LiveData untouched.
     */
    var personalAlbumViewModel: PersonalAlbumViewModel? = null
    companion object{
        const val TAG = "PersonalAlbumPresenterImpl"
    }

    fun init() {

        // The ViewModel is fetched only when a view exists and its activity is valid. It is scoped
        // to the activity, so other owners in that activity share the same instance; the activity
        // must be a FragmentActivity for the cast to hold.
        if (view != null && !CommonViewUtil.isInvalidActivity(view!!.activity as Activity?)) {
            personalAlbumViewModel = ViewModelProviders.of(view!!.activity as FragmentActivity)
                    .get(PersonalAlbumViewModel::class.java)
        }
    }

    fun uploadImgToServer(file: File?) {
        val s3PreSignedRequest = S3PreSignedRequest()
        // A null file returns before the loading view is shown.
        if (file == null || file.absoluteFile == null) {
            return
        }
        val path = file.absolutePath
        val objectKey = "jpg"
        // The request carries a fixed object key; the key actually used for the S3 upload comes
        // back in the response as objectKet.
        s3PreSignedRequest.objectKey = objectKey
        if (view != null){
            view!!.showLoadingView()
        }
        val s3Url = "https://user.example/oversea/api/v2/amazon"
        LogUtil.i(TAG, "PersonalAlbumPresenterImpl : uploadImgToServer s3Url : $s3Url")

        // The first step's response supplies the pre-signed url and object key; if its data is
        // null, both are passed on as null.
        val disposable = getS3AlbumKey(s3PreSignedRequest)?.flatMap { result->
            LogUtil.i(TAG, "PersonalAlbumActivity uploadImgToServer result: $result")

            return@flatMap uploadAlbumToS3(result.data?.url, result.data?.objectKet, path)
        }?.flatMap { url->
            LogUtil.i(TAG, "PersonalAlbumActivity uploadImgToServer end url: $url")
            return@flatMap uploadAlbumToServer(url)
        }?.subscribeOn(Schedulers.io())
        ?.observeOn(AndroidSchedulers.mainThread())
        ?.subscribe({ result ->
                //上传完毕
                if (view != null){
                    view!!.hideLoadingView()
                }
                // The server response goes to uploadData for observers; the error branch writes
                // null so they can tell failure apart.
                personalAlbumViewModel?.uploadData?.value= result
            LogUtil.i(TAG,"PersonalAlbumActivity uploadImgToServer end result : ${result.toString()}")
        },{ error->
                if (view != null){
                    view!!.hideLoadingView()
                }
                // The parsed error code is only logged.
                val code: Int = ErrorCode.fromThrowable(error)
                personalAlbumViewModel?.uploadData?.value=null
            LogUtil.i(TAG,"PersonalAlbumActivity uploadImgToServer end error code: $code")
                error.printStackTrace()
            })
        addDisposable(disposable)
    }

    /**
     * from is passed back unchanged inside BackGroundWallAlbumData so the observer knows which
     * caller asked. For example, from=1 yields BackGroundWallAlbumData(1, result) on success or
     * BackGroundWallAlbumData(1, null) on error. A null user id is sent as 0L.
     */
    fun getBackGroundWallAlbum(from:Int=0,currentUdbUserId:Long?) {
        val disposable = personalAlbumViewModel?.backGroundWallAlbum(currentUdbUserId?:0L)?.subscribeOn(Schedulers.io())
        ?.observeOn(AndroidSchedulers.mainThread())
        ?.subscribe({ result ->
            personalAlbumViewModel?.albumMutableData?.value= BackGroundWallAlbumData(from,result)
            LogUtil.d(TAG,"PersonalAlbumActivity getBackGroundWallAlbum end result : ${result.toString()}")

        },{ error->
            val code: Int = ErrorCode.fromThrowable(error)
            personalAlbumViewModel?.albumMutableData?.value= BackGroundWallAlbumData(from,null)

            error.printStackTrace()

            LogUtil.d(TAG,"PersonalAlbumActivity getBackGroundWallAlbum error code : $code")
        })

        addDisposable(disposable)
    }
    fun deleteBackGroundWallPhoto(url: String?) {
        if(url == null){
            return
        }
        // The delete API takes a list, so the single URL is wrapped in a one-element list.
        val photoUrls = mutableListOf<String?>()
        photoUrls.add(url)

        val disposable = personalAlbumViewModel?.deleteBackGroundWallPhoto(photoUrls)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({ result ->
                personalAlbumViewModel?.deleteData?.value= result
                LogUtil.d(TAG,"PersonalAlbumActivity deleteBackGroundWallPhoto end result : ${result.toString()}")

            },{ error->
                val code: Int = ErrorCode.fromThrowable(error)
                personalAlbumViewModel?.deleteData?.value= null

                error.printStackTrace()
                LogUtil.d(TAG,"PersonalAlbumActivity deleteBackGroundWallPhoto error code : $code")

            })
        addDisposable(disposable)
    }

    fun topBackGroundWallPhoto(url: String?) {
        if(url == null){
            return
        }
        // The URL is passed to the ViewModel's topBackGroundWallPhoto. The response, or null on
        // error, lands in topData on the main thread.
        val disposable = personalAlbumViewModel?.topBackGroundWallPhoto(url)?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({ result ->
                personalAlbumViewModel?.topData?.value= result
                LogUtil.d(TAG,"PersonalAlbumActivity topBackGroundWallPhoto end result : ${result.toString()}")
            },{ error->
                val code: Int = ErrorCode.fromThrowable(error)
                personalAlbumViewModel?.topData?.value= null
                error.printStackTrace()
                LogUtil.d(TAG,"PersonalAlbumActivity topBackGroundWallPhoto error code : $code")
            })
        addDisposable(disposable)
    }
    /**
     * Returns null when the ViewModel is missing, which makes the whole upload chain null.
     */
    private fun getS3AlbumKey(s3PreSignedRequest: S3PreSignedRequest):Observable<S3AlbumBean>? {
        return personalAlbumViewModel?.getS3Key(s3PreSignedRequest)
    }
    private fun uploadAlbumToS3(url: String?,objectKey: String?,filePath: String):Observable<String>? {
        return personalAlbumViewModel?.uploadAlbumToS3(url,objectKey,filePath)
    }
    /**
     * Wraps the URL in a single UpdateBackGroundWallAlbumInfo inside a one-element list for the
     * batch update call.
     */
    private fun uploadAlbumToServer(url: String):Observable<BatchUpdateBackGroundWallAlbumRsp>? {
        val updateBackGroundWallAlbumInfo = UpdateBackGroundWallAlbumInfo()
        updateBackGroundWallAlbumInfo.photoUrls = url
        val infos = mutableListOf<UpdateBackGroundWallAlbumInfo?>()
        infos.add(updateBackGroundWallAlbumInfo)
        return personalAlbumViewModel?.updateBackGroundWallAlbum(infos)
    }

    /**
     * On an io thread, this checks whether the file is a decodable image. If it is larger than
     * maxKb, it rewrites the file in place as JPEG at quality 80, 60, 40 and then 20, stopping
     * once the size is within maxKb. Back on the main thread it reports compressionEnd(isImage,
     * file, stillTooLarge).
     */
    fun compressionJpg(contentResolver: ContentResolver?,uri: Uri?,file: File?, maxKb: Long,callback: IPersonalAlbumUploadCallback?) {
        // A null file or uri returns without calling the callback.
        if (file == null || uri == null) {
            return
        }
        val disposable = Observable.create(ObservableOnSubscribe<AlbumFile> { emitter ->
            val albumFile = AlbumFile()
            if (file != null) {
                try {
                    if (!file.exists() || !file.isFile) {
                        albumFile.isImgFile=false
                        albumFile.file=file
                    } else {
                        val newOpts = BitmapFactory.Options()
                        // A bounds-only decode reads the dimensions without allocating pixels; an
                        // outWidth or outHeight of -1 means the file could not be decoded, so it
                        // is treated as not an image.
                        newOpts.inJustDecodeBounds = true
                        BitmapFactory.decodeFile(file.absolutePath, newOpts)// 此时返回bm为空
                        if (newOpts.outWidth == -1 || newOpts.outHeight == -1) {
                            LogUtil.d("PersonalAlbumActivity","PersonalAlbumActivity updateLoadImg : compressionJpg bitmap not jpg")
                            albumFile.isImgFile=false
                            albumFile.file=file
                        } else {
                            // The size is in whole kilobytes by integer division, so a file of
                            // 1500 bytes counts as 1 KB.
                            var length = file.length() / 1024
                            // The bitmap is decoded once. Every pass re-encodes this same bitmap
                            // rather than the previous output, so quality losses do not stack.
                            var bitmap = BitmapFactory.decodeFile(file.absolutePath)
                            if (length > maxKb) {
                                LogUtil.i("PersonalAlbumActivity","PersonalAlbumActivity updateLoadImg : compressionJpg in length : "
                                                + length + ", maxKb : " + maxKb)
                                // If the full decode yields null, the file is left untouched but
                                // is still marked as an image.
                                if (bitmap != null) {
                                    try {
                                        var compressFormat = 100
                                        // Quality is 100 - i*20. For example, with 900 KB and
                                        // maxKb 500: i=1 writes at 80, giving say 520; i=2 writes
                                        // at 60, giving 380; at i=3 the check passes and the loop
                                        // breaks. After i=4 there is no further check, and the
                                        // size is judged again on the main thread.
                                        for (i in 1..4) {
                                            if (length <= maxKb) {
                                                LogUtil.i("PersonalAlbumActivity","PersonalAlbumActivity updateLoadImg : compressionJpg end : "
                                                                + length
                                                                + ", maxKb : "
                                                                + maxKb + ", compressFormat: " + compressFormat)
                                                break
                                            }
                                            // Opening the stream truncates the original file, so
                                            // each pass overwrites the picked file itself.
                                            val fileOutputStream =
                                                FileOutputStream(file)
                                            compressFormat = 100 - i * 20
                                            LogUtil.i("PersonalAlbumActivity", "PersonalAlbumActivity updateLoadImg : compressionJpg in length begin compress: " + length
                                                            + ", maxKb : " + maxKb + ", compressFormat: " + compressFormat)
                                            bitmap
                                                .compress(
                                                    Bitmap.CompressFormat.JPEG,
                                                    compressFormat,
                                                    fileOutputStream
                                                )
                                            fileOutputStream.flush()
                                            fileOutputStream.close()
                                            length = file.length() / 1024
                                        }
                                    }catch (throwable: Throwable){
                                        LogUtil.d("PersonalAlbumActivity","PersonalAlbumActivity updateLoadImg compressionJpg compressFormat error")
                                        throwable.printStackTrace()
                                    }
                                }
                            } else {
                                LogUtil.i("PersonalAlbumActivity","PersonalAlbumActivity updateLoadImg : compressionJpg small")
                            }
                            albumFile.isImgFile = true
                            albumFile.file = file
                        }
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                    albumFile.isImgFile=false
                    albumFile.file=file
                    LogUtil.i("PersonalAlbumActivity","PersonalAlbumActivity updateLoadImg compressionJpg small")
                }
            }
            // Exactly one AlbumFile is emitted per call.
            emitter.onNext(albumFile)
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer { albumFile ->
                if (albumFile == null) {
                    if (callback != null) {
                        callback.compressionEnd(false, null,false)
                    }
                    return@Consumer
                }

                val imgFile = albumFile.isImgFile
                val albumFile1 = albumFile.file
                // A non-image is reported as (false, file, false).
                if (!imgFile) {
                    if (callback != null) {
                        callback.compressionEnd(false, albumFile1,false)
                    }
                    return@Consumer
                }
                try {
                    if (albumFile1 != null) {
                        // The size is measured again after compression: within maxKb reports
                        // (true, file, false), and still over reports (true, file, true).
                        val length = albumFile1.length() / 1024
                        LogUtil.d("PersonalAlbumActivity","PersonalAlbumActivity updateLoadImg compressionJpg result length : $length kb, updateLoadImg absolutePath : ${albumFile1.absolutePath}")

                        if (length <= maxKb) {
                            if (callback != null) {
                                callback.compressionEnd(true, albumFile1,false)
                            }
                        } else {
                            LogUtil.d("PersonalAlbumActivity","PersonalAlbumActivity updateLoadImg compressionJpg result length : too large : length: $length")
                            if (callback != null) {
                                callback.compressionEnd(true, albumFile1,true)
                            }
                        }
                    }
                } catch (e: Throwable) {
                    LogUtil.i("PersonalAlbumActivity","PersonalAlbumActivity updateLoadImg callback error")
                    e.printStackTrace()
                }
            }, Consumer<Throwable> { error ->
                error.printStackTrace()
                LogUtil.i("PersonalAlbumActivity","PersonalAlbumActivity updateLoadImg compressionJpg error2")
        });
        addDisposable(disposable)
    }
    /**
     * Looks up the file path in the MediaStore DATA column for a content Uri and builds a File
     * from the first row. It returns null when the resolver or cursor is null, when there are no
     * rows, or when any Exception is thrown, for example a missing column from
     * getColumnIndexOrThrow.
     */
    private fun queryFileFromContentUri(contentResolver:ContentResolver?,contentUri: Uri): File? {
        try {
            val cursor: Cursor?

            val projection = arrayOf(
                MediaStore.Images.Media.DATA
            )
            cursor = contentResolver?.query(contentUri, projection, null, null, null)
            // use closes the cursor on every path, including the early return from inside the
            // block.
            if (cursor != null) cursor.use {
                if (cursor.moveToFirst()) {
                    val index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)

                    val path = cursor.getString(index)
                    LogUtil.i(TAG,"queryFileFromContentUri :" + contentUri.path)
                    return File(path)
                }
            }
        } catch (e: Exception) {
            LogUtil.i(TAG,"queryFileFromContentUri fail")
            e.printStackTrace()
        }
        return null
    }
}
