/*
 * Callback for an at-mention selection: given non-empty content and a non-empty id list, it stores
 * the content in the shared reference and appends the ids to the caller's list.
 */
package com.dallevex.nimo.mine.ui.personal.fragment

import com.dallevex.nimo.utils.LogUtil
import kotlin.jvm.internal.Ref

/**
 * at回调
 *
 */
internal class AtSelectionHandler(private val string: Ref.ObjectRef<String>, private val atIdList: ArrayList<Long>) : (String?, ArrayList<Long>?) -> Unit {

    override fun invoke(content: String?, idList: ArrayList<Long>?) {
        if (content.isNullOrEmpty()) return
        if (idList?.isNotEmpty() == true) {
            string.element = content
            // Ids accumulate across calls and are never cleared here, so repeated selections keep
            // duplicates.
            atIdList.addAll(idList)
            for (id in atIdList) {
                LogUtil.d("PersonalDynamicPostFragment", "PersonalDynamicPostFragment : atIdList id: $id")
            }
        }
    }
}
