/*
 * Runs the screen where a freshly edited video is compiled, described and uploaded.
 * initViewsAndEvents wires the widgets, registers the compile and upload listeners, and then
 * starts the compile. A successful compile sets hasCompileSuccess and compilePath. The upload
 * button first gets a pre-signed key through the view model, parking the request in pendingUpload
 * until it arrives. It then starts the uploader, whose onUploadInit and onFinish callbacks lead to
 * updateFileData, which sends the description, category, language, hashtag, tags and any live
 * notice. Picker results come back through the message bus, EventBus subscribers and callbacks,
 * and finish cancels any unfinished upload and deletes the compiled file.
 */
package com.dallevex.nimo.features.edit_video

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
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
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.duowan.live.anchor.uploadvideo.cover.VideoCompileView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dallevex.live.videoeditsdk.simple.HYSVideoEditSdk
import com.dallevex.nimo.PersonalSdk
import com.dallevex.nimo.app_main.function.PersonalVideoUploadForMine
import com.dallevex.nimo.base.NiMoAppApi
import com.dallevex.nimo.common.SwitchConfig.business.PersonalABTestManager
import com.dallevex.nimo.common.utils.PersonalJsUrlBuilder
import com.dallevex.nimo.common.widget.dialog.CommonTextDialog
import com.dallevex.nimo.common.widget.dialog.base.BaseCommonDialog
import com.dallevex.nimo.commons.base.BaseActivityKt
import com.dallevex.nimo.commons.base.BaseDialogFragment
import com.dallevex.nimo.commons.ui.dialog.base.BaseDialog
import com.dallevex.nimo.commons.utils.formatHelp
import com.dallevex.nimo.entity.common.SelectedCategoryTag
import com.dallevex.nimo.event.PersonalVideoTagEvent
import com.dallevex.nimo.commonevent.SelectedCategoryTagFromWebEvent
import com.dallevex.nimo.features.edit_video.bean.PersonalVideoTabData
import com.dallevex.nimo.features.edit_video.fragment.PersonalVideoCategoryTagDialog
import com.dallevex.nimo.features.edit_video.module.PersonalVideoPostViewModel
import com.dallevex.nimo.features.edit_video.widget.PersonalVideoItemDetailView
import com.dallevex.nimo.fileupload.IOnUploadListener
import com.dallevex.nimo.impl.FeatureManager
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimo.messagebus.NiMoMessageBus
import com.dallevex.nimo.personal.util.PersonalDataReport
import com.dallevex.nimo.repository.account.bean.PostUploadSignedUrlRsp
import com.dallevex.nimo.repository.account.bean.PostUploadUpdateRsp
import com.dallevex.nimo.repository.api.PersonalHostUrl
import com.dallevex.nimo.router.FragmentFactory
import com.dallevex.nimo.utils.CommonUtil
import com.dallevex.nimo.utils.CommonViewUtil
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimo.utils.ResourceUtils
import com.dallevex.nimo.utils.TimeUtils
import com.dallevex.nimo.utils.ToastUtil
import com.dallevex.nimo.view.IPersonal
import com.dallevex.sdk.uploader.UploadParam
import com.calnorel.wup.nimo_buss.HashTagRsp
import com.calnorel.wup.nimo_buss.PostLiveNoticeReq
import common.ThreadManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import java.text.SimpleDateFormat

class PersonalPostVideoEditActivity : BaseActivityKt() {

    private val TAG = "PersonalPostVideoEditActivity"

    /**
     * Upload callbacks, registered with the shared uploader in initListener and unregistered in
     * onDestroy; they run off the UI thread, so view work inside them is posted with
     * runOnUiThread.
     */
    private var iUploadListener: IOnUploadListener? = null

    /**
     * Compile callbacks, attached to videoCompileView in initListener before any compile is
     * started.
     */
    private var videoViewListener: VideoCompileView.Listener? = null

    /**
     * Activity-scoped view model whose two LiveData streams carry the pre-signed upload response
     * and the metadata update response.
     */
    private var postVideoViewModel: PersonalVideoPostViewModel? = null

    /**
     * True only while the latest compile has succeeded; a failure or a recompile from onNewIntent
     * clears it, and it gates both the upload click and the button colour.
     */
    private var hasCompileSuccess = false

    /**
     * Built in upload() from the compiled path and uploadKey, then given fid and vid in
     * onUploadInit; a non-null value in finish means an upload was started and may need
     * cancelling.
     */
    private var param: UploadParam? = null

    /**
     * Pre-signed URL from the server; while it is empty, upload() requests one instead of
     * uploading.
     */
    private var uploadKey = ""

    /**
     * Server video id from the same pre-sign response; updateFileData sends nothing while it is
     * empty.
     */
    private var videoIdFromServer = ""

    /**
     * Set when upload() had to request a key first, so the pre-sign observer knows to resume the
     * upload once the key arrives.
     */
    private var pendingUpload = false

    /**
     * Becomes true only in onFinish; every other upload callback resets it, and finish cancels the
     * upload whenever it is still false.
     */
    private var hasUpload = false

    /**
     * Path of the last compiled output; it is deleted before a newer compile replaces it and again
     * on finish, so re-edits do not pile up files.
     */
    private var compilePath: String? = null

    private var loadingLayout: FrameLayout? = null

    private var contentLayout: ViewGroup? = null

