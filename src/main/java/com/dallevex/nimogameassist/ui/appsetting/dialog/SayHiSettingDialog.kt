/*
 * Loads the follow greeting (type 0) and gift greeting (type 1) settings from the server, lets the
 * user switch each one on or off, swap its text for a random default, and set a gift amount
 * threshold, then writes both records back. initView binds the views, and initData fetches the
 * config, fills the fields and the plain state fields, and calls updateViews(true). The click and
 * text listeners change the edited and cleared flags and the pending text, then call
 * updateViews(false). sendSettingRequest builds its records from what the views currently show,
 * not from the enabled fields. Analytics events are sent when the popup is shown, on switch
 * changes, on text refreshes and on save.
 */
package com.dallevex.nimogameassist.ui.appsetting.dialog

import app.analytics.EventTracker
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.dallevex.live.utils.number.NumberEx
import com.dallevex.nimo.utils.CommonUtil
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.base.api.log.NLog
import com.dallevex.nimogameassist.core.App
import com.dallevex.nimogameassist.core.util.DisplayUtil
import com.dallevex.nimogameassist.core.util.ResourceUtil
import com.dallevex.nimogameassist.core.util.ToastUtil2
import com.dallevex.nimogameassist.dialog.BaseDialogNew
import com.dallevex.nimogameassist.live.galnenex.GalneNexRequests
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import com.dallevex.nimogameassist.view.SettingSwitchBtn
import com.calnorel.wup.autosayhi.AutoSayHi
import java.util.Random

/**
 * 礼物打招呼，关注打招呼
 */
class SayHiSettingDialog : BaseDialogNew(){

    companion object{

        private const val TAG = "SayHiSettingDialog"
        @JvmStatic
        fun newInstance(): SayHiSettingDialog = SayHiSettingDialog()
    }

    /**
     * Server records, null until initData succeeds; getRandomText draws from their vDefaultMsg
     * lists and returns "" while they are null.
     */
    private var followSayHi : AutoSayHi? = null
    private var giftSayHi : AutoSayHi?= null

    /**
     * The edit icon shows this layout and hides displayLayout, and amountEntry does the reverse,
     * so only one of the two is visible at a time.
     */
    private var textEditLayout : ViewGroup ?= null

    private var displayLayout: ViewGroup ?= null
    /**
     * 关注自动聊天
     */
    private var followSwitch: SettingSwitchBtn? = null
    private var followEditText: EditText? = null
    private var followClearIcon: ImageView? = null
    /**
     * 礼物自动聊天
     */
    private var giftSwitch: SettingSwitchBtn? = null
    private var giftEditText: EditText? = null
    private var giftClearIcon: ImageView? = null
    /**
     * 礼物
     */
    private var amountEntry: ViewGroup? = null
    private var amountText: TextView? = null

    /**
     * 保存
     */
    private var saveButton: TextView? = null
    /**
     * 金额填写
     */
    private var amountEditText: EditText? = null
    private var amountClearIcon: ImageView? = null
    /**
     * 编辑，完成
     */
    private var confirmButton: TextView? = null
    private var editIcon: ImageView? = null

    /**
     * These default to true, true and 0 until the server response arrives; the switch listeners
     * keep the two flags in step with the switches.
     */
    private var followEnabled = true
    private var giftEnabled = true
    /**
     * Set from the server's iCondition, or by the confirm button after a 1..Int.MAX_VALUE range
     * check, so the toInt in sendSettingRequest does not overflow.
     */
    private var giftAmount : Long = 0

    /**
     * 关注内容是否修改 及 点击了刷新按钮
     */
    private var followEdited = false
    /**
     * Set by the text watcher when the field is emptied; it tells updateViews(false) to show the
     * new random text as a hint rather than as field text.
     */
    private var followTextCleared = false

    /**
     * 礼物内容是否修改 点击了刷新按钮
     */
    private var giftEdited = false
    /**
     * Same role as followTextCleared, for the gift field.
     */
    private var giftTextCleared = false

    /**
     * 打开保存，收到接口返回后关闭
     */
    private var saveClicked = false

    /**
     * For each type, the server's sMsg fills the text field when it is non-empty; otherwise a
     * random default fills the hint field.
     */
    private var followText = ""
    private var followHint = ""
    private var giftText = ""
    private var giftHint = ""

