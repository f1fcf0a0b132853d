/*
 * Shows gift and room animation effects over a live room. Server packets arrive through
 * Dispatcher, registered in onCreate, and public gift events arrive through EventBus; both are
 * turned into effect events or banner events. Effect events go into two queues, one for the
 * logged-in user's own events and one for everyone else. giftEffectView plays them one at a time:
 * playNext drains the user's queue first, and the onEnd callback starts each following effect.
 * Banner events go straight to worldGiftEffectView, while landscape mode drops new effects and
 * clears the others' queue, and events arriving before onCreateView creates the queues are
 * dropped.
 */
package com.dallevex.nimogameassist.ui.openlive;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dallevex.nimogameassist.view.gift.banner.GiftUtil;
import com.dallevex.nimogameassist.view.gift.banner.WorldBannerRoleAdapter;

import com.duowan.taf.jce.JceStruct;
import com.google.gson.Gson;
import com.dallevex.nimo.common.utils.WupParser;
import com.dallevex.nimo.gifteffect.GiftEffectView;
import com.dallevex.nimo.gifteffect.event.AnimationEvent;
import com.dallevex.nimo.gifteffect.event.DoubleMonthTaskLevelUpEffectEvent;
import com.dallevex.nimo.gifteffect.event.EffectEvent;
import com.dallevex.nimo.gifteffect.event.PublicGiftEffectEvent;
import com.dallevex.nimo.gifteffect.event.RichTextEffectEvent;
import com.dallevex.nimo.gifteffect.event.VipUpgradeEffectEvent;
import com.dallevex.nimo.impl.worldmarquee.DoubleMonthTaskEffectTask;
import com.dallevex.nimo.impl.worldmarquee.PushRichTextUtil;
import com.dallevex.nimo.utils.BitmapPoolUtil;
import com.dallevex.nimo.utils.DensityUtil;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimo.worldbanner.OperationBannerEvent;
import com.dallevex.nimo.worldbanner.WorldGiftBannerEvent;
import com.dallevex.nimo.worldbanner.WorldGiftEffectView;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs;
import com.dallevex.nimogameassist.manager.RoomModeManager;
import com.dallevex.nimogameassist.manager.SreConfigManager;
import com.dallevex.nimogameassist.manager.paramconst.RoomModeConst.RoomTypeMode;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.utils.AppInfoUtils;
import com.dallevex.nimogameassist.view.gift.AnimationInfo;
import com.dallevex.nimogameassist.view.gift.RichTextUtil;
import com.dallevex.nimogameassist.websocket.handler.IDistribute;
import com.dallevex.nimogameassist.websocket.handler.Result;
import com.calnorel.wup.nimobase.AvatarBanner;
import com.calnorel.wup.nimobase.GiftItem;
import com.calnorel.wup.nimobase.NewRoomAnimationNotice;
import com.calnorel.wup.nimobase.RoomAnimationNotice;
import com.calnorel.wup.nimobase.RoomMsgBannerNotice;
import com.calnorel.wup.nimobase.SendGiftEffectBroadcastPacket;
import com.calnorel.wup.nimobase.WorldBannerEffect;

import concurrent.TaskExecutor;

import app.dispatch.Dispatcher;

import app.device2.DeviceCompat;
import app.device2.GiftEffectAdapter;

import app.gift.list.GiftListManager;

import huya.com.image.config.RequestConfig;
import huya.com.image.manager.ImageLoadManager;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import app.log2.Logger2;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import richtext.RichTextAnimator;

import app.rx.RxUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import app.config.switches.SwitchCache;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.Subscribe;

public class LivingGiftEffectFragment extends Fragment implements IDistribute {
    /**
     * True while the screen is landscape, and while set, addEffect, onEventMainThread and
     * handlerPacket drop new effects; seeded in onCreate from the room mode and updated in
     * onConfigurationChanged.
     */
    private boolean landscape = false;
    /**
     * Builds RichTextEffectEvent objects for type 5 notices, and is called on a TaskExecutor
     * thread rather than the main thread.
     */
    private RichTextAnimator richTextEventFactory = new RichTextAnimator();

