/*
 * Publishes a post with pictures: it fetches presigned upload URLs, compresses the chosen images,
 * reads their sizes, uploads each image, and then sends the text, mentions and image keys to the
 * feed. getS3Urls starts the chain, and each stage calls the next from its success callback. Every
 * failure ends at view.hideLoadingView with an error code. Helpers copy album picks into cache
 * files, fix image rotation, add camera shots to the media store and delete the cached copies. All
 * RxJava subscriptions, except the one in deleteFile, go into one CompositeDisposable, which
 * clear() disposes.
 */
package com.dallevex.nimo.mine.ui.personal.module

import android.content.ContentResolver
import android.content.ContentValues
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.TextUtils
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders

import com.dallevex.nimo.base.NiMoAppApi
import com.dallevex.nimo.common.utils.CompressionUploadImgUtils
import com.dallevex.nimo.common.utils.ImageUtil
import com.dallevex.nimo.common.widget.picselector.PictureBean
import com.dallevex.nimo.entity.common.PersonalUploadPictureBean
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimo.mine.ui.personal.iInterface.IPersonalPostView
import com.dallevex.nimo.utils.CommonViewUtil
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimo.utils.ResourceUtils
import com.dallevex.nimo.utils.ToastUtil
import com.dallevex.nimo.personal_impl.R
import com.calnorel.wup.nimo_buss.GentS3PreSignUrlVo
import com.calnorel.wup.nimo_buss.PostLiveNoticeReq

import common.StorageUtil

import huya.com.network.api.ErrorCode

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.lang.ref.WeakReference

/**
 * Holds only a weak reference to the activity, so this object does not keep a finished activity
 * alive. init() must run first, because it creates personalPostViewModel, and nearly every network
 * step goes through it.
 */
class PersonalPostViewModelImpl(activity: FragmentActivity, iPersonalPostView: IPersonalPostView) {
    /**
     * Read again on each use. If the activity has been collected or is invalid, init leaves
     * personalPostViewModel null.
     */
    var activityWeak: WeakReference<FragmentActivity>? = WeakReference(activity)
    /**
     * Created in init and recreated lazily by addDisposable after clear() sets it to null.
     */
    private var mCompositeDisposable:CompositeDisposable? = null
    /**
     * Stays null if init was not called, the activity was invalid or the provider call threw. The
     * safe calls in the upload chain then skip every request.
     */
    var personalPostViewModel:PersonalPostViewModel? = null
    /**
     * Receives every loading and error callback from the chain. Callbacks from the compression and
     * upload stages arrive on an io thread, not the main thread.
     */
    var view: IPersonalPostView = iPersonalPostView

    companion object{
        const val TAG = "PersonalPostPresenterImpl"
        const val FILE_NAME = "PERSONAL_POST_JPEG_FROM_ALBUM_" //存在本地的从相册选到的图片的名字前缀
        const val CAMERA_FILE_NAME = "PERSONAL_POST_JPEG_" //存在本地的相机拍的图片的名字前缀
    }

    /**
     * runCatching swallows any failure from ViewModelProviders, so a failed lookup leaves
     * personalPostViewModel null instead of crashing.
     */
    fun init(){
        mCompositeDisposable = CompositeDisposable()
        if(!CommonViewUtil.isInvalidActivity(activityWeak?.get())){
            activityWeak?.get()?.apply {
                runCatching {
                    personalPostViewModel = ViewModelProviders.of(this).get(PersonalPostViewModel::class.java)
                }
            }
        }
    }

    interface ImageCorrectCallBack{
        fun correctCallBack()
    }

    interface FileCallBack{
        fun fileCallBack(pictures: ArrayList<PictureBean>)
    }

