/*
 * Shows the instant-message center as a list of message sessions, with an optional grid of message
 * categories and a toolbar whose buttons depend on the display type and view mode. onCreate reads
 * those two values from the arguments. onViewCreated binds the views, and initViewsAndEvents
 * builds the toolbar and adapters from those values. The session list is filled only after
 * onFirstUserVisible subscribes to the notify manager's session stream, which is observed on the
 * main thread and disposed in onDestroy. A SharedPreferences store under "home_preference" keeps
 * the one-time setting red dot and the one-time guide tooltip from showing again.
 */
package com.dallevex.nimo.im.ui.fragment

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager
import com.dallevex.nimo.baseapi.manager.DataReportManager
import com.dallevex.nimo.common.widget.CommonBottomDialog
import com.dallevex.nimo.commons.base.BasePresenterFragmentKt
import com.dallevex.nimo.commons.utils.StatusBarUtil
import com.dallevex.nimo.commons.views.widget.ViewTooltip
import com.dallevex.nimo.im.R
import com.dallevex.nimo.im.adapter.center.MessageCenterAdapter
import com.dallevex.nimo.im.event.MsgGroupInfoEvent
import com.dallevex.nimo.im.impl.MessageCenterPresenterImpl
import com.dallevex.nimo.im.manager.ImManager
import com.dallevex.nimo.im.manager.MsgCenterNotifyManager
import com.dallevex.nimo.im.reporter.SessionReporter
import com.dallevex.nimo.im.ui.adapter.center.CenterAdapterDaoFactory
import com.dallevex.nimo.im.ui.adapter.center.MessageCategoryAdapter
import com.dallevex.nimo.im.ui.viewmodel.NoticePermissionViewModel
import com.dallevex.nimo.im.view.IMessageCenterView
import com.dallevex.nimo.im.viewmodel.ImSettingViewModel
import com.dallevex.nimo.im.widget.MessageCenterItemDecoration
import com.dallevex.nimo.im.widget.SpaceItemDecoration
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimo.router.PageFly
import com.dallevex.nimo.utils.CommonUtil
import com.dallevex.nimo.utils.CommonViewUtil
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimo.utils.ResourceUtils
import com.dallevex.nimo.utils.SharedPreferenceManager
import com.calnorel.wup.msgcenterstruct.MsgSession
import com.calnorel.wup.nimobase.GetUserProfileRsp

import huya.com.image.manager.ImageLoadManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Combines a presenter-backed fragment with several callback roles: delete-item clicks from the
 * session adapter, toolbar clicks, and dynamic background URLs from ImManager. All of them run
 * against the same lateinit views and msgCenterAdapter, so none may be called before those are
 * set.
 */
class MessageCenterFragment : BasePresenterFragmentKt<IMessageCenterView, MessageCenterPresenterImpl>(), IMessageCenterView, MessageCenterAdapter.OnDeleteItemViewClickListener,View.OnClickListener, ImManager.ImCenterDynamicBackgroundUrlCallback {

    lateinit var toolbar: Toolbar
    lateinit var mCategoryRecyclerView: RecyclerView
    lateinit var llt_no_data_message: RelativeLayout
    lateinit var mRev_nimo_message_list: RecyclerView
    lateinit var mTvTips: TextView
    lateinit var wrap_sys_notification_setting_tips_view_stub: ViewStub
    lateinit var ivBg: ImageView
    // 1: shown on the main page, 2: shown with the dialog toolbar layout
    private var displayType = 1
    /**
     * Holds one of the ViewDaoMode constants. It selects the toolbar title, which toolbar buttons
     * appear, whether the category grid is built, and which DAO the session adapter receives.
     */
    private var mViewDaoMode = 0
    private val KEY_TIP_SHOW_TIME = "system_notification_setting_show_time_in_message"
    private val KEY_TIP_SHOW_COUNT = "system_notification_setting_show_count_in_message"
    /**
     * Uses -1 to mean the stored version has not been read yet. isSettingUpdate fills it from
     * preferences on first use, and recordSettingVersion sets it to 1.
     */
    private var mSettingVersion = -1
    /**
     * Holds the session-stream subscription created in onFirstUserVisible. onDestroy disposes it
     * so that emissions stop reaching a destroyed view.
     */
    private var mDisposableNewMsgSession: Disposable? = null
    private var mBottomDialog: CommonBottomDialog? = null
    /**
     * Stays null unless the fragment is in message-center mode and displayType is not 2. Every use
     * of it is null-safe for that reason.
     */
    private var msgCategoryAdapter: MessageCategoryAdapter? = null
    lateinit var msgCenterAdapter: MessageCenterAdapter
    var ivSettingNotify: TextView? = null
    var wrap_sys_notification_setting_tips: View? = null
    /**
     * Holds the guide tooltip while it is visible. The tooltip's onHide handler clears it, so
     * later closeNow calls only reach a tooltip that is still showing.
     */
    private var mTooltip: ViewTooltip.TooltipView? = null
    private var mNoticePermissionViewModel: NoticePermissionViewModel? = null