    /**
     * Plays queued effects one at a time and also supplies the handler for the 2000 ms image
     * preload delay.
     */
    GiftEffectView giftEffectView;
    /**
     * Receives gift and operation banners directly, without going through either queue.
     */
    private WorldGiftEffectView worldGiftEffectView;
    /**
     * Queue for effects sent by other users; it is created in initViewsAndEvents, so it stays null
     * until the view exists and enqueueMessage drops events until then.
     */
    LinkedList<EffectEvent> eventQueue;
    /**
     * Queue for effects whose sender uid equals the logged-in user's id; playNext always takes
     * from it before eventQueue.
     */
    LinkedList<EffectEvent> selfEventQueue;
    /**
     * Set when an effect starts (in play and onStart) and cleared in onEnd; while true, newly
     * queued events wait instead of starting.
     */
    boolean playing;
    /**
     * Records whether the current effect came from selfEventQueue, so that a new own event does
     * not interrupt another own event.
     */
    boolean playingSelfEvent;



    /**
     * Kept as a field so orientation changes can switch it to landscape mode.
     */
    private WorldBannerRoleAdapter roleAdapter;
    /**
     * Holds the type 8 notice subscriptions so onDestroy can dispose any still pending.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();


    /**
     * Empties only the others' queue and stops the current effect; events in selfEventQueue are
     * kept.
     */
    private void clearEvents() {
        if (eventQueue != null) {
            eventQueue.clear();
        }
        if (giftEffectView != null) {
            stopPlay();
        }
    }





