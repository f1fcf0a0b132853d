/*
 * Hosts a four-page pager of team-link invite pages (random 1v1, directed 1v1, 2v2, 3v3) and keeps
 * both the page shown and each tab's enabled state in step with TeamLinkManager's global link mode
 * and link state. initView must run before initData, because initData reads the lateinit viewPager
 * and tabLayout to pick the starting page. initListener then observes activity-scoped view models
 * for the banner and invite list, and registers linkListener so that later manager changes re-run
 * page selection and tab enabling. Tab clicks either switch the page directly or hand the request
 * to PKModeChangeHelper. The last selected tab index lives in the companion object, so it outlives
 * any one fragment instance.
 */
package com.dallevex.nimogameassist.openlive.brabeza.fragment

import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProviders
import app.widget.setThrottledClickListener
import com.google.android.material.tabs.TabLayout
import com.dallevex.nimo.commons.views.widget.NimoNoScrollViewPager
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.audience.link.base.fragment.base.BaseLinkFragment
import com.dallevex.nimogameassist.openlive.brabeza.helper.PKModeChangeHelper
import com.dallevex.nimogameassist.openlive.brabeza.manager.TeamLinkManager
import com.dallevex.nimogameassist.openlive.brabeza.manager.TeamLinkMode
import com.dallevex.nimogameassist.openlive.brabeza.manager.TeamLinkState
import com.dallevex.nimogameassist.openlive.brabeza.view.BrabeZaBannerContainer
import com.dallevex.nimogameassist.ui.openlive.view.MultiTypeCirclePageAdapter
import com.dallevex.nimogameassist.openlive.brabeza.view.BrabeZaInviteTabView
import com.dallevex.nimogameassist.openlive.brabeza.viewmodel.TeamLinkInviteViewModel
import com.dallevex.nimogameassist.viewmodel.LiveRoomToolsViewModel
import com.calnorel.wup.pkbase.PKRankInfo
import com.dallevex.nimogameassist.openlive.brabeza.manager.listener.SimpleTeamLinkEventListener

class BrabeZaLaunchFragment : BaseLinkFragment() {

    private lateinit var bannerContainer: BrabeZaBannerContainer
    private lateinit var tabLayout: TabLayout
    private lateinit var viewPager: NimoNoScrollViewPager
    private lateinit var pagerAdapter: PKPagerAdapter

    private lateinit var pkModeChangeHelper: PKModeChangeHelper
    private var inviteViewModel: TeamLinkInviteViewModel? = null
    private var roomToolsViewModel: LiveRoomToolsViewModel? = null

    /**
     * Last tab position clicked in createTab's listener; onLinkModeChanged reads it to decide
     * whether to stay on the random or the directed 1v1 page.
     */
    private var currentTabIndex: Int = 0

    override fun initData() {
        pkModeChangeHelper = PKModeChangeHelper(requireContext())

        when (TeamLinkManager.linkMode) {
            TeamLinkMode.K1V1 -> {
                // 处于连麦/PK相关状态时跳到 TAB1，否则跳到用户选择的 selectedTabIndex
                val currentState = TeamLinkManager.linkState

                if (currentState == TeamLinkState.CONTINUE_WAIT_PK ||
                    currentState == TeamLinkState.MAKING_SUCCESS ||
                    currentState == TeamLinkState.READY ||
                    currentState == TeamLinkState.PK) {
                    viewPager.currentItem = oneVsOneTabIndex
                } else {
                    // 其他状态（如 NONE）时，使用用户选择的 Tab
                    val targetTab = when(selectedTabIndex) {
                        randomTabIndex, oneVsOneTabIndex -> selectedTabIndex
                        else -> randomTabIndex // 如果是 TAB2 或 TAB3，则默认随机
                    }

                    if (viewPager.currentItem == targetTab) {
                        tabLayout.getTabAt(targetTab)?.let {
                            setTabSelected(it, true)
                        }
                    } else {
                        viewPager.currentItem = targetTab
                    }
                }
            }
            // Mode K2V2 goes to page 2; any other mode, not only K3V3, goes to page 3.
            TeamLinkMode.K2V2 -> viewPager.currentItem = twoVsTwoTabIndex
            else -> viewPager.currentItem = threeVsThreeTabIndex
        }

        // The helper is asked about the page now shown only while no link is active; the two 1v1
        // pages differ only in the string passed.
        if (TeamLinkManager.linkState == TeamLinkState.NONE) {
            when (this.viewPager.currentItem) {
                randomTabIndex -> pkModeChangeHelper.askLinkPk("random_link_pk")
                oneVsOneTabIndex -> pkModeChangeHelper.askLinkPk("redirection_link_pk")
                twoVsTwoTabIndex -> pkModeChangeHelper.askChangeTo2v2()
                threeVsThreeTabIndex -> pkModeChangeHelper.askChangeTo3v3()
            }
        }
        // initListener (which keeps the view model) runs after this, so the activity's one is fetched here.
        activity?.let { ViewModelProviders.of(it).get(TeamLinkInviteViewModel::class.java) }?.loadTeamSytaToPanel()
    }

