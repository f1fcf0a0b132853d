/*
 * Shows gift banners in a vertical LinearLayout of up to two item views, fed from the queue held
 * by GiftBannerEventManager. onGiftBannerEventReceived drops events the role adapter filters,
 * merges an event into a showing item when it continues that item's combo, and otherwise queues it
 * and runs nextGiftBannerShow. That pass gives each idle, available item the next gift from its
 * channel, then either posts a showing event (landscape single-banner mode) or swaps the two items
 * by effect level. Passes repeat through a 500 ms handler runnable and through the item callback
 * when an animation ends. The second item exists only after setGiftBannerType is called for a
 * non-land banner.
 */
package com.dallevex.nimo.giftbanner

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
import com.dallevex.nimo.EventBusManager
import com.dallevex.nimo.gift.api.IGiftBannerRoleAdapter
import com.dallevex.nimo.gift.api.info.PublicGiftBannerEvent
import com.dallevex.nimo.utils.CommonUtil
import com.dallevex.nimo.utils.LogUtil

/**
 * Both item views share giftAnimCallback, so the end of either item's animation runs one fill pass
 * covering both items.
 */
class GiftBannerAnimEffectView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val TAG = "dq-gift"
        /**
         * Delay in milliseconds between fill passes, converted to Long for postDelayed.
         */
        private const val INTERVAL_DURATION = 500
        /**
         * Duration in milliseconds of the swap animation.
         */
        private const val DURATION_EXCHANGE_POSITION = 200L
    }

    private var roleAdapter: IGiftBannerRoleAdapter? = null
    private val mHandler = Handler(Looper.getMainLooper())

    private var mGiftFirstItemView: GiftBannerAnimItemView? = null
    private var mGiftSecondItemView: GiftBannerAnimItemView? = null

    /**
     * True while the swap AnimatorSet runs and cleared in its onAnimationEnd, so a second swap
     * cannot start on top of a running one.
     */
    private var isExchanging=false
    /**
     * Passed to each item's constructor; the first item is built in init with this default, so
     * setGiftBannerType later pushes the new value into the items.
     */
    private var templateType: Int = 1;//默认礼物样式
    /**
     * False when both items sit at translation 0 in layout order (first on top); true after a swap
     * has moved the second item above the first.
     */
    private var isLayoutTop = false
    private var isLandGiftBanner = false
    /**
     * A single instance, so removeCallbacks in checkBannerQueueDelay can cancel the pending pass.
     */
    private val nextBannerRunnable = Runnable { nextGiftBannerShow() }

    private  var enableRtl=true;

    private val giftAnimCallback = object : GiftBannerAnimItemView.GiftAnimCallback {

        override fun onNextGiftAnim() {
            nextGiftBannerShow()
        }

    }

    private var mIsLandscape = false;

    /**
     * Runs before any setter, so the first item starts with templateType 1, RTL enabled and a null
     * adapter until the setters update it.
     */
    init {
        mIsLandscape = CommonUtil.isLandscape(context)
        addFirstGiftBannerItemViewToParent()
    }

    private fun addFirstGiftBannerItemViewToParent() {
        mGiftFirstItemView =
            GiftBannerAnimItemView(this, giftAnimCallback, templateType)
        mGiftFirstItemView?.enableRtl(enableRtl);
        mGiftFirstItemView?.adapter = roleAdapter
        // Removing before adding avoids addView throwing for a view that is already a child of
        // this layout.
        mGiftFirstItemView?.rootView?.apply {
            this@GiftBannerAnimEffectView.removeView(this)
            this@GiftBannerAnimEffectView.addView(this)
        }
    }

    private fun addSecondGiftBannerItemViewToParent() {
        // Added after the first item, so in layout order it sits below the first one.
        mGiftSecondItemView =
            GiftBannerAnimItemView(this, giftAnimCallback, templateType)
        mGiftSecondItemView?.enableRtl(enableRtl);
        mGiftSecondItemView?.adapter = roleAdapter
        mGiftSecondItemView?.rootView?.apply {
            this@GiftBannerAnimEffectView.removeView(this)
            this@GiftBannerAnimEffectView.addView(this)
        }
    }

    private fun checkBannerQueueDelay() {
        // Cancelling first keeps at most one pass pending; each call pushes the pass back to 500
        // ms after the latest call.
        mHandler.removeCallbacks(nextBannerRunnable)
        mHandler.postDelayed(nextBannerRunnable, INTERVAL_DURATION.toLong())

    }

    /**
     * Runs on detach: empties the shared queue, then detaches and resets both items.
     */
    private fun clearAndRelease() {
        clearQueue()
        mGiftFirstItemView?.onDetached()
        mGiftFirstItemView?.resetItemStatus()
        mGiftSecondItemView?.onDetached()
        mGiftSecondItemView?.resetItemStatus()
    }

    /**
     * 清空队列
     */
    private fun clearQueue() {
        GiftBannerEventManager.clearQueue()
    }

    /**
     * Swaps the items visually using translationY only. It returns early if the second item is
     * unavailable, if either item is moving, or if a swap is already running.
     */
    private fun exchangeGiftViewPosition() {
        val giftFirstItemView = mGiftFirstItemView
        val giftSecondItemView = mGiftSecondItemView
        if (giftFirstItemView != null && giftSecondItemView != null) {
            if(!giftSecondItemView.isAvailable){
                return;
            }
            if (giftFirstItemView.isMoving || giftSecondItemView.isMoving||isExchanging) {
                return
            }
            isExchanging=true;
            val firstView = giftFirstItemView.rootView;
            val secondView = giftSecondItemView.rootView;

            // Example: second item 120 px high with a 10 px top margin gives 130, so the first
            // item moves 0→130 and the second 0→-130.
            val oldSecondItemHeight = secondView.measuredHeight;
            val layoutParams =
                secondView.layoutParams as LayoutParams
            val oldItemTopMargin = layoutParams.topMargin;
            val fromSecondHeight = (oldSecondItemHeight + oldItemTopMargin).toFloat();

            val animatorOne: ObjectAnimator;
            val animatorTwo: ObjectAnimator;
            if (!isLayoutTop) {
                animatorOne =
                    ObjectAnimator.ofFloat(firstView, TRANSLATION_Y, 0f, fromSecondHeight)
                animatorTwo =
                    ObjectAnimator.ofFloat(secondView, TRANSLATION_Y, 0f, -fromSecondHeight)
            } else {
                // With a single value, ObjectAnimator starts from the current translation, so both
                // items slide back to their layout positions.
                animatorOne = ObjectAnimator.ofFloat(firstView, TRANSLATION_Y, 0f)
                animatorTwo = ObjectAnimator.ofFloat(secondView, TRANSLATION_Y, 0f)
            }
           val animatorSet =  AnimatorSet();
            animatorSet.playTogether(animatorOne, animatorTwo)
            animatorSet.interpolator = AccelerateDecelerateInterpolator();
            animatorSet.duration = DURATION_EXCHANGE_POSITION
            animatorSet.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    isExchanging=false;
                    // isLayoutTop only flips at the end, so calls made during the 200 ms still see
                    // the old state and are blocked by isExchanging.
                    isLayoutTop=!isLayoutTop;
                }
            })
            animatorSet.start()
        }
    }

    private fun handleExchangeBannerPosition(){
        // A missing item counts as level 0. Example: first level 1, second level 3, not swapped,
        // so the second item is moved to the top; it is swapped back only once the second level
        // drops below the first.
        val firstLevel = mGiftFirstItemView?.effectLevel ?: 0
        val secondLevel = mGiftSecondItemView?.effectLevel ?: 0
        if (!isLayoutTop && secondLevel > firstLevel) {
            // next layout is the second item
            exchangeGiftViewPosition()
        } else if (isLayoutTop && secondLevel < firstLevel) {
            // next layout is the first item
            exchangeGiftViewPosition()
        } else {
            // Levels did not force a swap, so visibility decides: if the item on top is hidden
            // while the other shows, they swap so the showing banner is on top.
            val mFirstVisible = (mGiftFirstItemView?.isShowing == true)
            val mSecondVisible = (mGiftSecondItemView?.isShowing == true)

            if (!isLayoutTop && !mFirstVisible && mSecondVisible) {
                exchangeGiftViewPosition()
            } else if (isLayoutTop && mFirstVisible && !mSecondVisible) {
                exchangeGiftViewPosition()
            }
        }
    }

    /**
     * Start the combo animation on the given item view if the event continues its combo
     *
     * @param eventBean
     * @param giftViewItem
     * @return true combo
     */
    private fun handleGiftComboAnimation(
        eventBean: PublicGiftBannerEvent?, giftViewItem: GiftBannerAnimItemView?
    ): Boolean {
        // The item must be showing, so a combo never revives a banner that has already finished.
        if (eventBean != null && giftViewItem != null && giftViewItem.isShowing && isCombo(
                eventBean, giftViewItem
            )
        ) {
            giftViewItem.doStartComboViewAndAnimator(eventBean)
            return true
        }
        return false
    }

    /**
     * Handle current first item scene
     * if the first item shows a gift of another user and the next gift of the first channel
     * was sent by the current user, restart the first item with it right away,
     * otherwise put the polled gift back into the queue
     *
     * @param mFirstVisible
     * @param mSecondVisible
     */
    private fun handleMineGiftBanner(mFirstVisible: Boolean, mSecondVisible: Boolean) {
        // Applies only while the first item shows and either the second shows too or landscape
        // single-banner mode is on.
        if (mFirstVisible && (mSecondVisible || mIsLandscape && isLandGiftBanner)) {
            // A null first item counts as restarting, so the block is skipped.
            if (!GiftBannerHelper.isMyselfGift(mGiftFirstItemView?.mGiftSenderUid) && !(mGiftFirstItemView?.isRestarting ?: true)) {
                val nextGift = GiftBannerEventManager.pollFirstChannelNextGiftMsg()
                if (nextGift != null) {
                    if (GiftBannerHelper.isMyselfGift(nextGift.senderUid)) {
                        mGiftFirstItemView?.exitAndRestartAnimationNow(nextGift)
                    } else {
                        // A polled gift that is not the user's own goes back through
                        // addGiftToQueue instead of being dropped.
                        GiftBannerEventManager.addGiftToQueue(nextGift)
                    }
                }
            }
        }
    }

    /**
     * 判断两个礼物实体是否是连击对象
     *
     * @param newGiftBean     新收礼物实体
     * @param giftViewItem     上次接受的礼物实体
     * @return true 连击礼物 ;
     * false : 非连击礼物;
     */
    private fun isCombo(
        newGiftBean: PublicGiftBannerEvent?, giftViewItem: GiftBannerAnimItemView?
    ): Boolean {
        //某些礼物不需要有连击

        if (newGiftBean == null || giftViewItem == null || newGiftBean.effectType == 1) {
            // An effectType of 1 never combos.
            return false
        }
        val propsItemBean = newGiftBean.propsItem
        if (propsItemBean == null || propsItemBean.iGiftId <= 0) {
            return false
        }
        val senderUid = newGiftBean.senderUid
        // All four must match: gift id, count, sender and recipient. Example: gift 5 ×10 from the
        // same sender to the same recipient continues the combo, but a count of 1 against 10
        // becomes a new banner.
        return propsItemBean.iGiftId == giftViewItem.iPropsId && newGiftBean.count == giftViewItem.mCount &&
                senderUid == giftViewItem.mGiftSenderUid && newGiftBean.recipientId == giftViewItem.publicGiftBannerEvent.recipientId
    }

    fun enableRtl(enableRtl:Boolean){
        // Stored so an item created later by setGiftBannerType gets the current setting; existing
        // items are updated directly.
        this.enableRtl=enableRtl;
        mGiftFirstItemView?.enableRtl(enableRtl);
        mGiftSecondItemView?.enableRtl(enableRtl);
    }

    private fun nextGiftBannerShow() {
        // These hold each item's showing state from before this pass, so an item started during
        // the pass does not count as showing.
        var mFirstVisible = false
        var mSecondVisible = false
        val firstItemView = mGiftFirstItemView
        // An unavailable item (window not visible) is not polled, so its gifts stay queued.
        if (firstItemView != null && firstItemView.isAvailable) {
            mFirstVisible = firstItemView.isShowing
            if (!mFirstVisible) {

                val event = GiftBannerEventManager.pollFirstChannelNextGiftMsg()
                LogUtil.e(
                    GiftBannerAnimEffectView::class.java.simpleName,
                    "${event?.recipientNick} from  xzl.1"
                )
                if (event != null) {
                    firstItemView.startAnimation(event)
                } else {
                    firstItemView.setVisible(false)
                }
            }
        }
        val secondItemView = mGiftSecondItemView
        if (secondItemView != null && secondItemView.isAvailable) {
            mSecondVisible = secondItemView.isShowing
            if (!mSecondVisible) {
                var event = GiftBannerEventManager.pollSecondChannelNextGiftMsg()
                // a combo of the first item's gift is played on the first item
                if (event != null && mGiftFirstItemView?.isShowing == true && isCombo(event, mGiftFirstItemView)) {
                    mGiftFirstItemView?.doStartComboViewAndAnimator(event)
                    // take the next gift instead
                    event = GiftBannerEventManager.pollSecondChannelNextGiftMsg()
                }
                if (event != null) {
                    secondItemView.startAnimation(event)
                } else {
                    secondItemView.setVisible(false)
                }
            }
        }

        // Own-gift handling runs first, then the swap or notification, then rescheduling.
        handleMineGiftBanner(mFirstVisible, mSecondVisible)
        // In landscape single-banner mode no swap happens; the showing state from GiftBannerHelper
        // is posted over the event bus instead.
        if (isLandGiftBanner && mIsLandscape) {
            postGiftIsShowing(GiftBannerHelper.isGiftBannerShowing)
        } else {
            handleExchangeBannerPosition();
        }

        // A pass is scheduled only if an item was already showing; otherwise the next pass waits
        // for a new event or the item callback.
        if (mFirstVisible || mSecondVisible) {
            checkBannerQueueDelay()
        }

    }

    /**
     * 通知礼物栏是否正在显示
     *
     */
    private fun postGiftIsShowing(isGiftBannerShowing: Boolean) {
        EventBusManager.post(GiftBannerAnimEvent(isGiftBannerShowing))
    }

    private fun resetView() {
        mGiftFirstItemView?.resetView()
        mGiftSecondItemView?.resetView()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mGiftFirstItemView?.onAttached()
        mGiftSecondItemView?.onAttached()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        clearAndRelease()
        // Also drops any pending nextBannerRunnable, so no pass runs after detach.
        mHandler.removeCallbacksAndMessages(null)
    }

    fun onGiftBannerEventReceived(event: PublicGiftBannerEvent?) {
        if (event == null || event.propsItem == null) {
            return
        }
        // The adapter can reject events; with no adapter set, nothing is filtered.
        if (roleAdapter?.needFilter(event) == true) {
            return
        }
        if (handleGiftComboAnimation(event, mGiftFirstItemView)) {
            handleExchangeBannerPosition();
            // Only a combo on the first item posts a showing event; a combo on the second item
            // does not.
            postGiftIsShowing(true)
            return
        }
        if (handleGiftComboAnimation(event, mGiftSecondItemView)) {
            handleExchangeBannerPosition()
            return
        }
        // Queued only when neither item took the event as a combo.
        GiftBannerEventManager.addGiftToQueue(event)
        LogUtil.i(
            TAG, "onGiftReceived,id=%s;level=%s", event.propsItem.iGiftId, event.senderUid
        )
        nextGiftBannerShow()
    }

    fun onOrientationChanged(mIsLandscape: Boolean) {
        this.mIsLandscape = mIsLandscape
        // Only template type 1 runs a fill pass when the orientation changes.
        if (templateType == 1) {
            nextGiftBannerShow()
        }
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        val isVisible = (visibility == View.VISIBLE)
        // Availability follows the window: unavailable items are not filled, and an unavailable
        // second item blocks swaps.
        mGiftFirstItemView?.isAvailable = isVisible
        mGiftSecondItemView?.isAvailable = isVisible
        setVisibility(visibility)
    }

    /**
     * 重置礼物栏View
     * @param isResetLand 未使用
     */
    fun resetGiftBannerView(isResetLand: Boolean) {
        // Resets both items, then clears the queue; a pending nextBannerRunnable is left
        // scheduled.
        resetView()
        clearQueue()
    }

    fun setGiftBannerType(templateType: Int, isLandGiftBanner: Boolean) {
        this.templateType = templateType;
        this.isLandGiftBanner = isLandGiftBanner;
        // Required for two-item mode; each call with false builds and adds a new second item.
        if (!isLandGiftBanner) {
            addSecondGiftBannerItemViewToParent()
        }
        mGiftFirstItemView?.templateType = templateType
        mGiftSecondItemView?.templateType = templateType
    }

    fun setRoleAdapter(adapter: IGiftBannerRoleAdapter) {
        this.roleAdapter = adapter
        // The adapter goes to both items and is also used by the filter in
        // onGiftBannerEventReceived.
        mGiftFirstItemView?.adapter = adapter
        mGiftSecondItemView?.adapter = this.roleAdapter
    }

}
