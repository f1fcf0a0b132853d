/*
 * Login screen that shows one of two sets of options. Normally it offers two fixed third-party
 * buttons, a phone entry and a horizontal list of the remaining platforms. When a cached
 * logged-out account with a positive uid exists, it offers a one-tap quick login plus the whole
 * platform list instead. Arguments are read in onCreate, views are bound, styled and sized in
 * onViewCreated, and initViewsAndEvents wires the adapter, the view model callback and the click
 * handlers. The view model answers through iLoginCallBack: a platform list replaces
 * defaultThirdPlatformList and redraws the platform area, and a login result clears the loading
 * state. Layout, background, size and header tips branch on LoginActivity.screenType, on whether
 * the host is the streamer app and on the caller's from value.
 */
package com.dallevex.nimo.account.ui.login

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dallevex.mtp.utils.NetworkUtils
import com.dallevex.nimo.account.ui.LoginActivity
import com.dallevex.nimo.account.ui.adapter.LoginThirdAdapter
import com.dallevex.nimo.account.ui.view.ILoginView
import com.dallevex.nimo.accountimpl.R
import com.dallevex.nimo.baseapi.manager.DataReportManager
import com.dallevex.nimo.common.config.imageurlreplace.ImageRequestUrlReplaceImpl
import com.dallevex.nimo.common.widget.shape.NiMoShapeView
import com.dallevex.nimo.commons.utils.setCornerAfterLollipopTop
import com.dallevex.nimo.commons.views.widget.ViewTooltip
import com.dallevex.nimo.entity.OpenType
import com.dallevex.nimo.entity.common.PlatformInfo
import com.dallevex.nimo.impl.FeatureManager
import com.dallevex.nimo.login.api.ui.ILoginSdkApi
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimo.login.server.bean.AppLoginData
import com.dallevex.nimo.login.thirdlogin.ThirdLoginUtil
import com.dallevex.nimo.login.thirdlogin.bean.LoginVkResult
import com.dallevex.nimo.utils.CommonUtil
import com.dallevex.nimo.utils.CommonViewUtil
import com.dallevex.nimo.utils.DensityUtil
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimo.utils.ResourceUtils
import com.dallevex.nimo.utils.SharedPreferenceManager
import com.dallevex.nimo.utils.ToastUtil
import com.huyaudbunify.bean.ResCheckRegMobile
import huya.com.image.manager.ImageLoadManager
import java.util.HashMap
import nightshift.NightShiftViewInflater

/**
 * Works on loginViewModel, iLoginSdkApi, mFrom, lastLogin, mLoginMode and defaultThirdPlatformList
 * from BaseLoginFragment, so their state is shared with the base class's login flow rather than
 * owned here.
 */
class LoginFragment : BaseLoginFragment() {

    companion object {
        const val TAG = "LoginFragment"
        const val IS_DIALOG_MODE = "is_dialog"
        const val IS_LAND = "isLand"
        const val PHONE_NUM = "phone_num"
        const val SCREEN_TYPE = "screen_type"

        /**
         * Builds the argument bundle from the caller's extras plus the three explicit flags;
         * getBundle and initFromLoginView later read it back.
         */
        fun newInstance(isDialog: Boolean, screenType: Int, isLand: Boolean,
                        bundle: Bundle?): LoginFragment {
            val loginFragment = LoginFragment()
            val args = Bundle()
            // The caller's extras are copied first, so the keys put below win on a clash: a bundle
            // holding is_dialog=false with isDialog=true ends up true.
            bundle?.let {
                args.putAll(it)
            }
            args.putBoolean(IS_DIALOG_MODE, isDialog)
            args.putBoolean(IS_LAND, isLand)
            args.putInt(SCREEN_TYPE, screenType)
            loginFragment.arguments = args
            return loginFragment
        }


    }

    private lateinit var contentView: ViewGroup
    private lateinit var titleLayout: ImageView
    private lateinit var closeImage: ImageView
    private lateinit var login1Layout: ViewGroup
    private lateinit var login2Layout: ViewGroup
    private lateinit var login1Icon: ImageView
    private lateinit var login2Icon: ImageView
    private lateinit var login1Text: TextView
    private lateinit var login2Text: TextView
    private lateinit var bottonLayout: ViewGroup
    private lateinit var lnNewUserTips: LinearLayout
    private lateinit var tvLoginTips: TextView
    private lateinit var tvNewUserTips: TextView
    private lateinit var phoneLoginLayout: ViewGroup
    private lateinit var gdprTipsText: TextView
    /**
     * Nullable and public, unlike the other views; it is only ever made visible, in the sign-in
     * branch of refreshThirdLoginUI, when the last login looks like a phone number.
     */
    var lastLoginTipsPhone: ViewGroup? = null
    private lateinit var otherLoginRecyclerView: RecyclerView
    private var loginThirdAdapter: LoginThirdAdapter? = null

