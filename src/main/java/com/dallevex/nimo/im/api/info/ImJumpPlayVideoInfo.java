package com.dallevex.nimo.im.api.info;

import android.content.Context;

/**
 * A video a message links to, with the comment (and the reply in it) to open; jumpType is 1 when
 * a comment is given, 0 otherwise.
 */
public class ImJumpPlayVideoInfo {
    public final Context context;
    public final String anchorId;
    public final String vid;
    public final String coverUrl;
    public final int position;
    public final String from;
    public final int jumpType;
    public final String commentId;
    public final String replyCommentId;

    public ImJumpPlayVideoInfo(Context context, String anchorId, String vid, String coverUrl, int position,
                               String from, int jumpType, String commentId, String replyCommentId) {
        this.context = context;
        this.anchorId = anchorId;
        this.vid = vid;
        this.coverUrl = coverUrl;
        this.position = position;
        this.from = from;
        this.jumpType = jumpType;
        this.commentId = commentId;
        this.replyCommentId = replyCommentId;
    }
}