    override fun initListener() {
        // Both view models are scoped to the activity, so they are the same instances other
        // fragments of that activity get; each stays null if the fragment has no activity.
        inviteViewModel = activity?.let {
            ViewModelProviders.of(it).get(TeamLinkInviteViewModel::class.java)
        }
        roomToolsViewModel = activity?.let {
            ViewModelProviders.of(it).get(LiveRoomToolsViewModel::class.java)
        }
        inviteViewModel?.pkRankInfo?.observe(this) { info ->
            updateBanner(info)
        }
        // Loads the list for the invite type already chosen, or for the first offered type when
        // none is set; for example types [3, 5] with inviteType unset loads type 3.
        inviteViewModel?.inviteTypes?.observe(this) {
            if (it != null && it.size > 0) {
                val type = inviteViewModel?.inviteType?.value ?: -1
                inviteViewModel?.loadInviteList(if (type == -1) it[0] else type)
            }
        }

        // Removed again in onDestroy, so the listener is registered for the fragment's whole life.
        TeamLinkManager.addEventListener(linkListener)
    }

    /**
     * Property initializers run during construction, so this object already exists when
     * initListener registers it, although it is declared later.
     */
    private val linkListener = object : SimpleTeamLinkEventListener() {
        override fun onLinkStateChanged(linkState: TeamLinkState) {
            val mode = TeamLinkManager.linkMode
            // Entering PK asks the base class's listener to dismiss, if one is set.
            if (linkState == TeamLinkState.PK) {
                listener?.dismiss()
            } else if (linkState == TeamLinkState.CONTINUE_WAIT_PK && mode == TeamLinkMode.K1V1) {
                this@BrabeZaLaunchFragment.onLinkModeChanged(TeamLinkManager.linkMode)
            }
            refreshTabStates()
        }

        override fun onLinkModeChanged(linkMode: TeamLinkMode) {
            // The qualifier is needed; without it the call would resolve to this object's own
            // onLinkModeChanged and recurse.
            this@BrabeZaLaunchFragment.onLinkModeChanged(linkMode)
            refreshTabStates()
        }
    }

    override fun initView() {
        bannerContainer = findViewById(R.id.layout_pk_banner)
        // Tab layout and pager ids come from another module's R class.
        tabLayout = findViewById(com.duowan.live.virtual.R.id.tab_layout)
        viewPager = findViewById(com.duowan.live.virtual.R.id.view_pager)
        viewPager.setScanScroll(false)
        setupViewPager()
    }

    override fun onDestroy() {
        super.onDestroy();

        TeamLinkManager.removeEventListener(linkListener)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_brabeza_layout
    }

    private fun setTabEnabled(position: Int, enabled: Boolean) {
        // Assumes the TabLayout's first child is the strip holding one view per tab in tab order;
        // the cast throws otherwise. Both that strip view and the custom BrabeZaInviteTabView
        // receive the flag.
        val linearLayout = tabLayout.getChildAt(0) as LinearLayout
        val tabView = linearLayout.getChildAt(position)
        tabView?.isEnabled = enabled
        val tabAt = tabLayout.getTabAt(position)
        if (tabAt != null) {
            val customView = tabAt.customView
            if (customView is BrabeZaInviteTabView) {
                customView.setEnable(enabled)
            }
        }
    }

    /**
     * Selecting a tab also stores its position in the companion's selectedTabIndex, which initData
     * reads to restore the page; unselecting only updates the look.
     */
    private fun setTabSelected(tab: TabLayout.Tab, selected: Boolean) {
        val customView = tab.customView
        if (customView is BrabeZaInviteTabView) {
            customView.setSelect(selected)
        }
        if (selected && customView?.tag is Int) {
            selectedTabIndex = customView.tag as Int
        }
    }

