/*
 * Merges a backend task config (type, class, name, description, experience, icons) with its
 * progress detail into one display item. Equality and hashing are written out by hand over all ten
 * fields, so list diffing can tell when any shown value changed.
 */
package app.overlay.region

import com.calnorel.wup.nimobase.AnchorTaskClass
import com.calnorel.wup.nimobase.AnchorTaskConfig
import com.calnorel.wup.nimobase.AnchorTaskDetail
import com.calnorel.wup.nimobase.AnchorTaskType

/**
 * 任务列表项数据 —— 把后端的 [AnchorTaskDetail](任务进度)与
 * [AnchorTaskConfig](任务配置)聚合成统一的展示数据类。
 */
class TaskListItemData(
    val taskType: AnchorTaskType,
    val taskClass: AnchorTaskClass,
    val taskName: String,
    val taskDesc: String,
    val taskExp: Int,
    val taskIcon: String,
    val taskFinishIcon: String,
    val taskProgress: Int,
    val taskTotalProgress: Int,
    val taskFinished: Boolean,
) {
    companion object TaskListItemFactory {
        /**
         * Text, icons and experience come from the config; current and target counts come from the
         * detail.
         */
        fun create(anchorTaskDetail: AnchorTaskDetail, anchorTaskConfig: AnchorTaskConfig): TaskListItemData {
            // A task counts as finished only when lCompleteTime is positive; zero or a negative
            // time means unfinished.
            return TaskListItemData(
                AnchorTaskType.fromValue(anchorTaskConfig.iType),
                AnchorTaskClass.fromValue(anchorTaskConfig.iClass),
                anchorTaskConfig.sName,
                anchorTaskConfig.sDesc,
                anchorTaskConfig.iExp,
                anchorTaskConfig.sIconBackground,
                anchorTaskConfig.sIconBackgroundComplete,
                anchorTaskDetail.iCurrentNum,
                anchorTaskDetail.iTargetNum,
                anchorTaskDetail.lCompleteTime > 0
            )
        }
    }

    /**
     * Compares all ten fields in declaration order. A field added to the class must be added here
     * and in hashCode, or equal items could hash apart.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TaskListItemData) return false
        if (taskType != other.taskType) return false
        if (taskClass != other.taskClass) return false
        if (taskName != other.taskName) return false
        if (taskDesc != other.taskDesc) return false
        if (taskExp != other.taskExp) return false
        if (taskIcon != other.taskIcon) return false
        if (taskFinishIcon != other.taskFinishIcon) return false
        if (taskProgress != other.taskProgress) return false
        if (taskTotalProgress != other.taskTotalProgress) return false
        if (taskFinished != other.taskFinished) return false
        return true
    }

    /**
     * Uses the usual 31-multiplier chain over the same ten fields as equals, so equal items always
     * hash the same.
     */
    override fun hashCode(): Int {
        var result = taskType.hashCode()
        result = 31 * result + taskClass.hashCode()
        result = 31 * result + taskName.hashCode()
        result = 31 * result + taskDesc.hashCode()
        // Int fields are added directly instead of through hashCode().
        result = 31 * result + taskExp
        result = 31 * result + taskIcon.hashCode()
        result = 31 * result + taskFinishIcon.hashCode()
        result = 31 * result + taskProgress
        result = 31 * result + taskTotalProgress
        // The Boolean is folded in as 1 for finished and 0 otherwise.
        result = 31 * result + (if (taskFinished) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "TaskListItemData(taskType=$taskType, taskClass=$taskClass, taskName=$taskName, taskDesc=$taskDesc, taskExp=$taskExp, taskIcon=$taskIcon, taskFinishIcon=$taskFinishIcon, taskProgress=$taskProgress, taskTotalProgress=$taskTotalProgress, taskFinished=$taskFinished)"
    }
}
