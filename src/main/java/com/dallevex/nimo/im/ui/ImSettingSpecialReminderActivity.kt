/*
 * Shows and edits the special-reminder settings: an on/off switch, a minimum stranger level, a set
 * of identity roles and an auto greeting text. On start it asks the view model for the user
 * profile, and the observer of that response copies the values into fields and calls initData to
 * refresh the views. Each user change is sent back at once as a one-entry map through
 * setUserProfileRsp. A response with iCode 0 is reposted on the message bus. The level and
 * identity rows only open their dialogs while the switch is on.
 */
package com.dallevex.nimo.im.ui

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.flexbox.FlexboxLayout
import com.dallevex.nimo.common.widget.MaxLinesFlexBoxLayout
import com.dallevex.nimo.common.widget.choice.ChoiceAdapter
import com.dallevex.nimo.common.widget.choice.CommonChoiceDialog
import com.dallevex.nimo.commons.base.BaseDisplayActivity
import com.dallevex.nimo.commons.base.presenter.AbsBasePresenter
import com.dallevex.nimo.commons.views.widget.ItemCellView
import com.dallevex.nimo.im.R
import com.dallevex.nimo.im.bean.StrangerLevelBean
import com.dallevex.nimo.im.reporter.SessionReporter
import com.dallevex.nimo.im.viewmodel.ImSettingViewModel
import com.dallevex.nimo.messagebus.NiMoMessageBus
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimo.utils.ResourceUtils
import com.dallevex.nimo.utils.ToastUtil
import com.calnorel.wup.nimobase.SetUserProfileRsp

class ImSettingSpecialReminderActivity : BaseDisplayActivity<Any, AbsBasePresenter<Any>>(), View.OnClickListener {

    /**
     * Keys of the profile map read in the getUserProfileRsp observer and written through
     * setUserProfileRsp. DEFAULT_LEVEL is the level shown when strangerLevel is negative.
     */
    companion object {
        const val MsgSettingSpecialNoticeSwitch = "SpecialNoticeSwitch"
        const val MsgSettingFollowAutoMsgContent = "FollowAutoMsgContent"
        const val DEFAULT_LEVEL = 20
        const val MsgSettingSpecialUserLevel = "SpecialNoticeUserLevel"
        const val MsgSettingSpecialUserRole = "SpecialNoticeUserRole"
    }

    /**
     * Tag margins and padding in pixels, read from the dp12 dimension in initViewsAndEvents; dp6
     * is half of dp12. Both must be set before addTag runs.
     */
    private var dp12 = 0
    private var dp6 = 0
    /**
     * These fields mirror the fetched profile and are overwritten by the getUserProfileRsp
     * observer before initData runs again.
     */
    var specialRemindSwitch = false
    var strangerLevel = DEFAULT_LEVEL
    lateinit var imSettingViewModel: ImSettingViewModel
    lateinit var itemSpecialRemind: ItemCellView
    lateinit var itemUserLevel: ItemCellView
    lateinit var itemUserIdentity: ItemCellView
    lateinit var identityFlexBoxLayout: MaxLinesFlexBoxLayout
    lateinit var respectEditText: EditText
    lateinit var respectTextLength: TextView
    /**
     * Choice labels for the identity dialog. A label's index is the position used in
     * userRemindIdentitySelectedList, and index 0 means none.
     */
    private val userRemindIdentityList by lazy {
        arrayListOf(
            resources.getString(R.string.im_special_reminder_none),
            resources.getString(R.string.fan),
            "Royal",
            resources.getString(R.string.im_message_setting_6)
        )
    }
    /**
     * Bitmask of roles: bits 1, 2 and 4 stand for list positions 1, 2 and 3, and 0 stands for
     * position 0.
     */
    var userRemindIdentityValue = 0
    var userRemindIdentitySelectedList = arrayListOf<Int>()
    lateinit var tvSubmit: TextView
    /**
     * Greeting as last fetched or submitted, always compared against the trimmed edit text to
     * decide whether there is anything to submit.
     */
    var followAutoMsgContent: String = ""