    /**
     * Clicking the page already shown does nothing. Random and directed 1v1 may switch the page
     * directly; 2v2 and 3v3 only call PKModeChangeHelper and never set the page here.
     */
    private fun createTab(tab: TabLayout.Tab, position: Int) {
        val tabView = BrabeZaInviteTabView(requireContext())
        tabView.setTab(position)
        tab.customView = tabView
        tabView.setThrottledClickListener {
            // Reads the position stored on the view at the end of this method.
            currentTabIndex = it?.tag as Int
            if (viewPager.currentItem == currentTabIndex) return@setThrottledClickListener
            if (this.currentTabIndex == randomTabIndex) {
                selectRandomTab()
            } else if (this.currentTabIndex == oneVsOneTabIndex) {
                selectOneVsOneTab()
            } else if (this.currentTabIndex == twoVsTwoTabIndex) {
                pkModeChangeHelper.start2v2Pk()
            } else {
                pkModeChangeHelper.start3v3Pk()
            }
        }
        tabView.tag = position
    }

    /**
     * Builds at most five banner items: the rank card first when iStatus is 1, then activities
     * from positionListMap key 15. With a rank card and six activities, the banner gets the card
     * plus four activities. The banner is hidden when nothing qualifies.
     */
    private fun updateBanner(info: PKRankInfo?) {
        val data = mutableListOf<MultiTypeCirclePageAdapter.IPageData>()
        if (info != null && info.iStatus == 1) {
            data.add(BrabeZaBannerContainer.PKRankInfoBean(info))
        }

        // The activity list is read once per rank update and is not observed here.
        roomToolsViewModel?.activityListLiveData?.value?.positionListMap?.get(15)?.let {
            for (a in it) {
                data.add(BrabeZaBannerContainer.PKActivityInfoBean(a))
                if (data.size == 5) break
            }
        }
        bannerContainer.setData(data)
        bannerContainer.visibility = if(data.size>0) View.VISIBLE else View.GONE
    }

