/*
 * Shows the live-settings function entrances in a five-column grid. The data comes from an
 * activity-scoped view model, which fetches game-live entrances when type is 1 and show-live
 * entrances otherwise. Each server list goes through renderEntrances. That step drops entries
 * whose scheme_url path segment is unknown or needs gift permission, shows at most ten cells, and
 * folds anything past the ninth behind a synthetic toggle cell marked by expandType or
 * collapseType. Clicks on real cells go to FuncEntranceHandler and are reported as analytics
 * events, while event-bus messages rebind only the clarity or game-push cell. A one-time tooltip
 * on the auto say-hi cell is posted with a delay on a main-thread handler and is suppressed once a
 * preference flag is written.
 */
package com.dallevex.nimogameassist.openlive.container

import app.analytics.EventTracker
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dallevex.nimo.imnimoimpl.R
import com.dallevex.nimo.utils.CommonUtil
import com.dallevex.nimo.utils.ResourceUtils
import com.dallevex.nimogameassist.base.DelegateHostView
import com.dallevex.nimogameassist.base.EmptyPresenter
import com.dallevex.nimogameassist.bean.EBMessage
import com.dallevex.nimogameassist.core.App
import com.dallevex.nimogameassist.dynamic.event.OnDynamicResultEvent
import com.dallevex.nimogameassist.live.galnenex.ActivityConfigManager
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs
import com.dallevex.nimogameassist.live.galnenex.ShowTimeConfigProperty
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import com.dallevex.nimogameassist.ui.ItemSpacingDecoration
import com.dallevex.nimogameassist.ui.galnenex.GalneNexActivity
import com.dallevex.nimogameassist.ui.galnenex.funcentrance.listener.IFuncEntranceListener
import com.dallevex.nimogameassist.ui.galnenex.presenter.OpenGalneNexViewModel
import com.dallevex.nimo.EventBusManager
import com.dallevex.nimogameassist.view.ViewTooltip
import com.calnorel.wup.entranceconfigservant.FuncEntrance
import definition.DefinitionManager
import app.galnenex.funcentrance.FuncEntranceHandler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import app.prefs.PrefHelper
import app.rx.RxUtils
import app.widget.setVisibilityByPredicate

/**
 * 直播设置页内的功能入口列表
 * type 为 1 时展示游戏直播的入口，否则展示秀场直播的入口
 */
