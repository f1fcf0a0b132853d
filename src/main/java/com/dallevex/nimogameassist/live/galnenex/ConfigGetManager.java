/*
 * Fetches remote activity configuration and per-feature permission flags, caches them in one
 * process-wide instance, and exposes them to the UI. requestConfigs starts two independent
 * requests. One joins the activity type codes into a comma list and fills activitySwitchMap from
 * the reply. The other queries a black/white list for seven feature ids and pushes each permission
 * into its own BehaviorSubject. Readers either poll the latest value through the is/have getters
 * or subscribe to the observables, which deliver on the Android main thread; activityIsOpen and
 * activityConfigByType return false and null until a config reply has arrived.
 */
package com.dallevex.nimogameassist.live.galnenex;

import android.text.TextUtils;

import com.apkfuns.logutils.LogUtils;
import com.dallevex.mtp.logwrapper.KLog;
import com.dallevex.mtp.utils.FP;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.bean.response.ConfigsResponse;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.LanguageProperties;
import com.dallevex.nimogameassist.interaction.LuckdrawApi;
import com.dallevex.nimogameassist.openlive.OpenLiveConstance;
import com.dallevex.nimogameassist.utils.TimesUtils;
import com.calnorel.wup.nimobase.BlackWhiteListResult;
import com.calnorel.wup.nimobase.BlackWhiteListRsp;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 控制线上配置
 * <p>
 * 直播间PK 活动
 * 直播间两种宫格显示效果
 */

public class ConfigGetManager {

    /**
     * Activity type codes sent as the request ids; they are also the keys of activitySwitchMap, so
     * they must match the stringified activityType values in the reply.
     */
    public static final String ACTIVITY_PK_TYPE = "1";
    public static final String ACTIVITY_MUTILI_SHOW_TPYE  = "2";

    private static ConfigGetManager instance;
    /**
     * requestConfigs joins these into the ids parameter, e.g. {"1","2"} becomes "1,2".
     */
    private static String[] activityTypeList = {ACTIVITY_PK_TYPE,ACTIVITY_MUTILI_SHOW_TPYE};
    /**
     * Activity config keyed by activity type as a String; it is cleared and refilled on each
     * complete config reply, and a later entry with the same type replaces an earlier one.
     */
    private HashMap<String, ConfigsResponse.DataBean.ResultBean.ActivityInfoViewsBean> activitySwitchMap = new HashMap<>();
    /**
     * Each subject starts at false, or at an empty result for the anchor virtual one, so getValue
     * never returns null and the boolean getters read false until the permission reply arrives; a
     * BehaviorSubject also replays its latest value to each new subscriber.
     */
    private BehaviorSubject<Boolean> mTranferPushSubject = BehaviorSubject.createDefault(false);
    private BehaviorSubject<Boolean> mMultiLinkSubject = BehaviorSubject.createDefault(false);
    private BehaviorSubject<Boolean> mAirRaidSubject = BehaviorSubject.createDefault(false);
    private BehaviorSubject<Boolean> mDrabeTiaOpened = BehaviorSubject.createDefault(false);
    private BehaviorSubject<BlackWhiteListResult> mAnchorVirtualSubject = BehaviorSubject.createDefault(new BlackWhiteListResult());
    private BehaviorSubject<Boolean> mShowGameRecommendSubject = BehaviorSubject.createDefault(false);
    private BehaviorSubject<Boolean> mShow1080PSubject = BehaviorSubject.createDefault(false);

    private ConfigGetManager() {
    }

    /**
     * Lazily creates the single instance; every call takes the class lock, including calls made
     * after creation.
     */
    public static ConfigGetManager getInstance() {
        synchronized (ConfigGetManager.class) {
            if (instance == null) {
                instance = new ConfigGetManager();
            }
        }
        return instance;
    }

