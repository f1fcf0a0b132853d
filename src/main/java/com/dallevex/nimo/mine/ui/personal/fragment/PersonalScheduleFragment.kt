/*
 * Shows a streamer's schedule tab on a personal page. It has a header with the past-live summary
 * and the next scheduled live, then a list of later schedules or an empty placeholder. The
 * arguments carry the streamer's user id and room id. When the tab is first visible, initData asks
 * the activity-shared PersonalViewModel for the schedule, and its observer passes each non-empty
 * response to setData, which inflates and wires the header once and refreshes it on every
 * response. Header clicks book, cancel, share or vote; booking results come back through LiveData
 * into bookStatus, and updateBookUI redraws the button from it, while needUpdate lets the host
 * retry a failed load.
 */
package com.dallevex.nimo.mine.ui.personal.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.dallevex.nimo.baseapi.manager.DataReportManager
import com.dallevex.nimo.common.utils.PersonalJsUrlBuilder
import com.dallevex.nimo.common.utils.PersonalUrlUtil
import com.dallevex.nimo.commons.base.BaseFragmentKt
import com.dallevex.nimo.commons.base.adapter.HostAdapter
import com.dallevex.nimo.commons.views.widget.CornersDrawable
import com.dallevex.nimo.commons.views.widget.SnapPlayRecyclerView
import com.dallevex.nimo.event.LivingScheduleStatusEvent
import com.dallevex.nimo.getDp
import com.dallevex.nimo.homepage.data.PersonalUserInfoBean
import com.dallevex.nimo.impl.FeatureManager
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimo.mine.ui.personal.activity.PersonalActivity
import com.dallevex.nimo.mine.ui.personal.adapter.PersonalEmptyAdapter
import com.dallevex.nimo.mine.ui.personal.adapter.PersonalScheduleAdapter
import com.dallevex.nimo.mine.ui.personal.module.PersonalViewModel
import com.dallevex.nimo.personal.util.PersonalDataReport
import com.dallevex.nimo.personal_impl.R
import com.dallevex.nimo.repository.api.PersonalHostUrl
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimo.utils.ResourceUtils
import com.dallevex.nimo.utils.TimeUtils
import com.dallevex.nimo.utils.ToastUtil
import com.dallevex.nimo.view.IPersonal
import com.calnorel.wup.nimo_buss.BookRsp
import com.calnorel.wup.nimo_buss.ScheduleForPersonalPageRsp
import huya.com.image.manager.ImageLoadManager
import java.text.SimpleDateFormat
import java.util.Locale
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Keeps state for one streamer: udbUserId and roomId from the arguments, plus header fields that
 * setData fills and the click listeners read later.
 */
class PersonalScheduleFragment : BaseFragmentKt() {

