/*
 * Fetches the battle panel switch state for a room. The ids and filters go into a BattleSwitchReq,
 * and its JSON text becomes the content of an HttpProxyReq named "rank_revenue_panelswitch".
 * TafProxyConverGson turns the JSON answer in the reply's sRsp into a BattleSwitchRsp.
 */
package com.dallevex.nimogameassist.revenue.api;

import com.dallevex.mtp.hyns.NS;
import com.dallevex.nimogameassist.revenue.reqandrsp.BattleSwitchReq;
import com.dallevex.nimogameassist.revenue.reqandrsp.BattleSwitchRsp;
import com.dallevex.nimogameassist.revenue.reqandrsp.HttpProxyReq;
import com.dallevex.nimogameassist.revenue.reqandrsp.HttpProxyRsp;
import com.dallevex.nimogameassist.revenue.reqandrsp.TafProxyConverGson;

import io.reactivex.Observable;

import java.io.IOException;

import io.reactivex.functions.Function;

public class RevenueApi {

    public static Observable<BattleSwitchRsp> getBattleSwitch(long anchorId, long roomId, long gameId, String anchorCountryCode,int roomSort,int businessType) {
        BattleSwitchReq battleSwitchReq = new BattleSwitchReq();
        // The numeric ids are sent as decimal strings, so roomId 123 becomes "123".
        battleSwitchReq.setAnchorId(String.valueOf(anchorId));
        battleSwitchReq.setGameId(String.valueOf(gameId));
        battleSwitchReq.setRoomId(String.valueOf(roomId));
        battleSwitchReq.setAnchorCountryCode(anchorCountryCode);
        battleSwitchReq.setRoomSort(roomSort);
        battleSwitchReq.setBusinessType(businessType);
        // toString produces the request JSON built by BattleSwitchReq.toMap.
        HttpProxyReq httpProxyReq = new HttpProxyReq("rank_revenue_panelswitch", battleSwitchReq.toString());
        httpProxyReq.setSProxyName("rank_revenue_panelswitch");
        httpProxyReq.setSContent(battleSwitchReq.toString());
        return NS.get(IRevenueWupApi.class)
                .getPanelswitch(httpProxyReq)
                .map(new Function<HttpProxyRsp, BattleSwitchRsp>() {
                    @Override
                    public BattleSwitchRsp apply(HttpProxyRsp rsp) throws IOException {
                        // An IOException raised here for a rejected response code ends the
                        // returned Observable with that error.
                        return TafProxyConverGson.<BattleSwitchRsp>parseResponse(rsp.getSRsp(), BattleSwitchRsp.class);
                    }
                });
    }


}
