/*
 * A LinearLayout whose long-click listener and touch callbacks only write log lines and leave
 * every event to LinearLayout's default handling, so it behaves like a plain LinearLayout. Both
 * constructors register the same long-click listener through initView.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.track

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import com.duowan.auk.util.L
import com.dallevex.live.utils.DensityUtil

class MoveTrackLinearLayout : LinearLayout {
    var selectTrackData: TrackData? = null

    var currentRowIndex: Int = -1

    private val _trackSize = DensityUtil.dip2px(context, 32F)

    private val rowCount get() = childCount
    private val slidingThreshold get() = _trackSize / 2 + DensityUtil.dip2px(context, 4F)

    var eventSourceView: View? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    private fun initView(context: Context) {
        setOnLongClickListener(LongClickListener)
    }

    private object LongClickListener : View.OnLongClickListener {
        override fun onLongClick(v: View?): Boolean {
            L.info("hwl", "onLongClick.......")
            // Returning false tells the view the long click was not consumed.
            return false
        }
    }

    companion object {}

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        Log.e("hwl", "onInterceptTouchEvent")
        // Returns LinearLayout's own interception decision, so children receive touches as usual.
        return super.onInterceptTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val x = event!!.x
        val y = event.y

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                Log.e("hwl", "onTouchEvent ACTION_DOWN")
            }
            MotionEvent.ACTION_MOVE -> {
                Log.e("hwl", "onTouchEvent ACTION_MOVE")
            }
            MotionEvent.ACTION_UP -> {
                Log.e("hwl", "onTouchEvent ACTION_UP")
            }
            MotionEvent.ACTION_CANCEL -> {
                Log.e("hwl", "onTouchEvent ACTION_CANCEL")
            }
        }
        // The result comes from LinearLayout's own handling; the when block above changes nothing.
        return super.onTouchEvent(event)
    }

}
