/*
 * Shows a user's followed hashtags in a paged list that can be refreshed, built on the base
 * recycler fragment. loadDataForRecyclerView sets hashTagPage and asks the activity-scoped
 * CommunityHashTagViewModule for a page. The followedHashTagListData observer then replaces the
 * adapter data for page 1 or appends later pages, and turns load-more off once a page comes back
 * empty. Tapping a card opens a web page for the tag. Follow and unfollow taps go to the view
 * model, unfollow only after a confirm dialog, and each result is posted on the event bus as
 * HashTagFollowEvent.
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
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimo.utils.ResourceUtils
import com.dallevex.nimo.view.IPersonal
import com.calnorel.wup.nimo_buss.CommunityHashTagView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PersonalMyHashTagFragment : PersonalBaseRecyclerViewFragment() {

    companion object {
        const val TAG = "PersonalHotHashTagFragment"
        const val PARAMS_UDB_USER_ID = "udbUserId"
        const val PARAMS_FROM = "from"

        /**
         * Stores the user id and source in the arguments bundle under the PARAMS_* keys, so they
         * are kept when the system re-creates the fragment.
         */
        fun newInstance(udbUserId: Long, from: Int): PersonalMyHashTagFragment {
            val fragment = PersonalMyHashTagFragment()
            val bundle = Bundle()
            bundle.putLong(PARAMS_UDB_USER_ID, udbUserId)
            bundle.putInt(PARAMS_FROM, from)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Taken from the activity's ViewModel store, so other fragments of the same activity that ask
     * for this class share it. It stays null until initViewsAndEvents runs.
     */
    var viewModel: CommunityHashTagViewModule? = null
    private var adapter: PersonalMyHashTagAdapter? = null
    /**
     * The page last requested. The list observer reads it to choose between replacing and
     * appending, so it must be set before each request is sent.
     */
    private var hashTagPage = 1
    /**
     * Set to true by any HashTagFollowEvent and set back to false on every visibility change.
     */
    private var isUpdateData = false    //isUpdateData:关注状态已更新

    private var personalApi: IPersonal? = null

    /**
     * Does nothing; card and follow clicks reach the listener passed to the adapter instead.
     */
    override fun getItemClickListener(): IOnItemClickListener {
        return object : IOnItemClickListener {
            override fun onClick(viewType: Int, obj: Any?) {
            }
        }
    }

    /**
     * Keeps the adapter in a field so the list observer can hand it data.
     */
    override fun getRecyclerViewAdapter(): PersonalBaseRecyclerAdapter<CommunityHashTagView> {
        adapter = PersonalMyHashTagAdapter(requireContext(), from, object : PersonalHashTagItemView.IOnClickListener{
            override fun clickItem(position: Int, itemData: CommunityHashTagView) {
                val urlEncode = PersonalUrlUtil.getEncodeParam(itemData.hashName)
                val webUrl = PersonalHostUrl.TAG_VIDEO_URL.serverUrl
                // The tag name is URL-encoded so it cannot break the query string. For example,
                // hashId 42 gives "<TAG_VIDEO_URL>?_tagId=42&_tagType=12&_title=<encoded
                // name>&_layout=1&_isImgPost=1".
                val webItemUrl = "$webUrl?_tagId=${itemData.hashId}&_tagType=12&_title=${urlEncode}&_layout=1&_isImgPost=1"
                val url = PersonalUrlUtil.urlWithCommonParams(webItemUrl)
                personalApi?.gotoWebActivity(requireContext(),url,"")
                // position is the adapter position passed in by the item view. It is added to the
                // report for the card click.
                PersonalDataReport.getHashTagParams(itemData.hashName,itemData.hashId).let { params ->
                    params["position"] = "$position"
                    PersonalDataReport.reportHashTag("click/hashtag_card","hashtag_list_me", params)
                }
            }

            // action true sends the follow request at once. action false asks for confirmation
            // first, and only the unfollow button sends that request.
            override fun clickSubscribe(action: Boolean, itemData: CommunityHashTagView) {
                if (action){
                    viewModel?.followHashTag(itemData.hashId.safeToInt())
                }else{
                    // If CommonViewUtil.isInvalidActivity returns true for the host activity, no
                    // dialog is shown and the tap has no effect.
                    if (!CommonViewUtil.isInvalidActivity(activity)){
                        CommonTextDialog(activity)
                            .setPositiveButtonText(ResourceUtils.getString(R.string.never_mind))
                            .setNegativeButtonText(ResourceUtils.getString(R.string.unfollow))
                            .setMessage(ResourceUtils.getString(R.string.topic_subscribe_6))
                            .setDialogButtonClickListener(object : BaseCommonDialog.DialogButtonClickListener{
                                // The negative button is labelled unfollow, so it performs the
                                // unfollow. The positive button (never mind) only closes the
                                // dialog.
                                override fun onNegativeButtonClick(dialog: BaseCommonDialog, view: View) {
                                    viewModel?.unFollowHashTag(itemData.hashId.safeToInt())
                                    dialog.dismissDialog()
                                }

                                override fun onPositiveButtonClick(dialog: BaseCommonDialog, view: View) {
                                    dialog.dismissDialog()
                                }

                            }).show()
                    }
                }
            }
        })
        return adapter!!
    }

    /**
     * loginEvent and followEvent only receive events while this fragment is registered with the
     * event bus.
     */
    override fun isBindEventBusHere(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginEvent(event: LoginStateEvent) {
        // Only refreshes while the fragment is attached, because loading needs a context and the
        // view model.
        if (isAdded) {
            onRefresh()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        personalApi = FeatureManager.getFeature(IPersonal::class.java)
    }

    /**
     * Every change, whether shown or hidden, reloads page 1. If this runs before
     * initViewsAndEvents, viewModel is still null and the safe call sends no request.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        LogUtil.i("PersonalMyHashTagFragment", "PersonalMyHashTagFragment : setUserVisibleHint isVisible: $isVisibleToUser")
        isUpdateData = false
        loadDataForRecyclerView("onRefresh", 1)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun followEvent(event: HashTagFollowEvent){
        isUpdateData = true
    }

    override fun initViewsAndEvents() {
        super.initViewsAndEvents()
        // Uses the activity scope, so follow state is shared with other fragments of the same
        // activity.
        viewModel = ViewModelProviders.of(requireActivity()).get(CommunityHashTagViewModule::class.java)
        recyclerView?.setLoadMoreEnabled(true)
        // Receives each loaded page. endRefresh and hiding the load-more view run for every
        // result, including empty ones.
        viewModel?.followedHashTagListData?.observe(this, Observer {
            recyclerView?.endRefresh()
            setLoadMoreViewStatus(CommonLoaderMoreView.Status.GONE)
            if (hashTagPage == 1){
                adapter?.setData(it.hashTagViewList?.communityHashTagViews)
                // The elvis operator binds tighter than <=, so this reads (size ?: 0) <= 0. A null
                // list or an empty list both show the empty layout.
                showEmptyLayout(it.hashTagViewList?.communityHashTagViews?.size ?: 0 <= 0)
                if((it.hashTagViewList?.communityHashTagViews?.size?:0) > 0){
                    recyclerView?.setLoadMoreEnabled(true)
                }
            }else{
                // The same precedence applies. For example, requesting page 3 and getting 0 items
                // shows the TIPS footer and stops further load-more, while hashTagPage stays at 3.
                if (it?.hashTagViewList?.communityHashTagViews?.size ?: 0 > 0){
                    adapter?.updateData(it.hashTagViewList?.communityHashTagViews)
                }else{
                    setLoadMoreViewStatus(CommonLoaderMoreView.Status.TIPS)
                    recyclerView?.setLoadMoreEnabled(false)
                }
            }

        })

        // Posts the followed tag's name with true. Other screens, and followEvent here, react to
        // it.
        viewModel?.followHashTag?.observe(this, Observer {
            it?.let{
                EventBusManager.post(HashTagFollowEvent(it.hashTagName.toString(),true))
            }
        })

        // The same as above, posted with false for an unfollow.
        viewModel?.unfollowHashTag?.observe(this, Observer {
            it?.let{
                EventBusManager.post(HashTagFollowEvent(it.hashTagName.toString(),false))
            }
        })


        // Shows the refresh state on open. endRefresh in the list observer ends it.
        recyclerView?.startRefresh()
    }

    /**
     * loadType 1 is a refresh from page 1, and 2 requests the next page. Other values do nothing.
     * For example, after pages 1 and 2, a load-more sets hashTagPage to 3 and requests page 3.
     */
    override fun loadDataForRecyclerView(from: String, loadType: Int) {
        when(loadType){
            1 -> {
                hashTagPage = 1
                viewModel?.getFollowedHashTag(1)
            }
            2 -> {
                hashTagPage++
                viewModel?.getFollowedHashTag(hashTagPage)
            }
        }
    }

    class PersonalMyHashTagAdapter(context: Context,from: Int, private var clickListener: PersonalHashTagItemView.IOnClickListener): PersonalBaseRecyclerAdapter<CommunityHashTagView>(context, from) {

        /**
         * Sets followStatus to 1 or 0 on every item whose hashId equals id, then redraws each one.
         * A null or empty id is ignored. This overload differs from the single-argument updateData
         * used for appending pages.
         */
        fun updateData(id: String?, isFollow: Boolean){
            if (id.isNullOrEmpty()){
                return
            }
            list?.forEachIndexed { index, communityHashTagView ->
                if (id == (communityHashTagView as? CommunityHashTagView)?.hashId){
                    (communityHashTagView as? CommunityHashTagView)?.followStatus = if (isFollow) 1 else 0
                    // Keeps notifyItemChanged within the adapter's current item range.
                    if(index in 0 until itemCount){
                        notifyItemChanged(index)
                    }
                }
            }
        }

        /**
         * Every bind reports a card show event. A card scrolled back into view is therefore
         * reported again.
         */
        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            (holder as? PersonalMyHashTagViewHolder)?.let { viewHolder ->
                viewHolder.contentView.updateData(4,position,list[position] as? CommunityHashTagView,clickListener)
                (list[position] as? CommunityHashTagView)?.let {
                    PersonalDataReport.getHashTagParams(it.hashName,it.hashId).let { params ->
                        params["position"] = "$position"
                        PersonalDataReport.reportHashTag("show/hashtag_card","hashtag_list_me", params)
                    }
                }
            }
        }

        /**
         * The item view is built without a parent, so its layout params are set here to full width
         * and wrapped height. It is bound with null data until onBindViewHolder fills it.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            var contentView = PersonalHashTagItemView(mContext)
            contentView.apply {
                layoutParams = layoutParams?.also {
                    it.width = ViewGroup.LayoutParams.MATCH_PARENT
                    it.height = ViewGroup.LayoutParams.WRAP_CONTENT
                } ?: ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            contentView.updateData(4,0,null,clickListener)
            return PersonalMyHashTagViewHolder(
                contentView
            )
        }

        /**
         * findViewById is empty because the holder keeps the item view itself as contentView.
         */
        class PersonalMyHashTagViewHolder(var contentView: PersonalHashTagItemView) :
            PersonalBaseRecyclerAdapter.BaseViewHolder(contentView) {
            override fun findViewById(view: View) {
            }

        }
    }
}
