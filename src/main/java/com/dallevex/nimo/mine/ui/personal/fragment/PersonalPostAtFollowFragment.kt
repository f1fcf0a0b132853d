/*
 * Shows a paged list of either the followers or the followings of an owner user, for picking
 * people to mention, and passes selection clicks out to a listener. onCreate reads the owner id
 * and list type from the arguments that getInstance builds, then obtains the view model.
 * initViewsAndEvents wires the views, observes the LiveData for that list type and requests the
 * first page. Each response goes through observerData, which fills the adapter, stores the
 * returned pos as the next page cursor and switches the load-more footer. onLoadMore asks for the
 * next page only while no load is in progress.
 */
package com.dallevex.nimo.mine.ui.personal.fragment

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.dallevex.nimo.common.widget.CommonLoaderMoreView
import com.dallevex.nimo.commons.base.BaseFragmentKt
import com.dallevex.nimo.commons.views.widget.OnLoadMoreListener
import com.dallevex.nimo.commons.views.widget.SnapPlayRecyclerView
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimo.mine.ui.personal.adapter.PersonalAtFollowAdapter
import com.dallevex.nimo.mine.ui.personal.bean.PersonalAtRankBean
import com.dallevex.nimo.mine.ui.personal.module.PersonalFollowViewModel
import com.dallevex.nimo.mine.ui.personal.weiget.NormalItemDecoration
import com.dallevex.nimo.personal_impl.R
import com.dallevex.nimo.repository.mine.bean.PersonalAtBeanForSdk
import com.dallevex.nimo.repository.mine.bean.PersonalAtFollowBeanForSdk
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimo.utils.ResourceUtils
import com.calnorel.wup.nimo_buss.GetAnchorFollowOrFanListRsp

class PersonalPostAtFollowFragment : BaseFragmentKt(), OnLoadMoreListener {
    /**
     * The list kind is FOLLOWER_TYPE or FOLLOWING_TYPE; any other value registers no observer and
     * makes updateData send no request.
     */
    private var type: Int = 0
    private var ownerUdbUserId: Long? = 0
    private var pageSize :Int = 20
    /**
     * pageNum and curPos are both set to the pos of the latest response and sent with the next
     * request; updateData(true) resets only pageNum to 0, so curPos keeps its last value.
     */
    private var pageNum: Long = 0
    private var curPos: Long = 0
    private var personalFollowAdapter: PersonalAtFollowAdapter? = null
    private var personalFollowViewModel: PersonalFollowViewModel? = null
    private var statusLayout: FrameLayout? = null
    private var emptyLayout: LinearLayout? = null
    private var emptyText:TextView? = null
    private var noSeeLayout: LinearLayout? = null
    private var recyclerView: SnapPlayRecyclerView? = null
    private var mLoadMoreView: CommonLoaderMoreView? = null

    private var dataListener: PersonalAtDialog.IDataListener? = null
    private var listener: PersonalAtDialog.IOnClickListener? = null

    companion object {
        const val TAG: String = "PersonalFollowFragment"
        const val TYPE: String = "type"
        const val OWNER_UdbUserID: String = "owner_udbUserId"
        const val FOLLOWER_TYPE: Int = 0
        const val FOLLOWING_TYPE: Int = 1

        /**
         * With both defaults this builds a follower list for owner id 0. The values go into the
         * arguments so onCreate reads them back, including after the fragment is recreated.
         */
        fun getInstance(ownerUdbUserId: Long = 0, type: Int = 0): PersonalPostAtFollowFragment {
            val fragment = PersonalPostAtFollowFragment()
            val args = Bundle()
            args.putLong(OWNER_UdbUserID, ownerUdbUserId)
            args.putInt(TYPE, type)
            fragment.arguments = args
            return fragment
        }
    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }
    /**
     * Chooses the empty-list wording: true only when a user is logged in and the owner id, with
     * null counted as 0, equals that user's id.
     */
    private fun isMySelf(): Boolean {
        return UserMgr.getInstance()
            .isLogged() && (ownerUdbUserId ?: 0) == UserMgr.getInstance().userUdbId
    }
    override fun getContentViewLayoutID(): Int {
        return R.layout.fragment_post_at_fragment
    }