    private var backImage: ImageView? = null

    private var uploadText: TextView? = null

    private var editView: EditText? = null

    private var categoryView: PersonalVideoItemDetailView? = null

    private var languageView: PersonalVideoItemDetailView? = null

    private var hashTagView: PersonalVideoItemDetailView? = null

    private var tagView: PersonalVideoItemDetailView? = null

    private var liveNoticeTitle: TextView? = null

    private var liveNoticeInfo: TextView? = null

    private var liveNoticeRemove: ImageView? = null

    /**
     * Live notice start time in milliseconds; 0 means no notice, so the notice row is hidden and
     * no PostLiveNoticeReq is sent.
     */
    private var broadcastTime: Long = 0

    private var broadcastDesc = ""

    private var broadcastSyncToLiveNotice = false

    private var videoCompileView: VideoCompileView? = null

    private var ivReEdit: ImageView? = null

    private var userAgreementText: TextView? = null

    /**
     * Last description that fitted within maxLine lines, restored when an edit overflows.
     */
    private var currentDes = ""

    /**
     * Counts overflow restores in a row. setText re-enters the watcher, so if the restored text
     * still overflows, the sixth consecutive restore resets this to 0 and clears the text instead
     * of looping.
     */
    private var resetTimes = 0

    private var maxLine = 5

    /**
     * Ensures the hashtag tip dialog interrupts the upload click only once; a second tap goes on
     * to upload.
     */
    private var hasShowHashTagForSpecialString = false

    private var personalApi: IPersonal? = null

    /**
     * Feature flag read once in initViewsAndEvents that turns on the hashtag tip check in the
     * upload click.
     */
    private var isHashTagTipDialogOpen = false

    override fun isShowToolBar(): Boolean = false

    override fun isBindEventBusHere(): Boolean = true

    override fun getContentViewLayoutID(): Int = R.layout.activity_personal_post_video_edit

    override fun getCustomToolBar(): Int = -1

