/*
 * Shows the current room's online audience as a paged list, plus a viewer count header and total
 * and guest counts. PagingManager calls onLoad, which asks the view model for a page; the
 * audienceListLiveData observer then replaces or appends rows, tells the paging manager whether
 * more pages exist and refreshes the counts. The popularity header starts from the SDK's viewer
 * number and follows roomViewsLiveData, while the total and guest counts also follow
 * RoomOnlineUsersChgNotice events from EventBus. findView must run before initViewsAndEvents,
 * because the lateinit views it assigns are used there.
 */
package com.dallevex.nimo.component.rank.ui.fragment

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.dallevex.nimo.baseapi.manager.DataReportManager
import com.dallevex.nimo.common.widget.paging.PageLoadingMoreViewFactory
import com.dallevex.nimo.common.widget.paging.PagingManager
import com.dallevex.nimo.commons.base.BaseFragmentKt
import com.dallevex.nimo.commons.views.base.BaseRcvAdapter
import com.dallevex.nimo.commons.views.widget.SnapPlayRecyclerView
import com.dallevex.nimo.component.rank.R
import com.dallevex.nimo.component.rank.ui.adapter.LivingRoomAudienceListAdapter
import com.dallevex.nimo.component.rank.ui.viewmodel.LivingAudienceViewModel
import com.dallevex.nimo.homepage.util.NumberConvertUtil
import com.dallevex.nimo.live_api.LiveFeatureSdk
import com.dallevex.nimo.utils.CommonViewUtil
import com.calnorel.wup.nimobase.RoomListUserInfo
import com.calnorel.wup.nimobase.RoomOnlineUsersChgNotice
import com.calnorel.wup.nimobase.WS_RoomAttendeeChange
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LivingShowOnlineAudienceFragment : BaseFragmentKt(), PagingManager.OnPageLoadingListener {


    /**
     * Assigned in findView, except mTvFooterGuestNum, which initFooter takes from the footer
     * layout.
     */
    lateinit var mRecyclerView: SnapPlayRecyclerView
    private lateinit var mPagingManager: PagingManager
    lateinit var mAdapter: LivingRoomAudienceListAdapter
    lateinit var mTvTotalNum: TextView
    lateinit var mTvPopularityNum: TextView
    lateinit var mTvFooterGuestNum: TextView

    /**
     * Created in initViewsAndEvents, so an onLoad call made before that does nothing.
     */
    private var mViewModel: LivingAudienceViewModel? = null

    private fun initFooter() {
        val footerView = LayoutInflater.from(context)
                .inflate(R.layout.living_audience_list_footer, null, false)
        mTvFooterGuestNum = footerView.findViewById<TextView>(R.id.tv_footer_guest_num)
        mRecyclerView.addFooterView(footerView)
    }

    private fun initHeader() {
        // Starting value only; setRoomViewer overwrites it as attendee changes arrive.
        mTvPopularityNum.text = String.format(getString(R.string.online_viewers2), NumberConvertUtil.convert4K7M13B(LiveFeatureSdk.getRoomViewerNum().toLong()))
    }

    private fun showAudienceDialog(userId: Long, isMystery: Boolean) {
        // Skips the user card when CommonViewUtil reports the activity as unusable.
        if(CommonViewUtil.isInvalidActivity(activity)) {
            return
        }
        activity?.let {
            LiveFeatureSdk.showUserCard(it, userId, "from_game_rank", isMystery)
        }
    }

    override fun findView(view: View) {
        mRecyclerView = view.findViewById(R.id.recycler_view)
        mTvTotalNum = view.findViewById(R.id.tv_total_num)
        mTvPopularityNum = view.findViewById(R.id.tv_popularity_num)
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.show_room_online_audience_list_fragment
    }

    @SuppressLint("SetTextI18n")
    override fun initViewsAndEvents() {
        mViewModel = ViewModelProviders.of(this).get(LivingAudienceViewModel::class.java)
        mAdapter = LivingRoomAudienceListAdapter(false)

        mRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            setRefreshEnabled(true)
            setLoadMoreEnabled(true)
            // Runs before the observer is registered, which reads mTvFooterGuestNum.
            initFooter()
            setRecycleViewAdapter(mAdapter)
            mAdapter.setItemClickListener(BaseRcvAdapter.OnItemClickListener<RoomListUserInfo> { _, item, _ ->
                showAudienceDialog(item.lUserId, item.iMysteror == 1)
            })
            // Removing the item animator turns off change animations when rows are replaced or
            // appended.
            itemAnimator = null
        }

        mPagingManager = PagingManager(mRecyclerView)
                .apply {
                    setOnPageLoadingListener(this@LivingShowOnlineAudienceFragment)
                    setPageLoadingMoreView(PageLoadingMoreViewFactory.create(mRecyclerView, PageLoadingMoreViewFactory.LoadingMoreViewType.COMMON_PAGE_LOADER_MORE_WITH_END_HIDE))
                    setFirstPageNo(1)
                }

        mViewModel?.audienceListLiveData?.observe(this, Observer {
            it?.let {
                // A page number below 1 replaces the list; anything else appends, so 0 resets the
                // rows and 2 adds to them.
                if (mPagingManager.getPageNo() < 1) {
                    mAdapter.setData(it.vUserList)
                } else {
                    mAdapter.append(it.vUserList)
                }
                // The empty check runs after merging; otherwise page(true) marks the end, for
                // example iCurPage 3 with iMaxPage 3.
                if (mAdapter.dataList.size == 0) {
                    mPagingManager.loadResult().noData()
                    showEmpty()
                } else {
                    mPagingManager.loadResult().page(it.iCurPage >= it.iMaxPage)
                }
                // The total adds guests to audience, so 1200 audience and 300 guests shows 1500
                // total and 300 guests, each formatted by convert4K7M13B.
                mTvTotalNum.text = String.format(getString(R.string.online_viewers3),
                        NumberConvertUtil.convert4K7M13B(it.lTotalAudienceNum.toLong() + it.lGuestNum),
                        NumberConvertUtil.convert4K7M13B(it.lGuestNum.toLong()))
                mTvFooterGuestNum.text = NumberConvertUtil.convert4K7M13B(it.lGuestNum.toLong())
            }

            // A null result is handled as an empty list.
            if (it == null) {
                mPagingManager.loadResult().noData()
                showEmpty()
            }
        })
        LiveFeatureSdk.roomViewsLiveData.observe(this) {
            setRoomViewer(it)
        }

        initHeader()
        // Set last, once the adapter, paging manager and observers are in place.
        mRecyclerView.isRefreshing = true
        DataReportManager.getInstance().reportEvent("show/liveroom_online_user", null)

    }

    /**
     * Delivered on the main thread; isBindEventBusHere returning true enables the subscription.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAudienceListChange(event: RoomOnlineUsersChgNotice) {
        // Events for other rooms are dropped, and so are events that arrive while the fragment is
        // detached, since getString needs it attached.
        if (event.lRoomId != LiveFeatureSdk.getRoomId() || !this.isAdded) {
            return
        }
        // Same total-plus-guests formula as the list observer, using the event's counts.
        mTvTotalNum.text = String.format(getString(R.string.online_viewers3),
                NumberConvertUtil.convert4K7M13B(event.iUserNum.toLong() + event.iGuestNum),
                NumberConvertUtil.convert4K7M13B(event.iGuestNum.toLong()))
        mTvFooterGuestNum.text = NumberConvertUtil.convert4K7M13B(event.iGuestNum.toLong())
    }

    override fun onLoad(page: Int, pageSize: Int) {
        // pageSize is not used; only the room id and page number are sent.
        mViewModel?.getAudienceList(LiveFeatureSdk.getRoomId(), page)
    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }

    /**
     * Fed by roomViewsLiveData; ignores null changes, changes that arrive while detached and
     * changes for other rooms.
     */
    fun setRoomViewer(change: WS_RoomAttendeeChange?) {
        if (change == null) {
            return
        }

        if (!this.isAdded) {
            return
        }
        val mRoomViewerNum = change.iAttendee.toLong()
        if (change.lRoomId != LiveFeatureSdk.getRoomId()) {
            return
        }
        mTvPopularityNum.text = String.format(getString(R.string.online_viewers2), NumberConvertUtil.convert4K7M13B(mRoomViewerNum))
    }

    private fun showEmpty() {
    }
}
