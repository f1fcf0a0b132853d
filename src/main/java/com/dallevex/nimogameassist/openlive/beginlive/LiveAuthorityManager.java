/*
 * Gathers the anchor's live-room permissions by chaining network queries with RxJava flatMap, so
 * each request starts only after the previous one emits. Every stage writes into one LuckdrawState
 * that all the closures share. getShowLiveAuthority runs the anchor-auth, lottery-event and
 * black/white-list queries in that order. getGameLiveAuthority adds a guessing-permission query
 * before the list and a vote-auth query after it. The subscription is registered through
 * BaseManager's addSubscription, and on any error the callback still receives the partly filled
 * state through onSuccess.
 */
package com.dallevex.nimogameassist.openlive.beginlive;

import com.apkfuns.logutils.LogUtils;
import com.dallevex.mtp.logwrapper.KLog;
import com.dallevex.nimogameassist.base.BaseManager;
import com.dallevex.nimogameassist.bean.response.guessing.GuessingHasPermissionResponse;
import com.dallevex.nimogameassist.interaction.LuckdrawApi;
import com.dallevex.nimogameassist.interaction.LuckdrawState;
import com.dallevex.nimogameassist.live.guessing.GuessingApi;
import com.dallevex.nimogameassist.live.galnenex.Properties;
import com.dallevex.nimogameassist.openlive.OpenLiveConstance;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.openlive.base.BaseCallback;
import com.dallevex.nimogameassist.vote.VoteApi;
import com.calnorel.wup.nimobase.BlackWhiteListResult;
import com.calnorel.wup.nimobase.BlackWhiteListRsp;
import com.calnorel.wup.nimobase.QueryAnchorAuthRsp;
import com.calnorel.wup.nimobase.QueryLotteryEventFrontRsp;
import com.calnorel.wup.nimobase.queryVAuthRsp;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;

/**
 * Keeps no per-request fields: each call builds its own LuckdrawState, so two calls in flight do
 * not overwrite each other's results.
 */
public class LiveAuthorityManager extends BaseManager {

    public static final String TAG = "BeginLiveAuthority";

