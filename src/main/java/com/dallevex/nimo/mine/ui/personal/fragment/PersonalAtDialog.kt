/*
 * Shows a bottom sheet where the user picks up to 15 accounts to mention, from follower and
 * following tabs and, for a logged-in anchor, a weekly rank tab. onCreateView caches the views.
 * onActivityCreated sets up the pager, tab indicator and title adapter, then calls initFragment,
 * which builds the pages and the data callback, and only then hands the callbacks to each page.
 * Each page reports picks through curListener into selectMap, which also mirrors each choice into
 * the follow pages, and the follow pages report counts through iDataListener to refresh the tab
 * titles. The confirm button passes the selection to the listener given to show, sends an
 * analytics event and closes the dialog.
 */
package com.dallevex.nimo.mine.ui.personal.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager

import com.dallevex.nimo.baseapi.manager.DataReportManager
import com.dallevex.nimo.commons.base.BaseDialogFragment
import com.dallevex.nimo.commons.base.BaseFragmentKt
import com.dallevex.nimo.commons.utils.transformParams
import com.dallevex.nimo.commons.views.widget.titlendicator.MagicIndicator
import com.dallevex.nimo.commons.views.widget.titlendicator.ViewPagerHelper
import com.dallevex.nimo.commons.views.widget.titlendicator.buildins.commonnavigator.CommonNavigator
import com.dallevex.nimo.homepage.util.NumberConvertUtil
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimo.mine.ui.personal.adapter.PersonalFollowPagerTitleAdapter
import com.dallevex.nimo.mine.ui.personal.adapter.PersonalViewAdapter
import com.dallevex.nimo.mine.ui.personal.bean.PersonalAtRankBean
import com.dallevex.nimo.personal_impl.R
import com.dallevex.nimo.repository.mine.bean.PersonalAtBeanForSdk
import com.dallevex.nimo.repository.mine.bean.PersonalAtFollowBeanForSdk
import com.dallevex.nimo.utils.ResourceUtils
import com.dallevex.nimo.utils.ToastUtil
import com.calnorel.wup.nimo_buss.GetAnchorFollowOrFanListRsp

class PersonalAtDialog : BaseDialogFragment() {

    private var udbUserId: Long = 0

    /**
     * Tab title templates: getTitle fills the %s with the formatted count, so the follower tab
     * reads as its label followed by the count in brackets.
     */
    private var followerTitle: String = ResourceUtils.getString(R.string.user_followlist_followerslist) + " (%s)"
    private var followingTitle: String = ResourceUtils.getString(R.string.user_followlist_followinglist) + " (%s)"
    private var rankTitle: String = ResourceUtils.getString(R.string.leaderboard_week)

    /**
     * Counts shown on tabs 0 and 1. resetFollowNum sets them to 0, and each follow-list response
     * overwrites them.
     */
    private var followerNum: Long? = 0L
    private var followingNum: Long? = 0L

    /**
     * listener belongs to the caller, is set in show, and only hears about the final send.
     * curListener handles each pick coming from the pages.
     */
    private var listener: IOnClickListener? = null
    private var curListener: IOnClickListener? = null
    private var iDataListener: IDataListener? = null

    private var followerFragment: PersonalPostAtFollowFragment? = null
    private var followingFragment: PersonalPostAtFollowFragment? = null
    private var personalAtRankFragment: PersonalAtRankFragment? = null

    /**
     * Selected users, keyed by udbUserId as a string. A user picked in two tabs is held once, and
     * the later pick's source replaces the earlier one. The map keeps insertion order, so the sent
     * list follows first-pick order. The choose callbacks cap it at 15 entries.
     */
    private var selectMap = mutableMapOf<String, PersonalAtBeanForSdk>()

    /**
     * Puts the count, passed through NumberConvertUtil.convertViewerNum with null treated as 0, in
     * place of %s. Returns an empty string for an empty title, or when formatting throws, because
     * runCatching swallows the error.
     */
    private fun getTitle(title: String, num: Long?):String {
        runCatching {
            if (!TextUtils.isEmpty(title)) {
                return String.format(title, NumberConvertUtil.convertViewerNum(
                    num ?: 0L
                ))
            }
        }
        return ""
    }