    lateinit var imSettingViewModel:ImSettingViewModel

    /**
     * Becomes true after the first "sys/show/mymessages" report. Outside message-center mode, this
     * limits the report to one per fragment instance.
     */
    private var hasDataTrack = false

    companion object {

        const val PARAM_MESSAGE_VIEW_DAO_MODE = "message_view_dao_mode"

        @JvmField
        val TAG = "MessageCenterFragment"

    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.fragment_message_center
    }

    /**
     * Binds every lateinit view used by the rest of the class. Kotlin throws
     * UninitializedPropertyAccessException if any of them is read before this runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar = view.findViewById(R.id.common_toolbar)
        mCategoryRecyclerView = view.findViewById(R.id.rcv_message_category_list)
        llt_no_data_message = view.findViewById(R.id.llt_no_message)
        mRev_nimo_message_list = view.findViewById(R.id.rcv_activity_nimo_message_list)
        mTvTips = view.findViewById(R.id.tv_tips)
        wrap_sys_notification_setting_tips_view_stub = view.findViewById(R.id.vs_sys_notification_setting_tips)
        ivBg = view.findViewById(R.id.iv_bg)
    }

    /**
     * initToolBar runs before initData, and both read displayType and mViewDaoMode, which onCreate
     * has already set. Only displayType 1 pushes the toolbar below the status bar and listens for
     * a dynamic background. Any other value, including 0, hides the background image instead.
     */
    override fun initViewsAndEvents() {

        initToolBar()
        initData()
        if (displayType == 1) {
            adjustAppBarHeight()
            initHomeDynamicView()
            setContentViewMargin(0, 0)
        }else {
            ivBg.visibility = View.GONE
        }
        val callback = ImManager.getInstance().iImLifecycleCallback
        callback?.onCreate(activity)



    }

    //根据状态栏高度调整Toolbar的顶部边距
    private fun adjustAppBarHeight() {
        if (context == null) {
            return
        }
        // The cast below requires the toolbar's parent to be a RelativeLayout. Any other parent
        // makes it throw ClassCastException.
        val statusBarHeight = StatusBarUtil.getStatusBarHeight(context)
        var layoutParams = toolbar.layoutParams
        val relativeLayoutParams = layoutParams as RelativeLayout.LayoutParams
        relativeLayoutParams.topMargin = statusBarHeight
        toolbar.layoutParams = relativeLayoutParams
    }


    /**
     * Each emission first checks that the activity is still valid, then swaps in the new sessions,
     * reports, and toggles between the list and the empty view. A null list, an empty list, or a
     * non-empty list with zero chat items all show the empty view.
     */
    private fun initMsgCenterNotifyListener() {
        mDisposableNewMsgSession = MsgCenterNotifyManager.getInstance().newMsgSession
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { msgSessions: List<MsgSession>? ->
                    LogUtil.d(TAG, "initMsgCenterNotifyListener-call=")
                    if (CommonViewUtil.isInvalidActivity(activity)) {
                        return@subscribe
                    }
                    if (msgSessions != null && msgSessions.size > 0) {
                        msgCenterAdapter.setData(msgSessions)
                        // In message-center mode this condition is true for every non-empty
                        // emission, so the event is reported each time. In the other modes it is
                        // reported only on the first emission. For example, three stranger-mode
                        // updates produce one report.
                        if (!hasDataTrack || mViewDaoMode == ViewDaoMode.VIEW_MODE_MESSAGE_CENTER){
                            val params: MutableMap<String, String> = HashMap()
                            params["source_"] = "me"
                            params["numberofsession_"] = msgCenterAdapter.getChatItemCount().toString()
                            params["sender_"] = UserMgr.getInstance().getUserUdbId().toString()
                            DataReportManager.getInstance().reportEvent("sys/show/mymessages", params)
                            hasDataTrack = true
                        }


                        if (msgCenterAdapter.getChatItemCount() == 0) {
                            mRev_nimo_message_list.visibility = View.GONE
                            llt_no_data_message.visibility = View.VISIBLE
                        } else {
                            mRev_nimo_message_list.visibility = View.VISIBLE
                            llt_no_data_message.visibility = View.GONE
                        }
                    } else {
                        mRev_nimo_message_list.visibility = View.GONE
                        llt_no_data_message.visibility = View.VISIBLE
                    }
                    // The category grid is refreshed after every emission, so it redraws alongside
                    // the session list.
                    msgCategoryAdapter?.notifyDataSetChanged()


                }
    }


