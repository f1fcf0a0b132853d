/*
 * Shows a vertical, right-aligned stack of InteractItem views ordered by attribute, largest first,
 * with about maxItemCount rows visible. frontQueue mirrors the child view order, backQueue holds
 * items that did not fit, and waitQueue buffers items that arrive while isAnimPlaying is set.
 * Public calls add, reweigh or remove items, and most visible changes start an AnimatorSet whose
 * end listener clears isAnimPlaying and feeds the next waiting item to checkItemAdd, so changes
 * are applied one animation at a time. Going over the cap after an insert evicts a row to
 * backQueue, and removing a visible row promotes the best back item. Offsets are built from 40dp
 * steps, one per row.
 */
package com.dallevex.live.ui.interact

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.duowan.live.one.util.DensityUtil2
import java.util.ArrayList
import java.util.LinkedList

class InteractChannelContainer : LinearLayout {

    /**
     * Visible items in the same order as the child views, so list indices double as view indices.
     * They are ordered by attribute, largest first, except that Int.MAX_VALUE items are put at the
     * top and Int.MIN_VALUE items at the bottom.
     */
    private val frontQueue: MutableList<InteractItem> = mutableListOf()

    /**
     * Items kept off screen, in no particular order; popBack and the promotion in
     * updateWeightInFront scan it for the largest attribute.
     */
    private val backQueue: MutableList<InteractItem> = mutableListOf()

    /**
     * FIFO buffer of items submitted while an animation runs; it is drained one entry at a time
     * from animation end listeners, skipping entries already in frontQueue.
     */
    private val waitQueue = LinkedList<InteractItem>()

    /**
     * Gate read by addInteractItem: it is true from the start of an add, move or remove animation
     * until that animation's end listener clears it.
     */
    private var isAnimPlaying = false

    /**
     * Duration in milliseconds of every AnimatorSet and of the bounce animation started here.
     */
    var animDuration = 400L
    /**
     * Cap on visible rows; when it is 0 or less, checkItemAdd drops every item without queuing it.
     */
    var maxItemCount = 4

