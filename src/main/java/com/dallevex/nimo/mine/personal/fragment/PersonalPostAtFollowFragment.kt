/*
 * Shows a paged list of one user's followers or followings inside the at-mention dialog and lets
 * rows be selected. getInstance puts the owner id and list type into the arguments. onCreate reads
 * them back and gets the view model. initViewsAndEvents then wires the views and adapter, observes
 * the view model's list for the chosen type and requests the first page. Each response reaches
 * observerData, which replaces the adapter's rows, stores the returned position for the next
 * request, switches load-more and the empty state, and reports the response to the data listener.
 * Row clicks travel from the adapter to the listener given to setListener.
 */
package com.dallevex.nimo.mine.personal.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.dallevex.nimo.common.widget.CommonLoaderMoreView
import com.dallevex.nimo.commons.base.BaseFragmentKt
import com.dallevex.nimo.commons.views.widget.OnLoadMoreListener
import com.dallevex.nimo.commons.views.widget.SnapPlayRecyclerView
import com.dallevex.nimo.event.EventCenter
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimo.mine.personal.R
import com.dallevex.nimo.mine.personal.adapter.PersonalAtFollowAdapter
import com.dallevex.nimo.mine.personal.module.PersonalFollowViewModel
import com.dallevex.nimo.mine.personal.utils.NormalItemDecoration
import com.dallevex.nimo.minebase.bean.PersonalAtBean
import com.dallevex.nimo.minebase.bean.PersonalAtRankBean
import com.dallevex.nimo.repository.mine.bean.PersonalAtFollowBean
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimo.utils.ResourceUtils
import com.calnorel.wupbean.nimo_buss.GetAnchorFollowOrFanListRsp

class PersonalPostAtFollowFragment : BaseFragmentKt(), OnLoadMoreListener {
    /**
     * The type allows null, but every use falls back to 0 through the elvis operator.
     */
    private var ownerUdbUserId : Long? = 0L
    /**
     * Either FOLLOWER_TYPE or FOLLOWING_TYPE. It selects the request, the observed data, the empty
     * text and the data-listener callback.
     */
    private var type = 0

    private var statusLayout: FrameLayout? = null
    private var emptyLayout: LinearLayout? = null
    private var emptyText: TextView? = null
    private var noSeeLayout: LinearLayout? = null
    private var recyclerView: SnapPlayRecyclerView? = null
    private var mLoadMoreView: CommonLoaderMoreView? = null

    private var personalFollowAdapter: PersonalAtFollowAdapter? = null

    private var personalFollowViewModel: PersonalFollowViewModel? = null

    /**
     * observerData sets both curPos and pageNum to each response's pos, so a response with pos 20
     * makes the next load-more request pass 20 for both. A pos of -1 or less ends paging.
     */
    private var curPos: Long = 0L
    private var pageNum: Long = 0L
    private var pageSize = 20

    companion object {
        const val TAG = "PersonalFollowFragment"
        const val OWNER_UdbUserID = "owner_udbUserId"
        const val TYPE = "type"

        const val FOLLOWER_TYPE = 0
        const val FOLLOWING_TYPE = 1

        /**
         * The values travel in the arguments Bundle, so onCreate can read them again after the
         * system re-creates the fragment.
         */
        fun getInstance(ownerUdbUserId: Long = 0L, type: Int = FOLLOWER_TYPE): PersonalPostAtFollowFragment {
            return PersonalPostAtFollowFragment().apply {
                arguments = Bundle().apply {
                    putLong(OWNER_UdbUserID, ownerUdbUserId)
                    putInt(TYPE, type)
                }
            }
        }
    }

    private var listener: PersonalAtDialog.IOnClickListener? = null
    private var dataListener: PersonalAtDialog.IDataListener? = null

    /**
     * Either listener may be null. The forwarded row callbacks then do nothing, and observerData
     * reports no counts.
     */
    fun setListener(listener: PersonalAtDialog.IOnClickListener?, dataListener: PersonalAtDialog.IDataListener?) {
        this.listener = listener
        this.dataListener = dataListener
    }