    private fun initData() {
        CommonUtil.setTextViewRTL(mTvTips)
        // The four-column category grid is built only for the full message center. Stranger mode,
        // VIP-service mode and displayType 2 all hide it.
        if (mViewDaoMode == ViewDaoMode.VIEW_MODE_MESSAGE_CENTER && displayType != 2) {
            mCategoryRecyclerView.layoutManager = GridLayoutManager(context, 4)
            msgCategoryAdapter = MessageCategoryAdapter(displayType)
            mCategoryRecyclerView.adapter = msgCategoryAdapter
            mCategoryRecyclerView.visibility = View.VISIBLE
        } else {
            mCategoryRecyclerView.visibility = View.GONE
        }
        // CenterAdapterDaoFactory picks the data source from mViewDaoMode and displayType. The
        // same adapter also receives delete callbacks, which are routed to onDeleteItemViewClick.
        msgCenterAdapter = MessageCenterAdapter(context, CenterAdapterDaoFactory.build(mViewDaoMode, displayType),displayType)
        mRev_nimo_message_list.addItemDecoration(MessageCenterItemDecoration())
        mRev_nimo_message_list.addItemDecoration(SpaceItemDecoration())
        mRev_nimo_message_list.adapter = msgCenterAdapter
        mRev_nimo_message_list.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        msgCenterAdapter.setOnDeleteItemViewClickListener(this)

        imSettingViewModel = ViewModelProviders.of(this).get(ImSettingViewModel::class.java)
        // Each profile flag keeps its default when its key is absent: stranger messages accepted,
        // level 0, special notice 0. Only the exact string "1" counts as accepting. For example,
        // {"AcceptStrangersMessages":"0","AcceptStrangerUserLevel":"5"} reports (false, 5, 0).
        imSettingViewModel.getUserProfileRsp.observe(this,{ getUserProfileRsp: GetUserProfileRsp? ->
            if (displayType != 2 && getUserProfileRsp != null) {
                var isAccept = true
                var acceptLevel = 0
                var acceptSpecial = 0

                val profileMap = getUserProfileRsp.mUserProfile
                if (profileMap != null) {
                    if (profileMap.containsKey("AcceptStrangersMessages")) {
                        isAccept = profileMap["AcceptStrangersMessages"] == "1"
                    }

                    if (profileMap.containsKey("AcceptStrangerUserLevel")) {
                        val levelStr = profileMap["AcceptStrangerUserLevel"]
                        acceptLevel = (levelStr ?: "0").toInt()
                    }

                    if (profileMap.containsKey("StrangerSpecialNotice")) {
                        val specialStr = profileMap["StrangerSpecialNotice"]
                        acceptSpecial = (specialStr ?: "0").toInt()
                    }
                }

                SessionReporter.showSettingEntrance(isAccept, acceptLevel, acceptSpecial)
            }
        })
        // The profile request is made under the same conditions that make the setting entrance
        // visible in initToolBar. Its observer is attached above, before the request is issued.
        if (displayType != 2 && mViewDaoMode == ViewDaoMode.VIEW_MODE_MESSAGE_CENTER) {
            imSettingViewModel.getUserProfileRsp(ArrayList())
        }
        LogUtil.d(TAG, "initData-call=")
    }

