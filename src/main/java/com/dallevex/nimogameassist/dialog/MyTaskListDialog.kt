/*
 * Shows a bottom-anchored dialog that lists the user's tasks in a two-column grid, filled through
 * a TaskListPresenter that calls back into showTaskList or showError. onCreate2 sizes the window,
 * builds the adapter over the shared taskItems list, wires the RecyclerView and starts the loading
 * animation. Only after that does it ask the presenter to fetch, so the callbacks find every view
 * in place. Clicking a task reports an analytics event and then, depending on the task type, posts
 * an event bus message, opens a web page or opens another dialog.
 */
package com.dallevex.nimogameassist.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.EventTracker
import app.overlay.region.TaskListItemData
import app.popout.dialog.StreamTargetsDialog
import com.airbnb.lottie.LottieDrawable
import com.dallevex.live.service.ServiceCenter
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.adapter.dialog.MyTaskListAdapter
import com.dallevex.nimogameassist.app.api.AppApi
import com.dallevex.nimogameassist.bean.EBMessage
import com.dallevex.nimogameassist.core.App
import com.dallevex.nimogameassist.core.config.BaseConstant
import com.dallevex.nimogameassist.core.util.DisplayUtil
import com.dallevex.nimogameassist.core.util.EventBusUtil
import com.dallevex.nimogameassist.ui.galnenex.funcentrance.tasklist.TaskListPresenter
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import com.dallevex.nimogameassist.view.MyLottieAnimationView
import com.dallevex.nimogameassist.webview.CommonWebViewApi
import com.calnorel.wup.nimobase.AnchorTaskType

/**
 * 我的任务列表弹窗
 */
class MyTaskListDialog constructor(context: Context, dialogInfo: DialogManager.DialogParams<Any>, private val cancelable: Boolean = true) : BaseDialog<Any>(context, com.dallevex.nimo.imnimoimpl.R.style.br_commonDialog, dialogInfo), TaskListPresenter.ITaskListView {

    /**
     * Null until onCreate2 looks it up; if the service is not registered, the "more" click opens
     * nothing but still reports its event.
     */
    private var appApi: AppApi? = null
    private lateinit var mMyTaskListAdapter: MyTaskListAdapter
    private lateinit var mPresenter: TaskListPresenter
    /**
     * This is the list object handed to the adapter at construction. It is only cleared and
     * refilled, never reassigned, so the adapter keeps reading the same instance.
     */
    private val taskItems: ArrayList<TaskListItemData> = ArrayList()

    override fun onCreate2() {
        super.onCreate2()

        // requestFeature must run before setContentView below, or Android throws an exception.
        window?.let { window ->
            window.requestFeature(Window.FEATURE_NO_TITLE)
            window.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            window.decorView.setPadding(0, 0, 0, 0)
            val lp = window.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            // The height is 60% of the full display height, truncated; for example, 2001 px gives
            // 1200.6, which becomes 1200.
            lp.height = (DisplayUtil.getFullHeight(App.get()) * 0.6).toInt()
            window.attributes = lp
        }

        setContentView(R.layout.br_live_dialog_my_task_list)

        appApi = ServiceCenter.instance().getService(AppApi::class.java)

        // The dialog is passed in as the presenter's view, so results come back through
        // showTaskList and showError.
        mPresenter = TaskListPresenter(this)

        // cancelable is passed straight through to the adapter, and the third argument is always
        // true.
        mMyTaskListAdapter = MyTaskListAdapter(
                taskItems,
                cancelable,
                true,
                object : MyTaskListAdapter.OnTaskListener {
                    override fun onTaskClick(taskListItemData: TaskListItemData) {
                        val type = taskListItemData.taskType
                        // Each handled branch reports the user id and the numeric task type. Types
                        // not matched by any branch do nothing at all, not even report an event.
                        if (type == AnchorTaskType.UPDATE_STREAM_TITLE) {
                            val params = mapOf(
                                    "user_id" to NLoginApi.getUserUdbId().toString(),
                                    "type" to taskListItemData.taskType.value.toString()
                            ).toMutableMap()
                            EventTracker.reportMapEvent(NLoginApi.getUserUdbId(),"usr/click/task_list/goforit",params)
                            // The event is posted for some listener elsewhere, and then this
                            // dialog closes.
                            EventBusUtil.post(EBMessage.UpdateSteamerTitleEvent())
                            dismiss()
                        }else if (type == AnchorTaskType.SCHEDULE_STREAM){
                            val params = mapOf(
                                "user_id" to NLoginApi.getUserUdbId().toString(),
                                "type" to taskListItemData.taskType.value.toString()
                            ).toMutableMap()
                            EventTracker.reportMapEvent(
                                NLoginApi.getUserUdbId(),
                                "usr/click/task_list/goforit",
                                params
                            )
                            // Unlike the title and share branches, this one leaves the dialog
                            // open. If CommonWebViewApi has no registered service, the ?. call
                            // skips opening the page.
                            ServiceCenter.instance().getService(CommonWebViewApi::class.java)
                                ?.startWebActivity(
                                    context,
                                    context.resources.getString(R.string.br_schedule_dialog_title),
                                    BaseConstant.LIVE_PREVIEW_URL
                                )
                        }else if(type == AnchorTaskType.DAILY_SHARE_LIVE_ROOM){
                            val params = mapOf(
                                "user_id" to NLoginApi.getUserUdbId().toString(),
                                "type" to taskListItemData.taskType.value.toString()
                            ).toMutableMap()
                            // This branch reports under the share event path, not under goforit.
                            EventTracker.reportMapEvent(NLoginApi.getUserUdbId(),"usr/click/task_list/share",params)

                            EventBusUtil.post(EBMessage.ShareTaskEvent())
                            dismiss()
                        } else if(type == AnchorTaskType.AUTO_POST){
                            // AUTO_POST reports under the same share path and then opens
                            // StreamTargetsDialog on top without dismissing this one.
                            EventTracker.reportMapEvent(NLoginApi.getUserUdbId(),"usr/click/task_list/share",mapOf(
                                "user_id" to NLoginApi.getUserUdbId().toString(),
                                "type" to taskListItemData.taskType.value.toString()).toMutableMap())

                            DialogBuilder.create<Any>(context)
                                .setDialogClass(StreamTargetsDialog::class.java)
                                .show()

                        }
                    }
                }
        )

        // View type 1 takes one of the two columns, and every other view type spans both. For
        // example, a type-0 item fills a whole row, while two type-1 items sit side by side.
        contentView.findViewById<RecyclerView>(R.id.rv_task_list).run {
            val lm = GridLayoutManager(context, 2)
            lm.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // The adapter is looked up on each call. While it is absent, the comparison is
                    // false and the item spans 2.
                    val adapter = contentView.findViewById<RecyclerView>(R.id.rv_task_list).adapter
                    return if (adapter?.getItemViewType(position) == 1) {
                        1
                    }else {
                        2
                    }
                }
            }

