/*
 * Turns pager visibility-hint changes into overridable visible and invisible hooks and records the
 * latest hint.
 */
package com.dallevex.nimo.mine.personal.fragment

import com.dallevex.nimo.commons.base.BaseFragmentKt

abstract class BaseViewPagerFragment : BaseFragmentKt() {

    protected var isFragmentSee = false
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (userVisibleHint) {
            isFragmentVisible()
        } else {
            isFragmentInVisible()
        }
        // Set after the hooks run, so the hooks still see the previous value.
        this.isFragmentSee = userVisibleHint
    }

    open fun isFragmentVisible() {}

    open fun isFragmentInVisible() {}
}
