/*
 * Bottom dialog for picking up to 15 users to mention from a followers tab, a following tab and,
 * for a logged-in anchor, a weekly rank tab. onActivityCreated builds the pager and title
 * navigator. It then calls initFragment to create the child pages and hands them one shared click
 * listener. Each pick goes into selectMap, keyed by udbUserId, and is mirrored into the other
 * follow lists through updateSelected. Count responses from the follow pages come back through
 * IDataListener and rewrite the tab titles. Tapping the add text passes the selected beans to the
 * listener given to show and closes the dialog.
 */
package com.dallevex.nimo.mine.personal.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.dallevex.nimo.commons.base.BaseDialogFragment
import com.dallevex.nimo.commons.base.BaseFragmentKt
import com.dallevex.nimo.commons.utils.transformParams
import com.dallevex.nimo.commons.views.widget.titlendicator.MagicIndicator
import com.dallevex.nimo.commons.views.widget.titlendicator.ViewPagerHelper
import com.dallevex.nimo.commons.views.widget.titlendicator.buildins.commonnavigator.CommonNavigator
import com.dallevex.nimo.homepage.util.NumberConvertUtil
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimo.mine.personal.R
import com.dallevex.nimo.mine.personal.adapter.PersonalFollowPagerTitleAdapter
import com.dallevex.nimo.mine.personal.adapter.PersonalViewAdapter
import com.dallevex.nimo.minebase.bean.PersonalAtBean
import com.dallevex.nimo.minebase.bean.PersonalAtRankBean
import com.dallevex.nimo.repository.mine.bean.PersonalAtFollowBean
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimo.utils.ResourceUtils
import com.dallevex.nimo.utils.ToastUtil
import com.calnorel.wupbean.nimo_buss.GetAnchorFollowOrFanListRsp

class PersonalAtDialog : BaseDialogFragment() {

    /**
     * Outside listener stored by show; only its clickSend is called here, and it receives the
     * final selection.
     */
    private var listener: IOnClickListener? = null
    private var contentView : View? = null
    private var addText: TextView? = null
    private var tab: MagicIndicator? = null
    private var viewPager: ViewPager? = null
    private var followerFragment: PersonalPostAtFollowFragment? = null
    private var followingFragment: PersonalPostAtFollowFragment? = null
    private var personalAtRankFragment : PersonalAtRankFragment? = null

    private var viewPagerAdapter : PersonalViewAdapter? = null
    private var udbUserId: Long = 0
    /**
     * Title templates with a %s slot for the count; all three are resolved again in
     * onActivityCreated, once the fragment is attached to a context.
     */
    private var followerTitle: String? = ResourceUtils.getString(context, R.string.user_followlist_followerslist).toString() + " (%s)"
    private var followingTitle: String? = ResourceUtils.getString(context, R.string.user_followlist_followinglist).toString() + " (%s)"
    private var rankTitle : String =  ResourceUtils.getString(context, R.string.leaderboard_week)

    /**
     * Counts last shown in tabs 0 and 1; both go back to zero whenever a null response arrives.
     */
    private var followingNum: Long? = 0
    private var followerNum: Long? = 0

    private var iDataListener : IDataListener? = null
    private var titleAdapter: PersonalFollowPagerTitleAdapter? = null
    private var mCommonNavigator: CommonNavigator? = null

    //选中的集合
    private val selectMap = mutableMapOf<String, PersonalAtBean>()