    private fun setupViewPager() {
        pagerAdapter = PKPagerAdapter(childFragmentManager)
        viewPager.adapter = pagerAdapter
        // ViewPager raises limits below 1 to 1, so neighbouring pages are still created.
        viewPager.offscreenPageLimit = 0
        tabLayout.setupWithViewPager(viewPager)

        // 创建自定义 Tab 视图
        for (i in 0..3) {
            // setupWithViewPager made one tab per adapter page, four here; each gets its custom
            // view only once.
            tabLayout.getTabAt(i)?.let { tab ->
                if (tab.customView == null) {
                    createTab(tab, i)
                }
            }
        }

        // Added after setup, so the tab TabLayout selected during setup never passed through
        // setTabSelected; initData marks that case by hand when the page is already the target.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                setTabSelected(tab, true)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                setTabSelected(tab, false)
            }
        })

        refreshTabStates()
    }

    /**
     * Switches the page only while idle in 1v1 mode; in any other mode or state the helper handles
     * it.
     */
    private fun selectOneVsOneTab() {
        val mode = TeamLinkManager.linkMode
        if (mode == TeamLinkMode.K1V1 && TeamLinkManager.linkState == TeamLinkState.NONE) {
            viewPager.currentItem = oneVsOneTabIndex
        } else {
            pkModeChangeHelper.startRedirectionLinkPk()
        }
    }

    private fun selectRandomTab() {
        val mode = TeamLinkManager.linkMode
        if (mode == TeamLinkMode.K1V1 && TeamLinkManager.linkState == TeamLinkState.NONE) {
            viewPager.currentItem = randomTabIndex
        } else {
            this.pkModeChangeHelper.startRandomLinkPk()
        }
    }

    /**
     * In 1v1 mode outside the four linking states, the last clicked tab is kept if it is random or
     * directed 1v1, else page 1 is used; for example a last click on 2v2 with state NONE gives
     * page 1. Unlike initData, this reads currentTabIndex, not selectedTabIndex.
     */
    private fun onLinkModeChanged(linkMode: TeamLinkMode) {
        when (linkMode) {
            TeamLinkMode.K1V1 -> {
                if (TeamLinkManager.linkState != TeamLinkState.CONTINUE_WAIT_PK &&
                        TeamLinkManager.linkState != TeamLinkState.MAKING_SUCCESS &&
                        TeamLinkManager.linkState != TeamLinkState.READY &&
                        TeamLinkManager.linkState != TeamLinkState.PK) {

                    val targetIndex = when (currentTabIndex) {
                        randomTabIndex, oneVsOneTabIndex -> currentTabIndex
                        else -> oneVsOneTabIndex
                    }
                    viewPager.currentItem = targetIndex
                } else {
                    // 其他情况（PK相关状态）跳到TAB1
                    viewPager.currentItem = oneVsOneTabIndex
                }
            }
            TeamLinkMode.K2V2 -> {
                viewPager.currentItem = twoVsTwoTabIndex
            }
            else -> {
                viewPager.currentItem = threeVsThreeTabIndex
            }
        }
    }

    /**
     * MATCHING leaves tab 0 untouched, so it keeps whatever the previous state set; after NONE it
     * stays enabled. READY, PK and any other state fall to the last branch.
     */
    private fun refreshTabStates() {
        val linkState = TeamLinkManager.linkState
        when (linkState) {
            TeamLinkState.NONE -> {
                // 无PK，所有TAB都可用
                for (i in 0..3) {
                    setTabEnabled(i, true)
                }
            }

            TeamLinkState.MATCHING -> {
                // 匹配中，除随机TAB外都禁用
                for (i in 1..3) {
                    setTabEnabled(i, false)
                }
            }

            TeamLinkState.MAKING,
            TeamLinkState.MAKING_SUCCESS,
            TeamLinkState.CONTINUE_WAIT_PK -> {
                // 连麦状态，按当前模式和人数控制
                refreshLinkingTabs()
            }

            else -> {
                // 其他状态（READY、PK等），所有TAB都禁用
                for (i in 0..3) {
                    setTabEnabled(i, false)
                }
            }
        }
    }

    /**
     * The 1v1 tab is off when either the current or the pending count exceeds 1, and 2v2 when
     * either exceeds 2. For example, in 3v3 mode with current 2 and pending 0, 1v1 is off while
     * 2v2 and 3v3 stay on. In K2V2 mode only the 1v1 tab depends on the counts.
     */
    private fun refreshLinkingTabs() {
        val linkMananger = TeamLinkManager
        val currentCount = linkMananger.inviteManager.getCurrentCount()
        val pendingCount = linkMananger.inviteManager.getPendingCount()

        // TAB0（随机）始终禁用
        setTabEnabled(randomTabIndex, false)

        when (linkMananger.linkMode) {
            TeamLinkMode.K1V1 -> {
                setTabEnabled(oneVsOneTabIndex, true)
                setTabEnabled(twoVsTwoTabIndex, true)
                setTabEnabled(threeVsThreeTabIndex, true)
            }
            TeamLinkMode.K2V2 -> {
                if (currentCount > 1 || pendingCount > 1) {
                    setTabEnabled(oneVsOneTabIndex, false)
                } else {
                    setTabEnabled(oneVsOneTabIndex, true)
                }
                setTabEnabled(twoVsTwoTabIndex, true)
                setTabEnabled(threeVsThreeTabIndex, true)
            }
            else -> {
                // 判断 TAB1（1v1）是否可用
                if (currentCount > 1 || pendingCount > 1) {
                    setTabEnabled(oneVsOneTabIndex, false)
                } else {
                    setTabEnabled(oneVsOneTabIndex, true)
                }
                // 判断 TAB2（2v2）是否可用
                if ((currentCount > 2) || (pendingCount > 2)) {
                    setTabEnabled(twoVsTwoTabIndex, false)
                } else {
                    setTabEnabled(twoVsTwoTabIndex, true)
                }
                // TAB3（3v3）始终可用
                setTabEnabled(threeVsThreeTabIndex, true)
            }
        }
    }

    /**
     * Fixed positions shared by getItem, the 0..3 loops and the tab tags.
     */
    companion object {
        val randomTabIndex = 0
        val oneVsOneTabIndex = 1
        val twoVsTwoTabIndex = 2
        private val threeVsThreeTabIndex = 3

        /**
         * Static, so it persists across fragment instances; setSelectedTabIndex lets other code
         * preset the page that initData picks in idle 1v1 mode.
         */
        private var selectedTabIndex = randomTabIndex

        fun setSelectedTabIndex(index: Int) {
            selectedTabIndex = index
        }
    }

    /**
     * FragmentPagerAdapter calls getItem only when it holds no fragment for that position; any
     * position above 2 yields the 3v3 page.
     */
    class PKPagerAdapter(fm: FragmentManager): FragmentPagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            return if (position == randomTabIndex)
                BrabeZa1V1RandomInviteFragment()
            else if (position == oneVsOneTabIndex)
                BrabeZa1V1InviteFragment()
            else if (position == twoVsTwoTabIndex)
                BrabeZa2V2InviteFragment()
            else
                BrabeZa3V3InviteFragment()
        }

        override fun getCount(): Int {
            // Must stay 4 to match the tab loops and refreshTabStates.
            return 4
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
