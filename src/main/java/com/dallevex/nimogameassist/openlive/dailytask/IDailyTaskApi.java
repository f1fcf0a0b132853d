/*
 * Declares two remote calls on the "nimoui" servant over the Wup protocol, each returning an
 * RxJava Observable of its response: one fetches a star level, the other the star level
 * configuration.
 */
package com.dallevex.nimogameassist.openlive.dailytask;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.calnorel.wup.starlevelbase.GetStarLevelReq;
import com.calnorel.wup.starlevelbase.GetStarLevelRsp;
import com.calnorel.wup.starlevelbase.StarLevelConfigReq;
import com.calnorel.wup.starlevelbase.StarLevelConfigRsp;

import io.reactivex.Observable;

@NSApi(WupProtocol.class)
public interface IDailyTaskApi {

    @WupFunc(servant = "nimoui", value = "getStarLevel")
    Observable<GetStarLevelRsp> getStarLevel(GetStarLevelReq req);


    @WupFunc(servant = "nimoui", value = "getStarLevelConfig")
    Observable<StarLevelConfigRsp> getStarLevelConfig(StarLevelConfigReq req);
}
