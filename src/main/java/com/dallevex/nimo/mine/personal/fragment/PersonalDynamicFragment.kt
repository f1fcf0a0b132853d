/*
 * Shows one user's feed of posts in a pager tab of a personal page, loading pages through a
 * PersonalViewModel shared with the hosting activity and rendering them in a SnapPlayRecyclerView
 * via PersonalDynamicAdapter. Arguments written by newInstance are rebuilt into a
 * PersonalUserInfoBean in onCreate. Views are bound in initViewsAndEvents, but LiveData observers
 * are registered and the first page is requested only when the tab first becomes visible to the
 * user. Pull-to-refresh clears the paging cursor and reloads, while load-more continues from the
 * syncKey of the last response. Item clicks flow through one IPersonalDynamicClick callback that
 * routes to detail pages, sharing, likes, deletion and reporting, and EventBus events keep rows in
 * sync with changes made on other screens and gate pull-to-refresh.
 */
package com.dallevex.nimo.mine.personal.fragment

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

import nightshift.NightShiftManager
import com.dallevex.nimo.baseapi.api.feature.CommonFeatureApi
import com.dallevex.nimo.common.widget.CommonLoaderMoreView
import com.dallevex.nimo.common.widget.dialog.CommonTextDialog
import com.dallevex.nimo.common.widget.dialog.base.BaseCommonDialog
import com.dallevex.nimo.commons.views.widget.OnLoadMoreListener
import com.dallevex.nimo.commons.views.widget.OnRefreshListener
import com.dallevex.nimo.commons.views.widget.SnapPlayRecyclerView
import com.dallevex.nimo.event.EventCenter
import com.dallevex.nimo.impl.FeatureManager
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimo.mine.personal.R
import com.dallevex.nimo.mine.personal.activity.PersonalActivity
import com.dallevex.nimo.mine.personal.activity.PersonalDynamicImageAlbumActivity
import com.dallevex.nimo.mine.personal.adapter.PersonalDynamicAdapter
import com.dallevex.nimo.mine.personal.bean.PersonalUserInfoBean
import com.dallevex.nimo.mine.personal.bean.SharePersonalItem
import com.dallevex.nimo.mine.personal.bean.StartDemandPlayerInfo
import com.dallevex.nimo.mine.personal.constdata.PersonalServerHost
import com.dallevex.nimo.mine.personal.event.PersonalAppBarStateChangedEvent
import com.dallevex.nimo.mine.personal.iInterface.IPersonalDynamicClick
import com.dallevex.nimo.mine.personal.manager.PersonalManager
import com.dallevex.nimo.mine.personal.module.PersonalViewModel
import com.dallevex.nimo.mine.personal.utils.NormalItemDecoration
import com.dallevex.nimo.mine.personal.utils.PersonalDataReport
import com.dallevex.nimo.mine.personal.utils.PersonalUtil
import com.dallevex.nimo.mine.personal.view.AppBarStateChangeListener
import com.dallevex.nimo.mine.personal.view.BasePersonalDynamicAdapter
import com.dallevex.nimo.mine.personal.view.IPersonalVideoView
import com.dallevex.nimo.minebase.bean.PersonalPostEvent
import com.dallevex.nimo.utils.JsUrlBuilder
import com.dallevex.nimo.minebase.utils.UrlUtil
import com.dallevex.nimo.utils.CommonViewUtil
import com.dallevex.nimo.utils.LanguageUtil
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimo.utils.ResourceUtils
import com.dallevex.nimo.utils.ToastUtil
import com.calnorel.wupbean.nimo_buss.InformationFeedVo

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements both paging listeners itself, so the recycler calls onRefresh and onLoadMore on this
 * fragment.
 */
class PersonalDynamicFragment : BaseViewPagerFragment(), OnLoadMoreListener, OnRefreshListener {


    /**
     * Built in onCreate from the arguments. Its udbUserId is the author whose feed is requested
     * and is also compared with the logged-in user in isMySelf. It stays null if the fragment has
     * no arguments, and requests then use author id 0.
     */
    private var personalUserInfoData: PersonalUserInfoBean? = null
    /**
     * Last error code pushed by observeErrorCode. It is reset to 0 before every request and by
     * updatePersonalUserInfoData, and only needUpdate reads it.
     */
    private var IS_DATA_ERROR = 0
    /**
     * Counts the automatic retries made by needUpdate; nothing in this class resets it, so the
     * retry budget is spent once per fragment instance.
     */
    private var retryCount = 0
    private var recyclerView: SnapPlayRecyclerView? = null
    private var emptyLayout: ConstraintLayout? = null
    private var emptyText: TextView? = null
    /**
     * Set only if the recycler's footer is a CommonLoaderMoreView; while it stays null, onLoadMore
     * never requests a page.
     */
    private var mLoadMoreView: CommonLoaderMoreView? = null
    /**
     * Obtained with the activity as scope, so the host activity and this fragment share the same
     * instance and its LiveData.
     */
    internal var personalViewModel: PersonalViewModel? = null
    /**
     * Paging cursor. Null means the first page; after each non-empty page it holds that response's
     * syncKey and is sent with the next request.
     */
    private var pageNum: String? = null
    /**
     * Page size sent with each request. It is also the threshold below which a returned page turns
     * load-more off.
     */
    private var pageSize = 10
    private var dynamicAdapter: PersonalDynamicAdapter? = null
    /**
     * Mute state applied to visible video rows by updateVideoMute; no code in this class assigns
     * it.
     */
    internal var isMuteVideo = true
    /**
     * Set when a publish event arrives. onResume then does a full reload and clears it.
     */
    private var updateFromAdd = false
    /**
     * Returned to the base class through isLazyLoad and changed only via setIsLazy.
     */
    private var isLazyLoad = true
    /**
     * Entry-point code given to the adapter and converted with getFromString for detail links and
     * reports. onCreate overwrites it from the arguments and defaults to 0 there, although the
     * field starts at 1.
     */
    internal var from = 1
    /**
     * Flips to true on the first list result, whether that result is null, empty, full or failed.
     */
    private var hasPostReport = false
    private var iOnClickListener: IPersonalDynamicClick? = null
    /**
     * Written by jumpToVideoDetails with the content id of the post being opened.
     */
    private var contentIdInDynamic = ""
    /**
     * Adapter position of the post last opened for detail. Type 3 post events apply their delete
     * or like/comment update to this row rather than to a position carried in the event.
     */
    private var positionInDynamic = 0
    /**
     * Row position captured when the more menu opens. Delete sends this value, not the menu item
     * index, to the view model.
     */
    private var positionInMore = 0

