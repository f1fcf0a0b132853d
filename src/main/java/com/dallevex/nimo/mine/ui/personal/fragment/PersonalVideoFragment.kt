/*
 * Shows a user's video sections in a RecyclerView whose HostAdapter holds one empty-state section
 * plus one PersonalVideoAdapter section per aggregate video list. newInstance stores the user
 * fields in the arguments, and onCreate rebuilds them. initViewsAndEvents wires up the list and
 * shows loading. When the fragment first becomes visible, initData requests videos and observes
 * the activity-scoped PersonalViewModel. Each emission rebuilds the video sections, fills them,
 * and toggles the empty section. The stored error code lets needUpdate re-request a limited number
 * of times.
 */
package com.dallevex.nimo.mine.ui.personal.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dallevex.nimo.commons.base.BaseFragmentKt
import com.dallevex.nimo.commons.base.adapter.HostAdapter
import com.dallevex.nimo.homepage.data.PersonalUserInfoBean
import com.dallevex.nimo.mine.ui.personal.activity.PersonalActivity
import com.dallevex.nimo.mine.ui.personal.adapter.PersonalEmptyAdapter
import com.dallevex.nimo.mine.ui.personal.adapter.PersonalVideoAdapter
import com.dallevex.nimo.mine.ui.personal.module.PersonalViewModel
import com.dallevex.nimo.personal_impl.R
import com.dallevex.nimo.utils.LogUtil
import com.calnorel.wup.nimo_buss.AggregateVideoList

class PersonalVideoFragment : BaseFragmentKt() {
    private var recyclerView: RecyclerView? = null
    private var personalViewModel: PersonalViewModel? = null

    private var adapter: HostAdapter? = null
    private var personalEmptyAdapter: PersonalEmptyAdapter? = null

    /**
     * Section adapters in the same order as the emitted aggregateVideoLists, so adapter i always
     * receives list i; the whole list is rebuilt on every emission.
     */
    private var videoAdapters: MutableList<PersonalVideoAdapter?>? = null

    /**
     * Retries already made by needUpdate; the check there lets only the values 0, 1 and 2 through,
     * so at most three retries happen.
     */
    private var retryCount = 0
    /**
     * Last code from observeErrorCode, read by needUpdate; it is reset to 0 before each request
     * and on every user info update.
     */
    private var IS_DATA_ERROR = 0

    // 个人页数据
    private var personalUserInfoData: PersonalUserInfoBean? = null

    init {
        videoAdapters = ArrayList()
    }

