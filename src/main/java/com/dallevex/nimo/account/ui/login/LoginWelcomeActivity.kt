/*
 * Runs a two-step profile setup screen. Step one sets an avatar and a nickname, step two a gender
 * and a birthday, and one bottom button first advances and then confirms. Avatar choice goes
 * through runtime permissions, then a gallery pick or camera capture, then a system crop. The
 * crop's MediaStore output is shown locally and uploaded only when step one is confirmed.
 * Nickname, gender and birthday go out through the presenter, whose success callbacks copy the
 * locally held values into UserMgr's cached user info. Fields such as permissionRequestCode,
 * cropOutputUri, mSex and the date parts carry state between click handlers, permission results
 * and activity results.
 */
package com.dallevex.nimo.account.ui.login

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider

import com.dallevex.mtp.utils.NetworkUtils
import com.dallevex.nimo.account.ui.utils.NickEditReport
import com.dallevex.nimo.account.ui.viewmodel.NickMarker
import com.dallevex.nimo.base.NiMoAppApi
import com.dallevex.nimo.baseapi.manager.DataReportManager
import com.dallevex.nimo.accountimpl.R
import com.dallevex.nimo.common.utils.ImageUtil
import com.dallevex.nimo.common.widget.CommonBottomDialog
import com.dallevex.nimo.common.widget.dialog.CommonTextDialog
import com.dallevex.nimo.common.widget.dialog.base.BaseCommonDialog
import com.dallevex.nimo.commons.base.BaseActivity
import com.dallevex.nimo.commons.ui.dialog.DatePickerDialogFragment
import com.dallevex.nimo.commons.utils.StatusBarUtil
import com.dallevex.nimo.commons.utils.setVisible
import com.dallevex.nimo.commons.utils.setGone
import com.dallevex.nimo.event.EventCenter
import com.dallevex.nimo.impl.FeatureManager
import com.dallevex.nimo.login.api.ui.ILoginSdkApi
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimo.mine.ui.presenter.PersonalInfoPresenterImpl
import com.dallevex.nimo.mine.ui.view.IPersonalInfoView
import com.dallevex.nimo.repository.account.bean.ItemDataBean
import com.dallevex.nimo.repository.account.bean.UserPageUserInfoRsp
import com.dallevex.nimo.repository.mine.request.UpdateBirthdayRequest
import com.dallevex.nimo.repository.mine.request.UpdateNicknameRequest
import com.dallevex.nimo.repository.mine.request.UpdateSexRequest
import com.dallevex.nimo.utils.CommonUtil
import com.dallevex.nimo.utils.KeyBoardHelper
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimo.utils.PermissionUtils
import com.dallevex.nimo.utils.ResourceUtils
import com.dallevex.nimo.utils.TimeUtils
import com.dallevex.nimo.utils.ToastUtil
import com.dallevex.nimo.utils.UpdateUtil

import app.permission.AndroidTargetChecker

import common.StorageUtil

import huya.com.image.manager.ImageLoadManager

import io.reactivex.disposables.Disposable

import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap

import nightshift.NightShiftViewInflater

/**
 * Acts both as the screen and as the IPersonalInfoView that PersonalInfoPresenterImpl reports
 * results to. Only the sex, birthday, nickname and avatar callbacks do any work; the other view
 * callbacks are empty.
 */
class LoginWelcomeActivity : BaseActivity<IPersonalInfoView, PersonalInfoPresenterImpl>(), IPersonalInfoView {
    companion object {
        const val TAG = "LoginWelcomeActivity"
        /**
         * Permission request codes, stored in permissionRequestCode so the permission result and
         * the denial dialog know whether the camera or the album was asked for. They are separate
         * from the 2024, 2025 and 2026 codes used for activity results.
         */
        const val REQUEST_PERMISSION_CAMERA = 1
        const val REQUEST_PERMISSION_ALBUM = 2
    }
    
    private var contentLayout: ViewGroup? = null
    private var headLayout: ViewGroup? = null
    private var headImage: ImageView? = null
    private var cleanNickNameImage: ImageView? = null
    private var refreshNickNameImage: ImageView? = null
    private var sexLayout: ViewGroup? = null
    private var manLayout: ViewGroup? = null
    private var womanLayout: ViewGroup? = null
    private var otherLayout: ViewGroup? = null
    private var manSelectLayout: ViewGroup? = null
    private var womanSelectLayout: ViewGroup? = null
    private var otherSelectLayout: ViewGroup? = null
    private var birthdayLayout: ViewGroup? = null
    private var tabImage1: ImageView? = null
    private var tabImage2: ImageView? = null
    private var birthdayText: TextView? = null
    private var mintorText: TextView? = null
    private var nextBtn: TextView? = null
    private var skipText: TextView? = null
    
    /**
     * Chosen gender. It is 0 until a tile is tapped, then 1 for the man tile, 2 for woman and 3
     * for other. clickConfirm sends it as is, and reportSex sends it minus one.
     */
    private var mSex = 0
    /**
     * Birthday parts, filled from the saved birthday when the picker opens or from the picker
     * itself. Wherever they are converted or checked they are joined as day-month-year without
     * padding, so day 5, month 3, year 2001 becomes 5-3-2001.
     */
    private var mYear = 0
    private var mMonth = 0
    private var mDay = 0
    /**
     * Camera capture target, created on the first camera grant and reused for later captures.
     * cameraOutputUri is its FileProvider Uri, which is handed to the camera app and later to the
     * crop.
     */
    private var cameraOutputFile: File? = null
    private var cameraOutputUri: Uri? = null
    /**
     * MediaStore entry the crop app writes into. It is set for each crop and read back both on the
     * crop result and when clickNext uploads the avatar.
     */
    private var cropOutputUri: Uri? = null
    /**
     * Trimmed nickname last sent to the server; it is copied into the cached user info on success.
     */
    private var newName: String? = null
    
