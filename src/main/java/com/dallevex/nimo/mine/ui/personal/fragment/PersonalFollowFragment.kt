/*
 * Shows one page-by-page list of either the followers or the followings of one user, picked by the
 * arguments that getInstance puts in the bundle. onCreate must run first: it reads those arguments
 * and takes a PersonalFollowViewModel scoped to the host activity, so every fragment in that
 * activity shares one ViewModel. initViewsAndEvents then wires the views and adapter, observes
 * only the LiveData that matches type, and starts the first load. Each response comes back through
 * observerData, which fills the adapter, stores the server's pos as the cursor for the next page,
 * and switches load-more and the empty state. Follow and unfollow clicks call the ViewModel, and
 * EventBus events update single rows in place.
 */
package com.dallevex.nimo.mine.ui.personal.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.dallevex.nimo.EventBusManager
import com.dallevex.nimo.common.widget.CommonLoaderMoreView
import com.dallevex.nimo.common.widget.dialog.CommonTextDialog
import com.dallevex.nimo.common.widget.dialog.base.BaseCommonDialog
import com.dallevex.nimo.commons.base.BaseFragmentKt
import com.dallevex.nimo.commons.views.widget.OnLoadMoreListener
import com.dallevex.nimo.commons.views.widget.SnapPlayRecyclerView
import com.dallevex.nimo.event.LivingFollowStatusEvent
import com.dallevex.nimo.impl.FeatureManager
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimo.mine.ui.personal.activity.PersonalFollowListActivity
import com.dallevex.nimo.mine.ui.personal.adapter.PersonalFollowAdapter
import com.dallevex.nimo.mine.ui.personal.event.PersonalFollowChangeEvent
import com.dallevex.nimo.mine.ui.personal.iInterface.IPersonalAdapterClickListener
import com.dallevex.nimo.mine.ui.personal.module.PersonalFollowViewModel
import com.dallevex.nimo.mine.ui.personal.weiget.NormalItemDecoration
import com.dallevex.nimo.personal.util.PersonalDataReport
import com.dallevex.nimo.personal_impl.R
import com.dallevex.nimo.usersystem.util.PersonalUtil
import com.dallevex.nimo.utils.CommonViewUtil
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimo.utils.ResourceUtils
import com.dallevex.nimo.view.IPersonal
import com.calnorel.wup.nimo_buss.GetAnchorFollowOrFanListRsp
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe

class PersonalFollowFragment : BaseFragmentKt(), OnLoadMoreListener {
    private var recyclerView: SnapPlayRecyclerView? = null
    private var personalFollowAdapter: PersonalFollowAdapter? = null
    private var personalFollowViewModel: PersonalFollowViewModel? = null
    private var statusLayout: FrameLayout? = null
    private var emptyLayout: LinearLayout? = null
    private var emptyText: TextView? = null
    private var inviteLayout: TextView? = null
    private var noSeeLayout: LinearLayout? = null
    private var mLoadMoreView: CommonLoaderMoreView? = null
    private var personalApi: IPersonal? = null

    /**
     * The profile owner's id; a null value is treated as 0 wherever it is used.
     */
    private var ownerUdbUserId: Long? = 0
    /**
     * Picks the LiveData to observe and the request to send; only FOLLOWER_TYPE and FOLLOWING_TYPE
     * are handled, so any other value loads nothing.
     */
    private var type = FOLLOWER_TYPE
    /**
     * Set to 0 on refresh and replaced by the response's pos on every result, so after the first
     * page it holds the server cursor rather than a page count.
     */
    private var pageNum: Long = 0
    /**
     * Also holds the last response's pos and is sent with every request; a refresh does not reset
     * it.
     */
    private var curPos: Long = 0
    private var pageSize = 20
    /**
     * When false and the viewer is not the owner, no request is sent and the no-see view is shown
     * instead.
     */
    private var isOpen = true

    override fun getContentViewLayoutID(): Int {
        return R.layout.fragment_personal_follow
    }