    /**
     * Needs personalViewModel, which is set in initViewsAndEvents; both observers use this
     * fragment as the lifecycle owner.
     */
    private fun initData() {
        updateData()

        personalViewModel?.observeUserVideosInfo?.observe(this) {
            // Loading is hidden on any emission, even a null one or one with no lists.
            if (getLoadingTargetView() != null) hideLoading()

            // Count of aggregate lists in the emission, left at 0 when the value or its list is
            // null.
            var videoAdapterSize = 0
            it?.aggregateVideoLists?.size.let {size->
                if (size != null) {
                   videoAdapterSize = size
                }
            }
            // Sections are also rebuilt when old adapters exist and the new data has none. For
            // example, with 3 old sections and an emission of 0 lists, the 3 are removed and none
            // are added.
            if (videoAdapterSize > 0 || (videoAdapters?.size ?: 0) > 0) {
                if (videoAdapters == null) videoAdapters = ArrayList()
                videoAdapters?.let { globalList ->
                    kotlin.runCatching {
                        if (globalList.size > 0) {
                            LogUtil.i(
                                TAG,
                                "PersonalVideoFragment : initData remove size : "+globalList.size
                            )
                            // Old sections must leave the HostAdapter before the tracking list is
                            // cleared; otherwise they would stay on screen with no reference left
                            // to remove them.
                            for (videoAdapter in globalList) {
                                videoAdapter?.let {
                                    adapter?.removeSectionAdapter(it)
                                }
                            }
                            LogUtil.i(
                                TAG,
                                "PersonalVideoFragment : initData remove"
                            )
                            videoAdapters?.clear()
                            adapter?.notifyDataSetChanged()
                        }

                        // One fresh adapter per list, built with the current udbUserId, or 0 when
                        // no user info exists.
                        for (i in 0 until videoAdapterSize) {
                            val videoAdapter = PersonalVideoAdapter(personalUserInfoData?.udbUserId ?: 0L)
                            videoAdapters?.add(videoAdapter)
                            adapter?.addSectionAdapter(videoAdapter)
                        }
                        LogUtil.i(
                            TAG,
                            "PersonalVideoFragment : initData size : "+videoAdapters?.size
                        )
                    }.onFailure { e ->
                        LogUtil.i(
                            TAG,
                            "PersonalVideoFragment : initData remove error"
                        )
                        e.printStackTrace()
                    }
                }
            }

            // Stays true unless at least one list has videos; it decides the empty section below.
            var isEmpty = true
            it?.let { view->
                view.aggregateVideoLists?.let { videoLists->
                    kotlin.runCatching {
                        recyclerView?.visibility = View.VISIBLE
                        if (videoAdapters == null) videoAdapters = ArrayList()
                        val aggregateVideoListsSize = videoLists.size
                        for (i in 0 until aggregateVideoListsSize) {
                            // Stops once the lists outnumber the adapters, which can happen if the
                            // rebuild above failed partway. This keeps the adapterList[i] lookups
                            // in range.
                            if ((videoAdapters?.size ?: 0) <= i) break

                            // Lists with no liveVideoViewList entries have their section cleared
                            // instead of filled. For example, lists holding [3 videos, 0 videos]
                            // fill adapter 0, clear adapter 1 and set isEmpty to false.
                            if ((videoLists[i]?.liveVideoViewList?.size ?: 0) > 0) {
                                val aggregateVideoList: AggregateVideoList? =
                                    videoLists[i]
                                aggregateVideoList?.let { video->
                                    videoAdapters?.let { adapterList->
                                        adapterList[i]?.setType(video.tabId)
                                        // Each section receives its aggregate list wrapped as a
                                        // single item.
                                        adapterList[i]?.setContentData(
                                            listOf(
                                                aggregateVideoList
                                            )
                                        )
                                        LogUtil.i(
                                            TAG,
                                            "PersonalVideoFragment : initData tabId : "+video.tabId+", name: "+video.tabName
                                        )
                                    }
                                }
                                isEmpty = false

                            } else {
                                LogUtil.i(
                                    TAG,
                                    "PersonalVideoFragment : initData list not data"
                                )
                                videoAdapters!![i]?.clear()
                            }
                        }
                    }.onFailure { thr->
                        thr.printStackTrace()
                        LogUtil.i(
                            TAG,
                            "PersonalVideoFragment : initData error"
                        )
                    }
                }
            }


            // The empty section gets one placeholder item only when no list had videos; otherwise
            // it is cleared so it shows nothing.
            if (personalEmptyAdapter != null) {
                if (isEmpty) {
                    personalEmptyAdapter!!.setContentData(listOf("a"))
                } else {
                    personalEmptyAdapter!!.clear()
                }
            }
        }

        // 处理错误码
        personalViewModel?.observeErrorCode?.observe(this) {
            IS_DATA_ERROR = it
            LogUtil.d("PersonalVideoFragment", "PersonalVideoFragment : initData IS_DATA_ERROR : $IS_DATA_ERROR")
        }
    }

    /**
     * Clears the stored error first, so a code from an earlier request cannot trigger needUpdate.
     * It then asks for videos for udbUserId (0 when unset) with the fixed argument 4; results
     * arrive through observeUserVideosInfo.
     */
    private fun updateData() {
        IS_DATA_ERROR = 0
        personalViewModel?.getUserVideos(personalUserInfoData?.udbUserId ?: 0, 4)
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.fragment_personal_video
    }

    override fun getLoadingTargetView(): View? {
        return view?.findViewById(R.id.loading_layout)
    }

    override fun isLazyLoad(): Boolean {
        return true
    }

    override fun initViewsAndEvents() {
        if (context != null) {
            recyclerView = view?.findViewById(R.id.recyclerview)

            // Scoped to the activity, so the video data and error codes come from the same
            // ViewModel instance the activity uses.
            personalViewModel = ViewModelProviders.of(requireActivity())[PersonalViewModel::class.java]

            adapter = HostAdapter()
            personalEmptyAdapter = PersonalEmptyAdapter()
            // The empty section is added before any video section exists and is never removed;
            // initData only fills or clears it.
            adapter?.addSectionAdapter(personalEmptyAdapter!!)

            recyclerView?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            recyclerView?.adapter = adapter

            // Loading stays visible until the first emission reaches the observer in initData.
            if (getLoadingTargetView() != null) showLoading("")
        }
    }