    /**
     * Must run after onActivityCreated has created viewPagerAdapter, titleAdapter and
     * mCommonNavigator, and before setListener is called on the pages, because it creates the
     * pages and the iDataListener they receive.
     */
    private fun initFragment() {
        val fragmentList = mutableListOf<BaseFragmentKt>()

        // Both lists load the logged-in user's udbUserId. followerFragment is built with 0 and
        // followingFragment with 1 as the second argument.
        followerFragment = PersonalPostAtFollowFragment.getInstance(UserMgr.getInstance().userUdbId, 0)
        followingFragment = PersonalPostAtFollowFragment.getInstance(UserMgr.getInstance().userUdbId, 1)

        fragmentList.add(followerFragment!!)
        fragmentList.add(followingFragment!!)



        // The rank page exists only for a logged-in anchor. This matches the flag given to
        // PersonalFollowPagerTitleAdapter, so the pager has either 2 or 3 pages.
        if (UserMgr.getInstance().isLogged && UserMgr.getInstance().isAnchor) {
            personalAtRankFragment = PersonalAtRankFragment.getInstance(UserMgr.getInstance().userUdbId,
                UserMgr.getInstance().userId)
            fragmentList.add(personalAtRankFragment!!)
        }


        // Sets the limit to the page count, so no page is destroyed while the user swipes between
        // tabs.
        viewPager?.offscreenPageLimit = fragmentList.size
        viewPagerAdapter?.setFragmentData(fragmentList)
        mCommonNavigator?.notifyDataSetChanged()


        resetFollowNum()
        // Index 2 exists only when the rank page was added.
        if (fragmentList.size > 2) {
            titleAdapter?.updateTitle(rankTitle, 2)
        }

        // Both callbacks behave the same way: either response refreshes both counts.
        iDataListener = object : IDataListener {
            override fun followersNum(rsp: GetAnchorFollowOrFanListRsp) {
                showMyFollowers(rsp)
            }

            override fun followNum(rsp: GetAnchorFollowOrFanListRsp) {
                showFollowing(rsp)
            }

        }
    }

    private fun isUserSelf(): Boolean {
        return udbUserId.equals(UserMgr.getInstance().userUdbId)
    }

    private fun resetFollowNum() {
        followerNum = 0L
        followingNum = 0L
        titleAdapter?.updateTitle(getTitle(followerTitle, followerNum), 0)
        titleAdapter?.updateTitle(getTitle(followingTitle, followingNum), 1)
    }

    private var contentView: View? = null

    private var viewPagerAdapter: PersonalViewAdapter? = null

    private var titleAdapter: PersonalFollowPagerTitleAdapter? = null