    private lateinit var shapeAvatar: NiMoShapeView
    private lateinit var ivAvatar: ImageView
    private lateinit var lnRoomNotice: LinearLayout
    private lateinit var ivRoomNoticeIcon: ImageView
    private lateinit var ivNewUserNoticeIcon: ImageView
    private lateinit var tvRoomNoticeText: TextView
    private lateinit var ivNimoLogo:ImageView

    private var mTargetActivityClassName: String? = null
    private var changeLand: Boolean = false
    private var isDialogMode: Boolean = false
    private var mRoomType: Int = 0
    private var isNewUser: Boolean = false
    private var isLand: Boolean = false
    private var anchorAvatar: String? = null

    /**
     * Holds the most recent last-choice bubble; refreshThirdLoginUI hides it before deciding
     * whether to build a new one.
     */
    private var mTooltip: ViewTooltip.TooltipView? = null

    private lateinit var ivQuickLoginAvatar: ImageView
    private lateinit var tvQuickLoginNick: TextView
    private lateinit var btnQuickLogin: TextView
    /**
     * A non-null value with uid above 0 switches the screen to quick-login mode in
     * refreshLoginBtn, refreshThirdLoginUI and updateSize; it is reloaded after login failure code
     * 10305.
     */
    private var cacheLogoutInfo: AppLoginData? = null

    private var mActionType = 0