    /**
     * The dialog's own listener, shared with every child page so each pick passes through
     * selectMap.
     */
    private var curListener : IOnClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog_DatePicker)
        if (arguments != null) {
            kotlin.runCatching {
            }
        }
    }

    /**
     * Places the window at the bottom with full width and wrap-content height; any failure while
     * applying the parameters is ignored.
     */
    override fun initDialogParam(window: Window?) {
        try {
            window?.transformParams(0.3f, Gravity.BOTTOM, WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT, null)
        } catch (e: Throwable) {
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent, so the container argument plays no part in the layout
        // parameters.
        contentView = LayoutInflater.from(context).inflate(R.layout.fragment_at_user_dialog, null, false)
        addText = contentView?.findViewById(R.id.add_text)
        tab = contentView?.findViewById(R.id.tab)
        viewPager = contentView?.findViewById(R.id.view_pager)
        return contentView
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        followerTitle =
                ResourceUtils.getString(context, R.string.user_followlist_followerslist).toString() + " (%s)"
        followingTitle =
                ResourceUtils.getString(context, R.string.user_followlist_followinglist).toString() + " (%s)"
        rankTitle = ResourceUtils.getString(context, R.string.leaderboard_week)

        LogUtil.d(
                TAG, "PersonalAtDialog : onActivityCreated : " + R.string.user_followlist_followerslist + ", text: " + context?.resources?.getString(
                R.string.user_followlist_followerslist
        )
        )

        //viewPager
        viewPagerAdapter =
            PersonalViewAdapter(
                childFragmentManager
            )
        viewPager?.adapter = viewPagerAdapter
        // Uses the same logged-in-anchor check that initFragment uses to decide whether the rank
        // page is added.
        titleAdapter = PersonalFollowPagerTitleAdapter(viewPager, viewPagerAdapter, UserMgr.getInstance().isLogged() && UserMgr.getInstance().isAnchor())
        mCommonNavigator = CommonNavigator(context)
        mCommonNavigator?.isReselectWhenLayout = false
        mCommonNavigator?.isSkimOver = false
        mCommonNavigator?.isAdjustMode = true
        mCommonNavigator?.adapter = titleAdapter
        tab?.navigator = mCommonNavigator
        ViewPagerHelper.bind(tab, viewPager)

        // Must run after the adapters and navigator exist, because it fills the pager and updates
        // titles. It must also run before the listener wiring below, which needs the fragments and
        // iDataListener created here.
        initFragment()

        addText?.setOnClickListener {
            // Collects the picks in map iteration order; with no picks, the listener still gets an
            // empty list.
            val selectArray = arrayListOf<PersonalAtBean?>()
            selectMap.forEach {
                selectArray.add(it.value)
            }
            listener?.clickSend(selectArray)

            // The flags record which sources the picks came from: from 1 is the followers tab, 2
            // is following, 3 is rank. For example, picks with from 1 and 3 give if_follower and
            // if_contritor true and if_following false.
            var isFollowing = false
            var isFollower = false
            var isContritor = false
           selectMap.forEach { (t, u) ->
                val type = u.from
               when(type) {
                   1 -> {isFollower = true}
                   2 -> {isFollowing = true}
                   3 -> {isContritor = true}
               }
            }
            val params = HashMap<String, String>()
            params["num"]=(selectMap.size.toString())
            params["if_following"]=(if (isFollowing) "true" else "false")
            params["if_follower"]=(if (isFollower) "true" else "false")
            params["if_contritor"]=(if (isContritor) "true" else "false")

            // Closes without requiring saved state, so a tap that comes after the state is saved
            // does not throw.
            dismissAllowingStateLoss()
        }
        //点击回调
        val clickListner = object : IOnClickListener {
            override fun curChooseFollowItem(
                isSelected: Boolean,
                info: PersonalAtFollowBean?,
                followType: Int,
                callback: ((Boolean) -> Unit)?
            ) {

                // Null info or null data is ignored, leaving selectMap and both lists unchanged.
                info?: return
                val data = info.data ?:return

                // Maps the list type to the bean source: followType 0 (followers) becomes 1, and
                // any other value becomes 2.
                val fromType = if (followType == 0) {
                    1
                } else {
                    2
                }

                // Keys use the user id as text, so a user picked from two tabs is stored only
                // once.
                val selectKey = data.udbUserId.toString()
                if(isSelected) {
                    //新选中的
                    if (selectMap.size >= 15) {
                        // At the limit of 15 picks, a toast is shown, nothing is stored and the
                        // callback receives false; when a pick is accepted, the callback is not
                        // called.
                        ToastUtil.show(
                            ResourceUtils.getString(
                                context,
                                R.string.at_message_toast
                            ), 0
                        )
                        callback?.invoke(false)
                        return
                    }
                    // A null name is stored as an empty string.
                    selectMap[selectKey] = PersonalAtBean(data.udbUserId, data.name?: "", fromType)
                } else {
                    //删除选中的
                    if (selectMap.containsKey(selectKey)) {
                        // Removing a user who is not in the map leaves the map as it is, but the
                        // mirroring below still runs.
                        selectMap.remove(selectKey)
                    }
                }

                // sync the selection into the other list
                when (followType) {
                    0 -> { //粉丝
                        // A user can appear in both follow lists, so the pick is mirrored into the
                        // opposite list; the rank list is not updated from here.
                        followingFragment?.updateSelected(data.udbUserId, isSelected)
                    }
                    1 -> {//关注
                        followerFragment?.updateSelected(data.udbUserId, isSelected)
                    }
                }

            }

            override fun curChooseRankItem(isSelected: Boolean, info: PersonalAtRankBean?, callback: ((Boolean) -> Unit)?) {

                info?:return
                val data = info.data ?:return

                val selectKey = data.udbUserId.toString()
                if(isSelected) {
                    //新选中的
                    if (selectMap.size >= 15) {
                        ToastUtil.show(
                            ResourceUtils.getString(
                                context,
                                R.string.at_message_toast
                            ), 0
                        )
                        callback?.invoke(false)
                        return
                    }
                    // Rank picks use source 3 and take the nickName field instead of name.
                    selectMap[selectKey] = PersonalAtBean(data.udbUserId, data.nickName?: "", 3)
                } else {
                    //删除选中的
                    if (selectMap.containsKey(selectKey)) {
                        selectMap.remove(selectKey)
                    }
                }

                // Rank picks are mirrored into both follow lists, since the same user may appear
                // in either one.
                followingFragment?.updateSelected(data.udbUserId, isSelected)
                followerFragment?.updateSelected(data.udbUserId, isSelected)
            }

            // Both of these are no-ops here; the selection leaves the dialog through the outside
            // listener instead.
            override fun updateAdatper(position: Int) {

            }

            override fun clickSend(array: java.util.ArrayList<PersonalAtBean?>) {

            }
        }
        this.curListener = clickListner
        // The follower page gets the local object and the other pages get curListener, which holds
        // the same object after the assignment above. The rank page is null unless the user is a
        // logged-in anchor.
        followerFragment?.setListener(clickListner, iDataListener)
        followingFragment?.setListener(curListener, iDataListener)
        personalAtRankFragment?.setListener(curListener)
    }

    private fun initFragment() {
        // Both follow pages are built for the current user's udb id; the second argument, 0 or 1,
        // separates the followers page from the following page.
        followerFragment = PersonalPostAtFollowFragment.getInstance(
            UserMgr.getInstance().userUdbId,
                0
        )
        followingFragment = PersonalPostAtFollowFragment.getInstance(
            UserMgr.getInstance().userUdbId,
                1
        )
        // Page order fixes the tab indexes: 0 is followers, 1 is following, and 2 is rank when
        // that page is added.
        val list = mutableListOf<BaseFragmentKt>(followerFragment!!, followingFragment!!)
        if(UserMgr.getInstance().isLogged() && UserMgr.getInstance().isAnchor()) {
            personalAtRankFragment = PersonalAtRankFragment.getInstance(
                UserMgr.getInstance().userUdbId, UserMgr.getInstance().userId
            )
            list.add(personalAtRankFragment!!)
        }
        // Keeps every page's view alive while off screen, so updateSelected also reaches pages the
        // user is not viewing.
        viewPager?.offscreenPageLimit = list.size
        viewPagerAdapter?.setFragmentData(list)
        mCommonNavigator?.notifyDataSetChanged()
        // Titles start at zero counts until a response arrives through iDataListener.
        resetFollowNum()

        // Only the rank tab's title is set here, and its text has no count.
        if(list.size > 2) {
            titleAdapter?.updateTitle(rankTitle, 2)
        }
        // Created after the pages exist and before onActivityCreated passes it to the follow
        // pages; either callback updates both count titles.
        iDataListener = object : IDataListener {
            override fun followersNum(rsp: GetAnchorFollowOrFanListRsp?) {
                showMyFollowers(rsp)
            }

            override fun followNum(rsp: GetAnchorFollowOrFanListRsp?) {
                showFollowing(rsp)
            }
        }
    }

    /**
     * Fills the %s slot with the converted count and treats a null count as 0; an empty template
     * or any formatting failure gives an empty title.
     */
    private fun getTitle(originText: String?, num: Long?): String {
        return try {
            if (!TextUtils.isEmpty(originText)) {
                val convertViewerNum = NumberConvertUtil.convertViewerNum(num ?: 0L).toString()
                val format = String.format(originText!!, convertViewerNum)
                format
            } else {
                ""
            }
        } catch (t: Throwable) {
            ""
        }
    }

    private fun resetFollowNum() {
        followerNum = 0L
        followingNum = 0L
        titleAdapter?.updateTitle(getTitle(followerTitle, followerNum), 0)
        titleAdapter?.updateTitle(getTitle(followingTitle, followingNum), 1)
    }

    /**
     * Reads fanCount into the followers tab and subscribeCount into the following tab. A failure
     * partway through is swallowed and leaves the titles as they were, and a null response resets
     * both counts to zero.
     */
    fun showMyFollowers(rsp: GetAnchorFollowOrFanListRsp?) {
        if (rsp != null) {
            try {
                followerNum = rsp.fanCount as Long?
                followingNum = rsp.subscribeCount.toLong()
                titleAdapter?.updateTitle(getTitle(followerTitle, followerNum), 0)
                titleAdapter?.updateTitle(getTitle(followingTitle, followingNum), 1)
            } catch (t: Throwable) {
            }
            return
        }
        resetFollowNum()
    }

    /**
     * Does the same update as showMyFollowers, so a response from either list refreshes both
     * counts.
     */
    fun showFollowing(rsp: GetAnchorFollowOrFanListRsp?) {
        if (rsp != null) {
            try {
                followerNum = rsp.fanCount as Long?
                followingNum = rsp.subscribeCount.toLong()
                titleAdapter?.updateTitle(getTitle(followerTitle, followerNum), 0)
                titleAdapter?.updateTitle(getTitle(followingTitle, followingNum), 1)
            } catch (t: Throwable) {
            }
            return
        }
        resetFollowNum()
    }

    private fun isUserSelf(): Boolean {
        return udbUserId == UserMgr.getInstance().userUdbId
    }

    /**
     * Stores the outside listener and adds the dialog with a commit that tolerates state loss.
     * With a null manager nothing is shown and the listener is not stored, and any exception is
     * swallowed.
     */
    fun show(listener: IOnClickListener?, manager: FragmentManager?, tag: String?) {
        try {
            if (manager == null) {
                return
            }
            this.listener = listener
            val transaction = manager.beginTransaction()
            transaction?.add(this, tag)
            transaction?.commitAllowingStateLoss()
        } catch (t: Throwable) {
        }
    }

    /**
     * Sends every dismiss through dismissAllowingStateLoss and only prints any failure.
     */
    override fun dismiss() {
        kotlin.runCatching {
            dismissAllowingStateLoss()
        }.exceptionOrNull()?.printStackTrace()
    }

    interface IOnClickListener {
        fun updateAdatper(position: Int)
        fun clickSend(array: ArrayList<PersonalAtBean?>)
        /**
         * The callback receives false when a pick is refused.
         */
        fun curChooseFollowItem(isSelected: Boolean, info: PersonalAtFollowBean?,followType: Int, callback: ((Boolean) -> Unit)?)
        fun curChooseRankItem(isSelected: Boolean, info: PersonalAtRankBean?, callback: ((Boolean) -> Unit)?)
    }

    /**
     * Lets the follow pages pass list responses back, so the dialog can show the counts in the tab
     * titles.
     */
    interface IDataListener {
        fun followersNum(rsp: GetAnchorFollowOrFanListRsp?)
        fun followNum(rsp: GetAnchorFollowOrFanListRsp?)
    }

    companion object {

        const val TAG = "PersonalAtDialog"

        const val UDB_USER_ID = "udbUserId"

        /**
         * Stores the id under UDB_USER_ID, with a null id stored as 0.
         */
        fun newInstance(udbUserId: Long? = 0): PersonalAtDialog {
            val fragment = PersonalAtDialog()
            val bundle = Bundle()
            bundle.putLong(UDB_USER_ID, udbUserId ?: 0)
            fragment.arguments = bundle
            return fragment
        }
    }
}
