/*
 * Process-wide singleton that tracks three lists of ExtMain: one filled by addRunningExt, one
 * filled by addFloatRunningExt, and a recent list of removed entries. It announces changes through
 * two static LiveData fields. Adds insert at the front and are ignored when that list already
 * holds the same extUuid. Removals move the entry to the front of the recent list, post a
 * mini-game exit event when it applies, and may hold back the removal notice while the same
 * extUuid is still running in the other list. addLiveData uses setValue, so adds must run on the
 * main thread, while removals use postValue; the lists have no locking and are returned directly.
 */
package com.dallevex.anchor.miniapp.utils;

import androidx.lifecycle.MutableLiveData;

import com.dallevex.anchor.MidExtQuery.ExtMain;
import com.dallevex.anchor.miniapp.business.HYLReactExtHelper;
import com.dallevex.anchor.miniapp.event.HYLExtEvent;
import com.dallevex.mtp.utils.FP;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * 远场小程序的store
 * 负责管理打开小程序列表,以及移除动作
 */
public class HYLExtStore {

    /**
     * 新添加的小程序
     */
    public static MutableLiveData<ExtMain> addLiveData = new MutableLiveData<>();

    /**
     * 被移除的小程序
     */
    public static MutableLiveData<ExtMain> removeLiveData = new MutableLiveData<>();

    private HYLExtStore() {

    }

    /**
     * Empties all three lists and sets both LiveData values to null, so observers receive null;
     * setValue requires the main thread.
     */
    public void onDestory() {
        if(mRunningExtList != null && mRecentExtList != null) {
            mRecentExtList.clear();
            mRunningExtList.clear();
            mRunningFloatExtList.clear();
            addLiveData.setValue(null);
            removeLiveData.setValue(null);
        }
    }

    /**
     * Holder idiom: the instance is created when HYExtStoreHolder is first loaded, that is on the
     * first getInstance call.
     */
    public static HYLExtStore getInstance() {
        return HYExtStoreHolder.INSTANCE;
    }

    private static class HYExtStoreHolder {
        private static HYLExtStore INSTANCE = new HYLExtStore();
    }

    /**
     * 正在运行的小程序队列
     */
    private List<ExtMain> mRunningExtList = new ArrayList<>();

    private List<ExtMain> mRunningFloatExtList = new ArrayList<>();

    /**
     * 最近的小程序队列
     */
    private List<ExtMain> mRecentExtList = new ArrayList<>();

    /**
     * Returns the stored list itself, so changes by the caller change the store.
     */
    public List<ExtMain> getRecentExtList() {
        return mRecentExtList;
    }

    /**
     * 是否是已经在运行中的小程序
     */
    public boolean isRunningExt(String extUuid) {
        ExtMain extMain = getRunningExt(extUuid);
        return extMain != null;
    }

    /**
     * 返回远场小程序列表
     */
    public List<ExtMain> getRunningExtList() {
        return mRunningExtList;
    }

    /**
     * 获取正在运行的小程序
     */
    public ExtMain getRunningExt(String extUuId) {
        // Linear search by extUuid; a null argument matches nothing and yields null, but a stored
        // entry with a null extUuid would throw NullPointerException.
        for (ExtMain extMain : mRunningExtList) {
            if (extMain.extUuid.equals(extUuId)) {
                return extMain;
            }
        }
        return null;
    }

    /**
     * 是否是已经在运行中的小程序
     */
    public boolean isRunningFloatExt(String extUuid) {
        ExtMain extMain = getFloatRunningExt(extUuid);
        return extMain != null;
    }

    /**
     * 返回近场小程序列表
     */
    public List<ExtMain> getFloatRunningExtList() {
        return mRunningFloatExtList;
    }

    /**
     * 获取正在运行的近场小程序
     */
    public ExtMain getFloatRunningExt(String extUuId) {
        for (ExtMain extMain : mRunningFloatExtList) {
            if (extMain.extUuid.equals(extUuId)) {
                return extMain;
            }
        }
        return null;
    }

