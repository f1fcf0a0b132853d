/*
 * Gives shared behaviour for four actions, all driven from the activity that a subclass supplies:
 * a game recommendation dialog with a click report, a help dialog, a growth web page and a
 * customer page. Callbacks not overridden here have to come from subclasses or the interface.
 * activity may be null and is passed on unchanged to each dialog, service or starter.
 */
package com.dallevex.nimogameassist.ui.galnenex.funcentrance.listener

import androidx.appcompat.app.AppCompatActivity

import com.dallevex.live.service.ServiceCenter
import com.dallevex.nimogameassist.core.config.BaseConstant
import com.dallevex.nimogameassist.core.util.statistics.StatisticsEvent
import com.dallevex.nimogameassist.dialog.DialogBuild
import com.dallevex.nimogameassist.dialog.OpenLiveHelpDialog
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import com.dallevex.nimogameassist.ui.customer.NewCustomerWebActivity
import com.dallevex.nimogameassist.ui.galnenex.dialog.LiveGameRecommendDialog
import com.dallevex.nimogameassist.utils.ActivityUtils
import com.dallevex.nimogameassist.webview.CommonWebViewApi

import java.util.HashMap

abstract class CommonFuncEntranceListener : IFuncEntranceListener {

    /**
     * The abstract property is read again on every action, so each call uses the subclass's
     * current value.
     */
    abstract val activity: AppCompatActivity?

    // 游戏推荐
    override fun onGamePush() {
        LiveGameRecommendDialog.newInstance(false)
            .showFromContext(activity)
        // The report is sent after the dialog is requested. It carries the udbid as a string,
        // along with a fixed stage and style of "1".
        val map = HashMap<String, String>()
        map["udbid"] = NLoginApi.getUdbId().toString()
        map["stage"] = "1"
        map["style"] = "1"
        StatisticsEvent.reportPropEventNew(
            NLoginApi.getUdbId(),
            "click/setting_game_entrance",
            map
        )
    }

    // 功能引导
    open fun onHelpClick() {
        // This method is open rather than an override, so no path in FuncEntranceDispatcher
        // reaches it, and callers must invoke it directly.
        DialogBuild.from<Any>(activity).setDialogClazz(
            OpenLiveHelpDialog::class.java,
            activity
        ).buildAndShow()
    }

    // 进去成长
    override fun onGrowth() {
        // The web-view service is looked up from ServiceCenter on every call, and the page opens
        // at BaseConstant.GROWN_PAGE.
        ServiceCenter.instance().getService(CommonWebViewApi::class.java)
            .startWebActivity(activity, "", BaseConstant.GROWN_PAGE);
    }

    // 主播客服
    override fun onCustomer() {
        ActivityUtils.safeStartActivity(activity, NewCustomerWebActivity::class.java)
    }
}
