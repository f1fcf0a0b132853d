/*
 * Lets the user choose who may join a message group, out of three options mapped to join types 0,
 * 1 and 2. A GetMsgGroupInfoRsp arrives in the launch bundle, and its current join type preselects
 * one SingleChoiceItemLayout. Each tap passes the new type, with the group's id, title and
 * description, to MessageCenterViewModel.updateMsgGroupInfo and then writes it back into that same
 * response object. On finish the last chosen type goes back to the caller as the groupJoinType
 * extra.
 */
package com.dallevex.nimo.im.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders

import com.dallevex.nimo.commons.base.BaseDisplayActivity
import com.dallevex.nimo.commons.base.presenter.AbsBasePresenter
import com.dallevex.nimo.event.EventCenter
import com.dallevex.nimo.im.R
import com.dallevex.nimo.im.reporter.SessionReporter
import com.dallevex.nimo.im.viewmodel.MessageCenterViewModel
import com.dallevex.nimo.im.widget.SingleChoiceItemLayout
import com.calnorel.wup.msgcenterstruct.GetMsgGroupInfoRsp

class MessageGroupJoinSettingActivity : BaseDisplayActivity<Any, AbsBasePresenter<Any>>(), View.OnClickListener {
    private lateinit var mViewModel : MessageCenterViewModel
    /**
     * Group info from the launching screen. It is null when the bundle lacks it; then no option is
     * preselected, taps only toggle the checks, and the result extra holds no type.
     */
    private var mGroupInfoRsp: GetMsgGroupInfoRsp? = null
    lateinit var anyoneChoice: SingleChoiceItemLayout
    lateinit var followersChoice: SingleChoiceItemLayout
    lateinit var followingsChoice: SingleChoiceItemLayout

    /**
     * Sends the whole group info with only the join type replaced, so the title and description
     * are resent unchanged. Tapping the option that is already selected sends the same request
     * again.
     */
    private fun updateJoinType(iJoinType: Int) {
        mGroupInfoRsp?.let {
            mViewModel.updateMsgGroupInfo(
                it.lMsgGroupId,
                it.sTitle,
                it.sDescribe,
                iJoinType)
            // Kept in step with the selection so finish can report it; for example, after tapping
            // followers the result carries 1.
            it.iJoinType = iJoinType

            SessionReporter.clickGroupJoinTypeOption(iJoinType, it.lMsgGroupId)
        }
    }

    override fun findView() {
        anyoneChoice = findViewById(R.id.choice_anyone)
        followersChoice = findViewById(R.id.choice_followers)
        followingsChoice = findViewById(R.id.choice_followings)
    }

    /**
     * Always reports RESULT_OK, even when the back button closes the screen without any change.
     */
    override fun finish() {
        val intent = Intent()
        intent.putExtra("groupJoinType", mGroupInfoRsp?.iJoinType)
        setResult(Activity.RESULT_OK, intent)
        super.finish()
    }

    override fun getBundleExtras(extras: Bundle?) {
        mGroupInfoRsp = extras?.getParcelable<GetMsgGroupInfoRsp>("GetMsgGroupInfoRsp")
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_message_group_join_setting
    }

    override fun getCustomToolBar(): Int {
        return R.layout.message_toolbar_group_info
    }

    /**
     * Uses the views from findView and the group info from getBundleExtras, so both must have run
     * before this.
     */
    override fun initViewsAndEvents() {
        mToolbar?.let {
            it.findViewById<TextView>(R.id.title_text_view).setText(resources.getString(R.string.groupchat_manage_join_permission))
            it.findViewById<View>(R.id.back_btn).setOnClickListener(this)
        }

        anyoneChoice.setLable(resources.getString(R.string.groupchat_manage_join_permission_everyone))
        followersChoice.setLable(resources.getString(R.string.groupchat_manage_join_permission_myfollower))
        followingsChoice.setLable(resources.getString(R.string.groupchat_manage_join_permission_myfollowing))

        anyoneChoice.setOnClickListener(this)
        followersChoice.setOnClickListener(this)
        followingsChoice.setOnClickListener(this)

        mGroupInfoRsp?.let {
            // Any type other than 0, 1 or 2 leaves all three options unchecked.
            when(it.iJoinType){
                0 -> anyoneChoice.setCheck(true)
                1 -> followersChoice.setCheck(true)
                2 -> followingsChoice.setCheck(true)
            }
        }
        // Obtained last, so updateJoinType must not run before this method returns. The click
        // listeners above only fire later, on user input.
        mViewModel = ViewModelProviders.of(this).get(MessageCenterViewModel::class.java)
    }

    /**
     * The three options act as one radio group. Each branch checks its own item and clears the
     * other two by hand, because each layout holds its checked state on its own.
     */
    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.back_btn -> finish()
            R.id.choice_anyone -> {
                updateJoinType(0)
                anyoneChoice.setCheck(true)
                followersChoice.setCheck(false)
                followingsChoice.setCheck(false)
            }
            R.id.choice_followers -> {
                updateJoinType(1)
                anyoneChoice.setCheck(false)
                followersChoice.setCheck(true)
                followingsChoice.setCheck(false)
            }
            R.id.choice_followings -> {
                updateJoinType(2)
                anyoneChoice.setCheck(false)
                followersChoice.setCheck(false)
                followingsChoice.setCheck(true)
            }
        }
    }

    override fun addFragmentToBack(): Boolean {
        return true
    }

    override fun createPresenter(): AbsBasePresenter<Any>? {
        return null
    }

    override fun getLoadingTargetView(): View? {
        return null
    }

    override fun loadData() {
    }

    override fun onEventComing(eventCenter: EventCenter<*>?) {
    }

    override fun onNetworkConnected(type: Int) {
    }

    override fun onNetworkDisConnected() {
    }

    companion object {
        @JvmStatic
        fun launchForResult(activity: Activity,
                            groupInfoRsp: GetMsgGroupInfoRsp,
                            displayType: Int, requestCode: Int) {
            // The caller gets the chosen type back in onActivityResult under requestCode.
            // display_type travels in the bundle next to the group info.
            val intent = Intent(activity, MessageGroupJoinSettingActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("display_type", displayType)
            bundle.putParcelable("GetMsgGroupInfoRsp", groupInfoRsp)
            intent.putExtras(bundle)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
