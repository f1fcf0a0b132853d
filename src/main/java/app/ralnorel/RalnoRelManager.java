/*
 * Singleton that drives one activity for the current user. It starts, ends and restarts the
 * activity through GiftCountApi, fetches its details, and receives pushed update packets from
 * Dispatcher. The shared state is ralnoRelId: start and fetch set it, and a successful end clears
 * it. Every tally refresh builds a new ItemTallyInfo whose isStart and isHide flags follow that
 * id, then hands it to all listeners. register subscribes to packets and loads the current state;
 * release cancels pending requests, drops listeners and unregisters.
 */
package app.ralnorel;

import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.dallevex.mtp.hyns.wup.WupError;
import com.dallevex.mtp.utils.FP;
import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.live.helper.OpenLiveTafErrorHelper;
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs;
import com.dallevex.nimogameassist.openlive.ralnorel.OnRalnoRelEventListener;
import com.dallevex.nimogameassist.openlive.wish.ItemTallyInfo;
import com.dallevex.nimogameassist.websocket.handler.IDistribute;
import com.dallevex.nimogameassist.websocket.handler.Result;
import com.calnorel.wup.nimobase.EndRalnoRelActivityRsp;
import com.calnorel.wup.nimobase.StartRalnoRelActivityRsp;
import com.calnorel.wup.nimobase.WebCastType;
import com.calnorel.wup.wealthseatservant.ConditionInfo;
import com.calnorel.wup.wealthseatservant.GetRalnoRelDetailInfoRsp;
import com.calnorel.wup.wealthseatservant.RalnoRelDetailInfo;
import com.calnorel.wup.wealthseatservant.RalnoRelSetting;
import com.calnorel.wup.wealthseatservant.RalnoRelUpdateNotify;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import app.dispatch.Dispatcher;
import app.giftcount.GiftCountApi;
import app.log2.Logger2;
import io.reactivex.functions.Consumer;
import errorhandling.ErrorHandler;

/**
 * Singleton that tracks one wealth seat activity: its id, the tally shown to listeners, and
 * pending requests. A non-empty ralnoRelId means an activity is running.
 */
public class RalnoRelManager implements IDistribute {
    /**
     * addListener rejects duplicates, so each listener is notified once per event.
     */
    private List<OnRalnoRelEventListener> listeners = new ArrayList<>();
    /**
     * addDisposable creates this on demand and release nulls it, so requests made after release go
     * into a new container.
     */
    private CompositeDisposable disposables;
    /**
     * This is the tally last sent to listeners. While it is null, getTallyInfo builds a default
     * one that is not started.
     */
    private ItemTallyInfo tallyInfo;
    /**
     * Starts null, and release sets it to an empty string. TextUtils.isEmpty treats both the same,
     * meaning no activity.
     */
    private String ralnoRelId = null;

    /**
     * Holder idiom: the instance is created when InstanceHolder is first loaded, which happens on
     * the first getInstance call.
     */
    public static RalnoRelManager getInstance() {
        return RalnoRelManager.InstanceHolder.instance;
    }

    /**
     * A pushed update rebuilds the tally from the message payload but leaves ralnoRelId as it is.
     * A null message or payload still sends listeners a tally whose info is null.
     */
    private void onRalnoRelUpdate(RalnoRelUpdateNotify msg) {
        if (msg != null && msg.tInfo != null) {
            refreshTally(msg.getTInfo(), true);
        } else {
            Logger2.w("RalnoRelManager", "msg == null || FP.empty(msg.tInfo)");
            refreshTally(null, true);
        }
    }

