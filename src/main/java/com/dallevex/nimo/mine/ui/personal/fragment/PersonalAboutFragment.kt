/*
 * Shows the About tab of a user's personal page as one vertical RecyclerView whose HostAdapter
 * holds six section adapters: bio, achievements, gifts and badges, game channels, audio rooms and
 * social links. onCreate rebuilds the viewed user's ids from the arguments written by newInstance,
 * and initViewsAndEvents builds the adapters. On first visibility, initData starts fetches through
 * the activity-scoped PersonalViewModel and BadgeWallViewModel and routes each observed LiveData
 * result into its section. Channel data is held back until the user-card result has arrived.
 * Achievement clicks report events or open dialogs and pages through the IPersonal feature, and
 * needUpdate and updatePersonalUserInfoData re-run the fetches.
 */
package com.dallevex.nimo.mine.ui.personal.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dallevex.nimo.baseapi.manager.DataReportManager
import com.dallevex.nimo.commons.base.BaseDialogFragment
import com.dallevex.nimo.commons.base.BaseFragmentKt
import com.dallevex.nimo.commons.base.adapter.HostAdapter
import com.dallevex.nimo.homepage.data.PersonalUserInfoBean
import com.dallevex.nimo.impl.FeatureManager
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimo.mine.ui.personal.adapter.PersonalUserInfoAdapter
import com.dallevex.nimo.mine.ui.personal.adapter.UserAchievementAdapter
import com.dallevex.nimo.mine.ui.personal.adapter.UserAudioRoomAdapter
import com.dallevex.nimo.mine.ui.personal.adapter.UserAudioRoomItemAdapter
import com.dallevex.nimo.mine.ui.personal.adapter.UserChannelAdapter
import com.dallevex.nimo.mine.ui.personal.adapter.UserGiftAdapter
import com.dallevex.nimo.mine.ui.personal.adapter.UserSocialLinksAdapter
import com.dallevex.nimo.mine.ui.personal.bean.UserAchievementBean
import com.dallevex.nimo.mine.ui.personal.bean.UserGiftBean
import com.dallevex.nimo.mine.ui.personal.event.AnchorDescChangeEvent
import com.dallevex.nimo.mine.ui.personal.event.PersonalAchievementClickEvent
import com.dallevex.nimo.mine.ui.personal.iInterface.IPersonalAdapterClickListener
import com.dallevex.nimo.mine.ui.personal.module.PersonalViewModel
import com.dallevex.nimo.personal.util.PersonalDataReport
import com.dallevex.nimo.personal_impl.R
import com.dallevex.nimo.usercard.mvp.BadgeWallViewModel
import com.dallevex.nimo.utils.CommonViewUtil
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimo.view.IPersonal
import com.calnorel.wup.nimo_buss.GameListView
import com.calnorel.wup.nimo_buss.LiveRoomView
import com.calnorel.wup.userinfocard.CradPrivilegeInfo
import com.calnorel.wup.userinfocard.GetUserInfoCardRsp
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList
import java.util.HashMap

class PersonalAboutFragment : BaseFragmentKt() {