    companion object {
        const val TAG = "PersonalScheduleFragment"
        /**
         * Argument keys written by newInstance and read back in onCreate.
         */
        const val PERSONAL_USER_INFO_UDBID = "personalUserUdbUserId"
        const val PERSONAL_USER_INFO_ROOMID = "personalUserRoomId"

        /**
         * Puts both ids into the arguments; a fragment built any other way keeps 0 for both,
         * because onCreate only reads them when arguments exist.
         */
        fun newInstance(userUdbId: Long, roomId: Long): PersonalScheduleFragment {
            val fragment = PersonalScheduleFragment()
            val bundle = Bundle()
            bundle.putLong(PERSONAL_USER_INFO_UDBID, userUdbId)
            bundle.putLong(PERSONAL_USER_INFO_ROOMID, roomId)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var recyclerView: SnapPlayRecyclerView? = null
    private var personalViewModel: PersonalViewModel? = null
    private var adapter: HostAdapter? = null
    /**
     * Section for a response with nothing to show; it gets a one-item list to render the empty
     * state and is cleared otherwise.
     */
    private var personalEmptyAdapter: PersonalEmptyAdapter? = null
    /**
     * Section listing every notice after the first, since the first notice goes into the header.
     */
    private var personalScheduleAdapter: PersonalScheduleAdapter? = null


    private var udbUserId: Long = 0               //用户ID
    private var roomId: Long = 0                  //房间号ID
    /**
     * Set only when a response arrives null and reset by updateData; needUpdate retries only while
     * it is true.
     */
    private var isDataError: Boolean = false      //数据错误
    /**
     * Raw desc of the first notice, passed to the share dialog; it stays empty even when the
     * header shows the fallback text.
     */
    private var scheduleDesc = ""                 //日程标题
    /**
     * Weekday, date and start time of the first notice, without the end time, used as the share
     * dialog's time text.
     */
    private var scheduleDate = ""     // 日程时间
    private var personalApi: IPersonal? = null
    /**
     * Retries done by needUpdate; nothing resets it, so at most three retries happen over the
     * fragment's life.
     */
    private var retryCount: Int = 0



    private var mHeaderView: View? = null
    /**
     * Header views are lateinit and bound only when setData first inflates the header, so
     * updateBookUI and the listeners must not run before that.
     */
    private lateinit var mLayoutRecord: View
    private lateinit var mLayoutNext: View
    private lateinit var mLayoutNoNext: View
    private lateinit var mIvNext: ImageView
    private lateinit var mTvLiveRecord: TextView
    private lateinit var mTvLastLive: TextView
    private lateinit var mTvScheduleDay: TextView
    private lateinit var mTvScheduleTime: TextView
    private lateinit var mTvScheduleDesc: TextView
    private lateinit var mTvSchedule: TextView
    private lateinit var mLltScheduleVote: View
    private lateinit var lltSchedule: View
    private lateinit var ivScheduleShare: ImageView
    private lateinit var mTvScheduleAnchor: TextView
    private lateinit var mTvNoNext: TextView
    private lateinit var mLineNext: View
    private lateinit var ivScheduleSetting: View
    /**
     * Start timestamp of the first notice, sent with book and cancel requests to identify the
     * schedule.
     */
    private var nextLiveNoticeTimestamp: Long = 0

    /**
     * Created on first use by bookSchedule or cancelSchedule through the feature api with the
     * fragment as owner.
     */
    private var mLivingRoomInfoViewModel: ViewModel? = null

    //预约UI设置
    var bookStatus = 0    //0，表示没有预约  1：表示已经预约
    private lateinit var mIvScheduleShareGap: ImageView

    /**
     * With lazy load on, loading waits for onFirstUserVisible instead of starting at view
     * creation.
     */
    override fun isLazyLoad(): Boolean {
        return true
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.fragment_personal_schedule
    }

    override fun getLoadingTargetView(): View? {
        return view?.findViewById(R.id.loading_layout)
    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }

    /**
     * Sets up views only; no request is sent here. Both sections share one HostAdapter, with the
     * empty section added first, so the placeholder comes before the schedule list. Any exception
     * during setup is caught and dropped, leaving fields null, which is why later code uses safe
     * calls.
     */
    override fun initViewsAndEvents() {
        if (context == null) {
            return
        }
        try {
            recyclerView = view?.findViewById(R.id.recyclerview)

            // Scoped to the activity, so this fragment shares one PersonalViewModel instance with
            // the activity and other fragments that ask for it the same way.
            personalViewModel = ViewModelProviders.of(requireActivity()).get(PersonalViewModel::class.java)

            adapter = HostAdapter()
            personalEmptyAdapter = PersonalEmptyAdapter().also {
                adapter?.addSectionAdapter(it)
            }

            personalScheduleAdapter = PersonalScheduleAdapter().also {
                adapter?.addSectionAdapter(it)
            }

            recyclerView?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            recyclerView?.setRecycleViewAdapter(adapter)
            recyclerView?.itemAnimator = null

            // Loading shows only when the layout holds loading_layout; the observer in initData
            // hides it when a response arrives.
            if (getLoadingTargetView() != null) {
                showLoading("")
            }
        } catch (e: Throwable) {
        }
    }

    /**
     * The log text names another fragment; the step that matters is initData, run on first
     * visibility.
     */
    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        LogUtil.d("PersonalAboutFragment", "PersonalAboutFragment : onFirstUserVisible 3")
        initData()
    }

    /**
     * Gets the IPersonal feature used for login, follow, streamer checks, web pages and the
     * booking view model; every use is a safe call, so a null feature skips them.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // 初始化动态模块 api
        personalApi = FeatureManager.getFeature(IPersonal::class.java)
        val arguments = this.arguments
        if (arguments != null) {
            udbUserId = arguments.getLong(PERSONAL_USER_INFO_UDBID)
            roomId = arguments.getLong(PERSONAL_USER_INFO_ROOMID)
        }
    }

    /**
     * Sends the request, then observes the result with the fragment as lifecycle owner; LiveData
     * also hands over a value posted before observe once the fragment is active.
     */
    private fun initData() {
        updateData()
        personalViewModel?.observeScheduleRsp?.observe(this, Observer { scheduleForPersonalPageRsp ->
            if (getLoadingTargetView() != null) {
                hideLoading()
            }

            // The response counts as content when it has live records, a last end time, or at
            // least one notice; e.g. liveRecordCount 0, endLiveTime 0 and an empty list keep
            // isEmpty true, and setData is skipped.
            var isEmpty = true

            if (scheduleForPersonalPageRsp != null) {
                if (scheduleForPersonalPageRsp.liveRecordCount > 0 || scheduleForPersonalPageRsp.endLiveTime > 0) {
                    isEmpty = false
                    setData(scheduleForPersonalPageRsp)
                } else if (scheduleForPersonalPageRsp.nextLiveNoticeRspList != null && !scheduleForPersonalPageRsp.nextLiveNoticeRspList.isEmpty()) {
                    isEmpty = false
                    setData(scheduleForPersonalPageRsp)
                }
            } else {
                // A null response marks a data error for needUpdate and also shows the empty
                // placeholder.
                isDataError = true
            }

            try {
                if (isEmpty) {
                    // One placeholder item makes the empty section render a single row; clear
                    // removes it once real data arrives.
                    personalEmptyAdapter?.setContentData(listOf("a"))
                } else {
                    personalEmptyAdapter?.clear()
                }
            } catch (e: Throwable) {
            }
        })
    }

    /**
     * Clears the error flag before asking again, so a retry that returns data stops further
     * retries.
     */
    private fun updateData() {
        isDataError = false
        personalViewModel?.getSchedule(udbUserId)
    }

    @SuppressLint("InflateParams")
    private fun setData(scheduleForPersonalPageRsp: ScheduleForPersonalPageRsp) {
        var canVoteInt = 0
        if (mHeaderView == null) {
            // Inflated without a parent; the recycler view takes it as a header at the end of this
            // method.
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
                // Both purple backgrounds use four corner radii of 4dp each.
                lltSchedule.background =
                    CornersDrawable(ResourceUtils.getColor(R.color.color_622df7), floatArrayOf(4f.getDp().toFloat(), 4f.getDp().toFloat(), 4f.getDp().toFloat(), 4f.getDp().toFloat()))
                mLltScheduleVote.background =
                    CornersDrawable(ResourceUtils.getColor(R.color.color_622df7), floatArrayOf(4f.getDp().toFloat(), 4f.getDp().toFloat(), 4f.getDp().toFloat(), 4f.getDp().toFloat()))

                // Main schedule button. The streamer viewing their own page shares, other
                // logged-in users book or share once booked, and guests who are not streamers go
                // to login in dialog mode.
                mTvSchedule.setOnClickListener {

                    if (UserMgr.getInstance().isLogged) {

                        if (isAnchor()) {
                            //判断用户是不是主播自己
                            showScheduleShareDialog(scheduleDate, scheduleDesc)
                            DataReportManager.getInstance().reportEvent("usr/click/schedule_share_button", mapOf("from" to "profile_subjective_share"))
                        } else {
                            //非主播，对当前预约开播的状态来判断UI

                            //进行更新预约UI
                            if (bookStatus != 1 && personalApi?.isStreamer() == false) {
                                if (!hanFollow()) {
                                    //没有关注先关注
                                    personalApi?.followAnchor(udbUserId, roomId, 4, "personal") {}
                                }

                                personalApi?.let {
                                    it.checkNotificationPermission(requireActivity(), 3)
                                }
                            }

                            // When already booked, the button acts as share.
                            if (bookStatus == 1) {
                                showScheduleShareDialog(scheduleDate, scheduleDesc)
                                DataReportManager.getInstance().reportEvent("usr/click/schedule_share_button", mapOf("from" to "profile_objective_share"))
                            }

                            // Runs in both states; bookSchedule only requests a booking when
                            // bookStatus is 0, so a booked user gets just the share dialog and
                            // observers.
                            bookSchedule()
                            PersonalDataReport.normalReport(
                                "usr/click/porfile/nextstream-schedule",
                                udbUserId,
                                UserMgr.getInstance().userUdbId
                            )
                        }

                    } else {
                        if (personalApi != null && personalApi?.isStreamer() == false) {
                            //对于游客，跳转登录
                            val bundle = Bundle()
                            bundle.putString("from", "personal_schedule")
                            bundle.putBoolean("dialog_mode", true)
                            personalApi?.launchLogin(requireContext(), bundle)
                        }
                    }
                }

                // For viewers, the icon beside the button cancels a booking when bookStatus is 1;
                // for the streamer a tap does nothing.
                ivScheduleShare.setOnClickListener {

                    if (!isAnchor()) {
                        if (bookStatus == 1) {
                            //如果当前是预约状态，则取消预约
                            cancelSchedule()
                        }
                    }
                }

                // Vote entry, visible only when canVote is 1; it opens the vote page with this
                // streamer's id for logged-in users and login for guests.
                mLltScheduleVote.setOnClickListener {
                    if (UserMgr.getInstance().isLogged) {
                        PersonalJsUrlBuilder().initUrl(PersonalHostUrl.voteForSchedule.serverUrl).addParams("_anchorId", udbUserId.toString())
                                .gotoWebActivity(context, ResourceUtils.getString(R.string.schedule_vote_entrance1))

                        PersonalDataReport.normalReport(
                            "usr/click/porfile/nextstream-vote",
                            udbUserId,
                            UserMgr.getInstance().userUdbId
                        )
                    } else {
                        val bundle = Bundle()
                        bundle.putString("from", "personal_schedule")
                        bundle.putBoolean("dialog_mode", true)
                        personalApi?.launchLogin(requireContext(), bundle)
                    }
                }

                ivScheduleSetting.setOnClickListener {
                    jump2ScheduleSetting()
                }
            }
        }

        // The replay link is set only when records exist; with only endLiveTime set, the row shows
        // but a tap does nothing.
        if (scheduleForPersonalPageRsp.liveRecordCount <= 0) {
            mLayoutRecord.setOnClickListener(null)
        } else {
            mLayoutRecord.setOnClickListener { v ->
                val url = PersonalUrlUtil.urlWithCommonParams(
                    PersonalHostUrl.TAG_VIDEO_URL.serverUrl + "?_streamerId=" + udbUserId + "&_title=" + ResourceUtils.getString(
                        R.string.liveroom_live_replay
                    ) + "&_tabId=1&_layout=0&_rank=2", false
                )
                personalApi?.gotoWebActivity(requireContext(), url, "")
                LogUtil.i(TAG, "click LayoutRecord url : " + (url ?: "null"))

                PersonalDataReport.normalReport("usr/click/porfile/laststream", udbUserId, UserMgr.getInstance().userUdbId)
            }
        }
        // The row is hidden only when both the record count and the last end time are not
        // positive; e.g. count 0 with endLiveTime set still shows it.
        if (scheduleForPersonalPageRsp.liveRecordCount <= 0 && scheduleForPersonalPageRsp.endLiveTime <= 0) {
            mLayoutRecord.visibility = View.GONE
        } else {
            mLayoutRecord.visibility = View.VISIBLE
            mTvLiveRecord.text = ResourceUtils.getString(R.string.user_profile_schedule_records, scheduleForPersonalPageRsp.liveRecordCount)
            // endLiveTime is multiplied by 1000 before formatting, while the notice timestamps
            // below are passed unchanged.
            mTvLastLive.text = ResourceUtils.getString(
                R.string.user_profile_schedule_laststream, TimeUtils.formatTime(
                    scheduleForPersonalPageRsp.endLiveTime * 1000,
                    SimpleDateFormat("MM-dd HH:mm", Locale.getDefault())
                )
            )
            PersonalDataReport.normalReport("sys/pageshow/porfile/laststream", udbUserId, UserMgr.getInstance().userUdbId)
        }

        // With no notices, the streamer sees a prompt and a link to the schedule setting page, and
        // other users see a no-schedule text.
        if (scheduleForPersonalPageRsp.nextLiveNoticeRspList == null || scheduleForPersonalPageRsp.nextLiveNoticeRspList.isEmpty()) {
            mLayoutNext.visibility = View.GONE
            mLayoutNoNext.visibility = View.VISIBLE

            if (isAnchor()) {
                mTvNoNext.setText(R.string.user_profile_schedule_tips1)
                mTvScheduleAnchor.visibility = View.VISIBLE
                mTvScheduleAnchor.setOnClickListener { v -> jump2ScheduleSetting() }
            } else {
                mTvNoNext.setText(R.string.user_profile_schedule_noschedule)
                mTvScheduleAnchor.visibility = View.GONE
            }

            mIvNext.setImageResource(R.drawable.ic_personal_schedule_next)
            mIvNext.setBackgroundResource(R.drawable.bg_f6f8fa_dp8)
            mLineNext.visibility = View.GONE
        } else {
            PersonalDataReport.normalReport("sys/pageshow/porfile/nextstream", udbUserId, UserMgr.getInstance().userUdbId)
            mLayoutNext.visibility = View.VISIBLE
            mLayoutNoNext.visibility = View.GONE
            mIvNext.setImageResource(R.drawable.ic_personal_schedule_next_purple)
            mIvNext.setBackgroundResource(R.drawable.bg_f2f5ff_dp8)

            // Only the first notice fills the header; the rest go to the list below.
            val nextLiveNoticeRsp = scheduleForPersonalPageRsp.nextLiveNoticeRspList[0]

            //获取最新预约时间戳
            nextLiveNoticeTimestamp = nextLiveNoticeRsp.nextLiveNoticeTimestamp

            val noticeDay = TimeUtils.formatTime(nextLiveNoticeRsp.nextLiveNoticeTimestamp,
                SimpleDateFormat("E, MM-dd", Locale.getDefault())
            )

            var noticeTime = TimeUtils.formatTime(
                nextLiveNoticeRsp.nextLiveNoticeTimestamp,
                SimpleDateFormat("HH:mm", Locale.getDefault())
            )
            // scheduleDate keeps only the start; the end is appended to noticeTime afterwards for
            // display. E.g. start 20:00 and end 22:00 show "20:00-22:00" on screen, while the
            // share text ends in "20:00".
            scheduleDate = noticeDay + " " + noticeTime
            mTvScheduleDay.text = noticeDay
            if (nextLiveNoticeRsp.nextLiveNoticeEndTime > 0) {
                noticeTime += "-" + TimeUtils.formatTime(
                    nextLiveNoticeRsp.nextLiveNoticeEndTime,
                    SimpleDateFormat("HH:mm", Locale.getDefault())
                )
            }
            mTvScheduleTime.text = noticeTime
            scheduleDesc = nextLiveNoticeRsp.desc
            // An empty desc shows a default notice text, while scheduleDesc keeps the empty value.
            mTvScheduleDesc.text = if (TextUtils.isEmpty(nextLiveNoticeRsp.desc)) ResourceUtils.getString(R.string.live_preview_notice) else nextLiveNoticeRsp.desc


            // A missing bookRsp counts as not booked.
            bookStatus = if (scheduleForPersonalPageRsp.bookRsp != null) {
                scheduleForPersonalPageRsp.bookRsp.bookStatus
            } else {
                0
            }
            // Runs after bookStatus is set, so the button matches this response.
            updateBookUI()

            canVoteInt = scheduleForPersonalPageRsp.canVote
            mLltScheduleVote.visibility = if (canVoteInt == 1) View.VISIBLE else View.GONE
            // E.g. three notices put index 0 in the header and indexes 1 and 2 in the list, with a
            // divider; a single notice clears the list.
            if (scheduleForPersonalPageRsp.nextLiveNoticeRspList.size > 1) {
                mLineNext.visibility = View.VISIBLE
                personalScheduleAdapter?.setContentData(scheduleForPersonalPageRsp.nextLiveNoticeRspList.subList(1, scheduleForPersonalPageRsp.nextLiveNoticeRspList.size))
            } else {
                mLineNext.visibility = View.GONE
                personalScheduleAdapter?.clear()
            }
        }


        // Passes the header to the recycler view after its content is set for this response.
        recyclerView?.addHeaderView(mHeaderView)
    }

