/*
 * Runs a carousel of anchor live-room pages that swipes and scrolls on its own: wish list, item
 * tally, heart count and recommendation stats. LiveAnchorEntrancePresenter pushes content in
 * through the show* callbacks. The shared items list holds the pages in display order, and each
 * page type keeps one reusable bean field. A show* call either changes a bean already in items and
 * rebinds that page alone, or adds or removes a bean and republishes the whole list through
 * setItems. initViews must run first; before that every view call does nothing because of the
 * null-safe calls. Changes end by notifying the host's Callback.
 */
package com.dallevex.nimogameassist.ui.openlive.container

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import app.analytics.EventTracker
import app.log2.Logger2
import com.dallevex.live.utils.collections.ListEx
import com.dallevex.nimo.imnimoimpl.R
import com.dallevex.nimogameassist.base.PresenterHostView
import com.dallevex.nimogameassist.core.App
import com.dallevex.nimogameassist.core.util.ResourceUtil
import com.dallevex.nimogameassist.dialog.BaseDialog
import com.dallevex.nimogameassist.live.liveroom.presenter.LiveAnchorEntrancePresenter
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs
import com.dallevex.nimogameassist.openlive.liveRecmdSat.LiveRecmdPVStatView
import com.dallevex.nimogameassist.openlive.ralnorel.RalnoRelWidget
import com.dallevex.nimogameassist.openlive.wish.AutoScrollViewPager
import com.dallevex.nimogameassist.openlive.wish.ItemTallyInfo
import com.dallevex.nimogameassist.openlive.wish.WishV3Widget
import com.dallevex.nimogameassist.openlive.wishheart.AnchorWishHeartCountContainer
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import com.dallevex.nimogameassist.ui.openlive.view.MultiTypeCirclePageAdapter
import com.dallevex.nimogameassist.view.indicator.PageIndicatorView
import com.calnorel.wup.liveRecmdPVStatServant.LiveRecmdPVStat

/**
 * Serves as the presenter's ILiveAnchorPlayView; the host supplies the root view and a Callback.
 */
class LiveAnchorPlayEntranceContainer(rootView: View, private val callback: Callback) : PresenterHostView<LiveAnchorEntrancePresenter>(rootView), LiveAnchorEntrancePresenter.ILiveAnchorPlayView {

    private var adapter: MultiTypeCirclePageAdapter? = null
    private var wrapper: ViewGroup? = null
    private var pager: AutoScrollViewPager? = null
    private var indicator: PageIndicatorView? = null

    /**
     * These fields stay set after their page leaves items, so whether a page is showing is decided
     * by contains on items, not by a null check.
     */
    private var wishBean: WishBean? = null
    private var ralnoRelBean: RalnoRelBean? = null
    private var heartBean: HeartBean? = null

    private var recmdBean2: LiveRecmdPVStatBean? = null

    private var dialog: BaseDialog<*>? = null

    /**
     * Pages in display order, shared by every show* method; an add or remove reaches the screen
     * only once setItems republishes the list.
     */
    private val items = ArrayList<MultiTypeCirclePageAdapter.IPageData>()

    private val logTag = "LiveAnchorPlayEntranceC"

    private var flag: Boolean = true

    private var wishGuideDialogKey: String = "key_wish_guide_dialog"

    data class WishBean(var infos: List<ItemTallyInfo>? = null) : MultiTypeCirclePageAdapter.IPageData
    data class RalnoRelBean(var info: ItemTallyInfo? = null) : MultiTypeCirclePageAdapter.IPageData

    data class HeartBean(var heartCount: Int) : MultiTypeCirclePageAdapter.IPageData

    data class LiveRecmdPVStatBean(var liveRecmdPVStat: LiveRecmdPVStat?) : MultiTypeCirclePageAdapter.IPageData

    override fun createPresenter(): LiveAnchorEntrancePresenter {
        return LiveAnchorEntrancePresenter(this)
    }

    override fun getLayoutId(): Int {
        return 0
    }

