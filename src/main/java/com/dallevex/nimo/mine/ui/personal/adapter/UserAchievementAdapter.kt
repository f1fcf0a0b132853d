/*
 * Binds achievement sections in a sectioned list, where each content item is a UserAchievementBean
 * drawn by a UserAchievementView created here. Header and footer creation return null, and their
 * bind methods do nothing. The click listener given at construction is passed to every content
 * view when that view is created. Each bind pushes the bean's detail list, clicked user info and
 * hide-wealth flag into the view.
 */
package com.dallevex.nimo.mine.ui.personal.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dallevex.nimo.commons.base.adapter.SectionDelegateAdapter
import com.dallevex.nimo.mine.ui.personal.bean.UserAchievementBean
import com.dallevex.nimo.mine.ui.personal.iInterface.IPersonalAdapterClickListener
import com.dallevex.nimo.mine.ui.personal.view.UserAchievementView

class UserAchievementAdapter(context: Context, iPersonalAdapterClickListener: IPersonalAdapterClickListener?) : SectionDelegateAdapter<UserAchievementBean>(){

    private val mContext: Context = context

    /**
     * Kept nullable; a null listener is passed on to each created view as is.
     */
    private var iPersonalAdapterClickListener : IPersonalAdapterClickListener? = iPersonalAdapterClickListener;

    override fun onBindHeaderViewHolder(viewHolder: RecyclerView.ViewHolder, data: Any?) {
    }

    override fun onBindContentViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int, data: UserAchievementBean) {
        // Holders of any other type are skipped without binding.
        if (viewHolder is UserAchievementViewHolder) {
            viewHolder.userAchievementView?.setmDetailList(data.mDetailList, data.clickUserInfo, data.isHideWealth)
        }
    }

    override fun onBindFooterViewHolder(viewHolder: RecyclerView.ViewHolder, data: Any?) {
    }

    override fun onCreateHeaderViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder? {
        return null
    }

    override fun onCreateContentViewHolder(viewGroup: ViewGroup): UserAchievementViewHolder {
        val userAchievementView = UserAchievementView(mContext)
        // The view's own params are reused if its constructor set any; otherwise new full-width,
        // content-height params are created, so either way the row spans the list width and wraps
        // its height.
        val layoutParams: ViewGroup.LayoutParams? = userAchievementView.layoutParams
        if (layoutParams != null) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            userAchievementView.layoutParams = layoutParams
        } else {
            userAchievementView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        }


        userAchievementView.setListener(iPersonalAdapterClickListener)
        return UserAchievementViewHolder(userAchievementView)
    }

    override fun onCreateFooterViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder? {
        return null
    }

    class UserAchievementViewHolder(itemView: UserAchievementView) : RecyclerView.ViewHolder(itemView) {
        var userAchievementView: UserAchievementView? = itemView
    }
}