    /**
     * Opens the schedule setting web page; it is reached from the setting icon and the no-schedule
     * prompt, both shown only to the streamer.
     */
    private fun jump2ScheduleSetting() {
        val url = PersonalHostUrl.LIVE_PREVIEW_URL.serverUrl
        PersonalJsUrlBuilder().initUrl(url).gotoWebActivity(context, "")
    }

    /**
     * Sharing goes through the host PersonalActivity; under any other activity nothing happens. A
     * null desc becomes an empty string.
     */
    private fun showScheduleShareDialog(noticeTime: String, noticeDesc: String?) {

        if (activity is PersonalActivity) {
            (activity as PersonalActivity).share(noticeTime, noticeDesc ?: "")
        }
    }

    /**
     * True when the logged-in user is the streamer whose page this is.
     */
    private fun isAnchor(): Boolean {
        return UserMgr.getInstance().userUdbId == udbUserId
    }

    /**
     * Follow state comes from the host activity; outside PersonalActivity it returns false, which
     * makes a viewer's first booking also send a follow.
     */
    private fun hanFollow(): Boolean {
        return if (activity is PersonalActivity) {
            (activity as PersonalActivity).hasFollow()
        } else {
            false
        }
    }

    /**
     * Only roomId changes, and a null bean is ignored; the next follow call uses the new room id.
     */
    fun updatePersonalUserInfoData(bean: PersonalUserInfoBean?) {
        if (bean != null) {
            this.roomId = bean.roomId
        }
    }

