/*
 * Feeds a ViewPager with BaseFragmentKt pages through FragmentStatePagerAdapter, and every page
 * title is empty. setFragmentData copies the list and calls notifyDataSetChanged. getItemPosition
 * then returns POSITION_NONE for any fragment no longer in the list, so the pager removes that
 * page.
 */
package com.dallevex.nimo.mine.personal.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.dallevex.nimo.commons.base.BaseFragmentKt

class PersonalViewAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm)  {

    /**
     * Null until setFragmentData receives a non-null list, so getCount is 0 before that.
     */
    private var fragmentList: List<BaseFragmentKt>? = null

    fun setFragmentData(list: List<BaseFragmentKt>?) {
        if (list != null) {
            runCatching {
                fragmentList = ArrayList<BaseFragmentKt>().apply {
                    addAll(list)
                }
                notifyDataSetChanged()
            }
        }
    }

    override fun getCount(): Int {
        return fragmentList?.size ?: 0
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList?.get(position) as Fragment
    }

    override fun getPageTitle(position: Int): CharSequence {
        return ""
    }

    /**
     * For example, after [A, B] is replaced by [A, C], B gets POSITION_NONE while A gets the base
     * class answer. A null list or any exception also yields POSITION_NONE.
     */
    override fun getItemPosition(any: Any): Int {
        return if (fragmentList != null) {
            return runCatching {fragmentList?.let {
                if (it.contains(any)){
                    super.getItemPosition(any)
                }else{
                    POSITION_NONE
                }
            } ?: POSITION_NONE}.getOrDefault(POSITION_NONE)
        } else {
            POSITION_NONE
        }
    }

}