    /**
     * A random replacement picked by a clear icon click; updateViews(false) applies it only when
     * it is non-empty.
     */
    private var pendingFollowText = ""
    private var pendingGiftText = ""

    /**
     * Sets a minimum height of 75% of DisplayUtil.getFullHeight on screens whose heightPixels is
     * at most 1440, and 60% on taller ones; e.g. 1280 px tall with a full height of 1280 gives a
     * minimum of 960.
     */
    private fun adjustHeightForScreen(view: ViewGroup) {
        val resolution = resources.displayMetrics
        val density: Int = resolution.densityDpi
        if (resolution.heightPixels <= 1440) {
            NLog.info(TAG, "SayHiSettingDialog : getScreenHeight 1 displayMetrics.heightPixels： ${resolution.heightPixels}")
            val height = (DisplayUtil.getFullHeight(App.get()) * 0.75).toInt()
            view.minimumHeight = height
        } else {
            NLog.info(TAG, "SayHiSettingDialog : getScreenHeight 2 displayMetrics.heightPixels： ${resolution.heightPixels}")
            val height = (DisplayUtil.getFullHeight(App.get()) * 0.6).toInt()
            view.minimumHeight = height
        }
    }

    /**
     * Sends one analytics event: the switch state as "1"/"0", the amount, the text (null becomes
     * "") and the scenario id, which callers pass as 1 for follow and 2 for gift.
     */
    private fun reportScenario(eventName : String, enabled : Boolean, amount : Long, text : String?, id : Int) {
        val params: Map<String, String?> = HashMap()
        (params as HashMap<String, String?>)["scenario_type"] = if (enabled) "1" else "0"
        params["scenario_amount"] =  amount.toString()
        params["scenario_text"] = text ?: ""
        params["scenario_id"] =  id.toString()
        EventTracker.reportMapEvent(NLoginApi.getUserUdbId(), eventName, params)
    }

    /**
     * Type 0 reads the follow defaults, type 1 the gift defaults, and any other type returns "".
     */
    private fun getRandomText(type : Int, text : String) : String {
        val items : List<String?> = when (type) {
                0 -> followSayHi?.vDefaultMsg
                1 -> giftSayHi?.vDefaultMsg
                else -> null
            } ?: return ""
        LogUtil.i(TAG, "SayHiSettingDialog : getRandomText size: ${items.size}, type: ${if (type == 0) "follow" else "gift"}")
        // An empty list gives "". Otherwise an index is picked at random. If that entry equals the
        // current text and there are other entries, index 1 is used when the pick was 0, and index
        // 0 otherwise. Example: with [A,B,C], current B and pick 1, A is returned; with current A
        // and pick 0, B is returned.
        val itemText = if (items.size <= 0){
            ""
        }else {
            val nextInt = Random().nextInt(items.size)
            val randomText: String? = items[nextInt]
            LogUtil.i(TAG, "SayHiSettingDialog : getRandomText type: ${if (type == 0) "follow" else "gift"}, string: $randomText, nowText: $text")
            if (randomText == text && items.size > 1) {
                if (nextInt == 0) items[nextInt+1] else items[0]
            }else {
                randomText
            }
        }
        // A null entry in the list ends up as "".
        return itemText ?: ""
    }
    /**
     * The minimum height is applied to the content root before the child views are looked up
     * inside it.
     */
    override fun initView() {
        val rootView = findViewById<FrameLayout>(com.dallevex.nimo.im.R.id.content_layout)
        adjustHeightForScreen(rootView)
        textEditLayout = rootView.findViewById(R.id.text_edit_layout)
        displayLayout = rootView.findViewById(R.id.layout_display_amount)
        followSwitch = rootView.findViewById(R.id.switch_follow)
        followEditText = rootView.findViewById(R.id.et_follow_edit)
        followClearIcon = rootView.findViewById(R.id.iv_clear_follow_text)
        giftSwitch = rootView.findViewById(R.id.switch_gift)
        giftEditText = rootView.findViewById(R.id.et_gift_edit)
        giftClearIcon = rootView.findViewById(R.id.iv_clear_gift_text)
        amountEntry = rootView.findViewById(R.id.layout_amount_entry)
        amountText = rootView.findViewById(R.id.tv_display_amount)
        saveButton = rootView.findViewById(R.id.tv_save)
        amountEditText = rootView.findViewById(R.id.et_amount_edit)
        amountClearIcon = rootView.findViewById(R.id.iv_clear_amount)
        confirmButton = rootView.findViewById(R.id.tv_confirm)
        editIcon = rootView.findViewById(R.id.iv_edit)
    }

