/*
 * Shows a user's photo album and, for the signed-in owner, adds, pins and deletes photos through
 * the presenter and its view model. A list click with type 2 opens a camera-or-gallery sheet, then
 * a permission check, then the camera (request 2030) or the gallery picker (2031). Either result
 * is sent to UCrop (2032), and the cropped Uri goes to the presenter for compression. LiveData
 * observers set up in loadData reload the album after an upload or delete, and post events when
 * album data or a pinned cover arrives. Two pieces of state carry across the async calls:
 * permissionRequestCode, and the camera output file and Uri, which are set before launching and
 * read when the result comes back.
 */
package com.dallevex.nimo.mine.ui.personal.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import com.dallevex.nimo.EventBusManager
import com.dallevex.nimo.PersonalSdk
import com.dallevex.nimo.base.NiMoAppApi
import com.dallevex.nimo.common.SwitchConfig.business.PersonalABTestManager
import com.dallevex.nimo.common.utils.PersonalUpdateUtil
import com.dallevex.nimo.common.widget.CommonBottomDialog
import com.dallevex.nimo.common.widget.dialog.CommonTextDialog
import com.dallevex.nimo.common.widget.dialog.base.BaseCommonDialog
import com.dallevex.nimo.commons.base.BaseActivity
import com.dallevex.nimo.commons.utils.StatusBarUtil
import com.dallevex.nimo.event.EventCenter
import com.dallevex.nimo.event.PersonalAlbumUpdateEvent
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimo.mine.ui.personal.event.PersonalAlbumTopEvent
import com.dallevex.nimo.mine.ui.personal.iInterface.IPersonalAdapterClickListener
import com.dallevex.nimo.mine.ui.personal.iInterface.IPersonalAlbumView
import com.dallevex.nimo.mine.ui.personal.module.PersonalAlbumPresenterImpl
import com.dallevex.nimo.mine.ui.personal.view.PersonalAlbumView
import com.dallevex.nimo.personal_impl.R
import com.dallevex.nimo.utils.CommonViewUtil
import com.dallevex.nimo.utils.DensityUtil
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimo.utils.PermissionUtils
import com.dallevex.nimo.utils.ResourceUtils
import com.dallevex.nimo.utils.ToastUtil
import com.yalantis.ucrop.UCrop
import app.permission.AndroidTargetChecker
import common.StorageUtil
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

/**
 * 个人中心--相册
 */
