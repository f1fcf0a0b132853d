/*
 * Shows the list of the user's posts inside a fragment, using a user id and room id taken from the
 * launch bundle. A post button reports analytics and then routes to the SDK's post page, passing
 * on the user id and the video settings. An EventBus subscriber closes the screen when a close
 * event of type 1 arrives.
 */
package com.dallevex.nimo.mine.ui.personal.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.dallevex.nimo.PersonalSdk
import com.dallevex.nimo.baseapi.manager.DataReportManager
import com.dallevex.nimo.commons.base.BaseActivity
import com.dallevex.nimo.event.EventCenter
import com.dallevex.nimo.homepage.data.PersonalUserInfoBean
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimo.mine.ui.personal.event.PersonalCloseActivityEventForSdk
import com.dallevex.nimo.mine.ui.personal.fragment.PersonalDynamicFragment
import com.dallevex.nimo.mine.ui.personal.iInterface.IPersonalDynamicView
import com.dallevex.nimo.mine.ui.personal.iInterface.IPersonalView
import com.dallevex.nimo.mine.ui.personal.module.PersonalDynamicPresenterImpl
import com.dallevex.nimo.minebase.bean.PersonalPostFromH5BeanForSdk
import com.dallevex.nimo.personal.util.PersonalDataReport
import com.dallevex.nimo.personal_impl.R
import org.greenrobot.eventbus.Subscribe

