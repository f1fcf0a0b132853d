/*
 * Renders a streamer's upcoming live-schedule entries as content rows of a SectionDelegateAdapter,
 * with no header or footer holder created. Each row shows the start day, a start time or a
 * start–end time range, a description, and a divider. The description falls back to a default
 * notice string, and the divider is hidden on the last row.
 */
package com.dallevex.nimo.mine.personal.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager
import com.dallevex.nimo.commons.base.adapter.SectionDelegateAdapter
import com.dallevex.nimo.mine.personal.R
import com.dallevex.nimo.utils.ResourceUtils
import com.dallevex.nimo.utils.TimeUtils
import com.calnorel.wupbean.nimo_buss.NextLiveNoticeRsp

import java.text.SimpleDateFormat
import java.util.Locale

class PersonalScheduleAdapter : SectionDelegateAdapter<NextLiveNoticeRsp>() {
    /**
     * Returns no holder, and the matching bind method is empty, so this adapter supplies no header
     * view.
     */
    override fun onCreateHeaderViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder? {
        return null
    }

    override fun onBindHeaderViewHolder(viewHolder: RecyclerView.ViewHolder, headerObject: Any?) {
    }

    override fun onCreateFooterViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder? {
        return null
    }

    override fun onBindFooterViewHolder(viewHolder: RecyclerView.ViewHolder, footerObject: Any?) {
    }

    /**
     * The entry is read from contentData by position rather than taken from contentObject.
     */
    override fun onBindContentViewHolder(viewHolder: RecyclerView.ViewHolder, contentPostion: Int, contentObject: NextLiveNoticeRsp) {
        if(viewHolder is PersonalScheduleViewHolder) {
            val nextLiveNoticeRsp = contentData[contentPostion]
            viewHolder.mTvScheduleDay.text = TimeUtils.formatTime(nextLiveNoticeRsp.nextLiveNoticeTimestamp, SimpleDateFormat("E, MM-dd", Locale.getDefault()))
            var scheduleTime = TimeUtils.formatTime(nextLiveNoticeRsp.nextLiveNoticeTimestamp, SimpleDateFormat("HH:mm", Locale.getDefault()))
            // An end time of zero or less means no end time, so only the start is shown. For
            // example, a start of 20:00 with end 0 gives "20:00", and with an end at 22:00 it
            // gives "20:00-22:00".
            scheduleTime = if (nextLiveNoticeRsp.nextLiveNoticeEndTime <= 0) {
                scheduleTime
            } else {
                scheduleTime + "-" + TimeUtils.formatTime(nextLiveNoticeRsp.nextLiveNoticeEndTime, SimpleDateFormat("HH:mm", Locale.getDefault()))
            }
            viewHolder.mTvScheduleTime.text = scheduleTime
            // A null or empty desc shows the default live-preview notice string instead.
            viewHolder.mTvScheduleDesc.text = if (TextUtils.isEmpty(nextLiveNoticeRsp.desc)) ResourceUtils.getString(ComponentFeatureManager.getContext(), R.string.live_preview_notice) else nextLiveNoticeRsp.desc

            // INVISIBLE rather than GONE keeps the divider's space on the last row, so row heights
            // stay equal.
            viewHolder.mLineNext.visibility = if (contentPostion == contentData.size - 1) View.INVISIBLE else View.VISIBLE
        }
    }

    override fun onCreateContentViewHolder(viewGroup: ViewGroup): PersonalScheduleViewHolder {
        return PersonalScheduleViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.personal_item_schedule, viewGroup,false))
    }

    class PersonalScheduleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mTvScheduleDay : TextView = itemView.findViewById(R.id.tv_schedule_day) //直播日期
        var mTvScheduleTime : TextView = itemView.findViewById(R.id.tv_schedule_time)//直播时间
        var mTvScheduleDesc : TextView = itemView.findViewById(R.id.tv_schedule_desc)//直播预告
        var mLineNext: View = itemView.findViewById(R.id.line_next)
    }
}
