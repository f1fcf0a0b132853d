/*
 * Runs a consent dialog with two status checkboxes, an agree button, a privacy link, a language
 * button and a web page shown in an embedded UserWebViewFragment. onCreateView attaches the
 * fragment, works out the current language and starts loadLanguageData. loadLanguageData reads a
 * bundled JSON asset off the main thread, finds the matching language and reloads the page with
 * its lcid. onCreate2 inflates the layout, sets both checkboxes to status 0 and binds the
 * listeners; agreeing reaches IOnClickListener only when both checkboxes report status 1. A
 * language picked elsewhere comes back through onActivityResult, which updates the lcid and
 * reloads the page, while the back key and outside touches cannot close the dialog.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.dallevex.live.service.ServiceCenter;
import com.dallevex.nimo.base.R;
import com.dallevex.nimogameassist.anchor.api.AnchorServiceApi;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.FileUtil2;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.gdpr.LanguageData;
import com.dallevex.nimogameassist.language.bean.LanguageResources;
import com.dallevex.nimogameassist.live.web.UserWebViewActivity;
import com.dallevex.nimogameassist.live.web.UserWebViewFragment;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.view.DataStatusManager;
import com.dallevex.nimogameassist.view.SpannableStatusTextView;

import app.analytics.EventTracker;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import language.LanguageUtils;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class PrPermissionDialog extends BaseDialog {

    private TextView agreeButton;
    private TextView privacyLink;
    private FrameLayout container;
    private IOnClickListener clickListener;
    /**
     * Created once in onCreateView; reloadWebContent does nothing while it is null.
     */
    private UserWebViewFragment webFragment;
    /**
     * Kept so the language button can start the language screen.
     */
    private Context context;

    private TextView languageButton;
    /**
     * Compared, ignoring case, with each entry's code in the language asset; taken from the GDPR
     * language, falling back to the setting language when that is empty.
     */
    private String currentLanguage;
    private LanguageResources languageResources;
    /**
     * Value put into the page URL's language parameter; it starts at "1033" and is reset to that
     * whenever it becomes empty.
     */
    private String languageCode = "1033";

    /**
     * Both boxes must be at status 1 for agree to pass, and each box's listener reads the other's
     * status.
     */
    private SpannableStatusTextView checkbox1;
    private SpannableStatusTextView checkbox2;

    private DataStatusManager statusManager;
    private DataStatusManager.IDataStatusChangeListener statusListener;


    public PrPermissionDialog(@NonNull Context context, DialogManager.DialogParams params, IOnClickListener clickListener) {
        super(context, params);
        this.context = context;
        this.clickListener = clickListener;
    }

    private void loadLanguageData() {
        // The asset is read on an io thread and the result is handled on the main thread, where
        // the views are touched.
        Observable.just(true)
                .map(new Function<Boolean, LanguageData>() {
                    @Override
                    public LanguageData apply(Boolean aBoolean) throws Exception {
                        Gson gson = new Gson();
                        try {
                            String content = FileUtil2.readStreamToString(App.get().getAssets().open("br_language.json"));
                            LanguageData data = gson.fromJson(content, LanguageData.class);
                            return data;
                        } catch (IOException e) {
                            new StringBuilder().append("dbg GdprLanguageActivity io error : ").append(e);
                            e.printStackTrace();
                        }
                        // A read failure returns null; RxJava 2 does not allow null from map, so
                        // the stream ends in onError instead of onNext, and the default code and
                        // button text stay as they were.
                        return null;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LanguageData>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LanguageData languageData) {
                        try {
                            if (languageData == null || languageData.getLanguageDataList() == null) {
                                return;
                            }
                            int index = 0;
                            // Entries are scanned in order and the first match wins; a null entry
                            // ends the whole scan, so with entries [A, null, B] a match on B is
                            // never reached.
                            while (index < languageData.getLanguageDataList().size()) {
                                LanguageData.LanguageDataBean bean = languageData.getLanguageDataList().get(index);
                                if (bean == null) {
                                    return;
                                }
                                new StringBuilder().append("dbg GdprLanguageActivity getLanguageData 3 curLanguage : ").append(currentLanguage).append("      languageCode : ").append(bean.getLanguageCode());
                                // A null currentLanguage never matches; a null entry code throws
                                // and is caught below.
                                if (bean.getLanguageCode().equalsIgnoreCase(currentLanguage)) {
                                    languageResources = new LanguageResources();
                                    languageResources.setCode(bean.getLanguageCode());
                                    languageResources.setTitle(bean.getLanguageName());
                                    languageResources.setLanguage(bean.getLanguageName());
                                    languageResources.setLcid(bean.getLcid());
                                    // The button shows the matched name and the page reloads with
                                    // its lcid; an empty lcid falls back to the default in
                                    // reloadWebContent.
                                    languageButton.setText(languageResources.getTitle());
                                    languageCode = languageResources.getLcid();
                                    reloadWebContent();
                                    break;
                                }
                                index++;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        new StringBuilder().append("dbg GdprLanguageActivity country error : ").append(e);

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void bindListeners() {
        agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener == null) {
                    return;
                }
                // The event is sent before the checkbox check, so it is counted even when the
                // toast is shown instead; the last argument tells the buttons apart, 1 for
                // language, 2 for agree and 3 for privacy.
                EventTracker.reportEventWithKey(NLoginApi.getUserUdbId(), "usr/click/gdpr/xieyi2",
                        "", "xieyi2", "2");
                // Agree goes through only when both checkboxes are at status 1; any other mix
                // shows a toast and nothing closes the dialog.
                if (checkbox1.getSeletedStatus() == 1
                        && checkbox2.getSeletedStatus() == 1) {
                    clickListener.onAgreeClick(PrPermissionDialog.this);
                } else {
                    ToastUtil2.showText(getContext().getString(R.string.room_permission_agree_toast), Toast.LENGTH_SHORT);
                }
            }
        });
        privacyLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.reportEventWithKey(NLoginApi.getUserUdbId(), "usr/click/gdpr/xieyi2",
                        "", "xieyi2", "3");
                // Unlike agree, the privacy event is sent even when no listener is set.
                if (clickListener != null) {
                    clickListener.onPrivacyClick(PrPermissionDialog.this);
                }
            }
        });
        languageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The language screen is started only when the service is registered; the click
                // event is sent either way.
                AnchorServiceApi anchorServiceApi = ServiceCenter.instance().getService(AnchorServiceApi.class);
                if (anchorServiceApi != null) {
                    anchorServiceApi.startGdprLanguageActivity(context);
                }
                EventTracker.reportEventWithKey(NLoginApi.getUserUdbId(), "usr/click/gdpr/xieyi2",
                        "", "xieyi2", "1");
            }
        });

        // Consume the back key so the dialog cannot be dismissed with it
        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
        checkbox1.setiClickTextListener(new SpannableStatusTextView.IClickTextListener() {
            @Override
            public void onStatusChanged(View itemView, int currentStatus) {
                if (agreeButton == null) {
                    return;
                }
                // Each box recomputes the button background from both states, so the bright
                // drawable shows only while both boxes are at status 1, and unchecking either one
                // brings back the dim one.
                if (currentStatus == 1 && checkbox2 != null &&
                        checkbox2.getSeletedStatus() == 1) {
                    agreeButton.setBackground(getContext().getResources().getDrawable(R.drawable.bg_r28_white));
                } else {
                    agreeButton.setBackground(getContext().getResources().getDrawable(R.drawable.btn_white_light));
                }
            }

            @Override
            public void onTextClicked(View itemView) {
                // Tapping the link text opens the GDPR page in a full web activity, built from the
                // current languageCode.
                UserWebViewActivity.launch(getContext(), "from_pr_permission_dialog", getGdprUrl());
            }
        });

        checkbox2.setiClickTextListener(new SpannableStatusTextView.IClickTextListener() {
            @Override
            public void onStatusChanged(View itemView, int currentStatus) {
                if (agreeButton == null) {
                    return;
                }
                if (currentStatus == 1 && checkbox1 != null &&
                        checkbox1.getSeletedStatus() == 1) {
                    agreeButton.setBackground(getContext().getResources().getDrawable(R.drawable.bg_r28_white));
                } else {
                    agreeButton.setBackground(getContext().getResources().getDrawable(R.drawable.btn_white_light));
                }
            }

            // The second box shows no link, so taps on its text do nothing.
            @Override
            public void onTextClicked(View itemView) {

            }
        });

        statusListener = new DataStatusManager.IDataStatusChangeListener() {
            @Override
            public void onStatusChanged(int status) {

            }

            @Override
            public void onRetryClick(View v) {

            }
        };
        // The status manager is bound to the status layout with a listener that ignores status
        // changes and retry clicks.
        statusManager = new DataStatusManager(findViewById(R.id.status_layout), statusListener);
    }

    private void reloadWebContent() {
        // Without a fragment there is nothing to reload, but the new code stays stored and is used
        // by later getGdprUrl calls.
        if (webFragment != null) {
            if (TextUtils.isEmpty(languageCode)) {
                languageCode = "1033";
            }
            webFragment.loadUrlWithLoading(getGdprUrl());
        }
    }

    public interface IOnClickListener {
        void onAgreeClick(PrPermissionDialog dialog);

        void onPrivacyClick(PrPermissionDialog dialog);
    }

    @Override
    protected void onCreate2() {
        super.onCreate2();
        setContentView(R.layout.room_permission_dialog);
        agreeButton = findViewById(R.id.agree_button);
        privacyLink = findViewById(R.id.privacy_link);
        container = findViewById(R.id.container);

        languageButton = findViewById(R.id.language_select_button);

        checkbox1 = findViewById(R.id.checkbox_1);
        checkbox2 = findViewById(R.id.checkbox_2);
        checkbox1.setLinkText(getContext().getResources().getString(R.string.br_gdpr_link_v2), getContext().getResources().getString(R.string.br_click_to_check_gdpr_v2));
        checkbox2.setContent(getContext().getResources().getString(R.string.br_landing_page_dialog_content_v2));

        // Both boxes start at status 0, which matches the dim button background set just below.
        checkbox1.setDefaultClick(0);
        checkbox2.setDefaultClick(0);

        agreeButton.setBackground(getContext().getResources().getDrawable(R.drawable.btn_white_light));

        // Outside touches are ignored here, and the back key is consumed in bindListeners.
        setCanceledOnTouchOutside(false);
        // bindListeners needs the views found above and the status_layout from this layout.
        bindListeners();
        EventTracker.reportEventWithKey(NLoginApi.getUserUdbId(), "sys/show/gdpr/xieyi1",
                "", "xieyi1", "");
    }

    @Override
    protected void onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        try {
            // The null check keeps the fragment from being added twice; commitAllowingStateLoss
            // avoids the exception a normal commit throws once state has been saved.
            if (webFragment == null) {
                webFragment = UserWebViewFragment.newInstance("from_pr_permission_dialog", "");
                FragmentTransaction transaction = getFragment().getChildFragmentManager()
                        .beginTransaction();
                transaction.replace(R.id.container, webFragment, "userWebViewFragment");
                transaction.commitAllowingStateLoss();
            }
            // The language load starts after webFragment is assigned, so its reload can reach the
            // fragment; any exception in this block is printed and skips the language load.
            currentLanguage = LanguageUtils.getGdprLanguage();
            if (TextUtils.isEmpty(currentLanguage)) {
                currentLanguage = LanguageUtils.getSettingLanguage();
            }
            loadLanguageData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getGdprUrl() {
        // Guarantees a non-empty code, so the URL always carries a language value; with the
        // default, the parameter reads _lang=1033.
        if (TextUtils.isEmpty(languageCode)) {
            languageCode = "1033";
        }
        new StringBuilder().append("dbg PrPermissionDialog languageCode : ").append(languageCode).append("      url : ")
                .append(SystemUtil.formatString("https://article.live-platform.example/p/default/gdpr.html?_lang=%s", languageCode));
        return SystemUtil.formatStringUs("https://article.live-platform.example/p/default/gdpr.html?_lang=%s", languageCode);
    }

    /**
     * Brings a language chosen on another screen back into the dialog.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null && data.getExtras() != null) {
            Bundle bundle = data.getExtras();
            if (bundle.containsKey("language") && bundle.getSerializable("language") != null) {
                LanguageResources resources = (LanguageResources) bundle.getSerializable("language");
                if (resources != null) {
                    // Only request code 10001 with result code 10002 and a non-null
                    // LanguageResources under "language" changes the page; any other result is
                    // ignored.
                    if (requestCode == 10001) {
                        if (resultCode == 10002) {
                            this.languageCode = resources.getLcid();
                            // Unlike loadLanguageData, this takes the picked title and lcid
                            // straight from the result without consulting the asset.
                            languageButton.setText(resources.getTitle());
                            reloadWebContent();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void show() {
        super.show();
    }
}
