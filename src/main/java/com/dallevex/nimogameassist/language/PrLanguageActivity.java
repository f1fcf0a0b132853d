/*
 * Screen that lists languages for the user to pick, and on the back button returns the picked
 * language code to the caller as an activity result. onCreate must run initView first, because it
 * builds the adapter and finds the back button that setListener and initData then use. A tap on a
 * row reaches the ILanguageSetting listener, which stores the item in selectedLanguage, and the
 * back button reads that field when it builds the result.
 */
package com.dallevex.nimogameassist.language;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimogameassist.anchor.impl.R;
import com.dallevex.nimogameassist.base.BaseAppCompatActivity;
import com.dallevex.nimogameassist.beauty.utils.LogUtils;
import com.dallevex.nimogameassist.language.bean.LanguageResources;
import com.dallevex.nimogameassist.view.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class PrLanguageActivity extends BaseAppCompatActivity {


    private RecyclerView languageList;
    private ILanguageSetting listener;
    private PrLanguageAdapter adapter;
    private LanguageResources selectedLanguage;

    /**
     * The caller reads the code under this key from the result intent, and the result comes back
     * with RESULT_CODE rather than the standard OK code.
     */
    public static String RESULT_EXTRA_KEY = "language_result";
    public static int RESULT_CODE = 12000;

    private ImageView backButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.br_activity_pr_language);

        initView();
        setListener();
        initData();
    }



    /**
     * Builds a fixed one-entry list in which no item starts out selected, so no row is highlighted
     * until a tap.
     */
    private void initData() {
        List<LanguageResources> list = new ArrayList<>();
        LanguageResources language = new LanguageResources();
        language.setLanguage("VieNam");
        language.setCode("vn");
        language.setLanguageSelect("Selected");
        language.setTitle("Language");
        list.add(language);

        adapter.setLanguages(list);
        // This call is needed because PrLanguageAdapter.setLanguages doesn't notify the view by
        // itself.
        adapter.notifyDataSetChanged();
    }

    private void initView() {

        backButton = findViewById(R.id.language_back);
        languageList = findViewById(R.id.language_list);

        languageList.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, 1);
        languageList.addItemDecoration(dividerItemDecoration);

        listener = new ILanguageSetting() {
            @Override
            public void onLanguageSelected(LanguageResources language) {
                // A null item is ignored, so the earlier choice stays.
                if (language != null) {

                    selectedLanguage = language;

                    LogUtils.d("jdoe PrLanguageActivity language : " + language.getLanguage());

                }
            }
        };

        adapter = new PrLanguageAdapter(this, listener);
        languageList.setAdapter(adapter);
    }

    private void setListener() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString(RESULT_EXTRA_KEY, getSelectedLanguageCode());
                intent.putExtras(bundle);
                // The result is set just before finish, so the caller receives this intent.
                setResult(RESULT_CODE, intent);
                finish();
            }
        });
    }

    private String getSelectedLanguageCode(){
        // Falls back to "en" when no row was tapped; for example, pressing back at once returns
        // "en" even though the list holds only "vn".
        return selectedLanguage == null? "en" : selectedLanguage.getCode();
    }

}
