/*
 * Shows four push-notification switches (likes, comments, chat and at-mentions) and keeps them in
 * step with the state held by PushSettingViewModel. Setup finds the cell views, installs the
 * switch listeners and then observes two LiveData streams: one carries a full SwitchStatusView
 * snapshot, the other carries the result of each single-switch update. A press goes through a
 * login check: a logged-in user's change is sent to the view model with a type code, otherwise the
 * switch is flipped back and login is launched. The cached snapshot is patched after each
 * successful update and reapplied on every onResume, while failed updates revert the switch.
 */
package com.dallevex.nimo.im.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModelProviders
import com.dallevex.nimo.commons.base.BaseDisplayActivity
import com.dallevex.nimo.commons.base.presenter.AbsBasePresenter
import com.dallevex.nimo.commons.views.widget.ItemCellView
import com.dallevex.nimo.im.R
import com.dallevex.nimo.im.reporter.SessionReporter
import com.dallevex.nimo.im.viewmodel.PushSettingViewModel
import com.dallevex.nimo.im.viewmodel.PushSettingViewModel.PushSwitchUpdateStatus
import com.dallevex.nimo.impl.FeatureManager
import com.dallevex.nimo.login.api.ui.ILoginSdkApi
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimo.utils.ResourceUtils
import com.calnorel.wup.nimo_buss.SwitchStatusView