    /**
     * A flex shrink of 0 keeps each tag at its own width so it wraps to a new line instead of
     * being squeezed. The container is made visible here because setIdentityTagList hides it
     * before adding tags.
     */
    private fun addTag(view: TextView, text: String) {
        val params = FlexboxLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.setWrapBefore(false)
        params.topMargin = dp12
        params.marginEnd = dp12
        params.setFlexShrink(0f)

        view.layoutParams = params
        view.gravity = Gravity.CENTER

        view.setPadding(dp12, dp6, dp12, dp6)
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        view.setLines(1)
        view.text = text
        view.ellipsize = TextUtils.TruncateAt.END

        identityFlexBoxLayout.addView(view)
        identityFlexBoxLayout.visibility = View.VISIBLE
    }

    /**
     * Builds the level dialog items. The first entry repeats the current level behind a status
     * prefix, so showLevelChoice treats position 0 as "keep". With strangerLevel 30 the list is
     * [30 header, 0, 20, 30, 60, 100, 180]. If the level is negative, the header text shows
     * DEFAULT_LEVEL but the header bean keeps the negative level.
     */
    private fun getLevelChooseList(): ArrayList<StrangerLevelBean> {
        val strangerLevelList = arrayListOf<StrangerLevelBean>()

        val inputInfo = if (strangerLevel == 0) resources.getString(R.string.im_user_level_nolimit)
        else {
            if (strangerLevel > 0) {
                String.format(resources.getString(R.string.im_message_setting_5), strangerLevel.toString())
            } else {
                String.format(
                    resources.getString(R.string.im_message_setting_5), DEFAULT_LEVEL
                        .toString()
                )
            }
        }
        strangerLevelList.add(
            StrangerLevelBean(strangerLevel, "${ResourceUtils.getString(R.string.imlevel_status)}${inputInfo}")
        )
        // Fixed options follow; 0 means no limit.
        strangerLevelList.add(
            StrangerLevelBean(0, resources.getString(R.string.im_user_level_nolimit))
        )
        strangerLevelList.add(
            StrangerLevelBean(20, getLevelText(20))
        )
        strangerLevelList.add(
            StrangerLevelBean(30, getLevelText(30))
        )
        strangerLevelList.add(
            StrangerLevelBean(60, getLevelText(60))
        )
        strangerLevelList.add(
            StrangerLevelBean(100, getLevelText(100))
        )
        strangerLevelList.add(
            StrangerLevelBean(180, getLevelText(180))
        )
        return strangerLevelList
    }

    private fun getLevelText(level: Int): String {
        return String.format(resources.getString(R.string.im_message_setting_5), level.toString())
    }

    /**
     * Pushes the fields into the views. It runs once from initView with the defaults and again
     * whenever a profile arrives.
     */
    private fun initData() {
        itemSpecialRemind.setRightSwitchState(specialRemindSwitch)
        respectEditText.isEnabled = specialRemindSwitch
        setSubmitButtonEnable(specialRemindSwitch)
        setItemUserLevelValue()
        setItemUserIdentityRemindValue()

        // Only a non-empty greeting is written, so an empty stored greeting leaves the field's
        // current text in place.
        if (followAutoMsgContent.isNotEmpty()) respectEditText.setText(followAutoMsgContent)
    }