    /**
     * 设置首页动态变化背景信息
     */
    private fun initHomeDynamicView() {
        ImManager.getInstance().addImCenterDynamicBackgroundUrlCallback(this)
    }

    private fun initToolBar() {
        // The layout is inflated with attachToRoot false and then added with MATCH_PARENT in both
        // directions, so it fills the toolbar.
        val layout = if (displayType == 2) R.layout.message_toolbar_dialog else R.layout.message_toolbar_normal
        val toolBarView = LayoutInflater.from(context).inflate(layout, toolbar, false)
        val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        toolbar.removeView(toolBarView)
        toolbar.addView(toolBarView, layoutParams)
        val tv_module_name = toolBarView.findViewById<TextView>(R.id.title_text_view)

        if (mViewDaoMode == ViewDaoMode.VIEW_MODE_MESSAGE_VIP_SERVICE) {
            tv_module_name.text = getString(R.string.vip_service_entrance)
        } else {
            tv_module_name.text = getString(R.string.news_center_title)
        }

        // The title styling is posted so it runs after the title has been laid out. With the pivot
        // at (0, 0), the 1.12 scale grows the 16sp text toward the bottom and end from its
        // top-left corner, so it reads as about 17.9sp.
        if (layout == R.layout.message_toolbar_normal){
            tv_module_name.post {
                tv_module_name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                tv_module_name.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                tv_module_name.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                tv_module_name.setTextSize(16f)
                tv_module_name.pivotX = 0f
                tv_module_name.pivotY = 0f

                tv_module_name.scaleX = 1.12f
                tv_module_name.scaleY = 1.12f
            }
        }
        val text_title_view = toolBarView.findViewById<ImageView>(R.id.back_btn)
        val imv_setting = toolBarView.findViewById<ImageView>(R.id.imv_setting)
        ivSettingNotify = toolBarView.findViewById(R.id.tv_setting_notify)
        val imv_chat = toolBarView.findViewById<ImageView>(R.id.imv_chat)
        // The setting button, its red dot and the guide tooltip appear only in full message-center
        // mode and when displayType is not 2. The red dot stays until the setting screen is opened
        // once.
        if (displayType != 2 && mViewDaoMode == ViewDaoMode.VIEW_MODE_MESSAGE_CENTER) {
            imv_setting.visibility = View.VISIBLE
            if (isSettingUpdate) {
                ivSettingNotify?.visibility = View.VISIBLE
            }
            showGuideTip(imv_setting)
        }

        if (mViewDaoMode == ViewDaoMode.VIEW_MODE_MESSAGE_CENTER)
            imv_chat.visibility = View.VISIBLE
        else
            imv_chat.visibility = View.GONE

        // The back button appears only for displayType 0. Types 1 and 2 have no back button in the
        // toolbar.
        if (displayType == 0)
            text_title_view.visibility = View.VISIBLE
        else
            text_title_view.visibility = View.GONE

        // All three buttons share this fragment as their click listener, and onClick tells them
        // apart by view id.
        text_title_view.setOnClickListener(this)
        imv_setting.setOnClickListener(this)
        imv_chat.setOnClickListener(this)
    }

    /**
     * Writes version 1 to both the field and preferences, which makes isSettingUpdate false from
     * then on.
     */
    private fun recordSettingVersion() {
        mSettingVersion = 1
        SharedPreferenceManager.WriteIntPreferences("home_preference",
                "im_setting_version", 1)
    }

    /**
     * True while the stored setting version is below 1. On a fresh install the preference is
     * missing, so it reads 0 and the dot shows. After one visit to the setting screen it reads 1
     * and the dot is hidden.
     */
    private val isSettingUpdate: Boolean
        get() {
            if (mSettingVersion == -1) {
                mSettingVersion = SharedPreferenceManager.ReadIntPreferences("home_preference",
                        "im_setting_version", 0)
            }
            return mSettingVersion < 1
        }