    /**
     * Creates the booking view model on first use and subscribes to its BookRsp data, then asks
     * PersonalViewModel to cancel the booking for the first notice when bookStatus is 1.
     */
    private fun cancelSchedule() {
        if (mLivingRoomInfoViewModel == null) {
            mLivingRoomInfoViewModel = personalApi?.getViewModel(this, 1)
            mLivingRoomInfoViewModel?.let { viewModel ->
            personalApi?.getViewModelObserver(1, 2, viewModel) { bookRspLiveData: MutableLiveData<BookRsp> ->
                bookRspLiveData.observe(this, Observer { bookRsp ->
                    if (bookRsp != null) {
                        // The response's status replaces the local one and the button is redrawn.
                        this@PersonalScheduleFragment.bookStatus = bookRsp.bookStatus
                        updateBookUI()
                    }
                })
            }
            }
        }

        //进行更新预约UI
        if (bookStatus == 1) {
            personalViewModel?.cancelBook(udbUserId, nextLiveNoticeTimestamp, null, null)
        }
    }

    /**
     * Makes sure the booking view model exists, attaches observers to its BookRsp data and to
     * PersonalViewModel.bookLiveRsp, then sends a book request only when bookStatus is 0.
     */
    private fun bookSchedule() {

        //进行更新预约UI
        if (mLivingRoomInfoViewModel == null) {
            mLivingRoomInfoViewModel = personalApi?.getViewModel(this, 1)
        }
        mLivingRoomInfoViewModel?.let { viewModel ->
        personalApi?.getViewModelObserver(1, 2, viewModel) { bookRspLiveData: MutableLiveData<BookRsp> ->
            bookRspLiveData.observe(this, Observer { bookRsp ->
                if (bookRsp != null) {
                    bookStatus = bookRsp.bookStatus
                    updateBookUI()
                }
            })
        }
        }
        // A null result from bookLiveRsp resets bookStatus to 0.
        personalViewModel?.bookLiveRsp?.observe(this, Observer { bookRsp ->
            bookStatus = bookRsp?.bookStatus ?: 0
            updateBookUI()
        })

        // With bookStatus 1 the request is skipped; the click handler has already shown the share
        // dialog in that case.
        if (bookStatus == 0) {
            personalViewModel?.bookLive(udbUserId, nextLiveNoticeTimestamp, null, null)
        }
    }

