/*
 * Shows a dialog where an anchor picks an online user to invite to a screen link, with avatars for
 * the current and pending members and buttons for random match, 2V2 search, invite preferences and
 * link settings. findViews builds the views and the list adapter. initListener wires the clicks,
 * registers a TeamLinkManager listener and observes the view model's onlineUsers data. initData
 * then starts the loads. Picking a user shows a loading dialog and calls
 * TeamLinkManager.inviteUser; the inner listener disables or re-enables the invite controls while
 * an invite is pending and hides the dialog once the link succeeds. The listener is removed again
 * in both dismiss and onDestroyView.
 */
package com.dallevex.nimogameassist.multi_sytato.fragment

import app.analytics.EventTracker
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.dallevex.mtp.utils.FP
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.base.CommonDialogFragment
import com.dallevex.nimogameassist.bean.EBMessage
import com.dallevex.nimogameassist.core.App
import com.dallevex.nimogameassist.core.util.DisplayUtil
import com.dallevex.nimogameassist.core.util.EventBusUtil
import com.dallevex.nimogameassist.core.util.ResourceUtil
import com.dallevex.nimogameassist.core.util.ToastUtil2
import com.dallevex.nimogameassist.dialog.BottomImageDialog
import com.dallevex.nimogameassist.dialog.DialogManager
import com.dallevex.nimogameassist.dialog.LoadingDialogHelper
import com.dallevex.nimogameassist.multi_sytato.adapter.LinkUserListAdapter
import com.dallevex.nimogameassist.multi_sytato.bean.MultiLinkUserInfo
import com.dallevex.nimogameassist.openlive.brabeza.manager.TeamLinkManager
import com.dallevex.nimogameassist.openlive.brabeza.manager.TeamLinkMode
import com.dallevex.nimogameassist.openlive.brabeza.manager.TeamLinkState
import com.dallevex.nimogameassist.openlive.brabeza.viewmodel.TeamLinkInviteViewModel
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import com.dallevex.nimogameassist.utils.GlideImageUtils
import com.dallevex.nimogameassist.view.StatusView
import com.dallevex.nimogameassist.view.nimoRecyclerView.SnapPlayRecyclerView
import com.calnorel.wup.linkmicserverbase.TeamSytaToMemberData
import huya.com.image.manager.ImageLoadManager
import app.prefs.PrefStore
import com.dallevex.nimogameassist.openlive.brabeza.manager.listener.SimpleTeamLinkEventListener

/**
 * 开播连屏弹窗
 */
class AnchorLinkUserListV2Dialog : CommonDialogFragment() {
    /**
     * Starts in the loading state; the onlineUsers observer switches it to hidden or no-data.
     */
    private var statusView: StatusView? = null
    private var listView: SnapPlayRecyclerView? = null
    private var userListAdapter: LinkUserListAdapter? = null

    private var hostAvatar: ImageView? = null //本地头像
    private var guestAvatar: ImageView? = null

    private var randomMatchButton: TextView? = null
    /**
     * A single instance is kept so that the same object registered in initListener can be removed
     * later.
     */
    private val linkStateListener = LinkStateListener()
    private var inviteSettingView: View? = null //用于连屏偏好设置
    private var searchView: View? = null //用于打开搜索界面
    private var settingsView: TextView? = null //用于去设置
    private var inviteViewModel: TeamLinkInviteViewModel? = null //用于拉取数据刷新数据