    /**
     * 获取S3预签名URL，成功后开始上传
     */
    fun getS3Urls(text: String?, liveNotice: PostLiveNoticeReq?, fileSize: Int, atList: ArrayList<Long>?, picturesList: ArrayList<Uri>?, contentResolver: ContentResolver?, maxKb: Long, hashTagId: Int? = 0){
        view?.showLoadingView()
        // fileSize is passed straight to the URL request. The response is stored in s3UrlsRsp
        // before uploadPostToServer runs, because that method reads the URLs back from s3UrlsRsp
        // rather than taking them as an argument.
        personalPostViewModel?.getS3Urls(fileSize)?.subscribe({
            //没错
            personalPostViewModel?.s3UrlsRsp?.value = it
            uploadPostToServer(text,atList,liveNotice,picturesList,contentResolver,maxKb,hashTagId)
        },{
            view?.hideLoadingView(true, "getS3Urls",ErrorCode.fromThrowable(it))
            // Clearing the stored response makes any later read of s3UrlsRsp see no URLs.
            personalPostViewModel?.s3UrlsRsp?.value = null
            it.printStackTrace()
        })?.apply {
            runCatching {
                addDisposable(this)
            }
        }
    }

    /**
     * 先压缩 -> 获取图片宽高、mimeType -> 上传图片 -> 调接口通知服务器
     */
    private fun uploadPostToServer(text: String?, atList: ArrayList<Long>?, liveNotice: PostLiveNoticeReq?, picturesList: ArrayList<Uri>?, contentResolver:ContentResolver?, maxCompressFile: Long, hashTagId: Int? = 0){
        // Only the entry under key 1 of this map is used below. A missing map or resolver ends the
        // flow with error code -1.
        val uploadResourcePreSignUrls = personalPostViewModel?.s3UrlsRsp?.value?.uploadResourcePreSignUrls
        if (uploadResourcePreSignUrls == null || contentResolver == null) {
            view?.hideLoadingView(true, "uploadPostToServer", -1)
            return
        }

        runCatching {
            // A missing or empty list also ends with -1, and return leaves the whole method from
            // inside the runCatching lambda.
            val urlList = uploadResourcePreSignUrls[1]
            if (urlList == null || urlList.size <= 0) {
                view?.hideLoadingView(true, "uploadPostToServer", -1)
                return
            }

            picturesList?.let {
                LogUtil.i(TAG, "PersonalPostPresenterImpl : uploadPostToServer picturesList: size : ${it.size}， urlList.size: ${urlList.size}")
                // Trims surplus URLs so there is one per picture. For example, 9 URLs and 3
                // pictures leave the first 3 URLs.
                if (urlList.size > it.size) {
                    // 先复制出子列表，避免清空原列表后子列表失效
                    val pictures = ArrayList(urlList.subList(0, it.size))
                    urlList.clear()
                    urlList.addAll(pictures)
                }

                // A null picturesList skips this whole block, so no callback reaches the view.
                if (urlList.size > 0) {
                    // Compression does blocking file work, so it runs on the io scheduler. It
                    // emits exactly one list, which may be empty.
                    Observable.create<ArrayList<Uri>> { emitter ->
                        //这里要进行压缩
                        val compressionFileList = compressJpg(picturesList, contentResolver, maxCompressFile)
                        if (compressionFileList != null) {
                            LogUtil.i(TAG, "PersonalPostPresenterImpl : compressJpg size : ${compressionFileList.size} ")
                            emitter.onNext(compressionFileList)
                        } else {
                            LogUtil.i(TAG, "PersonalPostPresenterImpl : compressJpg null")
                            emitter.onNext(ArrayList())
                        }
                    }
                            .subscribeOn(Schedulers.io())
                            ?.observeOn(Schedulers.io())
                            ?.subscribe({
                                //获取文件宽高
                                val pictureSize = getPictureSize(it, contentResolver)
                                uploadImage(text, liveNotice, contentResolver, atList, urlList, it, pictureSize, hashTagId)
                            }, {
                                it.printStackTrace()
                                view?.hideLoadingView(true, "urlList.size > 0",ErrorCode.fromThrowable(it))
                            })
                            ?.apply { addDisposable(this) }
                }else{
                    view?.hideLoadingView(true, "picturesList?.let",-1)
                }
            }
        }.onFailure {
            view?.hideLoadingView(true, "uploadPostToServer",ErrorCode.fromThrowable(it))
            it.printStackTrace()
        }
    }

