/*
 * Runs a spinning-wheel tool inside a live room. The wheel shows either as a small icon or as an
 * expanded panel, and animated transitions move between the two. Event-bus messages pick or
 * replace the wheel data. Each user action (spin, edit, close) sends the current data and a status
 * code to TurntablePresenter. The presenter replies through showTurntableData, which starts the
 * spin on the returned index. turntableData and hasTurntable are the shared state. Spin and close
 * force-unwrap turntableData, so a change event or an edit must set it before those run.
 */
package com.dallevex.nimogameassist.live.liveroom.container

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import app.analytics.EventTracker
import app.widget.setInvisible
import app.widget.setThrottledClickListener
import app.widget.setVisible
import com.dallevex.nimo.turntable.RotateListener
import com.dallevex.nimo.turntable.TurntableView
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.base.PresenterHostView
import com.dallevex.nimogameassist.bean.EBMessage
import com.dallevex.nimogameassist.bean.TurntableData
import com.dallevex.nimogameassist.core.App
import com.dallevex.nimogameassist.core.util.DisplayUtil
import com.dallevex.nimogameassist.core.util.EventBusUtil
import com.dallevex.nimogameassist.core.util.ToastUtil2
import com.dallevex.nimogameassist.dialog.CustomTurntableEditDialog
import com.dallevex.nimogameassist.dialog.DialogManager
import com.dallevex.nimogameassist.dialog.TurntableSelectDialog
import com.dallevex.nimogameassist.live.liveroom.presenter.TurntablePresenter
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import com.calnorel.wup.randomgamesservant.RandomGamesRsp
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the view side of TurntablePresenter, receiving spin results through ITurntableView.
 */
