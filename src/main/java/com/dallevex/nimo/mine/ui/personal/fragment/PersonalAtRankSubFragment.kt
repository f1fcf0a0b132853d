/*
 * Shows one contributor-ranking list for an anchor and room. The FROM argument picks which request
 * is made: CURRENT calls reqCurrentContributeRankData, and SEVEN_DAY calls reqContributeRankData.
 * Results come back through two LiveData fields on PersonalAtViewModel and go to refreshRank or
 * refreshFail, which switch between the list and the empty view. personalApi, fetched in onCreate,
 * decides whether a null current-rank result means an empty list instead of a failure. The
 * listener property forwards any value it is given to the adapter.
 */
package com.dallevex.nimo.mine.ui.personal.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.dallevex.nimo.commons.base.BaseFragmentKt
import com.dallevex.nimo.commons.views.widget.SnapPlayRecyclerView
import com.dallevex.nimo.component.rank.repository.bean.RankBean
import com.dallevex.nimo.impl.FeatureManager
import com.dallevex.nimo.mine.ui.personal.bean.PersonalAtRankBean
import com.dallevex.nimo.mine.ui.personal.module.PersonalAtViewModel
import com.dallevex.nimo.personal_impl.R
import com.dallevex.nimo.utils.ResourceUtils
import com.dallevex.nimo.utils.ToastUtil
import com.dallevex.nimo.view.IPersonal

open class PersonalAtRankSubFragment : BaseFragmentKt() {

    private var mAnchorId: Long = 0
    // 房间号
    private var mRoomId: Long = 0
    /**
     * The default matches the fallback of 1 used when the FROM argument is missing, since CURRENT
     * is 1.
     */
    private var from: Int = CURRENT
    private var mAdapter: PersonalLivingRankAdapter? = null
    private var mLivingRankViewModel: PersonalAtViewModel? = null
    private var fltNotRank: ViewGroup? = null
    private var rankListView: SnapPlayRecyclerView? = null
    /**
     * Cleared after the first non-empty refreshRank, so the jump to the user's own row happens
     * only once.
     */
    private var scrollToMyOnce = true
    private var personalApi: IPersonal? = null
    /**
     * If the adapter does not exist yet, the setter only stores the value, and initViewsAndEvents
     * passes it on once the adapter is built.
     */
    var listener: PersonalAtDialog.IOnClickListener? = null
        set(value) {
            field = value
            mAdapter?.setiOnClickListener(field)
        }

    /**
     * Needs both views already found by initViewsAndEvents; the !! operators throw otherwise.
     */
    private fun showNotRankData(){
        rankListView!!.visibility = View.GONE
        fltNotRank!!.visibility = View.VISIBLE
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.personal_at_rank_sub_fragment
    }