    /**
     * 上传图片到预签名地址，并把地址记录到 picturesConfigMap 中（key 为本地文件 uri.toString()）
     */
    private fun uploadImage(text: String?, liveNotice: PostLiveNoticeReq?, resolver:ContentResolver?, atList: ArrayList<Long>?, urlList: ArrayList<GentS3PreSignUrlVo>?, picturesList: ArrayList<Uri>?, picturesConfigMap: HashMap<String, PersonalUploadPictureBean?>, hashTagId: Int? = 0){
        // The resolver, URL list and picture list must all be present. Otherwise the method
        // returns silently and does not tell the view.
        if (resolver == null || urlList == null || picturesList == null) {
            LogUtil.d(TAG, "PersonalPostPresenterImpl : uploadImage s3UrlList: ${urlList == null}, , fileUriList : ${picturesList == null}")
            return
        }
        val list:ArrayList<Observable<String>?> = ArrayList()
        runCatching {
            LogUtil.i(TAG, "PersonalPostPresenterImpl : uploadImage s3UrlList: ${urlList.size}")
            var index = 0
            // Pairs URL i with picture i. Pictures that failed compression are already dropped, so
            // the pairs shift. With 3 pictures where the second fails, URL 1 goes with picture 1,
            // URL 2 with picture 3, and URL 3 is skipped because index 2 is out of range.
            for (generateS3PreSignUrlVo in urlList) {
                if (generateS3PreSignUrlVo != null) {
                    val preSignUrl = generateS3PreSignUrlVo.preSignUrl
                    val objectKey = generateS3PreSignUrlVo.objectKey
                    // index counts every URL, including null ones and ones with an empty
                    // preSignUrl, so those skipped entries still use up a picture position.
                    if (!TextUtils.isEmpty(preSignUrl) && index in 0 until picturesList.size) {
                        val uri = picturesList.get(index)
                        if (uri != null) {
                            LogUtil.i(TAG, "PersonalPostPresenterImpl : uploadImage add: ${uri}")
                            // May add null if personalPostViewModel is null. The element type of
                            // this list allows that.
                            list.add(personalPostViewModel?.uploadImage(resolver, preSignUrl, objectKey, uri))
                            // Fills in the size entry made by getPictureSize. urlForServer
                            // receives the objectKey, and that map is what is later sent to the
                            // feed.
                            val uriHashMap = picturesConfigMap[uri.toString()]
                            uriHashMap?.urlForS3 = preSignUrl
                            uriHashMap?.urlForServer = objectKey
                        }
                    }
                }
                index++
            }

            if (list.size > 0) {
                // zip waits until every upload has emitted and combines their results into one
                // array. A single failed upload sends the whole batch to the error branch.
                Observable.zip(list) {
                    LogUtil.i(TAG, "PersonalPostPresenterImpl : uploadImage zip: ${it.size}")
                    it
                }.subscribe({
                    it?.forEach { value ->
                        LogUtil.i(TAG, "PersonalPostPresenterImpl : uploadImage it: $value")
                    }
                    val imageList = ArrayList<String>()
                    // Keeps only the String results, in zip order, as the image list for the post.
                    it.filterIsInstanceTo(imageList)
                    postImageToServer(text, liveNotice, atList, imageList, picturesConfigMap, hashTagId)
                }, {
                    var error = ErrorCode.fromThrowable(it)
                    it.printStackTrace()
                    view?.hideLoadingView(true, "Observable.zip",error)
                })?.apply {
                    addDisposable(this)
                }
            } else {
                // Reached when no URL and picture could be paired, for example when every picture
                // failed compression.
                view?.hideLoadingView(false, "compressionJpg error", 0)
            }
        }
    }

