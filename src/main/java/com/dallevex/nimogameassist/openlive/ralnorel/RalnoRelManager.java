/*
 * Keeps one activity id at a time and the ItemTallyInfo derived from it, and broadcasts both to
 * registered listeners. init registers for RalnoRelUpdateNotify pushes through HandlerMessage and
 * fetches the current detail. Fetches, pushes and start/end requests all end in
 * checkGiftCountInfoChange, which rebuilds the tally from mRalnoRelId and the latest detail and
 * hands it to every listener. changeRalnoRel chains an end request into a start request. destroy
 * cancels pending requests, drops listeners and unregisters from HandlerMessage; init registers
 * again.
 */
package com.dallevex.nimogameassist.openlive.ralnorel;

import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.dallevex.mtp.hyns.wup.WupError;
import com.dallevex.mtp.logwrapper.KLog;
import com.dallevex.mtp.utils.FP;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.http.exception.ThrowbleTipsToast;
import com.dallevex.nimogameassist.core.util.ToastHelper;
import com.dallevex.nimogameassist.live.giftcountsticker.GiftCountApi;
import com.dallevex.nimogameassist.live.helper.OpenLiveTafErrorHelper;
import com.dallevex.nimogameassist.live.galnenex.Properties;
import com.dallevex.nimogameassist.openlive.wish.ItemTallyInfo;
import com.dallevex.nimogameassist.websocket.handler.HandlerMessage;
import com.dallevex.nimogameassist.websocket.handler.IDistribute;
import com.dallevex.nimogameassist.websocket.handler.Result;
import com.calnorel.wup.nimobase.ERalnoRelCreateType;
import com.calnorel.wup.nimobase.EndRalnoRelActivityRsp;
import com.calnorel.wup.nimobase.StartRalnoRelActivityRsp;
import com.calnorel.wup.wealthseatservant.ConditionInfo;
import com.calnorel.wup.wealthseatservant.GetRalnoRelDetailInfoRsp;
import com.calnorel.wup.wealthseatservant.RalnoRelDetailInfo;
import com.calnorel.wup.wealthseatservant.RalnoRelSetting;
import com.calnorel.wup.wealthseatservant.RalnoRelUpdateNotify;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class RalnoRelManager implements IDistribute {
    public static final String TAG = "RalnoRelManager";

    /**
     * Error code for which a failed end request shows the sensitive-word toast instead of the
     * generic server-error tip.
     */
    private static final int SENSITIVE_CODE = 3100;

    private static final String PREFS_WEALTH_SEAT_DATA = "prefs_wealth_seat_data";

    private static final String KEY_WEALTH_SEAT_START_AMOUNT = "key_wealth_seat_start_amount";


    /**
     * Holds every request subscription so destroy can cancel them. It is created lazily in
     * addDisposable and nulled by destroy, so a later request starts a new one.
     */
    private CompositeDisposable mCompositeDisposable;

    /**
     * Last built tally, shared by reference with listeners; checkGiftCountInfoChange replaces it
     * with a new object on each update.
     */
    private ItemTallyInfo mItemTallyInfo;
    private List<OnRalnoRelEventListener> mListeners = new ArrayList<>();
    /**
     * Id of the running activity. Null and empty both mean none, because every check uses
     * TextUtils.isEmpty.
     */
    private String mRalnoRelId = null;

    /**
     * Holder idiom: the instance is created when getInstance first loads this class, and class
     * initialisation makes that creation happen once, even across threads.
     */
    private static class InstanceHolder {
        private static final RalnoRelManager sInstance = new RalnoRelManager();
    }

    public static RalnoRelManager getInstance() {
        return InstanceHolder.sInstance;
    }

    private void addDisposable(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    public void init() {
        // Clears any id left from an earlier session so nothing acts on it before the fetch below
        // replaces it.
        mRalnoRelId = null;
        HandlerMessage.register(RalnoRelUpdateNotify.class, this);
        onGetItemTallyInfo();
    }

    @Override
    public void handlerPacket(long eventUri, Object eventData, Result result) {
        KLog.debug(TAG, "handlerPacket() called with: uri = [" + eventUri + "], notice = [" + eventData + "], result = [" + result + "]");
        // Only this uri paired with a RalnoRelUpdateNotify payload is handled; anything else is
        // ignored.
        if (eventUri == 11700 && eventData instanceof RalnoRelUpdateNotify) {
            onItemTallyNotify((RalnoRelUpdateNotify) eventData);
        }
    }

    private void onItemTallyNotify(RalnoRelUpdateNotify msg) {
        // Pushes never change mRalnoRelId, so isStart and isHide keep reflecting the id from the
        // last fetch, start or end. A missing payload still notifies listeners, with null info.
        if (msg != null&& msg.tInfo != null) {
            checkGiftCountInfoChange(msg.getTInfo(), true);
        } else {
            KLog.error(TAG, "msg == null || FP.empty(msg.tInfo)");
            checkGiftCountInfoChange(null, true);
        }
    }

    public void onGetItemTallyInfo() {
        getAllItemTally();
    }

    /**
     * 金财富信息
     */
    private void getAllItemTally() {
        addDisposable(GiftCountApi.getRalnoRelDetailInfo()
                .subscribe(new Consumer<GetRalnoRelDetailInfoRsp>() {
                    @Override
                    public void accept(GetRalnoRelDetailInfoRsp getRalnoRelDetailInfoRsp) throws Exception {
                        KLog.debug("GiftCountManager ->", "GetRalnoRelDetailInfoRsp record---->");
                        // Listeners hear that the fetch succeeded before they get the rebuilt
                        // tally. On failure they only get onSeatEnabledChanged(false), and the
                        // tally is left as it was.
                        doGetAllItemTally(true);
                        //金财富信息
                        if (getRalnoRelDetailInfoRsp != null) {
                            KLog.debug(TAG, "getAllItemTally ");
                            RalnoRelDetailInfo detailInfo = getRalnoRelDetailInfoRsp.getTInfo();
                            // The server's detail is the source of the id; a missing detail clears
                            // it, so the tally built next reports not started and hidden.
                            mRalnoRelId = detailInfo != null ? detailInfo.sRalnoRelId : null;
                            checkGiftCountInfoChange(detailInfo, false);
                        } else {
                            checkGiftCountInfoChange(null, false);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        KLog.error(TAG, throwable);
                        doGetAllItemTally(false);
                    }
                }));
    }


    /**
     * endwealthSeat
     */
    public void endRalnoRelActivity(Consumer<Void> onSuccess, Consumer<Throwable> onError) {
        KLog.debug("GiftCountManager ->", "endRalnoRelActivity mRalnoRelId---->" + mRalnoRelId);
        // With no active id this returns without calling either callback. changeRalnoRel
        // therefore starts nothing unless an activity is already running.
        if (TextUtils.isEmpty(mRalnoRelId)) {
            return;
        }
        addDisposable(GiftCountApi.endRalnoRelActivity(mRalnoRelId)
                .subscribe(new Consumer<EndRalnoRelActivityRsp>() {
                    @Override
                    public void accept(EndRalnoRelActivityRsp endRalnoRelActivityRsp) throws Exception {
                        KLog.debug(TAG, "endRalnoRelActivity suc:");
                        // The id is cleared before the rebuild so the new tally reports not
                        // started and hidden. mItemTallyInfo is then dropped, so getItemTallyInfo
                        // hands out an unstored default until the next update.
                        mRalnoRelId = null;
                        checkGiftCountInfoChange(null, false);
                        mItemTallyInfo = null;
                        // onSuccess has no null check and must be supplied; onError may be null.
                        onSuccess.accept(null);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        KLog.error(TAG, throwable);
                        OpenLiveTafErrorHelper.handleError(true, throwable, new OpenLiveTafErrorHelper.ITafErrorHandleCallback() {
                            @Override
                            public void onError(WupError error, boolean isWup, int code, String desc) {
                                // Only server (WUP) errors raise a toast here; other failures are
                                // just logged and passed to onError.
                                if (isWup) {
                                    //敏感词
                                    if (code == SENSITIVE_CODE) {
                                        ToastHelper.customShow(R.layout.br_channel_mode_toast_layout, R.id.tv_content, App.getResources().getString(R.string.br_wish_promise_sensitive_word), Toast.LENGTH_SHORT, Gravity.CENTER, 0, 0);
                                    } else {
                                        ThrowbleTipsToast.showTafTipsAndCheckLogout(code, desc);
                                    }
                                }
                            }
                        });
                        if (onError != null) {
                            onError.accept(throwable);
                        }
                    }
                }));
    }

    /**
     * 改变金额
     */
    public void changeRalnoRel(long setAmount, final Consumer<String> onSuccess, Consumer<Throwable> onError) {
        // The start request is sent only from the end request's success callback, so a failed end
        // reaches onError with its own error and no start follows.
        endRalnoRelActivity(new Consumer<Void>() {
            @Override
            public void accept(Void aVoid) throws Exception {
                startRalnoRelActivity(setAmount, onSuccess, onError);
            }
        }, onError);
    }


    /**
     * startAmont
     */
    public void startRalnoRelActivity(long amont, Consumer<String> onSuccess, Consumer<Throwable> onError) {
        KLog.debug(TAG, "startRalnoRelActivity ---->" + amont);
        // Negative amounts return without any callback; zero is accepted.
        if (amont < 0) {
            return;
        }
        // Each request asks for one seat, duration 0 and create type 1, with the amount as the pay
        // condition.
        ConditionInfo conditionInfo = new ConditionInfo();
        conditionInfo.iPayType = 1002;
        conditionInfo.lPayNum = amont;
        RalnoRelSetting wealthInfo = new RalnoRelSetting();
        wealthInfo.iRalnoRelType = ERalnoRelCreateType.EWCApp.value();
        wealthInfo.iCreateType = 1;
        wealthInfo.sTitle = "";
        wealthInfo.tConditionInfo = conditionInfo;
        wealthInfo.iSeatNum = 1;
        wealthInfo.iDuration = 0;
        addDisposable(GiftCountApi.startRalnoRelActivity(wealthInfo)
                .subscribe(new Consumer<StartRalnoRelActivityRsp>() {
                    @Override
                    public void accept(StartRalnoRelActivityRsp startRalnoRelActivityRsp) throws Exception {
                        KLog.debug(TAG, "startRalnoRelActivity suc:");
                        if (startRalnoRelActivityRsp != null) {
                            mRalnoRelId = startRalnoRelActivityRsp.sRalnoRelId;
                            KLog.debug(TAG, "startRalnoRelActivity suc:");
                            // Listeners get a locally assembled detail holding the new id, anchor
                            // uid, room id and amount, without a refetch. Example: amount 500 with
                            // a non-empty returned id yields a tally with isStart true and
                            // info.tSettingInfo.tConditionInfo.lPayNum 500.
                            RalnoRelDetailInfo detailInfo = new RalnoRelDetailInfo();
                            detailInfo.sRalnoRelId = mRalnoRelId;
                            detailInfo.lAnchorUid = TAFUserInfoApi.getUserId().lUid;
                            detailInfo.lRoomId = Properties.roomId.get();
                            RalnoRelSetting ralnoRelSetting = new RalnoRelSetting();
                            ConditionInfo condition = new ConditionInfo();
                            condition.lPayNum = amont;
                            ralnoRelSetting.tConditionInfo = condition;
                            detailInfo.tSettingInfo = ralnoRelSetting;

                            checkGiftCountInfoChange(detailInfo,false);
                        } else {
                            checkGiftCountInfoChange(null, false);
                        }
                        // On a null response the id is unchanged, so onSuccess receives whatever
                        // id was already active, possibly null.
                        onSuccess.accept(mRalnoRelId);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        KLog.error(TAG, throwable);
                        OpenLiveTafErrorHelper.handleError(true, throwable, new OpenLiveTafErrorHelper.ITafErrorHandleCallback() {
                            @Override
                            public void onError(WupError error, boolean isWup, int code, String desc) {
                                if (isWup) {
                                    ThrowbleTipsToast.showTafTipsAndCheckLogout(code, desc);
                                }
                            }
                        });
                        if (onError != null) {
                            onError.accept(throwable);
                        }
                    }
                }));
    }

    /**
     * check金财富 change
     */
    private void checkGiftCountInfoChange(RalnoRelDetailInfo info, boolean isNotify) {
        // Clearing the field first forces getItemTallyInfo to build a new ItemTallyInfo of type 4,
        // so listeners holding the previous object never see it change.
        mItemTallyInfo = null;
        mItemTallyInfo = getItemTallyInfo(4);

        // isStart and isHide are always opposite and depend only on mRalnoRelId, not on info.
        mItemTallyInfo.isStart = !TextUtils.isEmpty(mRalnoRelId);
        mItemTallyInfo.isHide = TextUtils.isEmpty(mRalnoRelId);
        mItemTallyInfo.info = info;

        if (info == null) {
            doItemTallyInfoChanged();
            return;
        }
        doItemTallyInfoChanged();
    }

    public synchronized void addItemTallyEventListener(OnRalnoRelEventListener listener) {
        // Null and duplicate listeners are ignored.
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public synchronized void removeItemTallyEventListener(OnRalnoRelEventListener listener) {
        if (listener != null) {
            mListeners.remove(listener);
        }
    }

    private void doItemTallyInfoChanged() {
        // Every listener receives the same mItemTallyInfo instance.
        if (!FP.empty(mListeners)) {
            for (OnRalnoRelEventListener listener : mListeners) {
                listener.onTallyUpdated(mItemTallyInfo);
            }
        }
    }

    private void doGetAllItemTally(boolean isSuccess) {
        if (!FP.empty(mListeners)) {
            for (OnRalnoRelEventListener listener : mListeners) {
                listener.onSeatEnabledChanged(isSuccess);
            }
        }
    }

    public void destroy() {
        if (mCompositeDisposable != null) {
            // Disposing stops pending request callbacks from running after teardown.
            mCompositeDisposable.dispose();
            mCompositeDisposable = null;
        }

        mItemTallyInfo = null;
        mListeners.clear();
        // An empty id counts as no activity, the same as null.
        mRalnoRelId = "";

        HandlerMessage.unrgister(this);
    }

    public ItemTallyInfo getItemTallyInfo(int tallyType) {
        // The cached tally is returned whatever tallyType is asked for. A new one is only a
        // default that is not stored in the field.
        if (mItemTallyInfo != null) {
            return mItemTallyInfo;
        }
        ItemTallyInfo itemTallyInfo = new ItemTallyInfo(tallyType);
        itemTallyInfo.isStart = false;
        return itemTallyInfo;
    }

    @Override
    public int priority(String uri) {
        // Reports the same priority, 0, for every uri.
        return 0;
    }
}
