/*
 * Base for activities that show either as a full page or as a dialog anchored to the bottom of the
 * screen, chosen by an int extra. onCreate reads that extra through initFrom before super.onCreate
 * and applies a no-background theme unless in dialog mode. In dialog mode, onAttachedToWindow then
 * resizes the window to full width and 65% height at the bottom, with rounded corners and a dim.
 * Most other overrides return fixed values: false for network monitoring, EventBus binding and
 * night mode, null for presenter and loading view, and -1 for the fragment container.
 */
package com.dallevex.nimo.commons.base

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import com.dallevex.nimo.commons.base.presenter.AbsBasePresenter
import com.dallevex.nimo.commons.utils.setCornerAfterLollipop
import com.dallevex.nimo.component.commons.ui.R
import com.dallevex.nimo.event.EventCenter
import com.dallevex.nimo.utils.CommonUtil
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimo.utils.ResourceUtils

abstract class BaseDisplayActivity<T, M : AbsBasePresenter<T>> : BaseActivity<T, M>() {
    @Retention(AnnotationRetention.RUNTIME)
    annotation class DisplayType {
        companion object {
            const val activity = 0
            const val fragment = 1
            const val dialog = 2
        }
    }

    companion object {
        const val TAG = "BaseDisplayActivity"

        // 0为页面, 1为Fragment, 2为dialog
        const val PARAM_DISPLAY_TYPE = "display_type"
    }

    /**
     * Stays at activity when the intent has no extras, because initFrom then changes nothing.
     */
    protected var displayType = DisplayType.activity
    protected var isDialogMode = false

    private fun initFrom(intent: Intent?) {
        intent?.extras?.let {
            // A missing key also yields activity, and only the value 2 sets dialog mode, so
            // fragment (1) is shown like a page here.
            displayType = it.getInt(PARAM_DISPLAY_TYPE, DisplayType.activity)
            isDialogMode = (displayType == DisplayType.dialog)
        }
    }

    override fun getBundleExtras(bundle: Bundle?) {
    }


    override fun needContinueListenNetWork(): Boolean {
        return false
    }

    override fun getCurrentName(): String {
        // Appending this adds the instance's toString, so two instances of the same class give
        // different names.
        return componentName.className + this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before setTheme and super.onCreate, since the theme depends on isDialogMode
        // and a theme has to be set before the base class builds views.
        initFrom(intent)
        if (!isDialogMode) {
            setTheme(R.style.NoBackgroundTheme)
        }
        super.onCreate(savedInstanceState)
    }

    override fun toggleOverridePendingTransition(): Boolean {
        return true
    }

    override fun getOverridePendingTransitionMode(): Int {
        return if (isDialogMode) {
            3
        } else {
            1
        }
    }

    override fun shouldJudgeExtra(): Boolean {
        return true
    }

    override fun needMonitorNetWork(): Boolean {
        return false
    }

    /**
     * 是否在此方法中注册EventBus
     *
     * @return 返回 true 代表注册 EventBus
     */
    override fun isBindEventBusHere(): Boolean {
        return false
    }

    override fun addFragmentToBack(): Boolean {
        return false
    }

    /**
     * 设置RootView是否是会出现DecorFitsSystemWindow
     */
    override fun isApplyStatusBarTranslucency(): Boolean {
        return false
    }


    override fun shouldApplyNight(): Boolean {
        return false
    }

    /**
     * 如果是dialog模样，内容框需要自己圆角处理
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isDialogMode) {
            // Any exception is printed and logged, so a failed resize leaves the window at its
            // default size instead of crashing.
            try {
                val decorView = window.decorView.rootView
                val layoutParams = decorView.layoutParams
                // Window params and FrameLayout params get the same bottom sizing; any other
                // params type is left as is, though the dim below still applies.
                if (layoutParams is WindowManager.LayoutParams) {
                    layoutParams.gravity = Gravity.BOTTOM
                    layoutParams.width = CommonUtil.getScreenWidth(this)
                    // Height is 65% of the full screen height, truncated, e.g. 2000 px gives 1300.
                    layoutParams.height = (CommonUtil.getScreenFullHeight(this) * 0.65).toInt()
                    decorView.setCornerAfterLollipop(ResourceUtils.getDimenInt(R.dimen.dp16))
                    windowManager.updateViewLayout(decorView, layoutParams)
                } else if (layoutParams is FrameLayout.LayoutParams) {
                    layoutParams.gravity = Gravity.BOTTOM
                    layoutParams.width = CommonUtil.getScreenWidth(this)
                    layoutParams.height = (CommonUtil.getScreenFullHeight(this) * 0.65).toInt()
                    decorView.setCornerAfterLollipop(ResourceUtils.getDimenInt(R.dimen.dp16))
                    windowManager.updateViewLayout(decorView, layoutParams)
                }

                window.setDimAmount(0.3f)
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtil.i(TAG, e.localizedMessage)
            }
        }
    }

    override fun onNetworkConnected(networkType: Int) {

    }

    override fun onNetworkDisConnected() {

    }

    override fun loadData() {
    }

    override fun onEventComing(eventCenter: EventCenter<*>?) {
    }

    override fun createPresenter(): M? {
        return null
    }

    override fun getLoadingTargetView(): View? {
        return null
    }

    override fun getFragmentContainerId(): Int {
        return -1
    }
}
