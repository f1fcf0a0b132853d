/*
 * Shows one user's post list by hosting a PersonalDynamicFragment, with a back button and a post
 * button that sends two analytics reports and then opens PersonalDynamicPostActivity. launch
 * writes the user id, room id, video flag and bitrate into the intent extras. getBundleExtras
 * reads them back into fields under the same keys, so those fields must be filled before
 * initViewsAndEvents builds the fragment, or it receives 0 ids. The activity stays registered on
 * the event bus and closes itself when a PersonalCloseActivityEvent of type 1 arrives.
 */
package com.dallevex.nimo.mine.personal.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.dallevex.nimo.baseapi.manager.DataReportManager
import com.dallevex.nimo.commons.base.BaseActivity
import com.dallevex.nimo.event.EventCenter
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimo.mine.personal.R
import com.dallevex.nimo.mine.personal.bean.PersonalUserInfoBean
import com.dallevex.nimo.mine.personal.fragment.PersonalDynamicFragment
import com.dallevex.nimo.mine.personal.iInterface.IPersonalDynamicView
import com.dallevex.nimo.mine.personal.iInterface.IPersonalView
import com.dallevex.nimo.mine.personal.module.PersonalDynamicPresenterImpl
import com.dallevex.nimo.mine.personal.utils.PersonalDataReport
import com.dallevex.nimo.minebase.bean.PersonalCloseActivityEvent
import com.dallevex.nimo.minebase.bean.PersonalPostFromH5Bean
import org.greenrobot.eventbus.Subscribe

class PersonalDynamicPostListActivity:BaseActivity<IPersonalDynamicView, PersonalDynamicPresenterImpl<IPersonalView>>() {

    private var loadingLayout: FrameLayout? = null

    private var personalDynamicFragment: PersonalDynamicFragment? = null

    /**
     * These four fields keep their defaults (0, 0, false, 0) until getBundleExtras copies them
     * from the intent, and a missing key gives the same values.
     */
    private var userUdbUserId = 0L
    private var roomId = 0L
    private var isPostVideoEnable = false
    private var uploadPostVideoBitrate = 0

    private var backImage: ImageView? = null
    private var postImg: ImageView? = null

    /**
     * 从H5动态发布页面过来的参数
     */
    private var personalPostFromH5Bean: PersonalPostFromH5Bean? = null

    /**
     * The key constants are shared by launch, which writes the extras, and getBundleExtras, which
     * reads them, so renaming one side breaks the other.
     */
    companion object {
        const val TAG = "PersonalDynamicActivity"
        const val UDB_USER_ID = "userUdbUserId"
        const val ROOM_ID = "roomId"
        const val IS_POST_VIDEO_ENABLE = "isPostVideoEnable"
        const val UPLOAD_POST_VIDEO_BITRATE = "uploadPostVideoBitrate"

        fun launch(
            context: Context?,
            udbUserId: Long,
            roomId: Long,
            isPostVideoEnable: Boolean,
            uploadPostVideoBitrate: Int,
            data: Bundle?
        ) {
            // With a null context no activity is started and nothing is reported.
            if (context == null) return
            val intent = Intent(context, PersonalDynamicPostListActivity::class.java)
            val newBundle = Bundle()
            // The caller's bundle is copied first, so the four named values below overwrite any
            // same-named entries in data, while extra entries such as "postFromH5Gift" pass
            // through unchanged.
            data?.run { newBundle.putAll(this) }
            newBundle.putLong(UDB_USER_ID, udbUserId)
            newBundle.putLong(ROOM_ID, roomId)
            newBundle.putBoolean(IS_POST_VIDEO_ENABLE, isPostVideoEnable)
            newBundle.putInt(UPLOAD_POST_VIDEO_BITRATE, uploadPostVideoBitrate)
            intent.putExtras(newBundle)
            context.startActivity(intent)
        }
    }

    override fun addFragmentToBack(): Boolean = false

    override fun getCustomToolBar(): Int = -1

    override fun getStatusColor(): Int = -1

    override fun isApplyStatusBarTranslucency(): Boolean = true

