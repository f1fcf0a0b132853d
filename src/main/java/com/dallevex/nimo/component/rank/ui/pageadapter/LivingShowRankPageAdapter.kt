/*
 * Builds the pages of a rank pager and a title list kept index for index with them. The init block
 * fixes the order once: the optional online-audience page, then the week rank, VIP and fan-group
 * pages. The position helpers do not search the list; they return indexes written for that order,
 * so reordering init means updating getVipItemPosition, getItemPositionByType and getItemType
 * together. tabList is public so a tab bar can read the titles in the same order.
 */
package com.dallevex.nimo.component.rank.ui.pageadapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.dallevex.nimo.component.rank.R
import com.dallevex.nimo.component.rank.ui.fragment.LivingGameAndShowFanGroupFragment
import com.dallevex.nimo.component.rank.ui.fragment.LivingShowOnlineAudienceFragment
import com.dallevex.nimo.component.rank.ui.fragment.LivingShowRankListFragment
import com.dallevex.nimo.component.rank.ui.fragment.LivingShowVipFragment
import com.dallevex.nimo.utils.ResourceUtils

import java.util.ArrayList

/**
 * 榜单页适配器：在线观众（可选）、周榜、VIP、粉丝团
 */
class LivingShowRankPageAdapter(val hasOnlineTab: Boolean, fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
    private val fragmentList = ArrayList<Fragment>()
    /**
     * Entry i is the title of fragmentList[i]; both lists are filled only in init.
     */
    val tabList = ArrayList<String>()

    init {
        if (hasOnlineTab) {
            tabList.add(ResourceUtils.getString(R.string.online_viewers4))
            fragmentList.add(LivingShowOnlineAudienceFragment())
        }
        tabList.add(ResourceUtils.getString(R.string.leaderboard_week))
        // The VIP title starts with a count of 0 in parentheses; it sits at getVipItemPosition().
        tabList.add(ResourceUtils.getString(R.string.vip_audience) + " (" + 0 + ")")
        tabList.add(ResourceUtils.getString(R.string.leaderboard_fans))
        fragmentList.add(LivingShowRankListFragment())
        fragmentList.add(LivingShowVipFragment())
        fragmentList.add(LivingGameAndShowFanGroupFragment())
    }

    companion object {
        // item对应的type标识
        const val online_tab_type = "online_tab_type"
        const val rank_tab_type = "rank_tab_type"
        const val vip_tab_type = "vip_tab_type"
        const val fan_tab_type = "fan_tab_type"
    }

    fun getVipItemPosition(): Int {
        // Example: with the online tab the order is online 0, rank 1, VIP 2; without it the order
        // is rank 0, VIP 1.
        return if (hasOnlineTab) 2 else 1
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    /**
     * Unknown types fall back to 0. Without the online tab, both online_tab_type and rank_tab_type
     * also give 0, which is the week rank page.
     */
    fun getItemPositionByType(tabType: String): Int {
        if (hasOnlineTab) {
            return when (tabType) {
                online_tab_type -> 0
                rank_tab_type -> 1
                vip_tab_type -> 2
                fan_tab_type -> 3
                else -> 0
            }
        } else {
            return when (tabType) {
                vip_tab_type -> 1
                fan_tab_type -> 2
                else -> 0
            }
        }
    }

    fun getItemType(position: Int): String {
        val fragment = fragmentList[position]
        // Chooses by the fragment's runtime class, so any page that is not one of the first three,
        // here the fan-group page, reports fan_tab_type. A position outside the list throws.
        return when (fragment) {
            is LivingShowOnlineAudienceFragment -> online_tab_type
            is LivingShowRankListFragment -> rank_tab_type
            is LivingShowVipFragment -> vip_tab_type
            else -> fan_tab_type
        }
    }
}
