/*
 * Shows a user's video tabs in a RecyclerView driven by a HostAdapter that holds one empty-state
 * section plus one PersonalVideoAdapter section per aggregate list in the response. onCreate
 * rebuilds a PersonalUserInfoBean from the arguments that newInstance writes. initViewsAndEvents
 * wires up the adapter and shows loading, and first visibility calls initData, which requests
 * videos through the activity-scoped PersonalViewModel and observes both results and error codes.
 * needUpdate retries the request while PersonalActivity.getIsError reports the stored code, and
 * updatePersonalUserInfoData swaps the user in place.
 */
package com.dallevex.nimo.mine.personal.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dallevex.nimo.commons.base.BaseFragmentKt
import com.dallevex.nimo.commons.base.adapter.HostAdapter
import com.dallevex.nimo.event.EventCenter
import com.dallevex.nimo.mine.personal.R
import com.dallevex.nimo.mine.personal.activity.PersonalActivity
import com.dallevex.nimo.mine.personal.adapter.PersonalEmptyAdapter
import com.dallevex.nimo.mine.personal.adapter.PersonalVideoAdapter
import com.dallevex.nimo.mine.personal.bean.PersonalUserInfoBean
import com.dallevex.nimo.mine.personal.module.PersonalViewModel
import com.dallevex.nimo.utils.LogUtil
import com.calnorel.wupbean.nimo_buss.AggregateVideoList

class PersonalVideoFragment : BaseFragmentKt() {

    private var personalEmptyAdapter: PersonalEmptyAdapter? = null
    private var recyclerView: RecyclerView? = null
    private var personalViewModel: PersonalViewModel? = null
    private var adapter: HostAdapter? = null
    private var personalUserInfoData: PersonalUserInfoBean? = null
    /**
     * Counts retries made by needUpdate; nothing here lowers it, so after three retries needUpdate
     * stops requesting.
     */
    private var retryCount: Int = 0
    /**
     * Last error code delivered by observeErrorCode; set back to 0 before each request and
     * whenever the user info is replaced.
     */
    private var IS_DATA_ERROR = 0
    /**
     * One adapter per aggregate list from the last response, kept so those sections can be removed
     * from the host adapter when a new response arrives.
     */
    private var videoAdapters:  MutableList<PersonalVideoAdapter>? = ArrayList()

    override fun getContentViewLayoutID(): Int {
        return R.layout.fragment_personal_video
    }

    override fun isLazyLoad(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments personalUserInfoData stays null, so requests fall back to user id 0
        // and updatePersonalUserInfoData changes nothing.
        if (arguments != null) {
            personalUserInfoData = PersonalUserInfoBean()
            val udbUserId = requireArguments().getLong(PERSONAL_USER_INFO_UDBID)
            val roomId = requireArguments().getLong(PERSONAL_USER_INFO_ROOMID)
            val isFollow = requireArguments().getBoolean(PERSONAL_USER_INFO_IS_FOLLOW)
            val tab = requireArguments().getString(PERSONAL_USER_INFO_TAB)
            if (personalUserInfoData != null) {
                personalUserInfoData!!.udbUserId = udbUserId
                personalUserInfoData!!.roomId = roomId
                personalUserInfoData!!.isFollow = isFollow
                // A missing tab falls back to "AboutPage", the same default newInstance writes.
                personalUserInfoData!!.currentTabPosition = tab ?: "AboutPage"
            }
        }
    }

    override fun onEventComing(eventCenter: EventCenter<*>?) {

    }

