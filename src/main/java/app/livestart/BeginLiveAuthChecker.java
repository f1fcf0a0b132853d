/*
 * Gathers the current anchor's interaction permissions into one LuckdrawState by chaining server
 * queries with RxJava flatMap. Each step copies its response into a state object shared by that
 * call's lambdas, then returns the next request. queryLuckdrawState runs five queries: anchor
 * auth, lottery event front, guessing permission, black/white list and vote auth.
 * queryBeginLiveAuth runs only anchor auth, lottery event front and the list query, and also reads
 * the serviceId list entry. Both read the room id from GalneNexPrefs, so they need begin-live to
 * have stored it first, and both hand the callback whatever state was built, even after an error.
 */
package app.livestart;

import app.guessing.GuessingApi;
import app.log2.Logger2;
import app.lottery.LuckdrawApi;
import app.push2.ServiceIds;
import vote.VoteApi;

import com.dallevex.nimogameassist.base.DisposableLifeCycle;
import com.dallevex.nimogameassist.bean.response.guessing.GuessingHasPermissionResponse;
import com.dallevex.nimogameassist.interaction.LuckdrawState;
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.openlive.base.BaseCallback;
import com.calnorel.wup.nimobase.BlackWhiteListResult;
import com.calnorel.wup.nimobase.BlackWhiteListRsp;
import com.calnorel.wup.nimobase.QueryAnchorAuthRsp;
import com.calnorel.wup.nimobase.QueryLotteryEventFrontRsp;
import com.calnorel.wup.nimobase.queryVAuthRsp;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * Each public method builds a fresh LuckdrawState per call, so concurrent calls do not share
 * results; each subscription is passed to addDisposable from DisposableLifeCycle.
 */
public class BeginLiveAuthChecker extends DisposableLifeCycle {
    /**
     * The steps run strictly one after another because each mapper returns the next request.
     * Anything thrown in a mapper, or a failed request, skips all later steps and goes straight to
     * the error consumer, so later fields keep their LuckdrawState defaults.
     */
    public void queryLuckdrawState(final BaseCallback<LuckdrawState> callback) {
        final LuckdrawState state = new LuckdrawState();
        addDisposable(
                LuckdrawApi.queryAnchorAuth(NLoginApi.getUserUdbId())
                        .flatMap(new Function<QueryAnchorAuthRsp, Observable<QueryLotteryEventFrontRsp>>() {
                            @Override
                            public Observable<QueryLotteryEventFrontRsp> apply(QueryAnchorAuthRsp response) throws Exception {
                                // A non-zero error code is not fatal: the three auth fields stay
                                // at their defaults and the chain still moves on to the lottery
                                // query.
                                if (response.getIErrCode() == 0) {
                                    state.setHasLuckdrawAuth(response.bAuthorized);
                                    state.setFansLotAuth(response.bFansLotAuth);
                                    state.setSubscribeAuth(response.bSubscribeAuth);
                                }
                                // Uses the room id stored in GalneNexPrefs.roomId, which a
                                // successful begin-live sets.
                                return LuckdrawApi.queryLotteryEventFront(GalneNexPrefs.roomId.get().longValue());
                            }
                        })
                        .flatMap(new Function<QueryLotteryEventFrontRsp, ObservableSource<GuessingHasPermissionResponse>>() {
                            @Override
                            public ObservableSource<GuessingHasPermissionResponse> apply(QueryLotteryEventFrontRsp response) throws Exception {
                                if (response.getIErrCode() == 0) {
                                    Logger2.debug("queryLotteryEventFrontRsp : " + response.toString());
                                    state.setQueryLotteryEventFrontRsp(response);
                                }
                                // Reached even when the lottery query reported an error code,
                                // since only the copy into state is guarded.
                                return GuessingApi.hasPermission(NLoginApi.getUserUdbId(), NLoginApi.getUserInfo2());
                            }
                        })
                        .flatMap(new Function<GuessingHasPermissionResponse, ObservableSource<BlackWhiteListRsp>>() {
                            @Override
                            public ObservableSource<BlackWhiteListRsp> apply(GuessingHasPermissionResponse response) throws Exception {
                                // Guessing is true only when the response, its data and
                                // data.isResult() are all present and true; any null along the way
                                // yields false.
                                state.setGuessing(response != null && response.getData() != null && response.getData().isResult());
                                // The list query asks about two ids in this order, serviceId then
                                // subCommandId; this method reads back only the subCommandId
                                // entry.
                                ArrayList<Long> ids = new ArrayList<>();
                                ids.add(ServiceIds.serviceId);
                                ids.add(ServiceIds.subCommandId);
                                return LuckdrawApi.queryBlackWhiteList(ids);
                            }
                        })
                        .flatMap(new Function<BlackWhiteListRsp, ObservableSource<queryVAuthRsp>>() {
                            @Override
                            public ObservableSource<queryVAuthRsp> apply(BlackWhiteListRsp blackWhiteListRsp) throws Exception {
                                if (blackWhiteListRsp != null && blackWhiteListRsp.mIsInList != null) {
                                    Logger2.debug("blackWhiteListRsp" + blackWhiteListRsp.toString());
                                    // If the map lacks subCommandId, pickMe is not written and
                                    // keeps its default; a present but null record counts as no
                                    // permission.
                                    if (blackWhiteListRsp.mIsInList.containsKey(ServiceIds.subCommandId)) {
                                        BlackWhiteListResult record = blackWhiteListRsp.mIsInList.get(ServiceIds.subCommandId);
                                        state.setPickMe(record != null && record.getBHasPermission());
                                    }
                                }
                                return VoteApi.queryAuth();
                            }
                        })
                        .subscribe(new Consumer<queryVAuthRsp>() {
                            @Override
                            public void accept(queryVAuthRsp queryVAuthRsp) throws Exception {
                                new StringBuilder().append("queryVoteAuth").append(queryVAuthRsp.iCode == 0);
                                // Vote authority means iCode == 0: iCode 0 gives true, and any
                                // other code, positive or negative, gives false.
                                state.setVoteAuth(queryVAuthRsp.iCode == 0);
                                if (callback != null) {
                                    callback.onSuccess(state);
                                }

                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Errors are reported through onSuccess with the partly filled
                                // state. For example, if the guessing query fails, the luckdraw
                                // fields and lottery response are set but guessing, pickMe and
                                // voteAuth keep their defaults.
                                Logger2.error("BeginLiveAuthority", throwable.toString());
                                if (callback != null) {
                                    callback.onSuccess(state);
                                }
                            }
                        }));

    }