    companion object {

        const val TAG = "PersonalAboutFragment"
        const val PERSONAL_USER_INFO_UDBID = "personalUserUdbUserId"
        const val PERSONAL_USER_INFO_ROOMID = "personalUserRoomId"
        const val PERSONAL_USER_INFO_IS_FOLLOW = "personalUserIsFollow"
        const val PERSONAL_USER_INFO_TAB = "personalUserTab"

        /**
         * Packs the viewed user's ids, follow flag and tab into the arguments that onCreate reads
         * back. A null bean gives ids 0, follow false and tab "AboutPage", and ids of 0 later stop
         * updateData from fetching anything.
         */
        fun newInstance(bean: PersonalUserInfoBean?): PersonalAboutFragment {
            val fragment = PersonalAboutFragment()
            val bundle = Bundle()
            bundle.putLong(PERSONAL_USER_INFO_UDBID, bean?.udbUserId ?: 0)
            bundle.putLong(PERSONAL_USER_INFO_ROOMID, bean?.roomId ?: 0)
            bundle.putBoolean(PERSONAL_USER_INFO_IS_FOLLOW, bean?.isFollow ?: false)
            bundle.putString(PERSONAL_USER_INFO_TAB, bean?.currentTabPosition ?: "AboutPage")
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Resolved from FeatureManager in onCreate. Every navigation, dialog factory and config lookup
     * goes through it, so each of those steps is skipped when it is null.
     */
    var personalApi: IPersonal? = null
    /**
     * Rebuilt from the arguments in onCreate and changed in place by updatePersonalUserInfoData.
     * It stays null when the fragment has no arguments, and then every id read from it falls back
     * to 0.
     */
    var personalUserInfoData: PersonalUserInfoBean? = null
    private var userInfoAdapter: PersonalUserInfoAdapter? = null
    private var userAchievementAdapter: UserAchievementAdapter? = null
    private var userGiftAdapter: UserGiftAdapter? = null
    private var userChannelAdapter: UserChannelAdapter? = null
    private var userAudioRoomAdapter: UserAudioRoomAdapter? = null
    private var userSocialLinksAdapter: UserSocialLinksAdapter? = null
    private var adapter: HostAdapter? = null
    private var recyclerView: RecyclerView? = null
    private var personalViewModel: PersonalViewModel? = null
    private var badgeWallViewModel: BadgeWallViewModel? = null
    /**
     * Holds the last value from observeErrorCode and is reset to 0 before each fetch. needUpdate
     * retries only when it is 8 or more, because 8 shr 3 is 1 while 7 shr 3 is 0.
     */
    private var IS_DATA_ERROR = 0
    /**
     * Set once in onFirstUserVisible. Until then updateData does nothing, so calls from needUpdate
     * or updatePersonalUserInfoData before first visibility fetch nothing.
     */
    private var isFirstVisitable = false
    /**
     * Keeps the latest non-empty channel result so the user-card observer can show it if channel
     * data arrives first.
     */
    private var gameChannelDetail: GameListView? = null
    /**
     * Becomes true after the first user-card emission is processed. The channel observer only
     * pushes data to its adapter once this is set.
     */
    private var hasUserCardData: Boolean = false
    /**
     * Counts retries made by needUpdate, capped so at most three retries run (retryCount 0, 1 and
     * 2 pass the check).
     */
    private var retryCount = 0
    /**
     * Set to true only by updateConfig and reset to false only when the viewed card belongs to the
     * logged-in user. Otherwise the value lasts across later emissions.
     */
    private var isHideWealth = false

    /**
     * Runs after onCreate, so the adapters below receive the udbUserId already restored from the
     * arguments. Without a context the fragment builds no adapters, and each later adapter call is
     * skipped through its null-safe access.
     */
    override fun initViewsAndEvents() {
        context ?: return
        // Both view models are scoped to the activity, so they are shared with any other fragment
        // of the same activity that asks for them.
        personalViewModel = ViewModelProviders.of(requireActivity()).get(PersonalViewModel::class.java)
        badgeWallViewModel = ViewModelProviders.of(requireActivity()).get(BadgeWallViewModel::class.java)
        recyclerView = view?.findViewById(R.id.recyclerview)

        adapter = HostAdapter()
        userInfoAdapter = PersonalUserInfoAdapter(personalUserInfoData?.udbUserId ?: 0)
        // The context!! calls in this method rely on the null check at the top of the method.
        userAchievementAdapter = UserAchievementAdapter(context!!, object : IPersonalAdapterClickListener {
            override fun onClick(view: View, position: Int, type: Int, url: String, udbUserId: Long?, userId: Long?) {
                // Type 8 never reaches addSecondaryDialog. It opens its URL when one is present,
                // then reports a click with the level of the matching privilege entry.
                if (type == 8) {
                    if(!url.isNullOrEmpty()){
                        personalApi?.gotoWebActivity(requireActivity(), url, "")
                    }

                    val map = HashMap<String, String>()
                    map["scene_"] = "homepage"
                    var level = 0
                    // Reads the card held in the view model at click time. When several entries
                    // have iType 8, the last one's lValue wins. For example, an entry with lValue
                    // 3 gives level_ "3", and no such entry gives "0".
                    if (personalViewModel?.observeUserCardInfo?.value?.vPrivilegeInfo != null) {
                        personalViewModel?.observeUserCardInfo?.value?.vPrivilegeInfo?.map { it ->
                            if (it?.iType == 8) {
                                level = it.lValue.toInt()
                            }
                        }
                    }
                    map["level_"] = level.toString()
                    DataReportManager.getInstance().reportEvent("click/svip_entrance", map)
                    LogUtil.d("svip埋点 个人页点击，map:$map")
                } else {
                    // Ids passed by the adapter take precedence, and each falls back to the viewed
                    // user's id and then to 0.
                    addSecondaryDialog(PersonalAchievementClickEvent(type, url,
                            udbUserId ?: personalUserInfoData?.udbUserId ?: 0, userId
                                    ?: personalUserInfoData?.userId
                                    ?: 0))
                }
            }
        })
        userGiftAdapter = UserGiftAdapter(this)
        userChannelAdapter = UserChannelAdapter(context!!, personalUserInfoData?.udbUserId
                ?: 0)
        userSocialLinksAdapter = UserSocialLinksAdapter(context!!, personalUserInfoData?.udbUserId
                ?: 0)
        userAudioRoomAdapter = UserAudioRoomAdapter(context!!, personalUserInfoData?.udbUserId
                ?: 0, object : UserAudioRoomItemAdapter.IPersonalGoRoom {
            override fun onClick(position: Int, liveRoomView: LiveRoomView) {
                // Opens the voice room only while the fragment is attached to an activity.
                activity?.let { personalApi?.gotoVoiceLivingRoom(it, liveRoomView, "personal") }
            }
        })

        // The six section adapters are registered in this order. Every one was assigned just
        // above, so the non-null assertions hold here.
        adapter?.run {
            addSectionAdapter(userInfoAdapter!!)
            addSectionAdapter(userAchievementAdapter!!)
            addSectionAdapter(userGiftAdapter!!)
            addSectionAdapter(userChannelAdapter!!)
            addSectionAdapter(userAudioRoomAdapter!!)
            addSectionAdapter(userSocialLinksAdapter!!)
        }

        recyclerView?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView?.adapter = adapter
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.personal_about_fragment
    }

    override fun getLoadingTargetView(): View? {
        return view?.findViewById(com.dallevex.nimo.personal_impl.R.id.loading_layout)
    }

    /**
     * Lazy loading is enabled through isLazyLoad, so data loading starts here rather than when the
     * views are built.
     */
    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        LogUtil.d(TAG, "PersonalAboutFragment : onFirstUserVisible 1")
        isFirstVisitable = true
        initData()
    }

    /**
     * Starts the fetches first and then registers one observer per LiveData, each tied to this
     * fragment's lifecycle.
     */
    private fun initData() {
        updateData()
        personalViewModel?.observeUserCardInfo?.observe(this, Observer { rspGetUserCard ->
            try {
                // Any exception thrown in this block is logged, and the sections after the
                // failing step are not updated for this emission.
                if (rspGetUserCard == null) {
                    return@Observer
                }
                val vPrivilegeInfo = rspGetUserCard.vPrivilegeInfo
                // Achievements, the wealth-hiding config, the svip exposure report and the garage
                // list are updated only when the card carries a privilege list. The gift, bio,
                // channel and social sections below run on every emission.
                if (vPrivilegeInfo != null) {
                    updateConfig(rspGetUserCard)
                    val userAchievementBean = UserAchievementBean()
                    userAchievementBean.clickUserInfo = rspGetUserCard.tClickedInfo
                    userAchievementBean.mDetailList = vPrivilegeInfo

                    var isMySelf = false
                    if (UserMgr.getInstance().isLogged && UserMgr.getInstance().userInfo != null) {
                        val myUdbId = UserMgr.getInstance().userInfo.udbUserId
                        // A missing tClickedInfo compares as 0, which counts as "not myself"
                        // whenever the logged-in udbUserId is nonzero.
                        isMySelf = myUdbId != null && (rspGetUserCard.tClickedInfo?.lUDBId ?: 0L) == myUdbId
                    }
                    LogUtil.i(TAG, "PersonalAboutFragment : initData isMySelf: $isMySelf")
                    // On the user's own page, wealth is always shown, overriding what updateConfig
                    // may have set.
                    if (isMySelf){
                        isHideWealth = false
                    }
                    userAchievementBean.isHideWealth = isHideWealth
                    userAchievementAdapter?.setContentData(arrayListOf(userAchievementBean))

                    // Reports an exposure once for each emission whose privilege list has an iType
                    // 8 entry. The level is picked the same way as in the click handler.
                    if (isContainsSVip(vPrivilegeInfo)) {

                        val map = HashMap<String, String>()
                        map["scene_"] = "homepage"
                        var level = 0
                        if (rspGetUserCard.vPrivilegeInfo != null) {
                            rspGetUserCard.vPrivilegeInfo.map {
                                if (it?.iType == 8) {
                                    level = it.lValue.toInt()
                                }
                            }
                        }
                        map["level_"] = level.toString()
                        DataReportManager.getInstance().reportEvent("show/svip_entrance", map)
                        LogUtil.d("svip埋点 个人页曝光，map:$map")
                    }
                    userGiftAdapter?.updateGarageList(rspGetUserCard.tEffectWallOverview)

                }

                val userGiftBean = UserGiftBean()
                userGiftBean.mDetailList = rspGetUserCard.vDecorationLightUpRecord
                userGiftBean.mGiftWallList = rspGetUserCard.vGiftLightUpRecord
                userGiftBean.clickUserInfo = rspGetUserCard.tClickedInfo
                // The card's total counts are narrowed with toInt before they are stored in the
                // bean.
                userGiftBean.lightGiftCount = rspGetUserCard.iTotalGiftCount.toInt()
                userGiftBean.availableTotalGiftCount = rspGetUserCard.iAvailableTotalGiftCount
                userGiftBean.lightMedalCount = rspGetUserCard.iTotalDecorationCount.toInt()
                userGiftAdapter?.setContentData(arrayListOf(userGiftBean))

                val bio = rspGetUserCard.tClickedInfo?.sBio ?: ""
                // The bio is shown unless it is empty or exactly one space. For example, " "
                // clears the section while "  " (two spaces) is still shown.
                if (bio.isNotEmpty() && !(bio.length == 1 && bio == " ")) {
                    userInfoAdapter?.setContentData(arrayListOf(bio))
                } else {
                    userInfoAdapter?.clear()
                }

                hasUserCardData = true
                // Shows channel data that arrived before this card. Later channel results are
                // pushed directly by their own observer.
                gameChannelDetail?.let {
                    userChannelAdapter?.setContentData(arrayListOf(it))
                    PersonalDataReport.categoryReport("sys/pageshow/porfile/category", personalUserInfoData?.udbUserId
                            ?: 0, UserMgr.getInstance().userUdbId, Pair("categories", "${it.gameDetailList?.size ?: "0"}"))
                }

                val socialLinks = rspGetUserCard.vSocialLink
                val iClickedHasFansGroup = rspGetUserCard.iClickedHasFansGroup
                // True only when the viewed user has a fans group and iInFansGroup is 0.
                val isInFansGroup = iClickedHasFansGroup == 1 && rspGetUserCard.iInFansGroup == 0

                // When the viewed user has no fans group, the social section is cleared even if
                // links exist.
                if(iClickedHasFansGroup == 0){
                    userSocialLinksAdapter?.clear()
                }else{
                    var isSelf = false
                    personalUserInfoData?.let {
                        // The page counts as the user's own when the logged-in udbId equals the
                        // viewed udbUserId.
                        if (UserMgr.getInstance().userUdbId == it.udbUserId) {
                            isSelf = true
                        }
                    }

                    // Despite its name, this is true when socialLinks is non-null and has at least
                    // one entry.
                    val isEmpty = !(null == socialLinks || socialLinks.isEmpty())
                    if (isSelf) {
                        if(isEmpty){
                            userSocialLinksAdapter?.updateData(true) {}
                            userSocialLinksAdapter?.setContentData(arrayListOf(socialLinks))
                        }else{
                            userSocialLinksAdapter?.clear()
                        }

                    } else {
                        if(isInFansGroup){
                            // In this branch updateData(false) only receives a callback, and no
                            // content list is set here. The callback opens the class named by
                            // getPages("LIVING_ROOM") for the viewed room and anchor with the fan
                            // dialog flag set. It does nothing if either the bean or that page
                            // name is null.
                            userSocialLinksAdapter?.updateData(false) {
                                personalUserInfoData?.let {
                                    personalApi?.apply {
                                        getPages("LIVING_ROOM")?.let { ip ->
                                            Intent().apply {
                                                setClassName(requireActivity(), ip)
                                                val bundle = Bundle().apply {
                                                    putString("from", "personal")
                                                    putLong("roomId", it.roomId)
                                                    putLong("anchorId", it.udbUserId)
                                                    putBoolean("living_room_fan_dialog_open", true)
                                                }
                                                this.putExtras(bundle)
                                                gotoLivingRoom(requireActivity(), this)
                                            }
                                        }
                                    }
                                }

                            }

                        }else{
                            if(isEmpty){
                                userSocialLinksAdapter?.updateData(true) {}
                                userSocialLinksAdapter?.setContentData(arrayListOf(socialLinks))
                            }else{
                                userSocialLinksAdapter?.clear()
                            }
                        }

                    }
                }



            } catch (ex: Throwable) {
                LogUtil.e(TAG, "PersonalAboutFragment : observeUserCardInfo error : ${ex.message}")

            }

        })

        // Forwards each non-null badge wall result to the gift section.
        badgeWallViewModel?.observeBadgeWallResult?.observe(this, Observer {
            if (it != null) {
                userGiftAdapter?.updateBadgeWall(it)
            }
        })

        personalViewModel?.observeUserGameChannel?.observe(this, Observer {
            if (null != it) {
                // Null or empty channel lists are ignored, so an earlier non-empty result stays
                // stored and shown.
                if ((it.gameDetailList?.size ?: 0) > 0) {
                    gameChannelDetail = it
                    // Pushed only once card data has been handled. Before that, the card observer
                    // shows the stored value when it runs.
                    if (hasUserCardData) {
                        userChannelAdapter?.setContentData(arrayListOf(it))
                    }
                }
            }

        })

        personalViewModel?.getUserRoomListRsp?.observe(this, Observer {
            if (null != it) {
                // Empty or null room lists leave the section as it was and do not clear it.
                if ((it.vRoomList?.size ?: 0) > 0) {
                    userAudioRoomAdapter?.setContentData(arrayListOf(it.vRoomList))
                }

            }
        })

        // Records the error value used by needUpdate. The value is overwritten on every emission,
        // and updateData resets it to 0.
        personalViewModel?.observeErrorCode?.observe(this, Observer {
            IS_DATA_ERROR = it
            LogUtil.d(TAG, "PersonalAboutFragment : initData IS_DATA_ERROR : $IS_DATA_ERROR")
        })

    }

    /**
     * Returns true when any privilege entry has iType 8. An empty list gives false.
     */
    private fun isContainsSVip(info: ArrayList<CradPrivilegeInfo>): Boolean {
        for (it in info) {
            if (it.iType == 8) {
                return true
            }
        }
        return false
    }


    /**
     * Does nothing for an invalid or detached activity or a null event. Exceptions raised while
     * opening a dialog are caught and dropped silently.
     */
    fun addSecondaryDialog(event: PersonalAchievementClickEvent?) {
        if (CommonViewUtil.isInvalidActivity(activity) || !isAdded || null == event) {
            return
        }
        try {
            val url = event.url
            val fm = requireActivity().supportFragmentManager
            // Event ids of 0 or less fall back to the viewed user's ids, then to 0.
            val sourceUdbId = if (event.udbUserId > 0) event.udbUserId else personalUserInfoData?.udbUserId
            ?: 0
            val sourceUserId = if (event.userId > 0) event.userId else personalUserInfoData?.userId
            ?: 0
            val type = event.type
            // Types 1, 4, 5 and 6 add the same web dialog under different tags, 2 and 3 open the
            // anchor info dialog, and 7 opens a web activity. Any other type does nothing.
            when (type) {
                1 -> {
                    val fragment = personalApi?.getLivingWebViewDialogFactory("LivingRoomSubscriptionFragment", url, false, true, true)
                    if (fragment != null) {
                        // commitAllowingStateLoss lets the dialog be added even after the activity
                        // state has been saved, at the cost of losing the transaction if that
                        // state is later restored.
                        fm.beginTransaction().add(fragment, "ROYAL").commitAllowingStateLoss()
                    }
                }
                2 -> {
                    livingShowAnchorInfoDialog(sourceUserId, sourceUdbId)
                }
                3 -> {
                    livingShowAnchorInfoDialog(sourceUserId, sourceUdbId)
                }
                4 -> {
                    val fragment = personalApi?.getLivingWebViewDialogFactory("LivingRoomSubscriptionFragment", url, false, true, true)
                    if (fragment != null) {
                        fm.beginTransaction().add(fragment, "STREAMER_LEVEL").commitAllowingStateLoss()
                    }
                }
                5 -> {
                    val fragment = personalApi?.getLivingWebViewDialogFactory("LivingRoomSubscriptionFragment", url, false, true, true)
                    if (fragment != null) {
                        fm.beginTransaction().add(fragment, "WEALTH").commitAllowingStateLoss()
                    }
                }
                6 -> {
                    LogUtil.e("Xel.TAG_FAMILY", url)
                    val fragment = personalApi?.getLivingWebViewDialogFactory("LivingRoomSubscriptionFragment", url, false, true, true)
                    if (fragment == null) {
                        return
                    }
                    fm.beginTransaction().add(fragment, "").commitAllowingStateLoss()
                }
                7 -> {
                    personalApi?.gotoWebActivity(requireContext(), url, "")
                }
            }
        } catch (e: Throwable) {}

    }

    /**
     * Re-runs the fetches only when the last error value is 8 or more and fewer than three retries
     * have run. For example, an error value of 12 with retryCount 0 retries, while a value of 4
     * never does.
     */
    fun needUpdate() {
        LogUtil.d("PersonalVideoFragment", "PersonalActivity PersonalAboutFragment : needUpdate IS_DATA_ERROR : ${(IS_DATA_ERROR shr 3)}, maxError : ${1}, retryCount : $retryCount")

        if ((IS_DATA_ERROR shr 3) >= 1 && retryCount <= 2) {
            retryCount++
            updateData()
        }
    }

    private fun updateData() {
        // Clearing the error before fetching lets needUpdate judge only errors from this round.
        IS_DATA_ERROR = 0
        // Needs first visibility and nonzero udbId and roomId. If any of these is missing, nothing
        // is fetched, although the error value is still cleared.
        if (isFirstVisitable && (personalUserInfoData?.udbUserId ?: 0L) != 0L && (personalUserInfoData?.roomId ?: 0L) != 0L) {
            personalViewModel?.getGameChannel(personalUserInfoData?.udbUserId
                    ?: 0, personalUserInfoData?.roomId ?: 0)
            LogUtil.i(TAG, "PersonalAboutFragment : channel updateData udbId : ${personalUserInfoData?.udbUserId
                    ?: 0}" + ", roomId:${personalUserInfoData?.roomId ?: 0}")
            // Requests the audio room list with the arguments 0 and 20. Its result arrives through
            // getUserRoomListRsp.
            personalViewModel?.getUserAudioRoomList(personalUserInfoData?.udbUserId
                    ?: 0, 0, 20)

            badgeWallViewModel?.getBadgeWallEntry(personalUserInfoData?.udbUserId ?: 0)
        }
    }

    /**
     * Copies the new values into the existing bean only when both the bean and the argument are
     * non-null. A refetch runs only when roomId changes, so a change of udbUserId alone does not
     * reload any section.
     */
    fun updatePersonalUserInfoData(bean: PersonalUserInfoBean?) {
        try {
            IS_DATA_ERROR = 0
            var needUpdateData = false
            personalUserInfoData?.let {
                bean?.let { bean ->
                    it.udbUserId = bean.udbUserId
                    it.isFollow = bean.isFollow
                    if (it.roomId != bean.roomId) {
                        needUpdateData = true
                    }
                    it.roomId = bean.roomId
                    it.currentTabPosition = bean.currentTabPosition
                }
            }
            if (needUpdateData) {
                updateData()
                LogUtil.i(TAG, "PersonalAboutFragment : channel updatePersonalUserInfoData udbId : ${personalUserInfoData?.udbUserId
                        ?: 0}" + ", roomId:${personalUserInfoData?.roomId ?: 0}")
            }
        } catch (e: Throwable) {

        }

    }

    /**
     * Shows the info dialog in childFragmentManager, tagged with the ANCHOR_FAN_DETAIL page name.
     * It does so only when the factory returns a BaseDialogFragment that agrees to show for this
     * activity.
     */
    private fun livingShowAnchorInfoDialog(udbId: Long, anchorId: Long) {

        if (CommonViewUtil.isInvalidActivity(activity)) {
            return
        }

        val bundle = Bundle().apply {
            putLong("roomId", udbId)
            putLong("anchorId", anchorId)
            putBoolean("isDifRoom", true)
            putString("from", "from_personal")

        }

        val fragment = personalApi?.getLivingWebViewDialogFactory("UserInfoDetailDialog", "", false, false, false, bundle)
        if (fragment is BaseDialogFragment) {
            if (fragment.shouldExecuteFragmentForDialogActions(activity)) {
                val pages = personalApi?.getPages("ANCHOR_FAN_DETAIL")
                fragment.show(childFragmentManager, pages)
            }
        }
    }

    /**
     * Runs on the main thread because isBindEventBusHere returns true, which registers this
     * fragment with the event bus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAnchorDesEvent(event: AnchorDescChangeEvent?) {
        if (CommonViewUtil.isInvalidActivity(activity) || !isAdded || null == event) {
            return
        }

        try {
            // Only applies on the logged-in user's own page. Descriptions for other users' pages
            // are ignored.
            if (UserMgr.getInstance().userUdbId != personalUserInfoData?.udbUserId ?: 0) {
                return
            }
            var isUpdate = false
            // Shows the description unless it is null, empty or a single space. In every other
            // case the bio section ends up cleared.
            if (null != userInfoAdapter && null != event.des) {
                if (!(event.des.isNullOrEmpty()) && !(event.des?.length == 1 && event.des == " ")) {
                    userInfoAdapter?.let {
                        it.setContentData(arrayListOf(event.des ?: ""))
                        isUpdate = true
                    }

                } else {
                    userInfoAdapter?.let {
                        it.clear()
                        isUpdate = true
                    }
                }
            }

            if (!isUpdate) {
                userInfoAdapter?.clear()
            }

        } catch (e: Throwable) {

        }
    }

    /**
     * Sets isHideWealth when the card's switch config maps the key named by KEY_HIDDEN_WEALTH to
     * 1. It never sets the flag back to false, and it returns early when the card has no
     * tClickedInfo.
     */
    private fun updateConfig(getUserCardRsp: GetUserInfoCardRsp?) {
        if (getUserCardRsp == null || getUserCardRsp.tClickedInfo == null) {
            return
        }

        val config = getUserCardRsp.mSwitchConfig
        val configHidden = personalApi?.getStringValue("KEY_HIDDEN_WEALTH")
        if (configHidden != null && config.containsKey(configHidden) && config[configHidden] == 1) {
            isHideWealth = true
        }
    }

    /**
     * Restores the viewed user's ids, follow flag and tab from the arguments before any view is
     * built. A missing tab falls back to "AboutPage".
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        personalApi = FeatureManager.getFeature(IPersonal::class.java)

        val b = arguments

        if (b != null) {
            personalUserInfoData = PersonalUserInfoBean()
            val udbId = b.getLong(PERSONAL_USER_INFO_UDBID)
            val roomId = b.getLong(PERSONAL_USER_INFO_ROOMID)
            val isFollow = b.getBoolean(PERSONAL_USER_INFO_IS_FOLLOW)
            val tab = b.getString(PERSONAL_USER_INFO_TAB)

            personalUserInfoData?.apply {
                this.udbUserId = udbId
                this.roomId = roomId
                this.isFollow = isFollow
                this.currentTabPosition = tab ?: "AboutPage"
            }

        }

    }

    /**
     * Returning true makes loading wait for onFirstUserVisible instead of starting when the views
     * are created.
     */
    override fun isLazyLoad(): Boolean {
        return true
    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }
}
