/*
 * Shows a paged list of hot hashtags and keeps each row's follow state and count in sync with
 * follow and unfollow actions. initViewsAndEvents gets a view model shared across the activity,
 * observes its list, follow and unfollow results, then starts a refresh. loadDataForRecyclerView
 * requests a page by cursor and sets isRefresh, and the list observer uses that flag to either
 * replace the rows or append to them. Row taps open a tag web page, and subscribe taps go through
 * the view model. Successful follow changes are broadcast as HashTagFollowEvent and applied to the
 * adapter.
 */
package com.dallevex.nimo.mine.ui.personal.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.dallevex.nimo.EventBusManager
import com.dallevex.nimo.app_main.viewmodel.CommunityHashTagViewModule
import com.dallevex.nimo.common.utils.PersonalUrlUtil
import com.dallevex.nimo.common.widget.CommonLoaderMoreView
import com.dallevex.nimo.common.widget.dialog.CommonTextDialog
import com.dallevex.nimo.common.widget.dialog.base.BaseCommonDialog
import com.dallevex.nimo.impl.FeatureManager
import com.dallevex.nimo.login.server.event.LoginStateEvent
import com.dallevex.nimo.mine.ui.personal.adapter.PersonalBaseRecyclerAdapter
import com.dallevex.nimo.mine.ui.personal.utils.safeToInt
import com.dallevex.nimo.personal.bean.HashTagFollowEvent
import com.dallevex.nimo.personal.util.PersonalDataReport
import com.dallevex.nimo.personal.view.PersonalHashTagItemView
import com.dallevex.nimo.personal_impl.R
import com.dallevex.nimo.repository.api.PersonalHostUrl
import com.dallevex.nimo.utils.CommonViewUtil
import com.dallevex.nimo.utils.ResourceUtils
import com.dallevex.nimo.view.IPersonal
import com.calnorel.wup.nimo_buss.CommunityHashTagView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 热门
 */
class PersonalHotHashTagFragment : PersonalBaseRecyclerViewFragment() {

    companion object {
        const val TAG = "PersonalHotHashTagFragment"
        const val PARAMS_UDB_USER_ID = "udbUserId"
        const val PARAMS_FROM = "from"

        /**
         * Puts the user id and the from value into the arguments bundle under the keys above.
         */
        fun newInstance(udbUserId: Long, from: Int): PersonalHotHashTagFragment {
            val fragment = PersonalHotHashTagFragment()
            val bundle = Bundle()
            bundle.putLong(PARAMS_UDB_USER_ID, udbUserId)
            bundle.putInt(PARAMS_FROM, from)
            fragment.arguments = bundle
            return fragment
        }
    }

    internal var viewModel: CommunityHashTagViewModule? = null
    private var personalApi: IPersonal? = null
    /**
     * Paging token taken from each loaded page. A refresh resets it to null, and a null cursor is
     * sent to the view model as an empty string.
     */
    private var cursor: String? = ""
    /**
     * Set by loadDataForRecyclerView before each request. The list observer reads it to decide
     * whether the incoming page replaces the rows or is appended to them.
     */
    private var isRefresh = true
    private var adapter: PersonalHotHashAdapter? = null

    /**
     * Reloads from the first page when the login state changes, but only while the fragment is
     * added to an activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginEvent(event: LoginStateEvent) {
        if (isAdded) {
            onRefresh()
        }
    }

    /**
     * Applies a follow change made elsewhere to the matching row's follow flag and count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun followEvent(event: HashTagFollowEvent) {
        adapter?.updateData(event.mHashTagId, event.mIsFollow)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // May be null; clickItem checks it before opening the tag page.
        personalApi = FeatureManager.getFeature(IPersonal::class.java)
    }

    /**
     * Does nothing; item taps are handled by the listener passed to the adapter in
     * getRecyclerViewAdapter.
     */
    override fun getItemClickListener(): IOnItemClickListener? {
        return object : IOnItemClickListener {
            override fun onClick(position: Int, item: Any?) {
            }
        }
    }