    override fun initViewsAndEvents() {
        statusLayout = view?.findViewById(R.id.status_layout)
        emptyLayout = view?.findViewById(R.id.empty_layout)
        emptyText = view?.findViewById(R.id.empty_text)
        noSeeLayout = view?.findViewById(R.id.no_see_layout)
        recyclerView = view?.findViewById(R.id.follow_recycler_view)
        (recyclerView?.loadMoreFooterView as? CommonLoaderMoreView)?.let {
            mLoadMoreView = it
        }

        // Every adapter callback is forwarded to the listener from setListener, which is read when
        // the callback fires, so clicks made before setListener is called are dropped.
        personalFollowAdapter = PersonalAtFollowAdapter(type, ownerUdbUserId?: 0, object :PersonalAtDialog.IOnClickListener{
            override fun clickSend(datas: java.util.ArrayList<PersonalAtBeanForSdk>) {
                listener?.clickSend(datas)
            }

            override fun curChooseFollowItem(addOrDelete: Boolean, itemBeanForSdk: PersonalAtFollowBeanForSdk?, position: Int, callback: ((Boolean) -> Unit)?) {
                listener?.curChooseFollowItem(addOrDelete, itemBeanForSdk, position, callback)
            }

            override fun curChooseRankItem(addOrDelete: Boolean, rankBean: PersonalAtRankBean?, callback: ((Boolean) -> Unit)?) {
                listener?.curChooseRankItem(addOrDelete, rankBean, callback)
            }

            override fun updateAdatper(position: Int) {
                LogUtil.d("PersonalPostAtFollowFragment", "PersonalPostAtFollowFragment : updateAdatper ")
                // The bounds check keeps an out-of-range position away from notifyItemChanged;
                // with no adapter the count is 0 and nothing is refreshed.
                if (position >= 0 && position < (personalFollowAdapter?.itemCount ?: 0)){
                    personalFollowAdapter?.notifyItemChanged(position)
                }
            }

        })
        // With no item animator, the per-item change notifications from the selection callbacks
        // redraw rows in place without a change animation.
        recyclerView?.setItemAnimator(null)
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.addItemDecoration(
            NormalItemDecoration(
                R.id.follow_recycler_view,
                ResourceUtils.getColor(R.color.common_splitline)
            )
        )
        recyclerView?.setRecycleViewAdapter(personalFollowAdapter)
        recyclerView?.setOnLoadMoreListener(this)
        val act = activity
        if (null != act) {
            // Both observers are bound to the fragment's view lifecycle, so they are removed when
            // the view is destroyed. A `type` other than the two constants registers nothing.
            runCatching {
                when (type) {
                    FOLLOWER_TYPE -> {
                        personalFollowViewModel?.followersData
                            ?.observe(viewLifecycleOwner, Observer { observerData(it) })
                    }
                    FOLLOWING_TYPE -> {
                        personalFollowViewModel?.followingsData
                            ?.observe(viewLifecycleOwner, Observer { observerData(it) })
                    }
                    else -> {}
                }
            }
        }
        // Loads the first page: pageNum is reset to 0, while curPos is still 0 on a new instance.
        updateData(true)
    }

