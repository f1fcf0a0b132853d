/*
 * Shows the current live room's VIP audience as a paged list, with a header count, an empty view
 * and a bottom tip for royal membership. onRefresh and onLoadMore set the page counters and call
 * loadAudienceList, which asks LivingVipRankViewModel for one page; the response goes to
 * updateAudienceList, which replaces or appends adapter rows and turns load-more on or off. As an
 * IVipRankChangeListener, registered in initViewsAndEvents and removed in onDestroyView, onChange
 * maps pushed VIP bar data to the same response type and sends the total count to the header and
 * the message bus. mPageNo and mAllLoadItemNum are state shared by every path. The lateinit views
 * are set in findView and read in initViewsAndEvents, so findView must run first.
 */
package com.dallevex.nimo.component.rank.ui.fragment.base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.dallevex.nimo.EventBusManager
import com.dallevex.nimo.base.NiMoAppApi
import com.dallevex.nimo.common.widget.CommonLoaderMoreView
import com.dallevex.nimo.commons.base.BaseFragmentKt
import com.dallevex.nimo.commons.utils.setOnDebounceClickListener
import com.dallevex.nimo.commons.views.base.BaseRcvAdapter
import com.dallevex.nimo.commons.views.widget.OnLoadMoreListener
import com.dallevex.nimo.commons.views.widget.OnRefreshListener
import com.dallevex.nimo.commons.views.widget.SnapPlayRecyclerView
import com.dallevex.nimo.commons.views.widget.shadowlayout.ShadowFrameLayout
import com.dallevex.nimo.component.rank.R
import com.dallevex.nimo.component.rank.converter.RoomAudienceListDataMapper
import com.dallevex.nimo.component.rank.event.LivingVipCountEvent
import com.dallevex.nimo.component.rank.ui.adapter.LivingRoomAudienceListAdapter
import com.dallevex.nimo.component.rank.ui.viewmodel.LivingVipRankViewModel
import com.dallevex.nimo.component.rank_api.IMysteryApi
import com.dallevex.nimo.component.rank_api.RankFeatureSdk
import com.dallevex.nimo.component.rank_api.listener.IVipRankChangeListener
import com.dallevex.nimo.homepage.util.NumberConvertUtil
import com.dallevex.nimo.impl.FeatureManager
import com.dallevex.nimo.live_api.LiveFeatureSdk
import com.dallevex.nimo.live_api.info.RoomInfo
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimo.login.server.event.LoginStateEvent
import com.dallevex.nimo.messagebus.NiMoMessageBus
import com.dallevex.nimo.utils.CommonViewUtil
import com.dallevex.nimo.utils.ResourceUtils
import com.calnorel.wup.nimobase.GetRoomAudienceListRsp
import com.calnorel.wup.nimobase.RoomListUserInfo
import com.calnorel.wup.nimobase.VipBarListRsp
import huya.com.image.manager.ImageLoadManager
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe

