/*
 * Shows one section of a profile's videos: a title, a two-column grid of video items and a
 * show-more link. A caller sets the owner id with setUdbId and passes one AggregateVideoList to
 * setmDetailList, which fills the adapter and decides whether the header is visible. Tapping an
 * item reaches startDemandPlayer through the adapter's click listener, which passes the item to
 * the PersonalManager event. Tapping show-more builds a web page URL from the owner id, tab id and
 * current title, and opens it through the common feature API.
 */
package com.dallevex.nimo.mine.personal.view

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dallevex.nimo.baseapi.api.feature.CommonFeatureApi
import com.dallevex.nimo.impl.FeatureManager
import com.dallevex.nimo.mine.personal.R
import com.dallevex.nimo.mine.personal.adapter.PersonalVideoItemAdapter
import com.dallevex.nimo.mine.personal.bean.StartDemandPlayerInfo
import com.dallevex.nimo.mine.personal.constdata.PersonalServerHost
import com.dallevex.nimo.mine.personal.iInterface.IPersonalVideoClickListener
import com.dallevex.nimo.mine.personal.manager.PersonalManager
import com.dallevex.nimo.minebase.utils.UrlUtil
import com.dallevex.nimo.utils.DensityUtil
import com.dallevex.nimo.utils.ResourceUtils
import com.calnorel.wupbean.nimo_buss.AggregateVideoList
import com.calnorel.wupbean.nimo_buss.LiveVideoView

class PersonalVideoView @JvmOverloads constructor(
    type: Int? = 0,
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        const val TAG = "PersonalVideoView"
        const val TYPE_REPLAY = 1
        const val TYPE_ANCHOR_VIDEOS = 2
        const val TYPE_POP_CLIP = 3
        const val TYPE_LAST_CLIP = 4
    }

    var type: Int? = 0
    /**
     * Created on the first non-null list and reused after that, so the adapter gets the same list
     * instance on every update.
     */
    private var dataList: MutableList<LiveVideoView>? = null
    private var personalVideoItemAdapter: PersonalVideoItemAdapter? = null
    var view: View? = null
    private var titleView: TextView? = null
    private var showMoreView: TextView? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Stays 0 until setUdbId is called, and loadMoreH5 writes it into the _streamerId parameter.
     */
    private var udbUserId: Long? = 0
    /**
     * Tab id of the last list given to setmDetailList, used for the _tabId and _rank parameters.
     */
    private var videoTabId = 0

    init {
        // Property initializers run before this block and set type to 0. This line puts back the
        // constructor value before initView passes it to PersonalVideoItemAdapter.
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
        // The decoration spacing values are converted from dp to pixels for the current screen
        // density.
        recyclerView?.addItemDecoration(
            CommonItemDecoration(
                DensityUtil.dip2px(context, 0f),
                DensityUtil.dip2px(context, 2.5f),
                DensityUtil.dip2px(context, 0f),
                DensityUtil.dip2px(context, 10f)
            )
        )
        // Turned off so the grid does not scroll on its own inside an enclosing scrolling parent.
        recyclerView?.isNestedScrollingEnabled = false
        recyclerView?.adapter = personalVideoItemAdapter
        personalVideoItemAdapter?.setClickListener(object :
            IPersonalVideoClickListener {
            override fun onClick(
                position: Int,
                startPersonalPlayer: StartDemandPlayerInfo?
            ) {
                startDemandPlayer(startPersonalPlayer)
            }

            override fun onStreamingClick(videoData: LiveVideoView) {
            }
        })
        showMoreView?.text = ResourceUtils.getString(context, R.string.user_profile_video_showmore)
        showMoreView?.setOnClickListener {
            loadMoreH5()
        }
    }

    fun setUdbId(udbUserId: Long?) {
        // Null becomes 0, so the URL never contains the text null for the streamer id.
        this.udbUserId = udbUserId ?: 0
    }

    fun setmDetailList(mDetailList: AggregateVideoList?) {
        // Read before the null check. A null list, or one without liveVideoViewList, still changes
        // the tab used by loadMoreH5 but leaves the grid and header as they were.
        videoTabId = mDetailList?.tabId ?: 0
        if (mDetailList != null && mDetailList.liveVideoViewList != null) {
            if (dataList == null) {
                dataList = ArrayList()
            }
            dataList?.clear()
            dataList?.addAll(mDetailList.liveVideoViewList)
            personalVideoItemAdapter?.updateData(dataList)

            if (titleView != null) {
                // Header and show-more hide together. For example, an empty liveVideoViewList
                // gives size 0 and both become GONE.
                if ((dataList?.size ?: 0) <= 0) {
                    titleView?.visibility = View.GONE
                    showMoreView?.visibility = View.GONE
                } else {
                    titleView?.visibility = View.VISIBLE
                    titleView?.text = mDetailList.tabName ?: ""
                    showMoreView?.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * For example, udbUserId 42, tab 3 and title "My clips" give
     * "?_streamerId=42&_tabId=3&_title=My%20clips&_rank=3&_layout=0" after the host. The title is
     * whatever setmDetailList last put in titleView.
     */
    fun loadMoreH5() {
        val urlBuilder = StringBuilder()
        urlBuilder.append(PersonalServerHost.TAG_VIDEO_URL)
            .append("?_streamerId=")
            .append(udbUserId)
            .append("&_tabId=")
            .append(videoTabId)
            .append("&_title=")
            .append(Uri.encode(titleView?.text?.toString() ?: ""))
            .append("&_rank=")
            .append(if (videoTabId == 3) 3 else 2)
            .append("&_layout=0")
        val url = UrlUtil.urlWithCommonParams(urlBuilder.toString())
        // Nothing opens if the URL comes back empty or the feature has no jumpH5.
        if (!TextUtils.isEmpty(url)) {
            FeatureManager.getFeature(CommonFeatureApi::class.java).jumpH5?.jumpH5(
                url,
                ""
            )
        }
    }

    fun startDemandPlayer(startPersonalPlayer: StartDemandPlayerInfo?) {
        // A null item is ignored, and runCatching swallows any exception from starting the player.
        // Inside apply, the two-argument call resolves to the event's method, not to this one.
        if (startPersonalPlayer != null) kotlin.runCatching {
            PersonalManager.getInstance().persionalEvent?.apply {
                startDemandPlayer(context, startPersonalPlayer)
            }
        }
    }
}
