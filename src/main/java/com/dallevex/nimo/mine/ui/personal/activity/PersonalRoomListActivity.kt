/*
 * Lists a user's audio rooms in a pull-to-refresh list that loads more rooms page by page.
 * initViewsAndEvents builds the adapter, turns on refresh and load-more, gets the view model and
 * requests page 0. onRefresh and onLoadMore change the shared page counter and request again. The
 * observer in setListener reads that same counter to decide whether to replace or append rows and
 * whether more pages remain. personalApi is looked up in onCreate and only read later, when a room
 * row is clicked.
 */
package com.dallevex.nimo.mine.ui.personal.activity

import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dallevex.nimo.common.widget.CommonLoaderMoreView
import com.dallevex.nimo.commons.base.BaseActivityKt
import com.dallevex.nimo.commons.views.widget.OnLoadMoreListener
import com.dallevex.nimo.commons.views.widget.OnRefreshListener
import com.dallevex.nimo.commons.views.widget.SnapPlayRecyclerView
import com.dallevex.nimo.impl.FeatureManager
import com.dallevex.nimo.mine.ui.personal.adapter.PersonalRoomAdapter
import com.dallevex.nimo.mine.ui.personal.adapter.UserAudioRoomItemAdapter
import com.dallevex.nimo.mine.ui.personal.module.PersonalViewModel
import com.dallevex.nimo.personal_impl.R
import com.dallevex.nimo.view.IPersonal
import com.calnorel.wup.nimo_buss.LiveRoomView
import com.calnorel.wup.voiceroomclub.GetUserRoomListRsp

class PersonalRoomListActivity : BaseActivityKt(), OnRefreshListener, OnLoadMoreListener {

    private var backImg: ImageView? = null
    private var recyclerView: SnapPlayRecyclerView? = null
    private var adapter: PersonalRoomAdapter? = null
    private var mLoadMoreView: CommonLoaderMoreView? = null
    private var personalViewModel: PersonalViewModel? = null
    /**
     * Read from the USER_UDB_ID extra; 0 if absent.
     */
    private var udbUserId = 0L
    /**
     * Zero-based page index shared by every request and by the response observer, where 0 means
     * the list is replaced rather than appended.
     */
    private var page = 0
    private var personalApi : IPersonal? = null
    /**
     * Used both as the request size and as the threshold for a full page.
     */
    private var pageSize = 20


    companion object {
        const val TAG = "PersonalRoomListActivity"
        const val USER_UDB_ID = "userUdbId"
    }

    override fun getBundleExtras(bundle: Bundle?) {
        super.getBundleExtras(bundle)
        try {
            // Any Throwable while reading is swallowed, leaving udbUserId at 0.
            bundle?.run { udbUserId = getLong(USER_UDB_ID) }
        } catch (so: Throwable) {
        }
    }
    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_personal_room_list
    }

    override fun isShowToolBar(): Boolean {
        return false
    }

    override fun getCustomToolBar(): Int {
        return -1
    }

    override fun initViewsAndEvents() {
        backImg = findViewById(R.id.back_img)
        recyclerView = findViewById(R.id.room_recyclerview)
        // The click opens the voice room via personalApi with "personal" as the source. It does
        // nothing if the feature lookup returned null.
        val roomAdapter = PersonalRoomAdapter(this, udbUserId,object : UserAudioRoomItemAdapter.IPersonalGoRoom{
            override fun onClick(position: Int, roomView: LiveRoomView) {
                personalApi?.gotoVoiceLivingRoom( this@PersonalRoomListActivity,roomView,"personal")
            }

        })
        adapter = roomAdapter
        recyclerView?.setRecycleViewAdapter(adapter)
        recyclerView?.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recyclerView?.setRefreshEnabled(true)
        recyclerView?.setLoadMoreEnabled(true)
        recyclerView?.setOnRefreshListener(this)
        recyclerView?.setOnLoadMoreListener(this)
        // mLoadMoreView is kept only if the footer really is a CommonLoaderMoreView; otherwise it
        // stays null and onLoadMore does nothing.
        val loadMoreFooterView = recyclerView?.loadMoreFooterView
        if (loadMoreFooterView is CommonLoaderMoreView)
            mLoadMoreView = loadMoreFooterView
        personalViewModel = ViewModelProviders.of(this).get(PersonalViewModel::class.java)
        personalViewModel?.getUserAudioRoomList(udbUserId,page,pageSize)
        setListener()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        personalApi = FeatureManager.getFeature(IPersonal::class.java)
    }

    private fun setListener() {
        backImg?.setOnClickListener {
            finish()
        }
        personalViewModel?.getUserRoomListRsp?.observe(
            this,
            Observer<GetUserRoomListRsp?> { rsp ->
                try {
                    rsp?.let {
                        // The footer is hidden on every response and shown again as TIPS only when
                        // the end is reached or the list is empty.
                        mLoadMoreView?.setStatus(CommonLoaderMoreView.Status.GONE)
                        if (it.vRoomList != null && it.vRoomList.size > 0) {
                            recyclerView?.setRefreshing(false)
                            // A response for page 0, from the first load or a refresh, replaces
                            // the rows; later pages are appended.
                            if (page == 0) {
                                adapter?.setData(it.vRoomList)
                            } else {
                                adapter?.appendList(it.vRoomList)
                            }
                            // More pages load only for a full page below the server's max. For
                            // example, with page 1 and iMaxPage 3, 20 rooms keep load-more on.
                            // Returning 12 rooms instead turns it off and shows TIPS.
                            if (it.vRoomList.size >= pageSize && it.iMaxPage > page) {
                                recyclerView?.setLoadMoreEnabled(true)
                            } else {
                                recyclerView?.setLoadMoreEnabled(false)
                                mLoadMoreView?.setStatus(CommonLoaderMoreView.Status.TIPS)
                            }
                        } else {
                            // For an empty response, the TIPS footer appears only on page 0 with
                            // an empty adapter. Load-more is switched off in every empty case.
                            if (page == 0) {
                                if ((adapter?.itemCount ?: 0) <= 0) {
                                    mLoadMoreView?.setStatus(CommonLoaderMoreView.Status.TIPS)
                                }
                            }
                            recyclerView?.setRefreshing(false)
                            recyclerView?.setLoadMoreEnabled(false)
                        }
                    }
                } catch (so: Throwable) {
                }
            })
    }

    override fun onLoadMore() {
        mLoadMoreView?.let {
            try {
                // The LOADING check stops repeat scroll callbacks from sending duplicate requests.
                // page is advanced before the request so the observer sees the new value.
                if (it.status != CommonLoaderMoreView.Status.LOADING) {
                    page++
                    it.setStatus(CommonLoaderMoreView.Status.LOADING)
                    personalViewModel?.getUserAudioRoomList(udbUserId, page, pageSize)
                }
            } catch (so: Throwable) {
            }
        }
    }

    override fun onRefresh() {
        // Resetting to 0 makes the next response replace the whole list.
        page = 0
        recyclerView?.setRefreshing(true)
        personalViewModel?.getUserAudioRoomList(udbUserId, page, pageSize)
    }

    override fun onScroll(dx: Int, dy: Int, isUp: Boolean) {

    }

    override fun onFirstPositionTop(position: Int) {

    }
}
