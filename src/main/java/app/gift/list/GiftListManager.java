/*
 * A process-wide singleton that fetches a room's gift list and keeps three views of it: the raw
 * list, a visible list with replacements swapped in, and an id lookup. It also hands the same
 * response to GiftItemCache, which builds the paged category. loadGiftList sends the last stored
 * MD5 and records the room first. refreshGiftList sends an empty MD5, also starts streamer effect
 * downloads and stores the combo countdown. Both run on the io scheduler, resubscribe up to three
 * times on error, then only log; each success rebuilds the id map and visible list, updates the
 * category cache and posts a CheckNewGiftEvent.
 */
package app.gift.list;

import com.dallevex.nimo.gift.bean.GiftCategory;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.calnorel.wup.nimobase.GetGiftListByRoomRsp;
import com.calnorel.wup.nimobase.GiftContributeUserInfo;
import com.calnorel.wup.nimobase.GiftItem;
import com.calnorel.wup.nimobase.StreamerEffect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.log2.Logger2;
import io.reactivex.functions.Consumer;
import gift.resource.GiftEffectFileHelper;
import com.dallevex.nimogameassist.view.gift.service.GiftApi;
import io.reactivex.schedulers.Schedulers;

/**
 * 礼物列表加载/缓存/管理类
 */
public class GiftListManager {
    /**
     * volatile, so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile GiftListManager instance;
    private long roomId;
    private List<GiftItem> gifts = new ArrayList<>();
    private List<GiftItem> visibleGifts = new ArrayList<>();
    private Map<Integer, GiftItem> giftIdMap = new HashMap<>();//giftId->GiftItem
    /**
     * Starts empty, is updated from responses, and is sent back by loadGiftList with the next
     * request.
     */
    private String giftListMd5 = "";
    private int comboCountDown = 20;//多长时间以内，多次赠送同个礼物，算是连刷
    /**
     * Stays null until a response arrives; each loadGiftList response replaces it wholesale,
     * possibly with null.
     */
    private Map<Integer, GiftContributeUserInfo> contributeInfos = null;
    private final GiftItemCache categoryCache = new GiftItemCache();

    public static GiftListManager getInstance() {
        if (instance == null) {
            synchronized (GiftListManager.class) {
                if (instance == null) {
                    instance = new GiftListManager();
                }
            }
        }
        return instance;
    }

    private GiftListManager() {
    }

    /**
     * Only effects under key 1 are downloaded; each URL is saved to the path the streamer proxy
     * maps it to.
     */
    private void handleStreamerEffects(Map<Integer, ArrayList<StreamerEffect>> effects) {
        if (effects != null && effects.size() > 0 && effects.containsKey(1)) {
            List<StreamerEffect> list = effects.get(1);
            Logger2.i("dq-gift", "mStreamerEffect list=" + list);
            if (list != null && list.size() > 0) {
                for (StreamerEffect eff : list) {
                    String url = eff.sUrl;
                    String path = NIMOBaseApi.getNimoStreamerApi().getStreamerProxy().getResourcePath(url);
                    Logger2.i("dq-gift", "mStreamerEffect sUrl=" + url);
                    GiftEffectFileHelper.startResourceDownload(url, path);
                }
            }
        }
    }

    /**
     * Rebuilds both collections from gifts each time, so replacements from an earlier response do
     * not linger.
     */
    private void mergeReplaceItems(List<GiftItem> giftReplaceItems) {
        giftIdMap.clear();
        visibleGifts.clear();
        for (GiftItem item : gifts) {
            giftIdMap.put(item.iGiftId, item);
            visibleGifts.add(item);
        }

        if (giftReplaceItems != null) {
            for (GiftItem item : giftReplaceItems) {
                // A replacement whose id is not in gifts goes into the id map but not into the
                // visible list.
                GiftItem oldVersion = giftIdMap.get(item.iGiftId);
                if (oldVersion != null) {
                    // Swapping at the same index keeps the replaced gift's position in the visible
                    // order.
                    int index = visibleGifts.indexOf(oldVersion);
                    if (index > -1) {
                        visibleGifts.remove(index);
                        visibleGifts.add(index, item);
                    }
                }

                giftIdMap.put(item.iGiftId, item);// 缓存新版本
            }
        }
    }

    public GiftContributeUserInfo getContributeUserInfo(int userId) {
        if (contributeInfos != null) {
            return contributeInfos.get(userId);
        }
        return null;
    }

    /**
     * Returns the replacement version when one exists, else the raw gift, or null.
     */
    public GiftItem getGiftItem(int giftId) {
        return giftIdMap.get(giftId);
    }

    /**
     * Requires both this manager's room and the cache's last built room to match.
     */
    public GiftCategory getGiftCategory(long roomId) {
        return this.roomId == roomId ? categoryCache.getGiftCategory(roomId) : null;
    }

    /**
     * A live list that each merge clears and refills.
     */
    public List<GiftItem> getVisibleGifts() {
        return visibleGifts;
    }


    public void loadGiftList(long anchorUid, String reserved, long sequence, long roomId, String lang) {
        // Set before the request, so getGiftCategory matches once this room's response is cached;
        // retry(3) then resubscribes up to three times after an error before the error consumer
        // logs it.
        this.roomId = roomId;
        GiftApi.getGiftListByRoom(giftListMd5, anchorUid, reserved, sequence, roomId, lang)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .retry(3).subscribe(new Consumer<GetGiftListByRoomRsp>() {
            @Override
            public void accept(GetGiftListByRoomRsp response) throws Exception {
                if (response != null) {
                    ArrayList<GiftItem> giftItems = response.vGiftItem;
                    // An empty or missing list keeps the previous gifts and MD5.
                    if (giftItems != null && giftItems.size() > 0) {
                        gifts.clear();
                        gifts.addAll(response.vGiftItem);
                        giftListMd5 = response.sGiftItemListMD5;
                    }

                    contributeInfos = response.mGiftContributeInfos;
                    ArrayList<GiftItem> giftReplaceItems = response.vReplaceItem;
                    // The id map and visible list are rebuilt from gifts, with replacements if any.
                    mergeReplaceItems(giftReplaceItems);
                    categoryCache.update(response);
                    // 发送检测礼物红点的页面
                    EventBusUtil.post(new EBMessage.CheckNewGiftEvent());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Logger2.i("dq-gift", "loadGiftList failed: " + throwable);
            }
        });
    }

    /**
     * Does not touch roomId, so getGiftCategory still compares against the room set by the last
     * loadGiftList.
     */
    public void refreshGiftList() {
        // Requests with an empty MD5. Unlike loadGiftList, this stores the MD5 even when the list
        // is empty.
        GiftApi.getGiftListByRoom("", null).observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .retry(3).subscribe(new Consumer<GetGiftListByRoomRsp>() {
            @Override
            public void accept(GetGiftListByRoomRsp response) throws Exception {
                if (response != null) {
                    giftListMd5 = response.sGiftItemListMD5;
                    ArrayList<GiftItem> giftItems = response.vGiftItem;
                    if (giftItems != null && giftItems.size() > 0) {
                        gifts.clear();
                        gifts.addAll(response.vGiftItem);
                    }
                    mergeReplaceItems(response.vReplaceItem);
                    handleStreamerEffects(response.mStreamerEffect);
                    comboCountDown = response.iComboCountDown;

                    categoryCache.update(response);

                    // 发送检测礼物红点的页面
                    EventBusUtil.post(new EBMessage.CheckNewGiftEvent());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Logger2.i("dq-gift", "refreshGiftList failed: " + throwable);
            }
        });
    }
}
