/*
 * Turns each NextLiveNoticeRsp in the content section into a schedule row that shows a date, a
 * time or time range, and a description. onCreateContentViewHolder inflates personal_item_schedule
 * and caches its views in PersonalScheduleViewHolder. onBindContentViewHolder looks up the item in
 * getContentData() by position and fills those views. The header and footer hooks create no
 * holders and bind nothing, so only content rows appear.
 */
package com.dallevex.nimo.mine.ui.personal.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dallevex.nimo.commons.base.adapter.SectionDelegateAdapter
import com.dallevex.nimo.personal_impl.R
import com.dallevex.nimo.utils.ResourceUtils
import com.dallevex.nimo.utils.TimeUtils
import com.calnorel.wup.nimo_buss.NextLiveNoticeRsp

import java.text.SimpleDateFormat
import java.util.Locale

class PersonalScheduleAdapter : SectionDelegateAdapter<NextLiveNoticeRsp>() {

    override fun onCreateHeaderViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder? {
        return null
    }

    override fun onCreateContentViewHolder(viewGroup: ViewGroup): PersonalScheduleViewHolder {
        val scheduleView = LayoutInflater.from(viewGroup.context).inflate(R.layout.personal_item_schedule, viewGroup, false)
        return PersonalScheduleViewHolder(scheduleView)
    }

    override fun onCreateFooterViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder? {
        return null
    }

    override fun onBindHeaderViewHolder(viewHolder: RecyclerView.ViewHolder, headerObject: Any?) {
    }

    override fun onBindContentViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int, contentObject: NextLiveNoticeRsp) {
        if (viewHolder is PersonalScheduleViewHolder) {
            // The item is read from getContentData() by position instead of from contentObject, so
            // position must be a valid index into that list.
            val nextLiveNoticeRsp = getContentData()[position]

            // nextLiveNoticeTimestamp is formatted twice in the default locale. "E, MM-dd" gives
            // the day label, for example "Mon, 03-18" in English. "HH:mm" gives the start time in
            // 24-hour form.
            val scheduleViewHolder: PersonalScheduleViewHolder = viewHolder as PersonalScheduleViewHolder

            //星期几或者哪天
            scheduleViewHolder.mTvScheduleDay.text = TimeUtils.formatTime(
                    nextLiveNoticeRsp.nextLiveNoticeTimestamp, SimpleDateFormat("E, MM-dd", Locale.getDefault()))

            //时间
            val start = TimeUtils.formatTime(nextLiveNoticeRsp.nextLiveNoticeTimestamp, SimpleDateFormat("HH:mm", Locale.getDefault()))
            // An end time above zero turns the text into a range, so a start of 20:00 and an end
            // of 22:30 give "20:00-22:30". An end of 0 or below shows the start time alone.
            val scheduleTime = if (nextLiveNoticeRsp.nextLiveNoticeEndTime > 0) "$start-${TimeUtils.formatTime(nextLiveNoticeRsp.nextLiveNoticeEndTime, SimpleDateFormat("HH:mm", Locale.getDefault()))}" else start
            scheduleViewHolder.mTvScheduleTime.text = scheduleTime

            //描述
            scheduleViewHolder.mTvScheduleDesc.text = if (TextUtils.isEmpty(nextLiveNoticeRsp.desc))
                // An empty or null desc falls back to the live_preview_notice string resource.
                ResourceUtils.getString(R.string.live_preview_notice) else nextLiveNoticeRsp.desc

            // Only the last row hides its divider. With 3 items, the row at position 2 gets
            // INVISIBLE and the others get VISIBLE. INVISIBLE keeps the divider's space in the
            // layout.
            scheduleViewHolder.mLineNext.visibility = if (position == getContentData().size - 1) View.INVISIBLE else View.VISIBLE

        }
    }

    override fun onBindFooterViewHolder(viewHolder: RecyclerView.ViewHolder, footerObject: Any?) {

    }

    /**
     * Looks up the four row views by id once per holder, so binds that reuse the holder only set
     * text and visibility.
     */
    class PersonalScheduleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mTvScheduleDay: TextView = itemView.findViewById(R.id.tv_schedule_day)
        var mTvScheduleTime: TextView = itemView.findViewById(R.id.tv_schedule_time)
        var mTvScheduleDesc: TextView = itemView.findViewById(R.id.tv_schedule_desc)
        var mLineNext: View = itemView.findViewById(R.id.line_next)
    }
}
