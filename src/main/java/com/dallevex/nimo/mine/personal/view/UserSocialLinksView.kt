/*
 * Shows a user's social platform links in a three-column grid, or a join prompt in their place,
 * and chooses between the two on each setData call. setData stores the id and click callback,
 * copies the links into a list that is reused between calls, refreshes the adapter and then
 * switches which part is visible. The prompt's click handler calls whichever callback was stored
 * last.
 */
package com.dallevex.nimo.mine.personal.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dallevex.nimo.mine.personal.R
import com.dallevex.nimo.mine.personal.adapter.UserSocialLinksItemAdapter
import com.dallevex.nimo.minebase.bean.PlatformInfo
import com.dallevex.nimo.utils.DensityUtil

class UserSocialLinksView : FrameLayout {
    private var recyclerView: RecyclerView? = null
    private var socialTipsLayout: ViewGroup? = null
    private var socialJoinText: ViewGroup? = null
    private var userSocialLinksItemAdapter: UserSocialLinksItemAdapter? = null
    var view: View? = null
    private var mDetailList: ArrayList<PlatformInfo>? = null
    private var udbUserId: Long? = 0
    private var clickCallBack: (() -> Unit)? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    /**
     * A null list returns before showUi, so neither the shown links nor the choice between grid
     * and prompt changes. The id and callback are still replaced.
     */
    fun setData(showSocialLinks: Boolean, udbUserId: Long? = 0, mDetailList: List<PlatformInfo>?, clickCallBack: (() -> Unit)?) {
        this.udbUserId = udbUserId
        this.clickCallBack = clickCallBack
        if (mDetailList == null) {
            return
        }
        if (this.mDetailList == null) {
            this.mDetailList = ArrayList<PlatformInfo>()
        }
        this.mDetailList?.clear()
        this.mDetailList?.addAll(mDetailList)
        updateView()
        showUi(showSocialLinks)
    }

    private fun initView() {
        view = inflate(context, R.layout.personal_social_link_layout, this)
        recyclerView = view?.findViewById(R.id.recyclerview)
        socialTipsLayout = view?.findViewById(R.id.social_links_join_fan_layout)
        socialJoinText = view?.findViewById(R.id.join_layout)
        userSocialLinksItemAdapter = UserSocialLinksItemAdapter(context)
        recyclerView?.layoutManager = GridLayoutManager(context, 3)
        // Each spacing value is converted from dp to pixels with this view's context, and the zero
        // values stay zero.
        recyclerView?.addItemDecoration(CommonItemDecoration(DensityUtil.dip2px(context, 0F), DensityUtil.dip2px(context, 8F), DensityUtil.dip2px(context, 0F), DensityUtil.dip2px(context, 8F)))
        recyclerView?.adapter = userSocialLinksItemAdapter
    }

    /**
     * Afterwards exactly one of the grid and the prompt is visible. The safe calls skip any of
     * these views that the layout did not provide.
     */
    private fun showUi(showSocialLinks: Boolean) {
        if (showSocialLinks) {
            recyclerView?.visibility = View.VISIBLE
            socialTipsLayout?.visibility = View.GONE
        } else {
            recyclerView?.visibility = View.GONE
            socialTipsLayout?.visibility = View.VISIBLE
            // The listener is attached only when the prompt is shown. It invokes the callback
            // stored at click time, so a null callback makes the click do nothing.
            socialTipsLayout?.setOnClickListener {
                clickCallBack?.invoke()
            }
        }
    }

    private fun updateView() {
        userSocialLinksItemAdapter?.updateData(udbUserId, mDetailList)
    }
}