    private fun initListener() {
        // Toggling saves the new state right away as "1" or "0", then enables or disables the
        // greeting editor and the submit button to match.
        itemSpecialRemind.setRightSwitchOnCheckedListener { _, isChecked ->
            specialRemindSwitch = isChecked
            imSettingViewModel.setUserProfileRsp(
                mutableMapOf(
                    Pair(
                        MsgSettingSpecialNoticeSwitch,
                        if (isChecked) "1" else "0"
                    )
                )
            )
            SessionReporter.clickSettingSpecialReminderSwitch(isChecked)

            respectEditText.isEnabled = specialRemindSwitch
            setSubmitButtonEnable(specialRemindSwitch)
        }
        // The level and identity rows open their dialogs only while the switch is on; otherwise
        // they show a toast.
        itemUserLevel.setOnItemClickListener {
            if (specialRemindSwitch) {
                showLevelChoice()
            } else {
                ToastUtil.showShort(resources.getString(R.string.special_reminder_8))
            }
        }
        itemUserIdentity.setOnItemClickListener {
            if (specialRemindSwitch) {
                showIdentityRemindChoice()
            } else {
                ToastUtil.showShort(resources.getString(R.string.special_reminder_8))
            }
        }

        respectEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The counter shows the untrimmed length over 50.
                respectTextLength.text = "${s?.length ?: 0}/50"
                // Submit is enabled whenever the trimmed text differs from the saved greeting.
                tvSubmit.isEnabled = !(followAutoMsgContent == s.toString().trim())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        tvSubmit.setOnClickListener(this@ImSettingSpecialReminderActivity)

        // The switch changes only when its key is present. A missing level falls back to "20" and
        // a missing role to "2". toInt throws NumberFormatException if a value is not a plain
        // integer.
        imSettingViewModel.getUserProfileRsp.observe(this) {
            it?.mUserProfile?.let {
                if (it.containsKey(MsgSettingSpecialNoticeSwitch)) {
                    specialRemindSwitch = "1" == it[MsgSettingSpecialNoticeSwitch]
                }
                strangerLevel = (it[MsgSettingSpecialUserLevel] ?: "20").toInt()
                userRemindIdentityValue = (it[MsgSettingSpecialUserRole] ?: "2").toInt()
                followAutoMsgContent = it[MsgSettingFollowAutoMsgContent] ?: ""
                initData()
            }
        }
        // Only a response with iCode 0 is forwarded to the message bus under
        // "im_setting_user_profile".
        imSettingViewModel.setUserProfileRsp.observe(this, Observer {
            it?.let {
                LogUtil.d("ImSettingSpecialReminder", "getUserProfileRsp============")
                if (it.iCode == 0) {
                    NiMoMessageBus.get().with("im_setting_user_profile", SetUserProfileRsp::class.java)
                        .postValue(it)
                }
            }
        })
    }

    /**
     * initData runs here with default field values, before any profile has been fetched.
     */
    private fun initView() {
        mToolbar?.let {
            it.findViewById<TextView>(R.id.title_text_view).text = resources.getText(R.string.im_message_setting_3)
            it.findViewById<ImageView>(R.id.back_btn).setOnClickListener(this@ImSettingSpecialReminderActivity)
        }
        initData()
    }

    override fun findView() {
        itemSpecialRemind = findViewById(R.id.item_special_remind)
        itemUserLevel = findViewById(R.id.item_user_level)
        itemUserIdentity = findViewById(R.id.item_user_identity)
        identityFlexBoxLayout = findViewById(R.id.fblt_identity_selected_list)
        respectEditText = findViewById(R.id.et_respect)
        respectTextLength = findViewById(R.id.tv_text_length)
        tvSubmit = findViewById(R.id.submit_text)
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_im_setting_special_reminder
    }

    /**
     * The order matters. dp12 must be read before any tag is built. The view model must exist
     * before initListener registers its observers. The fetch is sent only after those observers
     * are in place.
     */
    override fun initViewsAndEvents() {
        dp12 = resources.getDimension(R.dimen.dp12).toInt()
        dp6 = dp12 / 2

        imSettingViewModel = ViewModelProviders.of(this).get(ImSettingViewModel::class.java)

        initView()
        initListener()

        imSettingViewModel.getUserProfileRsp(arrayListOf())
        SessionReporter.showSettingSpecialReminder()
    }