    companion object Factory {
        /**
         * The flag is stored under KEY_FROM_SHOW_SETTING and read in onActivityCreated to pick the
         * "popup" or "streamerlive" source for the enter event.
         */
        fun create(fromSetting: Boolean): AnchorLinkUserListV2Dialog {
            val dialog = AnchorLinkUserListV2Dialog()
            val bundle = Bundle()
            bundle.putBoolean("KEY_FROM_SHOW_SETTING", fromSetting)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun getPortraitLayoutResId() = R.layout.layout_anchor_link_user_list_v2

    override fun getLandscapeLayoutResId() = R.layout.layout_anchor_link_user_list_v2

    override fun getDialogTag() = "AnchorLinkUserListV2Dialog"

    override fun getLandscapeWidth() = -1

    /**
     * Uses 65% of the full screen height, e.g. 2000 px gives 1300 px after truncation.
     */
    override fun getPortraitHeight() =
        (0.65 * DisplayUtil.getFullHeight(App.get())).toInt()

    /**
     * Back hides the dialog through hide() instead of the default handling.
     */
    override fun onBackKeyPressed() {
        hide()
    }

    override fun findViews() {
        // The view model is scoped to this fragment and is only fetched when an activity is
        // attached; otherwise it stays null, and every later ?. call on it does nothing.
        inviteViewModel = activity?.let { ViewModelProviders.of(this).get(TeamLinkInviteViewModel::class.java) }
        // The label joins the peak-hours text and the fixed time window with a colon.
        findViewById<TextView>(R.id.match_time).text =
            String.format(
                "%s:%s",
                ResourceUtil.getString(App.get(), R.string.may_be_longer_during_the_peak_hours),
                "20:00 - 24:00"
            )
        hostAvatar = findViewById(R.id.host_avatar)
        guestAvatar = findViewById(R.id.guest_avatar)
        randomMatchButton = findViewById(R.id.tv_previous_mode)
        settingsView = findViewById(R.id.settings_text)
        searchView = findViewById(R.id.iv_team_link_search)
        inviteSettingView = findViewById(R.id.iv_link_setting)
        // 连屏用户列表
        listView = findViewById(com.dallevex.nimo.base.R.id.rv_list)
        statusView = findViewById(R.id.statusView)

        // Loading stays visible until onlineUsers first emits a value.
        statusView?.showLoading()
        listView?.layoutManager = LinearLayoutManager(context)
        userListAdapter = LinkUserListAdapter(activity, false)
        listView?.setRecycleViewAdapter(userListAdapter)
        // On the first open the settings hint is shown and the flag is written synchronously as
        // false, so every later open hides the hint.
        if (PrefStore.getDefault(context).getBoolean("first_link", true)) {
            PrefStore.getDefault(context).putBooleanSync("first_link", false)
            setHintVisible(true)
        } else {
            setHintVisible(false)
        }
        // The shared title string is reused with its "(PK)" part removed.
        findViewById<TextView>(com.dallevex.nimo.base.R.id.tv_title).text = ResourceUtil.getString(App.get(), R.string.ksa_team_link_title).replace(("(PK)"), "")
    }

    override fun initListener() {
        settingsView?.setOnClickListener(this)
        searchView?.setOnClickListener(this)
        inviteSettingView?.setOnClickListener(this)
        randomMatchButton?.setOnClickListener(this)
        // Registered here and removed in dismiss and onDestroyView; without the removal the
        // manager would keep calling back into a closed dialog.
        TeamLinkManager.addEventListener(linkStateListener)
        observeLinkData()
        userListAdapter?.setOnItemClickListener {
            onLinkUserSelected(it)
        }
    }

    override fun initData() {
        // When not linking, only the user's own avatar is loaded. When linking, the first current
        // member fills the host slot and the first pending member fills the guest slot.
        if (!TeamLinkManager.isLinking) {
            GlideImageUtils.loadIfNotEmpty(NLoginApi.getAvatarUrl(), hostAvatar)
        } else {
            val hostList = TeamLinkManager.inviteManager.getCurrentMembers()
            val guestList = TeamLinkManager.inviteManager.getPendingMembers()
            loadHostAvatars(hostList)
            loadGuestAvatars(guestList)
        }
        // Results of the online-user load reach the list through the observer set up in
        // observeLinkData.
        inviteViewModel?.loadOnlineUsers(false)
        // Team panel with both sides (fills TeamLinkManager's seats).
        inviteViewModel?.loadTeamSytaToPanel()
    }

    /** 上报进入事件，区分打开来源 */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The value is nullable, so the == true check treats missing arguments as not coming from
        // the setting.
        val fromSetting = arguments?.getBoolean("KEY_FROM_SHOW_SETTING", false)
        EventTracker.reportLegacyEvent(
            NLoginApi.getUserUdbId(),
            "starshow_live_streamerlive_set_enter",
            hashMapOf("from" to if (fromSetting == true) "popup" else "streamerlive")
        )
    }

    /**
     * Branches on the identity of the clicked view against the stored fields; views not matched
     * here are ignored.
     */
    override fun onClick(view: View) {
        when (view) {
            settingsView -> {
                openLinkSettings()
            }
            searchView -> {
                openTeamLinkSearch()
            }
            inviteSettingView -> {
                openInviteSetting()
            }
            randomMatchButton -> {
                // Random match is blocked while a link is active, and only a toast is shown.
                if (TeamLinkManager.isLinking) {
                    ToastUtil2.showShortText(ResourceUtil.getString(App.get(), R.string.ksa_team_link_hint_content))
                    return
                }
                // The random match screen is opened by whoever handles this event; this dialog
                // only posts it and closes.
                EventBusUtil.post(
                    EBMessage.ShowRandomLinkMatchV2()
                )
                hide()
            }
        }
    }

    /**
     * 监听TeamLink状态变化
     */
    inner class LinkStateListener : SimpleTeamLinkEventListener() {
        override fun onLinkStateChanged(linkStatus: TeamLinkState) {
            // Only a successful match in K1V1 mode or the PK state closes the dialog; any other
            // state leaves it open.
            if (linkStatus == TeamLinkState.MAKING_SUCCESS && TeamLinkManager.linkMode == TeamLinkMode.K1V1) {
                LoadingDialogHelper.dismissLoading()
                hide()
            } else if (linkStatus == TeamLinkState.PK) {
                LoadingDialogHelper.dismissLoading()
                hide()
            }
        }

        /**
         * A failed or rejected invite re-enables the list and the random match button, which
         * onTeamLeaderInviting disabled.
         */
        override fun onInviteTeamLeaderFailed(anchorUid: Long, failMsg: String) {
            LoadingDialogHelper.dismissLoading()
            setInviteEnabled(true)
        }

        /**
         * Disables the list and the button while an invite is pending so a second invite cannot be
         * started.
         */
        override fun onTeamLeaderInviting(inviteeUID: Long) {
            setInviteEnabled(false)
        }

        override fun onTeamLeaderInviteResult(
            inviteeUID: Long,
            inviteeNickname: String,
            isApprove: Boolean
        ) {
            // On approval, the loading dialog and the disabled controls are left as they are.
            if (isApprove) {
                return
            }
            LoadingDialogHelper.dismissLoading()
            setInviteEnabled(true)
        }

    }


    /**
     * Hides the hint and this dialog before opening BottomImageDialog.
     */
    private fun openLinkSettings() {
        setHintVisible(false)
        hide()
        DialogManager.create<Any>(context).setDialogClass(BottomImageDialog::class.java).show()
    }

    /**
     * 打开2V2连屏搜索页
     */
    private fun openTeamLinkSearch() {
        // Uses the same guard against an active link as the random match button.
        if (TeamLinkManager.isLinking) {
            ToastUtil2.showShortText(ResourceUtil.getString(App.get(), R.string.ksa_team_link_hint_content))
            return
        }
        EventBusUtil.post(
            EBMessage.ShowTeamLinkSearch(TeamLinkMode.K2V2, "only_link")
        )
        hide()
    }

    /**连屏偏好设置 */
    private fun openInviteSetting() {
        // Unlike the other entry points, this one leaves the dialog open.
        EventBusUtil.post(
            EBMessage.ShowInviteSetting()
        )
    }

    /**拉起用户列表的item点击事件*/
    private fun onLinkUserSelected(userInfo: MultiLinkUserInfo?) {
        // The loading dialog is shown before the uid check, and the invite is only sent when the
        // user info, its inner userInfo and the uid are all non-null.
        LoadingDialogHelper.showLoadingWithCancel(
            activity,
            false
        )
        userInfo?.userInfo?.uid?.let {
            TeamLinkManager.inviteUser(
                userInfo.userInfo.uid,
                "only_link"
            )
        }
    }

    private fun observeLinkData() {
        inviteViewModel?.onlineUsers?.observe(this, Observer {
            // A null or empty list shows no-data; otherwise the status view is hidden and the
            // adapter gets the new list.
            if (it != null && !FP.empty(it)) {
                statusView?.hide()
                userListAdapter?.setUserList(it)
            } else {
                statusView?.showNoData()
            }
        })
    }

    /**
     * Adapter clicks and the random match button are toggled together, and the button's background
     * changes to gray while it is disabled.
     */
    private fun setInviteEnabled(enabled: Boolean) {
        userListAdapter?.setClickEnable(enabled)
        if (enabled) {
            randomMatchButton?.isClickable = true
            randomMatchButton?.setBackgroundResource(R.drawable.team_link_quit_bg)
        } else {
            randomMatchButton?.isClickable = false
            randomMatchButton?.setBackgroundResource(R.drawable.gray_corner_stroke_4dp)
        }
    }

    private fun loadHostAvatars(list: List<TeamSytaToMemberData>?) {
        // Only index 0 is used. The return exits loadHostAvatars from the inline lambda at the
        // second item, so a null or empty list leaves the avatar unchanged. hostAvatar!! requires
        // findViews to have run.
        list?.forEachIndexed { index, item ->
            if (index == 0) {
                loadAvatar(hostAvatar!!, item.sAvatar, true)
            } else {
                return
            }

        }
    }

    /**
     * Mirrors loadHostAvatars for the first pending member and the guest slot.
     */
    private fun loadGuestAvatars(list: List<TeamSytaToMemberData>?) {
        list?.forEachIndexed { index, item ->
            if (index == 0) {
                loadAvatar(guestAvatar!!, item.sAvatar, false)
            } else {
                return
            }
        }
    }

    /**
     * 加载头像
     */
    fun loadAvatar(ivAvatar: ImageView, url: String, isHostAvatar: Boolean) {
        // The host and guest slots use different placeholders. An empty URL loads the placeholder
        // resource itself, so the view still shows a circular image.
        val placeHolder =
            if (isHostAvatar) R.drawable.anchor_2v2_head_empty else R.drawable.anchor_2v2_guest_empty
        if (!TextUtils.isEmpty(url)) {
            ImageLoadManager.getInstance().with(context)
                .placeHolder(placeHolder).asCircle()
                .url(url)
                .into(ivAvatar)

        } else {
            ImageLoadManager.getInstance().with(context)
                .placeHolder(placeHolder).asCircle()
                .res(placeHolder)
                .into(ivAvatar)
        }
    }

    //目前逻辑为弹出邀请面板时就设置提示语不在出现
    private fun setHintVisible(state: Boolean) {
        // The !! requires findViews to have set settingsView; it is called from findViews and from
        // openLinkSettings.
        if (state) settingsView!!.visibility = View.VISIBLE else settingsView!!.visibility = View.GONE
    }

    /**
     * Removes the listener when the dialog is dismissed through this path.
     */
    override fun dismiss() {
        super.dismiss()
        TeamLinkManager.removeEventListener(linkStateListener)
    }

    override fun onDestroyView() {
        // Pairs with the registration in initListener, also when dismiss() is bypassed.
        TeamLinkManager.removeEventListener(linkStateListener)
        // Removal happens before super so no callbacks reach views that are being torn down.
        super.onDestroyView()
    }
}
