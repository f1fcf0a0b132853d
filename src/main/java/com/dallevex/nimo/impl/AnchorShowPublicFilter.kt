/*
 * Chat adapter filter whose Filter returns false for every notice, whatever templateType holds.
 */
package com.dallevex.nimo.impl

import com.dallevex.nimo.impl.notice.AbsNotice

class AnchorShowPublicFilter(var templateType: Int) : ChatAdapterFilter() {

    override fun Filter(notice: AbsNotice<*>): Boolean {
        return false
    }
}
