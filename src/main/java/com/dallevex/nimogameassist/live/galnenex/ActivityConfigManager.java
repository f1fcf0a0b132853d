/*
 * Keeps activity settings and feature permissions in one shared instance. requestConfigs fills
 * both. The activity records arrive through GalneNexRequests and are stored in a map keyed by
 * activity type. A black/white-list query pushes per-feature flags into BehaviorSubjects. Until
 * those replies arrive, every has...Permission getter returns false, getBlackWhiteListResult
 * returns an empty result object, and getActivityInfo returns null. Readers either poll a
 * subject's current value with getValue, or subscribe through an observe... method and receive the
 * latest value at once and each later change on the Android main thread.
 */
package com.dallevex.nimogameassist.live.galnenex;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.dallevex.mtp.utils.FP;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.bean.response.ConfigsResponse;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.LocaleUtil;
import com.dallevex.nimogameassist.utils.TimeUtils2;
import com.calnorel.wup.nimobase.BlackWhiteListResult;
import com.calnorel.wup.nimobase.BlackWhiteListRsp;

import app.log2.Logger2;
import app.lottery.LuckdrawApi;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 管理各种活动需要的配置信息
 */

public class ActivityConfigManager {

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static ActivityConfigManager instance;

    /**
     * Each flag subject starts at false, so its getter returns false until a black/white-list
     * reply updates it.
     */
    private BehaviorSubject<Boolean> multiLinkPermission = BehaviorSubject.createDefault(false);
    private BehaviorSubject<Boolean> guestPermission = BehaviorSubject.createDefault(false);
    private BehaviorSubject<Boolean> cohostPermission = BehaviorSubject.createDefault(false);
    private BehaviorSubject<Boolean> anchorPrivateRoomPermission = BehaviorSubject.createDefault(false);
    /**
     * Holds the whole result for one queried ID rather than only its flag, starting as an empty
     * BlackWhiteListResult.
     */
    private BehaviorSubject<BlackWhiteListResult> blackWhiteListResult = BehaviorSubject.createDefault(new BlackWhiteListResult());
    private BehaviorSubject<Boolean> giftPermission = BehaviorSubject.createDefault(false);
    private BehaviorSubject<Boolean> pkPermission = BehaviorSubject.createDefault(false);
    private BehaviorSubject<Boolean> connectPermission = BehaviorSubject.createDefault(false);
    private BehaviorSubject<Boolean> luckDrawPermission = BehaviorSubject.createDefault(false);
    private BehaviorSubject<Boolean> fanPermission = BehaviorSubject.createDefault(false);

    /**
     * These IDs are joined into one comma-separated string by requestConfigs; with these values
     * the string is "1,2".
     */
    private static String[] activityIds = {"1", "2"};
    /**
     * Keys are the activity type turned into a decimal string, e.g. type 1 becomes "1".
     * getActivityInfo and isActivityOpen expect callers to pass keys in that form.
     */
    private HashMap<String, ConfigsResponse.DataBean.ResultBean.ActivityInfoViewsBean> activityInfoMap = new HashMap<>();

    /**
     * Rebuilds the map from the response's activity list. A null anywhere from the response down
     * to the list returns early, leaving the existing map untouched and posting no update event.
     */
    private void saveActivityInfos(ConfigsResponse response) throws Exception {
        if (response == null || response.getData() == null || response.getData().getResult() == null || response.getData().getResult().getActivityInfoViews() == null) {
            return;
        }

        // Clearing first drops records that are absent from the newest response instead of keeping
        // stale ones.
        activityInfoMap.clear();

        StringBuilder sb = new StringBuilder();

        sb.append("jdoe").append(" ").append("requestConfigs").append(" ").append("list ").append(response.getData().getResult().getActivityInfoViews().size());

        List<ConfigsResponse.DataBean.ResultBean.ActivityInfoViewsBean> list = response.getData().getResult().getActivityInfoViews();
        // Null items are skipped. If two items share an activity type, the later one wins because
        // put overwrites.
        for (int i = 0; i < list.size(); i++) {

            if (list.get(i) != null) {
                activityInfoMap.put(list.get(i).getActivityType() + "", list.get(i));
            }

        }
        // 通知配置已更新
        EventBusUtil.post(new EBMessage.ConfigUpdate());
    }

    private ActivityConfigManager() {
    }

