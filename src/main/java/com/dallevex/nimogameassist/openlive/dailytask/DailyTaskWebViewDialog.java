/*
 * Shows a dialog that hosts a web page for daily tasks, built from the logged-in user's id and the
 * room id stored in prefs. findViews builds the URL, puts a UserWebViewFragment into the layout's
 * container and registers a callback on it. In that callback a reload request closes the dialog,
 * and a finished page is handed to JsCallbackHelper. Only a portrait layout is supplied, sized to
 * 65% of the full display height; the landscape layout and width return 0.
 */
package com.dallevex.nimogameassist.openlive.dailytask;

import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentTransaction;

import app.webjs.JsCallbackHelper;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimogameassist.base.CommonDialogFragment;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.DisplayUtil;
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs;
import com.dallevex.nimogameassist.live.web.INormalCallback;
import com.dallevex.nimogameassist.live.web.UserWebViewFragment;
import com.dallevex.nimogameassist.utils.NimoUrlBuilder;

public class DailyTaskWebViewDialog extends CommonDialogFragment {
    private UserWebViewFragment webFragment;

    @Override
    protected void onBackKeyPressed() {
        dismiss();
    }

    @Override
    protected String getDialogTag() {
        return "DailyTaskWebViewDialog";
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected int getLandscapeWidth() {
        // Zero is returned here, matching the absent landscape layout.
        return 0;
    }

    @Override
    protected int getPortraitHeight() {
        // The cast truncates toward zero; a full height of 2001 gives 1300.65, so the dialog is
        // 1300 pixels tall.
        return (int) (DisplayUtil.getFullHeight(App.get()) * 0.65);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void findViews() {
        // The user id and room id are read when findViews runs, so the page reflects the room
        // current at that moment.
        String newUrl = NimoUrlBuilder.buildDailyTaskUrl(UserMgr.getInstance().getUserUdbId(), GalneNexPrefs.roomId.get());
        webFragment = UserWebViewFragment.newInstance("1", newUrl);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_web_fragment_container, webFragment, "userWebViewFragment");
        // The transaction is allowed to commit even after state has been saved, so it may be lost
        // if the dialog's state is later restored.
        transaction.commitAllowingStateLoss();
        // The callback is set on the fragment instance right after the commit is scheduled, so it
        // is in place before the page loads.
        webFragment.setNormalCallback(new INormalCallback() {
            @Override
            public void onReload() {
                // A reload request closes the dialog instead of reloading the page.
                dismiss();
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                JsCallbackHelper.invokeCallback(this, webView, url);
            }
        });

    }

    @Override
    protected int getLandscapeLayoutResId() {
        // Zero, as no landscape layout exists for this dialog.
        return 0;
    }

    @Override
    protected int getPortraitLayoutResId() {
        return R.layout.dialog_fragment_daily_task_portrait;
    }

    @Override
    protected void initData() {

    }
}