    override fun getRecyclerViewAdapter(): PersonalBaseRecyclerAdapter<CommunityHashTagView>? {
        adapter = PersonalHotHashAdapter(requireContext(), from, object : PersonalHashTagItemView.IOnClickListener {
            override fun clickItem(position: Int, itemData: CommunityHashTagView) {
                // The tag name goes through getEncodeParam before it is placed in the _title query
                // parameter.
                val decode = PersonalUrlUtil.getEncodeParam(itemData.hashName)
                // For hashId "42" this yields the tag video URL plus
                // "?_tagId=42&_tagType=12&_title=<name>&_layout=1&_isImgPost=1", with common
                // parameters then added by urlWithCommonParams.
                val hashTagLiveUrl = PersonalUrlUtil.urlWithCommonParams(
                    PersonalHostUrl.TAG_VIDEO_URL.serverUrl
                        + "?" + "_tagId="
                        + itemData.hashId + "&_tagType=12" + "&_title="
                        + decode + "&_layout=1"
                        + "&_isImgPost=1"
                )
                // context!! throws if the fragment is no longer attached when the tap arrives.
                if (personalApi != null) {
                    personalApi?.gotoWebActivity(context!!, hashTagLiveUrl, "")
                }
                val rptParams: HashMap<String, String> = PersonalDataReport.getHashTagParams(itemData.hashName, itemData.hashId)
                rptParams["position"] = position.toString()
                PersonalDataReport.reportHashTag("click/hashtag_card", "hashtag_list_hot", rptParams)
            }

            // Following is sent straight away. Unfollowing first needs confirmation in a dialog,
            // and only its "unfollow" button calls the view model.
            override fun clickSubscribe(follow: Boolean, itemData: CommunityHashTagView) {
                if (follow) {
                    viewModel?.followHashTag(itemData.hashId.safeToInt())
                } else {
                    // No dialog is shown for an invalid activity, so the unfollow request is
                    // dropped.
                    if (CommonViewUtil.isInvalidActivity(activity)) {
                        return
                    }
                    CommonTextDialog(activity)
                        .setPositiveButtonText(ResourceUtils.getString(R.string.never_mind))
                        .setNegativeButtonText(ResourceUtils.getString(R.string.unfollow))
                        .setMessage(ResourceUtils.getString(R.string.topic_subscribe_6))
                        .setDialogButtonClickListener(object : BaseCommonDialog.DialogButtonClickListener {
                            override fun onNegativeButtonClick(dialog: BaseCommonDialog, view: View) {
                                viewModel?.unFollowHashTag(itemData.hashId.safeToInt())
                                dialog.dismissDialog()
                            }

                            // The "never mind" button only closes the dialog and leaves the follow
                            // state unchanged.
                            override fun onPositiveButtonClick(dialog: BaseCommonDialog, view: View) {
                                dialog.dismissDialog()
                            }
                        }).show()
                }

            }
        })
        // The adapter is also kept in a field, so the observers and event handlers can update its
        // rows.
        return adapter
    }

    override fun initViewsAndEvents() {
        super.initViewsAndEvents()
        // Scoped to the activity, so every fragment using this call in the same activity gets the
        // same view model instance.
        viewModel = ViewModelProviders.of(requireActivity())
            .get(CommunityHashTagViewModule::class.java)

        recyclerView?.setLoadMoreEnabled(true)

        viewModel?.allTagListData?.observe(this, Observer { data ->
            data?.run {
                // The cursor is stored first, so the next load-more continues after this page
                // whichever branch runs.
                this@PersonalHotHashTagFragment.cursor = data.cursor
                recyclerView?.endRefresh()
                setLoadMoreViewStatus(CommonLoaderMoreView.Status.GONE)
                // On refresh the list is replaced, and an empty or null list shows the empty
                // layout. Load-more is switched back on only when rows exist, undoing any disable
                // left by an earlier end of list.
                if (isRefresh) {
                    adapter?.run {
                        setData(data.hashTagViewList?.communityHashTagViews)
                    }

                    showEmptyLayout((data.hashTagViewList?.communityHashTagViews?.size ?: 0) <= 0)


                    if (data.hashTagViewList?.communityHashTagViews?.size ?: 0 > 0) {
                        recyclerView?.setLoadMoreEnabled(true)
                    }
                } else {
                    // On load-more a non-empty page is appended. An empty page shows the TIPS
                    // footer and disables further load-more until the next refresh with rows.
                    if (data.hashTagViewList?.communityHashTagViews?.size ?: 0 > 0) {
                        adapter?.run {
                            updateData(data.hashTagViewList?.communityHashTagViews)
                        }
                    } else {
                        setLoadMoreViewStatus(CommonLoaderMoreView.Status.TIPS)
                        recyclerView?.setLoadMoreEnabled(false)
                    }
                }
            }
        })
        // On a successful follow, the change is broadcast, the local row is updated and the result
        // is reported with status 1.
        viewModel?.followHashTag?.observe(this, Observer {
            it?.run {
                EventBusManager.post(HashTagFollowEvent(hashTagId.toString(), true))
                adapter?.updateData(hashTagId.toString(), true)
                val rptParams: HashMap<String, String> =
                    PersonalDataReport.getHashTagParams(hashTagName ?: "", hashTagId.toString())
                rptParams["status"] = "1"
                rptParams["feedback"] = "follow_success"
                PersonalDataReport.reportHashTag("click/hashtag_subscribe", "hashtag_list", rptParams)
            }
        })

        // Same as the follow case but with false and status 0; the feedback value is also
        // "follow_success".
        viewModel?.unfollowHashTag?.observe(this, Observer {
            it?.run {
                EventBusManager.post(HashTagFollowEvent(hashTagId.toString(), false))
                adapter?.updateData(hashTagId.toString(), false)
                val rptParams: HashMap<String, String> =
                    PersonalDataReport.getHashTagParams(hashTagName ?: "", hashTagId.toString())
                rptParams["status"] = "0"
                rptParams["feedback"] = "follow_success"
                PersonalDataReport.reportHashTag("click/hashtag_subscribe", "hashtag_list", rptParams)
            }
        })

        // Starts the first load only after all observers are registered.
        recyclerView?.startRefresh()
    }

