/*
 * Shows a bottom sheet that lists paid-potential viewers page by page and lets the user follow a
 * viewer or open a chat with them. onCreate2 sizes the window, binds the views and adapter, wires
 * the listeners, then calls onRefresh for the first load. onRefresh sets pageIndex to 1 and
 * onLoadMore raises it before each call to loadData. loadData replaces the list for page 1,
 * appends for later pages, and steps pageIndex back on failure. followAnchor updates the row's
 * relationship on success, and every subscription goes through addDisposable.
 */
package com.dallevex.nimogameassist.paidpotential

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.dallevex.live.service.ServiceCenter
import com.dallevex.nimo.imnimoimpl.R
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimo.utils.ToastUtil
import com.dallevex.nimogameassist.base.api.NIMOBaseApi
import com.dallevex.nimogameassist.bean.message.MsgConversationModel
import com.dallevex.nimogameassist.core.App
import com.dallevex.nimogameassist.core.http.exception.CustomServiceException
import com.dallevex.nimogameassist.core.util.DisplayUtil
import com.dallevex.nimogameassist.dialog.BaseDialog
import com.dallevex.nimogameassist.dialog.DialogManager
import com.dallevex.nimogameassist.dialog.LoadingDialogHelper
import com.dallevex.nimogameassist.im.api.IIMApi
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import com.dallevex.nimogameassist.utils.CommonParamsKt.buildCommonParam
import com.dallevex.nimogameassist.view.nimoRecyclerView.CommonLoaderMoreView
import com.dallevex.nimogameassist.view.nimoRecyclerView.OnLoadMoreListener
import com.dallevex.nimogameassist.view.nimoRecyclerView.OnRefreshListener
import com.dallevex.nimogameassist.view.nimoRecyclerView.SnapPlayRecyclerView
import com.calnorel.wup.nimo_buss.FollowParam
import app.analytics.EventTracker
import app.follow.FollowApi
import app.livestream.PaidPotentialFetcher
import app.log2.Logger2
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.HashMap