    override fun onFirstPositionTop(visible: Int) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A failure while reading the arguments is swallowed, which leaves the owner id and
            // type at 0.
            runCatching {
                ownerUdbUserId = it.getLong( OWNER_UdbUserID, 0)
                type = it.getInt(TYPE, 0)
            }
        }
        // The view model is scoped to this fragment, so it and its LiveData outlive view
        // recreation but not the fragment.
        personalFollowViewModel = ViewModelProviders.of(this)
            .get(PersonalFollowViewModel::class.java!!)
    }

    override fun onLoadMore() {
        mLoadMoreView?.let {
            runCatching {
                // The LOADING status serves as the in-flight guard: repeated triggers are ignored
                // until observerData sets the footer to GONE or TIPS.
                if (it.status != CommonLoaderMoreView.Status.LOADING) {
                    it.status = CommonLoaderMoreView.Status.LOADING
                    LogUtil.d(TAG, "PersonalFollowFragment : onLoadMore page : $pageNum")
                    updateData(false)
                }
            }
        }
    }

    override fun onScroll(lastItem: Int, itemCount: Int, loadMoreEnabled: Boolean) {
    }

    private fun observerData(getAnchorFollowOrFanListRsp: GetAnchorFollowOrFanListRsp?) {
        // The footer is cleared first, so a null response also takes it out of LOADING.
        mLoadMoreView?.status = CommonLoaderMoreView.Status.GONE
        // run returns the non-null Result of runCatching, so the fallback below runs only for a
        // null response; an exception inside is caught and skips the rest of the block.
        getAnchorFollowOrFanListRsp?.run {
            runCatching {
                pageNum = getAnchorFollowOrFanListRsp.pos
                // Elvis binds tighter than <=, so this is true when followInfos is null or empty.
                // It runs before setData, so the item-count check in showEmptyLayout sees the rows
                // held before this response.
                showEmptyLayout(type, followInfos?.size ?: 0 <= 0)
                val list = ArrayList<PersonalAtFollowBeanForSdk>()
                getAnchorFollowOrFanListRsp.followInfos?.forEach {
                    // Every row from a response starts out unselected.
                    list.add(PersonalAtFollowBeanForSdk(it,false))
                }
                personalFollowAdapter?.setData(list)
                curPos = pos
                val from = if (type == FOLLOWER_TYPE) "follower" else (if (type == FOLLOWING_TYPE) "following" else "else")
                LogUtil.i(
                    "PersonalPostAtFollowFragment",
                    "PersonalPostAtFollowFragment : observerData from: $from, pos: $curPos"
                )
                // A pos of -1 or lower marks the last page, which turns off load-more and puts the
                // footer in its tips state. Any other pos, for example 20, keeps paging enabled
                // and becomes the next cursor.
                if (getAnchorFollowOrFanListRsp.pos <= -1) {
                    recyclerView?.setLoadMoreEnabled(false)
                    mLoadMoreView?.status = CommonLoaderMoreView.Status.TIPS
                } else {
                    recyclerView?.setLoadMoreEnabled(true)
                    mLoadMoreView?.status = CommonLoaderMoreView.Status.GONE
                }
                // The whole response goes to the data listener method that matches the list kind.
                when (type) {
                    FOLLOWER_TYPE -> {
                        dataListener?.followersNum(getAnchorFollowOrFanListRsp)
                    }
                    FOLLOWING_TYPE -> {
                        dataListener?.followNum(getAnchorFollowOrFanListRsp)
                    }
                    else -> {}
                }
            }
        } ?: let {
            // A null response stops paging and asks for the empty layout, which stays hidden if
            // the adapter already has rows.
            recyclerView?.setLoadMoreEnabled(false)
            showEmptyLayout(type, true)
        }

    }

    /**
     * Both callers pass the type field, so the parameter matches the field.
     */
    private fun showEmptyLayout(type: Int, visible: Boolean) {
        statusLayout?.run {
            runCatching {
                if ((personalFollowAdapter?.itemCount?: 0) > 0) {
                    // run and runCatching are inline, so this return leaves showEmptyLayout
                    // itself; when rows exist, the empty layout's visibility is left unchanged in
                    // either direction.
                    return//列表已有数据时不展示空页面
                }
                if (visible) {
                    statusLayout?.visibility = View.VISIBLE
                    emptyLayout?.visibility = View.VISIBLE
                    // The owner viewing their own list gets the tips wording and anyone else gets
                    // the not-yet wording; any type other than FOLLOWER_TYPE uses the following
                    // strings.
                    if (isMySelf()) {
                        emptyText?.text = if (type == FOLLOWER_TYPE) ResourceUtils.getString(R.string.user_followlist_follower_tips1) else ResourceUtils.getString(
                                    R.string.user_followlist_followeing_tips1
                                )
                    } else {
                        emptyText?.text = if (type == FOLLOWER_TYPE) ResourceUtils.getString(R.string.user_followlist_followerslist_notyet) else ResourceUtils.getString(
                                    R.string.user_followlist_followinglist_notyet
                                )
                    }
                } else {
                    statusLayout?.visibility = View.GONE
                    emptyLayout?.visibility = View.GONE
                }
            }
        }
    }

    private fun updateData(isFirst: Boolean) {
        if (isFirst) {
            pageNum = 0
        }
        // A type that matches neither constant sends no request, so no response reaches
        // observerData.
        when (type) {
            FOLLOWER_TYPE -> {
                personalFollowViewModel?.getFollowers(ownerUdbUserId ?: 0, pageNum, pageSize,curPos)
            }
            FOLLOWING_TYPE -> {
                personalFollowViewModel?.getFollowing(ownerUdbUserId ?: 0, pageNum, pageSize, curPos)
            }
        }
    }

    fun setListener(
        listener: PersonalAtDialog.IOnClickListener?,
        dataListener: PersonalAtDialog.IDataListener?
    ) {
        this.listener = listener
        this.dataListener = dataListener
    }
    fun updateSelected(currentUdbId:Long, isSelected:Boolean) {
        // Marks every adapter row whose user id matches. Each match triggers a full refresh, so
        // duplicate ids refresh more than once, and no match changes nothing.
        personalFollowAdapter?.getData()?.forEach {
            if (it?.data?.udbUserId == currentUdbId) {
                it.isSelected = isSelected
                personalFollowAdapter?.notifyDataSetChanged()
            }
        }
    }
}
