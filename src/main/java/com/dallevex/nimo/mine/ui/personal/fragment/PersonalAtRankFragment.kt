/*
 * Shows two contributor-ranking tabs in a ViewPager, each a PersonalAtRankSubFragment that gets
 * the same user and room ids but a different FROM value: CURRENT on the first tab and SEVEN_DAY on
 * the second. The pager opens on the second tab. The ids come from the arguments set by
 * getInstance; when a key is missing, the logged-in user's values from UserMgr are used instead. A
 * click listener held here is copied to any sub-page whose listener is still null: when
 * setListener is called, right after the adapter is built, when a page is selected, and once more
 * in a runnable posted to the pager. Sub-pages that already have a listener keep it.
 */
package com.dallevex.nimo.mine.ui.personal.fragment

import android.app.Activity
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.dallevex.nimo.commons.base.BaseFragmentKt
import com.dallevex.nimo.commons.views.widget.smarttablayout.SmartTabLayout
import com.dallevex.nimo.commons.views.widget.smarttablayout.v4.FragmentPagerItemAdapter
import com.dallevex.nimo.commons.views.widget.smarttablayout.v4.FragmentPagerItems
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimo.personal_impl.R
import com.dallevex.nimo.utils.CommonViewUtil
import com.dallevex.nimo.utils.ResourceUtils

class PersonalAtRankFragment : BaseFragmentKt() {

    private var udbUserId: Long = 0
    private var roomId: Long = 0

    private var tabViewRankFan: SmartTabLayout? = null
    private var viewPager: ViewPager? = null
    private var listener: PersonalAtDialog.IOnClickListener? = null
    private var adapter: FragmentPagerItemAdapter? = null

    /**
     * Keeps the listener so pages created later can pick it up, then copies it to each page the
     * adapter already holds. Positions where getPage yields null are skipped through continue.
     */
    fun setListener(listener: PersonalAtDialog.IOnClickListener?) {
        this.listener = listener
        val count: Int = adapter?.count ?: 0
        for (i in 0..count) {
            val item: Any = adapter?.getPage(i)?:continue
            if(item is PersonalAtRankSubFragment){
                if(item.listener == null){
                    item.listener = listener
                }
            }
        }
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.personal_at_rank_fragment
    }

    override fun initViewsAndEvents() {

        // Returns before reading arguments or building any pages when the host activity is
        // invalid. The cast assumes the context is an Activity or null.
        if (CommonViewUtil.isInvalidActivity(this.context as Activity?)) {
            return
        }
        arguments?.let { arguments ->
            arguments.apply {
                // If a key is missing, the udb id falls back to the current user's udb id, and the
                // room id falls back to the current user's userId.
                udbUserId = getLong(UDB_USER_ID, UserMgr.getInstance().userUdbId)
                roomId = getLong(ROOM_ID, UserMgr.getInstance().userId)
            }
        }

        //初始化view
        tabViewRankFan = view?.findViewById(R.id.tabView_rank_fan)
        viewPager = view?.findViewById(R.id.viewpager)
        // The two bundles differ only in FROM, which decides whether the sub-page requests current
        // or seven-day data.
        val bundleAll = Bundle()
        val bundleCurrent = Bundle()
        bundleAll.run {
            putLong(PersonalAtRankSubFragment.UDB_USER_ID, udbUserId)
            putLong(PersonalAtRankSubFragment.ROOM_ID, roomId)
            putInt(PersonalAtRankSubFragment.FROM, PersonalAtRankSubFragment.SEVEN_DAY)
        }
        bundleCurrent.run {
            putLong(PersonalAtRankSubFragment.UDB_USER_ID, udbUserId)
            putLong(PersonalAtRankSubFragment.ROOM_ID, roomId)
            putInt(PersonalAtRankSubFragment.FROM, PersonalAtRankSubFragment.CURRENT)
        }
        // The order of add sets the tab index: index 0 is the CURRENT list and index 1 is the
        // SEVEN_DAY list.
        adapter = FragmentPagerItemAdapter(
                childFragmentManager, FragmentPagerItems.with(context)
                .add(ResourceUtils.getString(R.string.liveroom_leaderboard2), PersonalAtRankSubFragment::class.java, bundleCurrent)
                .add(ResourceUtils.getString(R.string.liveroom_leaderboard1), PersonalAtRankSubFragment::class.java, bundleAll)
                .create()
        )

        viewPager?.let {
            it.adapter = adapter
            // A limit of 2 keeps both pages alive together, so a sub-page and its loaded list
            // survive switching between tabs.
            it.offscreenPageLimit = 2
            // Index 1 opens the seven-day tab first.
            it.currentItem = 1
        }
        tabViewRankFan?.apply {
            setViewPager(this@PersonalAtRankFragment.viewPager)
        }

        // Pages may not be created yet at this point, so this pass can find none. The posted
        // setListener call and onPageSelected cover pages that appear later.
        val count: Int = adapter?.count ?: 0
        for (i in 0..count) {
            val item: Any = adapter?.getPage(i)?:continue
            if(item is PersonalAtRankSubFragment){
                if(item.listener == null){
                    item.listener = listener
                }
            }
        }
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Checks the bounds before calling getPage, so a position outside the adapter's
                // count is ignored.
                if(position >= 0 &&  position < (adapter?.count ?: 0)){
                    val item: Any = adapter?.getPage(position)?:return
                    if(item is PersonalAtRankSubFragment){
                        if(item.listener == null){
                            item.listener = listener
                        }
                    }
                }
            }

        })
        // Pages built by the first layout pass, including the opening tab, get the listener here.
        viewPager?.post { setListener(listener) }
    }

    companion object {
        const val TAG = "PersonalAtRankFragment"
        const val UDB_USER_ID = "udbUserId"
        const val ROOM_ID = "roomId"

        /**
         * Builds the fragment with the ids that initViewsAndEvents reads back under the same keys.
         */
        fun getInstance(udbUserId: Long, roomId: Long): PersonalAtRankFragment {
            val args = Bundle().apply {
                putLong(UDB_USER_ID, udbUserId)
                putLong(ROOM_ID, roomId)
            }
            return PersonalAtRankFragment().apply {
                arguments = args
            }
        }
    }
}