    /**
     * With isFirst true, the server values are applied, with text taking priority over hint. With
     * isFirst false, only a side whose edited flag is set and whose pending text is non-empty
     * changes, and its flags are reset. If the pending text is empty, the flags stay set.
     */
    private fun updateViews(isFirst : Boolean){
        if (isFirst){
            followSwitch?.setSwitchStatue(followEnabled)
            giftSwitch?.setSwitchStatue(giftEnabled)
            if (followText.isNotEmpty()){
                followEditText?.setText(followText, TextView.BufferType.EDITABLE)
            }else if (followHint.isNotEmpty()){
                followEditText?.hint = followHint
            }
            if (giftText.isNotEmpty()){
                giftEditText?.setText(giftText, TextView.BufferType.EDITABLE)
            }else if (giftHint.isNotEmpty()){
                giftEditText?.hint = giftHint
            }
            amountText?.text = giftAmount.toString()
        }else {
            if (followEdited && pendingFollowText.isNotEmpty()){
                followEdited = false
                if (followTextCleared){
                    followTextCleared = false
                    // Setting only the hint keeps the field the user just emptied empty, and it
                    // does not fire the text watcher again. Calling setText here would refill the
                    // field.
                    followEditText?.hint = pendingFollowText
                }else {
                    // The text here is non-empty, so the watcher's empty check does not fire.
                    followEditText?.setText(pendingFollowText, TextView.BufferType.EDITABLE)
                }
            }
            if (giftEdited && pendingGiftText.isNotEmpty()){
                giftEdited = false
                if (giftTextCleared){
                    giftTextCleared = false
                    giftEditText?.hint = pendingGiftText
                }else {
                    giftEditText?.setText(pendingGiftText, TextView.BufferType.EDITABLE)
                }
            }
            // The amount label is refreshed on both paths, which lets the confirm button show a
            // newly accepted amount.
            amountText?.text = giftAmount.toString()
        }

    }

    /**
     * On success, each config entry is sorted by iType, the views are filled, and a show event is
     * reported. Exceptions inside that block are only printed. On a request error, a network toast
     * is shown and the dialog is dismissed.
     */
    override fun initData() {
        addDisposable(GalneNexRequests.getAutoSayHi()
            .subscribe({ rsp ->
                rsp?.let {
                    try {
                        val autoSayHis = it.vConfig
                        autoSayHis?.forEachIndexed { _, autoSayHi ->
                            //如果为空 或者是 没有修改过状态 的 将会显示随机文本
                            if (autoSayHi.sMsg == null){
                                // sMsg is normalised from null to "" so the isEmpty checks below
                                // can run on it.
                                autoSayHi.sMsg = ""
                            }
                            when (autoSayHi.iType) {
                                0 -> {
                                    // The record has to be stored before getRandomText(0, ...)
                                    // runs, because that method reads its default list.
                                    followSayHi = autoSayHi
                                    followEnabled = autoSayHi.iSwitch == 1
                                    LogUtil.i(TAG, "SayHiSettingDialog : initData follow sMsg: ${followSayHi?.sMsg}")
                                    if (autoSayHi.sMsg.isEmpty()){
                                        followHint = getRandomText(0, "")
                                    }else {
                                        followText = autoSayHi.sMsg
                                    }
                                }
                                1 -> {
                                    giftSayHi = autoSayHi
                                    giftEnabled = autoSayHi.iSwitch == 1
                                    LogUtil.i(TAG, "SayHiSettingDialog : initData gift sMsg: ${giftSayHi?.sMsg}")
                                    if (autoSayHi.sMsg.isEmpty()){
                                        giftHint = getRandomText(1, "")
                                    }else {
                                        giftText = autoSayHi.sMsg
                                    }
                                    giftAmount = autoSayHi.iCondition.toLong()
                                }
                                else -> {}
                            }
                        }
                        updateViews(true)
                        // The show event reports whichever of text or hint was filled for each
                        // side.
                        val followContent = if (followText.isNotEmpty()) followText else followHint
                        val giftContent = if (giftText.isNotEmpty()) giftText else giftHint
                        val params: MutableMap<String, String> = HashMap()
                        params["scenario_type_1"] = if(followEnabled) "1" else "0"
                        params["scenario_text_1"] = followContent
                        params["scenario_type_2"] =  if(giftEnabled) "1" else "0"
                        params["scenario_amount_2"] = giftAmount.toString()
                        params["scenario_text_2"] = giftContent
                        EventTracker.reportMapEvent(NLoginApi.getUserUdbId(),"show/sayhi_setting_popup", params)

                    }catch (throwable : Throwable){
                        throwable.printStackTrace()
                    }
                }
            }
            ){ throwable ->
                throwable.printStackTrace()
                ToastUtil2.showShortText(ResourceUtil.getString(context, R.string.ap_network_error))
                dismissAllowingStateLoss()
            })
    }

