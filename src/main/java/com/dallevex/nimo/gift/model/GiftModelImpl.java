/*
 * Reports that the live room gift panel was dismissed, at most once per calendar day for each
 * logged-in user. The time of the last successful report is kept in preferences under a key
 * suffixed with the user's udb id and compared as a local-time yyyy-MM-dd string. Only a response
 * with iCode 0 stores the time, so a failed or rejected report is tried again on the next
 * dismissal.
 */
package com.dallevex.nimo.gift.model;

import com.dallevex.mtp.hyns.NS;
import com.dallevex.nimo.gift.api.UserEventReportTafService;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimo.utils.SharedPreferenceManager;
import com.calnorel.wup.nimosailactivity.UserEventReportReq;
import com.calnorel.wup.nimosailactivity.UserEventReportRsp;

import huya.com.network.manager.NetworkCoreManager;

import java.text.SimpleDateFormat;
import java.util.Date;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Consumer;

import io.reactivex.schedulers.Schedulers;

public class GiftModelImpl {

    /**
     * 信源：礼物面板消失 (直播间)
     */
    public void reportTafGiftPanelDismiss(long roomId, long gameId) {
        if (!UserMgr.getInstance().isLogged()) {
            return;
        }

        // Defaults to 0, whose date is never today, so the first dismissal always reports.
        long lastReportTime =
                SharedPreferenceManager.ReadLongPreferences(
                        "living_preference",
                        "gift_panel_dismiss_report_time" + UserMgr.getInstance().getUserUdbId(), 0l);


        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Compares days, not elapsed time: a report at 23:59 lets a dismissal at 00:01 the next
        // day report again.
        if (sdf.format(new Date(lastReportTime)).equals(sdf.format(new Date()))) {
            return;
        }

        UserEventReportReq req = new UserEventReportReq();
        req.gameid = gameId;
        req.ayyUid = roomId;
        req.eType = 0;
        req.st = System.currentTimeMillis();
        req.eCount = 1;
        req.userId = NetworkCoreManager.getInstance().getUserId();
        // The first subscribeOn decides, so the call runs on the io scheduler; with no observeOn,
        // both callbacks run on the thread that emits.
        NS.get(UserEventReportTafService.class).reportTafUserEvent(req)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserEventReportRsp>() {
                    @Override
                    public void accept(UserEventReportRsp userEventReportRsp) throws Exception {
                        if (userEventReportRsp != null && userEventReportRsp.iCode == 0) {
                            SharedPreferenceManager.WriteLongPreferences(
                                    "living_preference",
                                    "gift_panel_dismiss_report_time" + UserMgr.getInstance().getUserUdbId(), System.currentTimeMillis());
                            LogUtil.i("GiftModelImpl", "reportTafGiftPanelDismiss success");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are only logged; no time is stored.
                        LogUtil.e("GiftModelImpl", "reportTafGiftPanelDismiss fail : " + throwable.getMessage());
                    }
                });


    }

}
