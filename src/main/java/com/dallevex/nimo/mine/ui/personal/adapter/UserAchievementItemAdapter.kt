/*
 * Shows a user's privilege and achievement entries as cards, and turns a tap on a card into a call
 * on the shared click listener with the entry type, a target URL and user ids. updateData replaces
 * the entries and keeps only types 1 to 8. getItemViewType sends type 8 to a full SVip layout and
 * every other type to a detail child view. onBindViewHolder fills each card and attaches its click
 * handler, building the URL per type with the show* helpers. Exceptions while updating, binding or
 * building URLs are swallowed, which leaves an empty URL or an unbound card.
 */
package com.dallevex.nimo.mine.ui.personal.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dallevex.nimo.common.utils.PersonalJsUrlBuilder
import com.dallevex.nimo.livingroom.utils.NobleVipStyleUtil
import com.dallevex.nimo.mine.ui.personal.activity.PersonalActivity
import com.dallevex.nimo.mine.ui.personal.iInterface.IPersonalAdapterClickListener
import com.dallevex.nimo.mine.ui.personal.view.PersonalDetailsChildView
import com.dallevex.nimo.repository.api.PersonalHostUrl
import com.dallevex.nimo.transformWebUrlParams
import com.dallevex.nimo.usercard.ui.UserSVipLayout
import com.dallevex.nimo.utils.DensityUtil
import com.calnorel.wup.userinfocard.ClickedUserInfo
import com.calnorel.wup.userinfocard.CradPrivilegeInfo
import java.net.URLEncoder

