/*
 * Declares the update operations a personal-feed list adapter exposes. These clear the list,
 * delete an item, and refresh like, comment and booking state for an entry identified by a string
 * id. Overloads either take or omit the list position.
 */
package com.dallevex.nimo.personal.view.base;

import kotlin.Metadata;

@Metadata
public interface IPersonalDyAdapter {
    void cleanData();

    void deleteItem(int position, String dynamicId);

    void updateOneBookStatus(String dynamicId, int bookStatus);

    void updateOneItem(int position, String dynamicId, boolean isLike, int likeCount, int commentCount);

    void updateOneItem(String dynamicId, boolean isLike, int likeCount, int commentCount);

    void updateOneItemCommentCount(String dynamicId, int commentCount);

    void updateOneItemLike(int position, String dynamicId, boolean isLike, int likeCount);

    void updateOneItemLike(String dynamicId, boolean isLike, boolean needRefresh);
}
