/*
 * Edits a live-room announcement, optionally restricted by age and region. Construction inflates
 * the layout and then starts two requests. One fills the age and region option lists, the hint and
 * the guide image. The other loads the room's current text and restrictions into the fields. Picks
 * made in the choice dialogs go through setAgeAnnouncement and setRegionAnnouncement, which keep
 * each label and its stored value in step. saveAnnouncement is called from outside; it sends the
 * text with both restrictions and, on success, posts AnnounceEditorFinishEvent. Every request
 * shares one CompositeDisposable, which is disposed when the view is detached.
 */
package com.dallevex.nimogameassist.ui.appsetting.announcement

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.dallevex.live.common.api.BaseApi
import com.dallevex.live.utils.collections.MapEx
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.core.util.EventBusUtil
import com.dallevex.nimogameassist.core.util.NimoAppUtil
import com.dallevex.nimogameassist.core.util.ToastUtil2
import com.dallevex.nimogameassist.dialog.LoadingDialogHelper
import com.dallevex.nimogameassist.dialog.common.CommonChoiceTextBottomDialog
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties
import com.dallevex.nimogameassist.live.galnenex.GalneNexRequests
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs
import com.dallevex.nimogameassist.live.galnenex.ShowTimeConfigProperty
import com.dallevex.nimogameassist.toast.IToastApi
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import com.dallevex.nimogameassist.ui.appsetting.announcement.event.AnnounceEditorFinishEvent
import com.dallevex.nimogameassist.utils.ImageLoader

import app.analytics.EventTracker
import app.rx.RxUtils
import errorhandling.ErrorHandler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import app.log2.Logger2

class AnnouncementEditorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val tag = "AnnouncementEditorView"

    /**
     * The afterTextChanged watcher uses this limit only to colour the counter: 240 or more
     * characters shows the warning colour, 239 or fewer shows grey. Nothing in this view trims the
     * text to this length.
     */
    private val MAX_LENGTH = 240

    /**
     * This value is used only as the is_full_screen tracking parameter in reportNoticeEdit and is
     * set through set_full_screen.
     */
    private var fullScreen = false

    /**
     * addDisposable creates this lazily and creates it again if it is null or already disposed, so
     * requests started later are still tracked.
     */
    private var subscription: CompositeDisposable? = null

    private var avatarView: ImageView? = null
    private var ageView: TextView? = null
    private var regionView: TextView? = null
    private var editText: EditText? = null
    private var countView: TextView? = null
    private var guideImageView: ImageView? = null
    private var container: ViewGroup? = null

    /**
     * These are the raw values from the config response. Each option list is this list with a
     * reset entry at index 0, so option index i maps to list index i - 1.
     */
    private var ageList = ArrayList<String>()
    private var regionList = ArrayList<String>()

    /**
     * The room-info error callback sets this, and saveAnnouncement then returns without sending
     * anything.
     */
    private var roomInfoFailed = false

    /**
     * An empty string means no restriction. The value stays null until room info or a dialog
     * choice sets it, and it is passed unchanged to setAnchorAnnouncement.
     */
    private var ageAnnouncement: String? = null
    private var regionAnnouncement: String? = null

    private val ageOptions = mutableListOf<String>()
    private val regionOptions = mutableListOf<String>()

    /**
     * initView must run first, because the callbacks and listeners set up by the other two calls
     * use the child views it assigns.
     */
    init {
        initView(context, attrs)
        initData()
        bindListeners()
    }

    private fun initData() {
        queryAnnouncementConfig()
        queryRoomInfo()
    }

    private fun bindListeners() {
        container?.setOnClickListener {
            editText?.clearFocus()
            this.hideKeyboard(editText!!)
        }
        editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            // The counter shows the raw character count on every change.
            override fun afterTextChanged(s: Editable) {
                val content = s.toString()
                if (content.length >= MAX_LENGTH) {
                    countView?.setTextColor(getResources().getColor(R.color.br_FF501A))
                } else {
                    countView?.setTextColor(getResources().getColor(com.dallevex.nimo.imnimoimpl.R.color.br_b4b4b4))
                }
                countView?.setText("${content.length}")
            }
        })

        ageView?.setOnClickListener {

            showAgeChoiceDialog()
        }

        regionView?.setOnClickListener {

            showRegionChoiceDialog()
        }
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        inflate(context, R.layout.layout_dialog_announcement_editor, this)
        orientation = VERTICAL
        avatarView = findViewById(com.dallevex.nimo.base.R.id.iv_avatar)
        ageView = findViewById(R.id.tv_age)
        regionView = findViewById(R.id.tv_region)
        editText = findViewById(R.id.et_content)
        countView = findViewById(R.id.tv_count)
        guideImageView = findViewById(R.id.iv_image_guide)
        container = findViewById(R.id.cly_container)

        // The avatar is loaded only when logged-in user info exists.
        if (NLoginApi.getUserInfo2() != null) {
            ImageLoader.loadIfNotEmpty(NLoginApi.getUserInfo2().avatarUrl, avatarView)
        }
    }

    private fun queryAnnouncementConfig() {
        val builder = GalneNexRequests.getLiveAnnouncementConfig()
        // The response is applied only when iCode is 0. Other codes are ignored, and errors are
        // only logged.
        addDisposable(builder.subscribe({ err ->
            if (err != null && err.iCode == 0) {
                ageList = err.vAgeList
                regionList = err.vLocationList
                if (ageList.size > 0) {
                    // The reset entry goes first. For example, ageList ["18","21"] gives options
                    // [reset, formatted "18", formatted "21"]. The options are appended to and
                    // never cleared, and this query runs only from init.
                    ageOptions.add(resources.getString(R.string.reset_choice) + resources.getString(R.string.without_age_restrict))
                    for (age in ageList) {
                        val content =
                            String.format(resources.getString(R.string.br_announcement_yearsold), age)
                        ageOptions.add(content)
                    }
                    ageView?.visibility = View.VISIBLE
                } else {
                    ageView?.visibility = View.GONE
                }
                if (regionList.size > 0) {

                    regionOptions.add(resources.getString(R.string.reset_choice) + resources.getString(R.string.without_region_restrict))
                    regionOptions.addAll(regionList)

                    regionView?.visibility = View.VISIBLE
                } else {
                    regionView?.visibility = View.GONE
                }
                // The server default text is used as the hint when present, otherwise a local
                // string. saveAnnouncement also falls back to this hint when the field is empty.
                if (!TextUtils.isEmpty(err.sAnnouncementDefault)) {
                    editText?.setHint(err.sAnnouncementDefault)
                } else {
                    editText?.setHint(getResources().getString(R.string.default_announcement))
                }
                Glide.with(context).load(err.sGuideUrl).into(guideImageView!!)
            }
        }) { throwable ->
            Logger2.log(tag, " queryAnnouncement throwable " + throwable.message)
        })
    }

    private fun queryRoomInfo() {
        val builder = GalneNexRequests.getRoomInfo()
        addDisposable(builder.subscribe({ err ->
            if (err.data != null && err.data!!.id > 0) {
                GalneNexPrefs.roomInfo.set(err)
                LiveConfigProperties.setAnnouncementTxt(
                    if (TextUtils.isEmpty(err.data!!.anchorAnnouncement)) "" else err.data!!.anchorAnnouncement
                )
                editText?.setText(err.data!!.anchorAnnouncement)
                // The loaded restrictions go through the same setters as dialog choices, so the
                // labels and stored values match the server state.
                setAgeAnnouncement(err.data!!.anchorAgeAnnounce)
                setRegionAnnouncement(err.data!!.anchorLocationAnnounce)
            }
        }) { throwable ->
            roomInfoFailed = true
            ErrorHandler.showErrorToast(throwable)
        })
    }

    private fun addDisposable(disposable: Disposable?) {
        // A fresh CompositeDisposable replaces a null or disposed one before the new disposable is
        // added. Null disposables are skipped.
        if (RxUtils.isNullOrDisposed(subscription)) {
            subscription = CompositeDisposable()
        }
        disposable?.let {
            subscription?.add(it)
        }
    }

    /**
     * 关闭编辑器
     */
    private fun finishEditing() {
        // The finish event is posted last, after the loading dialog and keyboard are gone.
        LoadingDialogHelper.dismissLoading()
        hideKeyboard(editText!!)
        EventBusUtil.post(AnnounceEditorFinishEvent())
    }

    /**
     * 隐藏软键盘
     */
    private fun hideKeyboard(view: View) {
        // The keyboard is hidden using the window token of the given view.
        val imm =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * 保存公告设置
     */
    fun saveAnnouncement() {
        // Without the current room values a save would overwrite them with defaults.
        if (roomInfoFailed) {
            return
        }
        // The current field text is read at save time, so any typing up to this moment is
        // included.
        var content = editText!!.text.toString()
        if (TextUtils.isEmpty(content)) {
            // 内容为空时使用提示文字
            content = editText!!.hint?.toString() ?: " "
        }
        // The loading dialog is shown here and dismissed in both the success and error callbacks.
        LoadingDialogHelper.showDefaultLoading(getContext())
        val builder =
            GalneNexRequests.setAnchorAnnouncement(content, ageAnnouncement, regionAnnouncement)
        addDisposable(builder.subscribe({ err ->
            LoadingDialogHelper.dismissLoading()
            if (err != null) {
                when {
                    // On result 1, the sent content is written back into the field, which matters
                    // when the hint was used. LiveConfigProperties is updated, the edit is
                    // reported and a success toast follows finishEditing.
                    err.SettingResult == 1 -> {
                        editText?.setText(content)
                        LiveConfigProperties.setAnnouncementTxt(content)
                        reportNoticeEdit(content)
                        finishEditing()
                        ToastUtil2.showLongText(context.getString(R.string.mall_tip_setting_success))
                    }
                    // On result 0, a toast appears only when interceptReasonView reports true, and
                    // it includes blacklistInterceptFinishTime. For any other result, only the
                    // loading dialog is dismissed.
                    err.SettingResult == 0 -> {
                        if (err.interceptReasonView != null && err.interceptReasonView?.result!!) {
                            BaseApi.getApi(IToastApi::class.java)
                                .showMedium(
                                    String.format(
                                        resources.getString(R.string.br_nomodify_live_annouce),
                                        err.interceptReasonView?.blacklistInterceptFinishTime
                                    )
                                )
                        }
                    }
                }

            }
        }) { ex ->
            LoadingDialogHelper.dismissLoading()
            ErrorHandler.showErrorToast(ex)
        })
    }

    /**
     * Builds the tracking parameters. game_id is "0" in the Nimo app; otherwise it is the
     * liveConfig gameId, or "0" when the config or liveConfig is null.
     */
    private fun reportNoticeEdit(content: String) {
        val params = HashMap<String, String>()
        MapEx.put(params, "content", content)
        MapEx.put(params, "anchor_id", NLoginApi.getUserUdbId().toString())
        if (NimoAppUtil.getInstance().isNimoApp) {
            MapEx.put(params, "game_id", "0")
        } else {
            val categoryId =
                if (ShowTimeConfigProperty.getInstance().configModel != null && ShowTimeConfigProperty.getInstance().configModel.liveConfig != null) ShowTimeConfigProperty.getInstance().configModel.liveConfig.gameId else "0"
            MapEx.put(params, "game_id", categoryId.toString())
        }
        MapEx.put(params, "is_full_screen", if (fullScreen) "1" else "0")
        EventTracker.reportMapEvent(NLoginApi.getUserUdbId(), "click/notice_edit_confirm", params)
    }

    /**
     * Disposing pending requests here stops their callbacks from touching views after detach.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        subscription?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }

    private fun showAgeChoiceDialog() {
        // indexOf returns -1 when the value is null or not in the list, which gives 0 and
        // preselects the reset row. For example, "21" at ageList index 1 gives initial index 2.
        var choice = ageList.indexOf(ageAnnouncement) + 1
        CommonChoiceTextBottomDialog.Builder(context)
            .setChoices(ageOptions)
            .setTitle(resources.getString(R.string.choose_restrict_age))
            .setInitialIndex(choice)
            .setChoiceListener(object : CommonChoiceTextBottomDialog.OnChoiceListener {

                override fun onChoice(index: Int) {
                    // 第0项为重置选项
                    if (index == 0) {
                        setAgeAnnouncement("")
                    } else if (index > 0 && index - 1 < ageList.size) {
                        setAgeAnnouncement(ageList[index - 1])
                    }
                }

            })
            .buildAndShow2()
    }

    private fun showRegionChoiceDialog() {
        // This uses the same offset as the age dialog: a missing region preselects index 0, the
        // reset row.
        var choice = regionList.indexOf(regionAnnouncement) + 1
        CommonChoiceTextBottomDialog.Builder(context)
            .setChoices(regionOptions)
            .setTitle(resources.getString(R.string.choose_restrict_age))
            .setInitialIndex(choice)
            .setChoiceListener(object : CommonChoiceTextBottomDialog.OnChoiceListener {

                override fun onChoice(index: Int) {
                    // 第0项为重置选项
                    if (index == 0) {
                        setRegionAnnouncement("")
                    } else if (index > 0 && index - 1 < regionList.size) {
                        // Option index i maps to regionList[i - 1] because of the reset row at 0.
                        setRegionAnnouncement(regionList[index - 1])
                    }
                }

            })
            .buildAndShow2()
    }

    @SuppressLint("SetTextI18n")
    private fun setAgeAnnouncement(age: String) {
        if (!TextUtils.isEmpty(age)) {
            // The label is the formatted age followed by " +". An empty value shows the
            // no-restriction text instead.
            ageView!!.setText(String.format(resources.getString(R.string.br_announcement_yearsold), age) + " +")
        } else {
            ageView!!.setText(resources.getString(R.string.without_age_restrict) + " +")
        }
        // The stored value is set after the label and is what saveAnnouncement sends.
        this@AnnouncementEditorView.ageAnnouncement = age
    }

    @SuppressLint("SetTextI18n")
    private fun setRegionAnnouncement(region: String) {
        if (!TextUtils.isEmpty(region)) {
            regionView?.setText(region + " +")
        } else {
            regionView?.setText(resources.getString(R.string.without_region_restrict) + " +")
        }
        // An empty string stores "no region restriction" for the next save.
        this@AnnouncementEditorView.regionAnnouncement = region
    }

    /**
     * This only changes the is_full_screen value reported after a successful save.
     */
    fun set_full_screen(fullScreen: Boolean) {
        this.fullScreen = fullScreen
    }
}
