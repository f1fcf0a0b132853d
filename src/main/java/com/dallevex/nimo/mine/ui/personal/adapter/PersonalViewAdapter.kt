/*
 * Pages through a list of BaseFragmentKt that setFragmentData supplies, while
 * FragmentStatePagerAdapter creates, saves and restores the fragment pages. Replacing the list and
 * refreshing makes getItemPosition return POSITION_NONE for fragments no longer in the list, so
 * the pager removes them. Fragments still in the list keep the default position answer.
 */
package com.dallevex.nimo.mine.ui.personal.adapter

import android.os.Parcelable

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.dallevex.nimo.commons.base.BaseFragmentKt

class PersonalViewAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    private var fragmentList: MutableList<BaseFragmentKt>? = null

    override fun getCount(): Int {
        return fragmentList?.size ?: 0
    }

    override fun getItem(postion: Int): Fragment {
        // The pager asks only for positions below getCount, which is 0 while the list is null.
        return fragmentList!![postion]
    }

    /**
     * An exception thrown while restoring saved page state is printed, and the pager carries on
     * without that state.
     */
    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        try {
            super.restoreState(state, loader)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

    }

    /**
     * A page object that is not a BaseFragmentKt throws ClassCastException, which also leads to
     * POSITION_NONE.
     */
    override fun getItemPosition(any: Any): Int {
        return try {
            if (fragmentList == null || !(fragmentList!!.contains(any as BaseFragmentKt))) {
                POSITION_NONE
            } else {
                super.getItemPosition(any)
            }
        } catch (tx: Throwable) {
            POSITION_NONE
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Every page has an empty title.
        return ""
    }


    /**
     * A null list keeps the current pages. Otherwise a new list is built from the argument, so
     * later changes to the caller's list don't affect the pager.
     */
    fun setFragmentData(list: List<BaseFragmentKt>?) {
        list?.let {
            try {
                fragmentList = mutableListOf()
                fragmentList?.addAll(it)
                notifyDataSetChanged()
            } catch (tx: Throwable) {

            }
        }
    }
}
