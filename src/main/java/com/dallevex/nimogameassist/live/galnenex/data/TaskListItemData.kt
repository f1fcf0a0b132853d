/*
 * Flattens one anchor task into a single immutable record for the task list. It joins the task's
 * static configuration (kind, category, name, description, experience and icon backgrounds) with
 * its progress detail. createFromJCE reads each field from the two sources and passes them to the
 * constructor in declaration order.
 */
package com.dallevex.nimogameassist.live.galnenex.data

import com.calnorel.wup.nimobase.AnchorTaskClass
import com.calnorel.wup.nimobase.AnchorTaskConfig
import com.calnorel.wup.nimobase.AnchorTaskDetail
import com.calnorel.wup.nimobase.AnchorTaskType

data class TaskListItemData(
    //任务种类
    val taskType: AnchorTaskType,
    //任务分类
    val taskClass: AnchorTaskClass,

    // 任务名称
    val taskName: String,
    // 任务描述
    val taskDesc: String,
    // 任务总经验
    val taskExp: Int,

    //卡片未完成的iconBackground
    val taskIcon: String,

    //卡片完成的iconBackground
    val taskFinishIcon: String,

    val taskProgress: Int, // 当前任务目标已完成次数
    val taskTotalProgress: Int,// 当前任务目标完成总次数

    val taskFinished: Boolean
) {

    companion object {
        fun createFromJCE(
            anchorTaskDetail: AnchorTaskDetail,
            anchorTaskConfig: AnchorTaskConfig
        ): TaskListItemData{
            // Type and class arrive in the config as integer codes and are mapped to their enums
            // through fromValue.
            val taskType = AnchorTaskType.fromValue(anchorTaskConfig.iType)
            val taskClass = AnchorTaskClass.fromValue(anchorTaskConfig.iClass)
            val sName = anchorTaskConfig.sName
            val sDesc = anchorTaskConfig.sDesc
            val iExp = anchorTaskConfig.iExp
            val sIconBackground = anchorTaskConfig.sIconBackground
            val sIconBackgroundComplete = anchorTaskConfig.sIconBackgroundComplete

            val iCurrentNum = anchorTaskDetail.iCurrentNum
            val iTargetNum = anchorTaskDetail.iTargetNum
            // Completion comes only from a positive completion time, not from the counts, so 3
            // done of 3 with lCompleteTime 0 still gives false.
            val taskFinished = anchorTaskDetail.lCompleteTime > 0

            return TaskListItemData(
                taskType,
                taskClass,
                sName,
                sDesc,
                iExp,
                sIconBackground,
                sIconBackgroundComplete,
                iCurrentNum,
                iTargetNum,
                taskFinished
            )
        }
    }
}
