/*
 * Loads the app's language list from a bundled JSON asset, picking a second asset when the device
 * type is 3, and emits it once. The read happens inside map on the io scheduler, and the list is
 * delivered on the Android main thread.
 */
package com.dallevex.nimo.repository.mine.model.impl;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.repository.mine.bean.AppLanguageBean;
import com.dallevex.nimo.repository.mine.model.ILanguageModel;

import com.dallevex.nimo.minebase.bean.Language;

import io.reactivex.Observable;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Function;

import io.reactivex.schedulers.Schedulers;

public class LanguageModelImpl implements ILanguageModel {

    private static final String LANGUAGE_JSON_NAME = "language.json";
    private static final String BR_LANGUAGE_JSON_NAME = "br_language.json";

    @Override
    public Observable<List<Language>> loadAppLanguageDataList() {
        // just(true) only triggers the work: the asset is read when the Observable is subscribed,
        // not when this method is called, and every subscription reads it again.
        return Observable.just(true)
                .map(new Function<Boolean, List<Language>>() {
                    @Override
                    public List<Language> apply(Boolean aBoolean) throws Exception {
                        String jsonName = LANGUAGE_JSON_NAME;
                        if (NiMoAppApi.getDeviceType() == 3) {
                            jsonName = BR_LANGUAGE_JSON_NAME;
                        }
                        AppLanguageBean languageBean = null;
                        //从资源文件读取
                        try (InputStream inputStream = NiMoAppApi.application.getAssets().open(jsonName);
                             JsonReader jsonReader = new JsonReader(new InputStreamReader(inputStream))) {
                            Gson gson = new Gson();
                            languageBean = gson.fromJson(jsonReader, AppLanguageBean.class);
                        } catch (IOException e) {
                            e.printStackTrace();
                            throw e;
                        }
                        return languageBean.getLanguageDataList();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