    /**
     * 图片上传完成后，上传信息给服务器
     */
    fun postImageToServer(articleId: String?, req: PostLiveNoticeReq?, typeList: ArrayList<Long>?, list: ArrayList<String>?,pictureSize: HashMap<String, PersonalUploadPictureBean?>?, forward: Int? = 0){
        // Called with the post text as articleId, the mention ids as typeList and hashTagId as
        // forward. The parameters are forwarded in that order to postContentToFeed.
        LogUtil.i(TAG, "PersonalPostPresenterImpl : postImageToServer size: ${list?.size}")
        @Suppress("UNCHECKED_CAST")
        personalPostViewModel?.postContentToFeed(UserMgr.getInstance().userUdbId.toString(), articleId, req, typeList, list, pictureSize as HashMap<String, PersonalUploadPictureBean>?,null,forward)
                ?.subscribe({
                    LogUtil.i(TAG, "PersonalPostPresenterImpl : postImageToServer contentid: ${it?.content?.contentId}")

                    // The post is done, so loading ends first. The response is then published and
                    // any server message shown as a long toast.
                    view?.hideLoadingView(false, "postContentToFeed",0)
                    personalPostViewModel?.postRsp?.value = it
                    if(it != null && !TextUtils.isEmpty(it.message)) {
                        ToastUtil.showLong(it.message)
                    }
                }, {
                    it.printStackTrace()
                    LogUtil.i(TAG, "PersonalPostPresenterImpl : postImageToServer error")
                    var errorCode = ErrorCode.fromThrowable(it)
                    // This one error code gets its own toast before the normal error callback
                    // runs.
                    if(errorCode == 924){
                        ToastUtil.showShort(ResourceUtils.getString(R.string.personal_bio_word2))
                    }
                    view?.hideLoadingView(true, "postContentToFeed",errorCode)
                    personalPostViewModel?.postRsp?.value = null
                })?.apply {
                    runCatching {
                        addDisposable(this)
                    }
                }
    }


    /**
     * Only the image header is read, so no pixel memory is allocated. A Uri that fails to open or
     * decode is skipped, and it then has no map entry to receive upload addresses.
     */
    private fun getPictureSize(list: ArrayList<Uri>?, contentResolver: ContentResolver?): HashMap<String, PersonalUploadPictureBean?> {
        val map = HashMap<String, PersonalUploadPictureBean?>()
        list?.apply {
            for (uri in this) {
                if (uri != null){
                    runCatching {
                        var inputStream:InputStream? = contentResolver?.openInputStream(uri)
                        if (inputStream != null) {
                            val options = BitmapFactory.Options()
                            options.inJustDecodeBounds = true
                            // A sample size of 1 keeps the reported width and height at full
                            // scale.
                            options.inSampleSize = 1
                            BitmapFactory.decodeStream(inputStream, null, options)
                            var inWidth = options.outWidth
                            var inHeight = options.outHeight
                            LogUtil.i(TAG, "PersonalPostPresenterImpl : getPictureSize width: ${inWidth}, height: ${inHeight}, mineType: ${options.outMimeType}")
                            // If the header cannot be decoded, outWidth and outHeight are -1 and
                            // outMimeType is null, and those values are stored as they are.
                            map[uri.toString()] = PersonalUploadPictureBean( inWidth, inHeight, options.outMimeType)
                            inputStream.close()
                        }
                    }.onFailure {
                        it.printStackTrace()
                    }
                }

            }
        }
        return map
    }