class PersonalAlbumActivity :
	BaseActivity<IPersonalAlbumView, PersonalAlbumPresenterImpl<IPersonalAlbumView>>(),
	IPersonalAlbumView, View.OnClickListener {

	companion object {
		/**
		 * Tag for every log line written by this screen.
		 */
		const val TAG = "PersonalAlbumActivity"
		/**
		 * 相机摄像的 request_code
		 */
		const val PERMISSION_PERSONAL_ALUM_CAMERA = 1

		/**
		 * 相册权限的 request_code
		 */
		const val PERMISSION_PERSONAL_ALUM = 2

		/**
		 * Bundle key written by launch and read back in getBundleExtras.
		 */
		const val PARAMS_UDB_USER_ID = "udbUserId"

		const val PARAMS_POSITION = "position"

		const val FROM_AVATAR = 1//头像点击

		const val FROM_PERSONAL = 2//个人中心点击

		/**
		 * Does nothing when context is null, and stores a null position as 0, so the extras always
		 * hold both keys.
		 */
		fun launch(context: Context?, udbUserId: Long, position: Int?) {
			context?.let {
				val intent = Intent(it, PersonalAlbumActivity::class.java)
				val bundle = Bundle()
				bundle.putLong(PARAMS_UDB_USER_ID, udbUserId)
				bundle.putInt(PARAMS_POSITION, position ?: 0)
				intent.putExtras(bundle)
				it.startActivity(intent)
			}
		}
	}

	//rootView
	var rootView: ConstraintLayout? = null

	//标题栏
	var titleLayout: FrameLayout? = null

	//返回按钮
	var backImg: ImageView? = null

	//相册列表
	var personalAlbumView: PersonalAlbumView? = null

	//相册拍照 保存文件uri
	private var personalCameraOutputUri: Uri? = null
	/**
	 * Set in grantedCamera before the camera starts; the 2030 branch of onActivityResult crops
	 * only when this and the Uri are both non-null.
	 */
	private var personalCameraOutputFile: File? = null

	//相册 裁剪保存文件
	private var personalCropOutputFile: File? = null

	//相册 裁剪保存uri
	private var personalCropOutputUri: Uri? = null

	/**
	 * Filled in initViewsAndEvents, or found on demand in getLoadingTargetView if that runs first.
	 */
	var loadingLayout: FrameLayout? = null//加载view

	/**
	 * Kept as a field so the sheet's own click callbacks can dismiss it.
	 */
	private var mBottomDialog: CommonBottomDialog? = null//相机和相册弹框

	//标识位
	private var permissionRequestCode = 0

	//相册item点击回调监听
	private var iOnClickListener: IPersonalAdapterClickListener? = null

	//个人中心主页 账户id
	private var udbUserId: Long = 0
	/**
	 * Nullable, but launch always writes an Int; it is passed unchanged to the album view in
	 * initViewsAndEvents.
	 */
	private var position: Int? = 0

	/**
	 * 获取 Activity 内的 Bundle
	 */
	override fun getBundleExtras(extras: Bundle?) {
		super.getBundleExtras(extras)
		extras?.let {
			// A failed read is swallowed, and udbUserId then keeps its default of 0.
			kotlin.runCatching {
				if (it.containsKey(PARAMS_UDB_USER_ID)) {
					udbUserId = it.getLong(PARAMS_UDB_USER_ID)
				}

				if (it.containsKey(PARAMS_POSITION)) {
					position = it.getInt(PARAMS_POSITION)
				}
			}
		}
	}

	/**
	 * get Activity contentViewLayoutID
	 *
	 * @return layoutID
	 */
	override fun getContentViewLayoutID(): Int {
		return R.layout.activity_personal_album
	}

	/**
	 * addFragmentToBack
	 */
	override fun addFragmentToBack(): Boolean {
		return false
	}

	/**
	 * initViewsAndEvents
	 */
	override fun initViewsAndEvents() {
		titleLayout = findViewById(R.id.title_layout)
		backImg = findViewById(R.id.back_img)
		personalAlbumView = findViewById(R.id.personal_album_view)
		loadingLayout = findViewById(R.id.loading_layout)

		backImg?.setOnClickListener { finish() }

		// Hides the editing tools when the album belongs to someone other than the signed-in user.
		if (udbUserId != UserMgr.getInstance().userUdbId) {
			personalAlbumView?.hideToolsLayout()
		}

		personalAlbumView?.setPosition(position)

		//相册列表item点击
		iOnClickListener = object : IPersonalAdapterClickListener {
			// Dispatches on type: 2 opens the add-photo sheet, 1 pins url, 3 asks before deleting
			// url, and any other type is ignored.
			override fun onClick(v: View, position: Int, type: Int, url: String, urlId: Long?, id: Long?) {

				//相册繁星是否可以上传
				val isAllow = PersonalABTestManager.getIntValue("album_upload", 1)

				// Clicks do anything only while the "album_upload" test value is 1, which is also
				// the default passed in; any other value ignores every click type.
				if (isAllow == 1) {

					when (type) {
						2 -> {
							showChooseImage()
						}

						1 -> {
							topImage(type, url)
						}

						3 -> {
							deleteImage(type, url)
						}
					}
				}
			}
		}

		personalAlbumView?.setListener(iOnClickListener)
	}

	/**
	 * loadData
	 */
	override fun loadData() {
		LogUtil.d(TAG, "PersonalAlbumActivity : initViewsAndEvents udbUserId: $udbUserId")
		// The presenter is initialised before the first fetch and before its view model is
		// observed.
		presenter?.init()
		//2曝光相册
		presenter?.getBackGroundWallAlbum(2, udbUserId)

		//监听数据
		//获取相册数据
		presenter?.personalAlbumViewModel?.albumMutableData
			?.observe(this, Observer {
				// A null emission or null albumData is skipped without touching the list.
				it?.let { data ->
					data.albumData?.let {
						kotlin.runCatching {
							//不相等不执行
							if (it.udbUserId != udbUserId) return@Observer
							// Album data for any other user id leaves the screen alone, so neither
							// the list nor the event changes.
							val photoInfos = it.photoInfos
							// A null or empty photo list is replaced by an empty list so the view
							// shows its empty layout.
							if (photoInfos != null && photoInfos.size > 0) {
								personalAlbumView?.setData(photoInfos, false, "")
							} else {
								personalAlbumView?.setData(arrayListOf(), false, "")//无数据时显示空布局
							}
							// The event carries the original photoInfos, which may be null,
							// together with the source value from the emitted data.
							EventBusManager.post(
								PersonalAlbumUpdateEvent(
									it.udbUserId,
									data.from,
									photoInfos
								)
							)
						}
					}
				}
			})

		//上传回调的
		presenter?.personalAlbumViewModel?.uploadData
			?.observe(this, Observer {
				// Any non-null upload result triggers a fresh fetch of this user's album.
				it?.let {
					//重新获取一次相册数据
					presenter?.getBackGroundWallAlbum(4, udbUserId)
				}
			})

		//删除回调的
		presenter?.personalAlbumViewModel?.deleteData
			?.observe(this, Observer {
				// A completed delete also refetches the album, with a different first argument
				// than the upload path.
				it?.let {
					//重新获取一次相册数据
					presenter?.getBackGroundWallAlbum(3, udbUserId)
				}
			})

		//置顶好
		presenter?.personalAlbumViewModel?.topData
			?.observe(this, Observer {
				it?.let {
					// For a pinned photo, it tells other screens, marks the photo as cover in the
					// list and shows a toast, in that order; a failure stops the remaining steps
					// silently.
					kotlin.runCatching {
						EventBusManager.post(PersonalAlbumTopEvent(it))
						personalAlbumView?.updateTop(it)
						ToastUtil.show(ResourceUtils.getString(R.string.user_profile_toast_cover), Toast.LENGTH_SHORT)
					}
				}
			})
	}

	/**
	 * onActivityResult
	 *
	 * @param requestCode
	 * @param resultCode
	 * @param data
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// The whole dispatch runs inside runCatching, so a failing branch is logged and printed
		// and never crashes the screen.
		kotlin.runCatching {
			when (requestCode) {
				// Camera result: the photo was written to the Uri given in EXTRA_OUTPUT, so the
				// stored Uri is cropped and the result intent is not read.
				2030 -> {
					if (resultCode == RESULT_OK && personalCameraOutputFile != null && personalCameraOutputUri != null) {
						runCatching {
							LogUtil.i(TAG, "REQUEST_CODE_OPEN_CAMERA not null")
							cropImageForPersonalAlum(personalCameraOutputUri)
						}
					}
				}
				// Gallery result: resultCode is not checked, so the branch relies on a picked Uri
				// being present in data.
				2031 -> {
					if (data != null) {
						data.data?.let {
							kotlin.runCatching {
								cropImageForPersonalAlum(it)
							}
						}
					}
				}
				2032 -> {
					if (resultCode == RESULT_OK) {
						LogUtil.d(TAG, "PersonalAlbumActivity : onActivityResult personalCropOutputUri")
						// Reads the crop output Uri from UCrop's extra key; this local shadows the
						// field of the same name, which stays unchanged.
						val personalCropOutputUri = data?.extras?.getParcelable("com.yalantis.ucrop.OutputUri") as Uri?
						personalCropOutputUri?.apply {
							updateLoadImg(this)
						}
					}
				}
			}
		}.onFailure {
			LogUtil.i(TAG, "onActivityResult error")
			it.printStackTrace()
		}
	}

	/**
	 * createPresenter
	 *
	 * @return PersonalAlbumPresenterImpl
	 */
	override fun createPresenter(): PersonalAlbumPresenterImpl<IPersonalAlbumView> {
		return PersonalAlbumPresenterImpl()
	}

	/**
	 * getLoadingTargetView
	 *
	 * @return View
	 */
	override fun getLoadingTargetView(): View? {
		// Looks up the view on demand if initViewsAndEvents has not set it yet.
		if (loadingLayout == null) {
			loadingLayout = findViewById(R.id.loading_layout)
		}

		return loadingLayout
	}

	/**
	 * getStatusColor
	 */
	override fun getStatusColor(): Int {
		return -1
	}

	/**
	 * getCustomToolBar
	 */
	override fun getCustomToolBar(): Int {
		return -1
	}

	/**
	 * onStatusApplyNightMode
	 */
	override fun onStatusApplyNightMode(): Boolean {
		return false
	}

	/**
	 * onClick
	 */
	override fun onClick(v: View?) {

	}

	/**
	 * onEventComing
	 */
	override fun onEventComing(event: EventCenter<*>?) {

	}

	/**
	 * onNetworkConnected
	 *
	 * @param type
	 */
	override fun onNetworkConnected(type: Int) {

	}

	/**
	 * onNetworkDisConnected
	 */
	override fun onNetworkDisConnected() {

	}

	/**
	 * getActivity
	 *
	 */
	override fun getActivity(): PersonalAlbumActivity? {
		return this
	}

	/**
	 * showLoadingView
	 */
	override fun showLoadingView() {
		// Makes the layout visible, then shows the base-class loading view on a transparent
		// colour; errors are only printed.
		try {
			loadingLayout?.visibility = View.VISIBLE
			showLoadingWithColor(null, ResourceUtils.getColor(R.color.color_transparent))
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	/**
	 * hideLoadingView
	 */
	override fun hideLoadingView() {
		// Reverses showLoadingView; errors are only printed.
		try {
			loadingLayout?.visibility = View.GONE
			hideLoading()
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	/**
	 * granted
	 */
	fun granted() {
		// Chooses the action from permissionRequestCode, set by openCameraForAlum or
		// openPhotoForAlum; with the default 0 it does nothing.
		kotlin.runCatching {
			when (permissionRequestCode) {
				PERMISSION_PERSONAL_ALUM_CAMERA -> {
					grantedCamera()
				}

				PERMISSION_PERSONAL_ALUM -> {
					grantedAlum()
				}
			}
		}.onFailure {
			LogUtil.i(TAG, "PersonalAlbumActivity : granted error")
			it.printStackTrace()
		}
	}

	/**
	 * onDenied
	 */
	fun onDenied() {
		// Builds one toast from the reminder text, the camera requirement, a comma and the storage
		// requirement; the same text is shown whether the camera or the gallery was denied.
		val sb = StringBuilder()
		sb.append(ResourceUtils.getString(R.string.modifyfacecam_nomorenotice_remind))
		sb.append(ResourceUtils.getString(R.string.power_camera_require)).append(",")
			.append(ResourceUtils.getString(R.string.power_readstorage_require))
		ToastUtil.showShort(sb.toString())
	}

	/**
	 * onRequestPermissionsResult
	 *
	 * @param requestCode
	 * @param permissions
	 * @param grantResults
	 */
	override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults)
		try {
			// Switches on the stored permissionRequestCode instead of the requestCode argument,
			// and re-checks the live grant state instead of reading grantResults; the two codes
			// match because the request is made with that same value.
			when (permissionRequestCode) {
				PERMISSION_PERSONAL_ALUM -> {
					// Apps targeting SDK 33 or higher ask for READ_MEDIA_IMAGES instead of the two
					// external-storage permissions.
					if (AndroidTargetChecker.instance.isTargetSdk33Plus(this)) {
						if (PermissionUtils.hasSelfPermissions(this,
								Manifest.permission.READ_MEDIA_IMAGES)) {
							granted()
						} else {
							onDenied()
						}
					} else {
						if (PermissionUtils.hasSelfPermissions(this,
								Manifest.permission.READ_EXTERNAL_STORAGE,
								Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
							granted()
						} else {
							onDenied()
						}
					}
				}

				// The camera path needs CAMERA as well as image access; missing any one of them
				// ends in onDenied.
				PERMISSION_PERSONAL_ALUM_CAMERA -> {
					if (AndroidTargetChecker.instance.isTargetSdk33Plus(this)) {
						if (PermissionUtils.hasSelfPermissions(this,
								Manifest.permission.CAMERA,
								Manifest.permission.READ_MEDIA_IMAGES)) {
							granted()
						} else {
							onDenied()
						}
					} else {
						if (PermissionUtils.hasSelfPermissions(this,
								Manifest.permission.CAMERA,
								Manifest.permission.READ_EXTERNAL_STORAGE,
								Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
							granted()
						} else {
							onDenied()
						}
					}
				}
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	//top
	private fun topImage(type: Int, url: String?) {
		// Copies presenter into a local before the call.
		val presenter = presenter
		presenter?.topBackGroundWallPhoto(url)
	}

	private fun updateLoadImg(uri: Uri) {
		//最大体积,默认5M
		val maxKb = PersonalABTestManager.getIntValue("personal_album_max_upload", 5 * 1024)
		LogUtil.d(TAG, "PersonalAlbumActivity : updateLoadImg maxKb : $maxKb")
		val presenter = presenter
		// No upload result returns here; the uploadData observer in loadData reacts when the
		// presenter reports back.
		presenter?.compressionJpg(contentResolver, uri, maxKb.toLong())
	}

	private fun deleteImage(type: Int, url: String?) {
		kotlin.runCatching {
			// A null url ends deleteImage before any dialog is shown.
			if (url == null) {
				return
			}

			// The dialog is shown only while the activity is still valid.
			if (!CommonViewUtil.isInvalidActivity(this)) {
				// The button roles are crossed: the positive button ("never_mind") only dismisses,
				// and the negative one deletes url through the presenter.
				CommonTextDialog(this).setTitle(
					ResourceUtils.getString(R.string.user_profile_panel_title_notice))
					.setPositiveButtonText(ResourceUtils.getString(R.string.never_mind))
					.setNegativeButtonText(ResourceUtils.getString(R.string.unfollow))
					.setMessage(ResourceUtils.getString(R.string.user_profile_panel_text_remove))
					.setDialogButtonClickListener(object : BaseCommonDialog.DialogButtonClickListener {
						override fun onPositiveButtonClick(dialog: BaseCommonDialog, v: View) {
							dialog.dismissDialog()
						}

						override fun onNegativeButtonClick(dialog: BaseCommonDialog, v: View) {
							presenter?.deleteBackGroundWallPhoto(url)
							dialog.dismissDialog()
						}
					}).show()
			}
		}
	}

	/**
	 * showChooseImage
	 */
	private fun showChooseImage() {
		// Order matters: onItemClick maps index 0 to the camera and every other index to the
		// gallery.
		val items=ArrayList<String>()
		items.add(ResourceUtils.getString(R.string.user_profile_album_photo))//底部弹框 拍照
		items.add(ResourceUtils.getString(R.string.user_profile_album))//底部弹框 相册

		runCatching {
			if (!CommonViewUtil.isInvalidActivity(this)) {

				// Built only while the activity is valid; an exception while building or showing
				// it is swallowed by runCatching.
				mBottomDialog = CommonBottomDialog(this).setItemList(items)
					.setBg(getDrawable(R.drawable.bg_white_2_radius))
					.setListener(object : CommonBottomDialog.BottomDialogClickListener {
						override fun onItemClick(position: Int) {
							mBottomDialog?.dismiss()
							if (position == 0) {
								//拍照
								openCameraForAlum()
							} else {
								//相册
								openPhotoForAlum()
							}
						}

						override fun onCancelClick() {
							mBottomDialog?.dismiss()
						}
					})

				mBottomDialog?.setmTvCancelColor(resources.getColor(R.color.common_text_color_dark_grey))
				mBottomDialog?.setShowDivider(false)
				mBottomDialog?.show()
			}
		}
	}

	/**
	 * openCameraForAlum
	 */
	private fun openCameraForAlum() {
		// The code is stored before the check so that both granted() and
		// onRequestPermissionsResult know which flow to continue.
		permissionRequestCode = PERMISSION_PERSONAL_ALUM_CAMERA
		if (AndroidTargetChecker.instance.isTargetSdk33Plus(this)) {
			if (PermissionUtils.hasSelfPermissions(this,
					Manifest.permission.CAMERA,
					Manifest.permission.READ_MEDIA_IMAGES)) {
				granted()
			} else {
				ActivityCompat.requestPermissions(this,
					arrayOf(Manifest.permission.CAMERA,
						Manifest.permission.READ_MEDIA_IMAGES),
					permissionRequestCode)
			}
		} else {
			if (PermissionUtils.hasSelfPermissions(this, Manifest.permission.CAMERA,
					Manifest.permission.READ_EXTERNAL_STORAGE,
					Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
				granted()
			} else {
				ActivityCompat.requestPermissions(this,
					arrayOf(Manifest.permission.CAMERA,
						Manifest.permission.READ_EXTERNAL_STORAGE,
						Manifest.permission.WRITE_EXTERNAL_STORAGE), permissionRequestCode
				)
			}
		}
	}

	/**
	 * openPhotoForAlum
	 */
	private fun openPhotoForAlum() {
		// Same pattern as openCameraForAlum, but only image-read access is needed.
		permissionRequestCode = PERMISSION_PERSONAL_ALUM

		if (AndroidTargetChecker.instance.isTargetSdk33Plus(this)) {
			if (PermissionUtils.hasSelfPermissions(this,
					Manifest.permission.READ_MEDIA_IMAGES)) {
				granted()
			} else {
				ActivityCompat.requestPermissions(this,
					arrayOf(Manifest.permission.READ_MEDIA_IMAGES),
					permissionRequestCode)
			}
		} else {
			if (PermissionUtils.hasSelfPermissions(
					this,
					Manifest.permission.READ_EXTERNAL_STORAGE,
					Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
				granted()
			} else {
				ActivityCompat.requestPermissions(this,
					arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE,
						Manifest.permission.WRITE_EXTERNAL_STORAGE),
					permissionRequestCode)
			}
		}
	}

	/**
	 * grantedCamera
	 */
	private fun grantedCamera() {
		//相机
		val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

		//前置摄像头
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP_MR1 && android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
			// Three SDK ranges get different facing extras: 22–25 put 0, 26 and above put 0 plus
			// USE_FRONT_CAMERA, and older versions put 1.
			takePictureIntent.putExtra("android.intent.extras.CAMERA_FACING", 0)
		} else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
			// only use above API 26
			takePictureIntent.putExtra("android.intent.extras.CAMERA_FACING", 0)
			takePictureIntent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true)
		} else {
			takePictureIntent.putExtra("android.intent.extras.CAMERA_FACING", 1)
		}
		// Without an app that handles the capture intent, nothing happens and the user gets no
		// feedback.
		if (takePictureIntent.resolveActivity(packageManager) != null) {
			// Create the File where the photo should go
			personalCameraOutputFile = createImageFile()

			// Continue only if the File was successfully created
			personalCameraOutputFile?.let { file ->
				kotlin.runCatching {
					// Assigning flags replaces any flags already on the intent rather than adding
					// to them.
					takePictureIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION

					// The authority, package name plus ".fileProvider", must match a FileProvider
					// declared in the manifest, or getUriForFile throws and runCatching drops the
					// launch.
					personalCameraOutputUri = FileProvider.getUriForFile(this,
						NiMoAppApi.application.packageName + ".fileProvider",
						file)
					takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
						personalCameraOutputUri) //将拍取的照片保存到指定URI

					if (PersonalUpdateUtil.isIntentUsable(takePictureIntent)) {
						// Request code 2030 is what onActivityResult matches for a camera result.
						startActivityForResult(takePictureIntent, 2030)
					}
				}
			}
		}
	}

	/**
	 * grantedAlum
	 */
	private fun grantedAlum() {
		// Any app that returns image content can answer; its result comes back under request code
		// 2031.
		val intent = Intent(Intent.ACTION_GET_CONTENT)
		intent.type = "image/*"
		if (PersonalUpdateUtil.isIntentUsable(intent)) {
			startActivityForResult(intent, 2031)
		}
	}

	/**
	 * createImageFile
	 *
	 * @return File
	 */
	private fun createImageFile(): File? {
		// Create an image file name
		val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
		val imageFileName = "PERSONAL_JPEG_" + timeStamp + "_"

		// Kept in the cache directory, which must lie within a path the FileProvider exposes,
		// since grantedCamera builds a Uri for it.
		val storageDir: File = StorageUtil.getCacheDir()

		//create file
		val image = File(storageDir, "$imageFileName.jpg")
		// The File is not created here; deletion is only scheduled for VM exit, and the camera app
		// writes the contents through the Uri.
		image.deleteOnExit()

		return image
	}

	/**
	 * cropImageForPersonalAlum
	 *
	 * @param uri:原图uri
	 */
	private fun cropImageForPersonalAlum(uri: Uri?) {
		// A null Uri or one with an empty string form skips cropping.
		if (uri != null && !TextUtils.isEmpty(uri.toString())) {
			val fileName = "personal_album" + System.currentTimeMillis() + ".jpg"
			// Each crop writes a new file in the app's external Pictures directory, named with the
			// current milliseconds.
			personalCropOutputFile = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName)
			val personalCropOutputUri = FileProvider.getUriForFile(NiMoAppApi.application,
				NiMoAppApi.application.packageName + ".fileProvider", personalCropOutputFile!!)

			// Clamps the test value: 0 or less becomes 375, anything over 1875 becomes 1125 (for
			// example 2000 → 1125), and 1000 stays 1000.
			var albumSize = PersonalABTestManager.getPersonalAlbumClipPix()
			if (albumSize <= 0) {
				albumSize = 375
			}
			if (albumSize > 1875) {
				albumSize = 1125
			}

			LogUtil.d("albumSize", "albumSize PersonalAlbumActivity ucrop : $albumSize")

			// Both ratio terms are the same value, so the crop is always square, and the output is
			// capped at that converted size on each side.
			val ucrop = UCrop.of(uri, personalCropOutputUri)
				//长宽比
				.withAspectRatio(DensityUtil.dip2px(this, albumSize.toFloat()).toFloat(),
					DensityUtil.dip2px(this, albumSize.toFloat()).toFloat())

				//最大的输出宽和高
				.withMaxResultSize(DensityUtil.dip2px(this, albumSize.toFloat()),
					DensityUtil.dip2px(this, albumSize.toFloat()))

			// Options: JPEG output, a visible frame in the theme colour, no grid, hidden bottom
			// controls, and zoom capped at twice the fitted scale.
			val options = UCrop.Options()
			options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
			options.setAllowedGestures(1, 0, 0)
			options.setCropFrameColor(ResourceUtils.getColor(R.color.color_ffc000))
			options.setShowCropFrame(true)
			options.setShowCropGrid(false)
			options.setHideBottomControls(true)
			options.setUserMinScaleForNormalPic(true)
			options.setMaxScaleMultiplier(2f)

			ucrop.withOptions(options)

			// The crop screen class comes from PersonalSdk, and the result returns under request
			// code 2032.
			val intent = ucrop.getIntent(this, PersonalSdk.getPages("PERSONAL_CLIP"))
			// Grants read and write access so the crop screen can read the source Uri and write
			// the FileProvider output Uri.
			intent.flags = Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
			//启动剪切Activity
			startActivityForResult(intent, 2032)
		}
	}

	/**
	 * setTransparentStatusBar
	 */
	private fun setTransparentStatusBar() {
		try {
			// Sets the status bar colour from getStatusColor() and resets the system UI flags; any
			// exception is only printed.
			StatusBarUtil.setColor(this, resources.getColor(getStatusColor()), 0)
			//去除半透明状体栏
			window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}
}