    /**
     * Redraws the schedule button and icon from isAnchor and bookStatus, and needs the header
     * views bound by setData. Streamer: share text, 12dp share icon, setting icon shown. Booked
     * viewer: share text, 16dp booked icon and the gap view. Unbooked viewer: book text and 12dp
     * icon.
     */
    fun updateBookUI() {
        if (isAnchor()) {
            //判断用户是不是主播自己
            mTvSchedule.text = ResourceUtils.getString(R.string.live_screenshot_button)
            ImageLoadManager.getInstance().with(context).res(R.drawable.ic_personal_scheduled_share).into(ivScheduleShare)
            mIvScheduleShareGap.visibility = View.GONE
            ivScheduleShare.layoutParams.width = 12f.getDp().toInt()
            ivScheduleSetting.visibility = View.VISIBLE
            DataReportManager.getInstance().reportEvent("sys/show/schedule_share_button", hashMapOf("from" to "profile_subjective_share"))
        } else {

            ivScheduleSetting.visibility = View.GONE

            if (bookStatus == 1) {
                mTvSchedule.text = ResourceUtils.getString(R.string.live_screenshot_button)
                ivScheduleShare.layoutParams.width = 16f.getDp().toInt()
                ImageLoadManager.getInstance().with(context).res(R.drawable.ic_personal_scheduled).into(ivScheduleShare)
                mIvScheduleShareGap.visibility = View.VISIBLE
                DataReportManager.getInstance().reportEvent("sys/show/schedule_share_button", hashMapOf("from" to "profile_objective_share"))
            } else {
                //进行更新预约UI
                mTvSchedule.text = ResourceUtils.getString(R.string.user_profile_nextstream_schedule)
                ImageLoadManager.getInstance().with(context).res(R.drawable.ic_personal_schedule).into(ivScheduleShare)
                mIvScheduleShareGap.visibility = View.GONE
                ivScheduleShare.layoutParams.width = 12f.getDp().toInt()
            }
        }
    }

    /**
     * EventBus calls this on the main thread; it shows a success toast only for bookStatus 1 and
     * leaves UI state to the LiveData observers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScheduleStatusEvent(livingScheduleStatusEvent: LivingScheduleStatusEvent?) {
        if (livingScheduleStatusEvent != null && livingScheduleStatusEvent.bookStatus == 1) {
            ToastUtil.showShort(R.string.schedule_success_toast)
        }
    }




    /**
     * 数据出错时重新加载，最多重试三次
     */
    fun needUpdate() {
        LogUtil.d("PersonalScheduleFragment", "PersonalActivity PersonalScheduleFragment : needUpdate isDataError : $isDataError, retryCount : $retryCount")
        // retryCount 0, 1 and 2 pass, so there are at most three retries; each goes through
        // updateData, and a null response sets isDataError again.
        if (isDataError && retryCount <= 2) {
            retryCount++
            updateData()
        }
    }

}
