/*
 * Shows a user's social platform links in a three-column grid, or a tips panel in its place.
 * setData stores the user id and the click callback, copies the list into mDetailList and passes
 * it to the adapter. It then uses younLikeIt to choose which of the two views to show. The tips
 * click reads clickCallBack only when tapped, so it runs the callback from the latest setData.
 */
package com.dallevex.nimo.mine.ui.personal.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dallevex.nimo.common.widget.CommonItemDecoration
import com.dallevex.nimo.mine.ui.personal.adapter.UserSocialLinksItemAdapter
import com.dallevex.nimo.personal_impl.R
import com.dallevex.nimo.utils.DensityUtil
import com.calnorel.wup.userinfocard.PlatformInfo

class UserSocialLinksView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    var view: View? = null
    private var recyclerView: RecyclerView? = null
    private var socialTipsLayout: ViewGroup? = null
    private var socialJoinText: ViewGroup? = null
    private var userSocialLinksItemAdapter: UserSocialLinksItemAdapter? = null
    private var udbUserId: Long? = 0
    private var mDetailList: ArrayList<PlatformInfo>? = null
    /**
     * Runs when the tips panel is tapped; if it is null, the tap does nothing.
     */
    private var clickCallBack: (() -> Unit)? = null

    init {
        initView()
    }

    private fun initView() {
        view = FrameLayout.inflate(getContext(), R.layout.personal_social_link_layout, this)
        recyclerView = view?.findViewById(R.id.recyclerview)
        socialTipsLayout = view?.findViewById(R.id.social_links_join_fan_layout)
        socialJoinText = view?.findViewById(R.id.join_layout)
        userSocialLinksItemAdapter = UserSocialLinksItemAdapter(context)
        recyclerView?.layoutManager = GridLayoutManager(context, 3)
        // No horizontal space, and 8 dp above and below each cell.
        var spaceLeft = DensityUtil.dip2px(context, 0f)
        var spaceTop = DensityUtil.dip2px(context, 8f)
        var spaceRight = DensityUtil.dip2px(context, 0f)
        var spaceBottom = DensityUtil.dip2px(context, 8f)
        val itemDecoration = CommonItemDecoration(spaceLeft, spaceTop, spaceRight, spaceBottom)
        recyclerView?.addItemDecoration(itemDecoration)
        recyclerView?.adapter = userSocialLinksItemAdapter
    }

    /**
     * true shows the links grid and hides the tips panel; false does the reverse and makes the
     * panel clickable.
     */
    private fun showUi(younLikeIt: Boolean) {
        if (younLikeIt) {
            recyclerView?.visibility = View.VISIBLE
            socialTipsLayout?.visibility = View.GONE
        } else {
            recyclerView?.visibility = View.GONE
            socialTipsLayout?.visibility = View.VISIBLE
            // The listener stays on the panel after a later call with true, but the panel is
            // hidden then.
            socialTipsLayout?.setOnClickListener { clickCallBack?.invoke() }
        }
    }

    private fun updateView() {
        userSocialLinksItemAdapter?.updateData(udbUserId, mDetailList)
    }
    /**
     *
     * @param  udbUserId : user udb id
     * @param  list : social platform list
     *
     */
    fun setData(younLikeIt: Boolean, udbUserId: Long? = 0, list: List<PlatformInfo>?, clickCallBack: (() -> Unit)?) {
        this.udbUserId = udbUserId
        this.clickCallBack = clickCallBack
        // A null list returns before showUi, so the visibility from the previous call, or from the
        // inflated layout, stays as it is; the id and callback are still replaced.
        if (list == null) {
            return
        }
        if (mDetailList == null) {
            mDetailList = ArrayList<PlatformInfo>()
        }
        // The platforms are copied, so later changes to the caller's list do not reach the adapter
        // until the next setData.
        mDetailList?.clear()
        mDetailList?.addAll(list)
        updateView()
        showUi(younLikeIt)
    }
}
