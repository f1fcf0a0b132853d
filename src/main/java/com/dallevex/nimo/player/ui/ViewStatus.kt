/*
 * Closed set of player view states; only Loading and Error carry message text, empty by default.
 */
package com.dallevex.nimo.player.ui

import android.view.View

/**
 * @Ddescribe 视图状态
 */
sealed interface ViewStatus {
    object Initial : ViewStatus
    data class Loading(val loadingMsg: String = "") : ViewStatus
    /**
     * Optional View callback, null by default; Pause and Finished share this shape.
     */
    data class Playing(val initView: ((View) -> Unit)? = null) : ViewStatus
    data class Pause(val initView: ((View) -> Unit)? = null) : ViewStatus
    data class Finished(val initView: ((View) -> Unit)? = null) : ViewStatus
    data class Error(val errorType: ErrorType, val errorMsg: String = "") : ViewStatus

}
