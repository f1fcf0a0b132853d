/*
 * Fetches a page of a user's followers or followings; both calls take identical udbUserId,
 * pageIndex, pageCount and pos parameters.
 */
package com.dallevex.nimo.mine.personal.iInterface

import com.calnorel.wupbean.nimo_buss.GetAnchorFollowOrFanListRsp

import io.reactivex.Observable

interface IPersonalFollowApi {
    fun getFollowers(udbUserId: Long, pageIndex: Long, pageCount: Int, pos: Long): Observable<GetAnchorFollowOrFanListRsp>
    fun getFollowings(udbUserId: Long, pageIndex: Long, pageCount: Int, pos: Long): Observable<GetAnchorFollowOrFanListRsp>
}
