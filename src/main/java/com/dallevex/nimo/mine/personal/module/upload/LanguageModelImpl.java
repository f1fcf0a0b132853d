/*
 * Loads the app's language list by parsing a bundled JSON asset with Gson and delivers it as an
 * RxJava Observable. The asset is read on the IO scheduler and the list is emitted on the Android
 * main thread.
 */
package com.dallevex.nimo.mine.personal.module.upload;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager;
import com.dallevex.nimo.mine.personal.module.upload.function.ILanguageModel;
import com.dallevex.nimo.minebase.bean.AppLanguageBean;
import com.dallevex.nimo.minebase.bean.Language;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

public class LanguageModelImpl implements ILanguageModel {

    private static final String LANGUAGE_JSON_NAME = "language.json";

    @Override
    public Observable<List<Language>> loadAppLanguageDataList() {
        // The single true value only triggers the map step, so the asset is read on each
        // subscription and not when this method is called.
        return Observable.just(true)
                .map(new Function<Boolean, List<Language>>() {
                    @Override
                    public List<Language> apply(Boolean aBoolean) throws Exception {
                        AppLanguageBean appLanguageBean = null;
                        // Try-with-resources closes the reader and the asset stream even when
                        // parsing fails.
                        try (InputStream is = ComponentFeatureManager.getApplicationContext().getAssets().open(LANGUAGE_JSON_NAME);
                             JsonReader reader = new JsonReader(new InputStreamReader(is))) {
                            Gson gson = new Gson();
                            appLanguageBean = gson.fromJson(reader, AppLanguageBean.class);
                        } catch (IOException e) {
                            e.printStackTrace();
                            // Rethrowing after logging sends the IOException to the subscriber's
                            // onError instead of going on with a null bean.
                            throw e;
                        }

                        return appLanguageBean.getLanguageDataList();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