class UserAchievementItemAdapter(context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mContext: Context? = context
    /**
     * The same list object is cleared and refilled in place by updateData, and click handlers read
     * it at tap time.
     */
    private var mDetailList: MutableList<CradPrivilegeInfo>? = mutableListOf()
    private var iIPersonalAdapterClickListener: IPersonalAdapterClickListener? = null
    private var clickedUserInfo: ClickedUserInfo? = null

    var isHideWealth  = false



    fun setClickListener(iIPersonalAdapterClickListener: IPersonalAdapterClickListener?) {
        this.iIPersonalAdapterClickListener = iIPersonalAdapterClickListener
    }

    /**
     * A null list keeps the current entries and skips the refresh, but the flag and the clicked
     * user are still replaced. Example: entries with types [1, 9, 8] leave [1, 8].
     */
    fun updateData(list: ArrayList<CradPrivilegeInfo>?, clickedUserInfo: ClickedUserInfo?, isHideWealth: Boolean) {
        this.isHideWealth = isHideWealth
        runCatching {
            if (list != null) {
                if (this.mDetailList == null) this.mDetailList = mutableListOf()
                this.mDetailList?.clear()
                this.mDetailList?.addAll(list.filter {
                    supportType(it.iType)
                })
                notifyDataSetChanged()
            }
        }
        // Set after the refresh is requested; normal cards read this field when tapped, while SVip
        // cards copy it when bound.
        this.clickedUserInfo = clickedUserInfo
    }

    // only item types 1..8 are shown in the achievement list
    private fun supportType(type: Int): Boolean {
        return type in arrayOf(
            1, 2, 3, 4,
            5, 6, 7, 8
        )
    }

    /**
     * Passes the entry's type, the entry itself and the hide-wealth flag to the card's child view.
     */
    private fun addDetailsChild(cradPrivilegeInfo: CradPrivilegeInfo, userAchievementViewHolder: UserAchievementViewHolder?) {
        val personalDetailsChildView = userAchievementViewHolder?.personalDetailsChildView
        PersonalActivity.safeLet(cradPrivilegeInfo, personalDetailsChildView) { info, detailLayout ->
            detailLayout.updateView(info.iType, cradPrivilegeInfo, isHideWealth)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // An out-of-range position or a null entry falls back to the base type, which is not
        // SVIP_FULL_ITEM, so that position gets a detail child view.
        val cradPrivilegeInfo = (if (position >= 0 && position < (mDetailList?.size ?: 0) && this.mDetailList?.get(position) != null) {
            this.mDetailList?.get(position)
        } else {
            null
        })
            ?: return super.getItemViewType(position)
        return if (cradPrivilegeInfo.iType == 8) SVIP_FULL_ITEM else NORMAL_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == SVIP_FULL_ITEM) {
            UserSVipViewHolder(UserSVipLayout(mContext!!))
        } else {
            UserAchievementViewHolder(PersonalDetailsChildView(mContext!!))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This is a reference to the list, not a copy, so a later updateData changes what a click
        // reads at this position.
        val cradPrivilegeInfo = mDetailList
        runCatching {
            // This return leaves onBindViewHolder itself because runCatching's block is inlined;
            // an index past the end throws, and the exception is swallowed.
            if (cradPrivilegeInfo?.get(position) == null) {
                return
            } else if(holder is UserAchievementViewHolder) {
                addDetailsChild(cradPrivilegeInfo[position], holder)
                // The URL and ids are worked out when the card is tapped, not when it is bound.
                holder.personalDetailsChildView?.setOnClickListener { view ->
                    var url = ""
                    // Ids default to 0 when no clicked user is set; type 1 needs no user and
                    // always builds its fixed URL.
                    var userId = clickedUserInfo?.lUDBId?:0L
                    var nimoId = clickedUserInfo?.lNimoId?:0L
                    when (cradPrivilegeInfo[position].iType) {
                        1 -> {
                            url = PersonalJsUrlBuilder().initUrl(PersonalHostUrl.ROYAL_URL.serverUrl).build()
                        }
                        5 -> {
                            url = showWealthUrl(clickedUserInfo)
                        }
                        // Types 2 and 3 keep an empty URL and report the entry's owner ids instead
                        // of the clicked user's.
                        2, 3 -> {
                            userId = cradPrivilegeInfo[position].lOwnerUDBId
                            nimoId = cradPrivilegeInfo[position].lOwnerNimoId
                        }
                        4 -> {
                            url = showStreamLevel(clickedUserInfo)
                        }
                        6 -> {
                            url = showFamilyUrl(cradPrivilegeInfo[position])
                        }
                        7 -> {
                            // The map pairs the URL's placeholder token with the clicked user's
                            // Nimo id.
                            url = if(null != clickedUserInfo) {
                                val map = mapOf(
                                    "[NiMoId]" to clickedUserInfo!!.lNimoId.toString()
                                )
                                val urlName = PersonalHostUrl.USER_LEVEL_DETAIL_URL.serverUrl
                                urlName.transformWebUrlParams(map)
                            } else {
                                ""
                            }
                        }
                        8 ->{
                            if(clickedUserInfo != null) {
                                val sVipJumpUrl = NobleVipStyleUtil.getSVipJumpUrl()
                                // A missing or empty jump-URL collection leaves the URL empty.
                                if(sVipJumpUrl != null && sVipJumpUrl.size() > 0) {
                                    url = sVipJumpUrl[NobleVipStyleUtil.SVIP_JUMP_URL]
                                }
                            }
                        }
                    }
                    iIPersonalAdapterClickListener?.onClick(view, position,cradPrivilegeInfo[position].iType, url,userId, nimoId)
                }
            } else if (holder is UserSVipViewHolder) {
                // Unlike normal cards, the SVip URL and ids are fixed at bind time from the
                // clicked user known at that moment.
                var url = ""
                var userId = clickedUserInfo?.lUDBId?:0L
                var nimoId = clickedUserInfo?.lNimoId?:0L

                if(cradPrivilegeInfo[position].iType == 8){
                    if(clickedUserInfo != null) {
                        val sVipJumpUrl = NobleVipStyleUtil.getSVipJumpUrl()
                        if(sVipJumpUrl != null && sVipJumpUrl.size() > 0) {
                            url = sVipJumpUrl[NobleVipStyleUtil.SVIP_JUMP_URL]
                        }
                    }
                }
                // 4 dp is converted to pixels and applied to the left and right sides only.
                val padding = DensityUtil.dip2px(mContext, 4F)
                holder.userSVipLayout?.setPadding(padding,0,padding,0)
                holder.userSVipLayout?.setUserInfo(cradPrivilegeInfo[position])
                holder.userSVipLayout?.setOnClickListener {
                    iIPersonalAdapterClickListener?.onClick(it, position,cradPrivilegeInfo[position].iType, url,userId,nimoId)
                }
            }
            // Gives the block a Unit result, which is discarded.
            Unit
        }

    }

    /**
     * Builds the anchor-level URL from the user's Nimo id, with the UDB id, avatar and nickname as
     * parameters, the last two UTF-8 encoded. Any exception, such as encoding a null avatar, gives
     * an empty string, and so does a null user.
     */
    private fun showStreamLevel(clickedUserInfo: ClickedUserInfo?): String {
        if (clickedUserInfo != null) {
            return runCatching {
                val userId: String = clickedUserInfo.lUDBId.toString() + ""
                val avatarUrl = clickedUserInfo.sAvatarUrl
                val nickName = clickedUserInfo.sNickName
                PersonalJsUrlBuilder()
                    .initUrl(PersonalHostUrl.OTHER_ANCHOR_LEVEL_URL.serverUrl + clickedUserInfo.lNimoId)
                    .addParams("lUid", userId)
                    .addParams("sAvatar", URLEncoder.encode(avatarUrl, "utf-8"))
                    .addParams("sNickName", URLEncoder.encode(nickName, "utf-8"))
                    .build() ?: ""
            }.getOrDefault("")
        } else {
            return ""
        }
    }

    /**
     * Appends the Nimo id to the wealth URL and adds the UDB id as lUid; a null user or any
     * exception gives an empty string.
     */
    private fun showWealthUrl(clickedUserInfo: ClickedUserInfo?): String {
        if (clickedUserInfo != null) {
            return runCatching {
                PersonalJsUrlBuilder()
                    .initUrl(PersonalHostUrl.WEALTH_URL.serverUrl + clickedUserInfo.lNimoId)
                    .addParams("lUid", clickedUserInfo.lUDBId.toString() + "")
                    .build() ?: ""
            }.getOrDefault("")
        } else {
            return ""
        }
    }

    /**
     * Needs the entry's extra data map, whose FAMILY_ID value becomes _familyId. Missing extra
     * data, a null entry or any exception gives an empty string.
     */
    private fun showFamilyUrl(info: CradPrivilegeInfo?): String {
        if (info != null) {
            return runCatching {
                info.mExtraData?.let {
                    PersonalJsUrlBuilder()
                        .initUrl(PersonalHostUrl.FAMILY_HOME.serverUrl)
                        .addParams("_familyId", it.get("FAMILY_ID"))
                        .addParams("_from", "person")
                        .build()?: ""
                }?:""
            }.getOrDefault("")
        } else {
            return ""
        }
    }

    override fun getItemCount(): Int {
        // A null list counts as zero items.
        return mDetailList?.size?.let { it } ?: 0
    }

    class UserAchievementViewHolder(itemView: PersonalDetailsChildView) :
        RecyclerView.ViewHolder(itemView) {
        var personalDetailsChildView: PersonalDetailsChildView? = itemView
    }

    class UserSVipViewHolder(itemView: UserSVipLayout) :
        RecyclerView.ViewHolder(itemView) {
        var userSVipLayout: UserSVipLayout? = itemView
    }


    companion object {
        const val SVIP_FULL_ITEM = 2
        const val NORMAL_ITEM = 1
        const val TAG = "UserAchievementItemAdapter"
    }
}