    /**
     * Rebuilds the tag row from scratch. It removes the old tags, clears the cached flex lines and
     * hides the row, then adds one tag per selected index in list order. If nothing is selected,
     * the row stays hidden.
     */
    private fun setIdentityTagList(select: List<Int>) {

        identityFlexBoxLayout.removeAllViews()
        identityFlexBoxLayout.getFlexLinesInternal().clear()
        identityFlexBoxLayout.visibility = View.GONE
        for (index in 0 until userRemindIdentityList.size) {
            if (select.contains(index)) {
                val view = TextView(this).apply {
                    maxEms = 20
                    setTextColor(resources.getColor(R.color.common_text_level1))
                    setBackgroundResource(R.drawable.bg_im_video_tag)
                }
                addTag(view, userRemindIdentityList[index])
            }
        }
    }

    // Role bits 1, 2 and 4 map to list positions 1, 2 and 3; a value of 0 selects position 0.
    private fun setItemUserIdentityRemindValue() {
        // Example: a value of 5 has bits 1 and 4 set, so positions 1 and 3 are selected and two
        // tags are shown.
        userRemindIdentitySelectedList.clear()
        if (userRemindIdentityValue == 0) {
            userRemindIdentitySelectedList.add(0)
        } else {
            if (userRemindIdentityValue and 1 != 0) {
                userRemindIdentitySelectedList.add(1)
            }
            if (userRemindIdentityValue and 2 != 0) {
                userRemindIdentitySelectedList.add(2)
            }
            if (userRemindIdentityValue and 4 != 0) {
                userRemindIdentitySelectedList.add(3)
            }
        }
        setIdentityTagList(userRemindIdentitySelectedList)
    }

