package com.dallevex.nimo.im.bean.comment

import java.io.Serializable

/**
 * @类描述: 评论bean
 */
class CommentBean : Serializable {
    //topicId
    var topicId = ""
    // 评论Id
    var commentId = ""
    //评论类型
    var commentType = -1
}
