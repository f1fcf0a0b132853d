/*
 * Keeps the current list of item tally targets and pushes it to registered listeners. register()
 * subscribes to dispatcher pushes and starts a full fetch. Both the fetch result and
 * ItemTallyMessage pushes go through applyRecords, which rebuilds items and endedRecords and then
 * calls every listener. After a fetch, ended records are submitted again when the first user
 * setting value is "1". An ItemTallyInfoNotify push carrying an ended record is re-posted as an
 * event bus WishResultEvent. release() disposes pending requests, clears all state and
 * unregisters, and the single shared instance comes from getInstance().
 */
package app.core;

import android.view.Gravity;
import android.widget.Toast;

import com.dallevex.mtp.hyns.wup.WupError;
import com.dallevex.mtp.utils.FP;
import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.live.helper.OpenLiveTafErrorHelper;
import com.dallevex.nimogameassist.openlive.wish.ItemTallyInfo;
import com.dallevex.nimogameassist.openlive.wish.OnItemTallyEventListener;
import com.dallevex.nimogameassist.websocket.handler.IDistribute;
import com.dallevex.nimogameassist.websocket.handler.Result;
import com.calnorel.wup.itemtallybase.ItemTallyInfoNotify;
import com.calnorel.wup.itemtallybase.ItemTallyMessage;
import com.calnorel.wup.itemtallybase.ItemTallyRecord;
import com.calnorel.wup.itemtallybase.ItemTallyRsp;
import com.calnorel.wup.usersettingbase.GetUserSettingRsp;

import app.dispatch.Dispatcher;
import app.giftcount.GiftCountApi;
import app.log2.Logger2;
import errorhandling.ErrorHandler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 许愿管理
 * <p>
 * register() 注册推送监听并拉取数据，收到推送后通知监听者更新
 */
public class ItemTallyManager implements IDistribute {

    /**
     * Changed under the instance lock. Listeners receive the manager's own items list, so the next
     * applyRecords clears and refills the same object they were given.
     */
    private List<OnItemTallyEventListener> listeners = new ArrayList<>();

    //物品目标统计信息
    private List<ItemTallyInfo> items = new ArrayList<>(4);
    //已结束的目标记录
    private List<ItemTallyRecord> endedRecords = new ArrayList<>(4);

    private boolean loaded = false;
    private CompositeDisposable disposables;

    /**
     * Holder idiom: INSTANCE is built on the first getInstance() call, and JVM class
     * initialization makes that creation happen once.
     */
    private static class InstanceHolder {
        private static final ItemTallyManager INSTANCE = new ItemTallyManager();
    }


