/*
 * Base view for a wish display that turns each incoming ItemTallyInfo into a numeric state and
 * calls one of the subclass's abstract show methods for it. setData compares the new info with the
 * previous one and picks a state. dispatchWishState stores that state and draws it. The completed
 * view is shown only when the state first enters 5; repeated completed updates redraw only the
 * progress view.
 */
package com.dallevex.nimogameassist.openlive.wish

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

abstract class BaseWishWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : FrameLayout(context, attrs, defStyleAttr) {

    private val logTag: String = "BaseWishWidget"

    // States: 1 = not started, 2 = preparing, 3 = in progress, 5 = completed
    var wishState: Int = 0
        private set

    @JvmField
    var tallyInfo: ItemTallyInfo? = null
    var state: Int = 0

    /**
     * initViews runs from this base constructor, before any property initializers of a subclass,
     * so a subclass's own fields are not yet set when it runs.
     */
    init {
        initViews()
    }

    abstract fun initViews()
    abstract fun showNotStarted()
    abstract fun showPreparing()
    abstract fun showProgress()
    abstract fun showCompleted()

    /**
     * Any other value, such as 4, is stored in wishState but changes no view.
     */
    fun dispatchWishState(newState: Int) {
        val oldState = wishState
        wishState = newState

        when (newState) {
            1 -> {
                showNotStarted()
            }
            2 -> {
                showPreparing()
            }
            3 -> {
                showProgress()
            }
            5 -> {
                showProgress()
                if (oldState != 5) {
                    showCompleted()
                }
            }
        }
    }

    open fun setData(itemTallyInfo: ItemTallyInfo) {
        // The comparison uses equals, so an update equal to the current info causes no state
        // change and no redraw.
        if (itemTallyInfo == tallyInfo) return

        val lastTallyInfo = tallyInfo
        tallyInfo = itemTallyInfo

        // The first matching branch wins. For example, with a previous state of 1 and a started
        // update with itemCount 3 and targetCount 10, the result is 2. The next such update with
        // itemCount 4 gives 3.
        state = when {
            !itemTallyInfo.isStart -> 1
            lastTallyInfo == null -> 2
            itemTallyInfo.itemCount < 1 -> 2
            1 == state -> 2
            itemTallyInfo.itemCount < itemTallyInfo.targetCount -> 3
            itemTallyInfo.itemCount >= itemTallyInfo.targetCount -> 5
            else -> state
        }

        dispatchWishState(state)
    }
}
