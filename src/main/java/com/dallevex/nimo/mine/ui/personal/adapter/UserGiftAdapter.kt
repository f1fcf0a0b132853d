/*
 * Renders one personal-details section as a single PersonalDetailsMedalLayout, built from the
 * weakly held fragment, with no header or footer. Each bind first refreshes the layout from the
 * UserGiftBean and its gift wall list, then reapplies any cached badge wall and garage data. Badge
 * wall data set through updateBadgeWall also reaches the most recently created layout at once.
 * Garage data set through updateGarageList waits for the next bind.
 */
package com.dallevex.nimo.mine.ui.personal.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dallevex.nimo.commons.base.adapter.SectionDelegateAdapter
import com.dallevex.nimo.mine.ui.personal.bean.UserGiftBean
import com.dallevex.nimo.mine.ui.personal.view.PersonalDetailsMedalLayout
import com.calnorel.wup.badgewallservant.GetBadgeWallEntryRsp
import com.calnorel.wup.userinfocard.EnterEffectWallOverview
import java.lang.ref.WeakReference

class UserGiftAdapter(fragment: Fragment) : SectionDelegateAdapter<UserGiftBean>() {

    /**
     * Held weakly so the adapter does not keep the fragment alive; once the fragment is collected,
     * no more content holders can be created.
     */
    private var fragment: WeakReference<Fragment>?= null
    /**
     * Holds only the most recently created layout; updateBadgeWall pushes new data straight into
     * it.
     */
    private var contentView: PersonalDetailsMedalLayout? = null
    /**
     * Cached so that every later bind reapplies the last badge wall response, including to freshly
     * created holders.
     */
    private var getBadgeWallEntryRsp : GetBadgeWallEntryRsp? = null
    private var enterEffectWallOverview : EnterEffectWallOverview?=null

    init {
        this.fragment = WeakReference(fragment)
    }
    override fun onCreateHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder? {
        return null
    }

    override fun onCreateFooterViewHolder(parent: ViewGroup): RecyclerView.ViewHolder? {
        return null
    }


    /**
     * Returns null when the fragment has already been collected, so no content holder is made in
     * that case.
     */
    override fun onCreateContentViewHolder(parent: ViewGroup): UserGiftViewHolder? {
        fragment?.get()?.let {
            val contentView = PersonalDetailsMedalLayout(it)
            contentView.init(it.context)

            // Forces full width and content height, reusing the layout's own params if it set any
            // and otherwise creating new ones.
            val lp: ViewGroup.LayoutParams? = contentView.layoutParams
            if (lp != null) {
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                contentView.layoutParams = lp
            } else {
                contentView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }

            this.contentView = contentView

            return UserGiftViewHolder(contentView)
        }
        return null
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder, headerObject: Any?) {

    }

    override fun onBindFooterViewHolder(holder: RecyclerView.ViewHolder, footerObject: Any?) {

    }

    /**
     * The order matters: refreshUI runs first, then the cached badge wall and garage data are
     * applied on top of it.
     */
    override fun onBindContentViewHolder(holder: RecyclerView.ViewHolder, position: Int, contentObject: UserGiftBean) {
        if (holder is UserGiftViewHolder) {
            holder.detailsMedalLayout?.refreshUI(contentObject, contentObject.mGiftWallList)
            getBadgeWallEntryRsp?.let {
                holder.detailsMedalLayout?.updateBadgeWall(it)
            }

            enterEffectWallOverview?.let {
                holder.detailsMedalLayout?.upGarageList(it)
            }

        }
    }

    class UserGiftViewHolder(itemView: PersonalDetailsMedalLayout) : RecyclerView.ViewHolder(itemView) {
        var detailsMedalLayout: PersonalDetailsMedalLayout? = itemView
    }


    fun updateBadgeWall(getBadgeWallEntryRsp : GetBadgeWallEntryRsp?){
        this.getBadgeWallEntryRsp = getBadgeWallEntryRsp
        getBadgeWallEntryRsp?.let {
            contentView?.updateBadgeWall(it)
        }
    }
    /**
     * Only caches the value, which the layout shows on the next content bind; passing null stops
     * later binds from applying garage data.
     */
    fun updateGarageList(enterEffectWallOverview : EnterEffectWallOverview?){
        this.enterEffectWallOverview = enterEffectWallOverview
    }

}