    public synchronized void addListener(OnRalnoRelEventListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * The start runs only inside the success callback of the end. If the end request fails, exce
     * receives the error and no start is attempted.
     */
    public void restartRalnoRel(final long payNum, Consumer<String> success, Consumer<Throwable> exce) {
        endRalnoRelActivity(new Consumer<Void>() {
            @Override
            public void accept(Void aVoid) throws Exception {
                startRalnoRelActivity(payNum, success, exce);
            }
        }, exce);
    }

    @Override
    public void handlerPacket(long uri, Object notice, Result result) {

        Logger2.i("RalnoRelManager", "handlerPacket() called with: uri = [" + uri + "], notice = [" + notice + "], result = [" + result + "]");
        // Only uri 11700 carrying a RalnoRelUpdateNotify is acted on. Other packets are only
        // logged.
        if (uri == 11700L && notice instanceof RalnoRelUpdateNotify) {
            onRalnoRelUpdate((RalnoRelUpdateNotify) notice);
        }
    }

    /**
     * Returns priority 0 for every flag.
     */
    @Override
    public int priority(String flag) {
        return 0;
    }

    /**
     * Disposing first cancels pending requests, so their callbacks cannot set the id or tally
     * again after release.
     */
    public void release() {
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
        tallyInfo = null;
        listeners.clear();
        ralnoRelId = "";
        Dispatcher.unregister(this);
    }

    /**
     * 关闭贵人厅
     */
    public void endRalnoRelActivity(final Consumer<Void> success, final Consumer<Throwable> exce) {
        Logger2.i("GiftCountManager ->", "endRalnoRelActivity mRalnoRelId---->" + ralnoRelId);
        // With no id there is nothing to end, and neither success nor exce is called.
        if (TextUtils.isEmpty(ralnoRelId)) {
            return;
        }

        addDisposable(GiftCountApi.endRalnoRelActivity(ralnoRelId).subscribe(new Consumer<EndRalnoRelActivityRsp>() {
            @Override
            public void accept(EndRalnoRelActivityRsp rspp) throws Exception {
                Logger2.i("RalnoRelManager", "endRalnoRelActivity suc:");
                // The id is cleared before refreshTally, so the tally sent to listeners is marked
                // not started and hidden. tallyInfo is then nulled, so later getTallyInfo calls
                // return a fresh default.
                ralnoRelId = null;
                refreshTally(null, false);
                tallyInfo = null;
                success.accept(null);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Logger2.e("RalnoRelManager", throwable);
                OpenLiveTafErrorHelper.handleError(true, throwable, new OpenLiveTafErrorHelper.ITafErrorHandleCallback() {
                    @Override
                    public void onError(WupError throwable, boolean isWupBusinessError, int code, String msg) {
                        if (isWupBusinessError) {
                            // Business error 3100 gets a centred custom toast, and other business
                            // codes go to ErrorHandler.showTafTips. Non-business errors show
                            // nothing here, but exce is still called.
                            if (code == 3100) {
                                ToastUtil2.showCustomAt(2131493063, R.id.tv_content, App.getResources().getString(2131824322), Toast.LENGTH_SHORT, Gravity.CENTER, 0, 0);
                            } else {
                                ErrorHandler.showTafTips(code, msg);
                            }
                        }
                    }
                });
                // exce is optional here and in startRalnoRelActivity.
                if (exce != null) {
                    exce.accept(throwable);
                }
            }
        }));
    }

    /**
     * 获取限量数据，有TallyInfo的类型
     */
    public ItemTallyInfo getTallyInfo(int type) {
        // Returns the stored tally when there is one. Otherwise it returns a new tally of the
        // given type with isStart false, which is not stored.
        if (tallyInfo != null) {
            return tallyInfo;
        }
        ItemTallyInfo info = new ItemTallyInfo(type);
        info.isStart = false;
        return info;
    }

    public void register() {
        // The id is cleared before fetching, so only the fetched detail marks a running activity
        // as started.
        ralnoRelId = null;
        Dispatcher.register(RalnoRelUpdateNotify.class, this);
        // The fetched detail sets the id and tally and reports load success to listeners; a
        // failure reports false.
        refreshDetail();
    }

    /**
     * The container is created on the first request, so every request made before release can be
     * cancelled together.
     */
    private void addDisposable(Disposable dis) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(dis);
    }