    /**
     * Compresses each picture in place through its Uri. Only pictures where compression returned 1
     * are kept, and in their original order. The returned list is never null.
     */
    private fun compressJpg(list: ArrayList<Uri>?, resolver: ContentResolver?, maxCompressFile: Long): ArrayList<Uri> {
        val cuil = CompressionUploadImgUtils()
        // 压缩循环中使用的变量
        val compressionFileList:ArrayList<Uri> = ArrayList()
        if (list != null) {
            for (fileUri in list) {
                if (fileUri != null) {
                    runCatching {
                        val ret = cuil.compressionJpgWithOutObserver(resolver, fileUri, maxCompressFile)
                        when {
                            // Any result other than 1, including other codes, counts as a failure
                            // for that picture.
                            ret == 1 -> {
                                // 压缩成功，加入待上传列表
                                LogUtil.i("PersonalDynamicPostActivity", "PersonalDynamicPostActivity : compressionJpg success")
                                compressionFileList.add(fileUri)
                            }
                            else -> {
                                // 压缩失败
                                LogUtil.i("PersonalDynamicPostActivity", "PersonalDynamicPostActivity : compressionJpg error code : "+fileUri)
                                // Only a single-picture post ends the loading state here. With
                                // several pictures, each failure only shows a toast and the rest
                                // continue.
                                if( list.size == 1 ){
                                    view.hideLoadingView(false, "compressionJpg error", 0)
                                }
                                ToastUtil.show(ResourceUtils.getString(R.string.user_profile_toast_filelimit), Toast.LENGTH_SHORT)
                            }
                        }
                    }
                }
            }
        }
        return compressionFileList
    }


