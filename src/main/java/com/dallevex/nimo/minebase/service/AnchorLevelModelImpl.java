/*
 * Fetches anchor level data through the NS service. Small builders create the request objects, and
 * each ...ByNs wrapper turns a request into an Observable that does its work on the io scheduler
 * and delivers on the main thread. getAnchorLevelData and getUserLevelData zip the level config
 * list with a detail response and use getMedal to pick the medal for the detail's level.
 * getAnchorPrivilegeConfig instead chains the detail request into a privilege request for that
 * level. The language id comes from the network info and falls back to 1033.
 */
package com.dallevex.nimo.minebase.service;

import com.dallevex.mtp.hyns.NS;
import com.dallevex.nimo.minebase.bean.AnchorLevelDetailData;
import com.calnorel.wup.nimobase.UserId;
import com.calnorel.wupbean.nimobase.AnchorLevelConfig;
import com.calnorel.wupbean.nimobase.AnchorLevelConfigReq;
import com.calnorel.wupbean.nimobase.AnchorLevelConfigRsp;
import com.calnorel.wupbean.nimobase.AnchorLevelDetailByUid;
import com.calnorel.wupbean.nimobase.AnchorLevelDetailReq;
import com.calnorel.wupbean.nimobase.AnchorLevelDetailRsp;
import com.calnorel.wupbean.nimobase.AnchorLevelServiceNs;
import com.calnorel.wupbean.nimobase.AnchorPrivilegeConfigReq;
import com.calnorel.wupbean.nimobase.AnchorPrivilegeConfigRsp;

import huya.com.network.info.NetworkInfo;
import huya.com.network.manager.NetworkCoreManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import io.reactivex.schedulers.Schedulers;

public class AnchorLevelModelImpl implements IAnchorLevelModel {

