/*
 * Receives the edited input text and its mentioned user ids. Only when both are non-empty does it
 * write the text into the shared reference, append the ids to the shared list and log every id.
 */
package com.dallevex.nimo.mine.personal.fragment

import com.dallevex.nimo.utils.LogUtil
import kotlin.jvm.internal.Ref

internal class SetListenerAtIdsCallback(
    private val text: Ref.ObjectRef<String>,
    private val atIdList: ArrayList<Long>
) : (String?, ArrayList<Long>?) -> Unit {
    override fun invoke(elementText: String?, atIds: ArrayList<Long>?) {
        // If either argument is null or empty, the previous text and ids are left unchanged.
        if (!elementText.isNullOrEmpty() && !atIds.isNullOrEmpty()) {
            // 输入框@的内容有改变这里会回调
            text.element = elementText
            // The ids are appended without clearing the list, so [1] followed by a callback with
            // [1, 2] yields [1, 1, 2].
            atIdList.addAll(atIds)
            atIdList.forEach {
                LogUtil.d("PersonalDynamicPostFragment", "PersonalDynamicPostFragment : atIdList id: $it")
            }
        }
    }
}
