package app.overlay.region

/**
 * 任务标签。
 */
class TaskTag(
    /** 标签等级 */
    val level: Int? = 0,
    /** 标签文案 */
    val label: String? = null,
)