    /**
     * Every row whose user id matches is marked, with one full notifyDataSetChanged per match.
     * Nothing happens when no row matches or the adapter is not built yet.
     */
    fun updateSelected(udbUserId: Long, isSelect: Boolean) {
        personalFollowAdapter?.data?.forEach { data ->
            val isCurId = data?.data?.udbUserId == udbUserId
            if (isCurId) {
                data.isSelected = isSelect
                personalFollowAdapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onScroll(scrolledDistance: Int, totalDistance: Int, upOrDown: Boolean) {

    }

    override fun onFirstPositionTop(firstPositionTop: Int) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // A missing key gives 0 from getLong and FOLLOWER_TYPE from getInt. Any exception is
            // swallowed, and the fields keep their defaults.
            kotlin.runCatching {
                ownerUdbUserId = getLong(OWNER_UdbUserID)
                type = getInt(TYPE, FOLLOWER_TYPE)
            }
        }

        // The view model is scoped to this fragment, so it and its LiveData outlive re-creation of
        // the view.
        personalFollowViewModel = ViewModelProviders.of(this).get(PersonalFollowViewModel::class.java)
    }

    override fun getContentViewLayoutID(): Int = R.layout.fragment_post_at_fragment

    override fun isBindEventBusHere(): Boolean = true

    override fun initViewsAndEvents() {

        statusLayout = view?.findViewById(R.id.status_layout)
        emptyLayout = view?.findViewById(R.id.empty_layout)
        emptyText = view?.findViewById(R.id.empty_text)
        noSeeLayout = view?.findViewById(R.id.no_see_layout)

        recyclerView = view?.findViewById(R.id.follow_recycler_view)
        // When the footer is some other type, mLoadMoreView stays null and every footer status
        // change below is skipped.
        if (recyclerView?.loadMoreFooterView is CommonLoaderMoreView) {
            mLoadMoreView = recyclerView?.loadMoreFooterView as CommonLoaderMoreView
        }


        personalFollowAdapter = PersonalAtFollowAdapter(type, ownerUdbUserId ?: 0L, object : PersonalAtDialog.IOnClickListener {

            override fun curChooseFollowItem(isSelected: Boolean, info: PersonalAtFollowBean?, type: Int, callback: (Boolean) -> Unit) {
                listener?.curChooseFollowItem(isSelected, info, type, callback)
            }

            override fun curChooseRankItem(isSelected: Boolean, rank: PersonalAtRankBean?, callback: (Boolean) -> Unit) {
                listener?.curChooseRankItem(isSelected, rank, callback)
            }

            override fun clickSend(array: ArrayList<PersonalAtBean>) {
                listener?.clickSend(array)
            }

            // The bounds check keeps notifyItemChanged within the current list. A null adapter
            // counts as 0 items, so no position passes.
            override fun updateAdatper(position: Int) {
                LogUtil.d("PersonalPostAtFollowFragment", "PersonalPostAtFollowFragment : updateAdatper ")
                if (position >= 0 && position < personalFollowAdapter?.itemCount ?: 0) {
                    personalFollowAdapter?.notifyItemChanged(position)
                }

            }
        })
        // Without an item animator, single-row refreshes after a selection change run without
        // change animations.
        recyclerView?.itemAnimator = null
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.addItemDecoration(NormalItemDecoration(ResourceUtils.getColor(context, R.color.common_splitline), R.id.follow_recycler_view))
        recyclerView?.setRecycleViewAdapter(personalFollowAdapter)
        recyclerView?.setOnLoadMoreListener(this)

        // Observers use the fragment's view lifecycle, so they are removed when the view is
        // destroyed. A type other than the two constants observes nothing.
        activity?.let {
            kotlin.runCatching {
                when(type){
                    FOLLOWER_TYPE -> {
                        personalFollowViewModel?.getFollowersData()?.observe(viewLifecycleOwner,{ observerData(it) })
                    }
                    FOLLOWING_TYPE -> {
                        personalFollowViewModel?.getFollowingsData()?.observe(viewLifecycleOwner,{ observerData(it) })
                    }
                }
            }
        }

        // pageNum is reset to 0 and curPos still holds its initial 0, so the first request starts
        // from the beginning.
        updateData(true)
    }

    /**
     * A null owner id compares as 0. A logged-out user never counts as the owner.
     */
    private fun isMySelf(): Boolean {
        return UserMgr.getInstance().isLogged && (ownerUdbUserId ?: 0L) == UserMgr.getInstance().userUdbId
    }

    private fun observerData(rsp: GetAnchorFollowOrFanListRsp?) {
        // Clearing the LOADING status here lets onLoadMore send its next request. This happens for
        // null responses too.
        mLoadMoreView?.status = CommonLoaderMoreView.Status.GONE

        rsp?.let { rp ->
            kotlin.runCatching {
                pageNum = rp.pos

                // The elvis binds tighter than the comparison, so a null list counts as size 0 and
                // is treated as empty.
                val isSizeZero = rp.followInfos?.size ?: 0 <= 0
                // This runs before the adapter receives the new rows, so the item-count check
                // inside showEmptyLayout sees the rows shown before this response.
                showEmptyLayout(type, isSizeZero)

                val list = ArrayList<PersonalAtFollowBean>()
                rp.followInfos?.forEach {
                    val followBean = PersonalAtFollowBean(it, false)
                    list.add(followBean)
                }
                // Every row built from this response starts unselected.
                personalFollowAdapter?.data = list

                curPos = rp.pos

                LogUtil.i("PersonalPostAtFollowFragment", "PersonalPostAtFollowFragment : observerData from: ${when(type){
                    FOLLOWER_TYPE -> { "follower" }
                    FOLLOWING_TYPE -> { "following" }
                    else -> { "else" }
                }}, pos: $curPos")

                // A pos of -1 or less marks the last page: paging stops and the footer shows its
                // tips state.
                if(rp.pos <= -1){
                    recyclerView?.setLoadMoreEnabled(false)
                    mLoadMoreView?.status = CommonLoaderMoreView.Status.TIPS
                }else{
                    recyclerView?.setLoadMoreEnabled(true)
                    mLoadMoreView?.status = CommonLoaderMoreView.Status.GONE
                }

                when (type) {
                    FOLLOWER_TYPE -> {
                        dataListener?.followersNum(rp)
                    }
                    FOLLOWING_TYPE -> {
                        dataListener?.followNum(rp)
                    }
                }
            }
        } ?: let {
            recyclerView?.setLoadMoreEnabled(false)
            showEmptyLayout(type, true)
        }

    }

