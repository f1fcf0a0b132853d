/*
 * Fetches the room's operation-activity positions, then runs a one-second countdown over them on
 * the main thread. requestOperationActivities publishes a successful response to
 * activityPositionView and passes it to onActivityPositionUpdated. That method picks the longest
 * countdown and calls startCountDown. Each tick lowers every positive countDown by 1000 ms in the
 * shared list and re-publishes the same view object so observers redraw. All subscriptions,
 * including the countdown, live in one CompositeDisposable that is disposed in onCleared.
 */
package com.dallevex.nimogameassist.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dallevex.live.utils.number.NumberEx;
import com.dallevex.mtp.hyns.NS;
import com.dallevex.mtp.hyns.NSResponse;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimogameassist.api.OperationActivitiesServiceNS;
import com.dallevex.nimogameassist.utils.CommonParamsKt;
import com.calnorel.wup.nimo_buss.ActivityPosition;
import com.calnorel.wup.nimo_buss.RoomActivityListReq;
import com.calnorel.wup.nimo_buss.RoomActivityPositionView;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * 运营活动的接入
 */
public class OperationActivitiesViewModel extends ViewModel {
    /**
     * Handle of the running countdown, kept separately so a new response can stop the old
     * countdown before starting another.
     */
    private Disposable countDownDisposable;
    private CompositeDisposable disposables=new CompositeDisposable();
    public MutableLiveData<RoomActivityPositionView> activityPositionView=new MutableLiveData<>();
    public MutableLiveData<List<ActivityPosition>> activityPositionList=new MutableLiveData<>();
    private MutableLiveData<Boolean> trueFlagLiveData=new MutableLiveData<>();
    private MutableLiveData<Boolean> booleanLiveData;
    private Observable<Long> countDownTicker;

    public OperationActivitiesViewModel() {
        trueFlagLiveData.setValue(true);
        booleanLiveData = new MutableLiveData<>();
        // Built once and reused; interval emits its first tick one second after subscription, not
        // immediately.
        countDownTicker = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private void onActivityPositionUpdated(RoomActivityPositionView value) {
        if (value == null) {
            return;
        }
        if (value.normalActivityList != null) {
            ArrayList<ActivityPosition> positionList = value.normalActivityList;
            long totalTime = 0;
            for (ActivityPosition entity : positionList) {
                // The longest countdown decides how many ticks run, since each tick updates every
                // entry.
                totalTime=Math.max(totalTime,entity.countDown);
            }
            // Example: countdowns of 5500 and 3000 ms give 5500, so 5 s and, with take(totalS+1),
            // six ticks; the first entry goes 4500, 3500, 2500, 1500, 500, -500, while the second
            // stops at 0 after three ticks.
            if (totalTime > 0) {
                // countDown 为毫秒，换算为秒
                startCountDown(positionList,totalTime / 1000);
            }else{
                // With no positive countdown, any running countdown is stopped; a null
                // normalActivityList skips this and leaves it running.
                if (countDownDisposable != null) {
                    countDownDisposable.dispose();
                }
            }
        }
    }
    private void startCountDown(final ArrayList<ActivityPosition> list,long totalS) {
        Observable<Long> ticker;
        // Both branches build the same ticker; an active previous countdown is disposed first, so
        // the new subscription replaces it.
        if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
            ticker = countDownTicker.take(totalS+1);
            countDownDisposable.dispose();
        }else{
            ticker = countDownTicker.take(totalS+1);
        }
        countDownDisposable=ticker.subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                for (ActivityPosition entity : list) {
                    if (entity.countDown > 0) {
                        // Entries are changed in place, so the list object shared with the
                        // published view carries the new values.
                        entity.countDown -= 1000;
                    }
                }
                if(activityPositionView.getValue()!=null) {
                    // The list is set back on the current view and the same object re-set, which
                    // is what notifies observers; if no view is published, the tick only updates
                    // the list.
                    activityPositionView.getValue().setNormalActivityList(list);
                    activityPositionView.setValue(activityPositionView.getValue());
                }
            }
        });
        disposables.add(countDownDisposable);

    }
    public void requestOperationActivities(long gameType,String countryCode, String language, String lcid, long roomId){
        RoomActivityListReq req=new RoomActivityListReq();
        req.baseParam= CommonParamsKt.buildCommonParam();
        req.baseParam.deviceType=4;
        req.gameType=(int)gameType;
        req.roomId=roomId;
        req.countryCode=countryCode;
        req.language=language;
        // lcid goes through NumberEx.parseInt with 0 as the fallback.
        req.lcid=NumberEx.parseInt(lcid,0);
        disposables.add(NS.get(OperationActivitiesServiceNS.class)
                .getOperationActivities(req) .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<NSResponse<RoomActivityPositionView>>() {
                    @Override
                    public void accept(NSResponse<RoomActivityPositionView> response) throws Exception {
                        // A null response or non-zero code is dropped silently, leaving the
                        // previous view and countdown untouched.
                        if (response==null || response.getCode() != 0) {
                            return;
                        }
                        RoomActivityPositionView resp = response.getData();
                        if (resp != null) {
                            activityPositionView.setValue(resp);
                            onActivityPositionUpdated(response.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtil.d("OperationActivitiesViewModelTag request error: " + throwable);
                    }
                }));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        LogUtil.d("OperationActivitiesViewModelTag onCleared");
        if (!disposables.isDisposed()) {
            // Disposing the composite also stops the countdown, since startCountDown adds it
            // there.
            disposables.dispose();
        }
    }
}