    /**
     * Lazily recreating the composite means work started after clear() is still tracked and can be
     * disposed by a later clear().
     */
    private fun addDisposable(disposable: Disposable?) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = CompositeDisposable()
        }
        if (disposable != null) {
            mCompositeDisposable?.add(disposable)
        }
    }

    /**
     * 用于图片旋转矫正
     */
    fun picUriCorrectImage(resolver:ContentResolver?,uri: Uri?,mFile: File?, imageCorrectCallback: ImageCorrectCallBack?){
        // Nothing runs without a resolver. The resolver itself is not used in the correction.
        resolver ?: return
        Observable.create<Boolean> {
            uri?.apply {
                runCatching {
                    // On API 24 and above the image is corrected through its Uri. Below that a
                    // file path is needed, so mFile must be provided.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        ImageUtil.correctImage(NiMoAppApi.application, this)
                    } else {
                        mFile?.let {
                            ImageUtil.correctImage(NiMoAppApi.application, it.absolutePath)
                        }
                    }
                }
            }
            // Always emits true, even when the uri is null or correction threw, so the callback
            // runs on the main thread in every case.
            it.onNext(true)
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    imageCorrectCallback?.correctCallBack()
                },{it.printStackTrace()})
                .apply { addDisposable(this) }
    }

    /**
     * Uri ---> 根据uri找到对应文件 ---> 新建文件uri ---> uri转成真实路径   为了之后的删除文件
     */
    fun picUriToLocalUri(resolver:ContentResolver?,picturesList: ArrayList<PictureBean>, callback: FileCallBack?){
        Observable.create<ArrayList<PictureBean>> {
            // One runCatching covers the whole loop. A failure stops the remaining pictures, but
            // the list is still emitted with only some Uris replaced.
            runCatching {
                for (pictureBean in picturesList) {
                    val uri = pictureBean?.picUri ?: continue
                    // Beans with no Uri, or whose stream cannot be opened, are left unchanged.
                    val inputStream = resolver?.openInputStream(uri) ?: continue
                    //在cache目录下生成文件名
                    val file = createImageFile()
                    BufferedOutputStream(FileOutputStream(file)).use { bufferedOutputStream ->

                    //根据uri拿到文件流，然后写入文件
                    inputStream.use { input ->
                        input.buffered().copyTo(bufferedOutputStream)
                        bufferedOutputStream.flush()
                        // Closing inside use is harmless, because use closes the stream again once
                        // this block ends.
                        bufferedOutputStream.close()
                    }
                    }

                    //获取文件uri(转换过)
                    val localUriForFile = FileProvider.getUriForFile(NiMoAppApi.application, NiMoAppApi.application.getPackageName() + ".fileProvider", file)
                    pictureBean.picUri = localUriForFile

                    // Corrects the copy, not the original picture, so the user's album file is not
                    // modified.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        ImageUtil.correctImage(NiMoAppApi.application, pictureBean.picUri)
                    } else {
                        ImageUtil.correctImage(NiMoAppApi.application, file.absolutePath)
                    }
                }
            }
            it.onNext(picturesList)
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    callback?.fileCallBack(it)
                },{it.printStackTrace()})
                .apply { addDisposable(this) }
    }

    /**
     * 在缓存目录下创建文件，用于存储从相册选择的图片的副本
     */
    private fun createImageFile(): File {
        // Names look like FILE_NAME + millis + "_.jpg". Two calls in the same millisecond would
        // produce the same name.
        val timeStamp: String = System.currentTimeMillis().toString() + "_"
        return File(StorageUtil.getCacheDir(), "$FILE_NAME$timeStamp.jpg").apply {
            // deleteOnExit only runs when the process ends normally, so deleteFile is the reliable
            // cleanup.
            deleteOnExit()
        }
    }

    /**
     * 删除缓存目录下保存的图片文件
     */
    fun deleteFile(){
        // This subscription is not added to the composite, so clear() does not cancel a deletion
        // in progress.
        Observable
                .create<Boolean> { emitter ->
                    var result = true
                    StorageUtil.getCacheDir()?.apply {
                        runCatching {
                            if (isDirectory) {
                                listFiles()?.let { files ->
                                    for (f in files) {
                                        val fileName = f.name ?: ""
                                        // FILE_NAME itself starts with CAMERA_FILE_NAME, so both
                                        // album copies and camera files match. Subdirectories are
                                        // never removed.
                                        if (!f.isDirectory && (fileName.startsWith(FILE_NAME) || fileName.startsWith(CAMERA_FILE_NAME))) {
                                            LogUtil.i(TAG, "PersonalPostPresenterImpl : deleteFile name: $fileName")
                                            f.delete()
                                        }
                                    }
                                }
                            }
                        }.onFailure {
                            it.printStackTrace()
                            // A failure stops the loop. Files listed after the failing one are not
                            // deleted.
                            result = false
                        }
                    }

                    // The result is emitted but the subscriber ignores it.
                    emitter.onNext(result)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                },{it.printStackTrace()})

    }

    fun clear(){
        mCompositeDisposable?.apply {
            // Disposing cancels pending uploads and callbacks. Setting the field to null lets
            // addDisposable start a fresh composite.
            this?.dispose()
            mCompositeDisposable = null
        }
    }

    /**
     * 存到手机的外部媒体库，方便手机相册显示相机拍摄出的新添加的图片
     */
    fun insertFileToMediaStore(resolver: ContentResolver?, uri: Uri){
        Observable.create<Int> {
            resolver?.apply {
                runCatching {
                    //新建要插入的uri
                    val contentValues = ContentValues().apply {
                        put(MediaStore.Images.Media.DISPLAY_NAME, uri.lastPathSegment)
                        put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                    }
                    // insert returns null if the row could not be created, and the copy is then
                    // skipped.
                    val newUri = insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                    if (newUri != null) {
                        // Mode "w" opens the new entry for writing. The source stream is opened by
                        // the same resolver.
                        BufferedOutputStream(openOutputStream(newUri, "w")).use { thumbOutputStream ->
                        openInputStream(uri)?.use {
                            it.buffered().copyTo(thumbOutputStream)
                            thumbOutputStream.flush()
                            thumbOutputStream.close()
                        }
                        }
                    }
                }
            }
            // Always emits 0, and the empty success handler ignores it. Failures inside
            // runCatching are swallowed.
            it.onNext(0)
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                },{it.printStackTrace()})
                .apply {
                    addDisposable(this)
                }
    }
}