    /**
     * show/hideLoadingView toggle nothing when this lookup returns null.
     */
    override fun getLoadingTargetView(): View? = this.findViewById(R.id.loading_layout)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every use goes through ?., so a missing feature leaves the tip flag false, the size
        // limit off and the live notice picker inert.
        personalApi = FeatureManager.getFeature(IPersonal::class.java)
    }

    override fun initViewsAndEvents() {
        // ViewModelProviders.of(this) scopes the model to this activity, so it outlives
        // configuration changes.
        postVideoViewModel = ViewModelProviders.of(this).get(PersonalVideoPostViewModel::class.java)
        contentLayout = this.findViewById(R.id.content_layout)
        backImage = this.findViewById(R.id.back_img)
        uploadText = this.findViewById(R.id.start_text)
        videoCompileView = this.findViewById(R.id.video_compile_view)
        editView = this.findViewById(R.id.et_desc)
        userAgreementText = this.findViewById(R.id.user_agreement_text)
        categoryView = this.findViewById(R.id.category_view)
        languageView = this.findViewById(R.id.language_view)
        hashTagView = this.findViewById(R.id.hashtag_view)
        tagView = this.findViewById(R.id.tag_view)
        liveNoticeTitle = this.findViewById(R.id.tv_live_notice_title)
        liveNoticeInfo = this.findViewById(R.id.tv_broadcast_notice)
        liveNoticeRemove = this.findViewById(R.id.iv_broadcast_notice_remove)
        loadingLayout = this.findViewById(R.id.loading_layout)
        ivReEdit = this.findViewById(R.id.iv_re_edit)
        // Hands the compile view this activity; onActivityResult later forwards cover-picker
        // results back to it.
        videoCompileView?.activity = this
        // Re-edit stays disabled until the compile reports either success or failure.
        ivReEdit?.isEnabled = false
        isHashTagTipDialogOpen = personalApi?.isHashTagTipDialogOpen() ?: false
        initListener()
        // The compile starts once its listener is set: a compile that fails at once (no timeline)
        // reports to it before startCompile returns.
        videoCompileView?.startCompile(PersonalABTestManager.getUploadPostVideoBitrate())
        goToUserAgreement()
        // Category and language are the two selections checkUploadToServerParam requires; hashtag
        // and tag stay optional.
        categoryView?.updateItemName(resources.getString(R.string.mobile_post_video_5), true, "")
        languageView?.updateItemName(resources.getString(R.string.mobile_post_video_6), true, "")
        hashTagView?.updateItemName(resources.getString(R.string.mobile_post_video_7), false, "")
        tagView?.updateItemName(resources.getString(R.string.mobile_post_video_8), false, resources.getString(R.string.mobile_post_video_9))
    }

    /**
     * Wires every callback and click handler; it must run before startCompile so the compile
     * listener is in place for the first result.
     */
    private fun initListener() {
        videoViewListener = object : VideoCompileView.Listener {
            override fun onCompileSuccess() {
                // Deletes the previous compiled file before adopting the new path; a failed delete
                // is only printed.
                if (!TextUtils.isEmpty(compilePath)) {
                    try {
                        val file = File(compilePath!!)
                        if (file.exists()) {
                            file.delete()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // The path is stored on the callback's own thread, while the flags and button
                // updates are posted to the UI thread.
                compilePath = videoCompileView?.compileVideoPath
                runOnUiThread {
                    LogUtil.d(
                        TAG,
                        "PersonalPostVideoEditActivity videoCompileView : onCompileSuccess path：${videoCompileView?.compileVideoPath}"
                    )
                    this@PersonalPostVideoEditActivity.hasCompileSuccess = true
                    this@PersonalPostVideoEditActivity.ivReEdit?.isEnabled = true
                    // Rechecks all upload conditions, since text, category and language may
                    // already have been filled in while compiling.
                    updateUploadTextBg(checkUploadToServerParam())
                }
            }

            override fun onCompileFailed() {
                runOnUiThread {
                    LogUtil.d(
                        TAG,
                        "PersonalPostVideoEditActivity videoCompileView : onCompileFailed path：${videoCompileView?.compileVideoPath}"
                    )
                    this@PersonalPostVideoEditActivity.hasCompileSuccess = false
                    // A failed compile greys the button but still enables re-edit so the user can
                    // try another edit.
                    updateUploadTextBg(false)
                    ivReEdit?.isEnabled = true
                }
            }

            override fun onCoverChange() {
                runOnUiThread {
                    LogUtil.d(
                        TAG,
                        "PersonalPostVideoEditActivity videoCompileView : onCoverChange path：${videoCompileView?.coverPath}"
                    )
                }
            }
        }
        iUploadListener = object : IOnUploadListener {
            override fun onError(
                fid: String?,
                domain: String?,
                code: Int,
                retCode: Int,
                msg: String?
            ) {
                // Transfer errors clear hasUpload and hide the spinner; the user may tap upload
                // again.
                LogUtil.i(
                    TAG,
                    "PersonalPostVideoEditActivity iUploadListener : onError fid: $fid, domain: $domain, code: $code, retCode: $retCode, msg: $msg, videoIdFromServer: $videoIdFromServer"
                )
                hasUpload = false
                runOnUiThread {
                    hideLoadingView(true, "onError", code)
                }
            }

            override fun onProgress(
                fid: String?,
                progress: Int
            ) {
                LogUtil.i(
                    TAG,
                    "PersonalPostVideoEditActivity iUploadListener : onProgress fid: $fid, progress: $progress"
                )
                // Progress means the transfer is still running, so finish would still cancel it.
                hasUpload = false
            }

            override fun onQueryProgress(
                vid: String?,
                progress: Int
            ) {
                LogUtil.i(
                    TAG,
                    "PersonalPostVideoEditActivity iUploadListener : onQueryProgress vid: $vid, progress: $progress"
                )
            }

            override fun onFinish(
                fid: String?,
                value: Int,
                domain: String?
            ) {
                LogUtil.i(
                    TAG,
                    "PersonalPostVideoEditActivity iUploadListener : onFinish fid: $fid, domain: $domain, value: $value， vid:${param?.vid
                            ?: ""}, hasUploadKey: ${uploadKey.isNotEmpty()}, videoIdFromServer: $videoIdFromServer"
                )
                // Only a completed file transfer leads to the metadata update; onUploadInit must
                // have filled param before this.
                hasUpload = true
                updateFileData()
            }

            override fun onUploadInit(
                fid: String?,
                vid: String?
            ) {
                LogUtil.i(
                    TAG,
                    "PersonalPostVideoEditActivity iUploadListener : onUploadInit fid: $fid, vid: $vid"
                )
                // initUpload reports the ids the uploader assigned; they are written into param
                // before the actual transfer is started with it.
                this@PersonalPostVideoEditActivity.param?.fid = fid ?: ""
                this@PersonalPostVideoEditActivity.param?.vid = vid ?: ""
                PersonalVideoUploadForMine.instance.getFunction().upload(this@PersonalPostVideoEditActivity.param)
                // The spinner is shown only when param exists, and it stays until an error,
                // cancel, stop or the update response hides it.
                runOnUiThread {
                    this@PersonalPostVideoEditActivity.param?.let {
                        showLoadingView()
                    }
                }
                hasUpload = false
            }

            override fun onCancel(vid: String?) {
                LogUtil.i(
                    TAG,
                    "PersonalPostVideoEditActivity iUploadListener : onCancel vid: $vid, videoIdFromServer: $videoIdFromServer"
                )
                hasUpload = false
                runOnUiThread {
                    hideLoadingView(true, "onCancel", 0)
                }
            }

            override fun onStop(fid: String?) {
                LogUtil.i(
                    TAG,
                    "PersonalPostVideoEditActivity iUploadListener : onStop fid: $fid"
                )
                hasUpload = false
                runOnUiThread {
                    hideLoadingView(true, "onStop", 0)
                }
            }
        }
        // Registered before any upload can start; onDestroy unregisters it.
        PersonalVideoUploadForMine.instance.getFunction().setIOnUploadListener(iUploadListener)
        // Fires for each pre-sign response. It hides the spinner shown by upload() and stores the
        // key and video id. If an upload was waiting, it re-enters upload() once a key exists; if
        // the key is still empty, it drops the pending flag so a later response does not upload
        // unasked.
        postVideoViewModel?.postUploadSignedUrlRspData?.observe(this, Observer<PostUploadSignedUrlRsp>{ tRsp: PostUploadSignedUrlRsp? ->
            this@PersonalPostVideoEditActivity.hideLoadingView(false, "UploadSignedUrl", 0)
            this@PersonalPostVideoEditActivity.uploadKey = tRsp?.data?.preSignUrl ?: ""
            this@PersonalPostVideoEditActivity.videoIdFromServer = tRsp?.data?.videoId ?: ""
            if (pendingUpload) {
                if (this@PersonalPostVideoEditActivity.uploadKey.isNotEmpty()) {
                    this@PersonalPostVideoEditActivity.upload()
                } else {
                    pendingUpload = false
                }
            }
        })
        // Response code 15061 shows a toast and keeps the screen open for another try. Any other
        // response, including null, opens the success dialog whose dismissal finishes the
        // activity.
        postVideoViewModel?.postUploadUpdateRspData?.observe(this, Observer<PostUploadUpdateRsp>{ tRsp: PostUploadUpdateRsp? ->
            if (tRsp != null && tRsp.code == 15061) {
                ToastUtil.showShort(ResourceUtils.getString(R.string.personal_bio_word2))
                this@PersonalPostVideoEditActivity.hideLoadingView(false, "upload success", 0)
            } else {
                this@PersonalPostVideoEditActivity.hideLoadingView(false, "upload success", 0)
                this@PersonalPostVideoEditActivity.showJumpToVideoPageDialog()
            }
        })
        // Hashtag picker result. Exactly one leading '#' is stripped, so "#cats" becomes "cats"
        // while a lone "#" stays as is. The trailing '#' typed to open the picker is then removed
        // from the description.
        NiMoMessageBus.get().with("personal_hashtag_editor_select", HashTagRsp::class.java).observe(this, Observer<HashTagRsp>{
                rsp: HashTagRsp? ->
            rsp?.let {
                var tag: String = rsp.hashTagName ?: ""
                if (tag.indexOf("#") == 0 && tag.length > 1) {
                    tag = tag.substring(1)
                }
                hashTagView?.updateSelectHashTabNameList(rsp.hashTagId, tag)
                deleteSpecialStringEditText("#")
                updateUploadTextBg(checkUploadToServerParam())
            }
        })
        videoCompileView?.listener = this.videoViewListener
        // Re-edit hands over to the video edit SDK; the returning intent is handled in
        // onNewIntent.
        ivReEdit?.setOnClickListener {
            HYSVideoEditSdk.reEdit(this)
        }
        categoryView?.setOnClickListener {
            // The last argument matches the event types 1 and 2 that selectItemEvent routes to
            // category and language.
            PersonalVideoCategoryTagDialog.getInstance(categoryView?.getSelectId() ?: "", categoryView?.getSelectName() ?: "", 0, 1)
                    .show(this.supportFragmentManager, "PersonalVideoCategoryTagDialog")
        }
        languageView?.setOnClickListener {
            PersonalVideoCategoryTagDialog.getInstance(languageView?.getSelectId() ?: "", languageView?.getSelectName() ?: "", 0, 2)
                    .show(this.supportFragmentManager, "Language_PersonalVideoCategoryTagDialog")
        }
        hashTagView?.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("hashTagId", hashTagView?.getSelectId())
            bundle.putString("hashTagName", hashTagView?.getSelectName())
            bundle.putInt("from", 0)
            val fragment = FragmentFactory.createFragment(
                    PersonalSdk.getPages("PERSONAL_HASH_TAG_DIALOG"),
                    bundle
            )
            // The dialog is added only for a BaseDialogFragment that allows it;
            // commitAllowingStateLoss avoids the state-loss exception after onSaveInstanceState,
            // and any other failure is swallowed.
            if (fragment is BaseDialogFragment && fragment.shouldExecuteFragmentForDialogActions(this)) {
                try {
                    val ft: FragmentTransaction = this.supportFragmentManager.beginTransaction()
                    ft.add(fragment, "PersonalHashTagDialog")
                    ft.commitAllowingStateLoss()
                } catch (ignored: Throwable) {
                }
            }
        }
        tagView?.setOnClickListener {
            // The multi-select tag dialog is seeded with the tags already chosen.
            val dialog = PersonalVideoCategoryTagDialog.getInstance(0, 3)
            dialog.setSelectedVideoList(tagView?.getSelectIdList())
            dialog.show(this.supportFragmentManager, "Tab_PersonalVideoCategoryTagDialog")
        }
        liveNoticeTitle?.setOnClickListener {
            PersonalDataReport.clickAddLiveNotice()
            setUpLiveNotice()
        }
        // Clearing all three notice fields makes updateFileData omit the live notice and hides its
        // row.
        liveNoticeRemove?.setOnClickListener {
            broadcastTime = 0
            broadcastDesc = ""
            broadcastSyncToLiveNotice = false
            PersonalDataReport.clickNewPostLiveNoticeRemove()
            refreshLiveNoticeUI()
        }
        editView?.addTextChangedListener(object : TextWatcher {

            var lastLength = 0

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                // Length before the edit, compared in updateSpecialStringEditText to detect a
                // single typed character.
                lastLength = s?.length ?: 0
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Runs first on every change, including the restoring setText below.
                updateUploadTextBg(checkUploadToServerParam())
                val lineCount = editView?.lineCount ?: 0
                // On overflow the last fitting text is put back and the cursor moved to its end.
                if (lineCount > maxLine) {
                    ++resetTimes
                    if (resetTimes > 5) {
                        resetTimes = 0
                        currentDes = ""
                    }
                    editView?.setText(currentDes)
                    editView?.setSelection(currentDes.length)
                } else {
                    resetTimes = 0
                    currentDes = s?.toString() ?: ""
                    // Only accepted text is checked for a typed '#', which opens the hashtag
                    // picker.
                    updateSpecialStringEditText("#", lastLength)
                }
            }
        })
        uploadText?.setOnClickListener {
            val path = videoCompileView?.compileVideoPath
            // All conditions are re-read here because the button colour is only a hint; a grey
            // button still receives clicks and just logs.
            if (!checkUploadToServerParam() || !hasCompileSuccess || TextUtils.isEmpty(path)) {
                LogUtil.i(
                    TAG,
                    "PersonalPostVideoEditActivity : upload wait hasCompileSuccess: $hasCompileSuccess, hasUploadKey: ${uploadKey.isNotEmpty()}"
                )
            } else {
                // With the tip enabled and no hashtag selected, a '#' in the description opens the
                // hashtag dialog with up to 10 characters from that '#', and the upload waits for
                // another tap.
                if (isHashTagTipDialogOpen) {
                    val desc = editView?.text?.toString() ?: ""
                    val tag: String? = checkPostTextHasSpecialString("#", desc)
                    if (tag != null && tag.isNotEmpty() && !hasShowHashTagForSpecialString) {
                        val bundle = Bundle()
                        bundle.putString("hashTagId", hashTagView?.getSelectId())
                        bundle.putString("hashTagName", hashTagView?.getSelectName())
                        bundle.putInt("from", 2)
                        bundle.putString("erro_hash_tag", tag)
                        val fragment = FragmentFactory.createFragment(
                                PersonalSdk.getPages("PERSONAL_HASH_TAG_DIALOG"),
                                bundle
                        )
                        if (fragment is BaseDialogFragment && fragment.shouldExecuteFragmentForDialogActions(this)) {
                            try {
                                val ft = supportFragmentManager.beginTransaction()
                                ft.add(fragment, "PersonalHashTagDialog")
                                ft.commitAllowingStateLoss()
                            } catch (ignored: Throwable) {
                            }
                        }
                        hasShowHashTagForSpecialString = true
                        return@setOnClickListener
                    }
                }
                // The configured limit is in megabytes. For example, 50 gives 52,428,800 bytes,
                // and `maxSize in 1 until fileLength` rejects a 60,000,000-byte file. A limit of 0
                // or a missing file (length 0) makes the range empty, so the upload goes ahead.
                val maxSize = (personalApi?.configMaxFileSize() ?: 0L) * 1024 * 1024
                val file = File(path!!)
                val fileLength = if (file.exists() && file.isFile) file.length() else 0
                if (maxSize in 1 until fileLength) {
                    LogUtil.i(
                        TAG,
                        "PersonalPostVideoEditActivity iUploadListener : too large : $maxSize, fileLength:${param?.fileLength
                                ?: 0L}"
                    )
                    ToastUtil.show(
                        resources
                            .getString(R.string.mobile_post_video_20), 1
                    )
                } else {
                    upload()
                }
            }
        }
        contentLayout?.setOnClickListener {
            CommonUtil.showSoftKeyBoard(this, editView, false)
        }
        // Back arrow and system back both go through the same confirmation dialog.
        backImage?.setOnClickListener {
            showFinishDialog()
        }
    }
    
    /**
     * Upload needs a successful compile, a non-empty description, a category and a language;
     * hashtag, tags and live notice are optional.
     */
    private fun checkUploadToServerParam(): Boolean {
        return hasCompileSuccess && !TextUtils.isEmpty(editView?.text?.toString())
                && !TextUtils.isEmpty(categoryView?.getSelectId())
                && !TextUtils.isEmpty(languageView?.getSelectId())
    }
    
    /**
     * Returns the text from the first occurrence of symbol, capped at 10 characters, but only when
     * no hashtag is selected. For example, "hello #summer vibes" gives index 6 and end 16, so the
     * result is "#summer vi". Since characters are compared singly, a null or multi-character
     * symbol never matches and the result is null.
     */
    private fun checkPostTextHasSpecialString(symbol: String?, content: String?): String? {
        if (hashTagView?.getSelectId().isNullOrEmpty() &&
            !content.isNullOrEmpty() && content.contains(symbol ?: "")
        ) {
            var index = -1
            for ((i, c) in content.withIndex()) {
                if (c.toString() == symbol ?: "") {
                    index = i
                    break
                }
            }
            if (index == -1) {
                return null
            }
            var endIndex = index + 10
            val result = content.substring(
                index,
                if (endIndex >= content.length) content.length else endIndex
            )
            LogUtil.i(
                "PersonalDynamicPostFragment",
                "PersonalDynamicPostFragment : checkPostTextHasSpecialString result: $result"
            )
            return result
        }
        return null
    }

    /**
     * Runs only when the text ends with the symbol. It then removes that last character.
     */
    private fun deleteSpecialStringEditText(symbol: String?) {
        // Errors are printed and swallowed so the hashtag selection handler always reaches its
        // button update.
        try {
            if (editView == null) {
                return
            }
            val length: Int? = editView?.text.toString().length
            if (length == null || length <= 0) {
                return
            }
            if ((editView?.text ?: return)[length - 1].toString() != symbol ?: "") {
                return
            }
            (editView?.text ?: return).delete(length - 1, length)
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    /**
     * Builds the agreement line from a format string holding two link labels and makes each label
     * clickable. Only the first occurrence of each label is linked, and a missing label (indexOf
     * -1) gets no span because updateAgreementText rejects a negative start. Any failure leaves
     * the layout's text untouched.
     */
    private fun goToUserAgreement() {
        if (userAgreementText == null) {
            return
        }
        try {
            val privacyPolicyStr: String =
                    ResourceUtils.getString(R.string.mobile_post_video_18)
            val userServiceStr: String =
                    ResourceUtils.getString(R.string.mobile_post_video_19)
            val userAgreeStr: String =
                    ResourceUtils.getString(R.string.mobile_post_video_17)
            val agreementSource: String =
                    formatHelp(userAgreeStr, privacyPolicyStr, userServiceStr) ?: ""
            val sb = SpannableStringBuilder(agreementSource)
            val privacyIndexStart: Int = agreementSource.indexOf(privacyPolicyStr)
            val privacyIndexEnd: Int = privacyIndexStart + privacyPolicyStr.length
            val userServiceIndexStart: Int = agreementSource.indexOf(userServiceStr)
            val userServiceIndexEnd: Int = userServiceIndexStart + userServiceStr.length
            val privacyPolicyUrl: String = PersonalHostUrl.WEB_ARTICLE_STATIC_URL.serverUrl +
                    "default/userprotocol.html?_country=" +
                    NiMoAppApi.locationCode
            updateAgreementText(sb, privacyIndexStart, privacyIndexEnd, privacyPolicyUrl)
            val userServiceUrl: String =
                    PersonalHostUrl.WEB_ARTICLE_STATIC_URL.serverUrl + "1033/privacy_policy.html"
            updateAgreementText(sb, userServiceIndexStart, userServiceIndexEnd, userServiceUrl)
            // LinkMovementMethod is what delivers taps to ClickableSpan; the transparent highlight
            // hides the tap flash.
            userAgreementText?.movementMethod = LinkMovementMethod.getInstance()
            userAgreementText?.text = sb
            userAgreementText?.highlightColor =
                    ResourceUtils.getColor(android.R.color.transparent)
        } catch (ignored: Throwable) {
        }
    }

    /**
     * Marks start..end in the given builder as a link that opens url in the web activity and
     * paints it in the accent colour. An empty url or an out-of-range span leaves the builder
     * unchanged, and the same builder is returned either way.
     */
    private fun updateAgreementText(
        spannableStringBuilder: SpannableStringBuilder,
        start: Int, end: Int, url: String
    ): SpannableStringBuilder {
        if (TextUtils.isEmpty(url) || start < 0 || end > spannableStringBuilder.length || start > end) {
            return spannableStringBuilder
        }
        spannableStringBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val bundle = Bundle()
                personalApi?.gotoWebActivity(this@PersonalPostVideoEditActivity, url, "")
            }
        }, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        spannableStringBuilder.setSpan(
                ForegroundColorSpan(ResourceUtils.getColor(R.color.color_622DF7)),
                start,
                end,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        return spannableStringBuilder
    }

    /**
     * Shows the notice row only for a positive time, formatted as yyyy-MM-dd HH:mm in the device
     * time zone, with the description on a second line when present.
     */
    private fun refreshLiveNoticeUI() {
        if (broadcastTime > 0) {
            liveNoticeInfo?.visibility = View.VISIBLE
            liveNoticeRemove?.visibility = View.VISIBLE
            if (TextUtils.isEmpty(broadcastDesc)) {
                liveNoticeInfo?.text = TimeUtils.millis2String(
                    broadcastTime,
                    SimpleDateFormat("yyyy-MM-dd HH:mm")
                )
            } else {
                liveNoticeInfo?.text =
                    TimeUtils.millis2String(
                        broadcastTime,
                        SimpleDateFormat("yyyy-MM-dd HH:mm")
                    ) + "\n" + broadcastDesc
            }
        } else {
            liveNoticeInfo?.visibility = View.GONE
            liveNoticeRemove?.visibility = View.GONE
        }
    }

    /**
     * Opens the live notice picker with the current values; its callback stores the chosen time,
     * description (null becomes "") and sync flag, then redraws the row.
     */
    private fun setUpLiveNotice() {
        personalApi?.setUpLiveNotice(
            this.supportFragmentManager,
            broadcastTime,
            broadcastDesc,
            broadcastSyncToLiveNotice
        ) { time: Long, desc: String?, sync: Boolean ->
            this.broadcastTime = time
            this.broadcastDesc = desc ?: ""
            this.broadcastSyncToLiveNotice = sync
            this.refreshLiveNoticeUI()
        }
    }

    /**
     * Sends the post metadata after the file transfer finishes. Nothing is sent without a server
     * video id, description, category and language, or when the user is logged out. Tag names are
     * joined with commas, so tags a and b become "a,b". A non-numeric language id throws in toLong
     * and is caught, so no update goes out.
     */
    private fun updateFileData() {
        if (!TextUtils.isEmpty(videoIdFromServer)) {
            var liveNoticeReq: PostLiveNoticeReq? = null
            val uploadTag = tagView?.getSelectIdList()
            val content = editView?.text?.toString()
            if (!TextUtils.isEmpty(content)) {
                val categoryId = categoryView?.getSelectId()
                if (!TextUtils.isEmpty(categoryId)) {
                    val languageId = languageView?.getSelectId()
                    if (!TextUtils.isEmpty(languageId)) {
                        try {
                            var tagName = ""
                            if (uploadTag != null) {
                                for ((i, data) in uploadTag.withIndex()) {
                                    if (data != null) {
                                        tagName += data.tabName ?: ""
                                        if (i < uploadTag.size - 1) {
                                            tagName += ","
                                        }
                                    }
                                }
                            }
                            if (broadcastTime > 0) {
                                liveNoticeReq = PostLiveNoticeReq()
                                liveNoticeReq.nextValidTime = broadcastTime
                                // The request carries the sync choice as 1 or 0 rather than a
                                // boolean.
                                liveNoticeReq.syncToLiveNotice = if (broadcastSyncToLiveNotice) 1 else 0
                                liveNoticeReq.desc = broadcastDesc
                            }
                            if (UserMgr.getInstance().isLogged)
                                postVideoViewModel?.genUploadVideoUpdate(
                                    UserMgr.getInstance().userUdbId,
                                    videoIdFromServer,
                                    categoryView?.getSelectId() ?: "",
                                    tagName,
                                    hashTagView?.getSelectId() ?: "",
                                    (languageView?.getSelectId() ?: "").toLong(),
                                    editView?.text?.toString() ?: " ",
                                    liveNoticeReq
                                )
                        } catch (ignored: Exception) {
                            ignored.printStackTrace()
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Opens the hashtag picker when exactly one character was added and the text now ends with
     * symbol. For example, "hi" (2) becoming "hi#" (3) passes both checks, while pasting "#x" adds
     * 2 characters and is ignored.
     */
    private fun updateSpecialStringEditText(symbol: String?, lastLength: Int) {
        try {
            if (editView == null) {
                return
            }
            val length: Int? = editView?.text.toString().length
            if (length == null || length <= 0 || length - lastLength != 1) {
                LogUtil.i(TAG,
                    "PersonalPostVideoEditActivity : updateSpecialStringEditText newLength: $length, length: ${length?.minus(lastLength)}"
                )
                return
            }
            val char: Char? = (editView?.text ?: return)[length - 1]
            if (char?.toString() != symbol ?: "") {
                LogUtil.i(
                    TAG,
                    "PersonalPostVideoEditActivity : updateSpecialStringEditText char: $char"
                )
                return
            }
            if (symbol == "#") {
                hashTagView?.performClick()
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }
    
    /**
     * Only the background changes, purple when ready and grey otherwise; the click handler does
     * its own checks.
     */
    private fun updateUploadTextBg(enable: Boolean) {
        if (enable) {
            uploadText?.background = resources.getDrawable(R.drawable.common_button_purple)
        } else {
            uploadText?.background = resources.getDrawable(R.drawable.common_button_gray)
        }
    }

    /**
     * Two-step start. With a key, it builds param and asks the uploader to init, which continues
     * in onUploadInit. Without one, it requests a pre-signed URL and marks the upload pending so
     * the observer calls back here.
     */
    private fun upload() {
        if (uploadKey.isNotEmpty()) {
            pendingUpload = false
            this.param = PersonalVideoUploadForMine.instance
                    .getFunction().initUploadParam(videoCompileView?.compileVideoPath, uploadKey)
            PersonalVideoUploadForMine.instance
                    .getFunction().initUpload(this.param)
        } else {
            pendingUpload = true
            postVideoViewModel?.genUploadVideoPreSignedUrl()
            showLoadingView()
            LogUtil.i(
                TAG,
                "PersonalPostVideoEditActivity : upload empty"
            )
        }
    }

    /**
     * Single-button success dialog that cannot be dismissed by tapping outside; any dismissal,
     * including after opening the my-video page, finishes this activity.
     */
    private fun showJumpToVideoPageDialog() {
        if (CommonViewUtil.isInvalidActivity(this)) {
            return
        }
        val dialog: BaseDialog =
            CommonTextDialog(this)
                .setPositiveButtonText(ResourceUtils.getString(R.string.levelup_pop_btn))
                .setNegativeButtonVisibility(false)
                .setMessage(resources.getString(R.string.user_upload_video_uploadsuccessfultips))
                .setDialogButtonClickListener(object : BaseCommonDialog.DialogButtonClickListener {
                    override fun onPositiveButtonClick(
                        dialog: BaseCommonDialog,
                        view: View
                    ) {
                        dialog.dismissDialog()
                        PersonalJsUrlBuilder().initUrl(PersonalHostUrl.myVideoUrl.serverUrl)
                            .gotoWebActivity(
                                this@PersonalPostVideoEditActivity, ResourceUtils.getString(
                                    R.string.app_clip_myvideo
                                )
                            )
                    }

                    override fun onNegativeButtonClick(
                        dialog: BaseCommonDialog,
                        view: View
                    ) {
                        dialog.dismissDialog()
                    }
                })
        dialog.setCancelableOutside(false)
        dialog.setDialogShowStateListener(object : BaseDialog.DialogShowStateListener {
            override fun onShow() {}
            override fun onDismiss() {
                this@PersonalPostVideoEditActivity.finish()
            }
        })
        dialog.show()
    }

    /**
     * Confirms leaving; only the positive button finishes, and tapping outside simply closes the
     * dialog.
     */
    private fun showFinishDialog() {
        if (CommonViewUtil.isInvalidActivity(this)) {
            return
        }
        val dialog: BaseDialog =
            CommonTextDialog(this)
                .setPositiveButtonText(ResourceUtils.getString(R.string.levelup_pop_btn))
                .setNegativeButtonText(ResourceUtils.getString(R.string.cancel))
                .setMessage(resources.getString(R.string.mobile_post_video_15))
                .setDialogButtonClickListener(object : BaseCommonDialog.DialogButtonClickListener {
                    override fun onPositiveButtonClick(
                        dialog: BaseCommonDialog,
                        view: View
                    ) {
                        dialog.dismissDialog()
                        finish()
                    }

                    override fun onNegativeButtonClick(
                        dialog: BaseCommonDialog,
                        view: View
                    ) {
                        dialog.dismissDialog()
                    }
                })
        dialog.setCancelableOutside(true)
        dialog.show()
    }

    /**
     * Forwards results to the compile view, which handles cover selection.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        videoCompileView?.onCoverSelected(requestCode, resultCode, data)
    }
    
    /**
     * Unless the returning intent carries cancel_edit true, the video is recompiled: re-edit and
     * the upload state are reset until the new compile reports back.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val cancelEdit = intent?.getBooleanExtra("cancel_edit", false) ?: false
        if (!cancelEdit) {
            ivReEdit?.isEnabled = false
            hasCompileSuccess = false
            updateUploadTextBg(false)
            videoCompileView?.startCompile(PersonalABTestManager.getUploadPostVideoBitrate())
        }
    }

    /**
     * Order matters: the SDK gets its release result first, then an upload that started but never
     * finished is cancelled, and the compiled file deletion is posted to the main thread before
     * the activity closes.
     */
    override fun finish() {
        onReleaseResult()
        if (!hasUpload && this.param != null) {
            LogUtil.i(
                TAG,
                "PersonalPostVideoEditActivity : iUploadListener cancel: hasToken: ${uploadKey.isNotEmpty()}, vid: ${this.param?.vid
                        ?: ""}, videoIdFromServer: $videoIdFromServer "
            )
            PersonalVideoUploadForMine.instance.getFunction().cancelUpload(this.param)
        }
        if (!TextUtils.isEmpty(compilePath)) {
            ThreadManager.getInstance().postToMain(DeleteFileRunnable(compilePath!!))
        }
        super.finish()
    }

    private fun onReleaseResult() {
        HYSVideoEditSdk.setVideoReleaseResult(this, Intent(), true)
    }

    /**
     * Detaches this activity's listener from the shared uploader so later callbacks do not reach a
     * destroyed screen.
     */
    override fun onDestroy() {
        PersonalVideoUploadForMine.instance.getFunction().unRegisterListener()
        super.onDestroy()
    }

    /**
     * Deletes the file if it exists, printing rather than throwing on failure.
     */
    class DeleteFileRunnable(val filePath: String) : Runnable {
        override fun run() {
            try {
                val file = File(filePath)
                if (file.exists()) {
                    file.delete()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onBackPressed() {
        showFinishDialog()
    }

    /**
     * Shows the transparent-coloured loading overlay; errors are printed and ignored.
     */
    fun showLoadingView() {
        try {
            if (getLoadingTargetView() != null) {
                loadingLayout?.visibility = View.VISIBLE
                showLoadingWithColor("", ResourceUtils.getColor(R.color.color_transparent))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hides the overlay whatever the arguments; errors are printed and ignored.
     */
    fun hideLoadingView(force: Boolean, from: String, code: Int) {
        try {
            if (getLoadingTargetView() != null) {
                loadingLayout?.visibility = View.GONE
                hideLoading()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Type 1 updates the category and type 2 the language; other types change nothing, but the
     * button state is recomputed for every non-null event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun selectItemEvent(event: PersonalVideoTagEvent?) {
        if (event != null) {
            when (event.type) {
                1 -> {
                    categoryView?.updateSelectName(event.tagId, event.tagName)
                }
                2 -> {
                    languageView?.updateSelectName(event.tagId, event.tagName)
                }
            }
            updateUploadTextBg(checkUploadToServerParam())
        }
    }

    /**
     * Parses the event's JSON list of selected tags into tag rows. An empty or null list leaves
     * the previous selection untouched, and a parse error is printed and ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun selectedTagFromWebEvent(event: SelectedCategoryTagFromWebEvent?) {
        if (event != null) {
            try {
                val data = event.data
                if (data.isNullOrEmpty()) {
                    return
                }
                val type = object :
                    TypeToken<Collection<SelectedCategoryTag.SelectedCategoryTagRsp?>?>() {}.type
                val tagList: List<SelectedCategoryTag.SelectedCategoryTagRsp>? =
                    Gson().fromJson<List<SelectedCategoryTag.SelectedCategoryTagRsp>>(data, type)
                val list = java.util.ArrayList<PersonalVideoTabData>()
                if (tagList != null) {
                    for (rsp in tagList) {
                        list.add(PersonalVideoTabData(false, rsp.tagId, rsp.tagName))
                    }
                }
                if (!list.isEmpty()) {
                    tagView?.updateSelectNameList(list)
                }
                updateUploadTextBg(checkUploadToServerParam())
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }
        }
    }
}