abstract class BaseLivingVipFragment : BaseFragmentKt(), OnRefreshListener,
    OnLoadMoreListener, IVipRankChangeListener {

    /**
     * Current page, starting at 1. onRefresh resets it to 1, onLoadMore increments it, and a null
     * response on a later page steps it back. onChange only redraws rows while it is 1.
     */
    @JvmField
    protected var mPageNo = 1
    protected lateinit var mRecyclerView: SnapPlayRecyclerView
    protected lateinit var ivAvatar: ImageView
    protected lateinit var fltNotRank: RelativeLayout
    protected lateinit var mLoaderMoreView: CommonLoaderMoreView
    protected lateinit var btnGift: TextView
    protected lateinit var emptyLayout: LinearLayout
    protected lateinit var mAdapter: LivingRoomAudienceListAdapter
    /**
     * Running total of rows loaded across pages. updateAudienceList compares it with
     * lTotalAudienceNum to decide whether more pages exist.
     */
    @JvmField
    protected var mAllLoadItemNum = 0
    /**
     * Null until addHeaderIfNeed inflates the header; setVipCount does nothing while it is null.
     */
    @JvmField
    var tvVipCount: TextView? = null
    protected lateinit var layBottomTip: ShadowFrameLayout
    protected lateinit var ivDiscount: ImageView
    protected lateinit var ivRoyal: ImageView
    /**
     * Read again from LiveFeatureSdk before every load, so each request uses the room current at
     * that moment.
     */
    @JvmField
    protected var mRoomId = 0L
    protected lateinit var mLivingVipRankViewModel : LivingVipRankViewModel

    override fun onFirstPositionTop(position: Int) {
    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }

    override fun findView(view: View) {
        mRecyclerView = view.findViewById(R.id.audience_list)
        ivAvatar = view.findViewById(R.id.iv_avatar)
        fltNotRank = view.findViewById(R.id.flt_not_rank)
        btnGift = view.findViewById(R.id.btn_gift)
        emptyLayout = view.findViewById(R.id.flt_info)
        layBottomTip = view.findViewById(R.id.lay_bottom_tip)
        ivDiscount = view.findViewById(R.id.iv_discount)
        ivRoyal = view.findViewById(R.id.iv_royal)
    }

    /**
     * Delivered because isBindEventBusHere returns true. A login change reloads from page 1 and
     * hides the bottom tip once the user has a royal level above 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginStateEvent(event: LoginStateEvent){
        onRefresh()
        if (RankFeatureSdk.getUserRoyalLevel() > 0){
            layBottomTip.visibility = View.GONE
        }
    }

    override fun initViewsAndEvents() {
        mLivingVipRankViewModel = ViewModelProviders.of(this).get(LivingVipRankViewModel::class.java)
        mRoomId =  LiveFeatureSdk.getRoomId()
        // The footer's LOADING status serves as the in-flight guard in onLoadMore.
        mLoaderMoreView = mRecyclerView.getLoadMoreFooterView() as CommonLoaderMoreView
        mAdapter = LivingRoomAudienceListAdapter(false)
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        mRecyclerView.setRecycleViewAdapter(mAdapter)
        mRecyclerView.setOnLoadMoreListener(this)
        mRecyclerView.setOnRefreshListener(this)
        mAdapter.isHorizontal = false
        mAdapter.setItemClickListener(BaseRcvAdapter.OnItemClickListener<RoomListUserInfo> { itemView, data, position ->
            showAudienceDialog(
                data.lUserId, data.iMysteror == 1
            )
        })
        // A tap only leads anywhere when deviceType is 1; on other device types it is ignored.
        btnGift.setOnClickListener { v ->
            if (NiMoAppApi.deviceType == 1){
                jumpToGift()
            }
        }
        // The header is added before the first load, so the count text view exists when the
        // response arrives.
        addHeaderIfNeed()
        onRefresh()
        // A true value posted on this key reloads the first page; false or null is ignored.
        // Observation follows this fragment's lifecycle.
        NiMoMessageBus.get().with("messagebus_vip_rank_fragment", Boolean::class.java).observe(this,
            androidx.lifecycle.Observer { refresh ->
                refresh?.let {
                    if (it) {
                        onRefresh()
                    }
                }
            })
        initBottomTip()
        // Starts pushed rank updates into onChange; onDestroyView removes the listener again.
        RankFeatureSdk.addVipRankListener(this)
        // Redraw the list whenever the mystery mode changes
        FeatureManager.getFeature(IMysteryApi::class.java)?.observeMysteryOpen()?.observe(this,
            androidx.lifecycle.Observer {
                mAdapter.notifyDataSetChanged()
         }
        )
    }


    /**
     * For deviceType 3 the tip is hidden and nothing else is set up. Otherwise the tip shows the
     * royal icon, fixed texts and a join button. The join button opens the royal page only for a
     * logged-in user, so a guest's tap does nothing.
     */
    private fun initBottomTip() {
        if (NiMoAppApi.deviceType == 3) {
            layBottomTip.visibility = View.GONE
            return
        }

        layBottomTip.visibility = View.VISIBLE
        ivRoyal.visibility = View.VISIBLE
        val tvContent = layBottomTip.findViewById<TextView>(R.id.tv_content)
        val tvSelfJoin = layBottomTip.findViewById<TextView>(R.id.tv_self_join)
        tvSelfJoin.setBackgroundResource(R.drawable.bg_royal_btn)
        tvSelfJoin.setTextColor(ResourceUtils.getColor(R.color.color_1a1a1a))

        if (RankFeatureSdk.hasRoyalDiscount()) {
            updateRoyalDiscountView()
        }

        tvContent.text = ResourceUtils.getString(R.string.liveroom_leaderboard5)
        tvSelfJoin.text = ResourceUtils.getString(R.string.liveroom_leaderboard3)
        tvSelfJoin.setOnDebounceClickListener {
            if (UserMgr.getInstance().isLogged) {
                RankFeatureSdk.showRoyalH5(requireActivity())
            }
        }
    }


    /**
     * Both counters are reset before loading, so updateAudienceList replaces the rows instead of
     * appending to them.
     */
    override fun onRefresh() {
        mPageNo = 1
        mAllLoadItemNum = 0
        loadAudienceList()
    }

    override fun onLoadMore() {
        // Skipping while the footer is LOADING keeps one request from raising mPageNo twice. The
        // response handler sets the footer back to GONE.
        if ((mLoaderMoreView.getStatus() == CommonLoaderMoreView.Status.LOADING)) {
            return
        }
        mPageNo++
        mLoaderMoreView.setStatus(CommonLoaderMoreView.Status.LOADING)
        loadAudienceList()
    }

    override fun onScroll(firstVisibleItem: Int, totalItemCount: Int, isInRange: Boolean) {
    }


    /**
     * The header is added only when the header container is empty, so repeated calls from
     * initViewsAndEvents and from each response add it at most once. The count shows 0 until data
     * arrives.
     */
    @SuppressLint("SetTextI18n")
    protected open fun addHeaderIfNeed() {
        if (mRecyclerView.headerContainer.childCount == 0) {
            val headView =layoutInflater.  inflate(R.layout.living_vip_list_head, null)
            mRecyclerView.addHeaderView(headView)
            tvVipCount = headView.findViewById(R.id.vip_num_text)
            setVipCount(0)
        }
    }

    /**
     * Shows the discount icon and sets the royal icon to 16dp square. If the icon has no layout
     * params, its size is left as it is.
     */
    private fun updateRoyalDiscountView() {
        ivDiscount.visibility = View.VISIBLE
        ivRoyal.visibility = View.VISIBLE
        val layoutParams = ivRoyal.layoutParams
        if (layoutParams != null) {
            layoutParams.width = ResourceUtils.getDimenInt(R.dimen.dp16)
            layoutParams.height = ResourceUtils.getDimenInt(R.dimen.dp16)
        }
    }

    protected open fun loadAudienceList() {
        mRoomId = LiveFeatureSdk.getRoomId()
        // Every response first stops the refresh spinner and hides the footer, whatever the
        // outcome, before the page-specific handling below.
        mLivingVipRankViewModel.getAudienceVipList(mRoomId,mPageNo).observeOnce(this, object :
            Observer<GetRoomAudienceListRsp> {
            override fun onChanged(t: GetRoomAudienceListRsp?) {
                mRecyclerView.setRefreshing(false)
                mLoaderMoreView.setStatus(CommonLoaderMoreView.Status.GONE)
                // An empty first page shows the empty view and posts a zero count, and the header
                // is not updated. A null response on a later page hides the loading footer and steps
                // the page number back so that page is requested again.
                if (mPageNo == 1){
                    val vUserList = t?.vUserList
                    val len = if (vUserList != null) vUserList.size else 0
                    if (len == 0){
                        showEmptyView(true)
                        EventBusManager.post(LivingVipCountEvent(0))
                        return
                    }
                }
                if (t == null && mPageNo > 1) mPageNo--
                t?.let {
                    // The total is truncated to Int for both the posted event and the header. For
                    // example, a total of 3 posts LivingVipCountEvent(3) and formats 3 into the
                    // header.
                    addHeaderIfNeed()
                    EventBusManager.post(LivingVipCountEvent(it.lTotalAudienceNum.toInt()))
                    setVipCount(it.lTotalAudienceNum.toInt())
                    updateAudienceList(t!!)
                }
            }

        })
    }

    /**
     * The count is converted by NumberConvertUtil and put into the vip_audience_onlist_num
     * template, and the vip_audience_onlist string is appended to the result.
     */
    private fun setVipCount(count: Int) {
        if (tvVipCount != null) {
            val formatText = ResourceUtils.getString(R.string.vip_audience_onlist_num)
            val vipCountText = String.format(formatText, NumberConvertUtil.convertViewerNum(count.toLong()))
            tvVipCount!!.text = vipCountText + ResourceUtils.getString(R.string.vip_audience_onlist)
        }
    }

    /**重写onActivityResult*/
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Activity.RESULT_OK && resultCode == Activity.RESULT_OK){
            mRecyclerView.setRefreshing(true)
        }
    }

    /**
     * A null list leaves the adapter and counters untouched. If the pages return 20, 20 and 5 rows
     * against a total of 45, the counter goes 20, 40, 45; load-more stays enabled until 45 >= 45
     * disables it. The empty view follows the adapter's item count after the update.
     */
    protected open fun updateAudienceList(rsp: GetRoomAudienceListRsp) {
        var list: ArrayList<RoomListUserInfo> ?= rsp.vUserList
        if (list == null)  return
        if (mPageNo == 1) {
            mAllLoadItemNum = 0
            mAdapter.setData(list)
        } else {
            mAdapter.append(list)
        }
        mAllLoadItemNum += list.size
        val lastPage = mAllLoadItemNum >= rsp.lTotalAudienceNum
        mRecyclerView.setLoadMoreEnabled(!lastPage)
        showEmptyView(mAdapter.itemCount <= 0)
    }

    /**
     * Pushed data redraws the list only on page 1, so rows appended from later pages are kept. The
     * mapped list is cut to its first 20 entries: a push of 35 users drops entries 20 to 34 before
     * the adapter data is replaced. An empty push leaves the rows unchanged, and the count update
     * runs for every push whatever the page.
     */
    override fun onChange(vipBarListRsp: VipBarListRsp) {
        if (mPageNo == 1) {
            val rsp = RoomAudienceListDataMapper().transform(vipBarListRsp)
            if (rsp.getVUserList().size > 0) {
                if (rsp.getVUserList().size > 20) {
                    rsp.getVUserList().subList(20, rsp.getVUserList().size).clear()
                }
                updateAudienceList(rsp)
            }
        }
        onVipCountUpdate(vipBarListRsp.iTotal)

    }

    /**
     * Besides updating the header, publishes the count on EVENT_KEY_VIP_COUNT so other observers
     * of the message bus receive it.
     */
    private  fun onVipCountUpdate(count: Int) {
        setVipCount(count)
        NiMoMessageBus.get().with(EVENT_KEY_VIP_COUNT, Int::class.java).value = count
    }

    override fun onDestroyView() {
        super.onDestroyView()
        RankFeatureSdk.removeVipRankListener(this)
    }

    /**
     * Loads the anchor's avatar only when the URL is non-null and non-empty and the empty view is
     * visible.
     */
    open protected fun setAvatarImg() {
        val roomInfo: RoomInfo? = LiveFeatureSdk.roomInfoLiveData.value
        val avatar = roomInfo?.anchorAvatarUrl
        if (avatar != null && avatar != "" && fltNotRank.visibility == View.VISIBLE) {
            ImageLoadManager.getInstance().with(context).url(avatar).into(ivAvatar)
        }
    }

    /**
     * Returns early for an invalid activity. The mystery flag comes from the click site, where
     * iMysteror == 1 sets it, and "from_game_rank" is passed as the source tag.
     */
    open protected fun showAudienceDialog(uid: Long, isMystereo: Boolean) {
        if (CommonViewUtil.isInvalidActivity(activity)) return
        activity?.let {
            LiveFeatureSdk.showUserCard(it, uid, "from_game_rank", isMystereo)
        }
    }

    /**
     * The list is made INVISIBLE rather than GONE, so it keeps its layout space while the empty
     * view covers it. The avatar is loaded only when the empty view is shown.
     */
    open protected fun showEmptyView(visible: Boolean) {
        fltNotRank.visibility = if (visible) View.VISIBLE else View.GONE
        mRecyclerView.visibility = if (visible) View.INVISIBLE else View.VISIBLE
        if (visible) {
            setAvatarImg()
        }
    }

    /**
     * Called by the gift button only when deviceType is 1.
     */
    protected abstract fun jumpToGift()

    companion object {
        // Message bus key for the VIP count that onVipCountUpdate posts.
        const val EVENT_KEY_VIP_COUNT = "ekvc"
    }

}
