/*
 * Lists third-party login platforms in a RecyclerView. Each item shows a platform icon, plus a
 * tips badge for the platform matching the last login. Callers push data through setData, which
 * replaces the list and stores the last-login type and full-screen flag read during binding. Taps
 * are forwarded to the registered IItemClickListener with the platform and its bound position.
 */
package com.dallevex.nimo.account.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dallevex.nimo.accountimpl.R
import com.dallevex.nimo.base.NiMoAppApi
import com.dallevex.nimo.common.widget.LoginImage
import com.dallevex.nimo.commons.views.widget.ViewTooltip
import com.dallevex.nimo.entity.common.PlatformInfo
import com.dallevex.nimo.utils.DensityUtil

class LoginThirdAdapter : RecyclerView.Adapter<LoginThirdAdapter.PlatformViewHolder>() {

    /**
     * Backing list; setData is the only method that changes it, replacing its contents wholesale.
     */
    private var mDataList = arrayListOf<PlatformInfo>()
    /**
     * 2dp converted to pixels once, used as icon elevation in full-screen mode.
     */
    private val dp2 = DensityUtil.dip2px(NiMoAppApi.application, 2f)

    private var iItemClickListener: IItemClickListener? = null

    override fun getItemCount(): Int {
        return mDataList.size
    }

    private var isFullScreen = false
    private var mTooltip: ViewTooltip.TooltipView? = null
    private var lastLogin: String? = null

    fun setClickListener(iItemClickListener: IItemClickListener?) {
        this.iItemClickListener = iItemClickListener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(thirdPlatList: List<PlatformInfo>?, lastLogin: String?, isFullScreen: Boolean) {
        this.lastLogin = lastLogin
        this.isFullScreen = isFullScreen
        if (thirdPlatList != null) {
            this.mDataList.clear()
            this.mDataList.addAll(thirdPlatList)
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: PlatformViewHolder, position: Int) {
        val platformInfo = mDataList[position]
        // The platform type is stored as the item view's tag, so code holding only the view can
        // read it.
        holder.view.tag = platformInfo.type
        // Elevation is applied only in full-screen mode; the other case leaves it untouched.
        if (isFullScreen) {
            holder.icon?.elevation = dp2.toFloat()
        }
        // Maps the type string to a drawable; a type missing from this chain leaves the icon as it
        // was.
        if (platformInfo.type == "facebook") {
            holder.icon?.setImageResource(R.drawable.bg_facebook)
        } else if (platformInfo.type == "twitter") {
            holder.icon?.setImageResource(R.drawable.bg_twitter)
        } else if (platformInfo.type == "google") {
            holder.icon?.setImageResource(R.drawable.bg_google)
        } else if (platformInfo.type == "line") {
            holder.icon?.setImageResource(R.drawable.bg_line)
        } else if (platformInfo.type == "instagram") {
            holder.icon?.setImageResource(R.drawable.bg_instagram)
        } else if (platformInfo.type == "apple") {
            holder.icon?.setImageResource(R.drawable.bg_apple)
        } else if (platformInfo.type == "huawei") {
            holder.icon?.setImageResource(R.drawable.bg_huawei)
        } else if (platformInfo.type == "vk") {
            holder.icon?.setImageResource(R.drawable.login_new_vk)
        } else if (platformInfo.type == "yandex") {
            holder.icon?.setImageResource(R.drawable.login_new_yandex)
        } else if (platformInfo.type == "phonenum") {
            holder.icon?.setImageResource(R.drawable.login_dialog_phone_icon)
        }

        // Example: with lastLogin "google", only the google item shows the tips layout. Every
        // other item uses GONE, so the tips take no space.
        if (platformInfo.type == lastLogin) {
            holder.lastLoginTips?.visibility = View.VISIBLE
        } else {
            holder.lastLoginTips?.visibility = View.GONE
        }

        // The listener field is read at click time, so a listener set later still receives taps.
        // The position passed is the value captured when this item was bound.
        holder.view.setOnClickListener {
            iItemClickListener?.onItemClick(it, platformInfo, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlatformViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.login_third_item_layout, parent, false)
        return PlatformViewHolder(view)
    }

    /**
     * Looks up the icon and tips views once per inflated item; both are nullable, so binding uses
     * safe calls on them.
     */
    public class PlatformViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val view = itemView
        var icon: LoginImage? = itemView.findViewById(R.id.btn_icon_login)
        var lastLoginTips: ViewGroup? = itemView.findViewById(R.id.tips_layout)
    }

    /**
     * Implemented by the caller to react when a platform item is tapped.
     */
    interface IItemClickListener {
        fun onItemClick(view: View, platformInfo: PlatformInfo, position: Int)
    }
}
