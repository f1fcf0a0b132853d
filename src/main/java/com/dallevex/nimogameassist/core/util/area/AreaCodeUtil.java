/*
 * Resolves a country code to an AreaCode.Data entry and a flag drawable, using country data cached
 * in the static areaCode field. loadAreaCode fills that cache: it reads and parses the
 * br_country_area.json asset with Gson on the io scheduler, then stores the result and notifies
 * the listener on the main thread. Lookups made before the cache is filled, with an empty country
 * code, or with no matching entry fall back to the Indonesia entry with code 62 and country code
 * ID.
 */
package com.dallevex.nimogameassist.core.util.area;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.beauty.utils.LogUtils;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.FileUtil2;
import dimens.FileUtils3;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.IOException;
import java.io.InputStream;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Consumer;

import io.reactivex.schedulers.Schedulers;

public class AreaCodeUtil {

    /**
     * Shared cache, null until a load succeeds; it is written on the main thread by loadAreaCode's
     * success path.
     */
    public static AreaCode areaCode = null;

    /**
     * Linear scan comparing country codes case-insensitively, so "id" finds the "ID" entry; the
     * first match wins, and countryCode must not be null.
     */
    public static AreaCode.Data findByCountryCode(String countryCode, AreaCode areaCodeLocal) {

        for (int i = 0; i < areaCodeLocal.data.size(); i++) {
            String code = areaCodeLocal.data.get(i).countryCode;
            if (countryCode.equalsIgnoreCase(code)) {
                return areaCodeLocal.data.get(i);
            }
        }
        return new AreaCode.Data("Indonesia", "62", "ID", false);
    }

    public static int getSimFlagId(String countryCode) {

        // An unknown country gets the Indonesia fallback entry, so it is given flag_62.
        AreaCode.Data data = getPhoneAreaCode(countryCode);
        return getFlagResId(data.code, countryCode);
    }

    public static int getFlagResId(String areaCode, String countryCode) {

        if (TextUtils.isEmpty(areaCode) || TextUtils.isEmpty(countryCode))
            return getDrawableIdByName("flag_other");

        // Resource names follow flag_<code>, with some codes rewritten first: 1 with CA becomes
        // flag_1_canada, any other 1 becomes flag_1_america, 886 shares flag_86, and 7 with KZ
        // becomes flag_7_kazakstan.
        if (areaCode.equals("1")) {
            if (countryCode.equals("CA")) {
                areaCode = "1_canada";
            } else {
                areaCode = "1_america";
            }
        } else if (areaCode.equals("886")) {
            areaCode = "86";
        } else if ("7".equals(areaCode) && "KZ".equals(countryCode)) {
            areaCode = "7_kazakstan";
        }

        int id = App.get().getResources().getIdentifier("flag_" + areaCode, "drawable", App.get().getPackageName());
        // getIdentifier returns 0 for an unknown name, so a code without a drawable falls back to
        // flag_other.
        return id > 0 ? id : getDrawableIdByName("flag_other");
    }

    private static int getDrawableIdByName(String drawableName) {

        return App.get().getResources().getIdentifier(drawableName, "drawable", App.get().getPackageName());
    }

    public static AreaCode.Data getPhoneAreaCode(String countryCode) {

        return getSimPhoneAreaCode2(countryCode);
    }

    public static AreaCode.Data getSimPhoneAreaCode2(String countryCode) {

        LogUtils.d("jdoe countru code getSimPhoneAreaCode() countryCode : " + countryCode);
        if (TextUtils.isEmpty(countryCode)) {
            LogUtils.d("jdoe countru code getSimPhoneAreaCode() countryCode empty");
            return new AreaCode.Data("Indonesia", "62", "ID", false);
        }
        // The cache is read into a local once, so the null check and the search use the same
        // object even if a load completes in between.
        AreaCode areaCodeLocal = areaCode;
        if (areaCodeLocal == null) {
            LogUtils.d("jdoe countru code getSimPhoneAreaCode() areaCodeLocal empty");
            return new AreaCode.Data("Indonesia", "62", "ID", false);
        }
        return findByCountryCode(countryCode, areaCodeLocal);
    }

    @SuppressLint("CheckResult")
    public static void loadAreaCode(final OnLoadListener onLoadListener) {

        // When the cache is already filled, the listener is called synchronously on the caller's
        // thread and nothing is scheduled; otherwise each call starts its own load until one has
        // finished.
        AreaCode cached = areaCode;
        if (cached != null) {
            if (onLoadListener != null)
                onLoadListener.onAreaCodeLoaded(cached);
            return;
        }

        NLog.info("AreaCodeUtil", "start loadAreaCodeForNormal");
        Observable<AreaCode> observable = Observable.create(new ObservableOnSubscribe<AreaCode>() {

            @Override
            public void subscribe(ObservableEmitter<AreaCode> emitter) throws Exception {

                InputStream inputStream = null;
                Gson gson = new Gson();
                try {
                    inputStream = App.get().getAssets().open("br_country_area.json");

                    String json = FileUtil2.readStreamToString(inputStream);

                    AreaCode areaCode = gson.fromJson(json, AreaCode.class);

                    emitter.onNext(areaCode);
                    emitter.onComplete();
                    NLog.info("AreaCodeUtil", "loadAreaCodeForNormal success");
                } catch (IOException e) {
                    NLog.info("AreaCodeUtil", "loadAreaCodeForNormal error:" + e.getMessage());
                    // Rethrowing inside the create block makes RxJava route the error to the
                    // onError consumer below, which passes the message to the listener; Gson parse
                    // errors reach it the same way.
                    throw new RuntimeException(e);
                } finally {
                    // The finally block closes the stream on success and failure alike.
                    FileUtils3.closeQuietly(inputStream);
                }
            }
        });
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AreaCode>() {
                    @Override
                    public void accept(AreaCode areaCode1) throws Exception {

                        // Stored here on the main thread, so later lookups and loadAreaCode calls
                        // see the parsed data.
                        areaCode = areaCode1;
                        if (onLoadListener != null)
                            onLoadListener.onAreaCodeLoaded(areaCode1);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        throwable.printStackTrace();
                        if (onLoadListener != null)
                            onLoadListener.onError(throwable.getMessage());
                    }
                });
    }

    public interface OnLoadListener {

        void onAreaCodeLoaded(AreaCode areaCode);

        void onError(String msg);
    }
}
