/*
 * Shows one user's posts as a paged, pull-to-refresh list and turns taps on those posts into
 * navigation, share, like, delete and analytics calls. newInstance puts the user's ids in the
 * arguments, onCreate reads them back, and setListener wires the click dispatcher and the
 * observers of the activity-scoped PersonalViewModel. updateData asks the view model for a page,
 * and the dynamicListData observer renders the result and decides whether more pages can load. A
 * streamer's page loads as soon as its views exist, while other pages wait for onFirstUserVisible.
 * EventBus events and onResume keep rows in step with changes made on other screens.
 */
package com.dallevex.nimo.mine.ui.personal.fragment

import android.content.Intent
import android.graphics.PointF
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.dallevex.nimo.base.NiMoAppApi
import com.dallevex.nimo.common.service.player.IPlayerView
import com.dallevex.nimo.common.subscribe.event.PersonalPostEvent
import com.dallevex.nimo.common.utils.PersonalJsUrlBuilder
import com.dallevex.nimo.common.utils.PersonalUrlUtil
import com.dallevex.nimo.common.widget.CommonLoaderMoreView
import com.dallevex.nimo.common.widget.dialog.CommonTextDialog
import com.dallevex.nimo.common.widget.dialog.base.BaseCommonDialog
import com.dallevex.nimo.commons.base.BaseActivity
import com.dallevex.nimo.commons.base.BaseViewPagerFragment
import com.dallevex.nimo.commons.views.widget.OnLoadMoreListener
import com.dallevex.nimo.commons.views.widget.OnRefreshListener
import com.dallevex.nimo.commons.views.widget.SnapPlayRecyclerView
import com.dallevex.nimo.homepage.data.PersonalUserInfoBean
import com.dallevex.nimo.impl.FeatureManager
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimo.mine.ui.personal.activity.PersonalActivity
import com.dallevex.nimo.mine.ui.personal.activity.PersonalDynamicImageAlbumActivity
import com.dallevex.nimo.mine.ui.personal.adapter.PersonalDynamicAdapter
import com.dallevex.nimo.mine.ui.personal.event.PersonalAppBarStateChangedEvent
import com.dallevex.nimo.mine.ui.personal.module.PersonalViewModel
import com.dallevex.nimo.mine.ui.personal.utils.checkLogin
import com.dallevex.nimo.mine.ui.personal.weiget.NormalItemDecoration
import com.dallevex.nimo.mine.ui.widget.AppBarStateChangeListener
import com.dallevex.nimo.personal.util.PersonalDataReport
import com.dallevex.nimo.personal.view.base.BasePersonalDynamicAdapter
import com.dallevex.nimo.personal.view.base.IPersonalDynamicClick
import com.dallevex.nimo.personal.view.base.IPersonalVideoView
import com.dallevex.nimo.repository.api.PersonalHostUrl
import com.dallevex.nimo.usersystem.util.PersonalUtil
import com.dallevex.nimo.utils.CommonViewUtil
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimo.utils.ResourceUtils
import com.dallevex.nimo.utils.ToastUtil
import com.dallevex.nimo.view.IPersonal
import com.calnorel.wup.nimo_buss.InformationFeedVo

import org.greenrobot.eventbus.Subscribe
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.ThreadMode

/**
 * Serves as refresh and load-more listener for its own SnapPlayRecyclerView. pageNum holds the
 * sync key of the next page and is null when the next request should fetch the first page.
 */
class PersonalDynamicFragment : BaseViewPagerFragment(), OnLoadMoreListener, OnRefreshListener {