class TurntableToolLiveContainer(root: View) : PresenterHostView<TurntablePresenter>(root),
    TurntablePresenter.ITurntableView {

    private lateinit var mTurntableMinView: View
    private lateinit var mTurntableBigView: TurntableView
    private lateinit var mTurntableCloseView: View
    private lateinit var mTurntableEditView: View
    private lateinit var mTurntableTitleView: TextView
    private lateinit var mTurntableBigViewRootLayout: View
    private lateinit var mTurntableBigViewLayout: View
    private lateinit var mHideBigPanelAnim: ObjectAnimator
    private lateinit var mShowBigPanelAnim: ObjectAnimator

    /**
     * Null until a TurntableChangeEvent or the edit dialog sets it. Its type decides whether the
     * edit icon appears (type 0 shows it, type 1 hides it).
     */
    private var turntableData: TurntableData? = null
    /**
     * Set true when a wheel is applied and false when it is closed. While true, the select dialog
     * is refused.
     */
    private var hasTurntable = false

    override fun getLayoutId(): Int = 0

    override fun createPresenter(): TurntablePresenter = TurntablePresenter(this)

    override fun initViews(root: View) {
        initView(root)
    }

    private fun initView(root: View) {
        mTurntableMinView = root.findViewById(R.id.iv_turntable_min)
        mTurntableBigView = root.findViewById(R.id.v_turntable)
        mTurntableCloseView = root.findViewById(com.dallevex.nimo.im.R.id.iv_close)
        mTurntableEditView = root.findViewById(R.id.iv_edit)
        mTurntableTitleView = root.findViewById(R.id.tv_turntable_title)
        mTurntableBigViewRootLayout = root.findViewById(R.id.layout_turntable_view)
        mTurntableBigViewLayout = root.findViewById(R.id.layout_big_turntable)

        val configs = TurntableView.Configs(R.drawable.icon_turntable_if_rota, R.drawable.icon_turntable_if_panel)
        configs.setRingWidth(20f)
        mTurntableBigView.setConfig(configs.build())
        mTurntableBigView.setRotateListener(object : RotateListener {
            override fun rotating(animator: ValueAnimator?) {
            }

            // Runs when the wheel is tapped, but only if it is not already turning. It reports the
            // click and asks the presenter with status 3. The actual spin waits for
            // showTurntableData.
            override fun rotateBefore(view: ImageView) {
                if (mTurntableBigView.isRotating) {
                    return
                }
                EventTracker.reportImmediateEvent(
                    NLoginApi.getUserUdbId(),
                    "usr/click/turntable_entry",
                    ""
                )
                presenter.setTurntableData(turntableData!!, 3)
            }

            // Shows the result text in a bubble toast at screen centre, raised by 146dp converted
            // to pixels.
            override fun rotateEnd(index: Int, message: String) {
                ToastUtil2.showCustomAt(
                    R.layout.popup_turntable_bubble,
                    R.id.tv_turntable_bubble,
                    message,
                    Toast.LENGTH_SHORT,
                    Gravity.CENTER,
                    0,
                    -DisplayUtil.dpToPx(App.get(), 146f)
                )
            }
        })

        mTurntableMinView.setThrottledClickListener {
            animatePanel(true, true)
        }

        // Ignored while the wheel turns. Otherwise it hides both the icon and the panel and clears
        // hasTurntable so a new wheel can be selected. It then reports status 0.
        mTurntableCloseView.setThrottledClickListener {
            if (mTurntableBigView.isRotating) {
                return@setThrottledClickListener
            }
            mTurntableMinView.setInvisible()
            mTurntableBigViewRootLayout.setInvisible()
            hasTurntable = false
            presenter.setTurntableData(turntableData!!, 0)
        }

        // Tapping the panel's root collapses it. The animators disable this root while they run,
        // so taps during a transition do nothing.
        mTurntableBigViewRootLayout.setThrottledClickListener {
            animatePanel(false, true)
        }

        mTurntableEditView.setThrottledClickListener {
            if (mTurntableBigView.isRotating) {
                return@setThrottledClickListener
            }
            // The dialog receives the current data. On save, the data, title and options are
            // replaced and status 2 is reported.
            DialogManager.create<Any>(context)
                .setDialogClass(
                    CustomTurntableEditDialog::class.java,
                    turntableData,
                    object : CustomTurntableEditDialog.OnTurntableEditListener {
                        override fun onTurntableEdited(customTurntableData: TurntableData) {
                            turntableData = customTurntableData
                            mTurntableTitleView.text = customTurntableData.title
                            mTurntableBigView.updateView(customTurntableData.optionList)
                            presenter.setTurntableData(turntableData!!, 2)
                        }
                    })
                .show()
        }
        // The animators must exist before any animated call to animatePanel. Until they are built,
        // the lateinit fields throw UninitializedPropertyAccessException.
        schedulePanelAnimations()
    }

    private fun schedulePanelAnimations() {
        // Deferred with post so that left and top are read after layout, not as zeros before it.
        mTurntableBigViewRootLayout.post(::createPanelAnimators)
    }

    private fun createPanelAnimators() {
        // These are positions relative to each view's parent. The hide animation ends at the
        // icon's position, and the show animation returns to the panel's own position.
        val beginX = mTurntableBigViewLayout.left
        val beginY = mTurntableBigViewLayout.top
        val endX = mTurntableMinView.left
        val endY = mTurntableMinView.top

        // The pivot sits at the top-left corner when the icon's top is at or above the panel's
        // top, or below its bottom. Otherwise the pivot stays on the left edge at height endY. For
        // example, with the panel at top 100, bottom 600 and the icon at top 300, pivotY becomes
        // 300.
        if (endY <= beginY) {
            mTurntableBigViewLayout.pivotX = 0f
            mTurntableBigViewLayout.pivotY = 0f
        } else if (endY > mTurntableBigViewLayout.bottom) {
            mTurntableBigViewLayout.pivotX = 0f
            mTurntableBigViewLayout.pivotY = 0f
        } else {
            mTurntableBigViewLayout.pivotX = 0f
            mTurntableBigViewLayout.pivotY = endY.toFloat()
        }

        // Fades the panel out and scales it to zero while moving it onto the icon, over 300 ms.
        mHideBigPanelAnim = ObjectAnimator
            .ofPropertyValuesHolder(
                mTurntableBigViewLayout,
                PropertyValuesHolder.ofFloat(View.ALPHA, 0f),
                PropertyValuesHolder.ofFloat(View.SCALE_X, 0f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 0f),
                PropertyValuesHolder.ofFloat(View.X, endX.toFloat()),
                PropertyValuesHolder.ofFloat(View.Y, endY.toFloat())
            ).apply {
                addListener(object : Animator.AnimatorListener {
                    // Hides the icon and the panel controls and disables the root for the whole
                    // collapse. The root stays visible so the shrinking panel can be seen.
                    override fun onAnimationStart(animation: Animator) {
                        mTurntableMinView.setInvisible()
                        mTurntableCloseView.setInvisible()
                        mTurntableEditView.setInvisible()
                        mTurntableTitleView.setInvisible()
                        mTurntableBigViewRootLayout.setVisible()
                        mTurntableBigViewRootLayout.isEnabled = false
                    }

                    // Only after the collapse finishes does the icon reappear and the root hide.
                    // The panel keeps alpha and scale at 0 until the show animation restores them.
                    override fun onAnimationEnd(animation: Animator) {
                        mTurntableMinView.setVisible()
                        mTurntableBigViewRootLayout.setInvisible()
                        mTurntableBigViewRootLayout.isEnabled = true
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
                duration = 300
            }

        // Reverses the hide animation, restoring full alpha, scale 1 and the panel's laid-out
        // position, over 300 ms.
        mShowBigPanelAnim = ObjectAnimator.ofPropertyValuesHolder(
            mTurntableBigViewLayout,
            PropertyValuesHolder.ofFloat(View.ALPHA, 1f),
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f),
            PropertyValuesHolder.ofFloat(View.X, beginX.toFloat()),
            PropertyValuesHolder.ofFloat(View.Y, beginY.toFloat())
        ).apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    mTurntableBigViewRootLayout.isEnabled = false
                    mTurntableMinView.setInvisible()
                    mTurntableBigViewRootLayout.setVisible()
                }

                // Controls return only after the expansion ends. Title and close always return,
                // but the edit icon returns only for type 0 data.
                override fun onAnimationEnd(animation: Animator) {
                    mTurntableBigViewRootLayout.isEnabled = true
                    mTurntableCloseView.setVisible()
                    if (turntableData?.type == 0) {
                        mTurntableEditView.setVisible()
                    }
                    mTurntableTitleView.setVisible()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            duration = 300
        }
    }

    /**
     * With animated false, only visibility is swapped. The panel's alpha, scale and position are
     * not touched.
     */
    fun animatePanel(isExpand: Boolean, animated: Boolean = false) {
        if (isExpand) {
            if (animated) {
                mShowBigPanelAnim.start()
            } else {
                mTurntableMinView.setInvisible()
                mTurntableBigViewRootLayout.setVisible()
            }
        } else {
            if (animated) {
                mHideBigPanelAnim.start()
            } else {
                mTurntableMinView.setVisible()
                mTurntableBigViewRootLayout.setInvisible()
            }
        }
    }

    // ==================== Event 事件监听 ====================

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventShowTurntableSelect(showTurntableSelectEvent: EBMessage.ShowTurntableSelectEvent) {
        // Only one wheel may be active. A second request shows a hint instead of opening the
        // select dialog.
        if (hasTurntable) {
            ToastUtil2.showShortResource(R.string.turntable_hint_had_turntable)
        } else {
            DialogManager.create<Any>(context)
                .setDialogClass(TurntableSelectDialog::class.java)
                .show()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventTurntableChange(turntableChangeEvent: EBMessage.TurntableChangeEvent) {
        // Applies the new data to the title and the wheel options before working out the status.
        turntableData = turntableChangeEvent.data
        mTurntableTitleView.text = turntableChangeEvent.data.title
        mTurntableBigView.updateView(turntableChangeEvent.data.optionList)
        // Type 1 hides the edit icon and reports 2. Other types show the icon and report 1 when
        // hasEdit is false, or 2 when it is true. For example, type 0 with hasEdit false gives
        // status 1.
        val status = if (turntableChangeEvent.data.type == 1) {
            mTurntableEditView.setInvisible()
            2
        } else if (!turntableChangeEvent.hasEdit) {
            mTurntableEditView.setVisible()
            1
        } else {
            mTurntableEditView.setVisible()
            2
        }
        presenter.setTurntableData(turntableData!!, status)
        // The panel is expanded at once, without animation, and the wheel is marked active.
        animatePanel(true)
        hasTurntable = true
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // Subscriptions stay active only while the view is attached. The IfAbsent and IfPresent
        // calls keep repeated attach or detach calls from registering twice or failing.
        EventBusUtil.registerIfAbsent(this)
    }

    override fun onViewDetached() {
        super.onViewDetached()
        EventBusUtil.unregisterIfPresent(this)
    }

    override fun showTurntableData(randomGamesRsp: RandomGamesRsp) {
        // Only status 3 with a non-negative iValue starts a spin, and iValue is used as the index
        // to land on. Other responses leave the wheel still.
        if (randomGamesRsp.iStatus == 3) {
            // 有结果时，就转一下
            when {
                randomGamesRsp.iValue >= 0 -> mTurntableBigView.startRotate(randomGamesRsp.iValue)
            }
        }
    }
}
