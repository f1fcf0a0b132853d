/*
 * Section of the personal page that shows one video tab as a two-column grid, with a title and a
 * "show more" link. The host calls setUdbId and setmDetailList, which keep the streamer id, tab id
 * and list. Those values feed both the adapter and the H5 "show more" URL. Item clicks either open
 * video details tagged with type, or open the author's live room or profile depending on stream
 * status.
 */
package com.dallevex.nimo.mine.ui.personal.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import java.net.URLEncoder
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dallevex.nimo.common.utils.PersonalUrlUtil
import com.dallevex.nimo.common.widget.CommonItemDecoration
import com.dallevex.nimo.impl.FeatureManager
import com.dallevex.nimo.mine.ui.personal.adapter.PersonalVideoItemAdapter
import com.dallevex.nimo.mine.ui.personal.bean.StartPersonalPlayer
import com.dallevex.nimo.mine.ui.personal.iInterface.IPersonalVideoClickListener
import com.dallevex.nimo.personal_impl.R
import com.dallevex.nimo.repository.api.PersonalHostUrl
import com.dallevex.nimo.usersystem.util.PersonalUtil
import com.dallevex.nimo.utils.DensityUtil
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimo.utils.ResourceUtils
import com.dallevex.nimo.view.IPersonal
import com.calnorel.wup.nimo_buss.AggregateVideoList
import com.calnorel.wup.nimo_buss.LiveVideoView

/**
 * type comes first and has a default, so callers that skip it must name context. The value is
 * passed to the adapter and, as a string, to video-details navigation.
 */
class PersonalVideoView @JvmOverloads constructor(
     type: Int? = 0, context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    var view: View? = null
    private var recyclerView: RecyclerView? = null
    private var titleView: TextView? = null
    private var dataList: MutableList<LiveVideoView>? = null

    private var personalVideoItemAdapter: PersonalVideoItemAdapter? = null

    var type: Int? = 0

    private var udbUserId: Long? = 0

    private var videoTabId: Int = 0

    private var showMoreView: TextView? = null

    private val personalApi = FeatureManager.getFeature(IPersonal::class.java)


    init {
        // type has to be stored before initView, because the adapter is built with it there.
        this.type = type
        initView()
    }

    private fun initView() {
        view = inflate(context, R.layout.personal_video_view, this)
        titleView = findViewById(R.id.title_text)
        showMoreView = findViewById(R.id.show_more_text)
        recyclerView = findViewById(R.id.recyclerview)

        personalVideoItemAdapter = PersonalVideoItemAdapter(type, context)

        recyclerView?.layoutManager = GridLayoutManager(context, 2)
        // Item spacing is given in dp and converted to pixels for the current density.
        recyclerView?.addItemDecoration(CommonItemDecoration(DensityUtil.dip2px(context, 0f), DensityUtil.dip2px(context, 2.5f), DensityUtil.dip2px(context, 0f), DensityUtil.dip2px(context, 10.0f)))
        // With nested scrolling off, the grid does not scroll on its own and scrolling is left to
        // the page's parent container.
        recyclerView?.isNestedScrollingEnabled = false
        recyclerView?.adapter = personalVideoItemAdapter

        personalVideoItemAdapter?.setClickListener(object : IPersonalVideoClickListener {
            override fun onClick(position: Int, startPersonalPlayer: StartPersonalPlayer?) {
                startDemandPlayer(startPersonalPlayer)
            }

            override fun onStreamingClick(liveVideoView: LiveVideoView) {
                val authorLiveRoomInfo = liveVideoView.authorLiveRoomInfo
                // Open the live room only when the author is streaming, otherwise the author's profile
                if (authorLiveRoomInfo == null || authorLiveRoomInfo.liveStreamStatus != 1 || authorLiveRoomInfo.id <= 0 || authorLiveRoomInfo.anchorId <= 0) {
                    PersonalUtil.launch(context, liveVideoView.authorId, PersonalUtil.FromEnum.FROM_OTHER.ordinal)
                } else {
                    // For example, status 1 with id 5 and anchorId 9 opens room 5 with the source
                    // tag "videocard_videolist". Status 0, or any id of 0 or less, opens the
                    // author's profile instead.
                    personalApi?.gotoLivingRoomWithMustParam(context, authorLiveRoomInfo.anchorId, authorLiveRoomInfo.id, authorLiveRoomInfo.templateType, "videocard_videolist")
                }
            }
        })

        showMoreView?.text = ResourceUtils.getString(R.string.user_profile_video_showmore)
        showMoreView?.setOnClickListener {
            loadMoreH5()
        }
    }

    /**
     * Run setUdbId and setmDetailList first, or the URL carries streamer 0 and tab 0. The title is
     * UTF-8 URL-encoded for the query. _rank is 3 only when the tab id equals TYPE_POP_CLIP, and
     * any other tab, such as 1, gives 2.
     */
    fun loadMoreH5() {
        val url = PersonalHostUrl.TAG_VIDEO_URL.serverUrl + "?_streamerId=" + udbUserId + "&_tabId=" + videoTabId + "&_title=" + URLEncoder.encode(titleView?.text.toString(), "UTF-8") + "&_rank=" + (if (videoTabId != TYPE_POP_CLIP) TYPE_ANCHOR_VIDEOS else TYPE_POP_CLIP) + "&_layout=" + 0
        // Common parameters are appended to the URL before the web page opens. The log line prints
        // "null" when the result is null.
        val replace = PersonalUrlUtil.urlWithCommonParams(url, false)
        personalApi?.gotoWebActivity(context, replace, "")

        LogUtil.i(TAG, "$TAG : loadMoreH5 url : ${replace ?: "null"}")
    }

    fun setUdbId(udbId: Long?) {
        // A null id is stored as 0.
        udbUserId = udbId ?: 0
    }

    fun setmDetailList(listData: AggregateVideoList?) {
        // The tab id is recorded before the null checks, so a null list resets it to 0 for
        // loadMoreH5.
        videoTabId = listData?.tabId ?: 0
        listData ?: return
        // A null video list returns here and leaves the previous items and title shown.
        listData.liveVideoViewList ?: return

        // A single list is created once and refilled on later calls, and the adapter gets the same
        // instance each time.
        dataList ?: let {
            dataList = arrayListOf()
        }
        dataList?.clear()
        dataList?.addAll(listData.liveVideoViewList)
        personalVideoItemAdapter?.updateData(dataList)
        titleView?.run {
            // An empty list hides both the title and "show more". A non-empty one shows them, with
            // a null tab name shown as empty text.
            if (dataList?.size ?: 0 > 0) {
                visibility = View.VISIBLE
                text = listData.tabName ?: ""

                showMoreView?.visibility = View.VISIBLE
            } else {
                visibility = View.GONE
                showMoreView?.visibility = View.GONE
            }
        }
    }

    fun startDemandPlayer(startPersonalPlayer: StartPersonalPlayer?) {
        // A null player request does nothing, and a null type is sent as an empty string.
        startPersonalPlayer?.let { personalApi?.jumpToVideoDetails(it, type?.toString() ?: "") }
    }

    companion object {
        const val TAG = "PersonalVideoView"

        /**
         * TYPE_ANCHOR_VIDEOS and TYPE_POP_CLIP are also used as the _rank values in loadMoreH5.
         */
        const val TYPE_REPLAY = 1
        const val TYPE_ANCHOR_VIDEOS = 2
        const val TYPE_POP_CLIP = 3

        const val TYPE_LAST_CLIP = 4
    }
}