    /**
     * Argument keys shared by the two newInstance overloads and read back in onCreate.
     */
    companion object {
        const val PERSONAL_USER_INFO_IS_FOLLOW = "personalUserIsFollow"
        const val PERSONAL_USER_INFO_ROOMID = "personalUserRoomId"
        const val PERSONAL_USER_INFO_TAB = "personalUserTab"
        const val PERSONAL_USER_INFO_UDBID = "personalUserUdbUserId"
        const val TAG = "PersonalDynamicFragment"

        /**
         * With a null bean the ids become 0, isFollow false and the tab "AboutPage". No "from" is
         * stored, so onCreate reads 0 for it and turns that into 1.
         */
        fun newInstance(bean: PersonalUserInfoBean?): PersonalDynamicFragment {
            val fragment = PersonalDynamicFragment()
            val bundle = Bundle()
            bundle.putLong(PERSONAL_USER_INFO_UDBID, bean?.udbUserId ?: 0L)
            bundle.putLong(PERSONAL_USER_INFO_ROOMID, bean?.roomId ?: 0L)
            bundle.putBoolean(PERSONAL_USER_INFO_IS_FOLLOW, bean?.isFollow ?: false)
            bundle.putString(PERSONAL_USER_INFO_TAB, bean?.currentTabPosition ?: "AboutPage")
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Same arguments as the overload above, plus the "from" value that is later passed to
         * BasePersonalDynamicAdapter.getFromString for URLs and reports.
         */
        fun newInstance(bean: PersonalUserInfoBean?, from: Int): PersonalDynamicFragment {
            val fragment = PersonalDynamicFragment()
            val bundle = Bundle()
            bundle.putLong(PERSONAL_USER_INFO_UDBID, bean?.udbUserId ?: 0L)
            bundle.putLong(PERSONAL_USER_INFO_ROOMID, bean?.roomId ?: 0L)
            bundle.putBoolean(PERSONAL_USER_INFO_IS_FOLLOW, bean?.isFollow ?: false)
            bundle.putString(PERSONAL_USER_INFO_TAB, bean?.currentTabPosition ?: "AboutPage")
            bundle.putInt("from", from)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set only when the list's load-more footer is a CommonLoaderMoreView. Its status doubles as a
     * busy flag for onLoadMore.
     */
    private var mLoadMoreView: CommonLoaderMoreView? = null

    private var recyclerView: SnapPlayRecyclerView? = null
    private var emptyLayout: ConstraintLayout? = null
    private var emptyText: TextView? = null

    internal var dynamicAdapter: PersonalDynamicAdapter? = null

    /**
     * Becomes true in onFirstUserVisible and is read through isHasNotFirstVisitable.
     */
    private var isFirstVisitable: Boolean = false

    /**
     * Taken from the activity's ViewModelProviders scope, so every fragment of the same activity
     * that does the same gets this instance and its LiveData.
     */
    internal var personalViewModel: PersonalViewModel? = null
    internal var itemVideoView: IPlayerView? = null

    /**
     * Counts the reloads needUpdate has made. Nothing in this class resets it, so at most three
     * retries happen per fragment.
     */
    private var retryCount = 0
    /**
     * Error code last pushed by observeErrorCode. updateData and updatePersonalUserInfoData reset
     * it to 0, and needUpdate reads it.
     */
    private var IS_DATA_ERROR = 0
    /** Set while this page shows its own refresh, whose load it makes itself (the list calls onRefresh back). */
    private var showingRefresh = false

    private var personalUserInfoData: PersonalUserInfoBean? = null

    /**
     * Null means the next request starts from the top. It is set from the response's syncKey and
     * cleared by a pull-down refresh or a post-added event.
     */
    private var pageNum: String? = null
    /**
     * Page size sent with each request. A response with fewer items than this is treated as the
     * last page.
     */
    private var pageSize = 10
    /**
     * Makes sure the "usr/click/porfile/post" report is sent only once per fragment, on the first
     * response, whether that response is null, empty, filled or failing.
     */
    private var hasPostReport = false
    /**
     * Set by a post-added event (type 1). onResume then reloads the list from the top and clears
     * the flag.
     */
    private var updateFromAdd = false

    //item video相关
    internal var isMuteVideo = true

    private var iOnClickListener: IPersonalDynamicClick? = null

    //item video跳转到详情页面
    private var contentIdInDynamic: String? = ""
    /**
     * Adapter row of the post last opened in a detail page. onPostUpdate type 3 updates or removes
     * this row, and delete sets it to -1 so a later event cannot act on a stale row.
     */
    private var positionInDynamic = 0

    /**
     * Defaults to 1. An argument of 0 or a missing argument is also mapped to 1 in onCreate.
     */
    internal var from = 1

    private var personalApi: IPersonal? = null

    /**
     * The user bean is rebuilt only when arguments exist. Without them personalUserInfoData stays
     * null, which makes isMySelf false, sends "0" as the author id and stops share and delete
     * early.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        personalApi = FeatureManager.getFeature(IPersonal::class.java) as IPersonal?
        arguments?.let {
            personalUserInfoData = PersonalUserInfoBean()
            val udbUserId = it.getLong(PERSONAL_USER_INFO_UDBID)
            val roomId = it.getLong(PERSONAL_USER_INFO_ROOMID)
            val isFollow = it.getBoolean(PERSONAL_USER_INFO_IS_FOLLOW)
            val tab = it.getString(PERSONAL_USER_INFO_TAB)
            // Bundle.getInt returns 0 for a missing key, so a fragment made by the one-argument
            // newInstance gets from = 1 here.
            from = it.getInt("from")
            if (from == 0) {
                from = 1
            }
            personalUserInfoData?.let { bean ->
                bean.udbUserId = udbUserId
                bean.roomId = roomId
                bean.isFollow = isFollow
                bean.currentTabPosition = tab ?: "AboutPage"
            }
        }
    }

    fun onKeyAudioChange() {
    }

    /**
     * Pushes the current isMuteVideo value to each IPersonalVideoView row between startIndex and
     * endIndex inclusive. findViewByPosition returns null for rows that are not laid out, and null
     * fails the is-check, so those rows are skipped.
     */
    private fun updateVideoMute(
        layoutManager: LinearLayoutManager?,
        startIndex: Int,
        endIndex: Int
    ) {
        layoutManager?.let { layoutManager ->
            for (index in startIndex..endIndex) {
                layoutManager.findViewByPosition(index).let { itemView ->
                    if (itemView is IPersonalVideoView)
                        itemView.updateMute(isMuteVideo)
                }
                if (index == endIndex) break
            }
        }
    }

    override fun onScroll(dx: Int, dy: Int, isRefreshEnable: Boolean) {

    }

    override fun onFirstPositionTop(position: Int) {
    }

    /**
     * Walks positions startIndex through endIndex inclusive. Only rows whose views are laid out
     * and implement IPersonalVideoView are checked.
     */
    fun checkItemVisitable(
        layoutManager: LinearLayoutManager,
        startIndex: Int,
        endIndex: Int
    ) {
        for (index in startIndex..endIndex) {
            layoutManager.findViewByPosition(index).let { view ->
                if (view is IPersonalVideoView) {
                    // A fully visible row becomes the playing one, a hidden row releases its player
                    // (PersonalDynamicCheckItemVisitable).
                    view.isCompletelyVisible(PersonalDynamicCheckItemVisitable(Ref.BooleanRef(), this, index, view as View))
                }
            }
            if (index == endIndex) break
        }
    }

    /**
     * The layout must contain empty_layout, empty_text and dynamic_recycler_view, which
     * initViewsAndEvents looks up.
     */
    override fun getContentViewLayoutID(): Int {
        return com.dallevex.nimo.personal_impl.R.layout.personal_dynamic_fragment
    }

    /**
     * Lazy loading lets non-streamer pages defer setListener and the first request until
     * onFirstUserVisible.
     */
    override fun isLazyLoad(): Boolean {
        return true
    }

    /**
     * Views and adapter are set up only while a context is attached. Load-more stays disabled
     * until the first response shows a full page with more to come.
     */
    override fun initViewsAndEvents() {
        context?.let {
            personalViewModel =
                ViewModelProviders.of(requireActivity()).get(PersonalViewModel::class.java)
            itemVideoView = personalApi?.getIPlayerView(requireContext())
            emptyLayout = view?.findViewById(com.dallevex.nimo.personal_impl.R.id.empty_layout)
            emptyText = view?.findViewById(com.dallevex.nimo.personal_impl.R.id.empty_text)
            recyclerView = view?.findViewById(com.dallevex.nimo.personal_impl.R.id.dynamic_recycler_view)

            recyclerView?.loadMoreFooterView?.let {
                if (it is CommonLoaderMoreView) {
                    mLoadMoreView = it
                }
            }
            // Item animations are switched off, so rows removed by deleteItem or changed by
            // updateOneItem update without animation.
            recyclerView?.itemAnimator = null
            recyclerView?.layoutManager = LinearLayoutManager(context)
            recyclerView?.addItemDecoration(
                NormalItemDecoration(
                    com.dallevex.nimo.personal_impl.R.id.dynamic_recycler_view,
                    ResourceUtils.getColor(com.dallevex.nimo.personal_impl.R.color.common_color_00000000)
                )
            )
            dynamicAdapter = PersonalDynamicAdapter()

            recyclerView?.setRecycleViewAdapter(dynamicAdapter)
            recyclerView?.setOnRefreshListener(this)

            recyclerView?.setOnLoadMoreListener(this)
            recyclerView?.setLoadMoreEnabled(false)

            // The owner sees a prompt to post, and other visitors see a no-content message, in the
            // same empty layout.
            if (isMySelf()) {
                emptyText?.text = it.resources.getString(com.dallevex.nimo.personal_impl.R.string.personalpage_post_guide)
            } else {
                emptyText?.text = it.resources.getString(com.dallevex.nimo.personal_impl.R.string.qa_not_content)
            }
        }
        // Only a streamer loads here. Other pages start loading in onFirstUserVisible, which calls
        // initData for them.
        if (personalApi?.isStreamer() == true) {
            initData()
        }
    }

    /**
     * setListener must run before updateData, so the observers are attached when the first
     * response arrives.
     */
    private fun initData() {
        setListener()
        updateData(false)
    }

    private fun setListener() {
        // One dispatcher shared by all rows, passed to the adapter with each setData call. type
        // picks the action and subType the post kind, and the dispatcher checks subType codes 100
        // to 104.
        iOnClickListener = object : IPersonalDynamicClick {
            override fun callBack(type: Int, paramsMap: HashMap<String, String>) {
                // Type 1 reports a row's player state. "position" defaults to -1 when absent, and
                // isPlaying is true only when "isPlay" is "1".
                if (type == 1) {
                    val position = paramsMap?.get("position")?.toInt() ?: -1
                    val isPlaying = paramsMap?.get("isPlay")?.toInt() == 1
                    LogUtil.i(
                        "PersonalDynamicAutoVideoItemView",
                        "PersonalDynamicAutoVideoItemView : video callBack position: $position"
                    )
                    personalViewModel?.updateVideoPlaying(position, isPlaying)
                }
            }

            override fun onClick(
                subType: Int,
                type: Int,
                content: InformationFeedVo?,
                position: Int,
                point: PointF?,
                paramsMap: HashMap<String, String>?
            ) {
                // Each branch is chosen by the row's type code. Codes the when does not list do
                // nothing.
                when (type) {

                    4 -> {
                        context?.let {
                            // subType 101 opens the picture album at the tapped picture, and
                            // subType 104 opens the post's jumpUrl.
                            if (subType == 101) {
                                val intent = Intent(context, PersonalDynamicImageAlbumActivity::class.java)
                                val bundle = Bundle()
                                // A null content or picture list opens the album with an empty
                                // list, not a crash.
                                val pictures = content?.pictures ?: arrayListOf<String>()
                                bundle.putStringArrayList("picture_list", pictures)
                                bundle.putInt("nowPosition", position)
                                bundle.putBoolean("is_uri", false)
                                intent.putExtras(bundle)
                                context?.startActivity(intent)

                                // The report position is 1-based: the first picture (position 0)
                                // is sent as 1.
                                PersonalDataReport.postCardNormalReportWithPosition("usr/click/picture/post_card",
                                    content?.authorId?.toLong() ?: 0L,
                                    content?.contentId ?: "",
                                    "2",
                                    NiMoAppApi.languageId,
                                    position + 1,
                                    BasePersonalDynamicAdapter.getFromString(from),
                                    content?.postSource ?: 0,
                                    content?.hashTagVo?.hashTagId,
                                    content?.tagIdList,
                                    "")
                            } else if (subType == 104) {
                                val jumpUrl = content?.jumpUrl
                                if (!jumpUrl.isNullOrEmpty()) {
                                    // Uri.parse and the jump are wrapped so a bad link is dropped
                                    // silently.
                                    try {
                                        val uri = Uri.parse(jumpUrl)
                                        personalApi?.jumpToOtherPage(context!!, uri)
                                    } catch (e: Throwable) {
                                        //ignore
                                    }
                                }
                            }
                        }

                    }

                    // Opens the author's live room when "isStreaming" is "1", otherwise the
                    // author's profile. Missing or zero ids stop here, and a non-numeric id throws
                    // inside the try and is only printed.
                    8 -> {

                        try {
                            val authorId = paramsMap?.get("anchorId")?.toLong() ?: 0L
                            val roomId = paramsMap?.get("roomId")?.toLong() ?: 0L
                            val status = paramsMap?.get("isStreaming")?.equals("1") ?: false
                            if (authorId == 0L || roomId == 0L) return
                            if (status) {
                                jumpLiveRoom(authorId, roomId)
                            } else {
                                PersonalUtil.launch(
                                    context,
                                    authorId,
                                    "DynamicPage",
                                    PersonalUtil.FromEnum.FROM_PERSONAL.ordinal
                                )
                            }
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                    }

                    9 -> {
                        bookLive(content)
                    }

                    // Posts of subType 100, 101, 103 and 104 share their detail link with share
                    // type 30. A video post (102) shares the anchor page URL with type 29. The
                    // share report is sent for every subType, even ones that share nothing.
                    10 -> {
                        when (subType) {
                            100, 101, 103, 104 -> {
                                val url = PersonalUrlUtil.urlWithCommonParams(PersonalHostUrl.POST_DETAIL_LINK.serverUrl
                                        + "/${content?.contentId ?: ""}?from=${BasePersonalDynamicAdapter.getFromString(from)}")
                                jumpShare(content, url, 30, subType)
                            }
                            102 -> {
                                jumpShare(content, PersonalHostUrl.USER_PAGER_ANCHOR_URL.serverUrl, 29, subType)
                            }
                        }
                        clickFunctionReport("usr/click/share/post_card", content, "", subType, BasePersonalDynamicAdapter.getFromString(from))
                    }

                    // Opens the post. Type 11 also sends the comment-click report, and for a video
                    // post it sets commentFlag 1 in the video details jump.
                    1, 2, 3, 5, 7, 11 -> {
                        when (subType) {
                            100, 101, 103, 104 -> {
                                jumpToImageOrContent(content, position, type, subType)
                            }
                            // video post: video details page unless on the streamer side
                            102 -> {
                                // The condition is true both for a streamer and when personalApi
                                // is null, so only a known non-streamer reaches
                                // jumpToVideoDetails.
                                if (personalApi?.isStreamer() != false) {
                                    jumpToDetail(content?.traceId, content?.contentId)
                                } else {
                                    jumpToVideoDetails(content, position, if (type == 11) 1 else 0)
                                }
                            }
                        }
                        if (type == 11) {
                            clickFunctionReport("usr/click/comment/post_card", content, "", subType, BasePersonalDynamicAdapter.getFromString(from))
                        }
                    }

                    // Opens the hashtag's video list in a web page. The hashtag name is encoded by
                    // getEncodeParam before it is put in the query.
                    6 -> {
                        val title = PersonalUrlUtil.getEncodeParam(content?.hashTagVo?.hashTagName)
                        val url = PersonalUrlUtil.urlWithCommonParams(
                            PersonalHostUrl.TAG_VIDEO_URL.serverUrl
                                    + "?_tagId=${content?.hashTagVo?.hashTagId}"
                                    + "&_tagType=12&_title=${title}&_layout=1&_isImgPost=1"
                        )
                        personalApi?.gotoWebActivity(requireContext(), url, "")

                        PersonalDataReport.clickHashTagInPostCard(
                            "usr/click/hashtag/post_card",
                            content?.hashTagVo?.hashTagId,
                            content?.hashTagVo?.hashTagName,
                            content?.contentId,
                            BasePersonalDynamicAdapter.getFromString(from)
                        )

                    }
                    //点赞
                    12 -> {
                        clickLike(content, position, subType)
                    }
                    // "isOffLine" counts only when the key is present and its value is exactly
                    // "1". Any other value leaves the share and report options in the menu.
                    13 -> {
                        val isOffLine =
                            paramsMap != null && paramsMap.containsKey("isOffLine") && paramsMap["isOffLine"] == "1"
                        jumpMore(content, subType, isOffLine, position)
                    }
                }

            }
        }

        // Runs for each response of getInformationFeedByAuthorId. It first hides the footer and
        // stops the refresh spinner, then decides between the empty view and the list.
        personalViewModel?.dynamicListData?.observe(this, Observer { rsp ->
            mLoadMoreView?.status = CommonLoaderMoreView.Status.GONE
            recyclerView?.setRefreshing(false)

            // A null response shows the empty view and turns off load-more. The rsp?.let below is
            // then skipped.
            if (rsp == null) {
                emptyLayout?.visibility = View.VISIBLE

                LogUtil.i("PersonalDynamicFragment", "PersonalDynamicFragment : dynamicListData null")
                recyclerView?.setLoadMoreEnabled(false)

                if (!hasPostReport) {
                    hasPostReport = true
                    PersonalDataReport.postReport(
                        "usr/click/porfile/post",
                        personalUserInfoData?.udbUserId,
                        0,
                        UserMgr.getInstance().userUdbId
                    )
                }
            }

            rsp?.let {
                try {
                    val content = it.content
                    if (content != null && content.size > 0) {
                        emptyLayout?.visibility = View.GONE
                        // The sync key is kept so the next updateData(false) asks for the page
                        // after this one.
                        pageNum = it.syncKey
                        dynamicAdapter?.setData(content, iOnClickListener)

                        LogUtil.i("PersonalDynamicFragment", "PersonalDynamicFragment : dynamicListData size: ${content.size}")

                        // Load-more stays on only for a full page that the server marks as having
                        // more. For example, 10 items with hasMore 1 enable it, 10 items with
                        // hasMore 0 show the TIPS footer, and 7 items show TIPS whatever hasMore
                        // says.
                        if (content.size >= pageSize) {
                            if (it.hasMore == 0) {
                                recyclerView?.setLoadMoreEnabled(false)
                                mLoadMoreView?.status = CommonLoaderMoreView.Status.TIPS
                            } else {
                                recyclerView?.setLoadMoreEnabled(true)
                                mLoadMoreView?.status = CommonLoaderMoreView.Status.GONE
                            }
                        } else {
                            recyclerView?.setLoadMoreEnabled(false)
                            mLoadMoreView?.status = CommonLoaderMoreView.Status.TIPS
                        }
                    } else {
                        // An empty response shows the empty view only on a first-page request with
                        // no rows already shown. An empty later page just turns off load-more.
                        if (pageNum == null && (dynamicAdapter?.itemCount ?: 0) <= 0) {
                            emptyLayout?.visibility = View.VISIBLE

                            LogUtil.i("PersonalDynamicFragment", "PersonalDynamicFragment : dynamicListData pageNum: $pageNum")

                        }
                        recyclerView?.setLoadMoreEnabled(false)
                    }

                    if (!hasPostReport) {
                        hasPostReport = true
                        PersonalDataReport.postReport(
                            "usr/click/porfile/post",
                            personalUserInfoData?.udbUserId,
                            it.content?.size ?: 0,
                            UserMgr.getInstance().userUdbId
                        )
                    }

                } catch (e: Throwable) {
                    e.printStackTrace()

                    LogUtil.i("PersonalDynamicFragment", "PersonalDynamicFragment : dynamicListData error")
                    recyclerView?.setLoadMoreEnabled(false)

                    if (!hasPostReport) {
                        hasPostReport = true
                        PersonalDataReport.postReport(
                            "usr/click/porfile/post",
                            personalUserInfoData?.udbUserId,
                            0,
                            UserMgr.getInstance().userUdbId
                        )
                    }
                }
            }
        })

        // Removes the row only when the delete response is present and the stored position is
        // still inside the adapter's range, so a row count that has shrunk in the meantime is not
        // indexed past its end.
        personalViewModel?.deleteDynamicData?.observe(this, Observer { bean ->
            bean?.let {
                val index = bean.positionInAdapter
                it.deleteRsp?.let {
                    if (index in 0 until (dynamicAdapter?.itemCount ?: 0)) {
                        dynamicAdapter?.deleteItem(index, bean.contentId)
                    }
                }
            }
        })

        // Updates the row's like state only on success. The report is sent in every case, with a
        // state of fail, cancel (response not a like) or like.
        personalViewModel?.likeOrFavorRsp?.observe(this, Observer {
            it?.let {
                if (!it.isFail) {
                    dynamicAdapter?.updateOneItemLike(
                        it.contentId,  it.isPost, it.isLike
                    )
                }

                val resultState = when {
                    it.isFail -> "fail"
                    !it.isLike -> "cancel"
                    else -> {
                        "like"
                    }
                }
                clickFunctionReport("usr/click/like/post_card", it.data, resultState, it.dynamicType, BasePersonalDynamicAdapter.getFromString(from))
            }
        })

        // Only stores the code. needUpdate reads it when it decides whether to retry.
        personalViewModel?.observeErrorCode?.observe(this, Observer {
            IS_DATA_ERROR = it
            LogUtil.d("PersonalDynamicFragment", "PersonalDynamicFragment : initData IS_DATA_ERROR : $IS_DATA_ERROR")
        })

        // Runs once here, after the observers are attached. It reloads only if
        // PersonalActivity.getIsError accepts the stored code.
        needUpdate()
    }

    /**
     * Sends a post-card report. contentType is "1" for subType 100, "2" for 101 and "3" for any
     * other, and any exception from the report calls is dropped.
     */
    private fun clickFunctionReport(
        eventId: String,
        contentVo: InformationFeedVo?,
        state: String = "",
        subType: Int,
        fromString: String
    ) {
        contentVo?.let {
            try {
                val contentType = when (subType) {
                    100 -> "1"
                    101 -> "2"
                    else -> "3"
                }

                // A "v-" or "V-" prefix is cut from the resource id: "v-123" becomes "123". A bare
                // "v-" is left as it is because its length is not over 2.
                var resourceId = it.videoContentVo?.resourceId ?: ""
                if (resourceId.length > 2 && (
                            resourceId.startsWith("v-") ||
                                    resourceId.startsWith("V-"))
                ) {
                    resourceId = resourceId.substring(2)
                }

                // Like events go through the status report with the like state. Every other event
                // goes through the source report, which also carries the live-notice timestamp.
                if ("usr/click/like/post_card" == eventId) {
                    PersonalDataReport.postCardNormalReportWithStatus(
                        eventId,
                        it.authorId?.toLong() ?: 0L,
                        it.contentId ?: "",
                        contentType,
                        NiMoAppApi.languageId,
                        resourceId,
                        fromString,
                        it.postSource,
                        state,
                        it.hashTagVo?.hashTagId,
                        it.tagIdList,
                        "",
                        0,
                        hashMapOf("traceid" to (it.traceId ?: ""))
                    )
                } else {
                    PersonalDataReport.postCardNormalReportWithSource(
                        eventId,
                        it.authorId?.toLong() ?: 0L,
                        it.contentId ?: "",
                        contentType,
                        NiMoAppApi.languageId,
                        resourceId,
                        fromString,
                        it.postSource,
                        it.hashTagVo?.hashTagId,
                        it.tagIdList,
                        "",
                        0,
                        it.postLiveNoticeTimestamp,
                        hashMapOf(
                            "traceid" to (it.traceId ?: ""),
                            "is_live_preview" to if ((it.postLiveNoticeTimestamp?.nextLiveNoticeTimestamp ?: 0L) > 0L) "1" else "0"
                        )
                    )
                }
            } catch (e: Throwable) {
                //ignore
            }
        }
    }

    /**
     * Remembers the row, opens the post's detail page, and reports the click. A null content does
     * nothing, and any exception is dropped.
     */
    private fun jumpToImageOrContent(
        contentVo: InformationFeedVo?, position: Int, type: Int,
        subType: Int
    ) {
        contentVo?.let {
            try {
                // Stored so a later PersonalPostEvent of type 3 can update or remove this row.
                positionInDynamic = position
                jumpToDetail(it.traceId, it.contentId)
                if (type == 11) {
                    PersonalDataReport.commentReport(
                        "usr/click/post/comment",
                        personalUserInfoData?.udbUserId,
                        it.commentCount,
                        UserMgr.getInstance().userUdbId
                    )
                }

                var resourceId = it.videoContentVo?.resourceId ?: ""
                if (resourceId.length > 2 && (
                            resourceId.startsWith("v-") ||
                                    resourceId.startsWith("V-"))
                ) {
                    resourceId = resourceId.substring(2)
                }

                // The report sends contentType "2" for subType 101 and "1" for all others, with
                // the 0-based position.
                PersonalDataReport.postCardNormalReportWithSource(
                    "usr/click/post_card",
                    it.authorId?.toLong() ?: 0L,
                    it.contentId ?: "",
                    if (subType == 101) {
                        "2"
                    } else {
                        "1"
                    },
                    NiMoAppApi.languageId,
                    resourceId,
                    BasePersonalDynamicAdapter.getFromString(from),
                    it.postSource,
                    it.hashTagVo?.hashTagId,
                    it.tagIdList,
                    "",
                    position,
                    it.postLiveNoticeTimestamp,
                    hashMapOf(
                        "traceid" to (it.traceId ?: ""),
                        "from" to "personal_page",
                        "is_live_preview" to if ((it.postLiveNoticeTimestamp?.nextLiveNoticeTimestamp ?: 0L) <= 0L) "0" else "1"
                    )
                )

            } catch (e: Throwable) {
                //ignore
            }
        }
    }

    /**
     * Nothing happens without a contentId. The URL has the form
     * POST_DETAIL_LINK/<contentId>?from=<from string>&traceid=<trace id or empty>, and an empty
     * Bundle replaces a null special-url result.
     */
    private fun jumpToDetail(traceId: String?, contentId: String?) {
        contentId?.let {
            val url = PersonalUrlUtil.urlWithCommonParams(PersonalHostUrl.POST_DETAIL_LINK.serverUrl
                + "/$contentId?from=${BasePersonalDynamicAdapter.getFromString(from)}&traceid=${traceId ?: ""}")
            val specialUrl = personalApi?.getSpecialUrl(
                "POST_DETAIL",
                traceId ?: "",
                contentId
            ) ?: Bundle()
            personalApi?.gotoWebActivity(
                requireContext(), url, "",
                specialUrl
            )
        }
    }


    /**
     * Reloads from the top, unless this page is itself showing the refresh indicator in updateData
     * or forceUpdate.
     */
    override fun onRefresh() {
        if (!showingRefresh) updateData(true)
    }

    /**
     * Ignored while the footer is LOADING, so repeated scroll-end callbacks send one request. The
     * status goes back to GONE when the dynamicListData observer runs.
     */
    override fun onLoadMore() {
        mLoadMoreView?.let {
            if (it.status != CommonLoaderMoreView.Status.LOADING) {
                it.status = CommonLoaderMoreView.Status.LOADING
                updateData(false)
            }
        }
    }

    /**
     * Scrolls only when the adapter holds rows.
     */
    fun recyclerViewScrollToTop() {
        recyclerView?.let {
            if ((dynamicAdapter?.itemCount ?: 0) > 0) {
                it.scrollToPosition(0)
            }
        }
    }

    /**
     * A pull-down clears pageNum and the rows, so the request fetches the first page. Otherwise
     * the request continues from the stored sync key, or starts at the top when pageNum is null.
     */
    private fun updateData(isPullDown: Boolean) {
        IS_DATA_ERROR = 0

        if (isPullDown) {
            pageNum = null
            dynamicAdapter?.cleanData()
        }
        // The flag brackets setRefreshing so any onRefresh it causes is ignored. Without it, that
        // callback would run updateData(true) again, clearing the rows and sending a second
        // request.
        showingRefresh = true
        recyclerView?.setRefreshing(true)
        showingRefresh = false
        // A missing user id is sent as "0". The result arrives through dynamicListData.
        personalViewModel?.getInformationFeedByAuthorId(
            personalUserInfoData?.udbUserId?.toString() ?: "0",
            pageNum,
            pageSize
        )
    }

    /**
     * Copies the four fields into the existing bean only. If onCreate created no bean, nothing is
     * stored, and no reload is started here.
     */
    fun updatePersonalUserInfoData(bean: PersonalUserInfoBean?) {
        IS_DATA_ERROR = 0
        personalUserInfoData?.let {
            bean?.let {
                personalUserInfoData?.udbUserId = bean.udbUserId
                personalUserInfoData?.isFollow = bean.isFollow
                personalUserInfoData?.roomId = bean.roomId
                personalUserInfoData?.currentTabPosition = bean.currentTabPosition
            }
        }
    }

    /**
     * A logged-out user gets a toast and the login screen. A logged-in user likes the post when
     * favor is 0 and unlikes it otherwise, and the result comes back through likeOrFavorRsp.
     */
    private fun clickLike(content: InformationFeedVo?, position: Int, subType: Int) {
        if (UserMgr.getInstance().isLogged) {
            content?.let {
                // A post counts as a photo when postTypeList contains 3 but not 2. Such posts are
                // liked by their video resource id through the ForDemand calls, and other posts by
                // contentId.
                val isPhoto = it.postTypeList?.let {
                    it.contains(3) && !it.contains(2)
                } ?: kotlin.run {
                    false
                }
                try {
                    if (it.favor == 0) {
                        if (isPhoto) {
                            personalViewModel?.likeTopicForDemand(personalUserInfoData?.udbUserId, it.videoContentVo?.resourceId, it, subType)
                        } else {
                            personalViewModel?.likeTopic(personalUserInfoData?.udbUserId, it.contentId, it, subType)
                        }
                    } else {
                        if (isPhoto) {
                            personalViewModel?.unLikeTopicForDemand(personalUserInfoData?.udbUserId, it.videoContentVo?.resourceId, it, subType)
                        } else {
                            personalViewModel?.unLikeTopic(personalUserInfoData?.udbUserId, it.contentId, it, subType)
                        }
                    }
                } catch (e: Throwable) {
                    //ignore
                }
            }

        } else {
            ToastUtil.showShort(com.dallevex.nimo.personal_impl.R.string.login_first)
            activity?.let { activity ->
                val bundle = Bundle().apply {
                    putString("from", "follow_anchor")
                    putInt("businessType", 1)
                }
                personalApi?.launchLogin(activity, 2029, bundle)
            }
        }
    }

    /**
     * Builds the menu rows in order. Share appears unless offline, delete appears for the owner,
     * and report appears for others unless offline. For example, the owner's offline post gets
     * only the delete row.
     */
    private fun jumpMore(contentVo: InformationFeedVo?, subType: Int, isOffLine: Boolean, position: Int) {
        activity?.let {
            val data = ArrayList<String>()
            val anchorId = contentVo?.videoContentVo?.anchorId ?: 0L
            if (!isOffLine) {
                data.add(ResourceUtils.getString(com.dallevex.nimo.personal_impl.R.string.user_profile_post_sharepost))
            }
            if (isMySelf()) {
                data.add(ResourceUtils.getString(com.dallevex.nimo.personal_impl.R.string.user_profile_post_deletepost))
            } else {
                if (!isOffLine) {
                    data.add(ResourceUtils.getString(com.dallevex.nimo.personal_impl.R.string.report))
                }
            }
            val bean = PersonalMoreDialog.newInstance(anchorId,
                data
            )
            // Options are matched by their localized strings, so the share, delete and report
            // strings must stay different from each other.
            // The dialog reports the row index; the row's title, from data, picks the action.
            bean.show(object : PersonalMoreDialog.IMoreClickListener {
                override fun report() {}
                override fun share() {}
                override fun block() {}
                override fun unblock() {}
                override fun unMute() {}
                override fun event(eventType: Int?) {
                // A missing or out-of-range index gives null from getOrNull and matches no branch.
                when (data.getOrNull(eventType ?: -1)) {
                    ResourceUtils.getString(com.dallevex.nimo.personal_impl.R.string.user_profile_post_sharepost) -> { //分享
                        // A video post (102) shares the anchor page URL, and any other post shares
                        // its detail link. Both go out with share type 29.
                        val url = when (subType) {
                            102 -> {
                                PersonalHostUrl.USER_PAGER_ANCHOR_URL.serverUrl
                            }
                            else -> {
                                PersonalUrlUtil.urlWithCommonParams(PersonalHostUrl.POST_DETAIL_LINK.serverUrl
                                        + "/${contentVo?.contentId ?: ""}?from=${BasePersonalDynamicAdapter.getFromString(
                                    from
                                )}")
                            }
                        }
                        jumpShare(contentVo, url, 29, subType)
                    }
                    ResourceUtils.getString(com.dallevex.nimo.personal_impl.R.string.user_profile_post_deletepost) -> { //删除
                        delete(contentVo, position, subType)
                    }
                    ResourceUtils.getString(com.dallevex.nimo.personal_impl.R.string.report) -> {
                        jumpReportUser()
                    }
                }
                }
            }, it.supportFragmentManager, "PersonalDynamicFragment${"more"}")
        }

    }

    /**
     * checkLogin receives the activity, so this needs the fragment to be attached.
     */
    private fun bookLive(contentVo: InformationFeedVo?) {
        // Books the post's next live, or cancels the booking when it is booked already
        // (PersonalDynamicBookLive).
        checkLogin(requireActivity(), callback = PersonalDynamicBookLive(contentVo, this))
    }

    /**
     * Opens the report page for this profile's user, with roomId fixed to "0" and a missing user
     * id sent as "0".
     */
    fun jumpReportUser() {
        PersonalJsUrlBuilder()
            .initUrl(PersonalHostUrl.NEW_REPORT.serverUrl)
            .addParams("reportedUid", personalUserInfoData?.udbUserId?.toString() ?: "0")
            .addParams("roomId", "0")
            .gotoWebActivity(activity, "")
    }

    /**
     * Needs personalApi to return a class name for "LIVING_ROOM". Without one, no intent is sent.
     */
    private fun jumpLiveRoom(authorId: Long, roomId: Long) {
        val intent = Intent()
        val activity = requireActivity()
        personalApi?.getPages("LIVING_ROOM")?.let { pages ->
            intent.setClassName(activity, pages)
            val bundle = Bundle()
            bundle.putString("from", "personal_page")
            bundle.putLong("roomId", roomId)
            bundle.putLong("anchorId", authorId)
            intent.putExtras(bundle)
            personalApi?.gotoLivingRoom(requireActivity(), intent)
        }
    }

    //item video跳转到详情页面
    private fun jumpToVideoDetails(contentVo: InformationFeedVo?, position: Int, commentFlag: Int = 0) {
        // Returns without doing anything for a post that has no videoContentVo. It remembers the
        // row and content id before the jump, and exceptions from the jump are dropped.
        contentVo?.let {
            if (it.videoContentVo == null) {
                return
            }
            try {
                positionInDynamic = position
                LogUtil.d("PersonalDynamicFragment", "PersonalDynamicFragment : jumpToVideoDetails contentId: ${contentVo.contentId}")
                contentIdInDynamic = contentVo.contentId
                personalApi?.jumpToVideoDetails(requireContext(), it, position, commentFlag)
            } catch (e: Throwable) {
                //ignore
            }
        }
    }

    /**
     * Posts by a blocked author only show a toast. A null url falls back to the anchor page, and a
     * null shareType is sent as 29 and also as 0 in the next argument.
     */
    internal fun jumpShare(contentVo: InformationFeedVo?, url: String?, shareType: Int?, subType: Int) {
        if (contentVo?.isAuthorBlock == 1) {
            ToastUtil.showShort(ResourceUtils.getString(com.dallevex.nimo.personal_impl.R.string.block_08))
            return
        }

        val jumpUrl = url ?: PersonalHostUrl.USER_PAGER_ANCHOR_URL.serverUrl
        val type = shareType ?: 29
        // Sharing needs the host activity to be a BaseActivity plus non-null user and post data.
        // Otherwise it returns quietly.
        if (activity is BaseActivity<*, *>) {
            val userInfo = personalUserInfoData ?: return
            val video = contentVo ?: return
            personalApi?.shareForPost(activity as BaseActivity<*, *>,
                userInfo, video, jumpUrl, type, shareType ?: 0, subType)
        }
    }

    internal fun delete(bean: InformationFeedVo?, positionInAdapter: Int?, subType: Int) {
        // Nothing is shown once the activity is invalid or the fragment is detached.
        if (CommonViewUtil.isInvalidActivity(activity) || !isAdded) return

        // In this dialog the positive button is labelled cancel and the negative button delete, so
        // only the negative button performs the deletion.
        CommonTextDialog(activity)
            .setTitle(ResourceUtils.getString(com.dallevex.nimo.personal_impl.R.string.user_profile_panel_title_notice))
            .setPositiveButtonText(ResourceUtils.getString(com.dallevex.nimo.personal_impl.R.string.user_profile_cancel))
            .setNegativeButtonText(ResourceUtils.getString(com.dallevex.nimo.personal_impl.R.string.user_profile_delete))
            .setMessage(ResourceUtils.getString(com.dallevex.nimo.personal_impl.R.string.user_profile_post_deleteprompt))
            .setDialogButtonClickListener(object : BaseCommonDialog.DialogButtonClickListener {
                override fun onPositiveButtonClick(dialog: BaseCommonDialog, v: View) {
                    dialog.dismissDialog()
                }

                override fun onNegativeButtonClick(dialog: BaseCommonDialog, v: View) {
                    dialog.dismissDialog()
                    // Any missing id or position stops the deletion after the dialog has closed.
                    val authorId = personalUserInfoData?.udbUserId ?: return
                    val contentId = bean?.contentId ?: return
                    val realPositionInAdapter = positionInAdapter ?: return

                    val pairs = arrayOf("traceid" to (bean.traceId ?: ""), "position" to realPositionInAdapter.toString())
                    val params = hashMapOf(*pairs)
                    // The post type as the like report gives it: 100 -> "1", 101 -> "2", else "3".
                    val contentType = when (subType) {
                        100 -> "1"
                        101 -> "2"
                        else -> "3"
                    }
                    PersonalDataReport.postCardNormalReportWithStatus("usr/click/delete_post/personal_page",
                        bean.authorId?.toLong() ?: 0L,
                        bean.contentId ?: "",
                        contentType,
                        NiMoAppApi.languageId,
                        "0",
                        BasePersonalDynamicAdapter.getFromString(from),
                        bean.postSource,
                        "",
                        bean.hashTagVo?.hashTagId,
                        bean.tagIdList,
                        "",
                        realPositionInAdapter,
                        params)

                    // The row itself is removed later, when the delete response reaches the
                    // deleteDynamicData observer.
                    positionInDynamic = -1
                    personalViewModel?.delContentInFeed(realPositionInAdapter, contentId, authorId.toString())
                }
            }).show()
    }

    /**
     * Retries the current page while getIsError accepts the stored code shifted left by five (a
     * code of 1 is passed as 32). retryCount values 0, 1 and 2 pass, so three retries at most.
     */
    fun needUpdate() {
        LogUtil.d(
            "PersonalDynamicFragment", "PersonalActivity PersonalDynamicFragment : needUpdate IS_DATA_ERROR : $IS_DATA_ERROR, maxError : 16, retryCount : $retryCount"
        )
        if (PersonalActivity.getIsError(IS_DATA_ERROR shl 5, 32)) {
            if (retryCount <= 2) {
                retryCount ++
                updateData(false)
            }
        }
    }

    /**
     * Shows the refresh indicator, guarding it like updateData does, then loads from the top when
     * isPullDown is true, or continues from pageNum otherwise.
     */
    fun forceUpdate(isPullDown: Boolean) {
        showingRefresh = true
        recyclerView?.setRefreshing(true)
        showingRefresh = false
        updateData(isPullDown)
    }

    /**
     * True only for a logged-in viewer whose udb id equals this profile's user id. It decides the
     * empty text and whether the menu offers delete or report.
     */
    fun isMySelf(): Boolean {
        return UserMgr.getInstance().isLogged
                && personalUserInfoData != null && personalUserInfoData?.udbUserId == UserMgr.getInstance().userUdbId
    }

    fun isHasNotFirstVisitable(): Boolean {
        return isFirstVisitable
    }

    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        isFirstVisitable = true
        // A streamer's page loaded at once, with its listeners (initViewsAndEvents): shown, it loads its first page
        // again, in place of what it holds; listeners set twice would list each post twice.
        if (personalApi?.isStreamer() == true) updateData(true) else initData()
    }

    override fun isFragmentVisible() {
        super.isFragmentVisible()
    }

    override fun isFragmentInVisible() {
        super.isFragmentInVisible()
    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }

    /**
     * 订阅帖子更新事件（点赞、评论、删除等操作）
     * @param event 帖子更新事件对象
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPostUpdate(event: PersonalPostEvent?) {
        // Events are dropped once the activity is invalid or the fragment is detached.
        if (CommonViewUtil.isInvalidActivity(activity) || !isAdded) return
        event?.let {
            when (event.type) {
                // Type 3 acts on the row remembered when a detail page was opened, and only while
                // that index is inside the adapter. It either removes the row or updates its like
                // and counts.
                3 -> {
                    if (positionInDynamic in 0 until (dynamicAdapter?.itemCount ?: 0)) {
                        LogUtil.d("PersonalDynamicFragment", "PersonalDynamicFragment : onPostUpdate contentId: ${event.contentId}, positionInDynamic: $positionInDynamic")
                        if (event.isDelete) {
                            dynamicAdapter?.deleteItem(positionInDynamic, it.contentId)
                        } else {
                            dynamicAdapter?.updateOneItem(
                                positionInDynamic,
                                it.contentId,
                                it.isLike,
                                it.likeCount.toInt(),
                                it.commentCount.toInt()
                            )
                        }
                    }
                }
                // Type 1 only marks the list stale. onResume reloads it from the top.
                1 -> {
                    pageNum = null
                    updateFromAdd = true
                }

                // Type 2 uses the row position carried by the event, not positionInDynamic.
                2 -> {
                    if (it.position in 0 until (dynamicAdapter?.itemCount ?: 0)) {
                        LogUtil.d(
                            "PersonalDynamicFragment",
                            "PersonalDynamicFragment : onPostUpdate video contentId: ${event.contentId}, positionInDynamic: $positionInDynamic"
                        )
                        dynamicAdapter?.updateOneItem(
                            event.position,
                            it.contentId,
                            it.isLike,
                            it.likeCount.toInt(),
                            it.commentCount.toInt()
                        )
                    }
                }
            }
        }
    }

    /**
     * 帖子列表滑动状态更新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStateChange(event: PersonalAppBarStateChangedEvent?) {
        // Pull-to-refresh works only while the app bar is fully expanded. Any other app bar state
        // turns it off.
        event?.let {
            when (it.state) {
                AppBarStateChangeListener.State.EXPANDED -> {
                    recyclerView?.setRefreshEnabled(true)
                }
                else -> {
                    recyclerView?.setRefreshEnabled(false)
                }
            }
        }
    }

    /**
     * 界面重新显示状态更新，用于 添加帖子 后页面进行刷新
     */
    override fun onResume() {
        // Runs after a type 1 post event, so returning to this page shows the added post from a
        // fresh first page.
        super.onResume()
        if (updateFromAdd) {// 添加帖子后
            updateData(true)
            updateFromAdd = false
        }
    }

    /**
     * Returning null gives the base class no view to use as the loading target.
     */
    override fun getLoadingTargetView() = null
}
