/*
 * Shows up to ten past votes in a RecyclerView, each with a title, three option bars, a start time
 * and a copy button. setData fills the list and refreshes it. onBindViewHolder turns each entry's
 * vote counts into percentages and a leader flag. A copy click hands the entry's id and options to
 * the registered OnVoteListener as a new VoteInfo2.
 */
package com.dallevex.nimogameassist.vote.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.utils.TimeUtils2
import com.dallevex.nimogameassist.view.vote.VoteResultProgressView
import com.calnorel.wup.nimobase.VoteBroadData

import mathutil.FloatRounder

import vote.VoteInfo2

class VoteHistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: MutableList<VoteBroadData> = mutableListOf()
    private var listener: OnVoteListener? = null

    fun setListener(listener: OnVoteListener?) {
        this.listener = listener
    }

    private fun onVoteClick(
        data: VoteBroadData,
        option1: String,
        option2: String,
        option3: String
    ) {
        // A missing vote record yields an empty id and a duration of 30, and the last VoteInfo2
        // argument is always false here.
        listener?.onVote(
            data.votedata?.sVoteId ?: "",
            VoteInfo2(
                data.votedata?.sTitle,
                option1,
                option2,
                option3,
                data.votedata?.iDuration ?: 30,
                false
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.vote_history_item, parent, false)
        return VoteViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates VoteViewHolder.
        val votHolder = holder as VoteViewHolder
        val itemData = items[position]
        votHolder.tvTitle.text = itemData.votedata?.sTitle
        var option1 = ""
        var option2 = ""
        var option3 = ""
        var vote1 = 0L
        var vote2 = 0L
        var vote3 = 0L
        // Counts and topics are looked up under the string keys "1" to "3"; absent keys fall back
        // to 0 and an empty label.
        if (itemData.mVoteTopnumbers != null){
            vote1 = itemData.mVoteTopnumbers?.get("1") ?: 0L
            vote2 = itemData.mVoteTopnumbers?.get("2") ?: 0L
            vote3 = itemData.mVoteTopnumbers?.get("3") ?: 0L
        }
        if (itemData.votedata != null && itemData.votedata!!.mVoteTopic != null) {
            option1 = itemData?.votedata?.mVoteTopic?.get("1") ?: ""
            option2 = itemData?.votedata?.mVoteTopic?.get("2") ?: ""
            option3 = itemData?.votedata?.mVoteTopic?.get("3") ?: ""
        }

        val total = vote1 + vote2 + vote3

        // The zero check skips the division, which also covers a total of zero; for counts 3, 1, 0
        // the total is 4 and option 1 passes 75.0 to FloatRounder.round. An option is highlighted
        // only when it strictly beats both others, so a tie for first highlights none.
        votHolder.tvOptionItem1.bind(option1, if (vote1 == 0L) 0 else FloatRounder.round((vote1.toFloat()/total) * 100), vote1 > vote2 && vote1 > vote3)
        votHolder.tvOptionItem2.bind(option2, if (vote2 == 0L) 0 else FloatRounder.round((vote2.toFloat()/total) * 100), vote2 > vote1 && vote2 > vote3)
        votHolder.tvOptionItem3.bind(option3, if (vote3 == 0L) 0 else FloatRounder.round((vote3.toFloat()/total) * 100), vote3 > vote1 && vote3 > vote2)

        // lStartTime is multiplied by 1000, taking it as seconds before formatting; without a vote
        // record the time text is cleared.
        val startTime = if (itemData.votedata != null) TimeUtils2.formatDateTime(itemData.votedata!!.lStartTime * 1000) else null
        votHolder.tvTime.text = startTime

        // The listener is set again on every bind so a recycled holder copies the item now shown,
        // not an earlier one.
        votHolder.btnCopy.setOnClickListener {
            onVoteClick(itemData, option1, option2, option3)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Keeps at most the first ten entries; a null list clears the items.
     */
    fun setData(list: ArrayList<VoteBroadData>?) {
        items.clear()
        if (list != null) {
            if (list.size > 10) {
                items.addAll(list.subList(0, 10))
            } else {
                items.addAll(list)
            }
        }
        notifyDataSetChanged()
    }

    class VoteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.tv_vote_title)
        val tvOptionItem1: VoteResultProgressView = itemView.findViewById(R.id.vote_progress_item1)
        val tvOptionItem2: VoteResultProgressView = itemView.findViewById(R.id.vote_progress_item2)
        val tvOptionItem3: VoteResultProgressView = itemView.findViewById(R.id.vote_progress_item3)
        val tvTime: TextView = itemView.findViewById(R.id.tv_vote_time)
        val btnCopy: Button = itemView.findViewById(R.id.btn_copy)
    }

    interface OnVoteListener {
        fun onVote(id: String, info: VoteInfo2)
    }

}
