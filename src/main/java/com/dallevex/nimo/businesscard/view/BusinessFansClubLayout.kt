/*
 * A compound view that inflates its own binding and fills a fans-club row from CradPrivilegeInfo
 * records. It sets the title text and a formatted count, then sets up the badge view from the club
 * record and the max-level record.
 */
package com.dallevex.nimo.businesscard.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.dallevex.nimo.homepage.util.NumberConvertUtil
import com.dallevex.nimo.personal_impl.databinding.ViewLayoutBusinessFansClubBinding
import com.calnorel.wup.userinfocardservant.CradPrivilegeInfo

class BusinessFansClubLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * The binding is inflated with attachToParent set to true, so the layout's children are added
     * under this ConstraintLayout as soon as it is constructed.
     */
    private var binding: ViewLayoutBusinessFansClubBinding = ViewLayoutBusinessFansClubBinding
        .inflate(LayoutInflater.from(context), this, true)

    fun update(
        name: String,
        fansClubInfo: CradPrivilegeInfo,
        fansClubMaxLevel: CradPrivilegeInfo
    ) {
        binding.tvTitle.text = name
        binding.tvCount.text = NumberConvertUtil.convert4K7M13B(fansClubInfo.lValue)
        // The left icon is set only when mExtraData is non-null. Otherwise the badge keeps
        // whatever left icon it already had.
        fansClubInfo.mExtraData?.let {
            binding.fansBadgeView.setLeftIcon(it["EXTRA_ICON_V2"])
        }
        // The max level's lValue is narrowed from Long to Int with toInt(). The trailing 1 is
        // passed through unchanged.
        binding.fansBadgeView.initData(
            fansClubMaxLevel.lValue.toInt(), fansClubInfo.sDesc, fansClubInfo.sIcon, 1
        )
    }
}
