/*
 * Runs the top panel of the open-live setup screen, where the streamer edits the room title, picks
 * a broadcast language, a show category and a room lock type. initViews wires the view listeners
 * and the private-room permission stream. Each onViewAttached registers with EventBus and calls
 * initData, which fills labels from the stored config and asks the activity-scoped view model for
 * the category list. The chosen category, lock state and entrance fee live in the
 * ShowTimeConfigProperty and DrabeTiaMgr singletons, which updateGameInfo and updateRoomLockState
 * read and write to keep the lock row in step. EventBus handlers relabel views when other code
 * posts language, category or lock changes, and onViewDetached unregisters.
 */
package com.dallevex.nimogameassist.openlive.container

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.dallevex.live.service.ServiceCenter
import com.dallevex.nimo.utils.ResourceUtils
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.app.api.AppApi
import com.dallevex.nimogameassist.base.BaseAppCompatActivity
import com.dallevex.nimogameassist.base.DelegateHostView
import com.dallevex.nimogameassist.base.EmptyPresenter
import com.dallevex.nimogameassist.bean.EBMessage
import com.dallevex.nimogameassist.bean.response.GameListSettingRsp
import com.dallevex.nimogameassist.core.util.EventBusUtil
import com.dallevex.nimogameassist.core.util.StatusBarUtil2
import com.dallevex.nimogameassist.dialog.DialogBuilder
import com.dallevex.nimogameassist.dialog.ShowLiveTypeDialog
import com.dallevex.nimogameassist.live.galnenex.ActivityConfigManager
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties
import com.dallevex.nimogameassist.live.galnenex.ShowTimeConfigProperty
import com.dallevex.nimogameassist.drabetia.DrabeTiaHelper
import com.dallevex.nimogameassist.drabetia.DrabeTiaMgr
import com.dallevex.nimogameassist.drabetia.DrabeTiaState
import com.dallevex.nimogameassist.drabetia.dialog.ShowLiveLockTypeDialog
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import com.dallevex.nimogameassist.ui.galnenex.presenter.OpenGalneNexViewModel
import app.analytics.EventTracker
import app.log2.Logger2
import app.widget.applyLayoutDirection
import app.widget.setThrottledClickListener
import app.widget.setVisibilityByPredicate
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Every view lookup goes through rootView. baseAppCompatActivity scopes the view model, owns the
 * lifecycle of the LiveData observer and hosts the language screen and the category dialog.
 */
