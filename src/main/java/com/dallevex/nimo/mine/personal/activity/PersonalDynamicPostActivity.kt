/*
 * Hosts the screen for writing a personal post. It reads the launch extras into fields and embeds
 * PersonalDynamicPostFragment with those same extras. A video tab appears only when three things
 * agree: the launcher enabled video posting, the remote PostVideoConfig allows it, and the user's
 * level is high enough. A KeyBoardHelper hides the tab row while the soft keyboard is open.
 * loadData then checks config and user data and pushes the maximum video duration into the shared
 * PersonalVideoUploadForMine instance. Companion launchers build the extras, and finish() cleans
 * up the keyboard, the presenter's file and the helper.
 */
package com.dallevex.nimo.mine.personal.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.dallevex.nimo.common.widget.dialog.CommonTextDialog
import com.dallevex.nimo.common.widget.dialog.base.BaseCommonDialog
import com.dallevex.nimo.common.widget.picselector.PictureBean
import com.dallevex.nimo.commons.base.BaseActivity
import com.dallevex.nimo.event.EventCenter
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimo.mine.personal.R
import com.dallevex.nimo.mine.personal.fragment.PersonalDynamicPostFragment
import com.dallevex.nimo.mine.personal.iInterface.IPersonalPostView
import com.dallevex.nimo.mine.personal.module.PersonalPostPresenterImpl
import com.dallevex.nimo.mine.personal.module.upload.function.PersonalVideoUploadForMine
import com.dallevex.nimo.mine.personal.utils.KeyBoardHelper
import com.dallevex.nimo.minebase.bean.PersonalCloseActivityEvent
import com.dallevex.nimo.minebase.bean.config.PostVideoConfig
import com.dallevex.nimo.minebase.service.config.SwitchManager
import com.dallevex.nimo.utils.CommonViewUtil
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimo.utils.ResourceUtils
import com.calnorel.wupbean.nimo_buss.GetInformationFeedByAuthorIdRsp
import org.greenrobot.eventbus.Subscribe

class PersonalDynamicPostActivity : BaseActivity<IPersonalPostView, PersonalPostPresenterImpl<IPersonalPostView>>(), IPersonalPostView {

    /**
     * Created in initViewsAndEvents from the activity's own intent extras, so the fragment sees
     * the same keys the launchers put.
     */
    private var postFragment: PersonalDynamicPostFragment? = null
    private var tabLayout: ViewGroup? = null
    private var videoTabText: TextView? = null
    private var activityid = ""
    private var isPostVideoEnable = false
    /**
     * Bitrate from the launch extras; stays 0 when the extra is missing.
     */
    private var uploadPostVideoBitrate = 0
    private var keyBoardHelper: KeyBoardHelper? = null

    private var mFrom = -1
    private var hashtagName = ""//tag名称
    private var hashtagId = ""   //tagId

    /**
     * Reads uploadPostVideoBitrate into the upload singleton, so getBundleExtras must have run
     * first or the default 0 is sent.
     */
    override fun initViewsAndEvents() {
        tabLayout = findViewById(R.id.tab_layout)
        videoTabText = findViewById<TextView>(R.id.video_tab)
        postFragment = PersonalDynamicPostFragment.getInstance(intent?.extras)
        // The !! holds because getInstance's result was assigned on the line above.
        addFragment(R.id.post_fragment_layout, postFragment!!, "PersonalDynamicPostFragment")
        setListener()
        PersonalVideoUploadForMine.instance.setUploadPostVideoBitrate(uploadPostVideoBitrate)
        // The 0.2f value is passed straight to KeyBoardHelper; the listener toggles the tab row
        // between VISIBLE and GONE as the keyboard opens and closes.
        keyBoardHelper = KeyBoardHelper(this, 0.2f, object : KeyBoardHelper.IOnKeyBoardListener {
            override fun onState(state: KeyBoardHelper.State) {
                if (state == KeyBoardHelper.State.OPEN) {
                    // Only hides the row if it is currently visible, so repeated OPEN states do
                    // nothing.
                    if (tabLayout?.takeIf { it.visibility == View.VISIBLE } != null) {
                        tabLayout?.visibility = View.GONE
                    }
                } else {
                    if (tabLayout?.takeIf { it.visibility == View.GONE } != null) {
                        // The row reappears 100 ms after the keyboard closes. The Runnable first
                        // checks the activity is still valid, because it can fire after the screen
                        // has gone.
                        postDelayed(Runnable {
                            if (CommonViewUtil.isInvalidActivity(this@PersonalDynamicPostActivity)) {
                                return@Runnable
                            }
                            tabLayout?.visibility = View.VISIBLE
                        }, 100)

                    }
                }
            }
        })
    }