    /**
     * Auto-scroll is stopped before the data swap and restarted only for more than one page. With
     * 1 page the indicator goes INVISIBLE and keeps its space, swiping is off and nothing rotates.
     * With 3 pages, three dots are drawn and rotation resumes.
     */
    fun setItems(data: List<MultiTypeCirclePageAdapter.IPageData>) {
        pager?.stopAutoScroll()
        indicator?.visibility = if (data.size > 1) View.VISIBLE else View.INVISIBLE
        pager?.setScrollable(data.size > 1)
        adapter?.setData(data)
        indicator?.createDots(data.size)
        if (data.size > 1) {
            pager?.startAutoScroll()
        }
        notifyCallback()
    }

    /**
     * Rebinds one page in place, leaving the page count, indicator and auto-scroll untouched.
     */
    fun refreshPage(data: MultiTypeCirclePageAdapter.IPageData) {
        adapter?.bindPageData(data)
    }

    /**
     * The Boolean returned by onContentChanged is ignored.
     */
    fun notifyCallback() {
        callback.onContentChanged()
    }

    override fun showHeartCount(count: Int) {
        if (ListEx.contains(items, heartBean)) {
            heartBean?.run {
                heartCount = count
                refreshPage(heartBean!!)
            }
        } else {
            // The elvis block runs only while heartBean is null, because run yields Unit
            // otherwise; it creates the bean and appends it last. An existing bean only gets the
            // new count and is not re-added.
            heartBean?.run {
                heartCount = count
            } ?: { HeartBean(count).run { heartBean = this; ListEx.add(items, this) } }.invoke()
            setItems(items)
            pager?.setCurrentItem(ListEx.indexOf(items, heartBean))
        }
        notifyCallback()
    }

    override fun showItemTallyList(list: List<ItemTallyInfo>?) {
        Logger2.debug("dev", "updateWishData")
        if (ListEx.contains(items, wishBean)) {
            wishBean?.run {
                infos = list
                refreshPage(wishBean!!)
            }
        } else {
            // A null list never creates the wish page; only the final callback fires.
            if (list != null) {
                // A new wish bean is inserted at index 0 so it comes first; the pager then moves
                // to the ralnoRelBean page position, not the wish page.
                wishBean?.run {
                    infos = list
                } ?: { WishBean(list).run { wishBean = this }; ListEx.add(items, 0, wishBean) }.invoke()
                setItems(items)
                pager?.setCurrentItem(ListEx.indexOf(items, ralnoRelBean))
            }
        }
        notifyCallback()
    }

    override fun showRecmdPVStatEnd() {
        // setItems already notifies, so the early return keeps the callback from firing twice on
        // removal.
        if (ListEx.contains(items, recmdBean2)) {
            ListEx.remove(items, recmdBean2)
            setItems(items)
            return
        }
        notifyCallback()
    }

    override fun showItemTally(info: ItemTallyInfo?) {
        val type: Int
        // type 1 means the tally page is already in items, type 2 means it is not.
        if (ListEx.contains(items, ralnoRelBean)) {
            type = 1
        } else {
            type = 2
        }
        when (type) {
            1 -> {
                // Null info counts as not hidden: the bean's info becomes null and the page is
                // rebound. RalnoRelViewHolder.bind skips null info, so the widget keeps its old
                // content.
                if (info == null || !info.isHide) {
                    ralnoRelBean?.run {
                        this.info = info
                        refreshPage(ralnoRelBean!!)
                    }
                } else {
                    // The pager moves to the wish page while the tally page is still listed; the
                    // tally page is then removed and the list republished, which already notifies.
                    pager?.setCurrentItem(ListEx.indexOf(items, wishBean))
                    ListEx.remove(items, ralnoRelBean)
                    setItems(items)
                    return
                }
            }
            2 -> {
                // With null info nothing is added and only the final callback fires; hidden info
                // returns with no callback at all.
                if (info == null || !info.isHide) {
                    info?.run {
                        ralnoRelBean?.run {
                            this.info = info
                        } ?: { RalnoRelBean(info).run { ralnoRelBean = this } }.invoke()
                        ListEx.add(items, ralnoRelBean)
                        setItems(items)
                        pager?.setCurrentItem(ListEx.indexOf(items, ralnoRelBean))
                    }
                } else {
                    return
                }
            }
        }
        notifyCallback()
    }

