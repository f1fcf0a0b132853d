/*
 * Shows an anchor's business card as a full-screen dialog. The anchor id, guardian avatar URL and
 * two flags arrive as arguments, and getBundle copies them into fields. initView styles the card,
 * then initViewModel subscribes to activity-scoped view models and requests the card, then
 * initListener wires the buttons. Each card response rebuilds the horizontal tab strip and its
 * cached pages, and sets the like state. Follow and fans-club LiveData redraw the follow button.
 * Likes go through the NS-provided service, one request at a time. Event-bus events and most
 * buttons dismiss the dialog.
 */
package com.dallevex.nimo.businesscard.page

import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.dallevex.mtp.hyns.NS
import com.dallevex.nimo.CloseDialogEvent
import com.dallevex.nimo.EventBusManager
import com.dallevex.nimo.IBusinessCardService
import com.dallevex.nimo.base.NiMoAppApi
import com.dallevex.nimo.businesscard.BusinessCardViewModel
import com.dallevex.nimo.businesscard.FollowAndFansViewModel
import com.dallevex.nimo.businesscard.adapter.OptionBean
import com.dallevex.nimo.businesscard.adapter.OptionViewAdapter
import com.dallevex.nimo.businesscard.constant.PersonalURL
import com.dallevex.nimo.businesscard.isShowAlbum
import com.dallevex.nimo.businesscard.isShowStarLight
import com.dallevex.nimo.commons.ui.dialog.base.BaseBindingDialogFragment
import com.dallevex.nimo.commons.utils.setCornerAfterLollipop
import com.dallevex.nimo.commons.utils.setGone
import com.dallevex.nimo.commons.utils.setInvisible
import com.dallevex.nimo.commons.utils.setVisible
import com.dallevex.nimo.event.LiveEndEvent
import com.dallevex.nimo.homepage.util.NumberConvertUtil
import com.dallevex.nimo.im.api.IImApi
import com.dallevex.nimo.impl.FeatureManager
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimo.personal_impl.R
import com.dallevex.nimo.personal_impl.databinding.DialogShowBusinessCardBinding
import com.dallevex.nimo.usersystem.util.PersonalUtil
import com.dallevex.nimo.utils.DensityUtil
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimo.utils.ResourceUtils
import com.dallevex.nimo.utils.ToastUtil
import com.dallevex.nimo.view.IPersonal
import com.calnorel.wup.showlevelservant.LikeShowCardReq
import com.calnorel.wup.userinfocardservant.GetBusinessCardRsp

import io.reactivex.disposables.Disposable

import java.util.ArrayList
import java.util.LinkedHashMap

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Hosts call newInstance to create it and may set clickListener to receive guardian, follow and
 * fans-club taps.
 */
