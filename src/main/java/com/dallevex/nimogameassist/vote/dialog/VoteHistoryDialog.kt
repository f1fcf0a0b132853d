/*
 * Shows the current room's vote history in a bottom-anchored dialog and reports taps to analytics.
 * initView inflates the layout, sizes the window, finds the views and sets up the list. Only then
 * does it call initData and bindListeners, because both use those views and the adapter. initData
 * fetches history for the stored room id and switches between the list and an empty layout.
 * Picking a vote through the adapter posts a VoteContentChangeEvent with that vote and closes the
 * dialog.
 */
package com.dallevex.nimogameassist.vote.dialog

import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.WindowManager.LayoutParams
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.core.App
import com.dallevex.nimogameassist.core.util.DisplayUtil
import com.dallevex.nimogameassist.core.util.EventBusUtil
import com.dallevex.nimogameassist.dialog.BaseDialog
import com.dallevex.nimogameassist.dialog.DialogManager
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import com.dallevex.nimogameassist.vote.adapter.VoteHistoryAdapter
import com.dallevex.nimogameassist.vote.event.VoteContentChangeEvent
import dimens.DensityUtil2
import errorhandling.ErrorHandler
import app.log2.Logger2
import app.analytics.EventTracker
import vote.VoteApi
import vote.VoteInfo2

class VoteHistoryDialog(context: Context, dialogInfo: DialogManager.DialogParams<Any?>) : BaseDialog<Any?>(context, com.dallevex.nimo.imnimoimpl.R.style.br_commonDialog, dialogInfo), VoteHistoryAdapter.OnVoteListener {

    private lateinit var adapter: VoteHistoryAdapter

    private lateinit var ivBack:ImageView

    private lateinit var tvTipView:TextView

    private lateinit var recyclerView : RecyclerView

    private lateinit var emptyLayout: LinearLayout


    override fun initView() {
        setContentView(R.layout.br_vote_history_layout)
        val window = window
        if (window != null) {
            window.decorView.setPadding(0, 0, 0, 0)
            val attrs = window.attributes
            attrs.width = LayoutParams.MATCH_PARENT
            // The height is 65% of the full screen height, truncated: a 2000 px screen gives 1300
            // px.
            attrs.height = (DisplayUtil.getFullHeight(App.get()) * 0.65).toInt()
            attrs.gravity = Gravity.BOTTOM
        }
        ivBack = findViewById(R.id.iv_back)
        tvTipView = findViewById(R.id.tv_display_tip)
        recyclerView = findViewById(R.id.recycle_view)
        emptyLayout = findViewById(R.id.llt_empty_layout)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration(){
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Every item, the last included, gets a 10 dp gap below it.
                outRect.bottom = DensityUtil2.dp2px(App.get(),10F)
            }

        })
        adapter = VoteHistoryAdapter()
        recyclerView.adapter = adapter

        initData()
        bindListeners()
    }

    private fun initData(){
        val roomId :Long = GalneNexPrefs.roomId.get()
        addDisposable(VoteApi.getRoomHistoryVote(roomId).subscribe({
            // Only iCode 0 is treated as success. Any other code shows the empty layout.
            if(it.iCode == 0){
                // A null list counts as 0 entries and so shows the empty layout.
                val len = it.vVoteData?.size?:0
                showEmptyLayout(len == 0)
                // Must follow showEmptyLayout, which makes the tip visible along with the list.
                // With 4 entries this line hides the tip again; with 12 it stays visible.
                tvTipView.visibility = if(len < 10) View.GONE else View.VISIBLE
                adapter.setData(it.vVoteData)
            }else{
                showEmptyLayout(true)
            }
        },{
            Logger2.error("VoteHistoryDialog","getRoomHistoryVoteDataList error : ${it.message}")
            showEmptyLayout(true)
            ErrorHandler.showErrorToast(it)
        }))
    }

    private fun bindListeners(){
        ivBack.setOnClickListener(this)
        adapter.setListener(this)
    }

    /**
     * The tip is always hidden along with the list when the empty layout shows. When the list is
     * shown, the caller may still hide the tip afterwards.
     */
    private fun showEmptyLayout(show : Boolean){
        if(show){
            recyclerView.visibility = View.GONE
            tvTipView.visibility = View.GONE
            emptyLayout.visibility = View.VISIBLE
        }else{
            recyclerView.visibility = View.VISIBLE
            tvTipView.visibility = View.VISIBLE
            emptyLayout.visibility = View.GONE
        }
    }

    override fun onClick(v: View) {
        if(v == ivBack){
            val map = HashMap<String,String>()
            map["category_id"] = "${GalneNexPrefs.roomType.get()}"
            // The user id falls back to 0L when no user info exists.
            EventTracker.reportMapEvent(if (NLoginApi.getUserInfo() != null) NLoginApi.getUserInfo().udbUserId else 0L,"click/vote_history_back",map)
            dismiss()
        }
    }

    override fun onVote(voteId: String, data: VoteInfo2) {
        // The event is posted before dismissing and carries the chosen vote's data to whoever
        // listens for content changes.
        EventBusUtil.post(VoteContentChangeEvent(data))
        val map = HashMap<String,String>()
        map["category_id"] = "${GalneNexPrefs.roomType.get()}"
        map["vote_id"] = voteId
        EventTracker.reportMapEvent(if (NLoginApi.getUserInfo() != null) NLoginApi.getUserInfo().udbUserId else 0L,"click/vote_history_copy",map)
        dismiss()
    }
}
