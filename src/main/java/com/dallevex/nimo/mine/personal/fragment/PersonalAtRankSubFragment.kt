/*
 * Shows one ranking list for an anchor and room, using the FROM argument to choose between the
 * current-ranking request and the seven-day request on a PersonalAtViewModel. Both LiveData
 * streams feed the same handling: a non-null result goes to refreshRank, and a null one goes to
 * refreshFail. refreshRank switches between the list and an empty-state view. On the first
 * non-empty result only, it scrolls to the adapter's myPosition. A click listener set from outside
 * is forwarded to the list adapter whenever both exist.
 */
package com.dallevex.nimo.mine.personal.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dallevex.nimo.commons.base.BaseFragmentKt
import com.dallevex.nimo.commons.views.widget.SnapPlayRecyclerView
import com.dallevex.nimo.event.EventCenter
import com.dallevex.nimo.mine.personal.R
import com.dallevex.nimo.mine.personal.adapter.PersonalLivingRankAdapter
import com.dallevex.nimo.mine.personal.module.PersonalAtViewModel
import com.dallevex.nimo.minebase.bean.PersonalAtRankBean
import com.dallevex.nimo.component.rank.repository.bean.RankBean
import com.dallevex.nimo.utils.ResourceUtils
import com.dallevex.nimo.utils.ToastUtil

open class PersonalAtRankSubFragment : BaseFragmentKt() {

    private var mRoomId: Long = 0L
    private var mAnchorId: Long = 0L
    private var from: Int = CURRENT

    private var fltNotRank: ViewGroup? = null
    private var rankListView: SnapPlayRecyclerView? = null

    /**
     * Cleared after the first scroll, so later results do not pull the list back to myPosition.
     */
    private var scrollToMyOnce = true

    private var mAdapter: PersonalLivingRankAdapter? = null
    private var mLivingRankViewModel: PersonalAtViewModel? = null


    /**
     * May be set before or after initViewsAndEvents. The setter forwards the value only once
     * mAdapter exists, and initViewsAndEvents passes on a value that was set earlier.
     */
    var listener: PersonalAtDialog.IOnClickListener? = null
        set(value) {
            field = value
            mAdapter?.setiOnClickListener(value)
        }

    override fun initViewsAndEvents() {
        rankListView = view?.findViewById(R.id.rank_list_view)
        fltNotRank = view?.findViewById(R.id.flt_not_rank)

        val bundle = arguments
        if (bundle != null) {
            // Without an arguments bundle, both ids stay 0 and from stays CURRENT.
            mAnchorId = bundle.getLong(UDB_USER_ID, 0L)
            mRoomId = bundle.getLong(ROOM_ID, 0L)
            from = bundle.getInt(FROM, CURRENT)
        }
        // Scoped to this fragment, so each page of the parent pager gets its own view model and
        // its own LiveData.
        mLivingRankViewModel = ViewModelProviders.of(this)[PersonalAtViewModel::class.java]
        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        rankListView!!.layoutManager = linearLayoutManager

        mAdapter = PersonalLivingRankAdapter(context)
        rankListView!!.setRecycleViewAdapter(mAdapter)
        rankListView!!.setRefreshEnabled(false)
        if (listener != null) {
            mAdapter?.setiOnClickListener(listener)
        }
        // Both observers stop the refresh indicator first, so it is cleared on success and on
        // failure alike. Using this fragment as the lifecycle owner ties delivery to its
        // lifecycle.
        mLivingRankViewModel!!.observeContributeRank.observe(this, Observer { bean ->
            rankListView!!.setRefreshing(false)
            if (null != bean) {
                refreshRank(bean.data.ranks)
            } else {
                refreshFail("")
            }
        })
        mLivingRankViewModel!!.observeCurrentContributeRank.observe(this, Observer { bean ->
            rankListView!!.setRefreshing(false)
            if (null != bean) {
                refreshRank(bean.data.ranks)
            } else {
                refreshFail("")
            }
        })

        // Only one request is sent. A from value other than CURRENT or SEVEN_DAY sends no request
        // at all.
        when (from) {
            CURRENT -> mLivingRankViewModel?.reqCurrentContributeRankData(mAnchorId, mRoomId)
            SEVEN_DAY -> mLivingRankViewModel?.reqContributeRankData(mAnchorId, mRoomId, 0L)
        }
    }

    fun refreshRank(ranks: List<RankBean.Data.Rank?>?) {
        // Null and empty lists both count as no data: the list is hidden and the empty-state view
        // is shown.
        if (ranks == null || ranks.isEmpty()) {
            showNotRankData()
        } else {
            if (rankListView!!.visibility != View.VISIBLE) {
                rankListView!!.visibility = View.VISIBLE
            }
            fltNotRank!!.visibility = View.GONE
            val rankList: MutableList<PersonalAtRankBean> = ArrayList()
            for (bean in ranks) {
                // Null entries are skipped, so the adapter can hold fewer rows than ranks has. For
                // example, three ranks with one null give two rows.
                if (bean != null) {
                    val rank = PersonalAtRankBean(bean, false)
                    rankList.add(rank)
                }
            }
            mAdapter!!.setData(rankList)
            // myPosition is read after setData, so it reflects the new rows. The offset of 200
            // places that row 200 pixels below the list's top edge instead of flush with it.
            if (scrollToMyOnce) {
                (rankListView!!.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                        mAdapter!!.myPosition, 200)
                scrollToMyOnce = false
            }
        }
    }

    fun refreshFail(errorMessage: String?) {
        // On failure, a list that already has rows is kept and only a toast is shown. If nothing
        // is shown yet, the empty-state view appears instead.
        if (mAdapter!!.itemCount == 0) {
            showNotRankData()
        } else {
            ToastUtil.showShort(ResourceUtils.getString(context, R.string.network_error))
        }
    }

    private fun showNotRankData() {
        rankListView!!.visibility = View.GONE
        fltNotRank!!.visibility = View.VISIBLE
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.personal_at_rank_sub_fragment
    }

    override fun onEventComing(eventCenter: EventCenter<*>?) {

    }

    companion object {
        const val TAG = "PersonalAtRankSubFragment"
        const val UDB_USER_ID = "udbUserId"
        const val ROOM_ID = "roomId"
        const val FROM = "from"
        const val CURRENT = 1
        const val SEVEN_DAY = 2

        /**
         * Writes the same keys that initViewsAndEvents reads. The parent fragment builds equal
         * bundles directly.
         */
        fun getInstance(udbUserId: Long, roomId: Long, from: Int): PersonalAtRankSubFragment {
            val bundle = Bundle()
            bundle.putLong(UDB_USER_ID, udbUserId)
            bundle.putLong(ROOM_ID, roomId)
            bundle.putInt(FROM, from)
            val fragment = PersonalAtRankSubFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
