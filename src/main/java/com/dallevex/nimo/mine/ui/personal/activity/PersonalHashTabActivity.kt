/*
 * Shows two hashtag lists, hot and the user's own, as swipeable pages under a tab indicator.
 * Callers start it through launch(), which packs the user id and the origin value into the intent
 * extras. getBundleExtras copies them into fields. initViewsAndEvents then passes those fields
 * into both fragments, so the extras must already be read by then or the fragments get 0. The
 * pager adapter, the title adapter and the navigator are wired together before the fragments and
 * titles are filled in. After that, a single notifyDataSetChanged redraws the tabs.
 */
package com.dallevex.nimo.mine.ui.personal.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.dallevex.nimo.baseapi.manager.DataReportManager
import com.dallevex.nimo.common.base.BaseShareActivity
import com.dallevex.nimo.commons.base.BaseFragmentKt
import com.dallevex.nimo.commons.views.widget.titlendicator.MagicIndicator
import com.dallevex.nimo.commons.views.widget.titlendicator.ViewPagerHelper
import com.dallevex.nimo.commons.views.widget.titlendicator.buildins.commonnavigator.CommonNavigator
import com.dallevex.nimo.event.EventCenter
import com.dallevex.nimo.mine.ui.personal.adapter.PersonalFollowPagerTitleAdapter
import com.dallevex.nimo.mine.ui.personal.adapter.PersonalViewAdapter
import com.dallevex.nimo.mine.ui.personal.fragment.PersonalHotHashTagFragment
import com.dallevex.nimo.mine.ui.personal.fragment.PersonalMyHashTagFragment
import com.dallevex.nimo.mine.ui.personal.iInterface.IPersonalHashTagView
import com.dallevex.nimo.mine.ui.personal.module.PersonalHashTagPresenter
import com.dallevex.nimo.personal_impl.R

class PersonalHashTabActivity : BaseShareActivity<IPersonalHashTagView, PersonalHashTagPresenter>() {

    private var backImg: ImageView? = null
    private var loadingLayout: FrameLayout? = null
    private var titleLayout: FrameLayout? = null
    private var tab: MagicIndicator? = null
    private var viewPager: ViewPager? = null
    private var mCommonNavigator: CommonNavigator? = null
    private var viewPagerAdapter: PersonalViewAdapter? = null
    private var personalFollowPagerTitleAdapter: PersonalFollowPagerTitleAdapter? = null
    /**
     * Stays 0 when the extra is missing, and that 0 is passed on to both fragments unchanged.
     */
    private var udbUserId: Long = 0
    /**
     * Expected to be FROM_COMMISSION or FROM_FOLLOW, but nothing here checks it; it is only
     * forwarded to the fragments.
     */
    private var from = 0
    private var personalHotHashTagFragment: PersonalHotHashTagFragment? = null
    private var personalMyHashTagFragment: PersonalMyHashTagFragment? = null


    companion object {
        const val TAG = "PersonalHashTabActivity"
        const val PARAMS_UDB_USER_ID = "udbUserId"
        const val PARAMS_FROM = "from"

        const val FROM_COMMISSION = 1
        const val FROM_FOLLOW = 2

        /**
         * A null context returns silently with nothing started. Both values travel under the
         * PARAMS_ keys that getBundleExtras reads back.
         */
        fun  launch(context: Context?, udbUserId: Long, from: Int) {
            if (context == null) return

            val intent = Intent(context, PersonalHashTabActivity::class.java)
            val bundle = Bundle()
            bundle.putLong(PARAMS_UDB_USER_ID, udbUserId)
            bundle.putInt(PARAMS_FROM, from)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    /**
     * Absent keys read as 0 through getLong/getInt, and any Throwable is swallowed, so the fields
     * keep their defaults.
     */
    override fun getBundleExtras(extras: Bundle?) {
        super.getBundleExtras(extras)
        try {
            extras?.let { bundle ->
                udbUserId = bundle.getLong(PARAMS_UDB_USER_ID)
                from = bundle.getInt(PARAMS_FROM)
            }
        } catch (e: Throwable) {
        }
    }

    override fun getStatusColor(): Int = Color.WHITE
    override fun onStatusApplyNightMode(): Boolean = false
    override fun addFragmentToBack(): Boolean = false
    override fun getContentViewLayoutID(): Int = R.layout.personal_hash_tag_activity
    override fun getCustomToolBar(): Int = -1
    /**
     * Returns null until initViewsAndEvents has looked up loadingLayout.
     */
    override fun getLoadingTargetView(): View? = loadingLayout

    override fun initViewsAndEvents() {
        titleLayout = findViewById(R.id.title_layout)
        backImg = findViewById(R.id.back_img)
        loadingLayout = findViewById(R.id.loading_layout)

        tab = findViewById(R.id.tab)
        viewPager = findViewById(R.id.view_pager)
        // The pager gets its adapter first, because the title adapter below is built from both the
        // pager and this adapter.
        viewPagerAdapter = PersonalViewAdapter(supportFragmentManager)
        viewPager?.adapter = viewPagerAdapter
        personalFollowPagerTitleAdapter = PersonalFollowPagerTitleAdapter(viewPager,viewPagerAdapter)
        val commonNavigator = CommonNavigator(this)
        commonNavigator.setReselectWhenLayout(false)
        commonNavigator.setSkimOver(false)
        commonNavigator.setAdjustMode(true)
        commonNavigator.adapter = personalFollowPagerTitleAdapter
        this.mCommonNavigator = commonNavigator
        tab?.navigator = commonNavigator
        // Links the indicator to the pager through the helper, after the navigator has been
        // attached to the tab view.
        ViewPagerHelper.bind(tab, viewPager)
        personalHotHashTagFragment = PersonalHotHashTagFragment.newInstance(udbUserId,from)
        personalMyHashTagFragment = PersonalMyHashTagFragment.newInstance(udbUserId,from)
        // With only two pages, a limit of 2 keeps both fragments alive instead of letting the
        // off-screen one be torn down.
        viewPager?.offscreenPageLimit = 2
        // List order fixes the tab indexes: hot is position 0 and mine is position 1, matching the
        // title indexes set just below.
        viewPagerAdapter?.setFragmentData(listOf(personalHotHashTagFragment as BaseFragmentKt, personalMyHashTagFragment as BaseFragmentKt))
        personalFollowPagerTitleAdapter?.updateTitle(resources?.getString(R.string.topic_subscribe_4), 0)
        personalFollowPagerTitleAdapter?.updateTitle(resources?.getString(R.string.topic_subscribe_5), 1)
        // Redraws the tab titles once, after both fragments and both titles are in place.
        mCommonNavigator?.notifyDataSetChanged()

        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Re-applies the same two title strings on every page change, at the same indexes as
            // the initial setup.
            override fun onPageSelected(position: Int) {
                personalFollowPagerTitleAdapter?.updateTitle(resources?.getString(R.string.topic_subscribe_4), 0)
                personalFollowPagerTitleAdapter?.updateTitle(resources?.getString(R.string.topic_subscribe_5), 1)
            }

        })
        backImg?.setOnClickListener { view -> finish() }
        // Reports the page-show event with no extra parameters each time the views are
        // initialised.
        DataReportManager.getInstance().reportEvent("show/hashtag_list_page",null)
    }

    override fun loadData() {

    }

    override fun onNetworkConnected(netWorkType: Int) {

    }

    override fun onNetworkDisConnected() {

    }

    override fun onEventComing(center: EventCenter<*>?) {

    }

    override fun createPresenter(): PersonalHashTagPresenter = PersonalHashTagPresenter()

}
