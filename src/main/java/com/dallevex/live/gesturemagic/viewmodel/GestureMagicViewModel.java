/*
 * Holds the gesture magic selection state shared by the list UI, the effect pipeline and the
 * downloader. Selecting or deselecting changes the MagicItem objects in the repository's group
 * list and publishes each changed item through mLdMagicItem. It also stores or cleans the group's
 * path in GestureMagicConfig and sends an AiGestureEvent to set or remove the effect. Downloads
 * run through DownloaderManager, push progress into the same LiveData and, when finished, select
 * the item if the model has not been cleared. Selection methods are marked for the UI thread.
 */
package com.dallevex.live.gesturemagic.viewmodel;

import androidx.annotation.UiThread;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;

import com.duowan.auk.ArkUtils;
import com.duowan.auk.ArkValue;
import com.duowan.auk.util.L;
import com.dallevex.ciku.apm.function.Func;
import com.dallevex.live.beauty.base.report.GestureMagicAPMCode;
import com.dallevex.live.common.api.BaseApi;
import com.dallevex.live.downloader.AbstractLoader;
import com.dallevex.live.downloader.DownloaderManager;
import com.dallevex.live.gesture.event.AiGestureEvent;
import com.dallevex.live.gesturemagic.bean.GestureGroup;
import com.dallevex.live.gesturemagic.bean.MagicItem;
import com.dallevex.live.gesturemagic.model.GestureMagicConfig;
import com.dallevex.live.gesturemagic.model.GestureMagicDownloader;
import com.dallevex.live.gesturemagic.model.GestureMagicRepository;
import com.dallevex.live.gesturemagic.report.GestureReport;

import app.magic.MagicManager;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 手势魔法Viewmodel。
 * 每次onResume时，刷新数据
 */
public class GestureMagicViewModel extends ViewModel implements LifecycleObserver {
    private static final String TAG = "GestureMagicViewModel";
    /**
     * Owns the group list LiveData; refreshData reads its field directly while the other methods
     * use the getter.
     */
    private GestureMagicRepository mRepository;
    private MutableLiveData<MagicItem> mLdMagicItem;
    /**
     * Set in onCleared and read inside download callbacks, which may run on other threads, hence
     * volatile.
     */
    private volatile boolean mCleared;

    public GestureMagicViewModel() {
        mRepository = new GestureMagicRepository();
        mLdMagicItem = new MutableLiveData<>();
    }

    /**
     * Setting the same list again makes observers run again, so rows rebind with each item's
     * current progress and selection; before the first load the value is null and nothing happens.
     */
    private void refreshData(){
        List<GestureGroup> gestureGroups = mRepository.mLdGestureGroups.getValue();
        if(gestureGroups == null){
            return;
        }
        mRepository.mLdGestureGroups.setValue(gestureGroups);
    }

    @UiThread
    public void cancelAll() {
        GestureReport.reportCancelAll();
        List<GestureGroup> groups = mRepository.getLdGestureGroups().getValue();
        if(groups == null){
            return;
        }
        // Every item in every group is unselected and each group's stored path is cleaned; the
        // computed path is only logged.
        for (GestureGroup group : groups) {
            for (MagicItem item : group.getMagicBeans()) {
                item.setSelected(false);
            }
            String gestureGroupPathByGroup = GestureMagicConfig.getGestureGroupPathByGroup(group,
                    BaseApi.getUserId().lUid);
            L.info(TAG, "gestureGroupPathByGroup:%s", gestureGroupPathByGroup);
            //1.当item值变化为未选择时，清除当前的path存储的值
            GestureMagicConfig.cleanGestureGroupValue(group.getGesturemagicSdkInfo(), BaseApi.getUserId().lUid);
        }
        // A single clear event removes all gesture effects, instead of one path event per group.
        ArkUtils.send(new AiGestureEvent.ClearAiGestureEffect());

        // The same list is set again so observers rebind the now unselected rows.
        mRepository.getLdGestureGroups().setValue(groups);
        GestureReport.reportFeature();
    }

    public MutableLiveData<MagicItem> getLDMagicItem() {
        return mLdMagicItem;
    }

    public boolean hasItemSelected(){
        return mRepository.hasItemSelected();
    }

