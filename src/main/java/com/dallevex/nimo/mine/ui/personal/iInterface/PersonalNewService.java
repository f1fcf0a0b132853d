/*
 * Network service interface with one call, getHotHashTagForPostToFeed. It is declared under the
 * servant name xyzui rather than the nimojavaui used by the other service interfaces here, so it
 * is a separate servant.
 */
package com.dallevex.nimo.mine.ui.personal.iInterface;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.mtp.hyns.wup.WupServant;
import com.calnorel.wup.nimo_buss.GetHotHashTagForPostToFeedReq;
import com.calnorel.wup.nimo_buss.GetHotHashTagRsp;

import io.reactivex.Observable;

import kotlin.Metadata;

@NSApi(value = WupProtocol.class)
@WupServant("xyzui")
@Metadata
public interface PersonalNewService {
    @WupFunc("getHotHashTagForPostToFeed")
    Observable<GetHotHashTagRsp> getHotHashTagForPostToFeed(GetHotHashTagForPostToFeedReq getHotHashTagForPostToFeedReq);
}