    /**
     * Uses the same three cases as the header entry in getLevelChooseList: a positive level is
     * formatted, 0 shows no limit, and a negative level shows DEFAULT_LEVEL.
     */
    internal fun setItemUserLevelValue() {
        val inputInfo = if (strangerLevel > 0) {
            String.format(resources.getString(R.string.im_message_setting_5), strangerLevel.toString())
        } else if (strangerLevel == 0) {
            resources.getString(R.string.im_user_level_nolimit)
        } else {
            String.format(
                resources.getString(R.string.im_message_setting_5),
                DEFAULT_LEVEL.toString()
            )
        }
        itemUserLevel.setRightText(inputInfo)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.back_btn -> {
                finish()
            }
            R.id.submit_text -> {
                // If the trimmed text equals the saved greeting, nothing is sent.
                if (followAutoMsgContent == respectEditText.text.toString().trim()) return

                followAutoMsgContent = respectEditText.text.toString().trim()
                imSettingViewModel.setUserProfileRsp(
                    mutableMapOf(Pair(MsgSettingFollowAutoMsgContent, followAutoMsgContent))
                )
                ToastUtil.showShort(resources.getString(R.string.special_reminder_9))
                setSubmitButtonEnable(false)

                // Passes true when the submitted greeting is empty.
                SessionReporter.clickSettingSpecialReminderGreeting(!followAutoMsgContent.isNotEmpty())
            }
        }
    }

    /**
     * The parameter is shadowed. The button is enabled only when enabling is requested and the
     * trimmed text differs from the saved greeting.
     */
    private fun setSubmitButtonEnable(enable: Boolean) {
        val enable = enable && !(followAutoMsgContent == respectEditText.text.toString().trim())
        tvSubmit.isEnabled = enable
    }

    /**
     * Multi-choice dialog, preselected with the current identity positions.
     */
    private fun showIdentityRemindChoice() {
        val identityDialog = CommonChoiceDialog(this)
        identityDialog.setTitle(resources.getString(R.string.im_message_setting_3))
            .setItemList(userRemindIdentityList)
            .setIsShowDivider(true)
            .setHasCancelItem(false)
            .setIsSingleChoice(false)
            .setCurrentChoosePosition(userRemindIdentitySelectedList)
            .setDialogListener(object : CommonChoiceDialog.DialogClickListener {

                override fun onCancelClick() {
                }

                override fun onConfirm(selectedList: ArrayList<Int>) {
                    // Rebuilds the bitmask from the confirmed positions. The first element
                    // replaces the old value and later ones OR into it. Position 0, or any unknown
                    // position, sets the value to 0. Example: [1, 3] gives 1, then 1 or 4 = 5. An
                    // empty list leaves the value unchanged.
                    selectedList.forEachIndexed { index, it ->
                        userRemindIdentityValue = when (it) {
                            1 -> {
                                if (index == 0) 1 else userRemindIdentityValue or 1
                            }
                            2 -> {
                                if (index == 0) 2 else userRemindIdentityValue or 2
                            }
                            3 -> {
                                if (index == 0) {
                                    4
                                } else {
                                    userRemindIdentityValue or 4
                                }
                            }
                            else -> {
                                0
                            }
                        }
                    }
                    val userProfile = mutableMapOf(Pair(MsgSettingSpecialUserRole, userRemindIdentityValue.toString()))
                    imSettingViewModel.setUserProfileRsp(userProfile)
                    // The report must see the old selected list, so it runs before
                    // setItemUserIdentityRemindValue rebuilds that list from the new bitmask.
                    SessionReporter.clickSettingSpecialReminderUserIdentity(userRemindIdentitySelectedList, selectedList)
                    setItemUserIdentityRemindValue()
                }
            }).setOnItemChoiceClickInterceptListener(object : ChoiceAdapter.OnItemChoiceClickInterceptListener {
                // Applies custom selection rules. Tapping an unselected "none" clears every other
                // choice, and tapping any other unselected item deselects "none"; either way the
                // tapped item is then selected. Tapping a selected "none" does nothing. Tapping
                // the last remaining selected item also does nothing, so at least one choice
                // always stays selected. Example: with {1, 2} selected, tapping 2 leaves {1}, and
                // tapping 1 after that changes nothing.
                override fun onClickIntercept(view: View, position: Int, selected: Boolean) {
                    if (position == 0 && !selected) {
                        identityDialog.clearSelected()
                    }
                    if (position != 0 && !selected) {
                        identityDialog.setUnSelected(0)
                    }
                    if (selected) {
                        if (position == 0) {
                            return
                        }
                        if (identityDialog.getSelectedList().size == 1) {
                            return
                        }
                        identityDialog.setUnSelected(position)
                        return
                    }
                    identityDialog.setSelected(position)
                    return
                }
            }).setDialogBackground(R.drawable.bg_white_top16)
        identityDialog.show()
    }


    /**
     * Single-choice dialog with the header entry (the current level) preselected at position 0.
     */
    private fun showLevelChoice() {
        val strangerLevelList = getLevelChooseList()
        val levelList = ArrayList(strangerLevelList.map(StrangerLevelBean::text))
        val levelDialog = CommonChoiceDialog(this)
        levelDialog.setTitle(resources.getString(R.string.im_message_setting_2))
            .setItemList(levelList)
            .setIsShowDivider(true)
            .setHasCancelItem(false)
            .setIsSingleChoice(true)
            .setCurrentChoosePosition(0)
            .setDialogListener(object : CommonChoiceDialog.DialogClickListener {
                override fun onConfirm(selectedList: ArrayList<Int>) {
                    // An empty selection counts as position 0. Position 0 returns before any save,
                    // report or dismiss call.
                    val position = if (selectedList.size > 0) selectedList[0] else 0
                    if (position == 0) return
                    // Reports the old and new levels before strangerLevel is overwritten, then
                    // saves the new level and refreshes the row text.
                    val level = strangerLevelList[position].level
                    SessionReporter.clickSettingSpecialReminderUserLevel(strangerLevel, level)
                    strangerLevel = level

                    imSettingViewModel.setUserProfileRsp(
                        mutableMapOf(
                            Pair(
                                MsgSettingSpecialUserLevel,
                                strangerLevel.toString()
                            )
                        )
                    )
                    setItemUserLevelValue()
                    levelDialog.dismiss()
                }

                override fun onCancelClick() {
                }

            }).setDialogBackground(R.drawable.bg_white_top16)
        levelDialog.show()
    }
}
