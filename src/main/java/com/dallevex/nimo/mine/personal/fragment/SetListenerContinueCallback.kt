/*
 * Acts on the continue-posting dialog's answer. False reopens image picking. True reports a post
 * click event, then uploads the selected images with the text or sends the text alone. The text
 * and at-id list are read through shared references, so they hold whatever was stored in them
 * before invoke runs.
 */
package com.dallevex.nimo.mine.personal.fragment

import android.net.Uri
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimo.mine.personal.utils.PersonalDataReport
import com.dallevex.nimo.mine.ui.personal.module.PersonalPostViewModelImpl
import kotlin.jvm.internal.Ref

// 自定义的 继续发布 弹窗的回调
internal class SetListenerContinueCallback(
    private val isContinue: Ref.BooleanRef,
    private val fragment: PersonalDynamicPostFragment,
    private val atIdList: ArrayList<Long>,
    private val newList: ArrayList<Uri>,
    private val viewModel: PersonalPostViewModelImpl,
    private val text: Ref.ObjectRef<String>
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        // The choice is written to the shared BooleanRef so the caller can read it too.
        isContinue.element = it
        if (!isContinue.element) {
            fragment.addImages()
            return
        }

        PersonalDataReport.goToPostWithMap(
            "usr/click/post_all/newpost",
            UserMgr.getInstance().userUdbId,
            UserMgr.getInstance().isAnchor,
            fragment.mSelectedHashTagId,
            HashMap<String, String>().apply {
                // The if_at value is "true" only when at least one mentioned id was collected.
                this["if_at"] = if (atIdList.isNullOrEmpty()) "false" else "true"
                this["from"] =
                    fragment.personalPostFromH5Bean?.from ?: ""
            }
        )

        // Falls back to 0 when no hashtag is selected.
        var selectedHashTagId = 0
        fragment.mSelectedHashTagId?.let { selectedHashTagId = it.toInt() }
        when {
            // Images take priority over text-only posting. The count is capped at 9, so 12 images
            // gives 9 and 3 gives 3.
            newList.size > 0 ->
                viewModel.getS3Urls(
                    text.element,
                    if (newList.size >= 9) 9 else newList.size,
                    atIdList,
                    newList,
                    fragment.requireActivity().contentResolver,
                    5120,
                    selectedHashTagId
                )
            // A null text counts as empty. With no images and no text nothing is posted, although
            // the click event above was already reported.
            !(text.element ?: "").isEmpty() -> // 文本发送
                viewModel.postImageToServer(text.element, atIdList, null, null, selectedHashTagId)
        }
    }
}
