/*
 * Handles the HTTP reply to a stats request. Failures and non-2xx responses are only logged. On
 * success, the cdnBytes and p2pBytes strings from the body's flow object are stored on the owning
 * player, and then updateXp2pStatistics runs.
 */
package com.dallevex.sdk.newapi.internal;

import com.dallevex.sdk.live.utils.YCLog;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

class HYLivePlayerImp$2 implements Callback {

    final HYLivePlayerImp playerImp;

    HYLivePlayerImp$2(HYLivePlayerImp playerImp) {
        this.playerImp = playerImp;
    }

    @Override
    public void onFailure(final Call call, final IOException e) {
        YCLog.info("HYSDK/HYLivePlayerImp", "getStats onFailure " + e.getMessage());
    }

    @Override
    public void onResponse(final Call call, final Response response) throws IOException {
        if (!response.isSuccessful()) {
            YCLog.info("HYSDK/HYLivePlayerImp", "getStats not success!");
            response.close();
        } else {
            String result = response.body().string();
            YCLog.info("HYSDK/HYLivePlayerImp", "getStats Got stat data:" + result);
            try {
                // If flow or a key is missing, JSONException is caught and the update is skipped.
                // When only p2pBytes is missing, cdnBytes has already been overwritten.
                JSONObject stat = new JSONObject(result).getJSONObject("flow");
                this.playerImp.mXp2pCdnByte = stat.getString("cdnBytes");
                this.playerImp.mXp2pP2pBytes = stat.getString("p2pBytes");
                this.playerImp.updateXp2pStatistics();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
