/*
 * Shows ban-duration choices as single-select rows. updateTimeList fills the list, and updateUdbId
 * and updateListener store the user id and two receivers. Tapping a row marks only that bean
 * selected, reports its time to both receivers, then rebinds every row. Selection lives in each
 * bean's isSelect flag, so the state sits in the same bean objects the caller passed in.
 */
package com.dallevex.nimo.personal.view.widget

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dallevex.nimo.personal.bean.BanTimeBean
import com.dallevex.nimo.personal_view.R
import com.dallevex.nimo.usercard.ui.UserCardBanTimeDialog
import com.dallevex.nimo.utils.ResourceUtils

import io.reactivex.functions.Consumer

class UserCardBanAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read by onBindViewHolder for styling and rewritten by the click handler.
     */
    private val timeDataList = ArrayList<BanTimeBean>()

    /**
     * Null until the first tap; updateTimeList does not clear it.
     */
    private var selectBean: BanTimeBean? = null

    /**
     * Sent with each selection to listener; stays 0 until updateUdbId is called.
     */
    private var udbUserIdToBan: Long = 0

    private var listener: UserCardBanTimeDialog.IOnClickListener? = null
    private var callBackToDialog: Consumer<Long>? = null

    class TimeViewHolder(itemLayout: View) : RecyclerView.ViewHolder(itemLayout) {
        var contentLayout: View? = itemLayout.findViewById(R.id.content_layout)
        var timeText: TextView? = itemLayout.findViewById(R.id.time_text)
        var selectImage: ImageView? = itemLayout.findViewById(R.id.select_image)


    }

    /**
     * 根据是否选中设置时间文字颜色
     * @param isSelect true为选中，false为未选中
     */
    private fun updateTextColor(isSelect: Boolean, timeText: TextView) {
        if (isSelect) {
            timeText.setTextColor(ResourceUtils.getColor(R.color.color_622DF7))
        } else {
            timeText.setTextColor(ResourceUtils.getColor(R.color.color_999999))
        }
    }

    /**
     * Runs on every bind in both branches, so a recycled holder never keeps another row's
     * background, check mark or bold text.
     */
    private fun updateSelectBg(isSelect: Boolean, contentLayout: View, selectImage: ImageView, timeText: TextView) {
        if (isSelect) {
            contentLayout.setBackgroundResource(R.drawable.bg_1a622ef7_radius_4)
            selectImage.visibility = View.VISIBLE
            timeText.setTypeface(null, Typeface.BOLD)
        } else {
            contentLayout.setBackgroundResource(R.drawable.bg_f5f5f5_4_radius)
            selectImage.visibility = View.GONE
            timeText.setTypeface(null, Typeface.NORMAL)
        }
    }

    /**
     * 获取禁言时间项数量
     * @return int 时间项数量
     */
    override fun getItemCount(): Int {
        return timeDataList.size
    }

    /**
     * 绑定每个时间子项的选中状态、文字与点击事件
     * @param holder RecyclerView.ViewHolder 复用的ViewHolder对象
     * @param position int 时间子项的位置
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates TimeViewHolder.
        val reportViewHolder = holder as TimeViewHolder
        val timeBean = timeDataList[position]
        updateTextColor(timeBean.isSelect, reportViewHolder.timeText!!)
        updateSelectBg(timeBean.isSelect, reportViewHolder.contentLayout!!, reportViewHolder.selectImage!!, reportViewHolder.timeText!!)
        reportViewHolder.timeText?.text = timeBean.string
        // The click captures the position from bind time. Each click calls notifyDataSetChanged,
        // so every row is rebound and its captured position refreshed. For example, tapping row 2
        // of 4 sets index 2 true and rows 0, 1 and 3 false.
        reportViewHolder.contentLayout?.setOnClickListener { _ ->
            for ((index, bean) in timeDataList.withIndex()) {
                if (index == position) {
                    bean.isSelect = true
                    selectBean = bean
                } else {
                    bean.isSelect = false
                }
            }
            // Reports the tapped bean's time to both receivers, with the stored user id going only
            // to listener.
            selectBean?.let {
                listener?.onClick(it.time, udbUserIdToBan)
                callBackToDialog?.accept(it.time)
            }
            // A full refresh is needed because the previously selected row, wherever it is, must
            // also lose its selected style.
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemLayout = LayoutInflater.from(parent.context).inflate(R.layout.user_card_ban_time_item, parent, false)
        return TimeViewHolder(itemLayout)
    }

    fun updateListener(listener: UserCardBanTimeDialog.IOnClickListener?, callBackToDialog: Consumer<Long>?) {
        this.listener = listener
        this.callBackToDialog = callBackToDialog
    }

    /**
     * A null list is ignored completely. An empty list keeps the current items but still triggers
     * a refresh.
     */
    fun updateTimeList(list: ArrayList<BanTimeBean>?) {
        list?.let {
            if (it.size > 0) {
                this.timeDataList.clear()
                this.timeDataList.addAll(it)
            }
            notifyDataSetChanged()
        }
    }

    fun updateUdbId(udbUserIdToBan: Long) {
        this.udbUserIdToBan = udbUserIdToBan
    }
}