    private var nickNameEditText: EditText? = null
    
    /**
     * 是否来自第三方调用
     */
    private var isFromThird: Boolean = false
    /**
     * True only after the picker's listener has run. This is needed because opening the picker
     * also prefills mYear, mMonth and mDay from the saved birthday, so non-zero parts alone do not
     * prove that a choice was made.
     */
    private var hasSelectBirthday = false
    /**
     * Read from the launch extras and passed, with loginInLivingRoom, to the login SDK feature in
     * finish.
     */
    private var loginFrom: String = ""
    private var loginInLivingRoom = false
    /**
     * 键盘状态
     * [KeyBoardHelper.State]
     */
    private var keyboardStatus: KeyBoardHelper.State = KeyBoardHelper.State.HIDE
    
    private var keyBoardHelper: KeyBoardHelper? = null
    
    private var mBottomDialog: CommonBottomDialog? = null
    /**
     * Which permission flow is in progress, REQUEST_PERMISSION_CAMERA or REQUEST_PERMISSION_ALBUM.
     * It is set before each request and read by onRequestPermissionsResult, granted and onDenied
     * to choose their branch.
     */
    private var permissionRequestCode: Int = 0
    /**
     * Source of default nicknames, and the isSysNick check reported when step one is confirmed.
     */
    private val nickMarker: NickMarker by lazy { NickMarker() }
    /**
     * Subscription of the current default-nickname fetch. It is disposed before each new fetch and
     * in onDestroy, so only the latest result can write into the nickname box.
     */
    private var refreshNameDisposable: Disposable? = null
    
    /**
     * Reads the launch flags, binds views, wires listeners, prefills the nickname when
     * isThirdRegisterUser holds, and starts watching the keyboard. Missing extras leave the
     * defaults: not third party, empty loginFrom, not in a living room.
     */
    override fun initViewsAndEvents() {
        val intent = intent
        if (intent != null) {
            val bundle = intent.extras
            if (bundle != null) {
                isFromThird = bundle.getBoolean("isFromThird", false)
                loginFrom = bundle.getString("loginFrom", "")
                loginInLivingRoom = bundle.getBoolean("loginInLivingRoom", false)
            }
        }
        initToolBar()
        contentLayout = findViewById(R.id.content_layout)
        headLayout = findViewById(R.id.head_layout)
        headImage = findViewById(R.id.avatar_view)
        nickNameEditText = findViewById(R.id.nickname_edittext)
        cleanNickNameImage = findViewById(R.id.iv_clear_name_image)
        refreshNickNameImage = findViewById(R.id.iv_update_default_nick)
        sexLayout = findViewById(R.id.sex_layout)
        manLayout = findViewById(R.id.man_layout)
        womanLayout = findViewById(R.id.woman_layout)
        otherLayout = findViewById(R.id.other_layout)
        manSelectLayout = findViewById(R.id.man_select_layout)
        womanSelectLayout = findViewById(R.id.woman_select_layout)
        otherSelectLayout = findViewById(R.id.other_select_layout)
        birthdayLayout = findViewById(R.id.birthday_layout)
        birthdayText = findViewById(R.id.birthday_text)
        mintorText = findViewById(R.id.tv_minor_tip)
        nextBtn = findViewById(R.id.next_layout)
        skipText = findViewById(R.id.skip_text)
        tabImage1 = findViewById(R.id.tab_1_image)
        tabImage2 = findViewById(R.id.tab_2_image)
        // Skip stays hidden during step one; updateNextUi reveals it once the user moves to step
        // two.
        skipText?.visibility = View.GONE
        
        // 排列昵称轴随着布局方向变化
        if (CommonUtil.isLayoutRTL()) {
            nickNameEditText?.textDirection = View.TEXT_DIRECTION_RTL
        } else {
            nickNameEditText?.textDirection = View.TEXT_DIRECTION_LTR
        }
        // Only the night-mode RTL case swaps the arrow drawable; every other case keeps the image
        // from the layout.
        val arrowImage = findViewById<ImageView>(R.id.arrow_image)
        if (arrowImage != null && CommonUtil.isLayoutRTL()) {
            if (NightShiftViewInflater.getInstance().isNightModeOn()) {//夜间模式
                arrowImage.setImageDrawable(getDrawable(R.drawable.arrow_icon_right_rtl_night))
            }
        }
        setListener()
        val chosenUser = UserMgr.getInstance().userInfo
        LogUtil.i(TAG, "LoginWelcomeActivity : initViewsAndEvents isLogin: ${UserMgr.getInstance().isLogged()}, isThird: $isFromThird, userType: ${chosenUser?.userType?.toString() ?: "null"}")
        // For such an account the existing nickname becomes the starting text, with the cursor
        // placed at its end and focus in the box, so it can be edited directly.
        if (isThirdRegisterUser()) {
            nickNameEditText?.setText(chosenUser?.nickName ?: "")
            nickNameEditText?.let {
                val length = it.text?.length ?: 0
                it.setSelection(length)
            }
            nickNameEditText?.requestFocus()
            LogUtil.i(TAG, "use third nickname[%s]", chosenUser?.nickName)
        }
        
        // Each keyboard change is stored in keyboardStatus, which the text watcher also reads, so
        // the clear and refresh icons follow both the keyboard and the text. When the keyboard
        // closes over an empty box, a default nickname is fetched to refill it.
        keyBoardHelper = KeyBoardHelper(this, 0.20f, object : KeyBoardHelper.IOnKeyBoardListener {
            override fun onState(state: KeyBoardHelper.State) {
                keyboardStatus = state
                val length = nickNameEditText?.text?.length ?: 0
                val isEditTextLengthValid = length > 0
                
                updateBtnStatus(state, isEditTextLengthValid)
                
                // 如果键盘收起的时候EditText的内容为空则设置默认昵称
                val isKeyboardHide = state == KeyBoardHelper.State.HIDE
                if (isKeyboardHide && !isEditTextLengthValid) {
                    refreshNickName()
                }
            }
        })
        // 上报系统昵称曝光打点
        NickEditReport.INSTANCE.exposureNickName(3)
    }
    
