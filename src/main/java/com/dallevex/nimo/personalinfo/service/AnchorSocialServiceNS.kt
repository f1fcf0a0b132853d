/*
 * Declares calls to the "nimojavaui" servant over WupProtocol. Each call sends an UpdateUserBioReq
 * as the body and returns the reply as an RxJava Observable.
 */
package com.dallevex.nimo.personalinfo.service

import com.dallevex.mtp.hyns.NSApi
import com.dallevex.mtp.hyns.wup.WupFunc
import com.dallevex.mtp.hyns.wup.WupProtocol
import com.dallevex.mtp.hyns.wup.WupServant
import com.dallevex.nimo.personalinfo.bean.BioResponse
import com.dallevex.nimo.personalinfo.jce.UpdateUserBioReq
import com.dallevex.nimo.personalinfo.jce.UserViewTaf

import io.reactivex.Observable

import retrofit2.http.Body

@WupServant("nimojavaui")
@NSApi(WupProtocol::class)
interface AnchorSocialServiceNS {

    @WupFunc("updateUserBio")
    fun updateUserBio(@Body userBioReq: UpdateUserBioReq): Observable<UserViewTaf>

    /**
     * Binds the same "updateUserBio" function as updateUserBio but reads the reply as a
     * BioResponse instead of a UserViewTaf.
     */
    @WupFunc("updateUserBio")
    fun updateUserBio2(@Body userBioReq: UpdateUserBioReq): Observable<BioResponse>
}
