/*
 * Turns pinch gestures into zoom steps for a VideoRulerView and reports the resulting
 * pixels-per-millisecond scale to a listener. init must run first: it builds the
 * ScaleGestureDetector, reads the duration and ratio from TimelineData and sets the zoom limits. A
 * parent view calls shouldIntercept to claim multi-touch moves and then forwards events to
 * onTouchEvent. The detector's callbacks feed handleScale, which turns each change in scale factor
 * into a signed pixel delta for applyZoomLevel and tracks the resulting content width in
 * currentPixelX. Videos shorter than 3 seconds disable both entry points.
 */
package com.duowan.live.anchor.uploadvideo.zoom

import android.content.Context
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import app.util.ScreenUtils
import com.duowan.live.anchor.uploadvideo.sdk.data.TimelineData
import java.lang.reflect.Field
import kotlin.math.abs
import kotlin.math.max

class VideoScaleGestureHandler() {
    private var view: View? = null //手势监听
    private var context: Context? = null
    private var isScaling = false //是否正在调焦
    private var scaleDetector: ScaleGestureDetector? = null
    private var pointerId = 0
    private var downX = 0
    private var downY = 0
    private var lastX = 0
    private var lastY = 0
    /**
     * Base pixel change per zoom step, set by updateZoomStep from the duration.
     */
    private var zoomStep = 45 //最小调焦刻度
    private var durationMs: Long = 0 //视频时长
    private var screenWidth = 0 //一屏宽度
    /**
     * Content width in pixels, duration times pixelPerMillisecond, compared with the limits to
     * stop zooming at either end.
     */
    private var currentPixelX = 0 //当前xView宽度
    private var rulerView: VideoRulerView?=null
    private var pixelPerMillisecond = 0.0
    /**
     * Largest content width, at 3 seconds per screen; it matches the ruler's maxScroll for
     * durations of at least 3 seconds.
     */
    private var tickPixels=0

    /**
     * Scale factor at the previous onScale call. The detector reports a factor accumulated since
     * the gesture began, so dividing by this value gives the change since the last call.
     */
    private var lastScaleFactor = 1f
    /**
     * Multiplier on zoomStep, kept within 1.0..1.5 and carried over between gestures.
     */
    private var zoomScale = 1f

    private var isZoomingIn = false

    /**
     * 时长提供接口
     */
    interface OnVideoTimeChangeListener {
        fun onTimeChanged(pixelPerMillisecond:Double, isFromScale: Boolean)
        fun onTimeScaled(pixelPerMillisecond: Double)
    }

    /**
     * Example: a 20-minute video (1200000 ms) gives 1200000 / 100 * 0.05 = 600 px per step.
     */
    private fun updateZoomStep(){
        if (durationMs <= 120000L) { //2分钟
            zoomStep = 20
        } else if (durationMs <= 300000L) { //5分钟
            zoomStep = 40
        } else {
            zoomStep = max(40, (durationMs / 100 * 0.05).toInt())
        }
    }

