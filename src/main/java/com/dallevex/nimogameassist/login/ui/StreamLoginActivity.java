/*
 * Shows the login screen with a toolbar button that opens a language picker and is labelled with
 * the current language's display name. onCreate applies the app setting language, sets up the
 * toolbar and then fills in the button label. The label comes from the cached country name
 * preference, or otherwise from the entry in a language string array that matches the locale. The
 * picker is started with request code 5005, and a 5006 result reports the choice and restarts the
 * activity.
 */
package com.dallevex.nimogameassist.login.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.dallevex.live.service.ServiceCenter;
import com.dallevex.nimo.account.ui.LoginActivity;
import com.dallevex.nimo.utils.LanguageUtil;
import com.dallevex.nimogameassist.anchor.api.AnchorServiceApi;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.language.bean.LanguageResources;
import com.dallevex.nimogameassist.login.R;

import app.rx.RxUtils;

import app.prefs.PrefStore;

public class StreamLoginActivity extends LoginActivity {

    /**
     * Uses the cached name when there is one. Otherwise it scans the array and takes the language
     * field of the entry whose code equals, ignoring case, the locale kept in preferences. If no
     * entry matches, the label set in onCreate stays.
     */
    private void applyLanguageTitle() {
        final String contryName = PrefStore.getDefault(StreamLoginActivity.this)
                .getString("setting_alnguage_contry_name", "");
        String code = NIMOBaseApi.getNimoStreamerApi().getLocaleFromSp();

        if (TextUtils.isEmpty(contryName)) {//如果无缓存，再读取默认语种
            String[] languages = getResources().getStringArray(R.array.br_select_language);
            LanguageResources languageResources = null;
            // languageResources holds only the most recent four-field entry, and entries with any
            // other field count are skipped. With three valid entries where the second matches,
            // the loop breaks on the second with select true. With no match, it ends on the last
            // entry with select false, which the check below rejects.
            for (int i = 0; i < languages.length; i++) {
                String language = languages[i];
                if (language != null) {
                    String[] result = language.split("\\|");
                    if (result.length == 4) {// 0 code, 1 title, 2 language, 3 languageSelect
                        languageResources = new LanguageResources();
                        languageResources.setCode(result[0]);
                        languageResources.setTitle(result[1]);
                        languageResources.setLanguage(result[2]);
                        languageResources.setLanguageSelect(result[3]);

                        if (languageResources.getCode().equalsIgnoreCase(code)) {
                            languageResources.setSelect(true);
                            break;
                        } else {
                            languageResources.setSelect(false);
                        }
                    }
                }
            }
            if (languageResources != null && languageResources.isSelect()) {
                final String language = languageResources.getLanguage();
                // The label update is posted to the main thread through RxUtils.
                RxUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        setToolBarNavButton(language);
                    }
                });
            }
        } else {
            RxUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    setToolBarNavButton(contryName);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 5005 is the request code passed to startLanguageActivity below. Only result code 5006
        // triggers the report and restart, and any other result is ignored.
        if (requestCode == 5005
                && resultCode == 5006) {
            // Reports the preference value as it stands when the result arrives, or an empty
            // string if none was cached.
            NIMOBaseApi.getNReportApi().reportEventResult(0L, "login_language_item_click", PrefStore.getDefault(App
                    .get()).getString("setting_alnguage_contry_name", ""));

            reStartActvity();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate so the language is switched ahead of the parent's setup.
        LanguageUtil.changeLanguage(this, LanguageUtil.getAppSettingLanguageLCID());
        super.onCreate(savedInstanceState);

        setToolBarTitle(R.id.tv_common_right, "");
        // Placeholder label, which applyLanguageTitle below replaces when it finds a name.
        setToolBarNavButton("Language");
        setToolBarNavButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NIMOBaseApi.getNReportApi().reportNormalEvent(0L, "login_language_click", "");
                // When no AnchorServiceApi is registered, the click only reports the event and
                // opens nothing.
                AnchorServiceApi service = ServiceCenter.instance().getService(AnchorServiceApi.class);
                if (service != null) {
                    service.startLanguageActivity(StreamLoginActivity.this, 5005);
                }
            }
        });
        showToolBarBackButton(false);
        showToolBarTitle(false);
        showToolBarNavButton(true);
        setToolbarNavTextColor(Color.BLACK);
        applyLanguageTitle();
    }
}
