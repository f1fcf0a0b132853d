/*
 * Shows a user's live-stream schedule on a personal page: the user id arrives through the fragment
 * arguments, and the schedule is requested from the activity-scoped PersonalViewModel once the
 * fragment is first visible. One observer turns each response into either a single placeholder row
 * or a header view. The header holds the past-stream summary, the next scheduled stream and the
 * booking or share controls, while later notices go to PersonalScheduleAdapter. Booking and
 * cancelling go through the same view model's bookLiveRsp, and bookStatus holds the state between
 * those calls. A null response sets isDataError, and needUpdate can then re-request the schedule a
 * limited number of times.
 */
package com.dallevex.nimo.mine.personal.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dallevex.nimo.baseapi.api.feature.CommonFeatureApi
import com.dallevex.nimo.commons.base.BaseFragmentKt
import com.dallevex.nimo.commons.base.adapter.HostAdapter
import com.dallevex.nimo.commons.base.adapter.SectionDelegateAdapter
import com.dallevex.nimo.commons.views.widget.CornersDrawable
import com.dallevex.nimo.commons.views.widget.SnapPlayRecyclerView
import com.dallevex.nimo.event.EventCenter
import com.dallevex.nimo.impl.FeatureManager
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimo.mine.personal.R
import com.dallevex.nimo.mine.personal.activity.PersonalActivity
import com.dallevex.nimo.mine.personal.adapter.PersonalEmptyAdapter
import com.dallevex.nimo.mine.personal.adapter.PersonalScheduleAdapter
import com.dallevex.nimo.mine.personal.bean.PersonalUserInfoBean
import com.dallevex.nimo.mine.personal.constdata.PersonalServerHost
import com.dallevex.nimo.mine.personal.module.PersonalViewModel
import com.dallevex.nimo.minebase.bean.LivingScheduleStatusEvent
import com.dallevex.nimo.minebase.utils.UrlUtil
import com.dallevex.nimo.utils.DensityUtil
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimo.utils.ResourceUtils
import com.dallevex.nimo.utils.TimeUtils
import com.dallevex.nimo.utils.ToastUtil
import com.calnorel.wupbean.nimo_buss.ScheduleForPersonalPageRsp
import huya.com.image.manager.ImageLoadManager
import java.text.SimpleDateFormat
import java.util.Locale
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PersonalScheduleFragment : BaseFragmentKt() {
    /**
     * Id of the profile owner, read from the arguments; isAnchor compares it with the logged-in
     * user's id to pick the owner layout, and it is also sent with the schedule, booking and H5
     * requests.
     */
    private var udbUserId: Long = 0
    private var roomId: Long = 0

    /**
     * Counts retries made by needUpdate; it is never reset, so the retry limit holds for the
     * fragment's whole life.
     */
    private var retryCount: Int = 0
    /**
     * Set when the schedule observer receives null and cleared by updateData just before each new
     * request.
     */
    private var isDataError: Boolean = false

    private var recyclerView: SnapPlayRecyclerView? = null
    private var adapter: HostAdapter? = null
    private var personalEmptyAdapter: PersonalEmptyAdapter? = null
    private var personalScheduleAdapter: PersonalScheduleAdapter? = null
    private var personalViewModel : PersonalViewModel? = null

    /**
     * The lateinit views below are bound only inside setData when the header is first inflated, so
     * nothing may touch them before a non-empty schedule has arrived.
     */
    private lateinit var lltSchedule : View
    private lateinit var ivScheduleShare : ImageView
    private lateinit var ivScheduleSetting : View
    private lateinit var mIvScheduleShareGap : ImageView
    private lateinit var mLayoutRecord : View
    private lateinit var mTvLiveRecord : TextView
    private lateinit var mTvLastLive : TextView
    private lateinit var mLayoutNext : View
    private lateinit var mLayoutNoNext : View
    private lateinit var mIvNext : ImageView
    private lateinit var mTvNoNext : TextView
    private lateinit var mTvScheduleDay : TextView
    private lateinit var mTvScheduleTime : TextView
    private lateinit var mTvScheduleDesc : TextView
    private lateinit var mTvSchedule : TextView
    private lateinit var mLltScheduleVote : View
    private lateinit var mTvScheduleAnchor : TextView
    private lateinit var mLineNext : View
    /**
     * Inflated once by setData and then reused, so the click listeners set up with it are
     * registered only once.
     */
    private var mHeaderView: View? = null
    /**
     * 1 means the viewer has booked the next stream and 0 means they have not; it is filled from
     * the schedule response and updated from bookLiveRsp.
     */
    private var bookStatus: Int = 0

    private var mLivingRoomInfoViewModel: PersonalViewModel? = null
    /**
     * Start time of the first notice, sent with bookLive and cancelBook so the booking refers to
     * that stream.
     */
    private var nextLiveNoticeTimestamp: Long = 0
    /**
     * Both strings are filled by setData and read later by the share click, so they hold the
     * latest response's values.
     */
    private var scheduleDesc = ""
    private var scheduleDate = ""

    override fun getContentViewLayoutID(): Int {
        return R.layout.fragment_personal_schedule
    }

    /**
     * Missing arguments leave both ids at 0; newInstance writes the same keys that are read here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            udbUserId = getLong(PERSONAL_USER_INFO_UDBID)
            roomId = getLong(PERSONAL_USER_INFO_ROOMID)
        }
    }

    /**
     * Only roomId is refreshed, and a null bean leaves it unchanged.
     */
    fun updatePersonalUserInfoData(newData: PersonalUserInfoBean?) {
        newData?.run {
            this@PersonalScheduleFragment.roomId = this.roomId
        }
    }

    override fun getLoadingTargetView(): View? {
        return view?.findViewById(R.id.loading_layout)
    }

    /**
     * Returning true leaves loading to onFirstUserVisible, which calls initData.
     */
    override fun isLazyLoad(): Boolean {
        return true
    }

    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        LogUtil.d("PersonalAboutFragment", "PersonalAboutFragment : onFirstUserVisible 3")
        initData()
    }

    /**
     * runCatching discards any exception, such as activity!! throwing, so a failure here leaves
     * the adapters null and the later ?. calls skip them. The empty adapter is added before the
     * schedule adapter, which sets their order of sections. The loading view shown at the end is
     * hidden by the schedule observer.
     */
    override fun initViewsAndEvents() {
        if (context == null) {
            return
        }
        runCatching {
            recyclerView = view?.findViewById(R.id.recyclerview)
            personalViewModel = ViewModelProviders.of(activity!!).get(PersonalViewModel::class.java)
            adapter = HostAdapter()

            personalEmptyAdapter = PersonalEmptyAdapter()
            adapter?.addSectionAdapter(personalEmptyAdapter as SectionDelegateAdapter?)

            personalScheduleAdapter = PersonalScheduleAdapter()
            adapter?.addSectionAdapter(personalScheduleAdapter as SectionDelegateAdapter?)

            recyclerView?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            recyclerView?.setRecycleViewAdapter(adapter)

            // A null item animator turns off RecyclerView's add and change animations.
            recyclerView?.itemAnimator = null

            if (getLoadingTargetView() != null) {
                showLoading("")
            }

        }
    }

    override fun onEventComing(eventCenter: EventCenter<*>?) {

    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }

    /**
     * Acts only after a null schedule response. Since retryCount starts at 0 and the check allows
     * 0, 1 and 2, at most three extra requests are made.
     */
    fun needUpdate() {
        LogUtil.d(TAG, "PersonalActivity PersonalScheduleFragment : needUpdate isDataError : $isDataError" + ", retryCount : $retryCount")
        if (isDataError && retryCount <= 2) {
            retryCount++
            updateData()
        }
    }

    private fun updateData() {
        // Clearing the flag first means only a new null response can set it again.
        isDataError = false
        personalViewModel?.getSchedule(udbUserId)
    }

    /**
     * Sends the request and then registers the observer with this fragment as lifecycle owner, so
     * the response is delivered only while the fragment is at least started.
     */
    private fun initData() {
        updateData()

        personalViewModel?.observeScheduleRsp?.observe(this, Observer {
            if (getLoadingTargetView() != null) {
                hideLoading()
            }

            var showNoData = false

            if (it != null) {
                // No data means no records, no last-stream time and no notices. For example,
                // liveRecordCount 0, endLiveTime 0 and an empty list give the placeholder, while
                // liveRecordCount 0 with endLiveTime > 0 still builds the header.
                if (((it.liveRecordCount <= 0 && it.endLiveTime <= 0))
                        && (it.nextLiveNoticeRspList == null || it.nextLiveNoticeRspList.isEmpty())) {
                    showNoData = true
                } else {
                    setData(it)
                }
            } else {
                // A null response shows the placeholder and also marks an error so that needUpdate
                // may retry.
                showNoData = true
                isDataError = true
            }

            runCatching {
                personalEmptyAdapter?.run {
                    if (showNoData) {
                        // The empty adapter gets one dummy item so that exactly one placeholder
                        // row is shown; clear() removes it once real data arrives.
                        val scanListData = mutableListOf("a")
                        setContentData(scanListData)
                    } else {
                        clear()
                    }
                }
            }
        })
    }

    /**
     * Runs on every non-null, non-empty response. The first call inflates the header with no
     * parent and wires its listeners, and every call then rebinds the texts, visibility and book
     * state from the given schedule.
     */
    @SuppressLint("StringFormatInvalid")
    private fun setData(schedule: ScheduleForPersonalPageRsp) {
        if (mHeaderView == null) {
            mHeaderView = LayoutInflater.from(context).inflate(R.layout.personal_header_schedule, null)
            mHeaderView?.let {
                mLayoutRecord = it.findViewById(R.id.layout_record)
                mLayoutNext = it.findViewById(R.id.layout_next)
                mLayoutNoNext = it.findViewById(R.id.layout_no_next)
                mIvNext = it.findViewById(R.id.iv_next)
                mTvLiveRecord = it.findViewById(R.id.tv_live_record)
                mTvLastLive = it.findViewById(R.id.tv_last_live)
                mTvScheduleDay = it.findViewById(R.id.tv_schedule_day)
                mTvScheduleTime = it.findViewById(R.id.tv_schedule_time)
                mTvScheduleDesc = it.findViewById(R.id.tv_schedule_desc)
                mTvSchedule = it.findViewById(R.id.tv_schedule)
                mLltScheduleVote = it.findViewById(R.id.llt_schedule_vote)
                lltSchedule = it.findViewById(R.id.llt_schedule)
                mTvScheduleAnchor = it.findViewById(R.id.tv_schedule_anchor)
                ivScheduleShare = it.findViewById(R.id.iv_schedule_share)
                mTvNoNext = it.findViewById(R.id.tv_no_next)
                mLineNext = it.findViewById(R.id.line_next)
                ivScheduleSetting = it.findViewById(R.id.iv_schedule_setting)
                mIvScheduleShareGap = it.findViewById(R.id.iv_schedule_share_gap)

                // Both backgrounds use the same colour with four equal 4dp radius values.
                lltSchedule.background = CornersDrawable(ResourceUtils.getColor(context, R.color.color_622df7), floatArrayOf(getDp(4f).toFloat(), getDp(4f).toFloat(), getDp(4f).toFloat(), getDp(4f).toFloat())
                )
                mLltScheduleVote.background = CornersDrawable(ResourceUtils.getColor(context, R.color.color_622df7), floatArrayOf(getDp(4f).toFloat(), getDp(4f).toFloat(), getDp(4f).toFloat(), getDp(4f).toFloat())
                )

                // Needs a logged-in user. The owner always gets the share dialog. A viewer who has
                // booked gets the share dialog and then bookSchedule, which only registers the
                // observer because it requests a booking only at status 0. A viewer who has not
                // booked gets a booking request.
                mTvSchedule.setOnClickListener {
                    if (UserMgr.getInstance().isLogged) {
                        if (isAnchor()) {
                            showScheduleShareDialog(scheduleDate, scheduleDesc)
                            mapOf("from" to "profile_subjective_share")
                        } else {
                            if (bookStatus == 1) {
                                showScheduleShareDialog(scheduleDate, scheduleDesc)
                                mapOf("from" to "profile_objective_share")

                            }
                            bookSchedule()
                        }
                    }
                }

                // Only a viewer who has booked can act here, and the tap cancels the booking.
                ivScheduleShare.setOnClickListener {
                    if (!isAnchor()) {
                        if (bookStatus == 1) {
                            cancelSchedule()
                        }
                    }
                }

                mLltScheduleVote.setOnClickListener {
                    if (UserMgr.getInstance().isLogged) {
                        // The schedule page URL carries the owner's id, with night and language
                        // parameters added; the page opens only if CommonFeatureApi and its jumpH5
                        // are available.
                        val url = UrlUtil.urlWithLangParams(UrlUtil.urlWithNightParams(PersonalServerHost.scheduleUrl + "?_anchorId=" + udbUserId, false))

                        var hyBaseModuleService: CommonFeatureApi? = FeatureManager.getFeature(CommonFeatureApi::class.java)
                        if (hyBaseModuleService?.jumpH5 != null){
                            hyBaseModuleService.jumpH5.jumpH5(url, "")
                        }
                    }
                }

                ivScheduleSetting.setOnClickListener {
                    jump2ScheduleSetting()
                }
            }
        }
        // The listener is replaced on each call, so when the record count drops to 0 or below the
        // section stops opening the replay page.
        if (schedule.liveRecordCount <= 0) {
            mLayoutRecord.setOnClickListener(null)
        } else {
            mLayoutRecord.setOnClickListener {
                val url = UrlUtil.urlWithCommonParams(PersonalServerHost.TAG_VIDEO_URL + "?_streamerId=" + udbUserId + "&_title=" + ResourceUtils.getString(context, R.string.liveroom_live_replay) + "&_tabId=1&_layout=0&_rank=2")

                var hyBaseModuleService: CommonFeatureApi? = FeatureManager.getFeature(CommonFeatureApi::class.java)
                if (hyBaseModuleService?.jumpH5 != null){
                    hyBaseModuleService.jumpH5.jumpH5(url, "")
                }

                LogUtil.i(TAG, "click LayoutRecord url : ${url ?: "null"}")
            }
        }

        // The summary shows when either value is positive. endLiveTime is multiplied by 1000
        // before formatting, while the notice timestamps below are passed as they are.
        if (schedule.liveRecordCount > 0 || schedule.endLiveTime > 0) {
            mLayoutRecord.visibility = VISIBLE
            mTvLiveRecord.text = ResourceUtils.getString(context, R.string.user_profile_schedule_records, schedule.liveRecordCount)
            mTvLastLive.text = ResourceUtils.getString(context, R.string.user_profile_schedule_laststream, TimeUtils.formatTime(schedule.endLiveTime * 1000, SimpleDateFormat("MM-dd HH:mm", Locale.getDefault())))
        } else {
            mLayoutRecord.visibility = GONE
        }

        // The first notice fills the header and any further ones fill the list. For example, three
        // notices put index 0 in the header and subList(1, 3), two rows, into
        // PersonalScheduleAdapter.
        if (schedule.nextLiveNoticeRspList != null && schedule.nextLiveNoticeRspList.isNotEmpty()) {
            mLayoutNext.visibility = VISIBLE
            mLayoutNoNext.visibility = GONE
            mIvNext.setImageResource(R.drawable.ic_personal_schedule_next_purple)
            mIvNext.setBackgroundResource(R.drawable.bg_f2f5ff_dp8)
            val next = schedule.nextLiveNoticeRspList[0]
            nextLiveNoticeTimestamp = next.nextLiveNoticeTimestamp
            val formatDay = TimeUtils.formatTime(next.nextLiveNoticeTimestamp, SimpleDateFormat("E, MM-dd", Locale.getDefault()))
            var formatTime = TimeUtils.formatTime(next.nextLiveNoticeTimestamp, SimpleDateFormat("HH:mm", Locale.getDefault()))
            // Built before the end time is appended, so the shared date holds only the start, e.g.
            // "Mon, 05-12 20:00".
            scheduleDate = "$formatDay $formatTime"

            mTvScheduleDay.text = formatDay

            // With an end time the label becomes a range such as "20:00-22:00"; otherwise it stays
            // as the start time alone.
            if (next.nextLiveNoticeEndTime > 0) {
                formatTime += "-" + TimeUtils.formatTime(next.nextLiveNoticeEndTime, SimpleDateFormat("HH:mm", Locale.getDefault()))
            }
            mTvScheduleTime.text = formatTime
            // The raw desc is kept for sharing even when it is empty, while the label below falls
            // back to the default notice text.
            scheduleDesc = next.desc
            mTvScheduleDesc.text = if (TextUtils.isEmpty(next.desc)) {
                ResourceUtils.getString(context, R.string.live_preview_notice)
            } else {
                next.desc
            }
            // A missing bookRsp counts as not booked, so the viewer sees the booking button.
            bookStatus = if (schedule.bookRsp != null) {
                schedule.bookRsp.bookStatus
            } else {
                0
            }
            updateBookUI()

            // The vote entry appears only when canVote is exactly 1.
            mLltScheduleVote.visibility = if (schedule.canVote == 1) VISIBLE else GONE

            if (schedule.nextLiveNoticeRspList.size > 1) {
                mLineNext.visibility = VISIBLE
                personalScheduleAdapter?.run {
                    val scheduleList = schedule.nextLiveNoticeRspList?.run {
                        // subList gives a view over the response list starting after the header's
                        // item.
                        subList(1, schedule.nextLiveNoticeRspList.size)
                    }

                    setContentData(scheduleList)
                }
            } else {
                mLineNext.visibility = GONE
                personalScheduleAdapter?.clear()
            }
        } else {
            // With no upcoming notice, the owner sees a hint and a link to the schedule settings,
            // while other viewers see a no-schedule message.
            mLayoutNext.visibility = GONE
            mLayoutNoNext.visibility = VISIBLE
            if (isAnchor()) {
                mTvNoNext.setText( R.string.user_profile_schedule_tips1)
                mTvScheduleAnchor.visibility = VISIBLE
                mTvScheduleAnchor.setOnClickListener {
                    jump2ScheduleSetting()
                }
            } else {
                mTvNoNext.setText(R.string.user_profile_schedule_noschedule)
                mTvScheduleAnchor.visibility = GONE
            }
            mIvNext.setImageResource(R.drawable.ic_personal_schedule_next)
            mIvNext.setBackgroundResource(R.drawable.bg_f6f8fa_dp8)
            mLineNext.visibility = GONE
        }

        // The same header view is passed again on each call.
        recyclerView?.setHeaderView(mHeaderView)
    }

    /**
     * Opens the live preview settings page with night and language parameters, only if the jumpH5
     * feature is present.
     */
    private fun jump2ScheduleSetting() {
        val url = UrlUtil.urlWithLangParams(UrlUtil.urlWithNightParams(PersonalServerHost.livePreviewUrl, false))

        var hyBaseModuleService: CommonFeatureApi? = FeatureManager.getFeature(CommonFeatureApi::class.java)
        if (hyBaseModuleService?.jumpH5 != null){
            hyBaseModuleService.jumpH5.jumpH5(url, "")
        }
    }

    /**
     * Chooses one of three states: owner (share text, 12dp share icon, settings shown, gap
     * hidden), booked viewer (share text, 16dp booked icon, gap shown) or unbooked viewer
     * (schedule text, 12dp icon, gap hidden). It must run after setData has bound the views.
     */
    private fun updateBookUI() {
        val isAnchor = isAnchor()
        if (isAnchor) {
            mTvSchedule.text = ResourceUtils.getString(context, R.string.live_screenshot_button)

            ImageLoadManager.getInstance().with(context)
                    .res(R.drawable.ic_personal_scheduled_share)
                    .into(ivScheduleShare)

            mIvScheduleShareGap.visibility = GONE
            ivScheduleShare.layoutParams.width = getDp(12f)
            ivScheduleSetting.visibility = VISIBLE
            mapOf("from" to "profile_subjective_share")
        } else {
            ivScheduleSetting.visibility = GONE
            if (bookStatus == 1) {
                mTvSchedule.text = ResourceUtils.getString(context, R.string.live_screenshot_button)
                ivScheduleShare.layoutParams.width = getDp(16f)
                ImageLoadManager.getInstance().with(context)
                        .res(R.drawable.ic_personal_scheduled)
                        .into(ivScheduleShare)
                mIvScheduleShareGap.visibility = VISIBLE
                mapOf("from" to "profile_objective_share")
            } else {
                mTvSchedule.text = ResourceUtils.getString(context, R.string.user_profile_nextstream_schedule)
                ImageLoadManager.getInstance().with(context)
                        .res(R.drawable.ic_personal_schedule)
                        .into(ivScheduleShare)
                mIvScheduleShareGap.visibility = GONE
                ivScheduleShare.layoutParams.width = getDp(12f)
            }
        }
    }

    /**
     * True when the logged-in user owns this profile.
     */
    private fun isAnchor() = udbUserId == UserMgr.getInstance().userUdbId

    /**
     * The view model is looked up lazily and shared with cancelSchedule. Whichever of the two runs
     * first registers the bookLiveRsp observer, so it is added once, and each reply updates
     * bookStatus and redraws the button.
     */
    private fun bookSchedule() {
        if (mLivingRoomInfoViewModel == null) {
            // For the same activity and class this is the same PersonalViewModel instance held in
            // personalViewModel.
            mLivingRoomInfoViewModel = ViewModelProviders.of(activity!!).get(PersonalViewModel::class.java)
            mLivingRoomInfoViewModel?.bookLiveRsp?.observe(this, Observer {
                if (it != null) {
                    bookStatus = it.bookStatus
                    updateBookUI()
                }
            })
        }
        if (bookStatus == 0) {
            mLivingRoomInfoViewModel?.bookLive(udbUserId, nextLiveNoticeTimestamp)
        }
    }

    /**
     * Delivered on the main thread, as the annotation requests; only a booked status (1) shows the
     * success toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScheduleStatusEvent(event: LivingScheduleStatusEvent?) {
        if (event != null && event.bookStatus == 1) {
            ToastUtil.showShort(R.string.schedule_success_toast)
        }
    }

    /**
     * Mirrors bookSchedule, but it sends cancelBook and only while the status is 1.
     */
    private fun cancelSchedule() {
        if (mLivingRoomInfoViewModel == null) {
            mLivingRoomInfoViewModel = ViewModelProviders.of(activity!!).get(PersonalViewModel::class.java)
            mLivingRoomInfoViewModel?.bookLiveRsp?.observe(this, Observer {
                if (it != null) {
                    bookStatus = it.bookStatus
                    updateBookUI()
                }
            })
        }
        if (bookStatus == 1) {
            mLivingRoomInfoViewModel?.cancelBook(udbUserId, nextLiveNoticeTimestamp)
        }
    }

    /**
     * Sharing is delegated to the host activity and happens only when that activity is a
     * PersonalActivity.
     */
    private fun showScheduleShareDialog(date: String, desc: String) {
        if (activity != null && activity is PersonalActivity) {
            (activity as PersonalActivity).share()
        }
    }

    /**
     * Returns the host PersonalActivity's hasFollow result, or false under any other host.
     */
    private fun hanFollow(): Boolean {
        if (activity != null && activity is PersonalActivity) {
            return (activity as PersonalActivity).hasFollow()
        }
        return false
    }

    /**
     * Converts dp to pixels with this fragment's context.
     */
    fun getDp(value: Float): Int {
        return DensityUtil.dip2px(context, value)
    }

    companion object {
        const val TAG: String = "PersonalScheduleFragment"

        const val PERSONAL_USER_INFO_UDBID = "personalUserUdbUserId"
        const val PERSONAL_USER_INFO_ROOMID = "personalUserRoomId"

        /**
         * Stores both ids under the keys that onCreate reads back.
         */
        fun newInstance(udbUserId: Long, roomId: Long): PersonalScheduleFragment {
            val fragment = PersonalScheduleFragment()

            val bundle = Bundle()
            bundle.putLong(PERSONAL_USER_INFO_UDBID, udbUserId)
            bundle.putLong(PERSONAL_USER_INFO_ROOMID, roomId)
            fragment.arguments = bundle

            return fragment
        }
    }
}
