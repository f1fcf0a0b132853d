/*
 * Turns a nimo or nimotv deep-link URL into its last path segment and calls the matching callback
 * on an optional listener. launch parses the URL with parsePath and then dispatches, while
 * launchByPath takes a segment that has already been extracted and uses the same mapping. A null
 * input, another scheme, an unknown path or a null listener all end with no call.
 */
package com.dallevex.nimogameassist.ui.galnenex.funcentrance.dispatcher

import android.net.Uri

import com.dallevex.nimogameassist.ui.galnenex.funcentrance.listener.IFuncEntranceListener

/**
 * 处理具体schema的互斥性
 */
class FuncEntranceDispatcher(val funcEntranceListener: IFuncEntranceListener?) {

    /**
     * Each path is compared with exact string equality against the last segment, so case and
     * spelling must match; for example, "turn" routes to onTurn.
     */
    companion object {
        val NIMO_SCHEME = "nimo"
        val NIMOTV_SCHEME = "nimotv"
        val PATH_REPUSH = "repush"
        val PATH_CLARITY = "live_clarity"
        val PATH_CAMERA = "turn"
        val PATH_BEAUTY = "beautify"
        val PATH_EFFECT = "effect"
        val PATH_SCAN = "scan"
        val PATH_SHARE = "share"
        val PATH_PREVIEW = "preview"
        val PATH_GROWTH = "growth"
        val PATH_CUSTOMER = "customer"
        val PATH_GAME_PUSH = "game_push"
    }

    fun parsePath(schemeUrl: String?): String {
        schemeUrl?.let {
            // Any exception thrown while parsing is swallowed here, and the method falls through
            // to the empty result.
            runCatching {
                var path : String
                Uri.parse(schemeUrl).run {
                    if (NIMO_SCHEME == scheme || NIMOTV_SCHEME == scheme) {
                        path = lastPathSegment ?: ""
                        // The let, runCatching and run blocks are inline, so this returns straight
                        // from parsePath.
                        return path
                    }
                }
            }
        }
        // Reached for null input, another scheme or an exception caught during parsing.
        return ""
    }

    /**
     * An empty result from parsePath falls into the else branch, so no callback runs.
     */
    fun launch(schemeUrl: String?) {
        parsePath(schemeUrl).apply {
            when (this) {
                PATH_REPUSH -> {
                    funcEntranceListener?.onRepush()
                }
                PATH_CLARITY -> {
                    funcEntranceListener?.onLiveClarity()
                }
                PATH_CAMERA -> {
                    funcEntranceListener?.onTurn()
                }
                PATH_BEAUTY -> {
                    funcEntranceListener?.onBeautify()
                }
                PATH_EFFECT -> {
                    funcEntranceListener?.onEffect()
                }
                PATH_SCAN -> {
                    funcEntranceListener?.onScan()
                }
                PATH_SHARE -> {
                    funcEntranceListener?.onShare()
                }
                PATH_PREVIEW -> {
                    funcEntranceListener?.onPreview()
                }
                PATH_GROWTH -> {
                    funcEntranceListener?.onGrowth()
                }
                PATH_CUSTOMER -> {
                    funcEntranceListener?.onCustomer()
                }
                PATH_GAME_PUSH -> {
                    funcEntranceListener?.onGamePush()
                }
                else -> {
                }
            }
        }
    }

    /**
     * A null path skips dispatch entirely. Any new path has to be added both here and in launch
     * for both entry points to route it.
     */
    fun launchByPath(path: String?) {
        path?.apply {
            when (this) {
                PATH_REPUSH -> {
                    funcEntranceListener?.onRepush()
                }
                PATH_CLARITY -> {
                    funcEntranceListener?.onLiveClarity()
                }
                PATH_CAMERA -> {
                    funcEntranceListener?.onTurn()
                }
                PATH_BEAUTY -> {
                    funcEntranceListener?.onBeautify()
                }
                PATH_EFFECT -> {
                    funcEntranceListener?.onEffect()
                }
                PATH_SCAN -> {
                    funcEntranceListener?.onScan()
                }
                PATH_SHARE -> {
                    funcEntranceListener?.onShare()
                }
                PATH_PREVIEW -> {
                    funcEntranceListener?.onPreview()
                }
                PATH_GROWTH -> {
                    funcEntranceListener?.onGrowth()
                }
                PATH_CUSTOMER -> {
                    funcEntranceListener?.onCustomer()
                }
                PATH_GAME_PUSH -> {
                    funcEntranceListener?.onGamePush()
                }
                else -> {
                }
            }
        }
    }
}
