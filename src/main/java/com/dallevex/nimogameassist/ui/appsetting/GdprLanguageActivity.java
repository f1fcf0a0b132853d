/*
 * Lets the user pick a GDPR language from a list read from the bundled br_language.json asset.
 * onCreate resolves the current code, falling back to the setting language, then initView builds
 * the adapter. initData fills the adapter asynchronously through loadLanguages. A tap stores the
 * chosen code in preferences, and finish always returns result 10002 carrying the chosen entry,
 * which is null when nothing was chosen.
 */
package com.dallevex.nimogameassist.ui.appsetting;

import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.prefs.PrefStore;

import com.google.gson.Gson;
import com.dallevex.nimogameassist.anchor.impl.R;
import com.dallevex.nimogameassist.base.BaseAppCompatActivity;
import com.dallevex.nimogameassist.beauty.utils.LogUtils;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.FileUtil2;
import com.dallevex.nimogameassist.gdpr.LanguageData;
import com.dallevex.nimogameassist.language.ILanguageSetting;
import com.dallevex.nimogameassist.language.LanguageAdapter;
import com.dallevex.nimogameassist.language.bean.LanguageResources;
import com.dallevex.nimogameassist.view.DividerItemDecoration;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import language.LanguageUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class GdprLanguageActivity extends BaseAppCompatActivity {
    private RecyclerView languageRecyclerView;
    private ImageView backView;
    private ImageView clickView;
    private TextView titleText;
    private LanguageResources selectedLanguage;//用户当前选中的language
    /**
     * The entry with this code is marked selected when the list is built; the comparison ignores
     * case.
     */
    private String currentLanguageCode;
    private LanguageAdapter languageAdapter;
    /**
     * Mirror of the adapter's data, replaced as a whole by initData.
     */
    private List<LanguageResources> languageList = new ArrayList<>();
    private ILanguageSetting languageSetting;


    /**
     * Reads and parses the asset on the io scheduler, then converts it on the main thread. If
     * reading fails, the map returns null, which RxJava 2 turns into a NullPointerException
     * delivered to onError, so the callback receives null. In onNext, a null list ends without a
     * callback. A null entry abandons the whole list, and a thrown exception, such as one from a
     * null language code, is only printed.
     */
    private void loadLanguages(Consumer<List<LanguageResources>> callback) {
        Observable.just(true).map(new Function<Boolean, LanguageData>() {
            @Override
            public LanguageData apply(Boolean aBoolean) throws Exception {
                Gson gson = new Gson();
                String languageData = null;
                try {
                    AssetManager am = App.get().getAssets();
                    String languageJsonName = "br_language.json";
                    languageData = FileUtil2.readStreamToString(am.open(languageJsonName));
                    com.dallevex.nimogameassist.gdpr.LanguageData languageDataJson = gson.fromJson(languageData, com.dallevex.nimogameassist.gdpr.LanguageData.class);
                    return languageDataJson;
                } catch (IOException e) {
                    LogUtils.d("debug GdprLanguageActivity io error : " + e);
                    e.printStackTrace();
                }
                return null;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<LanguageData>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(LanguageData languageData) {

                try {
                    if (languageData == null || languageData.getLanguageDataList() == null) {
                        return;
                    }

                    List<LanguageResources> mLanguageResourcesList = new ArrayList<>();
                    for (int i = 0; i < languageData.getLanguageDataList().size(); i++) {
                        LanguageResources languageResources;
                        LanguageData.LanguageDataBean languageDataBean = languageData.getLanguageDataList().get(i);
                        if (languageDataBean == null) {
                            return;
                        }
                        languageResources = new LanguageResources();
                        languageResources.setCode(languageDataBean.getLanguageCode());
                        languageResources.setTitle(languageDataBean.getLanguageName());
                        languageResources.setLanguage(languageDataBean.getLanguageName());
                        languageResources.setLcid(languageDataBean.getLcid());
                        // Example: with currentLanguageCode "en", an entry whose code is "EN" is
                        // selected and every other entry is cleared.
                        if (languageResources.getCode().equalsIgnoreCase(currentLanguageCode)) {
                            languageResources.setSelect(true);
                        } else {
                            languageResources.setSelect(false);
                        }
                        mLanguageResourcesList.add(languageResources);
                    }

                    if (callback != null) {
                        callback.accept(mLanguageResourcesList);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("debug GdprLanguageActivity country error : " + e);
                // A null argument signals failure; initData ignores it and keeps the existing
                // list.
                if (callback != null) {
                    try {
                        callback.accept(null);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }


    private void initData() {
        loadLanguages(new Consumer<List<LanguageResources>>() {
            @Override
            public void accept(List<LanguageResources> languageResources) throws Exception {
                if (languageResources != null) {
                    LogUtils.d("debug GdprLanguageActivity initData languageResourcesList size : " + languageResources.size());
                    languageList.clear();
                    languageList.addAll(languageResources);
                    // The adapter receives the loaded list itself, while languageList keeps its
                    // own copy of the entries.
                    languageAdapter.setLanguages(languageResources);
                    languageAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void initView() {
        languageRecyclerView = findViewById(R.id.language_list);
        backView = findViewById(R.id.language_back);
        titleText = findViewById(R.id.language_title_text);
        clickView = findViewById(R.id.language_click);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        languageSetting = new ILanguageSetting() {
            @Override
            public void onLanguageSelected(LanguageResources languageResource) {
                LogUtils.d("debug languageResources code : " + languageResource.getCode());

                selectedLanguage = languageResource;
                if (selectedLanguage != null) {
                    // Persists the code under "setting_gdpr_language"; the entry itself is kept
                    // for finish.
                    PrefStore.getDefault(App.get()).putString2("setting_gdpr_language", selectedLanguage.getCode());
                }

                LogUtils.d("debug languageResources onClick code : " + selectedLanguage.getCode());
            }
        };
        languageAdapter = new LanguageAdapter(GdprLanguageActivity.this, languageSetting);
        languageRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        languageRecyclerView.setAdapter(languageAdapter);
        languageRecyclerView.addItemDecoration(new DividerItemDecoration(GdprLanguageActivity.this, 1));
    }


    @Override
    public void finish() {
        try {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("language", selectedLanguage);
            intent.putExtras(bundle);
            setResult(10002, intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.br_activity_gdpr_language);
        // Read before initView and initData, because onNext compares every entry against it.
        currentLanguageCode = LanguageUtils.getGdprLanguage();
        if (TextUtils.isEmpty(currentLanguageCode)) {
            currentLanguageCode = LanguageUtils.getSettingLanguage();
        }
        LogUtils.d("debug GdprLanguageActivity init curLanguage : " + currentLanguageCode);
        initView();
        initData();
    }
}