            layoutManager = lm

            adapter = this@MyTaskListDialog.mMyTaskListAdapter

            // Any scroll in either direction calls setAnimateProgress(false) on the adapter.
            addOnScrollListener(object: RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    this@MyTaskListDialog.mMyTaskListAdapter.setAnimateProgress(false)
                }
            })
        }

        contentView.findViewById<TextView>(R.id.tv_more).setOnClickListener {
            appApi?.startLevelActivity(ownerActivity, false)

            val param = mapOf("user_id" to NLoginApi.getUserUdbId().toString()).toMutableMap()
            EventTracker.reportMapEvent(NLoginApi.getUserUdbId(),"usr/click/task_list/more", param)
        }

        // The animation loops until showTaskList, showError or dismiss cancels it.
        contentView.findViewById<MyLottieAnimationView>(R.id.dialog_loading_lottie_view).let {
            it.setAnimation("br_data_loading.json")
            it.repeatCount = LottieDrawable.INFINITE
            it.playAnimation()
        }

        // The fetch is started last, once the adapter, the grid and the spinner all exist.
        mPresenter.fetchTaskListData()

        EventTracker.reportImmediateEvent(NLoginApi.getUserUdbId(),"sys/pageshow/task_list/popup","")
    }

    /**
     * The animation is cancelled after super.dismiss(), so that it stops once the dialog is
     * closed, whether the close comes from a task click or from elsewhere.
     */
    override fun dismiss() {
        super.dismiss()
        contentView.findViewById<MyLottieAnimationView>(R.id.dialog_loading_lottie_view).cancelAnimation()
    }

    /**
     * Only the spinner is stopped and hidden here. Unlike showTaskList, this does not make the
     * RecyclerView visible.
     */
    override fun showError(throwable: Throwable) {
        contentView.findViewById<MyLottieAnimationView>(R.id.dialog_loading_lottie_view).let {
            it.cancelAnimation()
            it.visibility = View.GONE
        }
    }

    override fun showTaskList(taskListItemDataList: List<TaskListItemData>) {
        contentView.findViewById<MyLottieAnimationView>(R.id.dialog_loading_lottie_view).let {
            it.cancelAnimation()
            it.visibility = View.GONE
        }

        contentView.findViewById<RecyclerView>(R.id.rv_task_list).visibility = View.VISIBLE

        // The list is refilled in place and the whole adapter is refreshed. An empty result leaves
        // a visible but empty grid.
        taskItems.clear()
        taskItems.addAll(taskListItemDataList)
        mMyTaskListAdapter.notifyDataSetChanged()
    }

}
