/*
 * Builds an add-comment request for the current user and returns an Observable from the comment
 * service. The call runs on the IO scheduler and the response is delivered on the Android main
 * thread.
 */
package com.dallevex.nimo.im.impl

import com.dallevex.mtp.hyns.NS
import com.dallevex.nimo.im.model.ICommentModel
import com.dallevex.nimo.im.services.CommentServiceNs
import com.calnorel.wup.nimo_buss.NimoAddCommentReq
import com.calnorel.wup.nimo_buss.NimoAddCommentRsp
import com.calnorel.wup.nimo_buss.NimoCommentContent
import com.calnorel.wup.nimo_buss.VideoCommentContent

import huya.com.network.manager.NetworkCoreManager

import io.reactivex.Observable

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CommentModelImpl() : ICommentModel {

    override fun addComment(
        topicId: String, replyCommentId: String, content: String,
        commentType: Int
    ): Observable<NimoAddCommentRsp> {
        val addCommentReq = NimoAddCommentReq()
        addCommentReq.baseParam = NetworkCoreManager.getInstance().baseParam
        // The author id is the current user's uid as a string, or "-1" when no user id is
        // available.
        addCommentReq.sAuthorId =
            "${NetworkCoreManager.getInstance().userId?.lUid ?: -1L}"
        addCommentReq.sTopicId = topicId
        addCommentReq.commentType = commentType
        addCommentReq.sReplyCommentId = replyCommentId
        // The text is wrapped twice: a VideoCommentContent holds the string, and a
        // NimoCommentContent holds that, tagged with the same commentType that is set on the
        // request.
        val content1 = NimoCommentContent()
        val videoComment = VideoCommentContent()
        videoComment.sContent = content
        content1.vContent = videoComment
        content1.iType = commentType
        addCommentReq.content = content1
        return NS.get(CommentServiceNs::class.java).addComment(addCommentReq)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
