/*
 * Requests the battle switch state for the logged-in user and publishes it through a LiveData
 * field. loadBattleSwitch gathers the user id, the saved sid and a game id chosen by the type
 * argument. It calls the revenue API on an IO thread and hands the response to observers on the
 * main thread, where an empty or failed response is published as null.
 */
package app.battle;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties;
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs;
import com.dallevex.nimogameassist.live.galnenex.ShowTimeConfigProperty;
import com.dallevex.nimogameassist.revenue.api.RevenueApi;
import com.dallevex.nimogameassist.revenue.reqandrsp.BattleSwitchRsp;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BattleSwitchRepo {
    /**
     * Observers read results here, and null means the last request failed or returned nothing.
     */
    public final MutableLiveData<BattleSwitchRsp> battleSwitchData = new MutableLiveData<>();

    /**
     * @param type 1 取最近的频道标签，2 取 ShowTime 配置中的标签
     */
    public void loadBattleSwitch(int type) {

        UserInfo userInfo = NLoginApi.getUserInfo2();
        // Without a logged-in user the method returns before any request, so the LiveData keeps
        // its previous value.
        if (userInfo == null) {
            return;
        }
        long uid = userInfo.udbUserId;
        long sid = GalneNexPrefs.sid.get().longValue();
        // Stays -1 for any type other than 1 or 2, and for type 2 when the ShowTime config has no
        // live config.
        long signalSid = -1;
        if (type == 1) {
            signalSid = LiveConfigProperties.getLastChannelLabelData().getGameId();
        } else if (type == 2) {
            if (ShowTimeConfigProperty.getInstance().getConfigModel().getLiveConfig() != null) {
                signalSid = ShowTimeConfigProperty.getInstance().getConfigModel().getLiveConfig().getGameId();
            }
        }
        // An empty or null country code falls back to "US".
        String localCountry = TextUtils.isEmpty(NLoginApi.getUserInfo2().countryCode) ? "US" : NLoginApi.getUserInfo2().countryCode;
        RevenueApi.getBattleSwitch(uid, sid, signalSid, localCountry, 0, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BattleSwitchRsp>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BattleSwitchRsp rsp) {
                        if (null != rsp) {
                            battleSwitchData.setValue(rsp);
                        } else {
                            battleSwitchData.setValue(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are not rethrown, so observers see them only as a null value.
                        battleSwitchData.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
