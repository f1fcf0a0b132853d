/*
 * Fetches the favor icon URLs for the current live room and turns them into drawables and cached
 * bitmaps, handing out a random one. getFavorRes clears the URL list, requests the room's favor
 * info, keeps non-empty URLs and, if any, calls getFavorLoveDrawable. That method swaps in a new
 * cache, loads each URL's bitmap on an io thread and stores it under consecutive keys next to a
 * drawable. getBitmap serves a random cached bitmap only once the cache holds one per URL,
 * otherwise the default icon.
 */
package com.dallevex.nimogameassist.ui.liveroom.torlarex;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.LruCache;

import com.apkfuns.logutils.LogUtils;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.live.galnenex.Properties;
import com.dallevex.nimogameassist.openlive.OpenLiveApi;
import com.dallevex.nimogameassist.utils.PicassoUtils;
import com.calnorel.wup.nimobase.FavorRes;
import com.calnorel.wup.nimobase.GetFavorInfoRsp;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Random;

public class LoveGiftMgr {

    private static volatile LoveGiftMgr mInstance;

    /**
     * Double-checked locking on a volatile field, so threads agree on one instance.
     */
    public static LoveGiftMgr instance() {
        if (null == mInstance) {
            synchronized (LoveGiftMgr.class) {
                if (null == mInstance) {
                    mInstance = new LoveGiftMgr();
                }
            }
        }
        return mInstance;
    }

    public LruCache<Integer, Bitmap> getmIconCache() {
        if (mIconCache == null) {
            // Before the first load the returned cache is a new one each call and is not kept by
            // this class.
            return new LruCache<Integer, Bitmap>(CACHE_SIZE);
        }
        return mIconCache;
    }

    /**
     * LruCache counts entries by default (sizeOf returns 1), so this caps the cache at 1048576
     * bitmaps, not bytes.
     */
    private static final int CACHE_SIZE = 1 * 1024 * 1024;

    private LruCache<Integer, Bitmap> mIconCache = null;


    public Bitmap getBitmap() {
        // Picks a random icon only when there is one bitmap per URL, e.g. 3 URLs and keys 0..2.
        // While loading the counts differ and the default is used. Empty URLs are not listed.
        int count = favorLoveList.size();
        if (mIconCache != null && count > 0 && mIconCache.size() == count) {
            return mIconCache.get(random.nextInt(count));
        } else {
            try {
                // The default icon is decoded anew on every fallback call; a decode exception
                // returns null.
                return BitmapFactory.decodeResource(App.getResources(), com.dallevex.nimogameassist.R.drawable.br_love_default);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    /**
     * Filled by getFavorRes; its size is the target count getBitmap compares against the cache
     * size.
     */
    private ArrayList<String> favorLoveList = new ArrayList<>();
    /**
     * Appended on an io thread while loading; the getter returns this live list, not a copy.
     */
    private ArrayList<Drawable> favorLoveDrawableList = new ArrayList<>();
    private Random random = new Random();


    public ArrayList<Drawable> getFavorLoveDrawableList() {
        return favorLoveDrawableList;
    }

    private void getFavorLoveDrawable() {
        // With no URLs yet it fetches them instead; getFavorRes calls back here only with a
        // non-empty list, so this cannot loop.
        if (favorLoveList == null || favorLoveList.size() == 0) {
            getFavorRes();
            return;
        }
        if (favorLoveDrawableList == null) {
            favorLoveDrawableList = new ArrayList<>();
        }
        // The old cache is replaced at once, so getBitmap falls back to the default until this run
        // fills every slot: with 3 URLs, 2 loaded bitmaps give size 2 ≠ 3.
        mIconCache = new LruCache<Integer, Bitmap>(CACHE_SIZE);
        final LruCache<Integer, Bitmap> iconCache = mIconCache;
        // Snapshot of the URLs, so a getFavorRes clearing the shared list mid-load does not change
        // this loop; the local cache reference keeps this run writing to its own cache.
        final ArrayList<String> urls = new ArrayList<>(favorLoveList);
        favorLoveDrawableList.clear();
        Observable.create(new ObservableOnSubscribe<ArrayList>() {
            @Override
            public void subscribe(ObservableEmitter<ArrayList> emitter) throws Exception {
                // The emitted list is not used; the loop below reads the snapshot.
                emitter.onNext(favorLoveList);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Function<ArrayList, ObservableSource<ArrayList<Drawable>>>() {
                    @Override
                    public ObservableSource<ArrayList<Drawable>> apply(ArrayList arrayList) throws Exception {
                        int index = 0;
                        for (String url : urls) {
                            if (TextUtils.isEmpty(url)) {
                                continue;
                            }
                            // Blocking download, which is why the chain runs on Schedulers.io().
                            Bitmap bitmap = PicassoUtils.getBitmap(url);
                            Drawable drawable = new BitmapDrawable(App.get().getResources(), bitmap);
                            favorLoveDrawableList.add(drawable);
                            // index grows only for loaded URLs, so keys stay contiguous 0..n-1,
                            // matching getBitmap's nextInt(count).
                            iconCache.put(index, bitmap);
                            index = index + 1;
                        }
                        return new ObservableSource<ArrayList<Drawable>>() {
                            @Override
                            public void subscribe(Observer<? super ArrayList<Drawable>> observer) {
                                observer.onNext(favorLoveDrawableList);
                                observer.onComplete();
                            }
                        };
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ArrayList<Drawable>>() {
                    @Override
                    public void accept(ArrayList<Drawable> drawables) throws Exception {
                        // Only logs the loaded count; nothing else depends on completion.
                        LogUtils.d("jdoe open live size drawables : " + drawables.size());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed load leaves the cache short of the URL count, so getBitmap
                        // keeps returning the default icon.
                        throwable.printStackTrace();
                    }
                });
    }

    public void getFavorRes() {
        if (favorLoveList == null) {
            favorLoveList = new ArrayList<>();
        }
        // Cleared before the request, so while it is pending getBitmap sees a count of 0 and
        // returns the default.
        favorLoveList.clear();
        // The room id is read at call time, so icons belong to whichever room is current now. Null
        // entries and empty URLs are skipped below.
        OpenLiveApi.getFavorInfo(Properties.roomId.get().longValue()).subscribe(new Consumer<GetFavorInfoRsp>() {
            @Override
            public void accept(GetFavorInfoRsp getFavorInfoRsp) throws Exception {
                // A null response or null resource list leaves the URL list empty and nothing is
                // loaded.
                if (getFavorInfoRsp != null && getFavorInfoRsp.getVResInfo() != null) {
                    for (FavorRes vResInfo : getFavorInfoRsp.getVResInfo()) {
                        if (vResInfo == null || TextUtils.isEmpty(vResInfo.getSUrl())) {
                            continue;
                        }
                        favorLoveList.add(vResInfo.getSUrl());
                    }
                    if (!favorLoveList.isEmpty()) {
                        getFavorLoveDrawable();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Request errors are only printed; the URL list stays empty.
                throwable.printStackTrace();
            }
        });
    }


}
