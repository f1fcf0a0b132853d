/*
 * Builds a live-room menu button from an inflated layout that holds a background view, an icon
 * image and a badge image, all sized and styled from the LiveRoomMenuButton XML attributes. It
 * also acts as an IRedPointView by passing every red-point call to a RedPointViewImpl, and
 * badgeCount decides whether refreshBadge hides the red point or shows it with text. An
 * AnimatorSet is built once in init: the badge image fades out, then the icon fades back in with
 * its image reset, and when that second step ends the red point is refreshed.
 */
package com.dallevex.nimogameassist.ui.openlive.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.dallevex.nimo.imnimoimpl.R
import com.dallevex.nimogameassist.R.styleable
import com.dallevex.nimogameassist.core.App
import com.dallevex.nimogameassist.core.util.ResourceUtil
import com.dallevex.nimogameassist.redpoint.IRedPointView
import com.dallevex.nimogameassist.redpoint.RedPointViewImpl
import com.dallevex.nimo.commons.utils.setInvisible
import com.dallevex.nimo.commons.utils.setVisible

class LiveRoomMenuButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), IRedPointView{

    private var iconView: ImageView? = null
    private var badgeView: ImageView? = null
    private var backgroundView: View? = null
    /**
     * Keeps the constructor's attrs and defStyleAttr as public, writable properties; init reads
     * the constructor parameters, not these.
     */
    var attrs: AttributeSet? = attrs
    var defStyleAttr: Int = defStyleAttr

    private val redPointHelper = RedPointViewImpl(R.id.v_red_point_engagement)

    /**
     * A negative value makes refreshBadge hide the red point, zero shows it with empty text, and a
     * positive value shows the number.
     */
    private var badgeCount: Int = -1
    //图标
    private var iconResId: Int = -1

    /**
     * Used for the width and height when the XML leaves them unset; the dimension is read as a
     * float and truncated by toInt.
     */
    val DEFAULT_SIZE = ResourceUtil.getDimension(App.get(), R.dimen.br_dp44).toInt()

    private var animatorSet: AnimatorSet? = null

    init {
        // Inflation must come first, because the findViewById calls below only find children once
        // the layout is attached to this FrameLayout.
        View.inflate(context, R.layout.live_room_menu_button, this)
        iconView = findViewById(R.id.iv_icon)
        badgeView = findViewById(R.id.iv_badge)
        backgroundView = findViewById(R.id.v_background)
        // Reads attributes from the XML first, then from the defStyleAttr theme style; the typed
        // array is recycled once the values are copied out.
        val typedArray = context.obtainStyledAttributes(attrs, styleable.LiveRoomMenuButton, defStyleAttr, 0)
        val width = typedArray.getDimensionPixelSize(styleable.LiveRoomMenuButton_menu_button_width, DEFAULT_SIZE)
        val height = typedArray.getDimensionPixelSize(styleable.LiveRoomMenuButton_menu_button_height, DEFAULT_SIZE)
        // Falls back to -1 when no icon is given, and that value is passed straight to
        // setImageResource below.
        iconResId = typedArray.getResourceId(styleable.LiveRoomMenuButton_menu_button_icon, -1)
        backgroundView?.run {
            background = typedArray.getDrawable(styleable.LiveRoomMenuButton_menu_button_background)
            layoutParams.width = width
            layoutParams.height = height
        }
        iconView?.run {
            layoutParams?.run {
                this.width = width
                this.height = height
            }
            setImageResource(iconResId)
        }
        badgeView?.run {
            layoutParams?.run {
                this.width = width
                this.height = height
            }
            // The badge image starts with the same drawable as the icon, so the fade-out shows the
            // icon's picture and not a blank view.
            setImageResource(iconResId)
        }
        typedArray.recycle()

        buildAnimations()
    }

    private fun buildAnimations() {
        // First step, 100 ms on the badge view: alpha drops from 1 to 0 while the scale moves
        // through the listed key values.
        val alphaDown = ObjectAnimator.ofPropertyValuesHolder(badgeView,
                PropertyValuesHolder.ofFloat(ALPHA, 1f, 0f),
                PropertyValuesHolder.ofFloat(SCALE_X, 1.0f / 4f,0.0f, 0.6f, 0.2f),
                PropertyValuesHolder.ofFloat(SCALE_Y, 1.0f / 4f, 0.0f, 0.6f, 0.2f)).apply {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    // On start, the badge is shown and the icon hidden, so only the fading view is
                    // on screen.
                    badgeView?.apply { setVisible(this) }
                    iconView?.apply { setInvisible(this) }
                }
            })
            duration = 100L
        }
        // Second step, 200 ms on the icon view: alpha rises from 0 to 1 and the scale ends at 1,
        // which returns the icon to full size.
        val alphaUp = ObjectAnimator.ofPropertyValuesHolder(iconView,
                PropertyValuesHolder.ofFloat(ALPHA, 0f, 1f),
                PropertyValuesHolder.ofFloat(SCALE_X, 1.0f / 2.5f, 0.8f, 0.75f, 1f),
                PropertyValuesHolder.ofFloat(SCALE_Y, 1.0f / 2.5f, 0.8f, 0.75f, 1f)).apply {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    // Sets iconResId again before showing the icon, so the icon shows the
                    // configured drawable even if something changed it.
                    iconView?.setImageResource(iconResId)
                    iconView?.apply { setVisible(this) }
                    badgeView?.apply { setInvisible(this) }
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // Updates the red point only once the icon is fully back, so the badge is not
                    // drawn over it while it is still fading.
                    refreshBadge()
                }
            })
            duration = 200L
        }
        animatorSet = AnimatorSet().apply {
            // playSequentially runs the two steps back to back, for 300 ms in total.
            playSequentially(alphaDown, alphaUp)
        }
    }

    /**
     * Hides this button's red point, and refreshBadge uses it when badgeCount is negative.
     */
    fun attachSelf() {
        hideRedPoint(this@LiveRoomMenuButton)
    }

    private fun refreshBadge() {
        if(badgeCount < 0) {
            attachSelf()
            return
        }
        if (badgeCount == 0) {
            // Zero still shows the red point, but as an empty dot, because setBadgeText maps blank
            // text to status 0.
            setBadgeText("")
        } else {
            setBadgeText(badgeCount.toString())
        }
    }

    fun setBadgeText(text: String) {
        // Blank or whitespace-only text sends status 0 and any other text sends status 1; for
        // example, a badgeCount of 5 sends "5" with status 1.
        showRedPoint(this@LiveRoomMenuButton, if (text.isBlank()) 0 else 1, text)
    }

    fun setIconBackgroundResource(@DrawableRes resId: Int) {
        // Replaces the background drawable that init took from the menu_button_background
        // attribute.
        backgroundView?.setBackgroundResource(resId)
    }

    /**
     * Hides the red point through the helper.
     */
    override fun hideRedPoint(view: View) {
        redPointHelper.hideRedPoint(view)
    }

    override fun getRedPointContainerViewId(): Int {
        return redPointHelper.getRedPointContainerViewId()
    }

    override fun showRedPoint(view: View, newStatus: Int, text: String) {
        redPointHelper.showRedPoint(view, newStatus, text)
    }
}