class PotentialRankListDialog(context: Context, dialogInfo: DialogManager.DialogParams<Any?>) :
    BaseDialog<Any?>(context, R.style.br_commonDialog, dialogInfo),
    OnLoadMoreListener, OnRefreshListener {

    private val logTag = "PotentialRankListDialog"

    //ui
    private lateinit var contentLayout: View
    private lateinit var emptyLayout: View
    private lateinit var recyclerView: SnapPlayRecyclerView
    private lateinit var ivInstruction: ImageView

    private lateinit var rankAdapter: PotentialRankAdapter
    /**
     * Nullable because it is cast from recyclerView.loadMoreFooterView, so every use goes through
     * a safe call.
     */
    private var loadMoreView: CommonLoaderMoreView? = null

    private val potentialRepository = PaidPotentialFetcher()

    //params
    private var pageIndex = 1

    /**
     * Clears all three indicators whichever one started the request, so it is safe to call from
     * both the success and the error callbacks of loadData.
     */
    private fun finishLoading() {
        LoadingDialogHelper.dismissLoading()
        loadMoreView?.setStatus(CommonLoaderMoreView.Status.GONE)
        recyclerView.setRefreshing(false)
    }

    private fun bindListeners() {
        ivInstruction.setOnClickListener { view -> onInstructionClick(view) }
        rankAdapter.setOnItemClickListener(object : PotentialRankAdapter.OnItemClickListener {
            override fun onUnfollowClick(viewerId: Long) {
                // -1 is treated as having no viewer, and the click is ignored.
                if (viewerId == -1L) return
                // Outside the Nimo app the chat opens as a dialog through the IIMApi service, and
                // nothing opens if that service is null. Otherwise it jumps to the message session
                // screen.
                if (!NIMOBaseApi.getNimoStreamerApi().isNimoApp) {
                    val model = MsgConversationModel()
                    model.sessionId = viewerId
                    model.iSessionType = 3
                    model.from = "pay_potential_list"
                    val service = ServiceCenter.instance().getService(IIMApi::class.java)
                    service?.startChatDetailDialog(context, model, -1L)
                } else {
                    NIMOBaseApi.getNimoStreamerApi().streamerProxy.jumpToMessageSessionActivity(
                        viewerId,
                        0L,
                        NLoginApi.getUserUdbId(),
                        "pay_potential_list"
                    )
                }

                // Runs after either branch, even when no chat was opened.
                dismiss()
            }

            override fun onFollowClick(viewerId: Long) {
                if (viewerId == -1L) return
                // The click event below is reported straight away, before the follow result
                // arrives.
                followAnchor(viewerId)

                val params = HashMap<String, String>()
                params["from"] = "pay_potential_list"
                params["source"] = "pay_potential_list"
                EventTracker.reportMapEvent(NLoginApi.getUserUdbId(), "live_follow_click", params)
            }
        })
    }

    /**
     * 跳转指引
     */
    private fun onInstructionClick(view: View?) {
        DialogManager.create<Any>(getContext())
            .setDialogClass(PotentialRuleDialog::class.java)
            .show()
        // Falls back to id 0 when no user info is available.
        EventTracker.reportMapEvent(
            (if (NLoginApi.getUserInfo() != null) NLoginApi.getUserInfo().udbUserId else 0).toLong(),
            "click/pay_potential_list_rule",
            null
        )
    }

    @SuppressLint("CheckResult")
    private fun loadData() {
        addDisposable(potentialRepository.fetchPage(pageIndex)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ rsp ->
                Logger2.debug(
                    "PotentialViewModel",
                    "getPaidPotentialList pageIndex : $pageIndex , size: ${rsp.vPotentialList?.size ?: 0}"
                )
                finishLoading()
                // Load-more stays on only while pages remain. For example, iCurPage 3 with
                // iMaxPage 3 turns it off.
                recyclerView.setLoadMoreEnabled(rsp.iCurPage < rsp.iMaxPage)
                if (pageIndex == 1) {
                    rankAdapter.setData(rsp.vPotentialList)
                    // The empty layout shows only for a non-null, empty list; a null list leaves
                    // the content layout visible.
                    if (rsp.vPotentialList != null && rsp.vPotentialList.size == 0) {
                        contentLayout.visibility = View.GONE
                        emptyLayout.visibility = View.VISIBLE
                    } else {
                        contentLayout.visibility = View.VISIBLE
                        emptyLayout.visibility = View.GONE
                    }
                } else {
                    // Later pages are appended to the rows already shown.
                    rankAdapter.addItems(rsp.vPotentialList)
                }
            }, { error ->
                Logger2.error("PotentialViewModel", "getPaidPotentialList error : ${error.message}")
                finishLoading()
                // Undoes the increment from onLoadMore so the failed page can be requested again.
                pageIndex--
            }))
    }

    private fun followAnchor(viewerId: Long) {
        // Dismissed in both the success and the error callbacks below.
        LoadingDialogHelper.showDefaultLoading(context)
        val followParam = FollowParam()
        followParam.baseParam = buildCommonParam()
        followParam.anchorId = viewerId
        followParam.followSource = "potential"
        val followData = FollowApi.followAnchor(followParam)


        // No schedulers are set here, so the callbacks run on whatever threads the stream from
        // followAnchor uses.
        addDisposable(followData.subscribe({ followResp ->
            LoadingDialogHelper.dismissLoading()
            Logger2.debug(logTag, "follow response relationship:" + followResp.relationship)
            // Only relationship 1 or 2 counts as a successful follow. Any other value just closes
            // the loading dialog, with no toast or event.
            if (followResp.relationship == 1 || followResp.relationship == 2) {
                rankAdapter.updateRelationShip(viewerId, followResp.relationship)

                ToastUtil.showShort(R.string.follow_success)

                val params = HashMap<String, String>()
                params["from"] = "pay_potential_list"
                params["content"] = "live"
                params["category_id"] = "" + GalneNexPrefs.roomType.get()
                params["id"] = UserMgr.getInstance().userId.toString() + ""
                params["source"] = "pay_potential_list"
                EventTracker.reportMapEvent(
                    NLoginApi.getUserUdbId(),
                    "live_follow_success",
                    params
                )
            }
        }, { e ->
            Logger2.debug(logTag, "follow error:${e.message}")
            LoadingDialogHelper.dismissLoading()
            // Only a CustomServiceException with code 16020 shows a toast; every other error is
            // only logged.
            val error = e as? CustomServiceException
            if (error?.code == 16020) {
                ToastUtil.showShort(R.string.nimostream_game_limit_follow_toast)
            }
        }))
    }

    override fun onCreate2() {
        setContentView(R.layout.br_dialog_potential_rank_list)
        getWindow()?.let {
            it.decorView.setPadding(0, 0, 0, 0)
            val attributes = it.attributes
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = DisplayUtil.getFullHeight(App.get())
            // The sheet takes 65% of the full screen height, so 2000 px gives a 1300 px dialog
            // pinned to the bottom.
            attributes.height = (height * 0.65).toInt()
            attributes.gravity = Gravity.BOTTOM
        }
        contentLayout = findViewById(R.id.llt_content)
        emptyLayout = findViewById(R.id.llt_empty)
        recyclerView = findViewById(R.id.view_recyclerview)
        ivInstruction = findViewById(R.id.iv_instruction)

        rankAdapter = PotentialRankAdapter()
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.setOnRefreshListener(this)
        recyclerView.setOnLoadMoreListener(this)
        recyclerView.setRecycleViewAdapter(rankAdapter)
        loadMoreView = recyclerView.loadMoreFooterView as CommonLoaderMoreView?

        bindListeners()
        // Must come after the views, the adapter and the listeners are set up, because loadData
        // and finishLoading use them.
        onRefresh()

        val params = HashMap<String, String>()
        params["udbid"] =
            (if (NLoginApi.getUserInfo() != null) NLoginApi.getUserInfo().udbUserId else 0L).toString()
        EventTracker.reportMapEvent(
            (if (NLoginApi.getUserInfo() != null) NLoginApi.getUserInfo().udbUserId else 0).toLong(),
            "show/pay_potential_list_panel",
            params
        )
    }

    override fun onLoadMore() {
        // Incremented before the request; loadData rolls it back if the request fails.
        pageIndex++
        loadMoreView?.setStatus(CommonLoaderMoreView.Status.LOADING)
        loadData()
    }

    override fun onRefresh() {
        pageIndex = 1
        LoadingDialogHelper.showDefaultLoading(context)
        loadData()
    }

    /**
     * Required by the listener interfaces but not used.
     */
    override fun onScroll(top: Int, lastTop: Int, isInTop: Boolean) {

    }

    override fun onFirstPositionTop(position: Int) {

    }
}
