/*
 * Shows the stranger-message inbox: a vertical list of message sessions or, when no session
 * belongs in the stranger area, an empty-state panel with a tip that links to the stranger-message
 * settings. initData builds the list and the profile observers, and must run before loadData,
 * because the new-session subscriber uses msgCenterAdapter and imSettingViewModel. Each session
 * push either fills the adapter, or shows the empty panel, requests the user profile and rebuilds
 * the tip. Profile maps arrive from the view model and from the "im_setting_user_profile" bus
 * event; both store the map in settingMap and set the tip's visibility from
 * AcceptStrangersMessages.
 */
package com.dallevex.nimo.im.ui

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dallevex.nimo.commons.base.BaseDisplayActivity
import com.dallevex.nimo.event.EventCenter
import com.dallevex.nimo.im.R as ImR
import com.dallevex.nimo.im.adapter.center.MessageCenterAdapter
import com.dallevex.nimo.im.constdata.Constant
import com.dallevex.nimo.im.impl.MessageCenterPresenterImpl
import com.dallevex.nimo.im.manager.MsgCenterNotifyManager
import com.dallevex.nimo.im.reporter.SessionReporter
import com.dallevex.nimo.im.ui.adapter.center.CenterAdapterDaoFactory
import com.dallevex.nimo.im.view.IMessageCenterView
import com.dallevex.nimo.im.viewmodel.ImSettingViewModel
import com.dallevex.nimo.im.widget.MessageCenterItemDecoration
import com.dallevex.nimo.messagebus.NiMoMessageBus
import com.dallevex.nimo.router.PageFly
import com.dallevex.nimo.utils.CommonUtil
import com.dallevex.nimo.utils.CommonViewUtil
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimo.utils.ResourceUtils
import com.calnorel.wup.msgcenterstruct.MsgSession
import com.calnorel.wup.nimobase.GetUserProfileRsp
import com.calnorel.wup.nimobase.SetUserProfileRsp

import io.reactivex.disposables.Disposable

import io.reactivex.android.schedulers.AndroidSchedulers

