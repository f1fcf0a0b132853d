/*
 * Bottom-sheet dialog that loads a channel's chat restriction, lets the user pick one of three
 * mutually exclusive limits (follow duration, fan badge or user level) or none, and sends the
 * choice through OpenLiveApi. onCreate2 sizes the window, wires the switches and picker rows, then
 * calls initData. initData fetches the current mode into the switches and into followerTimeValue
 * and levelValue, and fills the level labels. The picker dialogs write back through the two nested
 * listener classes. The confirm button reads the switches, calls setMessageMode with a mode code
 * and reports a click event; a successful server reply closes the dialog.
 */
package com.dallevex.nimogameassist.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import app.push2.OpenLiveApi
import com.dallevex.live.utils.collections.MapEx
import com.dallevex.nimo.baseapi.manager.DataReportManager
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.core.App
import com.dallevex.nimogameassist.core.util.DisplayUtil
import com.dallevex.nimogameassist.core.util.ResourceUtil
import com.dallevex.nimogameassist.core.util.ToastUtil2
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import com.dallevex.nimogameassist.view.SwitchLayout2
import com.dallevex.nimogameassist.view.ViewTooltip
import app.log2.Logger2
import app.widget.setThrottledClickListener

/**
 * channelId is the channel used for both the read call in initData and the write call in
 * setMessageMode.
 */