class BusinessCard :
    BaseBindingDialogFragment<DialogShowBusinessCardBinding>(R.layout.dialog_show_business_card) {

    private var guardAvatarUrl = ""
    /**
     * 0 means no anchor id was passed; updateFollowStatus skips its own-card check when it is 0,
     * and it is still sent to reqBusinessCard.
     */
    private var anchorId = 0L
    /**
     * When true, initView paints the root with the translucent dark colour.
     */
    private var isBlackDevice = false
    private var fromStreamer: Boolean = false
    private lateinit var followAndFansViewModel: FollowAndFansViewModel
    private lateinit var businessCardViewModel: BusinessCardViewModel
    /**
     * If this is set and not disposed, a like request is still running and reqLikeAction returns
     * at once.
     */
    private var likeDisposable: Disposable? = null
    /**
     * Set from the card response or from a successful like; when true, the like button shows a
     * toast and sends no request.
     */
    private var hasLikeToday = false
    var clickListener: ClickListener? = null
    /**
     * Caches one fragment per option id, so going back to a tab reuses the same page instead of
     * building a new one.
     */
    private val pageMap = LinkedHashMap<String, Fragment>()
    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val optionAdapter by lazy {
        OptionViewAdapter(requireContext())
    }
    /**
     * The option now shown; changePage compares against it to skip reselecting the same tab.
     */
    private var curPage: OptionBean? = null

    /**
     * Right-hand gap added after every tab item by the decoration in initOptionListView.
     */
    private val dp10 = DensityUtil.dip2px(NiMoAppApi.application, 10f)

    /**
     * If getPage returns null for an unknown id, nothing changes, curPage included.
     * commitAllowingStateLoss lets the replace go through even after state was saved. The adapter
     * is told the new selection only after the commit.
     */
    private fun changePage(curPage: OptionBean) {
        if (this.curPage == curPage) {
            return
        }
        val page = getPage(curPage) ?: return
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.fl_page, page)
        transaction.commitAllowingStateLoss()
        this.curPage = curPage
        optionAdapter.updateSelectPos(curPage)
    }

    private fun closeDialog() {
        dismissAllowingStateLoss()
    }

    /**
     * Card and honor are always present, and album and starlight are added only when their flags
     * are true. The order is fixed, so (false, true) gives card, honor, starlight. The ids are the
     * Chinese strings that getPage and getUrlByName match on.
     */
    private fun getOptionList(isShowAlbum: Boolean, isShowStarLight: Boolean): List<OptionBean> {
        val list = ArrayList<OptionBean>()

        list.add(
            OptionBean(
                "名片", R.drawable.business_card_option_card,
                ResourceUtils.getString(R.string.card_profile)
            )
        )

        list.add(
            OptionBean(
                "荣誉", R.drawable.business_card_option_honor,
                ResourceUtils.getString(R.string.card_honor)
            )
        )

        if (isShowAlbum) {
            list.add(
                OptionBean(
                    "相册", R.drawable.business_card_option_album,
                    ResourceUtils.getString(R.string.card_album_photo)
                )
            )
        }

        if (isShowStarLight) {
            list.add(
                OptionBean(
                    "星光", R.drawable.business_card_option_start_light,
                    ResourceUtils.getString(R.string.card_starlight)
                )

            )
        }
        return list
    }


    /**
     * The card id maps to a native BusinessPage; the three other known ids map to a WebPage
     * loading the URL from getUrlByName; any other id gives null. Each page is created once and
     * then served from pageMap.
     */
    private fun getPage(bean: OptionBean): Fragment? {
        val name = bean.id
        when (name) {
            "名片" -> {
                if (!pageMap.containsKey(name)) {
                    val page = BusinessPage()
                    pageMap[name] = page
                }
                return pageMap[name]
            }
            "星光", "相册", "荣誉" -> {
                if (!pageMap.containsKey(name)) {
                    val url = getUrlByName(name)
                    val page = WebPage.newInstance(url)
                    pageMap[name] = page
                }
                return pageMap[name]
            }
            else -> {
                return null
            }
        }
    }

    /**
     * When called from getPage it only receives the three web ids; any other name is logged and
     * returns an empty string.
     */
    private fun getUrlByName(name: String): String {
        when (name) {
            "星光" -> {
                return PersonalURL.STAR_PAGE_URL
            }
            "相册" -> {
                return PersonalURL.ALBUM_PAGE_URL
            }
            "荣誉" -> {
                return PersonalURL.HONOR_PAGE_URL
            }
            else -> {
                LogUtil.e(TAG, "unKnow page name=$name")
                return ""
            }
        }
    }


    /** 按钮点击事件 **/
    private fun initListener() {
        // Fetched once here; only the like handler uses it, and there through a safe call.
        val personalHomeFeature = FeatureManager.getFeature(IPersonal::class.java)
        binding.guardianAvatar.setOnClickListener {
            // Tells the host whether a guardian avatar URL was supplied, then closes.
            clickListener?.clickGuardAvatar(guardAvatarUrl.isNotEmpty())
            closeDialog()
        }

        binding.tvPersonalHome.setOnClickListener {
            // Takes the anchor id from the IPersonal feature, not from the anchorId field.
            PersonalUtil.launch(
                context,
                FeatureManager.getFeature(IPersonal::class.java).getAnchorId(), "VideoPage",
                PersonalUtil.FromEnum.FROM_LIVE.ordinal,
                fromStreamer
            )
            closeDialog()
        }

        binding.tvMessage.setOnClickListener {
            // If the fragment is detached there is no context, so nothing happens and the dialog
            // stays open.
            val context = context ?: return@setOnClickListener
            val b = Bundle()
            // Logged-out users are sent to login tagged live_message; logged-in users get the
            // message center. Either way the dialog closes.
            if (!UserMgr.getInstance().isLogged()) {
                b.putString("from", "live_message")
                FeatureManager.getFeature(IPersonal::class.java).launchLogin(context, b)
            } else {
                val imFeature = FeatureManager.getFeature(IImApi::class.java)
                imFeature?.launchMsgCenterDialog(context)
            }
            closeDialog()
        }

        binding.tvLike.setOnClickListener {
            if (hasLikeToday) {
                ToastUtil.showLong(ResourceUtils.getString(R.string.user_card_like_toast))
            } else {
                // Falls back to anchor id 0 if the feature lookup returned null.
                reqLikeAction(personalHomeFeature?.getAnchorId() ?: 0L)
            }
        }
    }


    /**
     * Runs both for the default UI and for each card response. It hands the adapter the list and
     * selects the first entry. If that entry equals curPage, changePage leaves the page as it is.
     */
    private fun initOptionListView(list: List<OptionBean>) {
        binding.rvOptions.adapter = optionAdapter.apply {
            onItemClickListener = object : OptionViewAdapter.OnItemClickListener {
                override fun onItemClick(option: OptionBean) {
                    changePage(option)
                }
            }
        }
        // Lays the option tabs out in a horizontal row.
        binding.rvOptions.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL,false)
        binding.rvOptions.addItemDecoration(object: RecyclerView.ItemDecoration(){
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.right = dp10
            }
        })
        optionAdapter.setNewData(list)
        // An empty list leaves no page selected.
        val firstItem = list.firstOrNull()?: return
        changePage(firstItem)
    }

    /**
     * Used when there is no card response: only card and honor tabs, not liked, count hidden.
     */
    private fun showDefaultUI() {
        initOptionListView(getOptionList(false, false))
        updateLikeWithCount(false, 0)
        updateFollowStatus()
    }

    /**
     * iLikeStatus 1 is read as already liked. The card frame image from sCardBox is loaded into
     * ivBoxAvatar.
     */
    private fun updateCardRsp(rsp: GetBusinessCardRsp?) {
        if (rsp == null) {
            showDefaultUI()
            return
        }
        initOptionListView(getOptionList(rsp.isShowAlbum(), rsp.isShowStarLight()))
        val anchorGrowth = rsp.tAnchorGrowthInfo
        updateLikeWithCount(anchorGrowth.iLikeStatus == 1, anchorGrowth.iLike)
        Glide.with(requireContext()).load(rsp.sCardBox).into(binding.ivBoxAvatar)
    }

    /**
     * Called by both follow-related observers and by showDefaultUI, so it must work from the
     * current LiveData values alone; null values count as false. Streamers never see the button. A
     * viewer on their own card (anchorId equal to udbUserId) also sees nothing. Not followed shows
     * follow; followed with fans club shows the fans-club button; otherwise the button is hidden.
     */
    private fun updateFollowStatus() {
        val personalHomeFeature = FeatureManager.getFeature(IPersonal::class.java)

        // 非主播才显示关注状态
        if (!personalHomeFeature.isStreamer()) {
            // 不显示自己的关注
            if (anchorId != 0L && (personalHomeFeature.getUserInfo()
                    ?.let { userInfo -> anchorId == userInfo.udbUserId } == true)
            ) {
                binding.ivFollow.setGone()
                return
            }

            val isFollowed = followAndFansViewModel.follow.value ?: false
            val isShowFansClub = followAndFansViewModel.showJoinFansClub.value ?: false
            if (!isFollowed) {
                binding.ivFollow.setVisible()
                binding.ivFollow.setImageResource(R.drawable.business_card_btn_follow)
                //点击加关注
                binding.ivFollow.setOnClickListener {
                    clickListener?.clickFollowBtn()
                }
            } else if (isShowFansClub) {
                binding.ivFollow.setVisible()
                binding.ivFollow.setImageResource(R.drawable.business_card_btn_fans_club)
                //加入粉丝团
                binding.ivFollow.setOnClickListener {
                    clickListener?.clickFansClubBtn()
                    // Unlike the follow button, joining the fans club also dismisses the card.
                    closeDialog()
                }
            } else {
                binding.ivFollow.setGone()
            }
        } else {
            binding.ivFollow.setGone()
        }
    }

    /**
     * Only swaps the icon; hasLikeToday and the count stay unchanged.
     */
    private fun updateLike(hasLiked: Boolean) {
        if (hasLiked) {
            binding.tvLike.setImageResource(R.drawable.business_card_btn_like_clicked)
        } else {
            binding.tvLike.setImageResource(R.drawable.business_card_btn_like)
        }
    }


    /**
     * hasLikeToday and the icon always move together here. A count of 0 or less makes the text
     * invisible rather than gone, so the layout keeps its space. Positive counts go through
     * NumberConvertUtil, for example a count of 1500 is formatted by convertViewerNum(1500).
     */
    private fun updateLikeWithCount(hasLiked: Boolean, likeCount: Int) {
        LogUtil.d(TAG, "updateLikeWithCount: liked=$hasLiked, count=$likeCount")
        this.hasLikeToday = hasLiked
        updateLike(hasLiked)
        if (likeCount > 0) {
            binding.tvLikeCount.text = NumberConvertUtil.convertViewerNum(likeCount.toLong())
            binding.tvLikeCount.setVisible()
        } else {
            binding.tvLikeCount.setInvisible()
        }
    }


    /**
     * The request object is built before the in-flight check, but nothing is sent while a previous
     * call is still running.
     */
    private fun reqLikeAction(anchorId: Long) {
        val req = LikeShowCardReq()
        req.userId = NiMoAppApi.userId
        req.anchorId = anchorId
        if (likeDisposable?.isDisposed == false) {
            return
        }
        likeDisposable = NS.get(IBusinessCardService::class.java)
            .likeShowCard(req)
            .subscribe({
                // A null response is ignored, leaving the UI as it was.
                if (it == null) {
                    return@subscribe
                }
                when (it.code) {
                    // Already liked on the server: toast and liked icon, but the count and
                    // hasLikeToday stay as they were.
                    1 -> { // 已赞过
                        ToastUtil.showLong(ResourceUtils.getString(R.string.user_card_like_toast))
                        updateLike(true)
                    }
                    // Success: anchorLikes from the response becomes the shown count, and
                    // hasLikeToday turns true.
                    0 -> { // 赞成功
                        updateLikeWithCount(true, it.anchorLikes)
                    }
                    else -> {
                        LogUtil.e(TAG, "likeShowCard error code=${it.code}, msg=${it.msg} ")
                    }
                }
            }, {
                // Network or stream errors are only logged; the button stays active for another
                // try.
                LogUtil.e(TAG, "likeShowCard error: e=${it}")
            })
    }


    /**
     * With a null bundle every field falls back to its default: an empty URL, anchor 0 and both
     * flags false.
     */
    override fun getBundle(savedBundle: Bundle?) {
        guardAvatarUrl = savedBundle?.getString(PARAM_GUARDIAN_AVATAR, "") ?: ""
        anchorId = savedBundle?.getLong(PARAM_ANCHOR_ID) ?: 0L
        fromStreamer = savedBundle?.getBoolean(PARAM_FROM_STREAMER) ?: false
        isBlackDevice = savedBundle?.getBoolean(PARAM_IS_BLACK_DEVICE) ?: false
    }

    override fun initView() {
        if (isBlackDevice) {
            binding.clRoot.setBackgroundColor(
                ResourceUtils.getColor(
                    R.color.color_99000000
                )
            )
        }
        binding.ivClose.setOnClickListener { closeDialog() }

        // Rounds the card container with a 20dp corner radius.
        binding.llCard.setCornerAfterLollipop(DensityUtil.dip2px(context, 20f))

        binding.guardianAvatar.updateGuardianAvatar(
            guardAvatarUrl,
            R.drawable.icon_guard_seat_no_people
        )

        // The view models must exist before initListener, whose follow-related code reads
        // followAndFansViewModel.
        initViewModel()
        initListener()
    }


    /**
     * Both view models are scoped to the activity, so their state is shared with other users in
     * the same activity. Observers use this fragment as the lifecycle owner. The card request
     * result comes back only through businessCardRsp.
     */
    fun initViewModel() {
        followAndFansViewModel =
            ViewModelProviders.of(requireActivity()).get(FollowAndFansViewModel::class.java)
        businessCardViewModel =
            ViewModelProviders.of(requireActivity()).get(BusinessCardViewModel::class.java)

        followAndFansViewModel.follow.observe(this, Observer {
            updateFollowStatus()
        })

        followAndFansViewModel.showJoinFansClub.observe(this, Observer {
            updateFollowStatus()
        })

        businessCardViewModel.businessCardRsp.observe(this, Observer {
            updateCardRsp(it)
        })

        businessCardViewModel.reqBusinessCard(anchorId)
    }

    /**
     * A transparent window background lets the rounded card and the root colour show instead of
     * the default dialog frame.
     */
    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Full-screen width and height with the custom theme. Registering here lets close events
        // arrive as soon as the fragment is created.
        setStyle(STYLE_NO_TITLE, R.style.BusinessCardDialogTheme)
        setCancelable(true)
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.MATCH_PARENT
        EventBusManager.register(this)
    }


    /**
     * Cancels a running like and calls reset on the activity-scoped card view model, which
     * outlives this dialog.
     */
    override fun onDestroy() {
        super.onDestroy()
        likeDisposable?.dispose()
        businessCardViewModel.reset()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Also cancels the like request and unregisters from the event bus when the view goes
        // away.
        likeDisposable?.dispose()
        EventBusManager.unregister(this)
    }


    /**
     * Posted on the main thread; from is only logged, and any CloseDialogEvent dismisses the card.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseDialogEvent(closeDialogEvent: CloseDialogEvent) {
        LogUtil.i(TAG, "closeDialogEvent: from=${closeDialogEvent.from}")
        closeDialog()
    }

    /**
     * The card is dismissed when a LiveEndEvent arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveEndEvent(statusChanged: LiveEndEvent) {
        closeDialog()
    }


    companion object {
        private const val PARAM_GUARDIAN_AVATAR = "param_guardian_avatar"
        private const val PARAM_ANCHOR_ID = "param_anchor_id"
        private const val PARAM_FROM_STREAMER = "param_from_streamer"
        private const val PARAM_IS_BLACK_DEVICE = "param_is_black_device"
        const val TAG = "BusinessCard"

        /**
         * Packs every argument into the fragment's arguments, for getBundle to read back.
         * isBlackDevice defaults to false.
         */
        @JvmStatic
        fun newInstance(
            anchorId: Long,
            guardAvatarUrl: String,
            fromStreamer: Boolean,
            isBlackDevice: Boolean = false
        ): BusinessCard {
            val b = Bundle()
            b.putString(PARAM_GUARDIAN_AVATAR, guardAvatarUrl)
            b.putLong(PARAM_ANCHOR_ID, anchorId)
            b.putBoolean(PARAM_FROM_STREAMER, fromStreamer)
            b.putBoolean(PARAM_IS_BLACK_DEVICE, isBlackDevice)
            return BusinessCard().apply {
                arguments = b
            }
        }
    }

    /**
     * Implemented by the host. If clickListener is null, the taps still close the dialog where
     * closeDialog follows.
     */
    interface ClickListener {
        fun clickGuardAvatar(isGuardian: Boolean)
        fun clickFollowBtn()
        fun clickFansClubBtn()
    }
}
