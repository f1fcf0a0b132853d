/*
 * Shows a card with the next scheduled live time from a feed item, an optional description, and a
 * booking button styled by booking status. The host calls setData, which stores the item, type,
 * position and click listener and then redraws through refreshUI. Each redraw that shows the card
 * also sends an exposure report. Tapping the button passes action code 9 to the listener and sends
 * a click report, using whatever values the last setData stored. initView runs from init, so the
 * child views exist before any setData.
 */
package com.dallevex.nimo.personal.view.base

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dallevex.nimo.personal.bean.BusinessInformationFeedVo
import com.dallevex.nimo.personal.util.PersonalDataReport
import com.dallevex.nimo.personal_view.R
import com.dallevex.nimo.utils.ResourceUtils
import com.dallevex.nimo.utils.TimeUtils

import java.text.SimpleDateFormat

class PersonalDynamicLiveNoticeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var tvInfo: TextView? = null
    private var ivSchedule: ImageView? = null
    private var data: BusinessInformationFeedVo? = null
    private var dynamicType = 0
    private var nowPosition = 0
    private var iOnClickListener: IPersonalDynamicClick? = null
    fun refreshUI() {
        // If the item or its inner feed object is null, nothing changes here: visibility and text
        // keep their previous values.
        if (data != null && data!!.informationFeedVo != null) {
            val postLiveNoticeTimestamp = data!!.informationFeedVo.postLiveNoticeTimestamp
            if (postLiveNoticeTimestamp != null) {
                // A zero or negative timestamp hides the whole card and returns early, so no text
                // is set and no exposure report is sent.
                if (postLiveNoticeTimestamp.nextLiveNoticeTimestamp > 0) {
                    setVisibility(VISIBLE)
                } else {
                    setVisibility(GONE)
                    return
                }
                if (TextUtils.isEmpty(postLiveNoticeTimestamp.desc)) {
                    // Builds the label, a colon and the time in the default time zone, for example
                    // "label:2024-05-01 20:30"; a non-empty desc is added on a second line.
                    tvInfo?.setText(ResourceUtils.getString(R.string.post_live_schedule_7) + ":" + TimeUtils.millis2String(postLiveNoticeTimestamp.nextLiveNoticeTimestamp, SimpleDateFormat("yyyy-MM-dd HH:mm")))
                } else {
                    tvInfo?.setText(ResourceUtils.getString(R.string.post_live_schedule_7) + ":" + TimeUtils.millis2String(postLiveNoticeTimestamp.nextLiveNoticeTimestamp, SimpleDateFormat("yyyy-MM-dd HH:mm")) + "\n" + postLiveNoticeTimestamp.desc)
                }
                // The button is hidden once the scheduled time has passed; a time equal to now
                // still shows it.
                if (postLiveNoticeTimestamp.nextLiveNoticeTimestamp < System.currentTimeMillis()) {
                    ivSchedule?.setVisibility(GONE)
                } else {
                    ivSchedule?.setVisibility(VISIBLE)
                    // A bookStatus of 1 gets the gray background, and any other value gets the
                    // coloured one.
                    if (postLiveNoticeTimestamp.bookStatus == 1) {
                        ivSchedule?.setBackgroundResource(R.drawable.btn_c7c7c7_radius4_gray)
                    } else {
                        ivSchedule?.setBackgroundResource(R.drawable.btn_ff622df7_radius4)
                    }
                }
                // Type 101 maps to "2", 102 and 103 map to "3", and every other type maps to "1",
                // so the starting "3" is always overwritten; the click handler uses the same
                // mapping.
                var postContentType = "3"
                when (dynamicType) {
                    101 -> postContentType = "2"
                    102, 103 -> postContentType = "3"
                    else -> postContentType = "1"
                }
                // This runs on every visible refresh, so rebinding the same item through setData
                // reports it again.
                PersonalDataReport.showPostLiveNoticeBook(data!!.informationFeedVo.authorId
                        , data!!.informationFeedVo.contentId
                        , postContentType
                        , data!!.informationFeedVo.text
                        , data!!.informationFeedVo.videoContentVo?.resourceId
                        , BasePersonalDynamicAdapter.getFromString(3)
                        , data!!.informationFeedVo.postSource
                        , postLiveNoticeTimestamp.bookStatus
                        , nowPosition)
            }
        }
    }

    /**
     * All fields are assigned before refreshUI because both refreshUI and the click listener read
     * them.
     */
    fun setData(dynamicType: Int, nowPosition: Int, data: BusinessInformationFeedVo?, iOnClickListener: IPersonalDynamicClick?) {
        this.nowPosition = nowPosition
        this.iOnClickListener = iOnClickListener
        this.data = data
        this.dynamicType = dynamicType
        refreshUI()
    }

    private fun initView() {
        inflate(getContext(), R.layout.personal_dynamic_live_notive_view, this)
        tvInfo = findViewById(R.id.tv_info)
        ivSchedule = findViewById(R.id.iv_schedule)
        ivSchedule?.setOnClickListener(View.OnClickListener {
            // The listener is called even when data is null; only the report below depends on the
            // item being present.
            iOnClickListener?.onClick(dynamicType, 9, data?.informationFeedVo, nowPosition)
            if (null != data && null != data!!.informationFeedVo) {
                var postContentType = "3"
                when (dynamicType) {
                    101 -> postContentType = "2"
                    102, 103 -> postContentType = "3"
                    else -> postContentType = "1"
                }
                // When the timestamp object is missing, the click is reported with status 0.
                val status = if (data!!.informationFeedVo.postLiveNoticeTimestamp != null) data!!.informationFeedVo.postLiveNoticeTimestamp.bookStatus else 0
                PersonalDataReport.clickPostLiveNoticeBook(data!!.informationFeedVo.authorId
                        , data!!.informationFeedVo.contentId
                        , postContentType
                        , data!!.informationFeedVo.text
                        , data!!.informationFeedVo.videoContentVo?.resourceId
                        , BasePersonalDynamicAdapter.getFromString(3)
                        , data!!.informationFeedVo.postSource
                        , status
                        , nowPosition)
            }
        })
        // This background is set on the container itself, not on the inflated children.
        setBackgroundResource(com.dallevex.nimo.personal_view.R.drawable.special_box_code_bg)
    }

    init {
        initView()
    }
}