    override fun isBindEventBusHere(): Boolean = true

    override fun isShowToolBar(): Boolean = false

    override fun onEventComing(eventCenter: EventCenter<*>?) {
    }

    override fun onNetworkConnected(type: Int) {
    }

    override fun onNetworkDisConnected() {
    }

    override fun onStatusApplyNightMode(): Boolean = false

    override fun createPresenter(): PersonalDynamicPresenterImpl<IPersonalView> = PersonalDynamicPresenterImpl()

    override fun getContentViewLayoutID(): Int = R.layout.personal_dynamic_activity

    override fun initViewsAndEvents() {
        backImage = findViewById(R.id.back_img)
        postImg = findViewById(R.id.post_img)

        // The fragment gets its user and room ids through this bean, so it sees whatever
        // getBundleExtras stored, or 0 if nothing was passed.
        val userInfoBean = PersonalUserInfoBean().apply {
            udbUserId = userUdbUserId
            roomId = this@PersonalDynamicPostListActivity.roomId
        }
        personalDynamicFragment = PersonalDynamicFragment.newInstance(userInfoBean, 5)
        personalDynamicFragment?.setIsLazy(false)
        personalDynamicFragment?.apply { addFragment(R.id.frame_layout, this, "PersonalDynamicFragment") }

        postImg?.setOnClickListener {
            val map = HashMap<String, String?>()
            // If no H5 bean arrived, or its from is null, the report gets an empty string rather
            // than null.
            map["from"] = personalPostFromH5Bean?.from ?: ""
            PersonalDataReport.goToPostWithMap(
                "usr/click/post_all/newpost",
                UserMgr.getInstance().userUdbId,
                UserMgr.getInstance().isAnchor,
                "",
                map
            )
            PersonalDataReport.goToPostReport(
                "usr/click/post/personal_page",
                UserMgr.getInstance().userUdbId,
                UserMgr.getInstance().isAnchor,
                "my_postlist"
            )
            PersonalDynamicPostActivity.launch(this, "", userUdbUserId, isPostVideoEnable, uploadPostVideoBitrate)
        }

        // Back only finishes this activity; it does not send a close event to other screens.
        backImage?.setOnClickListener {
            finish()
        }

        // This entrance event is reported on each call to initViewsAndEvents, not on each click.
        DataReportManager.getInstance().reportEvent("click/my_postlist_entrance", null)
    }

    /**
     * 从Bundle获取参数
     */
    override fun getBundleExtras(extras: Bundle?) {
        super.getBundleExtras(extras)
        if (extras == null) return
        // Any failure is swallowed, and fields assigned before it keep their new values; for
        // example, if "postFromH5Gift" holds another type, the cast throws after the ids and flags
        // are set, and personalPostFromH5Bean stays null.
        runCatching {
            userUdbUserId = extras.getLong(UDB_USER_ID)
            roomId = extras.getLong(ROOM_ID)
            isPostVideoEnable = extras.getBoolean(IS_POST_VIDEO_ENABLE, false)
            uploadPostVideoBitrate = extras.getInt(UPLOAD_POST_VIDEO_BITRATE, 0)
            personalPostFromH5Bean =
                extras.getSerializable("postFromH5Gift") as PersonalPostFromH5Bean?
        }
    }

    /**
     * Delivery depends on isBindEventBusHere returning true, and only type 1 closes the screen;
     * other types and null events are ignored.
     */
    @Subscribe
    fun personalFinish(personalCloseActivityEvent: PersonalCloseActivityEvent?) {
        if (personalCloseActivityEvent == null) return
        runCatching {
            if (personalCloseActivityEvent.type == 1) {
                finish()
            }
        }.exceptionOrNull()?.printStackTrace()
    }

    override fun loadData() {
    }

    /**
     * loadingLayout is looked up only when the base class asks for the loading target, not in
     * initViewsAndEvents.
     */
    override fun getLoadingTargetView(): View? {
        loadingLayout = findViewById(R.id.loading_layout)
        return loadingLayout
    }
}