    private AnchorLevelConfigReq createAnchorLevelConfigReq() {
        AnchorLevelConfigReq req = new AnchorLevelConfigReq();
        // The config request carries level -1; getMedal later picks an entry from the returned
        // vConfig by the detail's level.
        req.setILevel(-1);
        int languageId = 1033;
        // A null or non-numeric language id makes Integer.parseInt throw NumberFormatException,
        // which is caught and leaves 1033; null network info also keeps 1033.
        try {
            NetworkInfo networkInfo = NetworkCoreManager.getInstance().getNetworkInfo();
            if (networkInfo != null) {
                languageId = Integer.parseInt(networkInfo.getLanguageId());
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        req.setILangID(languageId);
        return req;
    }

    private AnchorLevelDetailByUid createAnchorLevelDetailByUidReq(long id, UserId user) {
        AnchorLevelDetailByUid detailReq = new AnchorLevelDetailByUid();
        // The target uid lUid is set separately from the requesting user.
        detailReq.user = user;
        detailReq.lUid = id;
        return detailReq;
    }

    private AnchorLevelDetailReq createAnchorLevelDetailReq(UserId user) {
        // Unlike createAnchorLevelDetailByUidReq, no target uid is set here; only the user is
        // sent.
        AnchorLevelDetailReq detailReq = new AnchorLevelDetailReq();
        detailReq.user = user;
        return detailReq;
    }

    /**
     * Uses the same language fallback as the config request; the level comes from the detail
     * response in getAnchorPrivilegeConfig.
     */
    private AnchorPrivilegeConfigReq createAnchorPrivilegeConfigReq(int level) {
        AnchorPrivilegeConfigReq req = new AnchorPrivilegeConfigReq();
        int languageId = 1033;
        try {
            NetworkInfo networkInfo = NetworkCoreManager.getInstance().getNetworkInfo();
            if (networkInfo != null) {
                languageId = Integer.parseInt(networkInfo.getLanguageId());
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        req.setILangID(languageId);
        req.setILevel(level);
        return req;
    }


    /**
     * Each ByNs wrapper subscribes on io so the network call stays off the main thread, and
     * observes on main so subscribers can update views or LiveData directly.
     */
    private Observable<AnchorLevelConfigRsp> getAnchorLevelConfigByNs(AnchorLevelConfigReq req) {
        return NS.get(AnchorLevelServiceNs.class)
                .getAnchorLevelConfigRsp(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private Observable<AnchorLevelDetailRsp> getAnchorLevelDetailByNs(AnchorLevelDetailByUid req) {
        return NS.get(AnchorLevelServiceNs.class)
                .getAnchorLevelDetailByUid(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private Observable<AnchorLevelDetailRsp> getLevelDetailByNs(AnchorLevelDetailReq req) {
        return NS.get(AnchorLevelServiceNs.class)
                .getAnchorLevelDetailRsp(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    private Observable<AnchorPrivilegeConfigRsp> getAnchorPrivilegeConfigByNs(AnchorPrivilegeConfigReq req) {
        return NS.get(AnchorLevelServiceNs.class)
                .getAnchorPrivilegeConfig(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    private String getMedal(AnchorLevelConfigRsp configRsp, AnchorLevelDetailRsp detailRsp) {
        // Scans for the first non-null config whose iLevel equals the detail's level. For example,
        // detail level 5 against configs for levels 3, 5 and 7 returns the sMedal of the level-5
        // entry. Returns null when the list is null or empty, the detail is null, or no level
        // matches.
        List<AnchorLevelConfig> levelConfigList = configRsp.vConfig;
        String medal = null;

        if (levelConfigList != null && levelConfigList.size() != 0 && detailRsp.detail != null) {
            for (int index = 0; index < levelConfigList.size(); index++) {
                AnchorLevelConfig anchorLevelConfig = levelConfigList.get(index);
                if (anchorLevelConfig != null) {
                    if (detailRsp.detail.iLevel == anchorLevelConfig.iLevel) {
                        medal = anchorLevelConfig.sMedal;
                        break;
                    }
                }
            }
        }

        return medal;
    }

    @Override
    public Observable<AnchorLevelDetailData> getAnchorLevelData(long id, UserId user) {
        // zip waits for one response from each request and pairs them, so a failure of either
        // request fails the combined stream. The result is built even when getMedal returns null.
        return Observable.zip(getAnchorLevelConfigByNs(createAnchorLevelConfigReq())
                , getAnchorLevelDetailByNs(createAnchorLevelDetailByUidReq(id, user)), new BiFunction<AnchorLevelConfigRsp, AnchorLevelDetailRsp, AnchorLevelDetailData>() {
                    @Override
                    public AnchorLevelDetailData apply(AnchorLevelConfigRsp configRsp, AnchorLevelDetailRsp detailRsp) throws Exception {
                        return new AnchorLevelDetailData(detailRsp.detail, getMedal(configRsp, detailRsp));
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<AnchorPrivilegeConfigRsp> getAnchorPrivilegeConfig(long id, UserId user) {
        // The two requests run in sequence because the privilege request needs the level from the
        // detail response.
        return getAnchorLevelDetailByNs(createAnchorLevelDetailByUidReq(id, user))
                .flatMap(new Function<AnchorLevelDetailRsp, ObservableSource<AnchorPrivilegeConfigRsp>>() {
                    @Override
                    public ObservableSource<AnchorPrivilegeConfigRsp> apply(AnchorLevelDetailRsp anchorLevelDetailRsp) throws Exception {
                        if (anchorLevelDetailRsp != null && anchorLevelDetailRsp.detail != null) {

                            int level = anchorLevelDetailRsp.detail.iLevel;
                            AnchorPrivilegeConfigReq req = createAnchorPrivilegeConfigReq(level);
                            return getAnchorPrivilegeConfigByNs(req);
                        }
                        // With no detail, the stream completes without emitting, so the
                        // subscriber's success callback never runs.
                        return Observable.empty();
                    }
                }).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread());
    }


    @Override
    public Observable<AnchorLevelDetailData> getUserLevelData(UserId user) {
        // No scheduler operators are added here; both sources already deliver on the main thread,
        // so the zipped result arrives there too.
        return Observable.zip(getAnchorLevelConfigByNs(createAnchorLevelConfigReq())
                , getLevelDetailByNs(createAnchorLevelDetailReq(user)), new BiFunction<AnchorLevelConfigRsp, AnchorLevelDetailRsp, AnchorLevelDetailData>() {
                    @Override
                    public AnchorLevelDetailData apply(AnchorLevelConfigRsp configRsp, AnchorLevelDetailRsp detailRsp) throws Exception {
                        return new AnchorLevelDetailData(detailRsp.detail, getMedal(configRsp, detailRsp));
                    }
                });
    }
}
