/*
 * Hosts two tabbed pages of the same ranking list fragment for one user and room: one page asks
 * for the current ranking, the other for the seven-day ranking. initViewsAndEvents reads the ids,
 * builds one argument bundle per page, connects adapter, pager and tab strip, and opens on the
 * second page. A click listener held here is handed to each page that has none yet. That happens
 * in setListener, after the pager's first layout, and whenever a page is selected, because pages
 * may not exist yet when the listener arrives.
 */
package com.dallevex.nimo.mine.personal.fragment

import android.app.Activity
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.dallevex.nimo.commons.base.BaseFragmentKt
import com.dallevex.nimo.commons.views.widget.smarttablayout.SmartTabLayout
import com.dallevex.nimo.commons.views.widget.smarttablayout.v4.FragmentPagerItemAdapter
import com.dallevex.nimo.commons.views.widget.smarttablayout.v4.FragmentPagerItems
import com.dallevex.nimo.event.EventCenter
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimo.mine.personal.R
import com.dallevex.nimo.utils.CommonViewUtil
import com.dallevex.nimo.utils.ResourceUtils

class PersonalAtRankFragment : BaseFragmentKt() {

    private var viewPager: ViewPager? = null

    private var tabViewRankFan: SmartTabLayout? = null

    private var adapter: FragmentPagerItemAdapter? = null

    /**
     * Kept so that pages created after setListener can still receive it. A page that already holds
     * a listener keeps it, so a later call with a different listener does not replace it.
     */
    private var listener: PersonalAtDialog.IOnClickListener? = null

    /**
     * Both stay 0 when no arguments bundle was given. With a bundle but a missing key, they fall
     * back to the signed-in user's ids from UserMgr.
     */
    private var udbUserId: Long = 0
    private var roomId: Long = 0

    fun setListener(listener: PersonalAtDialog.IOnClickListener?) {
        this.listener = listener
        // Before initViewsAndEvents the adapter is null, so the range collapses to 0..0 and
        // getPage yields null. The listener is then only stored, and it is handed out later.
        for (i in 0..(adapter?.count ?: 0)) {
            val item = adapter?.getPage(i)
            if (item is PersonalAtRankSubFragment) {
                if (item.listener == null) {
                    item.listener = listener
                }
            }
        }
    }

    override fun initViewsAndEvents() {
        // Returns before reading arguments or building pages when CommonViewUtil reports the host
        // activity invalid, which leaves the pager without an adapter.
        if (CommonViewUtil.isInvalidActivity(context as Activity?)) {
            return
        }
        val bundle = arguments
        if (bundle != null) {
            udbUserId = bundle.getLong(UDB_USER_ID, UserMgr.getInstance().userUdbId)
            roomId = bundle.getLong(ROOM_ID, UserMgr.getInstance().userId)
        }
        tabViewRankFan = view?.findViewById(R.id.tabView_rank_fan)
        viewPager = view?.findViewById(R.id.viewpager)

        // Both pages get the same ids and differ only in FROM, which the sub fragment uses to
        // choose which request to send.
        val args1 = Bundle()
        val args2 = Bundle()

        args1.putLong(PersonalAtRankSubFragment.UDB_USER_ID, udbUserId)
        args1.putLong(PersonalAtRankSubFragment.ROOM_ID, roomId)
        args1.putInt(PersonalAtRankSubFragment.FROM, PersonalAtRankSubFragment.CURRENT)

        args2.putLong(PersonalAtRankSubFragment.UDB_USER_ID, udbUserId)
        args2.putLong(PersonalAtRankSubFragment.ROOM_ID, roomId)
        args2.putInt(PersonalAtRankSubFragment.FROM, PersonalAtRankSubFragment.SEVEN_DAY)

        // Page 0 is the CURRENT ranking and page 1 is the SEVEN_DAY ranking. This order fixes the
        // tab order and the indices used below.
        adapter = FragmentPagerItemAdapter(
                childFragmentManager, FragmentPagerItems.with(context)
                .add(ResourceUtils.getString(context, R.string.liveroom_leaderboard2),
                        PersonalAtRankSubFragment::class.java, args1)
                .add(ResourceUtils.getString(context, R.string.liveroom_leaderboard1),
                        PersonalAtRankSubFragment::class.java, args2)
                .create())

        viewPager?.adapter = adapter
        // A limit of 2 covers both pages, so neither page is destroyed while the other is shown.
        viewPager?.offscreenPageLimit = 2
        // Opens on index 1, the seven-day page.
        viewPager?.currentItem = 1
        tabViewRankFan?.setViewPager(viewPager)

        // Runs after the pager's first layout, so it reaches the pages created there. Pages
        // created later get the listener in onPageSelected.
        viewPager?.post {
            for (i in 0..(adapter?.count ?: 0)) {
                val item = adapter?.getPage(i)
                if (item is PersonalAtRankSubFragment) {
                    if (item.listener == null) {
                        item.listener = listener
                    }
                }
            }
        }
        viewPager?.addOnPageChangeListener(
                object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                    }

                    override fun onPageScrollStateChanged(state: Int) {

                    }

                    override fun onPageSelected(position: Int) {
                        // Pages may be created lazily, so hand the listener to the selected page
                        if (position >= 0 && position < adapter?.count ?: 0) {
                            // The bounds check above keeps getPage from being asked for an index
                            // the adapter does not hold.
                            val item = adapter?.getPage(position)
                            if (item is PersonalAtRankSubFragment) {
                                if (item.listener == null) {
                                    item.listener = listener
                                }
                            }
                        }
                    }
                }
        )
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.personal_at_rank_fragment
    }

    override fun onEventComing(eventCenter: EventCenter<*>?) {

    }

    companion object {
        const val TAG = "PersonalAtRankFragment"
        const val UDB_USER_ID = "udbUserId"
        const val ROOM_ID = "roomId"

        /**
         * Packs the ids under the keys that initViewsAndEvents reads. A fragment created without
         * this bundle keeps both ids at 0.
         */
        fun getInstance(udbUserId: Long, roomId: Long): PersonalAtRankFragment {
            val bundle = Bundle()
            bundle.putLong(UDB_USER_ID, udbUserId)
            bundle.putLong(ROOM_ID, roomId)
            val fragment = PersonalAtRankFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
