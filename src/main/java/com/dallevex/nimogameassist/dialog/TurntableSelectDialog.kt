/*
 * Lets the user choose between a user-editable custom turntable and a fixed number turntable
 * during a live stream, previewing both and announcing the choice on the event bus. onCreate2
 * inflates the layout, builds both previews in initTurntables, paints the highlight with
 * updateSelectionView, and then wires the clicks. Tapping a card changes selectedIndex and
 * repaints. The edit link opens CustomTurntableEditDialog and keeps its result. Confirm posts a
 * TurntableChangeEvent with the chosen data and dismisses. customData, customEdited and luckyData
 * carry state between these steps. Every view lookup goes through contentView, so it has to run
 * after setContentView.
 */
package com.dallevex.nimogameassist.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import app.analytics.EventTracker
import app.database2.DatabaseManager
import app.widget.setThrottledClickListener
import com.dallevex.nimo.turntable.TurntableView
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.bean.EBMessage
import com.dallevex.nimogameassist.bean.TurntableData
import com.dallevex.nimogameassist.core.App
import com.dallevex.nimogameassist.core.util.EventBusUtil
import com.dallevex.nimogameassist.core.util.ResourceUtil
import com.dallevex.nimogameassist.datebase.CustomTurntableModelDao
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import android.widget.ImageView
import android.widget.TextView

// The views of turntable_select_view, looked up on the dialog's content view.
private val View.v_custom_turntable_bg: View get() = findViewById(R.id.v_custom_turntable_bg)
/**
 * Each access runs findViewById again and nothing is cached, so these getters suit only a view
 * that contains turntable_select_view.
 */
private val View.v_lucky_turntable_bg: View get() = findViewById(R.id.v_lucky_turntable_bg)
private val View.tv_custom_turntable_edit: TextView get() = findViewById(R.id.tv_custom_turntable_edit)
private val View.tv_custom_turntable: TextView get() = findViewById(R.id.tv_custom_turntable)
private val View.tv_lucky_turntable: TextView get() = findViewById(R.id.tv_lucky_turntable)
private val View.iv_custom_turntable_select: ImageView get() = findViewById(R.id.iv_custom_turntable_select)
private val View.iv_lucky_turntable_select: ImageView get() = findViewById(R.id.iv_lucky_turntable_select)
private val View.v_custom_turntable: TurntableView get() = findViewById(R.id.v_custom_turntable)
private val View.v_lucky_turntable: TurntableView get() = findViewById(R.id.v_lucky_turntable)
private val View.tv_confirm: TextView get() = findViewById(R.id.tv_confirm)

/**
 * 直播中提供对两种转盘设置选项的切换
 *
 * 一种是自定义转盘，选项输入框中无默认选项
 * 另一种是数字转盘，选项由“1”到“n”自增
 */
