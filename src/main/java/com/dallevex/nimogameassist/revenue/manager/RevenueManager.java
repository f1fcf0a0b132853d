/*
 * Fetches the battle switch state for the current user's live room and publishes it through the
 * mBattleSwitch LiveData. requestRevenue collects the user id, the room id, a game id chosen by
 * room type and a country code. It then calls RevenueApi on the io scheduler and posts the outcome
 * on the main thread. Observers receive the response, or null when the reply is null or the
 * request fails.
 */
package com.dallevex.nimogameassist.revenue.manager;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties;
import com.dallevex.nimogameassist.live.galnenex.Properties;
import com.dallevex.nimogameassist.live.galnenex.ShowTimeConfigProperty;
import com.dallevex.nimogameassist.revenue.api.RevenueApi;
import com.dallevex.nimogameassist.revenue.reqandrsp.BattleSwitchRsp;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RevenueManager {

    /**
     * Holds the latest battle switch result. Null means there is no usable response, whether from
     * an error or an empty reply.
     */
    public final MutableLiveData<BattleSwitchRsp> mBattleSwitch = new MutableLiveData<>();

    /**
     * Does nothing when no user is logged in. A battleFromType of 1 reads the game id from the
     * last channel label, 2 reads it from the show-time live config, and any other value keeps -1.
     */
    public void requestRevenue(int battleFromType) {
        UserInfo userInfo = NLoginApi.getUserInfo();
        if (null == userInfo) {
            return;
        }

        long userId = userInfo.udbUserId;
        long channelId = Properties.roomId.get();
        long gameId = -1;
        if (battleFromType == 1) { // 手游直播间
            gameId = LiveConfigProperties.getLastChannelLabelData().getGameId();
        } else if (battleFromType == 2) { // 秀场直播间
            // When the show-time config has no live config, the game id stays -1.
            gameId = ShowTimeConfigProperty.getInstance().getConfigModel().getLiveConfig() == null ? -1 : ShowTimeConfigProperty.getInstance().getConfigModel().getLiveConfig().getGameId();
        }
        // 国家码
        String uc = "US";
        // Falls back to "US" when the user's countryCode is null or empty.
        if (!TextUtils.isEmpty(NLoginApi.getUserInfo().countryCode)) {
            uc = NLoginApi.getUserInfo().countryCode;
        }
        // Always sent as 0, so no opponent is named in this request.
        int otherSideUserId = 0;

        // Results must be observed on the main thread because LiveData.setValue is only allowed
        // there.
        RevenueApi.getBattleSwitch(userId, channelId, gameId, uc, otherSideUserId, battleFromType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BattleSwitchRsp>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BattleSwitchRsp battleSwitchRsp) {
                        if (battleSwitchRsp != null) {
                            mBattleSwitch.setValue(battleSwitchRsp);
                        } else {
                            mBattleSwitch.setValue(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure clears the value to null, so observers can tell it apart from
                        // a successful response.
                        mBattleSwitch.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
