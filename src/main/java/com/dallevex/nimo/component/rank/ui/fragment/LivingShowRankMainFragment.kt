/*
 * Shows a rank screen where a ViewPager of rank pages and a MagicIndicator tab strip share one tab
 * list. onCreate reads the requested tab type from the arguments. initViewsAndEvents then builds
 * both adapters, binds the strip to the pager and opens that tab. Each page change sends a click
 * report and posts to two message bus channels. A VIP count event rewrites the VIP tab's title, so
 * the tab adapter built in initViewsAndEvents must already exist.
 */
package com.dallevex.nimo.component.rank.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.dallevex.nimo.baseapi.manager.DataReportManager
import com.dallevex.nimo.commons.base.BaseFragmentKt
import com.dallevex.nimo.commons.views.widget.titlendicator.MagicIndicator
import com.dallevex.nimo.commons.views.widget.titlendicator.ScaleTransitionPagerTitleView
import com.dallevex.nimo.commons.views.widget.titlendicator.ViewPagerHelper
import com.dallevex.nimo.commons.views.widget.titlendicator.buildins.commonnavigator.CommonNavigator
import com.dallevex.nimo.component.rank.R
import com.dallevex.nimo.component.rank.event.LivingVipCountEvent
import com.dallevex.nimo.component.rank.ui.pageadapter.LivingShowRankPageAdapter
import com.dallevex.nimo.component.rank.ui.pageadapter.LivingShowRankTabAdapter
import com.dallevex.nimo.event.EventCenter
import com.dallevex.nimo.live_api.LiveFeatureSdk
import com.dallevex.nimo.messagebus.NiMoMessageBus
import com.dallevex.nimo.utils.CommonViewUtil
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimo.utils.ResourceUtils
import java.util.HashMap
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe

class LivingShowRankMainFragment : BaseFragmentKt() {

    lateinit var viewPager: ViewPager

    lateinit var mTabLayout: MagicIndicator

    /**
     * Starts as "rank_tab_type". onCreate replaces it from the "tabType" argument only on a fresh
     * creation, so a restored fragment keeps this default.
     */
    private var mTabType: String = "rank_tab_type"

    private lateinit var mTabAdapter: LivingShowRankTabAdapter

    private lateinit var mCommonNavigator: CommonNavigator

    private lateinit var mViewpagerAdapter: LivingShowRankPageAdapter

    companion object {
        /**
         * Stores tabType under the "tabType" key, which is the key onCreate reads back.
         */
        @JvmStatic
        fun newInstance(tabType: String): LivingShowRankMainFragment {
            val fragment = LivingShowRankMainFragment()
            val arguments = Bundle()
            arguments.putString("tabType", tabType)
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.fragment_show_rank_page
    }

    override fun findView(view: View) {
        mTabLayout = view.findViewById(R.id.tab)
        viewPager = view.findViewById(R.id.viewpager)
    }

    override fun initViewsAndEvents() {
        // The setup below needs requireContext and childFragmentManager from a live host.
        if (CommonViewUtil.isInvalidActivity(activity)) return

        // This is true whenever entranceOnlineLiveData holds any value at all. Only this flag
        // reaches the page adapter.
        val currentRoom = LiveFeatureSdk.entranceOnlineLiveData.value != null
        mViewpagerAdapter = LivingShowRankPageAdapter(currentRoom, childFragmentManager)

        viewPager.adapter = mViewpagerAdapter
        mTabLayout.let {
            ViewPagerHelper.bind(it, viewPager)
            // The tab adapter receives the page adapter's tabList, so titles and pages line up by
            // index.
            mTabAdapter = LivingShowRankTabAdapter(requireContext(), mViewpagerAdapter.tabList)
            mTabAdapter.mViewPager = viewPager
            mCommonNavigator = CommonNavigator(requireContext())

            with(mCommonNavigator) {
                isSkimOver = false
                isAdjustMode = false
                adapter = mTabAdapter
                setPagerTitleMargin(16, 16)
            }

            it.navigator = mCommonNavigator
        }
        // Setting the limit to the page count keeps every page alive, so swiping never rebuilds
        // one.
        viewPager.offscreenPageLimit = mViewpagerAdapter.count
        // getItemPositionByType turns the stored type into an index, for example "fan_tab_type"
        // into the fan page's position.
        viewPager.currentItem = mViewpagerAdapter.getItemPositionByType(mTabType)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                LogUtil.d("LivingGameAndShowFanRankVerticalDetailFragment", "position=%s", position)
                dataReport(position)
                // Posts 1 when the fan page is selected and 0 for any other page, so moving to the
                // rank page posts 0. The VIP channel gets true on every selection.
                if (mViewpagerAdapter.getItemType(position) == "fan_tab_type") {
                    NiMoMessageBus.get().with("messagebus_fans_rank_fragment", Int::class.javaPrimitiveType).postValue(1)
                } else {
                    NiMoMessageBus.get().with("messagebus_fans_rank_fragment", Int::class.javaPrimitiveType).postValue(0)
                }
                NiMoMessageBus.get().with("messagebus_vip_rank_fragment", Boolean::class.javaPrimitiveType).postValue(true)
            }
        })
    }

    /**
     * Opts this fragment in to event bus delivery, which onVipCountUpdate depends on.
     */
    override fun isBindEventBusHere(): Boolean {
        return true
    }

    //私有方法
    private fun dataReport(pos: Int) {
        // Both reports carry screen=full. A page whose type is neither rank nor fan sends no
        // report.
        val dataMap = HashMap<String, String>()
        dataMap["screen"] = "full"
        if (mViewpagerAdapter.getItemType(pos) == "rank_tab_type") {
            DataReportManager.getInstance().reportEvent("usr/click/giftlist/rank", dataMap)
        } else if (mViewpagerAdapter.getItemType(pos) == "fan_tab_type") {
            DataReportManager.getInstance().reportEvent("usr/click/fanlist/rank", dataMap)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read only on a first creation. A missing or null "tabType" falls back to
        // "rank_tab_type".
        if (null == savedInstanceState) {
            val bundle = arguments
            if (null != bundle) {
                mTabType = bundle.getString("tabType") ?: "rank_tab_type"
            }
        }
    }

    override fun onEventComing(center: EventCenter<*>?) {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVipCountUpdate(event: LivingVipCountEvent?) {
        if (event != null) {
            // The page adapter's VIP position indexes tabViewList, and the cast below expects a
            // ScaleTransitionPagerTitleView there. For example, a vipCount of 12 sets the title to
            // the vip_audience string followed by " (12)".
            val itemCount = mViewpagerAdapter.getVipItemPosition()
            val vipView = mTabAdapter.tabViewList[itemCount] as ScaleTransitionPagerTitleView
            vipView.text = ResourceUtils.getString(R.string.vip_audience) + " (" + event.vipCount + ")"
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
