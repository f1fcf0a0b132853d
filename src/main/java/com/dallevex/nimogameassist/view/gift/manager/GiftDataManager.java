/*
 * A process-wide singleton that fetches gift lists through GiftApi on io threads and keeps the
 * latest defaults, the shown list with room replacements, contribute info and the combo countdown.
 * Each response callback writes these shared fields, passes the same response to GiftList to
 * rebuild tab pages, then posts CheckNewGiftEvent so listeners can read again. requestData is the
 * general fetch and also preloads streamer effects; requesReplaceShowData is the room fetch, which
 * records the room id that getPageList checks and rebuilds the shown list and map. Lists and maps
 * are swapped for new ones rather than edited in place.
 */
package com.dallevex.nimogameassist.view.gift.manager;

import com.dallevex.mtp.logwrapper.KLog;
import com.dallevex.nimo.gift.bean.GiftCategory;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.view.gift.giftResource.GiftResourceUtil;
import com.dallevex.nimogameassist.view.gift.service.GiftApi;
import com.calnorel.wup.nimobase.GetGiftListByRoomRsp;
import com.calnorel.wup.nimobase.GiftContributeUserInfo;
import com.calnorel.wup.nimobase.GiftItem;
import com.calnorel.wup.nimobase.StreamerEffect;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GiftDataManager {

    private static volatile GiftDataManager instance;

    /**
     * Double-checked locking: the volatile instance field means a thread that sees it non-null
     * also sees a fully built manager.
     */
    public static GiftDataManager getInstance() {
        if (instance == null) {
            synchronized (GiftDataManager.class) {
                if (instance == null) {
                    instance = new GiftDataManager();
                }
            }
        }
        return instance;
    }

    private GiftDataManager() {
    }

    /**
     * Volatile because the callbacks on io threads assign new collections, and readers on other
     * threads must see the new reference.
     */
    private volatile List<GiftItem> mDefaultGiftItemList = new ArrayList<>();
    private volatile List<GiftItem> mShowGiftItemList = new ArrayList<>();
    private volatile Map<Integer, GiftItem> mShowGiftItemMap = new HashMap<>();
    /**
     * The MD5 sent with each room request; it starts empty, and the room path changes it only when
     * a non-empty list arrives.
     */
    private String giftDataMd5 = "";
    /**
     * Stays 20 until a requestData response overwrites it.
     */
    private int mComboCountDown = 20;
    private Map<Integer, GiftContributeUserInfo> mGiftContributeInfos = null;


    public void requesReplaceShowData(long udbId, String lcid, long roomType, long roomId, String country) {
        // Set before the request, so a getPageList call for an older room gets null at once. A
        // page is returned only when this id and the room id of the last processed response both
        // match.
        mRoomId = roomId;
        GiftApi.getGiftListByRoom(giftDataMd5, udbId, lcid, roomType, roomId, country)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .retry(3)
                .subscribe(new Consumer<GetGiftListByRoomRsp>() {
                    @Override
                    public void accept(GetGiftListByRoomRsp getGiftListByRoomRsp) throws Exception {
                        if (getGiftListByRoomRsp != null) {
                            // A null or empty list leaves both the defaults and the stored MD5 as
                            // they were.
                            if (getGiftListByRoomRsp.vGiftItem != null && getGiftListByRoomRsp.vGiftItem.size() > 0) {
                                mDefaultGiftItemList = new ArrayList<>(getGiftListByRoomRsp.vGiftItem);
                                giftDataMd5 = getGiftListByRoomRsp.sGiftItemListMD5;
                            }

                            // Replaced wholesale even when null, in which case isContributeGift
                            // returns false for every id.
                            mGiftContributeInfos = getGiftListByRoomRsp.mGiftContributeInfos;

                            // This runs after the default list is refreshed, so replacements apply
                            // on top of the newest defaults. Without replacements the shown list
                            // is rebuilt from the defaults alone.
                            replaceGiftItem(getGiftListByRoomRsp.vReplaceItem);
                            mGiftList.extractFromRsp(getGiftListByRoomRsp);
                            EventBusUtil.post(new EBMessage.CheckNewGiftEvent());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    public void requestData() {
        // requestData stores the response MD5 whether or not the list is empty, unlike the room
        // path.
        GiftApi.getGiftListByRoom("", null)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .retry(3)
                .subscribe(new Consumer<GetGiftListByRoomRsp>() {
                    @Override
                    public void accept(GetGiftListByRoomRsp getGiftListByRoomRsp) throws Exception {
                        if (getGiftListByRoomRsp != null) {
                            giftDataMd5 = getGiftListByRoomRsp.sGiftItemListMD5;
                            if (getGiftListByRoomRsp.vGiftItem != null && getGiftListByRoomRsp.vGiftItem.size() > 0) {
                                mDefaultGiftItemList = new ArrayList<>(getGiftListByRoomRsp.vGiftItem);
                            }
                            preloadStreamerEffect(getGiftListByRoomRsp.mStreamerEffect);
                            // Taken as sent, so a response value of 0 replaces the default of 20.
                            mComboCountDown = getGiftListByRoomRsp.iComboCountDown;
                            mGiftList.extractFromRsp(getGiftListByRoomRsp);
                            EventBusUtil.post(new EBMessage.CheckNewGiftEvent());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    /**
     * Both collections are built fresh from the current defaults, then the replacements are laid
     * over them. A replacement whose id is among the defaults takes that item's list position,
     * while an unknown id enters only the map. For defaults [A(1), B(2)] and replacements [B'(2),
     * C(3)], the list becomes [A, B'] and the map {1:A, 2:B', 3:C}. With duplicate ids in the
     * replacements, the last one wins in both.
     */
    private void replaceGiftItem(List<GiftItem> data) {
        Map<Integer, GiftItem> showGiftItemMap = new HashMap<>();
        List<GiftItem> showGiftItemList = new ArrayList<>();
        for (GiftItem defaultGiftItem : mDefaultGiftItemList) {
            showGiftItemMap.put(defaultGiftItem.iGiftId, defaultGiftItem);
            showGiftItemList.add(defaultGiftItem);
        }

        if (data != null) {
            for (GiftItem giftItem : data) {
                GiftItem defaultItem = showGiftItemMap.get(giftItem.iGiftId);
                if (defaultItem != null) {
                    int indexOf = showGiftItemList.indexOf(defaultItem);
                    if (indexOf > -1) {
                        showGiftItemList.remove(indexOf);
                        showGiftItemList.add(indexOf, giftItem);
                    }
                }
                showGiftItemMap.put(giftItem.iGiftId, giftItem);
            }
        }
        // Assigned only after both are complete, so readers never see a half-built collection.
        mShowGiftItemList = showGiftItemList;
        mShowGiftItemMap = showGiftItemMap;
    }

    public List<GiftItem> getShowGiftItem() {
        // Returns the internal list itself, which is replaced by a new list on each room response.
        return mShowGiftItemList;
    }

    private void preloadStreamerEffect(Map<Integer, ArrayList<StreamerEffect>> streamerEffect) {
        if (streamerEffect != null && streamerEffect.size() > 0) {
            // Only effects under key 1 are preloaded; each URL downloads to the path the proxy
            // gives for it, and empty URLs are skipped inside startDownloadImageRes.
            if (streamerEffect.containsKey(1)) {
                List<StreamerEffect> list = streamerEffect.get(1);
                KLog.debug("dq-gift", "mStreamerEffect list=" + list);
                if (list != null && list.size() > 0) {
                    for (StreamerEffect streamerEffect1 : list) {
                        String sUrl = streamerEffect1.sUrl;
                        String resourcePath = NIMOBaseApi.getNimoStreamerApi().getStreamerProxy().getResourcePath(sUrl);
                        KLog.debug("dq-gift", "mStreamerEffect sUrl=" + sUrl);
                        GiftResourceUtil.startDownloadImageRes(sUrl, resourcePath);
                    }
                }
            }
        }
    }

    public GiftItem getGiftItem(int itemId) {
        // Before any room response, the map is empty and this returns null.
        return mShowGiftItemMap.get(itemId);
    }

    public int comboCountDown() {
        return mComboCountDown;
    }

    private long mRoomId;
    private final GiftList mGiftList = new GiftList();

    public GiftCategory getPageList(long roomId) {
        return mRoomId == roomId ? mGiftList.getPageList(roomId) : null;
    }

    public boolean isContributeGift(int giftId) {
        // The field is read once into a local, so the null check and the lookup use the same map
        // even if a callback replaces it meanwhile.
        Map<Integer, GiftContributeUserInfo> infos = mGiftContributeInfos;
        return infos == null? false:infos.containsKey(giftId);
    }

    public GiftContributeUserInfo getGiftContributeUserInfo(int giftId) {
        Map<Integer, GiftContributeUserInfo> infos = mGiftContributeInfos;
        return infos == null? null:infos.get(giftId);
    }
}