    override fun showRalnoRel(bean: LiveRecmdPVStatBean?) {
        val type: Int
        // A null bean still counts as data and sets liveRecmdPVStat to null.
        if (ListEx.contains(items, recmdBean2)) {
            type = 1
        } else {
            type = 2
        }
        when (type) {
            1 -> {
                recmdBean2?.run {
                    recmdBean2?.let {
                        it.liveRecmdPVStat = bean?.liveRecmdPVStat
                        refreshPage(it)
                    }
                }
            }
            2 -> {
                // The bean is appended even when it survived an earlier showRecmdPVStatEnd, so the
                // stats page can come back after removal.
                recmdBean2?.run {
                    recmdBean2?.let {
                        it.liveRecmdPVStat = bean?.liveRecmdPVStat
                    }
                } ?: { LiveRecmdPVStatBean(bean?.liveRecmdPVStat).run { recmdBean2 = this } }.invoke()
                ListEx.add(items, recmdBean2)
                setItems(items)
                pager?.setCurrentItem(ListEx.indexOf(items, recmdBean2))
            }
        }
        notifyCallback()
    }

    /**
     * Looks up the views, installs the adapter and starts auto-scroll even with no pages yet;
     * setItems later stops or restarts it by page count.
     */
    override fun initViews(view: View?) {
        view?.apply {
            wrapper = findViewById(R.id.wishWrapper)
            pager = findViewById(R.id.wish_pager)
            indicator = findViewById(R.id.wish_pager_indicator)

            adapter = MultiTypeCirclePageAdapter()
            pager?.run {
                this.setAdapter(this@LiveAnchorPlayEntranceContainer.adapter)

                this.setScrollMsgListener(ScrollDelayListener(pager!!))

                this.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) {
                    }

                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    }

                    // The adapter gets the raw pager position for selection state. The indicator,
                    // which has one dot per data item, gets it through toRealPosition, or dot 0
                    // when there is no adapter.
                    override fun onPageSelected(position: Int) {
                        this@LiveAnchorPlayEntranceContainer.adapter?.updateSelection(position)
                        indicator?.onPageSelected(this@LiveAnchorPlayEntranceContainer.adapter?.toRealPosition(position) ?: 0)
                    }
                })
                pager?.startAutoScroll()
            }
            indicator?.run {
                // Dots are br_dp4 wide and high with br_dp4 padding.
                this.setDotSize(ResourceUtil.getDimension(App.get(), R.dimen.br_dp4).toInt(), ResourceUtil.getDimension(App.get(), R.dimen.br_dp4).toInt())

                this.setDotDrawables(R.drawable.anchor_live_wish_indicator_normal, R.drawable.anchor_live_wish_indicator_high_light)

                this.setDotPadding(ResourceUtil.getDimension(App.get(), R.dimen.br_dp4).toInt())
            }
            adapter?.apply {
                // Each bean class maps to one holder instance that renders pages of that type.
                this.registerViewHolder(WishBean::class.java, WishViewHolder())
                this.registerViewHolder(RalnoRelBean::class.java, RalnoRelViewHolder())
                this.registerViewHolder(HeartBean::class.java, HeartViewHolder())
                this.registerViewHolder(LiveRecmdPVStatBean::class.java, RecmdPVStatViewHolder())
            }
        }
    }

    companion object WishStatReporter {

        /**
         * Both reports send the current room type as category_id, with user id 0 when no user info
         * is available; reportShow fires each time the stats page is selected.
         */
        fun reportClick() {
            val map = HashMap<String, String>()
            map["category_id"] = GalneNexPrefs.roomType.get().toString()
            EventTracker.reportMapEvent(NLoginApi.getUserInfo2()?.udbUserId ?: 0L, "click/wish_hotrecommend", map)
        }

        fun reportShow() {
            val map = HashMap<String, String>()
            map["category_id"] = GalneNexPrefs.roomType.get().toString()
            EventTracker.reportMapEvent(NLoginApi.getUserInfo2()?.udbUserId ?: 0L, "show/wish_hotrecommend", map)
        }
    }

    /**
     * Called after every content change handled here.
     */
    interface Callback {
        fun onContentChanged() : Boolean
    }


    /**
     * Clearing and republishing stops auto-scroll, hides the indicator and disables swiping. Bean
     * fields survive, so later show* calls reuse them.
     */
    override fun onViewDetached() {
        super.onViewDetached()
        dialog?.dismiss()
        items.clear()
        setItems(items)
    }

    /**
     * Keeps the widget it created so bind and setSelected can reach it; bind ignores its view
     * argument.
     */
    class WishViewHolder : MultiTypeCirclePageAdapter.PageHolder<WishBean>() {

        private var widget: WishV3Widget? = null

        override fun createView(container: ViewGroup): View {
            val inflate = WishV3Widget(container.context).apply {
                layoutParams = ViewGroup.LayoutParams(-1, -1)
            }
            widget = inflate
            return inflate
        }

        /**
         * Passes the selection flag through to refreshWishDisplay.
         */
        override fun setSelected(selected: Boolean) {
            widget?.refreshWishDisplay(selected)
        }

        override fun bind(view: View?, data: WishBean) {
            widget?.updateData(data.infos)
        }
    }

    class RalnoRelViewHolder : MultiTypeCirclePageAdapter.PageHolder<RalnoRelBean>() {

        private var widget: RalnoRelWidget? = null

        override fun createView(container: ViewGroup): View {
            val inflate = RalnoRelWidget(container.context).apply {
                layoutParams = ViewGroup.LayoutParams(-1, -1)
            }
            widget = inflate
            return inflate
        }

        /**
         * Selection has no effect on this page.
         */
        override fun setSelected(selected: Boolean) {

        }

        /**
         * Null info leaves the widget showing its previous data.
         */
        override fun bind(view: View?, data: RalnoRelBean) {
            data.info?.run {
                widget?.setData(this)
            }
        }
    }

    class HeartViewHolder : MultiTypeCirclePageAdapter.PageHolder<HeartBean>() {

        private var heartView: AnchorWishHeartCountContainer? = null

        override fun createView(container: ViewGroup): View {
            val inflate = AnchorWishHeartCountContainer(container.context).apply {
                layoutParams = ViewGroup.LayoutParams(-1, -1)
            }
            heartView = inflate
            return inflate
        }

        /**
         * The heart counter is highlighted only while its page is selected.
         */
        override fun setSelected(selected: Boolean) {
            heartView?.setHighlighted(selected)
        }

        override fun bind(view: View?, data: HeartBean) {
            heartView?.setHeartCount(data.heartCount)
        }
    }

    class RecmdPVStatViewHolder : MultiTypeCirclePageAdapter.PageHolder<LiveRecmdPVStatBean>() {

        private var statView: LiveRecmdPVStatView? = null

        override fun createView(container: ViewGroup): View {
            val statView = LiveRecmdPVStatView(container.context).apply {
                layoutParams = ViewGroup.LayoutParams(-1, -1)
            }
            this.statView = statView
            return this.statView!!
        }

        override fun setSelected(selected: Boolean) {
            // Every selection of the stats page sends a show event.
            if (selected) {
                WishStatReporter.reportShow()
            }
        }

        override fun bind(view: View?, data: LiveRecmdPVStatBean) {
            statView?.updateStat(data.liveRecmdPVStat)
        }
    }

    class ScrollDelayListener(private val pager: AutoScrollViewPager) : AutoScrollViewPager.ScrollMsgListener {
        override fun getScrollDelay(index: Int): Long {
            // Pager position 0 waits 20 seconds before the next automatic switch; every other
            // position waits 5 seconds.
            return if (pager.currentItem == 0) { 20000L } else { 5000L }// *** 轮播切换的速度
        }
    }

}
