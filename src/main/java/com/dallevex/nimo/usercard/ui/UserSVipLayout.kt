/*
 * Renders a horizontal SVIP badge from layout_user_svip_card, made of an icon, a level name and a
 * level-specific background. setUserInfo takes the card privilege info and stores its level in
 * nowLevel. It looks up the matching decoration through the IPersonal feature fetched at
 * construction, then applies the name, icon and background in that order.
 */
package com.dallevex.nimo.usercard.ui

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.dallevex.nimo.base.NiMoAppApi
import com.dallevex.nimo.common.config.imageurlreplace.ImageRequestUrlReplaceImpl
import com.dallevex.nimo.impl.FeatureManager
import com.dallevex.nimo.personal_view.R
import com.dallevex.nimo.utils.LanguageUtil
import com.dallevex.nimo.view.IPersonal
import com.calnorel.wup.userinfocard.CradPrivilegeInfo

import huya.com.image.manager.ImageLoadManager

class UserSVipLayout(context: Context) : LinearLayout(context) {
    var personalApi: IPersonal? = null

    private var mSVipLevelIconIv: ImageView? = null
    private var mSVipLevelNameTv: TextView? = null
    private var mSVipBg: ViewGroup? = null
    var nowLevel: Int = 0

    init {
        orientation = HORIZONTAL
        personalApi = FeatureManager.getFeature(IPersonal::class.java)
        View.inflate(context, R.layout.layout_user_svip_card, this)
        mSVipLevelIconIv = findViewById(R.id.iv_svip_icon)
        mSVipLevelNameTv = findViewById(R.id.tv_svip_level)
        mSVipBg = findViewById(R.id.svip_image)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    /**
     * Any Throwable is caught and ignored, so the steps already applied stay and the later ones
     * are skipped. For example, if the decoration lookup throws, nowLevel is updated but the name,
     * icon and background keep their previous values.
     */
    fun setUserInfo(info: CradPrivilegeInfo) {
        try {
            nowLevel = info.lValue.toInt()
            val sVipDecoration = personalApi?.getSVipDecoration(info.lValue.toInt())
            sVipDecoration?.let {
                // When the decoration has no localized names, the label text is left as it was.
                // Otherwise the entry for the app language is used, falling back to sName when
                // that entry is missing or empty.
                if (it.mNameLang.isNotEmpty()) {
                    var name = it.mNameLang.get(LanguageUtil.getAppLanguageId())
                    if (TextUtils.isEmpty(name)) {
                        name = it.sName
                    }
                    mSVipLevelNameTv?.text = name
                }
                ImageLoadManager.getInstance().with(NiMoAppApi.application)
                    .imageRequestUrlReplace(ImageRequestUrlReplaceImpl.getInstance()).url(it.sIconUrl).into(mSVipLevelIconIv)
            }
            // Levels 1 through 6 map to bg_svip1 through bg_svip6, and any other value, such as 0
            // or 9, also gets bg_svip6. The background is set even when no decoration was found.
            when (info.lValue.toInt()) {
                1 -> {
                    mSVipBg?.background =
                        context?.resources?.getDrawable(R.drawable.bg_svip1)
                }
                2 -> {
                    mSVipBg?.background =
                        context?.resources?.getDrawable(R.drawable.bg_svip2)
                }
                3 -> {
                    mSVipBg?.background =
                        context?.resources?.getDrawable(R.drawable.bg_svip3)
                }
                4 -> {
                    mSVipBg?.background =
                        context?.resources?.getDrawable(R.drawable.bg_svip4)
                }
                5 -> {
                    mSVipBg?.background =
                        context?.resources?.getDrawable(R.drawable.bg_svip5)
                }
                6 -> {
                    mSVipBg?.background =
                        context?.resources?.getDrawable(R.drawable.bg_svip6)
                }
                else -> {
                    mSVipBg?.background =
                        context?.resources?.getDrawable(R.drawable.bg_svip6)
                }
            }
        } catch (t: Throwable) {
        }
    }
}
