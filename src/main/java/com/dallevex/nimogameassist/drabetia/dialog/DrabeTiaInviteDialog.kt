/*
 * Shows a bottom-anchored, full-width dialog with two swipeable invite pages, a recent list and a
 * fans list, under a tab strip, plus a search panel that can take their place. onCreate2 gets the
 * activity-scoped view model, loads the tab titles, sets up the window, inflates the layout and
 * finds its views, then hands off to initViewPager. initViewPager builds the pages and their tabs
 * from viewList and tabNames, so both must be filled before the adapter and the tab loop read
 * them. Each tab shows a custom TextView that is bold and white when selected and normal and faded
 * otherwise. The search panel is built the first time it opens and reset each time it closes.
 */
package com.dallevex.nimogameassist.drabetia.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.dallevex.nimo.imnimoimpl.R
import com.dallevex.nimogameassist.dialog.BaseDialog
import com.dallevex.nimogameassist.dialog.DialogManager
import com.dallevex.nimogameassist.drabetia.fans.FansInviteContainer
import com.dallevex.nimogameassist.drabetia.fans.FansSearchContainer
import com.dallevex.nimogameassist.drabetia.recent.RecentInviteContainer
import com.dallevex.nimogameassist.drabetia.viewmodule.DrabeTiaLiveModule
import ui.indicator.IndicatorDrawable

