/*
 * Builds a horizontal strip that shows a viewer's SVIP level as an icon, a localized level name
 * and a background. The constructor inflates the layout and looks up the three child views once.
 * setUserInfo then reads the level from a CradPrivilegeInfo, finds the matching DecorationInfo
 * from NobleVipStyleUtil for the name and icon, and picks the background from the level number.
 */
package com.dallevex.nimo.minebase.widget.view

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dallevex.nimo.base.R
import com.dallevex.nimo.common.config.imageurlreplace.ImageRequestUrlReplaceImpl
import com.dallevex.nimo.livingroom.utils.NobleVipStyleUtil
import com.dallevex.nimo.minebase.bean.CradPrivilegeInfo
import com.dallevex.nimo.utils.LanguageUtil
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimo.vipstyle.model.DecorationInfoViewModel
import com.calnorel.wup.nimobase.DecorationInfo
import huya.com.image.manager.ImageLoadManager

class UserSVipLayout(context: Context) : LinearLayout(context) {
    private var mSVipLevelIconIv: ImageView? = null
    private var mSVipLevelNameTv: TextView? = null
    private var mSVipBg : ViewGroup? = null

    /**
     * Loads the url into the view through the shared ImageLoadManager, which applies
     * ImageRequestUrlReplaceImpl to the request.
     */
    private fun showImage(iv: ImageView?, url: String) {
        ImageLoadManager.getInstance().with(context)
            .imageRequestUrlReplace(ImageRequestUrlReplaceImpl.getInstance())
            .url(url)
            .into(iv)
    }

    /**
     * The child views are looked up once, right after inflation, and kept in these fields for
     * setUserInfo.
     */
    init {
        orientation = HORIZONTAL
        View.inflate(context, R.layout.layout_user_svip_card, this)
        mSVipLevelIconIv = findViewById(R.id.iv_svip_icon)
        mSVipLevelNameTv = findViewById(R.id.tv_svip_level)
        mSVipBg = findViewById(R.id.svip_image)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    fun setUserInfo(info: CradPrivilegeInfo) {
        // runCatching swallows any throwable and discards the result. If the decoration lookup or
        // cast throws, the background step below is skipped without any sign.
        runCatching {
            // lValue is cut from Long to Int and used as the key into the SVIP decoration
            // collection.
            val decorationInfo = NobleVipStyleUtil.getSVipDecoration()[info.lValue.toInt()] as DecorationInfo?
            if (decorationInfo != null) {
                val languageMap = decorationInfo.mNameLang
                if (languageMap.isNotEmpty()) {
                    val name = languageMap[LanguageUtil.getAppLanguageId()]
                    // Prefers the name for the app's language id and falls back to sName when that
                    // entry is missing or empty. If the language map is empty, the name text stays
                    // as it was.
                    val showName = if (TextUtils.isEmpty(name)) {
                        decorationInfo.sName
                    } else {
                        name
                    }
                    mSVipLevelNameTv?.text = showName
                }
                LogUtil.w("SVIP", "当前 svip level:${info.lValue}, decorationUrl:${decorationInfo.sIconUrl}, icon icon:${info.sIcon}")
                // When there is no icon URL, a new DecorationInfoViewModel is asked to fetch the
                // decoration list; the icon view is not updated in this call.
                if (!TextUtils.isEmpty(decorationInfo.sIconUrl)) {
                    showImage(mSVipLevelIconIv, decorationInfo.sIconUrl)
                } else {
                    LogUtil.w("SVIP", "重新请求 svip 等级图标")
                    DecorationInfoViewModel().getDecorationInfoList()
                }
            }

            // Levels 1 to 6 each get their own background; any other value, such as 0 or 9, gets
            // the level 6 background.
            when(info.lValue.toInt()){
                1 -> {
                    mSVipBg?.background = context?.resources?.getDrawable(R.drawable.bg_svip1)
                }
                2 -> {
                    mSVipBg?.background = context?.resources?.getDrawable(R.drawable.bg_svip2)
                }
                3 -> {
                    mSVipBg?.background = context?.resources?.getDrawable(R.drawable.bg_svip3)
                }
                4 -> {
                    mSVipBg?.background = context?.resources?.getDrawable(R.drawable.bg_svip4)
                }
                5 -> {
                    mSVipBg?.background = context?.resources?.getDrawable(R.drawable.bg_svip5)
                }
                6 -> {
                    mSVipBg?.background = context?.resources?.getDrawable(R.drawable.bg_svip6)
                }
                else -> {
                    mSVipBg?.background = context?.resources?.getDrawable(R.drawable.bg_svip6)
                }
            }
        }
    }

}