    override fun initListener() {
            // Returns to the text editing layout; the confirm button also calls this after saving
            // an amount.
            editIcon?.setOnClickListener {
                CommonUtil.showSoftKeyBoard(activity, amountEditText, false)
                textEditLayout?.visibility = View.VISIBLE
                displayLayout?.visibility = View.GONE
            }
            followSwitch?.setSwitchListener(object : SettingSwitchBtn.ISwitchListener{
                override fun onTurnedOn(what: Int) {
                    followEnabled = true
                }

                override fun onTurnedOff(what: Int) {
                    followEnabled = false
                }

                // Reports the switch's checked state and the current follow text, with amount 0
                // and id 1.
                override fun onSwitchChanged(what: Int, isChecked: Boolean) {
                    reportScenario(
                        "click/sayhi_setting_scenario_type",
                        followSwitch?.checked == true,
                        0L,
                        followEditText?.text.toString(), 1
                    )
                }

            })

            giftSwitch?.setSwitchListener(object : SettingSwitchBtn.ISwitchListener{
                override fun onTurnedOn(what: Int) {
                    giftEnabled = true
                }

                override fun onTurnedOff(what: Int) {
                    giftEnabled = false
                }

                // Same report for the gift side, including the current giftAmount and id 2.
                override fun onSwitchChanged(what: Int, isChecked: Boolean) {
                    reportScenario(
                        "click/sayhi_setting_scenario_type",
                        giftSwitch?.checked == true, giftAmount, giftEditText?.text.toString(), 2)
                }

            })

            // Opens the amount editor, prefilled with the current giftAmount.
            amountEntry?.setOnClickListener {
                textEditLayout?.visibility = View.GONE
                displayLayout?.visibility = View.VISIBLE
                CommonUtil.showSoftKeyBoard(activity, followEditText, false)
                amountEditText?.setText(giftAmount.toString(), TextView.BufferType.EDITABLE)
            }

            // Picks a new random follow text that differs from what the user currently sees, using
            // the hint when the field is empty, and applies it through updateViews(false). The
            // text watcher also triggers this when the field is emptied.
            followClearIcon?.setOnClickListener {
                followEdited = true
                var followPopicText = followEditText?.text?.toString()
                if (followPopicText.isNullOrEmpty()){
                    followPopicText = followEditText?.hint?.toString()
                }
                pendingFollowText = getRandomText(0, followPopicText ?: "")
                updateViews(false)
                reportScenario(
                    "click/sayhi_setting_scenariotext_change",
                    followSwitch?.checked == true, 0L, pendingFollowText, 1)
            }

            giftClearIcon?.setOnClickListener {
                giftEdited = true
                var giftPopicText = giftEditText?.text?.toString()
                if (giftPopicText.isNullOrEmpty()){
                    giftPopicText = giftEditText?.hint?.toString()
                }
                // Gift counterpart, which uses the gift default list and reports id 2 with the
                // amount.
                pendingGiftText = getRandomText(1, giftPopicText ?: "")
                updateViews(false)
                reportScenario(
                    "click/sayhi_setting_scenariotext_change",
                    giftSwitch?.checked == true, giftAmount, pendingGiftText, 2)
            }
            saveButton?.setOnClickListener {
                // Must be set before the request is sent so that its response closes the dialog.
                saveClicked = true
                sendSettingRequest(true)
            }
            confirmButton?.setOnClickListener {
                // Unparseable input falls back to 0 and is rejected. So are values above
                // 2147483647, e.g. "3000000000". Only values from 1 up to Int.MAX_VALUE are
                // accepted.
                val amountTextValue = amountEditText?.text?.toString() ?: "0"
                val parsedAmount = NumberEx.parseLong(amountTextValue, 0)
                if (parsedAmount <= 0 || parsedAmount > Int.MAX_VALUE){
                    ToastUtil2.showShortResource(R.string.send_airpods_notice)
                    return@setOnClickListener
                }
                giftAmount = parsedAmount
                // Saves immediately with fromSave false, so no success toast and no save event are
                // produced, and the dialog stays open unless save was clicked earlier.
                sendSettingRequest(false)
                updateViews(false)
                editIcon?.performClick()
            }
            amountClearIcon?.setOnClickListener {
                // Only empties the amount field; no watcher is attached to it.
                amountEditText?.setText("", TextView.BufferType.EDITABLE)
            }
            followEditText?.addTextChangedListener(object : TextWatcher{
                override fun afterTextChanged(editable: Editable?) {
                    // A null editable counts as empty, because the elvis operator binds tighter
                    // than the comparison.
                    if (editable?.length ?: 0 <= 0){
                        followTextCleared = true
                        followClearIcon?.performClick()
                    }
                }

                override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                }

            })