    /**
     * initData runs here rather than at view creation, so the request and observers start on first
     * visibility.
     */
    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        LogUtil.d("PersonalAboutFragment", "PersonalAboutFragment : onFirstUserVisible 2")
        initData()
    }

    /**
     * Re-requests only when PersonalActivity.getIsError judges the stored code against 16. Because
     * updateData resets the code, a further retry needs a new error first.
     */
    fun needUpdate() {
        LogUtil.d("PersonalVideoFragment", "PersonalActivity PersonalVideoFragment : needUpdate IS_DATA_ERROR : $IS_DATA_ERROR, maxError : 16, retryCount : $retryCount")
        if (PersonalActivity.getIsError(IS_DATA_ERROR, 16)) { // 出错时重新拉数据，最多重试三次
            if (retryCount <= 2) {
                retryCount++
                updateData()
            }
        }
    }

    /**
     * Copies the fields only when both the existing and the incoming info are non-null. It then
     * passes the new id to every current video adapter without issuing a new request.
     */
    fun updatePersonalUserInfoData(personalUserInfoData: PersonalUserInfoBean?) {
        IS_DATA_ERROR = 0

        if (this.personalUserInfoData != null && personalUserInfoData != null) {
            this.personalUserInfoData!!.udbUserId = personalUserInfoData.udbUserId
            this.personalUserInfoData!!.isFollow = personalUserInfoData.isFollow
            this.personalUserInfoData!!.roomId = personalUserInfoData.roomId
            this.personalUserInfoData!!.currentTabPosition = personalUserInfoData.currentTabPosition
            videoAdapters?.let {
                for (videoAdapter in it) {
                    videoAdapter?.let { adapter ->
                        adapter.setUdbId(this.personalUserInfoData?.udbUserId)
                    }
                }
            }
        }
    }

    /**
     * Missing argument keys read back as 0 or false, and a missing tab falls back to "AboutPage".
     * Without arguments, personalUserInfoData stays null and requests use id 0.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundles->
            personalUserInfoData = PersonalUserInfoBean()
            val udbUserId = bundles.getLong(PERSONAL_USER_INFO_UDBID)
            val roomId = bundles.getLong(PERSONAL_USER_INFO_ROOMID)
            val isFollow = bundles.getBoolean(PERSONAL_USER_INFO_IS_FOLLOW)
            val tab = bundles.getString(PERSONAL_USER_INFO_TAB)

            personalUserInfoData?.let {
                it.udbUserId = udbUserId
                it.roomId = roomId
                it.isFollow = isFollow
                it.currentTabPosition = tab ?: "AboutPage"
            }
        }
    }

    companion object {
        const val PERSONAL_USER_INFO_UDBID = "personalUserUdbUserId"
        const val PERSONAL_USER_INFO_ROOMID = "personalUserRoomId"
        const val PERSONAL_USER_INFO_IS_FOLLOW = "personalUserIsFollow"
        const val PERSONAL_USER_INFO_TAB = "personalUserTab"

        const val TAG = "PersonalVideoFragment"

        /**
         * A null bean is stored as 0, 0, false and "AboutPage", which match the defaults onCreate
         * reads back. Fragment arguments are kept when the system recreates the fragment.
         */
        fun newInstance(personalUserInfoData: PersonalUserInfoBean?): PersonalVideoFragment {
            return PersonalVideoFragment().apply {
                val bundles = Bundle()
                bundles.putLong(
                    PERSONAL_USER_INFO_UDBID,
                    personalUserInfoData?.udbUserId ?: 0
                )
                bundles.putLong(
                    PERSONAL_USER_INFO_ROOMID,
                    personalUserInfoData?.roomId ?: 0
                )
                bundles.putBoolean(
                    PERSONAL_USER_INFO_IS_FOLLOW,
                    personalUserInfoData?.isFollow ?: false
                )
                bundles.putString(
                    PERSONAL_USER_INFO_TAB,
                    personalUserInfoData?.currentTabPosition ?: "AboutPage"
                )
                arguments = bundles
            }
        }
    }
}
