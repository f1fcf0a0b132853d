/*
 * A full-screen host for an image album fragment, with the toolbar hidden and the status bar made
 * translucent. The base activity hands the launching extras to getBundleExtras, which stores the
 * picture list, start position and uri flag. initViewsAndEvents then passes those stored values to
 * the fragment it places in image_album_layout. Network, event and data-loading hooks are left
 * empty.
 */
package com.dallevex.nimo.mine.ui.personal.activity

import android.os.Bundle
import android.view.View
import com.dallevex.nimo.common.base.BaseShareActivity
import com.dallevex.nimo.commons.utils.StatusBarUtil
import com.dallevex.nimo.event.EventCenter
import com.dallevex.nimo.mine.ui.personal.fragment.PersonalDynamicImageAlbumFragment
import com.dallevex.nimo.mine.ui.personal.iInterface.IPersonalDefaultView
import com.dallevex.nimo.mine.ui.personal.module.PersonalDefaultPresenter
import com.dallevex.nimo.personal_impl.R

class PersonalDynamicImageAlbumActivity : BaseShareActivity<IPersonalDefaultView, PersonalDefaultPresenter<IPersonalDefaultView>>(), IPersonalDefaultView {

    /**
     * These defaults (false, 0, an empty list) stay in place when the launch bundle is null or
     * reading it fails.
     */
    private var isUri: Boolean = false
    private var position: Int = 0
    private var list: ArrayList<String>? = ArrayList()

    companion object {
        const val TAG = "PersonalDynamicImageAlbumActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun loadData() {

    }

    override fun getLoadingTargetView(): View? {
        return null
    }

    override fun createPresenter(): PersonalDefaultPresenter<IPersonalDefaultView>? {
        return PersonalDefaultPresenter()
    }

    override fun getCustomToolBar(): Int {
        return -1
    }

    override fun isApplyStatusBarTranslucency(): Boolean {
        return true
    }

    override fun onStatusApplyNightMode(): Boolean {
        return false
    }

    private fun setTransparentStatusBar() {
        try {
            StatusBarUtil.setColor(this, this.resources.getColor(statusColor), 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getStatusColor(): Int {
        return -1
    }

    /**
     * A missing "picture_list" key sets list to null, replacing the empty default, while missing
     * "nowPosition" or "is_uri" gives 0 and false; an exception partway keeps the fields already
     * read.
     */
    override fun getBundleExtras(bundle: Bundle?) {
        if (bundle != null) {
            kotlin.runCatching {
                bundle.apply {
                    list = this.getStringArrayList("picture_list")
                    position = this.getInt("nowPosition")
                    isUri = this.getBoolean("is_uri")
                }
            }
        }
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.personal_dy_image_album_activity
    }

    override fun isShowToolBar(): Boolean {
        return false
    }

    /**
     * Reads the fields set by getBundleExtras, so the extras must be parsed before this runs, or
     * the fragment gets position 0, an empty list and false.
     */
    override fun initViewsAndEvents() {
        val instance = PersonalDynamicImageAlbumFragment.getInstance(position, list, isUri)
        addFragment(R.id.image_album_layout, instance, "PersonalDynamicImageAlbumFragment")
    }

    override fun onEventComing(eventCenter: EventCenter<*>?) {

    }

    override fun onNetworkConnected(type: Int) {

    }

    override fun onNetworkDisConnected() {

    }

    /**
     * Returns false, so this fragment is not placed on the back stack.
     */
    override fun addFragmentToBack(): Boolean {
        return false
    }

}
