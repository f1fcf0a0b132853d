/*
 * Shows the album photos of the user whose id arrives in the launch extras, and lets that user set
 * a cover photo, delete photos or add new ones. loadData asks the presenter for the album and
 * observes its view-model; each upload or delete result triggers a fresh album fetch, and only
 * album data for this id reaches the view. Adding a photo runs as a chain: chooser dialog,
 * permission check, camera (2030) or gallery (2031), UCrop (2032), compression and upload, then a
 * copy into MediaStore. permissionRequestCode must be set before granted() runs. The camera and
 * crop file fields are written in one step of this chain and read in a later one.
 */
package com.dallevex.nimo.mine.personal.activity

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer

import com.dallevex.nimo.EventBusManager
import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager
import com.dallevex.nimo.common.widget.CommonBottomDialog
import com.dallevex.nimo.common.widget.dialog.CommonTextDialog
import com.dallevex.nimo.common.widget.dialog.base.BaseCommonDialog
import com.dallevex.nimo.commons.base.BaseActivity
import com.dallevex.nimo.commons.utils.StatusBarUtil
import com.dallevex.nimo.event.EventCenter
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimo.mine.personal.R
import com.dallevex.nimo.mine.personal.iInterface.IPersonalAlbumUploadCallback
import com.dallevex.nimo.mine.personal.iInterface.IPersonalAlbumView
import com.dallevex.nimo.mine.personal.module.PersonalAlbumPresenterImpl
import com.dallevex.nimo.mine.personal.utils.PermissionUtils
import com.dallevex.nimo.mine.personal.utils.UpdateUtil
import com.dallevex.nimo.mine.personal.view.PersonalAlbumView
import com.dallevex.nimo.mine.ui.personal.iInterface.IPersonalAdapterClickListener
import com.dallevex.nimo.minebase.bean.PersonalAlbumTopEvent
import com.dallevex.nimo.minebase.bean.PersonalAlbumUpdateEvent
import com.dallevex.nimo.utils.DensityUtil
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimo.utils.ResourceUtils
import com.dallevex.nimo.utils.ToastUtil
import com.yalantis.ucrop.UCrop

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class PersonalAlbumActivity : BaseActivity<IPersonalAlbumView, PersonalAlbumPresenterImpl<IPersonalAlbumView>>(), View.OnClickListener, IPersonalAlbumView {

    /**
     * Records which flow asked for permissions, 1 for camera and 2 for gallery. granted() and
     * onRequestPermissionsResult branch on this field rather than on the request code they are
     * handed. It starts at 0, which matches neither flow, so granted() does nothing until an open
     * method has set it.
     */
    private var permissionRequestCode = 0

    var rootView: ConstraintLayout? = null
    var titleLayout: FrameLayout? = null
    var backImg: ImageView? = null
    var personalAlbumView: PersonalAlbumView? = null
    var loadingLayout: FrameLayout? = null
    /**
     * Stays 0 when the extras lack the key. It is compared with the logged-in user's id to decide
     * whether to show the tools, and with each album result to drop data for other users.
     */
    private var udbUserId = 0L

    /**
     * Kept in a field so the item and cancel callbacks can dismiss the same dialog instance.
     */
    private var mBottomDialog: CommonBottomDialog? = null
    private var iOnClickListener: IPersonalAdapterClickListener? = null // 用于拉起顶部，删除等 从type来判断


    /**
     * grantedCamera only creates this file when it is null, so later camera launches reuse the
     * same path.
     */
    private var personalCameraOutputFile: File? = null // 打开相机输出的文件正文，在点击打开相机时初始化
    private var personalCameraOutputUri: Uri? = null // 打开相机后返回的uri
    /**
     * Recreated with a new timestamped name on every crop, then passed to compressionJpg as the
     * compression target.
     */
    private var personalCropOutputFile: File? = null // 裁剪后的文件正文
    private var personalCropOutputUri: Uri? = null // 裁剪后拿到的uri

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_personal_album
    }

    /**
     * Reads the id only when the key is present; any exception is swallowed, which leaves
     * udbUserId at 0.
     */
    override fun getBundleExtras(extras: Bundle?) {
        super.getBundleExtras(extras)
        extras?.apply {
            try {
                if (this.containsKey(PARAMS_UDB_USER_ID)) {
                    udbUserId = this.getLong(PARAMS_UDB_USER_ID)
                }
            } catch (e: Throwable) {
            }
        }
    }

    /**
     * Colors the status bar with getStatusColor before the base class runs its onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setTransparentStatusBar()
        super.onCreate(savedInstanceState)
    }

    /**
     * Binds the views and makes the back arrow finish the activity. It also installs the click
     * listener that turns adapter clicks into top, add or delete actions.
     */
    override fun initViewsAndEvents() {
        backImg = findViewById<ImageView>(R.id.back_img)
        personalAlbumView = findViewById<PersonalAlbumView>(R.id.personal_album_view)
        loadingLayout = findViewById<FrameLayout>(R.id.loading_layout)
        backImg?.setOnClickListener { finish() }

        // Hides the tools layout whenever the shown album is not the logged-in user's own, for
        // example when udbUserId is 0 because the extra was missing.
        if (udbUserId != UserMgr.getInstance().userUdbId) {
            personalAlbumView?.hideToolsLayout()
        }

        // Only type decides the action. position and both clicked user ids are ignored, and any
        // type other than 1, 2 or 3 does nothing.
        iOnClickListener = object : IPersonalAdapterClickListener {
            override fun onClick(view: View, position: Int, type: Int, url: String?, clickedUserInfoUdbUserId: Long?, clickedUserInfoUserId: Long?) {
                when (type) {
                    1 -> { // 置顶
                        topImage(type, url)
                    }
                    2 -> { // 添加
                        showChooseImage()
                    }
                    3 -> { // 删除
                        deleteImage(type, url)
                    }
                }
            }
        }
        personalAlbumView?.listener = iOnClickListener
    }

    override fun loadData() {
        LogUtil.d(TAG, "PersonalAlbumActivity : initViewsAndEvents udbUserId: $udbUserId")
        // The first fetch passes 2, while the upload and delete observers below pass 4 and 3.
        presenter?.init()
        presenter?.getBackGroundWallAlbum(2, udbUserId)

        // Album results are applied only when albumData.udbUserId equals this screen's id. A null
        // or empty photo list still reaches the view, as an empty list, so the grid is cleared
        // rather than left stale.
        presenter?.personalAlbumViewModel?.albumMutableData?.observe(this, Observer {
            if (it != null && it.albumData != null) {
                try {
                    val albumData = it.albumData!!
                    if (albumData.udbUserId == udbUserId) {
                        if (albumData.photoInfos != null && !(albumData.photoInfos!!.isEmpty())) {
                            personalAlbumView?.setData(albumData.photoInfos!!, false, "")
                        } else {
                            personalAlbumView?.setData(arrayListOf(), false, "")
                        }
                        // The event carries the result's from value and the raw photoInfos, which
                        // may be null or empty.
                        EventBusManager.post(PersonalAlbumUpdateEvent(it.from, albumData.photoInfos))
                    }
                } catch (e: Throwable) {

                }
            }
        })

        // Any non-null upload result re-fetches the whole album instead of adding the photo
        // locally.
        presenter?.personalAlbumViewModel?.uploadData?.observe(this, Observer {
            if (it != null) {
                presenter?.getBackGroundWallAlbum(4, udbUserId)
            }
        })

        // A delete result re-fetches the album in the same way, with code 3.
        presenter?.personalAlbumViewModel?.deleteData?.observe(this, Observer {
            if (it != null) {
                presenter?.getBackGroundWallAlbum(3, udbUserId)
            }
        })

        // A top result is broadcast, applied to the view and confirmed with a toast; any failure
        // in these three steps is swallowed.
        presenter?.personalAlbumViewModel?.topData?.observe(this, Observer {
            if (it != null) {
                try {
                    EventBusManager.post(PersonalAlbumTopEvent(it))
                    personalAlbumView?.updateTop(it)
                    ToastUtil.show(ResourceUtils.getString(this, R.string.user_profile_toast_cover), 0)
                } catch (e: Throwable) {

                }
            }
        })
    }

    /**
     * 拍照/裁剪 后拿到的 imgUri 更新会服务器显示的 背景墙
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request codes are 2030 for the camera, 2031 for the gallery and 2032 for the crop. The
        // camera and crop results are gated on RESULT_OK; the gallery branch acts on whatever
        // uri is present.
        super.onActivityResult(requestCode, resultCode, data)
        try {
            when (requestCode) {
                2030 -> { // 从相机返回
                    // The camera writes to the EXTRA_OUTPUT uri set in grantedCamera, so this
                    // branch crops the stored personalCameraOutputUri rather than anything in
                    // data. It also needs personalCameraOutputFile to be non-null.
                    if (resultCode == Activity.RESULT_OK) personalCameraOutputUri?.apply {
                        try {
                            if (personalCameraOutputFile != null) {
                                LogUtil.i(TAG, "REQUEST_CODE_OPEN_CAMERA not null")
                                cropImageForPersonalAlum(this)
                            }
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                    }
                }
                2031 -> { // 打开相册 选图片 返回
                    try {
                        // A cancelled pick usually returns no data, so uri is null and nothing is
                        // cropped.
                        val uri = data?.data
                        uri?.apply {
                            cropImageForPersonalAlum(this)
                        }
                    } catch (e: Throwable) {

                    }
                }
                2032 -> {
                    if (resultCode == Activity.RESULT_OK) { // 裁剪
                        LogUtil.d(TAG, "PersonalAlbumActivity : onActivityResult personalCropOutputUri")
                        val bundle = data?.extras
                        // UCrop puts the cropped result uri in the extras under this key, and only
                        // that uri is uploaded.
                        val cropUri :Uri? = bundle?.getParcelable("com.yalantis.ucrop.OutputUri")
                        cropUri?.apply {
                            updateLoadImg(this)
                        }
                    }
                }
            }


        }catch (e:Throwable){
            // Any failure in the three branches is logged here and is not rethrown.
            LogUtil.i(TAG,"onActivityResult error")
            e.printStackTrace()
        }


    }

    /**
     * 拍照/裁剪 后拿到的 imgUri
     */
    private fun updateLoadImg(uri: Uri) {
        // The limit is in KB: 5 * 1024 = 5120 KB.
        var maxKb = 5 * 1024 // 5MB 最大上传
        LogUtil.d(TAG, "PersonalAlbumActivity : updateLoadImg maxKb : $maxKb")
        // The compressed output goes to personalCropOutputFile, so the crop step in
        // cropImageForPersonalAlum must have set that field first.
        presenter.compressionJpg(contentResolver, uri, personalCropOutputFile, maxKb, object : IPersonalAlbumUploadCallback {
            @Throws(IOException::class)
            override fun compressionEnd(isImgFile: Boolean, file: File?, isTooLarge: Boolean) {
                LogUtil.i(TAG, "PersonalAlbumActivity : compressionJpg maxKb : $maxKb, isTooLarge: $isTooLarge, isImgFile:$isImgFile, file is null : ${file == null}, uri: $uri, filePath: ${file?.absolutePath
                        ?: "null"}")
                // A non-image or an image still over 5120 KB after compression gets the file-limit
                // toast and is not uploaded.
                if (!isImgFile || isTooLarge) {
                    ToastUtil.show(ResourceUtils.getString(this@PersonalAlbumActivity, R.string.user_profile_toast_filelimit), 0)
                } else {
                    presenter.uploadImgToServer(file)
                }
                // Runs in both branches, so even a rejected crop is copied into MediaStore.
                insertFileToMediaStore(uri) // 将这个图片插入到媒体数据库
            }
        })
    }

    /**
     * Ignores a null uri or one whose string form is empty. Otherwise it sets up a square crop
     * into a new app-private file and starts the crop screen for result 2032.
     */
    private fun cropImageForPersonalAlum(uri: Uri?) {
        uri?.apply {
            if (!TextUtils.isEmpty(uri.toString())) {
                // The millisecond timestamp gives each crop its own file name.
                personalCropOutputFile = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "personal_album" + System.currentTimeMillis() + ".jpg")

                // The authority must match a FileProvider declared for this package, or
                // getUriForFile throws and onActivityResult's catch logs it.
                val filePath = packageName + ".personalfileProvider"
                val compatApplicationContext = ComponentFeatureManager.getContext()
                val mOptions: UCrop.Options = UCrop.Options()
                mOptions.setCompressionFormat(Bitmap.CompressFormat.JPEG)
                // Only the first gesture flag is on, so the user can scale but not rotate or use
                // the third gesture.
                mOptions.setAllowedGestures(1, 0, 0) // 只允许缩放
                mOptions.setCropFrameColor(ResourceUtils.getColor(this@PersonalAlbumActivity, R.color.color_ffc000))
                mOptions.setShowCropFrame(true)
                mOptions.setShowCropGrid(false)
                mOptions.setHideBottomControls(true)
                mOptions.setUserMinScaleForNormalPic(true) //只能将图片最小化到裁剪框大小
                mOptions.setMaxScaleMultiplier(2f)

                // UCrop writes through this content uri, which maps onto personalCropOutputFile.
                val filePath2File = FileProvider.getUriForFile(compatApplicationContext,
                        filePath,
                        personalCropOutputFile!!)
                UCrop.of(uri, filePath2File)
                        .withAspectRatio(DensityUtil.dip2px(this@PersonalAlbumActivity, 375f).toFloat(),
                                DensityUtil.dip2px(this@PersonalAlbumActivity, 375f).toFloat())
                        .withOptions(mOptions)
                        .withMaxResultSize(DensityUtil.dip2px(this@PersonalAlbumActivity, 375f), DensityUtil.dip2px(this@PersonalAlbumActivity, 375f))
                        .getIntent(this@PersonalAlbumActivity, "com.dallevex.nimo.mine.personal.activity.PersonalClipActivity")
                        .apply {
                            // Assigning flags replaces any flags getIntent set, leaving exactly
                            // read and write uri grants for the source and target uris.
                            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                            startActivityForResult(this, 2032)
                        }
            }
        }
    }

    /**
     * Dispatches on permissionRequestCode: 1 opens the camera, 2 opens the gallery, and any other
     * value does nothing. Errors are logged.
     */
    fun granted() {
        try {
            when (permissionRequestCode) {
                PERMISSION_PERSONAL_ALUM_CAMERA -> grantedCamera()
                PERMISSION_PERSONAL_ALUM -> grantedAlum()
            }
        } catch (e: Throwable) {
            LogUtil.i(TAG, "PersonalAlbumActivity : granted error")
            e.printStackTrace()
        }
    }

    /**
     * 打开相机
     */
    private fun grantedCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // On API 22 to 25 only CAMERA_FACING 0 is sent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            takePictureIntent.putExtra("android.intent.extras.CAMERA_FACING", 0) // 打开后置摄像头，不然，有些手机默认打开的前置摄像头，6.0以下手机设置加了也不管用
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            takePictureIntent.putExtra("android.intent.extras.CAMERA_FACING", 0) // 打开后置摄像头，不然，有些手机默认打开的前置摄像头，6.0以下手机设置加了也不管用
            takePictureIntent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true)
        } else {
            // Below API 22, CAMERA_FACING 1 is sent instead.
            takePictureIntent.putExtra("android.intent.extras.CAMERA_FACING", 1) // 打开前置摄像头
        }
        // With no app able to take the picture, the method returns without doing anything.
        if (takePictureIntent.resolveActivity(packageManager) != null) { // 检查是否有打开相机 app

            if (personalCameraOutputFile == null) { // 创建一个路径
                personalCameraOutputFile = createImageFile()
            }
            val providerName = packageName + ".personalfileProvider"
            LogUtil.i(TAG, "PersonalAlbumActivity : grantedCamera providerName : $providerName")
            personalCameraOutputFile?.apply {
                try {
                    takePictureIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION // 授予临时权限
                    // The camera app receives a content uri for the cache file, built from the
                    // same provider authority as the crop step.
                    personalCameraOutputUri = FileProvider.getUriForFile(this@PersonalAlbumActivity, providerName, this) // 创建一个内容提供器uri
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, personalCameraOutputUri)
                    // Checked again before launching; any exception from the uri or launch steps
                    // is swallowed, so a failure shows nothing.
                    if (UpdateUtil.isIntentUsable(takePictureIntent)) {
                        //跳到系统拍照页面
                        startActivityForResult(takePictureIntent, 2030)
                    }
                } catch (e: Throwable) {

                }
            }
        }
    }

    /**
     * Ignores requestCode and grantResults and re-checks the real permission state for the flow
     * recorded in permissionRequestCode. Every permission that flow needs must be held; otherwise
     * onDenied shows a toast.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        try {
            if (permissionRequestCode == PERMISSION_PERSONAL_ALUM) {
                if (PermissionUtils.hasSelfPermissions(this, *getStoragePermissions())) {
                    granted()
                } else {
                    onDenied()
                }
            } else if (permissionRequestCode == PERMISSION_PERSONAL_ALUM_CAMERA) {
                if (PermissionUtils.hasSelfPermissions(this, Manifest.permission.CAMERA, *getStoragePermissions())) {
                    granted()
                } else {
                    onDenied()
                }
            }
        } catch (e: Throwable) {

        }
    }

    fun onShowRationale() {

    }

    /**
     * Builds a cache path such as personalcache/image/PERSONAL_JPEG_20240101_120000_.jpg and
     * creates the folder if needed. The file itself is not created here; the camera app writes it
     * through EXTRA_OUTPUT.
     */
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "PERSONAL_JPEG_" + timeStamp + "_"
        val paths = cacheDir.toString() + "/personalcache/image"
        val fileDir = File(paths)
        if (!fileDir.exists()) {
            fileDir.mkdirs()
        }
        val storageDir = File(paths, "$imageFileName.jpg")
        // Only asks the JVM to delete the file when it exits normally.
        storageDir.deleteOnExit()
        LogUtil.i(TAG, "PersonalAlbumActivity : createImageFile rootPath : $paths$imageFileName")
        return storageDir
    }

    /**
     * Copies the image behind uri into a new MediaStore image row. The row is named after the
     * uri's last path segment and typed image/jpeg.
     */
    @Throws(IOException::class)
    internal fun insertFileToMediaStore(uri: Uri) {

        val values = ContentValues()
        values.put(MediaStore.Images.Media.DISPLAY_NAME, uri.lastPathSegment)
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")    //插入的文件类型
        //将值插入到数据库(MediaStore.Images.Media.EXTERNAL_CONTENT_URI可以找到该文件的表格名字，今天内数据库自动分配的)
        val external = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        //获取EXTERNAL_CONTENT_URI外部存储设置的uri，也可以使用INTERNAL_CONTENT_URI(内部存储设备)，根据实际需求更改
        val new_url = contentResolver.insert(external, values)  //获取返回的新插入的item uri
        // If MediaStore refuses the insert, nothing is written and the method returns.
        new_url ?: return
        val out = BufferedOutputStream(contentResolver.openOutputStream(new_url, "w")) //构建字节的输出流

        contentResolver.openInputStream(uri).use { `in` ->
            `in`?.let {
                val bufferedIn = BufferedInputStream(it)
                val data = ByteArray(8192)

                // Copies 8192-byte blocks until read returns -1, writing only len bytes each time
                // so the last, shorter block is not padded.
                do {
                    var len: Int = bufferedIn.read(data)
                    if (len == -1) {
                        break
                    }
                    out.write(data, 0, len) //将数据写入

                } while (true)

                out.flush() //输出完成后注意调用这两个方法
                out.close()   //添加后记得关闭io流
            }
        }
    }

    /**
     * 相册
     */
    private fun grantedAlum() {
        // Uses the system content picker limited to images; its result returns as request 2031.
        val albumIntent = Intent(Intent.ACTION_GET_CONTENT)
        albumIntent.type = "image/*"
        if (UpdateUtil.isIntentUsable(albumIntent)) {
            startActivityForResult(albumIntent, 2031)
        }
    }


    /**
     * The same camera-plus-storage message is shown for both flows, even for a gallery denial.
     */
    fun onDenied() {
        ToastUtil.showShort(ResourceUtils.getString(this, R.string.modifyfacecam_nomorenotice_remind) + ResourceUtils.getString(this, R.string.power_camera_require) + "," + ResourceUtils.getString(this, R.string.power_readstorage_require))
    }

    /**
     * Builds the same text as onDenied.
     */
    fun onNeverAsk() {
        ToastUtil.showShort(ResourceUtils.getString(this, R.string.modifyfacecam_nomorenotice_remind) + ResourceUtils.getString(this, R.string.power_camera_require) + "," + ResourceUtils.getString(this, R.string.power_readstorage_require))
    }

    /**
     * Sets the flow code before checking permissions, because granted() and
     * onRequestPermissionsResult both read it. If any permission is missing, the whole set is
     * requested again.
     */
    private fun openCameraForAlum() {
        permissionRequestCode = PERMISSION_PERSONAL_ALUM_CAMERA
        // The camera path needs CAMERA on top of the storage permissions the gallery path asks
        // for.
        if (!PermissionUtils.hasSelfPermissions(this, Manifest.permission.CAMERA, *getStoragePermissions())) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA, *getStoragePermissions()), permissionRequestCode)
        } else {
            granted()
        }
    }

    /**
     * The gallery flow needs only the storage permissions, so CAMERA is never requested here.
     */
    private fun openPhotoForAlum() {
        permissionRequestCode = PERMISSION_PERSONAL_ALUM
        if (!PermissionUtils.hasSelfPermissions(this, *getStoragePermissions())) {
            ActivityCompat.requestPermissions(this, getStoragePermissions(), permissionRequestCode)
        } else {
            granted()
        }
    }

    /**
     * 置顶
     */
    private fun topImage(type: Int, url: String?) {
        // The type argument is unused. The outcome comes back through the topData observer in
        // loadData.
        presenter?.topBackGroundWallPhoto(url)
    }

    /**
     * 删除
     */
    private fun deleteImage(type: Int, url: String?) {
        // The destructive action sits on the negative button. The positive button only closes the
        // dialog, and a confirmed delete leads to a re-fetch through the deleteData observer.
        CommonTextDialog(this)
                .setTitle(ResourceUtils.getString(this, R.string.user_profile_panel_title_notice))
                .setPositiveButtonText(ResourceUtils.getString(this, R.string.never_mind))
                .setNegativeButtonText(ResourceUtils.getString(this, R.string.unfollow))
                .setMessage(ResourceUtils.getString(this, R.string.user_profile_panel_text_remove))
                .setDialogButtonClickListener(object : BaseCommonDialog.DialogButtonClickListener {
                    override fun onPositiveButtonClick(dialog: BaseCommonDialog, view: View) {
                        dialog.dismissDialog()
                    }

                    override fun onNegativeButtonClick(dialog: BaseCommonDialog, view: View) {
                        presenter?.deleteBackGroundWallPhoto(url)
                        dialog.dismissDialog()
                    }
                })
                .show()
    }

    /**
     * 显示选择相册，相机弹窗
     */
    private fun showChooseImage() {
        val array = ArrayList<String>()
        array.add(ResourceUtils.getString(this, R.string.user_profile_album_photo))
        array.add(ResourceUtils.getString(this, R.string.user_profile_album))
        // Position 0 is the camera; every other position, not just 1, opens the gallery. The
        // dialog is dismissed before the permission flow starts.
        mBottomDialog = CommonBottomDialog(this).setItemList(array).setListener(object : CommonBottomDialog.BottomDialogClickListener {
            override fun onItemClick(position: Int) {
                mBottomDialog?.dismiss()
                if (position == 0) {
                    //拍照
                    openCameraForAlum()
                } else {
                    openPhotoForAlum()
                }
            }

            override fun onCancelClick() {
                mBottomDialog?.dismiss()
            }
        })

        mBottomDialog?.setShowDivider(false)
        mBottomDialog?.show()
    }

    override fun onEventComing(eventCenter: EventCenter<*>?) {

    }

    /**
     * Hands the view interface a reference to this activity.
     */
    override fun getActivity(): PersonalAlbumActivity {
        return this@PersonalAlbumActivity
    }

    override fun onNetworkConnected(type: Int) {

    }

    override fun onNetworkDisConnected() {

    }

    override fun onClick(v: View?) {

    }

    /**
     * 沉浸状态栏
     */
    override fun getStatusColor(): Int {
        // setTransparentStatusBar reads this through the statusColor property.
        return R.color.black
    }

    private fun setTransparentStatusBar() {
        try {
            StatusBarUtil.setColor(this@PersonalAlbumActivity, resources.getColor(statusColor), 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Looks the view up lazily, so a base-class call made before initViewsAndEvents still gets the
     * loading container.
     */
    override fun getLoadingTargetView(): View? {
        if (loadingLayout == null) {
            loadingLayout = findViewById<FrameLayout>(R.id.loading_layout)
        }
        return loadingLayout
    }

    override fun createPresenter(): PersonalAlbumPresenterImpl<IPersonalAlbumView> {
        return PersonalAlbumPresenterImpl()
    }

    override fun addFragmentToBack(): Boolean {
        return false
    }

    override fun showLoadingView() {
        try {
            loadingLayout?.visibility = View.VISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun hideLoadingView() {
        try {
            loadingLayout?.visibility = View.GONE
            // Beyond hiding the local container, the base class's own hideLoading is also called.
            hideLoading()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getReadImagePermission(): String {
        // On Android 13 and above, as checked by isAndroid13VerOrAbove, the narrower media-images
        // permission replaces the legacy read permission.
        return if (isAndroid13VerOrAbove(this)) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE
    }

    private fun getStoragePermissions(): Array<String> {
        // On Android 13 and above only the image permission is needed. Older setups also require
        // WRITE_EXTERNAL_STORAGE.
        return if (isAndroid13VerOrAbove(this)) arrayOf(getReadImagePermission())
        else arrayOf(getReadImagePermission(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    private fun isAndroid13VerOrAbove(context: Context?): Boolean {
        // True only when the device runs API 33 or higher and the app also targets 33 or higher.
        // For example, a device on 34 with target 31 gives false and uses the legacy permissions.
        // A null context falls back to the application context.
        return if (context == null) Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && com.dallevex.nimo.utils.PermissionUtils.getTargetSdkVersion(ComponentFeatureManager.getApplicationContext()) >= Build.VERSION_CODES.TIRAMISU
        else Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && com.dallevex.nimo.utils.PermissionUtils.getTargetSdkVersion(context) >= Build.VERSION_CODES.TIRAMISU
    }

    companion object {

        /**
         * The same key is written by launch and read by getBundleExtras.
         */
        const val PARAMS_UDB_USER_ID = "udbUserId"

        /**
         * Also passed as the request code to requestPermissions.
         */
        const val PERMISSION_PERSONAL_ALUM_CAMERA = 1 //打开相机

        const val PERMISSION_PERSONAL_ALUM = 2 //打开相册

        /**
         * Does nothing when context is null; otherwise it starts the activity with the user id in
         * a bundle.
         */
        fun launch(context: Context?, udbUserId: Long) {
            context?.apply {
                val i = Intent(context, PersonalAlbumActivity::class.java)
                val bundle = Bundle()
                bundle.putLong(PARAMS_UDB_USER_ID, udbUserId)
                i.putExtras(bundle)
                startActivity(i)
            }
        }

        /**
         * activity 先打开相册进行裁剪，裁剪好再去上传图片
         */
        const val TAG = "PersonalAlbumActivity"

        const val FROM_AVATAR = 1

        const val FROM_PERSONAL = 2
    }

}
