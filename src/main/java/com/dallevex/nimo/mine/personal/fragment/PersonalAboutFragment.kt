/*
 * Shows the about tab of a personal profile as one vertical RecyclerView. A HostAdapter in it
 * stacks six section adapters: bio text, achievements, gift wall, game channel, audio rooms and
 * social links. User ids come from the arguments that newInstance writes and onCreate reads, and
 * initViewsAndEvents builds the adapters from them. The first time the page becomes visible,
 * initData requests data through activity-scoped view models and observes their LiveData.
 * Card-info results fill most sections, while channel, badge-wall and audio-room results arrive
 * separately and are merged in; needUpdate, updatePersonalUserInfoData and EventBus events trigger
 * re-requests, dialogs or bio refreshes.
 */
package com.dallevex.nimo.mine.personal.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dallevex.nimo.baseapi.api.feature.CommonFeatureApi
import com.dallevex.nimo.baseapi.manager.DataReportManager
import com.dallevex.nimo.commons.base.BaseFragmentKt
import com.dallevex.nimo.commons.base.adapter.HostAdapter
import com.dallevex.nimo.event.EventCenter
import com.dallevex.nimo.impl.FeatureManager
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimo.mine.personal.R
import com.dallevex.nimo.mine.personal.adapter.PersonalUserInfoAdapter
import com.dallevex.nimo.mine.personal.adapter.UserAudioRoomAdapter
import com.dallevex.nimo.mine.personal.adapter.UserAudioRoomItemAdapter
import com.dallevex.nimo.mine.personal.adapter.UserChannelAdapter
import com.dallevex.nimo.mine.personal.adapter.UserSocialLinksAdapter
import com.dallevex.nimo.mine.personal.bean.LivingShowAnchorInfo
import com.dallevex.nimo.mine.personal.bean.PersonalUserInfoBean
import com.dallevex.nimo.mine.personal.event.PersonalAchievementClickEvent
import com.dallevex.nimo.mine.personal.jce.GameListView
import com.dallevex.nimo.mine.personal.manager.PersonalManager
import com.dallevex.nimo.mine.personal.module.PersonalViewModel
import com.dallevex.nimo.mine.ui.personal.adapter.UserAchievementAdapter
import com.dallevex.nimo.mine.ui.personal.adapter.UserGiftAdapter
import com.dallevex.nimo.mine.ui.personal.bean.UserAchievementBean
import com.dallevex.nimo.mine.ui.personal.bean.UserGiftBean
import com.dallevex.nimo.mine.ui.personal.iInterface.IPersonalAdapterClickListener
import com.dallevex.nimo.minebase.bean.AnchorDescChangeEvent
import com.dallevex.nimo.minebase.bean.CradPrivilegeInfo
import com.dallevex.nimo.minebase.bean.GetUserInfoCardRsp
import com.dallevex.nimo.minebase.service.BadgeWallViewModel
import com.dallevex.nimo.utils.CommonViewUtil
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimo.vipstyle.model.SVipViewModel
import com.calnorel.wupbean.nimo_buss.LiveRoomView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PersonalAboutFragment : BaseFragmentKt() {
    private var adapter: HostAdapter? = null
    private var personalViewModel: PersonalViewModel? = null
    private var badgeWallViewModel: BadgeWallViewModel? = null
    private var sVipViewModel: SVipViewModel? = null
    /**
     * Caches the last non-empty game channel result so it can be shown once card data has arrived,
     * whichever of the two responses comes first.
     */
    private var gameChannelDetail: GameListView? = null
    /**
     * Holds the last code emitted by observeErrorCode; it is reset to 0 by each updateData and
     * updatePersonalUserInfoData call, so needUpdate only sees errors raised since the latest
     * request.
     */
    private var IS_DATA_ERROR = 0
    /**
     * Counts retries made by needUpdate; it is never reset, so the limit applies for the
     * fragment's whole lifetime.
     */
    private var retryCount: Int = 0
    /**
     * Set once the lazy first-visible callback runs; updateData sends no requests before that, so
     * early calls from the host are ignored.
     */
    private var isFirstVisitable = false
    /**
     * Becomes true after the first card-info response is handled, and gates whether a channel
     * result is shown right away or only cached.
     */
    private var hasUserCardData = false
    /**
     * Once updateConfig sets this to true it stays true for later card responses, except when the
     * card belongs to the logged-in user, which forces it back to false.
     */
    private var isHideWealth = false
    /**
     * Stays null if arguments are absent or reading them throws, in which case every id lookup
     * below falls back to 0L and updateData sends nothing.
     */
    private var personalUserInfoData: PersonalUserInfoBean? = null

    private var userAchievementAdapter: UserAchievementAdapter? = null
    private var userAudioRoomAdapter: UserAudioRoomAdapter? = null
    private var userSocialLinksAdapter: UserSocialLinksAdapter? = null
    private var userChannelAdapter: UserChannelAdapter? = null
    private var userGiftAdapter: UserGiftAdapter? = null
    private var userInfoAdapter: PersonalUserInfoAdapter? = null

    private var recyclerView: RecyclerView? = null

    override fun getContentViewLayoutID(): Int {
        return R.layout.personal_about_fragment
    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }

    override fun isLazyLoad(): Boolean {
        return true
    }

    /**
     * Rebuilds the profile bean from the bundle keys written by newInstance, using 0L, false and
     * "AboutPage" as defaults when a key is missing; runCatching swallows any failure and leaves
     * the bean partly filled or null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            runCatching {
                personalUserInfoData = PersonalUserInfoBean()
                val long = it.getLong(PERSONAL_USER_INFO_UDBID, 0L)
                val roomLong = it.getLong(PERSONAL_USER_INFO_ROOMID, 0L)
                val isFollow = it.getBoolean(PERSONAL_USER_INFO_IS_FOLLOW, false)
                val tab = it.getString(PERSONAL_USER_INFO_TAB, "AboutPage")
                personalUserInfoData?.apply {
                    udbUserId = long
                    roomId = roomLong
                    this.isFollow = isFollow
                    this.currentTabPosition = tab
                }

            }
        }
    }

    override fun onEventComing(eventCenter: EventCenter<*>?) {
       TODO("Not yet implemented")
    }

    override fun initViewsAndEvents() {
        context?.let { context ->
            personalViewModel = ViewModelProviders.of(requireActivity()).get(PersonalViewModel::class.java)
            badgeWallViewModel = ViewModelProviders.of(requireActivity()).get(BadgeWallViewModel::class.java)
            sVipViewModel = ViewModelProviders.of(requireActivity()).get(SVipViewModel::class.java)
            recyclerView = view?.findViewById(R.id.recyclerview)
            adapter = HostAdapter()
            userInfoAdapter = PersonalUserInfoAdapter(personalUserInfoData?.udbUserId ?: 0L)
            // The listener sends the SVIP type to a web page and reports a click event; every
            // other type goes to addSecondaryDialog. Null clicked ids there fall back to this
            // profile's own ids, or 0L.
            userAchievementAdapter = UserAchievementAdapter(context, object : IPersonalAdapterClickListener {
                override
                fun onClick(view: View, position: Int, type: Int, url: String?, clickedUserInfoUdbUserId: Long?, clickedUserInfoUserId: Long?) {
                    // type 8 is the SVIP entrance
                    if (type == 8) {
                        var feature = FeatureManager.getFeature(CommonFeatureApi::class.java)
                        // The H5 jump is skipped silently when the feature, its jumpH5 member or
                        // the url is missing, but the click event below is still reported.
                        if (null != feature
                                && null != feature.jumpH5
                                && !TextUtils.isEmpty(url)) {
                            feature.jumpH5.jumpH5(url, "")
                        }
                        val eventParas = HashMap<String, String>()
                        eventParas["scene"] = "homepage"
                        DataReportManager.getInstance().reportEvent("click/svip_entrance", eventParas)

                    } else {
                        addSecondaryDialog(
                            PersonalAchievementClickEvent(type, url, clickedUserInfoUdbUserId
                                    ?: (personalUserInfoData?.udbUserId
                                            ?: 0L), clickedUserInfoUserId
                                    ?: (personalUserInfoData?.userId ?: 0L)))
                    }
                }
            })
            userGiftAdapter = UserGiftAdapter(this)
            userChannelAdapter = UserChannelAdapter(context, personalUserInfoData?.udbUserId ?: 0L)
            userSocialLinksAdapter = UserSocialLinksAdapter(context, personalUserInfoData?.udbUserId ?: 0L)
            userAudioRoomAdapter = UserAudioRoomAdapter(context, personalUserInfoData?.udbUserId ?: 0L,
                    object : UserAudioRoomItemAdapter.IPersonalGoRoom {
                        override fun onClick(position: Int, liveRoomView: LiveRoomView) {
                        }
                    })
            // The non-null assertions rely on all six section adapters having been assigned just
            // above within the same block.
            adapter?.let {
                it.addSectionAdapter(userInfoAdapter!!)
                it.addSectionAdapter(userAchievementAdapter!!)
                it.addSectionAdapter(userGiftAdapter!!)
                it.addSectionAdapter(userChannelAdapter!!)
                it.addSectionAdapter(userAudioRoomAdapter!!)
                it.addSectionAdapter(userSocialLinksAdapter!!)
            }

            recyclerView?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            recyclerView?.adapter = adapter;
        }
    }

    override fun getLoadingTargetView(): View? {
        return view?.findViewById(R.id.loading_layout)
    }

    /**
     * Runs once because the fragment is lazy-loaded; it marks the page as visible before initData
     * so that updateData's visibility check passes.
     */
    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        LogUtil.d(TAG, "PersonalAboutFragment : onFirstUserVisible 1")
        isFirstVisitable = true;
        initData()
    }

    /**
     * Retries only when the stored error code shifted right by 3 is at least 1, that is for a code
     * of 8 or more: code 8 gives 1 and retries, code 7 gives 0 and returns. With the check
     * retryCount > 2, at most three retries happen, at counts 0, 1 and 2.
     */
    fun needUpdate() {
        LogUtil.d("PersonalVideoFragment", "PersonalActivity PersonalAboutFragment : needUpdate IS_DATA_ERROR : ${IS_DATA_ERROR.shr(3)}, " +
                "maxError : 1, retryCount : $retryCount")
        if (IS_DATA_ERROR.shr(3) < 1 || retryCount > 2) {
            return
        }
        retryCount++
        updateData()
    }

    /**
     * Clears the error code first, then sends channel, audio room and badge wall requests only
     * when the page has been shown and both udbUserId and roomId are non-zero; results arrive
     * through the observers registered in initData.
     */
    private fun updateData() {
        IS_DATA_ERROR = 0
        if (isFirstVisitable && (personalUserInfoData?.udbUserId ?: 0L) != 0L && (personalUserInfoData?.roomId
                        ?: 0L) != 0L) {

            //update channel
            personalViewModel?.getGameChannel(personalUserInfoData?.udbUserId
                    ?: 0L, personalUserInfoData?.roomId ?: 0L)
            LogUtil.i(TAG, "PersonalAboutFragment : channel updateData " + "udbId : ${personalUserInfoData?.udbUserId ?: 0}, "
                    + "roomId:${personalUserInfoData?.roomId ?: 0}")

            //update audio room list
            personalViewModel?.getUserAudioRoomList(personalUserInfoData?.udbUserId ?: 0L, 0, 20)

            //update badgeWall
            badgeWallViewModel?.getBadgeWallEntry(personalUserInfoData?.udbUserId ?: 0L)
        }
    }

    /**
     * Copies the new ids, follow flag and tab into the existing bean and re-requests data only
     * when roomId changed; a changed udbUserId alone triggers no request, and a null old or new
     * bean changes nothing.
     */
    fun updatePersonalUserInfoData(newData: PersonalUserInfoBean?) {
        runCatching {
            IS_DATA_ERROR = 0
            var needUpdate = false
            personalUserInfoData?.let { old ->
                newData?.let { new ->
                    old.udbUserId = new.udbUserId
                    old.isFollow = new.isFollow
                    if (old.roomId != new.roomId) {
                        needUpdate = true
                    }
                    old.roomId = new.roomId
                    old.currentTabPosition = new.currentTabPosition
                }
            }
            if (needUpdate) {
                updateData()
                LogUtil.i(TAG, "PersonalAboutFragment : channel updatePersonalUserInfoData " + "udbId : ${personalUserInfoData?.udbUserId ?: 0}, "
                        + "roomId:${personalUserInfoData?.roomId ?: 0}")
            }
        }
    }

    /**
     * Returns true at the first privilege entry whose iType is 8, the same type the click listener
     * treats as the SVIP entrance; an empty list gives false.
     */
    private fun isContainsSVip(cradPrivilegeInfoings: ArrayList<CradPrivilegeInfo>): Boolean {
        cradPrivilegeInfoings.forEach { cradPrivilegeInfo ->
            if (cradPrivilegeInfo.iType == 8) {
                return true;
            }
        }
        return false
    }

    /**
     * Sends the first requests, then subscribes to each result stream with this fragment as
     * lifecycle owner, so observers are removed when the fragment is destroyed.
     */
    private fun initData() {
        updateData()

        //USerCardInfo
        personalViewModel?.observeUserCardInfo?.observe(this, Observer { data ->
            if (data != null) {
                runCatching {
                    data.vPrivilegeInfo?.let {
                        // updateConfig must run before hideWealth is copied into the bean, since
                        // it is what can turn isHideWealth on for this response.
                        updateConfig(data)
                        val bean = UserAchievementBean()
                        bean.clickUserInfo = data.tClickedInfo
                        bean.mDetailList = it
                        // When the viewer is logged in and the card belongs to the viewer, wealth
                        // is never hidden, overriding the switch read by updateConfig.
                        if (UserMgr.getInstance().isLogged && UserMgr.getInstance().userInfo != null) {
                            val clickUserUdbId = data.tClickedInfo?.lUDBId ?: 0L
                            val selfUdbId = UserMgr.getInstance().userInfo?.udbUserId
                            if (clickUserUdbId == selfUdbId) {
                                isHideWealth = false
                            }
                        }
                        bean.hideWealth = isHideWealth
                        userAchievementAdapter?.setContentData(mutableListOf(bean))
                        if (isContainsSVip(it)) {
                            var eventParas = HashMap<String, String>()
                            eventParas["scene"] = "homepage"
                            DataReportManager.getInstance().reportEvent("show/svip_entrance", eventParas)
                        }
                    }
                    // The gift wall section is filled from every non-null card response, even when
                    // vPrivilegeInfo is null and the achievement section is left unchanged.
                    val giftWallData = UserGiftBean()
                    giftWallData.mDetailList = data.vDecorationLightUpRecord
                    giftWallData.mGiftWallList = data.vGiftLightUpRecord
                    giftWallData.clickUserInfo = data.tClickedInfo
                    giftWallData.lightGiftCount = data.iTotalGiftCount
                    giftWallData.availableTotalGiftCount = data.iAvailableTotalGiftCount
                    giftWallData.lightMedalCount = data.iTotalDecorationCount
                    userGiftAdapter?.setContentData(mutableListOf(giftWallData))

                    val desc = data.tClickedInfo?.sBio
                            ?: ""
                    // A bio that is empty or exactly one space hides the bio section; for example
                    // " " clears it, while two spaces are still shown as content.
                    if (desc.isEmpty() || (desc.length == 1 && desc.equals(" "))) {
                        userInfoAdapter?.clear()
                    } else {
                        userInfoAdapter?.setContentData(mutableListOf(desc))
                    }
                    hasUserCardData = true
                    // Shows a channel result that arrived before this card response; later channel
                    // results are applied directly by the channel observer.
                    gameChannelDetail?.let {
                        userChannelAdapter?.setContentData(mutableListOf(it))
                        userChannelAdapter?.hasFooter()
                    }

                    // Social links are shown only when the list has entries, otherwise the section
                    // is cleared, so a later empty response removes links shown earlier.
                    val socialLinks = data.vSocialLink
                    if (!socialLinks.isNullOrEmpty()) {
                        userSocialLinksAdapter?.updateData(true) {}
                        userSocialLinksAdapter?.setContentData(mutableListOf(socialLinks))
                    } else {
                        userSocialLinksAdapter?.clear()
                    }
                }
            }
        })

        //USerGameChannel
        personalViewModel?.observeUserGameChannel?.observe(this, Observer { data ->
            if (data != null) {
                // Empty or missing game lists are ignored, so an earlier cached channel stays in
                // place.
                if ((data.gameDetailList?.size ?: 0) > 0) {
                    gameChannelDetail = data
                    if (hasUserCardData) {
                        userChannelAdapter?.setContentData(mutableListOf(data))
                    }
                }
            }
        })

        //gift badgeWall
        badgeWallViewModel?.observeBadgeWallResult?.observe(this, Observer { result ->
            result?.let {
                userGiftAdapter?.updateBadgeWall(it)
            }
        })

        //audio room list
        personalViewModel?.getUserRoomListRsp?.observe(this, Observer { data ->
            data?.let {
                // An empty room list leaves the audio room section as it was instead of clearing
                // it.
                if ((it.vRoomList?.size ?: 0) > 0) {
                    userAudioRoomAdapter?.setContentData(mutableListOf(it.vRoomList))
                }
            }
        })

        // Only records the code; acting on it is left to the host calling needUpdate.
        personalViewModel?.observeErrorCode?.observe(this, Observer {
            IS_DATA_ERROR = it
            LogUtil.d(TAG, "PersonalAboutFragment : initData IS_DATA_ERROR : $IS_DATA_ERROR")
        })
    }

    /**
     * Sets isHideWealth only when the response has clicked-user info and its switch map holds
     * "UserHiddenWealthValue" equal to 1; any other value leaves the flag unchanged rather than
     * clearing it.
     */
    private fun updateConfig(data: GetUserInfoCardRsp?) {
        if (data == null || data.tClickedInfo == null) return
        val switchConfig: Map<String, Int> = data.mSwitchConfig
        if (!switchConfig.containsKey("UserHiddenWealthValue")) return
        val hideWealthValue = switchConfig["UserHiddenWealthValue"]
        hideWealthValue?.let {
            if (it == 1) {
                isHideWealth = true
            }
        }
    }

    /**
     * Called both by EventBus and directly from the achievement click listener; it returns early
     * if the activity is unusable, the fragment is detached or the event is null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun addSecondaryDialog(personalAchievementClickEvent: PersonalAchievementClickEvent?) {
        if (CommonViewUtil.isInvalidActivity(activity) || !isAdded || personalAchievementClickEvent == null) return
        runCatching {
            val url = personalAchievementClickEvent.url
            val supportFragmentManager = requireActivity().supportFragmentManager
            var fag: DialogFragment? = null
            var tag = ""
            // Ids of 0 or below in the event fall back to this profile's ids, and to 0L when the
            // bean is null.
            val key = if (personalAchievementClickEvent.udbUserId <= 0) {
                personalUserInfoData?.udbUserId ?: 0L
            } else {
                personalAchievementClickEvent.udbUserId
            }
            val value = if (personalAchievementClickEvent.userId <= 0) {
                personalUserInfoData?.userId ?: 0L
            } else {
                personalAchievementClickEvent.userId
            }
            // Types 1, 4, 5, 6 and 7 build a bottom web dialog for the event url; types 2 and 3
            // open the living anchor dialog instead and leave fag null, and any other type does
            // nothing.
            when (personalAchievementClickEvent.type) {
                1 -> {
                    tag = "ROYAL"
                    fag = PersonalManager.getInstance().persionalEvent?.getWebDialogFragment(context, url, false, Gravity.BOTTOM)
                }
                2, 3 -> {
                    livingShowAnchorInfoDialog(value, key)
                }
                4 -> {
                    tag = "STREAMER_LEVEL"
                    fag = PersonalManager.getInstance().persionalEvent?.getWebDialogFragment(context, url, false, Gravity.BOTTOM)
                }
                5 -> {
                    tag = "WEALTH"
                    fag = PersonalManager.getInstance().persionalEvent?.getWebDialogFragment(context, url, false, Gravity.BOTTOM)
                }
                6 -> {
                    LogUtil.e("Xel.TAG_FAMILY", url)
                    fag = PersonalManager.getInstance().persionalEvent?.getWebDialogFragment(context, url, false, Gravity.BOTTOM)
                }
                7 -> {
                    fag = PersonalManager.getInstance().persionalEvent?.getWebDialogFragment(context, url, false, Gravity.BOTTOM)
                }
            }
            // commitAllowingStateLoss lets the dialog be added even after the activity has saved
            // its state, where a plain commit would throw; types 6 and 7 are added with an empty
            // tag.
            fag?.let {
                supportFragmentManager.beginTransaction().add(it, tag).commitAllowingStateLoss()
            }
        }
    }

    /**
     * Updates the bio section only when this profile belongs to the logged-in user, using the same
     * empty-or-single-space rule as the card observer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAnchorDesEvent(anchorDesChangeEvent: AnchorDescChangeEvent?) {
        if (CommonViewUtil.isInvalidActivity(activity) || !isAdded || anchorDesChangeEvent == null) return
        runCatching {
            val selfUdbId = UserMgr.getInstance().userUdbId
            val udbId = personalUserInfoData?.udbUserId
                    ?: 0L
            if (selfUdbId == udbId) {
                val desc = anchorDesChangeEvent.des
                userInfoAdapter?.let {
                    if (desc.isNullOrEmpty() || (desc.length == 1 && desc.equals(" "))) {
                        it.clear()
                    } else {
                        it.setContentData(mutableListOf(desc))
                    }
                }
            }
        }
    }

    companion object {
        const val TAG = "PersonalAboutFragment"
        const val PERSONAL_USER_INFO_UDBID = "personalUserUdbUserId"
        const val PERSONAL_USER_INFO_ROOMID = "personalUserRoomId"
        const val PERSONAL_USER_INFO_IS_FOLLOW = "personalUserIsFollow"
        const val PERSONAL_USER_INFO_TAB = "personalUserTab"
        /**
         * Writes the keys that onCreate reads back; a null bean yields 0L ids, false for follow
         * and "AboutPage" as the tab.
         */
        fun newInstance(personalUserInfoData: PersonalUserInfoBean?): PersonalAboutFragment {
            val fragment = PersonalAboutFragment()
            val bundle = Bundle()
            bundle.putLong(PERSONAL_USER_INFO_UDBID, personalUserInfoData?.udbUserId
                    ?: 0L)
            bundle.putLong(PERSONAL_USER_INFO_ROOMID, personalUserInfoData?.roomId
                    ?: 0L)
            bundle.putBoolean(PERSONAL_USER_INFO_IS_FOLLOW, personalUserInfoData?.isFollow
                    ?: false)
            val tab = personalUserInfoData?.currentTabPosition
                    ?: "AboutPage"
            bundle.putString(PERSONAL_USER_INFO_TAB, tab)
            fragment.arguments = bundle
            return fragment
        }

    }

    /**
     * Does nothing when the activity is unusable; any exception thrown while showing the dialog is
     * caught and printed rather than passed up.
     */
    private fun livingShowAnchorInfoDialog(roomId: Long, anchorId: Long) {
        try {
            if (CommonViewUtil.isInvalidActivity(activity)) {
                return
            }
            PersonalManager.getInstance().persionalEvent?.showLivingAnchorInfoDialog(context, LivingShowAnchorInfo(roomId, anchorId, "from_personal"))
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }
}
