/*
 * Shows a user's achievement and privilege cards in a RecyclerView. updateData filters incoming
 * CradPrivilegeInfo items to types 1 through 8 and replaces the list. getItemViewType then routes
 * type 8 to a full-width UserSVipLayout and every other type to a PersonalDetailsChildView. On a
 * tap on a normal card, the bound click handler works out a jump URL and a pair of user ids from
 * the card type, using the URL builders at the bottom, and passes them to the
 * IPersonalAdapterClickListener set through setClickListener.
 */
package com.dallevex.nimo.mine.personal.adapter

import android.content.Context
import android.util.SparseArray
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dallevex.nimo.livingroom.utils.NobleVipStyleUtil
import com.dallevex.nimo.mine.personal.activity.safeLet
import com.dallevex.nimo.mine.personal.constdata.PersonalServerHost
import com.dallevex.nimo.mine.personal.view.PersonalDetailsChildView
import com.dallevex.nimo.mine.personal.view.transformWebUrlParams
import com.dallevex.nimo.mine.ui.personal.iInterface.IPersonalAdapterClickListener
import com.dallevex.nimo.minebase.bean.ClickedUserInfo
import com.dallevex.nimo.minebase.bean.CradPrivilegeInfo
import com.dallevex.nimo.utils.JsUrlBuilder
import com.dallevex.nimo.minebase.widget.view.UserSVipLayout
import com.dallevex.nimo.utils.DensityUtil
import java.net.URLEncoder

