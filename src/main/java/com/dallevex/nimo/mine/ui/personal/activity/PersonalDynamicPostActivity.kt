/*
 * Hosts the screen for writing a new post: it reads launch extras, places the post-editing
 * fragment, and shows a video tab only when the personal feature reports that video posting is
 * enabled. The fragment gets the whole intent extras bundle, while the activity keeps a few of
 * those values in its own fields. A keyboard helper hides the tab bar while the soft keyboard is
 * open. When the screen finishes, it closes the keyboard, asks the presenter to delete files and
 * releases the keyboard helper.
 */
package com.dallevex.nimo.mine.ui.personal.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.dallevex.nimo.app_main.PersonalKeyBoardHelper
import com.dallevex.nimo.app_main.function.PersonalVideoUploadForMine
import com.dallevex.nimo.common.SwitchConfig.business.PersonalABTestManager
import com.dallevex.nimo.common.base.BaseShareActivity
import com.dallevex.nimo.common.widget.dialog.CommonTextDialog
import com.dallevex.nimo.common.widget.dialog.base.BaseCommonDialog
import com.dallevex.nimo.common.widget.picselector.PictureBean
import com.dallevex.nimo.event.EventCenter
import com.dallevex.nimo.impl.FeatureManager
import com.dallevex.nimo.mine.ui.personal.fragment.PersonalDynamicPostFragment
import com.dallevex.nimo.mine.ui.personal.iInterface.IPersonalPostView
import com.dallevex.nimo.mine.ui.personal.module.PersonalPostPresenterImpl
import com.dallevex.nimo.personal_impl.R
import com.dallevex.nimo.utils.CommonViewUtil
import com.dallevex.nimo.utils.ResourceUtils
import com.dallevex.nimo.view.IPersonal
import com.calnorel.wup.nimo_buss.GetInformationFeedByAuthorIdRsp

