/*
 * Holds the parameters of a panel switch request and turns them into a JSON object with string
 * values. toMap adds the logged-in user id when local login data exists, along with fixed product
 * and version fields. toString serializes that map with Gson, and RevenueApi sends the resulting
 * text as the proxy content.
 */
package com.dallevex.nimogameassist.revenue.reqandrsp;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.dallevex.nimo.login.server.bean.AppLoginData;
import com.dallevex.nimogameassist.core.http.request.BaseRequest;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import java.util.HashMap;
import java.util.Map;

public class BattleSwitchReq extends BaseRequest {
    private Gson gson;
    private Map<String, Object> requestParams;

    private String gameId;
    private String anchorId;
    private String roomId;
    private String anchorCountryCode;
    private int roomSort;
    private int businessType;


    public void setAnchorCountryCode(String anchorCountryCode) {
        this.anchorCountryCode = anchorCountryCode;
    }

    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRoomSort(int roomSort) {
        this.roomSort = roomSort;
    }

    @Override
    public int getKeyType() {
        return 0;
    }

    public boolean requiredEncode() {
        return false;
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        // The anchor country code is sent under both countryCode and anchorIdCountryCode.
        map.put("countryCode",anchorCountryCode);
        map.put("anchorId",anchorId);
        map.put("roomId", roomId);
        map.put("gameId", gameId);
        AppLoginData appLoginData = NLoginApi.getLocalLoginData2();
        // With no local login data, the udbUserId key is left out.
        if (appLoginData != null) {
            map.put("udbUserId", String.valueOf(appLoginData.uid));
        }
        map.put("product", "android");

        // Appending "" turns the version code into a string, like the other values.
        map.put("version", SystemUtil.getVersionCode() + "");
        map.put("anchorIdCountryCode",anchorCountryCode);
        // The int fields are sent as strings, so roomSort 2 becomes "2".
        map.put("roomSort", String.valueOf(roomSort));
        map.put("businessType", String.valueOf(businessType));
        return map;
    }

    @NonNull
    @Override
    public String toString() {
        try {
            gson = new Gson();
            requestParams = toMap();
            // By default Gson leaves out map entries whose value is null, so an unset id or
            // country code is simply absent from the JSON.
            return gson.toJson(requestParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If building or serializing the map throws, an empty map is serialized instead, giving
        // "{}".
        Map<String, Object> error = new HashMap<>();
        return gson.toJson(error);
    }
}