class ImSettingPushNotificationActivity : BaseDisplayActivity<Any, AbsBasePresenter<Any>>(),
    View.OnClickListener {
    /**
     * Left empty; switch changes are handled by the checked-change listeners set in
     * handleSwitchListener.
     */
    override fun onClick(v: View) {
    }

    /**
     * These cell views are lateinit, so any listener or status update that runs before findView
     * assigns them throws.
     */
    lateinit var itemLiveEngagementPush: ItemCellView

    lateinit var itemCommentEngagementPush: ItemCellView

    lateinit var itemChatPush: ItemCellView

    lateinit var itemAtView: ItemCellView

    /**
     * Assigned after handleSwitchListener runs; the listeners read it only when a switch fires, by
     * which time it is set.
     */
    private lateinit var mPushSettingViewModel: PushSettingViewModel

    private var mFrom: String = ""

    override fun getBundleExtras(bundle: Bundle?) {
        super.getBundleExtras(bundle)
        // Falls back to an empty string when the bundle is null or has no "from" key.
        mFrom = bundle?.getString("from") ?: ""
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_im_setting_notification
    }

    override fun findView() {
        itemLiveEngagementPush = findViewById(R.id.item_like_engagement_push)
        itemCommentEngagementPush = findViewById(R.id.item_comment_engagement_push)
        itemChatPush = findViewById(R.id.item_chat_push)
        itemAtView = findViewById(R.id.item_at_view)
    }

    override fun initViewsAndEvents() {
        initView()
        handleSwitchListener()
        mPushSettingViewModel = ViewModelProviders.of(this).get(
                PushSettingViewModel::class.java
        )
        // Each update result either patches the cached snapshot or reverts one switch; see
        // updateSwitchStatus.
        mPushSettingViewModel.switchUpdateStatusListData.observe(this, { pushSwitchUpdateStatus: PushSwitchUpdateStatus ->
            updateSwitchStatus(pushSwitchUpdateStatus)
        })
        // The snapshot is cached even when system notifications are off, and onResume applies the
        // cached value without that check.
        mPushSettingViewModel.switchStatusViewListData.observe(this, { switchStatusView: SwitchStatusView? ->
            this@ImSettingPushNotificationActivity.switchStatusView = switchStatusView
            // Switches are set from the snapshot only when the app may post notifications;
            // otherwise they keep their current state.
            if (NotificationManagerCompat.from(this@ImSettingPushNotificationActivity)
                            .areNotificationsEnabled()
            ) {
                updateAllStatus(switchStatusView)
            }
            SessionReporter.showSettingNotificationPage(switchStatusView)
            SessionReporter.showPushSettingNotificationPage(switchStatusView)
        })
        // Starts the fetch whose result arrives through the switchStatusViewListData observer
        // above.
        mPushSettingViewModel.getSwitchStatus()
    }

    private fun initView() {
        val mToolbar = mToolbar
        if (mToolbar != null) {
            val title = mToolbar.findViewById<TextView>(R.id.title_text_view)
            title.text =
                    ResourceUtils.getString(this@ImSettingPushNotificationActivity, R.string.push_notification_setting)
        }
    }

    private fun handleSwitchListener() {
        // Each listener ignores changes that were not made by the user pressing the switch
        itemLiveEngagementPush.setRightSwitchOnCheckedListener { buttonView: CompoundButton?, isChecked: Boolean ->
            if (buttonView != null) {
                if (!buttonView.isPressed) {
                    return@setRightSwitchOnCheckedListener
                }
            }
            if (checkLogin()) {
                // Type 1006 is the code updateSwitchStatus maps back to videoLikePushSwitch and
                // this switch.
                mPushSettingViewModel.setNotificationSwitch(
                        isChecked,
                        1006,
                        0
                )
                SessionReporter.clickPushSettingNotificationSwitch(
                        "usr/click/manage/engamentlike", isChecked
                )
            } else {
                // Without a login the press is undone, so turning the switch on sets it back off
                // while the login screen opens.
                itemLiveEngagementPush.setRightSwitchState(!isChecked)
            }
        }
        itemCommentEngagementPush.setRightSwitchOnCheckedListener { buttonView: CompoundButton?, isChecked: Boolean ->
            if (buttonView != null) {
                if (!buttonView.isPressed) {
                    return@setRightSwitchOnCheckedListener
                }
            }
            if (checkLogin()) {
                // Type 1007 pairs with videoCommentPushSwitch in updateSwitchStatus.
                mPushSettingViewModel.setNotificationSwitch(
                        isChecked,
                        1007,
                        0
                )
                SessionReporter.clickPushSettingNotificationSwitch(
                        "usr/click/manage/engamentcomment", isChecked
                )
            } else {
                itemCommentEngagementPush.setRightSwitchState(!isChecked)
            }
        }
        itemChatPush.setRightSwitchOnCheckedListener { buttonView: CompoundButton?, isChecked: Boolean ->
            if (buttonView != null) {
                if (!buttonView.isPressed) {
                    return@setRightSwitchOnCheckedListener
                }
            }
            if (checkLogin()) {
                // Type 1008 pairs with chatPushSwitch in updateSwitchStatus.
                mPushSettingViewModel.setNotificationSwitch(
                        isChecked,
                        1008,
                        0
                )
                SessionReporter.clickPushSettingNotificationSwitch(
                        "usr/click/manage/chat", isChecked
                )
            } else {
                itemChatPush.setRightSwitchState(!isChecked)
            }
        }
        itemAtView.setRightSwitchOnCheckedListener { buttonView: CompoundButton?, isChecked: Boolean ->
            if (buttonView != null) {
                if (!buttonView.isPressed) {
                    return@setRightSwitchOnCheckedListener
                }
            }
            if (checkLogin()) {
                // Type 1010 pairs with atMsgPushSwitch in updateSwitchStatus; this switch reports
                // through the ForResult variant.
                mPushSettingViewModel.setNotificationSwitch(
                        isChecked,
                        1010,
                        0
                )
                SessionReporter.clickPushSettingNotificationSwitchForResult(
                        "usr/click/notification_setting_at_switch",
                        isChecked
                )
            } else {
                itemAtView.setRightSwitchState(!isChecked)
            }
        }
    }

    /**
     * Latest snapshot from the view model, or null until the first fetch delivers one;
     * updateSwitchStatus edits it in place.
     */
    private var switchStatusView: SwitchStatusView? = null

    /**
     * A switch is on only when its field equals STATUS_OPEN (1); STATUS_CLOSE (-1) or any other
     * value turns it off.
     */
    fun updateAllStatus(switchStatusView: SwitchStatusView?) {
        if (switchStatusView == null) {
            return
        }
        itemLiveEngagementPush.setRightSwitchState(switchStatusView.videoLikePushSwitch == STATUS_OPEN)
        itemCommentEngagementPush.setRightSwitchState(switchStatusView.videoCommentPushSwitch == STATUS_OPEN)
        itemAtView.setRightSwitchState(switchStatusView.atMsgPushSwitch == STATUS_OPEN)
        itemChatPush.setRightSwitchState(switchStatusView.chatPushSwitch == STATUS_OPEN)
    }

    /**
     * Has a side effect: when nobody is logged in, it starts the login flow before returning
     * false.
     */
    private fun checkLogin(): Boolean {
        if (UserMgr.getInstance().isLogged) {
            return true
        }
        startLogin()
        return false
    }

    private fun startLogin() {
        val bundle = Bundle()
        bundle.putString("from", "im_push_setting")
        // Login opens in dialog mode only when this activity's displayType is 2.
        bundle.putBoolean("dialog_mode", displayType == 2)
        val loginApi = FeatureManager.getFeature(
                ILoginSdkApi::class.java
        )
        // If no login feature is registered, nothing is launched and the switch simply stays
        // reverted.
        if (loginApi != null) {
            loginApi.launchLogin(this, REQUEST_CODE_LOGIN, bundle)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Re-fetches for the login request whatever the resultCode, as long as a user is logged in
        // afterwards, so the switches show that account's state.
        if (requestCode == REQUEST_CODE_LOGIN && UserMgr.getInstance().isLogged) {
            mPushSettingViewModel.getSwitchStatus()
        }
    }

    /**
     * Sets the like, comment and chat switches off without touching the cached snapshot.
     */
    fun closeAllStatus() {
        itemLiveEngagementPush.setRightSwitchState(false)
        itemCommentEngagementPush.setRightSwitchState(false)
        itemChatPush.setRightSwitchState(false)
    }

    fun initSwitchStatus() {
        updateAllStatus(switchStatusView)
    }

    /**
     * Success writes the new value into the cache so the next onResume shows it; failure sets the
     * switch to the opposite of toChecked, its state before the press. Example: turning chat on
     * fails with toChecked true, so the chat switch is set off.
     */
    fun updateSwitchStatus(updateStatus: PushSwitchUpdateStatus) {
        LogUtil.i(
                TAG,
                "updateSwitchStatus " + updateStatus.type + " " + updateStatus.isSuccess
        )
        val success = updateStatus.isSuccess
        val type = updateStatus.type
        // Type codes other than the four listed are logged and otherwise ignored.
        when (type) {
            1006 -> if (success) {
                // With no snapshot yet, a success is not cached; the switch keeps its pressed
                // state until a snapshot arrives.
                if (switchStatusView != null) {
                    switchStatusView!!.videoLikePushSwitch =
                            if (updateStatus.toChecked) STATUS_OPEN else STATUS_CLOSE
                }
            } else {
                itemLiveEngagementPush.setRightSwitchState(!updateStatus.toChecked)
            }
            1007 -> if (success) {
                if (switchStatusView != null) {
                    switchStatusView!!.videoCommentPushSwitch =
                            if (updateStatus.toChecked) STATUS_OPEN else STATUS_CLOSE
                }
            } else {
                itemCommentEngagementPush.setRightSwitchState(!updateStatus.toChecked)
            }
            1008 -> if (success) {
                if (switchStatusView != null) {
                    switchStatusView!!.chatPushSwitch =
                            if (updateStatus.toChecked) STATUS_OPEN else STATUS_CLOSE
                }
            } else {
                itemChatPush.setRightSwitchState(!updateStatus.toChecked)
            }
            1010 -> if (success) {
                if (switchStatusView != null) {
                    switchStatusView!!.atMsgPushSwitch =
                            if (updateStatus.toChecked) STATUS_OPEN else STATUS_CLOSE
                }
            } else {
                itemAtView.setRightSwitchState(!updateStatus.toChecked)
            }
        }
    }

    /**
     * Reapplies the cached snapshot; before the first fetch it is null and updateAllStatus does
     * nothing.
     */
    override fun onResume() {
        super.onResume()
        initSwitchStatus()
    }

    companion object {
        /**
         * Links startLogin to the check in onActivityResult.
         */
        const val REQUEST_CODE_LOGIN = 1001
        const val TAG = "dq-push-m"
        /**
         * Values written into the snapshot after a successful update; updateAllStatus reads only
         * STATUS_OPEN as on.
         */
        const val STATUS_OPEN = 1
        const val STATUS_CLOSE = -1
    }
}
