/*
 * Backs the portrait live-tools panel. Each public method sends one OpenLiveApi request,
 * registered through addSubscription. The result is turned into a toast, a container dialog, a
 * statistics event or a log line. onCreate and onDestroy call bindModel and unbindModel, which
 * have empty bodies, and the other lifecycle hooks are empty too.
 */
package com.dallevex.nimogameassist.openlive.presenter;

import android.content.Intent;

import com.apkfuns.logutils.LogUtils;
import com.dallevex.mtp.logwrapper.KLog;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.base.BasePresenter;
import com.dallevex.nimogameassist.bean.response.openlive.SetLinkInviteStatusResponse;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.LanguageProperties;
import com.dallevex.nimogameassist.core.util.ToastHelper;
import com.dallevex.nimogameassist.core.util.statistics.StatisticsEvent;
import com.dallevex.nimogameassist.language.utils.LanguageUtils;
import com.dallevex.nimogameassist.live.galnenex.Properties;
import com.dallevex.nimogameassist.openlive.OpenLiveApi;
import com.dallevex.nimogameassist.openlive.container.PortraitOpenLiveToolsContainer;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.calnorel.wup.nimo_buss.UserRecordSwitchRsp;
import com.calnorel.wup.turntableservant.TurntableStatusInfo;

import io.reactivex.functions.Consumer;

public class OpenLiveToolsPresenter extends BasePresenter {
    private static final String TAG = "OpenLiveToolsPresenter";
    private PortraitOpenLiveToolsContainer openLiveToolsContainer;

    public OpenLiveToolsPresenter(PortraitOpenLiveToolsContainer openLiveToolsContainer) {
        this.openLiveToolsContainer = openLiveToolsContainer;
    }

    @Override
    public void onCreate() {
        bindModel();
    }

    /**
     * Skipped when no user is logged in. The success toast appears only when the response, its
     * data and its result are all non-null; a null anywhere, or a request error, shows the fail
     * toast.
     */
    public void setLinkUserSeeMe(int state) {
        if ( NLoginApi.getUserInfo() ==null){
            return;
        }
        addSubscription(OpenLiveApi.setLinkInviteStatus(NLoginApi.getUserInfo(),state).subscribe(new Consumer<SetLinkInviteStatusResponse>() {
            @Override
            public void accept(SetLinkInviteStatusResponse setLinkInviteStatusResponse) throws Exception {
                if (setLinkInviteStatusResponse != null && setLinkInviteStatusResponse.getData() != null && setLinkInviteStatusResponse.getData().getResult() != null){
                    ToastHelper.show(App.get().getString(R.string.br_modify_bet_category_success), 0);
                    LogUtils.d(setLinkInviteStatusResponse);
                }else {
                    ToastHelper.show(App.get().getString(R.string.br_modify_bet_category_fail), 0);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ToastHelper.show(App.get().getString(R.string.br_modify_bet_category_fail), 0);
                throwable.printStackTrace();
            }
        }));
    }

    public void getTurntableStatusInfo(){
        // The room id is read again inside the callback, so the lookup uses the id current at
        // response time.
        addSubscription(OpenLiveApi.getBatchRoomTurntableStatusInfo(Properties.roomId.get())
                .subscribe(rsp -> {
                    // A non-zero error code only logs, and no dialog is shown.
                    if (rsp.iErrCode != 0){
                        KLog.warn(TAG, "getBatchRoomTurntableStatusInfo response failed code:%s msg:%s", rsp.iErrCode, rsp.sErrMsg);
                        return;
                    }
                    TurntableStatusInfo turntableStatusInfo = rsp.mTurntableStatusInfo.get(Properties.roomId.get());
                    KLog.debug(TAG, "getBatchRoomTurntableStatusInfo success info:%s", turntableStatusInfo);
                    boolean hasTurntable = false;
                    // States 1, 2 and 3 count as an active turntable. A missing entry or any other
                    // state, such as 0 or 4, passes false to the dialog.
                    if (turntableStatusInfo != null
                            && (turntableStatusInfo.iState == 1
                            || turntableStatusInfo.iState == 2
                            || turntableStatusInfo.iState == 3)){
                        hasTurntable = true;
                    }
                    openLiveToolsContainer.showLuckyTurntableDialog(hasTurntable);

                },e -> {
                    KLog.error(TAG, "getBatchRoomTurntableStatusInfo request failed  msg:%s", e.getMessage());
                }));
    }

    public void fetchPromoteConfig() {
        // The region is passed twice. Integer.parseInt runs before the request is built, so a
        // non-numeric lcid throws NumberFormatException to the caller. The result is only logged.
        addSubscription(OpenLiveApi.getPromoteConfig(
                        LanguageUtils.getAppLanguageId(App.get())
                        , Properties.roomType.get(), Properties.roomId.get(), LanguageProperties.region.get(), LanguageProperties.region.get(), Integer.parseInt(LanguageUtils.getLcid())
                )
                .subscribe(view -> {
                            KLog.debug(TAG, "getPromotionSetting success info:%s", view);

                        },e -> {
                            KLog.error(TAG, "getPromotionSetting request failed  msg:%s", e.getMessage());
                        }));
    }

    public void getUserRecordSwitch() {
        addSubscription(OpenLiveApi.getUserRecordSwitch(NLoginApi.getUdbId()).subscribe(new Consumer<UserRecordSwitchRsp>() {
            @Override
            public void accept(UserRecordSwitchRsp rsp) throws Exception {
                // The value is inverted for the report: a switch of 1 is sent as "0", and any
                // other value as "1".
                int switchState = rsp.userRecordSwitch;
                StatisticsEvent.reportPropertyEventNew(NLoginApi.getUdbId(), "sys/broadcast/app", "", "type_", switchState == 1 ? "0" : "1");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                KLog.error(TAG, "getUserRecordSwitch request failed  msg:%s", throwable.getMessage());
            }
        }));
    }

    @Override
    public void onDestroy() {
        unbindModel();
    }

    private void bindModel() {
    }

    private void unbindModel() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }
}