    override fun initViewsAndEvents() {
        statusLayout = view?.findViewById(R.id.status_layout)
        emptyLayout = view?.findViewById(R.id.empty_layout)
        emptyText = view?.findViewById(R.id.empty_text)
        inviteLayout = view?.findViewById(R.id.invite_text)
        noSeeLayout = view?.findViewById(R.id.no_see_layout)
        recyclerView = view?.findViewById(R.id.follow_recycler_view)
        // If the footer is not a CommonLoaderMoreView, mLoadMoreView stays null and onLoadMore
        // never loads another page.
        val footer = recyclerView?.getLoadMoreFooterView() as? CommonLoaderMoreView
        footer?.let {
            mLoadMoreView = it
        }

        // Click action codes: 1 follows, 2 asks for confirmation before unfollowing, 3 opens the
        // profile; other codes are ignored. Null ids become 0, and runCatching swallows any
        // exception thrown by these calls.
        personalFollowAdapter = PersonalFollowAdapter(type, ownerUdbUserId ?: 0, object : IPersonalAdapterClickListener {
            override fun onClick(convertView: View, position: Int, action: Int, extraInfo: String, anchorId: Long?, targetId: Long?) {
                if (!CommonViewUtil.isInvalidActivity(activity)) {
                    activity?.runCatching {
                        when (action) {
                            1 -> {
                                doFollowAction(this, anchorId ?: 0, targetId ?: 0)
                            }
                            2 -> {
                                doUnFollowAction(this, anchorId ?: 0)
                            }
                            3 -> {
                                PersonalUtil.launch(this, anchorId ?: 0, targetId ?: 0)
                            }
                        }
                    }
                }
            }
        })
        recyclerView?.setItemAnimator(null)
        recyclerView?.setLayoutManager(LinearLayoutManager(context))
        recyclerView?.addItemDecoration(NormalItemDecoration(R.id.follow_recycler_view
            , ResourceUtils.getColor(R.color.common_splitline)))

        recyclerView?.setRecycleViewAdapter(personalFollowAdapter)
        recyclerView?.setOnLoadMoreListener(this)

        inviteLayout?.setOnClickListener {
            activity?.runCatching {
                if (!CommonViewUtil.isInvalidActivity(this) && this is PersonalFollowListActivity) {
                    // Only a PersonalFollowListActivity host reacts to the invite click; with any
                    // other host the click does nothing.
                    this.jumpShare(27)
                }
            }
        }

        // Only the LiveData that matches type is observed, with the activity as lifecycle owner.
        // The trailing Unit makes the block's result Unit, so the if with no final else is not
        // used as a value.
        activity?.runCatching {
            if (type == FOLLOWER_TYPE) {
                personalFollowViewModel?.followersData?.observe(this, Observer {
                    observerData(it)
                })
            } else if (type == FOLLOWING_TYPE) {
                personalFollowViewModel?.followingsData?.observe(this, Observer {
                    observerData(it)
                })
            }
            Unit
        }

        // A private list that belongs to someone else shows the no-see view; updateData below then
        // sends no request, so this view stays.
        if (!isShowOpen()) {
            statusLayout?.visibility = View.VISIBLE
            emptyLayout?.visibility = View.GONE
            noSeeLayout?.visibility = View.VISIBLE
        }

        // The first load is a refresh, so pageNum starts at 0.
        updateData(true)

        // Adjust the following count after a follow change and broadcast it
        personalFollowViewModel?.followResult?.observe(this, Observer { followResult ->
            if (type == FOLLOWER_TYPE) {
                // Only the follower fragment reacts here. It changes subscribeCount on the
                // following list's response held in the shared ViewModel: a positive relationship
                // on a count of 5 gives 6, and a non-positive one on 0 leaves 0. The changed
                // response object is then posted, and nothing is posted while followingsData has
                // no value yet.
                val followingGetAnchorFollowOrFanListRsp = personalFollowViewModel?.followingsData?.value
                if (followResult.getRelationShip() > 0) {
                    if (followingGetAnchorFollowOrFanListRsp != null) {
                        followingGetAnchorFollowOrFanListRsp.subscribeCount++
                    }
                } else if (followingGetAnchorFollowOrFanListRsp != null && followingGetAnchorFollowOrFanListRsp.subscribeCount > 0) {
                    followingGetAnchorFollowOrFanListRsp.subscribeCount--
                }
                followingGetAnchorFollowOrFanListRsp?.let {
                    EventBusManager.post(PersonalFollowChangeEvent(it))
                }
            }

        })

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        personalApi = FeatureManager.getFeature(IPersonal::class.java)

        val args = arguments
        // Any exception while reading the arguments is swallowed, so the defaults stay: owner 0,
        // follower list, open.
        args?.runCatching {
            ownerUdbUserId = getLong(OWNER_UdbUserID, 0)
            type = getInt(TYPE, FOLLOWER_TYPE)
            isOpen = getBoolean(IS_OPEN, true)
            LogUtil.d(TAG, "PersonalFollowFragment : onCreate isOpen: $isOpen, type: $type")
        }
        activity?.runCatching {
            // Scoped to the activity, so this fragment can read followingsData even when it shows
            // followers.
            personalFollowViewModel = ViewModelProviders.of(this).get(PersonalFollowViewModel::class.java)
        }
    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }

