/*
 * Runs the screen where a freshly edited video is described and posted: it compiles the video on
 * open, asks the view model for an upload key and a video id, and lets the user set a description,
 * category, language, hashtag and tags. The upload button turns purple only when compilation has
 * succeeded and the description, category and language are all set. A tap on it runs a hashtag
 * hint check and a file size check, then starts the upload through the shared
 * PersonalVideoUploadForMine instance. Its listener starts the real transfer once the uploader has
 * a fid and vid, and posts the metadata when the transfer finishes. The update response shows a
 * success dialog that closes the screen, and leaving before the transfer finishes cancels it.
 */
package com.dallevex.nimo.mine.personal.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.duowan.live.anchor.uploadvideo.cover.VideoCompileView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dallevex.live.videoeditsdk.simple.HYSVideoEditSdk
import com.dallevex.nimo.EventBusManager
import com.dallevex.nimo.baseapi.api.feature.CommonFeatureApi
import com.dallevex.nimo.common.widget.dialog.CommonTextDialog
import com.dallevex.nimo.common.widget.dialog.base.BaseCommonDialog
import com.dallevex.nimo.commonevent.SelectedCategoryTagFromWebEvent
import com.dallevex.nimo.commons.base.BaseActivityKt
import com.dallevex.nimo.commons.base.BaseDialogFragment
import com.dallevex.nimo.commons.ui.dialog.base.BaseDialog
import com.dallevex.nimo.event.EventCenter
import com.dallevex.nimo.impl.FeatureManager
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimo.messagebus.NiMoMessageBus
import com.dallevex.nimo.mine.personal.R
import com.dallevex.nimo.mine.personal.bean.PersonalVideoTabData
import com.dallevex.nimo.mine.personal.constdata.PersonalServerHost
import com.dallevex.nimo.mine.personal.fragment.PersonalHashTagDialog
import com.dallevex.nimo.mine.personal.fragment.PersonalVideoCategoryTagDialog
import com.dallevex.nimo.mine.personal.module.upload.PersonalVideoPostViewModel
import com.dallevex.nimo.mine.personal.module.upload.function.IOnUploadListener
import com.dallevex.nimo.mine.personal.module.upload.function.PersonalVideoUploadForMine
import com.dallevex.nimo.mine.personal.widget.PersonalVideoItemDetailView
import com.dallevex.nimo.minebase.bean.PersonalCloseActivityEvent
import com.dallevex.nimo.minebase.bean.PersonalVideoTagEvent
import com.dallevex.nimo.minebase.bean.SelectedCategoryTag
import com.dallevex.nimo.minebase.bean.config.PostVideoConfig
import com.dallevex.nimo.minebase.service.config.SwitchManager
import com.dallevex.nimo.minebase.utils.UrlUtil
import com.dallevex.nimo.minebase.utils.formatHelp
import com.dallevex.nimo.utils.CommonViewUtil
import com.dallevex.nimo.utils.KeyBoardUtil
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimo.utils.ResourceUtils
import com.dallevex.nimo.utils.ToastUtil
import com.dallevex.sdk.uploader.UploadParam
import com.calnorel.wupbean.nimo_buss.HashTagRsp
import huya.com.network.manager.NetworkCoreManager
import java.io.File
import java.lang.reflect.Type
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The activity keeps the upload state in its own fields and reads the form back from the detail
 * views each time it checks readiness or builds the metadata request.
 */
class PersonalPostVideoEditActivity : BaseActivityKt() {
    companion object{
        const val TAG = "PersonalPostVideoEditActivity"
    }

    private var contentLayout: ViewGroup? = null
    private var backImage: ImageView? = null
    private var uploadText: TextView? = null
    private var videoCompileView: VideoCompileView? = null
    private var editView: EditText? = null
    private var userAgreementText: TextView? = null
    private var categoryView: PersonalVideoItemDetailView? = null
    private var languageView: PersonalVideoItemDetailView? = null
    private var hashTagView: PersonalVideoItemDetailView? = null
    private var tagView: PersonalVideoItemDetailView? = null

    private var param: UploadParam? = null
    private var iUploadListener: IOnUploadListener? = null

    private var loadingLayout: FrameLayout? = null