    /**
     * 判断当前时间是否在[startTime,endTime]区间
     *
     * @param beginTime 起始时间
     * @param endTime   结束时间
     * @param nowTime   当前时间
     */
    private boolean isTimeInRange(String beginTime, String endTime, String nowTime) {
        // A missing begin, end or now string makes the activity count as closed.
        if (TextUtils.isEmpty(beginTime) || TextUtils.isEmpty(endTime) || TextUtils.isEmpty(nowTime)) {
            return false;
        }

        long startTimeL = TimeUtils2.parseTime(beginTime, "yyyy-MM-dd HH:mm:ss");
        long endTimeL = TimeUtils2.parseTime(endTime, "yyyy-MM-dd HH:mm:ss");
        long nowTimeL = TimeUtils2.parseTime(nowTime, "yyyy-MM-dd HH:mm:ss");
        // The check includes both ends, e.g. begin 10:00:00, end 12:00:00 and now 12:00:00 gives
        // true.
        if (nowTimeL >= startTimeL && nowTimeL <= endTimeL) {
            return true;
        }
        return false;
    }

    /**
     * The whole check runs under the class lock, so threads racing on the first call still share
     * one object.
     */
    public static ActivityConfigManager getInstance() {
        synchronized (ActivityConfigManager.class) {
            if (instance == null) {
                synchronized (ActivityConfigManager.class) {
                    instance = new ActivityConfigManager();
                }
            }
        }
        return instance;
    }

    /**
     * Reads the subject's current value without subscribing.
     */
    public boolean hasCohostPermission() {
        return cohostPermission.getValue();
    }

    public boolean hasGuestPermission() {
        return guestPermission.getValue();
    }

