/*
 * Shows a user's social platform links as RecyclerView rows, each with a platform icon, a label
 * and a tap action that opens the link in another app. Callers push rows through updateData, which
 * replaces the adapter's own list and redraws every row. onBindViewHolder reads that list by
 * position. getBg turns the platform type number into an icon, and the tap handler builds a VIEW
 * intent from the row's home page URL.
 */
package com.dallevex.nimo.mine.personal.adapter

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager
import com.dallevex.nimo.mine.personal.R
import com.dallevex.nimo.minebase.bean.PlatformInfo
import com.dallevex.nimo.utils.ResourceUtils

class UserSocialLinksItemAdapter(context: Context) : RecyclerView.Adapter<UserSocialLinksItemAdapter.SocialLinkItemViewHolder>() {

    /**
     * Private copy of the rows; getItemCount reports 0 whenever it is null.
     */
    private var socialList: MutableList<PlatformInfo>? = mutableListOf()

    private var udbUserId: Long? = 0L

    private var context: Context? = context

    fun updateData(udbUserId: Long? = 0L, data: List<PlatformInfo>?) {
        this.udbUserId = udbUserId

        // Any exception while copying is swallowed here, so a failing call leaves the old rows or
        // a cleared list without reporting an error.
        runCatching {
            // A null data argument keeps the current rows and triggers no redraw.
            data?.apply {
                // Recreates the list if it was nulled, so clear and addAll act on a real list.
                if(socialList == null) socialList = mutableListOf()
                socialList?.clear()
                socialList?.addAll(data)
                // Redraws all rows, since no per-item change is computed.
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SocialLinkItemViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.personal_social_links_item, parent, false)
        return SocialLinkItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: SocialLinkItemViewHolder, position: Int) {

        // A stale position makes get throw; runCatching then skips this bind and leaves the holder
        // showing its previous content.
        runCatching {
            val info: PlatformInfo? = socialList?.get(position)
            info?.apply {
                holder.img?.apply {
                    this.background = getBg(info)
                }
                holder.name?.apply {
                    // Uses the nickname on the platform first; TextUtils.isEmpty treats null as
                    // empty, so a null or blank nickname falls back to the platform name, then to
                    // an empty string.
                    this.text = if (!TextUtils.isEmpty(info.sPlatformUserNick)) info.sPlatformUserNick else info.sPlatformName ?: ""
                }
                holder.contentLayout?.setOnClickListener{
                    // The URL is read when the row is tapped, from the item captured at bind time.
                    sHomePageUrl?.apply {
                        runCatching {
                            if (TextUtils.isEmpty(this)) return@setOnClickListener
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(this))
                            // Launches only if some installed activity can handle the VIEW intent,
                            // so an unhandled URL scheme does nothing instead of throwing.
                            if (intent.resolveActivity(ComponentFeatureManager.getApplication().packageManager) != null) {
                                context?.startActivity(intent)
                            }
                        }
                    }
                }
            }
        }
    }

    // Platform types: 1 Facebook, 2 YouTube, 4 Twitter, 5 Discord, 6 Instagram
    private fun getBg(platformInfo: PlatformInfo?): Drawable {
        // For example, type 5 gives the Discord icon, while type 3 or any other unlisted number
        // gives the generic link icon.
        val bg: Drawable? = platformInfo?.run {
            when (iPlatformType) {
                1 -> ResourceUtils.getDrawable(context, R.drawable.personal_facebook_icon)
                2 -> ResourceUtils.getDrawable(context, R.drawable.personal_youtube_icon)
                4 -> ResourceUtils.getDrawable(context, R.drawable.personal_twitter_icon)
                6 -> ResourceUtils.getDrawable(context, R.drawable.personal_ins_icon)
                5 -> ResourceUtils.getDrawable(context, R.drawable.personal_discord_icon)
                else -> ResourceUtils.getDrawable(context, R.drawable.personal_link_icon)
            }
        }

        // Also uses the generic link icon when the item is null or the drawable lookup returned
        // null.
        return bg?: ResourceUtils.getDrawable(context, R.drawable.personal_link_icon)
    }

    override fun getItemCount(): Int {

        return socialList?.size?: 0
    }

    /**
     * Each view is nullable, so a layout that lacks one of these ids just skips that part in
     * onBindViewHolder.
     */
    class SocialLinkItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var img: ImageView? = itemView.findViewById(R.id.social_icon)
        var name: TextView? = itemView.findViewById(R.id.social_text)

        var contentLayout: ViewGroup? = itemView.findViewById(R.id.content_layout)
    }
}
