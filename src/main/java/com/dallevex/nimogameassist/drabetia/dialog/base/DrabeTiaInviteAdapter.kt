/*
 * Shows invite candidates as rows with an avatar, name, id, sex icon and check box, and lets the
 * user toggle which ones are selected. A row whose iStatus is nonzero and whose last invite was
 * under five minutes ago draws a disabled box. Tapping such a row only shows a toast, and
 * getSelectedUsers and markInvited skip it. setData replaces the list but keeps check state by
 * user id, and appendData adds a page. markInvited stamps the sent rows so the cooldown then
 * applies to them.
 */
package com.dallevex.nimogameassist.drabetia.dialog.base

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.widget.setThrottledClickListener
import com.dallevex.nimo.base.R
import com.dallevex.nimo.utils.ToastUtil
import com.dallevex.nimogameassist.drabetia.dialog.bean.InviteUserBean
import com.dallevex.nimogameassist.utils.GlideImageUtils
import app.rx.RxUtils

class DrabeTiaInviteAdapter(mContext: Context) : RecyclerView.Adapter<DrabeTiaInviteAdapter.InviteViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    /**
     * Optional; it is told the bound position after a tap flips that row's check state. Taps on
     * rows that are cooling down never reach it.
     */
    var onItemClickListener: OnItemClickListener? = null

    inner class InviteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val avatar: ImageView = itemView.findViewById(R.id.iv_avatar)
        val name: TextView = itemView.findViewById(huya.com.network.R.id.tv_name)
        val sexIcon: ImageView = itemView.findViewById(com.dallevex.nimo.imnimoimpl.R.id.iv_sex)
        val idText: TextView = itemView.findViewById(com.dallevex.nimo.imnimoimpl.R.id.tv_id)
        val checkBox: ImageView = itemView.findViewById(com.dallevex.nimo.base.R.id.iv_check_box)
        val rootItem: RelativeLayout = itemView.findViewById(com.dallevex.nimo.base.R.id.root_item)
    }

    private val context = mContext

    /**
     * Backing list for all rows; setData, appendData, markInvited and row taps are the only code
     * that changes it.
     */
    private val data = mutableListOf<InviteUserBean>()

    /**
     * The swap runs through RxUtils.runOnMainThread. Matching is by lUserId, and it sets isCheck
     * on the beans of the passed list. For example, if user 42 is checked now and appears in the
     * new list, its new bean becomes checked. Users missing from the new list drop out with their
     * state.
     */
    fun setData(list: List<InviteUserBean>) {
        RxUtils.runOnMainThread {
            // Carry the check state of users already shown over to the new list
            data.forEach { item ->
                list.firstOrNull { user ->
                    item.userInfo.tUserInfo?.lUserId == user.userInfo.tUserInfo?.lUserId
                }?.isCheck = item.isCheck
            }

            data.clear()
            data.addAll(list)
            notifyDataSetChanged()
        }
    }

    /**
     * Unlike setData, this runs on the caller's thread. Appending 20 rows to 20 existing ones
     * calls notifyItemRangeInserted(20, 20). An empty current list or an empty page falls back to
     * a full refresh.
     */
    fun appendData(list: List<InviteUserBean>) {
        val startIndex = data.size
        val size = list.size

        data.addAll(list)

        if (startIndex > 0 && size > 0) {
            this.notifyItemRangeInserted(startIndex, size)
        } else {
            this.notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InviteViewHolder {
        return InviteViewHolder(LayoutInflater.from(parent.context)
                .inflate(2131493361, parent, false))
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: InviteViewHolder, position: Int) {
        val item = data[position]
        val user = data[position].userInfo.tUserInfo
        // The avatar tag holds the URL last loaded into this view, which lets a rebind with the
        // same URL skip the image request.
        val tag = holder.avatar.tag

        // The avatar is reloaded unless the tag already equals this URL. The tag follows each
        // load, so a recycled row always holds the URL it shows.
        if (tag == null || !TextUtils.equals(tag as String, user?.sAvatarUrl)) {
            GlideImageUtils.loadCircleAvatar(user?.sAvatarUrl, holder.avatar, false)
            holder.avatar.tag = user?.sAvatarUrl
        }

        holder.name.text = user?.sNickName
        holder.idText.text = "ID：" + user?.lUidLocal
        if (user != null) {
            holder.sexIcon.setImageResource(getSexIcon(user.iSex))
        }

        // This is the same cooldown test that the click handler and both selection filters use: a
        // nonzero iStatus and a last invite under five minutes old.
        if (item.userInfo.iStatus != 0 && isWithinCooldown(item.userInfo.lLastInviteTimeMs)) {
            holder.checkBox.setImageResource(R.drawable.selected_disabled)
        } else {
            holder.checkBox.setImageResource(if (data[position].isCheck) {
                R.drawable.selected_normal
            } else {
                R.drawable.select_off_normal
            })
        }

        // The tap flips isCheck in the data and redraws only this row's box without notifying the
        // adapter, then reports the position this row was bound with.
        holder.rootItem.setThrottledClickListener {
            /*
            *  invite_state_invited && 正在冷却期内
            * */
            if (item.userInfo.iStatus != 0 && isWithinCooldown(item.userInfo.lLastInviteTimeMs)) {
                ToastUtil.showShort(R.string.status_already_invited)
                return@setThrottledClickListener
            }
            data[position].isCheck = !data[position].isCheck
            holder.checkBox.setImageResource(if (data[position].isCheck) {
                R.drawable.selected_normal
            } else {
                R.drawable.select_off_normal
            })

            onItemClickListener?.onItemClick(position)
        }
    }

    /**
     * Returns checked rows except those still cooling down, so a check carried over by setData
     * onto a cooling row is not sent.
     */
    fun getSelectedUsers(): List<InviteUserBean> {
        val list = mutableListOf<InviteUserBean>()
        data.forEach { item ->
            if (item.isCheck) {
                if (item.userInfo.iStatus == 0 || !isWithinCooldown(item.userInfo.lLastInviteTimeMs)) {
                    list.add(item)
                }
            }
        }
        return list
    }

    /**
     * Meant to run after a send. Each checked row that is not cooling down gets iStatus 1, the
     * current time and an unchecked box, and then the whole list redraws. The limit is 60*5*1000 =
     * 300000 ms, so a row invited 299 s ago stays disabled and one invited 300 s ago is selectable
     * again.
     */
    fun markInvited() {
        data.forEach { item ->
            if (item.isCheck) {
                if (item.userInfo.iStatus == 0 || !isWithinCooldown(item.userInfo.lLastInviteTimeMs)) {
                    item.userInfo.iStatus = 1
                    item.userInfo.lLastInviteTimeMs = System.currentTimeMillis()
                    item.isCheck = false
                }
            }
        }
        notifyDataSetChanged()
    }

    // An invited user cannot be invited again for five minutes
    private fun isWithinCooldown(lastInviteTimeMs: Long): Boolean =
            System.currentTimeMillis() - lastInviteTimeMs < 60 * 5 * 1000L

    /**
     * Maps 1 to the male icon and 2 to the female icon; any other value gets a fallback drawable.
     */
    private fun getSexIcon(sex: Int): Int {
        return when (sex) {
            1 -> {
                R.drawable.ic_male_default
            }
            2 -> {
                R.drawable.ic_female_default
            }
            else -> {
                2131232791
            }
        }
    }
}