class StrangerMessageCenterActivity : BaseDisplayActivity<IMessageCenterView, MessageCenterPresenterImpl>(), IMessageCenterView,
        MessageCenterAdapter.OnDeleteItemViewClickListener, View.OnClickListener {

    private val TAG = "StrangerMessageCenterActivity"
    lateinit var mRev_nimo_message_list: RecyclerView
    /**
     * Subscription to pushed session lists; onDestroy disposes it so the callback stops touching
     * views once the activity is gone.
     */
    private var mDisposableNewMsgSession: Disposable? = null
    lateinit var msgCenterAdapter: MessageCenterAdapter
    lateinit var llt_no_data_message: RelativeLayout
    lateinit var mTvTips: TextView
    /**
     * Latest profile map from either source, read when the tip is tapped. It stays null until a
     * profile response arrives, and the settings page then opens with an empty bundle.
     */
    var settingMap: MutableMap<String,String>? = null
    lateinit var imSettingViewModel: ImSettingViewModel


    override fun getContentViewLayoutID(): Int = ImR.layout.activity_stranger_message_center

    override fun createPresenter(): MessageCenterPresenterImpl? {
        return MessageCenterPresenterImpl()
    }

    override fun addFragmentToBack(): Boolean {
        return false
    }

    override fun getLoadingTargetView(): View? {
        return null
    }

    override fun findView() {
        llt_no_data_message = findViewById(ImR.id.llt_no_message)
        mRev_nimo_message_list = findViewById(ImR.id.rcv_activity_nimo_message_list)
        mTvTips = findViewById(ImR.id.tv_tips)
    }

    override fun initViewsAndEvents() {
        initToolBar()
        initData()
    }

    private fun initToolBar() {
        mToolbar?.apply {
            val textView = findViewById<TextView>(ImR.id.title_text_view)
            textView.text = this@StrangerMessageCenterActivity.resources.getString(ImR.string.im_messagesfromstreager)
            mToolbar.findViewById<ImageView>(ImR.id.back_btn).setOnClickListener(this@StrangerMessageCenterActivity)
        }
    }


    override fun onEventComing(center: EventCenter<*>?) {

    }

    override fun onNetworkConnected(netType: Int) {
    }

    override fun onNetworkDisConnected() {
    }

    override fun loadData() {
        initMsgCenterNotifyListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        mDisposableNewMsgSession?.apply {
            dispose()
            mDisposableNewMsgSession = null
        }
    }

    /**
     * The adapter calls this after a deletion. Only a non-null list that is now empty reveals the
     * empty panel; a null list leaves the panel as it is.
     */
    override fun onDeleteItemViewClick(msgSessionList: List<MsgSession>?) {
        if (msgSessionList != null && msgSessionList.size == 0) {
            if (llt_no_data_message != null && llt_no_data_message.visibility == View.GONE) {
                llt_no_data_message.visibility = View.VISIBLE
            }
        }
    }

    private fun initData() {
        CommonUtil.setTextViewRTL(mTvTips)
        msgCenterAdapter = MessageCenterAdapter(this, CenterAdapterDaoFactory.build(1, displayType), displayType)
        var mMessageCenterItemDecoration: MessageCenterItemDecoration = MessageCenterItemDecoration()
        mRev_nimo_message_list.addItemDecoration(mMessageCenterItemDecoration)
        mRev_nimo_message_list.adapter = msgCenterAdapter
        mRev_nimo_message_list.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        msgCenterAdapter.setOnDeleteItemViewClickListener(this)
        imSettingViewModel= ViewModelProviders.of(this).get(ImSettingViewModel::class.java)
        // The observer is bound to this activity's lifecycle, so responses that arrive after
        // destruction are not delivered here.
        imSettingViewModel.getUserProfileRsp.observe(this, Observer {
            setGoSettingTip(it)
        })

        LogUtil.d("MyMessageCenterActivity", "initData-call=")
        NiMoMessageBus.get().with("im_setting_user_profile", SetUserProfileRsp::class.java).observe(this@StrangerMessageCenterActivity, { response ->
            response?.apply {
                settingMap = mUserProfile
                // If the key is absent, the tip keeps its current visibility.
                if (mUserProfile != null && mUserProfile.containsKey("AcceptStrangersMessages")){
                    // Only the exact string "1" hides the tip. Any other value, for example "0",
                    // shows it and reports that the setting entry was shown.
                    if ("1" == mUserProfile["AcceptStrangersMessages"]) {
                        mTvTips.visibility = View.INVISIBLE
                    }else{
                        mTvTips.visibility = View.VISIBLE
                        SessionReporter.showStrangerBoxSetting()
                    }
                }
            }
        })
    }

    private fun initMsgCenterNotifyListener() {
        mDisposableNewMsgSession = MsgCenterNotifyManager.getInstance().newMsgSession.observeOn(AndroidSchedulers.mainThread()).subscribe { list ->
            LogUtil.d(TAG, "initMsgCenterNotifyListener-call=")
            // A push can arrive while the activity is finishing; it is ignored then to avoid
            // updating dead views.
            if (CommonViewUtil.isInvalidActivity(this)) {
                return@subscribe
            }
            if (list != null && list.size > 0) {
                // 为true时表示列表中有显示在陌生人区域的会话
                var isExsitNormalMsg = false
                list.forEach {
                    it?.apply {
                        // Only sessions whose iDisplayArea is 2 count. If any exists, the whole
                        // list goes to the adapter unfiltered: a push of 3 sessions with one in
                        // area 2 hands all 3 to the adapter.
                        if (iDisplayArea == 2) {
                            isExsitNormalMsg = true
                        }
                    }
                }
                if (isExsitNormalMsg) {
                    llt_no_data_message?.apply {
                        visibility = View.GONE
                    }
                    msgCenterAdapter.setData(list)
                    return@subscribe
                }
            }
            // A null, empty or area-less push reaches this point. The profile is requested so that
            // setGoSettingTip can decide whether the tip shows.
            imSettingViewModel.getUserProfileRsp(ArrayList<String>())
            llt_no_data_message?.apply {
                visibility = View.VISIBLE
            }
            // The tip's spans are rebuilt on every empty push.
            initTip()
        }
    }

    private fun initTip() {
        val checkStr = resources.getString(ImR.string.im_currentsetting_notification)
        val btnStr = resources.getString(ImR.string.im_modify_notification2)
        // The tip is the check text followed by the button text, and only the button part is made
        // clickable and coloured.
        val totalStr = "$checkStr$btnStr"
        val ss = SpannableStringBuilder(totalStr)
        val c = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Bundle()
                try {
                    settingMap?.apply {
                        intent.putBoolean("AcceptStrangersMessages", "1" == this["AcceptStrangersMessages"])
                        // checkNotNull throws when the key is missing, and toInt throws on
                        // non-numeric text. Either exception jumps to the catch, so the remaining
                        // puts are skipped.
                        intent.putInt("AcceptStrangerUserLevel", checkNotNull(this["AcceptStrangerUserLevel"]) { "0" }.toInt())
                        intent.putInt("StrangerSpecialNotice", checkNotNull(this["StrangerSpecialNotice"]) { "0" }.toInt())
                    }
                } catch (e: Exception) {
                    // The bundle may be only partly filled after a failure; navigation still
                    // happens below.
                    e.printStackTrace()
                }
                // The settings page is opened by class name through the router, with the bundle as
                // its extras.
                PageFly.flyTo(widget.context, "com.dallevex.nimo.im.ui.ImSettingMessageActivity", intent)
                SessionReporter.clickStrangerBoxSetting()
            }

            override fun updateDrawState(ds: TextPaint) {
                // Drops the default link underline; the colour comes from the separate
                // ForegroundColorSpan.
                ds.isUnderlineText = false
            }
        }
        // The span runs from the first occurrence of btnStr to the end of the text;
        // EXCLUSIVE_INCLUSIVE makes text inserted at the end join the span.
        ss.setSpan(c, totalStr.indexOf(btnStr), totalStr.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        ss.setSpan(ForegroundColorSpan(ResourceUtils.getColor(this, ImR.color.color_622DF7)), totalStr.indexOf(btnStr), totalStr.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        // Without LinkMovementMethod the TextView does not route taps to the ClickableSpan.
        mTvTips.movementMethod = LinkMovementMethod.getInstance()
        mTvTips.text = ss
    }


    override fun onClick(v: View) {
        if (v.id == ImR.id.back_btn) {
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
        // The shared IM_FROM marker is reset to 0 whenever this screen leaves the foreground.
        Constant.IM_FROM = 0
    }

    override fun onResume() {
        super.onResume()
        // IM_FROM is 2 only while this screen is resumed.
        Constant.IM_FROM = 2
    }

    /**
     * Handles view-model profile responses the same way as the bus handler in initData. A null
     * response or a null profile map changes neither settingMap's use nor the tip's visibility.
     */
    private fun setGoSettingTip(response: GetUserProfileRsp?) {
        response?.apply {
            settingMap = mUserProfile
            mUserProfile?.apply {
                if (mUserProfile != null && mUserProfile.containsKey("AcceptStrangersMessages")){
                    if ("1" == mUserProfile["AcceptStrangersMessages"]) {
                        mTvTips.visibility = View.INVISIBLE
                    }else{
                        mTvTips.visibility = View.VISIBLE
                        SessionReporter.showStrangerBoxSetting()
                    }
                }
            }
        }
    }
}
