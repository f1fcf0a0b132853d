/*
 * Shows a full-width bottom dialog with three horizontal rows of live tools (play, stream tools
 * and room management) plus an activity center entry. initView sizes the window, binds each row
 * through setupRecycleView, registers EveryTimeRedPointStrategy under id 1000 and reports a show
 * event. A tap on any item hands the item id to the caller's OnToolListener, reports a click event
 * for that row and then dismisses. Closing runs the overridden dismiss, which posts
 * MoreBtnRedPointEvent and removes the id 1000 strategy, so each registration made on open is
 * paired with a removal on close.
 */
package com.dallevex.nimogameassist.openlive.settingboard

import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.bean.EBMessage
import com.dallevex.nimogameassist.core.config.BaseConstant
import com.dallevex.nimogameassist.core.util.EventBusUtil
import com.dallevex.nimogameassist.core.util.statistics.StatisticsEvent
import com.dallevex.nimogameassist.dialog.BaseDialog
import com.dallevex.nimogameassist.dialog.DialogBuild
import com.dallevex.nimogameassist.live.galnenex.Properties
import com.dallevex.nimogameassist.redpoint.RedPointManager
import com.dallevex.nimogameassist.redpoint.strategy.IRedPointStrategy
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import com.dallevex.nimogameassist.utils.setOnDebounceClickListener
import com.dallevex.nimogameassist.webview.common.CommonWebViewApiService

/**
 * Des:直播时工具菜单面板
 */
class ShowTalnoRenMenuDialog(
    context: Context,
    dialogInfo: DialogBuild.DialogInfo<TalnoRenMenuData>
) : BaseDialog<ShowTalnoRenMenuDialog.TalnoRenMenuData>(context, R.style.br_rankingDialog, dialogInfo) {

    override fun initView() {
        super.initView()
        // Zero decor padding and a MATCH_PARENT width let the panel span the bottom of the screen
        // edge to edge; attributes is assigned back so the window applies the changed width.
        window?.apply {
            setGravity(Gravity.BOTTOM)
            decorView.setPadding(0, 0, 0, 0)
            val lp = attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes = lp
        }
        setContentView(R.layout.br_dialog_show_live_tool_menu)
        val playRecycleView = contentView.findViewById<RecyclerView>(R.id.rv_play)
        // Each row gets its own report event id, so clicks are counted per section; the tool and
        // management rows share the default item layout.
        setupRecycleView(
            playRecycleView,
            R.layout.br_view_live_tool_menu_play_item,
            data.playToolItems,
            "usr/center/streamergameclick"
        )
        val toolsRecycleView = contentView.findViewById<RecyclerView>(R.id.rv_tool)
        setupRecycleView(
            toolsRecycleView,
            R.layout.br_view_live_tool_menu_default_item,
            data.streamToolItems,
            "usr/center/streamertoolclick"
        )
        val roomManageRecycleView = contentView.findViewById<RecyclerView>(R.id.rv_manage)
        setupRecycleView(
            roomManageRecycleView,
            R.layout.br_view_live_tool_menu_default_item,
            data.roomManageToolItems,
            "usr/center/mgtclick"
        )
        // A new strategy object is created on every open, so its canShowRedPoint flag starts true
        // each time; 1000 equals EveryTimeRedPointStrategy.POLICY_EVERY_TIME and the id removed in
        // dismiss.
        RedPointManager.addRedPointStrategy(
            1000,
            EveryTimeRedPointStrategy()
        )

        // The text and the icon both open the activity center.
        contentView.findViewById<AppCompatTextView>(R.id.tv_activity_center).setOnDebounceClickListener {
            showActivityCenter()
        }

        contentView.findViewById<AppCompatImageView>(R.id.iv_activity_center).setOnDebounceClickListener {
            showActivityCenter()
        }
        StatisticsEvent.reportNormalEventNew(
            NLoginApi.getUdbId(),
            "usr/center/streamershow",
            ""
        )
    }

    //活动中心
    fun showActivityCenter() {
        // Opens the activity page, then closes the panel through the overridden dismiss so its red
        // point cleanup still runs.
        CommonWebViewApiService()
            .startWebActivity(context, "", BaseConstant.ACTIVITY_CENTER_URL)
        this.dismiss()
    }

    /**
     * Binds one horizontal row; reportEventId is captured by the click callback so each row
     * reports under its own event.
     */
    fun setupRecycleView( recyclerView: RecyclerView,
                     layoutId: Int,
                     itemData: List<ShowTalnoRenItem>,
                     reportEventId: String,) {
        recyclerView.layoutManager = LinearLayoutManager(
            recyclerView.context,
            RecyclerView.HORIZONTAL,
            false
        )
        recyclerView.adapter = ShowTalnoRenPlayItemAdapter(layoutId, itemData,
            object : ShowTalnoRenPlayItemAdapter.OnToolClickListener {
                override fun onToolClick(showTalnoRenItem: ShowTalnoRenItem) {
                    // The caller receives only the Int id, and its handler runs before reporting
                    // and dismiss, while the dialog is still showing.
                    data.onToolListener.onToolClick(showTalnoRenItem.id)
                    reportToolClick(showTalnoRenItem, reportEventId)
                    dismiss()
                }
            })
    }

    private fun reportToolClick(showTalnoRenItem: ShowTalnoRenItem, reportEventId: String) {
        val params: HashMap<String?, String?> = HashMap()
        // category_id is the current room type converted to text.
        params["category_id"] = Properties.roomType.get().toString()
        // Example: an item whose id equals the play id for type "game1010" is reported with
        // activityname "vote"; any other item, say one named X, is reported with activityname X.
        if (showTalnoRenItem.id == TalnoRenDataHelper.getPlayIdByType("game1010")) {
            params["activityname"] = "vote"
        } else {
            params["activityname"] = showTalnoRenItem.name
        }
        StatisticsEvent.reportPropEventNew(
            NLoginApi.getUdbId(),
            reportEventId, params
        )
    }

    override fun dismiss() {
        // Runs after the window closes: it notifies EventBus subscribers of MoreBtnRedPointEvent
        // and removes strategy 1000 to undo the registration made in initView.
        super.dismiss()
        EventBusUtil.post(EBMessage.MoreBtnRedPointEvent())
        RedPointManager.removeRedPointStrategy(1000)
    }

    interface OnToolListener {
        fun onToolClick(toolId: Int)
    }

    /**
     * Input for one dialog: one list per row, in the row order used by initView, and the listener
     * that receives a tapped item's id.
     */
    data class TalnoRenMenuData(
        val playToolItems: List<ShowTalnoRenItem>,
        val streamToolItems: List<ShowTalnoRenItem>,
        val roomManageToolItems: List<ShowTalnoRenItem>,
        val onToolListener: OnToolListener
    )


    /** 更多按钮每次显示红点的策略，写死在这里 */
    class EveryTimeRedPointStrategy : IRedPointStrategy {

        companion object {
            /**
             * Same value as the literal 1000 used to register and remove this strategy in the
             * dialog.
             */
            const val POLICY_EVERY_TIME = 1000
        }

        /**
         * Starts true for each instance, and only modifyRedPointState clears it;
         * resetRedPointState leaves it untouched, so once cleared it stays cleared until a new
         * instance is registered.
         */
        var canShowRedPoint = true
        /**
         * Enabled for every id.
         */
        override fun enable(id: Int): Boolean {
            return true
        }

        override fun resetRedPointState(id: Int) {
        }

        override fun canShowRedPoint(id: Int): Boolean {
            return canShowRedPoint
        }

        override fun modifyRedPointState(id: Int) {
            canShowRedPoint = false
        }
    }
}
