/*
 * Base FrameLayout that shows or hides a red-dot marker for one red-dot id and leaves the drawing
 * to applyDisplay in subclasses. The id comes from the red_dot_id XML attribute or from
 * bindRedDot/setRedDotId. While the view is attached it is registered with RedDotManager for that
 * id, and each change notification reloads the data on an io thread and applies it on the main
 * thread. updateVisibility combines the loaded RedDotData with forceShow to decide what subclasses
 * draw. Detaching disposes any pending load and unregisters the listener.
 */
package com.dallevex.ciku.reddot

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.FrameLayout
import io.reactivex.schedulers.Schedulers
import com.duowan.auk.util.L
import com.dallevex.live.ns.rxjava.WupObserver
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import reddot.RedDotData

abstract class AbsRedDotLayout : FrameLayout, RedDotManager.RedDotListener {
    /**
     * Id this view listens to and loads; NONE means nothing is bound and the dot is hidden.
     */
    private var redDotId = RedDotData.NONE
    /**
     * Optional filter passed to RedDotManager.getRedDot; when null or empty, all children of
     * redDotId are considered.
     */
    private var redDotIds: List<Int>? = null

    /**
     * Tracks attach state so that bindRedDot before attachment only stores the id; registration
     * then happens in onAttachedToWindow.
     */
    private var attached = false
    var redDotData: RedDotData? = null

    /**
     * Pending getRedDot subscription, disposed before a new load and on detach so a stale result
     * cannot overwrite newer data.
     */
    private var disposable: Disposable? = null

    constructor(context: Context): this(context, null)

    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // The TypedArray must be recycled once the id has been read.
        val array: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.HyzsAbsRedDotLayout)
        redDotId = array.getInt(R.styleable.HyzsAbsRedDotLayout_red_dot_id, RedDotData.NONE)
        array.recycle()
    }

    /**
     * Overrides the loaded data: when true the dot shows with the default type, whatever its
     * validity or consumption.
     */
    var forceShow: Boolean = false
        set(forceShow) {
            if (field != forceShow) {
                field = forceShow
                updateVisibility()
            }
        }


    override fun onRedDotChanged() {
        loadRedDot()
    }

    /**
     * Marks the bound dot consumed only when it was loaded with a real id and its vanish condition
     * equals the default. RedDotManager then notifies the listeners of that id and its ancestors,
     * and this view reloads through onRedDotChanged.
     */
    fun consumeRedDot() {
        val redDotData = this.redDotData ?: return
        if (redDotData.id == RedDotData.NONE) {
            return
        }
        if (redDotData.vanishCond == RedDotData.defaultVanishCond) {
            RedDotManager.instance.consumeRedDot(redDotId, RedDotData.defaultVanishCond)
        }
    }

    fun bindRedDot(redDotId: Int, redDotIds: List<Int>?) {
        // Unregister under the old id first, or this view keeps receiving notifications for a dot
        // it no longer shows.
        RedDotManager.instance.unregisterListener(this, this.redDotId)

        // Clearing the old data keeps the previous dot from being reused once the new id is
        // loaded.
        redDotData = null
        this.redDotId = redDotId
        this.redDotIds = redDotIds

        registerListener()
        loadRedDot()
    }

    private fun registerListener() {
        if (!attached) {
            return
        }
        RedDotManager.instance.registerListener(this, redDotId)
    }

    private fun loadRedDot() {
        // Loads are skipped while detached; onAttachedToWindow calls this again.
        if (!isAttachedToWindow()) {
            L.info(TAG, "updateRedDot, isAttachedToWindow=" + isAttachedToWindow())
            return
        }
        if (redDotId == RedDotData.NONE) {
            redDotData = null
            updateVisibility()
            L.info(TAG, "updateRedDot, redDotId == RedDotData.INVALID_ID")
            return
        }

        // Cancel any in-flight load so that only the newest result reaches updateVisibility.
        disposable?.dispose()
        RedDotManager.instance.getRedDot(redDotId, redDotIds)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : WupObserver<RedDotData>() {
                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }

                // On failure the dot is hidden rather than left showing stale data.
                override fun onError(e: Throwable) {
                    L.error(TAG, "setRedDotId failed, id = " + redDotId + ", e = " + e)
                    disposable = null
                    redDotData = null
                    updateVisibility()
                }

                override fun onNext(redDotData: RedDotData) {
                    disposable = null
                    this@AbsRedDotLayout.redDotData = redDotData
                    updateVisibility()
                }
            })
    }

    /**
     * Decision order: forceShow wins, then a loaded dot that is valid and unconsumed shows with
     * its own type, and otherwise the dot is hidden with defaultType.
     */
    private fun updateVisibility() {
        val redDotData: RedDotData? = this@AbsRedDotLayout.redDotData
        if (forceShow) {
            applyDisplay(true, RedDotData.defaultType)
        } else if (redDotData != null && redDotData.valid && !redDotData.consumed) {
            applyDisplay(true, redDotData.type)
        } else {
            applyDisplay(false, RedDotData.defaultType)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attached = true
        // If registration or loading throws, a placeholder RedDotData built from NONE ids, the
        // default type and the default vanish condition is set, and the display is redrawn from
        // it.
        try {
            registerListener()
            loadRedDot()
        } catch (e: Throwable) {
            redDotData = RedDotData(
                RedDotData.NONE,
                RedDotData.NONE,
                0,
                RedDotData.defaultType,
                RedDotData.defaultVanishCond
            )
            updateVisibility()
        }
    }

    override fun onDetachedFromWindow() {
        // Dispose first so a late result does not call updateVisibility on a detached view.
        disposable?.dispose()

        attached = false
        val redDotManager: RedDotManager = RedDotManager.instance
        redDotManager.unregisterListener(this, redDotId)
        val redDotData: RedDotData? = redDotData
        if (redDotData == null) {
            super.onDetachedFromWindow()
            return
        }
        if (redDotData.id == RedDotData.NONE) {
            super.onDetachedFromWindow()
            return
        }
        if (redDotData.vanishCond == RedDotData.defaultVersion) {
            redDotManager.consumeRedDot(redDotId, RedDotData.defaultVersion)
        }
        super.onDetachedFromWindow()
    }

    /**
     * Subclasses render here; a hidden state always arrives with defaultType.
     */
    abstract fun applyDisplay(visible: Boolean, type: Int)

    companion object {
        private const val TAG: String = "AbsRedDotLayout"
    }

    /**
     * Shortcut for bindRedDot with no child-id filter.
     */
    fun setRedDotId(redDotId: Int) {
        bindRedDot(redDotId, null)
    }
}