class DrabeTiaInviteDialog(activityContext: Context, dialogInfo: DialogManager.DialogParams<Any?>)
    : BaseDialog<Any?>(activityContext, R.style.br_commonDialog, dialogInfo) {
    /**
     * Holds the constructor's context; onCreate2 casts it to FragmentActivity, so any other kind
     * of context fails with a ClassCastException there.
     */
    private val context: Context
    /**
     * Pages in tab order, index 0 recent and index 1 fans; the adapter reads its count and its
     * views from this list.
     */
    private val viewList = arrayListOf<View?>()
    /**
     * The page last selected; it starts at 0, so the dialog opens on the first tab.
     */
    private var currentPosition = 0
    /**
     * Read by the adapter and the tab loop, so initTabNames must run before initViewPager or
     * access throws UninitializedPropertyAccessException.
     */
    private lateinit var tabNames: Array<String>

    private var pagerAdapter: PagerAdapter? = null
    private var tabLayout: TabLayout? = null
    private var viewPager: ViewPager? = null
    private var contentLayout: RelativeLayout? = null
    private var searchButton: ImageView? = null
    private var searchLayout: RelativeLayout? = null
    private var searchContainer: FansSearchContainer? = null

    /**
     * Fetched scoped to the activity, so any other caller in the same activity asking for this
     * class gets the same instance.
     */
    private var liveModule: DrabeTiaLiveModule? = null

    init {
        context = activityContext
    }

    /**
     * The title order must match the page order in viewList.
     */
    private fun initTabNames() {
        tabNames = arrayOf(
                getContext().getString(R.string.br_private_invite_list_recent),
                getContext().getString(R.string.br_private_invite_list_fans)
        )
    }

    private fun initViewPager() {
        viewList.add(createRecentView())
        viewList.add(createFansView())

        // The TabLayout's first child is its tab strip, and the indicator is drawn as that strip's
        // background with the given colour and three dimension resources.
        val tabStrip = tabLayout!!.getChildAt(0)
        tabStrip.background = IndicatorDrawable(tabStrip, Color.parseColor("#622df7"),
                getContext().resources.getDimensionPixelSize(R.dimen.br_dp2),
                getContext().resources.getDimensionPixelSize(R.dimen.br_dp12),
                getContext().resources.getDimensionPixelSize(R.dimen.br_dp4))

        // Serves pages that were built in advance instead of inflating them; identity comparison
        // works because instantiateItem returns the page view itself.
        pagerAdapter = object : PagerAdapter() {
            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                return view === `object`
            }

            override fun getCount(): Int {
                return viewList.size
            }

            // The !! is safe in practice because both page creators always return a newly built
            // container.
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                container.addView(viewList[position])
                return viewList[position]!!
            }

            // The size check skips removal if the position is past the end of the list.
            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                if (viewList.size > position) {
                    container.removeView(viewList[position])
                }
            }

            override fun getPageTitle(position: Int): CharSequence {
                // An index past tabNames gives an empty title instead of an exception.
                val CharSequence = if (tabNames.size > position) tabNames[position] else ""
                return CharSequence
            }
        }
        viewPager?.adapter = pagerAdapter
        // Only selection is tracked, so currentPosition follows the page the user lands on.
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                currentPosition = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

        })

        // With two pages the limit is 2, so both pages stay attached and keep their state while
        // the user swipes.
        viewPager?.offscreenPageLimit = tabNames.size
        viewPager?.currentItem = currentPosition

        // setupWithViewPager rebuilds the tabs from the adapter's page titles, so the custom tab
        // views have to be attached after this call.
        tabLayout?.setupWithViewPager(viewPager)
        tabLayout?.tabMode = TabLayout.MODE_SCROLLABLE
        tabLayout?.tabGravity = TabLayout.GRAVITY_FILL
        var i = 0
        val size = tabNames.size
        while (i < size) {
            val tab = tabLayout?.getTabAt(i)
            // Tabs that already have a custom view are left untouched; each new view gets the
            // title at the same index.
            if (tab != null && tab.customView == null) {
                val tabView = createTabView(tab, i)
                tabView.text = tabNames[i]
            }
            i++
        }

        // Restyles only the tab views; page switching itself comes from setupWithViewPager.
        tabLayout!!.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val tabView = tab.customView as TextView?
                tabView?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                tabView?.setTextColor(getContext().resources.getColor(R.color.color_white_alpha_35))
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                val tabView = tab.customView as TextView?
                tabView?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                tabView?.setTextColor(getContext().resources.getColor(R.color.white))
            }

        })
    }

    /**
     * Position 0 starts with the selected style to match the initial page 0, and the index is
     * stored in the tag for the click handler.
     */
    private fun createTabView(tab: TabLayout.Tab, position: Int): TextView {
        val tabText = TextView(getContext())
        tabText.gravity = Gravity.CENTER
        if (position == 0) {
            tabText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            tabText.setTextColor(getContext().resources.getColor(R.color.white))
        } else {
            tabText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            tabText.setTextColor(getContext().resources.getColor(R.color.color_white_alpha_35))
        }
        tabText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        tab.customView = tabText
        tabText.setOnClickListener {
            // The tag is always set just below, before any click can happen, so the cast to Int
            // holds.
            viewPager!!.currentItem = it.tag as Int
        }
        tabText.tag = position
        return tabText
    }

    private fun createRecentView(): View? {
        return RecentInviteContainer(context)
    }

    private fun createFansView(): View? {
        return FansInviteContainer(context)
    }

    override fun onCreate2() {
        super.onCreate2()

        // Needs a FragmentActivity context; see the context field.
        liveModule = ViewModelProviders.of(context as FragmentActivity).get(DrabeTiaLiveModule::class.java)

        initTabNames()
        val window = window
        window?.run {
            // requestFeature must run before setContentView, otherwise Android throws.
            requestFeature(Window.FEATURE_NO_TITLE)
            setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            decorView.setPadding(0, 0, 0, 0)
            // Full width together with bottom gravity makes the dialog a bottom sheet spanning the
            // screen.
            val lp = attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes = lp
        }
        setContentView(R.layout.br_dialog_lock_room_invite_layout)

        contentLayout = findViewById(R.id.root_layout)
        searchButton = findViewById(R.id.iv_search)
        searchLayout = findViewById(R.id.search_layout)
        tabLayout = findViewById(R.id.tab_layout)
        viewPager = findViewById(R.id.view_pager)

        // Must follow the findViewById calls, because initViewPager dereferences tabLayout with
        // !!.
        initViewPager()

        searchButton?.setOnClickListener { showSearch(true) }
    }

    // Switches between the fans search panel and the invite tabs
    private fun showSearch(isShow: Boolean) {
        if (isShow) {
            if (searchContainer == null) {
                searchLayout?.apply {
                    // The label picks the dialog's context field over the context property of the
                    // RelativeLayout receiver inside apply.
                    searchContainer = FansSearchContainer(this@DrabeTiaInviteDialog.context, this)
                    searchContainer?.initView()
                    // The back action inside the panel brings the tabs back through the same
                    // method.
                    searchContainer?.setListener(object:FansSearchContainer.SearchContainerListener {
                        override fun onBack() {
                            showSearch(false)
                        }
                    })
                }
            }
            searchLayout?.visibility = View.VISIBLE
            contentLayout?.visibility = View.GONE
        } else {
            searchLayout?.visibility = View.GONE
            // The container is kept for reuse; reset is called on every close.
            searchContainer?.reset()
            contentLayout?.visibility = View.VISIBLE
        }
    }

    companion object

}
