/*
 * Loads the anchor's task panel for today and gives the view a list of task items.
 * fetchTaskListData rejects responses with a non-zero iCode. It then pairs each of today's task
 * details with the config stored under its id, on the io scheduler. The list or the error reaches
 * ITaskListView on the main thread. The subscription goes to addDisposable, and the lifecycle
 * overrides do nothing.
 */
package com.dallevex.nimogameassist.ui.galnenex.funcentrance.tasklist

import android.content.Intent
import app.push2.OpenLiveApi
import com.dallevex.nimogameassist.base.BasePresenter2
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import app.overlay.region.TaskListItemData

/**
 *  任务列表 的p层
 */
class TaskListPresenter(taskListView: ITaskListView): BasePresenter2() {

    private val taskListView: ITaskListView

    init {
        this.taskListView = taskListView
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    override fun loadData() {

    }

    override fun onAttached() {

    }

    override fun onDetached() {

    }

    override fun unload() {

    }

    fun fetchTaskListData(){
        // The first observeOn moves the map step onto the io scheduler, so assembling the list
        // runs off the main thread.
        val result = OpenLiveApi.getAnchorTaskPanel()
                .observeOn(Schedulers.io())
                .map{
                    // Throwing sends control to the error callback, so showError receives an
                    // Exception that carries the code.
                    if (it.iCode != 0) throw Exception("response iCode:" + it.iCode)

                    //组装数据
                    val listData= mutableListOf<TaskListItemData>()
                    val taskRspList = it.vTodayDetails
                    taskRspList.forEach{ taskRsp ->
                        val taskConfig = it.mTaskConfig.get(taskRsp.iID)
                        // Tasks without a config are dropped; for example, detail ids 1 and 2 with
                        // only key 1 in mTaskConfig give a one-item list.
                        if (taskConfig != null){
                            listData.add(TaskListItemData.create(taskRsp, taskConfig))
                        }
                    }
                    return@map listData
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    taskListView.showTaskList(it)
                },{
                    taskListView.showError(it)
                })

        addDisposable(result)
    }

    interface ITaskListView{
        fun showTaskList(List: List<TaskListItemData>)
        fun showError(error: Throwable)
    }
}
