/*
 * Shows one user's audio rooms as a paged list in a SnapPlayRecyclerView, with pull-to-refresh and
 * load-more. Each request goes through PersonalViewModel.getUserAudioRoomList with the current
 * page, and the single observer on getUserRoomListRsp handles every reply. The shared page counter
 * decides whether a reply replaces the list (page 0) or is appended, and whether more pages may be
 * requested. The footer's LOADING status blocks a second load-more until a reply resets it.
 */
package com.dallevex.nimo.mine.personal.activity

import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.dallevex.nimo.common.widget.CommonLoaderMoreView
import com.dallevex.nimo.commons.base.BaseActivityKt
import com.dallevex.nimo.commons.views.widget.OnLoadMoreListener
import com.dallevex.nimo.commons.views.widget.OnRefreshListener
import com.dallevex.nimo.commons.views.widget.SnapPlayRecyclerView
import com.dallevex.nimo.event.EventCenter
import com.dallevex.nimo.mine.personal.R
import com.dallevex.nimo.mine.personal.adapter.PersonalRoomAdapter
import com.dallevex.nimo.mine.personal.adapter.UserAudioRoomItemAdapter
import com.dallevex.nimo.mine.personal.module.PersonalViewModel
import com.calnorel.wupbean.nimo_buss.LiveRoomView
import com.calnorel.wupbean.voiceroomclub.GetUserRoomListRsp

class PersonalRoomListActivity : BaseActivityKt(), OnRefreshListener, OnLoadMoreListener {


    companion object {
        const val TAG = "PersonalRoomListActivity"

        const val USER_UDB_ID = "userUdbId"
    }

    /**
     * Read from the USER_UDB_ID extra and stays 0 if the key is missing; it is passed both to the
     * adapter and to every page request.
     */
    private var udbUserId = 0L
    private var recyclerView: SnapPlayRecyclerView? = null
    private var adapter: PersonalRoomAdapter? = null
    private var personalViewModel: PersonalViewModel? = null


    /**
     * The observer reads page when a reply arrives, not when it was requested, so each reply is
     * matched to whatever page is current at that moment.
     */
    private var page = 0
    private var pageSize = 20
    private var mLoadMoreView: CommonLoaderMoreView? = null

    private var backImg: ImageView? = null

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_personal_room_list
    }

    override fun getBundleExtras(extras: Bundle?) {
        super.getBundleExtras(extras)
        if (extras == null) return
        runCatching {
            udbUserId = extras.getLong(USER_UDB_ID)
        }
    }

    override fun initViewsAndEvents() {

        backImg = findViewById(R.id.back_img)

        recyclerView = findViewById(R.id.room_recyclerview)
        adapter = PersonalRoomAdapter(this, udbUserId, object :
            UserAudioRoomItemAdapter.IPersonalGoRoom {
            override fun onClick(position: Int, liveRoomView: LiveRoomView) {

            }
        })

        recyclerView?.setRecycleViewAdapter(adapter)
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recyclerView?.setLayoutManager(linearLayoutManager)
        recyclerView?.setRefreshEnabled(true)
        recyclerView?.setLoadMoreEnabled(true)
        recyclerView?.setOnRefreshListener(this)
        recyclerView?.setOnLoadMoreListener(this)

        // The footer is kept only if it is a CommonLoaderMoreView; otherwise mLoadMoreView stays
        // null, status updates are skipped and onLoadMore never sends a request.
        val loadMoreView = recyclerView?.loadMoreFooterView
        if(loadMoreView is CommonLoaderMoreView){
            mLoadMoreView = loadMoreView
        }

        personalViewModel = ViewModelProviders.of(this).get(PersonalViewModel::class.java)
        // The first request for page 0 is sent here, before setListener attaches the observer.
        personalViewModel?.getUserAudioRoomList(udbUserId,page,pageSize)

        setListener()
    }

    private fun setListener() {
        backImg?.setOnClickListener{
            finish()
        }

        personalViewModel?.getUserRoomListRsp?.observe(this, Observer<GetUserRoomListRsp> {
            it?.let {
                runCatching{
                    // The footer is hidden first, and only the end-of-data cases below set it back
                    // to TIPS.
                    mLoadMoreView?.status = CommonLoaderMoreView.Status.GONE;
                    val data = it.vRoomList
                    // For an empty or null page, the empty tip is shown only on page 0 with an
                    // empty adapter. Load-more is switched off either way, page is not rolled
                    // back, and items loaded earlier stay in the list.
                    if (data == null || data.size <= 0) {
                        if (page == 0) {
                            if (adapter?.itemCount?:0 <= 0) {
                                //展示空页面
                                mLoadMoreView?.status = CommonLoaderMoreView.Status.TIPS
                            }
                        }
                        recyclerView?.setRefreshing(false)
                        recyclerView?.setLoadMoreEnabled(false)
                        return@Observer
                    }
                    recyclerView?.setRefreshing(false)
                    if (page == 0) {
                        adapter?.setData(data)
                    } else {
                        adapter?.appendList(data)
                    }
                    // The end of the list is reached when a page is short or the server's maximum
                    // is reached. For example, with pageSize 20, a reply of 12 rooms ends it, and
                    // so does iMaxPage 3 while page is 3.
                    if (data.size < pageSize || it.iMaxPage <= page) {
                        recyclerView?.setLoadMoreEnabled(false)
                        mLoadMoreView?.status = CommonLoaderMoreView.Status.TIPS
                    } else {
                        recyclerView?.setLoadMoreEnabled(true)
                    }
                }
            }

        })

    }

    override fun onRefresh() {
        // After a reset to 0, the next reply replaces the adapter's data. Load-more is switched
        // back on only if that reply is a full page.
        page = 0
        recyclerView?.setRefreshing(true)
        personalViewModel?.getUserAudioRoomList(udbUserId,page,pageSize)
    }

    override fun onLoadMore() {
        mLoadMoreView?.run {
            runCatching{
                // While the footer shows LOADING, more scroll callbacks neither advance page nor
                // send another request; the observer clears LOADING when the reply arrives.
                if(status != CommonLoaderMoreView.Status.LOADING){
                    page++
                    this.status = CommonLoaderMoreView.Status.LOADING
                    personalViewModel?.getUserAudioRoomList(udbUserId,page,pageSize)
                }
            }
        }
    }

    override fun getCustomToolBar(): Int = -1

    override fun isShowToolBar(): Boolean = false

    override fun onEventComing(eventCenter: EventCenter<*>?) {

    }

    override fun onFirstPositionTop(firstPositionTop: Int) {

    }

    override fun onScroll(scrolledDistance: Int, totalDistance: Int, upOrDown: Boolean) {

    }

}
