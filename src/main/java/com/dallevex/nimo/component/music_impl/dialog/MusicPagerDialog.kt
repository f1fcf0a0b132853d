/*
 * Shows a bottom-anchored dialog that pages through music tabs, with a link to a disclaimer and a
 * button for adding local music. The layout is inflated in onCreateView, and onViewCreated then
 * calls initView, which binds the views and wires a ViewPager, its MusicTabAdapter and a
 * SmartTabLayout. The disclaimer link opens a CommonTextDialog. The add button places a
 * MusicLocalDialog in the activity's fragment manager.
 */
package com.dallevex.nimo.component.music_impl.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.dallevex.nimo.common.widget.dialog.CommonTextDialog
import com.dallevex.nimo.common.widget.dialog.base.BaseCommonDialog
import com.dallevex.nimo.commons.base.BaseDialogFragment
import com.dallevex.nimo.commons.utils.transformParams
import com.dallevex.nimo.commons.views.widget.smarttablayout.SmartTabLayout
import com.dallevex.nimo.component.music_impl.R
import com.dallevex.nimo.component.music_impl.adapter.MusicTabAdapter
import com.dallevex.nimo.utils.CommonUtil
import com.dallevex.nimo.utils.LogUtil

class MusicPagerDialog : BaseDialogFragment() {

    companion object {
        const val TAG = "MusicPagerDialog"
    }

    /**
     * Assigned only in initView, so reading these before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    lateinit var titleView: TextView
    lateinit var disclaimerText: TextView
    lateinit var smartTabLayout: SmartTabLayout
    lateinit var viewPager: ViewPager
    lateinit var addLocalTv: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the style and no-title flag to
        // apply.
        setStyle(STYLE_NO_TITLE, R.style.Dialog_DatePicker)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.music_tab_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    /**
     * With a full screen height of 2000 px the window becomes 1300 px tall, and toInt drops any
     * fraction.
     */
    override fun initDialogParam(window: Window?) {
        // Bottom-aligned, full width, 65% of the screen height
        dialog?.window?.transformParams(
            gravity = Gravity.BOTTOM,
            width = WindowManager.LayoutParams.MATCH_PARENT,
            height = (CommonUtil.getScreenFullHeight(context) * 0.65f).toInt()
        )
    }

    /**
     * 初始化View
     */
    fun initView(view: View) {
        titleView = view.findViewById(R.id.title_text)
        disclaimerText = view.findViewById(R.id.title_disclaimer_text)
        smartTabLayout = view.findViewById(R.id.tab_indicator)
        viewPager = view.findViewById(R.id.tab_items)
        addLocalTv = view.findViewById(R.id.music_add_local_tv)

        // Pages are child fragments of this dialog, so they are torn down with it.
        val musicTabAdapter = MusicTabAdapter(childFragmentManager)
        viewPager.adapter = musicTabAdapter
        smartTabLayout.setViewPager(viewPager)
        // Opens on the second page. This is set after the tab strip is bound, so its indicator
        // follows the change.
        viewPager.currentItem = 1

        disclaimerText.setOnClickListener {
            showDisclaimerDialog()
        }

        addLocalTv.setOnClickListener {
            addFragment(MusicLocalDialog(), "MusicLocalDialog")
        }
    }

    /**
     * 添加 fragment
     */
    private fun addFragment(fragment: Fragment, tag: String) {
        try {
            // The activity's manager is used, so the new dialog is a sibling of this one rather
            // than a child. The tag check stops repeated taps from stacking copies.
            val fragmentManager = requireActivity().supportFragmentManager
            if (fragmentManager.findFragmentByTag(tag) == null) {
                // Commits even after state is saved, at the cost of possibly losing the
                // transaction on restore.
                fragmentManager.beginTransaction().add(fragment, tag)
                    .commitAllowingStateLoss()
            }
        } catch (e: Exception) {
            // Failures such as requireActivity throwing when detached are logged and otherwise
            // ignored.
            LogUtil.e("BaseMusicDialog", "add fragment failure -> %s", tag)
        }
    }

    /**
     * 显示免责声明弹框
     */
    private fun showDisclaimerDialog() {
        val context = requireContext()
        val disclaimerMessage = context.resources.getString(R.string.music_disclaimer_text)
        CommonTextDialog(activity)
            .setTitle("notify")
            .setMessage(disclaimerMessage)
            .setNegativeButtonVisibility(false)
            .setDialogButtonClickListener(object : BaseCommonDialog.DialogButtonClickListener {
                // Both buttons only close the dialog, and the negative one is hidden.
                override fun onPositiveButtonClick(dialog: BaseCommonDialog, view: View) {
                    dialog.dismissDialog()
                }

                override fun onNegativeButtonClick(dialog: BaseCommonDialog, view: View) {
                    dialog.dismissDialog()
                }
            }).show()
    }
}