    /**
     * Delivered on the main thread; changes one row's relationship by anchorId without fetching
     * the list again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowStatusChanged(event: LivingFollowStatusEvent) {
        if (CommonViewUtil.isInvalidActivity(activity)) {
            return
        }
        personalFollowAdapter?.updateOneItem(event.anchorId, event.relationShip)
    }


    override fun onFirstPositionTop(position: Int) {

    }

    override fun onScroll(position: Int, offset: Int, isUp: Boolean) {

    }

    override fun onLoadMore() {

        mLoadMoreView?.runCatching {
            // The LOADING check drops repeat calls while a page is in flight; observerData later
            // sets the footer to GONE or TIPS, which allows the next load.
            if (status != CommonLoaderMoreView.Status.LOADING) {
                status = CommonLoaderMoreView.Status.LOADING
                LogUtil.d(TAG, "PersonalFollowFragment : onLoadMore page : $pageNum")
                updateData(false)
            }
        }

    }

    /**
     * Logged-in users follow at once and a report with status 1 is sent; others are sent to login
     * with request code 2029 and from=personal, and the follow is not made here.
     */
    fun doFollowAction(activity: Activity, anchorId: Long = 0, targetId: Long = 0) {
        if (UserMgr.getInstance().isLogged()) {
            personalFollowViewModel?.followAnchor(anchorId, targetId)
            PersonalDataReport.followReport("usr/click/followlist/follow-status", UserMgr.getInstance().userUdbId, ownerUdbUserId, 1)
        } else {
            val bundle = Bundle()
            bundle.putString("from", "personal")
            personalApi?.launchLogin(activity, 2029, bundle)
        }
    }


    /**
     * Unfollowing always goes through the confirmation dialog.
     */
    fun doUnFollowAction(activity: Activity, anchorId: Long = 0) {
        showUnFollowDialog(activity, anchorId)
    }

    /**
     * Always false when logged out; a null owner id is compared as 0.
     */
    private fun isMySelf(): Boolean {
        if (UserMgr.getInstance().isLogged()) {
            if ((ownerUdbUserId ?: 0) == (UserMgr.getInstance().userUdbId)) {
                return true
            }
        }
        return false
    }

    /**
     * The owner always sees their own list, whatever isOpen says.
     */
    private fun isShowOpen(): Boolean {
        if (isMySelf()) {
            return true
        }
        return isOpen
    }

    private fun observerData(rsp: GetAnchorFollowOrFanListRsp?) {
        mLoadMoreView?.setStatus(CommonLoaderMoreView.Status.GONE)

        // A null response turns off load-more and shows the empty state for the current type.
        rsp ?: let {
            recyclerView?.setLoadMoreEnabled(false)
            showEmptyLayout(type, true)
            return
        }

        rsp.runCatching {
            // pos is the cursor for the next request: with pos 40 the next call sends pageNum 40
            // and curPos 40, and with pos -1 or below the list is over.
            pageNum = this.pos
            // Runs before setData, so itemCount inside showEmptyLayout still counts only the rows
            // from earlier pages.
            showEmptyLayout(type, followInfos == null || followInfos.size <= 0)
            personalFollowAdapter?.setData(this.followInfos)
            curPos = this.pos
            LogUtil.i(TAG, "PersonalFollowFragment : observerData from: ${if (type == FOLLOWER_TYPE) "follower" else if (type == FOLLOWING_TYPE) "following" else "else"}, pos: $curPos")
            // At the end, load-more is turned off and the footer shows its tips state; otherwise
            // the footer is hidden and more pages can load.
            if (this.pos <= -1) {
                this@PersonalFollowFragment.recyclerView?.setLoadMoreEnabled(false)
                mLoadMoreView?.setStatus(CommonLoaderMoreView.Status.TIPS)
            } else {
                this@PersonalFollowFragment.recyclerView?.setLoadMoreEnabled(true)
                mLoadMoreView?.setStatus(CommonLoaderMoreView.Status.GONE)
            }
        }
    }

