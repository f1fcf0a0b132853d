/*
 * Shows settings for one message session: a mute switch and a report entry. The MsgSession comes
 * from the launch bundle. Toggling the switch stores 1 or 0 in the session's mute flag, passes it
 * to MsgCenterNotifyManager and reports the click. The report row opens a web page built from the
 * server's report URL, with the session id as reportedUid.
 */
package com.dallevex.nimo.im.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView

import com.dallevex.nimo.baseapi.api.feature.CommonFeatureApi
import com.dallevex.nimo.commons.base.BaseDisplayActivity
import com.dallevex.nimo.commons.base.presenter.AbsBasePresenter
import com.dallevex.nimo.commons.views.widget.ItemCellView
import com.dallevex.nimo.event.EventCenter
import com.dallevex.nimo.im.R
import com.dallevex.nimo.im.config.ServerConfig
import com.dallevex.nimo.im.manager.MsgCenterNotifyManager
import com.dallevex.nimo.im.reporter.SessionReporter
import com.dallevex.nimo.im.utils.UrlUtil
import com.dallevex.nimo.impl.FeatureManager
import com.calnorel.wup.msgcenterstruct.MsgSession

class MessageSessionInfoActivity : BaseDisplayActivity<Any, AbsBasePresenter<Any>>(), View.OnClickListener {
    lateinit var mNotificationSwitch: ItemCellView
    lateinit var mIcvReport: ItemCellView
    /**
     * Parcelled copy from the launcher. Changes to its mute flag stay in this activity and are not
     * returned to the caller.
     */
    private var mMsgSession: MsgSession? = null

    override fun findView() {
        mNotificationSwitch = findViewById(R.id.icv_mute_switch)
        mIcvReport = findViewById(R.id.icv_report)
    }

    override fun getBundleExtras(extras: Bundle?) {
        mMsgSession = extras?.getParcelable<MsgSession>("msgSession")
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_message_session_info
    }

    override fun getCustomToolBar(): Int {
        return R.layout.message_toolbar_group_info
    }

    override fun getLoadingTargetView(): View? {
        return null
    }

    override fun initViewsAndEvents() {
        mToolbar?.let {
            it.findViewById<TextView>(R.id.title_text_view).setText(resources.getString(R.string.setting))
            it.findViewById<View>(R.id.back_btn).setOnClickListener(this)
        }
        // Set before the listener is attached, so restoring the stored state does not trigger a
        // mute change or a report.
        mNotificationSwitch.rightSwitch.setChecked(mMsgSession?.iMuteSession == 1)
        mNotificationSwitch.setRightSwitchOnCheckedListener(CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            mMsgSession?.let {
                val mute = if (isChecked) 1 else 0
                it.setIMuteSession(mute)
                // Reads the flag back from the session just written, so the manager and the report
                // get the same value.
                MsgCenterNotifyManager.getInstance().changeSessionMuteStatus(it.lId, it.getIMuteSession())
                SessionReporter.clickMuteReport(it.lId, it.getIMuteSession(), "chat_detail")
            }
        })

        mIcvReport.setOnClickListener {
            // Does nothing when FeatureManager returns no common feature.
            var commonFeature: CommonFeatureApi? = FeatureManager.getFeature(CommonFeatureApi::class.java) as CommonFeatureApi?
            commonFeature?.let {
                // The session id is appended with & to whatever urlWithLangParams returns; for
                // example, id 42 adds &reportedUid=42.
                val url = UrlUtil.urlWithLangParams(ServerConfig.reportUrl.getServerUrl().toString()) + "&reportedUid=${mMsgSession?.lId}"
                it.jumpH5?.jumpH5(url, "")
            }
        }
    }

    override fun loadData() {
    }

    override fun onClick(v: View) {
        when(v.id) {
            R.id.back_btn -> finish()
        }
    }

    override fun addFragmentToBack(): Boolean {
        return true
    }

    override fun onEventComing(eventCenter: EventCenter<*>?) {
    }

    override fun onNetworkConnected(type: Int) {
    }

    override fun onNetworkDisConnected() {
    }

    override fun createPresenter(): AbsBasePresenter<Any>? {
        return null
    }

    companion object {
        @JvmStatic
        fun launch(context: Context, session: MsgSession, displayType: Int) {
            val intent = Intent(context, MessageSessionInfoActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("display_type", displayType)
            bundle.putParcelable("msgSession", session)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