class PersonalDynamicPostListActivity : BaseActivity<
        IPersonalDynamicView, PersonalDynamicPresenterImpl<IPersonalView>>() {

    private var personalDynamicFragment: PersonalDynamicFragment? = null

    private var backImage: ImageView? = null

    private var postImg: ImageView? = null

    private var loadingLayout: FrameLayout? = null
    private var isPostVideoEnable:Boolean = false
    private var uploadPostVideoBitrate:Int = 0

    /**
     * Read with getLong, so it defaults to 0 when the launch bundle lacks the key; the same
     * applies to roomId.
     */
    private var userUdbUserId:Long = 0
    private var roomId:Long = 0
    private var personalPostFromH5Bean: PersonalPostFromH5BeanForSdk? = null

    companion object {
        const val ROOM_ID = "roomId"
        const val UDB_USER_ID = "userUdbUserId"
        const val IS_POST_VIDEO_ENABLE = "isPostVideoEnable"
        const val UPLOAD_POST_VIDEO_BITRATE = "uploadPostVideoBitrate"

        const val TAG = "PersonalDynamicActivity"

        /**
         * The caller's bundle is copied first and the four explicit values are written after it.
         * Example: a bundle that already holds roomId=7, launched with roomId 9, opens with 9. A
         * null context does nothing.
         */
        fun launch(context: Context?,userUdbUserId:Long, roomId: Long,
                   isPostVideoEnable:Boolean,uploadPostVideoBitrate:Int,bundle: Bundle?){
            context?.let {
                val intent = Intent(context, PersonalDynamicPostListActivity::class.java)
                val data:Bundle = Bundle()
                bundle?.let {
                    data.putAll(bundle)
                }
                data.putLong(UDB_USER_ID, userUdbUserId)
                data.putLong(ROOM_ID, roomId)
                data.putBoolean(IS_POST_VIDEO_ENABLE, isPostVideoEnable)
                data.putInt(UPLOAD_POST_VIDEO_BITRATE, uploadPostVideoBitrate)
                intent.putExtras(data)
                context.startActivity(intent)
            }

        }
    }

    override fun getBundleExtras(bundle: Bundle?) {
        super.getBundleExtras(bundle)

        try {
            bundle?.let { b ->
                userUdbUserId = b.getLong(UDB_USER_ID)
                roomId = b.getLong(ROOM_ID)
                isPostVideoEnable = b.getBoolean(IS_POST_VIDEO_ENABLE, false)
                uploadPostVideoBitrate = b.getInt(UPLOAD_POST_VIDEO_BITRATE, 0)

                // A value under "postFromH5Gift" of another type throws ClassCastException. That
                // exception is caught, so the ids and video flags read just above are kept.
                personalPostFromH5Bean = b.getSerializable("postFromH5Gift") as PersonalPostFromH5BeanForSdk?
            }
        } catch (throwable: Throwable) {
        }
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.personal_dynamic_activity
    }

    override fun getCustomToolBar(): Int {
        return -1
    }

    override fun getStatusColor(): Int {
        return -1
    }

    override fun isApplyStatusBarTranslucency(): Boolean {
        return true
    }

    override fun onStatusApplyNightMode(): Boolean {
        return false
    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }

    /**
     * Also stores the found layout in loadingLayout as a side effect each time it is called.
     */
    override fun getLoadingTargetView(): View? {
        loadingLayout = findViewById(R.id.loading_layout)
        return loadingLayout
    }

    override fun isShowToolBar(): Boolean {
        return false
    }

    override fun addFragmentToBack(): Boolean {
        return false
    }

    override fun loadData() {

    }

    override fun onNetworkDisConnected() {

    }

    override fun initViewsAndEvents() {
        backImage = findViewById(R.id.back_img)
        postImg = findViewById(R.id.post_img)

        val userInfo = PersonalUserInfoBean()
        userInfo.udbUserId = userUdbUserId
        userInfo.roomId = roomId
        // The bean carries only the udb user id and room id, and both are 0 when the launch extras
        // were missing.
        personalDynamicFragment = PersonalDynamicFragment.newInstance(
            userInfo, 5)
        personalDynamicFragment?.let {
            addFragment(R.id.frame_layout,
                it, "PersonalDynamicFragment")
        }

        postImg?.setOnClickListener {
            val map = HashMap<String, String>()
            // Falls back to an empty string both when no H5 bean was passed and when its from
            // field is null.
            map["from"] = if(personalPostFromH5Bean == null) "" else personalPostFromH5Bean?.from?:""
            PersonalDataReport.goToPostWithMap("usr/click/post_all/newpost", UserMgr.getInstance().userUdbId, UserMgr.getInstance().isAnchor,"", map)
            PersonalDataReport.goToPostReport("usr/click/post/personal_page",
                UserMgr.getInstance().userUdbId, UserMgr.getInstance().isAnchor,
                "my_postlist")

            // These literal keys have the same values as the UDB_USER_ID, IS_POST_VIDEO_ENABLE and
            // UPLOAD_POST_VIDEO_BITRATE constants. roomId and the H5 bean are not forwarded.
            val bundle = Bundle()
            bundle.putLong("userUdbUserId",userUdbUserId)
            bundle.putBoolean("isPostVideoEnable",isPostVideoEnable)
            bundle.putInt("uploadPostVideoBitrate", uploadPostVideoBitrate)
            PersonalSdk.flyTo(this, PersonalSdk.getPages("DYNAMIC_POST_ACTIVITY"), bundle)
        }
        backImage?.setOnClickListener { v -> finish() }

        // Reported on every call of initViewsAndEvents, meaning each time this screen sets up its
        // views.
        DataReportManager.getInstance().reportEvent("click/my_postlist_entrance",null)
    }

    override fun onEventComing(eventCenter: EventCenter<*>?) {

    }

    override fun onNetworkConnected(netType: Int) {
    }

    override fun createPresenter(): PersonalDynamicPresenterImpl<IPersonalView> {
        return PersonalDynamicPresenterImpl()
    }
    
    /**
     * Receives close events only while this activity is registered with EventBus, which
     * isBindEventBusHere requests. A null event or any type other than 1 is ignored.
     */
    @Subscribe
    fun personalFinish(event: PersonalCloseActivityEventForSdk?) {
        try {
            event?.let {
                if(it.type == 1){
                    finish()
                }
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }
}
