/*
 * Shows a strip of beauty tabs above a horizontal list of beauty items and keeps the two in step.
 * Tapping a tab scrolls the list to that tab's index, and scrolling the list selects the tab of
 * the item in the middle of the fully visible range. Item taps are handled by itemType: some swap
 * the list between the full list and a group's related items, and others are passed to
 * OnBeautyItemClickListener. Hint tooltips are posted one second later on a main-looper handler
 * and anchored to item views inside decorView, and config flags record which hints have been
 * shown.
 */
package com.dallevex.nimogameassist.view.beauty

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dallevex.nimo.imnimoimpl.R
import com.dallevex.nimo.utils.ResourceUtils
import com.dallevex.nimogameassist.beauty.BeautyReporter
import com.dallevex.nimogameassist.beauty.BeautySettingConfigProvider
import com.dallevex.nimogameassist.beauty.adapter.BeautyFaceItemAdapter
import com.dallevex.nimogameassist.beauty.adapter.BeautyFaceTabAdapter
import com.dallevex.nimogameassist.beauty.face.config.BeautyEffectConfig
import com.dallevex.nimogameassist.beauty.face.config.BeautyItemHelper
import com.dallevex.nimogameassist.beauty.face.data.BeautyTabType
import com.dallevex.nimogameassist.beauty.view.CenterHelper
import com.dallevex.nimogameassist.beauty.view.CenterLayoutManager
import com.dallevex.nimogameassist.core.App
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs
import com.dallevex.nimogameassist.view.ViewTooltip
import com.dallevex.nimogameassist.view.nimoRecyclerView.CommonItemDecoration
import app.beauty7.BeautyItemInfo
import beautydata.BeautyTabInfo
import app.beauty7.LiveBeautyKey2
import renvilio.RenviLioCatalog

class ChooiseBeautyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Sum of the horizontal and vertical scroll deltas seen while the full list is shown. Type-2
     * clicks use it to scroll back after leaving a group; scrolling 120 and then 80 pixels stores
     * 200.
     */
    private var scrollOffsetX = 0
    private var scrollOffsetY = 0

    private var tabAdapter: BeautyFaceTabAdapter? = null
    private var itemAdapter: BeautyFaceItemAdapter? = null
    /**
     * Set by item types 0, 3 and 4 in handleItemClick, and by setItemSelect when the id is in the
     * current list.
     */
    var lastBeautyItemInfo: BeautyItemInfo? = null
    private var tooltip: ViewTooltip? = null
    /**
     * Every tooltip post goes through this handler, so removeCallbacksAndMessages(null) cancels
     * whatever is pending.
     */
    private val mHandler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Container the tooltip is attached to; scheduleTooltip does nothing while this is null.
     */
    var decorView: ViewGroup? = null
    var onBeautyItemClickListener: OnBeautyItemClickListener? = null

    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // onScrolled dismisses the tooltip, so it is scheduled again only once scrolling has
            // stopped.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                scheduleTooltip()
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // 滑动后选中位置
            if ((itemAdapter?.isExpandable != true) && dx != 0) {
                // Skipped while a group is expanded, because positions then index the related
                // items rather than the full list the tabs map onto. Purely vertical moves (dx 0)
                // are ignored too.
                dismissTooltip()
                scrollOffsetX += dx
                scrollOffsetY += dy
                val cm = recyclerView.layoutManager
                if (cm is LinearLayoutManager) {
                    val firstCurrentPosi = cm.findFirstCompletelyVisibleItemPosition()
                    val lastCurrentPosi = cm.findLastCompletelyVisibleItemPosition()
                    // Integer midpoint: first 3 and last 8 give 3 + 5 / 2 = 5.
                    val selectedIndex = firstCurrentPosi + (lastCurrentPosi - firstCurrentPosi) / 2
                    selectTabAt(selectedIndex)
                }
            }
        }
    }

    private val clearButton: ImageView
    private val btnReset: TextView
    private val tabsRecycler: RecyclerView
    private val itemsRecycler: RecyclerView

    init {
        // Children can only be looked up after inflating into this view, so the findViewById calls
        // follow.
        inflate(context, 2131493043, this)
        orientation = VERTICAL
        clearButton = findViewById(R.id.iv_beauty_clear)
        btnReset = findViewById(R.id.iv_beauty_reset)
        tabsRecycler = findViewById(R.id.rv_beauty_tabs)
        itemsRecycler = findViewById(R.id.rv_beauty_items)
        setupTabList()
        setupItemList()
        clearButton.setOnClickListener(this)
        btnReset.setOnClickListener(this)
    }

    private fun isHorizontalLayout(): Boolean {
        return true
    }

    private fun setupTabList() {
        tabAdapter = BeautyFaceTabAdapter()
        // tabData is rebuilt on every read; the adapter gets the list as it stands at
        // construction.
        tabAdapter!!.setData(tabData)
        tabAdapter?.setItemClickListener { view, data, position ->
            onTabClick(view, data, position)
        }
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        tabsRecycler.layoutManager = layoutManager
        tabsRecycler.adapter = tabAdapter
        tabsRecycler.addItemDecoration(
            CommonItemDecoration(
                0,
                ResourceUtils.getDimenInt(
                    App.get(),
                    R.dimen.br_dp12
                ), 0, 0
            )
        )
    }

    private fun setupItemList() {
        itemAdapter = BeautyFaceItemAdapter()
        itemAdapter!!.setData(BeautyItemHelper.getBeautyItems())
        // false marks full-list mode; scroll sync, offset tracking and the index in applyTabType
        // all assume it.
        itemAdapter?.isExpandable = false
        itemAdapter?.setItemClickListener { view, data, position ->
            onItemClick(
                view,
                data as BeautyItemInfo,
                position
            )
        }
        // A CenterLayoutManager, so applyTabType can pass it a target through
        // CenterHelper.ICenterManager.
        val layoutManager: LinearLayoutManager =
            CenterLayoutManager(context)
        if (isHorizontalLayout()) {
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        } else {
            layoutManager.orientation = LinearLayoutManager.VERTICAL
        }
        itemsRecycler.layoutManager = layoutManager
        itemsRecycler.adapter = itemAdapter
        itemsRecycler.addItemDecoration(
            CommonItemDecoration(
                0,
                ResourceUtils.getDimenInt(
                    App.get(),
                    R.dimen.br_dp8
                ), 0, 0
            )
        )
        // Only the item list is listened to; scrolling the tab strip selects nothing.
        itemsRecycler.addOnScrollListener(scrollListener)
    }

    /**
     * Does nothing when the id is not in the adapter's current data, so the selection and
     * lastBeautyItemInfo stay unchanged.
     */
    private fun setItemSelect(id: String) {
        if ((itemAdapter?.indexOfItemId(id) ?: -1) != -1) {
            itemAdapter?.selectItem(id)
            lastBeautyItemInfo = itemAdapter?.findItemById(id)
        }
    }

    /**
     * Tabs come in a fixed order, each only if available. If SKIN is unavailable there are four
     * tabs and FACE sits at index 1, so positions are found with indexOfTab and never taken from
     * the enum order.
     */
    private val tabData: List<BeautyTabInfo>
        get() {
            BeautyItemHelper.getBeautyItems()
            val tabs = mutableListOf<BeautyTabInfo>()
            if (BeautyItemHelper.isTabAvailable(BeautyTabType.STYLE)) {
                val name: String = ResourceUtils.getString(R.string.br_beauty_feature_1)
                tabs.add(BeautyTabInfo(name, BeautyTabType.STYLE))
            }
            if (BeautyItemHelper.isTabAvailable(BeautyTabType.SKIN)) {
                val name: String = ResourceUtils.getString(R.string.br_beauty_feature_2)
                tabs.add(BeautyTabInfo(name, BeautyTabType.SKIN))
            }
            if (BeautyItemHelper.isTabAvailable(BeautyTabType.FACE)) {
                val name: String = ResourceUtils.getString(R.string.br_beauty_feature_3)
                tabs.add(BeautyTabInfo(name, BeautyTabType.FACE))
            }
            if (BeautyItemHelper.isTabAvailable(BeautyTabType.EYE)) {
                val name: String = ResourceUtils.getString(R.string.br_beauty_feature_4)
                tabs.add(BeautyTabInfo(name, BeautyTabType.EYE))
            }
            if (BeautyItemHelper.isTabAvailable(BeautyTabType.OTHER)) {
                val name: String = ResourceUtils.getString(R.string.br_beauty_feature_5)
                tabs.add(BeautyTabInfo(name, BeautyTabType.OTHER))
            }
            return tabs
        }

    private fun onTabClick(view: View, data: Any, position: Int) {
        selectTab(data as BeautyTabInfo)
    }

    /**
     * After scrolling, a STYLE tab reselects the custom item when the stored style key is
     * "custom_style_id".
     */
    private fun selectTab(tab: BeautyTabInfo) {
        applyTabType(tab.getTabType())
        if (tab.getTabType() === BeautyTabType.STYLE && BeautySettingConfigProvider.createConfig()
                .getStyleKey() == "custom_style_id"
        ) {
            itemAdapter?.selectItem("custom_style_id")
        }
        BeautyReporter.reportBeautyTabOnly(tab.getTabType())
    }

    private fun applyTabType(tabType: BeautyTabType) {
        if (itemAdapter?.isExpandable == true) {
            // Goes back to the full list and clears the selection before the tab index is used.
            itemAdapter?.setData(BeautyItemHelper.getBeautyItems())
            itemAdapter?.selectItem("")
            itemAdapter?.isExpandable = false
        }
        val tabIndex = BeautyItemHelper.getTabIndex(tabType)
        // The index refers to the full list, so an expanded group is collapsed first. Only indices
        // below itemCount scroll: with 10 items, 0 to 9 do.
        if (tabIndex >= 0 && tabIndex < (itemAdapter?.itemCount ?: 0)) {
            val layoutManager = itemsRecycler.layoutManager
            // The target index is handed to the layout manager before the smooth scroll starts.
            if (layoutManager is CenterHelper.ICenterManager) {
                (layoutManager as CenterHelper.ICenterManager).setCenterPosition(tabIndex)
            }
            itemsRecycler.smoothScrollToPosition(tabIndex)
        }
    }

    private fun onItemClick(view: View, data: BeautyItemInfo, position: Int) {
        handleItemClick(data)
    }

    /**
     * Handles the item by itemType. 0 and 4 select the item for the listener; 1 opens a group's
     * related items and preselects a child; 2 goes back to the full list; 3 confirms. Other values
     * do nothing.
     */
    private fun handleItemClick(data: BeautyItemInfo?) {
        if (data == null) {
            return
        }
        val type = data.itemType
        if (type == 0) {
            lastBeautyItemInfo = data
            onBeautyItemClickListener?.onCustomItemSelected(data)
        } else if (type == 1) {
            val items = BeautyItemHelper.getRelatedItems(data.id)
            itemAdapter?.setData(items)
            itemAdapter?.isExpandable = true
            // Runs after setData, so the child found here comes from the related items just
            // loaded.
            applyChildSelection(data)
        } else if (type == 2) {
            itemAdapter?.setData(BeautyItemHelper.getBeautyItems())
            itemAdapter?.selectItem("")
            itemAdapter?.isExpandable = false
            if (scrollOffsetX != 0) {
                // The listener is removed while scrolling back. Otherwise onScrolled would add the
                // same dx again, turning an offset of 200 into 400, and would also change the tab.
                itemsRecycler.removeOnScrollListener(scrollListener)
                itemsRecycler.scrollBy(scrollOffsetX, scrollOffsetY)
                itemsRecycler.addOnScrollListener(
                    scrollListener
                )
            } else {
                // With no recorded horizontal offset, the list is placed by the item's tab
                // instead.
                applyTabType(data.tabType)
            }
        } else if (type == 3) {
            lastBeautyItemInfo = data
            onBeautyItemClickListener?.onItemConfirmed(data)
            dismissTooltip()
        } else if (type == 4) {
            lastBeautyItemInfo = data
            onBeautyItemClickListener?.onItemPicked(data)
            // Picking the default style closes any open hint, which sets the next config flag, and
            // then schedules the next hint.
            if (data.id == BeautyItemHelper.getDefaultStyleId()) {
                dismissTooltip()
                scheduleTooltip()
            }
        }
    }

    /**
     * Stops unless the payload is a LiveBeautyKey2, the id is a group key and the current effect
     * key fails the RenviLioCatalog check. The child is the config's key for this category, else
     * the key's extra.
     */
    private fun applyChildSelection(parentInfo: BeautyItemInfo) {
        val key = parentInfo.id
        val beautyKey = parentInfo.payload as? LiveBeautyKey2 ?: return
        if (!BeautyEffectConfig.isGroupKey(key)) {
            return
        }
        val config = BeautySettingConfigProvider.createConfig()
        if (RenviLioCatalog.isThinFaceOrCustom(
                config.getBeautyEffectKey(),
                false
            )
        ) {
            return
        }
        var selectKey = config.getKeyByCategory(key)
        if (TextUtils.isEmpty(selectKey)) {
            selectKey = beautyKey.extra
        }
        if (TextUtils.isEmpty(selectKey)) {
            return
        }
        val selectInfo = itemAdapter?.findItemById(selectKey)
        if (selectInfo != null) {
            // selectKey was checked as non-empty just above. The child is then fed back into
            // handleItemClick, so its own itemType decides what follows.
            itemAdapter?.selectItem(selectKey!!)
            handleItemClick(selectInfo)
        }
    }

    /**
     * Showing the view starts the hint schedule; hiding it closes the hint and cancels pending
     * posts.
     */
    fun setUserVisible(isUserVisible: Boolean) {
        if (isUserVisible) {
            scheduleTooltip()
        } else {
            dismissTooltip()
        }
    }

    /**
     * Priority: both "none" ids clear the selection, a real face id comes next, and a style id is
     * used only when the face id is empty or "face_none". For example, ("s1", "face_none") takes
     * the style branch.
     */
    fun applySelection(styleId: String, faceId: String) {
        if ("style_none" == styleId && "face_none" == faceId
        ) {
            itemAdapter?.selectItem("")
        } else if (!TextUtils.isEmpty(faceId) && "face_none" != faceId) {
            val bihelper = BeautyItemHelper
            val tabType = bihelper.getTabTypeForKey(faceId)
            scrollTabIntoView(tabType)
            val parentKey = bihelper.getParentKey(faceId)
            // A face id with a parent key opens that group's items and syncs the tab, but the list
            // is not scrolled to the tab.
            if (parentKey != null && parentKey.length > 0) {
                val items = bihelper.getRelatedItems(parentKey)
                itemAdapter?.setData(items)
                itemAdapter?.isExpandable = true
                setItemSelect(faceId)
            } else {
                applyTabType(tabType)
                setItemSelect(faceId)
            }
        } else if (!TextUtils.isEmpty(styleId) && "style_none" != styleId) {
            val tabType = BeautyItemHelper.getTabTypeForKey(styleId)
            scrollTabIntoView(tabType)
            applyTabType(tabType)
            setItemSelect(styleId)
        }
    }

    override fun onClick(v: View?) {
        // Compared by identity against the two buttons wired in init.
        if (v === btnReset) {
            onBeautyItemClickListener?.onResetClicked()
        } else if (v === clearButton) {
            onBeautyItemClickListener?.onClearClicked()
        }
    }

    /**
     * Maps a position in the full item list to its tab type.
     */
    private fun selectTabAt(position: Int) {
        val tabType = BeautyItemHelper.getTabTypeAt(position)
        scrollTabIntoView(tabType)
    }

    /**
     * Does nothing when the tab is not in the strip, for example when that tab is unavailable.
     */
    private fun scrollTabIntoView(tabType: BeautyTabType) {
        val index = tabAdapter?.indexOfTab(tabType) ?: -1
        if (index != -1) {
            tabAdapter?.selectTab(tabType)
            tabsRecycler.smoothScrollToPosition(index)
        }
    }

    /**
     * Closing an open hint marks the first unset flag, style first and then custom. Pending posts
     * are cancelled even when no hint is open.
     */
    private fun dismissTooltip() {
        tooltip?.let {
            it.close()
            tooltip = null
            if (!BeautySettingConfigProvider.createConfig().isStyleTipShown) {
                BeautySettingConfigProvider.createConfig().isStyleTipShown = true
            } else if (!BeautySettingConfigProvider.createConfig().isCustomTipShown) {
                BeautySettingConfigProvider.createConfig().isCustomTipShown = true
            }
        }
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Returns early if a hint is showing, decorView is unset or the GalneNexPrefs.newVersionSwitch
     * value is 0L. It then schedules the style hint, or the custom hint once the style one is
     * flagged. With both flagged, nothing is posted.
     */
    private fun scheduleTooltip() {
        if (tooltip != null) {
            return
        }
        if (decorView == null) {
            return
        }
        val liveValue = GalneNexPrefs.newVersionSwitch.value
        if (liveValue == 0L) {
            return
        }
        // Clears earlier posts, so repeated idle or visible events leave only one delayed hint.
        mHandler.removeCallbacksAndMessages(null)
        if (!BeautySettingConfigProvider.createConfig().isStyleTipShown) {
            mHandler.postDelayed({ showBeautyNoteTip() }, 1000)
        } else if (!BeautySettingConfigProvider.createConfig().isCustomTipShown) {
            mHandler.postDelayed(
                { showCustomStyleTip() }, 1000
            )
        }
    }

    /**
     * findViewByPosition returns null for an item that is not laid out; then no hint is shown
     * until the next schedule.
     */
    private fun showCustomStyleTip() {
        val index: Int = itemAdapter?.indexOfItemId("custom_style_id") ?: -1
        if (index > -1) {
            itemsRecycler.layoutManager?.findViewByPosition(index)?.let {
                val itemViewHolder = itemsRecycler.getChildViewHolder(it)
                val title: String = ResourceUtils.getString(R.string.br_beauty_note_3)
                showTooltip(itemViewHolder.itemView, title, false)
            }
        }
    }

    /**
     * Anchors the style hint to the default style item, if that item is in the list and laid out.
     */
    private fun showBeautyNoteTip() {
        val index: Int = itemAdapter?.indexOfItemId(BeautyItemHelper.getDefaultStyleId()) ?: -1
        if (index > -1) {
            itemsRecycler.layoutManager?.findViewByPosition(index)?.let { findLastVisibleItemPosition ->
                val itemViewHolder = itemsRecycler.getChildViewHolder(findLastVisibleItemPosition)
                val title: String = ResourceUtils.getString(R.string.br_beauty_note_1)
                showTooltip(itemViewHolder.itemView, title, true)
            }
        }
    }

    /**
     * The hint hides itself after 8000 ms and a tap does not close it. A tap marks its flag and
     * then clicks the anchored item view.
     */
    private fun showTooltip(view: View, title: String, isStyleTip: Boolean) {
        tooltip = ViewTooltip.on(view)
            .container(decorView)
            .autoHide(true, 8000)
            .clickToHide(false)
            .align(ViewTooltip.ALIGN.CENTER)
            .padding(
                ResourceUtils.getDimenInt(R.dimen.br_dp12),
                ResourceUtils.getDimenInt(R.dimen.br_dp4),
                ResourceUtils.getDimenInt(R.dimen.br_dp12),
                ResourceUtils.getDimenInt(R.dimen.br_dp4)
            )
            .position(ViewTooltip.Position.TOP)
            .color(ResourceUtils.getColor(2131100008))
            .maxWidth(ResourceUtils.getDimenInt(R.dimen.br_dp240))
            .textSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            .textColor(ResourceUtils.getColor(2131099818))
            .text(title)
            .arrowWidth(ResourceUtils.getDimenInt(R.dimen.br_dp4))
            .arrowHeight(ResourceUtils.getDimenInt(R.dimen.br_dp4))
            .corner(ResourceUtils.getDimenInt(R.dimen.br_dp11))
            .withShadow(false)
            .onClick {
                onTooltipClick(isStyleTip, it)
                // performClick on the anchor item makes a tap on the hint act like a tap on that
                // item.
                clickTargetView(view, it)
            }
        tooltip?.show()
    }

    /**
     * Marks only the flag of the hint that was tapped.
     */
    private fun onTooltipClick(isStyleTip: Boolean, view: View) {
        if (isStyleTip) {
            BeautySettingConfigProvider.createConfig().isStyleTipShown = true
        } else {
            BeautySettingConfigProvider.createConfig().isCustomTipShown = true
        }
    }

    private fun clickTargetView(onView: View, view: View) {
        onView.performClick()
    }

    /**
     * Cancels pending posts so no hint is built after the view has left the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * onItemPicked is called for item type 4, onItemConfirmed for type 3 and onCustomItemSelected
     * for type 0. The reset and clear buttons call the last two.
     */
    interface OnBeautyItemClickListener {
        fun onItemPicked(item: BeautyItemInfo)
        fun onItemConfirmed(item: BeautyItemInfo)
        fun onCustomItemSelected(item: BeautyItemInfo)
        fun onResetClicked()
        fun onClearClicked()
    }
}