    /**
     * Created lazily because release() sets the field to null, so requests made after a release
     * get a fresh container.
     */
    private void addDisposable(Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    /**
     * Replaces rather than merges: both lists are cleared first. A null list therefore leaves them
     * empty, and listeners are still told about the empty list.
     */
    private void applyRecords(List<ItemTallyRecord> records, boolean fromMessage) {
        items.clear();
        endedRecords.clear();
        if (records == null) {
            Logger2.info("WishManager", "records == null");
            notifyItemsChanged();
            return;
        }

        for (ItemTallyRecord record : records) {
            ItemTallyInfo itemTallyInfo = new ItemTallyInfo(record.iMode);
            itemTallyInfo.itemId = record.iItemID;
            itemTallyInfo.title = record.sTitle;
            itemTallyInfo.itemCount = record.iItemCount;
            itemTallyInfo.targetCount = record.iItemTargetCount;
            itemTallyInfo.isHide = isHidden(record.iMode);
            // Running only when added, not ended and not hidden. For example, lAddTimestamp 5,
            // iIsEnd 0, iHide 0 gives true, while iIsEnd 1 gives false.
            itemTallyInfo.isStart = (record.lAddTimestamp > 0 && record.iIsEnd == 0 && record.iHide == 0);
            itemTallyInfo.sPromise = record.sPromise;
            itemTallyInfo.iItemInitialCount = record.iItemInitialCount;
            itemTallyInfo.isEnd = record.iIsEnd;
            itemTallyInfo.finishTimestamp = record.lFinishTimestamp;
            itemTallyInfo.leftTime = record.iLeftTime;
            itemTallyInfo.giftIcon = record.sGiftIcon;
            itemTallyInfo.giftId = record.iGiftId;
            items.add(itemTallyInfo);
            // Ended records stay in items as well and are also kept as raw records for
            // syncEndedRecords.
            if (record.iIsEnd == 1) {
                endedRecords.add(record);
            }
        }
        notifyItemsChanged();
    }


    /**
     * Reports the fetch outcome through onSeatEnabledChanged: true for any response, even null or
     * empty, and false on error.
     */
    private void notifyFinished(boolean loaded) {
        if (!FP.empty(listeners)) {
            for (OnItemTallyEventListener listener : listeners) {
                listener.onSeatEnabledChanged(loaded);
            }
        }
    }

    private void notifyItemsChanged() {
        if (!FP.empty(listeners)) {
            for (OnItemTallyEventListener listener : listeners) {
                listener.onItemsUpdated(items);
            }
        }
    }

    /**
     * Sends one query record whose mode asks for the full set.
     */
    private void fetchAllTally() {
        ArrayList<ItemTallyRecord> records = new ArrayList<>(1);
        ItemTallyRecord record = new ItemTallyRecord();
        //拉取全量
        record.iMode = 3;
        records.add(record);
        addDisposable(GiftCountApi
                .queryItemTallyWithVersion(records)
                .subscribe(new Consumer<ItemTallyRsp>() {
                    @Override
                    public void accept(ItemTallyRsp rsp) throws Exception {
                        // Listeners get the success flag before the items update.
                        notifyFinished(true);
                        // Only a non-empty vRecord is applied. Both other branches clear the lists
                        // the same way.
                        if (rsp != null && rsp.vRecord != null && rsp.vRecord.size() > 0) {
                            Logger2.info("WishManager", "getAllItemTally " + rsp.toString());
                            applyRecords(rsp.vRecord, false);
                        } else if (rsp != null && (rsp.vRecord == null || rsp.vRecord.size() == 0)) {
                            //没有记录时清空列表数据
                            applyRecords(null, false);
                        } else {
                            //rsp为null时 也需要清空列表数据
                            applyRecords(null, false);
                        }
                        // Must run after applyRecords, because it reads the endedRecords that
                        // applyRecords just filled.
                        syncEndedRecords();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure items and endedRecords keep their previous contents.
                        Logger2.error("WishManager", throwable);
                        notifyFinished(false);
                    }
                }));
    }


    public static ItemTallyManager getInstance() {
        return InstanceHolder.INSTANCE;
    }


    /**
     * 用户设置开启时，重新提交已结束的目标记录
     */
    private void syncEndedRecords() {
        // With no ended records, the settings request is skipped.
        if (endedRecords.size() <= 0) {
            return;
        }
        addDisposable(GiftCountApi.getUserSetting().subscribe(new Consumer<GetUserSettingRsp>() {
            @Override
            public void accept(GetUserSettingRsp getUserSettingRsp) throws Exception {
                // Only the first setting entry decides whether to resubmit.
                if (getUserSettingRsp.vItems == null || getUserSettingRsp.vItems.size() == 0) {
                    return;
                }
                if ("1".equals(getUserSettingRsp.vItems.get(0).sValue)) {
                    // Passes endedRecords itself, so submitRecords resets the fields on these
                    // stored record objects. The empty success consumer and null onFinished leave
                    // the outcome to logging and the error helper.
                    submitRecords(endedRecords, new Consumer<ItemTallyRsp>() {
                        @Override
                        public void accept(ItemTallyRsp rsp) throws Exception {

                        }
                    }, null);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Logger2.error("WishManager", throwable);
            }
        }));
    }


    /**
     * A null message or an empty record list clears the displayed list.
     */
    private void onTallyMessage(ItemTallyMessage msg) {
        if (msg == null || FP.empty(msg.vRecord)) {
            Logger2.warn("WishManager", "msg == null || FP.empty(msg.vRecord)");
            applyRecords(null, true);
            return;
        }
        applyRecords(msg.vRecord, true);

    }


    /**
     * Null and already-present listeners are ignored, so each listener is notified once per
     * change.
     */
    public synchronized void addListener(OnItemTallyEventListener listener) {
        if (listener != null) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }


    /**
     * Listeners are dropped too. After a later register(), callers must add their listeners again.
     */
    public void release() {
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
        items.clear();
        endedRecords.clear();
        listeners.clear();
        Dispatcher.unregister(this);
    }


    /**
     * A packet is handled only when both the id and the packet type match. Any other combination
     * is ignored.
     */
    @Override
    public void handlerPacket(long id, Object packet, Result result) {
        if (id == 10604 && packet instanceof ItemTallyMessage) {
            ItemTallyMessage msg = (ItemTallyMessage) packet;
            Logger2.debug("WishManager", "WishManager ItemTallyMessage time: " + msg.lTimestamp);
            onTallyMessage(msg);
        } else if (id == 10602 && packet instanceof ItemTallyInfoNotify) {
            ItemTallyInfoNotify msg = (ItemTallyInfoNotify) packet;
            Logger2.debug("WishManager", "WishManager ItemTallyInfoNotify udbUserId: " + msg.lUid);

            ItemTallyRecord itemTallyRecord = msg.tRecord;
            // Records that have not ended are dropped here and do not touch items.
            if (itemTallyRecord != null && itemTallyRecord.iIsEnd == 1) {
                Logger2.debug("WishManager", "WishManager ItemTallyInfoNotify iIsEnd");
                EBMessage.WishResultEvent wishResultEvent = new EBMessage.WishResultEvent(msg);
                EventBusUtil.post(wishResultEvent);
            }
        }
    }

    /**
     * 添加推送监听并刷新数据
     */
    public void register() {
        // Routes both message classes to handlerPacket on this instance.
        Dispatcher.register(ItemTallyMessage.class, this);
        Dispatcher.register(ItemTallyInfoNotify.class, this);
        refresh();
    }


    /**
     * 异步拉取全部物品目标数据
     */
    public void refresh() {
        fetchAllTally();
    }

    /**
     * 提交1条记录
     */
    public void submitRecord(ItemTallyRecord record, Consumer<ItemTallyRsp> resultConsumer, Consumer<Void> onFinished) {
        // Built as an ArrayList because submitRecords casts its list to ArrayList.
        ArrayList<ItemTallyRecord> records = new ArrayList<>();
        records.add(record);
        submitRecords(records, resultConsumer, onFinished);
    }

    /**
     * 提交记录列表到服务端
     *
     * @param records        记录列表
     * @param resultConsumer  成功回调
     * @param onFinished     提交失败时回调，参数为null
     */
    public void submitRecords(List<ItemTallyRecord> records, Consumer<ItemTallyRsp> resultConsumer, Consumer<Void> onFinished) {
        // A null or empty list sends nothing, and neither callback runs.
        if (records == null || records.size() < 1) {
            return;
        }
        // Resets the caller's record objects in place, so the caller sees the cleared timestamps,
        // end flag, contributor and follower lists, and left time.
        for (int i = 0; i < records.size(); i++) {
            ItemTallyRecord record = records.get(i);
            record.lAddTimestamp = 0;
            record.lFinishTimestamp = 0;
            record.iIsEnd = 0;
            record.vContributerInfo = null;
            record.vFollowerInfo = null;
            record.iLeftTime = 0;
        }
        // The cast requires an ArrayList; any other List implementation throws ClassCastException
        // here.
        addDisposable(GiftCountApi.addItemTally((ArrayList<ItemTallyRecord>) records)
                .subscribe(new Consumer<ItemTallyRsp>() {
                    @Override
                    public void accept(ItemTallyRsp rsp) throws Exception {
                        Logger2.info("WishManager", "addItemTally suc");
                        if (resultConsumer != null) {
                            resultConsumer.accept(rsp);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger2.error("WishManager", throwable);
                        // When the helper reports the error as handled, code 3100 shows a centered
                        // custom toast and any other code shows the generic error tip.
                        OpenLiveTafErrorHelper.handleError(true, throwable, new OpenLiveTafErrorHelper.ITafErrorHandleCallback() {
                            @Override
                            public void onError(WupError wupError, boolean handledError, int errorCode, String args) {
                                if (handledError) {
                                    if (errorCode == 3100) {
                                        ToastUtil2.showCustomAt(2131493063, R.id.tv_content, App.getResources().getString(2131824322), Toast.LENGTH_SHORT, Gravity.CENTER, 0, 0);
                                    } else {
                                        ErrorHandler.showTafTips(errorCode, args);
                                    }
                                }
                            }
                        });
                        // Called with null only on failure and only after the error has been
                        // shown.
                        if (onFinished != null) {
                            onFinished.accept(null);
                        }
                    }
                }));
    }



    public synchronized void removeListener(OnItemTallyEventListener listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }



    //是否隐藏，目前恒为false
    public boolean isHidden(int iMode) {
        return false;
    }

    /**
     * Same priority for every key.
     */
    @Override
    public int priority(String key) {
        return 0;
    }
}