    /**
     * 直播权限
     */
    public void getShowLiveAuthority(BaseCallback<LuckdrawState> baseCallback) {
        // Final so every anonymous stage can capture and mutate it; any flag a stage does not set
        // keeps whatever default LuckdrawState gives it.
        final LuckdrawState luckdrawState = new LuckdrawState();
        addSubscription(LuckdrawApi.queryAnchorAuth(NLoginApi.getUdbId())
                .flatMap(new Function<QueryAnchorAuthRsp, Observable<QueryLotteryEventFrontRsp>>() {
                    @Override
                    public Observable<QueryLotteryEventFrontRsp> apply(QueryAnchorAuthRsp queryAnchorAuthRsp) throws Exception {
                        KLog.info(TAG, queryAnchorAuthRsp.toString());
                        // Only a zero error code copies the three auth flags; a non-zero code
                        // leaves the defaults and does not stop the chain.
                        if (queryAnchorAuthRsp.getIErrCode() == 0) {
                            luckdrawState.setHasLuckdrawAuth(queryAnchorAuthRsp.bAuthorized);
                            luckdrawState.setFansLotAuth(queryAnchorAuthRsp.bFansLotAuth);
                            luckdrawState.setSubscribeAuth(queryAnchorAuthRsp.bSubscribeAuth);
                        }
                        // Issued whatever the previous error code was, for the room id held in
                        // Properties.roomId at the moment this stage runs.
                        return LuckdrawApi.queryLotteryEventFront(Properties.roomId.get());
                    }
                }).flatMap(new Function<QueryLotteryEventFrontRsp, ObservableSource<BlackWhiteListRsp>>() {
                    @Override
                    public ObservableSource<BlackWhiteListRsp> apply(QueryLotteryEventFrontRsp queryLotteryEventFrontRsp) throws Exception {
                        KLog.info(TAG, queryLotteryEventFrontRsp.toString());
                        // A failed lottery-event reply is skipped rather than stored, so the
                        // state's response field stays at its default.
                        if (queryLotteryEventFrontRsp.getIErrCode() == 0)
                            luckdrawState.setQueryLotteryEventFrontRsp(queryLotteryEventFrontRsp);
                        // Both ids go into one request, and the reply's mIsInList map is keyed by
                        // the same ids.
                        ArrayList<Long> queryList = new ArrayList<>();
                        queryList.add(OpenLiveConstance.WEEK_DIMON_ID);
                        queryList.add(OpenLiveConstance.PICK_ME_ID);
                        return LuckdrawApi.queryBlackWhiteList(queryList);
                    }
                }).subscribe(new Consumer<BlackWhiteListRsp>() {
                    @Override
                    public void accept(BlackWhiteListRsp blackWhiteListRsp) throws Exception {
                        // A null reply returns here without invoking baseCallback, so the caller
                        // gets no result in this case.
                        if (blackWhiteListRsp == null) {
                            return;
                        }
                        KLog.info(TAG, blackWhiteListRsp.toString());
                        // A missing key leaves the flag untouched, while a present key with a null
                        // result sets it to false.
                        if (blackWhiteListRsp.mIsInList != null) {
                            if (blackWhiteListRsp.mIsInList.containsKey(OpenLiveConstance.WEEK_DIMON_ID)) {
                                BlackWhiteListResult list = blackWhiteListRsp.mIsInList.get(OpenLiveConstance.WEEK_DIMON_ID);
                                luckdrawState.setWeekBlackWhite(list != null && list.getBHasPermission());
                            }
                            if (blackWhiteListRsp.mIsInList.containsKey(OpenLiveConstance.PICK_ME_ID)) {
                                BlackWhiteListResult list = blackWhiteListRsp.mIsInList.get(OpenLiveConstance.PICK_ME_ID);
                                luckdrawState.setPickMe(list != null && list.getBHasPermission());
                            }
                        }
                        if (baseCallback != null) {
                            baseCallback.onSuccess(luckdrawState);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An error from any stage ends the chain here, and the state so far is
                        // reported as a success, so callers cannot tell a failure from a partial
                        // grant.
                        KLog.error(TAG, throwable.toString());
                        if (baseCallback != null) {
                            baseCallback.onSuccess(luckdrawState);
                        }
                    }
                }));
    }

    /**
     * 游戏直播权限
     */
    public void getGameLiveAuthority(BaseCallback<LuckdrawState> baseCallback) {
        // Follows the same pattern as getShowLiveAuthority, but with two extra stages and a final
        // vote-auth stage that fills the last flag.
        final LuckdrawState luckdrawState = new LuckdrawState();
        addSubscription(LuckdrawApi.queryAnchorAuth(NLoginApi.getUdbId()).flatMap(new Function<QueryAnchorAuthRsp, Observable<QueryLotteryEventFrontRsp>>() {
            @Override
            public Observable<QueryLotteryEventFrontRsp> apply(QueryAnchorAuthRsp queryAnchorAuthRsp) throws Exception {
                if (queryAnchorAuthRsp.getIErrCode() == 0) {
                    luckdrawState.setHasLuckdrawAuth(queryAnchorAuthRsp.bAuthorized);
                    luckdrawState.setFansLotAuth(queryAnchorAuthRsp.bFansLotAuth);
                    luckdrawState.setSubscribeAuth(queryAnchorAuthRsp.bSubscribeAuth);
                }
                return LuckdrawApi.queryLotteryEventFront(Properties.roomId.get());
            }
        }).flatMap(new Function<QueryLotteryEventFrontRsp, ObservableSource<GuessingHasPermissionResponse>>() {
            @Override
            public ObservableSource<GuessingHasPermissionResponse> apply(QueryLotteryEventFrontRsp queryLotteryEventFrontRsp) throws Exception {
                if (queryLotteryEventFrontRsp.getIErrCode() == 0) {
                    KLog.info("queryLotteryEventFrontRsp : " + queryLotteryEventFrontRsp.toString());
                    luckdrawState.setQueryLotteryEventFrontRsp(queryLotteryEventFrontRsp);
                }
                // The guessing query runs even when the lottery-event reply had an error code.
                return GuessingApi.guessingHasPermission(NLoginApi.getUdbId(), NLoginApi.getUserInfo());
            }
        }).flatMap(new Function<GuessingHasPermissionResponse, ObservableSource<BlackWhiteListRsp>>() {
            @Override
            public ObservableSource<BlackWhiteListRsp> apply(GuessingHasPermissionResponse guessingHasPermissionResponse) throws Exception {
                // Guessing is granted only when the response, its data and isResult are all
                // non-null and true; any null gives false.
                luckdrawState.setGuessing(guessingHasPermissionResponse != null && guessingHasPermissionResponse.getData() != null && guessingHasPermissionResponse.getData().isResult());
                ArrayList<Long> queryList = new ArrayList<>();
                queryList.add(OpenLiveConstance.WEEK_DIMON_ID);
                queryList.add(OpenLiveConstance.PICK_ME_ID);
                return LuckdrawApi.queryBlackWhiteList(queryList);
            }
        }).flatMap(new Function<BlackWhiteListRsp, ObservableSource<queryVAuthRsp>>() {
            @Override
            public ObservableSource<queryVAuthRsp> apply(BlackWhiteListRsp blackWhiteListRsp) throws Exception {
                // Only PICK_ME_ID is read in this flow, so the weekly flag keeps its default even
                // though both ids were requested.
                if (blackWhiteListRsp != null && blackWhiteListRsp.mIsInList != null) {
                    KLog.info("blackWhiteListRsp" + blackWhiteListRsp.toString());
                    if (blackWhiteListRsp.mIsInList.containsKey(OpenLiveConstance.PICK_ME_ID)) {
                        BlackWhiteListResult list = blackWhiteListRsp.mIsInList.get(OpenLiveConstance.PICK_ME_ID);
                        luckdrawState.setPickMe(list != null && list.getBHasPermission());
                    }
                }
                // The vote-auth query runs even when the list reply or its map is null.
                return VoteApi.queryVoteAuth();
            }
        }).subscribe(new Consumer<queryVAuthRsp>() {
            @Override
            public void accept(queryVAuthRsp queryVAuthRsp) throws Exception {
                // Vote auth counts as granted only when iCode is exactly 0.
                LogUtils.i("queryVoteAuth" + (queryVAuthRsp.iCode == 0));
                luckdrawState.setVoteAuth(queryVAuthRsp.iCode == 0);

                if (baseCallback != null) {
                    baseCallback.onSuccess(luckdrawState);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // As in the other method, an error is still delivered through onSuccess with the
                // flags gathered before the failing stage.
                KLog.error(TAG, throwable.toString());
                if (baseCallback != null) {
                    baseCallback.onSuccess(luckdrawState);
                }
            }
        }));
    }


}