    /**
     * Copies the launch arguments into fields; if any read throws, the trace is printed and the
     * fields not yet reached keep their defaults.
     */
    private fun getBundle() {
        arguments?.let {
            try {
                isDialogMode = it.getBoolean(IS_DIALOG_MODE)
                // The room type is resolved by the SDK from the whole bundle and falls back to 0
                // when the SDK feature is absent.
                mRoomType = iLoginSdkApi?.getRoomType(it) ?: 0
                changeLand = it.getBoolean("change_land")
                mTargetActivityClassName = it.getString("targetActivityClassName")
                // A missing from key becomes "other", so the from comparisons in the tip methods
                // never see null from this path.
                mFrom = it.getString("from", "other")
                isLand = it.getBoolean("isLand", false)
                anchorAvatar = it.getString("anchor_avatar")
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * screenType 1 is the forced full-screen case; it hides the close button and is reported as
     * "full".
     */
    private fun isForceFullScreen(): Boolean {
        return LoginActivity.screenType == 1
    }

    /**
     * Both 1 and 2 count as full screen; any other value means the half-height dialog layout and
     * styling.
     */
    private fun isFullScreen(): Boolean {
        return LoginActivity.screenType == 1 || LoginActivity.screenType == 2
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before the superclass onCreate runs, so any use during that call and in
        // getBundle already sees the SDK instance.
        iLoginSdkApi = FeatureManager.getFeature(ILoginSdkApi::class.java)
        super.onCreate(savedInstanceState)
        // When the SDK is missing, the user is treated as not new, which leads refreshTopTipsUI to
        // the default tips.
        isNewUser = iLoginSdkApi?.isNewUser(24) ?: false
        getBundle()
        // Login-view launch data is only taken on first creation; after a state restore the
        // automatic login or phone redirect is not read again.
        if (savedInstanceState == null) {
            initFromLoginView(arguments)
        }
        isNeedToReportLoginSuccess = true

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contentView = view.findViewById(R.id.content_layout)
        titleLayout = view.findViewById(R.id.bg_image)
        closeImage = view.findViewById(R.id.logo_close)
        login1Layout = view.findViewById(R.id.login_1_layout)
        login2Layout = view.findViewById(R.id.login_2_layout)
        login1Icon = view.findViewById(R.id.login_1_icon)
        login2Icon = view.findViewById(R.id.login_2_icon)
        login1Text = view.findViewById(R.id.login_1_text)
        login2Text = view.findViewById(R.id.login_2_text)
        phoneLoginLayout = view.findViewById(R.id.phone_login_layout)
        lastLoginTipsPhone = view.findViewById(R.id.tips_layout_phone)
        otherLoginRecyclerView = view.findViewById(R.id.other_recycler_view)
        gdprTipsText = view.findViewById(R.id.gdpr_tips)

        shapeAvatar = view.findViewById(R.id.shape_avatar)
        ivAvatar = view.findViewById(R.id.iv_avatar)
        lnRoomNotice = view.findViewById(R.id.ln_living_room_notice)
        ivRoomNoticeIcon = view.findViewById(R.id.iv_notice_icon)
        ivNewUserNoticeIcon = view.findViewById(R.id.iv_notice_new_user)
        tvRoomNoticeText = view.findViewById(R.id.tv_notice)
        ivNimoLogo = view.findViewById(R.id.logo_image)
        bottonLayout = view.findViewById(R.id.fl_button_container)
        tvLoginTips = view.findViewById(R.id.login_tips_text)
        tvNewUserTips = view.findViewById(R.id.tv_tips_new_user)
        lnNewUserTips = view.findViewById(R.id.ln_tips_new_user)
        ivQuickLoginAvatar = view.findViewById(R.id.iv_user_avatar)
        tvQuickLoginNick = view.findViewById(R.id.tv_user_nickname)
        btnQuickLogin = view.findViewById(R.id.btn_quick_login)
        // Must be loaded before updateSize below, which picks the portrait height from it, and
        // before initViewsAndEvents renders the buttons.
        cacheLogoutInfo = UserMgr.getInstance().localCacheLogoutData

        // The notice bubble uses a mirrored background in right-to-left layouts.
        val isLayoutRTL = CommonUtil.isLayoutRTL()
        if (isLayoutRTL) {
            lnRoomNotice.setBackgroundResource(R.drawable.bg_login_notice_rtl)
        } else {
            lnRoomNotice.setBackgroundResource(R.drawable.bg_login_notice)
        }
        updateBg()
        updateSize()
        // Only an explicit true from the SDK swaps the logo; a missing SDK keeps the default one.
        if (iLoginSdkApi?.isStreamerApp() == true) {
            ivNimoLogo.setImageDrawable(
                    context?.resources?.getDrawable(R.drawable.login_dialog_logo_streamer))
        }
        // Runs once the views exist; when the screen was opened from a login view of type "phone",
        // it jumps straight to the phone check activity.
        loginViewToPhoneLogin()
    }

    /**
     * Stores which platform the caller asked to start automatically; an empty type or a from value
     * of 0 or less disables both loginViewToLogin and loginViewToPhoneLogin.
     */
    private fun initFromLoginView(bundle: Bundle?) {
        bundle?.let {
            fromLoginViewType = it.getString("loginView_third", "")
            hasLoginViewType = it.getInt("loginView_from", 0)
            LogUtil.i(TAG,
                    "LoginFragment : initFromLoginView fromLoginViewType : $fromLoginViewType, hasLoginViewType : $hasLoginViewType")
        }
    }

    /**
     * Depends on the lateinit views bound in onViewCreated; every refresh below touches them.
     */
    override fun initViewsAndEvents() {
        super.initViewsAndEvents()
        // Registers iLoginCallBack so platform list and login results come back to this fragment.
        loginViewModel?.setView(iLoginCallBack)

        loginThirdAdapter = LoginThirdAdapter()

        otherLoginRecyclerView.layoutManager = LinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL, false)
        otherLoginRecyclerView.adapter = loginThirdAdapter
        // The adapter must exist before refreshThirdLoginUI runs, since it pushes data into it.
        loginThirdAdapter?.setClickListener(onLoginThirdAdapterListener)

        loadData()
        refreshTopTipsUI()
        refreshLoginBtn()
        // Draws the platform area from whatever defaultThirdPlatformList holds now; it is drawn
        // again when the list request succeeds or fails.
        refreshThirdLoginUI()
        setListener()
        getUserAgreementText(gdprTipsText)
    }

    /**
     * Starts the requested third-party login automatically, but only if that platform type appears
     * in the freshly fetched list; otherwise nothing happens and the user picks manually.
     */
    private fun loginViewToLogin(list: List<PlatformInfo?>?) {
        var hasFrom = false
        if (!TextUtils.isEmpty(fromLoginViewType) && hasLoginViewType > 0) {
            list?.let {
                for (s in it) {
                    if (s?.type == fromLoginViewType) {
                        hasFrom = true
                        break
                    }
                }
            }
            if (hasFrom) {
                // The request is flagged as loading and a transparent loading view is shown before
                // the login starts; both are cleared in onLoginSuccess or onLoginFail.
                setRequestLoading(true)
                showLoadingWithColor("", ResourceUtils.getColor(R.color.color_transparent))
                doThirdLogin(fromLoginViewType, 1)
            }
        }
    }

    private fun loginViewToPhoneLogin() {
        if (!TextUtils.isEmpty(fromLoginViewType) && hasLoginViewType > 0 && fromLoginViewType == "phone") {
            // Quietly does nothing when the fragment is not attached to a FragmentActivity.
            val host = (activity as? FragmentActivity) ?: return
            iLoginSdkApi?.launchCheckPhoneActivity(host, arguments, 3005,
                    isDialogMode)
        }
    }


    private fun refreshLoginBtn() {
        // The elvis binds tighter than the comparison, so this reads as a uid above 0; a cached
        // account with uid 0 falls back to the normal buttons.
        if (cacheLogoutInfo != null && cacheLogoutInfo?.uid ?: 0 > 0) {
            login1Layout.visibility = View.GONE
            login2Layout.visibility = View.GONE
            ivQuickLoginAvatar.visibility = View.VISIBLE
            tvQuickLoginNick.visibility = View.VISIBLE
            btnQuickLogin.visibility = View.VISIBLE
            val placeHolderImageRes = R.drawable.place_holder_avatar_circle
            // The avatar uses the circle placeholder both while loading and on error, so a null or
            // broken URL still shows a placeholder.
            ImageLoadManager.getInstance()
                    .with(context)
                    .placeHolder(placeHolderImageRes)
                    .error(placeHolderImageRes)
                    .imageRequestUrlReplace(ImageRequestUrlReplaceImpl.getInstance())
                    .url(cacheLogoutInfo?.avatarUrl)
                    .asCircle()
                    .into(ivQuickLoginAvatar)
            tvQuickLoginNick.text = cacheLogoutInfo?.nickname
        } else {
            login1Layout.visibility = View.VISIBLE
            login2Layout.visibility = View.VISIBLE
            ivQuickLoginAvatar.visibility = View.GONE
            tvQuickLoginNick.visibility = View.GONE
            btnQuickLogin.visibility = View.GONE
        }
    }

    /**
     * Re-reads the stored last login type on every call, then lays out either the quick-login list
     * or the two fixed buttons plus the remaining list.
     */
    private fun refreshThirdLoginUI() {
        val settingFileKey = iLoginSdkApi?.settingFileKey
        val lastLoginType = iLoginSdkApi?.loginLastTypeKey
        lastLogin = SharedPreferenceManager.ReadStringPreferences(settingFileKey,
                lastLoginType, "");
        // Quick-login mode: the phone entry row is hidden and phone becomes an item in the list
        // instead.
        if (cacheLogoutInfo != null && cacheLogoutInfo?.uid ?: 0 > 0) {
            phoneLoginLayout.visibility = View.GONE
            mTooltip?.visibility = View.GONE
            val thirdList: MutableList<PlatformInfo> = arrayListOf()
            thirdList.addAll(defaultThirdPlatformList)
            val newPhonePlatForm = PlatformInfo("phonenum", 0)
            // Phone is inserted as the third item when possible: [a, b, c] becomes [a, b,
            // phonenum, c], and [a] becomes [a, phonenum].
            if (thirdList.size >= 2) {
                thirdList.add(2, newPhonePlatForm)
            } else {
                thirdList.add(newPhonePlatForm)
            }

            // An empty last login is passed here, so no item is marked as the previous choice in
            // quick-login mode.
            loginThirdAdapter?.setData(thirdList, "", isFullScreen() || iLoginSdkApi?.isStreamerApp() == true)
        } else {
            mTooltip?.visibility = View.GONE
            phoneLoginLayout.visibility = View.VISIBLE
            // The phone tip shows only for an all-digit stored value of at least five characters:
            // "12345" shows it, while "1234" or a platform type does not.
            if (!lastLogin.isNullOrEmpty() && lastLogin?.length ?: 0 >= 5 && "\\d+".toRegex().matches(lastLogin!!)) {
                lastLoginTipsPhone?.visibility = View.VISIBLE
            }
            // size ends as 1 with no platforms, 2 with one and 4 with two or more; it only picks
            // the split point below.
            var size = 1
            var anchorView: View? = null
            if (defaultThirdPlatformList.size > 0) {
                val type = defaultThirdPlatformList[0].type;
                login1Icon.setImageResource(getResourceIdByPlatformType(type))
                login1Text.text = getStringByPlatformType(type)
                // The bubble anchors on whichever fixed button matches the last login; if both
                // match, the second one wins because it is checked later.
                if (defaultThirdPlatformList[0].type == lastLogin) anchorView = login1Icon
                size = 2
            }
            if (defaultThirdPlatformList.size > 1) {
                val type = defaultThirdPlatformList[1].type;
                login2Icon.setImageResource(getResourceIdByPlatformType(type))
                login2Text.text = getStringByPlatformType(type)
                size *= 2
                if (defaultThirdPlatformList[1].type == lastLogin) anchorView = login2Icon
            }

            // platforms already shown on the two fixed buttons are left out of the list
            val thirdList: MutableList<PlatformInfo> = arrayListOf()
            // With four platforms size is 4 and pos is 2, so the list shows items 2 and 3; with
            // one platform pos is 1 and the list is empty.
            val pos = if (size >= 4) 2 else 1
            if (pos < defaultThirdPlatformList.size) thirdList.addAll(defaultThirdPlatformList.subList(
                    pos, defaultThirdPlatformList.size))

            loginThirdAdapter?.setData(thirdList, lastLogin, isFullScreen() || iLoginSdkApi?.isStreamerApp() == true)

            // The bubble stays until tapped and is created only when a fixed button matched the
            // last login.
            anchorView?.let {
                mTooltip = ViewTooltip.on(it)
                        .autoHide(false, 0)
                        .clickToHide(true)
                        .align(ViewTooltip.ALIGN.CENTER)
                        .position(ViewTooltip.Position.TOP)
                        .text(ResourceUtils.getString(R.string.login_lastchoice))
                        .textColor(Color.WHITE)
                        .corner(15)
                        .distanceWithView(0)
                        .textSize(TypedValue.COMPLEX_UNIT_SP, 10f)
                        .color(resources.getColor(R.color.color_622df7))
                        .withShadow(false)
                        .show()
            }
        }
    }

    /**
     * Chooses one of three header styles: the anchor avatar with a notice, the new-user notice, or
     * the plain logo with text.
     */
    private fun refreshTopTipsUI() {
        // A null SDK makes isStreamerApp() == false false, so both special branches are skipped
        // and the default tips show.
        if (inLivingRoom && !isFullScreen() && iLoginSdkApi?.isStreamerApp() == false) {
            // The living-room header needs both an anchor avatar and one of the listed from
            // values; without either it falls back to the default tips.
            if (!TextUtils.isEmpty(anchorAvatar) && (TextUtils.equals(mFrom,
                            "live_talk")
                            || TextUtils.equals(mFrom, "live_gift")
                            || TextUtils.equals(mFrom, "follow_anchor")
                            || TextUtils.equals(mFrom, "show_follow_anchor")
                            || TextUtils.equals(mFrom, "chest_layout")
                            || TextUtils.equals(mFrom, "new_rewards")
                            || TextUtils.equals(mFrom, "new_display_popup"))) {
                showLivingRoomTopTips()
            } else {
                showDefaultTopTips()
            }
            return
        }

        // Reached only outside a living room; the new-user tip obeys the same full-screen and
        // streamer exclusions.
        if (isNewUser && !isFullScreen() && iLoginSdkApi?.isStreamerApp() == false) {
            showNewUserTopTips()
        } else {
            showDefaultTopTips()
        }
    }

    /**
     * The two fixed buttons map to positions 0 and 1 of defaultThirdPlatformList at click time, so
     * they follow any later list update.
     */
    private fun setListener() {
        login1Layout.setOnClickListener {
            // With no network a toast is shown and the click is dropped before any loading state
            // is set.
            if (!NetworkUtils.isNetworkAvailable()) {
                LogUtil.i(TAG, "LoginFragment : setListener login1Layout network error")
                ToastUtil.showShort(R.string.network_error)
                return@setOnClickListener
            }
            // A tap is ignored while the list has no platform for this button.
            if (defaultThirdPlatformList.size > 0) {
                setRequestLoading(true)
                showLoadingWithColor("", ResourceUtils.getColor(R.color.color_transparent))
                doThirdLogin(defaultThirdPlatformList[0].type, 1)
            }
        }
        login2Layout.setOnClickListener {
            if (!NetworkUtils.isNetworkAvailable()) {
                LogUtil.i(TAG, "LoginFragment : setListener login2Layout network error")
                ToastUtil.showShort(R.string.network_error)
                return@setOnClickListener
            }
            if (defaultThirdPlatformList.size > 1) {
                setRequestLoading(true)
                showLoadingWithColor("", ResourceUtils.getColor(R.color.color_transparent))
                doThirdLogin(defaultThirdPlatformList[1].type, 1)
            }
        }

        phoneLoginLayout.setOnClickListener {
            // The phone entry needs a live FragmentActivity; a detached or invalid host ignores
            // the tap.
            val host = (activity as? FragmentActivity) ?: return@setOnClickListener
            if (CommonViewUtil.isInvalidActivity(host)) return@setOnClickListener
            iLoginSdkApi?.launchCheckPhoneActivity(host, arguments, 3005,
                    isDialogMode)
            var map = HashMap<String, String>()
            map["platform"] = "phone"
            // The report maps screenType 1 to full, 2 to full_noforce and anything else to half,
            // matching isForceFullScreen and isFullScreen.
            map["shape"] = if (LoginActivity.screenType == 1) {
                "full"
            } else if (LoginActivity.screenType == 2) {
                "full_noforce"
            } else {
                "half"
            }
            DataReportManager.getInstance().reportEvent("login_platform_click", map)
        }

        // Forced full screen and the streamer app cannot be dismissed from here; the listener is
        // still set but the view is gone.
        if (isForceFullScreen() || iLoginSdkApi?.isStreamerApp() == true) {
            closeImage.visibility = View.GONE
        }
        closeImage.setOnClickListener {
            val host = activity ?: return@setOnClickListener
            if (CommonViewUtil.isInvalidActivity(host)) return@setOnClickListener
            host.finish()
        }

        // Does nothing without cached data; otherwise sets mLoginMode so a failure toast reads
        // "quicklogin", reports the click, then asks the view model to log in.
        btnQuickLogin.setOnClickListener {
            cacheLogoutInfo?.let {
                mLoginMode = "quicklogin"
                var map = HashMap<String, String>()
                map["from"] = mFrom
                DataReportManager.getInstance().reportEvent("click/nick_login", map)
                loginViewModel?.quickLogin(cacheLogoutInfo)
            }
        }
    }

    /**
     * Restores the plain header and hides every living-room and new-user view, so it can follow
     * either of the other styles.
     */
    private fun showDefaultTopTips() {
        tvLoginTips.visibility = View.VISIBLE
        ivNimoLogo.visibility = View.VISIBLE

        shapeAvatar.visibility = View.GONE
        lnRoomNotice.visibility = View.GONE
        tvNewUserTips.visibility = View.GONE
        lnNewUserTips.visibility = View.GONE
        // Messaging and anchor-live entry points get their own text; all others get the guide text
        // in dialog mode or force_login1 in full screen.
        if (!TextUtils.isEmpty(mFrom) && TextUtils.equals(mFrom, "me_message")) {
            tvLoginTips.text = ResourceUtils.getString(R.string.new_login_im)
        } else if (!TextUtils.isEmpty(mFrom) && TextUtils.equals(mFrom, "home_anchor_live")) {
            tvLoginTips.text = ResourceUtils.getString(R.string.new_login_stream)
        } else {
            tvLoginTips.text = if (!isFullScreen()) ResourceUtils.getString(
                    R.string.new_login_guide) else ResourceUtils.getString(
                    R.string.force_login1)
        }
    }

    /**
     * The anchor avatar loads with no placeholder, so an empty URL leaves the image view blank.
     */
    private fun showLivingRoomTopTips() {
        tvLoginTips.visibility = View.GONE
        ivNimoLogo.visibility = View.GONE
        shapeAvatar.visibility = View.VISIBLE
        lnRoomNotice.visibility = View.VISIBLE
        tvNewUserTips.visibility = View.GONE
        lnNewUserTips.visibility = View.GONE

        ImageLoadManager.getInstance()
                .with(context)
                .url(anchorAvatar)
                .into(ivAvatar)

        // Each from value picks a matching icon and text; refreshTopTipsUI only calls this for
        // these values, so one branch always applies.
        if (!TextUtils.isEmpty(mFrom) && TextUtils.equals(mFrom, "live_talk")) {
            ivRoomNoticeIcon.visibility = View.VISIBLE
            ivNewUserNoticeIcon.visibility = View.GONE
            ivRoomNoticeIcon.setImageResource(R.drawable.ic_login_notice_chat)
            tvRoomNoticeText.text = ResourceUtils.getString(R.string.new_login_comment_guide)
        } else if (!TextUtils.isEmpty(mFrom) && TextUtils.equals(mFrom, "live_gift")) {
            ivRoomNoticeIcon.visibility = View.VISIBLE
            ivNewUserNoticeIcon.visibility = View.GONE
            ivRoomNoticeIcon.setImageResource(R.drawable.ic_login_notice_gift)
            tvRoomNoticeText.text = ResourceUtils.getString(R.string.new_login_gift_guide)
        } else if (!TextUtils.isEmpty(mFrom) && (TextUtils.equals(mFrom,
                        "follow_anchor") || TextUtils.equals(mFrom,
                        "show_follow_anchor") || TextUtils.equals(mFrom,
                        "new_rewards"))) {
            ivRoomNoticeIcon.visibility = View.VISIBLE
            ivNewUserNoticeIcon.visibility = View.GONE
            ivRoomNoticeIcon.setImageResource(R.drawable.ic_login_notice_follow)
            tvRoomNoticeText.text = ResourceUtils.getString(R.string.new_login_follow_guide)
        } else if (!TextUtils.isEmpty(mFrom) && (TextUtils.equals(mFrom,
                        "chest_layout"))) {
            ivRoomNoticeIcon.visibility = View.VISIBLE
            ivNewUserNoticeIcon.visibility = View.GONE
            ivRoomNoticeIcon.setImageResource(R.drawable.ic_login_notice_box)
            tvRoomNoticeText.text = ResourceUtils.getString(R.string.new_login_treasure_guide)
        } else if (!TextUtils.isEmpty(mFrom) && (TextUtils.equals(mFrom,
                        "new_display_popup"))) {
            ivRoomNoticeIcon.visibility = View.GONE
            ivNewUserNoticeIcon.visibility = View.VISIBLE
            tvRoomNoticeText.text = ResourceUtils.getString(R.string.login_new_tag_guide)
        }
    }

    /**
     * Same text choice as showDefaultTopTips, placed in the new-user row instead of the plain tip
     * line.
     */
    private fun showNewUserTopTips() {
        tvLoginTips.visibility = View.GONE
        ivNimoLogo.visibility = View.GONE

        shapeAvatar.visibility = View.GONE
        lnRoomNotice.visibility = View.GONE
        tvNewUserTips.visibility = View.VISIBLE
        lnNewUserTips.visibility = View.VISIBLE
        if (!TextUtils.isEmpty(mFrom) && TextUtils.equals(mFrom, "me_message")) {
            tvNewUserTips.text = ResourceUtils.getString(R.string.new_login_im)
        } else if (!TextUtils.isEmpty(mFrom) && TextUtils.equals(mFrom, "home_anchor_live")) {
            tvNewUserTips.text = ResourceUtils.getString(R.string.new_login_stream)
        } else {
            tvNewUserTips.text =
                    if (!isFullScreen()) ResourceUtils.getString(R.string.new_login_guide) else ResourceUtils.getString(
                            R.string.force_login1)
        }
    }

    /**
     * Full screen or the streamer app uses the full-screen layout; every other case uses the
     * dialog layout, which updateBg and updateSize then round and size.
     */
    override fun getContentViewLayoutID(): Int {
        if (isFullScreen() || iLoginSdkApi?.isStreamerApp() == true) {
            return R.layout.fragment_login_full_screen_layout
        }
        return R.layout.fragment_login_dialog_layout
    }

    /**
     * Created with the fragment and handed to the view model in initViewsAndEvents; showLoading
     * and hideLoading are left empty because loading is driven by the fragment's own calls.
     */
    private val iLoginCallBack = object : ILoginView {
        override fun showLoading(msg: String?) {
        }

        override fun hideLoading() {
        }

        override fun onGetThirdPlatformListSuccess(thirdPlatFormList: List<PlatformInfo>?) {
            LogUtil.i(TAG,
                    "LoginFragment : onGetThirdPlatformListSuccess size: ${thirdPlatFormList?.size}")
            // A null list is ignored and the current platforms stay as they are; a non-null one
            // fully replaces them after filtering.
            thirdPlatFormList?.let {
                defaultThirdPlatformList.clear()
                defaultThirdPlatformList.addAll(ThirdLoginUtil.filterPlatform(it))
                refreshThirdLoginUI()
                // Runs after the redraw so an automatic login from a login view only starts once
                // the list is known.
                loginViewToLogin(defaultThirdPlatformList)
            }
        }

        override fun onGetThirdPlatformListFail(code: Int, msg: String?) {
            // Redraws with whatever platforms are already held, so the buttons still reflect the
            // last known list.
            refreshThirdLoginUI()
        }

        override fun onLoginFail(code: Int, msg: String?) {
            // Codes 2035 and 2 fail without a toast; every other code shows the code, the current
            // login mode and the message.
            if (code != 2035 && code != 2) {
                ToastUtil.showShort("[$code] mode: $mLoginMode $msg")
            }
            setRequestLoading(false)
            this@LoginFragment.hideLoading()
            // After code 10305 the cached logged-out account is reloaded and both button areas are
            // redrawn, which can switch the screen between quick-login and normal mode.
            if (code == 10305) {
                cacheLogoutInfo = UserMgr.getInstance().localCacheLogoutData
                refreshLoginBtn()
                refreshThirdLoginUI()
            }
            loginFail(code, msg)
        }

        override fun onLoginSuccess() {
            setRequestLoading(false)
            this@LoginFragment.hideLoading()
            loginSuccessEvent()
        }

        override fun checkPhoneIsRegister(resCheckRegMobile: ResCheckRegMobile?,
                                          operCountryCode: String?, phoneNumber: String?, code: Int, msg: String?) {
        }

        override fun onCheckGdprUs(list: MutableList<String>?) {
        }

        override fun onCheckPersonLegalStatus(status: Boolean) {
        }
    }

    /**
     * A successful result with a non-null payload continues the login through the view model; a
     * failure goes through onLoginFail so it gets the same toast and loading reset.
     */
    fun loginVkResult(loginVkResult: LoginVkResult) {
        try {
            val success = loginVkResult.success
            if (success) {
                // A success without a result payload does nothing, and the loading state stays
                // until something else clears it.
                loginVkResult.result?.let {
                    loginViewModel?.thirdLoginForSpecialPlatForm(OpenType.VK, it)
                }

            } else {
                iLoginCallBack.onLoginFail(loginVkResult.errorCode,
                        loginVkResult.errorMessage)

            }
        } catch (e: Throwable) {

        }
    }

    /**
     * Sizing only applies to the dialog style outside the streamer app; full-screen layouts keep
     * their XML sizes.
     */
    private fun updateSize() {
        if (!isFullScreen() && iLoginSdkApi?.isStreamerApp() == false) {
            // Landscape uses a fixed 420dp width with wrap-content height and moves the logo and
            // button container down to fixed offsets.
            if (isLand) {
                contentView.layoutParams?.let {
                    it.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    it.width = DensityUtil.dip2px(context, 420f)
                } ?: run {
                    val params = ViewGroup.LayoutParams(DensityUtil.dip2px(context, 420f),
                            ViewGroup.LayoutParams.WRAP_CONTENT)
                    contentView.layoutParams = params
                }
                (ivNimoLogo.layoutParams as ConstraintLayout.LayoutParams?)?.let {
                    it.topMargin = DensityUtil.dip2px(context, 20f)
                }
                (bottonLayout.layoutParams as ConstraintLayout.LayoutParams?)?.let {
                    it.topMargin = DensityUtil.dip2px(context, 108f)
                }
            } else {
                // Portrait keeps the width and sets a fixed height, 456dp with quick login or
                // 420dp otherwise; nothing changes when the view has no layout params yet.
                contentView.layoutParams?.let {
                    if (cacheLogoutInfo != null && cacheLogoutInfo?.uid ?: 0 > 0) {
                        it.height = DensityUtil.dip2px(context, 456f)
                    } else {
                        it.height = DensityUtil.dip2px(context, 420f)
                    }
                    contentView.layoutParams = it
                }
            }
        }
    }

    private fun updateBg() {
        // Dialog style gets 16dp rounded top corners; all other cases fall to the solid background
        // branch.
        if (!isFullScreen() && iLoginSdkApi?.isStreamerApp() == false) {
            contentView.setCornerAfterLollipopTop(DensityUtil.dip2px(context, 16f))
        } else {
            // Reached with a null SDK too, because null != true holds; only a confirmed streamer
            // app keeps the layout's own background.
            if (iLoginSdkApi?.isStreamerApp() != true) {
                if (NightShiftViewInflater.getInstance().isNightModeOn()) {
                    contentView.setBackgroundColor(Color.parseColor("#F51A1A1A"))
                } else {
                    contentView.setBackgroundColor(Color.parseColor("#EFFFFFFF"))
                    // In day mode on API 28 and above, the window may also draw outside its normal
                    // limits.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
                    }
                }
            }
        }
    }

    /**
     * Every result with data goes to the SDK's third-party handler; a null-data result is
     * forwarded only for request code 140 with result code 0.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        data?.let {
            iLoginSdkApi?.onActivityResultForThirdLogin(requestCode, resultCode, it)
        } ?: run {
            if (requestCode == 140 && resultCode == 0) {
                iLoginSdkApi?.onActivityResultForThirdLogin(requestCode, resultCode, data)
            }
        }
    }

    override fun onPermissionGranted() {
    }

    override fun onPermissionDenied() {
    }

    override fun onPermissionNeverAsk() {
    }

    override fun onPermissionShowRationale() {
    }

    private fun loadData() {
    }

    /**
     * The loading overlay appears over this view, and returns null before the view exists.
     */
    override fun getLoadingTargetView(): View? {
        return view?.findViewById<View>(R.id.loading_layout)
    }

    /**
     * Returning true has this fragment registered with the event bus by the base class.
     */
    override fun isBindEventBusHere(): Boolean {
        return true
    }
}
