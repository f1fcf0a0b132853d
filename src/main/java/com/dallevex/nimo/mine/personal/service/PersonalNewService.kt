/*
 * Declares one WUP call on servant xyzui that fetches hot hashtags for posting to the feed.
 */
package com.dallevex.nimo.mine.personal.service

import com.dallevex.mtp.hyns.NSApi
import com.dallevex.mtp.hyns.wup.WupFunc
import com.dallevex.mtp.hyns.wup.WupProtocol
import com.dallevex.mtp.hyns.wup.WupServant
import com.calnorel.wupbean.nimo_buss.GetHotHashTagForPostToFeedReq
import com.calnorel.wupbean.nimo_buss.GetHotHashTagRsp

import io.reactivex.Observable

@NSApi(WupProtocol::class)
@WupServant("xyzui")
interface PersonalNewService {

    /**
     * The WupFunc value is the remote function name, here matching the Kotlin method.
     */
    @WupFunc(value = "getHotHashTagForPostToFeed")
    fun getHotHashTagForPostToFeed(req: GetHotHashTagForPostToFeedReq): Observable<GetHotHashTagRsp>
}