    override fun initViewsAndEvents() {
        //初始化view
        rankListView = view?.findViewById(R.id.rank_list_view)
        fltNotRank = view?.findViewById(R.id.flt_not_rank)
        //获取数据 用户id，房间id
        arguments?.let { arguments ->
            arguments.apply {
                // A missing id is read as 0.
                mAnchorId = getLong(UDB_USER_ID, 0)
                mRoomId = getLong(ROOM_ID, 0)
                from = getInt(FROM, 1)
            }
        }
        // The ViewModel is scoped to this fragment, so each tab has its own instance and its own
        // LiveData.
        mLivingRankViewModel = ViewModelProviders.of(this).get(PersonalAtViewModel::class.java)
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        rankListView!!.let {
            it.layoutManager = layoutManager
            mAdapter = PersonalLivingRankAdapter(context)
            it.setRecycleViewAdapter(mAdapter)
            // Pull-to-refresh is turned off, so the only load is the request made at the end of
            // this method.
            it.setRefreshEnabled(false)
            listener?.let {
                mAdapter?.setiOnClickListener(it)
            }
        }
        mLivingRankViewModel!!.apply {
            observeContributeRank.observe(this@PersonalAtRankSubFragment, Observer { rankBean: RankBean? ->
                rankListView!!.endRefresh()
                if (rankBean != null){
                    refreshRank(rankBean.data.ranks)
                }else{
                    refreshFail("")
                }
            })
            observeCurrentContributeRank.observe(this@PersonalAtRankSubFragment, Observer { rankBean: RankBean? ->
                rankListView!!.endRefresh()
                if (rankBean != null){
                    refreshRank(rankBean.data.ranks)
                }else{
                    // A null current rank counts as an empty list only when personalApi exists,
                    // the user is not a streamer, and the room status is -1; the elvis is applied
                    // before ==. For example, a viewer with status -1 gets refreshRank(null) and
                    // sees the empty view, while a streamer gets refreshFail.
                    if(!(personalApi != null && personalApi?.isStreamer()?:false) &&
                            (personalApi != null && personalApi?.getRoomStatus() ?: 0 == -1)){
                        refreshRank(null)
                    }else{
                        refreshFail("")
                    }
                }
            })
        }
        // A FROM value other than 1 or 2 makes no request, so the list stays blank.
        if(from == CURRENT){
            mLivingRankViewModel?.reqCurrentContributeRankData(mAnchorId, mRoomId)
        }else if(from == SEVEN_DAY){
            mLivingRankViewModel?.reqContributeRankData(mAnchorId, mRoomId, 0)
        }


    }

    /**
     * A Fragment's onCreate runs before its view is created, so personalApi is set before the
     * observers that read it are registered.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (FeatureManager.getFeature(IPersonal::class.java) as IPersonal?).also { personalApi = it }
    }

    /**
     * With nothing shown yet, a failure shows the empty view. If a list is already showing, it
     * stays and only a network-error toast appears.
     */
    fun refreshFail(message: String){
        if(mAdapter!!.itemCount == 0){
            showNotRankData()
        }else{
            ToastUtil.showShort(ResourceUtils.getString(R.string.network_error))
        }
    }

    /**
     * Null entries are dropped and each remaining rank is wrapped with a false flag. For example,
     * [a, null, b] gives two beans. A null or empty list shows the empty view.
     */
    fun refreshRank(data: List<RankBean.Data.Rank?>?) {
        if(data == null || data.isEmpty()){
            showNotRankData()
        }else {
            if(rankListView!!.visibility != View.VISIBLE){
                rankListView!!.visibility = View.VISIBLE
            }
            fltNotRank!!.visibility = View.GONE
            val personalAtRankBeans = arrayListOf<PersonalAtRankBean>()
            data.forEach { rank: RankBean.Data.Rank? ->
                rank?.let {
                    personalAtRankBeans.add(PersonalAtRankBean(it, false))
                }
            }
            mAdapter!!.setData(personalAtRankBeans)
            if(scrollToMyOnce){
                val layoutManager = rankListView!!.layoutManager as LinearLayoutManager
                // Scrolls to the adapter's myPosition, placing that row 200 pixels below the top
                // of the list.
                layoutManager.scrollToPositionWithOffset(mAdapter!!.myPosition, 200)
                scrollToMyOnce = false
            }
        }
    }

    companion object {
        const val TAG: String = "PersonalAtRankSubFragment"
        const val UDB_USER_ID = "udbUserId"
        const val ROOM_ID = "roomId"
        const val FROM: String = "from"
        const val CURRENT = 1
        const val SEVEN_DAY = 2

        /**
         * Puts the three values under the keys that initViewsAndEvents reads back.
         */
        fun getInstance(udbUserId: Long, roomId: Long, from: Int): PersonalAtRankSubFragment {
            val args = Bundle().apply {
                putLong(UDB_USER_ID, udbUserId)
                putLong(ROOM_ID, roomId)
                putInt(FROM, from)
            }
            return PersonalAtRankSubFragment().apply {
                arguments = args
            }
        }
    }
}
