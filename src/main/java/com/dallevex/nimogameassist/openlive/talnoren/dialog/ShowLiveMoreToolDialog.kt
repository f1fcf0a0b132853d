/*
 * Shows a grid panel built from dataMap, five cells per row. Each map key becomes a full-row entry
 * followed by that key's items. initView sets the layout manager, adapter, decoration and data in
 * that order. A tool tap hands the item to listener and dismisses the panel. The optional
 * activity-center link opens a web page, and every dismissal posts a red point event.
 */
package com.dallevex.nimogameassist.openlive.talnoren.dialog

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dallevex.nimo.imnimoimpl.R
import com.dallevex.nimogameassist.bean.EBMessage
import com.dallevex.nimogameassist.core.config.BaseConstant
import com.dallevex.nimogameassist.core.util.DisplayUtil
import com.dallevex.nimogameassist.core.util.EventBusUtil
import com.dallevex.nimogameassist.dialog.BaseDialogNew
import com.dallevex.nimogameassist.openlive.talnoren.OnToolClickListener
import com.dallevex.nimogameassist.openlive.talnoren.adapter.ShowLiveMoreToolAdapter
import com.dallevex.nimogameassist.openlive.talnoren.decoration.ShowTalnoRenItemDecoration
import com.dallevex.nimogameassist.webview.common.CommonWebViewApiService
import talnoren.TalnoRenItem

/**
 * 直播间“更多”工具面板
 */
class ShowLiveMoreToolDialog(
    private val dataMap: Map<String, Collection<TalnoRenItem>?>,
    val listener: OnToolClickListener? = null,
    private val showActivityCenter: Boolean = false //直播间显示活动中心
) : BaseDialogNew() {

    override fun getLayoutId() = R.layout.br_show_live_more_tool_dialog

    override fun getDialogWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * The height is a fraction of the full display height; for example, 2000 px gives (2000 *
     * 0.65).toInt() = 1300 px.
     */
    override fun getDialogHeight(): Int {
        return (DisplayUtil.getFullHeight(context) * 0.65).toInt()
    }

    override fun getWindowAnimations(): Int {
        return R.style.br_voteDialogAnim
    }

    override fun isDialogCancelable() = true

    override fun isCanceledOnTouchOutside() = true

    override fun initListener() {
    }

    override fun initData() {}

    override fun initView() {
        findViewById<View>(R.id.iv_close).setOnClickListener(::onCloseClick)
        tvActivityCenter = findViewById(R.id.tv_activity_center)
        rvToolView = findViewById(R.id.rv_tool)
        // The 5 here must match the 5 returned in getSpanSize, so that view type 0 fills exactly
        // one row.
        val layoutManager = GridLayoutManager(rvToolView.context, 5, RecyclerView.VERTICAL, false)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // While no adapter is set, the when receives null and every position spans 1.
            override fun getSpanSize(position: Int): Int {
                // title rows (view type 0) span the whole row
                return when (rvToolView.adapter?.getItemViewType(position)) {
                    0 -> 5
                    else -> 1
                }
            }
        }
        rvToolView.layoutManager = layoutManager
        // The adapter's listener wraps the dialog's own. A null listener still closes the panel on
        // a tap.
        toolAdapter = ShowLiveMoreToolAdapter(showActivityCenter).apply {
            clickListener = object : OnToolClickListener {
                override fun onToolClick(showTalnoRenItem: TalnoRenItem) {
                    listener?.onToolClick(showTalnoRenItem)
                    // dismissAllowingStateLoss does not throw if the tap arrives after the host
                    // has saved its state.
                    dismissAllowingStateLoss()
                }
            }
        }
        // ShowTalnoRenItemDecoration only sets offsets under a GridLayoutManager, which was set
        // above.
        rvToolView.addItemDecoration(ShowTalnoRenItemDecoration())
        rvToolView.adapter = toolAdapter
        // Entries follow the map's iteration order. For example, {A: [a1, a2], B: null} becomes
        // [A, a1, a2, B], where A and B are TalnoRenItem(key, -10000). A null collection leaves
        // its key entry with no items after it.
        val list = mutableListOf<TalnoRenItem>()
        dataMap.forEach { (key, collection) ->
            list.add(TalnoRenItem(key, -10000))
            collection?.let { list.addAll(it) }
        }
        toolAdapter?.setData(list)
        tvActivityCenter.visibility = if (showActivityCenter) View.VISIBLE else View.GONE
        tvActivityCenter.setOnClickListener (::onActivityCenterClick)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onActivityCenterClick(view: View) {
        CommonWebViewApiService().startWebActivity(context, "", BaseConstant.ACTIVITY_CENTER_URL)
        this.dismissAllowingStateLoss()
    }

    private val viewCache = mutableMapOf<Int, View>()
    /**
     * Set in initView. getSpanSize reads this field, so it must not be asked for span sizes before
     * initView runs.
     */
    private lateinit var rvToolView: RecyclerView
    private lateinit var tvActivityCenter: TextView
    /**
     * Nullable and created in initView, so setData is skipped through the safe call if it is still
     * null.
     */
    private var toolAdapter: ShowLiveMoreToolAdapter? = null

    /**
     * A MoreBtnRedPointEvent is passed to EventBusUtil.post on every dismissal: close button,
     * outside touch, back, or tool click.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        EventBusUtil.post(EBMessage.MoreBtnRedPointEvent())
    }

    private fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cached views are dropped together with the view hierarchy, so none outlive it.
        clearViewCache()
    }
}