    @UiThread
    public void onMagicItemSelected(MagicItem item) {
        if (item == null) {
            return;
        }
        String gesturemagicSdkInfo = item.getGestureGroup().getGesturemagicSdkInfo();
        if (item.isSelected()) {
            L.debug(TAG, "unSelected:" + item.getPasterName());
            item.setSelected(false);
            mLdMagicItem.setValue(item);
            // The path is read before its stored value is cleaned, and the event carries it with
            // the true flag.
            String gestureGroupPathByItem = GestureMagicConfig.getGestureGroupPath(gesturemagicSdkInfo, BaseApi.getUserId().lUid);
            ArkUtils.send(new AiGestureEvent.SetAiGesturePath(new AiGestureEvent.SetAiGesturePathBean(
                    gesturemagicSdkInfo, gestureGroupPathByItem, true)
            ));
            //1.当item值变化为未选择时，清除当前的path存储的值
            GestureMagicConfig.cleanGestureGroupValue(gesturemagicSdkInfo, BaseApi.getUserId().lUid);
            GestureReport.reportFeature();
            return;
        }
        //取消同组内其他已选中的item
        for (MagicItem beansItem : item.getGestureGroup().getMagicBeans()) {
            if (beansItem.isSelected()) {
                L.debug(TAG, "unSelected:" + item.getPasterName());
                beansItem.setSelected(false);
                mLdMagicItem.setValue(beansItem);
            }
        }
        Map<String, Object> args = new HashMap<>();
        args.put("name", item.getPasterName());
        Func.report(GestureMagicAPMCode.Code.USE_GESTURE_MAGIC, args);
        L.debug(TAG, "select:" + item.getPasterName());
        item.setSelected(true);
        mLdMagicItem.setValue(item);
        //2.保存当前item的path并通知设置手势特效
        String gestureGroupPathByItem = GestureMagicConfig.setGestureGroupPathByItem(item, BaseApi.getUserId().lUid);
        ArkUtils.send(new AiGestureEvent.SetAiGesturePath(new AiGestureEvent.SetAiGesturePathBean(
                gesturemagicSdkInfo, gestureGroupPathByItem, false)));
        GestureReport.reportSelect(item);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume(){
        refreshData();
    }

    @Override
    protected void onCleared() {
        mCleared = true;
        super.onCleared();
    }

    public MutableLiveData<List<GestureGroup>> requestAndGetGroupData(){
       return mRepository.requestData(MagicManager.getInstance().getMagicId());
    }

    /**
     * 下载item的手势魔法资源，下载完成后自动选中
     * @param itemPara
     */
    public void startDownloadMagic(MagicItem itemPara) {
        if (itemPara == null) {
            return;
        }
        MagicItem finalItem = itemPara;
        // The progress and finish callbacks only touch the LiveData while this reference still
        // resolves; once it is cleared, onFinish only stores the path.
        WeakReference<MutableLiveData<MagicItem>> mWrLdMagicItem = new WeakReference<>(mLdMagicItem);
        // Only one download per item id: while a loader is registered under that key, further
        // calls, such as repeated taps, start no new task.
        if (DownloaderManager.getInstance().getLoaderByKey(String.valueOf(finalItem.getId())) == null) {
            GestureMagicDownloader downloader = new GestureMagicDownloader(finalItem);
            downloader.setLoaderListener(new AbstractLoader.LoaderListener() {
                @Override
                public void onQueue(AbstractLoader loader) {

                }

                @Override
                public void onStart(AbstractLoader loader) {
                }

                @Override
                public void onCancel(AbstractLoader loader) {
                }

                @Override
                public void onFinish(AbstractLoader loader) {
                    Map<String, Object> args = new HashMap<>();
                    args.put("name", finalItem.getPasterName());
                    Func.report(GestureMagicAPMCode.Code.DOWNLOAD_SUCCESS, args);
                    // When the model is alive the selection is posted to the main handler, because
                    // onMagicItemSelected uses setValue; otherwise only the group path is stored.
                    if (!mCleared && mWrLdMagicItem.get() != null) {
                        ArkValue.gMainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // An item already selected is left alone because
                                // onMagicItemSelected would toggle it off. If the model was
                                // cleared between the post and the run, only the path is stored.
                                if(finalItem.isSelected()){
                                    return;
                                }
                                if (mCleared) {
                                    GestureMagicConfig.setGestureGroupPathByItem(finalItem, BaseApi.getUserId().lUid);
                                    return;
                                }
                                onMagicItemSelected(finalItem);
                            }
                        });
                    }else{
                        GestureMagicConfig.setGestureGroupPathByItem(finalItem, BaseApi.getUserId().lUid);
                    }
                }

                @Override
                public void onProgressUpdate(float v) {
                    // Progress is truncated to an int and only values below 100 are posted, using
                    // postValue since this callback may arrive off the main thread. Example: 99.7
                    // becomes 99 and is posted; 100 is stored but not posted, so the selection in
                    // onFinish publishes the finished item.
                    finalItem.setProgress((int) v);
                    if (finalItem.getProgress() < 100 && mWrLdMagicItem.get() != null) {
                        mWrLdMagicItem.get().postValue(finalItem);
                    }
                }
            });
            DownloaderManager.getInstance().addTask(downloader);
        }
    }
}
