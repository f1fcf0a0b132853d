/*
 * Lists the game categories on a user's profile, each with a logo and a name, and opens a
 * category's list when its logo is tapped. updateData replaces the adapter's copy of the entries
 * and the stored owner id, then refreshes everything; unlike the audio-room list, no item cap
 * applies. Each bind loads the logo with 4dp rounded corners and sets the name. It also attaches a
 * click that builds a Bundle for the IPersonal feature's flyToCategoriesList and then sends a
 * click report carrying the viewed user's id and the logged-in user's id.
 */
package com.dallevex.nimo.mine.ui.personal.adapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dallevex.nimo.base.NiMoAppApi
import com.dallevex.nimo.impl.FeatureManager
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimo.personal.util.PersonalDataReport
import com.dallevex.nimo.personal_impl.R
import com.dallevex.nimo.utils.DensityUtil
import com.dallevex.nimo.view.IPersonal
import com.calnorel.wup.nimo_buss.GameEntity

import huya.com.image.manager.ImageLoadManager

class UserChannelItemAdapter(
    private var context: Context
) : RecyclerView.Adapter<UserChannelItemAdapter.UserChannelItemViewHolder>() {
    /**
     * Defaults to 0, is replaced by each updateData and is sent in the click report as the viewed
     * user's id.
     */
    private var udbUserId: Long? = 0
    /**
     * Recreated by updateData if null. Null entries count as items but bind to nothing.
     */
    private var channelList: MutableList<GameEntity?>? = mutableListOf<GameEntity?>()
    /**
     * Looked up once per adapter. If it is null, a tap still sends the report but navigates
     * nowhere.
     */
    private var personalApi = FeatureManager.getFeature(
        IPersonal::class.java
    )

    override fun getItemCount(): Int {
        return channelList?.size ?: 0
    }


    /**
     * The id is replaced even when gameList is null. A null list keeps the old entries and
     * triggers no refresh. runCatching swallows failures in the copy or the refresh.
     */
    fun updateData(udbId: Long? = 0, gameList: List<GameEntity?>?) {
        udbUserId = udbId
        if (null != gameList) kotlin.runCatching {
            if (null == channelList) {
                channelList = mutableListOf()
            }

            channelList?.clear()

            // Example: three entries, one of them null, give getItemCount 3 and two bound rows.
            channelList?.addAll(gameList)

            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): UserChannelItemViewHolder {
        val inflate = LayoutInflater.from(viewGroup.context).inflate(R.layout.personal_channel_item_layout, viewGroup, false)
        return UserChannelItemViewHolder(inflate)
    }

    /**
     * runCatching turns an out-of-range position or a failing load into a skipped or partial bind
     * rather than a crash.
     */
    override fun onBindViewHolder(routeListViewHolder: UserChannelItemViewHolder, position: Int) {
        channelList?.run {
            kotlin.runCatching {
                this[position]?.run gameEntity@{
                    ImageLoadManager.getInstance().with(context).rectRoundCorner(DensityUtil.dip2px(context, 4.0f)).url(
                        this.appLogo
                    ).into(routeListViewHolder.img)

                    // Inside this run, this is the TextView, so the gameEntity label is needed to
                    // read the entity's name.
                    routeListViewHolder.name?.run {
                        text = this@gameEntity.name
                    }
                    // Only the logo is clickable, not the whole row. The entity's id is turned
                    // into a string and used both as the bundle's categoryId and as the report's
                    // categoryname value.
                    routeListViewHolder.img?.setOnClickListener {
                        val categoryId = id.toString()
                        val gameName = name
                        val businessType = businessType
                        val bundle = Bundle()
                        bundle.putString("categoryId", categoryId)
                        bundle.putInt("from", 4)
                        bundle.putString("gameName", gameName)
                        bundle.putInt("businessType", businessType)
                        personalApi?.flyToCategoriesList(NiMoAppApi.application, bundle)

                        // The report is sent after the navigation call. A null owner id is
                        // reported as 0.
                        PersonalDataReport.categoryReport(
                            "usr/click/porfile/category",
                            udbUserId ?: 0,
                            UserMgr.getInstance().userUdbId,
                            "categoryname" to categoryId
                        )
                    }
                }
            }
        }

    }


    /**
     * Both views are looked up once per holder. A missing id leaves that field null, and the
     * bind's safe calls then skip it.
     */
    class UserChannelItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var img: ImageView? = view.findViewById(R.id.cover_img)
        var name: TextView? = view.findViewById(R.id.channel_name)
    }
}
