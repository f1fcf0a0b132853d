/*
 * Declares the block operations between the signed-in user and another user: set or read that
 * user's block status, and fetch the block list. Each one returns an Observable of the service
 * response.
 */
package com.dallevex.nimo.mine.personal.model

import com.calnorel.wupbean.userprivilegeteservant.GetUserBlockListRsp
import com.calnorel.wupbean.userprivilegeteservant.GetUserBlockStatusRsp
import com.calnorel.wupbean.userprivilegeteservant.SetUserBlockStatusRsp

import io.reactivex.Observable

interface IUserPrivilegeModel {
    fun setUserBlockStatus(userUid: Long, iBlockStatus: Int): Observable<SetUserBlockStatusRsp>

    fun getUserBlockStatus(userUid: Long): Observable<GetUserBlockStatusRsp>

    fun getUserBlockList(): Observable<GetUserBlockListRsp>
}