    /**
     * 查询各个数据配置
     */
    public void requestConfigs() {
        // Builds the comma-separated ID string, e.g. {"1","2"} gives "1,2". An empty array leaves
        // it as "".
        String ids = "";
        try {
            if (activityIds != null && activityIds.length > 0) {
                for (int i = 0; i < activityIds.length; i++) {
                    ids = ids + activityIds[i];
                    if (i < activityIds.length - 1) {
                        ids = ids + ",";
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        StringBuilder sb2 = new StringBuilder();

        sb2.append("jdoe").append(" ").append("requestConfigs").append(" ")
                .append("activityIds : ").append(ids).append("      ")
                .append("countryCode : ").append(LocaleUtil.emptyLanguage.getValue());

        // On success, saveActivityInfos replaces the map. On error, the map keeps its previous
        // contents.
        GalneNexRequests.getConfigs2(ids)
                .subscribe(configsResponse -> saveActivityInfos(configsResponse),
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                new StringBuilder().append("jdoe").append(" ").append("requestConfigs").append(" ").append("list ").append("throwable : ").append(throwable);
                            }
                        });
        // 需要查询黑白名单权限的配置ID
        ArrayList<Long> list = new ArrayList<>();
        // Each ID is matched below to one subject. An ID missing from the reply leaves its
        // subject's value unchanged.
        list.add(1000702L);
        list.add(10018L);
        list.add(100852L);
        list.add(10059L);
        list.add(2001L);
        list.add(10078L);
        list.add(1010L);
        list.add(10090L);
        list.add(10009L);
        list.add(10098L);
        // This query runs independently of the config request above, so the two results can arrive
        // in either order.
        LuckdrawApi.queryBlackWhiteList(list)
                .subscribe(new Consumer<BlackWhiteListRsp>() {
                    @Override
                    public void accept(BlackWhiteListRsp blackWhiteListRsp) {
                        Logger2.i("MultiLinkManager ->", "blackWhiteListRsp-->" + blackWhiteListRsp.toString());
                        // An empty result map leaves every flag at its previous value.
                        if (FP.empty(blackWhiteListRsp.mIsInList)) {
                            return;
                        }
                        // Each Long key is unboxed and compared numerically with the literals.
                        // Keys not listed here are ignored.
                        for (Map.Entry<Long, BlackWhiteListResult> entry : blackWhiteListRsp.mIsInList.entrySet()) {
                            if (entry.getKey() == 1000702) {
                                Boolean result = entry.getValue().bHasPermission;
                                multiLinkPermission.onNext(result);
                            } else if (entry.getKey() == 10018) {
                                Boolean result = entry.getValue().bHasPermission;
                                guestPermission.onNext(result);
                            } else if (entry.getKey() == 100852) {
                                Boolean result = entry.getValue().bHasPermission;
                                cohostPermission.onNext(result);
                            } else if (entry.getKey() == 10059) {
                                Boolean result = entry.getValue().bHasPermission;
                                NLog.info("AnchorPrivateRoom:" + result);
                                anchorPrivateRoomPermission.onNext(result);
                            } else if (entry.getKey() == 2001) {
                                // Stores the full result instead of bHasPermission; callers read
                                // it through getBlackWhiteListResult.
                                BlackWhiteListResult result = entry.getValue();
                                blackWhiteListResult.onNext(result);
                            } else if (entry.getKey() == 10078) {
                                Boolean result = entry.getValue().bHasPermission;
                                giftPermission.onNext(result);
                            } else if (entry.getKey() == 1010) {
                                Boolean result = entry.getValue().bHasPermission;
                                pkPermission.onNext(result);
                            } else if (entry.getKey() == 10090) {
                                Boolean result = entry.getValue().bHasPermission;
                                connectPermission.onNext(result);
                            } else if (entry.getKey() == 10009) {
                                Boolean result = entry.getValue().bHasPermission;
                                Logger2.debug(getClass().getSimpleName(), "mLuckDrawSubject : " + result);
                                luckDrawPermission.onNext(result);
                            } else if (entry.getKey() == 10098) {
                                Boolean result = entry.getValue().bHasPermission;
                                fanPermission.onNext(result);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed query only logs, so every permission keeps its last value.
                        Logger2.debug(getClass().getSimpleName(), "queryBlackWhiteList error:" + throwable.getMessage());
                    }
                });
    }

    /**
     * 获取某个活动的配置
     *
     * @param activityId 活动ID
     */
    @Nullable
    public ConfigsResponse.DataBean.ResultBean.ActivityInfoViewsBean getActivityInfo(String activityId) {
        // Returns null for an empty ID or one not in the map.
        if (!TextUtils.isEmpty(activityId)) {
            if (activityInfoMap.containsKey(activityId)) {
                return activityInfoMap.get(activityId);
            }
        }
        return null;
    }

    /**
     * 活动是否在进行中
     */
    public boolean isActivityOpen(String activityId) {
        // An empty ID or one with no stored record counts as closed.
        if (TextUtils.isEmpty(activityId)) {
            return false;
        }

        if (activityInfoMap.containsKey(activityId)) {

            ConfigsResponse.DataBean.ResultBean.ActivityInfoViewsBean bean = getActivityInfo(activityId);
            if (bean == null) {
                return false;
            }
            // The comparison uses the now time sent with the record, not the device clock. The
            // answer therefore reflects the moment the configs were fetched until requestConfigs
            // runs again.
            boolean isOpen = isTimeInRange(bean.getBeginTime(), bean.getEndTime(), bean.getNowTime());

            StringBuilder sb = new StringBuilder();
            sb.append("jdoe").append(" ")
                    .append("requestConfigs").append(" ")
                    .append("isOpen : ").append(isOpen).append("      ")
                    .append("beginTime : ").append(bean.getBeginTime()).append("      ")
                    .append("endTime : ").append(bean.getEndTime()).append("      ")
                    .append("nowTime : ").append(bean.getNowTime());
            return isOpen;
        } else {
            return false;
        }
    }

    /**
     * Empties only the activity records; permission flags keep their last values.
     */
    public void clearActivityInfos() {
        if (activityInfoMap != null) activityInfoMap.clear();
    }

    /**
     * Returns the latest stored result, or the empty default if no reply has set one.
     */
    public BlackWhiteListResult getBlackWhiteListResult() {
        return blackWhiteListResult.getValue();
    }

    /**
     * A subscriber gets the current value at once and then each change, delivered on the Android
     * main thread.
     */
    public Observable<Boolean> observeAnchorPrivateRoomPermission() {
        return anchorPrivateRoomPermission.observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> observeGiftPermission() {
        return giftPermission.observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> observeMultiLinkPermission() {
        return multiLinkPermission.observeOn(AndroidSchedulers.mainThread());
    }

    public boolean hasPkPermission() {
        return pkPermission.getValue();
    }

    public boolean hasGiftPermission() {
        return giftPermission.getValue();
    }

    public boolean hasFanPermission() {
        return fanPermission.getValue();
    }

    public boolean hasAnchorPrivateRoomPermission() {
        return anchorPrivateRoomPermission.getValue();
    }

    public boolean hasLuckDrawPermission() {
        return luckDrawPermission.getValue();
    }

    public boolean hasConnectPermission() {
        return connectPermission.getValue();
    }

}
