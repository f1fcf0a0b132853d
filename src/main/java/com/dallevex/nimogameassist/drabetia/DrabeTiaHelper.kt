/*
 * Decides whether a room counts as a lockable game, blocks sharing, link/PK and clipping while the
 * room is locked, and shows the confirm dialog for switching live type. Lock state is read through
 * the DrabeTiaMgr singleton. Both dialogs call the caller's listener only from the negative
 * button, and they report show and click events with one parameter map built by buildTrackParams.
 * checkForbidden passes the effective live-type code into showForbiddenToast, so the toast wording
 * follows the current mode.
 */
package com.dallevex.nimogameassist.drabetia

import android.content.Context
import com.dallevex.nimo.utils.ToastUtil
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.core.util.ResourceUtil
import com.dallevex.nimogameassist.core.util.ValueHolder
import com.dallevex.nimogameassist.dialog.BaseDialog
import com.dallevex.nimogameassist.dialog.DialogManager
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import app.analytics.EventTracker

object DrabeTiaHelper {

    /**
     * Picks which dialog showChangeConfirmDialog builds: FORCE_CHANGE_PAY uses fixed force-change
     * strings, while COMMON_CHANGE picks its text from the target and the current live type.
     */
    enum class LiveChangeConfirmDialogType {
        COMMON_CHANGE, // 常规文案
        FORCE_CHANGE_PAY // 强制切换文案
    }

    /**
     * Game ids delivered by the server; isDrabeTiaGame checks them before falling back to the
     * default id.
     */
    @JvmField
    var drabeTiaGameIds = ValueHolder(HashSet<Long>(), "DrabeTiaGameIdsKey")

    /**
     * Actions that checkForbidden can block; every value here is also listed in forbiddenBizs.
     */
    enum class ForbiddenBiz {
        SHARE, // 分享
        LINK_OR_PK, // 连麦/PK
        VIDEO_CLIP // 录屏/视频剪辑
    }

    /**
     * Holds all three ForbiddenBiz values, so in a locked room checkForbidden rejects each of
     * them; removing a value here allows that action while locked.
     */
    private val forbiddenBizs = hashSetOf(ForbiddenBiz.SHARE, ForbiddenBiz.LINK_OR_PK, ForbiddenBiz.VIDEO_CLIP)

    /**
     * Both dialog paths return without showing anything when the requested liveType already equals
     * the stored state from getLockState.
     */
    @JvmStatic
    fun showChangeConfirmDialog(context: Context, liveType: Int, liveChangeDialogType: LiveChangeConfirmDialogType,
                                onDialogClickListener: BaseDialog.OnDialogClickListener<Any>?) {
        if (liveChangeDialogType == LiveChangeConfirmDialogType.FORCE_CHANGE_PAY) {
            // 强制切换为付费房
            showForceChangeDialog(context, liveType, onDialogClickListener)
        } else {
            // 常规切换
            showCommonChangeDialog(context, liveType, onDialogClickListener)
        }
    }

    /**
     * Returns true when the action is allowed. For example, with the room not locked it returns
     * true and shows no toast; with the room locked and biz SHARE it returns false, and it shows
     * the toast only when isActionTrigger is true.
     */
    @JvmStatic
    fun checkForbidden(roomId: Long, biz: ForbiddenBiz, isActionTrigger: Boolean): Boolean {
        if (!DrabeTiaMgr.getInstance().isLocked(roomId)) {
            //房间未上锁，分享是正常能力
            return true
        }
        // Read before the set check so that the toast can match the current mode: 3 picks the
        // pay-specific strings, and any other code picks the lock ones.
        val stateType = DrabeTiaMgr.getInstance().getEffectiveLockState(roomId)
        if (forbiddenBizs.contains(biz)) {
            if (isActionTrigger) {
                showForbiddenToast(stateType, biz)
            }
            return false
        }
        return true
    }

    /**
     * liveType uses the codes returned by getLockState (0, 1 or 3); null falls to the non-pay
     * wording. VIDEO_CLIP ignores liveType and always shows the generic denial.
     */
    @JvmStatic
    fun showForbiddenToast(liveType: Int?, biz: ForbiddenBiz) {
        when (biz) {
            ForbiddenBiz.SHARE -> {
                if (liveType == 3) {
                    ToastUtil.showLong(R.string.nimo_share_not_allowed_by_live_pay)
                } else {
                    ToastUtil.showLong(R.string.nimo_share_is_not_allowed_by_live_lock)
                }
            }
            ForbiddenBiz.LINK_OR_PK -> {
                if (liveType == 3) {
                    ToastUtil.showLong(R.string.nimo_permission_denied_by_pay_live)
                } else {
                    ToastUtil.showLong(R.string.nimo_permission_denied)
                }
            }
            ForbiddenBiz.VIDEO_CLIP -> {
                ToastUtil.showLong(R.string.nimo_permission_denied)
            }
        }
    }