    /**
     * The method changes nothing while the adapter holds any row. Otherwise the whole status
     * layout and its empty view are shown or hidden together.
     */
    private fun showEmptyLayout(type: Int, isEmpty: Boolean) {
        statusLayout?.apply {
            kotlin.runCatching {
                if (this@PersonalPostAtFollowFragment.personalFollowAdapter?.itemCount ?: 0 > 0) {
                    return@runCatching
                }

                if (isEmpty) {
                    visibility = View.VISIBLE
                    emptyLayout?.visibility = View.VISIBLE
                    // The owner sees prompt text and other users see a not-yet message. Any type
                    // other than FOLLOWER_TYPE gets the following variant.
                    if(isMySelf()){
                        emptyText?.text =
                            ResourceUtils.getString(context, if(type == FOLLOWER_TYPE) R.string.user_followlist_follower_tips1 else R.string.user_followlist_followeing_tips1)
                    }else{
                        emptyText?.text =
                            ResourceUtils.getString(context, if(type == FOLLOWER_TYPE) R.string.user_followlist_followerslist_notyet else R.string.user_followlist_followinglist_notyet)
                    }
                } else {
                    visibility = View.GONE
                    emptyLayout?.visibility = View.GONE
                }

            }
        }
    }

    /**
     * Nothing is sent for a logged-out user.
     */
    fun doFollowAction(activity: Activity, udbUserId: Long = 0L, roomId: Long = 0L) {
        if (UserMgr.getInstance().isLogged) {
            personalFollowViewModel?.followAnchor(udbUserId,roomId)
        }
    }

    /**
     * isReset clears only pageNum; curPos keeps the pos of the last response.
     */
    private fun updateData(isReset: Boolean) {
        if (isReset) {
            pageNum = 0
        }

        // A type matching neither constant sends no request, so no response and no empty state
        // follow.
        when (type) {
            FOLLOWER_TYPE -> personalFollowViewModel?.getFollowers(ownerUdbUserId ?: 0L, pageNum, pageSize, curPos)
            FOLLOWING_TYPE -> personalFollowViewModel?.getFollowing(ownerUdbUserId ?: 0L, pageNum, pageSize, curPos)
        }
    }

    override fun onEventComing(eventCenter: EventCenter<*>) {

    }

    override fun onLoadMore() {
        mLoadMoreView?.apply {
            kotlin.runCatching {
                // The LOADING guard drops repeated triggers until observerData resets the status.
                // Without a footer view the whole body is skipped and no page is requested.
                if (status != CommonLoaderMoreView.Status.LOADING) {
                    status = CommonLoaderMoreView.Status.LOADING
                    LogUtil.d(TAG, "PersonalFollowFragment : onLoadMore page : " + pageNum)
                    updateData(false)
                }

            }
        }
    }
}