    /**
     * When the page becomes visible, an entry event records whether a red-dot notification is
     * pending: "news" if so, "nonews" if not. When it is hidden, an open tooltip is closed
     * immediately. The notify manager is told about every change, shown or hidden.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            val unreadNotification = MsgCenterNotifyManager.getInstance().showUnreadNum.value
            val hasRedDot = unreadNotification != null && unreadNotification.showRedDotNotify()
            val map: MutableMap<String, String> = HashMap()
            map["type"] = if (hasRedDot) "news" else "nonews"
            DataReportManager.getInstance().reportEvent("me_message_enter", map)
        } else {
            mTooltip?.closeNow()
            mTooltip = null
        }
        MsgCenterNotifyManager.getInstance().onEnterOrLeaveMessageCenter(isVisibleToUser)
    }

    /**
     * The session subscription starts here, not in initViewsAndEvents. The list therefore stays
     * empty until the user first sees the page.
     */
    override fun onFirstUserVisible() {
        initMsgCenterNotifyListener()
        val iImLifecycleCallback = ImManager.getInstance().iImLifecycleCallback
        iImLifecycleCallback?.onFirstUserVisible()

    }

    /**
     * Only reveals the empty view once the adapter reports no sessions left. It does not hide the
     * list itself.
     */
    override fun onDeleteItemViewClick(msgSessions: List<MsgSession?>?) {
        if (msgSessions != null && msgSessions.isEmpty() && llt_no_data_message.visibility == View.GONE) {
            llt_no_data_message.visibility = View.VISIBLE
        }
    }

    /**
     * Forwards activity results to the IM lifecycle callback, if one is set.
     * super.onActivityResult is not called.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val iImLifecycleCallback = ImManager.getInstance().iImLifecycleCallback
        iImLifecycleCallback?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onClick(v: View) {
        val resourceId = v.id
        if (resourceId == R.id.back_btn) {
            if (activity != null) activity!!.finish()
        } else if (resourceId == R.id.imv_setting) {
            val bundle = Bundle()
            bundle.putInt("display_type", displayType)
            PageFly.flyTo(context, "com.dallevex.nimo.im.ui.ImSettingMenuActivity",bundle)
            SessionReporter.clickSettingEntrance()

            // The red dot is cleared on the first click only. Later clicks find isSettingUpdate
            // false and skip this block.
            if (isSettingUpdate) {
                recordSettingVersion()
                ivSettingNotify?.visibility = View.GONE
            }
        } else if (resourceId == R.id.imv_chat) {
            // In dialog display type the chat button opens the follows screen directly. Other
            // types first offer a choice between a new chat and a new group.
            if (displayType == 2) {
                val bundle = Bundle()
                bundle.putInt("display_type", displayType)
                PageFly.flyTo(context, "com.dallevex.nimo.im.ui.ImFollowsActivity",bundle)
                DataReportManager.getInstance().reportEvent("me_message_myfollow", null)
            } else {
                showChooseChat()
            }
        }
    }

    /**
     * A null or empty URL leaves the current background unchanged. The placeholder and the error
     * image are the same drawable, so a failed load looks like no dynamic background.
     */
    override fun onBackgroundUrlCallback(backgroundUrl: String?) {
        if (!TextUtils.isEmpty(backgroundUrl)) {
            ImageLoadManager.getInstance().with(context)
                    .placeHolder(R.drawable.home_bg_main_new)
                    .error(R.drawable.home_bg_main_new)
                    .url(backgroundUrl)
                    .into(ivBg)
        }
    }

    /**
     * Unregisters the background callback and ends the session subscription before
     * super.onDestroy. This stops late callbacks from touching this fragment's views.
     */
    override fun onDestroy() {
        ImManager.getInstance().removeImCenterDynamicBackgroundUrlCallback(this)
        if (mDisposableNewMsgSession != null) {
            mDisposableNewMsgSession!!.dispose()
            mDisposableNewMsgSession = null
        }
        mTooltip?.closeNow()
        mTooltip = null
        super.onDestroy()
    }

    override fun createPresenter(): MessageCenterPresenterImpl {
        return MessageCenterPresenterImpl()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read on a fresh start and again when state is restored. Without
        // arguments, displayType and mViewDaoMode keep their initial values, 1 and
        // VIEW_MODE_MESSAGE_CENTER (0).
        if (null == savedInstanceState || null != arguments) {
            //Activity正常启动
            val arguments = arguments
            if (null != arguments) {
                displayType = arguments.getInt("display_type", 1)
                mViewDaoMode = arguments.getInt(PARAM_MESSAGE_VIEW_DAO_MODE, ViewDaoMode.VIEW_MODE_MESSAGE_CENTER)
            }
        }
    }