    /**
     * The negative button applies the change: it runs the listener and records button_name
     * confirm. The positive button only dismisses the dialog and records cancel.
     */
    @JvmStatic
    private fun showForceChangeDialog(context: Context, liveType: Int,
                                      onDialogClickListener: BaseDialog.OnDialogClickListener<Any>?) {
        val oldLiveState = DrabeTiaMgr.getInstance().getLockState()  //旧的直播状态
        if (oldLiveState == liveType) {
            //不切换
            return
        }
        // The same map is used by the show report and by both click handlers, which set
        // button_name on it before reporting the click.
        val trackParams = buildTrackParams(oldLiveState, liveType)
        DialogManager.create<Any>(context)
                .setSubtitle(ResourceUtil.getString(context, R.string.nimo_force_change_live_title))
                .setMessage(ResourceUtil.getString(context, R.string.nimo_force_change_live_content))
                .setOnNegativeClick { dialog, v ->
                    onDialogClickListener?.onDialogClick(dialog,v)

                    dialog.dismiss()
                    trackParams["button_name"] = "confirm"
                    //关闭后用按钮点击事件位置
                    EventTracker.reportMapEvent(NLoginApi.getUserUdbId(), "click/live_change_popup", trackParams)
                }
                .setOnPositiveClick { dialog, v ->

                    dialog.dismiss()
                    trackParams["button_name"] = "cancel"
                    //关闭后用按钮点击事件位置
                    EventTracker.reportMapEvent(NLoginApi.getUserUdbId(), "click/live_change_popup", trackParams)
                }
                .show()
        // Sent after show() returns, with origin_category and category taken from
        // buildTrackParams.
        EventTracker.reportMapEvent(NLoginApi.getUserUdbId(), "show/live_change_popup", trackParams)
    }

    /**
     * Follows the same flow as the force dialog, but the title and message depend on the target
     * and previous types, and the dialog is built with setType(1) and disableAutoShow before the
     * explicit show().
     */
    @JvmStatic
    private fun showCommonChangeDialog(context: Context, liveType: Int,
                                       onDialogClickListener: BaseDialog.OnDialogClickListener<Any>?) {
        val oldLiveState = DrabeTiaMgr.getInstance().getLockState()  //旧的直播状态
        if (oldLiveState == liveType) {
            //不切换
            return
        }
        val trackParams = buildTrackParams(oldLiveState, liveType)
        var title = ""
        var content = ""
        // Example: switching from 3 to 1 picks the 2131823717 title with the lock-from-pay
        // content, and switching from 0 to 1 picks the private-live content. Any liveType other
        // than 1 or 3 is handled as a switch to open.
        when (liveType) {
            1 -> {
                title = ResourceUtil.getString(context, 2131823717)
                if (oldLiveState == 3) {
                    content = ResourceUtil.getString(context, R.string.nimo_popup_live_to_lock_live_from_pay_content)
                } else {
                    content = ResourceUtil.getString(context, R.string.nimo_popup_live_to_private_live_content)
                }
            }
            3 -> {
                title = ResourceUtil.getString(context, 2131823715)
                content = ResourceUtil.getString(context, 2131823716)
            }
            else -> {
                title = ResourceUtil.getString(context, 2131823721)
                if (oldLiveState == 3) {
                    content = ResourceUtil.getString(context, R.string.nimo_popup_live_to_open_live_from_pay_content)
                } else {
                    content = ResourceUtil.getString(context, R.string.nimo_popup_live_to_open_live_content)
                }
            }
        }
        DialogManager.create<Any>(context)
            .setSubtitle(title)
            .setMessage(content)
            .setType(1)
            .disableAutoShow()
            .setOnNegativeClick { dialog, v ->
                onDialogClickListener?.onDialogClick(dialog,v)

                dialog.dismiss()
                trackParams["button_name"] = "confirm"
                //关闭后用按钮点击事件位置
                EventTracker.reportMapEvent(NLoginApi.getUserUdbId(), "click/live_change_popup", trackParams)
            }
            .setOnPositiveClick { dialog, v ->

                dialog.dismiss()
                trackParams["button_name"] = "cancel"
                //关闭后用按钮点击事件位置
                EventTracker.reportMapEvent(NLoginApi.getUserUdbId(), "click/live_change_popup", trackParams)
            }
            .show()
        EventTracker.reportMapEvent(NLoginApi.getUserUdbId(), "show/live_change_popup", trackParams)
    }

    /**
     * The roomId argument is matched against the server-delivered id set and then against the
     * literal 185; an empty set goes straight to the 185 check.
     */
    @JvmStatic
    fun isDrabeTiaGame(roomId: Long): Boolean {
        val set = drabeTiaGameIds.getValue()
        if (set.size > 0 && set.contains(roomId)) {
            // 接口下发的游戏
            return true
        }
        // 默认游戏
        return roomId == 185L
    }

    /**
     * Maps live-type codes to tracking labels: 3 becomes pay, 1 becomes privacy, and anything else
     * becomes open. Example: (3, 0) gives origin_category=pay and category=open.
     */
    private fun buildTrackParams(oldLiveState: Int, newLiveState: Int): HashMap<String, String> {
        val params = HashMap<String, String>()
        var oldLiveStateString = "open"
        when (oldLiveState) {
            3 -> {
                oldLiveStateString = "pay"
            }
            1 -> {
                oldLiveStateString = "privacy"
            }
        }
        params["origin_category"] = oldLiveStateString
        var newLiveStateString = "open"
        when (newLiveState) {
            3 -> {
                newLiveStateString = "pay"
            }
            1 -> {
                newLiveStateString = "privacy"
            }
        }
        params["category"] = newLiveStateString
        return params
    }


}
