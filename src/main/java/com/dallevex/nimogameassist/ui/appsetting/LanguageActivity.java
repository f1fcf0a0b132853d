/*
 * Shows the app-language list parsed from a string array resource and applies a tapped entry at
 * once. initView parses the entries through loadLanguagesFromArray, marking the one that matches
 * the saved setting language. It then titles the screen with the entry for the current language
 * code. Picking an entry sets the language, switches the app locale by LCID, saves the language
 * name, updates the login service's device info, reports an event and finishes with result 5006.
 */
package com.dallevex.nimogameassist.ui.appsetting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.prefs.PrefStore;
import app.rx.RxUtils;

import com.dallevex.live.service.ServiceCenter;
import com.dallevex.nimo.utils.LanguageUtil;
import com.dallevex.nimogameassist.anchor.impl.R;
import com.dallevex.nimogameassist.base.BaseAppCompatActivity;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.beauty.utils.LogUtils;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.LocaleUtil;
import com.dallevex.nimogameassist.core.util.StringFormatUtil;
import com.dallevex.nimogameassist.language.ILanguageSetting;
import com.dallevex.nimogameassist.language.LanguageAdapter;
import com.dallevex.nimogameassist.language.bean.LanguageResources;
import com.dallevex.nimogameassist.login.api.LoginServiceApi;
import com.dallevex.nimogameassist.view.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import language.LanguageUtils;

public class LanguageActivity extends BaseAppCompatActivity {
    private RecyclerView languageRecyclerView;
    private ImageView backView;
    private ImageView clickView;
    private TextView titleText;
    private LanguageResources chosenLanguage;//用户当前选中的language
    /**
     * Entry for the current language code; its title heads the screen before any choice is made.
     */
    private LanguageResources defaultLanguage;
    private String savedLanguageCode;
    private LanguageAdapter languageAdapter;
    private List<LanguageResources> languageList = new ArrayList<>();
    private ILanguageSetting languageSetting;
    /**
     * Scratch holder for the parse loop; each valid item gets a new instance.
     */
    private LanguageResources parsedLanguage;

    /**
     * Each item has the form code|title|language|selectLabel. The pipe is escaped because split
     * takes a regex, and a bare | would match the empty string. Items with any other field count
     * are skipped. For "ar", fixed Arabic strings replace fields 1 and 2, while field 3 is still
     * used.
     */
    private void loadLanguagesFromArray() {
        String[] cArray = getResources().getStringArray(R.array.br_select_language);
        for (int i = 0; i < cArray.length; i++) {
            String country_str = cArray[i];
            if (country_str == null) {
                continue;
            }
            String[] country = country_str.split("\\|");
            if (country.length == 4) {
                parsedLanguage = new LanguageResources();
                if (country[0].equals("ar")) {
                    parsedLanguage.setCode(country[0]);
                    parsedLanguage.setTitle("لغة");
                    parsedLanguage.setLanguage(StringFormatUtil.format("عربية", Locale.US));
                    parsedLanguage.setLanguageSelect(country[3]);
                } else {
                    parsedLanguage.setCode(country[0]);
                    parsedLanguage.setTitle(country[1]);
                    parsedLanguage.setLanguage(country[2]);
                    parsedLanguage.setLanguageSelect(country[3]);
                }
                // Only entries whose code equals savedLanguageCode, ignoring case, are marked
                // selected.
                if (parsedLanguage.getCode().equalsIgnoreCase(savedLanguageCode)) {
                    parsedLanguage.setSelect(true);
                } else {
                    parsedLanguage.setSelect(false);
                }
                languageList.add(parsedLanguage);
            }
        }

    }

    private void initData() {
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

        // The confirm view applies and reports chosenLanguage only when one is set. It always
        // closes, but sets result 5006 only when a language was applied.
        clickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chosenLanguage != null) {

                    // 更新当前语言LanguageCode
                    LanguageUtils.setLanguage(chosenLanguage.getCode(), true);

                    NIMOBaseApi.getNReportApi().reportPropertyEvent(0L, "setting_language_item_click", "result", "result", chosenLanguage.getCode());
                    setResult(5006);
                }

                LogUtils.d("debug languageResources onClick code : " + (chosenLanguage != null ? chosenLanguage.getCode() : null));
                finish();
            }
        });

        languageSetting = new ILanguageSetting() {
            @Override
            public void onLanguageSelected(LanguageResources languageResources) {
                LogUtils.d("debug languageResources code : " + languageResources.getCode());
                // The title update is posted to the main thread.
                RxUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        titleText.setText(languageResources.getTitle());
                    }
                });

                chosenLanguage = languageResources;
                String languageCode = chosenLanguage.getCode();
                LanguageUtils.setLanguage(languageCode, true);

                // 更新AppLanguage
                String lcid = LanguageUtils.toLcid(languageCode);
                LanguageUtil.changeLanguage(LanguageActivity.this, lcid);

                PrefStore.getDefault(App.get()).putString2("setting_alnguage_contry_name", chosenLanguage.getLanguage());
                LoginServiceApi loginServiceApi = ServiceCenter.instance().getService(LoginServiceApi.class);
                if (loginServiceApi != null) {
                    loginServiceApi.setUdbDeviceInfo(LanguageUtils.getAppLanguageId(App.get()), LocaleUtil.RegionHelper.getRegion());
                }

                NIMOBaseApi.getNReportApi().reportPropertyEvent(0L, "setting_language_item_click", "result", "result", chosenLanguage.getCode());
                setResult(5006);

                LogUtils.d("debug languageResources onClick code : " + chosenLanguage.getCode());
                finish();
            }
        };


        languageAdapter = new LanguageAdapter(LanguageActivity.this, languageSetting);
        loadLanguagesFromArray();
        languageAdapter.setLanguages(languageList);
        languageRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        languageRecyclerView.setAdapter(languageAdapter);
        languageRecyclerView.addItemDecoration(new DividerItemDecoration(LanguageActivity.this, 1));
        // Must come after loadLanguagesFromArray, because the lookup searches languageList.
        defaultLanguage = findCurrentLanguage();
        titleText.setText(defaultLanguage.getTitle());
    }

    /**
     * Matches the current language code, ignoring case. With no match it returns a newly built
     * English entry marked selected, which is not added to languageList.
     */
    private LanguageResources findCurrentLanguage() {
        String curLanguageCode = LanguageUtils.getCurrentLanguageCode();
        for (int i = 0; i < languageList.size(); i++) {
            if (languageList.get(i).getCode().equalsIgnoreCase(curLanguageCode)) {
                return languageList.get(i);
            }
        }

        LanguageResources languageResources = new LanguageResources();
        languageResources.setCode("en");
        languageResources.setTitle("Language");
        languageResources.setLanguage("English");
        languageResources.setLanguageSelect("Selected");
        languageResources.setSelect(true);

        return languageResources;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.br_activity_language);
        // Read before initView, because the parse inside initView marks the selection against it.
        savedLanguageCode = LanguageUtils.getSettingLanguage();
        initView();
        initData();
    }
}