    /**
     * Every dismiss goes through dismissAllowingStateLoss, so closing after the state is saved
     * does not throw for state loss. Any other error is only printed.
     */
    override fun dismiss() {
        try {
            dismissAllowingStateLoss()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    companion object {
        //参数列表
        const val TAG = "PersonalAtDialog"
        const val UDB_USER_ID = "udbUserId"

        //生成PersonalAtDialog的实例
        fun newInstance(udbUserId: Long? = 0L): PersonalAtDialog {
            //创建Fragment对象
            val fragment = PersonalAtDialog()

            //打包参数
            val args = Bundle()
            // A null id is stored as 0.
            args.putLong(UDB_USER_ID, udbUserId ?: 0)
            //把参数传给Fragment
            fragment.arguments = args
            return fragment
        }
    }

    override fun initDialogParam(window: Window?) {
        if (window != null) {
            runCatching {
                // Anchors the window to the bottom at full width and content height. Any error
                // from transformParams is ignored.
                window.transformParams(0.3f, Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, null)
            }
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        // Pages are added as child fragments of this dialog, so they follow its lifecycle.
        viewPagerAdapter = PersonalViewAdapter(childFragmentManager)

        viewPager?.adapter = viewPagerAdapter

        // The last argument tells the title adapter whether the rank tab exists. It must match the
        // condition used in initFragment.
        titleAdapter = PersonalFollowPagerTitleAdapter(viewPager, viewPagerAdapter,
            UserMgr.getInstance().isLogged && UserMgr.getInstance().isAnchor)

        mCommonNavigator = CommonNavigator(context)
        mCommonNavigator?.setReselectWhenLayout(false)
        mCommonNavigator?.isSkimOver = false
        mCommonNavigator?.isAdjustMode = true
        mCommonNavigator?.adapter = titleAdapter
        tab?.setNavigator(mCommonNavigator)
        // Links the indicator to the pager, so page changes move the indicator.
        ViewPagerHelper.bind(tab, viewPager)

        initFragment()

        addText?.setOnClickListener {

            // Copies the selections, in insertion order, for the caller's clickSend.
            val atList = ArrayList<PersonalAtBeanForSdk>()
            selectMap.toList().forEach {
                atList.add(it.second)
            }


            listener?.clickSend(atList)

            // Flags for the report: from value 1 marks follower, 2 marks following and 3 marks the
            // rank page. Any other value sets no flag.
            var ifFollowing = false
            var ifFollower = false
            var ifContritor = false

            selectMap.toList().forEach {
                val udbUserId = it.first
                val type = it.second.from
                when (type) {
                    1 -> {
                        ifFollower = true
                    }
                    2 -> {
                        ifFollowing = true
                    }
                    3 -> {
                        ifContritor = true
                    }
                }
            }

            val reportMap = HashMap<String, String>()
            // num counts distinct users, because selectMap holds one entry per udbUserId.
            reportMap["num"] = selectMap.size.toString()
            reportMap["if_following"] = if (ifFollowing) "true" else "false"
            reportMap["if_follower"] = if (ifFollower) "true" else "false"
            reportMap["if_contritor"] = if (ifContritor) "true" else "false"

            DataReportManager.getInstance().reportEvent("usr/click/post_at_contact_confirm_button", reportMap)


            // The dialog closes only after the caller has received the list and the event has been
            // reported.
            dismissAllowingStateLoss()
        }


        curListener = object :IOnClickListener{
            // Handles a pick in a follow list. Type 0 is recorded with from 1 and mirrored into
            // followingFragment. Type 1 is recorded with from 2 and mirrored into
            // followerFragment. A null item or a null item.data does nothing.
            override fun curChooseFollowItem(isSelect:Boolean, item: PersonalAtFollowBeanForSdk?, type: Int, listener:((Boolean)->Unit)?) {
                item?.let {
                    it.data?.let { user ->
                        val from = if (type == 0) 1 else 2
                        val key = user.udbUserId.toString()
                        if (isSelect) {
                            // At 15 entries any further select is refused, even for a user already
                            // in the map. listener(false) tells the page the pick was refused, and
                            // the return leaves the whole method, so no page is updated.
                            if (selectMap.size >= 15) {
                                ToastUtil.show(
                                    ResourceUtils.getString(R.string.at_message_toast), Toast.LENGTH_SHORT)
                                listener?.invoke(false)
                                return
                            }

                            selectMap[key] = PersonalAtBeanForSdk(
                                user.udbUserId,
                                user.name ?: "", from)
                        } else {
                            // Deselecting a user who is not in the map changes nothing here, but
                            // the mirror update below still runs.
                            if (selectMap.containsKey(key)) {
                                selectMap.remove(key)
                            }
                        }
                        // Mirrors the choice into the other follow list, so a user listed in both
                        // gets the same selected state.
                        when (type) {
                            0 -> {
                                followingFragment?.updateSelected(user.udbUserId, isSelect)
                            }
                            1 -> {
                                followerFragment?.updateSelected(user.udbUserId,isSelect)

                            }
                            else -> {}
                        }
                    }
                }

            }

            // Rank picks are recorded with from 3 and mirrored into both follow lists, but the
            // rank page itself is not updated here. The same 15-entry cap and early return apply
            // as for follow picks.
            override fun curChooseRankItem(isSelect:Boolean, info: PersonalAtRankBean?, listener: ((Boolean) -> Unit)?) {
                info?.let {
                    it.data?.let { user ->
                        val key = user.udbUserId.toString()
                        if (isSelect) {
                            if (selectMap.size >= 15) {
                                ToastUtil.show(
                                    ResourceUtils.getString(R.string.at_message_toast), Toast.LENGTH_SHORT)
                                listener?.invoke(false)
                                return
                            }

                            selectMap[key] = PersonalAtBeanForSdk(
                                user.udbUserId,
                                user.nickName ?: "", 3)

                        } else {
                            if (selectMap.containsKey(key)) {
                                selectMap.remove(key)
                            }
                        }
                        followingFragment?.updateSelected(user.udbUserId, isSelect)
                        followerFragment?.updateSelected(user.udbUserId, isSelect)
                    }
                }
            }

            // Sending goes to the caller's listener rather than this one, so these two methods
            // stay empty.
            override fun clickSend(atList: ArrayList<PersonalAtBeanForSdk>) {
            }

            override fun updateAdatper(position: Int) {
            }
        }


        // curListener and iDataListener are non-null at this point, because they were created
        // above and in initFragment.
        followerFragment?.setListener(curListener ,iDataListener)
        followingFragment?.setListener(curListener, iDataListener)
        personalAtRankFragment?.setListener(curListener)
    }

    private var mCommonNavigator: CommonNavigator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Removes the title bar and applies the dialog style.
        setStyle(STYLE_NO_TITLE, R.style.Dialog_DatePicker)
        arguments?.let {
            runCatching {
            }
        }
    }

    override fun onCreateView (inflater: LayoutInflater, container: ViewGroup?,
                               savedInstanceState: Bundle?): View? {
        // Inflated without a parent. The view fields set here are read in onActivityCreated, which
        // the fragment lifecycle runs after this method.
        contentView = LayoutInflater.from(context).inflate(R.layout.fragment_at_user_dialog, null, false)

        addText = contentView?.findViewById(R.id.add_text)
        tab = contentView?.findViewById(R.id.tab)
        viewPager = contentView?.findViewById(R.id.view_pager)

        return contentView
    }

    private var addText: TextView? = null
    private var tab: MagicIndicator? = null
    private var viewPager: ViewPager? = null

    /**
     * Stores the send listener and adds the dialog using commitAllowingStateLoss. With a null
     * fragmentManager nothing happens and the listener is not stored. Errors in the transaction
     * are ignored.
     */
    fun show(listener: IOnClickListener?, fragmentManager: FragmentManager?, tag: String?) {
        fragmentManager?.apply {
            runCatching {
                this@PersonalAtDialog.listener = listener
                val transaction = beginTransaction()
                transaction?.add(this@PersonalAtDialog, tag)
                transaction?.commitAllowingStateLoss()
            }
        }
    }


    /**
     * subscribeCount feeds the following tab and fanCount feeds the follower tab. A null response
     * shows 0 on both. showMyFollowers does exactly the same.
     */
    fun showFollowing(rsp: GetAnchorFollowOrFanListRsp?) {
        rsp?.let {
            runCatching {
                followingNum = it.subscribeCount.toLong()
                followerNum = it.fanCount
                titleAdapter?.updateTitle(getTitle(followerTitle, followerNum), 0)
                titleAdapter?.updateTitle(getTitle(followingTitle, followingNum), 1)
            }
        } ?: resetFollowNum()
    }

    fun showMyFollowers(rsp: GetAnchorFollowOrFanListRsp?) {
        rsp?.let {
            runCatching {
                followingNum = it.subscribeCount.toLong()
                followerNum = it.fanCount
                titleAdapter?.updateTitle(getTitle(followerTitle, followerNum), 0)
                titleAdapter?.updateTitle(getTitle(followingTitle, followingNum), 1)
            }
        } ?: resetFollowNum()
    }

    /**
     * The caller implements this for clickSend, and curListener implements it for picks coming
     * from the pages. The Boolean callback receives false when a pick is refused.
     */
    interface IOnClickListener {
        fun clickSend(users: ArrayList<PersonalAtBeanForSdk>)
        fun curChooseFollowItem(isSelect:Boolean, item: PersonalAtFollowBeanForSdk?, type: Int, listener: ((Boolean) -> Unit)?)
        fun curChooseRankItem(isSelect:Boolean, info: PersonalAtRankBean?, listener: ((Boolean) -> Unit)?)
        fun updateAdatper(type: Int)
    }

    /**
     * Lets the follow pages pass their list responses back so the tab counts can update.
     */
    interface IDataListener {
        fun followersNum(rsp: GetAnchorFollowOrFanListRsp)
        fun followNum(rsp: GetAnchorFollowOrFanListRsp)
    }
}
