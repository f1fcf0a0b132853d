/*
 * Declares one call to the "nimojavaui" servant over WupProtocol: "cancelAccountWhiteList" takes a
 * BaseParam body and emits the reply as a CancelAccountWhiteListRsp through an RxJava Observable.
 */
package com.dallevex.nimo.personalinfo.service

import com.dallevex.mtp.hyns.NSApi
import com.dallevex.mtp.hyns.wup.WupFunc
import com.dallevex.mtp.hyns.wup.WupProtocol
import com.dallevex.mtp.hyns.wup.WupServant
import com.dallevex.nimo.personalinfo.bean.CancelAccountWhiteListRsp
import com.calnorel.wup.nimo_buss.BaseParam

import io.reactivex.Observable

import retrofit2.http.Body

@WupServant("nimojavaui")
@NSApi(WupProtocol::class)
interface CancelAccountService {

    @WupFunc("cancelAccountWhiteList")
    fun getCancelAccountCountryWhiteList(@Body tReq: BaseParam): Observable<CancelAccountWhiteListRsp>
}