    /**
     * 转推权限回调
     */
    public Observable<Boolean> getTranferPushObservable() {
        // observeOn moves delivery to the main thread so subscribers can touch views, and the
        // current value is replayed on subscribe.
        return mTranferPushSubject.observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> getDrabeTiaOpenedObservable() {
        return mDrabeTiaOpened.observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BlackWhiteListResult> getAnchorVirtualObservable() {
        return mAnchorVirtualSubject.observeOn(AndroidSchedulers.mainThread());
    }

    public boolean isDrabeTiaOpened() {
        // Reads the latest pushed value synchronously; it is false until the permission reply sets
        // it.
        return mDrabeTiaOpened.getValue();
    }

    public boolean isShowTranferPush() {
        return mTranferPushSubject.getValue();
    }

    public boolean isShowMultiLink() {
        return mMultiLinkSubject.getValue();
    }

    public boolean isShowAirRaid() {
        return mAirRaidSubject.getValue();
    }

    /**
     * Returns the whole result for id 2001 rather than only its permission flag, so callers can
     * read any of its fields.
     */
    public BlackWhiteListResult getAnchorVirtualWhiteResult() {
        return mAnchorVirtualSubject.getValue();
    }

    public Observable<Boolean> getShowGameRecommendObservable() {
        return mShowGameRecommendSubject.observeOn(AndroidSchedulers.mainThread());
    }

    public boolean haveShowGameRecommend() {
        return mShowGameRecommendSubject.getValue();
    }

    public boolean haveShow1080PLive() {
        return mShow1080PSubject.getValue();
    }

    /**
     * Fires both network requests without waiting for either; their callbacks update shared state
     * independently, and the subscriptions are neither kept nor returned.
     */
    public void requestConfigs() {
        String ids = "";
        try {
            if (activityTypeList != null && activityTypeList.length > 0) {
                for (int i = 0; i < activityTypeList.length; i++) {
                    ids += activityTypeList[i];
                    // A comma goes only between items, so the joined list has no trailing
                    // separator.
                    if (i < activityTypeList.length - 1) {
                        ids += ",";
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.d("huehn requestConfigs activityIds : " + ids + "      countryCode : " +
                LanguageProperties.region.get());
        GalneNexApi.getConfigs(ids)
                .subscribe(response -> {
                    if (response != null && response.getData() != null
                            && response.getData().getResult() != null
                            && response.getData().getResult().getActivityInfoViews() != null) {
                        // The map is cleared only once the reply carries a list, so a null or
                        // partial reply keeps the previously cached config.
                        activitySwitchMap.clear();
                        LogUtils.d("huehn requestConfigs list " + response.getData().getResult().getActivityInfoViews().size());
                        List<ConfigsResponse.DataBean.ResultBean.ActivityInfoViewsBean> list = response.getData().getResult().getActivityInfoViews();
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i) != null) {
                                // Appending "" turns the type into a String so it matches the keys
                                // used by activityIsOpen; null entries in the list are skipped.
                                activitySwitchMap.put(list.get(i).getActivityType() + "", list.get(i));
                            }
                        }
                        // Posted only after a complete reply, so listeners can re-query
                        // activityIsOpen or activityConfigByType.
                        EventBusUtil.post(new EBMessage.ConfigUpdate());
                    }else{
                        LogUtils.d("huehn requestConfigs list null");
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures are only logged; the cached map and isRequestSuccess stay as
                        // they were.
                        LogUtils.d("huehn requestConfigs list throwable : " + throwable);
                    }
                });
        // 查询各功能的黑白名单权限
        ArrayList<Long> whiteIds = new ArrayList<>();
        // Each id listed here has its own branch in the loop below; a reply entry with any other
        // id is ignored.
        whiteIds.add(OpenLiveConstance.TRANSFER_PUSH_ID);
        whiteIds.add(OpenLiveConstance.MULTI_LINK_ID);
        whiteIds.add(100852L);
        whiteIds.add(10059L);
        whiteIds.add(2001L);
        whiteIds.add(10078L);
        whiteIds.add(1010L);
        LuckdrawApi.queryBlackWhiteList(whiteIds)
                .subscribe(new Consumer<BlackWhiteListRsp>() {
                    @Override
                    public void accept(BlackWhiteListRsp blackWhiteListRsp) {
                        KLog.debug("MultiLinkManager ->", "blackWhiteListRsp-->" + blackWhiteListRsp.toString());
                        // An empty or missing result map returns early and leaves every subject at
                        // its previous value.
                        if (FP.empty(blackWhiteListRsp.mIsInList)) {
                            return;
                        }
                        for (Map.Entry<Long, BlackWhiteListResult> entry : blackWhiteListRsp.mIsInList.entrySet()) {
                            if (entry.getKey() == OpenLiveConstance.TRANSFER_PUSH_ID) {
                                boolean transferPushShow = entry.getValue().bHasPermission;
                                mTranferPushSubject.onNext(transferPushShow);
                            } else if (entry.getKey() == OpenLiveConstance.MULTI_LINK_ID) {
                                boolean multiLinkShow = entry.getValue().bHasPermission;
                                mMultiLinkSubject.onNext(multiLinkShow);
                            } else if (entry.getKey() == 100852L) {
                                boolean multiLinkShow = entry.getValue().bHasPermission;
                                mAirRaidSubject.onNext(multiLinkShow);
                            } else if (entry.getKey() == 10059L) {
                                boolean drabeTia = entry.getValue().bHasPermission;
                                NLog.info("AnchorPrivateRoom:" + drabeTia);
                                mDrabeTiaOpened.onNext(drabeTia);
                            } else if (entry.getKey() == 2001L) {
                                // For this id the full result object is pushed, not just
                                // bHasPermission.
                                mAnchorVirtualSubject.onNext(entry.getValue());
                            } else if (entry.getKey() == 10078L) {
                                boolean gameRecommend = entry.getValue().bHasPermission;
                                mShowGameRecommendSubject.onNext(gameRecommend);
                            } else if (entry.getKey() == 1010L) {
                                boolean showDefinition = entry.getValue().bHasPermission;
                                mShow1080PSubject.onNext(showDefinition);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are only logged, so the permission getters keep their defaults or
                        // last values.
                        KLog.info(getClass().getSimpleName(), "queryBlackWhiteList error:" + throwable.getMessage());
                    }
                });
    }

    /**
     * 开放活动入口
     *
     * @param activityType 活动类型
     * @return true，需要显示入口，false不显示
     */
    public boolean activityIsOpen(String activityType) {
        if (TextUtils.isEmpty(activityType)) {
            return false;
        }
        if (activitySwitchMap.containsKey(activityType)) {
            boolean isOpen = false;
            ConfigsResponse.DataBean.ResultBean.ActivityInfoViewsBean configs = activityConfigByType(activityType);
            if (configs != null) {
                String beginTime = configs.getBeginTime();
                String endTime = configs.getEndTime();
                String nowTime = configs.getNowTime();
                // The check uses the nowTime stored with the config, not the device clock. The
                // answer therefore reflects the time of the last reply and changes only after
                // requestConfigs refreshes it.
                isOpen = checkTimeShow(beginTime, endTime, nowTime);
                LogUtils.d("huehn requestConfigs isOpen : " + isOpen + "      beginTime : " + beginTime +
                        "      endTime : " + endTime + "      nowTime : " + nowTime);
            }
            return isOpen;
        }
        return false;
    }

    /**
     * 获取对应活动的配置项
     */
    public ConfigsResponse.DataBean.ResultBean.ActivityInfoViewsBean activityConfigByType(String activityType) {
        // Returns null for an empty type or one absent from the last reply, which includes every
        // type before any reply has arrived.
        if (TextUtils.isEmpty(activityType)
                || !activitySwitchMap.containsKey(activityType)) {
            return null;
        }
        return activitySwitchMap.get(activityType);
    }

    public boolean isRequestSuccess() {
        // True only when the map holds at least one entry; a reply with an empty list clears the
        // map and makes this false.
        return !activitySwitchMap.isEmpty();
    }

    public void clear() {
        if (activitySwitchMap != null) {
            // After clearing, isRequestSuccess and activityIsOpen report false until the next
            // complete config reply.
            activitySwitchMap.clear();
        }
    }

    private boolean checkTimeShow(String beginTime, String endTime, String nowTime) {
        // All three strings must be non-empty and are parsed with the same pattern; if any one is
        // empty, the activity counts as closed.
        if (!TextUtils.isEmpty(beginTime) && !TextUtils.isEmpty(endTime) && !TextUtils.isEmpty(nowTime)) {
            long beginDate = TimesUtils.getStringToDate(beginTime, "yyyy-MM-dd HH:mm:ss");
            long endDate = TimesUtils.getStringToDate(endTime, "yyyy-MM-dd HH:mm:ss");
            long nowDate = TimesUtils.getStringToDate(nowTime, "yyyy-MM-dd HH:mm:ss");
            // Both bounds are inclusive, so a nowTime equal to beginTime or endTime counts as
            // open.
            if (nowDate >= beginDate && nowDate <= endDate) {
                return true;
            }
        }
        return false;
    }
}