    private void fetchRalnoRelDetail() {
        addDisposable(GiftCountApi.getRalnoRelDetailInfo().subscribe(new Consumer<GetRalnoRelDetailInfoRsp>() {
            @Override
            public void accept(GetRalnoRelDetailInfoRsp record) throws Exception {
                Logger2.i("GiftCountManager ->", "GetRalnoRelDetailInfoRsp record---->");
                // Load success is reported for any response, even a null record. On failure only
                // false is reported, and the id and tally keep their values.
                notifyLoadState(true);
                if (record != null) {
                    Logger2.i("RalnoRelManager", "getAllItemTally ");

                    RalnoRelDetailInfo info = record.getTInfo();
                    // A response without info clears the id, so the refreshed tally is marked not
                    // started.
                    ralnoRelId = info != null ? info.sRalnoRelId : null;
                    refreshTally(info, false);
                } else {
                    refreshTally(null, false);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Logger2.e("RalnoRelManager", throwable);
                notifyLoadState(false);
            }
        }));
    }

    /**
     * Public entry point for callers that want the current server state re-read without
     * registering again.
     */
    public void refreshDetail() {
        fetchRalnoRelDetail();
    }

    private void refreshTally(RalnoRelDetailInfo tInfo, boolean isNotify) {
        // Nulling tallyInfo first makes getTallyInfo build a new ItemTallyInfo of type 4 instead
        // of returning the old one, so each refresh notifies with a new object. Its start and hide
        // flags always follow ralnoRelId.
        tallyInfo = null;
        tallyInfo = getTallyInfo(4);
        tallyInfo.isStart = !TextUtils.isEmpty(ralnoRelId);
        tallyInfo.isHide = TextUtils.isEmpty(ralnoRelId);
        tallyInfo.info = tInfo;
        if (tInfo == null) {
            notifyTallyChanged();
            return;
        }
        notifyTallyChanged();
    }

    /**
     * Tells every listener whether the latest detail fetch succeeded.
     */
    private void notifyLoadState(boolean isSuc) {
        if (!FP.empty(listeners)) {
            for (OnRalnoRelEventListener listener : listeners) {
                listener.onSeatEnabledChanged(isSuc);
            }
        }
    }

    /**
     * Every listener receives the same tallyInfo object, so a change one listener makes to it is
     * seen by the others.
     */
    private void notifyTallyChanged() {
        if (!FP.empty(listeners)) {
            for (OnRalnoRelEventListener listener : listeners) {
                listener.onTallyUpdated(tallyInfo);
            }
        }
    }

    public synchronized void removeListener(OnRalnoRelEventListener listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    /**
     * 开启贵人厅
     */
    public void startRalnoRelActivity(final long payNum, final Consumer<String> success, final Consumer<Throwable> exce) {
        Logger2.i("RalnoRelManager", "startRalnoRelActivity ---->" + payNum);
        // A negative amount returns without a request or any callback; zero is sent as is.
        if (payNum < 0) {
            return;
        }

        // Only payNum varies between calls; every other field of the request is a fixed value.
        ConditionInfo conditionInfo = new ConditionInfo();
        conditionInfo.iPayType = 1002;
        conditionInfo.lPayNum = payNum;
        RalnoRelSetting ralnoRelSetting = new RalnoRelSetting();
        ralnoRelSetting.iRalnoRelType = WebCastType.APP.getValue();
        ralnoRelSetting.iCreateType = 1;
        ralnoRelSetting.sTitle = "";
        ralnoRelSetting.tConditionInfo = conditionInfo;
        ralnoRelSetting.iSeatNum = 1;
        ralnoRelSetting.iDuration = 0;

        addDisposable(GiftCountApi.startRalnoRelActivity(ralnoRelSetting).subscribe(new Consumer<StartRalnoRelActivityRsp>() {
            @Override
            public void accept(StartRalnoRelActivityRsp rsp) throws Exception {
                Logger2.i("RalnoRelManager", "startRalnoRelActivity suc:");
                // The start response supplies only the id. A local detail is therefore built from
                // the current user id, the stored room id and payNum, and serves as the tally
                // until a fetch or a push replaces it.
                if (rsp != null) {
                    ralnoRelId = rsp.sRalnoRelId;

                    Logger2.i("RalnoRelManager", "startRalnoRelActivity suc:");

                    RalnoRelDetailInfo info = new RalnoRelDetailInfo();
                    info.sRalnoRelId = ralnoRelId;
                    info.lAnchorUid = TAFUserInfoApi.getUserId().lUid;
                    info.lRoomId = GalneNexPrefs.roomId.get().longValue();

                    RalnoRelSetting ralnoRelSetting = new RalnoRelSetting();
                    ConditionInfo conditionInfo = new ConditionInfo();
                    conditionInfo.lPayNum = payNum;
                    ralnoRelSetting.tConditionInfo = conditionInfo;
                    info.tSettingInfo = ralnoRelSetting;

                    refreshTally(info, false);
                } else {
                    refreshTally(null, false);
                }
                // success receives the new id. When rsp is null, ralnoRelId was not changed, so
                // success receives whatever id was held before.
                success.accept(ralnoRelId);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Logger2.e("RalnoRelManager", throwable);
                OpenLiveTafErrorHelper.handleError(true, throwable, new OpenLiveTafErrorHelper.ITafErrorHandleCallback() {
                    @Override
                    public void onError(WupError throwable, boolean isWupBusinessError, int code, String msg) {
                        // Unlike the end request, there is no special case for 3100; every
                        // business error goes to showTafTips.
                        if (isWupBusinessError) {
                            ErrorHandler.showTafTips(code, msg);
                        }
                    }
                });
                if (exce != null) {
                    exce.accept(throwable);
                }
            }
        }));
    }

    /**
     * Loaded only on the first getInstance call, so the manager is built lazily without locking.
     */
    private static class InstanceHolder {
        private static final RalnoRelManager instance = new RalnoRelManager();
    }
}