    /**
     * Replaces the nickname with the next value from NickMarker.getDefaultNick and moves the
     * cursor to its end. Any earlier fetch still running is disposed first, so only the latest
     * result lands. Errors are only logged and leave the text as it was.
     */
    private fun refreshNickName() {
        refreshNameDisposable?.dispose()
        refreshNameDisposable = nickMarker.getDefaultNick().subscribe({
            nickNameEditText?.setText(it)
            nickNameEditText?.setSelection(it.length)
        }, {
            LogUtil.e(TAG, "refreshNickName error: ", it)
        })
    }
    
    /**
     * True only when the screen was launched with isFromThird, user info is loaded, and its
     * userType is 0.
     */
    private fun isThirdRegisterUser(): Boolean {
        val userInfo = UserMgr.getInstance().getUserInfo()
        return (isFromThird && userInfo != null && userInfo.userType == 0)
    }
    
    /**
     * Attaches all click and text listeners. It runs before the keyboard helper exists, so the
     * text watcher sees keyboardStatus as HIDE until the helper reports otherwise.
     */
    private fun setListener() {
        headImage?.setOnClickListener {
            reportChangeAvatarClick()
            showChooseImage()
        }
        
        birthdayLayout?.setOnClickListener {
            showBirthDayChoose()
        }
        
        // The three gender tiles share one pattern: store the code in mSex, show only this tile's
        // selection mark, then report the choice. Nothing goes to the server until clickConfirm.
        manLayout?.setOnClickListener {
            mSex = 1
            manSelectLayout?.visibility = View.VISIBLE
            womanSelectLayout?.visibility = View.GONE
            otherSelectLayout?.visibility = View.GONE
            reportSex()
        }
        
        womanLayout?.setOnClickListener {
            mSex = 2
            manSelectLayout?.visibility = View.GONE
            womanSelectLayout?.visibility = View.VISIBLE
            otherSelectLayout?.visibility = View.GONE
            reportSex()
        }
        
        otherLayout?.setOnClickListener {
            mSex = 3
            manSelectLayout?.visibility = View.GONE
            womanSelectLayout?.visibility = View.GONE
            otherSelectLayout?.visibility = View.VISIBLE
            reportSex()
        }
        
        // Skip closes the screen without sending gender or birthday; the step-one uploads already
        // went out in clickNext.
        skipText?.setOnClickListener {
            DataReportManager.getInstance().reportEvent("click/signup_info_skip", null)
            finish()
        }
        
        // The head layout is visible only during step one, and goToNextLayout hides it. As a
        // result the same button first runs clickNext and afterwards clickConfirm.
        nextBtn?.setOnClickListener {
            val isNicknameSet = null != headLayout && headLayout!!.visibility == View.VISIBLE
            if (isNicknameSet) {
                clickNext()
            } else {
                clickConfirm()
            }
        }
        
        contentLayout?.setOnClickListener {
            // 用于点击屏幕空白处弹回键盘
            if (nickNameEditText != null && nickNameEditText!!.isFocused) {
                showSoftKeyBoard(nickNameEditText, false)
            }
        }
        
        nickNameEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            
            override fun afterTextChanged(s: Editable?) {
                updateBtnStatus(keyboardStatus, (s?.length ?: 0) > 0)
            }
        })
        
        // Clearing does not fetch a default name itself; that happens only when the keyboard later
        // closes over the empty box.
        cleanNickNameImage?.setOnClickListener { nickNameEditText?.text?.clear() }
        
        refreshNickNameImage?.setOnClickListener {
            NickEditReport.INSTANCE.clickRefreshNickBtn(3)
            refreshNickName()
        }
    }
    
    /**
     * Example: typing one letter with the keyboard open shows the clear icon. Deleting it back to
     * empty flips to the refresh icon even though the keyboard stays open.
     */
    private fun updateBtnStatus(state: KeyBoardHelper.State, isEditTextLengthValid: Boolean) {
        // 软键盘弹起且昵称长度大于0，显示清除button，隐藏刷新昵称button。否则显示刷新昵称button，隐藏清除button
        if (state == KeyBoardHelper.State.OPEN && isEditTextLengthValid) {
            cleanNickNameImage?.setVisible()
            refreshNickNameImage?.setGone()
        } else {
            refreshNickNameImage?.setVisible()
            cleanNickNameImage?.setGone()
        }
    }
    
    /**
     * Does nothing, not even the birthday report, unless a user is logged in. It first loads
     * mYear, mMonth and mDay from the saved birthday, or 2000, 1, 1 when that formats as empty,
     * then opens the date picker.
     */
    private fun showBirthDayChoose() {
        if (UserMgr.getInstance().isLogged){
            val birthdayStr = TimeUtils.millis2StringDay(UserMgr.getInstance().getUserInfo().birthday)
            if (CommonUtil.isEmpty(birthdayStr)) {
                mYear = 2000
                mMonth = 1
                mDay = 1
            } else {
                // The formatted birthday is split on '-' and read as day, month, year. A part that
                // is missing or not a number throws, the exception is caught, and that field and
                // the ones parsed after it are left unchanged; parsing goes year, then month, then
                // day.
                val strings = birthdayStr.split("-").toTypedArray()
                try {
                    mYear = Integer.parseInt(strings[2])
                    mMonth = Integer.parseInt(strings[1])
                    mDay = Integer.parseInt(strings[0])
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
    
            // A picker is added only when none is already attached under its class-name tag, so
            // repeated taps do not stack dialogs.
            if(this.supportFragmentManager.findFragmentByTag(DatePickerDialogFragment::class.java.name) as DatePickerDialogFragment? == null){
                val fragment = DatePickerDialogFragment(Calendar.getInstance().get(Calendar.YEAR) - 20,1,1)
                // On a choice, the parts and hasSelectBirthday are stored and the label is shown
                // as yyyy-MM-dd. The minor tip becomes visible when TimeUtils.checkAdult rejects
                // the day-month-year string.
                fragment.setOnDateChooseListener { year, month, date ->
                    mYear = year
                    mMonth = month
                    mDay = date
                    hasSelectBirthday = true
                    birthdayText?.text = TimeUtils.formatDate(year,month,date,"yyyy-MM-dd")
                    mintorText?.visibility = if (TimeUtils.checkAdult("$mDay-$mMonth-$mYear")) View.GONE else View.VISIBLE
                }
                // commitAllowingStateLoss lets the add go through even after the activity state
                // was saved, at the cost that the add may be lost if that state is restored.
                this.supportFragmentManager.beginTransaction().add(fragment,DatePickerDialogFragment::class.java.name).commitAllowingStateLoss()
            }
    
            reportChangeBirthdayClick()
        }
    }
    
    /**
     * Ends step one. A nickname starting with a space stops here with a toast. Otherwise the
     * keyboard closes, the step-two UI appears, and the avatar and nickname uploads start. The
     * layout switches even if either upload returns early for lack of network. The confirm report
     * runs before the space check, so rejected attempts are counted too.
     */
    private fun clickNext() {
        val isDefaultNick = nickMarker.isSysNick(nickNameEditText?.text?.toString())
        NickEditReport.INSTANCE.clickConfirmBtn(3, isDefaultNick)
        if (nickNameEditText?.text.toString().startsWith(" ")) {
            ToastUtil.showShort(R.string.nickname_not_empty_begin)
            return
        }
        if (nickNameEditText != null && nickNameEditText!!.isFocused) {
            showSoftKeyBoard(nickNameEditText, false)
        }
        updateNextUi()
        updateHeadImageToServer()
        updateNickNameToServer()
        goToNextLayout()
        reportClickNext()
    }
    
    /**
     * Sets the flow to camera. It then calls granted directly when every needed permission is
     * held, or asks for the permissions and leaves the answer to onRequestPermissionsResult.
     */
    private fun openCamera() {
        permissionRequestCode = REQUEST_PERMISSION_CAMERA
        // Apps targeting SDK 33+ ask for READ_MEDIA_IMAGES in place of READ_EXTERNAL_STORAGE.
        // WRITE_EXTERNAL_STORAGE is requested only below 33; from 33 on it is never granted.
        if(AndroidTargetChecker.instance.isTargetSdk33Plus(this)){
            if (PermissionUtils.hasSelfPermissions(this, Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)) {
                granted()
            } else {
                val permissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
                ActivityCompat.requestPermissions(this, permissions, permissionRequestCode)
            }
        }else{
            if (PermissionUtils.hasSelfPermissions(this, Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                granted()
            } else {
                val permissions = arrayOf(Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                ActivityCompat.requestPermissions(this, permissions, permissionRequestCode)
            }
        }
    }
    
    /**
     * Same as openCamera without the camera permission: READ_MEDIA_IMAGES from target SDK 33 on,
     * read and write external storage below it.
     */
    private fun openPhoto() {
        permissionRequestCode = REQUEST_PERMISSION_ALBUM
        if(AndroidTargetChecker.instance.isTargetSdk33Plus(this)){
            if (PermissionUtils.hasSelfPermissions(this, Manifest.permission.READ_MEDIA_IMAGES)) {
                granted()
            } else {
                val permissions = arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
                ActivityCompat.requestPermissions(this, permissions, permissionRequestCode)
            }
        }else{
            if (PermissionUtils.hasSelfPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                granted()
            } else {
                val permissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                ActivityCompat.requestPermissions(this, permissions, permissionRequestCode)
            }
        }
    }
    
    /**
     * Ends step two. Gender is sent first, even when it is still 0 because no tile was tapped. A
     * birthday is sent only if one was picked. If TimeUtils.checkBirthday rejects it, a dialog
     * appears and the method returns with the screen still open, after the gender request has
     * already gone out.
     */
    private fun clickConfirm() {
        updateSexToServer(mSex)
        if (hasSelectBirthday && mDay > 0 && mMonth > 0 && mYear > 0) {
            if(!checkBirthday(TimeUtils.stringDay2Millis("$mDay-$mMonth-$mYear"))){
                return
            }
            updateBirthDayToServer()
        }
        
        // The screen closes 2000 ms later behind a transparent loading view. That close is timed
        // and does not wait for any presenter callback.
        showLoadingWithColor("",ResourceUtils.getColor(R.color.color_transparent))
        this.postDelayed({
            hideLoading()
            finish()
        }, 2000)
        reportConfirmClick()
        // The adult report uses the date parts without checking hasSelectBirthday, so parts loaded
        // when the picker was merely opened also count. With all parts still 0, nothing is
        // reported.
        if(mDay > 0  && mMonth > 0 && mYear > 0){
            val isAdult = TimeUtils.checkAdult("$mDay-$mMonth-$mYear")
            val map = HashMap<String, String>()
            map["is_adult"] = if(isAdult) "1" else "0"
            DataReportManager.getInstance().reportEvent("click/refine_person_infopage_confirm",map)
        }
    }
    
    /**
     * Returns the result of TimeUtils.checkBirthday for the given millis. On false it also shows a
     * one-button error dialog whose button only dismisses it.
     */
    private fun checkBirthday(birthdayTime: Long) : Boolean{
        if(!TimeUtils.checkBirthday(birthdayTime)){
            CommonTextDialog(this)
                    .setMessage(ResourceUtils.getString(R.string.signup_birth_wrong))
                    .setNegativeButtonVisibility(false)
                    .setPositiveButtonVisibility(true)
                    .setDialogButtonClickListener(object : BaseCommonDialog.DialogButtonClickListener {
                        override fun onNegativeButtonClick(dialog: BaseCommonDialog, view: View) {
        
                        }
        
                        override fun onPositiveButtonClick(dialog: BaseCommonDialog, view: View) {
                            dialog.dismissDialog()
                        }
                    })
                    .show()
            return false
        }
        
        return true
    }
    
    /**
     * The stored code is shifted down by one, so man, woman and other report as 0, 1 and 2; an
     * untapped 0 would report -1.
     */
    private fun reportSex() {
        val mapSex = HashMap<String, String>()
        mapSex["from"] = "mepage"
        mapSex["gender"] = (mSex - 1).toString()
        DataReportManager.getInstance().reportEvent("change_sex_click", mapSex)
    }
    
    private fun reportChangeBirthdayClick() {
        val mapBirth = HashMap<String, String>()
        mapBirth["from"] = "signup"
        DataReportManager.getInstance().reportEvent("change_birthday_click", mapBirth)
    }
    
    private fun reportChangeAvatarClick() {
        val map = HashMap<String, String>()
        map["from"] = "signup"
        DataReportManager.getInstance().reportEvent("change_avatar_click", map)
    }
    
    private fun reportClickNext() {
        DataReportManager.getInstance().reportEvent("click/signup_nextstep", null)
    }
    
    private fun reportConfirmClick() {
        DataReportManager.getInstance().reportEvent("click/signup_info_finish", null)
    }
    
    /**
     * Marks step two: shows skip and swaps the backgrounds of the two step tabs.
     */
    private fun updateNextUi() {
        skipText?.visibility = View.VISIBLE
        tabImage1?.background = ResourceUtils.getDrawable(R.drawable.bg_d0000000_4_radius)
        tabImage2?.background = ResourceUtils.getDrawable(R.drawable.bg_622df7_4_radius)
    }
    
    /**
     * Hides step one, shows the gender and birthday section and relabels the button. Hiding
     * headLayout is what makes the next tap on that button run clickConfirm.
     */
    private fun goToNextLayout() {
        headLayout?.visibility = View.GONE
        sexLayout?.visibility = View.VISIBLE
        nextBtn?.text = resources.getString(R.string.confirm)
    }
    
    private fun initToolBar() {
        StatusBarUtil.immersiveStatusBar(this, 0f)
    }
    
    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_login_welcome_activity
    }
    
    override fun getLoadingTargetView(): View {
        return findViewById(R.id.loading_layout);
    }
    
    override fun loadData() {}
    
    override fun isApplyStatusBarTranslucency(): Boolean {
        return false
    }
    
    override fun isShowToolBar(): Boolean {
        return false
    }
    
    override fun getCustomToolBar(): Int {
        return -1
    }
    
    override fun addFragmentToBack(): Boolean {
        return false
    }
    
    override fun getStatusColor(): Int {
        return -1
    }
    
    override fun onEventComing(eventCenter: EventCenter<*>) {
    
    }
    
    /**
     * Index 0 is the photos entry and starts the album flow; any other index, meaning the camera
     * entry, starts the camera flow. A new dialog is built on every tap and kept in mBottomDialog
     * so its listener can dismiss it.
     */
    private fun showChooseImage() {
        val itemList = ArrayList<String>()
        itemList.add(ResourceUtils.getString(R.string.photos))
        itemList.add(ResourceUtils.getString(R.string.camera))
        mBottomDialog = CommonBottomDialog(this)
                .setTitle(ResourceUtils.getString(R.string.select_avatar))
                .setItemList(itemList)
                .setListener(object : CommonBottomDialog.BottomDialogClickListener {
                    override fun onCancelClick() {
                        mBottomDialog!!.dismiss()
                    }
    
                    override fun onItemClick(index: Int) {
                        mBottomDialog!!.dismiss()
                        if (index == 0) {
                            openPhoto()
                        } else {
                            openCamera()
                        }
                    }
                })
        mBottomDialog?.show()
    }
    
    /**
     * With isShow true, it makes the field focusable, focuses it and forces the keyboard up. With
     * false, it hides the keyboard for the field's window and clears focus, which is what the
     * blank-area tap and clickNext use. A null field is ignored.
     */
    private fun showSoftKeyBoard(et: EditText?, isShow: Boolean) {
        if (et != null) {
            val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (isShow) {
                et.isFocusable = true
                et.isFocusableInTouchMode = true
                et.requestFocus()
                //显示键盘
                inputManager.toggleSoftInput(InputMethodManager.RESULT_UNCHANGED_SHOWN, InputMethodManager.SHOW_FORCED)
                inputManager.showSoftInput(et, InputMethodManager.SHOW_FORCED)
            } else {
                //隐藏键盘、清除焦点
                inputManager.hideSoftInputFromWindow(et.windowToken, 0)
                et.clearFocus()
            }
        }
    }
    
    /**
     * Builds a cache-directory File named JPEG_, then a yyyyMMdd_HHmmss timestamp, then _.png.
     * Nothing is written to disk here, and deleteOnExit only marks the path for removal when the
     * VM exits.
     */
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val image = File(StorageUtil.getCacheDir(), "$imageFileName.png")
        image.deleteOnExit()
        return image
    }
    
    /**
     * Sends the image to any app handling the crop action, asking for a square 300 by 300 JPEG
     * written to a new MediaStore entry instead of returned as data. The entry's Uri is stored in
     * cropOutputUri before launch, so the 2026 result and the later clickNext upload can find it.
     */
    private fun cropImage(uri: Uri) {
        LogUtil.i(TAG, "cropImage")
        val intent = Intent("com.android.camera.action.CROP")
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.setDataAndType(uri, "image/*")
        intent.putExtra("crop", "true")
        intent.putExtra("aspectX", 1)
        intent.putExtra("aspectY", 1)
        intent.putExtra("outputX", 300)
        intent.putExtra("outputY", 300)
        intent.putExtra("scale", true)
        intent.putExtra("return-data", false)
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
        intent.putExtra("noFaceDetection", true)
        try {
            cropOutputUri = insertFileToMediaStore("avatar" + System.currentTimeMillis() + ".jpg")
            if (cameraOutputUri != null) {
                LogUtil.i(TAG, "cropOutputUri:" + cropOutputUri!!.path)
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cropOutputUri)
            // Every activity able to handle the intent gets write access to the output Uri, so
            // whichever app the user picks can write the cropped image.
            val resInfoList = this.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            if (resInfoList.size > 0) {
                for (resolveInfo in resInfoList) {
                    val packageName = resolveInfo.activityInfo.packageName
                    this.grantUriPermission(packageName, cropOutputUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                }
                LogUtil.i(TAG, "star crop image:" + cropOutputUri!!.path)
            }
            this.startActivityForResult(intent, 2026)
        } catch (e: Exception) {
            LogUtil.i(TAG, "star crop image fail :" + e.message)
            e.printStackTrace()
        }
    }
    
    /**
     * Resolves a content Uri to a path through the MediaStore DATA column and wraps it in a File
     * without checking that it exists. It returns null when the query yields no row or anything
     * throws, including a null cursor.
     */
    private fun queryFileFromContentUri(uri: Uri): File? {
        try {
            val projection = arrayOf(MediaStore.Images.Media.DATA)
            val cursor = contentResolver.query(uri, projection, null, null, null)
            cursor!!.use {
                if (cursor.moveToFirst()) {
                    val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                    val value = cursor.getString(columnIndex)
                    cursor.close()
                    LogUtil.i(TAG, "queryFileFromContentUri :" + uri.path)
                    return File(value)
                }
            }
        } catch (e: Exception) {
            LogUtil.i(TAG, "queryFileFromContentUri fail")
            e.printStackTrace()
        }
    
        return null
    }
    
    /**
     * Inserts an empty MediaStore image row with the given display name and JPEG type, and returns
     * the Uri that insert gives back.
     */
    private fun insertFileToMediaStore(fileName: String): Uri? {
        val fileValues = ContentValues()
        fileValues.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
        fileValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        return this.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, fileValues)
    }
    
    /**
     * Only RESULT_OK, which is -1, is handled. Code 2024 is the gallery pick and 2025 the camera
     * capture; both feed cropImage, the camera one after ImageUtil.correctImage runs on the
     * captured file. Code 2026 is the crop, whose file is shown only when it exists, is a regular
     * file and is non-empty; otherwise a failure toast appears.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == -1) {
            if (requestCode == 2024 && data != null && data.data != null) {
                LogUtil.i(TAG, "REQUEST_CODE_OPEN_PHOTO")
                val uri = data.data
                if (uri != null) {
                    cropImage(uri)
                }
            } else if (requestCode == 2025) {
                LogUtil.i(TAG, "REQUEST_CODE_OPEN_CAMERA")
                if (null != cameraOutputUri && null != cameraOutputFile) {
                    LogUtil.i(TAG, "REQUEST_CODE_OPEN_CAMERA not null")
                    //翻转图片
                    ImageUtil.correctImage(this, cameraOutputFile!!.path)
                    cropImage(cameraOutputUri!!)
                }
            } else if (requestCode == 2026) {
                if (null != cropOutputUri) {
                    val cropResult = queryFileFromContentUri(cropOutputUri!!)
                    if (null != cropResult && cropResult.exists() && cropResult.isFile && cropResult.length() > 0) {
                        LogUtil.i(TAG, "presenter.updateAvatar")
                        // The crop is only shown locally here; the upload waits for clickNext.
                        updateHeadImage(cropResult)
                    } else {
                        LogUtil.i(TAG, "cropResult fail")
                        ToastUtil.showShort(R.string.avatar_update_fail)
                    }
                }
            }
        }
    }
    
    /**
     * Uploads the last crop by re-resolving cropOutputUri to a file path for the presenter.
     * Offline, it shows a toast and returns. If no crop was done, it does nothing. An unusable
     * file gives a failure toast, and thrown errors are only printed.
     */
    private fun updateHeadImageToServer() {
        if (!NetworkUtils.isNetworkAvailable()) {
            LogUtil.i(TAG, "LoginWelcomeActivity : updateHeadImageToServer network error")
            ToastUtil.showShort(R.string.network_error)
            return
        }
        
        if (null != cropOutputUri) {
            try {
                val anImageFile = queryFileFromContentUri(cropOutputUri!!)
                if (null != anImageFile && anImageFile.exists() && anImageFile.isFile && anImageFile.length() > 0) {
                    LogUtil.i(TAG, "presenter.updateHeadImageToSever")
                    presenter.updateAvatar(anImageFile.absolutePath)
                } else {
                    LogUtil.i(TAG, "updateHeadImageToSever fail")
                    ToastUtil.showShort(R.string.avatar_update_fail)
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }
    
    private fun updateHeadImage(file: File) {
        ImageLoadManager.getInstance()
                .with(this)
                .file(file)
                .asCircle()
                .into(headImage)
    }
    
    /**
     * Trims characters at or below the space character from both ends, then sends the result if
     * anything remains. Example: 'Bob  ' keeps st at 0 while end shrinks from 4 to 2, so newName
     * is 'Bob'. A box of only tabs moves st past end, which yields an empty name and no request.
     */
    private fun updateNickNameToServer() {
        if (!NetworkUtils.isNetworkAvailable()) {
            LogUtil.i(TAG, "LoginWelcomeActivity : updateNickNameToServer network error")
            ToastUtil.showShort(R.string.network_error)
            return
        }
        
        if (nickNameEditText != null && nickNameEditText!!.length() > 0) {
            val nameLength = nickNameEditText!!.text.toString().length
            if (nameLength > 0) {
                var st = 0
                var isFound = false
                var end = nickNameEditText!!.text.toString().length - 1
                // Phase one advances st until a visible character is found. Phase two, reached
                // only after that, pulls end back. If st passes end first, the loop ends with an
                // empty range.
                while (st <= end) {
                    // 从头开始找出不是空格的字符
                    if (!isFound) {
                        if (nickNameEditText!!.text.toString()[st] > ' ') {
                            isFound = true
                        } else {//去除空格
                            st++
                        }
                        continue
                    }
                    // 从尾部开始找出不是空格的字符
                    if (nickNameEditText!!.text.toString()[end] > ' ') {
                        break
                    }
                    end--
                }
                newName = nickNameEditText!!.text.toString().subSequence(st, end + 1).toString()
                if (newName!!.isNotEmpty()) {
                    val request = UpdateNicknameRequest()
                    request.userId = UserMgr.getInstance().getUserId()
                    request.nickname = newName.toString()
                    presenter.updateNickName(request)
                }
            }
        }
    }
    
    /**
     * Sends the given code for the loaded user. Offline it shows a toast; with no user info loaded
     * it skips silently.
     */
    private fun updateSexToServer(sex: Int) {
        if (!NetworkUtils.isNetworkAvailable()) {
            LogUtil.i(TAG, "LoginWelcomeActivity : updateSexToServer network error")
            ToastUtil.showShort(R.string.network_error)
            return
        }
        LogUtil.i(TAG, "updateSexToServer $sex")
        val userInfo =  UserMgr.getInstance().getUserInfo()
        if(null != userInfo){
            val request: UpdateSexRequest = UpdateSexRequest()
            request.setUserId(userInfo.userId)
            request.setSex(sex)
            presenter.updateSex(request)
        }
    }
    
    /**
     * Converts the day-month-year parts to millis with TimeUtils.stringDay2Millis and sends them;
     * if any part is still 0, nothing is sent.
     */
    private fun updateBirthDayToServer() {
        if (!NetworkUtils.isNetworkAvailable()) {
            LogUtil.i(TAG, "LoginWelcomeActivity : updateBirthDayToServer network error")
            ToastUtil.showShort(R.string.network_error)
            return
        }
        
        if (mDay > 0 && mMonth > 0 && mYear > 0) {
            val request: UpdateBirthdayRequest = UpdateBirthdayRequest()
            request.setUserId(UserMgr.getInstance().getUserInfo().userId)
            request.setBirthday(TimeUtils.stringDay2Millis("$mDay-$mMonth-$mYear"))
            presenter.updateBirthday(request)
        }
    }
    
    override fun createPresenter(): PersonalInfoPresenterImpl {
        return PersonalInfoPresenterImpl()
    }
    
    /**
     * Explains why the denied permission is needed, with album or camera wording chosen by
     * permissionRequestCode. The positive button asks again for the same set openCamera or
     * openPhoto asks for; the negative one only shows a toast. Tapping outside does not cancel the
     * dialog.
     */
    fun onDenied() {
        val permissionTip = when (permissionRequestCode) {
            REQUEST_PERMISSION_ALBUM -> ResourceUtils.getString(R.string.userhead_authority_tips2)
            else -> ResourceUtils.getString(R.string.userhead_authority_tips1)
        }
        CommonTextDialog(this)
                .setMessage(permissionTip)
                .setPositiveButtonText(ResourceUtils.getString(R.string.power_popup_use))
                .setDialogButtonClickListener(object : BaseCommonDialog.DialogButtonClickListener {
                    override fun onNegativeButtonClick(dialog: BaseCommonDialog, view: View) {
                        ToastUtil.showShort(R.string.avatar_authority_toast)
                        dialog.dismissDialog()
                    }
                    
                    override fun onPositiveButtonClick(dialog: BaseCommonDialog, view: View) {
                        var permissions = if(AndroidTargetChecker.instance.isTargetSdk33Plus(this@LoginWelcomeActivity)){
                            arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
                        }else{
                            arrayOf(Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        }
                        
                        if(permissionRequestCode == REQUEST_PERMISSION_ALBUM){
                            permissions = if(AndroidTargetChecker.instance.isTargetSdk33Plus(this@LoginWelcomeActivity)){
                                arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
                            }else{
                                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            }
                        }
                        
                        ActivityCompat.requestPermissions(this@LoginWelcomeActivity, permissions, permissionRequestCode)
                        dialog.dismissDialog()
                    }
                })
                .setOutsideCancelable(false)
                .show()
    }
    
    /**
     * Continues once permissions are held. For the camera flow it creates the capture file once,
     * exposes it under the package name plus '.fileProvider', and starts capture with code 2025.
     * Otherwise it opens a generic image picker with code 2024. If no app can take the intent,
     * nothing happens.
     */
    fun granted() {
        if (permissionRequestCode == REQUEST_PERMISSION_CAMERA) {
            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            if (cameraIntent.resolveActivity(this.packageManager) != null) {
                if (cameraOutputFile == null) {
                    cameraOutputFile = createImageFile()
                }
                cameraIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                val authority = NiMoAppApi.application.packageName + ".fileProvider"
                // FileProvider.getUriForFile throws unless a provider is declared for this
                // authority with paths covering the cache file.
                cameraOutputUri = FileProvider.getUriForFile(this, authority, cameraOutputFile!!)
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraOutputUri)
    
                if (UpdateUtil.isIntentUsable(cameraIntent)) {
                    this.startActivityForResult(cameraIntent, 2025)
                }
            }
        } else {
            val i = Intent(Intent.ACTION_GET_CONTENT)
            i.type = "image/*"
            if (UpdateUtil.isIntentUsable(i)) {
                this.startActivityForResult(i, 2024)
            }
        }
    }
    
    /**
     * Ignores grantResults and re-checks the real permission state for the flow stored in
     * permissionRequestCode, then calls granted or onDenied. Exceptions are caught and printed.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        try {
            if (permissionRequestCode == REQUEST_PERMISSION_ALBUM) {
                if(AndroidTargetChecker.instance.isTargetSdk33Plus(this)){
                    if (PermissionUtils.hasSelfPermissions(this, Manifest.permission.READ_MEDIA_IMAGES)) {
                        granted()
                    } else {
                        onDenied()
                    }
                }else{
                    if (PermissionUtils.hasSelfPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        granted()
                    } else {
                        onDenied()
                    }
                }
            } else if (permissionRequestCode == REQUEST_PERMISSION_CAMERA) {
                if(AndroidTargetChecker.instance.isTargetSdk33Plus(this)){
                    if (PermissionUtils.hasSelfPermissions(this, Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)) {
                        granted()
                    } else {
                        onDenied()
                    }
                }else{
                    if (PermissionUtils.hasSelfPermissions(this, Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        granted()
                    } else {
                        onDenied()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    
    override fun onSocialLinksResult(isEdit: Boolean, isDeleted: Boolean, errorCode: Int) {
    }
    
    /**
     * Writes mSex into the cached user info, reading the field as it stands when the callback
     * runs.
     */
    override fun onUpdateSexSuccess() {
        val userInfo =  UserMgr.getInstance().getUserInfo()
        if(null != userInfo){
            userInfo.sex = mSex
            UserMgr.getInstance().updateUserInfo(userInfo)
        }
    }
    
    override fun onUpdateSexFail(errorCode: Int) {
    }
    
    /**
     * Rebuilds the millis from the date parts as they stand when the callback runs and stores them
     * in the cached user info.
     */
    override fun onUpdateBirthdaySuccess() {
        val userInfo =  UserMgr.getInstance().getUserInfo()
        if(null != userInfo){
            userInfo.birthday = TimeUtils.stringDay2Millis("$mDay-$mMonth-$mYear")
            UserMgr.getInstance().updateUserInfo(userInfo)
        }
    }
    
    override fun onUpdateBirthdayFail(errorCode: Int) {
    }
    
    /**
     * Stores newName and clears the default-nickname flag in the cached user info, then reports
     * the edit.
     */
    override fun onUpdateNicknameSuccess() {
        val userInfo =  UserMgr.getInstance().getUserInfo()
        if(null != userInfo){
            userInfo.nickName = newName
            userInfo.setIsDefaultNick(false)
            UserMgr.getInstance().updateUserInfo(userInfo)
        }
        NickEditReport.INSTANCE.editNickNameSuccess(3)
    }
    
    override fun onUpdateNicknameFail(errorCode: Int, errReason: String?) {
    }
    
    /**
     * Stores the returned avatar URL only when it is non-empty; a null or empty URL leaves the
     * cached info unchanged.
     */
    override fun onUpdateAvatarSuccess(avaterUrl: String?) {
        val userInfo =  UserMgr.getInstance().getUserInfo()
        if(null != userInfo && !avaterUrl.isNullOrEmpty()){
            userInfo.avatarUrl = avaterUrl
            UserMgr.getInstance().updateUserInfo(userInfo)
        }
    }
    
    override fun onUpdateAvatarFail(errorCode: Int, errReason: String?) {
    }
    
    override fun GetUserInfoSuc(bean: UserPageUserInfoRsp.DataBean.UserViewListBean) {
    }
    
    override fun GetUserInfoSuc(uid: String, nickName: String) {
    }
    
    override fun onNetworkConnected(type: Int) {}
    
    override fun onNetworkDisConnected() {}
    
    override fun onGetItemListSuccess(itemDataBeans: List<ItemDataBean>) {}
    
    /**
     * Releases the keyboard helper and any pending default-nickname fetch.
     */
    override fun onDestroy() {
        super.onDestroy()
        keyBoardHelper?.destroy()
        refreshNameDisposable?.dispose()
    }
    
    /**
     * Each call, whether from skip or the timed close after confirm, first tells the login SDK
     * feature that this page is closing, passing loginFrom and loginInLivingRoom. If no feature is
     * returned, that call is skipped.
     */
    override fun finish() {
        FeatureManager.getFeature<ILoginSdkApi>(ILoginSdkApi::class.java)?.loginWelcomePageFinish(loginFrom,loginInLivingRoom)
        super.finish()
    }

    override fun onGetWhiteListCountry(whiteListCountry: MutableList<String>?) {

    }

}
