/*
 * Fetches anchor and user level data and privilege settings from the level service and shapes them
 * for display. The two level methods zip a level-config response with a level-detail response.
 * getMedal then picks the medal from the config entry whose level equals the detail's level, and
 * both go into an AnchorLevelDetailData. The privilege method runs its calls in sequence: it loads
 * the anchor's level detail first and uses that level to build the privilege request. Every
 * service call subscribes on the io scheduler and delivers on the Android main thread.
 */
package com.dallevex.nimo.repository.mine.model.impl;

import com.dallevex.mtp.hyns.NS;
import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.repository.mine.api.AnchorLevelServiceNs;
import com.dallevex.nimo.repository.mine.bean.AnchorLevelDetailData;
import com.dallevex.nimo.repository.mine.model.IAnchorLevelModel;
import com.calnorel.wup.nimobase.AnchorLevelConfig;
import com.calnorel.wup.nimobase.AnchorLevelConfigReq;
import com.calnorel.wup.nimobase.AnchorLevelConfigRsp;
import com.calnorel.wup.nimobase.AnchorLevelDetailByUid;
import com.calnorel.wup.nimobase.AnchorLevelDetailReq;
import com.calnorel.wup.nimobase.AnchorLevelDetailRsp;
import com.calnorel.wup.nimobase.AnchorPrivilegeConfigReq;
import com.calnorel.wup.nimobase.AnchorPrivilegeConfigRsp;
import com.calnorel.wup.nimobase.UserId;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import io.reactivex.schedulers.Schedulers;

public class AnchorLevelModelImpl implements IAnchorLevelModel {