    private fun showEmptyLayout(type: Int, showEmptyLayout: Boolean) {
        statusLayout?.runCatching {
            // Once the adapter has rows, an empty later page changes nothing. For example, 20 rows
            // followed by an empty page leave the list visible, while an empty first page shows
            // the empty view.
            if ((personalFollowAdapter?.itemCount ?: 0) > 0) {
                return
            }
            if (showEmptyLayout) {
                visibility = View.VISIBLE
                emptyLayout?.visibility = View.VISIBLE

                // The owner and a visitor get different empty-state texts for each list type.
                if (isMySelf()) {
                    emptyText?.text = if (type == FOLLOWER_TYPE) ResourceUtils.getString(R.string.user_followlist_follower_tips1) else ResourceUtils.getString(R.string.user_followlist_followeing_tips1)
                } else {
                    emptyText?.text = if (type == FOLLOWER_TYPE) ResourceUtils.getString(R.string.user_followlist_followerslist_notyet) else ResourceUtils.getString(R.string.user_followlist_followinglist_notyet)
                }

            } else {
                visibility = View.GONE
                emptyLayout?.visibility = View.GONE
            }

            // The invite text shows only on the owner's own empty follower list.
            if (isMySelf() && type == FOLLOWER_TYPE && showEmptyLayout) {
                inviteLayout?.visibility = View.VISIBLE
            } else {
                inviteLayout?.visibility = View.GONE
            }
        }
    }

    private fun showUnFollowDialog(activity: Activity, anchorId: Long = 0) {
        if (CommonViewUtil.isInvalidActivity(activity)) {
            return
        }

        // Here the negative button does the unfollow and the positive button only closes the
        // dialog.
        val dialog = CommonTextDialog(activity)
                .setPositiveButtonText(ResourceUtils.getString(R.string.never_mind))
                .setNegativeButtonText(ResourceUtils.getString(R.string.unfollow))
                .setMessage(ResourceUtils.getString(R.string.unfollow_dialog))
                .setDialogButtonClickListener(object : BaseCommonDialog.DialogButtonClickListener {
                    override fun onNegativeButtonClick(baseCommonDialog: BaseCommonDialog, view: View) {
                        baseCommonDialog.dismissDialog()
                        // After dismissing, the unfollow request is sent and a report with status
                        // 0 is recorded.
                        personalFollowViewModel?.unFollowAnchor(anchorId)
                        PersonalDataReport.followReport("usr/click/followlist/follow-status", UserMgr.getInstance().userUdbId, ownerUdbUserId, 0)
                    }

                    override fun onPositiveButtonClick(baseCommonDialog: BaseCommonDialog, view: View) {
                        baseCommonDialog.dismissDialog()
                    }
                })
        dialog.show()
    }

    /**
     * Both branches send a request only when isShowOpen is true, so a private list that belongs to
     * someone else never fetches data.
     */
    private fun updateData(isRefresh: Boolean) {
        if (isRefresh) {
            pageNum = 0
        }
        when (type) {
            FOLLOWER_TYPE -> {
                if (isShowOpen()) {
                    personalFollowViewModel?.getFollowers(ownerUdbUserId ?: 0, pageNum, pageSize, curPos)
                }
            }
            FOLLOWING_TYPE -> {
                if (isShowOpen()) {
                    personalFollowViewModel?.getFollowing(ownerUdbUserId ?: 0, pageNum, pageSize, curPos)
                }
            }
        }
    }

    companion object {
        const val TAG = "PersonalFollowFragment"
        const val OWNER_UdbUserID = "owner_udbUserId"
        const val TYPE = "type"
        const val IS_OPEN = "isOpen"

        const val FOLLOWER_TYPE = 0
        const val FOLLOWING_TYPE = 1

        /**
         * Puts all three values in the arguments bundle for onCreate to read; the default type 0
         * equals FOLLOWER_TYPE.
         */
        fun getInstance(ownerUdbUserId: Long = 0, type: Int = 0, isOpen: Boolean): PersonalFollowFragment {
            val fragment = PersonalFollowFragment()
            val bundle = Bundle()
            bundle.putLong(OWNER_UdbUserID, ownerUdbUserId)
            bundle.putInt(TYPE, type)
            bundle.putBoolean(IS_OPEN, isOpen)
            fragment.arguments = bundle
            return fragment
        }
    }
}