    /**
     * 显示选择聊天弹窗
     */
    private fun showChooseChat() {
        // The item order fixes the click positions: index 0 is the new-chat entry and index 1 is
        // the new-group entry.
        val data: MutableList<String> = ArrayList()
        val newChat = ResourceUtils.getString(context, R.string.common_message_newchat)
        data.add(newChat)
        val newGroup = ResourceUtils.getString(context, R.string.common_message_newgroupchat)
        data.add(newGroup)
        mBottomDialog = CommonBottomDialog(activity).setItemList(data).setListener(object : CommonBottomDialog.BottomDialogClickListener {
            // The dialog is dismissed before navigating. Position 0 opens follows, and any other
            // position opens group creation.
            override fun onItemClick(postion: Int) {
                mBottomDialog?.dismiss()
                if (postion == 0) {
                    val bundle = Bundle()
                    bundle.putInt("display_type", displayType)
                    PageFly.flyTo(context, "com.dallevex.nimo.im.ui.ImFollowsActivity",bundle)
                    DataReportManager.getInstance().reportEvent("me_message_myfollow", null)
                } else {
                    val bundle = Bundle()
                    bundle.putInt("display_type", displayType)
                    PageFly.flyTo(context, "com.dallevex.nimo.im.ui.MessageGroupCreateActivity",bundle)

                }
            }

            override fun onCancelClick() {
                mBottomDialog?.dismiss()
            }
        })
        mBottomDialog?.show()
    }

    private fun showGuideTip(imv_setting: ImageView) {
        // Reads a one-time flag where 0 means the guide has not been shown.
        val isGuide = SharedPreferenceManager.ReadIntPreferences("home_preference", "im_setting_guide", 0)
        if (isGuide == 0) {
            // The tooltip hides itself after 30000 ms (30 s) or when tapped, sits below and
            // centered on the setting button, and wraps its text at 200dp.
            mTooltip = ViewTooltip.on(imv_setting).color(this.resources.getColor(R.color.color_ffc000))
                    .textColor(this.resources.getColor(R.color.color_ffffff))
                    .textSize(TypedValue.COMPLEX_UNIT_SP, 11f)
                    .autoHide(true, 30000)
                    .clickToHide(true)
                    .align(ViewTooltip.ALIGN.CENTER)
                    .position(ViewTooltip.Position.BOTTOM)
                    .text(ResourceUtils.getString(ComponentFeatureManager.getApplication(), R.string.app_message_manyset)).corner(15)
                    .distanceWithView(4)
                    .textMaxWidth(ComponentFeatureManager.getContext().resources.getDimension(R.dimen.dp200).toInt())
                    .onHide {
                        LogUtil.d(TAG, "Tooltip onHide ")
                        mTooltip = null
                    }.onDisplay {
                        LogUtil.d(TAG, "Tooltip onDisplay")
                    }
                    .withShadow(false)
                    .show()
            // The flag is written as soon as show is called. The guide never appears again, even
            // if the user leaves before it is seen.
            SharedPreferenceManager.WriteIntPreferences("home_preference", "im_setting_guide", 1)
        }
    }

    /**
     * onMsgGroupInfo below relies on this fragment being registered with EventBus.
     */
    override fun isBindEventBusHere(): Boolean {
        return true
    }

    /**
     * Events are delivered on the main thread so the adapter can be updated directly.
     * msgCenterAdapter must already be set by initData, or reading it throws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgGroupInfo(msgGroupInfoEvent: MsgGroupInfoEvent) {
        msgCenterAdapter.updateGroupInfo(msgGroupInfoEvent.data)
    }

    /**
     * Defines the three integer values allowed for mViewDaoMode and for the
     * PARAM_MESSAGE_VIEW_DAO_MODE argument. Only VIEW_MODE_MESSAGE_CENTER shows the category grid,
     * the chat button and the setting button, and only VIEW_MODE_MESSAGE_VIP_SERVICE changes the
     * title.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ViewDaoMode {
        companion object {
            const val VIEW_MODE_MESSAGE_CENTER = 0
            const val VIEW_MODE_MESSAGE_STRANGER = 1
            const val VIEW_MODE_MESSAGE_VIP_SERVICE = 2
        }
    }
}
