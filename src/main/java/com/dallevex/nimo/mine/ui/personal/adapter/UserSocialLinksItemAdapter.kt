/*
 * Lists social platform links, one row per PlatformInfo, each showing a platform icon and a
 * display name and opening the entry's home page URL when tapped. updateData replaces the whole
 * list and redraws it. Binding reads the row at its position and wires its click handler. Failures
 * while replacing data, binding or launching a link are caught and ignored, which leaves the row
 * or list as it was.
 */
package com.dallevex.nimo.mine.ui.personal.adapter

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dallevex.nimo.base.NiMoAppApi
import com.dallevex.nimo.personal_impl.R
import com.dallevex.nimo.utils.ResourceUtils
import com.calnorel.wup.userinfocard.PlatformInfo

class UserSocialLinksItemAdapter(private var context: Context) : RecyclerView.Adapter<UserSocialLinksItemAdapter.SocialLinkItemViewHolder>() {
    private var socialList: MutableList<PlatformInfo>? = ArrayList()
    private var udbUserId: Long? = 0

    /**
     * Picks an icon by platform type. Any other type, such as 3, or a null entry gets the generic
     * link icon, which is also used if the chosen drawable comes back null.
     */
    private fun getBg(info: PlatformInfo?): Drawable {
        var drawable = when (info?.iPlatformType) {
            1 -> ResourceUtils.getDrawable(R.drawable.personal_facebook_icon)
            2 -> ResourceUtils.getDrawable(R.drawable.personal_youtube_icon)
            4 -> ResourceUtils.getDrawable(R.drawable.personal_twitter_icon)
            5 -> ResourceUtils.getDrawable(R.drawable.personal_discord_icon)
            6 -> ResourceUtils.getDrawable(R.drawable.personal_ins_icon)
            else -> ResourceUtils.getDrawable(R.drawable.personal_link_icon)
        }
        if (drawable == null) {
            drawable = ResourceUtils.getDrawable(R.drawable.personal_link_icon)
        }
        return drawable
    }

    override fun getItemCount(): Int {
        return socialList?.size ?: 0
    }

    /**
     * A null list leaves the current rows untouched, though udbUserId is still replaced. Otherwise
     * the contents are swapped in place and the whole list is redrawn.
     */
    fun updateData(udbUserId: Long? = 0,list: List<PlatformInfo>?) {
        this.udbUserId = udbUserId
        if (list != null) {
            try {
                if (socialList == null) {
                    socialList = ArrayList()
                }

                socialList?.clear()
                socialList?.addAll(list)
                notifyDataSetChanged()
            }catch (throwable:Throwable){

            }
        }

    }

    override fun onBindViewHolder(holder: SocialLinkItemViewHolder, position: Int) {
        socialList?.let {
            try {

                // An out-of-range position throws, and the surrounding catch swallows it, leaving
                // the holder with its previous contents.
                val item = it[position]
                if (item != null) {

                    holder.let {
                        it.img?.setBackground(getBg(item))
                        // Prefers the nickname. With an empty nickname the platform name shows,
                        // and if that is null too the text becomes empty.
                        val name = if (!TextUtils.isEmpty(item.sPlatformUserNick)) item.sPlatformUserNick else item.sPlatformName
                        it.name?.text = name ?: ""
                        it.contentLayout?.setOnClickListener {
                            item.sHomePageUrl?.let{ url->
                                try {
                                    // An empty URL does nothing, and a null URL skips the whole
                                    // block.
                                    if (TextUtils.isEmpty(url)){
                                        return@setOnClickListener
                                    }
                                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                    val packageManager: PackageManager = NiMoAppApi.application.packageManager
                                    // Starts the viewer only when some activity can handle the
                                    // link, resolved through the application's package manager.
                                    if (intent.resolveActivity(packageManager) != null) {
                                        context.startActivity(intent)
                                    }
                                }catch (throwable:Throwable){

                                }
                            }

                        }
                    }
                }
            }catch (throwable:Throwable){

            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SocialLinkItemViewHolder {
        val contentView = LayoutInflater.from(parent.context).inflate(R.layout.personal_social_links_item, parent, false)
        return SocialLinkItemViewHolder(contentView)
    }

    /**
     * Looks up the icon, the text and the clickable container once, when the row view is created.
     */
    class SocialLinkItemViewHolder : RecyclerView.ViewHolder {
        constructor(itemView: View) : super(itemView) {
            img = itemView.findViewById(R.id.social_icon)
            name = itemView.findViewById(R.id.social_text)
            contentLayout = itemView.findViewById(R.id.content_layout)
        }

        var img: ImageView? = null
        var name: TextView? = null
        var contentLayout: ViewGroup? = null
    }
}