    /**
     * Emits one AnchorLevelDetailData once both the config and the anchor detail have emitted. zip
     * pairs them in order, so an error from either call fails the result, and if either completes
     * without a value nothing is emitted.
     */
    @Override
    public Observable<AnchorLevelDetailData> getAnchorLevelData(long lAnChorId, UserId mUserId) {
        return Observable.zip(getAnchorLevelConfigByNs(createAnchorLevelConfigReq()),
                getAnchorLevelDetailByNs(createAnchorLevelDetailByUidReq(lAnChorId, mUserId)), new BiFunction<AnchorLevelConfigRsp, AnchorLevelDetailRsp, AnchorLevelDetailData>() {
                    @Override
                    public AnchorLevelDetailData apply(AnchorLevelConfigRsp rspConfig, AnchorLevelDetailRsp rspDetail) throws Exception {
                        // Runs on the main thread, because both sources deliver there; the medal
                        // is null when no config entry matches.
                        return new AnchorLevelDetailData(rspDetail.detail, getMedal(rspConfig, rspDetail));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The calls run in sequence rather than being zipped, because the privilege request needs the
     * level taken from the detail response.
     */
    @Override
    public Observable<AnchorPrivilegeConfigRsp> getAnchorPrivilegeConfig(long lAnChorId, UserId mUserId) {

        return getAnchorLevelDetailByNs(createAnchorLevelDetailByUidReq(lAnChorId, mUserId)).flatMap(new Function<AnchorLevelDetailRsp, ObservableSource<AnchorPrivilegeConfigRsp>>(){

            @Override
            public ObservableSource<AnchorPrivilegeConfigRsp> apply(AnchorLevelDetailRsp anchorLevelDetailRsp) throws Exception {
                // With no detail, flatMap returns an empty source, so the subscriber sees only
                // completion and never a privilege response; for example, detail.iLevel 4 builds a
                // privilege request for level 4.
                if(anchorLevelDetailRsp!=null && anchorLevelDetailRsp.detail!=null){
                    int level = anchorLevelDetailRsp.detail.iLevel;
                    AnchorPrivilegeConfigReq req = createAnchorPrivilegeConfigReq(level);
                    return getAnchorPrivilegeConfigByNs(req);
                }
                return Observable.empty();
            }
        }).subscribeOn(Schedulers.io())
        .subscribeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same zip as getAnchorLevelData, but the detail comes from a request carrying only the
     * UserId; threading comes from the two inner calls.
     */
    @Override
    public Observable<AnchorLevelDetailData> getUserLevelData(UserId mUserId) {
        return Observable.zip(getAnchorLevelConfigByNs(createAnchorLevelConfigReq()),
                getLevelDetailByNs(createAnchorLevelDetailReq(mUserId)), new BiFunction<AnchorLevelConfigRsp, AnchorLevelDetailRsp, AnchorLevelDetailData>() {
                    @Override
                    public AnchorLevelDetailData apply(AnchorLevelConfigRsp rspConfig, AnchorLevelDetailRsp rspDetail) throws Exception {
                        return new AnchorLevelDetailData(rspDetail.detail,getMedal(rspConfig, rspDetail));
                    }
                });
    }

    /**
     * Each ...ByNs helper looks up the AnchorLevelServiceNs proxy on every call and applies the
     * io/main-thread pair, so results reach callers on the main thread.
     */
    private Observable<AnchorPrivilegeConfigRsp> getAnchorPrivilegeConfigByNs(AnchorPrivilegeConfigReq req) {
        return NS.get(AnchorLevelServiceNs.class)
                .getAnchorPrivilegeConfig(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private Observable<AnchorLevelDetailRsp> getAnchorLevelDetailByNs(AnchorLevelDetailByUid req) {
        return NS.get(AnchorLevelServiceNs.class)
                .getAnchorLevelDetailByUid(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private Observable<AnchorLevelConfigRsp> getAnchorLevelConfigByNs(AnchorLevelConfigReq req) {
        return NS.get(AnchorLevelServiceNs.class)
                .getAnchorLevelConfigRsp(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private Observable<AnchorLevelDetailRsp> getLevelDetailByNs(AnchorLevelDetailReq req) {
        return NS.get(AnchorLevelServiceNs.class)
                .getAnchorLevelDetailRsp(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * The config request always sends level -1, while the privilege request sends the anchor's
     * actual level.
     */
    private AnchorLevelConfigReq createAnchorLevelConfigReq() {
        AnchorLevelConfigReq req = new AnchorLevelConfigReq();
        req.setILevel(-1);

        // Fallback kept when the language id isn't a parseable integer; Integer.parseInt also
        // throws NumberFormatException on null, so a missing id falls back too. "1046" gives 1046,
        // "en" keeps 1033.
        int lang = 1033;
        try {
            lang =  Integer.parseInt(NiMoAppApi.getLanguageId());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        req.setILangID(lang);
        return req;
    }


    private AnchorLevelDetailReq createAnchorLevelDetailReq(UserId mUserId) {
        AnchorLevelDetailReq req = new AnchorLevelDetailReq();
        req.user = mUserId;
        return req;
    }

    /**
     * The anchor id goes in lUid while user carries the passed UserId, so one request names both.
     */
    private AnchorLevelDetailByUid createAnchorLevelDetailByUidReq(long lAnchorId,UserId mUserId) {
        AnchorLevelDetailByUid req = new AnchorLevelDetailByUid();
        req.user = mUserId;
        req.lUid = lAnchorId;
        return req;
    }

    /**
     * Uses the same language fallback as the config request; the level comes from the anchor's
     * detail response.
     */
    private AnchorPrivilegeConfigReq createAnchorPrivilegeConfigReq(int level) {
        AnchorPrivilegeConfigReq req = new AnchorPrivilegeConfigReq();
        int lang = 1033;
        try {
            lang =  Integer.parseInt(NiMoAppApi.getLanguageId());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        req.setILangID(lang);
        req.setILevel(level);
        return req;
    }


    // Medal of the config entry whose level matches the detail's level, or null.
    private String getMedal(AnchorLevelConfigRsp rspConfig, AnchorLevelDetailRsp rspDetail) {
        // Returns null early when the config list is null or empty or the detail is missing.
        // Otherwise a linear scan returns the first match and skips null entries: detail level 5
        // with config levels [3, 5, 5] gives the second entry's medal.
        String medal = null;
        List<AnchorLevelConfig> config = rspConfig.vConfig;
        if (config == null || config.size() == 0){
            return medal;
        }
        if (rspDetail.detail == null){
            return medal;
        }
        for (int i = 0; i < config.size(); i++) {
            AnchorLevelConfig anchorLevelConfig = config.get(i);
            if (anchorLevelConfig != null && rspDetail.detail.iLevel == anchorLevelConfig.iLevel) {
                return anchorLevelConfig.sMedal;
            }
        }
        return medal;
    }

}