    override fun loadData() {
        // personalPostPresenter is set inside createPresenter; if that has not run yet, the safe
        // call skips init.
        personalPostPresenter?.init()
        if (isPostVideoEnable) {
            // The tab stays hidden until the asynchronous config and user checks below decide to
            // show it.
            videoTabText?.visibility = View.GONE
            /*检测用户信息*/
            SwitchManager.getInstance().checkConfig {
                this.presenter.getUserData(UserMgr.getInstance().userUdbId, UserMgr.getInstance().userId) {
                    val configBean: PostVideoConfig? = SwitchManager.getInstance().getConfigBean(
                        PostVideoConfig::class.java)
                    val isHaveDurationConfig =
                        configBean?.let { it.maxDuration > 0L } ?: false
                    // maxDuration is multiplied by 1000, so a config of 60 gives 60000. With no
                    // positive config the default is 5*60*1000 = 300000.
                    val time = if (isHaveDurationConfig) configBean!!.maxDuration * 1000L else 5 * 60 * 1000L
                    val isOk = configBean?.let {
                        // Elvis binds tighter than >=, so this reads as (userLevel ?: 0) >=
                        // minLevel && isEnable. For example, level 3 with minLevel 5 gives false
                        // and the tab stays hidden.
                        UserMgr
                            .getInstance().userInfo?.userLevel ?: 0 >= it.minLevel && it.isEnable
                    } ?: false
                    if (isOk) {
                        videoTabText?.visibility = View.VISIBLE
                        // Both branches set the same duration; only the tab visibility depends on
                        // isOk.
                        PersonalVideoUploadForMine.instance.getFunction().setMaxDuration(time)
                    } else {
                        videoTabText?.visibility = View.GONE
                        // 设置分享最大时长，默认5分钟
                        PersonalVideoUploadForMine.instance.getFunction().setMaxDuration(time)
                    }
                }
            }
        } else {
            videoTabText?.visibility = View.GONE
        }
    }

    private fun setListener() {
        videoTabText?.setOnClickListener {
            LogUtil.i(TAG, "$TAG : setListener videoTabText 1")
            if (isPostVideoEnable) {
                LogUtil.i(TAG, "$TAG : setListener videoTabText 2")
                // The callback gets false when the edit screen cannot be started, and then the
                // user sees the low-system dialog.
                PersonalVideoUploadForMine.instance.getFunction().startEditActivity(this) {
                    LogUtil.i(TAG, "$TAG : setListener videoTabText 3 it $it")
                    if (!it) {
                        showLowApiDialog()
                    }
                }
            }
        }
    }

    /**
     * The dialog shows a single positive button, and both button handlers only dismiss it. It is
     * skipped when the activity is no longer valid.
     */
    internal fun showLowApiDialog() {
        if (!CommonViewUtil.isInvalidActivity(this)) {
            val dialog = CommonTextDialog(this).setPositiveButtonText(ResourceUtils.getString(this, R.string.levelup_pop_btn))
                .setNegativeButtonVisibility(false).setMessage(resources.getString(R.string.ve_video_home_system_low))
                .setDialogButtonClickListener(object : BaseCommonDialog.DialogButtonClickListener {
                    override fun onNegativeButtonClick(commonDialog: BaseCommonDialog, clickedView: View) {
                        commonDialog.dismissDialog()
                    }

                    override fun onPositiveButtonClick(commonDialog: BaseCommonDialog, clickedView: View) {
                        commonDialog.dismissDialog()
                    }
                })
            // Touching outside does not close the dialog, so the button is the only way out.
            dialog.setCancelableOutside(false)
            dialog.show()
        }
    }

    override fun getBundleExtras(extras: Bundle?) {
        super.getBundleExtras(extras)
        // Any Throwable while reading extras is swallowed. Fields not yet reached keep their
        // initial defaults, such as "" or -1.
        try {
            activityid = extras?.getString(ACTIVITY_ID, "") ?: ""
            hashtagName = extras?.getString(HASHTAG_NAME, "") ?: ""
            hashtagId = extras?.getString(HASHTAG_ID, "") ?: ""
            // The key "from" is a literal, not one of the companion constants.
            mFrom = extras?.getInt("from", -1) ?: -1
            // launchForBundle does not set this key itself, so it is false unless the caller's
            // bundle already has it. In that case the video tab stays hidden.
            isPostVideoEnable = extras?.getBoolean(IS_POST_VIDEO_ENABLE, false) ?: false
            uploadPostVideoBitrate = extras?.getInt(UPLOAD_POST_VIDEO_BITRATE, 0) ?: 0
        } catch (throwable: Throwable) {
            //ignore
        }
    }