class PersonalDynamicPostActivity : BaseShareActivity<IPersonalPostView,
    PersonalPostPresenterImpl<IPersonalPostView>>(), IPersonalPostView {
    /**
     * Created in initViewsAndEvents and destroyed in finish; stays null if the screen finishes
     * before views are set up.
     */
    private var personalKeyBoardHelper: PersonalKeyBoardHelper? = null

    private var tabLayout: ViewGroup? = null
    private var videoTabText: TextView? = null
    private var postFragment: PersonalDynamicPostFragment? = null
    private var activityid: String = ""
    /**
     * Stays -1 when the launch bundle is missing or has no "from" entry.
     */
    private var mFrom: Int = -1
    private var hashtagName:String = ""
    private var hashtagId:String = ""

    private var personalApi: IPersonal? = null
    companion object {
        const val TAG = "PersonalDynamicPostActivity"
        const val REQUEST_ALBUM_PERMISSION = 1
        const val REQUEST_CAMERA_PERMISSION = 2
        const val RESULT_UPDATE_DYNAMIC=1000
        const val MAX_COUNT = 9
        const val ACTIVITY_ID = "activityid"
        const val HASHTAG_NAME = "hashtagName"
        const val HASHTAG_ID = "hashtagId"
    }

    /**
     * Missing keys fall back to an empty string or -1. Any exception is swallowed, so fields
     * assigned before the failure keep their new values and the rest keep their defaults.
     */
    override fun getBundleExtras(bundle: Bundle?) {
        super.getBundleExtras(bundle)
        try {
            bundle?.let {
                activityid = it.getString(ACTIVITY_ID,"")
                hashtagName = it.getString(HASHTAG_NAME,"")
                hashtagId = it.getString(HASHTAG_ID,"")
                mFrom = it.getInt("from", -1)
            }
        } catch (throwable: Throwable) {
        }
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.personal_dynamic_post_activity
    }

    override fun getCustomToolBar(): Int {
        return -1
    }

    override fun getLoadingTargetView(): View? {
        return findViewById(R.id.loading_layout)
    }

    override fun getParentActivity(): PersonalDynamicPostActivity {
        return this
    }

    override fun isShowToolBar(): Boolean {
        return false
    }

    override fun addFragmentToBack(): Boolean {
        return false
    }

    override fun loadData() {
    }

    override fun showLoadingView() {

    }

    override fun onNetworkDisConnected() {

    }

    override fun initViewsAndEvents() {
        personalApi = FeatureManager.getFeature(IPersonal::class.java) as IPersonal?
        tabLayout = findViewById(R.id.tab_layout)
        videoTabText = findViewById(R.id.video_tab)
        // The fragment receives the full intent extras, not only the fields parsed here. The `!!`
        // on the next line throws if getInstance returns null.
        postFragment = PersonalDynamicPostFragment.getInstance(intent?.extras)
        addFragment(R.id.post_fragment_layout,postFragment!!,"PersonalDynamicPostFragment")
        setListener()
        // The lambda passes a value from the feature to the video upload function as its maximum
        // duration. The result is compared with true, so a null personalApi or a null result hides
        // the video tab the same way false does.
        if(personalApi?.isPostVideoEnable(PersonalABTestManager.isPostVideoEnable()){
                PersonalVideoUploadForMine.instance.getFunction().setMaxDuration(it)
            } == true){
            videoTabText?.visibility = View.VISIBLE
        }
        else {
            videoTabText?.visibility = View.GONE
        }

        // Hide the tab bar while the keyboard is open and show it again once it closes
        personalKeyBoardHelper = PersonalKeyBoardHelper(this, 0.2f, object : PersonalKeyBoardHelper.IOnKeyBoardListener {
            // On any state other than OPEN, the tab bar is shown again only if it is currently
            // GONE. This avoids scheduling a repeat show when the bar is already visible.
            override fun onState(state: PersonalKeyBoardHelper.State) {
                if (state == PersonalKeyBoardHelper.State.OPEN) {
                    if (tabLayout?.visibility == View.VISIBLE){
                        tabLayout?.visibility = View.GONE
                    }
                } else {
                    if (tabLayout?.visibility == View.GONE){
                        // The 100 ms delayed show is checked against a destroyed or finishing
                        // activity before it touches the view.
                        postDelayed({
                            if (CommonViewUtil.isInvalidActivity(this@PersonalDynamicPostActivity)) {
                                return@postDelayed
                            }
                            tabLayout?.visibility = View.VISIBLE
                        },100)
                    }
                }
            }
        })
    }

    private fun setListener() {
        videoTabText?.setOnClickListener {
            // Only the A/B flag is checked here, not the personalApi result that decided the tab's
            // visibility. The edit-activity callback reports false when the device cannot run the
            // editor, which opens the low-API dialog.
            if (PersonalABTestManager.isPostVideoEnable()){
                PersonalVideoUploadForMine.instance.getFunction().startEditActivity(this) {
                    if(!it){
                        showLowApiDialog()
                    }
                }
            }
        }
    }

    /**
     * Returns early for an invalid activity so no dialog is shown on a dead window.
     */
    private fun showLowApiDialog() {
        if (CommonViewUtil.isInvalidActivity(this)) {
            return
        }
        CommonTextDialog(this).apply {
            setPositiveButtonText(ResourceUtils.getString(R.string.levelup_pop_btn))
            // Only the positive button is shown. Both handlers dismiss the dialog, and outside
            // taps are ignored, so the button is the way out.
            setNegativeButtonVisibility(false)
            setMessage(resources.getString(R.string.ve_video_home_system_low))
            setDialogButtonClickListener(object : BaseCommonDialog.DialogButtonClickListener{
                override fun onPositiveButtonClick(dialog: BaseCommonDialog, view: View) {
                    dialog.dismissDialog()
                }

                override fun onNegativeButtonClick(dialog: BaseCommonDialog, view: View) {
                    dialog.dismissDialog()
                }

            })
            setCancelableOutside(false)
            show()
        }
    }

    /**
     * Cleanup runs after super.finish, which only marks the activity as finishing. The window
     * token is therefore still usable for hiding the keyboard, and the presenter can still delete
     * files.
     */
    override fun finish() {
        super.finish()
        hideSoftKeyboard()
        presenter.deleteFile()
        personalKeyBoardHelper?.destroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Uses the decor view's window token, so whichever view holds focus loses the keyboard.
     * Failures are only printed.
     */
    private fun hideSoftKeyboard() {
        try {
            val im = application.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            im.hideSoftInputFromWindow(window.decorView.windowToken, 0)
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onEventComing(eventCenter: EventCenter<*>?) {

    }

    override fun onNetworkConnected(netType: Int) {
    }

    override fun createPresenter(): PersonalPostPresenterImpl<IPersonalPostView> {
        return PersonalPostPresenterImpl()
    }

    override fun postRsp(GetinformationFeedByAuthorIdRsp: GetInformationFeedByAuthorIdRsp?) {
    }

    override fun getPostImageList(from: String?, imageList: ArrayList<PictureBean>?) {
    }

    override fun hideLoadingView(success: Boolean, from: String, code: Int) {
    }
}