    /**
     * Turns a gift broadcast into world banner events. Only the first ID in vWorldBannerEffectIDs
     * is used, and nothing is shown unless that ID is non-empty and iGiftEffectSource is above
     * zero. Every WorldBannerEffect of the gift whose sBannerEffectID matches and whose trigger
     * condition passes yields its own banner event, so two matching entries show two banners.
     */
    private void doGiftBroadcast(SendGiftEffectBroadcastPacket notice) {
        Logger2.debug("WorldGiftEffectView", "doGiftBroadcast");
        // Gift looked up by item type; an unknown gift, or one without effect resources, ends the
        // method silently.
        GiftItem newGiftItem = GiftListManager.getInstance().getGiftItem(notice.iItemType);
        if (newGiftItem != null && newGiftItem.tGiftResource != null && newGiftItem.tGiftResource.tGiftEffect != null) {
            String newBannerEffectId = "";
            if (notice.tEffectID != null && notice.tEffectID.vWorldBannerEffectIDs != null && notice.tEffectID.vWorldBannerEffectIDs.size() > 0) {
                newBannerEffectId = notice.tEffectID.vWorldBannerEffectIDs.get(0);
            }
            Logger2.debug("WorldGiftEffectView", "doGiftBroadcast newBannerEffectId:$newBannerEffectId");
            if (!TextUtils.isEmpty(newBannerEffectId) && notice.iGiftEffectSource>0) {
                ArrayList<WorldBannerEffect> newWorldGiftEffect = newGiftItem.tGiftResource.tGiftEffect.vNewWorldBannerEffect;
                if (newWorldGiftEffect != null) {
                    for (int i = 0; i < newWorldGiftEffect.size(); i++) {
                        WorldBannerEffect worldGiftEffect = newWorldGiftEffect.get(i);
                        if ((TextUtils.isEmpty(newBannerEffectId) || newBannerEffectId.equals(worldGiftEffect.sBannerEffectID)) && GiftUtil.checkCondition(notice.mUpgradeEffect, 116, worldGiftEffect.lTriggerCondition)) {
                            // The remote switch defaults to 1, so banners are shown unless the
                            // config sets another value.
                            if (SreConfigManager.getInstance().getIntConfig("OpenBannerTestEnable", 1) == 1) {
                                WorldGiftBannerEvent giftBannerEvent = createGiftBannerEvent(notice, newGiftItem, worldGiftEffect);
                                if(worldGiftEffectView!=null)worldGiftEffectView.onGiftBannerEventReceived(giftBannerEvent);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Types 0 and 1 are shown only when the notice was triggered from a room other than the
     * current one; types 2, 3 and 4 are always shown; type 5 and any other value are ignored.
     */
    private void handleRoomMsgBanner(RoomMsgBannerNotice notice) {
        Logger2.debug("WorldGiftEffectView", "doRoomMsgBannerNotice type:" + notice.iBannerType);
        switch (notice.iBannerType) {
            case 0:
            case 1:
                if (notice.lTriggerRoomId != GalneNexPrefs.roomId.get().longValue()) {
                    showOperationBanner(notice);
                }
                break;
            case 2:
                showOperationBanner(notice);
                break;
            case 3:
                showOperationBanner(notice);
                break;
            case 4:
                showOperationBanner(notice);
                break;
            case 5:
            default:
                break;
        }
    }

    /**
     * Routes an event by sender: the user's own events go to selfEventQueue, AnimationEvent
     * instances jump to the front of eventQueue, and the rest join its tail. Playback starts only
     * if nothing is playing, except that an own event arriving while another user's effect plays
     * calls stopPlay to cut that effect short. The queued own event is then taken first by the
     * next playNext, which onEnd issues.
     */
    private void enqueueMessage(EffectEvent effectEvent) {
        Logger2.debug("LivingGiftEffectFragment", "enqueueMessage,senderId:" + effectEvent.senderUid);
        if (eventQueue != null) {
            if (effectEvent.senderUid == NLoginApi.getUserUdbId()) {
                selfEventQueue.offer(effectEvent);
                // An own event is already playing, so this one just waits its turn in
                // selfEventQueue.
                if (playingSelfEvent && playing) {
                    return;
                } else {
                    if (playing) {
                        stopPlay();
                    } else {
                        playNext();
                    }
                }

            } else if (effectEvent instanceof AnimationEvent) {
                // Placed at the head, so it plays before other users' effects queued earlier, but
                // still after all own events.
                eventQueue.addFirst(effectEvent);
                if (!playing) {
                    playNext();
                }
            } else {
                eventQueue.offer(effectEvent);
                if (!playing) {
                    playNext();
                }
            }
        }
    }


    /**
     * Entry point for ready-made effects. It ignores the effect when the fragment is not attached,
     * its activity is destroyed, the screen is landscape or the effect is null. Unlike
     * onEventMainThread, it skips image preloading.
     */
    public void addEffect(EffectEvent effect) {
        if (isAdded() && !SystemUtil.isActivityDestroyed(getActivity())) {
            if (!landscape && effect != null) {
                enqueueMessage(effect);
            }
        }
    }

    /**
     * Copies the broadcast fields into a banner event; the only value taken from the matched
     * WorldBannerEffect is its resource.
     */
    private WorldGiftBannerEvent createGiftBannerEvent(SendGiftEffectBroadcastPacket notice, GiftItem giftItem, WorldBannerEffect giftEffect) {
        WorldGiftBannerEvent event = new WorldGiftBannerEvent();
        event.propsItem = giftItem;
        event.senderName = notice.sSenderNick;
        event.count = notice.iItemCount;
        event.senderUid = notice.lSenderUid;
        event.anchorName = notice.sPresenterNick;
        event.animationResource = giftEffect.sResource;
        event.roomId = notice.lRoomId;
        event.anchorId = notice.lPresenterUid;
        event.combo = notice.iComboScore;
        event.isPlay = notice.iPlay;
        event.jumpType = notice.iJumpType;
        event.jumpUrl = notice.sJumpUrl;
        event.senderAvatarUrl = notice.sSenderAvatarUrl;
        event.mUpgradeEffect = notice.mUpgradeEffect;
        event.imgTags = notice.mBigAnimEffectImage;
        event.textTags = notice.mBigAnimEffectText;
        event.giftEffectSource = notice.iGiftEffectSource;
        event.effectID = notice.tEffectID;
        event.avatarList = notice.vAvatarUrls;
        event.richText = notice.tRichText;
        return event;
    }


    /**
     * Builds an operation banner from the text for the app's language, falling back to the "1033"
     * entry. If the map is null or both entries are empty, no banner is shown.
     */
    private void showOperationBanner(RoomMsgBannerNotice notice) {
        Map<String, String> content = notice.mBannerContent;
        if (null != content) {
            String bannerContent = content.get(AppInfoUtils.getLanguage());
            if (TextUtils.isEmpty(bannerContent)) {
                bannerContent = content.get("1033");
            }
            if (!TextUtils.isEmpty(bannerContent)) {
                OperationBannerEvent event = new OperationBannerEvent();
                event.bannerName = notice.sBannerName;
                event.bannerContent = bannerContent;
                event.bannerBgUrl = notice.sBannerVBgUrlApp;
                event.bannerLandBgUrl = notice.sBannerHBgUrlApp;
                event.jumpType = notice.iJumpType;
                event.jumpUrl = notice.sJumpUrl;
                event.roomId = notice.lRoomId;
                event.anchorId = notice.lAnchorId;
                event.businessType= notice.iBusinessType;
                event.duration = notice.iDurationS;
                event.bannerType = notice.iBannerType;
                event.weight = notice.iWeight;

                event.ss = RichTextUtil.buildRichText(notice.tRichText);

                event.horizontalPadding = notice.mHorizontalPadding;
                event.verticalPadding = notice.mVerticalPadding;
                event.newAppVerticalUrl = notice.sNewAppVerticalUrl;
                event.sZip=notice.sZip;
                event.sZip2=notice.sZip2;

                // Only type 3 banners decode an AvatarBanner from vExtraData; if decoding yields
                // anything else, avatarBanner stays unset and the banner still shows.
                if (notice.iBannerType == 3 && notice.vExtraData != null) {
                    JceStruct jceStruct = WupParser.getJceClassObj(AvatarBanner.class, notice.vExtraData);
                    if (jceStruct instanceof AvatarBanner) {
                        AvatarBanner avatarBanner = (AvatarBanner) jceStruct;
                        event.avatarBanner = avatarBanner;
                    }
                }
                if(worldGiftEffectView!=null)worldGiftEffectView.onOperationBannerEventReceived(event);
            }
        }
    }

    /**
     * Null-checked because clearEvents and enqueueMessage can run before findView has set the
     * view.
     */
    private void stopPlay() {
        if (giftEffectView != null) {
            giftEffectView.stopPlay();
        }
    }

    /**
     * Binds the two effect views from the inflated layout, which must contain both IDs, since
     * worldGiftEffectView is used here without a null check. The role adapter captures the room id
     * and room type current at this moment.
     */
    private void findView(View rootView) {
        giftEffectView = rootView.findViewById(R.id.giftEffectView);
        worldGiftEffectView = rootView.findViewById(R.id.world_gift_effect_view);
        roleAdapter = new WorldBannerRoleAdapter(GalneNexPrefs.roomId.get().longValue(),GalneNexPrefs.roomType.get().intValue(),getContext());
        worldGiftEffectView.setRoleAdapter(roleAdapter);
        worldGiftEffectView.setRoomType(2);
    }


    /**
     * Starts one effect. When the public-gift switch is off (it defaults to on), a
     * PublicGiftEffectEvent is skipped and the next queued event is tried at once, so a run of
     * such events is drained by nested calls. A null event or missing view leaves playing
     * unchanged.
     */
    private void play(EffectEvent effectEvent) {
        if (giftEffectView != null && effectEvent != null) {
            if (effectEvent instanceof PublicGiftEffectEvent) {
                if (!SwitchCache.getInstance().loadSwitch("open_live_show_gift", true)) {
                    //礼物特效公屏礼物动效开关
                    playNext();
                    return;
                }
            }
            // Set here as well as in onStart, so that enqueueMessage treats the view as busy from
            // this point on.
            playing = true;
            giftEffectView.showEffect(effectEvent);
        }
    }


    /**
     * Runs after the preload delay and enqueues without re-checking the bitmap cache, so the event
     * is queued after 2000 ms whether or not its downloads finished.
     */
    private void retryEnqueue(EffectEvent effectEvent) {
        enqueueMessage(effectEvent);
    }

    /**
     * Picks the next event, taking any own event first and otherwise the head of eventQueue, and
     * records which queue it came from. It returns without touching playing when both queues are
     * empty or missing.
     */
    private void playNext() {
        Log.e("NiMoAwsView", "next");
        if (eventQueue == null || eventQueue.isEmpty()) {
            if (selfEventQueue == null || selfEventQueue.isEmpty()) {
                return;
            }
        }
        EffectEvent effectEvent;
        if (!selfEventQueue.isEmpty()) {
            effectEvent = selfEventQueue.poll();
            playingSelfEvent = true;
        } else {
            effectEvent = eventQueue.poll();
            playingSelfEvent = false;
        }
        play(effectEvent);
    }


    /**
     * Before queuing, starts downloads for any image tag URL not yet in the bitmap cache. For
     * example, with two tags where one is cached and one is not, one download starts and the event
     * is queued 2000 ms later through the view's handler. If every URL is cached, or there are no
     * tags, the event is queued at once. Downloaded bitmaps are stored in the cache on success,
     * and failures are ignored.
     */
    private void preloadImagesThenEnqueue(EffectEvent event) {
        boolean needBlock = false;
        Map<String, String> imgTags = event.imgTags;
        if (imgTags != null && !imgTags.isEmpty()) {
            Map<String, String> imgTagResources = event.imgTags;
            for (String imgTag : imgTagResources.values()) {
                if (!TextUtils.isEmpty(imgTag)) {
                    Bitmap bitmap = BitmapPoolUtil.getInstance().getBitmapFromCache(imgTag);
                    if (bitmap == null) {
                        Logger2.debug("LivingGiftEffectFragment", "mp4 imgTag need download, url:" + imgTag);
                        needBlock = true;
                        ImageLoadManager.getInstance()
                                .with(getContext())
                                .url(imgTag)
                                .asBitmap(new RequestConfig.BitmapListener<Bitmap>() {

                                    @Override
                                    public void onSuccess(Bitmap bitmap) {
                                        if (null != bitmap && !bitmap.isRecycled()) {
                                            BitmapPoolUtil.getInstance().addBitmapToCache(imgTag, bitmap);
                                        }
                                    }

                                    @Override
                                    public void onFail(String errorMsg, Drawable drawable) {

                                    }
                                });
                    }
                }
            }
            // Without giftEffectView there is no handler to post the delay on, so the event is
            // queued immediately.
            if (needBlock && giftEffectView != null) {
                giftEffectView.postDelayed(() -> retryEnqueue(event), 2000);
            } else {
                enqueueMessage(event);
            }
        } else {
            enqueueMessage(event);
        }
    }


    /**
     * Turns AnimationInfo, whose fields are reused under other names, into a VIP upgrade effect.
     * priority becomes iType, animationType the level, animationName the level name, animationKey
     * the nickname, animationPath the avatar URL, endTime the sender uid, extraParams the image
     * tags and headers the text tags. It returns without an effect if the name, key, path or
     * content is null.
     */
    protected void showVipUpgrade(AnimationInfo map) {
        if (map.animationName == null || map.animationKey == null || map.animationPath == null) {
            return;
        }
        if (map.content == null) {
            return;
        }
        VipUpgradeEffectEvent effect = new VipUpgradeEffectEvent();
        effect.level = map.animationType;
        effect.iType = map.priority;
        effect.levelName = map.animationName;
        effect.nickname = map.animationKey;
        effect.avatarUrl = map.animationPath;
        effect.tAdrAnimContent = map.content;
        effect.senderUid = map.endTime;
        effect.imgTags = map.extraParams;
        effect.textTags = map.headers;
        // startTime carries the room id; a value of zero or less falls back to the current room.
        if (map.startTime > 0) {
            effect.roomId = map.startTime;
        } else {
            effect.roomId = GalneNexPrefs.roomId.get().longValue();
        }
        addEffect(effect);
    }


    /**
     * Every function name gets the same priority.
     */
    @Override
    public int priority(String wupFunc) {
        return 0;
    }

    @Override
    public void handlerPacket(long lReceiveTaskId, Object packet, Result result) {
        if (packet instanceof RoomAnimationNotice) {
            RoomAnimationNotice notice = (RoomAnimationNotice) packet;
            Logger2.debug("LivingGiftEffectFragment", "handlerPacket RoomAnimationNotice--->" + packet.toString());
            handleRoomAnimation(notice);
        } else if (packet instanceof NewRoomAnimationNotice) {
            NewRoomAnimationNotice notice = (NewRoomAnimationNotice) packet;
            Logger2.debug("LivingGiftEffectFragment", "handlerPacket NewRoomAnimationNotice--->" + packet.toString());
            if (!landscape) {
                handleNewRoomAnimation(notice);
            }
        } else if (packet instanceof SendGiftEffectBroadcastPacket) {
            if(GalneNexPrefs.roomType.get().intValue()==2)doGiftBroadcast((SendGiftEffectBroadcastPacket) packet);
        }else if(packet instanceof RoomMsgBannerNotice)
            handleRoomMsgBanner((RoomMsgBannerNotice) packet);
    }


    /**
     * Dispatches by iType: 4 builds an AnimationEvent directly, 5 builds a rich text event off the
     * main thread and returns to the main thread to queue it, and 8 builds a level-up event from
     * sData. Any other type is ignored.
     */
    private void handleNewRoomAnimation(NewRoomAnimationNotice notice) {
        if (notice.iType == 4) {
            AnimationEvent event = new AnimationEvent();
            event.iType = notice.iType;
            event.tAdrAnimContent = notice.tAdrAnimContent;
            event.roomId = notice.lRoomId;
            event.imgTags = notice.mAnimImageData;
            event.textTags = notice.mAnimTextData;
            preloadImagesThenEnqueue(event);

        } else if (notice.iType == 5) {
            // The factory runs on the TaskExecutor thread, and the result is posted back so that
            // queuing happens on the main thread like the other paths.
            TaskExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    RichTextEffectEvent event = richTextEventFactory.toEffectEvent(notice);
                    RxUtils.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            preloadImagesThenEnqueue(event);
                        }
                    });
                }
            });

        } else if (notice.iType == 8) {
            // observeOn comes before map, so the Gson parse and every later step run on the main
            // thread; subscribeOn only moves the emission of the single notice.
            Disposable disposable = Observable.just(notice)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new Function<NewRoomAnimationNotice, DoubleMonthTaskLevelUpEffectEvent>() {
                        @Override
                        public DoubleMonthTaskLevelUpEffectEvent apply(NewRoomAnimationNotice s) throws Exception {
                            DoubleMonthTaskLevelUpEffectEvent event = new DoubleMonthTaskLevelUpEffectEvent();
                            event.tAdrAnimContent = notice.tAdrAnimContent;
                            event.iType = notice.iType;
                            event.roomId = notice.lRoomId;
                            event.imgTags = notice.mAnimImageData;
                            event.textTags = notice.mAnimTextData;
                            // Invalid JSON, or a missing sData that leaves levelBean null for the
                            // consumer, ends in the error consumer, and the event is dropped.
                            event.levelBean = new Gson().fromJson(notice.sData, DoubleMonthTaskLevelUpEffectEvent.LevelBean.class);
                            return event;
                        }
                    })
                    .subscribe(new Consumer<DoubleMonthTaskLevelUpEffectEvent>() {
                        @Override
                        public void accept(DoubleMonthTaskLevelUpEffectEvent doubleMonthTaskLevelUpEffectEvent) throws Exception {
                            //排队数据量
                            PushRichTextUtil.waitSize++;


                            // The event is queued straight away only when the avatar, background
                            // and stage icon bitmaps are all cached. Any miss hands the bean to a
                            // DoubleMonthTaskEffectTask, whose image-cached callback queues the
                            // event instead.
                            List<String> urlList = new ArrayList<>();
                            urlList.add(doubleMonthTaskLevelUpEffectEvent.levelBean.getAvatarUrl());
                            urlList.add(doubleMonthTaskLevelUpEffectEvent.levelBean.getBackgroundUrl());
                            urlList.add(doubleMonthTaskLevelUpEffectEvent.levelBean.getStageLevelNameIcon());
                            boolean hasCache = true;
                            for (int i = 0; i < urlList.size(); i++) {
                                String url = urlList.get(i);
                                Bitmap bitmap = BitmapPoolUtil.getInstance().getBitmapFromCache(url);
                                if (bitmap == null) {
                                    hasCache = false;
                                }
                            }

                            if (hasCache) {
                                preloadImagesThenEnqueue(doubleMonthTaskLevelUpEffectEvent);
                            } else {
                                int marginTop = DensityUtil.dip2px(getContext(), 12.0F);

                                PushRichTextUtil.getInstance()
                                        .readyMarquee(new DoubleMonthTaskEffectTask(doubleMonthTaskLevelUpEffectEvent.levelBean, marginTop, new DoubleMonthTaskEffectTask.OnImageCacheComplete() {
                                            @Override
                                            public void onImageCached() {
                                                preloadImagesThenEnqueue(doubleMonthTaskLevelUpEffectEvent);
                                            }
                                        }));
                            }

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable e) throws Exception {
                            LogUtil.e("LivingGiftEffectFragment", "postDoubleMonthTaskEffectEvent error: e=" + e);
                        }
                    });
            // Tracked so that onDestroy disposes a subscription that has not finished.
            compositeDisposable.add(disposable);
        }
    }

