/*
 * Generic player error cases: a network error with an optional retry action, and a caller-chosen
 * layout with its own setup callback.
 */
package com.dallevex.nimo.player.ui

import android.view.View
import androidx.annotation.LayoutRes

interface PlayerErrorType:ErrorType {
    data class NetworkError constructor(val retry: ((View) -> Unit)?=null) : PlayerErrorType
    data class CustomError(@LayoutRes val customErrorLayout:Int,val initView:((View) -> Unit)?=null):PlayerErrorType
}
