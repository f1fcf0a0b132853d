/*
 * Loads the task list through a presenter, requesting it once when the container is initialised
 * and again on every resume, and receives the result through the two callbacks of the presenter's
 * view interface. A separate helper reports a task-list page-show statistic no more than once per
 * calendar day. It remembers the time of the last report in shared preferences under a fixed file
 * name and key.
 */
package com.dallevex.nimogameassist.live.galnenex.container

import android.text.format.DateUtils
import android.view.View

import com.dallevex.nimogameassist.base.BaseContainer
import com.dallevex.nimogameassist.core.sp.SharedPreferenceManager
import com.dallevex.nimogameassist.core.util.statistics.StatisticsEvent
import com.dallevex.nimogameassist.live.galnenex.data.TaskListItemData
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import com.dallevex.nimogameassist.ui.galnenex.funcentrance.tasklist.TaskListPresenter

/**
 * 任务列表模块
 */
class TaskPanelContainer(val root: View) : BaseContainer<TaskListPresenter>(root),
    TaskListPresenter.ITaskListView {

    companion object {
        /**
         * Preference file and key that hold the time, in epoch milliseconds, of the last page-show
         * report.
         */
        const val PREFERENCE_NAME = "TASK_PANEL"
        const val KEY_LAST_SHOW_PANEL_TIME = "KEY_LAST_SHOW_PANEL_TIME"
    }

    var mTaskListItemList: List<TaskListItemData>? = null

    override fun init(root: View) {
        mBasePresenter.fetchTaskListData()
    }

    override fun onResume() {
        super.onResume()
         mBasePresenter.fetchTaskListData()
    }

    override fun getContainerId(): Int {
        return 0
    }

    override fun createPresenter(): TaskListPresenter {
        return TaskListPresenter(this)
    }

    private fun postShowEvent() {
        // The stored time defaults to 0 when it was never written. 0 falls in 1970, so isToday is
        // false and the first call ever reports.
        if (!DateUtils.isToday(
                SharedPreferenceManager.ReadLongPreferences(
                    PREFERENCE_NAME,
                    KEY_LAST_SHOW_PANEL_TIME,
                    0
                )
            )
        ) {
            //今天第一次显示时上报
            SharedPreferenceManager.WriteLongPreferences(
                PREFERENCE_NAME,
                KEY_LAST_SHOW_PANEL_TIME,
                System.currentTimeMillis()
            )
            StatisticsEvent.reportNormalEventNew(
                NLoginApi.getUdbId(),
                "sys/pageshow/task_list",
                ""
            )
        }
    }

    override fun updateTaskListData(taskListItemDataList: List<TaskListItemData>) {
    }

    override fun loadTaskListDataError(throwable: Throwable) {
    }
}