    /**
     * Shorter check used when beginning a live session: the same anchor auth and lottery steps,
     * then the black/white list, with no guessing or vote query, and every response logged at info
     * level.
     */
    public void queryBeginLiveAuth(final BaseCallback<LuckdrawState> callback) {
        final LuckdrawState state = new LuckdrawState();
        addDisposable(
                LuckdrawApi.queryAnchorAuth(NLoginApi.getUserUdbId())
                        .flatMap(new Function<QueryAnchorAuthRsp, Observable<QueryLotteryEventFrontRsp>>() {
                            @Override
                            public Observable<QueryLotteryEventFrontRsp> apply(QueryAnchorAuthRsp response) throws Exception {
                                Logger2.info("BeginLiveAuthority", response.toString());
                                if (response.getIErrCode() == 0) {
                                    state.setHasLuckdrawAuth(response.bAuthorized);
                                    state.setFansLotAuth(response.bFansLotAuth);
                                    state.setSubscribeAuth(response.bSubscribeAuth);
                                }
                                return LuckdrawApi.queryLotteryEventFront(GalneNexPrefs.roomId.get().longValue());
                            }
                        })
                        .flatMap(new Function<QueryLotteryEventFrontRsp, ObservableSource<BlackWhiteListRsp>>() {
                            @Override
                            public ObservableSource<BlackWhiteListRsp> apply(QueryLotteryEventFrontRsp response) throws Exception {
                                Logger2.info("BeginLiveAuthority", response.toString());
                                if (response.getIErrCode() == 0) {
                                    state.setQueryLotteryEventFrontRsp(response);
                                }
                                // Same two ids as queryLuckdrawState, but here the subscriber
                                // reads back both entries.
                                ArrayList<Long> ids = new ArrayList<>();
                                ids.add(ServiceIds.serviceId);
                                ids.add(ServiceIds.subCommandId);
                                return LuckdrawApi.queryBlackWhiteList(ids);
                            }
                        })
                        .subscribe(new Consumer<BlackWhiteListRsp>() {
                            @Override
                            public void accept(BlackWhiteListRsp blackWhiteListRsp) throws Exception {
                                // A null list response ends the chain without calling the callback
                                // at all, unlike the error path below, which always reports the
                                // state.
                                if (blackWhiteListRsp == null) {
                                    return;
                                }
                                Logger2.info("BeginLiveAuthority", blackWhiteListRsp.toString());
                                if (blackWhiteListRsp.mIsInList != null) {
                                    // serviceId maps to weekBlackWhite and subCommandId to pickMe.
                                    // Each is written only when its key is present, so a map
                                    // holding just serviceId leaves pickMe at its default.
                                    if (blackWhiteListRsp.mIsInList.containsKey(ServiceIds.serviceId)) {
                                        BlackWhiteListResult record = blackWhiteListRsp.mIsInList.get(ServiceIds.serviceId);
                                        state.setWeekBlackWhite(record != null && record.getBHasPermission());
                                    }
                                    if (blackWhiteListRsp.mIsInList.containsKey(ServiceIds.subCommandId)) {
                                        BlackWhiteListResult record = blackWhiteListRsp.mIsInList.get(ServiceIds.subCommandId);
                                        state.setPickMe(record != null && record.getBHasPermission());
                                    }
                                }
                                if (callback != null) {
                                    callback.onSuccess(state);
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // As in queryLuckdrawState, errors still go to onSuccess with the
                                // state built so far.
                                Logger2.error("BeginLiveAuthority", throwable.toString());
                                if (callback != null) {
                                    callback.onSuccess(state);
                                }
                            }
                        }));
    }
}