    /**
     * 获取正在运行的小程序和近场小程序
     */
    public  List<ExtMain> getAllRunningExtList(){
        // Works on copies, drops from the first list every element equal to one in the float list,
        // then appends the float list, so shared entries appear once and float entries come last;
        // for example running [A, B] and float [B, C] give [A, B, C].
        List<ExtMain> list = new ArrayList<>(getRunningExtList());
        List<ExtMain> floatList = new ArrayList<>(getFloatRunningExtList());
        list.removeAll(floatList);
        list.addAll(floatList);
        return list;
    }
    /**
     * 获取正在运行的近场小程序和远场小程序
     */
    public ExtMain getAllRunningExt(String extUuId){
        // Builds a fresh combined list on each call, so entries present in both lists are found
        // with their float-list position.
        for (ExtMain extMain : getAllRunningExtList()) {
            if (extMain.extUuid.equals(extUuId)) {
                return extMain;
            }
        }
        return null;
    }

    /**
     * 添加远场小程序
     * @param extMain 小程序
     */
    public void addRunningExt(ExtMain extMain) {

        // A second add with the same extUuid is dropped without any notification.
        if (isRunningExt(extMain.extUuid)) {
            return;
        }
        // Newest entries go to index 0.
        mRunningExtList.add(0, extMain);
        addLiveData.setValue(extMain);
    }

    /**
     * 添加近场小程序
     * @param extMain 小程序
     */
    public void addFloatRunningExt(ExtMain extMain) {
        if (isRunningFloatExt(extMain.extUuid)) {
            return;
        }
        mRunningFloatExtList.add(0, extMain);
        // The entry is always stored, but observers are told only when isShowExtEntrance returns
        // true for these arguments.
        if(!HYLReactExtHelper.isShowExtEntrance(extMain , 2, 1)) {
            return;
        }
        addLiveData.setValue(extMain);
    }

    /**
     * 移除远场小程序
     */
    public void removeRunningExt(ExtMain extMain) {
        // Keeps the recent list free of duplicates by equals and ordered most recent first.
        if (mRecentExtList.contains(extMain)) {
            mRecentExtList.remove(extMain);
        }
        mRecentExtList.add(0, extMain);
        // Removal here matches by equals, while adds match by extUuid.
        mRunningExtList.remove(extMain);
        doMinGameExit(extMain);
        // If the same extUuid is still in the float list, the removal notice is skipped and
        // observers keep the entry.
        if (HYLReactExtHelper.isPanelAndPopExt(extMain) && HYLReactExtHelper.isShowExtEntrance(extMain ,2, 1)) {
            boolean res = getInstance().isRunningFloatExt(extMain.extUuid);
            if (res) {
                return;
            }
        }
        removeLiveData.postValue(extMain);
    }

    /**
     * 移除近场小程序
     */
    public void removeRunningFloatExt(ExtMain extMain) {
        if (mRecentExtList.contains(extMain)) {
            mRecentExtList.remove(extMain);
        }
        mRecentExtList.add(0, extMain);
        mRunningFloatExtList.remove(extMain);
        doMinGameExit(extMain);
        // Unlike removeRunningExt, this check needs only isPanelAndPopExt; the notice is skipped
        // while the extUuid is still in the other running list.
        if (HYLReactExtHelper.isPanelAndPopExt(extMain)) {
            boolean res = getInstance().isRunningExt(extMain.extUuid);
            if (res) {
                return;
            }
        }
        removeLiveData.postValue(extMain);
    }

    /**
     * Posts OnMinGameVideoCover(false) on the default EventBus, only when the entry is a mini
     * game.
     */
    private void doMinGameExit(ExtMain extMain){
        if(HYLReactExtHelper.isMiniGame(extMain)){
            EventBus.getDefault().post(new HYLExtEvent.OnMinGameVideoCover(false));
        }
    }

    /**
     * 近场小程序中是否包含小游戏
     */
    public boolean containsFloatMiniGame() {
        if (!FP.empty(mRunningFloatExtList)) {
            for (ExtMain extMain : mRunningFloatExtList) {
                // Stops at the first mini game found in the float list.
                if (HYLReactExtHelper.isMiniGame(extMain)) {
                    return true;
                }
            }
        }
        return false;
    }
}
