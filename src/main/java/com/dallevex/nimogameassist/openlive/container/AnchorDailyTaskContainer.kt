/*
 * Binds the daily-task view in the host layout to two sources: the detail LiveData of an
 * activity-scoped DailyTaskViewModel, fetched on attach, and StarLevelTaskChgNotice packets pushed
 * through Dispatcher. Both sources end in applyTaskDetail, which shows the view only for a detail
 * with a positive task id. The show_new_daily_task config flag, which defaults to 1, gates the
 * initial fetch and the pushes but not LiveData updates. Dispatcher registration happens in
 * initViews, and unregistration happens in onViewDetached. Clicks are forwarded to Callback and
 * reported as an event.
 */
package com.dallevex.nimogameassist.openlive.container

import app.analytics.EventTracker
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.dallevex.nimo.living_room.ui.widget.show.daily.AnchorDailyTaskView
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.base.BaseFragment
import com.dallevex.nimogameassist.base.EmptyPresenter
import com.dallevex.nimogameassist.base.PresenterHostView
import com.dallevex.nimogameassist.manager.SreConfigManager
import com.dallevex.nimogameassist.openlive.dailytask.viewmodel.DailyTaskViewModel
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import com.dallevex.nimogameassist.websocket.handler.IDistribute
import com.dallevex.nimogameassist.websocket.handler.Result
import com.calnorel.wup.starlevelbase.StarLevelTaskChgNotice
import com.calnorel.wup.starlevelbase.TaskDetail
import app.dispatch.Dispatcher

/**
 * Owns the daily-task entry view and ViewModel wiring.
 */
class AnchorDailyTaskContainer(
    rootView: View,
    private val fragment: BaseFragment,
    private val callback: Callback
) : PresenterHostView<EmptyPresenter>(rootView), IDistribute {

    interface Callback {
        fun onDailyTaskClick()
    }

    private var taskView: AnchorDailyTaskView? = null
    private var viewModel: DailyTaskViewModel? = null

    override fun createPresenter(): EmptyPresenter? = null
    override fun getLayoutId(): Int = 0

    override fun initViews(root: View) {
        taskView = root.findViewById(R.id.view_daily_task)
        taskView?.setOnClickListener(this@AnchorDailyTaskContainer::onTaskLevelClick)
        Dispatcher.register(
            StarLevelTaskChgNotice::class.java,
            this@AnchorDailyTaskContainer
        )
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // The ViewModel is scoped to the activity and shared with other users of it. If the
        // fragment has no activity yet, viewModel stays null and the calls below are skipped.
        fragment.activity?.let { viewModel = ViewModelProviders.of(it).get(DailyTaskViewModel::class.java) }
        // The observer follows the fragment's lifecycle and applies updates whatever the config
        // flag says.
        viewModel?.detailLiveData?.observe(fragment) { rsp ->
            applyTaskDetail(rsp?.tLevelDetail)
        }
        if (isNewDailyTaskEnabled()) {
            viewModel?.fetchDailyTaskDetail()
        }
    }

    override fun onViewDetached() {
        super.onViewDetached()
        Dispatcher.unregister(this)
    }

    override fun priority(businessId: String?): Int = 0

    override fun handlerPacket(cmd: Long, packet: Any?, result: Result) {
        // Pushed changes are applied only while the flag is 1.
        if (packet is StarLevelTaskChgNotice && isNewDailyTaskEnabled()) {
            applyTaskDetail(packet.tLevelDetail)
        }
    }

    private fun onTaskLevelClick(v: View) {
        callback.onDailyTaskClick()
        // Falls back to 0L when no user is logged in.
        val udbUserId = if (NLoginApi.getUserInfo() != null) NLoginApi.getUserInfo().udbUserId else 0L
        EventTracker.reportMapEvent(udbUserId, "click/liveroom_dailytask_level", null)
    }

    private fun isNewDailyTaskEnabled(): Boolean {
        return SreConfigManager.getInstance()
            .getIntConfig("show_new_daily_task", 1) == 1
    }

    private fun applyTaskDetail(detail: TaskDetail?) {
        // A null detail or a task id of 0 or below hides the view. For example, iTaskId = 0 leads
        // to GONE.
        if (detail != null && detail.iTaskId > 0) {
            taskView?.apply {
                updateTaskInfo(detail)
                visibility = View.VISIBLE
                // 0 is the value of View.VISIBLE, which matches the line above.
                setVisibilityFromContainer(0)
            }
        } else {
            taskView?.apply {
                visibility = View.GONE
                setVisibilityFromContainer(View.GONE)
            }
        }
    }
}
