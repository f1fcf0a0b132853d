/*
 * Adds two live-stream error cases to the player errors; each may carry a message and a callback
 * that sets up its inflated view.
 */
package com.dallevex.nimo.player.ui

import android.view.View

interface LivePlayerErrorType : PlayerErrorType{
    data class StreamError constructor(val errorMsg:String="", val initView: ((View) -> Unit)?=null) : LivePlayerErrorType
    data class OfflineError constructor(val coverUrl:String?=null, val errorMsg:String="",
                                        val initView: ((View) -> Unit)?=null):LivePlayerErrorType
}