    /**
     * Sets the detector's private mMinSpan field to 120 by reflection; if the field is missing or
     * inaccessible, the exception is printed and the default is kept.
     */
    private fun setMinSpan() {
        try {
            scaleDetector?.apply {
                val field: Field = javaClass.getDeclaredField("mMinSpan")
                field.isAccessible = true
                field[this] = 120
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private var timeChangeListener: OnVideoTimeChangeListener? = null

    fun init(context: Context, view: View, rulerView: VideoRulerView) {
        this.context = context
        this.view = view
        this.rulerView = rulerView
        //下面两个方法请勿随意改变位置
        scaleDetector = ScaleGestureDetector(context, scaleListener)
        setMinSpan()
        durationMs = TimelineData.getInstance().duration
        pixelPerMillisecond = TimelineData.getInstance().ratio
        currentPixelX= Math.floor(durationMs * pixelPerMillisecond + 0.5).toInt()
        screenWidth=ScreenUtils.getScreenWidth(context)
        // refresh reuses the screenWidth stored here, so init must run before refresh.
        tickPixels= (ScreenUtils.getScreenWidth(context) * durationMs / 3000).toInt()

        updateZoomStep()
    }

    fun release() {
        context = null
        timeChangeListener = null
        scaleDetector = null
        if (rulerView!=null){
            rulerView?.release()
        }
        rulerView=null
    }

    /**
     * view dispatch
     */
    fun shouldIntercept(e: MotionEvent): Boolean {
        // Claims a move once two or more pointers are down or a scale is in progress, so the child
        // ruler stops receiving the pinch.
        if (durationMs < 3000) return  false
        if (scaleDetector != null && scaleDetector!!.isInProgress()) {
            return true
        }
        val action = e.actionMasked
        val actionIndex = e.actionIndex
        val currentX = e.x.toInt()
        val currentY = e.y.toInt()
        var intercept = false
        when (action) {
            MotionEvent.ACTION_POINTER_DOWN -> {
                pointerId = e.getPointerId(actionIndex)
                downX = (e.getX(actionIndex) + 0.5f).toInt()
                downY = (e.getY(actionIndex) + 0.5f).toInt()
            }
            MotionEvent.ACTION_DOWN -> {
                pointerId = e.getPointerId(0)
                downX = (e.getX(actionIndex) + 0.5f).toInt()
                downY = (e.getY(actionIndex) + 0.5f).toInt()
            }
            MotionEvent.ACTION_MOVE -> {
                if (e.pointerCount >= 2 || isScaling) {
                    intercept = true
                }
            }
        }
        lastX = currentX
        lastY = currentY
        return intercept
    }

    /**
     * ------lr gestures [ScaleGestureDetector] ----------
     */
    private val scaleListener: ScaleGestureDetector.SimpleOnScaleGestureListener =
        object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            // Returning false tells ScaleGestureDetector the event was not handled, so scaleFactor
            // keeps accumulating from the gesture start; handleScale depends on that.
            override fun onScale( detector: ScaleGestureDetector): Boolean {
                handleScale(detector);
                return false
            }

            override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
                isScaling = true
                return true
            }

            // Resets the factor baseline for the next gesture and reports the final scale with
            // isFromScale true.
            override fun onScaleEnd(detector: ScaleGestureDetector) {
                super.onScaleEnd(detector)
                isScaling = false
                lastScaleFactor = 1f
                timeChangeListener?.onTimeChanged(pixelPerMillisecond,true)
            }
        }

    fun handleScale(detector: ScaleGestureDetector?) {
        if (detector==null) return
        isScaling = true

        if (lastScaleFactor == 0f) {
            lastScaleFactor = 1f
        }
        // Example: zoomScale 1, last factor 1.2 and new factor 1.3 give 1 * 1.3 / 1.2 ≈ 1.08.
        zoomScale = zoomScale * detector.scaleFactor / lastScaleFactor;
        if (zoomScale < 1.0f) {
            zoomScale =  MIN_SCALE;
        }
        if (zoomScale > 1.5f) {
            zoomScale =  MAX_SCALE;
        }
        // An unchanged factor only updates the baseline; a rising factor means zooming in.
        if (detector.scaleFactor - lastScaleFactor == 0f){
            lastScaleFactor = detector.scaleFactor
        }else {
            isZoomingIn = detector.scaleFactor - lastScaleFactor >= 0
            lastScaleFactor = detector.scaleFactor

            // Within 2 px of the maximum or minimum width, the current scale is reported and no
            // step is applied.
            if (isZoomingIn && abs(tickPixels - currentPixelX) < 2) {
                timeChangeListener?.onTimeChanged(pixelPerMillisecond,false)
                return
            }
            if (!isZoomingIn && abs(screenWidth - currentPixelX) < 2) {
                timeChangeListener?.onTimeChanged(pixelPerMillisecond,false)
                return
            }

            val deltaDistance: Int = if (isZoomingIn) {
                (zoomStep * zoomScale).toInt()
            }else{
                // tickPixels * 0 is 0, so any positive width zooms out by (zoomStep + 30) *
                // zoomScale; with step 40 and scale 1.2 that is -84 px, against +48 px when
                // zooming in.
                if (currentPixelX > tickPixels* 0) {
                    -((zoomStep + 30) * zoomScale).toInt();
                } else {
                    -(zoomStep * zoomScale).toInt();
                }
            }

            // Without a ruler the previous scale is kept; otherwise the width is derived from the
            // ruler's new scale.
            pixelPerMillisecond = rulerView?.applyZoomLevel(deltaDistance, 0,true)?:pixelPerMillisecond
            currentPixelX = Math.floor(durationMs * pixelPerMillisecond + 0.5).toInt()

            timeChangeListener?.onTimeScaled(pixelPerMillisecond);
        }
    }

    fun onTouchEvent(event: MotionEvent): Boolean {
        // Returns true so the parent keeps receiving the rest of the gesture.
        if (durationMs < 3000) return false
        if (scaleDetector != null) {
            (scaleDetector)!!.onTouchEvent(event)
        }
        return true
    }

    /**
     * Re-reads the timeline after its duration or ratio changes, recomputing the width, the
     * maximum width and the step.
     */
    fun refresh() {
        durationMs = TimelineData.getInstance().duration
        pixelPerMillisecond = TimelineData.getInstance().ratio
        currentPixelX= Math.floor(durationMs * pixelPerMillisecond + 0.5).toInt()
        tickPixels= (screenWidth * durationMs / 3000).toInt()

        updateZoomStep()
    }

    fun setOnVideoTimeChangeListener(mListener: OnVideoTimeChangeListener) {
        this.timeChangeListener = mListener
    }

    companion object {
        private const val TAG = "VideoScaleGestureHandler"
        private const val MAX_SCALE = 1.5f
        private const val MIN_SCALE = 1.0f
    }


}
