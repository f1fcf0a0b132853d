/*
 * Shows a two-tab pager for the user described by a PersonalFollowDataBean: tab 0 lists followers
 * and tab 1 lists followings. getBundleExtras fills data, which findView needs for the title and
 * the invite button, and initViewsAndEvents then adds the two fragments and selects the requested
 * tab. Counts arrive through showFollowing, showMyFollowers or a PersonalFollowChangeEvent and are
 * formatted into both tab titles. On destroy, the last counts are posted as a PersonalFollowEvent.
 */
package com.dallevex.nimo.mine.ui.personal.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.dallevex.nimo.EventBusManager
import com.dallevex.nimo.common.base.BaseShareActivity
import com.dallevex.nimo.commons.base.BaseFragmentKt
import com.dallevex.nimo.commons.views.widget.titlendicator.MagicIndicator
import com.dallevex.nimo.commons.views.widget.titlendicator.ViewPagerHelper
import com.dallevex.nimo.commons.views.widget.titlendicator.buildins.commonnavigator.CommonNavigator
import com.dallevex.nimo.entity.common.PersonalFollowDataBean
import com.dallevex.nimo.event.EventCenter
import com.dallevex.nimo.event.PersonalFollowEvent
import com.dallevex.nimo.homepage.data.PersonalUserInfoBean
import com.dallevex.nimo.homepage.util.NumberConvertUtil
import com.dallevex.nimo.impl.FeatureManager
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimo.mine.ui.personal.adapter.PersonalFollowPagerTitleAdapter
import com.dallevex.nimo.mine.ui.personal.adapter.PersonalViewAdapter
import com.dallevex.nimo.mine.ui.personal.event.PersonalFollowChangeEvent
import com.dallevex.nimo.mine.ui.personal.fragment.PersonalFollowFragment
import com.dallevex.nimo.mine.ui.personal.iInterface.IPersonalFollowListView
import com.dallevex.nimo.mine.ui.personal.module.PersonalFollowPresenterImpl
import com.dallevex.nimo.personal_impl.R
import com.dallevex.nimo.utils.ResourceUtils
import com.dallevex.nimo.view.IPersonal
import com.calnorel.wup.nimo_buss.GetAnchorFollowOrFanListRsp
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PersonalFollowListActivity : BaseShareActivity<IPersonalFollowListView, PersonalFollowPresenterImpl<IPersonalFollowListView>>(), IPersonalFollowListView {

    private var backImg: ImageView? = null
    private var tab: MagicIndicator? = null
    private var viewPager: ViewPager? = null

    private var titleText: TextView? = null
    private var inviteImg: ImageView? = null

    private var personalFollowPagerTitleAdapter: PersonalFollowPagerTitleAdapter? = null
    private var viewPagerAdapter: PersonalViewAdapter? = null
    private var followerFragment: PersonalFollowFragment? = null
    private var followingFragment: PersonalFollowFragment? = null
    private var personalApi: IPersonal? = null

    /**
     * Title templates are the localized label followed by " (%s)"; getTitle fills the slot with
     * the converted count.
     */
    private var followerTitle: String = ResourceUtils.getString(R.string.user_followlist_followerslist) + " (%s)"
    private var followingTitle: String = ResourceUtils.getString(R.string.user_followlist_followinglist) + " (%s)"
    /**
     * Both counts start at zero and are replaced by each response; onDestroy posts them with null
     * read as 0.
     */
    private var followerNum : Long? = 0L
    private var followingNum : Long? = 0L

    private var data: PersonalFollowDataBean? = null
    /**
     * A null count is treated as 0. An empty template, or any exception thrown while converting or
     * formatting, gives an empty title instead of failing.
     */
    private fun getTitle(title: String, count: Long?): String {
        try {
            if (!TextUtils.isEmpty(title)) {
                val followCountStr = NumberConvertUtil.convertViewerNum(count ?: 0)
                return String.format(title, followCountStr)
            }
        } catch (e: Throwable) {
            // a bad format leaves the title empty
        }
        return ""
    }

    private fun initFragment() {
        // The second argument matches the tab index, 0 for followers and 1 for followings. Without
        // data, the owner id falls back to 0 and both lists are treated as open.
        followerFragment = PersonalFollowFragment.getInstance(data?.ownerUdbUserId ?: 0L, 0, data?.isFollowerOpen ?: true);
        followingFragment = PersonalFollowFragment.getInstance(data?.ownerUdbUserId ?: 0L, 1, data?.isFollowingOpen ?: true)
        // With only two pages, a limit of 2 keeps both fragments alive while the user switches
        // tabs.
        viewPager?.offscreenPageLimit = 2
        viewPagerAdapter?.setFragmentData(arrayListOf<BaseFragmentKt>(followerFragment!!, followingFragment!!))
        // The title adapter was built over viewPagerAdapter, so the navigator is refreshed once
        // the pages exist.
        mCommonNavigator?.notifyDataSetChanged()
        // Titles show zero counts until a response or change event supplies real numbers.
        resetFollowNum()
    }

    private fun isMySelf(): Boolean {
        if (UserMgr.getInstance().isLogged) {
            // Elvis binds tighter than ==, so a missing owner id compares as 0 against the
            // logged-in id. A logged-out user is never the owner.
            return data?.ownerUdbUserId ?:0L == UserMgr.getInstance().userUdbId
        }
        return false
    }
    private fun resetFollowNum() {
        followerNum = 0
        followingNum = 0
        // The second argument is the tab position that the title belongs to.
        personalFollowPagerTitleAdapter?.updateTitle(getTitle(followerTitle,followerNum), 0)
        personalFollowPagerTitleAdapter?.updateTitle(getTitle(followingTitle,followingNum), 1)
    }
    private fun setListener() {
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            // Both titles are rewritten on every page change whichever page is selected, so the
            // current counts are shown on each.
            override fun onPageSelected(position: Int) {
                personalFollowPagerTitleAdapter?.updateTitle(getTitle(followerTitle,followerNum), 0)
                personalFollowPagerTitleAdapter?.updateTitle(getTitle(followingTitle,followingNum), 1)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }
        })
        backImg?.setOnClickListener {
            finish()
        }
        inviteImg?.setOnClickListener {
            // The invite button shares with type 26, whereas jumpShare defaults to 25.
            jumpShare(26)
        }
    }


    private var mCommonNavigator: CommonNavigator? = null
    override fun findView() {
        backImg = findViewById(R.id.back_img)
        titleText = findViewById(R.id.title_text)
        inviteImg = findViewById(R.id.invite_img)
        tab = findViewById(R.id.tab_follow)
        viewPager = findViewById(R.id.view_pager)
        // The pager adapter is attached before the title adapter is built, because that adapter
        // receives both the pager and its adapter.
        viewPagerAdapter = PersonalViewAdapter(supportFragmentManager)
        viewPager?.adapter = viewPagerAdapter
        personalFollowPagerTitleAdapter = PersonalFollowPagerTitleAdapter(viewPager, viewPagerAdapter)
        mCommonNavigator = CommonNavigator(this)
        mCommonNavigator?.isReselectWhenLayout = false
        mCommonNavigator?.isSkimOver = false
        mCommonNavigator?.isAdjustMode = true
        mCommonNavigator?.adapter = personalFollowPagerTitleAdapter
        tab?.navigator = mCommonNavigator
        ViewPagerHelper.bind(tab, viewPager)
        // Reads the parsed data, so getBundleExtras must have run already. Without a nickname the
        // title is left blank.
        titleText?.text = data?.nickName ?: ""
        // The invite button is shown only when the logged-in user is viewing their own lists.
        inviteImg?.visibility = if (isMySelf()) View.VISIBLE else View.GONE
    }

    override fun initViewsAndEvents() {
        initFragment()
        setListener()
        // Elvis binds tighter than the comparisons, so a null positionTab is treated as 0. The
        // value must lie within the page count, which is 2 after initFragment. For example, 1
        // opens followings, while 5 or -1 leaves the first tab selected.
        if (data?.positionTab ?:0 >= 0 && data?.positionTab ?:0 < viewPager?.adapter?.count ?:0 ) {
            viewPager?.currentItem = data?.positionTab ?: 0
        }
    }

    override fun getBundleExtras(extras: Bundle?) {
        super.getBundleExtras(extras)
        try {
            // Null extras leave data null, and later code then uses its 0 and true fallbacks.
            extras?.let {
                // `and` evaluates both sides. A serialized bean under DATA is used as is.
                // Otherwise a bean is built from the loose keys, where missing ones give 0 from
                // getInt and getLong and null from getString.
                if (it.containsKey(DATA) and (it.getSerializable(DATA) is PersonalFollowDataBean)) {
                    data = it.getSerializable(DATA) as PersonalFollowDataBean
                }else{
                    val position = it.getInt("position")
                    val udbId = it.getLong("udbId")
                    val nickName = it.getString("nickName")
                    data = PersonalFollowDataBean(position, udbId,UserMgr.getInstance().getUserId(), nickName,true,true)
                }
            }
        } catch (throwable: Throwable) {
            // malformed extras leave data unset
        }
    }

    override fun onEventComing(eventCenter: EventCenter<*>?) {
    }


    override fun loadData() {
        presenter?.init()
    }

    override fun getLoadingTargetView(): View? {
        return null
    }


    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_personal_follow_list
    }

    override fun addFragmentToBack(): Boolean {
        return false
    }

    override fun isShowToolBar(): Boolean {
        return false
    }

    override fun getCustomToolBar(): Int {
        return -1
    }


    override fun onNetworkDisConnected() {
    }

    override fun onNetworkConnected(type: Int) {
    }



    override fun getActivity(): PersonalFollowListActivity {
        return this
    }


    override fun isBindEventBusHere(): Boolean {
        return true
    }


    companion object {
        const val TAG = "PersonalFollowListActivity"

        const val DATA = "personalFollowData"

        /**
         * A null context does nothing. A null data still starts the activity with an empty bundle,
         * so the receiver takes the loose-key fallback with zero ids and a null nickname.
         */
        fun launch(context: Context?, data: PersonalFollowDataBean?) {
            context?.let {
                try {
                    val mIntent = Intent(it, PersonalFollowListActivity::class.java)
                    val mBundle = Bundle()
                    data?.let { followData ->
                        mBundle.putSerializable(DATA, followData)
                    }
                    mIntent.putExtras(mBundle)
                    it.startActivity(mIntent)
                } catch (e: Throwable) {
                    // launch failures are ignored
                }

            }
        }
    }

    override fun createPresenter(): PersonalFollowPresenterImpl<IPersonalFollowListView> {
        return PersonalFollowPresenterImpl()
    }

    override fun showFollowing(rsq: GetAnchorFollowOrFanListRsp?) {
        if (rsq != null) {
            try {
                // fanCount feeds the followers tab and subscribeCount, converted to Long, feeds
                // the followings tab. Both titles are rewritten from these values.
                followerNum = rsq.fanCount
                followingNum = rsq.subscribeCount.toLong()
                personalFollowPagerTitleAdapter?.updateTitle(getTitle(followerTitle,followerNum), 0)
                personalFollowPagerTitleAdapter?.updateTitle(getTitle(followingTitle,followingNum), 1)
            } catch (e: Throwable) {
                // title update failures are ignored
            }
        }else{
            // A null response shows zero on both tabs and also makes onDestroy post zeros.
            resetFollowNum()
        }
    }

    /**
     * Behaves exactly like showFollowing: the response replaces both counts, and null resets them.
     */
    override fun showMyFollowers(rsq: GetAnchorFollowOrFanListRsp?) {
        if (rsq != null) {
            try {
                followerNum = rsq.fanCount
                followingNum = rsq.subscribeCount.toLong()
                personalFollowPagerTitleAdapter?.updateTitle(getTitle(followerTitle,followerNum), 0)
                personalFollowPagerTitleAdapter?.updateTitle(getTitle(followingTitle,followingNum), 1)
            } catch (e: Throwable) {
                // title update failures are ignored
            }
        }else{
            resetFollowNum()
        }
    }

    /**
     * Runs on the main thread because it updates tab titles. A change event carrying null data
     * resets both counts to zero.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateFollowCount(personalFollowChangeEvent: PersonalFollowChangeEvent) {
        showMyFollowers(personalFollowChangeEvent.data)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this feature, personalApi stays null and jumpShare does nothing.
        personalApi = FeatureManager.getFeature(IPersonal::class.java)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posted after super.onDestroy with the last shown counts, null mapped to 0.
        EventBusManager.post(PersonalFollowEvent(followerNum?:0,followingNum?:0))
    }
    fun jumpShare(type: Int? = 25) {
        // This local shadows the field, so the activity's bean is reached through this.data.
        // Missing ids fall back to 0.
        val data = PersonalUserInfoBean()
        data.udbUserId = this.data?.ownerUdbUserId ?: 0L
        data.roomId = this.data?.roomId ?: 0L
        data.nickName = this.data?.nickName
        personalApi?.share(this, data, null,null, type ?: 25,ResourceUtils.getString(R.string.user_followlist_sharenote))
    }

}