class ChannelModeSettingDialog(
    context: Context, dialogInfo: DialogManager.DialogParams<Any?>,
    private val channelId: Long
) : BaseDialog<Any?>(context, com.dallevex.nimo.imnimoimpl.R.style.br_commonDialog, dialogInfo) {

    // key秒，value描述
    private val followerTimeOptions: Map<Int, String> = mapOf(
        0 to ResourceUtil.getString(context, R.string.br_group_talking_all),
        600 to ResourceUtil.getString(context, R.string.br_group_talking_10),
        1800 to ResourceUtil.getString(context, R.string.br_group_talking_30),
        3600 to ResourceUtil.getString(context, R.string.br_group_talking_60),
        24 * 60 * 60 to ResourceUtil.getString(context, R.string.br_group_talking_1_day),
        3 * 24 * 60 * 60 to ResourceUtil.getString(context, R.string.br_group_talking_3_day),
        7 * 24 * 60 * 60 to ResourceUtil.getString(context, R.string.br_group_talking_7_day),
        30 * 24 * 60 * 60 to ResourceUtil.getString(context, R.string.br_group_talking_30_day)

    )

    // key等级，value描述 (等级1 - 60级)
    private val levelOptions: HashMap<Int, String> = HashMap()

    /**
     * Selected level, sent as the option value for mode 3. It is set by the server response, the
     * level picker listener and updateLevelView.
     */
    private var levelValue = 1
    /**
     * Follow duration in seconds, used as a key into followerTimeOptions and sent as the option
     * value for mode 2; 0 maps to the "all" entry.
     */
    private var followerTimeValue = 0

    /**
     * Fan-badge level from the server, used only in the help tooltip text; it stays 40 until a
     * successful response arrives.
     */
    private var fansOnlyLevel = 40
    /**
     * Snapshots of the switch states taken in initData after loading. When every switch is off at
     * confirm time, they decide which "disabled" toast to show.
     */
    private var followerOnlyChecked = false
    private var fansOnlyChecked = false
    private var levelEnabled = false

    /**
     * At most one tooltip at a time; null means none is showing. onHide and dismiss both reset it.
     */
    private var helpTooltip: ViewTooltip? = null

    @SuppressLint("SetTextI18n")
    override fun onCreate2() {
        super.onCreate2()

        // The window is anchored at the bottom, full width, with a height of 65% of the full
        // screen height. For example, a 2000 px screen gives (2000 * 0.65).toInt() = 1300 px.
        window?.apply {
            setGravity(Gravity.BOTTOM)
            decorView.setPadding(0, 0, 0, 0)
            val params = attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = (DisplayUtil.getFullHeight(context) * 0.65).toInt()
            attributes = params
        }

        // The layout must be set before any contentView.findViewById call below.
        setContentView(R.layout.br_dialog_channel_mode_setting)

        contentView.findViewById<TextView>(R.id.tv_desc).text =
            ResourceUtil.getString(context, R.string.br_group_talking_rules)


        // Opens the follow-duration picker with the seconds-to-label map and the current value;
        // FollowerTimeSelectListener writes the choice back. While the picker is up, this dialog's
        // decor view slides down by its own height over 500 ms, and the dismiss listener slides it
        // back to 0.
        contentView.findViewById<View>(R.id.v_bg_time_select).setOnClickListener {
            DialogBuilder.create<Any>(context)
                .setDialogClass(
                    FollowerTimeLimitSelectDialog::class.java,
                    followerTimeOptions,
                    followerTimeValue,
                    FollowerTimeSelectListener(this)
                )
                .setOnDismissListener { dialog ->
                    val window = window
                    if (window != null) {
                        val decorView = window.decorView
                        decorView?.animate()?.translationY(0f)?.setDuration(500)?.start()
                    }
                }
                .show()
            val window = window
            if (window != null) {
                val decorView = window.decorView
                // Translating by measuredHeight moves the whole sheet below its resting position,
                // so only the picker stays in view.
                decorView?.animate()?.translationY(decorView.measuredHeight.toFloat())
                    ?.setDuration(500)?.start()
            }
        }
        // Same flow as the time row, but with levelOptions (levels 1 to 60, filled in initData)
        // and LevelTimeSelectListener.
        contentView.findViewById<View>(R.id.level_bg_time_select).setOnClickListener {
            DialogBuilder.create<Any>(context)
                .setDialogClass(
                    FollowerTimeLimitSelectDialog::class.java,
                    levelOptions,
                    levelValue,
                    LevelTimeSelectListener(this)
                )
                .setOnDismissListener { dialog ->
                    val window = window
                    if (window != null) {
                        val decorView = window.decorView
                        decorView?.animate()?.translationY(0f)?.setDuration(500)?.start()
                    }
                }
                .show()
            val window = window
            if (window != null) {
                val decorView = window.decorView
                decorView?.animate()?.translationY(decorView.measuredHeight.toFloat())
                    ?.setDuration(500)?.start()
            }
        }

        contentView.findViewById<SwitchLayout2>(R.id.switch_follower_only).apply {
            setItemName(context.getString(R.string.br_group_talking_limit_time))
            // Checking this switch clears the fan and level switches, so user toggles leave at
            // most one limit on. The time row's enabled state and colors follow this switch on
            // both check and uncheck.
            setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    contentView.findViewById<Switch>(R.id.switch_fans_only).isChecked = false
                    contentView.findViewById<SwitchLayout2>(R.id.switch_level).isChecked = false
                }
                updateFollowerTimeView(isChecked)
            }
        }

        // The fan-badge switch has no value row, so it only clears the other two switches.
        contentView.findViewById<Switch>(R.id.switch_fans_only).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                contentView.findViewById<SwitchLayout2>(R.id.switch_follower_only).isChecked = false
                contentView.findViewById<SwitchLayout2>(R.id.switch_level).isChecked = false
            }
        }

        contentView.findViewById<SwitchLayout2>(R.id.switch_level).apply {
            setItemName(context.getString(R.string.br_group_talking_limit_levels))
            setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    contentView.findViewById<Switch>(R.id.switch_fans_only).isChecked = false
                    contentView.findViewById<SwitchLayout2>(R.id.switch_follower_only).isChecked =
                        false
                }
                // Passing the current levelValue leaves the stored level unchanged and only
                // refreshes the row's label and colors.
                updateLevelView(isChecked, levelValue)
            }
        }

        // Confirm checks the switches in priority order: follower, then fans, then level, then
        // none. The mode codes are 2 for follow duration, 1 for fan badge, 3 for level and 0 for
        // off. status is 1 when a limit is set, otherwise 0. For example, follower on with 3600
        // calls setMessageMode(2) and reports option=2, status=1, option_value="3600".
        contentView.findViewById<AppCompatTextView>(R.id.tv_confirm)
            .setThrottledClickListener { view ->
                val myOption: Int
                val myStatus: Int
                var myOptionValue = ""

                if (contentView.findViewById<SwitchLayout2>(R.id.switch_follower_only).isChecked) {
                    myOptionValue = followerTimeValue.toString()
                    var tip = String.format(
                        ResourceUtil.getString(
                            App.get(),
                            R.string.br_channelmode_toast_followerenable
                        ), NLoginApi.getNickName()
                    )
                    // A value of 0 keeps the generic enabled toast. Any other value uses the
                    // variant that also shows the duration label, looked up in followerTimeOptions
                    // with "" as the fallback.
                    if (followerTimeValue != 0) {
                        tip = String.format(
                            ResourceUtil.getString(
                                App.get(),
                                R.string.br_channelmode_toast_followerenable1
                            ), NLoginApi.getNickName(),
                            MapEx.get(followerTimeOptions, followerTimeValue, "")
                        )
                    }
                    ToastUtil2.showCustomAt(
                        R.layout.layout_pop_toast,
                        com.dallevex.nimo.imnimoimpl.R.id.tv_content,
                        tip,
                        Toast.LENGTH_SHORT,
                        Gravity.CENTER,
                        0,
                        0
                    )
                    // The toast has already been shown before this request starts, so it appears
                    // even if the server later rejects the change.
                    setMessageMode(2)
                    myOption = 2
                    myStatus = 1
                } else if (contentView.findViewById<Switch>(R.id.switch_fans_only).isChecked) {
                    ToastUtil2.showCustomAt(
                        R.layout.layout_pop_toast,
                        com.dallevex.nimo.imnimoimpl.R.id.tv_content,
                        String.format(
                            ResourceUtil.getString(
                                App.get(),
                                R.string.br_channelmode_toast_fansenable
                            ), NLoginApi.getNickName()
                        ),
                        Toast.LENGTH_SHORT,
                        Gravity.CENTER,
                        0, 0
                    )
                    setMessageMode(1)
                    myOption = 1
                    myStatus = 1

                } else if (contentView.findViewById<SwitchLayout2>(R.id.switch_level).isChecked) {
                    myOptionValue = levelValue.toString()
                    setMessageMode(3)
                    myOption = 3
                    myStatus = 1

                } else {
                    // With everything off, the toast depends on the state loaded in initData, with
                    // fans checked before follower. If neither was on at load time, no toast
                    // appears, but mode 0 is still sent.
                    if (fansOnlyChecked) {
                        ToastUtil2.showCustomAt(
                            R.layout.layout_pop_toast,
                            com.dallevex.nimo.imnimoimpl.R.id.tv_content,
                            String.format(
                                ResourceUtil.getString(
                                    App.get(),
                                    R.string.br_channelmode_toast_fansdisable
                                ), NLoginApi.getNickName()
                            ),
                            Toast.LENGTH_SHORT,
                            Gravity.CENTER,
                            0,
                            0
                        )
                    } else if (followerOnlyChecked) {
                        ToastUtil2.showCustomAt(
                            R.layout.layout_pop_toast,
                            com.dallevex.nimo.imnimoimpl.R.id.tv_content,
                            String.format(
                                ResourceUtil.getString(
                                    App.get(),
                                    R.string.br_channelmode_toast_followerdisable
                                ), NLoginApi.getNickName()
                            ),
                            Toast.LENGTH_SHORT,
                            Gravity.CENTER,
                            0,
                            0
                        )

                    } else if (levelEnabled) {
                    }
                    setMessageMode(0)
                    myOption = 0
                    myStatus = 0
                }

                // The report is sent right after the request starts, whatever the server later
                // answers; option_value stays "" for modes 1 and 0.
                val map: MutableMap<String, String> = HashMap()
                map["option"] = myOption.toString()
                map["status"] = myStatus.toString()
                map["option_value"] = myOptionValue
                DataReportManager.getInstance().reportEvent("click/liveroom_speech_setting", map)
            }

        contentView.findViewById<ImageView>(R.id.iv_fans_only_help).setThrottledClickListener {
            showFansOnlyTooltip()
        }

        initData()
    }

    override fun dismiss() {
        // Also closes any open help tooltip, which lives on the dialog's decor view.
        super.dismiss()
        dismissTooltip()
    }

    private fun dismissTooltip() {
        helpTooltip?.let {
            helpTooltip?.close()
            helpTooltip = null
        }
    }

    /**
     * Only toggles whether the time row can be tapped and switches its text and arrow between dark
     * and grey; the selected label is not changed.
     */
    private fun updateFollowerTimeView(enable: Boolean) {
        if (enable) {
            contentView.findViewById<View>(R.id.v_bg_time_select).isEnabled = true
            contentView.findViewById<TextView>(R.id.tv_selected_time)
                .setTextColor(
                    ResourceUtil.getColor(context, com.dallevex.nimo.imnimoimpl.R.color.br_1a1a1a)
                )
            contentView.findViewById<ImageView>(R.id.iv_time_select)
                .imageTintList = ColorStateList.valueOf(
                ResourceUtil.getColor(context, com.dallevex.nimo.imnimoimpl.R.color.br_1a1a1a)
            )
        } else {
            contentView.findViewById<View>(R.id.v_bg_time_select).isEnabled = false
            contentView.findViewById<TextView>(R.id.tv_selected_time)
                .setTextColor(ResourceUtil.getColor(context, R.color.br_cccccc))
            contentView.findViewById<ImageView>(R.id.iv_time_select)
                .imageTintList =
                ColorStateList.valueOf(ResourceUtil.getColor(context, R.color.br_cccccc))
        }
    }

    /**
     * Besides the enabled state and colors, the enabled branch stores level into levelValue and
     * shows its label. The label is set only when levelOptions has that key, so a level outside 1
     * to 60, or one applied before levelOptions is filled, leaves the text as it was.
     */
    private fun updateLevelView(enable: Boolean, level: Int) {
        if (enable) {
            contentView.findViewById<View>(R.id.level_bg_time_select).isEnabled = true
            contentView.findViewById<TextView>(R.id.level_selected_time_text)
                .setTextColor(ResourceUtil.getColor(context, com.dallevex.nimo.imnimoimpl.R.color.br_1a1a1a))
            contentView.findViewById<ImageView>(R.id.level_time_select_image).imageTintList =
                ColorStateList.valueOf(ResourceUtil.getColor(context, com.dallevex.nimo.imnimoimpl.R.color.br_1a1a1a))

            levelValue = level
            if (levelOptions != null && levelOptions.containsKey(levelValue)) {
                contentView.findViewById<TextView>(R.id.level_selected_time_text)
                    .text = levelOptions[levelValue]
            }
        } else {
            contentView.findViewById<View>(R.id.level_bg_time_select).isEnabled = false
            contentView.findViewById<TextView>(R.id.level_selected_time_text)
                .setTextColor(ResourceUtil.getColor(context, R.color.br_cccccc))
            contentView.findViewById<ImageView>(R.id.level_time_select_image).imageTintList =
                ColorStateList.valueOf(ResourceUtil.getColor(context, R.color.br_cccccc))
        }
    }

    /**
     * The server reply is applied only when iCode is 0; otherwise the defaults stay and every
     * switch remains off. iChatModeSwitch 2, 1 and 3 select follower, fans and level; any other
     * value turns on no switch.
     */
    private fun initData() {
        addDisposable(OpenLiveApi.getMessageMode2(channelId)
            .subscribe({ response ->
                if (response.iCode != 0) {
                    Logger2.error(TAG, "getMessageMode response code:${response.iCode}")
                    return@subscribe
                }
                var enableFollowerOnly = false
                var enableFansOnly = false
                var enableLevel = false
                if (response.iChatModeSwitch == 2) {
                    // 关注时长
                    followerTimeValue = response.iModeLimitValue
                    contentView.findViewById<SwitchLayout2>(R.id.switch_follower_only)
                        .isChecked = true
                    // A duration that is not a key in followerTimeOptions (for example 7200) shows
                    // an empty label.
                    contentView.findViewById<TextView>(R.id.tv_selected_time)
                        .text = MapEx.get(followerTimeOptions, response.iModeLimitValue, "")
                    enableFollowerOnly = true
                } else if (response.iChatModeSwitch == 1) {
                    // 粉丝牌
                    fansOnlyLevel = response.iFansOnlyLevel
                    enableFansOnly = true
                } else if (response.iChatModeSwitch == 3) {
                    // 等级
                    levelValue = response.iModeLimitValue
                    contentView.findViewById<SwitchLayout2>(R.id.switch_level)
                        .isChecked = true
                    enableLevel = true
                }

                // Both rows are refreshed on every successful reply, so any row that does not
                // match the loaded mode is greyed out.
                updateFollowerTimeView(enableFollowerOnly)

                updateLevelView(enableLevel, levelValue)

                // This is recorded after the switch has been set from the reply, so it reflects
                // the server state for the confirm-time toasts.
                followerOnlyChecked =
                    contentView.findViewById<SwitchLayout2>(R.id.switch_follower_only).isChecked

                // When iCanUseFansOnly is 1, the fan switch is enabled and shows the loaded state.
                // Otherwise it is forced off and disabled, and fansOnlyChecked keeps its false
                // default.
                if (response.iCanUseFansOnly == 1) {
                    contentView.findViewById<Switch>(R.id.switch_fans_only)
                        .isChecked = enableFansOnly
                    fansOnlyChecked =
                        contentView.findViewById<Switch>(R.id.switch_fans_only).isChecked
                    contentView.findViewById<AppCompatTextView>(R.id.tv_fans_only)
                        .setTextColor(
                            ResourceUtil.getColor(
                                App.get(),
                                com.dallevex.nimo.imnimoimpl.R.color.br_1a1a1a
                            )
                        )
                    contentView.findViewById<Switch>(R.id.switch_fans_only).isEnabled = true
                } else {
                    contentView.findViewById<AppCompatTextView>(R.id.tv_fans_only)
                        .setTextColor(
                            ResourceUtil.getColor(
                                App.get(),
                                R.color.br_cccccc
                            )
                        )
                    contentView.findViewById<Switch>(R.id.switch_fans_only).isChecked = false
                    contentView.findViewById<Switch>(R.id.switch_fans_only).isEnabled = false
                }

            }, { error ->
                Logger2.error(TAG, "getMessageMode error:${error.message}")
            }))

        // The range 1 until 61 creates 60 entries, with keys 1 through 60, each formatted with its
        // number.
        for (i in 1 until 61) {
            levelOptions[i] = String.format(
                ResourceUtil.getString(App.get(), R.string.br_chatmode_level_3), i.toString()
            )
        }
    }

    /**
     * Sends the mode code with its value: followerTimeValue for 2, levelValue for 3 and 0 for any
     * other code. A reply with iCode 0 dismisses the dialog; a failed reply or an error is only
     * logged, and the dialog stays open.
     */
    fun setMessageMode(option: Int) {

        val optionValue = when (option) {
            2 -> followerTimeValue
            3 -> levelValue
            else -> 0
        }
        addDisposable(OpenLiveApi.setMessageFansOnlyMode(channelId, option, optionValue)
            .subscribe({ response ->
                if (response.iCode != 0) {
                    Logger2.error(TAG, "setMessageFansOnlyMode response code:${response.iCode}")
                    return@subscribe
                }
                dismiss()
                Logger2.info(TAG, "setMessageFansOnlyMode success")
            }, { error ->
                Logger2.error(TAG, "setMessageFansOnlyMode error:${error.message}")
            }))
    }

    /**
     * Does nothing while a tooltip is already showing. The text is built from fansOnlyLevel at the
     * moment of the tap, so the loaded value is used if the server reply has arrived.
     */
    private fun showFansOnlyTooltip() {
        if (helpTooltip == null) {
            val tip =
                String.format(
                    ResourceUtil.getString(App.get(), R.string.br_fansonly_mode_limit),
                    fansOnlyLevel
                )
            // The tooltip attaches to the dialog window's decor view and stays until it is tapped
            // or the dialog is dismissed; onHide clears the field so the next tap builds a new
            // tooltip.
            helpTooltip = ViewTooltip.on(contentView.findViewById<ImageView>(R.id.iv_fans_only_help))
                .container(window!!.decorView as ViewGroup)
                .autoHide(false)
                .clickToHide(true)
                .align(ViewTooltip.ALIGN.CENTER)
                .padding(
                    ResourceUtil.getDimension(
                        context,
                        com.dallevex.nimo.imnimoimpl.R.dimen.br_dp12
                    ).toInt(), ResourceUtil.getDimension(context, com.dallevex.nimo.imnimoimpl.R.dimen.br_dp6).toInt(), ResourceUtil.getDimension(
                        context,
                        com.dallevex.nimo.imnimoimpl.R.dimen.br_dp12
                    ).toInt(), ResourceUtil.getDimension(context, com.dallevex.nimo.imnimoimpl.R.dimen.br_dp6).toInt()
                )
                .position(ViewTooltip.Position.BOTTOM)
                .color(
                    ResourceUtil.getColor(
                        context,
                        com.dallevex.nimo.im.R.color.black
                    )
                )
                .maxWidth(ResourceUtil.getDimension(context, com.dallevex.nimo.imnimoimpl.R.dimen.br_dp240).toInt())
                .textSize(TypedValue.COMPLEX_UNIT_SP, 12F)
                .textColor(ResourceUtil.getColor(context, R.color.br_dd000000))
                .text(tip)
                .arrowWidth(ResourceUtil.getDimension(context, com.dallevex.nimo.imnimoimpl.R.dimen.br_dp4).toInt())
                .arrowHeight(ResourceUtil.getDimension(context, com.dallevex.nimo.imnimoimpl.R.dimen.br_dp4).toInt())
                .distanceWithView(ResourceUtil.getDimension(context, com.dallevex.nimo.imnimoimpl.R.dimen.br_dp11).toInt())
                .withShadow(false)
                .onHide {
                    helpTooltip = null
                }

            helpTooltip?.show()
        }
    }

    /**
     * Receives the chosen duration in seconds from the picker. It stores the value in the outer
     * dialog's private field and refreshes the label, using "" for an unknown key.
     */
    class FollowerTimeSelectListener(private val dialog: ChannelModeSettingDialog) :
        FollowerTimeLimitSelectDialog.OnItemSelectListener {
        override fun onItemSelected(time: Int) {
            dialog.followerTimeValue = time
            dialog.contentView.findViewById<TextView>(R.id.tv_selected_time)
                .text = MapEx.get(dialog.followerTimeOptions, dialog.followerTimeValue, "")
        }
    }

    /**
     * Receives the chosen level from the picker and writes it into the outer dialog's levelValue.
     */
    class LevelTimeSelectListener(private val dialog: ChannelModeSettingDialog) :
        FollowerTimeLimitSelectDialog.OnItemSelectListener {

        override fun onItemSelected(level: Int) {
            dialog.levelValue = level

            if (dialog.levelOptions != null) {

                // levelValue has already been stored before this check, so a level with no label
                // is still the value sent by setMessageMode(3); only the label update is skipped.
                if (!dialog.levelOptions.containsKey(dialog.levelValue)) {
                    return
                }

                dialog.contentView.findViewById<TextView>(R.id.level_selected_time_text)
                    .setText(
                        dialog.levelOptions.get(dialog.levelValue)
                    )
            }
        }
    }

    companion object{
        /**
         * Log tag shared by every Logger2 call in this dialog.
         */
        const val TAG = "CHANNEL_MODE"
    }
}