    /**
     * Each constructor delegates to the matching LinearLayout constructor and then runs init().
     */
    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, set: AttributeSet?) : super(context, set) {
        init()
    }

    constructor(context: Context?, set: AttributeSet?, i: Int) : super(
        context,
        set,
        i
    ) {
        init()
    }

    /**
     * Sets vertical, right-aligned stacking; the 10dp end margin is applied only if layoutParams
     * is already a LinearLayout.LayoutParams when init() runs, otherwise it is left alone.
     */
    private fun init() {
        orientation = VERTICAL
        gravity = Gravity.RIGHT
        val layout = layoutParams
        if (layout is LinearLayout.LayoutParams) {
            layout.marginEnd = DensityUtil2.dp2px(10f)
            layoutParams = layout
        }
    }

    /**
     * Inserts item into frontQueue and its view at the same index and returns the running insert
     * animation, or null when the item was put in backQueue instead. It does not trim frontQueue;
     * checkItemAdd handles going over maxItemCount.
     */
    private fun addItemImpl(item: InteractItem): AnimatorSet? {
        val set = when {

            //没有在显示。直接添加，并加上动画
            frontQueue.isEmpty() -> {
                frontQueue.add(item)
                addViewWithAnim(item.mView, frontQueue.size - 1).apply {
                    isAnimPlaying = true
                }
            }

            //最先显示
            item.attribute == Int.MAX_VALUE -> {
                // Pinned items skip the capacity check in the else branch, so frontQueue can
                // exceed maxItemCount here and checkItemAdd evicts a row afterwards.
                frontQueue.add(0, item)
                addViewWithAnim(item.mView, 0).apply {
                    isAnimPlaying = true
                }
            }

            //最后显示
            item.attribute == Int.MIN_VALUE -> {
                frontQueue.add(item)
                addViewWithAnim(item.mView, frontQueue.size - 1).apply {
                    isAnimPlaying = true
                }
            }

            else -> {
                // The loop finds the first row whose attribute is less than or equal to the new
                // one, so a tie goes above the rows already there. With rows [9, 7, 5, 3], an item
                // of 6 gets index 2, and one of 2 falls through to index 4.
                var targetViewIndex = frontQueue.size
                for (tmp in frontQueue) {
                    if (item.attribute >= tmp.attribute) {
                        targetViewIndex = frontQueue.indexOf(tmp)
                        break
                    }
                }

                // The test means targetViewIndex >= lastIndex, so only items that would land in
                // the last row or past it go to backQueue when full. With maxItemCount 4 and rows
                // [9, 7, 5, 3], an item of 4 (index 3) or 2 (index 4) goes to backQueue, while 6
                // (index 2) is inserted, making five rows for checkItemAdd to trim.
                if (targetViewIndex > frontQueue.lastIndex - 1) {
                    if (frontQueue.size >= maxItemCount) {
                        backQueue.add(item)

                        //没有执行动画
                        return null
                    }
                }

                frontQueue.add(targetViewIndex, item)
                addViewWithAnim(item.mView, targetViewIndex).apply {
                    isAnimPlaying = true
                }
            }
        }

        return set
    }

    /**
     * Resets transforms left by earlier animations, puts view at child index pos and animates it
     * in together with the rows above it. pos must match the frontQueue index so the two lists
     * stay aligned.
     */
    private fun addViewWithAnim(view: View, pos: Int): AnimatorSet {
        view.scaleX = 1f
        view.scaleY = 1f
        view.alpha = 1f
        view.translationX = 0f
        view.translationY = 0f
        // addView throws for a view that already has a parent, so a view left attached is taken
        // out of this container first.
        if (view.parent != null) {
            removeView(view)
        }
        addView(view, pos)

        val animList = ArrayList<Animator>()

        // Lower rows slide in from 40dp to the right while fading in; the top row instead grows
        // from zero scale while rising from below.
        if (pos > 0) {
            animList.add(
                ObjectAnimator.ofPropertyValuesHolder(
                    view,
                    PropertyValuesHolder.ofFloat(
                        "translationX",
                        DensityUtil2.dp2px(40f).toFloat(),
                        0f
                    ),
                    PropertyValuesHolder.ofFloat(
                        "alpha",
                        0f,
                        1f
                    )
                )
            )
        } else {
            // deltaY counts rows under the new top view, using childCount after addView: 1 child
            // gives 0, 2 children give 40dp, 3 give 120dp and 4 give 160dp.
            val deltaY = if (childCount - pos <= 2) {
                ((childCount - pos - 1) * DensityUtil2.dp2px(40f)).toFloat()
            } else {
                ((childCount - pos) * DensityUtil2.dp2px(40f)).toFloat()
            }

            animList.add(
                ObjectAnimator.ofPropertyValuesHolder(
                    view,
                    PropertyValuesHolder.ofFloat("translationY", deltaY, 0f),
                    PropertyValuesHolder.ofFloat("scaleX", 0f, 1f),
                    PropertyValuesHolder.ofFloat("scaleY", 0f, 1f)
                )
            )
        }

        // Every child above the inserted view starts 40dp lower and returns to 0; for pos 0 the
        // loop stops at once and adds nothing.
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child == view) {
                break
            }

            child.translationY = 0f
            animList.add(
                ObjectAnimator.ofFloat(
                    child,
                    "translationY",
                    DensityUtil2.dp2px(40f)
                        .toFloat(),
                    0f
                )
            )
        }

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animList)
        animatorSet.duration = animDuration
        animatorSet.start()

        return animatorSet
    }

    /**
     * Runs one add and then keeps the queue moving. If nothing animated, it pulls the next waiting
     * item right away; otherwise the end listener does so, or first evicts a row when frontQueue
     * went over maxItemCount.
     */
    private fun checkItemAdd(item: InteractItem) {
        if (maxItemCount <= 0) {
            return
        }

        val animatorSet = addItemImpl(item)

        if (animatorSet == null) {
            if (!waitQueue.isEmpty()) {
                // Entries already visible are skipped; if the queue runs out on one that is
                // visible, nothing is added and the gate is cleared.
                var tmp = waitQueue.pop()
                while (containInFront(tmp) && !waitQueue.isEmpty()) {
                    tmp = waitQueue.pop()
                }
                if (!containInFront(tmp)) {
                    // Recursion continues until an item animates or the wait queue is exhausted;
                    // each call consumes at least one entry, so it ends.
                    checkItemAdd(tmp)
                } else {
                    isAnimPlaying = false
                }
            } else {
                isAnimPlaying = false
            }
        } else {
            //超过最大显示出，需要在动画执行完后删除最后一个元素
            if (frontQueue.size > maxItemCount) {
                // removeItemImpl sets the gate again and its own end listener drains waitQueue, so
                // this listener does not.
                animatorSet.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)

                        isAnimPlaying = false
                        removeItemImpl(item)
                    }
                })
            } else {
                animatorSet.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)

                        isAnimPlaying = false

                        if (!waitQueue.isEmpty()) {
                            var tmp = waitQueue.pop()
                            while (containInFront(tmp) && !waitQueue.isEmpty()) {
                                tmp = waitQueue.pop()
                            }
                            if (!containInFront(tmp)) {
                                checkItemAdd(tmp)
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * Variant of the insertion rule used when reweighing a visible item. It returns the new index
     * after inserting into frontQueue, or Int.MAX_VALUE as a sentinel when the item must leave the
     * screen, in which case frontQueue is left unchanged.
     */
    private fun getTargetViewIndex(item: InteractItem): Int {
        if (frontQueue.isEmpty()) {
            frontQueue.add(0, item)
            return 0
        }

        //最先显示
        if ((item.attribute == Int.MAX_VALUE)) {
            frontQueue.add(0, item)
            return 0
        }

        if ((item.attribute == Int.MIN_VALUE)) {
            frontQueue.add(item)
            return frontQueue.size - 1
        }

        var targetViewIndex = frontQueue.size
        for (tmp in frontQueue) {
            if (item.attribute >= tmp.attribute) {
                targetViewIndex = frontQueue.indexOf(tmp)
                break
            }
        }

        // Beyond the rule in addItemImpl, any back item with an equal or larger attribute keeps
        // this item off screen; for example, a visible item changed to 5 is refused while
        // backQueue holds a 5 or a 6.
        var notCanBeIn = false
        for (tmp in backQueue) {
            if (tmp.attribute >= item.attribute) {
                //有优先级更高的，或者优先级一样的(相同优先级，先来先得)
                notCanBeIn = true
                break
            }
        }

        if (targetViewIndex > frontQueue.lastIndex - 1) {
            if (frontQueue.size >= maxItemCount) {
                return Int.MAX_VALUE
            }
        }

        if (notCanBeIn) {
            return Int.MAX_VALUE
        }

        frontQueue.add(targetViewIndex, item)
        return targetViewIndex
    }

    /**
     * Moves the back item with the largest attribute (the first one on ties, because the
     * comparison is strict) through addInteractItem, so it waits in waitQueue while an animation
     * is running.
     */
    private fun popBack() {
        if (backQueue.isEmpty()) {
            return
        }

        var tmp: InteractItem? = null
        for (item in backQueue) {
            if (tmp == null || tmp.attribute < item.attribute) {
                tmp = item
            }
        }

        tmp?.let {
            backQueue.remove(it)
            addInteractItem(it)
        }
    }

    /**
     * Animates view out without touching frontQueue; callers have already updated the lists and
     * set isAnimPlaying themselves. The view is detached only when the animation ends.
     */
    private fun removeViewWithAnim(view: View, firstRemove: Int): AnimatorSet {
        val animatorSet = AnimatorSet()

        val animationList = ArrayList<Animator>()

        // A top row (firstRemove 0) shrinks while dropping by the same row-count offset as the add
        // animation, using childCount before removal; other rows slide 40dp right and fade.
        if (firstRemove == 0) {
            val deltaY = if (childCount - firstRemove <= 2) {
                ((childCount - firstRemove - 1) * DensityUtil2.dp2px(40f)).toFloat()
            } else {
                ((childCount - firstRemove) * DensityUtil2.dp2px(40f)).toFloat()
            }

            animationList.add(
                ObjectAnimator.ofPropertyValuesHolder(
                    view,
                    PropertyValuesHolder.ofFloat("translationY", 0f, deltaY),
                    PropertyValuesHolder.ofFloat("scaleX", 1f, 0f),
                    PropertyValuesHolder.ofFloat("scaleY", 1f, 0f)
                )
            )
        } else {
            animationList.add(
                ObjectAnimator.ofPropertyValuesHolder(
                    view,
                    PropertyValuesHolder.ofFloat("translationX", 0f, DensityUtil2.dp2px(40f).toFloat()),
                    PropertyValuesHolder.ofFloat("alpha", 1f, 0f)
                )
            )
        }

        // Rows above the leaving view slide down by one 40dp step.
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child == view) {
                break
            }

            animationList.add(
                ObjectAnimator.ofFloat(
                    child,
                    "translationY",
                    0f, DensityUtil2.dp2px(40f).toFloat()
                )
            )
        }

        animatorSet.playTogether(animationList)
        animatorSet.duration = animDuration
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)

                // Translations are reset after removeView so the remaining rows sit at their
                // laid-out positions, now with the gap closed.
                removeView(view)

                for (i in 0 until childCount) {
                    getChildAt(i).translationY = 0f
                }

                // After the top row leaves, the current last child gets a short scale bounce.
                if (firstRemove == 0) {
                    val scaleAnim = ObjectAnimator.ofPropertyValuesHolder(
                        getChildAt(childCount - 1),
                        PropertyValuesHolder.ofFloat("scaleX", 1f, 0.8f, 1f, 0.9f, 1f),
                        PropertyValuesHolder.ofFloat("scaleY", 1f, 0.8f, 1f, 0.9f, 1f)
                    )

                    scaleAnim.duration = animDuration
                    scaleAnim.start()
                }
            }
        })
        animatorSet.start()

        return animatorSet
    }

    /**
     * Shows a row changing position within the stack using only translations, 40dp per row. It
     * does not reorder children; the caller's end listener does that. firstRemove is the old index
     * and insertViewIndex the new one in frontQueue.
     */
    private fun moveViewWithAnim(view: View, firstRemove: Int, insertViewIndex: Int): AnimatorSet {
        if (firstRemove < insertViewIndex) {
            val animatorSet = AnimatorSet()

            val animationList = ArrayList<Animator>()

            // When moving down, the view travels (insertViewIndex - firstRemove) rows; from 0 to 2
            // it moves 80dp, while rows 1 and 2 each rise by one row to fill the space.
            animationList.add(
                ObjectAnimator.ofFloat(
                    view,
                    "translationY",
                    0f,
                    ((insertViewIndex - firstRemove)
                            * DensityUtil2.dp2px(40f).toFloat())
                )
            )

            for (i in firstRemove + 1..insertViewIndex) {
                val child = getChildAt(i)

                animationList.add(
                    ObjectAnimator.ofFloat(
                        child,
                        "translationY",
                        0f, -DensityUtil2.dp2px(40f).toFloat()
                    )
                )
            }

            animatorSet.playTogether(animationList)
            animatorSet.duration = animDuration
            animatorSet.start()

            // This listener is registered before the caller's, so translations are cleared before
            // updateWeightInFront re-adds the view at its new index.
            animatorSet.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)

                    view.translationY = 0f

                    for (i in 0 until childCount) {
                        getChildAt(i).translationY = 0f
                    }
                }
            })

            return animatorSet
        } else {
            val animatorSet = AnimatorSet()

            val animationList = ArrayList<Animator>()

            animationList.add(
                ObjectAnimator.ofFloat(
                    view,
                    "translationY",
                    0f,
                    ((insertViewIndex - firstRemove)
                            * DensityUtil2.dp2px(40f).toFloat())
                )
            )

            // When moving up, the offset is negative; from 3 to 1 the view rises 80dp while rows 1
            // and 2 each drop by one row.
            for (i in insertViewIndex until firstRemove) {
                val child = getChildAt(i)

                animationList.add(
                    ObjectAnimator.ofFloat(
                        child,
                        "translationY",
                        0f, DensityUtil2.dp2px(40f).toFloat()
                    )
                )
            }

            animatorSet.playTogether(animationList)
            animatorSet.duration = animDuration
            animatorSet.start()

            animatorSet.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)

                    view.translationY = 0f

                    for (i in 0 until childCount) {
                        getChildAt(i).translationY = 0f
                    }
                }
            })

            return animatorSet
        }
    }

    /**
     * Evicts one row to backQueue after an insert pushed frontQueue over maxItemCount; item is the
     * row just inserted. It picks which row leaves, updates frontQueue and backQueue right away
     * and animates the view out.
     */
    private fun removeItemImpl(item: InteractItem): AnimatorSet {
        val lastItem = frontQueue.last()

        return if (frontQueue.size == 1) {
            frontQueue.remove(lastItem)
            backQueue.add(lastItem)

            removeViewWithAnim(lastItem.mView, 0).apply {
                isAnimPlaying = true
            }
        } else {
            // A pinned Int.MIN_VALUE last row stays. The choice is between the new item and the
            // row just above the pinned one, and the new item wins only with a strictly larger
            // attribute.
            if (lastItem.attribute == Int.MIN_VALUE) {
                val prevIndex = frontQueue.lastIndex - 1
                val tmp = frontQueue[prevIndex]
                if (item.attribute > tmp.attribute) {
                    val removed = frontQueue.removeAt(prevIndex)
                    backQueue.add(removed)

                    removeViewWithAnim(removed.mView, prevIndex).apply {
                        isAnimPlaying = true
                    }
                } else {
                    backQueue.add(item)
                    // indexOf is evaluated before the removal inside apply, so the index still
                    // matches the view's child position.
                    removeViewWithAnim(item.mView, frontQueue.indexOf(item)).apply {
                        isAnimPlaying = true
                        frontQueue.remove(item)
                    }
                }
            } else {
                frontQueue.remove(lastItem)
                backQueue.add(lastItem)

                // frontQueue.lastIndex is read after the removal, so it is one less than the
                // evicted row's old index; removeViewWithAnim uses the value only to choose
                // between the top-row and lower-row animation.
                removeViewWithAnim(lastItem.mView, frontQueue.lastIndex).apply {
                    isAnimPlaying = true
                }
            }
        }.apply {
            // Runs whichever branch was taken: it clears the gate and feeds the next waiting item
            // to checkItemAdd.
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)

                    isAnimPlaying = false

                    if (!waitQueue.isEmpty()) {
                        var tmp = waitQueue.pop()
                        while (containInFront(tmp) && !waitQueue.isEmpty()) {
                            tmp = waitQueue.pop()
                        }
                        if (!containInFront(tmp)) {
                            checkItemAdd(tmp)
                        }
                    }
                }
            })
        }
    }

    /**
     * Changes the weight of the visible item with mId and repositions it. A new index inside the
     * stack animates a move, while Int.MAX_VALUE from getTargetViewIndex sends it to backQueue and
     * promotes the best back item. It returns the item whether or not it moved, or null if no
     * visible item has mId.
     */
    private fun updateWeightInFront(mId: Int, weight: Int): InteractItem? {
        var updated: InteractItem? = null
        frontQueue.iterator().run {
            var targetViewIndex = 0
            while (hasNext()) {
                val item = next()
                if (item.mId == mId) {
                    val firstRemove = frontQueue.indexOf(item)
                    item.attribute = weight
                    updated = item
                    // The item leaves frontQueue through the iterator before getTargetViewIndex
                    // reinserts it; the break below ends the iteration right after that structural
                    // change.
                    remove()
                    targetViewIndex = getTargetViewIndex(item)

                    // Equal indices mean the item went back into the same slot, so there is
                    // nothing to animate and the gate is not set.
                    if (firstRemove != targetViewIndex) {
                        // A target inside the visible rows means a move; anything else, that is
                        // Int.MAX_VALUE, takes the view out and promotes the best back item.
                        if (targetViewIndex < childCount) {
                            moveViewWithAnim(
                                item.mView,
                                firstRemove,
                                targetViewIndex
                            ).addListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    super.onAnimationEnd(animation)

                                    isAnimPlaying = false

                                    // Reorders the child only now, so the view order matches
                                    // frontQueue again after the translations were cleared.
                                    updated?.let {
                                        removeView(it.mView)
                                        addView(it.mView, targetViewIndex)
                                    }

                                    if (!waitQueue.isEmpty()) {
                                        var waitItem = waitQueue.pop()
                                        while (containInFront(waitItem) && !waitQueue.isEmpty()) {
                                            waitItem = waitQueue.pop()
                                        }
                                        if (!containInFront(waitItem)) {
                                            checkItemAdd(waitItem)
                                        }
                                    }
                                }
                            })
                        } else {
                            // The best back item is taken out of backQueue before the demoted item
                            // is added, so the demoted item cannot be picked as its own
                            // replacement.
                            var tmp: InteractItem? = null
                            if (backQueue.isNotEmpty()) {
                                for (back in backQueue) {
                                    if (tmp == null || tmp.attribute < back.attribute) {
                                        tmp = back
                                    }
                                }
                                if (tmp != null) {
                                    backQueue.remove(tmp)
                                }
                            }

                            val backupItem = tmp
                            backQueue.add(item)
                            removeViewWithAnim(item.mView, firstRemove).addListener(
                                object : AnimatorListenerAdapter() {
                                    override fun onAnimationEnd(animation: Animator) {
                                        super.onAnimationEnd(animation)

                                        isAnimPlaying = false

                                        // The promoted item goes through addInteractItem after the
                                        // gate is cleared, so it is placed by the normal insertion
                                        // rule; only when there was none does the wait queue
                                        // advance.
                                        if (backupItem != null) {
                                            addInteractItem(backupItem)
                                        } else if (!waitQueue.isEmpty()) {
                                            var waitItem = waitQueue.pop()
                                            while (containInFront(waitItem) && !waitQueue.isEmpty()) {
                                                waitItem = waitQueue.pop()
                                            }
                                            if (!containInFront(waitItem)) {
                                                checkItemAdd(waitItem)
                                            }
                                        }
                                    }
                                }
                            )
                        }

                        // Set after the listener is attached; both paths end by clearing it in
                        // their listeners.
                        isAnimPlaying = true
                    }
                    break
                }
            }
        }
        return updated
    }

    /**
     * Reweighs a back item and re-submits it through addInteractItem, so it may reach the screen
     * at once, wait in waitQueue or land back in backQueue. Every entry with mId is removed, and
     * the last one found is the one re-added and returned.
     */
    private fun updateWeightInBack(mId: Int, weight: Int): InteractItem? {
        var target: InteractItem? = null
        backQueue.iterator().run {
            while (hasNext()) {
                val item = next()
                if (item.mId == mId) {
                    item.attribute = weight
                    remove()
                    target = item
                }
            }
        }

        target?.let {
            addInteractItem(it)

            return it
        }

        return null
    }

    /**
     * Single public entry point for adding. While an animation runs, the item waits in FIFO order;
     * otherwise it is placed now.
     */
    fun addInteractItem(item: InteractItem) {
        if (isAnimPlaying) {
            waitQueue.add(item)
        } else {
            checkItemAdd(item)
        }
    }

    fun backSize(): Int = backQueue.size

    fun containInBack(item: InteractItem): Boolean = backQueue.contains(item)

    fun containInFront(item: InteractItem): Boolean = frontQueue.contains(item)

    fun frontSize(): Int = frontQueue.size

    /**
     * Looks in frontQueue first, so a visible item wins over a back item with the same mId.
     */
    fun getInteractItem(mId: Int): InteractItem? {
        for (item in frontQueue) {
            if (item.mId == mId) {
                return item
            }
        }

        for (item in backQueue) {
            if (item.mId == mId) {
                return item
            }
        }

        return null
    }

    /**
     * Front is checked before back; an mId in neither returns null without changes.
     */
    fun updateWeight(mId: Int, weight: Int): InteractItem? = when {
        containInFront(mId) -> updateWeightInFront(mId, weight)
        containInBack(mId) -> updateWeightInBack(mId, weight)
        else -> null
    }

    /**
     * Removes the item with mId and returns it, or returns null if it is absent. A visible item
     * animates out and frees its row; a back item is dropped with no animation.
     */
    fun removeInteractItem(mId: Int): InteractItem? {
        val iterator: MutableIterator<InteractItem> = frontQueue.iterator()
        var removedItem: InteractItem?
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item.mId == mId) {
                removedItem = item

                // index is read before iterator.remove(), while it still equals the view's child
                // index.
                val index = frontQueue.indexOf(item)
                iterator.remove()
                removeViewWithAnim(item.mView, index).apply {
                    // The gate is set before popBack, so the promoted back item goes to waitQueue
                    // instead of animating at once, and it is placed when the end listeners work
                    // through the queue.
                    isAnimPlaying = true
                    popBack()
                }.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)

                        isAnimPlaying = false

                        if (!waitQueue.isEmpty()) {
                            var tmp = waitQueue.pop()
                            while (containInFront(tmp) && !waitQueue.isEmpty()) {
                                tmp = waitQueue.pop()
                            }
                            if (!containInFront(tmp)) {
                                checkItemAdd(tmp)
                            }
                        }
                    }
                })

                return removedItem
            }
        }

        val iterator2 = backQueue.iterator()
        while (iterator2.hasNext()) {
            val item = iterator2.next()
            if (item.mId == mId) {
                iterator2.remove()

                removedItem = item
                return removedItem
            }
        }

        return null
    }

    /**
     * Returns the position in frontQueue, which is also the child index, or -1 if no visible item
     * has mId.
     */
    fun getFrontIndex(mId: Int): Int {
        val iterator: MutableIterator<InteractItem> = frontQueue.iterator()
        var index = 0
        while (iterator.hasNext()) {
            if (iterator.next().mId == mId) {
                return index
            }
            index++
        }

        return -1
    }

    /**
     * Returns the bottom visible item only when at least two are shown; with one or none it
     * returns null.
     */
    fun getLastFront(): InteractItem? {
        if (frontQueue.size > 1) {
            return frontQueue[frontQueue.size - 1]
        }

        return null
    }

    /**
     * Matches by mId, unlike containInBack(item), which uses equality on the item itself.
     */
    fun containInBack(mId: Int): Boolean {
        backQueue.iterator().run {
            while (hasNext()) {
                if (next().mId == mId) {
                    return true
                }
            }
        }
        return false
    }

    fun containInFront(mId: Int): Boolean {
        frontQueue.iterator().run {
            while (hasNext()) {
                if (next().mId == mId) {
                    return true
                }
            }
        }
        return false
    }
}