    /**
     * 礼物VIP升级特效：
     *
     * @param notice
     */
    private void handleRoomAnimation(RoomAnimationNotice notice) {
        // AnimationInfo is only a carrier here; showVipUpgrade defines how its fields are read
        // back.
        AnimationInfo vipInfo = new AnimationInfo();

        vipInfo.priority = notice.iType;
        vipInfo.startTime = notice.lRoomId;
        vipInfo.content = notice.tAdrAnimContent;

        //房间id
        vipInfo.startTime = notice.lRoomId;

        Logger2.debug("LivingGiftEffectFragment", "RoomAnimationNotice json data: " + notice.sData);

        // The keys level, levelName, nickname, avatarUrl and udbId are all required; a missing key
        // or malformed JSON throws JSONException, which is printed, and nothing is shown.
        try {
            JSONObject jsonObject = new JSONObject(notice.sData);
            vipInfo.animationType = jsonObject.getInt("level");
            vipInfo.animationName = jsonObject.getString("levelName");
            vipInfo.animationKey = jsonObject.getString("nickname");
            vipInfo.animationPath = jsonObject.getString("avatarUrl");
            vipInfo.endTime = jsonObject.getLong("udbId");
            showVipUpgrade(vipInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Tracks orientation for the landscape gate and passes it to the world view and the role
     * adapter. Turning to landscape clears other users' queued effects and stops the current one,
     * while own events stay queued.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        landscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        if (worldGiftEffectView != null) {
            worldGiftEffectView.onScreenChanged(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE);
        }
        if(roleAdapter!=null)roleAdapter.setLand(landscape);
        if (landscape) {
            clearEvents();
        }
    }


    /**
     * Creates both queues, which must exist before any event can be queued, and wires the
     * animation listener. onEnd keeps the queue moving: it clears playing and pulls the next
     * event, so each finished effect starts the following one.
     */
    protected void initViewsAndEvents() {
        eventQueue = new LinkedList<>();
        selfEventQueue = new LinkedList<>();
        giftEffectView.setAdapter(new GiftEffectAdapter());
        giftEffectView.setAnimationListener(new GiftEffectView.OnAnimationListener() {
            @Override
            public void onStart() {
                Log.e("NiMoAwsView", "onStart");
                playing = true;
            }

            @Override
            public void onEnd() {
                Log.e("NiMoAwsView", "onEnd");
                playing = false;
                playNext();
            }

            @Override
            public void onDetach() {
                // On detach both queues are emptied, so no pending event survives a detached view.
                Logger2.debug("LivingGiftEffectFragment", "onDetach-clear");
                if (eventQueue != null)
                    eventQueue.clear();
                if (selfEventQueue != null)
                    selfEventQueue.clear();
            }
        });
    }


    /**
     * EventBus delivers public gift effects here on the main thread; the guards match addEffect,
     * but image tags are preloaded first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PublicGiftEffectEvent event) {
        if (isAdded() && !SystemUtil.isActivityDestroyed(getActivity())) {
            if (!landscape && event != null) {
                preloadImagesThenEnqueue(event);
            }
        }
    }

    /**
     * Registers for the four packet types, applies the MP4 device block list and switch (0 by
     * default) from remote config, and sets the initial orientation from the room mode rather than
     * from the configuration.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Dispatcher.register(RoomAnimationNotice.class,this);
        Dispatcher.register(NewRoomAnimationNotice.class,this);
        Dispatcher.register(SendGiftEffectBroadcastPacket.class,this);
        Dispatcher.register(RoomMsgBannerNotice.class,this);
        DeviceCompat.getInstance().addBlockedModels(SreConfigManager.getInstance().getStringConfig("mp4_black_list"));
        DeviceCompat.getInstance().setEnabled(SreConfigManager.getInstance().getIntConfig("mp4_switch", 0));
        //根据室的模式确定是否正横屏
        landscape = !RoomModeManager.getInstance().isPortrait();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Voice rooms use their own layout, and other rooms pick the portrait or landscape layout
        // from the room mode. findView must run before initViewsAndEvents, which uses
        // giftEffectView.
        int layoutId;
        if (RoomModeManager.getInstance().getTypeMode() == RoomTypeMode.VOICE_ROOM) {
            layoutId = R.layout.ui_voice_living_gift_effect_fragment;
        } else {
            layoutId = RoomModeManager.getInstance().isPortrait() ? R.layout.ui_living_gift_effect_portrait_fragment : R.layout.ui_living_gift_effect_fragment;
        }
        View rootView = inflater.inflate(layoutId, container, false);
        findView(rootView);
        initViewsAndEvents();
        EventBusUtil.registerIfAbsent(this);
        return rootView;
    }

    /**
     * Unregisters from Dispatcher and EventBus and disposes pending type 8 subscriptions; the
     * queues themselves are emptied only by the view's onDetach callback.
     */
    @Override
    public void onDestroy() {
        Dispatcher.unregister(this);
        EventBusUtil.unregisterIfPresent(this);
        super.onDestroy();
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

}