            giftEditText?.addTextChangedListener(object : TextWatcher{
                override fun afterTextChanged(editable: Editable?) {
                    if (editable?.length ?: 0 <= 0){
                        giftTextCleared = true
                        giftClearIcon?.performClick()
                    }
                }

                override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                }

            })
    }

    /**
     * Text falls back to the hint when the field is empty, and the on/off state is read from the
     * switches. The list always holds the follow record first, then the gift record.
     */
    private fun sendSettingRequest(fromSave : Boolean){
        val lists = ArrayList<AutoSayHi>()
        val followAutoSayHi = AutoSayHi()
        val giftAutoSayHi = AutoSayHi()
        followAutoSayHi.iType = 0
        val followTextValue = (followEditText?.text?.toString() ?: "").ifEmpty {
            followEditText?.hint?.toString() ?: ""
        }
        followAutoSayHi.sMsg = followTextValue
        followAutoSayHi.iSwitch = if(followSwitch?.checked == true) 1 else 0
        giftAutoSayHi.iType = 1
        val giftTextValue = (giftEditText?.text?.toString() ?: "").ifEmpty {
            giftEditText?.hint?.toString() ?: ""
        }
        giftAutoSayHi.sMsg = giftTextValue
        giftAutoSayHi.iSwitch = if(giftSwitch?.checked == true) 1 else 0
        giftAutoSayHi.iCondition = giftAmount.toInt()
        lists.add(followAutoSayHi)
        lists.add(giftAutoSayHi)
        addDisposable(GalneNexRequests.setAutoSayHi(lists)
            .subscribe({
                if (saveClicked){
                    dismissAllowingStateLoss()
                }
                if (fromSave){
                    ToastUtil2.showShortText(context?.getString(R.string.save_succeed))
                }
            }
            ){ throwable ->
                throwable.printStackTrace()
                ToastUtil2.showShortText(ResourceUtil.getString(context, R.string.ap_network_error))
                if (saveClicked){
                    dismissAllowingStateLoss()
                }
            })
        // The save event is reported right after the request is sent, without waiting for its
        // result.
        if (fromSave){
            val params: Map<String, String> = java.util.HashMap()
            (params as HashMap<String, String>)["scenario_type_1"] = if (followSwitch?.checked == true) "1" else "0"
            params["scenario_text_1"] = followAutoSayHi.sMsg
            params["scenario_type_2"] = if (giftSwitch?.checked == true) "1" else "0"
            params["scenario_amount_2"] = giftAmount.toString()
            params["scenario_text_2"] = giftAutoSayHi.sMsg
            EventTracker.reportMapEvent(NLoginApi.getUserUdbId(), "click/sayhi_setting_popup_save", params)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun getWindowAnimations(): Int {
        return com.dallevex.nimo.imnimoimpl.R.style.br_voteDialogAnim
    }

    override fun getLayoutId(): Int {
        return R.layout.say_hi_setting_dialog
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return true
    }

    override fun isDialogCancelable(): Boolean {
        return true
    }

    /**
     * The dialog wraps its content, while the minimum height set by adjustHeightForScreen keeps it
     * at 60% or 75% of the full height or more.
     */
    override fun getDialogWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogHeight() = ViewGroup.LayoutParams.WRAP_CONTENT

}