class UserAchievementItemAdapter(context: Context):RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * Set once from the constructor argument, so the `!!` in onCreateViewHolder cannot fail.
     */
    private var mContext:Context? = null
    /**
     * Holds only the filtered items, and adapter positions index straight into this list.
     */
    private var mDetailList:MutableList<CradPrivilegeInfo>? = ArrayList()
    private var iIPersonalAdapterClickListener: IPersonalAdapterClickListener? = null
    private var clickedUserInfo: ClickedUserInfo? = null
    /**
     * Passed to every normal card in addDetailsChild, so it must be set before
     * notifyDataSetChanged triggers binding.
     */
    var isHideWealth = false
    init {
        mContext = context
    }

    fun updateData(
        data: ArrayList<CradPrivilegeInfo>?,
        clickedUserInfo: ClickedUserInfo?,
        isHideWealth: Boolean
    ) {
        this.isHideWealth = isHideWealth
        // A null data argument leaves the current list untouched, but clickedUserInfo below is
        // still replaced.
        data?.run {
            runCatching {
                if (mDetailList == null) {
                    mDetailList = ArrayList()
                }
                // The list is cleared and refilled rather than swapped, so the adapter keeps
                // owning the same instance.
                mDetailList?.clear()

                // 过滤掉不支持的类型
                mDetailList?.addAll(this.filter { supportType(it.iType) })
                notifyDataSetChanged()
            }

        }
        // Click handlers read this field at tap time, so assigning it after the notify call still
        // reaches cards that are already bound.
        this.clickedUserInfo = clickedUserInfo
    }

    override fun getItemViewType(position: Int): Int {
        // Positions outside the list fall back to the default view type. For example, iType 8 maps
        // to SVIP_FULL_ITEM (2), and iType 4 maps to NORMAL_ITEM (1).
        mDetailList?.run {
            if (position >= 0 && position < this.size) {
                val cradPrivilegeInfo = this[position]
                return cradPrivilegeInfo?.run {
                    if (iType == 8) SVIP_FULL_ITEM else NORMAL_ITEM
                } ?: super.getItemViewType(position)
            }
        }
        return super.getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == SVIP_FULL_ITEM) {
            return UserSVipViewHolder(UserSVipLayout(mContext!!))
        }

        return UserAchievementViewHolder(PersonalDetailsChildView(mContext!!))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        mDetailList?.run {
            // Any exception while binding is swallowed, and the holder keeps whatever it showed
            // before.
            runCatching {
                this[position] ?: return
                if (holder is UserAchievementViewHolder) {
                    addDetailsChild(this[position],holder)
                    holder.personalDetailsChildView?.setOnClickListener {
                        // These ids default to the clicked user, with 0 when unknown. Only types 2
                        // and 3 override them.
                        var lUdbId = clickedUserInfo?.lUDBId ?: 0L
                        var lNimoId = clickedUserInfo?.lNimoId ?: 0L
                        var jumpUrl = ""
                        when (this[position].iType) {
                            /*Vip*/ 1 -> {
                                jumpUrl =
                                    "https://m-test.example/fragments/royal"
                            }
                            /*镇守*/ 2, 3 -> {
                                // For types 2 and 3, the card's owner ids are reported instead of
                                // the clicked user's, and jumpUrl stays empty.
                                lUdbId = this[position].lOwnerUDBId
                                lNimoId = this[position].lOwnerNimoId
                            }
                            /*主播等级*/ 4 -> {
                                jumpUrl = showStreamLevel(clickedUserInfo)
                            }
                            /*富豪等级*/ 5 -> {
                                jumpUrl = showWealthUrl(clickedUserInfo)
                            }
                            /*家族*/ 6 -> {
                                jumpUrl = showFamilyUrl(this[position])
                            }
                            /*普通用户等级*/ 7 -> {
                                clickedUserInfo?.let { userInfo ->
                                    jumpUrl = transformWebUrlParams(
                                        PersonalServerHost.USER_LEVEL_DETAIL_URL,
                                        hashMapOf("[NiMoId]" to userInfo.lNimoId.toString())
                                    )
                                }
                            }
                            /*S勋章*/ 8 -> {
                                clickedUserInfo?.let {
                                    // Reads the entry at key 5 only when the array exists and is
                                    // non-empty. Otherwise jumpUrl stays empty.
                                    val array: SparseArray<String>? = NobleVipStyleUtil.getSVipJumpUrl()
                                    if (array != null && array.size() > 0) {
                                        jumpUrl = array.get(5)
                                    }
                                }
                            }
                        }

                        // Types outside the when branches still reach the listener, with an empty
                        // URL and the clicked user's ids.
                        iIPersonalAdapterClickListener?.onClick(
                            it,
                            position,
                            this[position].iType,
                            jumpUrl,
                            lUdbId,
                            lNimoId
                        )
                    }
                } else if (holder is UserSVipViewHolder) {
                    // Only the horizontal padding is set, converted from 4dp to pixels for the
                    // current screen density.
                    val padding = DensityUtil.dip2px(mContext, 4f)
                    holder.userSVipLayout?.setPadding(padding, 0, padding, 0)
                    holder.userSVipLayout?.setUserInfo(this[position])
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return mDetailList?.size?:0
    }

    class UserAchievementViewHolder(itemView: PersonalDetailsChildView):RecyclerView.ViewHolder(itemView){
        var personalDetailsChildView:PersonalDetailsChildView? = null
        init {
            personalDetailsChildView = itemView
        }
    }

    class UserSVipViewHolder(itemView: UserSVipLayout) : RecyclerView.ViewHolder(itemView) {
        var userSVipLayout: UserSVipLayout? = null

        init {
            userSVipLayout = itemView
        }
    }

    fun setClickListener(iIPersonalAdapterClickListener:IPersonalAdapterClickListener?){
        this.iIPersonalAdapterClickListener = iIPersonalAdapterClickListener
    }


    /**
     * Whitelist used by updateData. For example, an item with iType 9 or 0 is dropped before it
     * reaches the list.
     */
    private fun supportType(type: Int): Boolean {
        val list = arrayOf(
            1,
            2,
            3,
            4,
            5,
            6,
            7,
            8
        )
        if (!list.contains(type)) {
            return false
        }
        return true
    }

    /**
     * 填充详情卡片
     */
    private fun addDetailsChild(cradPrivilegeInfo: CradPrivilegeInfo,
                                holder: UserAchievementViewHolder?
    ) {
        // The card view is only updated when both the item and the holder's view are non-null.
        safeLet(cradPrivilegeInfo,holder?.personalDetailsChildView) {
            cradPrivilege, layout ->
                layout.updateView(cradPrivilege.iType,cradPrivilegeInfo,isHideWealth)
        }
    }

    companion object {
        /**
         * View type ids returned by getItemViewType and checked in onCreateViewHolder.
         */
        const val NORMAL_ITEM = 1
        const val SVIP_FULL_ITEM = 2
        const val TAG = "UserAchievementItemAdapter"
    }

    /**
     * 富豪跳转
     */
    private fun showWealthUrl(mClickedUserInfo: ClickedUserInfo?):String{
        // Builds the URL from the adapter's stored clickedUserInfo, with the NimoId appended to
        // the base path and the UDB id added as lUid. A build failure yields an empty string.
        clickedUserInfo?.run {
           return runCatching {
                JsUrlBuilder().initUrl(PersonalServerHost.WEALTH_URL+"$lNimoId")
                    .theme()
                    .lang()
                    .addParams("lUid","$lUDBId")
                    .build()
            }.getOrNull()?:""
        }
        return ""
    }



    /**
     * 家族跳转
     */
    private fun showFamilyUrl(cradPrivilegeInfo: CradPrivilegeInfo?):String{
        cradPrivilegeInfo?.run {
            return runCatching {
                // If mExtraData is null, the run block yields null and the method returns an empty
                // string. The family id comes from the "FAMILY_ID" entry of that map.
                mExtraData?.run {
                    JsUrlBuilder().initUrl(PersonalServerHost.FAMILY_HOME)
                        .lang()
                        .theme()
                        .addParams("_familyId",this["FAMILY_ID"])
                        .addParams("_from","person")
                        .build()
                }
            }.getOrNull()?:""
        }
        return ""
    }

    //开播等级
    private fun showStreamLevel(clickedUserInfo: ClickedUserInfo?): String {
        clickedUserInfo?.run {
            runCatching {
                val lUid = lUDBId.toString()
                // Avatar and nickname are UTF-8 URL-encoded before being added as query
                // parameters. Any exception here skips the return inside runCatching and falls
                // through to the empty string.
                val sAvatar = URLEncoder.encode(sAvatarUrl, "utf-8")
                val sNickName = URLEncoder.encode(sNickName, "utf-8")
                return JsUrlBuilder()
                    .initUrl(PersonalServerHost.OTHER_ANCHOR_LEVEL_URL + "$lNimoId")
                    .lang()
                    .theme()
                    .addParams("lUid", lUid)
                    .addParams("sAvatar", sAvatar)
                    .addParams("sNickName", sNickName)
                    .build() ?: ""

            }
        }
        return ""
    }
}