    /**
     * Set only by the compile callbacks; both checkUploadToServerParam and the upload tap require
     * it.
     */
    private var hasCompileSuccess = false
    /**
     * True only after onFinish; finish() reads it to decide whether a pending upload must be
     * cancelled, and every other upload callback resets it to false.
     */
    private var hasUpload = false
    /**
     * Filled from the pre-signed URL response; an empty key blocks the upload tap and upload().
     */
    private var uploadKey = ""
    /**
     * Video id from the same response; updateFileData posts metadata only when it is non-empty.
     */
    private var videoIdFromServer = ""
    /**
     * Last description accepted by the text watcher, restored when an edit pushes the text past
     * maxLine lines.
     */
    private var currentDes = ""
    /**
     * Counts reverts since the last accepted text; when it passes 5 the watcher also clears
     * currentDes, so the field is emptied instead of restored.
     */
    private var resetTimes = 0
    private var maxLine = 5
    private val isHashTagTipDialogOpen = true
    /**
     * Makes the hashtag hint dialog on upload appear at most once, so a second tap goes on to the
     * upload.
     */
    private var hasShowHashTagForSpecialString =  false

    private var config: PostVideoConfig? = null


    private var postVideoViewModel: PersonalVideoPostViewModel? = null


    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_personal_post_video_edit
    }

    /**
     * Gets the view model, binds views, starts compiling at the bitrate held by the shared
     * uploader, loads PostVideoConfig (used later for the size limit), wires listeners and
     * requests the upload key before the first tap can need it.
     */
    override fun initViewsAndEvents() {
        postVideoViewModel = ViewModelProviders.of(this).get(PersonalVideoPostViewModel::class.java)
        contentLayout = findViewById(R.id.content_layout)
        backImage = findViewById(R.id.back_img)
        uploadText = findViewById(R.id.start_text)
        videoCompileView = findViewById(R.id.video_compile_view)
        editView = findViewById(R.id.et_desc)
        userAgreementText = findViewById(R.id.user_agreement_text)
        categoryView = findViewById(R.id.category_view)
        languageView = findViewById(R.id.language_view)
        hashTagView = findViewById(R.id.hashtag_view)
        tagView = findViewById(R.id.tag_view)
        loadingLayout = findViewById(R.id.loading_layout)
        videoCompileView?.setActivity(this)
        uploadPostVideoBitrate = PersonalVideoUploadForMine.instance.uploadPostVideoBitrate
        videoCompileView?.compileVideo(uploadPostVideoBitrate)
        config = SwitchManager.getInstance().getConfigBean(
            PostVideoConfig::class.java
        )
        initListener()
        goToUserAgreement()
        postVideoViewModel?.genUploadVideoPreSignedUrl()
        // Category and language start out marked with true and hashtag and tags with false,
        // matching the two fields that checkUploadToServerParam requires.
        categoryView?.updateItemName(resources.getString(R.string.mobile_post_video_5), true, "")
        languageView?.updateItemName(resources.getString(R.string.mobile_post_video_6), true, "")
        hashTagView?.updateItemName(resources.getString(R.string.mobile_post_video_7), false, "")
        tagView?.updateItemName(resources.getString(R.string.mobile_post_video_8), false, resources.getString(R.string.mobile_post_video_9))
    }

    /**
     * All callbacks write the shared fields above; the order inside matters because
     * videoViewListener is built here and only handed to the compile view near the end.
     */
    private fun initListener(){
        videoViewListener = object :VideoCompileView.Listener{
            override fun onCompileFailed() {
                LogUtil.d(TAG, "PersonalPostVideoEditActivity videoCompileView : onCompileFailed path：${videoCompileView?.compileVideoPath}")
                hasCompileSuccess = false
                // A failed compile always greys out the button, whatever the form holds.
                updateUploadTextBg(false)
            }

            override fun onCompileSuccess() {
                LogUtil.d(TAG, "PersonalPostVideoEditActivity videoCompileView : onCompileSuccess path：${videoCompileView?.compileVideoPath}")
                hasCompileSuccess = true
                updateUploadTextBg(checkUploadToServerParam())
            }

            override fun onCoverChange() {
                LogUtil.d(TAG, "PersonalPostVideoEditActivity videoCompileView : onCoverChange path：${videoCompileView?.coverPath}")
            }
        }

        iUploadListener = object :IOnUploadListener{
            // The uploader has created the file and video ids; they are copied into param before
            // the actual transfer starts, so upload(param) sends them.
            override fun onUploadInit(fid: String?, vid: String?) {
                LogUtil.i(TAG, "PersonalPostVideoEditActivity iUploadListener : onUploadInit fid: $fid, vid: $vid")
                param?.fid = fid?:""
                param?.vid = vid?:""
                PersonalVideoUploadForMine.instance.function.upload(param)
                // The loading overlay is shown only when a param was built, that is after upload()
                // ran.
                if (param != null) {
                    showLoadingView()
                }
                hasUpload = false
            }

            override fun onProgress(fid: String?, progress: Int) {
                LogUtil.i(TAG, "PersonalPostVideoEditActivity iUploadListener : onProgress fid: $fid, progress: $progress")
                hasUpload = false
            }

            override fun onError(
                fid: String?,
                domain: String?,
                code: Int,
                retCode: Int,
                msg: String?
            ) {
                LogUtil.i(TAG, "PersonalPostVideoEditActivity iUploadListener : onError " +
                        "fid: $fid, domain: $domain, code: $code, retCode: $retCode, msg: $msg, videoIdFromServer: $videoIdFromServer")
                hasUpload = false
                hideLoadingView(true, "onError", code)
            }

            // The transfer is done; hasUpload is set first so a later finish() does not cancel it,
            // then the metadata request goes out.
            override fun onFinish(fid: String?, value: Int, domain: String?) {
                LogUtil.i(TAG, "PersonalPostVideoEditActivity iUploadListener : onFinish fid: $fid, domain: $domain, value: $value， " +
                        "vid:${param?.vid?:""}, uploadKey: $uploadKey, videoIdFromServer: $videoIdFromServer")
                hasUpload = true
                updateFileData()
            }

            override fun onStop(fid: String?) {
                LogUtil.i(TAG, "PersonalPostVideoEditActivity iUploadListener : onStop fid: $fid")
                hasUpload = false
                hideLoadingView(true, "onStop", 0)
            }

            override fun onCancel(vid: String?) {
                LogUtil.i(TAG, "PersonalPostVideoEditActivity iUploadListener : onCancel vid: $vid, videoIdFromServer: $videoIdFromServer")
                hasUpload = false
                hideLoadingView(true, "onCancel", 0)
            }

            override fun onQueryProgress(vid: String?, progress: Int) {
                LogUtil.i(TAG, "PersonalPostVideoEditActivity iUploadListener : onQueryProgress vid: $vid, progress: $progress")
            }
        }
        // The listener is registered on a shared singleton, so it must be removed again in
        // onDestroy.
        PersonalVideoUploadForMine.instance.function.iOnUploadListener = iUploadListener

        // Stores the upload key and server video id; missing fields become empty strings, which
        // keep the upload tap disabled.
        postVideoViewModel?.getPostUploadSignedUrlRspData()?.observe(this){ rsp ->
            uploadKey = rsp?.data?.preSignUrl?:""
            videoIdFromServer = rsp?.data?.videoId?:""
        }
        // The metadata update succeeded, so the overlay is hidden and the success dialog takes
        // over closing the screen.
        postVideoViewModel?.getPostUploadUpdateRspData()?.observe(this){ rsp1 ->
            hideLoadingView(false, "upload success", 0)
            showJumpToVideoPageDialog()
        }
        // Handles a hashtag picked in the hashtag dialog.
        NiMoMessageBus.get().with("personal_hashtag_editor_select", HashTagRsp::class.java).observe(this){ rsp ->
            if (null != rsp) {
                var hashTagName = rsp.hashTagName ?: ""
                // A leading "#" is stripped only when something follows it: "#fun" becomes "fun",
                // while a lone "#" stays as it is.
                if (hashTagName.indexOf("#") == 0 && hashTagName.length > 1)
                {
                    hashTagName = hashTagName.substring(1)
                }
                hashTagView?.updateSelectHashTabNameList(rsp.hashTagId, hashTagName)
                // Removes the "#" the user typed at the end of the text, which opened this dialog
                // through updateSpecialStringEditText.
                deleteSpecialStringEditText("#")
                updateUploadTextBg(checkUploadToServerParam())
            }
        }
        videoCompileView?.setListener(videoViewListener)
        // The 1 and 2 passed as the last argument line up with the type values selectItemEvent
        // uses for category and language.
        categoryView?.setOnClickListener {
            val categoryId = categoryView?.selectId
            val categoryDialog =
                PersonalVideoCategoryTagDialog.getInstance(categoryId, categoryView?.selectName, 0, 1)
            categoryDialog.show(supportFragmentManager, "PersonalVideoCategoryTagDialog")
        }
        languageView?.setOnClickListener {
            val languageId = languageView?.selectId
            val languageDialog =
                PersonalVideoCategoryTagDialog.getInstance(languageId, languageView?.selectName, 0, 2)
            languageDialog.show(supportFragmentManager, "Language_PersonalVideoCategoryTagDialog")
        }
        hashTagView?.setOnClickListener {
            val bundle = Bundle()
            val selectId = hashTagView?.selectId
            val hashTagDialog =
                PersonalHashTagDialog.getInstance(selectId, hashTagView?.selectName)
            if (hashTagDialog is BaseDialogFragment) {
                val baseDialogFragment = hashTagDialog
                // The dialog is added only when the activity is valid and its state has not been
                // saved, and commitAllowingStateLoss avoids an exception on a late commit; any
                // other throwable is swallowed.
                if (!CommonViewUtil.isInvalidActivity(this@PersonalPostVideoEditActivity) && !hasOnSaveInstance) {
                    try {
                        val fragmentManager = supportFragmentManager
                        if (fragmentManager != null) {
                            val transaction = fragmentManager.beginTransaction()
                            transaction.add(baseDialogFragment, "PersonalHashTagDialog")
                            transaction.commitAllowingStateLoss()
                        }
                    } catch (t: Throwable) {
                        // ignore
                    }
                }
            }
        }
        // The current tag selection is handed to the dialog so it opens with those tags checked.
        tagView?.setOnClickListener {
            val tagDialog =
                PersonalVideoCategoryTagDialog.getInstance(0, 3)
            tagDialog.selectedVideoList = tagView?.getSelectIdList()
            tagDialog.show(supportFragmentManager, "Tab_PersonalVideoCategoryTagDialog")
        }
        editView?.addTextChangedListener(object :TextWatcher{
            // Text length before each change, which updateSpecialStringEditText uses to detect a
            // single typed character.
            var lastLength = 0
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                lastLength = s?.length?:0
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Runs after every edit, including the setText reverts below, which fire this watcher
            // again.
            override fun afterTextChanged(s: Editable?) {
                updateUploadTextBg(checkUploadToServerParam())
                val lineCount = editView?.lineCount?:0
                // Example with maxLine 5: when an edit makes a sixth line, the text goes back to
                // currentDes and the cursor moves to its end.
                if (lineCount > maxLine) {
                    resetTimes++
                    if (resetTimes > 5) {
                        resetTimes = 0
                        currentDes = ""
                    }
                    editView?.setText(currentDes)
                    editView?.setSelection(currentDes.length)
                } else {
                    // The edit fits, so it becomes the new restore point and a trailing "#" may
                    // open the hashtag dialog.
                    resetTimes = 0
                    currentDes = s?.toString()?:""
                    updateSpecialStringEditText("#", lastLength)
                }
            }

        })
        uploadText?.setOnClickListener {
            val filePath: String? = videoCompileView?.compileVideoPath
            // Requires the same form state as the purple button, plus an upload key and a compiled
            // file path; otherwise only a log line is written.
            if (checkUploadToServerParam() && uploadKey.isNotEmpty() && hasCompileSuccess && !filePath.isNullOrEmpty()) {
                if (isHashTagTipDialogOpen) {
                    // Looks for a stray "#" fragment in the description, but only when no hashtag
                    // has been selected.
                    val erroHashTag = checkPostTextHasSpecialString("#", editView?.text?.toString()?:"")
                    if (!erroHashTag.isNullOrEmpty() && !hasShowHashTagForSpecialString) {
                        val bundle = Bundle()
                        bundle.putString("hashTagId", hashTagView?.selectId)
                        bundle.putString("hashTagName", hashTagView?.selectName)
                        bundle.putInt("from", 2)
                        bundle.putString("erro_hash_tag", erroHashTag)
                        val selectId = hashTagView?.selectId
                        val hashTagDialog =
                            PersonalHashTagDialog.getInstance(selectId, hashTagView?.selectName, 2, erroHashTag)
                        if (hashTagDialog is BaseDialogFragment) {
                            val baseDialogFragment = hashTagDialog
                            if (!CommonViewUtil.isInvalidActivity(this@PersonalPostVideoEditActivity) && !hasOnSaveInstance) {
                                try {
                                    val fragmentManager = supportFragmentManager
                                    if (fragmentManager != null) {
                                        val transaction = fragmentManager.beginTransaction()
                                        transaction.add(baseDialogFragment, "PersonalHashTagDialog")
                                        transaction.commitAllowingStateLoss()
                                    }
                                } catch (t: Throwable) {
                                    // ignore
                                }
                            }
                        }
                        // Set even when the dialog could not be added, so the next tap always
                        // skips this hint.
                        hasShowHashTagForSpecialString = true
                        return@setOnClickListener
                    }
                }
                // The config limit is in megabytes; a missing config gives 0, which turns the
                // check off.
                val maxFileSize = config?.maxFileSize?:0L
                val maxFileSizeReal = maxFileSize * 1024 * 1024
                var fileLength: Long = 0
                val file = File(filePath)
                if (file.exists() && file.isFile) {
                    fileLength = file.length()
                }
                // Blocks only when the limit is positive and below the file length: limit 100
                // gives 104857600 bytes, so a 104857601-byte file is refused while a file of
                // exactly 104857600 bytes passes.
                if (maxFileSizeReal in 1 until fileLength) {
                    LogUtil.i(TAG, "PersonalPostVideoEditActivity iUploadListener : too large : $maxFileSizeReal, fileLength:${param?.fileLength?:0L}")
                    ToastUtil.show(resources.getString(R.string.mobile_post_video_20), 1)
                    return@setOnClickListener
                }
                upload()
                return@setOnClickListener
            }
            LogUtil.i(TAG, "PersonalPostVideoEditActivity : upload wait " +
                    "hasCompileSuccess: $hasCompileSuccess, uploadKey: $uploadKey")
        }
        contentLayout?.setOnClickListener {
            KeyBoardUtil.showSoftKeyBoard(editView, false)
        }
        backImage?.setOnClickListener {
            showFinishDialog()
        }
    }

    private var videoViewListener: VideoCompileView.Listener? = null

    /**
     * Builds the upload param from the compiled path and upload key and starts the upload; the
     * transfer itself starts in onUploadInit.
     */
    private fun upload() {
        if (uploadKey.isNotEmpty()) {
            param = PersonalVideoUploadForMine.instance.function.initUploadParam(videoCompileView?.compileVideoPath, uploadKey)
            PersonalVideoUploadForMine.instance.function.initUpload(param)
        } else {
            LogUtil.i(TAG, "PersonalPostVideoEditActivity : upload empty")
        }
    }

    private var uploadPostVideoBitrate = 0

    /**
     * Readiness rule shared by the button colour and the upload tap: compiled, non-empty
     * description, category and language selected; hashtag and tags are optional.
     */
    private fun checkUploadToServerParam(): Boolean {
        if (hasCompileSuccess) {
            if (!editView?.text?.toString().isNullOrEmpty()) {
                if (!categoryView?.selectId.isNullOrEmpty()) {
                    if (!languageView?.selectId.isNullOrEmpty()) {
                        return true
                    }
                }
            }
        }
        return false
    }

    private fun updateUploadTextBg(isOpen: Boolean) {
        uploadText?.background = if (isOpen) {
            resources.getDrawable(R.drawable.common_button_purple)
        } else {
            resources.getDrawable(R.drawable.common_button_gray)
        }
    }

    /**
     * Sends the video metadata after a finished transfer; it checks the same required fields again
     * and does nothing without a server video id.
     */
    private fun updateFileData() {
        if (videoIdFromServer.isNotEmpty()) {
            var selectTabIdList: List<PersonalVideoTabData?>? = null
            selectTabIdList = tagView?.getSelectIdList()
            if (!editView?.text?.toString().isNullOrEmpty()) {
                if (!categoryView?.selectId.isNullOrEmpty()) {
                    if (!languageView?.selectId.isNullOrEmpty()) {
                        try {
                            val classifyId = categoryView?.selectId?:""
                            val language = languageView?.selectId?:""
                            // The language id is sent as a number; a non-numeric id throws here,
                            // the catch below logs it and no update is sent.
                            val magicIndex = language.toLong()
                            val title = editView?.text?.toString()?:" "
                            val hashTagId = hashTagView?.selectId?:""

                            // Tag names, not ids, are joined with commas: tabs "A" and "B" give
                            // "A,B", and null entries are skipped.
                            var tagIds = ""
                            selectTabIdList?.let {
                                it.forEachIndexed { index, data ->
                                    if (data != null) {
                                        tagIds += data.tabName?:""
                                        if (index < it.size - 1) {
                                            tagIds += ","
                                        }
                                    }
                                }
                            }
                            // The update is sent only for a logged-in user, with that user's id.
                            if (UserMgr.getInstance().isLogged) {
                                postVideoViewModel?.genUploadVideoUpdate(UserMgr.getInstance().getUserUdbId(), videoIdFromServer, classifyId, tagIds, hashTagId, magicIndex, title)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    /**
     * Exit confirmation used by both the back arrow and the back key; only the positive button
     * closes the screen.
     */
    private fun showFinishDialog() {
        if (!CommonViewUtil.isInvalidActivity(this)) {
            val dialog = CommonTextDialog(this)
                .setPositiveButtonText(ResourceUtils.getString(this, R.string.levelup_pop_btn))
                .setNegativeButtonText(ResourceUtils.getString(this, R.string.cancel))
                .setMessage(resources.getString(R.string.mobile_post_video_15))
                .setDialogButtonClickListener(object :BaseCommonDialog.DialogButtonClickListener{
                    override fun onNegativeButtonClick(dialog: BaseCommonDialog, view: View) {
                        dialog.dismissDialog()
                    }

                    override fun onPositiveButtonClick(dialog: BaseCommonDialog, view: View) {
                        dialog.dismissDialog()
                        this@PersonalPostVideoEditActivity.finish()
                    }
                })
            dialog.setCancelableOutside(true)
            dialog.show()
        }
    }

    /**
     * Success dialog with one button; it cannot be closed by tapping outside, and its dismiss
     * listener finishes the activity, so the screen closes however it is dismissed.
     */
    private fun showJumpToVideoPageDialog() {
        if (!CommonViewUtil.isInvalidActivity(this)) {
            val dialog = CommonTextDialog(this)
                .setPositiveButtonText(ResourceUtils.getString(this, R.string.levelup_pop_btn))
                .setNegativeButtonVisibility(false)
                .setMessage(resources.getString(R.string.user_upload_video_uploadsuccessfultips))
                .setDialogButtonClickListener(object :BaseCommonDialog.DialogButtonClickListener{
                    override fun onNegativeButtonClick(dialog: BaseCommonDialog, view: View) {
                        dialog.dismissDialog()
                    }

                    override fun onPositiveButtonClick(dialog: BaseCommonDialog, view: View) {
                        // The close event is posted before dismissal, which then triggers finish()
                        // through onDismiss.
                        EventBusManager.post(PersonalCloseActivityEvent(1))
                        dialog.dismissDialog()
                    }
                })
            dialog.setCancelableOutside(false)
            dialog.setDialogShowStateListener(object :BaseDialog.DialogShowStateListener{
                    override fun onShow() {

                    }

                    override fun onDismiss() {
                        this@PersonalPostVideoEditActivity.finish()
                    }

                })
            dialog.show()
        }
    }

    /**
     * Formats the agreement line with two link texts and makes each link tappable; any failure
     * leaves the text view as it was.
     */
    private fun goToUserAgreement() {
        userAgreementText?.let {
            try {
                val clickText1 = ResourceUtils.getString(this, R.string.mobile_post_video_18)
                val clickText2 = ResourceUtils.getString(this, R.string.mobile_post_video_19)
                val tip = ResourceUtils.getString(this, R.string.mobile_post_video_17)
                val fullData = formatHelp(tip, clickText1, clickText2)?:""
                var spannable: SpannableStringBuilder? = SpannableStringBuilder(fullData)
                // indexOf gives -1 when a link text is missing from the formatted string, and
                // updateAgreementText then leaves that span out.
                val first = fullData.indexOf(clickText1)
                val firstEnd = first + clickText1.length
                val last = fullData.indexOf(clickText2)
                val lastEnd = last + clickText2.length
                // The agreement page gets the network location code as a country parameter; the
                // privacy page below gets none.
                val userConfig = PersonalServerHost.webArticleUrl + "/p/default/userprotocol.html?_country=" + NetworkCoreManager.getInstance().getNetworkInfo().getLocationCode()
                spannable = updateAgreementText(spannable, first, firstEnd, userConfig)
                spannable = updateAgreementText(spannable, last, lastEnd, PersonalServerHost.webArticleUrl + "/p/1033/privacy_policy.html")
                // 使可点击生效
                it.movementMethod = LinkMovementMethod.getInstance()
                it.text = spannable ?: ""
                // A transparent highlight stops the tapped link from showing a coloured press
                // background.
                it.highlightColor = ResourceUtils.getColor(it.context, android.R.color.transparent)
            } catch (t: Throwable) {
                // ignore
            }
        }
    }

    /**
     * Adds a click span that opens the URL, with language parameters, in the in-app web page, and
     * a colour span over the same range.
     */
    private fun updateAgreementText(sourceSpannable: SpannableStringBuilder?, start: Int, end: Int, url: String): SpannableStringBuilder? {
        var sourceSpannable = sourceSpannable
        // Out-of-range or reversed bounds and an empty URL return the builder unchanged, so a
        // missing link text (start -1) never throws.
        if (sourceSpannable == null || TextUtils.isEmpty(url) || start < 0 || end > sourceSpannable.length || start > end) {
            return sourceSpannable
        }
        sourceSpannable!!.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val bundle = Bundle()
                bundle.putString("url", url)
                bundle.putString("title", "")
                val commonFeature = FeatureManager.getFeature(CommonFeatureApi::class.java)
                commonFeature?.jumpH5?.jumpH5(UrlUtil.urlWithLangParams(url), ResourceUtils.getString(this@PersonalPostVideoEditActivity, R.string.app_clip_myvideo))
            }
        }, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        sourceSpannable.setSpan(ForegroundColorSpan(ResourceUtils.getColor(this, R.color.color_7FC8FA)), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        return sourceSpannable
    }

    /**
     * Opens the hashtag dialog when the user has just typed the given character at the end of the
     * text.
     */
    private fun updateSpecialStringEditText(specialStringToCheck: String, lastLength: Int) {
        if (editView != null) {
            try {
                val newLength = (editView?.text?.toString()?.length ?: 0)
                // Only a one-character growth counts: "abc" to "abc#" goes on, while pasting "#x"
                // (growth 2) or deleting returns early.
                if (((newLength <= 0) || (newLength - lastLength) != 1)) {
                    LogUtil.i(TAG, "PersonalPostVideoEditActivity : updateSpecialStringEditText newLength: $newLength, length: ${newLength - lastLength}")
                    return
                }
                // Checks the last character of the whole text, not the cursor position, so a "#"
                // typed in the middle with a different last character is ignored.
                val char = editView?.text?.toString()?.get(newLength - 1)
                if (char.toString() != specialStringToCheck) {
                    LogUtil.i(TAG, "PersonalPostVideoEditActivity : updateSpecialStringEditText char: $char")
                    return
                }
                if (specialStringToCheck == "#") {
                    hashTagView?.performClick()
                }
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
    }

    /**
     * Removes the given character only when it ends the text; an empty text or any other last
     * character leaves the field unchanged.
     */
    private fun deleteSpecialStringEditText(specialStringToCheck: String) {
        if (editView != null) {
            try {
                val newLength = (editView?.text?.toString()?.length?:0)
                if (newLength <= 0) {
                    return
                }
                val char = editView?.text?.toString()?.get(newLength - 1)
                if (char.toString() != specialStringToCheck) {
                    return
                }
                // This deletes the trailing character checked above. Any error thrown is caught
                // below.
                editView?.text?.delete(newLength - 1, newLength)
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
    }

    /**
     * Returns the text from the first occurrence of the character up to 10 characters long, or
     * null when a hashtag is already selected or the character is absent.
     */
    private fun checkPostTextHasSpecialString(specialStringToCheck: String, text: String): String? {
        val selectHashTabId = hashTagView?.selectId
        if (!selectHashTabId.isNullOrEmpty()) {
            return null
        }
        if (text.isNotEmpty() && text.contains(specialStringToCheck)) {
            var firstIndex = -1
            for (index in text.indices) {
                if (text[index].toString() == specialStringToCheck) {
                    firstIndex = index
                    break
                }
            }
            if (firstIndex == -1) {
                return null
            }
            // Example: for "hi #travel2024 now" the first "#" is at 3, so the result is
            // substring(3, 13), "#travel202"; for "a#b" the end is clamped to the length, giving
            // "#b".
            val needIndex = firstIndex + 10
            val result = text.substring(firstIndex, if (needIndex >= text.length) text.length else needIndex)
            LogUtil.i("PersonalDynamicPostFragment", "PersonalDynamicPostFragment : checkPostTextHasSpecialString result: $result")
            return result
        }
        return null
    }

    /**
     * Resolves the same view as loadingLayout.
     */
    override fun getLoadingTargetView(): View {
        return findViewById<View>(R.id.loading_layout)
    }

    fun showLoadingView() {
        try {
            val loadingView = getLoadingTargetView()
            if (loadingView != null) {
                loadingLayout?.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hides the overlay and the base loading indicator; the failure flag, source and code are not
     * used here.
     */
    fun hideLoadingView(isFail: Boolean, from: String, errorCode: Int) {
        try {
            val loadingView = getLoadingTargetView()
            if (loadingView != null) {
                loadingLayout?.visibility = View.GONE
                hideLoading()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Every exit path goes through here, so the release result is always set before leaving.
     */
    override fun finish() {
        onReleaseResult()
        // An upload that was started but has not finished is cancelled; if no param was built,
        // nothing was started and nothing is cancelled.
        if (!hasUpload && param != null) {
            // 取消上传
            LogUtil.i(TAG,
                "PersonalPostVideoEditActivity : iUploadListener cancel: token: " +
                        uploadKey +
                        ", vid: " +
                        (param?.vid ?: "") +
                        ", videoIdFromServer: " + videoIdFromServer + " ")
            PersonalVideoUploadForMine.instance.function.cancelUpload(param)
        }
        super.finish()
    }

    /**
     * Detaches this screen's listener from the shared uploader so later callbacks do not reach a
     * destroyed activity.
     */
    override fun onDestroy() {
        PersonalVideoUploadForMine.instance.function.unRegisterListener()
        super.onDestroy()
    }


    private fun onReleaseResult() {
        val intent = Intent()
        // Passes a new intent and true to the edit SDK's release result setter before the activity
        // closes.
        HYSVideoEditSdk.setVideoReleaseResult(this, intent, true)
    }

    /**
     * Back key shows the same confirmation as the back arrow instead of closing at once.
     */
    override fun onBackPressed() {
        showFinishDialog()
    }

    override fun isShowToolBar(): Boolean {
        return false
    }

    override fun getCustomToolBar(): Int {
        return -1
    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }

    override fun onEventComing(eventCenter: EventCenter<*>) {
        TODO("Not yet implemented")
    }

    @Subscribe(
        threadMode = ThreadMode.MAIN)
    /**
     * Applies a picked category (type 1) or language (type 2) and recolours the button; other
     * types only trigger the recolouring.
     */
    fun selectItemEvent(event: PersonalVideoTagEvent?) {
        event?.run {
            when (type) {
                1 -> categoryView?.updateSelectName(tagId, tagName)
                2 -> languageView?.updateSelectName(tagId, tagName)
            }
            updateUploadTextBg(checkUploadToServerParam())
        }
    }

    @Subscribe(
        threadMode = ThreadMode.MAIN)
    /**
     * Takes tags chosen in a web page, delivered as a JSON array of tag id and name objects.
     */
    fun selectedTagFromWebEvent(event: SelectedCategoryTagFromWebEvent?) {
        event?.run {
            try {
                val data = event.data
                // A null or empty payload returns before parsing and leaves the current tags
                // alone.
                if (data.isNullOrEmpty()) {
                    return
                }
                val typeToken = object : TypeToken<Collection<SelectedCategoryTag.SelectedCategoryTagRsp>>() {}
                val type: Type = typeToken.type
                val selectedCategoryTagRspList: List<SelectedCategoryTag.SelectedCategoryTagRsp>? = Gson().fromJson(data, type)
                val selectedList: MutableList<PersonalVideoTabData> =
                    ArrayList<PersonalVideoTabData>()
                selectedCategoryTagRspList?.let {
                    run {
                        for (selectedCategoryTagRsp in it) {
                            // Each parsed tag becomes an unselected tab entry holding its id and
                            // name.
                            selectedList.add(PersonalVideoTabData(
                                false, selectedCategoryTagRsp.tagId, selectedCategoryTagRsp.tagName))
                        }
                    }
                }
                // An empty parsed list keeps the existing tag selection rather than clearing it.
                if (selectedList.isNotEmpty()) {
                    tagView?.updateSelectNameList(selectedList)
                }
                updateUploadTextBg(checkUploadToServerParam())
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded so the compile view can handle what it requested itself.
        videoCompileView?.onActivityResult(requestCode, resultCode, data)
    }
}