    /**
     * Action 1 restarts from the first page and action 2 continues from the stored cursor; any
     * other value does nothing.
     */
    override fun loadDataForRecyclerView(from: String, action: Int) {
        when (action) {
            // refresh
            1 -> {
                isRefresh = true
                cursor = null
                viewModel?.getCommunityHashTagByCountry(cursor ?: "")
            }
            // load more
            2 -> {
                isRefresh = false
                viewModel?.getCommunityHashTagByCountry(cursor ?: "")
            }
        }
    }

    /**
     * 补/取消关注
     */
    class PersonalHotHashAdapter(context: Context, from: Int, private var clickListener: PersonalHashTagItemView.IOnClickListener) : PersonalBaseRecyclerAdapter<CommunityHashTagView>(context, from) {

        /**
         * Keeps the item view itself as contentView, so findViewById has nothing to look up.
         */
        class PersonalHotHashViewHolder(itemView: PersonalHashTagItemView) : PersonalBaseRecyclerAdapter.BaseViewHolder(itemView) {
            var contentView: PersonalHashTagItemView = itemView
            override fun findViewById(view: View) {}
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            // The view is created in code. If it has no layout params yet, new match-parent by
            // wrap-content params are set instead.
            val itemView = PersonalHashTagItemView(mContext)
            val layoutParams = itemView.layoutParams
            layoutParams?.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            itemView.layoutParams = layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Does an initial setup with null data at position 0 so the click listener is attached
            // before the first bind.
            itemView.updateData(3, 0, null, clickListener)
            return PersonalHotHashViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            (holder as? PersonalHotHashViewHolder)?.run {
                // Every bind also sends a "show" report, so a row scrolled back into view is
                // reported again.
                contentView.updateData(3, position, list[position], clickListener)
                val data = list[position]
                data?.run {
                    val rptParams: HashMap<String, String> = PersonalDataReport.getHashTagParams(data.hashName, data.hashId)
                    rptParams["position"] = position.toString()
                    PersonalDataReport.reportHashTag("show/hashtag_card", "hashtag_list_hot", rptParams)
                }
            }
        }

        /**
         * Ignores null or empty ids and updates every row whose hashId equals id. The flag becomes
         * 1 or 0; a follow adds one to the count and an unfollow subtracts one, never going below
         * zero. For example, 5 becomes 6 on follow, and 0 stays 0 on unfollow.
         */
        fun updateData(id: String?, status: Boolean) {
            if (id.isNullOrEmpty()) return
            list?.forEachIndexed { index, data ->
                if (id == data?.hashId) {
                    data?.run {
                        followStatus = if (status) 1 else 0
                    }
                    var count: Int = data?.followCount ?: 0
                    if (status) {
                        data?.run {
                            followCount = ++count
                        }
                    } else {
                        if (count <= 0) {
                            data?.run {
                                followCount = 0
                            }
                        } else {
                            data?.run {
                                followCount = --count
                            }
                        }
                    }
                    // The row is only redrawn when the index is within itemCount.
                    if (index >= 0 && index < itemCount) {
                        notifyItemChanged(index)
                    }
                }

            }
        }
    }

}
