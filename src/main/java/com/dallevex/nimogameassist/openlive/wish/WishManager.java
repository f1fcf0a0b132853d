/*
 * Keeps a single shared list of item tally ("wish") records in step with the server and passes
 * each change to registered listeners. init registers this object for two pushed message types and
 * then fetches the full list. Both the fetch reply and each pushed ItemTallyMessage go through
 * checkGiftCountInfoChange, which rebuilds mItemTallyInfos and mEndWishInfos and notifies
 * listeners. After a successful fetch, ended records are re-added through publish when a public
 * user setting reads "1"; otherwise a toast is shown. Per-mode shared preferences hold goal
 * amounts, start amounts and promise tab indices. Every RxJava subscription goes into one
 * CompositeDisposable, which destroy disposes before it clears state and unregisters.
 */
package com.dallevex.nimogameassist.openlive.wish;

import android.view.Gravity;
import android.widget.Toast;

import com.apkfuns.logutils.LogUtils;
import com.dallevex.mtp.hyns.wup.WupError;
import com.dallevex.mtp.logwrapper.KLog;
import com.dallevex.mtp.utils.FP;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.http.exception.ThrowbleTipsToast;
import com.dallevex.nimogameassist.core.sp.SharedPreferenceManager;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.ToastHelper;
import com.dallevex.nimogameassist.live.giftcountsticker.GiftCountApi;
import com.dallevex.nimogameassist.live.helper.OpenLiveTafErrorHelper;
import com.dallevex.nimogameassist.websocket.handler.HandlerMessage;
import com.dallevex.nimogameassist.websocket.handler.IDistribute;
import com.dallevex.nimogameassist.websocket.handler.Result;
import com.calnorel.wup.itemtallybase.ItemTallyInfoNotify;
import com.calnorel.wup.itemtallybase.ItemTallyMessage;
import com.calnorel.wup.itemtallybase.ItemTallyRecord;
import com.calnorel.wup.itemtallybase.ItemTallyRsp;
import com.calnorel.wup.usersettingbase.GetUserSettingRsp;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class WishManager implements IDistribute {


    /**
     * The JVM creates sInstance the first time getInstance touches this holder class, so creation
     * is lazy and happens once under class-initialisation rules.
     */
    private static class InstanceHolder {
        private static final WishManager sInstance = new WishManager();
    }

    public static final String KEY_WISH_TXT = "key_wish_txt";
    public static final String KEY_WISH_GUIDE_DIALOG = "key_wish_guide_dialog";
    public static final int WISH_FOLLOWER_ITEMID = -1;
    //最多4个愿望
    public static final int WISH_SIZE = 4;
    public static final String TAG = "WishManager";
    private static final String KEY_FOLLOWER_WISH_GOAL_AMOUNT = "key_follower_wish_goal_amount";
    private static final String KEY_DIAMOND_WISH_GOAL_AMOUNT = "key_diamond_wish_goal_amount";
    private static final String KEY_FOLLOWER_WISH_START_AMOUNT = "key_follower_wish_start_amount";
    private static final String KEY_DIAMOND_WISH_START_AMOUNT = "key_diamond_wish_start_amount";
    private static final String KEY_FOLLOWER_WISH_PROMISE_TXT = "key_follower_wish_promise_txt";
    private static final String KEY_FOLLOWER_WISH_PROMISE_TAB_TXT = "key_follower_wish_promise_tab_txt";
    private static final String KEY_DIAMOND_WISH_IS_HIDE = "key_diamond_wish_is_hide";
    private static final String KEY_FOLLOWER_WISH_IS_HIDE = "key_follower_wish_is_hide";
    private static final String KEY_DIAMOND_WISH_PROMISE_TXT = "key_diamond_wish_promise_txt";
    private static final String KEY_DIAMOND_WISH_PROMISE_TAB_TXT = "key_diamond_wish_promise_tab_txt";
    private static final String PREFS_FOLLOWER_WISH_DATA = "prefs_follower_wish_data";
    private static final String PREFS_DIAMOND_WISH_DATA = "prefs_diamond_wish_data";
    /**
     * When addItemTally fails with this business code, a sensitive-promise toast is shown instead
     * of the generic error tip.
     */
    private static final int SENSITIVE_CODE = 3100;
    /**
     * add rejects null and duplicate listeners. Each listener gets both the fetch outcome and
     * every rebuilt list.
     */
    private List<OnItemTallyEventListener> mListeners = new ArrayList<>();
    /**
     * Cleared and refilled on every checkGiftCountInfoChange. Listeners receive this same list
     * object, not a copy, so a reference they keep changes on the next rebuild.
     */
    private List<ItemTallyInfo> mItemTallyInfos = new ArrayList<>(WISH_SIZE);
    /**
     * Raw records with iIsEnd == 1 from the last rebuild. getUserSettingPublic re-adds them
     * through publish, which resets their fields in place.
     */
    private List<ItemTallyRecord> mEndWishInfos = new ArrayList<>(WISH_SIZE);
    /**
     * Created on demand by addDisposable and set to null by destroy, so a request made after
     * destroy starts a fresh container.
     */
    private CompositeDisposable mCompositeDisposable;
    private boolean mWishFinished = false;

    @Override
    public int priority(String classFullName) {
        return 0;
    }

    public static WishManager getInstance() {
        return WishManager.InstanceHolder.sInstance;
    }

    @Override
    public void handlerPacket(long uri, Object object, Result result) {
        // Dispatch needs both the uri and the payload type. uri 10604 with an ItemTallyMessage
        // replaces the whole local list. uri 10602 with an ItemTallyInfoNotify never touches the
        // list.
        if (uri == 10604 && object instanceof ItemTallyMessage) {
            onItemTallyNotify((ItemTallyMessage) object);
        } else if (uri == 10602 && object instanceof ItemTallyInfoNotify) {
            ItemTallyInfoNotify notify = (ItemTallyInfoNotify) object;
            // Only an ended single record (iIsEnd == 1) is forwarded on the event bus as a
            // WishResultEvent; any other notify is dropped.
            if (notify != null && notify.tRecord != null && notify.tRecord.iIsEnd == 1) {
                EventBusUtil.post(new EBMessage.WishResultEvent(notify));
            }
        }
    }

    private void addDisposable(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /**
     * Registration comes before the first fetch, so pushes that arrive while the fetch is pending
     * are still handled. After destroy, init must be called again to resume.
     */
    public void init() {
        HandlerMessage.register(ItemTallyMessage.class, this);
        HandlerMessage.register(ItemTallyInfoNotify.class, this);
        onGetItemTallyInfo();
    }


    private void onItemTallyNotify(ItemTallyMessage msg) {
        KLog.debug(TAG, "onItemTallyNotify " + msg.toString());
        // A missing or empty vRecord is treated as "no wishes": the lists are cleared and
        // listeners get an empty list instead of keeping stale entries.
        if (msg == null || FP.empty(msg.vRecord)) {
            KLog.error(TAG, "msg == null || FP.empty(msg.vRecord)");
            checkGiftCountInfoChange(null, true);
        } else {
            checkGiftCountInfoChange(msg.vRecord, true);
        }
    }

    public void onGetItemTallyInfo() {
        getAllItemTally();
    }

    private void getAllItemTally() {
        // The query sends one template record whose only set field is iMode 3.
        ArrayList<ItemTallyRecord> records = new ArrayList<>(1);
        ItemTallyRecord record = new ItemTallyRecord();
        record.iMode = 3;
        records.add(record);
        Disposable itemTallyDisposable = GiftCountApi.getAllItemTally(records)
                .subscribe(new Consumer<ItemTallyRsp>() {
                    @Override
                    public void accept(ItemTallyRsp itemTallyRsp) throws Exception {
                        // Listeners hear that the fetch succeeded before the list is rebuilt, so
                        // onGetAllItemTally(true) arrives ahead of onItemTallyInfoChanged.
                        doGetAllItemTally(true);
                        if (itemTallyRsp != null && itemTallyRsp.vRecord != null && itemTallyRsp.vRecord.size() > 0) {
                            KLog.debug(TAG, "getAllItemTally " + itemTallyRsp.toString());

                            checkGiftCountInfoChange(itemTallyRsp.vRecord, false);
                        } else if (itemTallyRsp == null || itemTallyRsp.vRecord == null || itemTallyRsp.vRecord.size() == 0) {
                            checkGiftCountInfoChange(null, false);
                        }

                        // Runs after the rebuild so that mEndWishInfos reflects this reply. On a
                        // fetch error, control stops at doGetAllItemTally(false) and nothing is
                        // re-added.
                        getUserSettingPublic();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        KLog.error(TAG, throwable);
                        doGetAllItemTally(false);
                    }
                });

        addDisposable(itemTallyDisposable);
    }

    private void getUserSettingPublic() {
        // With no ended records, the settings request is skipped entirely.
        if (mEndWishInfos.size() <= 0)
            return;
        Disposable getUserSettingPublicDisposable = GiftCountApi.getUserSettingPublic()
                .subscribe(new Consumer<GetUserSettingRsp>() {
                    @Override
                    public void accept(GetUserSettingRsp getUserSettingRsp) throws Exception {
                        // With no setting items, neither a re-add nor a toast happens.
                        if (getUserSettingRsp.vItems == null || getUserSettingRsp.vItems.size() == 0)
                            return;
                        // Only the first item's sValue is checked. "1" re-adds every ended record
                        // with a success callback that does nothing and no failure callback. Any
                        // other value, including null, shows the br_wishlist_57 toast.
                        if ("1".equals(getUserSettingRsp.vItems.get(0).sValue)) {
                            publish(mEndWishInfos, new Consumer<ItemTallyRsp>() {
                                @Override
                                public void accept(ItemTallyRsp rsp) throws Exception {
                                }
                            }, null);
                        } else {
                            ToastHelper.showLong(R.string.br_wishlist_57);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        KLog.error(TAG, throwable);
                    }
                });

        addDisposable(getUserSettingPublicDisposable);
    }

    /**
     * Wraps the single record in a one-element ArrayList so the list overload's cast succeeds.
     */
    public void publish(ItemTallyRecord itemTallyRecord, final Consumer<ItemTallyRsp> onSuccess, final Consumer<Void> failed) {
        List<ItemTallyRecord> records = new ArrayList<>();
        records.add(itemTallyRecord);

        publish(records, onSuccess, failed);
    }

    public void publish(List<ItemTallyRecord> itemTallyRecords, final Consumer<ItemTallyRsp> onSuccess, final Consumer<Void> failed) {
        // Null or empty input returns without a request, and neither callback is invoked.
        if (itemTallyRecords == null || itemTallyRecords.size() < 1) {
            return;
        }
        //添加的时候相关信息直接赋空
        for (int i = 0; i < itemTallyRecords.size(); i++) {
            // The reset changes the caller's own record objects. For example, records from
            // mEndWishInfos lose iIsEnd == 1 and their timestamps here.
            ItemTallyRecord itemTallyRecord = itemTallyRecords.get(i);
            itemTallyRecord.lAddTimestamp = 0L;
            itemTallyRecord.lFinishTimestamp = 0L;
            itemTallyRecord.iIsEnd = 0;
            itemTallyRecord.vContributerInfo = null;
            itemTallyRecord.vFollowerInfo = null;
            itemTallyRecord.iLeftTime = 0;
        }

        // The caller must pass an ArrayList. Any other List implementation throws
        // ClassCastException at this cast, after its fields have already been reset.
        ArrayList<ItemTallyRecord> recordList = (ArrayList<ItemTallyRecord>) itemTallyRecords;
        Disposable addItemTallyDisposable = GiftCountApi.addItemTally(recordList)
                .subscribe(new Consumer<ItemTallyRsp>() {
                    @Override
                    public void accept(ItemTallyRsp itemTallyRsp) throws Exception {
                        KLog.debug(TAG, "addItemTally suc");
                        if (onSuccess != null) {
                            onSuccess.accept(itemTallyRsp);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        KLog.error(TAG, throwable);
                        // Codes are shown only when the helper reports isDefaultExceptionHandle.
                        // Within that case, code 3100 shows a centred custom sensitive-word toast
                        // and every other code goes to ThrowbleTipsToast.
                        OpenLiveTafErrorHelper.handleError(true, throwable, new OpenLiveTafErrorHelper.ITafErrorHandleCallback() {
                            @Override
                            public void onErrorCode(WupError wupError, boolean isDefaultExceptionHandle, int realBizCode, String message) {
                                if (isDefaultExceptionHandle) {
                                    if (realBizCode == SENSITIVE_CODE) {
                                        ToastHelper.customShow(R.layout.br_channel_mode_toast_layout, com.dallevex.nimo.imnimoimpl.R.id.tv_content, App.getResources().getString(R.string.br_wish_promise_sensitive_word), Toast.LENGTH_SHORT, Gravity.CENTER, 0, 0);

                                    } else {
                                        ThrowbleTipsToast.showTafTipsAndCheckLogout(realBizCode, message);
                                    }
                                }
                            }
                        });
                        // Runs after the error helper on every failure, whatever branch the helper
                        // took. The argument is null because the consumer type is Void.
                        if (failed != null) {
                            failed.accept(null);
                        }
                    }
                });

        addDisposable(addItemTallyDisposable);
    }

    /**
     * Copies only the identifying and count fields into a new record. Timestamps, end flag,
     * contributor data and left time are not set.
     */
    public void deleteItemTally(ItemTallyInfo itemTallyInfo) {
        ArrayList<ItemTallyRecord> itemTallyRecords = new ArrayList<>();
        ItemTallyRecord record = new ItemTallyRecord();
        record.iItemID = itemTallyInfo.itemId;
        record.iItemCount = itemTallyInfo.itemCount;
        record.iItemTargetCount = itemTallyInfo.targetCount;
        record.sTitle = itemTallyInfo.title;
        record.iMode = itemTallyInfo.mode;
        record.iHide = itemTallyInfo.isHide ? 1 : 0;
        record.sPromise = itemTallyInfo.sPromise;
        record.iItemInitialCount = itemTallyInfo.iItemInitialCount;
        itemTallyRecords.add(record);
        KLog.debug(TAG, "deleteItemTally record---->" + record.toString());
        if (itemTallyRecords.size() < 1) {
            return;
        }
        // Success only logs. Neither local list is changed by this call.
        Disposable delItemTallyDisposable = GiftCountApi.delItemTally(itemTallyRecords)
                .subscribe(new Consumer<ItemTallyRsp>() {
                    @Override
                    public void accept(ItemTallyRsp itemTallyRsp) throws Exception {
                        KLog.debug(TAG, "deleteItemTally suc");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        KLog.error(TAG, throwable);
                        OpenLiveTafErrorHelper.handleError(true, throwable, new OpenLiveTafErrorHelper.ITafErrorHandleCallback() {
                            @Override
                            public void onErrorCode(WupError wupError, boolean isDefaultExceptionHandle, int realBizCode, String message) {
                                if (isDefaultExceptionHandle) {
                                    ThrowbleTipsToast.showTafTipsAndCheckLogout(realBizCode, message);
                                }
                            }
                        });
                    }
                });

        addDisposable(delItemTallyDisposable);
    }

    private void checkGiftCountInfoChange(List<ItemTallyRecord> records, boolean isFromNotice) {
        // Both lists are cleared first, so each call replaces the state rather than merging into
        // it.
        mItemTallyInfos.clear();
        mEndWishInfos.clear();
        // A null list still notifies listeners, who then see the just-cleared empty list.
        if (records == null) {
            KLog.debug(TAG, "records == null");
            doItemTallyInfoChanged();
            return;
        }
        for (ItemTallyRecord record : records) {
            ItemTallyInfo itemTallyInfo = new ItemTallyInfo(record.iMode);
            itemTallyInfo.itemId = record.iItemID;
            itemTallyInfo.title = record.sTitle;
            itemTallyInfo.itemCount = record.iItemCount;
            itemTallyInfo.targetCount = record.iItemTargetCount;
            //所有的在旧版本的进行展示与否由默认规则决定
            itemTallyInfo.isHide = getShowState(record.iMode);
            // Started means added, not ended and not hidden on the server. For example,
            // lAddTimestamp 5, iIsEnd 0 and iHide 1 give false because of the hide flag.
            itemTallyInfo.isStart = record.lAddTimestamp > 0 && record.iIsEnd == 0 && record.iHide == 0 ? true : false;
            itemTallyInfo.sPromise = record.sPromise;
            itemTallyInfo.iItemInitialCount = record.iItemInitialCount;
            itemTallyInfo.isEnd = record.iIsEnd;
            itemTallyInfo.finishTimestamp = record.lFinishTimestamp;
            itemTallyInfo.leftTime = record.iLeftTime;
            itemTallyInfo.giftIcon = record.sGiftIcon;
            itemTallyInfo.giftId = record.iGiftId;
            mItemTallyInfos.add(itemTallyInfo);

            // Ended records are also kept as raw records so getUserSettingPublic can re-add them
            // later.
            if (record.iIsEnd == 1) {

                mEndWishInfos.add(record);
            }
        }

        doItemTallyInfoChanged();
    }


    /**
     * Synchronised on this instance. A null or already-registered listener is ignored.
     */
    public synchronized void addItemTallyEventListener(OnItemTallyEventListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }


    public synchronized void removeItemTallyEventListener(OnItemTallyEventListener listener) {

        if (listener != null) {
            mListeners.remove(listener);
        }
    }

    /**
     * Mode 1 reads the follower preference file; every other mode reads the diamond file. When
     * nothing is stored, the defaults are 100 for follower and 999 for diamond.
     */
    public int getGoalAmount(int mode) {
        if (mode == 1) {
            return SharedPreferenceManager.ReadIntPreferences(PREFS_FOLLOWER_WISH_DATA, KEY_FOLLOWER_WISH_GOAL_AMOUNT, 100);
        } else {
            return SharedPreferenceManager.ReadIntPreferences(PREFS_DIAMOND_WISH_DATA, KEY_DIAMOND_WISH_GOAL_AMOUNT, 999);
        }

    }

    //目标值
    public int getTargetGoalAmount(int mode) {
        if (mode == 1) {
            return SharedPreferenceManager.ReadIntPreferences(PREFS_FOLLOWER_WISH_DATA, KEY_FOLLOWER_WISH_GOAL_AMOUNT, 0);
        } else {
            return SharedPreferenceManager.ReadIntPreferences(PREFS_DIAMOND_WISH_DATA, KEY_DIAMOND_WISH_GOAL_AMOUNT, 0);
        }
    }

    /**
     * Mode 1 reads the follower file and any other mode reads the diamond file. The value is 0
     * when nothing is stored.
     */
    public int getStartAmount(int mode) {
        if (mode == 1) {
            return SharedPreferenceManager.ReadIntPreferences(PREFS_FOLLOWER_WISH_DATA, KEY_FOLLOWER_WISH_START_AMOUNT, 0);
        } else {
            return SharedPreferenceManager.ReadIntPreferences(PREFS_DIAMOND_WISH_DATA, KEY_DIAMOND_WISH_START_AMOUNT, 0);
        }
    }

    /**
     * Only mode 3 clears the flag; any other mode leaves it unchanged.
     */
    public void resetWishFinishFlag(int mode) {
        if (mode == 3) {
            mWishFinished = false;
        }
    }


    //设置愿望完是否需要隐藏
    public boolean getShowState(int mode) {
        // The mode argument is ignored: the result is always false.
        return false;
    }

    /**
     * 设置愿望承诺标题
     *
     * @param mode
     * @param mPromiseTabIndex
     */
    public void savePromiseTabIndex(int mode, int mPromiseTabIndex) {
        // Mode 1 writes the follower file and any other mode writes the diamond file, under the
        // key that getPromiseTabIndex reads.
        if (mode == 1) {
            SharedPreferenceManager.WriteIntPreferences(PREFS_FOLLOWER_WISH_DATA, KEY_FOLLOWER_WISH_PROMISE_TAB_TXT, mPromiseTabIndex);
        } else {
            SharedPreferenceManager.WriteIntPreferences(PREFS_DIAMOND_WISH_DATA, KEY_DIAMOND_WISH_PROMISE_TAB_TXT, mPromiseTabIndex);
        }
    }

    /**
     * Returns -1 when no index has been saved for the mode's file.
     */
    public int getPromiseTabIndex(int mode) {
        if (mode == 1) {
            return SharedPreferenceManager.ReadIntPreferences(PREFS_FOLLOWER_WISH_DATA, KEY_FOLLOWER_WISH_PROMISE_TAB_TXT, -1);
        } else {
            return SharedPreferenceManager.ReadIntPreferences(PREFS_DIAMOND_WISH_DATA, KEY_DIAMOND_WISH_PROMISE_TAB_TXT, -1);
        }
    }

    /**
     * Listeners are called in registration order, and each receives the shared mItemTallyInfos
     * instance.
     */
    private void doItemTallyInfoChanged() {
        if (!FP.empty(mListeners)) {
            for (OnItemTallyEventListener listener : mListeners) {
                listener.onItemTallyInfoChanged(mItemTallyInfos);
            }
        }
    }

    private void doGetAllItemTally(boolean isSuccessed) {
        if (!FP.empty(mListeners)) {
            for (OnItemTallyEventListener listener : mListeners) {
                listener.onGetAllItemTally(isSuccessed);
            }
        }
    }

    /**
     * 当不再使用时，需要释放
     */
    public void destroy() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
            mCompositeDisposable = null;
        }

        mItemTallyInfos.clear();
        mEndWishInfos.clear();
        mListeners.clear();

        HandlerMessage.unrgister(this);
    }

    /**
     * Builds one record per info with the same field mapping as deleteItemTally, and sends them
     * all in a single delete request.
     */
    public void deleteOllItemTally(List<ItemTallyInfo> itemTallyInfos) {
        ArrayList<ItemTallyRecord> itemTallyRecords = new ArrayList<>();
        for (int i = 0; i < itemTallyInfos.size(); i++) {

            ItemTallyInfo itemTallyInfo = itemTallyInfos.get(i);
            ItemTallyRecord record = new ItemTallyRecord();
            record.iItemID = itemTallyInfo.itemId;
            record.iItemCount = itemTallyInfo.itemCount;
            record.iItemTargetCount = itemTallyInfo.targetCount;
            record.sTitle = itemTallyInfo.title;
            record.iMode = itemTallyInfo.mode;
            record.iHide = itemTallyInfo.isHide ? 1 : 0;
            record.sPromise = itemTallyInfo.sPromise;
            record.iItemInitialCount = itemTallyInfo.iItemInitialCount;
            itemTallyRecords.add(record);
        }

        LogUtils.d("WishManager deleteOllItemTally  itemTallyRecords---->" + itemTallyRecords.toString());

        // An empty input list produces no request.
        if (itemTallyRecords.size() < 1) {
            return;
        }
        Disposable delItemTallyDisposable = GiftCountApi.delItemTally(itemTallyRecords)
                .subscribe(new Consumer<ItemTallyRsp>() {
                    @Override
                    public void accept(ItemTallyRsp itemTallyRsp) throws Exception {
                        LogUtils.d("WishManager deleteItemTally suc");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        KLog.error(TAG, throwable);
                        OpenLiveTafErrorHelper.handleError(true, throwable, new OpenLiveTafErrorHelper.ITafErrorHandleCallback() {
                            @Override
                            public void onErrorCode(WupError wupError, boolean isDefaultExceptionHandle, int realBizCode, String message) {
                                if (isDefaultExceptionHandle) {
                                    ThrowbleTipsToast.showTafTipsAndCheckLogout(realBizCode, message);
                                }
                            }
                        });
                    }
                });

        addDisposable(delItemTallyDisposable);
    }
}
