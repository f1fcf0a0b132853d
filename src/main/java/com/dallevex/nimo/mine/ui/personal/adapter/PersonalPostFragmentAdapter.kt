/*
 * Holds the fragments for a state-saving ViewPager adapter. addFragments replaces the whole list,
 * and a null list leaves it unchanged.
 */
package com.dallevex.nimo.mine.ui.personal.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.dallevex.nimo.personal_impl.R
import com.dallevex.nimo.utils.ResourceUtils

class PersonalPostFragmentAdapter(fragmentManager: FragmentManager):
        FragmentStatePagerAdapter(fragmentManager) {
    private var fragmentList = ArrayList<Fragment>()

    fun addFragments(list:List<Fragment>?) {
        list?.let {
            fragmentList.clear()
            fragmentList.addAll(it)
            notifyDataSetChanged()
        }
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    /**
     * There is no range check here, so position must lie in 0 until getCount().
     */
    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    /**
     * POSITION_NONE marks every page as removed on notifyDataSetChanged, so after addFragments the
     * pager rebuilds all pages from the new list.
     */
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    /**
     * Position 0 gets a string resource. Every other position gets the literal "Video".
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return if(position == 0){
            ResourceUtils.getString(R.string.user_profile_newpost_title)
        } else {
            "Video"
        }
    }
}