class OpenLiveTopPanelContainer(
    val rootView: View,
    val baseAppCompatActivity: BaseAppCompatActivity
) : DelegateHostView<EmptyPresenter>(rootView) {

    /**
     * Created lazily from the activity's ViewModelProviders, so it is the same instance other
     * users of that activity see; either initData or observeShowType may create it first.
     */
    private var viewModel: OpenGalneNexViewModel? = null

    /**
     * initData runs on every attach, so this flag lets observeShowType add its LiveData observer
     * only once; without it each reattach would stack another observer and run the category
     * fallback again.
     */
    private var showTypeObserved = false

    override fun createPresenter(): EmptyPresenter = EmptyPresenter()

    override fun getLayoutId(): Int {
        return 0
    }

    override fun initViews(rootView: View?) {

        // Without a root view there is nothing to bind, so all listeners and the permission
        // subscription are skipped.
        if (rootView == null) {
            return
        }

        val container = rootView.findViewById<ConstraintLayout>(R.id.open_live_setting_info_layout)
        // The cast throws if the panel's parent does not give it ConstraintLayout params. The
        // margin is status bar height plus the br_dp54 dimension, e.g. a 72 px status bar plus 162
        // px gives a 234 px top margin.
        val container_param: ConstraintLayout.LayoutParams = container.layoutParams as ConstraintLayout.LayoutParams
        container_param.topMargin = StatusBarUtil2.getStatusBarHeight(container.context) + ResourceUtils.getDimen(container.context, com.dallevex.nimo.imnimoimpl.R.dimen.br_dp54).toInt()

        // 标题
        val liveNameEditText = rootView.findViewById<EditText>(R.id.et_live_setting_enter_title)
        liveNameEditText.applyLayoutDirection()
        liveNameEditText.setText(LiveConfigProperties.getShowLastLiveName())
        // The title is shown by a TextView and edited by this EditText, and only one is visible at
        // a time. Gaining focus hides the TextView; losing focus hides the EditText, copies its
        // text back, picks the hint and hides the keyboard.
        liveNameEditText.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                // Posting defers the cursor move to a later main-thread pass, so it runs after the
                // focus change has been handled.
                liveNameEditText.post {
                    moveCursorToEnd(rootView)
                }
                rootView.findViewById<AppCompatTextView>(R.id.tv_live_setting_enter_title).visibility = View.GONE
            } else {
                liveNameEditText.visibility = View.GONE
                rootView.findViewById<AppCompatTextView>(R.id.tv_live_setting_enter_title).visibility = View.VISIBLE
                rootView.findViewById<AppCompatTextView>(R.id.tv_live_setting_enter_title).text = liveNameEditText.text
                // Placeholder rule: the hint is blanked when there is text and set to the gray
                // synopsis string when there is none. The same rule is applied below and in
                // setTitle.
                if (rootView.findViewById<AppCompatTextView>(R.id.tv_live_setting_enter_title).text.isNotEmpty()) {
                    rootView.findViewById<AppCompatTextView>(R.id.tv_live_setting_enter_title).hint = ""
                } else {
                    rootView.findViewById<AppCompatTextView>(R.id.tv_live_setting_enter_title).hint = ResourceUtils.getString(rootView.context, R.string.my_account_synopsis_gray)
                }
                setKeyboardVisible(liveNameEditText, false)
            }
        }

        val titleTextView = rootView.findViewById<AppCompatTextView>(R.id.tv_live_setting_enter_title)
        titleTextView.applyLayoutDirection()
        titleTextView.text = LiveConfigProperties.getShowLastLiveName()
        // Tapping the label swaps it for the EditText and opens the keyboard through onTitleClick.
        titleTextView.setOnClickListener {
            onTitleClick(rootView, it)
        }
        if (rootView.findViewById<AppCompatTextView>(R.id.tv_live_setting_enter_title).text.isNotEmpty()) {
            rootView.findViewById<AppCompatTextView>(R.id.tv_live_setting_enter_title).hint = ""
        } else {
            rootView.findViewById<AppCompatTextView>(R.id.tv_live_setting_enter_title).hint = ResourceUtils.getString(rootView.context, R.string.my_account_synopsis_gray)
        }

        // 直播语言
        rootView.findViewById<AppCompatTextView>(R.id.open_live_setting_language).setThrottledClickListener {
            // The safe call means nothing opens if no AppApi service is registered, but the click
            // is still reported.
            val appApi = ServiceCenter.instance().getService(AppApi::class.java)
            appApi?.startStreamerLanguageActivity(baseAppCompatActivity)

            EventTracker.reportMapEvent(NLoginApi.getUserUdbId(), "click/change_language_entrance", null)
        }

        // When a category is picked, a new ConfigModel holding only that label is saved.
        // updateRoomLockState then shows or hides the lock row, resetting the lock to OPEN for
        // ineligible games. Finally SetSelectShowType is posted, and this class's own handler uses
        // it to relabel the category view.
        rootView.findViewById<AppCompatTextView>(R.id.open_live_setting_streamer_kind).setThrottledClickListener {
            val builder = DialogBuilder.create<Any>(baseAppCompatActivity)
            val dialog = builder.setDialogClass(
                ShowLiveTypeDialog::class.java,
                object : ShowLiveTypeDialog.OnShowTypeListener {
                    override fun onTypeSelected(info: GameListSettingRsp.GameList.GameDetailListBean) {
                        ShowTimeConfigProperty
                            .getInstance()
                            .saveConfigInfo(
                                ShowTimeConfigProperty.ConfigModel().apply {
                                    liveConfig = LiveConfigProperties.LabelData(
                                        info.name,
                                        info.id.toLong(),
                                        info.gameAddr,
                                        info.mobileGamesIcon,
                                        info.appLogo
                                    )
                                }
                            )
                        updateRoomLockState(info.id.toLong())
                        EventBusUtil.post(EBMessage.SetSelectShowType(info))
                    }
                }
            )
            dialog.show()
        }

        // The lock dialog opens only when a category with a gameId is stored; otherwise the click
        // does nothing and nothing is reported. The gameId captured here is the one the callback
        // later updates.
        rootView.findViewById<LinearLayout>(R.id.llt_room_lock_type_setting).setThrottledClickListener {
            val model = ShowTimeConfigProperty.getInstance().configModel
            val gameId = model?.liveConfig?.gameId

            gameId?.let {
                val builder =
                    DialogBuilder.create<Any>(context)
                builder
                    .setDialogClass(
                        ShowLiveLockTypeDialog::class.java,
                        object : ShowLiveLockTypeDialog.OnLiveLockTypeListener {
                            override fun onTypeSelected(liveType: Int, entranceFee: Int) {
                                Logger2.info(
                                    "ShowLiveLockTypeDialog",
                                    "onLiveType: gameId:%s liveType:%s entranceFee:%s",
                                    gameId,
                                    liveType,
                                    entranceFee
                                )
                                // The lock type and fee are written to DrabeTiaMgr before
                                // UpdateShareBtnEvent is posted, so the stored state is already
                                // current when the event goes out.
                                DrabeTiaMgr.getInstance().updateLockState(gameId, liveType)
                                DrabeTiaMgr.getInstance().setLockPay(entranceFee)
                                EventBusUtil.post(EBMessage.UpdateShareBtnEvent())
                                updateLockTypeView(liveType, entranceFee)
                            }
                        }
                    )
                    .show()
                // Reported right after the dialog is shown, and only in the branch where a gameId
                // exists.
                EventTracker.reportMapEvent(
                    NLoginApi.getUserUdbId(),
                    "click/live_category_entrance",
                    null
                )
            }
        }

        setupObservers()
    }

    /**
     * Writes both the EditText and the label, so the title shows whichever is visible. A null
     * title leaves both empty, and the label then gets the placeholder hint.
     */
    fun setTitle(title: String?) {
        rootView.findViewById<EditText>(R.id.et_live_setting_enter_title).setText(title)
        val titleTextView = rootView.findViewById<AppCompatTextView>(R.id.tv_live_setting_enter_title)
        titleTextView.text = title
        titleTextView.hint = if (titleTextView.text.isNotEmpty()) "" else ResourceUtils.getString(rootView.context, R.string.my_account_synopsis_gray)
    }

    private fun setupObservers() {
        observeDrabeTiaOpenState()
    }

    /**
     * Shows or hides the lock row on permission alone, each time the stream emits.
     * updateRoomLockState also requires an eligible game.
     */
    private fun observeDrabeTiaOpenState() {
        ActivityConfigManager.getInstance()
            .observeAnchorPrivateRoomPermission()
            .subscribe {
                rootView.findViewById<LinearLayout>(R.id.llt_room_lock_type_setting).visibility =
                    if (it) View.VISIBLE else View.GONE
            }
    }

    /**
     * registerIfAbsent keeps repeated attaches from registering twice. Data is reloaded on every
     * attach.
     */
    override fun onViewAttached() {
        super.onViewAttached()
        EventBusUtil.registerIfAbsent(this)
        initData()
    }

    private fun initData() {
        //直播语言字段
        val roomLcid = LiveConfigProperties.getRoomLcidData().lcidText
        // An empty language text leaves the current label as it is.
        if (roomLcid.isNotEmpty()) {
            rootView.findViewById<AppCompatTextView>(R.id.open_live_setting_language).text =
                roomLcid
        }

        val model = ShowTimeConfigProperty.getInstance().configModel
        val labelData = model?.liveConfig
        // Restores the stored category label and, through updateGameInfo, the lock row and lock
        // label for that game.
        if (labelData != null) {
            updateGameInfo(labelData.gameName, labelData.gameId)
        }
        if (viewModel == null) {
            viewModel =
                ViewModelProviders.of(baseAppCompatActivity).get(OpenGalneNexViewModel::class.java)
        }

        // The observer is registered before the list is requested, so it is in place when the
        // result is posted.
        observeShowType()
        viewModel?.getShowType()
    }

    override fun onViewDetached() {
        super.onViewDetached()
        EventBusUtil.unregisterIfPresent(this)
    }

    private fun setKeyboardVisible(editText: EditText?, visible: Boolean) {
        if (editText == null) {
            return
        }
        val context = editText.context
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (!visible) {
            imm.hideSoftInputFromWindow(editText.windowToken, 0)
        } else {
            editText.isFocusable = true
            editText.isFocusableInTouchMode = true
            // Focus is requested first so the soft input targets this EditText.
            editText.requestFocus()
            //如果软键盘没有显示则显示
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
            imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED)
        }
    }

    /**
     * Puts the caret after the last character, e.g. text "Hello" gives selection index 5.
     */
    private fun moveCursorToEnd(rootView: View) {
        rootView.findViewById<EditText>(R.id.et_live_setting_enter_title)
            .setSelection(rootView.findViewById<EditText>(R.id.et_live_setting_enter_title).text.length)
    }

    /**
     * Reveals the EditText, hides the label and forces the keyboard; the focus listener above
     * undoes this when focus leaves.
     */
    private fun onTitleClick(rootView: View, view: View) {
        val liveNameEditText = rootView.findViewById<EditText>(R.id.et_live_setting_enter_title)
        liveNameEditText.visibility = View.VISIBLE
        rootView.findViewById<AppCompatTextView>(R.id.tv_live_setting_enter_title).visibility = View.GONE
        setKeyboardVisible(liveNameEditText, true)
    }

    /**
     * Always sets the category label. The lock label is refreshed from DrabeTiaMgr's effective
     * state and fee only when updateRoomLockState leaves the lock row visible.
     */
    private fun updateGameInfo(
        gameName: String,
        gameId: Long
    ) {
        rootView.findViewById<AppCompatTextView>(R.id.open_live_setting_streamer_kind).text =
            gameName
        if (updateRoomLockState(gameId)) {
            updateLockTypeView(
                DrabeTiaMgr.getInstance().getEffectiveLockState(gameId),
                DrabeTiaMgr.getInstance().getLockPay(),
            )
        }
    }

    /**
     * Returns true and shows the lock row only when the game counts as a DrabeTia game and the
     * anchor has private-room permission. Otherwise it hides the row and forces that game's lock
     * state to OPEN, so an ineligible game never keeps a lock; e.g. the "Please select" id -1 ends
     * up hidden with state OPEN.
     */
    fun updateRoomLockState(gameId: Long): Boolean {
        if (DrabeTiaHelper.isDrabeTiaGame(gameId) &&
            ActivityConfigManager.getInstance().hasAnchorPrivateRoomPermission()
        ) {
            rootView.findViewById<LinearLayout>(R.id.llt_room_lock_type_setting).visibility =
                View.VISIBLE
            return true
        } else {
            rootView.findViewById<LinearLayout>(R.id.llt_room_lock_type_setting).visibility = View.GONE
            DrabeTiaMgr.getInstance().setLockState(gameId, DrabeTiaState.OPEN)
        }
        return false
    }

    /**
     * 1 shows the locked label, and 3 shows the paid label with the fee (fee 50 shows "50"). Any
     * other value shows the open label. The price view is hidden in every case except 3.
     */
    fun updateLockTypeView(liveType: Int, entranceFee: Int) {
        when (liveType) {
            1 -> {
                rootView.findViewById<AppCompatTextView>(R.id.open_live_setting_lock_type).text =
                    context.resources.getString(R.string.room_lock)
                rootView.findViewById<TextView>(R.id.tv_price_num).visibility = View.GONE
            }
            3 -> {
                rootView.findViewById<AppCompatTextView>(R.id.open_live_setting_lock_type).text =
                    context.resources.getString(R.string.charge_payment)
                rootView.findViewById<TextView>(R.id.tv_price_num).visibility = View.VISIBLE
                rootView.findViewById<TextView>(R.id.tv_price_num).text = entranceFee.toString()
            }
            else -> {
                rootView.findViewById<AppCompatTextView>(R.id.open_live_setting_lock_type).text =
                    context.resources.getString(R.string.room_open)
                rootView.findViewById<TextView>(R.id.tv_price_num).visibility = View.GONE
            }
        }
    }

    /**
     * The view model is created here too, so this works even when called before initData has set
     * it.
     */
    private fun observeShowType() {
        if (viewModel == null) {
            viewModel =
                ViewModelProviders.of(baseAppCompatActivity).get(OpenGalneNexViewModel::class.java)
        }
        if (showTypeObserved) {
            return
        }
        showTypeObserved = true
        viewModel?.showTypeList?.observe(baseAppCompatActivity, Observer { typeListRsp ->
            var liveGameId = 0L
            val model = ShowTimeConfigProperty.getInstance().configModel
            val labelData = model?.liveConfig

            if (model != null && labelData != null) {
                liveGameId = labelData.gameId
            }
            // For a non-empty list: with no stored category, hasTarget stays true and nothing is
            // chosen automatically. With a stored id missing from the list, the first entry is
            // saved and shown; e.g. stored 12 and list ids [5, 7] selects 5.
            if (typeListRsp?.data != null
                && typeListRsp.data.result != null
                && typeListRsp.data.result.gameDetailList != null
                && typeListRsp.data.result.gameDetailList.size > 0
            ) {
                var hasTarget = true
                if (liveGameId != 0L) {
                    hasTarget = false
                    for (bean in typeListRsp.data.result.gameDetailList) {
                        if (bean.id.toLong() == liveGameId) {
                            hasTarget = true
                            break
                        }
                    }
                }
                if (!hasTarget) {
                    val gameDetailListBean = typeListRsp.data.result.gameDetailList[0]
                    ShowTimeConfigProperty.getInstance().saveConfigInfo(
                        ShowTimeConfigProperty.ConfigModel().apply {
                            liveConfig = LiveConfigProperties.LabelData(gameDetailListBean.name, gameDetailListBean.id.toLong(), gameDetailListBean.gameAddr, gameDetailListBean.mobileGamesIcon, gameDetailListBean.appLogo)
                        }
                    )

                    updateGameInfo(gameDetailListBean.name, gameDetailListBean.id.toLong())
                    // Leaves the observer early so the "Please select" fallback below is not
                    // applied.
                    return@Observer
                }
            }
            // Reached when the list is empty or missing, or when the stored id was found. Only
            // with no stored category is the placeholder shown, using id -1, which hides the lock
            // row.
            if (liveGameId == 0L) {
                updateGameInfo("Please select", -1)
            }
        })
    }

    /**
     * 监听获取的直播间语言
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(data: LiveConfigProperties.RoomLcidData?) {
        // A null event is ignored, leaving the current language label.
        if (data == null) {
            return
        }
        rootView.findViewById<AppCompatTextView>(R.id.open_live_setting_language).text =
            data.lcidText
    }

    /**
     * 监听切换直播间分类
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(info: EBMessage.SetSelectShowType?) {
        // Ignores events without a selected bean; only the category label changes, and the stored
        // config is left alone.
        if (null == info || null == info.gameDetailListBean) {
            return
        }
        rootView.findViewById<AppCompatTextView>(R.id.open_live_setting_streamer_kind).text = info.gameDetailListBean.name
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventLiveRoomModeChange(liveRoomModeChangeEvent: EBMessage.LiveRoomModeChangeEvent) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventLiveTypeChange(changeEvent: EBMessage.LockLiveTypeChangeEvent) {
        // Only the lock label is refreshed; DrabeTiaMgr is not updated here.
        updateLockTypeView(changeEvent.liveType, changeEvent.entranceFee)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBeautySettingPanelChangeEvent(beautySettingPanelChangeEvent: EBMessage.BeautySettingPanelChangeEvent) {
        rootView.findViewById<ConstraintLayout>(R.id.open_live_setting_info_layout)
            .setVisibilityByPredicate(View.GONE) { !beautySettingPanelChangeEvent.isShow }
    }
}
