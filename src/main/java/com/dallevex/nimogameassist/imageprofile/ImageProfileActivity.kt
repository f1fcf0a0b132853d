/*
 * Shows the user's current profile image and short profile video and lets the user upload, replace
 * or delete them through ImageProfilePresenter. The presenter reports the current media and
 * whether each upload is permitted through showPortrait and showVideo, and those flags gate every
 * upload click. An image upload runs permission check, source dialog, gallery or camera, UCrop,
 * then presenter upload of the cropped file path saved in croppedImagePath. A video upload runs
 * permission check, picker, a size and duration check, then presenter upload of the resolved file
 * path. A loading dialog is shown just before each upload and dismissed in the matching success or
 * error callback.
 */
package com.dallevex.nimogameassist.imageprofile

import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dallevex.live.utils.number.NumberEx
import com.dallevex.nimo.common.widget.CommonBottomDialog
import com.dallevex.nimo.utils.PermissionUtils
import com.dallevex.nimo.utils.ResourceUtils
import com.dallevex.nimo.utils.ToastUtil
import com.dallevex.nimo.utils.UpdateUtil
import com.dallevex.nimogameassist.base.BaseAppCompatActivity
import com.dallevex.nimogameassist.base.api.NIMOBaseApi
import com.dallevex.nimogameassist.bust.presenter.ImageProfilePresenter
import com.dallevex.nimogameassist.core.App
import com.dallevex.nimogameassist.core.util.FileUtil2
import com.dallevex.nimogameassist.dialog.DialogBuilder
import com.dallevex.nimogameassist.dialog.LoadingDialogHelper
import com.dallevex.nimogameassist.dialog.TwoButtonMsgDialog2
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import com.dallevex.nimogameassist.utils.GlideImageUtils
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity

import app.permission.AndroidTargetChecker
import app.log2.Logger2
import common.StorageUtil

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Acts as the presenter's view and as the single click listener for every clickable view,
 * dispatching on view id in onClick.
 */