    companion object {
        const val TAG = "PersonalVideoFragment"
        const val PERSONAL_USER_INFO_UDBID = "personalUserUdbUserId"
        const val PERSONAL_USER_INFO_ROOMID = "personalUserRoomId"
        const val PERSONAL_USER_INFO_IS_FOLLOW = "personalUserIsFollow"
        const val PERSONAL_USER_INFO_TAB = "personalUserTab"
        /**
         * A null bean produces user id 0, room id 0, not following and tab "AboutPage".
         */
        fun newInstance(personalUserInfoData: PersonalUserInfoBean?): PersonalVideoFragment {
            val fragment = PersonalVideoFragment()
            val bundle = Bundle()
            bundle.putLong(PERSONAL_USER_INFO_UDBID, personalUserInfoData?.udbUserId ?: 0)
            bundle.putLong(PERSONAL_USER_INFO_ROOMID, personalUserInfoData?.roomId ?: 0)
            bundle.putBoolean(PERSONAL_USER_INFO_IS_FOLLOW, personalUserInfoData?.isFollow ?: false)
            bundle.putString(PERSONAL_USER_INFO_TAB, personalUserInfoData?.currentTabPosition ?: "AboutPage")
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initViewsAndEvents() {
        context ?: return
        recyclerView = view?.findViewById(R.id.recyclerview)
        // Scoped to the activity, so this fragment shares one PersonalViewModel with other users
        // of that activity.
        personalViewModel = ViewModelProviders.of(requireActivity()).get(PersonalViewModel::class.java)
        adapter = HostAdapter()
        personalEmptyAdapter = PersonalEmptyAdapter()
        // The empty-state section is added first, so the video sections added later appear below
        // it.
        adapter?.addSectionAdapter(personalEmptyAdapter!!)
        recyclerView?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView?.adapter = adapter
        if (loadingTargetView != null) {
            showLoading("")
        }
    }

    override fun getLoadingTargetView(): View? {
        return view?.findViewById(R.id.loading_layout)
    }

    /**
     * Requests and observers start here, on first visibility, rather than during view setup.
     */
    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        LogUtil.d("PersonalAboutFragment", "PersonalAboutFragment : onFirstUserVisible 2")
        initData()
    }

    fun needUpdate() {
        LogUtil.d(TAG, "PersonalActivity $TAG : needUpdate IS_DATA_ERROR : $IS_DATA_ERROR, maxError : 16, retryCount : $retryCount")
        val maxError = 16
        // Retries only while getIsError accepts the current code against the limit 16; retryCount
        // values 0, 1 and 2 pass, giving three retries at most.
        if (PersonalActivity.getIsError(IS_DATA_ERROR, maxError)) {
            if (retryCount <= 2) {
                retryCount++
                updateData()
            }
        }
    }

    private fun updateData() {
        IS_DATA_ERROR = 0
        // Clearing the code first stops a stale error from the previous request from triggering
        // needUpdate again.
        personalViewModel?.getUserVideos(personalUserInfoData?.udbUserId ?: 0, 4)
    }

    fun updatePersonalUserInfoData(newData: PersonalUserInfoBean?) {
        IS_DATA_ERROR = 0
        if (personalUserInfoData != null && newData != null) {
            personalUserInfoData!!.udbUserId = newData.udbUserId
            personalUserInfoData!!.isFollow = newData.isFollow
            personalUserInfoData!!.roomId = newData.roomId
            personalUserInfoData!!.currentTabPosition = newData.currentTabPosition
            // Existing sections receive the new user id in place instead of being rebuilt.
            videoAdapters?.forEach {
                it?.udbId = personalUserInfoData?.udbUserId
            }
        }
    }

    private fun initData() {
        updateData()
        // Registered with the fragment as owner, so updates follow the fragment's lifecycle.
        personalViewModel?.observeUserVideosInfo?.observe(this, Observer {
            if (loadingTargetView != null) {
                hideLoading()
            }
            // true while no tab has content, so the empty view is shown
            var isLoading = true
            var videoSize = it?.aggregateVideoLists?.size ?: 0
            // Rebuilds when the response has lists or old sections must go; for example, three old
            // adapters and an empty response removes all three and adds none.
            if (videoSize > 0 || (videoAdapters?.size ?: 0) > 0) {
                if (videoAdapters == null) {
                    videoAdapters = ArrayList()
                }
                videoAdapters?.let {
                    try {
                        if (it.size > 0) {
                            LogUtil.i(TAG,"$TAG : initData remove size : ${it.size}")
                            it.forEach { adapter ->
                                if (adapter != null) {
                                    this.adapter?.removeSectionAdapter(adapter)
                                }
                            }
                            LogUtil.i(TAG,"$TAG : initData remove")
                            videoAdapters?.clear()
                            this.adapter?.notifyDataSetChanged()
                        }
                        // Creates one adapter per list index, even for lists without videos, so
                        // index i of the response matches index i of videoAdapters.
                        for (i in 0 until videoSize) {
                            val viewAdapter = PersonalVideoAdapter(personalUserInfoData?.udbUserId ?: 0)
                            videoAdapters?.add(viewAdapter)
                            adapter?.addSectionAdapter(viewAdapter)
                        }
                        LogUtil.i(TAG,"$TAG : initData size : ${videoAdapters?.size?.toString() ?: "null"}")
                    } catch (throwable: Throwable) {
                        LogUtil.i(TAG,"$TAG : initData remove error")
                        throwable.printStackTrace()
                    }
                }
            }

            // Second pass fills each adapter by index; the i < size guard skips indices whose
            // adapter was never created if the first pass threw partway.
            try {
                val aggregateRespBeans = it?.aggregateVideoLists
                if (aggregateRespBeans != null) {
                    recyclerView?.setVisibility(View.VISIBLE)
                    if (videoAdapters == null) {
                        videoAdapters = ArrayList()
                    }
                    videoSize = aggregateRespBeans.size
                    for (i in 0 until videoSize) {
                        val size = videoAdapters?.size ?: 0
                        if (i < size) {
                            val aggregateRespBean: AggregateVideoList? = aggregateRespBeans[i]
                            // A null list or an empty liveVideoViewList clears that section, while
                            // any non-empty list marks the page as having content.
                            if (aggregateRespBean == null || (aggregateRespBean.liveVideoViewList?.size ?: 0) <= 0) {
                                LogUtil.i(TAG,"$TAG : initData list not data")
                                videoAdapters!![i]?.clear()
                            } else {
                                isLoading = false
                                videoAdapters?.let {
                                    it[i]?.setType(aggregateRespBean.tabId)
                                    it[i]?.setContentData(mutableListOf(aggregateRespBean))
                                    LogUtil.i(TAG,"$TAG : initData tabId : ${aggregateRespBean.tabId}, name: ${aggregateRespBean.tabName}")
                                }
                            }
                        }
                    }
                }
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                LogUtil.i(TAG,"$TAG : initData error")
            }

            // Shows the single placeholder item when no tab had videos; for example, two empty
            // lists keep the placeholder, and one list with videos clears it.
            personalEmptyAdapter?.run {
                if (isLoading) {
                    setContentData(mutableListOf("a"))
                } else {
                    clear()
                }
            }
        })

        // Only records the code; any retry happens later, when needUpdate is called.
        personalViewModel?.observeErrorCode?.observe(this, Observer {
            IS_DATA_ERROR = it
            LogUtil.d(TAG, "$TAG : initData IS_DATA_ERROR : $IS_DATA_ERROR")
        })

    }
}
