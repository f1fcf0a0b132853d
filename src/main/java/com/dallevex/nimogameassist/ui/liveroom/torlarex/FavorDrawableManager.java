/*
 * Keeps a process-wide set of favor images for the current live room. fetchFavorInfo requests the
 * room's favor resources and collects their non-empty URLs, then calls loadDrawables, which loads
 * every bitmap on the io scheduler into the drawables list and into an LruCache keyed by position.
 * getRandomBitmap returns a random cached bitmap only once the cache holds one entry per URL, and
 * otherwise decodes the built-in like icon. The three fields urls, drawables and bitmapCache are
 * shared by all of these methods, and loadDrawables calls fetchFavorInfo instead of loading when
 * no URLs are known yet.
 */
package com.dallevex.nimogameassist.ui.liveroom.torlarex;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.LruCache;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs;
import com.dallevex.nimogameassist.utils.GlideImageUtils;
import com.calnorel.wup.nimobase.FavorRes;
import com.calnorel.wup.nimobase.GetFavorInfoRsp;

import java.util.ArrayList;
import java.util.Random;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import app.push2.OpenLiveApi;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class FavorDrawableManager {
    private static volatile FavorDrawableManager instance;
    private LruCache<Integer, Bitmap> bitmapCache = null;
    private ArrayList<String> urls = new ArrayList<>();
    private ArrayList<Drawable> drawables = new ArrayList<>();
    private Random random = new Random();

    private void loadDrawables() {
        if (urls == null || urls.size() == 0) {
            fetchFavorInfo();
            return;
        }
        if (drawables == null) {
            drawables = new ArrayList<>();
        }
        // A fresh cache replaces the old one on each load, so getRandomBitmap returns the default
        // icon until every new bitmap is stored. LruCache's default sizeOf is 1, so this limit
        // counts entries, not bytes.
        bitmapCache = new LruCache<>(1024 * 1024);
        final LruCache<Integer, Bitmap> cache = bitmapCache;
        // The loop below walks this snapshot, so it does not see fetchFavorInfo clearing or
        // refilling urls while bitmaps are loading.
        final ArrayList<String> urlList = new ArrayList<>(urls);
        // Clearing first keeps drawables from piling up across reloads.
        drawables.clear();
        // Emits one list and completes; the real work is done in flatMap on the io scheduler.
        Observable.create(new ObservableOnSubscribe<ArrayList>() {
            @Override
            public void subscribe(ObservableEmitter<ArrayList> emitter) throws Exception {
                emitter.onNext(urls);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .flatMap(new Function<ArrayList, ObservableSource<ArrayList<Drawable>>>() {
                    @Override
                    public ObservableSource<ArrayList<Drawable>> apply(ArrayList arrayList) throws Exception {
                        // i counts only non-empty URLs. fetchFavorInfo does not add empty URLs, so
                        // i reaches urls.size() once every bitmap is cached.
                        int i = 0;
                        for (String url : urlList) {
                            if (TextUtils.isEmpty(url)) {
                                continue;
                            }
                            // The bitmap is returned directly, so each load completes before the
                            // next URL is handled.
                            Bitmap bitmap = GlideImageUtils.loadBitmapBlocking(url);
                            Drawable drawable = new BitmapDrawable(App.get().getResources(), bitmap);
                            drawables.add(drawable);
                            // Key i is the same position the drawable has in drawables, which lets
                            // getRandomBitmap pick a key with random.nextInt(count).
                            cache.put(i, bitmap);
                            i++;
                        }
                        // Emits the filled list once and completes.
                        return new ObservableSource<ArrayList<Drawable>>() {
                            @Override
                            public void subscribe(Observer<? super ArrayList<Drawable>> emitter) {
                                emitter.onNext(drawables);
                                emitter.onComplete();
                            }
                        };
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ArrayList<Drawable>>() {
            @Override
            public void accept(ArrayList<Drawable> drawables) throws Exception {
                new StringBuilder().append("tester open live size drawables : ").append(drawables.size());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // If a load throws, the bitmaps cached so far stay in place, and getRandomBitmap
                // keeps falling back because the cache size no longer matches the URL count.
                throwable.printStackTrace();
            }
        });
    }

    /**
     * Double-checked locking; the volatile field makes the second thread see the fully built
     * instance.
     */
    public static FavorDrawableManager getInstance() {
        if (instance == null) {
            synchronized (FavorDrawableManager.class) {
                if (instance == null) {
                    instance = new FavorDrawableManager();
                }
            }
        }
        return instance;
    }

    public Bitmap getRandomBitmap() {
        int count = urls.size();
        // Example: with 3 URLs and keys 0, 1 and 2 cached, size 3 equals count 3, so nextInt(3)
        // picks one of those keys.
        if (bitmapCache != null && count > 0 && bitmapCache.size() == count) {
            int index = random.nextInt(count);
            return bitmapCache.get(index);
        } else {
            try {
                // Decoded again on every call; returns null if decoding throws.
                return BitmapFactory.decodeResource(App.getResources(), R.drawable.ic_like);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Returns the live list itself, which loadDrawables fills on an io thread.
     */
    public ArrayList<Drawable> getDrawables() {
        return drawables;
    }

    public void fetchFavorInfo() {
        if (urls == null) {
            urls = new ArrayList<>();
        }
        // Clearing right away drops count to 0, so getRandomBitmap serves the default icon while
        // the request is pending.
        urls.clear();
        OpenLiveApi.getFavorInfo(GalneNexPrefs.roomId.get().longValue()).subscribe(new Consumer<GetFavorInfoRsp>() {
            @Override
            public void accept(GetFavorInfoRsp rsp) throws Exception {
                if (rsp != null && rsp.getVResInfo() != null) {
                    for (FavorRes favorRes : rsp.getVResInfo()) {
                        // Null entries and empty URLs are skipped.
                        if (favorRes == null || TextUtils.isEmpty(favorRes.getSUrl())) {
                            continue;
                        }
                        urls.add(favorRes.getSUrl());
                    }
                    // 列表为空时不加载，loadDrawables会再次请求
                    if (!urls.isEmpty()) {
                        loadDrawables();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });


    }

}