class ImageProfileActivity : BaseAppCompatActivity(), ImageProfilePresenter.IProfileView,
    View.OnClickListener {

    /**
     * Each media kind has an "upload" layout, shown when nothing is set, and a "current" layout,
     * shown when media exists; the display methods always show exactly one of each pair.
     */
    private lateinit var imageUploadLayout: ViewGroup
    private lateinit var videoUploadLayout: ViewGroup

    private lateinit var ivImageUpload: ImageView

    private lateinit var imageCurrentLayout: ViewGroup
    private lateinit var videoCurrentLayout: ViewGroup

    private lateinit var ivImageCurrent: ImageView
    private lateinit var ivVideoUpload: ImageView

    private lateinit var ivVideoCurrent: ImageView
    private lateinit var tvImageUpdate: TextView
    private lateinit var tvImageDelete: TextView
    private lateinit var tvVideoUpdate: TextView
    private lateinit var tvVideoDelete: TextView
    private lateinit var ivBack: ImageView

    /**
     * Created in onCreate; every call goes through ?. so it is a no-op while null.
     */
    private var presenter: ImageProfilePresenter? = null
    /**
     * Set in cropImage as the UCrop destination and read again when the crop result returns, so it
     * must survive until REQUEST_CROP comes back.
     */
    private var croppedImagePath: String? = null
    /**
     * Created lazily on the first camera launch and reused for later captures, so each new photo
     * overwrites the same cache file.
     */
    private var cameraFile: File? = null
    /**
     * Content URI for cameraFile, handed to the camera as EXTRA_OUTPUT and later used as the crop
     * source.
     */
    private var cameraUri: Uri? = null
    /**
     * Both stay false until the presenter reports permission, so early clicks show the
     * no-privilege dialog instead of starting an upload.
     */
    private var imageUploadAllowed = false
    private var videoUploadAllowed = false

    /**
     * Activity request codes are matched in onActivityResult and permission codes in
     * onRequestPermissionsResult, so codes within each group must stay distinct.
     */
    private val REQUEST_CROP = 2202
    private val REQUEST_CAMERA_PERMISSION = 1
    private val REQUEST_VIDEO_PERMISSION = 2
    private val REQUEST_PICK_IMAGE = 3
    private val REQUEST_PICK_VIDEO = 4
    private val REQUEST_CAPTURE_IMAGE = 5

    /**
     * Views are bound before the presenter is created because its callbacks touch lateinit views,
     * which would throw if still unassigned.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_demo)
        imageUploadLayout = findViewById(R.id.layout_image_upload)
        imageCurrentLayout = findViewById(R.id.layout_image_current)
        ivImageUpload = findViewById(R.id.iv_image_upload)
        ivBack = findViewById(R.id.streamer_language_back)
        ivImageCurrent = findViewById(R.id.iv_image_current)
        tvImageUpdate = findViewById(R.id.tv_image_update)
        tvImageDelete = findViewById(R.id.tv_image_delete)
        videoUploadLayout = findViewById(R.id.layout_video_upload)
        videoCurrentLayout = findViewById(R.id.layout_video_current)
        ivVideoUpload = findViewById(R.id.iv_video_upload)
        ivVideoCurrent = findViewById(R.id.iv_video_current)
        tvVideoUpdate = findViewById(R.id.tv_video_update)
        tvVideoDelete = findViewById(R.id.tv_video_delete)

        imageUploadLayout.setOnClickListener(this)
        tvImageUpdate.setOnClickListener(this)
        tvImageDelete.setOnClickListener(this)
        videoUploadLayout.setOnClickListener(this)
        tvVideoUpdate.setOnClickListener(this)
        tvVideoDelete.setOnClickListener(this)
        ivBack.setOnClickListener(this)

        presenter = ImageProfilePresenter(this)
        presenter?.getProfileImage()
        presenter?.loadImageVideo()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            // Camera and read permission are requested together, so both results must be granted;
            // the size check covers an empty result array from a cancelled request. A denial ends
            // the flow silently.
            if (grantResults.size > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                showImageSourceDialog()
            }
        } else if (requestCode == REQUEST_VIDEO_PERMISSION) {
            // Only one permission is requested for video
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openVideoPicker()
            }
        }
    }

    /**
     * Gallery and camera results both feed cropImage, the crop result starts the upload, and any
     * non-OK result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_PICK_IMAGE) {
            if (resultCode == RESULT_OK) {
                val uri = data?.data
                if (uri != null) cropImage(uri)
            }
        } else if (requestCode == REQUEST_CAPTURE_IMAGE) {
            // The camera writes straight to cameraUri via EXTRA_OUTPUT, so the returned intent is
            // not read.
            if (resultCode == RESULT_OK && cameraUri != null && cameraFile != null) cropImage(
                cameraUri!!
            )
        } else if (requestCode == REQUEST_CROP) {
            if (resultCode == RESULT_OK) {
                // Dismissed later in onImageUpdated or onImageUpdateError.
                LoadingDialogHelper.showDefaultLoading(this)
                presenter?.uploadImage(croppedImagePath)
            }
        } else if (requestCode == REQUEST_PICK_VIDEO) {
            if (resultCode == RESULT_OK) {
                val uri = data?.data
                if (uri != null) handleVideoPicked(uri)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Upload and update share one path: the permission check runs only if the presenter
            // allowed uploads.
            R.id.layout_image_upload, R.id.tv_image_update -> if (imageUploadAllowed) checkImagePermissions() else {
                val msg = resources.getString(R.string.demo_upload_fail)
                showNoPrivilegeDialog(msg)
            }
            // Image delete runs at once, while video delete below first asks for confirmation.
            R.id.tv_image_delete -> presenter?.deleteImage()
            R.id.layout_video_upload, R.id.tv_video_update -> if (videoUploadAllowed) checkVideoPermissions() else {
                val msg = resources.getString(R.string.video_upload_fail)
                showNoPrivilegeDialog(msg)
            }
            R.id.tv_video_delete -> {
                val message = resources.getString(R.string.message_confirm_delete)
                // The delete runs only from the dialog's negative button; see showConfirmDialog.
                showConfirmDialog(message) { presenter?.deleteImageVideo() }
            }
            R.id.streamer_language_back -> finish()
            else -> {
            }
        }
    }

    /**
     * Apps targeting API 33 or later need the granular media permission; older targets use the
     * legacy storage permission.
     */
    private fun getReadImagePermission(): String {
        return if (AndroidTargetChecker.instance.isTargetSdk33Plus(this)) {
            android.Manifest.permission.READ_MEDIA_IMAGES
        } else {
            android.Manifest.permission.READ_EXTERNAL_STORAGE
        }
    }

    private fun getReadVideoPermission(): String {
        return if (AndroidTargetChecker.instance.isTargetSdk33Plus(this)) {
            android.Manifest.permission.READ_MEDIA_VIDEO
        } else {
            android.Manifest.permission.READ_EXTERNAL_STORAGE
        }
    }

    /**
     * Both permissions are requested together even if only one is missing; the grant is handled
     * under REQUEST_CAMERA_PERMISSION.
     */
    private fun checkImagePermissions() {
        val permissions = arrayOf(android.Manifest.permission.CAMERA, getReadImagePermission())
        if (!PermissionUtils.hasSelfPermissions(this, *permissions)) {
            ActivityCompat.requestPermissions(this, permissions, REQUEST_CAMERA_PERMISSION)
        } else showImageSourceDialog()
    }

    private fun checkVideoPermissions() {
        val permission = getReadVideoPermission()
        if (!PermissionUtils.hasSelfPermissions(this, permission)) {
            ActivityCompat.requestPermissions(this, arrayOf(permission), REQUEST_VIDEO_PERMISSION)
        } else openVideoPicker()
    }

    /**
     * In this dialog the negative click runs onConfirm and the positive click only dismisses; both
     * buttons close the dialog.
     */
    private fun showConfirmDialog(message: String, onConfirm: () -> Unit) {
        DialogBuilder.create<Any>(this).setDialogClass(TwoButtonMsgDialog2::class.java)
            .setBackCancelable(false).setMessage(message).setOnPositiveClick { dialog, v ->
                dialog?.dismiss()
            }.setOnNegativeClick { dialog, v ->
                onConfirm()
                dialog?.dismiss()
            }.setCancellable().show()
    }

    /**
     * The name is "JPEG_" plus a yyyyMMdd_HHmmss timestamp plus "_.png", so two calls within the
     * same second give the same file.
     */
    private fun createImageFile(): File {
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        return File(StorageUtil.getCacheDir(), imageFileName + ".png").apply {
            deleteOnExit()
        }
    }

    /**
     * Does nothing if no app handles image capture. The FileProvider authority is the package name
     * plus ".fileProvider"; getUriForFile throws if no provider with that authority is registered
     * for the file's location.
     */
    private fun launchCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (intent.resolveActivity(packageManager) != null) {
            if (cameraFile == null) cameraFile = createImageFile()
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            cameraUri = FileProvider.getUriForFile(
                this@ImageProfileActivity,
                "${App.get().packageName}.fileProvider",
                cameraFile!!
            )
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)
            if (UpdateUtil.isIntentUsable(intent)) startActivityForResult(
                intent,
                REQUEST_CAPTURE_IMAGE
            )
        }
    }

    private fun openImagePicker() {
        val intent =
            Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        if (UpdateUtil.isIntentUsable(intent)) startActivityForResult(
            intent,
            REQUEST_PICK_IMAGE
        )
    }

    /**
     * OnePlus and Meizu devices always get ACTION_GET_CONTENT with the video MIME type. Other
     * devices use ACTION_PICK on the video collection only when SDK_INT is above Q, so API 29
     * itself still gets GET_CONTENT.
     */
    private fun openVideoPicker() {
        var intent: Intent? = null
        val manufacturer = Build.MANUFACTURER
        if ("OnePlus".equals(manufacturer, ignoreCase = true) || "Meizu".equals(manufacturer, ignoreCase = true)) {
            intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "video/*"
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            intent = Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
        } else {
            intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "video/*"
        }
        if (UpdateUtil.isIntentUsable(intent)) {
            this.startActivityForResult(intent, REQUEST_PICK_VIDEO)
        }
    }

    /**
     * Item order matters: onItemClick treats position 0 as the album and every other position as
     * the camera.
     */
    private fun showImageSourceDialog() {
        val list = arrayListOf<String>()
        val albumItem: String = ResourceUtils.getString(this, R.string.photo_nimo_sdk)
        list.add(albumItem)
        val cameraItem: String = ResourceUtils.getString(this, R.string.camera_nimo_sdk)
        list.add(cameraItem)
        val dialog = CommonBottomDialog(this)
        dialog.setItemList(list).setListener(object : CommonBottomDialog.BottomDialogClickListener {
            override fun onCancelClick() {
                dialog.dismiss()
            }

            override fun onItemClick(position: Int) {
                if (position == 0) openImagePicker() else launchCamera()
                dialog.dismiss()
            }
        }).show()
    }

    /**
     * Information only: both buttons just dismiss.
     */
    private fun showNoPrivilegeDialog(message: String) {
        DialogBuilder.create<Any>(this).setDialogClass(TwoButtonMsgDialog2::class.java)
            .setBackCancelable(false).setMessage(message).setOnPositiveClick { dialog, v ->
                dialog?.dismiss()
            }.setOnNegativeClick { dialog, v ->
                dialog?.dismiss()
            }.setCancellable().show()
    }

    /**
     * The crop is written to the "bust" directory under the user's UDB id plus a timestamp, and
     * the path is kept for the upload in onActivityResult.
     */
    private fun cropImage(srcUri: Uri) {
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val fileHeader = StringBuffer().append(NLoginApi.getUserUdbId()).append(timeStamp)
        val file = File(
            NIMOBaseApi.getNimoStreamerApi().getNimogameassistDirPath(
                App.get(), "bust"
            ), fileHeader.toString() + ".png"
        )
        croppedImagePath = file.absolutePath
        Logger2.i("AnchorBustActivity", "ROWAN#cropImage fileName : " + file.name)
        val destUri = Uri.fromFile(file)
        val ucrop = UCrop.of(srcUri, destUri)
        // Both sides are 558, so the crop is square, and a larger selection is scaled down to at
        // most 558x558.
        ucrop.withAspectRatio(cropAspectWidth.toFloat(), cropAspectHeight.toFloat())
        ucrop.withMaxResultSize(cropAspectWidth, cropAspectHeight)
        val options = UCrop.Options()
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
        // Only scaling is allowed on the first tab and no gestures on the other two, so the user
        // can zoom the image but not rotate it.
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.NONE, UCropActivity.NONE)
        options.setShowCropFrame(true)
        options.setShowCropGrid(false)
        options.setHideBottomControls(true)
        ucrop.withOptions(options)
        val ucropIntent = ucrop.getIntent(this)
        // Assigning flags replaces any flags UCrop set, leaving just these read and write grants.
        ucropIntent.flags = Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
        startActivityForResult(ucropIntent, REQUEST_CROP)
    }

    override fun onImageUpdated(filePath: String) {
        LoadingDialogHelper.dismissLoading()
        updateImageDisplay(filePath)
    }

    override fun onImageUpdateError(message: String?) {
        LoadingDialogHelper.dismissLoading()
        ToastUtil.showShort(message)
    }

    /**
     * An empty URL switches the UI back to the upload state.
     */
    override fun onImageDeleted() {
        updateImageDisplay("")
    }

    override fun onImageDeleteError(message: String) {
        ToastUtil.showShort(message)
    }

    override fun showPortrait(imageUrl: String, isAllow: Boolean) {
        imageUploadAllowed = isAllow
        updateImageDisplay(imageUrl)
    }

    /**
     * Null and empty both count as "no image": the upload layout shows and the old drawable is
     * cleared. Otherwise Glide loads the URL or local path.
     */
    private fun updateImageDisplay(imageUrl: String?) {
        val isEmptyImageUrl = TextUtils.isEmpty(imageUrl)
        if (isEmptyImageUrl) {
            imageUploadLayout.visibility = View.VISIBLE
            imageCurrentLayout.visibility = View.GONE
            ivImageCurrent.setImageResource(0)
        } else {
            imageUploadLayout.visibility = View.GONE
            imageCurrentLayout.visibility = View.VISIBLE
            GlideImageUtils.loadDefaultAvatar(imageUrl, ivImageCurrent)
        }
    }

    override fun showVideo(videoUrl: String?, isAllow: Boolean) {
        videoUploadAllowed = isAllow
        updateVideoDisplay(videoUrl)
    }

    override fun onVideoDeleted() {
        updateVideoDisplay("")
    }

    override fun onVideoDeleteError(message: String?) {
        ToastUtil.showShort(message)
    }

    override fun onVideoUploadError(message: String?) {
        LoadingDialogHelper.dismissLoading()
        ToastUtil.showShort(message)
    }

    /**
     * videoUrl is not used; the thumbnail was already set from the local file in
     * handleVideoPicked.
     */
    override fun onVideoUploaded(videoUrl: String?) {
        LoadingDialogHelper.dismissLoading()
        videoUploadLayout.visibility = View.GONE
        videoCurrentLayout.visibility = View.VISIBLE
        ToastUtil.showShort(R.string.demo_upload_success)
    }

    /**
     * Reads size and file path from the content resolver, falling back to FileUtil2 when the path
     * column is empty, and reads duration with MediaMetadataRetriever. If the cursor is null or
     * empty, nothing happens, and any exception is only logged, so the user sees no message.
     */
    private fun handleVideoPicked(data: Uri) {
        try {
            val filePathColumn = arrayOf(MediaStore.Video.Media.SIZE, MediaStore.Video.Media.DATA)
            val cursor: Cursor? = contentResolver.query(data, filePathColumn, null, null, null)
            try {
            if (cursor != null && cursor.moveToFirst()) {
                val sizeColumn = cursor.getColumnIndex(filePathColumn[0])
                val dataColumn = cursor.getColumnIndex(filePathColumn[1])
                val size = cursor.getLong(sizeColumn)
                var path = cursor.getString(dataColumn)
                // Closed as soon as its values are read; the outer finally still closes it on
                // exception paths.
                cursor.close()
                if (TextUtils.isEmpty(path)) {
                    path = FileUtil2.getFilePathFromUri(this, data)
                }
                val mmr = MediaMetadataRetriever()
                val videoDuration = try {
                    mmr.setDataSource(this, data)
                    // A missing or unparsable duration becomes 0, which always passes the duration
                    // limit.
                    NumberEx.parseLong(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION), 0)
                } finally {
                    mmr.release()
                }
                // Reject videos larger than 10 MB or longer than 10 seconds
                if (size > 10485760 || videoDuration > 10000) {
                    ToastUtil.showShort(R.string.video_upload_failed_limit)
                    return
                }
                // The preview is set before the upload finishes, so it stays even if the upload
                // later fails.
                val srcBitmap = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Video.Thumbnails.MINI_KIND)
                ivVideoCurrent.setImageBitmap(srcBitmap)
                LoadingDialogHelper.showDefaultLoading(this)
                presenter?.uploadImageVideo(path)
            }
            } finally {
                cursor?.close()
            }
        } catch (ex: Exception) {
            Logger2.error("ImageProfile", "onVideoPick: " + ex.message)
        }
    }

    private fun updateVideoDisplay(videoUrl: String?) {
        val isEmptyVideoUrl = TextUtils.isEmpty(videoUrl)
        if (isEmptyVideoUrl) {
            videoUploadLayout.visibility = View.VISIBLE
            videoCurrentLayout.visibility = View.GONE
            ivVideoCurrent.setImageResource(0)
        } else {
            videoUploadLayout.visibility = View.GONE
            videoCurrentLayout.visibility = View.VISIBLE
            // frame() takes microseconds, so 1000 × 1000 asks Glide for the frame at the
            // one-second mark; ALL caches both the source and the decoded result.
            val options = RequestOptions().frame(1000 * 1000).diskCacheStrategy(DiskCacheStrategy.ALL)
            val requestBuilder = Glide.with(this)
                .load(videoUrl)
                .apply(options)
            requestBuilder.into(ivVideoCurrent)
        }
    }

    /**
     * Square crop target size in pixels, used as both aspect ratio and maximum output size in
     * cropImage.
     */
    companion object {
        private const val cropAspectWidth = 558
        private const val cropAspectHeight = 558
    }
}