    companion object {

        const val TAG = "PersonalDynamicFragment"
        const val PERSONAL_USER_INFO_UDBID = "personalUserUdbUserId"
        const val PERSONAL_USER_INFO_ROOMID = "personalUserRoomId"
        const val PERSONAL_USER_INFO_IS_FOLLOW = "personalUserIsFollow"
        const val PERSONAL_USER_INFO_TAB = "personalUserTab"

        /**
         * Flattens the bean into primitive arguments, and only these four fields plus from are
         * kept. Missing data becomes id 0, not following, and tab "AboutPage"; onCreate reverses
         * the same mapping.
         */
        fun newInstance(
            personalUserInfoData: PersonalUserInfoBean?,
            from: Int
        ): PersonalDynamicFragment {
            val fragment = PersonalDynamicFragment()
            val bundle = Bundle()
            bundle.putLong(PERSONAL_USER_INFO_UDBID, personalUserInfoData?.udbUserId ?: 0L)
            bundle.putLong(PERSONAL_USER_INFO_ROOMID, personalUserInfoData?.roomId ?: 0L)
            bundle.putBoolean(PERSONAL_USER_INFO_IS_FOLLOW, personalUserInfoData?.isFollow ?: false)
            bundle.putString(
                PERSONAL_USER_INFO_TAB,
                personalUserInfoData?.currentTabPosition ?: "AboutPage"
            )
            // Stored under a literal key that onCreate reads back with the same string.
            bundle.putInt("from", from)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getContentViewLayoutID(): Int = R.layout.personal_dynamic_fragment

    /**
     * Binds views and configures the recycler. It runs only while a context is attached, and it
     * sets no data and no observers; those wait for onFirstUserVisible.
     */
    override fun initViewsAndEvents() {
        context?.let {
            personalViewModel = ViewModelProviders.of(requireActivity()).get(PersonalViewModel::class.java)
            emptyLayout = view?.findViewById(R.id.empty_layout)
            emptyText = view?.findViewById(R.id.empty_text)
            recyclerView = view?.findViewById(R.id.dynamic_recycler_view)
            // Keeps the footer only when it is the common loader view, which onLoadMore needs for
            // its LOADING guard.
            recyclerView?.loadMoreFooterView?.let { footer ->
                if (footer is CommonLoaderMoreView)
                    mLoadMoreView = footer
            }
            recyclerView?.itemAnimator = null
            recyclerView?.layoutManager = LinearLayoutManager(context)
            recyclerView?.addItemDecoration(
                NormalItemDecoration(
                    ResourceUtils.getColor(context, R.color.common_color_00000000),
                    R.id.dynamic_recycler_view
                )
            )
            dynamicAdapter = PersonalDynamicAdapter().apply {
                setFrom(from)
            }

            recyclerView?.setRecycleViewAdapter(dynamicAdapter)
            recyclerView?.setOnRefreshListener(this)
            recyclerView?.setOnLoadMoreListener(this)
            // Load-more stays off until the dynamicListData observer receives a full page.
            recyclerView?.setLoadMoreEnabled(false)
            // The empty-state text differs for the profile's owner and for a visitor. isMySelf
            // reads personalUserInfoData, which onCreate has already filled by this point.
            if (isMySelf()) {
                emptyText?.text =
                    it.resources.getString(R.string.author_post_publish_8)
            } else {
                emptyText?.text =
                    it.resources.getString(R.string.qa_not_content)
            }
        }
    }

    /**
     * Registers the click callback and the observers, then requests a page starting from the
     * current cursor.
     */
    private fun initData() {
        setListener()
        updateData(false)
    }


    /**
     * Besides building the click handler, this registers four observers with the fragment as
     * lifecycle owner and ends by calling needUpdate.
     */
    private fun setListener() {
        iOnClickListener = object : IPersonalDynamicClick {
            override fun onClick(
                dynamicType: Int,
                clicktype: Int,
                data: InformationFeedVo?,
                nowPosition: Int,
                point: PointF?,
                extrasMap: HashMap<String, String>?
            ) {
                // clicktype picks the action and dynamicType picks the post kind. Combinations not
                // listed below do nothing.
                when (clicktype) {
                    1, 2, 3, 5, 7, 11 -> {
                        when (dynamicType) {
                            // Kinds 100, 101, 103 and 104 go through jumpToImageOrContent, which
                            // also records the row for later event updates and sends a report.
                            // Kind 102 opens the detail page directly, with no row recorded and no
                            // card report.
                            100, 101, 103, 104 -> jumpToImageOrContent(
                                data,
                                nowPosition,
                                clicktype,
                                dynamicType
                            )
                            102 -> jumpToDetail(data?.contentId)
                        }
                        // Type 11 uses the same detail navigation as the others and also sends a
                        // comment-click report.
                        if (clicktype == 11) {
                            clickFunctionReport(
                                "usr/click/comment/post_card",
                                data, from = BasePersonalDynamicAdapter.getFromString(
                                    from
                                ), type = dynamicType
                            )
                        }
                    }
                    // For type 4, kind 101 opens the album at the tapped picture, and kind 104
                    // opens the jump url's url query parameter as an H5 page.
                    4 -> context?.let {
                        if (dynamicType == 101) {
                            val intent =
                                Intent(
                                    context,
                                    PersonalDynamicImageAlbumActivity::class.java
                                )
                            val bundle = Bundle()
                            bundle.putStringArrayList(
                                "picture_list",
                                data?.pictures ?: arrayListOf()
                            )
                            bundle.putInt("nowPosition", nowPosition)
                            // Tells the album screen that the picture entries are plain strings,
                            // not Uris.
                            bundle.putBoolean("is_uri", false)
                            intent.putExtras(bundle)
                            context?.startActivity(intent)
                        }
                        if (dynamicType == 104) { //跳转h5
                            data?.jumpUrl?.takeIf { it.isNotEmpty() }?.let {
                                // Parse or feature-lookup errors are swallowed here, so a
                                // malformed jumpUrl simply does nothing.
                                kotlin.runCatching {
                                    // Only the url query parameter of jumpUrl is used; when that
                                    // parameter is absent, jumpH5 receives null.
                                    val h5Url = Uri.parse(it).getQueryParameter("url")
                                    (FeatureManager.getFeature(CommonFeatureApi::class.java) as? CommonFeatureApi)?.apply {
                                        this.jumpH5?.jumpH5(h5Url, "")
                                    }
                                }
                            }
                        }
                    }
                    // Type 6 opens the hashtag page. The tag name is URL-encoded and appended with
                    // the tag id and fixed query flags, and then the common params are added.
                    6 -> {
                        val tagName = data?.hashTagVo?.hashTagName
                        val encodeTagName = UrlUtil.getEncodeParam(tagName)
                        val tagUrl = UrlUtil.urlWithCommonParams(
                            PersonalServerHost.TAG_VIDEO_URL + "?_tagId=" +
                                    (data?.hashTagVo?.hashTagId) + "&_tagType=12&_title=" + encodeTagName +
                                    "&_layout=1&_isImgPost=1"
                        )
                        (FeatureManager.getFeature(CommonFeatureApi::class.java) as? CommonFeatureApi)?.apply {
                            this.jumpH5?.jumpH5(
                                tagUrl, ""
                            )
                        }
                    }
                    // Type 8 opens another user's profile from the extras. Missing ids default to
                    // "0", and a non-numeric id throws inside runCatching, where it is only
                    // printed.
                    8 -> {
                        extrasMap?.let {
                            runCatching {
                                val startAnchorId = (it["anchorId"] ?: "0").toLong()
                                val roomId = (it["roomId"] ?: "0").toLong()
                                val isStreaming = it["isStreaming"] == "1"
                                // This return leaves onClick entirely, so a zero anchor id or room
                                // id opens nothing. roomId is checked, but only anchorId is passed
                                // to launch.
                                if (startAnchorId == 0L || roomId == 0L) return
                                PersonalUtil.launch(
                                    context,
                                    startAnchorId,
                                    "DynamicPage",
                                    PersonalUtil.FromEnum.FROM_PERSONAL.ordinal
                                )
                            }.onFailure { it.printStackTrace() }
                        }
                    }
                    // Type 10 opens the share sheet for every kind listed. The share report below
                    // is sent for any kind, and also when jumpShare stops early for a blocked
                    // author.
                    10 -> {
                        when (dynamicType) {
                            100, 101, 103, 104 -> {
                                val contentUrl = PersonalServerHost.postDetailLink +
                                        "/${data?.contentId ?: ""}" + "?from=${BasePersonalDynamicAdapter.getFromString(from)}"
                                UrlUtil.urlWithCommonParams(contentUrl)
                                jumpShare(data)
                            }
                            102 -> {
                                jumpShare(data)
                            }
                        }
                        clickFunctionReport(
                            "usr/click/share/post_card",
                            data,
                            type = dynamicType,
                            from = BasePersonalDynamicAdapter.getFromString(from)
                        )
                    }
                    12 -> {
                        //点赞
                        clickLike(data, nowPosition, dynamicType)
                    }
                    // Type 13 opens the more menu. An extras flag isOffLine equal to "1" switches
                    // the menu to offline-video mode, and the row position is saved first because
                    // the delete confirmation later reads positionInMore.
                    13 -> {
                        var isOffLineVideo = false
                        if (extrasMap?.let { it.containsKey("isOffLine") && "1".equals(it["isOffLine"]) } == true) {
                            isOffLineVideo = true
                        }
                        //更多
                        positionInMore = nowPosition
                        jumpMore(data, dynamicType, isOffLineVideo)
                    }
                }
            }

            // Video rows report their playback with type 1 and the extras position and isPlay,
            // where "1" means playing. A missing position becomes -1, and checkItemVisitable later
            // reads the state back from observerVideoPlaying.
            override fun callBack(type: Int, extrasMap: HashMap<String, String>?) {
                if (type == 1) {
                    val position = extrasMap?.get("position")?.toInt() ?: -1
                    val isPlay = (extrasMap?.get("isPlay")?.toInt() ?: 0) == 1
                    LogUtil.i(
                        "PersonalDynamicAutoVideoItemView",
                        "PersonalDynamicAutoVideoItemView : video callBack position: $position"
                    )
                    personalViewModel?.updateVideoPlaying(position, isPlay)
                }
            }

        }
        // Every list result first hides the footer and stops the refresh spinner, so both are
        // reset even when the result is null or processing it throws.
        personalViewModel?.dynamicListData?.observe(this, Observer {
            mLoadMoreView?.setStatus(CommonLoaderMoreView.Status.GONE)
            recyclerView?.setRefreshing(false)
            // A null result shows the empty layout even if rows are already displayed, and it
            // turns load-more off.
            if (it == null) {
                emptyLayout?.visibility = View.VISIBLE
                LogUtil.i(
                    TAG,
                    "PersonalDynamicFragment : dynamicListData null"
                )
                recyclerView?.setLoadMoreEnabled(false)
                if (!hasPostReport) {
                    hasPostReport = true
                }
            }
            kotlin.runCatching {
                it?.let {
                    // A non-empty page hides the empty layout, advances the cursor to syncKey, and
                    // hands the items to the adapter with setData.
                    if (it.content != null && it.content.size > 0) {
                        emptyLayout?.visibility = View.GONE
                        pageNum = it.syncKey
                        dynamicAdapter?.setData(it.content, iOnClickListener)
                        LogUtil.i(
                            TAG,
                            "PersonalDynamicFragment : dynamicListData size: ${it.content.size}"
                        )
                        // Load-more stays on only when the page is full and hasMore is non-zero.
                        // For example, 10 items with hasMore 1 keep it on, while 7 items, or 10
                        // items with hasMore 0, turn it off and show the end tip.
                        if (it.content.size >= pageSize && it.hasMore != 0) {
                            recyclerView?.setLoadMoreEnabled(true)
                            mLoadMoreView?.setStatus(CommonLoaderMoreView.Status.GONE)
                        } else {
                            recyclerView?.setLoadMoreEnabled(false)
                            mLoadMoreView?.setStatus(CommonLoaderMoreView.Status.TIPS)
                        }
                    } else {
                        // An empty page shows the empty layout only for a first-page request on an
                        // empty adapter. An empty later page just stops load-more and keeps the
                        // existing rows.
                        if (pageNum == null && (dynamicAdapter?.itemCount
                                ?: 0) <= 0
                        ) {
                            emptyLayout?.visibility = View.VISIBLE
                            LogUtil.i(
                                TAG,
                                "PersonalDynamicFragment : dynamicListData pageNum: $pageNum"
                            )
                        }
                        recyclerView?.setLoadMoreEnabled(false)
                    }
                    if (!hasPostReport) {
                        hasPostReport = true
                    }
                }
            }.onFailure {
                // Any exception while applying the page is printed and logged, and load-more is
                // left disabled.
                it.printStackTrace()
                LogUtil.i(
                    TAG,
                    "PersonalDynamicFragment : dynamicListData error"
                )
                recyclerView?.setLoadMoreEnabled(false)
                if (!hasPostReport) {
                    hasPostReport = true
                }
            }
        })

        // Deletion results carry the adapter position they were requested for. The row is removed
        // only when deleteRsp is present and the position is still below the current item count,
        // so a list that shrank since the request is not indexed out of range.
        personalViewModel?.deleteDynamicData?.observe(this, Observer {
            it?.let {
                val position = it.positionInAdapter
                if (it.deleteRsp != null) {
                    //删除到此动态
                    if (position >= 0
                        && position < (dynamicAdapter?.itemCount ?: 0)
                    ) {
                        dynamicAdapter?.deleteItem(
                            position,
                            it.contentId
                        )
                    }
                }
            }
        })

        // The row is updated only on success, but a report is sent either way: status "fail" on
        // failure, otherwise "like" or "cancel" according to the new like state.
        personalViewModel?.likeOrFavorRsp?.observe(this, Observer {
            it?.let {
                if (!it.isFail) {
                    dynamicAdapter?.updateOneItemLike(it.contentId, it.isPost, it.isLike)
                }
                val attribute = if (!it.isLike) "cancel" else "like"
                clickFunctionReport(
                    "usr/click/like/post_card",
                    it.data, if (it.isFail) "fail" else attribute,
                    from = BasePersonalDynamicAdapter.getFromString(from), type = it.dynamicType
                )
            }
        })
        // Only records the code; needUpdate makes the retry decision later.
        personalViewModel?.observeErrorCode?.observe(this, Observer {
            IS_DATA_ERROR = it
            LogUtil.d(
                TAG,
                "PersonalDynamicFragment : initData IS_DATA_ERROR : $IS_DATA_ERROR"
            )
        })
        // Checks the recorded error code right after the first request has been issued.
        needUpdate()
    }

    /**
     * Does nothing while the adapter is empty.
     */
    fun recyclerViewScrollToTop() {
        recyclerView?.let {
            if ((dynamicAdapter?.itemCount ?: 0) > 0) {
                it.scrollToPosition(0)
            }
        }
    }

    override fun onFirstPositionTop(top: Int) {
    }

    /**
     * For each laid-out video row in the range, asks the row asynchronously whether it is fully
     * visible. A fully visible row starts playback only when nothing is playing. A row that is not
     * fully visible is released, and it also clears a paused play slot that points at it.
     * View-model positions are the layout position plus one, so layout row 2 is stored as 3.
     */
    fun checkItemVisitable(manager: LinearLayoutManager, firstCompletePosition: Int, lastCompletePosition: Int) {
        for (position in firstCompletePosition..lastCompletePosition) {
            // Rows that are not laid out give null here, fail the type check, and are skipped.
            val holder = manager.findViewByPosition(position)
            if (holder is IPersonalVideoView) {
                var isCompletelyVisible = false
                holder.isCompletelyVisible {
                    isCompletelyVisible = it
                    val playPosition = personalViewModel?.observerVideoPlaying?.value
                    if (isCompletelyVisible) {
                        //只有暂停 并且是第一个完整可视的component才去播放
                        playPosition?.let {
                            LogUtil.i(
                                TAG,
                                "PersonalDynamicFragment : onScrolled 0 position: ${(position + 1)}, playPosition: ${it.positionInAdapter}, isPlaying: ${it.isPlaying}"
                            )
                        }
                        if (playPosition?.let { it.isPlaying } == true) {
                            LogUtil.i(
                                TAG,
                                "PersonalDynamicFragment : onScrolled 2 position: ${(position + 1)}"
                            )
                        } else {
                            LogUtil.i(
                                TAG,
                                "PersonalDynamicFragment : onScrolled 1 position: ${(position + 1)}, isMuteVideo: $isMuteVideo"
                            )
                            personalViewModel?.updateVideoPlaying(position + 1, true)
                        }

                    } else {
                        // The slot is cleared only if it points at this row and is not playing. A
                        // playing row that goes partly off-screen keeps the slot, but its view is
                        // still released below.
                        if (playPosition != null && !playPosition.isPlaying && (position + 1) == playPosition.positionInAdapter) {
                            personalViewModel?.updateVideoPlaying(-1, false)
                            LogUtil.i(
                                TAG,
                                "PersonalDynamicFragment : onScrolled 3 position: ${(position + 1)}"
                            )
                        }
                        LogUtil.i(
                            TAG,
                            "PersonalDynamicFragment : onScrolled 4 position: ${(position + 1)}"
                        )
                        holder.releaseVideoView("onScrollStateChanged", position + 1)
                    }
                }
            }
        }
    }

    /**
     * Applies isMuteVideo to every laid-out video row in the range; rows outside the range are not
     * touched.
     */
    private fun updateVideoMute(manager: LinearLayoutManager, firstCompletePosition: Int, lastCompletePosition: Int) {
        for (position in firstCompletePosition..lastCompletePosition) {
            val holder = manager.findViewByPosition(position)
            if (holder is IPersonalVideoView) {
                holder.updateMute(isMuteVideo)
            }
        }
    }


    override fun isFragmentVisible() {
        super.isFragmentVisible()
    }

    override fun isFragmentInVisible() {
        super.isFragmentInVisible()
    }

    override fun isLazyLoad(): Boolean {
        return isLazyLoad
    }

    /**
     * Marks the tab as visited, so isHasNotFirstVisitable returns true from now on. It then
     * registers the observers and issues the first request through initData.
     */
    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        isFirstVisitable = true
        initData()
    }

    fun setIsLazy(lazy: Boolean) {
        this.isLazyLoad = lazy
    }

    /**
     * Retries with the current cursor when PersonalActivity.getIsError accepts the recorded code
     * shifted left by 5 together with 32; for example, code 1 is passed as 32. retryCount values
     * 0, 1 and 2 pass the check, so at most three retries happen.
     */
    fun needUpdate() {
        LogUtil.d(
            TAG,
            "PersonalActivity PersonalDynamicFragment : needUpdate IS_DATA_ERROR : $IS_DATA_ERROR, maxError : 16, retryCount : $retryCount"
        )
        if (PersonalActivity.getIsError(IS_DATA_ERROR shl 5, 32)) {
            if (retryCount <= 2) {
                retryCount++
                updateData(false)
            }
        }
    }

    private var isFirstVisitable = false

    fun isHasNotFirstVisitable(): Boolean = isFirstVisitable

    /**
     * Public reload. With isCleanData true it also resets the cursor and empties the adapter;
     * otherwise it continues from the current cursor.
     */
    fun forceUpdate(isCleanData: Boolean) {
        recyclerView?.setRefreshing(true)
        updateData(isCleanData)
    }


    /**
     * Single request path for the first load, refresh, load-more, forced updates and retries. The
     * result arrives asynchronously through dynamicListData rather than as a return value.
     */
    private fun updateData(isCleanData: Boolean) {
        // Cleared so that needUpdate only reacts to error codes recorded after this request.
        IS_DATA_ERROR = 0
        // Resetting pageNum to null makes the next response count as a first page in the
        // observer's empty-state check.
        if (isCleanData) {
            pageNum = null
            dynamicAdapter?.cleanData()
        }
        recyclerView?.setRefreshing(true)
        personalViewModel?.getInformationFeedByAuthorId(
            (personalUserInfoData?.udbUserId
                ?: 0L).toString(), pageNum, pageSize
        )
    }

    override fun onScroll(scrollDy: Int, offsetY: Int, isRefresh: Boolean) {

    }

    /**
     * Pull-to-refresh always restarts from the first page with an emptied adapter.
     */
    override fun onRefresh() {
        updateData(true)
    }

    /**
     * The LOADING status works as an in-flight guard, so repeated end-of-list callbacks are
     * ignored until the observer resets the footer status when the page arrives.
     */
    override fun onLoadMore() {
        if (mLoadMoreView != null && mLoadMoreView?.status != CommonLoaderMoreView.Status.LOADING) {
            mLoadMoreView?.status = CommonLoaderMoreView.Status.LOADING
            updateData(false)
        }
    }

    override fun getLoadingTargetView(): View? {
        return null
    }

    override fun onEventComing(eventCenter: EventCenter<*>?) {
    }

    override fun isBindEventBusHere(): Boolean = true

    /**
     * Records the row in positionInDynamic before navigating, so a later type 3 post event updates
     * or deletes that row. It then opens the detail page and sends the card-click report, plus a
     * comment report when reached through click type 11. A failure inside runCatching, including
     * in reporting, is swallowed after navigation may already have happened.
     */
    private fun jumpToImageOrContent(data: InformationFeedVo?, nowPosition: Int, clicktype: Int, type: Int) {
        data?.let {
            kotlin.runCatching {
                positionInDynamic = nowPosition
                jumpToDetail(it.contentId)
                if (clicktype == 11) {
                    PersonalDataReport.commentReport(
                        "usr/click/post/comment",
                        personalUserInfoData?.udbUserId,
                        it.commentCount,
                        UserMgr.getInstance().userUdbId
                    )
                }
                val tempResourceId =
                    it.videoContentVo?.resourceId ?: ""
                // Strips a "v-" or "V-" prefix for reporting, so "v-8812" becomes "8812". The id
                // "v-" alone stays unchanged because its length must exceed 2.
                val resourceId =
                    if (tempResourceId.length > 2 && (tempResourceId.startsWith("v-") || tempResourceId.startsWith(
                            "V-"
                        ))) tempResourceId.substring(2) else tempResourceId
                // The card type is "2" for kind 101 and "1" for every other kind routed here.
                PersonalDataReport.postCardNormalReportWithSource(
                    "usr/click/post_card",
                    it.authorId?.toLong() ?: 0L,
                    it.contentId ?: "",
                    if (type == 101) "2" else "1",
                    LanguageUtil.getAppLanguageId(),
                    contentId = resourceId,
                    from = BasePersonalDynamicAdapter.getFromString(from),
                    postSource = it.postSource,
                    tagIdStr = it.hashTagVo?.hashTagId,
                    isPaid = it.tagIdList,
                    data = "",
                    position = nowPosition
                )
            }
        }
    }

    /**
     * Starts the on-demand player for a post that has video content, building
     * StartDemandPlayerInfo from the video fields, and then sends a card-click report with card
     * type "3". Nothing happens when the post has no videoContentVo.
     */
    private fun jumpToVideoDetails(
        data: InformationFeedVo?,
        nowPosition: Int,
        ToDemandPlayerActivityPosition: Int = 0
    ) {
        data?.let { feedVo ->
            feedVo.videoContentVo?.let {
                kotlin.runCatching {
                    positionInDynamic = nowPosition
                    LogUtil.d(TAG, "PersonalDynamicFragment : jumpToVideoDetails contentId: ${feedVo.contentId}")
                    contentIdInDynamic = feedVo.contentId
                    val info = StartDemandPlayerInfo.Build()
                        .setAnchorId(it.anchorId)
                        .setRoomId(it.roomId)
                        .setVideoResolution(it.videoResolution)
                        .setVideoUrl(it.videoUrl)
                        .setBusinessType(it.businessType.toString())
                        .setCdnFlag(it.cdnFlag.toString())
                        .setResourceId(it.resourceId)
                        .setTitle(it.title)
                        .build()
                    info?.let {
                        // Player start failures are caught in their own runCatching, so the report
                        // below still runs.
                        kotlin.runCatching {
                            PersonalManager.getInstance().persionalEvent?.startDemandPlayer(context, it)
                        }
                    }
                    val tempResourceId = it.resourceId ?: ""
                    val resourceId =
                        if (tempResourceId.length > 2 && (tempResourceId.startsWith("v-") || tempResourceId.startsWith(
                                "V-"
                            ))) tempResourceId.substring(2) else tempResourceId
                    PersonalDataReport.postCardNormalReportWithSource(
                        "usr/click/post_card",
                        feedVo.authorId?.toLong() ?: 0L,
                        feedVo.contentId ?: "",
                        "3",
                        LanguageUtil.getAppLanguageId(),
                        contentId = resourceId,
                        from = BasePersonalDynamicAdapter.getFromString(from),
                        postSource = feedVo.postSource,
                        tagIdStr = feedVo.hashTagVo?.hashTagId,
                        isPaid = feedVo.tagIdList,
                        data = "",
                        position = nowPosition
                    )
                }
            }
        }
    }

    /**
     * Builds postDetailLink/contentId?from=..., adds the common params, and opens the result
     * through the CommonFeatureApi H5 jumper. A null contentId or a missing feature does nothing.
     */
    private fun jumpToDetail(contentId: String?) {
        contentId?.let {
            val url =
                PersonalServerHost.postDetailLink + "/" + it + "?from=${BasePersonalDynamicAdapter.getFromString(from)}"
            (FeatureManager.getFeature(CommonFeatureApi::class.java) as? CommonFeatureApi)?.apply {
                this.jumpH5?.jumpH5(
                    UrlUtil.urlWithCommonParams(
                        url
                    ), ""
                )
            }
        }

    }

    /**
     * Chooses among four view-model calls. favor 0 means not yet liked, so it likes; any other
     * value unlikes. Posts whose postTypeList contains 3 but not 2 use the on-demand variants
     * keyed by the video resourceId, and others use contentId, so [3] goes to likeTopicForDemand
     * and [2,3] to likeTopic. The outcome returns through likeOrFavorRsp, and logged-out users
     * only get a toast.
     */
    private fun clickLike(data: InformationFeedVo?, position: Int, dynamicType: Int) {
        if (UserMgr.getInstance().isLogged()) {
            data?.let {
                runCatching {
                    val isLike = it.favor == 0
                    val isDemand =
                        it.postTypeList != null && it.postTypeList.contains(3) && !it.postTypeList.contains(2)
                    if (isLike) {
                        if (isDemand) {
                            personalViewModel?.likeTopicForDemand(
                                personalUserInfoData?.udbUserId,
                                it.videoContentVo?.resourceId, it, dynamicType
                            )
                        } else {
                            personalViewModel?.likeTopic(
                                personalUserInfoData?.udbUserId,
                                it.contentId, it, dynamicType
                            )
                        }
                    } else {
                        if (isDemand) {
                            personalViewModel?.unLikeTopicForDemand(
                                personalUserInfoData?.udbUserId,
                                it.videoContentVo?.resourceId, it, dynamicType
                            )
                        } else {
                            personalViewModel?.unLikeTopic(
                                personalUserInfoData?.udbUserId,
                                it.contentId, it, dynamicType
                            )
                        }
                    }
                }
            }
        } else {
            ToastUtil.showShort(R.string.login_first)
        }
    }

    /**
     * Builds the menu labels and the click handler together, and event relies on the same order.
     * Normally index 0 is share, and index 1 is delete for the owner or report for a visitor. For
     * offline videos, share and report are left out, so the owner sees only delete and any choice
     * deletes, while a visitor gets an empty list.
     */
    private fun jumpMore(data: InformationFeedVo?, dynamicType: Int, isOffLineVideo: Boolean) {

        activity?.let {
            val list = mutableListOf<String>()
            // Only event is acted on; the other callbacks are empty.
            val obclick = object : PersonalMoreDialog.IMoreClickListener {
                override fun share() {

                }

                override fun report() {

                }

                override fun block() {

                }

                override fun unblock() {

                }

                override fun event(position: Int?) {
                    if (isOffLineVideo) {
                        if (isMySelf()) {
                            // The menu index is passed along, but delete reads positionInMore
                            // rather than this index.
                            delete(data, position)
                        }
                        return
                    }
                    if (position == 0) { //分享
                        if (dynamicType == 102) {
                            jumpShare(data)
                        } else if (dynamicType == 101 || dynamicType == 100
                            || dynamicType == 103 || dynamicType == 104
                        ) {
                            val contentUrl = PersonalServerHost.postDetailLink +
                                    "/${data?.contentId ?: ""}" + "?from=${BasePersonalDynamicAdapter.getFromString(from)}"
                            UrlUtil.urlWithCommonParams(contentUrl)
                            jumpShare(data)
                        }
                    } else if (position == 1) {
                        if (isMySelf()) {
                            delete(data, position)
                        } else {
                            jumpReportUser()
                        }
                    }
                }
            }
            // Anchor id of the post's video, or 0 for a post without video, passed to the dialog.
            val longAnchorId =
                data?.videoContentVo?.anchorId ?: 0L
            if (!isOffLineVideo) {
                list.add(ResourceUtils.getString(context, R.string.user_profile_post_sharepost))
            }
            if (isMySelf()) {
                list.add(ResourceUtils.getString(context, R.string.user_profile_post_deletepost))
            } else {
                if (!isOffLineVideo) {
                    list.add(ResourceUtils.getString(context, R.string.report))
                }
            }
            PersonalMoreDialog.newInstance(
                longAnchorId,
                list
            )
                .show(obclick, it.supportFragmentManager, "PersonalDynamicFragment"+"more")
        }
    }

    /**
     * Shares the profile page of this fragment's user rather than the post itself. The H5 url is
     * PERSON_URL, then roomId, then the theme ("2" in night mode, otherwise "1"), then the app
     * language, and the share text is the nickname plus a fixed suffix. If the author is blocked,
     * the user gets a toast and no share sheet.
     */
    internal fun jumpShare(data: InformationFeedVo?) { //分享
        if (data?.isAuthorBlock == 1) {
            ToastUtil.showShort(ResourceUtils.getString(context, R.string.block_08))
            return
        }
        val actionTypeLinkCopy = 25
        val mSharePersonalItem = SharePersonalItem()
        mSharePersonalItem.actionType = actionTypeLinkCopy
        val theme = if (NightShiftManager.getInstance().isCurrentNightModel) "2" else "1"

        mSharePersonalItem.h5Url = StringBuffer(PersonalServerHost.PERSON_URL).append(
            personalUserInfoData?.roomId ?: 0L
        ).append("?_theme=$theme") //2暗黑
            .append("&_lang=" + LanguageUtil.getAppLanguageId()).toString()
        mSharePersonalItem.content = (personalUserInfoData?.nickName ?: "") + " on NimoTV"
        mSharePersonalItem.udbUserIdForShareUser = personalUserInfoData?.udbUserId ?: 0L
        mSharePersonalItem.activity = activity
        PersonalManager.getInstance().persionalEvent?.showShare(mSharePersonalItem)
    }

    /**
     * Opens the report web page for the profile's user with roomId fixed to "0". The reported id
     * is 0 when no user data exists.
     */
    internal fun jumpReportUser() {
        val url = PersonalServerHost.NEW_REPORT
        val urlBuilder = JsUrlBuilder()
        urlBuilder.initBaseUrl(url)
            .addParams(
                "reportedUid", (personalUserInfoData?.udbUserId
                    ?: 0L).toString()
            )
            .addParams("roomId", "0")
            .gotoWebActivity(activity, "")
    }

    /**
     * Asks for confirmation before deleting, and does nothing if the activity is invalid or the
     * fragment is not added. The positive button is labelled cancel and the negative button is
     * labelled delete, so the deletion runs in onNegativeButtonClick and the result arrives
     * through deleteDynamicData.
     */
    internal fun delete(data: InformationFeedVo?, position: Int?) {
        if (CommonViewUtil.isInvalidActivity(activity) || !isAdded) {
            return
        }
        CommonTextDialog(activity)
            .setTitle(ResourceUtils.getString(context, R.string.user_profile_panel_title_notice))
            .setPositiveButtonText(ResourceUtils.getString(context, R.string.user_profile_cancel))
            .setNegativeButtonText(ResourceUtils.getString(context, R.string.user_profile_delete))
            .setMessage(ResourceUtils.getString(context, R.string.user_profile_post_deleteprompt))
            .setDialogButtonClickListener(object : BaseCommonDialog.DialogButtonClickListener {
                override fun onNegativeButtonClick(dialog: BaseCommonDialog, view: View) {
                    data?.let {
                        // The row position recorded when the more menu was opened is sent.
                        personalViewModel?.delContentInFeed(positionInMore, it.contentId, it.authorId)
                    }
                    dialog.dismissDialog()
                }

                override fun onPositiveButtonClick(dialog: BaseCommonDialog, view: View) {
                    dialog.dismissDialog()
                }
            })
            .show()
    }


    /**
     * True only when a user is logged in and their udb id equals this profile's udbUserId; with no
     * user data it is false.
     */
    internal fun isMySelf(): Boolean {
        if (UserMgr.getInstance().isLogged()) { //已经登录
            personalUserInfoData?.let {
                if (it.udbUserId == (UserMgr.getInstance().userUdbId)) {
                    return true
                }
            }
        }
        return false
    }


    /**
     * Copies four fields into the existing bean in place instead of replacing it. If either bean
     * is null, nothing is copied. The feed is not reloaded here, so a changed udbUserId takes
     * effect on the next request.
     */
    fun updatePersonalUserInfoData(personalUserInfoData: PersonalUserInfoBean?) {
        IS_DATA_ERROR = 0
        if (this.personalUserInfoData != null && personalUserInfoData != null) {
            this.personalUserInfoData?.udbUserId = personalUserInfoData.udbUserId
            this.personalUserInfoData?.isFollow = personalUserInfoData.isFollow
            this.personalUserInfoData?.roomId = personalUserInfoData.roomId
            this.personalUserInfoData?.currentTabPosition =
                personalUserInfoData.currentTabPosition
        }
    }

    fun onKeyAudioChange() {

    }

    /**
     * Rebuilds personalUserInfoData from the arguments written by newInstance. With no arguments
     * the bean stays null and from keeps its initial value of 1.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            personalUserInfoData = PersonalUserInfoBean()
            val udbUserId: Long = arguments?.getLong(PERSONAL_USER_INFO_UDBID)
                ?: 0L
            val roomId: Long = arguments?.getLong(PERSONAL_USER_INFO_ROOMID)
                ?: 0L
            val isFollow: Boolean = arguments?.getBoolean(PERSONAL_USER_INFO_IS_FOLLOW)
                ?: false
            val currentTabPosition: String? = arguments?.getString(PERSONAL_USER_INFO_TAB)
            from = arguments?.getInt("from") ?: 0
            personalUserInfoData?.apply {
                this.udbUserId = udbUserId
                this.roomId = roomId
                this.isFollow = isFollow
                this.currentTabPosition = currentTabPosition ?: "AboutPage"
            }
        }

    }

    /**
     * Performs the full reload deferred by a publish event, once the user is back on this screen.
     */
    override fun onResume() {
        super.onResume()
        if (updateFromAdd) {
            updateData(true)
            updateFromAdd = false
        }
    }

    /**
     * Handles post changes delivered on the main thread. Type 1 schedules a full reload for
     * onResume, type 2 updates the row at the event's own position, and type 3 deletes or updates
     * the row stored in positionInDynamic. Both positions are checked against the adapter's item
     * count, so stale indexes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPostUpdate(personalPostEvent: PersonalPostEvent?) {
        // Events arriving while the fragment is detached or its activity is gone are dropped.
        if (CommonViewUtil.isInvalidActivity(activity) || !isAdded) {
            return
        }
        personalPostEvent?.let { event ->
            val type = event.type
            if (type == 1) { //发布成功
                // Clearing the cursor immediately means that even a load-more before onResume
                // starts again from the first page.
                pageNum = null
                updateFromAdd = true
            } else if (type == 2) { //点赞或者评论
                if (event.position >= 0) {
                    if (event.position < (dynamicAdapter?.itemCount ?: 0)) {
                        LogUtil.d(
                            TAG,
                            "PersonalDynamicFragment : onPostUpdate video contentId: ${event.contentId}, positionInDynamic: $positionInDynamic"
                        )
                        dynamicAdapter?.updateOneItem(
                            event.position,
                            event.contentId,
                            event.isLike,
                            event.likeCount.toInt(),
                            event.commentCount.toInt()
                        )
                    }
                }
            } else if (type == 3) { //删除或者点赞或者评论
                if (positionInDynamic >= 0) {
                    if (positionInDynamic < (dynamicAdapter?.itemCount ?: 0)) {
                        LogUtil.d(
                            TAG,
                            "PersonalDynamicFragment : onPostUpdate contentId: ${event.contentId}, positionInDynamic: $positionInDynamic"
                        )
                        if (event.isDelete) { //删除
                            dynamicAdapter?.deleteItem(positionInDynamic, event.contentId)
                        } else {
                            dynamicAdapter?.updateOneItem(
                                positionInDynamic,
                                event.contentId,
                                event.isLike,
                                event.likeCount.toInt(),
                                event.commentCount.toInt()
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Pull-to-refresh is enabled only while the app bar is fully expanded; every other state,
     * collapsed or in between, disables it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStateChange(personalAppBarStateChangedEvent: PersonalAppBarStateChangedEvent?) {
        personalAppBarStateChangedEvent?.let {
            when (it.state) {
                AppBarStateChangeListener.State.EXPANDED -> recyclerView?.setRefreshEnabled(true)
                else -> recyclerView?.setRefreshEnabled(false)
            }
        }
    }

    /**
     * Maps the post kind to a report type ("1" for 100, "2" for 101, "3" otherwise) and strips the
     * resource id prefix as jumpToImageOrContent does. Like clicks use the status variant carrying
     * status, and every other event code uses the source variant, which does not take status. A
     * null post sends nothing, and errors are swallowed.
     */
    private fun clickFunctionReport(
        eventCode: String,
        data: InformationFeedVo?,
        status: String = "",
        type: Int, from: String
    ) {
        data?.let { feedVo ->
            kotlin.runCatching {
                val dataType = when (type) {
                    100 -> "1"
                    101 -> "2"
                    else -> "3"
                }
                val tempResourceId =
                    feedVo.videoContentVo?.resourceId ?: ""
                val resourceId =
                    if (tempResourceId.length > 2 && (tempResourceId.startsWith("v-") || tempResourceId.startsWith(
                            "V-"
                        ))) tempResourceId.substring(2) else tempResourceId
                if (eventCode == "usr/click/like/post_card") {
                    PersonalDataReport.postCardNormalReportWithStatus(
                        eventCode,
                        feedVo.authorId?.toLong() ?: 0L,
                        feedVo.contentId ?: "",
                        dataType,
                        LanguageUtil.getAppLanguageId(),
                        contentId = resourceId,
                        from = from,
                        postSource = feedVo.postSource,
                        status = status,
                        tagIdStr = feedVo.hashTagVo?.hashTagId,
                        isPaid = feedVo.tagIdList,
                        data = ""
                    )
                } else {
                    PersonalDataReport.postCardNormalReportWithSource(
                        eventCode,
                        feedVo.authorId?.toLong() ?: 0L,
                        feedVo.contentId ?: "",
                        dataType,
                        LanguageUtil.getAppLanguageId(),
                        contentId = resourceId,
                        from = from,
                        postSource = feedVo.postSource,
                        tagIdStr = feedVo.hashTagVo?.hashTagId,
                        isPaid = feedVo.tagIdList,
                        data = ""
                    )
                }
            }
        }
    }
}
