/*
 * Shows the real-time top-five ranking as a panel that is hidden by default and holds a vertical
 * list and an empty-state text. show fills a RealTimeTop5Adapter, toggles the empty text and, when
 * asked, posts a callback that calls back into RealTimeRankHelper after 15 seconds. removeRunnable
 * cancels that callback, and livingShowInfoFragmentDestroy uses it on teardown. updateListener has
 * to be called before taps or the timed callback reach anyone.
 */
package com.dallevex.nimo.living_room.ui.widget.realTimeRank

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dallevex.nimo.component.rank.R
import com.dallevex.nimo.living_room.ui.widget.realTimeRank.RealTimeRankHelper.IClickListener
import com.dallevex.nimo.livingroom.bean.GiftRankBean
import com.dallevex.nimo.livingroom.bean.SimpleAnchorRankBean
import com.dallevex.nimo.utils.LogUtil

class RealTimeTop5Panel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var view: View? = null
    private var recyclerView: RecyclerView? = null
    private var noDataText: TextView? = null
    private var realTimeTop5Adapter: RealTimeTop5Adapter? = null
    private var autoShowRunnable: Runnable? = null
    private var iClickListener: IClickListener? = null
    private var realTimeHelper: RealTimeRankHelper? = null

    init {
        initView()
    }

    private fun initView() {
        view = inflate(context, R.layout.real_time_top5_panel, this)
        recyclerView = view?.findViewById(R.id.recyler_view)
        noDataText = view?.findViewById(R.id.text)
        realTimeTop5Adapter = RealTimeTop5Adapter()
        recyclerView?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView?.adapter = realTimeTop5Adapter
        // Starts hidden; only show makes the panel visible.
        visibility = GONE
        // Calls the helper for this panel type with both flags false. If no helper has been set
        // through updateListener, it does nothing.
        autoShowRunnable = Runnable {
            LogUtil.i("RealTimeTop5Panel", "RealTimeTop5Panel : runnable hide")
            realTimeHelper?.showPanel(RealTimeRankHelper.Type.RealTimeTop5Panel, false, false)
        }
    }

    fun updateListener(realTimeHelper: RealTimeRankHelper?, iClickListener: IClickListener?) {
        this.realTimeHelper = realTimeHelper
        this.iClickListener = iClickListener
        realTimeTop5Adapter?.updateListener(iClickListener)
    }
    fun hide() {
        visibility = GONE
    }

    fun livingShowInfoFragmentDestroy() {
        runCatching {
            removeRunnable()
        }.onFailure { it.printStackTrace() }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // On each event that reaches interception, asks scrolling parents not to take over the
        // gesture, so the list keeps it. The panel itself intercepts only as ConstraintLayout
        // normally would.
        parent?.requestDisallowInterceptTouchEvent(true)
        return super.onInterceptTouchEvent(ev)
    }

    fun removeRunnable() {
        autoShowRunnable?.let {
            runCatching {
                this.removeCallbacks(it)
                LogUtil.i("RealTimeTop5Panel", "RealTimeTop5Panel : removeRunnable ")
            }
        }
    }

    fun show(list: ArrayList<SimpleAnchorRankBean>?, giftRankBean: GiftRankBean?, isAutoHide: Boolean) {
        runCatching {
            visibility = VISIBLE
            realTimeTop5Adapter?.setData(list, giftRankBean)
            // Null and empty lists both show the no-data text, though for a null list the adapter
            // still keeps its old rows.
            if (list != null && list.size > 0) {
                noDataText?.visibility = GONE
            } else {
                noDataText?.visibility = VISIBLE
            }
            if (isAutoHide) {
                // Cancels any earlier timer first, so repeated shows leave only one pending
                // callback, timed from the latest show.
                removeRunnable()
                this.postDelayed(autoShowRunnable, 15 * 1000L)
            } else {
                removeRunnable()
            }
        }
    }
}