class TurntableSelectDialog(
    context: Context,
    dialogInfo: DialogManager.DialogParams<Any>
) : BaseDialog<Any>(context, com.dallevex.nimo.imnimoimpl.R.style.br_commonDialog, dialogInfo) {

    /**
     * 0 -> 自定义转盘
     * 1 -> 1到N数字转盘
     */
    var selectedIndex = 0

    // Custom turntable data. It is read from the database for the current user in initTurntables,
    // replaced by the edit dialog's result, or created blank by the edit or confirm click when
    // still null.
    private var customData: TurntableData? = null
    // Becomes true only when the edit dialog returns data. It travels with customData in the
    // confirm event.
    private var customEdited = false
    // Set in initTurntables to the numbers "1" to "6". It is posted as is when confirming with
    // selectedIndex 1.
    private var luckyData: TurntableData? = null

    override fun onCreate2() {
        super.onCreate2()

        window?.run {
            // Android requires requestFeature before any content is set, so this step has to stay
            // ahead of setContentView.
            requestFeature(Window.FEATURE_NO_TITLE)
            setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            decorView.setPadding(0, 0, 0, 0)

            attributes = attributes.also {
                it.width = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
        setContentView(R.layout.turntable_select_view)
        // Both calls read views through contentView, which exists only once setContentView has
        // run.
        initTurntables()
        updateSelectionView()
        contentView.apply {
            v_custom_turntable_bg.setThrottledClickListener {
                // Tapping the card that is already selected returns early and skips the repaint.
                if (selectedIndex == 0) {
                    return@setThrottledClickListener
                }
                selectedIndex = 0
                updateSelectionView()
            }
            v_lucky_turntable_bg.setThrottledClickListener {
                if (selectedIndex == 1) {
                    return@setThrottledClickListener
                }
                selectedIndex = 1
                updateSelectionView()
            }
            tv_custom_turntable_edit.setThrottledClickListener {
                // The editor is given something to start from. With nothing stored, that is a
                // blank entry with id 0, an empty title and two empty options.
                if (customData == null) {
                    customData = TurntableData(
                        0,
                        "",
                        MutableList(2) { "" }
                    )
                }
                DialogManager.create<Any>(this@TurntableSelectDialog.context)
                    .setDialogClass(
                        CustomTurntableEditDialog::class.java,
                        customData,
                        object : CustomTurntableEditDialog.OnTurntableEditListener {
                            // Keeps the edited data, redraws the custom preview with its options,
                            // and marks it as edited for the confirm event.
                            override fun onTurntableEdited(customTurntableData: TurntableData) {
                                customData = customTurntableData
                                contentView.apply {
                                    v_custom_turntable.updateView(customTurntableData.optionList)
                                    customEdited = true
                                }
                            }
                        }
                    )
                    .show()
            }
            tv_confirm.setThrottledClickListener {
                when (selectedIndex) {
                    0 -> {
                        // Confirming with no stored or edited data still posts a blank two-option
                        // entry, so the custom choice never sends null.
                        if (customData == null) {
                            customData = TurntableData(
                                0,
                                "",
                                mutableListOf("", "")
                            )
                        }
                        EventBusUtil.post(
                            EBMessage.TurntableChangeEvent(customData, customEdited)
                        )
                        EventTracker.reportMappedEvent(
                            NLoginApi.getUserUdbId(),
                            "usr/start/custom_turntable", "", "uid",
                            NLoginApi.getUserUdbId().toString()
                        )
                    }
                    1 -> {
                        // Only luckyData is passed. The edited flag is sent solely for the custom
                        // turntable.
                        EventBusUtil.post(EBMessage.TurntableChangeEvent(luckyData))
                        EventTracker.reportMappedEvent(
                            NLoginApi.getUserUdbId(),
                            "usr/start/number_turntable", "", "uid",
                            NLoginApi.getUserUdbId().toString()
                        )
                    }
                }
                // Runs for every selectedIndex. A value other than 0 or 1 posts no event but still
                // closes the dialog.
                dismiss()
            }
        }
    }

    // Gives the chosen card a yellow background, black label, selected mark and full opacity. The
    // other card gets a dark background, grey label, unselected mark and 0.6 alpha. The edit link
    // is INVISIBLE when the number card is chosen, so it keeps its layout space. An index other
    // than 0 or 1 changes nothing.
    fun updateSelectionView() {
        val contentView = contentView
        when (selectedIndex) {
            0 -> {
                contentView.apply {
                    v_custom_turntable_bg.setBackgroundResource(R.drawable.bg_rounded_yellow)
                    tv_custom_turntable_edit.visibility = View.VISIBLE
                    tv_custom_turntable.setTextColor(
                        ResourceUtil.getColor(
                            App.get(),
                            com.dallevex.nimo.im.R.color.black
                        )
                    )
                    iv_custom_turntable_select.setImageResource(R.mipmap.wage_bill_select)
                    v_custom_turntable.alpha = 1f

                    v_lucky_turntable_bg.setBackgroundResource(R.drawable.bg_rounded_dark)
                    tv_lucky_turntable.setTextColor(ResourceUtil.getColor(App.get(), R.color.color_878086))
                    iv_lucky_turntable_select.setImageResource(R.mipmap.wage_bill_not_select)
                    v_lucky_turntable.alpha = .6f
                }
            }
            1 -> {
                contentView.apply {
                    v_lucky_turntable_bg.setBackgroundResource(R.drawable.bg_rounded_yellow)
                    tv_lucky_turntable.setTextColor(
                        ResourceUtil.getColor(
                            App.get(),
                            com.dallevex.nimo.im.R.color.black
                        )
                    )
                    iv_lucky_turntable_select.setImageResource(R.mipmap.wage_bill_select)
                    v_lucky_turntable.alpha = 1f

                    v_custom_turntable_bg.setBackgroundResource(R.drawable.bg_rounded_dark)
                    tv_custom_turntable_edit.visibility = View.INVISIBLE
                    tv_custom_turntable.setTextColor(
                        ResourceUtil.getColor(App.get(), R.color.color_878086)
                    )
                    iv_custom_turntable_select.setImageResource(R.mipmap.wage_bill_not_select)
                    v_custom_turntable.alpha = .6f
                }
            }
        }
    }

    private fun initTurntables() {
        // One Configs, built from the disc and pointer images with an 11f ring width, is shared by
        // both previews.
        val turntableConfigs = TurntableView.Configs(
            R.mipmap.turntable_disc,
            R.mipmap.turntable_pointer
        ).run {
            setRingWidth(11f)
            build()
        }

        // 自定义转盘
        val turntableData =
            DatabaseManager.getInstance().daoSession.customTurntableModelDao.queryBuilder().where(
                CustomTurntableModelDao.Properties.UdbId.eq(NLoginApi.getUserUdbId())
            ).unique()
                ?.run {
                    // A stored row for the current UdbId becomes custom data with id 0 and its
                    // saved title and options. With no such row, customData stays null.
                    TurntableData(
                        0,
                        title,
                        options
                    )
                }
        customData = turntableData
        contentView.v_custom_turntable.apply {
            setConfig(turntableConfigs)
            // The preview gets a new mutable list built from the stored options, or two blank
            // slots when nothing is stored.
            updateView(
                customData?.optionList?.toMutableList() ?: MutableList<String>(2) { "" }
            )
            // The preview itself does not take clicks. Selection goes through the background
            // views' listeners.
            isClickable = false
        }
        // 幸运数字转盘
        contentView.v_lucky_turntable.apply {
            setConfig(turntableConfigs)
            // num为总数字个数
            val num = 6
            // Starts empty and appends "1" through "6" from the loop over 1..num, giving six
            // options.
            val luckyOptions = MutableList<String>(0) { "" }.apply {
                for (i in 1..num) {
                    add(i.toString())
                }
            }
            // Uses id 1 and the fixed title "Lucky Number", while custom data uses id 0.
            luckyData = TurntableData(
                1,
                "Lucky Number",
                luckyOptions
            )
            updateView(luckyOptions)
            isClickable = false
        }
    }
}