class GalneNexFuncEntranceContainer(rootView: View, val type: Int, private val listener: IFuncEntranceListener) :
    DelegateHostView<EmptyPresenter>(rootView) {
    /**
     * NONE means no toggle cell is shown. updateLastEntrance turns Collapse into a trailing
     * collapseType cell and any other non-NONE state into an expandType cell.
     */
    private enum class FunctionState { NONE, Expand, Collapse }

    private lateinit var recyclerView: RecyclerView
    private val announcementTipKey = "prefs_announcement_tip_setting_entrance"
    /**
     * Preference key whose true value means the say-hi tooltip and badge were dismissed for good.
     * It is read by readSayHiTipFlag and written by setTipShown.
     */
    private val sayHiTipKey = "prefs_say_hi_tip_setting_entrance"
    /**
     * Filtered result of the latest server list, kept so a gift-permission change can re-render
     * without a new request.
     */
    private val allEntrances = mutableListOf<FuncEntrance>()
    /**
     * Backing list of the adapter, including at most one trailing toggle cell. Every structural
     * change to it is followed by the matching adapter notify call.
     */
    private val visibleEntrances = mutableListOf<FuncEntrance>()
    /**
     * Entrances past the ninth, held back while the grid is folded and appended again by
     * expandEntrances.
     */
    private val collapsedEntrances = mutableListOf<FuncEntrance>()
    /**
     * Sentinel iJumpType values mark the synthetic toggle cells. refreshItemsByScheme, the adapter
     * and the click handler check them before treating an item as a real entrance.
     */
    private val collapseType = -1000
    private val expandType = -1001
    private var functionState = FunctionState.Collapse
    /**
     * Main-looper handler created on first use. In this class it only carries the delayed
     * showTooltip post, so clearing all its messages cancels just that post.
     */
    private val handlerDelegate: Handler by lazy { Handler(Looper.getMainLooper()) }
    private val handler: Handler get() = handlerDelegate
    /**
     * Last game-push entrance seen by filterEntrances. It is appended again when it no longer
     * appears in the list but gift permission is granted.
     */
    private var savedEntrance: FuncEntrance? = null
    /**
     * Stays null when the context is not an AppCompatActivity; then the requests in init do
     * nothing and no data arrives.
     */
    private var viewModel: OpenGalneNexViewModel? = null
    private lateinit var schemeHelper: FuncEntranceHandler
    private lateinit var adapter: TalnoRenAdapter
    /**
     * Item view of the auto say-hi cell, captured while binding and used as the tooltip target.
     */
    private var anchorView: View? = null
    private var tooltip: ViewTooltip? = null
    /**
     * Set by setTooltipEnabled; scheduleTooltip does nothing while it is false.
     */
    private var visible = false
    /**
     * Created lazily by addDisposable and disposed in onViewDetached.
     */
    private var disposables3: CompositeDisposable? = null

    init {
        // The scheme helper is built first because filtering, binding and clicks all use it to
        // parse entrance paths.
        this.schemeHelper = FuncEntranceHandler(listener)
        // initData sets viewModel and attaches the observers, so the requests below can only be
        // issued after it.
        initData()
        val vm = viewModel
        if (type == 1) {
            vm?.getGameLiveEntrance()
        } else {
            vm?.getShowLiveEntrance()
        }
    }

    /**
     * Runs when the trailing expandType cell is clicked. It trims the list back to the first nine
     * cells and adds a collapseType toggle at index 9. Example: 15 cells (9, then 5 folded, then a
     * toggle) give remove = 6, so positions 9 to 14 are reported removed and the new toggle is
     * inserted at 9, leaving 10 cells. The removed tail is exactly collapsedEntrances plus the
     * toggle, so collapsedEntrances needs no refill.
     */
    private fun collapseEntrances() {
        if (visibleEntrances.size > 9) {
            val remove = visibleEntrances.size - 9
            for (i in 0 until remove) {
                visibleEntrances.removeLast()
            }
            adapter.notifyItemRangeRemoved(9, remove)
            val function = FuncEntrance()
            function.iJumpType = collapseType
            visibleEntrances.add(function)
            functionState = FunctionState.Expand
            adapter.notifyItemInserted(9)
        }
    }

    /**
     * Runs when the collapseType toggle is clicked. It drops the trailing toggle if there is one,
     * appends the folded entrances and a new expandType toggle, then reports one inserted range
     * starting where the old toggle was. Example: 10 cells with 5 folded: the toggle at 9 is
     * removed, the list grows to 15, and 6 items are reported inserted from position 9.
     */
    private fun expandEntrances() {
        if (visibleEntrances.size > 0) {
            val lastPos = visibleEntrances.size - 1
            val lastType = visibleEntrances[lastPos].iJumpType
            if (lastType == expandType || lastType == collapseType) {
                visibleEntrances.removeAt(lastPos)
                // The removal is notified on its own, so the range insert that follows starts from
                // a list of lastPos items.
                adapter.notifyItemRemoved(lastPos)
            }
            visibleEntrances.addAll(collapsedEntrances)
            val function = FuncEntrance()
            function.iJumpType = expandType
            visibleEntrances.add(function)
            adapter.notifyItemRangeInserted(lastPos, collapsedEntrances.size + 1)
            functionState = FunctionState.Expand
        }
    }

    /**
     * Filters allEntrances in place through its iterator. An item is dropped when its sAddress
     * parses to a scheme_url whose path segment FuncEntranceHandler does not know. The game-push
     * item is also dropped when gift permission is missing. Items with a null sAddress, or whose
     * parsing throws, are kept because the exception is swallowed.
     */
    private fun filterEntrances() {
        val allowGift = ActivityConfigManager.getInstance().hasGiftPermission()
        var giftEntrance: FuncEntrance? = null
        var it = allEntrances.listIterator()
        while (it.hasNext()) {
            val item = it.next()
            if (item.iJumpType == expandType || item.iJumpType == expandType) {
                it.remove()
                continue
            }
            try {
                val address = item.sAddress
                if (address != null) {
                    val addressJson = JSONObject(address)
                    val scheme = addressJson.getString("scheme_url")
                    val subType = schemeHelper.extractPathSegment(scheme)
                    if (!FuncEntranceHandler.isKnownKey(subType)) {
                        it.remove()
                    }
                    if (subType == FuncEntranceHandler.getGamePushKey()) {
                        if (!allowGift) {
                            it.remove()
                        }
                        // The game-push item is remembered whether or not it was removed, so
                        // savedEntrance stays current even without permission.
                        giftEntrance = item
                    }
                }
            } catch (e: Throwable) {
            }
        }
        // Keep the last game push entrance so it can be restored once the permission is granted
        if (giftEntrance == null) {
            // This covers a re-render after the item was filtered out: no game-push item is found,
            // so once permission is granted the remembered one is appended at the end.
            if (allowGift) {
                savedEntrance?.let {
                    allEntrances.add(it)
                }
            }
        } else {
            savedEntrance = giftEntrance
        }
    }

    override fun initViews(root: View) {
        val rv = root.findViewById<RecyclerView>(R.id.setting_tool_rv)
        // Five columns, so a folded grid of nine entrances plus the toggle fills exactly two rows.
        rv.layoutManager = GridLayoutManager(rv.context, 5, RecyclerView.VERTICAL, false)
        rv.addItemDecoration(ItemSpacingDecoration(ResourceUtils.getDimenInt(App.get(), R.dimen.br_dp14), 0))
        // With no item animator, the range notifications from folding and unfolding take effect at
        // once.
        rv.itemAnimator = null
        adapter = TalnoRenAdapter()
        // Stable ids come from each entrance's iId through the adapter's getItemId.
        adapter.setHasStableIds(true)
        rv.adapter = adapter
        recyclerView = rv
    }

    /**
     * Pending tooltip posts are removed so showTooltip cannot run after detach. The disposable set
     * is nulled so addDisposable builds a fresh one if the view is used again.
     */
    override fun onViewDetached() {
        super.onViewDetached()
        disposables3?.let { cd ->
            if (!cd.isDisposed) {
                cd.dispose()
                disposables3 = null
            }
        }
        handler.removeCallbacksAndMessages(null)
        // Balances the registration made in initData; after this no bus events reach this
        // container.
        EventBusManager.unregister(this)
    }

    protected override fun getLayoutId(): Int = 0

    private fun initData() {
        EventBusManager.register(this)
        val context = context
        if (context is AppCompatActivity) {
            // The view model is scoped to the hosting activity, so other users of the same class
            // in that activity get the same instance.
            viewModel = ViewModelProviders.of(context).get(OpenGalneNexViewModel::class.java)
            if (type == 1) {
                viewModel?.gameLiveEntranceData?.observe(context) {
                    // Only successful responses (iCode 0) with a non-null list are rendered; any
                    // other response leaves the grid as it is.
                    if (it != null && it.iCode == 0 && it.vFuncEntrance != null) {
                        renderEntrances(it.vFuncEntrance)
                    }
                }
            } else {
                // A gift-permission change re-runs the filter on the current entrances. A copy is
                // passed because renderEntrances clears allEntrances before adding the data, which
                // would otherwise empty the source list.
                addDisposable(ActivityConfigManager.getInstance()
                    .observeGiftPermission()
                    .subscribe {
                        renderEntrances(ArrayList(allEntrances))
                    })
                viewModel?.showLiveEntranceData?.observe(context) { item ->
                    if (item != null && item.iCode == 0 && item.vFuncEntrance != null) {
                        renderEntrances(item.vFuncEntrance)
                    }
                }
            }
        }
    }

    /**
     * Makes the last visible cell agree with functionState. An existing toggle is removed for NONE
     * or retyped otherwise; a missing one is appended for any state but NONE. It sends no adapter
     * notification itself; renderEntrances follows it with notifyDataSetChanged.
     */
    private fun updateLastEntrance() {
        if (visibleEntrances.size > 0) {
            val lastIndex = visibleEntrances.size - 1
            val item = visibleEntrances[lastIndex]
            if (item.iJumpType == expandType || item.iJumpType == collapseType) {
                when (functionState) {
                    FunctionState.NONE -> visibleEntrances.removeAt(lastIndex)
                    FunctionState.Collapse -> item.iJumpType = collapseType
                    else -> item.iJumpType = expandType
                }
            } else {
                when (functionState) {
                    FunctionState.NONE -> {
                    }
                    FunctionState.Collapse -> {
                        val function = FuncEntrance()
                        function.iJumpType = collapseType
                        visibleEntrances.add(function)
                    }
                    else -> {
                        val function = FuncEntrance()
                        function.iJumpType = expandType
                        visibleEntrances.add(function)
                    }
                }
            }
        }
    }

    /**
     * Rebuilds both the visible and the folded lists from a fresh entrance list. Example: 12
     * entrances left after filtering show 9 cells plus a collapseType toggle (10 cells) and fold
     * 3. Exactly 10 entrances show all 10 with no toggle.
     */
    private fun renderEntrances(data: List<FuncEntrance>) {
        allEntrances.clear()
        allEntrances.addAll(data)
        filterEntrances()
        visibleEntrances.clear()
        collapsedEntrances.clear()
        val size = allEntrances.size
        // More than 10 entrances: show the first 9 and fold the rest behind a toggle item
        if (size <= 10) {
            visibleEntrances.addAll(allEntrances)
            functionState = FunctionState.NONE
        } else {
            visibleEntrances.addAll(allEntrances.subList(0, 9))
            collapsedEntrances.addAll(allEntrances.subList(9, size))
            functionState = FunctionState.Collapse
        }
        updateLastEntrance()
        // A whole-list notify is used because both lists were replaced; range notifications are
        // used only when toggling.
        adapter.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBeautySettingPanelChangeEvent(event: EBMessage.BeautySettingPanelChangeEvent) {
        // Passes View.GONE with a predicate that is true when the beauty-setting event's isShow is
        // false.
        recyclerView.setVisibilityByPredicate(View.GONE) {
            !event.isShow
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: OnDynamicResultEvent) {
        // A dynamic result rebinds the clarity cell, whose icon reflects the current definition
        // setting.
        refreshItemsByScheme()
    }

    private fun setTipShown(shown: Boolean) {
        // Once true, scheduleTooltip and bindSettingIcon no longer show the say-hi tip or its
        // badge.
        PrefHelper.writeBoolean(GalneNexActivity.PREFS_NAME, sayHiTipKey, shown)
    }

    fun refreshTooltip() {
        scheduleTooltip()
    }

    fun setTooltipEnabled(enabled: Boolean) {
        // Disabling closes the tooltip without persisting the flag, so it can appear again once
        // re-enabled.
        visible = enabled
        if (enabled) {
            scheduleTooltip()
        } else {
            dismissTooltip(false)
        }
    }

    private fun scheduleTooltip() {
        // Nothing is scheduled while hidden, before the say-hi cell has been bound, while a
        // tooltip is already up, or after the tip was marked shown.
        if (!visible || anchorView == null || tooltip != null || readSayHiTipFlag()) {
            return
        }
        // Clears any earlier pending post, so repeated calls leave a single show one second later.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({ showTooltip() }, 1000L)
    }

    private fun readSayHiTipFlag(): Boolean {
        return PrefHelper.readBoolean(GalneNexActivity.PREFS_NAME, sayHiTipKey, false)
    }

    private fun showTooltip() {
        // Guards against building a second tooltip if two posts both run.
        if (tooltip != null) {
            return
        }
        tooltip = ViewTooltip.on(anchorView)
            .clickToHide(false)
            .autoHide(false)
            .align(ViewTooltip.ALIGN.CENTER)
            .padding(
                ResourceUtils.getDimenInt(R.dimen.br_dp12),
                ResourceUtils.getDimenInt(R.dimen.br_dp6),
                ResourceUtils.getDimenInt(R.dimen.br_dp12),
                ResourceUtils.getDimenInt(R.dimen.br_dp6)
            )
            .margin(
                ResourceUtils.getDimenInt(R.dimen.br_dp24),
                0,
                ResourceUtils.getDimenInt(R.dimen.br_dp24),
                0
            )
            .position(ViewTooltip.Position.TOP)
            .color(ResourceUtils.getColor(2131100008))
            .maxWidth(ResourceUtils.getDimenInt(R.dimen.br_dp240))
            .textSize(2, 12f)
            .textColor(ResourceUtils.getColor(2131099818))
            .text(ResourceUtils.getString(2131821262))
            .arrowWidth(ResourceUtils.getDimenInt(R.dimen.br_dp4))
            .arrowHeight(ResourceUtils.getDimenInt(R.dimen.br_dp4))
            .corner(ResourceUtils.getDimenInt(R.dimen.br_dp11))
            .withShadow(false)
            .onClick {
                // Tapping the tooltip clicks the anchor cell, which runs handleItemClick for
                // say-hi and so dismisses the tip and marks it shown.
                performAnchorClick(it)
            }
        tooltip?.show()
    }

    private fun performAnchorClick(view: View) {
        // The tooltip's view argument is ignored; the click always goes to anchorView.
        anchorView?.performClick()
    }

    private fun dismissTooltip(markShown: Boolean) {
        tooltip?.let {
            it.close()
            tooltip = null
        }
        // markShown is true only from the say-hi cell click; the toggle clicks and
        // setTooltipEnabled close the tip only for now.
        if (markShown) {
            setTipShown(true)
        }
        // Also cancels a pending delayed show, so a dismissed tip does not come back from an
        // earlier post.
        handler.removeCallbacksAndMessages(null)
    }

    override fun createPresenter(): EmptyPresenter = EmptyPresenter()

    override fun addDisposable(disposable: Disposable?) {
        // A null or disposed set is replaced before adding, so subscriptions made after detach are
        // still tracked.
        if (RxUtils.isNullOrDisposed(disposables3)) {
            disposables3 = CompositeDisposable()
        }
        disposable?.let {
            disposables3!!.add(it)
        }
    }

    fun refreshItemsByScheme() {
        // Rebinds only the first entrance whose scheme path is the clarity key. idx is raised
        // before the check, toggle cells included, so idx - 1 is the item's position: an entrance
        // at position 4 is reached with idx 5 and notified at 4.
        var idx = 0
        var it = visibleEntrances.iterator()
        while (!(!it.hasNext())) {
            val item = it.next()
            idx += 1
            if (item.iJumpType == expandType || item.iJumpType == collapseType) {
                continue
            }
            try {
                val address = item.sAddress
                if (address != null) {
                    val addressJson = JSONObject(address)
                    val scheme = addressJson.getString("scheme_url")
                    val subType = schemeHelper.extractPathSegment(scheme)
                    if (subType == FuncEntranceHandler.getClarityKey()) {
                        adapter.notifyItemChanged(idx - 1)
                        return
                    }
                }
            } catch (e: Throwable) {
            }
        }
    }

    /**
     * 更新推荐游戏图标
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventUpdateGameRecommend(event: EBMessage.UpdateGameRecommendEvent) {
        // Same position walk as refreshItemsByScheme, but for the game-push entrance, whose icon
        // loadRecommendIcon takes from the stored task tag.
        var it = visibleEntrances.iterator()
        var idx = 0
        while (!(!it.hasNext())) {
            val item = it.next()
            idx += 1
            if (item.iJumpType == expandType || item.iJumpType == collapseType) {
                continue
            }
            try {
                val address = item.sAddress
                if (address != null) {
                    val addressJson = JSONObject(address)
                    val scheme = addressJson.getString("scheme_url")
                    val subType = schemeHelper.extractPathSegment(scheme)
                    if (subType == FuncEntranceHandler.getGamePushKey()) {
                        adapter.notifyItemChanged(idx - 1)
                        return
                    }
                }
            } catch (e: Throwable) {
            }
        }
    }

    /**
     * Uses a single view type: toggle cells and real entrances share one layout and are told apart
     * by iJumpType when bound.
     */
    inner class TalnoRenAdapter : RecyclerView.Adapter<TalnoRenItemViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TalnoRenItemViewHolder {
            val itemView = LayoutInflater.from(parent.context).inflate(2131493343, parent, false)
            return TalnoRenItemViewHolder(itemView)
        }

        /**
         * Counts the toggle cell too, when present.
         */
        override fun getItemCount(): Int = visibleEntrances.size

        override fun getItemId(position: Int): Long = visibleEntrances[position].iId.toLong()

        override fun onBindViewHolder(holder: TalnoRenItemViewHolder, position: Int) {
            val entrance = visibleEntrances[position]
            // Reset on every bind because holders are recycled; only bindSettingIcon makes the
            // badge visible again.
            holder.tvNewVersion.visibility = View.INVISIBLE
            // path stays empty for toggle cells and for entrances whose address is missing or
            // fails to parse; handleItemClick ignores empty paths.
            var path = ""
            if (entrance.iJumpType == expandType) {
                holder.tvName.setText(2131821991)
                holder.ivIcon.setImageResource(2131232136)
            } else if (entrance.iJumpType == collapseType) {
                holder.tvName.setText(2131821996)
                holder.ivIcon.setImageResource(2131232137)
            } else {
                holder.tvName.text = entrance.sName
                try {
                    val address = entrance.sAddress
                    if (address != null) {
                        val addressJson = JSONObject(address)
                        val scheme = addressJson.getString("scheme_url")
                        val subType = schemeHelper.extractPathSegment(scheme)
                        path = subType ?: ""
                    }
                } catch (e: Throwable) {
                }
                when {
                    // The icon source depends on the path: recommend tag, current definition,
                    // say-hi setting, or else the entrance's sIcon.
                    path == FuncEntranceHandler.getGamePushKey() -> {
                        loadRecommendIcon(holder, entrance)
                    }
                    path == FuncEntranceHandler.getClarityKey() -> {
                        setDefinitionIcon(holder, entrance)
                    }
                    path == FuncEntranceHandler.getAutoSayHiKey() -> {
                        bindSettingIcon(holder, entrance)
                    }
                    else -> {
                        Glide.with(App.get()).load(entrance.sIcon).into(holder.ivIcon)
                    }
                }
                // 直播间功能按钮曝光按钮
                val extra: HashMap<String, String> = HashMap()
                // The exposure event is sent on each bind of a real entrance, so rebinding the
                // same cell sends it again.
                val funcType = path
                extra["function_name"] = funcType
                // The category id comes from the show-live config (0 when missing) unless type is
                // 1, where the last channel label's game id is used.
                val categoryId = if (type != 1) {
                    ShowTimeConfigProperty.getInstance().getConfigModel()?.liveConfig?.gameId ?: 0L
                } else {
                    LiveConfigProperties.getLastChannelLabelData().gameId
                }
                extra["category_id"] = categoryId.toString()
                EventTracker.reportMapEvent(NLoginApi.getUserUdbId(), "show/anchor_live_function", extra)
            }
            val currentPath = path
            // The path is captured at bind time, so a click uses the path parsed for this binding.
            holder.itemView.setOnClickListener {
                handleItemClick(entrance, currentPath, holder, it)
            }
        }

        private fun setDefinitionIcon(holder: TalnoRenItemViewHolder, entrance: FuncEntrance) {
            // The definition is looked up from the game or the show setting depending on type. A
            // null result falls back to the 360P icon, and a showName not listed leaves the image
            // view as it was.
            val info = if (type == 1) {
                val gameDefinition = LiveConfigProperties.getGameDefinitionState()
                DefinitionManager.getInstance().getGameDefinition(gameDefinition)
            } else {
                val showDefinition = LiveConfigProperties.getShowDefinition()
                DefinitionManager.getInstance().getShowDefinition(showDefinition)
            }
            when (info?.showName ?: "360P") {
                "360P" -> holder.ivIcon.setImageResource(2131231800)
                "480P" -> holder.ivIcon.setImageResource(2131231801)
                "480P-" -> {
                    holder.ivIcon.setImageResource(2131231802)
                }
                "720P" -> holder.ivIcon.setImageResource(2131231803)
                "1080P" -> {
                    holder.ivIcon.setImageResource(2131231799)
                }
                else -> {
                }
            }
        }

        private fun loadRecommendIcon(holder: TalnoRenItemViewHolder, entrance: FuncEntrance) {
            // A non-empty label on the stored task tag is loaded as the icon; otherwise the
            // entrance's own sIcon is used.
            val tag = GalneNexPrefs.taskTag.get()
            val icon = tag?.label ?: ""
            if (icon.isNotEmpty()) {
                Glide.with(App.get()).load(icon).into(holder.ivIcon)
            } else {
                Glide.with(App.get()).load(entrance.sIcon).into(holder.ivIcon)
            }
        }

        private fun bindSettingIcon(holder: TalnoRenItemViewHolder, entrance: FuncEntrance) {
            Glide.with(App.get()).load(entrance.sIcon).into(holder.ivIcon)
            // Each bind of the say-hi cell moves the tooltip anchor to the holder now showing it.
            anchorView = holder.itemView
            // The new-version badge and tooltip are offered only until the say-hi flag has been
            // persisted.
            if (!readSayHiTipFlag()) {
                holder.tvNewVersion.visibility = View.VISIBLE
                scheduleTooltip()
            }
        }

        private fun handleItemClick(
            entrance: FuncEntrance,
            currentPath: String,
            holder: TalnoRenItemViewHolder,
            view: View
        ) {
            // Toggle clicks are matched by iJumpType before the path is checked, since toggle
            // cells have an empty path.
            when (entrance.iJumpType) {
                expandType -> {
                    // The tooltip is closed before the grid changes and scheduled again after,
                    // because its anchor cell may move or leave the visible list.
                    dismissTooltip(false)
                    collapseEntrances()
                    scheduleTooltip()
                }
                collapseType -> {
                    dismissTooltip(false)
                    expandEntrances()
                    scheduleTooltip()
                }
                else -> if (!CommonUtil.isEmpty(currentPath)) {
                    // Clicking the say-hi cell hides its badge and persists the flag, so the tip
                    // is never offered again.
                    if (currentPath == FuncEntranceHandler.getAutoSayHiKey()) {
                        holder.tvNewVersion.visibility = View.INVISIBLE
                        dismissTooltip(true)
                    }
                    // The entrance's action is delegated to the scheme helper, which was built
                    // with the listener passed to this container.
                    schemeHelper.onFuncClicked(currentPath)
                    // 直播间功能按钮点击按钮
                    val extra: HashMap<String, String> = HashMap()
                    extra["function_name"] = currentPath
                    val categoryId = if (type != 1) {
                        ShowTimeConfigProperty.getInstance().getConfigModel()?.liveConfig?.gameId ?: 0L
                    } else {
                        LiveConfigProperties.getLastChannelLabelData().gameId
                    }
                    extra["category_id"] = categoryId.toString()
                    // The click event carries the same function_name and category_id keys as the
                    // exposure event sent when binding.
                    EventTracker.reportMapEvent(NLoginApi.getUserUdbId(), "click/anchor_live_function", extra)
                }
            }
        }


    }

    inner class TalnoRenItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivIcon: ImageView
        val tvName: TextView
        val tvNewVersion: TextView

        init {
            // The icon, name and new-version badge views are looked up once per holder and reused
            // on every bind.
            ivIcon = itemView.findViewById(R.id.tv_tool_icon)
            tvName = itemView.findViewById(R.id.tv_tool_name)
            tvNewVersion = itemView.findViewById(R.id.tv_new_version)
        }
    }
}
