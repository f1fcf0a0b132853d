/*
 * Model contract for adding a comment to a video, with a parent id and a type, returning an RxJava
 * Observable.
 */
package com.dallevex.nimo.im.model;

import com.calnorel.wup.nimo_buss.NimoAddCommentRsp;

import io.reactivex.Observable;

public interface ICommentModel {
    Observable<NimoAddCommentRsp> addComment(String videoId, String content, String parentId, int type);
}
