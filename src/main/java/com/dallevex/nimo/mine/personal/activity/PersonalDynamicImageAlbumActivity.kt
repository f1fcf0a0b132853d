/*
 * Full-screen image album that reads a list of pictures, a start position and a URI flag from its
 * extras and hosts PersonalDynamicImageAlbumFragment with them. initViewsAndEvents uses the fields
 * set by getBundleExtras, so the extras have to be read first or the fragment gets the defaults.
 * The toolbar is hidden and most other BaseActivity hooks are empty or return fixed values.
 */
package com.dallevex.nimo.mine.personal.activity

import android.os.Bundle
import android.view.View
import com.dallevex.nimo.commons.base.BaseActivity
import com.dallevex.nimo.commons.utils.StatusBarUtil
import com.dallevex.nimo.event.EventCenter
import com.dallevex.nimo.mine.personal.R
import com.dallevex.nimo.mine.personal.fragment.PersonalDynamicImageAlbumFragment
import com.dallevex.nimo.mine.personal.iInterface.IPersonalDefaultView
import com.dallevex.nimo.mine.personal.model.PersonalDefaultPresenter

class PersonalDynamicImageAlbumActivity :
    BaseActivity<IPersonalDefaultView, PersonalDefaultPresenter<IPersonalDefaultView>>(), IPersonalDefaultView {

    companion object {
        const val TAG = "PersonalDynamicImageAlbumActivity"
    }

    /**
     * Can become null, because getStringArrayList returns null when the picture_list key is
     * absent.
     */
    private var list: ArrayList<String>? = ArrayList()
    private var position = 0
    private var isUri = false

    override fun getContentViewLayoutID(): Int {
        return R.layout.personal_dy_image_album_activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    private fun setTransparentStatusBar() {
        try {
            //透明状态栏
            StatusBarUtil.setColor(this, resources.getColor(getStatusColor()), 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getCustomToolBar(): Int {
        return -1
    }

    override fun isShowToolBar(): Boolean {
        return false
    }

    override fun getStatusColor(): Int {
        return -1
    }

    override fun isApplyStatusBarTranslucency(): Boolean {
        return true
    }

    override fun loadData() {

    }

    override fun getBundleExtras(extras: Bundle?) {
        if (extras != null) {
            // Values are read in order, so if one read fails, the fields after it keep their
            // defaults.
            runCatching {
                list = extras.getStringArrayList("picture_list")
                // Defaults to 0, the first picture, when nowPosition is absent.
                position = extras.getInt("nowPosition")
                isUri = extras.getBoolean("is_uri")
            }
        }
    }

    override fun initViewsAndEvents() {
        val imageAlbumFragment = PersonalDynamicImageAlbumFragment.getInstance(position, list, isUri)
        // The tag lets the fragment be found again in the manager; addFragmentToBack returns
        // false.
        addFragment(R.id.image_album_layout, imageAlbumFragment, "PersonalDynamicImageAlbumFragment")
    }

    override fun addFragmentToBack(): Boolean {
        return false
    }

    override fun createPresenter(): PersonalDefaultPresenter<IPersonalDefaultView>? {
        return PersonalDefaultPresenter()
    }

    override fun onEventComing(eventCenter: EventCenter<*>?) {
    }

    override fun onNetworkConnected(type: Int) {
    }

    override fun onNetworkDisConnected() {
    }

    override fun getLoadingTargetView(): View? {
        return null
    }

    override fun onStatusApplyNightMode(): Boolean {
        return false
    }
}
