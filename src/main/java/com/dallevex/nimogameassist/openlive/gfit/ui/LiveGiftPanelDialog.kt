/*
 * Shows a bottom-anchored dialog that fills the window and pages between a community record
 * fragment and a gift record fragment, each under its own bold custom tab. initView sizes the
 * window and inflates the layout. onCreateView then wires the pager and the mask tap, and both of
 * those look up views in contentView. GiftPageAdapter keeps fragments and tab views in two
 * parallel lists filled by addTab, so one index names both a page and its tab. On each page
 * selection the adapter walks every page and hands each FragmentLifecycle page a visibility flag.
 */
package com.dallevex.nimogameassist.openlive.gfit.ui

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.core.App
import com.dallevex.nimogameassist.dialog.BaseDialog
import com.dallevex.nimogameassist.dialog.DialogManager
import com.dallevex.nimogameassist.view.TitleTabView
import com.dallevex.nimogameassist.view.viewpager.NiMoPagerSlidingTabStrip
import com.dallevex.nimogameassist.view.viewpager.NiMoViewPager
import com.dallevex.nimogameassist.utils.setOnDebounceClickListener
import java.util.ArrayList

/**
 * 直播礼物面板Dialog
 */
class LiveGiftPanelDialog(context: Context, dialogInfo: DialogManager.DialogParams<Any?>, private val initialPage: Int) : BaseDialog<Any?>(context, com.dallevex.nimo.imnimoimpl.R.style.br_commonDialog, dialogInfo) {

    private var activity: AppCompatActivity? = null

    /**
     * activity stays null when the dialog is built from any context that is not an
     * AppCompatActivity.
     */
    init {
        if (context is AppCompatActivity) {
            activity = context
        }
    }

    private fun initListener() {
        val maskView = contentView.findViewById<View>(R.id.mask_view)
        maskView.setOnDebounceClickListener {
            //点击蒙层要关闭面板
            dismiss()
        }
    }

    private fun initViewPager() {
        val fragmentManager: FragmentManager
        // The pages are added to the child fragment manager of the fragment returned by
        // getFragment(), so their lifecycle is nested under that fragment.
        fragmentManager = getFragment().childFragmentManager
        val giftPageAdapter = GiftPageAdapter(fragmentManager)
        val communityRecordFragment = CommunityRecordFragment()
        val titleTabView = TitleTabView(context)
        titleTabView.setTitle(App.get().getString(R.string.br_streamer_gift_fans_record))
        titleTabView.setTitleBold(true)
        // Tab order fixes the page indices: community record is page 0 and gift record is page 1,
        // and initialPage selects between them.
        giftPageAdapter.addTab(communityRecordFragment, titleTabView)
        val giftRecordFragment = GiftRecordFragment()
        val giftTitleTabView = TitleTabView(context)
        giftTitleTabView.setTitle(App.get().getString(R.string.br_gift_record))
        giftTitleTabView.setTitleBold(true)
        giftPageAdapter.addTab(giftRecordFragment, giftTitleTabView)
        contentView.findViewById<NiMoViewPager>(R.id.vp_gift).setAdapter(giftPageAdapter)
        // Registered before the starting page is set, so moving to a non-zero initialPage also
        // reaches onPageSelected.
        contentView.findViewById<NiMoViewPager>(R.id.vp_gift).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Every page but the selected one is told to hide.
            override fun onPageSelected(position: Int) {
                giftPageAdapter.setFragmentVisibility(position)
            }
        })
        // ViewPager clamps out-of-range values, so any initialPage below 0 opens page 0 and any
        // above 1 opens page 1.
        contentView.findViewById<NiMoViewPager>(R.id.vp_gift).currentItem = initialPage
        contentView.findViewById<NiMoPagerSlidingTabStrip>(R.id.tl_gift_panel).setTypeface(null, Typeface.BOLD)
        // Linked only after the adapter is attached, so the strip can build its tabs from the
        // adapter's custom tab views.
        contentView.findViewById<NiMoPagerSlidingTabStrip>(R.id.tl_gift_panel).setViewPager(contentView.findViewById<NiMoViewPager>(R.id.vp_gift))
    }

    override fun initView() {
        super.initView()
        val window = this.window
        if (window != null) {
            window.setGravity(Gravity.BOTTOM)
            // Removing the decor view padding lets the MATCH_PARENT content reach the window
            // edges.
            window.decorView.setPadding(0, 0, 0, 0)
            val attrs = window.attributes
            attrs.width = ViewGroup.LayoutParams.MATCH_PARENT
            attrs.height = ViewGroup.LayoutParams.MATCH_PARENT
            window.attributes = attrs
        }
        setContentView(R.layout.br_gift_panel)
    }

    /**
     * Runs after the base view exists, because both setup steps look up views in contentView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.onCreateView(inflater, container, savedInstanceState)
        initViewPager()
        initListener()
    }

    /**
     * addTab is the only way pages are added, so both lists always have the same size and
     * getCount, getItem and getCustomTabView index them alike.
     */
    class GiftPageAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm), NiMoPagerSlidingTabStrip.CustomTabProvider {
        private val fragmentList = ArrayList<Fragment>()
        private val mCustomTabItems = ArrayList<View>()
        fun addTab(fragment: Fragment, tabView: View) {
            fragmentList.add(fragment)
            mCustomTabItems.add(tabView)
        }

        override fun getCount(): Int {
            return fragmentList.size
        }

        override fun getCustomTabView(position: Int): View {
            return mCustomTabItems[position]
        }

        override fun getCustomTabWeight(position: Int): Float {
            return -1f
        }

        /**
         * Returns the instance stored by addTab instead of building a new one, so
         * setFragmentVisibility works on those same objects.
         */
        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }

        /**
         * With two pages and position 1, page 0 receives true and page 1 receives false. Pages
         * that are not FragmentLifecycle are skipped.
         */
        fun setFragmentVisibility(position: Int) {
            for (i in 0 until count) {
                val fragment = getItem(i)
                if (fragment is FragmentLifecycle) {
                    fragment.setRootViewVisibility(i != position)
                }
            }
        }
    }
}