    override fun isShowToolBar(): Boolean {
        return false
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.personal_dynamic_post_activity
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onEventComing(eventCenter: EventCenter<*>?) {
    }

    override fun onNetworkConnected(type: Int) {
    }

    override fun onNetworkDisConnected() {
    }

    override fun getLoadingTargetView(): View? {
        return findViewById(R.id.loading_layout)
    }

    override fun showLoadingView() {

    }

    override fun hideLoadingView(isFail: Boolean, from: String, errorCode: Int) {
    }

    override fun addFragmentToBack(): Boolean {
        return false
    }

    override fun getParentActivity(): PersonalDynamicPostActivity {
        return this
    }

    override fun getCustomToolBar(): Int {
        return -1
    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }

    override fun getPostImageList(text: String?, list: java.util.ArrayList<PictureBean>?) {
    }

    override fun postRsp(rsp: GetInformationFeedByAuthorIdRsp?) {
    }

    override fun createPresenter(): PersonalPostPresenterImpl<IPersonalPostView> {
        // apply also stores the new presenter in personalPostPresenter, which is why loadData can
        // use that field.
        return PersonalPostPresenterImpl<IPersonalPostView>().apply {
            personalPostPresenter = this
        }
    }

    /**
     * The cleanup runs after super.finish(), so it happens on every close, including one triggered
     * by personalFinish.
     */
    override fun finish() {
        super.finish()
        hideSoftKeyboard()
        // The presenter's deleteFile is called on every finish, whether or not a post was sent.
        presenter.deleteFile()
        keyBoardHelper?.destroy()
    }

    /**
     * 隐藏软键盘
     */
    private fun hideSoftKeyboard() {
        try {
            // The keyboard is hidden using the decor view's window token; any failure here is only
            // printed.
            val imm = application.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(
                window.decorView.windowToken,
                0
            )
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }


    /**
     * 收到关闭事件时结束页面
     */
    @Subscribe
    fun personalFinish(personalCloseActivityEvent: PersonalCloseActivityEvent?) {
        try {
            personalCloseActivityEvent?.run {
                // Only events whose type is 1 close the screen; other types and a null event are
                // ignored.
                if (type == 1) {
                    finish()
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    companion object {
        const val ACTIVITY_ID = "activityid"
        const val HASHTAG_NAME = "hashtagName" //标签名称
        const val HASHTAG_ID = "hashtagId"  //标签id
        /**
         * MAX_COUNT and the two permission request codes are declared here for use by other code.
         */
        const val MAX_COUNT = 9
        const val REQUEST_ALBUM_PERMISSION = 0x01
        const val REQUEST_CAMERA_PERMISSION = 0x02

        const val RESULT_UPDATE_DYNAMIC = 1000
        const val TAG = "PersonalDynamicPostActivity"
        const val UDB_USER_ID = "UdbUserId"
        const val IS_POST_VIDEO_ENABLE = "isPostVideoEnable"
        const val UPLOAD_POST_VIDEO_BITRATE = "uploadPostVideoBitrate"

        /**
         * Builds fresh extras: streamerFrom, the UDB user id, the video flag and the bitrate.
         * These are the same keys getBundleExtras and the fragment read.
         */
        fun launch(context: Context, streamerFrom: String, udbUserId: Long, isPostVideoEnable: Boolean, uploadPostVideoBitrate: Int) {
            val intent = Intent(context, PersonalDynamicPostActivity::class.java).apply {
                val bundle = Bundle().apply {
                    putString("streamerFrom", streamerFrom)
                    putLong(UDB_USER_ID, udbUserId)
                    putBoolean(IS_POST_VIDEO_ENABLE, isPostVideoEnable)
                    putInt(UPLOAD_POST_VIDEO_BITRATE, uploadPostVideoBitrate)
                }
                putExtras(bundle)
            }
            context.startActivity(intent)
        }

        /**
         * Writes streamerFrom and the UDB user id into the caller's own Bundle when one is given,
         * so that object is changed too. A null bundle is replaced by an empty one.
         */
        fun launchForBundle(context: Context, streamerFrom: String, udbUserId: Long, bundle: Bundle?) {
            val intent = Intent(context, PersonalDynamicPostActivity::class.java).apply {
                putExtras((bundle ?: Bundle()).apply {
                    putString("streamerFrom", streamerFrom)
                    putLong(UDB_USER_ID, udbUserId)
                })
            }
            context.startActivity(intent)
        }

        /**
         * Like launch but without streamerFrom; the result comes back to the calling activity
         * under requestCode.
         */
        fun launchForResult(context: Activity, udbUserId: Long, requestCode: Int, isPostVideoEnable: Boolean, uploadPostVideoBitrate: Int) {
            val intent = Intent(context, PersonalDynamicPostActivity::class.java).apply {
                val bundle = Bundle().apply {
                    putLong(UDB_USER_ID, udbUserId)
                    putBoolean(IS_POST_VIDEO_ENABLE, isPostVideoEnable)
                    putInt(UPLOAD_POST_VIDEO_BITRATE, uploadPostVideoBitrate)
                }
                putExtras(bundle)
            }
            context.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Declared after the companion but set in createPresenter; it holds the same object as
     * presenter, typed for the init call.
     */
    private var personalPostPresenter: PersonalPostPresenterImpl<IPersonalPostView>? = null

}
